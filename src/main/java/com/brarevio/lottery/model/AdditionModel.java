/*
 * Extra response data; token and server time default to empty strings.
 */
package com.brarevio.lottery.model;

public class AdditionModel {
    public String token = "";
    public String systime = "";//服务器时间
    public int msgcount;
    public int points;
    public float money;//账户余额
}
