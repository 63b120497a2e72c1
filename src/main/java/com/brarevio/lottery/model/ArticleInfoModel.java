/*
 * Article detail data covering payment state, matches, author, plays and timing, plus helpers that
 * read it. needPaid combines the flags with payentity and the game of the first forecast to decide
 * whether payment is still needed. getForecastgame and getFirstForecastInfoModel both read the
 * first entry of orderrecommendforecastlist, but only the latter checks for a null or empty list.
 * isGaopei and isYouzhi look up keys in the flag map and default to false.
 */
package com.brarevio.lottery.model;

import com.brarevio.lottery.model.recommend.RecommendMasterDetailModel;
import com.brarevio.lottery.uitl.GameCodeUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ArticleInfoModel {
    public int id;
    /**
     * 文章标题
     */
    public String title;
    public String content;
    public ArrayList<TipInfoModel> tiplist;
    public int Good;
    /**
     * 是否已付费
     */
    public boolean ispay = false;

    /**
     * 是否已结束，已结束可查看推单
     */
    public boolean isfinish = false;
    /**
     * 是否已退款
     */
    public boolean isrefund = false;
    /**
     * 是否已点赞
     */
    public boolean isgood = false;
    /**
     * 是否自己发布的文章
     */
    public boolean ismy = false;
    /**
     * 是否是试单(不需要付款 所有人可见)
     */
    public boolean shidan = false;

    /**
     * 比赛信息
     */
    public ArrayList<NewsBriefModel> morelist;
    public RecommendMasterDetailModel master;
    public Payentity payentity;
    /**
     * 玩法和倍数
     */
    public List<ForecastInfoModel> orderrecommendforecastlist;
    /**
     * 宣传语/带单理由
     */
    public String Reason;
    /**
     * 盈利数额文字
     */
    public String profitmessage;
    /**
     * 失败退款选项
     */
    public String[] piclist;
    public String sprotterytime;
    public String forecasttime;
    /**
     * 距离开赛时间
     */
    public long forecastseconds;
    /**
     * 距离结束时间
     */
    public long forecastfinishseconds;

    /**
     * 默认结束时间，Sprottery 竞彩足球有 结束时间
     */
    public int forecasttimedelaytime;
    /**
     * 付费金额
     */
    public int paymoney;
    /**
     * 文章付费 非关注时的宣传语
     */
    public String salepointtext;
    //标记
    public HashMap<String, Boolean> flag;
    /**
     * 订单的记录
     */
    public ArrayList<OrderRecommendForecastHighInfoModel> OrderRecommendForecastHighInfos;
    /**
     * 游戏名称
     */
    public String gamename;

    /**
     * 带单后分享或下单后分享 返回用户ID 同时把昵称返回
     */
    public String memberId;
    public String nickname;
    /**
     * 带单后分享或下单后分享 返回二级页的图标 标题 及描述内容
     */
    public String BackupPic;
    public String BackupTitle;
    public String BackupContent;
    public boolean needPaid() {
        // True only when ispay is true, isfinish is false and ismy is false, and then either
        // payentity is null, or the viewer is neither author nor buyer and the game is not 11xuan5
        // or still has seconds left. Example: an 11xuan5 game with forecastfinishseconds 0 gives
        // false, and with 120 gives true. When payentity is set, the forecast list must hold at
        // least one entry, because getForecastgame reads index 0.
        return ispay && !isfinish && !ismy && (payentity == null || (!payentity.IsAuthor && !payentity.IsBuy && (!GameCodeUtil.is11xuan5(getForecastgame()) || (GameCodeUtil.is11xuan5(getForecastgame()) && forecastfinishseconds > 0))));
    }

    public String getForecastgame() {
        // No null or empty check: a null list throws NullPointerException, and an empty one throws
        // IndexOutOfBoundsException.
        return orderrecommendforecastlist.get(0).GameName;
    }

    public boolean isGaopei() {
        // Returns false when the map is null or has no isgaopei key.
        if (flag != null && flag.containsKey("isgaopei"))
            return flag.get("isgaopei");

        return false;
    }

    public boolean isYouzhi() {
        // Same lookup as isGaopei, using the isyouzhi key.
        if (flag != null && flag.containsKey("isyouzhi"))
            return flag.get("isyouzhi");

        return false;
    }

    public ForecastInfoModel getFirstForecastInfoModel() {
        // Returns null instead of throwing when the list is null or empty.
        return orderrecommendforecastlist != null && !orderrecommendforecastlist.isEmpty() ? orderrecommendforecastlist.get(0) : null;
    }
}
