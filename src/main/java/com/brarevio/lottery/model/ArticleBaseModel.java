package com.brarevio.lottery.model;

/**
 * An article of a column list: its title and thumbnail image address.
 */
public class ArticleBaseModel {
    private String title;
    private String thumbnail;

    public String getTitle() {
        return title;
    }

    public String getThumbnail() {
        return thumbnail;
    }
}
