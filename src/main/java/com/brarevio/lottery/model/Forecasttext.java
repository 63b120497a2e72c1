package com.brarevio.lottery.model;

/**
 * 预测文本类
 */
public class Forecasttext {
    /**
     * All three values are strings, including totals.
     */
    public String Item1;//总倍
    public String Item2;//单期
    public String Item3;//总金额

}
