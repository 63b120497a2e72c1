/*
 * Serializable entry with t, img, url, start, end and position strings that start empty, and an
 * int id.
 */
package com.brarevio.lottery.model;

import java.io.Serializable;

public class HuodongImgModel implements Serializable {
    public String t = "";
    public String img = "";
    public String url = "";
    public String start = "";
    public String end = "";
    public int id;
    public String position = "";
}
