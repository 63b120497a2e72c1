/*
 * Holds the state of one game issue: names, issue, remains, start and end text, pool and tick
 * counts, and a status code.
 */
package com.brarevio.lottery.model;

public class GameInfoModel {

    public String name;
    public String cname;
    public String issue;
    public String remains;
    public String start;
    public String end;

    public long pool;
    public long ticks;
    public long bonusticks;
    public int status;
}
