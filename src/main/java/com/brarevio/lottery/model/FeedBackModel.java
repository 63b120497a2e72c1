/*
 * One feedback entry; its string fields start empty, so they are non-null unless overwritten.
 */
package com.brarevio.lottery.model;

public class FeedBackModel {
    public String content = "";
    public boolean isreply;
    public String pic = "";
    public String time = "";
}
