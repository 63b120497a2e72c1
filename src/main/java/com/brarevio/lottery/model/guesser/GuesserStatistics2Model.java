/*
 * Read-only statistics row: a name, overall and monthly pairs of counts, and a rate string. It has
 * no setters, so only non-setter population can change the fields from their defaults.
 */
package com.brarevio.lottery.model.guesser;

import com.brarevio.lottery.model.MultiItemEntity;

public class GuesserStatistics2Model implements MultiItemEntity{
    private String name;
    private int fc;
    private int fwc;
    private String rate;
    private int monthfc;
    private int monthfwc;

    public String getName() {
        return name;
    }

    public int getFc() {
        return fc;
    }

    public int getFwc() {
        return fwc;
    }

    public String getRate() {
        return rate;
    }

    public int getMonthfc() {
        return monthfc;
    }

    public int getMonthfwc() {
        return monthfwc;
    }

    /**
     * Shares the statistics item type with GuesserStatisticsModel, so both render through the same
     * view type.
     */
    @Override
    public int getItemType() {
        return GuesserListInfo.ITEM_TYPE_STATISTICS;
    }
}
