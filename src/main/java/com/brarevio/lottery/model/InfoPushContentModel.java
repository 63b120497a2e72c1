/*
 * Body of a pushed item: title, URL, image, content text and a style code, with the strings
 * starting empty.
 */
package com.brarevio.lottery.model;

public class InfoPushContentModel {
    public String title = "";
    public String url = "";
    public String img = "";
    public String content = "";
    public int style;
}
