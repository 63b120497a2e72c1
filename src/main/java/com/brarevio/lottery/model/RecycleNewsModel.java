/*
 * A news card with image, title and url strings.
 */
package com.brarevio.lottery.model;

public class RecycleNewsModel {
    public String img;
    public String title;
    public String url;
}
