/*
 * Fields of one push notification: target ids, teams, game code, type codes, content, image and
 * link. memberid and memberId are separate fields, and most strings start empty.
 */
package com.brarevio.lottery.model;

public class PushModel {
    public int msgType = 0;
    public int orderId;
    public String memberid = "";
    public String memberId = "";
    public String host = "";
    public String guest = "";
    public String gameCode;
    public int type = 0;
    public int scheduleId;
    public String content = "";
    public String action001;
    public String img;
    public String url;//跳转链接，h5跳转用
    public boolean isJz;
    public boolean isUnpay;
    public String title = "";
}
