/*
 * Holds two game lists, sports games and number games, and turns each into RecyclerViewBaseModel
 * rows tagged with a view type. getDigitItemList tags KuaiLeBa entries ITEM_KL8, but only while
 * LotteryManApplication.kl8IsShow is true, and every other number game ITEM_SZC.
 * getSportteryItemList tags jczq, jclq and RQSPFu as ITEM_JJC1 and the rest ITEM_JJC2. The
 * number-game bean also splits winning numbers into red and blue parts and formats the prize pool.
 */
package com.brarevio.lottery.model;

import com.brarevio.lottery.uitl.StrUtil;
import com.brarevio.lotterymanNew.LotteryManApplication;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class LotteryListModel {
    /**
     * These are the view-type tags that getDigitItemList and getSportteryItemList attach to each
     * row.
     */
    public static final int ITEM_SZC          = 1;
    public static final int ITEM_KL8          = 2;
    public static final int ITEM_JJC1         = 11;
    public static final int ITEM_JJC2         = 12;

    private List<SportteryBonusGameListBean> sportteryBonusGameList;
    private List<NumberBonusGameListBean> numberBonusGameList;

    /**
     * Sports game row with plain fields and accessors; getSportteryItemList classifies it by
     * gameName.
     */
    public static class SportteryBonusGameListBean {
        /**
         * gameName : jczq
         * time : 10点00分竞彩足球开售
         * finished : 0
         * total : 0
         * winningNumber :
         */

        private String gameName;
        private String time;
        private int finished;
        private int total;
        private String cycle;
        private String winningNumber ;
        private String issue;

        public String getGameName() {
            return gameName;
        }

        public void setGameName(String gameName) {
            this.gameName = gameName;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public int getFinished() {
            return finished;
        }

        public void setFinished(int finished) {
            this.finished = finished;
        }

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public String getCycle() {
            return cycle;
        }

        public void setCycle(String cycle) {
            this.cycle = cycle;
        }

        public String getWinningNumber() {
            return winningNumber;
        }

        public void setWinningNumber(String winningNumber) {
            this.winningNumber = winningNumber;
        }

        public String getIssue() {
            return issue;
        }

        public void setIssue(String issue) {
            this.issue = issue;
        }
    }

    /**
     * Number game row; besides plain accessors, it derives red and blue number arrays from
     * winningNumber and a prize-pool label from pool.
     */
    public static class NumberBonusGameListBean {
        /**
         * issue : 17101
         * gameName : kl8
         * winningNumber : 54,18,62,07,60,75,17,53,27,11,43,13,67,37,31,16,15,42,73,63
         * stopTime : 距17102期截止123分01秒
         */

        private String issue;
        private String gameName;
        private String winningNumber;
        private String stopTime;
        private String trendUrl;
        private String gameDetailUrl;
        private String pickToolUrl;
        private String pool;

        public String getIssue() {
            return issue;
        }

        public void setIssue(String issue) {
            this.issue = issue;
        }

        public String getGameName() {
            return gameName;
        }

        public void setGameName(String gameName) {
            this.gameName = gameName;
        }

        public String getWinningNumber() {
            return winningNumber;
        }

        public void setWinningNumber(String winningNumber) {
            this.winningNumber = winningNumber;
        }

        public String getStopTime() {
            return stopTime;
        }

        public void setStopTime(String stopTime) {
            this.stopTime = stopTime;
        }

        public String getTrendUrl() {
            return trendUrl;
        }

        public void setTrendUrl(String trendUrl) {
            this.trendUrl = trendUrl;
        }

        public String getGameDetailUrl() {
            return gameDetailUrl;
        }

        public void setGameDetailUrl(String gameDetailUrl) {
            this.gameDetailUrl = gameDetailUrl;
        }

        /**
         * Takes the part of winningNumber before the first '+' and splits it on commas, so
         * "01,02,03+04,05" gives [01, 02, 03]. The sample kl8 value above has no '+', so all
         * twenty numbers come back here. When StrUtil.isNotBlank rejects winningNumber, array
         * stays null and an empty array is returned.
         */
        public String[] getRed() {
            String[] array = null;
            if(StrUtil.isNotBlank(winningNumber)){
                array = winningNumber.split("\\+");
            }
            if (array == null || array.length <= 0)
                return new String[0];
            return array[0].split(",");
        }

        /**
         * Returns the comma-split part after the first '+', so "01,02,03+04,05" gives [04, 05].
         * With fewer than two '+'-separated parts, as in the kl8 sample, it returns an empty
         * array, and parts after a second '+' are ignored.
         */
        public String[] getBlue() {
            String[] array = null;
            if(StrUtil.isNotBlank(winningNumber)){
                array = winningNumber.split("\\+");
            }
            if (array == null || array.length <= 1)
                return new String[0];
            return array[1].split(",");
        }

        /**
         * The result depends only on gameName, matched case-sensitively. Four names map to fixed
         * URLs; every other name, or null, gives an empty string.
         */
        public String getPickToolUrl() {
            if(gameName == null){
                return "";
            }

            if(gameName.equals("ssq")){
                return "https://lottery-tools.example/tools/checkup.html";
            }
            if(gameName.equals("ChaoJiDaLeTou")){
                return "https://lottery-tools.example/tools/checkup.html?type=ChaoJiDaLeTou";
            }
            if(gameName.equals("3d")){
                return "https://lottery-tools.example/tools/fcpl/3d.html";
            }
            if(gameName.equals("PaiLieSan")){
                return "https://lottery-tools.example/tools/fcpl/PaiLieSan.html";
            }
            if(gameName.equals("PaiLieWu")){
                return "";
            }
            if(gameName.equals("QiXingCai")){
                return "";
            }
            if(gameName.equals("307")){;
            }
            return "";
        }

        public void setPickToolUrl(String pickToolUrl) {
            this.pickToolUrl = pickToolUrl;
        }

        public String getPoolStr() {
            // Parses pool as a number and scales it to a two-decimal label, with DecimalFormat
            // rounding half-even. For example, 123456 gives 奖池12.35万 after dividing by 10000, and
            // 250000000 gives 奖池2.50亿 after dividing by 100000000.
            if(pool == null){
                return "";
            }
            try{
                Double poll = Double.valueOf(pool);
                DecimalFormat df = new DecimalFormat("#.00");
                // Non-positive amounts and amounts up to 10000 give an empty label. Unparseable
                // text lands in the catch and also yields an empty string.
                if(poll <= 0){
                    return "";
                }
                if(poll > 10000 && poll < 100000000)
                {
                    return "奖池" + df.format(poll / 10000) + "万";
                }
                else if(poll > 100000000){
                    return "奖池" + df.format(poll / 100000000) + "亿";
                }
            }
            catch (Exception e){
            }
            return "";
        }

        public void setPool(String pool) {
            this.pool = pool;
        }
    }

    /**
     * Builds a new list on each call, keeping source order. A null or empty numberBonusGameList
     * gives an empty list, never null.
     */
    public List<RecyclerViewBaseModel> getDigitItemList() {
        List<RecyclerViewBaseModel> ret = new ArrayList<>();

        if(numberBonusGameList != null && !numberBonusGameList.isEmpty())
        {
            for (NumberBonusGameListBean item : numberBonusGameList) {
                // The literal is on the left, so a null gameName goes to ITEM_SZC instead of
                // throwing.
                if("KuaiLeBa".equals(item.getGameName())){
                    // The static flag is read at call time, so KuaiLeBa rows appear or vanish in
                    // later calls once it changes.
                    if(LotteryManApplication.kl8IsShow){
                        ret.add(new RecyclerViewBaseModel(item, ITEM_KL8));
                    }
                }else {
                    ret.add(new RecyclerViewBaseModel(item, ITEM_SZC));
                }

            }
        }

        return ret;
    }

    public List<RecyclerViewBaseModel> getSportteryItemList() {
        List<RecyclerViewBaseModel> ret = new ArrayList<>();
        if(sportteryBonusGameList != null && !sportteryBonusGameList.isEmpty())
        {
            for (SportteryBonusGameListBean item : sportteryBonusGameList) {
                // These are exact, case-sensitive names, and a null gameName falls to ITEM_JJC2
                // without throwing.
                if("jczq".equals(item.getGameName()) || "jclq".equals(item.getGameName()) || "RQSPFu".equals(item.getGameName())){
                    ret.add(new RecyclerViewBaseModel(item, ITEM_JJC1));
                }else{
                    ret.add(new RecyclerViewBaseModel(item, ITEM_JJC2));
                }
            }
        }

        return ret;

    }


    /**
     * Returns the stored list itself, so caller changes show up in later getDigitItemList calls.
     */
    public List<NumberBonusGameListBean> getNumberBonusGameList() {
        return numberBonusGameList;
    }

    public void setNumberBonusGameList(List<NumberBonusGameListBean> numberBonusGameList) {
        this.numberBonusGameList = numberBonusGameList;
    }

    public List<SportteryBonusGameListBean> getSportteryBonusGameList() {
        return sportteryBonusGameList;
    }

    public void setSportteryBonusGameList(List<SportteryBonusGameListBean> sportteryBonusGameList) {
        this.sportteryBonusGameList = sportteryBonusGameList;
    }
}
