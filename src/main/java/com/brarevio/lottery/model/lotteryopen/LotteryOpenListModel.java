/*
 * Prepares one page of draw results for a multi-type list by copying bonusnumber into number and
 * stamping each item with the game code and an item type. The same, now modified, objects are then
 * returned in a new list.
 */
package com.brarevio.lottery.model.lotteryopen;

import com.brarevio.lottery.model.MultiItemEntity;

import java.util.ArrayList;
import java.util.List;

public class LotteryOpenListModel{
    private ArrayList<LotteryOpenModel> list;
    private int pages;
    public int l;
    public int pn;

    public List<MultiItemEntity> getItemList(String gamecode){
        List<MultiItemEntity> list = new ArrayList<>();
        if (this.list != null && !this.list.isEmpty()) {
            for (int i = 0;i<this.list.size();i++) {
                LotteryOpenModel item = this.list.get(i);
                item.number = item.bonusnumber;
                item.gamecode = gamecode;
                // Only the first item when pn is 1 gets the lead type (502 for KuaiLeBa, 1
                // otherwise); every other item, and every item when pn is not 1, gets 503 or 0.
                if (i == 0 && pn == 1) {
                    if ("KuaiLeBa".equals(gamecode)){
                        item.setItemType(502);
                    }else{
                        item.setItemType(1);
                    }
                } else {
                    if ("KuaiLeBa".equals(gamecode)){
                        item.setItemType(503);
                    }else {
                        item.setItemType(0);
                    }
                }
            }
            list.addAll(this.list);
        }
        return list;
    }
}
