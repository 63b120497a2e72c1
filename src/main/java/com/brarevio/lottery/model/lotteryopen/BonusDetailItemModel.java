/*
 * Plain data holder for one prize tier's bonus, count and awards text.
 */
package com.brarevio.lottery.model.lotteryopen;

public class BonusDetailItemModel {
    public String bonus;
    public String count;
    public String awards;
}
