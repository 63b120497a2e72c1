/*
 * List entry for a column: id, name, game name, background picture, today's count, finish time,
 * purchase flag and win count.
 */
package com.brarevio.lottery.model.guesser;

import com.brarevio.lottery.model.MultiItemEntity;

public class GuesserColumnModel implements MultiItemEntity {
    public int id;
    public String name;
    public String gamename;
    public String backgroudpic;
    public int todaycount;
    public String finishtime;
    public boolean isbuy;
    public int wincount;

    @Override
    public int getItemType() {
        // Always type 0, which is none of the ITEM_TYPE codes defined in GuesserListInfo.
        return 0;
    }
}
