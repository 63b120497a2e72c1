/*
 * Turns one response, holding a summary, statistics, a paid match list and a past match list, into
 * a flat list of typed items for display. getItemList adds the summary and the statistics first,
 * each only if it is present. It then adds a title and the paid section, then a second title and
 * the past section. Any empty section is replaced by a BlankEntity. Past matches are changed in
 * place before they are added.
 */
package com.brarevio.lottery.model.guesser;

import com.brarevio.lottery.model.BlankEntity;
import com.brarevio.lottery.model.MultiItemEntity;
import com.brarevio.lottery.model.TabEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * 数字菠菜列表
 */
public class GuesserListInfo {
    public List<GuesserColumnModel> infos;
    public boolean isbuy;
    public int paycount;
    public GuesserStatisticsModel stat;
    public GuesserSummary info;
    public List<MatchModel> paylist;
    public List<MatchModel> oldlist;

    /**
     * Item-type codes: the summary, statistics and match models return them from getItemType, and
     * the two title tabs are given them.
     */
    public final static int ITEM_TYPE_SUMMARY = 10003;
    public final static int ITEM_TYPE_STATISTICS = 10004;
    public final static int ITEM_TYPE_FORECAST = 10005;
    public final static int ITEM_TYPE_FORECAST_BLUR = 10006;
    public final static int ITEM_TYPE_TITLE_1 = 10001;
    public final static int ITEM_TYPE_TITLE_2 = 10002;

    public List<MultiItemEntity> getItemList() {
        List<MultiItemEntity> list = new ArrayList<MultiItemEntity>();
        if (info != null) {
            list.add(info);
        }
        //添加统计
        if (stat != null) {
            list.add(stat);
        }
        String title = "开通指数服务可查看方案";
        // The count title is used when paycount is zero or below, or when paid matches are
        // present. With paycount 3 and an empty paylist, the subscription prompt is kept instead.
        if (paycount <= 0 || (paylist != null && paylist.size() != 0)) {
            title = "今天" + paycount + "个方案符合达人指数模型";
        }
        //添加付费标题
        list.add(new TabEntity(title).setItemType(ITEM_TYPE_TITLE_1));
        if (paylist != null && paylist.size() != 0) {
            list.addAll(paylist);
        } else if (paycount == 0) {
            list.add(new BlankEntity(2700));
        } else {
            list.add(new BlankEntity(ITEM_TYPE_FORECAST_BLUR));
        }
        //添加以往统计
        list.add(new TabEntity().setItemType(ITEM_TYPE_TITLE_2));
        if (oldlist != null && oldlist.size() != 0) {
            for (int i = 0; i < oldlist.size(); i++) {
                // Only unfinished matches get the pending status text; finished ones keep their
                // existing tmpStatus. The shared MatchModel objects themselves are modified, so
                // repeat calls set the text again.
                if (!oldlist.get(i).isFinish()) {
                    oldlist.get(i).setTmpStatus("等待开奖");
                }
            }
            list.addAll(oldlist);
        } else {
            // A null or empty oldlist still gets a placeholder, so the second title is never the
            // last item.
            list.add(new BlankEntity(2700));
        }
        return list;
    }
}
