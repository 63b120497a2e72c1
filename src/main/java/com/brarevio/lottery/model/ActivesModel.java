package com.brarevio.lottery.model;

/**
 * An activity as the server lists it. extra holds a JSON array of ExtraModel links.
 */
public class ActivesModel {
    private String t;
    private String img;
    private String description;
    private String extra;

    public String getT() {
        return t;
    }

    public String getImg() {
        return img;
    }

    public String getDescription() {
        return description;
    }

    public String getExtra() {
        return extra;
    }

    /**
     * One link of an activity: its title and address.
     */
    public static class ExtraModel {
        private String t;
        private String url;

        public String getT() {
            return t;
        }

        public String getUrl() {
            return url;
        }
    }
}
