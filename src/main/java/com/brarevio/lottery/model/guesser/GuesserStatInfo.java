/*
 * Builds a display list from statistics rows. A type 2600 blank always comes first. Then come the
 * rows, or a single type 2700 blank when the list is null or empty.
 */
package com.brarevio.lottery.model.guesser;

import com.brarevio.lottery.model.BlankEntity;
import com.brarevio.lottery.model.MultiItemEntity;

import java.util.ArrayList;
import java.util.List;

public class GuesserStatInfo {
    private List<GuesserStatistics2Model> list;

    public List<MultiItemEntity> getItemList() {
        List<MultiItemEntity> itemList = new ArrayList<MultiItemEntity>();
        itemList.add(new BlankEntity(2600));
        if (list != null && list.size() > 0) {
            itemList.addAll(list);
        } else {
            itemList.add(new BlankEntity(2700));
        }
        return itemList;
    }
}
