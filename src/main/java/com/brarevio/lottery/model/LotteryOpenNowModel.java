package com.brarevio.lottery.model;

/**
 * String fields start empty. ordertype and gp start at 0, so ordertype reads as the first listed
 * state until it is set.
 */
public class LotteryOpenNowModel {
    //追号id
    public String id = "";
    //n=ssq
    public String n = "";
    //cn=双色球
    public String cn = "";
    //期号
    public String issue = "";
    //发起人昵称
    public String name = "";
    //合买状态（0未合买，1合买中，2已抢光，3等待开奖 ，4已撤单，5已出票，6已中奖，7未中奖）
    public int ordertype;
    //发起人用户id
    public String master = "";
    //单份价格（元）
    public String price = "";
    //奖金（万）
    public String bonus = "";
    //头像地址
    public String pic = "";
    //gp=50
    public int gp = 0;
}
