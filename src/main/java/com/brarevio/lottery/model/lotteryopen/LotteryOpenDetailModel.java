/*
 * Turns a draw-detail response into the ordered list of typed entries a list screen shows: draw
 * info first, then the bonus summary, one entry per prize tier, hot items under a header, and
 * active items under another header. getItemList writes into the objects it wraps. It sets the
 * game code and joined numbers on info, and coupon and divider flags on each hot item, so those
 * changes stay on the same objects wherever else they are used.
 */
package com.brarevio.lottery.model.lotteryopen;

import com.brarevio.lottery.model.AdModel;
import com.brarevio.lottery.model.NewsBriefModel;
import com.brarevio.lottery.model.RecyclerViewBaseModel;
import com.brarevio.lottery.model.TabEntity;

import java.util.ArrayList;
import java.util.List;

public class LotteryOpenDetailModel {
    private LotteryOpenModel info;
    private BonusDetailModel bonusdetail;
    private ArrayList<NewsBriefModel> hotlist;
    private ArrayList<AdModel> active;
    protected boolean ishavefirstcoupon;
    protected double firstcouponmoney;

    public List<RecyclerViewBaseModel> getItemList(String gamecode){
        List<RecyclerViewBaseModel> list = new ArrayList<>();
        if (info != null){
            // gamecode is stored on info before the check below reads info.gamecode to choose 501
            // for KuaiLeBa or 500 otherwise; sjh is copied from bonusdetail's joined string.
            info.gamecode = gamecode;
            if(bonusdetail != null) {
                info.sjh = bonusdetail.getSjh();
            }

            if ("KuaiLeBa".equals(info.gamecode)){
                list.add(new RecyclerViewBaseModel(info, 501));
            }else {
                list.add(new RecyclerViewBaseModel(info, 500));
            }
        }

        if(bonusdetail != null) {
            list.add(new RecyclerViewBaseModel(bonusdetail, 400));
        }

        if (bonusdetail != null && bonusdetail.details != null && !bonusdetail.details.isEmpty()) {
            for (int i = 0;i<bonusdetail.details.size();i++){
                if ("KuaiLeBa".equals(gamecode)){
                    // For KuaiLeBa, an extra 2800 entry goes before any tier whose awards starts
                    // with different first two characters than the previous tier's, e.g. "AB.."
                    // followed by "CD.." inserts one; awards shorter than two characters never
                    // trigger it.
                    if (i >= 1 && bonusdetail.details.get(i).awards.length() >= 2 && bonusdetail.details.get(i - 1).awards.length() >= 2 &&
                            !bonusdetail.details.get(i).awards.substring(0, 2).equals(bonusdetail.details.get(i - 1).awards.substring(0, 2))) {
                        list.add(new RecyclerViewBaseModel(10, 2800));
                    }
                }
                list.add(new RecyclerViewBaseModel(bonusdetail.details.get(i), 1700));
            }
        }

        if(hotlist != null && !hotlist.isEmpty()){
            list.add(new RecyclerViewBaseModel(new TabEntity("热门预测"), 2100));
            for (NewsBriefModel item : hotlist){
                item.ishavefirstcoupon = ishavefirstcoupon;
                item.firstcouponmoney = firstcouponmoney;
                // True only for the item whose indexOf position is the last index, e.g. the third
                // of three items.
                item.showDivider = hotlist.indexOf(item) == hotlist.size() - 1;
                list.add(new RecyclerViewBaseModel(item, 300));
            }
        }

        if(active != null && !active.isEmpty()) {
            list.add(new RecyclerViewBaseModel(10, 2800));
            list.add(new RecyclerViewBaseModel(new TabEntity("运势预测"), 2100));
            for (AdModel item : active) {
                list.add(new RecyclerViewBaseModel(item, 2));
            }
        }
        return list;
    }
}
