/*
 * Holds one draw result as plain strings, each starting empty so unset fields read as empty text.
 */
package com.brarevio.lottery.model;

public class LotteryOpenModel {
	//n=ssq
    public String n = "";
    //cn=双色球
    public String cn = "";
    //issue=2013019
    public String issue = "";
    //code=12,13,。。。
    public String code = "";
    //开奖日期
    public String date = "";
    public String sCode = "";
    
}
