/*
 * Three boolean flags for author, stopped and bought states, all false by default.
 */
package com.brarevio.lottery.model;

public class Payentity {
    public boolean IsAuthor;//是否是作者
    public boolean IsStopPay;//是否是停止跟单
    public boolean IsBuy;
}
