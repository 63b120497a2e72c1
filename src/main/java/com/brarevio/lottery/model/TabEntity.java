/*
 * Titled list item with an optional link, more-text and tab labels. Its item type is mutable,
 * starts at 2600, and a caller can change it in the same expression that builds the entity.
 */
package com.brarevio.lottery.model;

public class TabEntity implements MultiItemEntity {
    public String name;
    public String link;
    public boolean showMore;
    public String moreText;
    private int itemType = 2600;//默认样式
    public String[] tabs;

    public TabEntity(String name) {
        this.name = name;
    }

    public TabEntity(String name, String[] tabs) {
        this.name = name;
        this.tabs = tabs;
    }

    /**
     * Supplying more text here always turns showMore on.
     */
    public TabEntity(String name, String moreText, String link) {
        this.name = name;
        this.link = link;
        this.showMore = true;
        this.moreText = moreText;
    }

    public TabEntity() {
    }

    /**
     * Unlike the three-string constructor, the caller chooses showMore, and moreText stays null.
     */
    public TabEntity(String name, boolean showMore, String link) {
        this.name = name;
        this.link = link;
        this.showMore = showMore;
    }

    /**
     * 设置样式
     */
    public TabEntity setItemType(int itemType) {
        // Returns this so that a new entity can be built and typed in one expression, as
        // GuesserListInfo does for its two titles.
        this.itemType = itemType;
        return this;
    }

    @Override
    public int getItemType() {
        return itemType;
    }
}
