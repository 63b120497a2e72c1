/*
 * Base of the recommend index responses, holding the fields that the subclasses' getItemList
 * builds from, such as hot items, active items, tabs and coupon flags. getHeadTabList turns the
 * raw head maps into GameModel tabs and hides the ZuCai14 game unless
 * LotteryManApplication.zuCai14IsShow is set. Each subclass supplies getItemList for a given game
 * code.
 */
package com.brarevio.lottery.model.recommend;

import com.brarevio.lottery.model.AdModel;
import com.brarevio.lottery.model.BannerTab;
import com.brarevio.lottery.model.GameModel;
import com.brarevio.lottery.model.NewsBriefModel;
import com.brarevio.lottery.model.RecycleNewsModel;
import com.brarevio.lottery.model.RecyclerViewBaseModel;
import com.brarevio.lotterymanNew.LotteryManApplication;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public abstract class IndexByBaseModel {
    private ArrayList<HashMap<String,String>> head;
    protected ArrayList<NewsBriefModel> hotlist;
    protected ArrayList<AdModel> active;
    protected ArrayList<BannerTab> tab;
    protected boolean ishavefirstcoupon;
    protected double firstcouponmoney;
    protected ArrayList<RecycleNewsModel> kuaixun;
    protected boolean ishavemessage;
    protected boolean ismission;

    public ArrayList<GameModel> getHeadTabList() {
        ArrayList<GameModel> list = new ArrayList<>();
        if (head != null && head.size() > 0) {
            for (HashMap<String, String> map : head) {
                // An entry is kept when its game is not "ZuCai14", or always when the flag is
                // true; an entry with no game key reads null and is kept.
                if ("ZuCai14".equals(map.get("game")) == false || LotteryManApplication.zuCai14IsShow) {
                    list.add(new GameModel(map.get("game"), map.get("name")));
                }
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

    public abstract List<RecyclerViewBaseModel> getItemList(String gamecode);
}
