/*
 * Holds two titles and a member list, and turns the list into entries for a multi-type list view.
 */
package com.brarevio.lottery.model.rank;

import com.brarevio.lottery.model.BlankEntity;
import com.brarevio.lottery.model.MultiItemEntity;

import java.util.ArrayList;
import java.util.List;

public class RankListModel {
    private String title1;
    private String title2;
    private List<RankListItemModel> list;

    public String getTitle1() {
        return title1;
    }

    public String getTitle2() {
        return title2;
    }

    /**
     * A null or empty list yields a single BlankEntity(2700) instead, so the result is never
     * empty; otherwise the members are added directly.
     */
    public List<MultiItemEntity> getItemList(){
        List<MultiItemEntity> itemEntityList = new ArrayList<>();
        if(list != null && list.size() > 0){
            itemEntityList.addAll(list);
        }else{
            itemEntityList.add(new BlankEntity(2700));
        }

        return itemEntityList;
    }
}
