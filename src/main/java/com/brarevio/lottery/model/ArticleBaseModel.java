package com.brarevio.lottery.model;

/**
 * An article of a column list: its title and thumbnail image address.
 */
public class ArticleBaseModel {
    private String title;
    private String thumbnail;
    private AppBean app;

    public String getTitle() {
        return title;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public AppBean getApp() {
        return app;
    }

    /**
     * How the app opens the article: arguments.item0 is the article id.
     */
    public static class AppBean {
        private ArgumentsBean arguments;

        public ArgumentsBean getArguments() {
            return arguments;
        }

        public static class ArgumentsBean {
            private String item0;

            public String getItem0() {
                return item0;
            }
        }
    }
}
