/*
 * Holds a page of FeedBackModel entries with pn, pages and l counters and a picture.
 */
package com.brarevio.lottery.model;

import java.util.ArrayList;

public class FeedBackListModel {

    public ArrayList<FeedBackModel> list;

    public int pn;

    public int pages;

    public int l;

    public String pic;
}
