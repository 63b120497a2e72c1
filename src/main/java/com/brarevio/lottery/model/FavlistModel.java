/*
 * One followed member: id, name, picture, game list text, and ispush and isinteract flags.
 */
package com.brarevio.lottery.model;

public class FavlistModel {
    public String memberid;
    public String name;
    public String pic;
    public String gamelist;
    public boolean ispush;
    public boolean isinteract;
}
