/*
 * Read-only pair of url and text, with getters and no setters.
 */
package com.brarevio.lottery.model.rank;

public class RankItemModel {
    private String url;
    private String text;

    public String getText() {
        return text;
    }

    public String getUrl() {
        return url;
    }
}
