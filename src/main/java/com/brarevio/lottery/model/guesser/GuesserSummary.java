package com.brarevio.lottery.model.guesser;

import com.brarevio.lottery.model.MultiItemEntity;

/**
 * Summary header with name, picture, remark and game name. Its ITEM_TYPE_SUMMARY type matches the
 * first entry GuesserListInfo adds when info is present.
 */
public class GuesserSummary implements MultiItemEntity {
    public String name;//名称
    public String pic;//头像
    public String remark;//简介
    public String gamename;

    public GuesserSummary() {
    }

    @Override
    public int getItemType() {
        return GuesserListInfo.ITEM_TYPE_SUMMARY;
    }
}
