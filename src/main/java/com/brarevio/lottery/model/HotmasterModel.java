/*
 * Holds one listed member's stats: pay count, bonus, level, id, nickname, picture, special flag,
 * remark and stat, plus game name, play code, type and paymaxid.
 */
package com.brarevio.lottery.model;

public class HotmasterModel {
    public int paycount;
    public float bonus;
    public int level;
    public String memberid;
    public String nickname;
    public String pic;
    public boolean special;
    public String remark;
    public String stat;

    public String gamename;
    public String playcode;
    public String type;

    public long paymaxid;

    public HotmasterModel() {
    }

    /**
     * Fills only nickname, playcode and type; every other field keeps its default of null, 0 or
     * false.
     */
    public HotmasterModel(String nickname, String playcode, String type) {
        this.nickname = nickname;
        this.playcode = playcode;
        this.type = type;
    }

    public HotmasterModel(String nickname) {
        this.nickname = nickname;
    }
}
