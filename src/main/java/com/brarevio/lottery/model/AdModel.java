/*
 * Plain holder for one ad entry: an int id plus string fields that stay null until set.
 */
package com.brarevio.lottery.model;

public class AdModel {
    public int id;
    public String start;
    public String end;
    public String description;
    public String img;
    public String pic;
    public String t;
    public String url;
    public String position;
    public String extra;
    public String color;
    public String style;
}
