/*
 * Wraps a total and a list of briefs, and turns the list into rows of item type 300.
 */
package com.brarevio.lottery.model;

import java.util.ArrayList;
import java.util.List;

public class PostListModel {
    public int total;
    public ArrayList<NewsBriefModel> list;

    public List<RecyclerViewBaseModel> getItemList(boolean ishavefirstcoupon, double firstcouponmoney) {
        List<RecyclerViewBaseModel> modelList = new ArrayList<>();
        if (list == null || list.isEmpty())
            return modelList;

        for (NewsBriefModel newsBrief : list) {
           // Copies the caller's coupon values onto every brief, overwriting whatever each one
           // had.
           newsBrief.ishavefirstcoupon = ishavefirstcoupon;
           newsBrief.firstcouponmoney = firstcouponmoney;
            // Only the last brief gets showDivider true; indexOf finds each brief's position by
            // scanning the list.
            newsBrief.showDivider = list.indexOf(newsBrief) == list.size() - 1;
            modelList.add(new RecyclerViewBaseModel<>(newsBrief, 300));
        }
        return modelList;
    }
}
