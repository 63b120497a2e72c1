/*
 * Home feed payload: the main list of briefs plus side lists of masters, banners, ads, packages
 * and order groups. getPayOrderList walks list in order and tags briefs with grouping data from
 * group. It relies on groups appearing in the same order as their members in list.
 */
package com.brarevio.lottery.model;

import com.brarevio.lottery.model.order.OrderGroupModel;

import java.util.ArrayList;
import java.util.List;

public class NewsModel {
    public ArrayList<NewsBriefModel> list;
    public boolean ishavemessage;
    public boolean ishavenewfans;
    public boolean ishavetipmessage;
    public boolean ishavespecial;
    public ArrayList<FeatureMaster> lianhongmaster;
    public ArrayList<FeatureMaster> renqimaster;
    public ArrayList<FeatureMaster> yinlimaster;
    public ArrayList<BannerTab> tab;
    public int pn;
    public int pages;
    public int l;
    public int record;
    public ArrayList<MidRecommendModel> indexmidlands;
    public FocusMatchModel focusmatch;
    public ArrayList<AdModel> active;
    public String favourgamelist;
    public ArrayList<NewsBriefModel> hotlist;
    public ArrayList<NewsBriefModel> newlist;
    public ArrayList<NewsBriefModel> viewpointlist;//观点
    public ArrayList<NewsBriefModel> speciallist;//特色
    public ArrayList<DiscountPackageModel> discountpackage;
    public int firstcouponmoney;
    public boolean ishavefirstcoupon;
    public ArrayList<HotmasterModel> hotmaster;
    public ArrayList<OrderGroupModel> group;
    public boolean ismission;
    public List<SoccerBet310DataModel> zucaitakingon;
    public List<String> zucaiissue;//每一期
    public ArrayList<RecycleNewsModel> kuaixun;

    public ArrayList<NewsBriefModel> getPayOrderList() {
        int groupIdx = 0; // 默认从第一组开始
        ArrayList<NewsBriefModel> orderList = new ArrayList<>();
        // list must not be null here; every brief is returned once, in its original order.
        for (NewsBriefModel order : list) {
            // Only one group is active at a time. Once groupIdx passes the last group, every
            // remaining brief is added untouched.
            OrderGroupModel orderGroup = (group != null && group.size() > groupIdx) ? group.get(groupIdx) : null;
            // 如果当前未分组则直接添加，并跳过分组
            if (orderGroup == null || orderGroup.list == null || orderGroup.list.length == 0) {
                orderList.add(order);
                continue;
            }

            // 更新订单数据
            int[] groupOrderIds = orderGroup.list;
            // Scans the active group's ids for this brief. The first id's brief gets the group
            // time and every match gets the tag. The last id sets the divider and moves to the
            // next group. Example: group ids [5,7] and list ids 5, 9, 7. Brief 5 gets time and
            // tag, 9 matches nothing and is added plain, and 7 gets the tag and divider before
            // groupIdx advances.
            for (int n = 0; n < groupOrderIds.length; n++) {
                int groupOrderId = groupOrderIds[n];
                if (order.id == groupOrderId) {
                    if (n == 0) {
                        order.tmpOrderTime = orderGroup.time;
                    }

                    order.tmpTag = orderGroup.tag;
                    if (n + 1 == groupOrderIds.length) {
                        order.showDivider = true;
                        groupIdx++;
                    }
                }
            }
            orderList.add(order);
        }
        return orderList;
    }
}
