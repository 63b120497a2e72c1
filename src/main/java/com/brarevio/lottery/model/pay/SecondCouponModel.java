/*
 * Plain data holder for a title, id and key, price and paymoney, nickname, team names, forecast
 * text and a selection flag that starts false.
 */
package com.brarevio.lottery.model.pay;

import java.util.ArrayList;

public class SecondCouponModel {
    public String title;
    public int newsBriefId;
    public String key;

    public double price;
    public double paymoney;
    public String nickname;
    public ArrayList<String> teamNameList;
    public String forecasttext;
    public boolean isSelected = false;
}
