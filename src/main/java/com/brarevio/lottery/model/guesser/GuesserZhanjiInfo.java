/*
 * Builds a record list: the statistics row first when present, then a type 2600 blank, then the
 * matches. When there are no matches, a type 2700 blank takes their place. isBuy exposes the
 * purchase flag alongside.
 */
package com.brarevio.lottery.model.guesser;

import com.brarevio.lottery.model.BlankEntity;
import com.brarevio.lottery.model.MultiItemEntity;

import java.util.ArrayList;
import java.util.List;

public class GuesserZhanjiInfo {
    private GuesserStatistics2Model stat;
    private List<MatchModel> list;
    private boolean isbuy;

    public List<MultiItemEntity> getItemList() {
        List<MultiItemEntity> rlist = new ArrayList<MultiItemEntity>();
        if (stat != null) {
            rlist.add(stat);
        }
        // Added even when stat is null, so the returned list always holds at least two items.
        rlist.add(new BlankEntity(2600));
        if (list != null && list.size() > 0) {
            rlist.addAll(list);
        } else {
            rlist.add(new BlankEntity(2700));
        }
        return rlist;
    }

    public boolean isBuy() {
        return isbuy;
    }
}
