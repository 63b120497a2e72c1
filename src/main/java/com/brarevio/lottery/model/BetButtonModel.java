package com.brarevio.lottery.model;

//url 完整的跳转连接

public class BetButtonModel {
    /**
     * 是否需要url跳转
     */
    public boolean bet;

    /**
     * bet为true的话 不用管这个字段
     */
    public boolean isworldcup;

    /**
     * url and text default to empty strings, not null.
     */
    public String url = "";

    public String text = "";
}
