/*
 * Statistics item with totals, win and high counts, a league string, a list of event names and a
 * recent high value. It is typed ITEM_TYPE_STATISTICS for the list that GuesserListInfo builds.
 */
package com.brarevio.lottery.model.guesser;

import com.brarevio.lottery.model.MultiItemEntity;

import java.util.List;

public class GuesserStatisticsModel implements MultiItemEntity {
    public int total;//*.总发单量
    public int win;//		*.正确方案:投单的方案被开出为赢
    public int high;//*.高荐：近20场赢量大于等于0.8
    public String broadcastleague;//	近期进行的主流联赛
    public List<String> broadcastlist;//		近期集中赛事

    @Override
    public int getItemType() {
        return GuesserListInfo.ITEM_TYPE_STATISTICS;
    }

    public int nearhigh; // 近期高荐值
}
