/*
 * Holds one draw result and splits its number text into two groups around a plus sign. It also
 * returns fixed schedule text for four game codes and carries an item type that list code sets.
 */
package com.brarevio.lottery.model.lotteryopen;

import com.brarevio.lottery.model.MultiItemEntity;
import com.brarevio.lottery.uitl.StrUtil;

public class LotteryOpenModel implements MultiItemEntity {
    public String number;
    public String bonusnumber;
    public String gamecode;
    public String gamename;
    public String issue;
    public String time;
    public String sjh;

    /**
     * number "01,02,03+04,05" gives red {"01","02","03"} and blue {"04","05"}; without a plus sign
     * blue is empty, and a blank number gives empty arrays for both.
     */
    public String[] getRed(){
        String[] numbers = null;
        if (StrUtil.isNotBlank(number)){
            numbers = number.split("\\+");
        }
        return numbers != null && numbers.length > 0 ? numbers[0].split(",") : new String[0];
    }

    public String[] getBlue(){
        String[] numbers = null;
        if (StrUtil.isNotBlank(number)){
            numbers = number.split("\\+");
        }
        return numbers != null && numbers.length > 1 ? numbers[1].split(",") : new String[0];
    }

    /**
     * Game codes other than the four listed return the empty string.
     */
    public String getLotteryOpenTime(){
        String time = "";
        if("ssq".equals(gamecode)) {
            time = "每周二、四、日晚21:15开奖";
        } else if("ChaoJiDaLeTou".equals(gamecode)) {
            time = "每周一、三、六晚20:30开奖";
        } else if("3d".equals(gamecode)){
            time = "每天21:15开奖";
        } else if("PaiLieSan".equals(gamecode)){
            time = "每天20:30开奖";
        }
        return time;
    }

    /**
     * Stays 0 until setItemType is called, e.g. by LotteryOpenListModel.
     */
    private int itemType = 0;
    public void setItemType(int itemType){
        this.itemType = itemType;
    }

    @Override
    public int getItemType() {
        return itemType;
    }
}
