/*
 * Bank card and owner details with branch location; isfast and withdrawneedbranch are int flags
 * that default to 0.
 */
package com.brarevio.lottery.model;

public class BankModel {
    public String name;//用户实名
    public String card;//卡号
    public String mobile;//手机号
    public String addr;
    public int isfast;//是否便捷提现
    public String city;
    public String province;
    public String branch;
    public int withdrawneedbranch;//是否填写支行
    public int bankid;
    public String bankcardid;
}
