/*
 * Holds the same response fields as IndexByBaseModel, with three differences. getHeadTabList keeps
 * every head entry without a game filter, there is no abstract getItemList, and the coupon flag
 * and amount are exposed through getters.
 */
package com.brarevio.lottery.model.recommend;

import com.brarevio.lottery.model.AdModel;
import com.brarevio.lottery.model.BannerTab;
import com.brarevio.lottery.model.GameModel;
import com.brarevio.lottery.model.NewsBriefModel;
import com.brarevio.lottery.model.RecycleNewsModel;

import java.util.ArrayList;
import java.util.HashMap;

public abstract class IndexByBaseModel2 {
    private ArrayList<HashMap<String,String>> head;
    protected ArrayList<BannerTab> tab;
    protected ArrayList<NewsBriefModel> hotlist;
    protected ArrayList<AdModel> active;
    protected boolean ishavefirstcoupon;
    protected double firstcouponmoney;
    protected ArrayList<RecycleNewsModel> kuaixun;
    protected boolean ishavemessage;
    protected boolean ismission;

    public ArrayList<GameModel> getHeadTabList() {
        ArrayList<GameModel> list = new ArrayList<>();
        if (head != null && head.size() > 0) {
            for (HashMap<String, String> map : head) {
                // Each map becomes one GameModel from its "game" and "name" values, and a missing
                // key passes null; a null or empty head gives an empty list.
                list.add(new GameModel(map.get("game"), map.get("name")));
            }
        }
        return list;
    }

    public ArrayList<HashMap<String, String>> getHead() {
        return head;
    }

    public void setHead(ArrayList<HashMap<String, String>> head) {
        this.head = head;
    }

    public boolean isIshavefirstcoupon() {
        return ishavefirstcoupon;
    }

    public double getFirstcouponmoney() {
        return firstcouponmoney;
    }
}
