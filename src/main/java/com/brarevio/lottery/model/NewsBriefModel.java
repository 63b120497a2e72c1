/*
 * Describes one recommendation post as shown in lists: author, game, price, forecasts, result
 * flags and coupon state. Besides its data fields it derives display values: lookups in the flag
 * map, the price as text, and a home VS guest line from the first forecast. The tmp-prefixed
 * fields and showDivider are set by NewsModel.getPayOrderList and PostListModel.getItemList to
 * drive grouping and dividers.
 */
package com.brarevio.lottery.model;

import android.text.TextUtils;

import com.brarevio.lottery.uitl.StrUtil;

import java.util.ArrayList;
import java.util.HashMap;

public class NewsBriefModel {
    public int id;
    public String remark;
    public String shortremark;
    public String title;
    public String name;
    public String content;
    public Forecasttext forecasttext;
    public String time;
    public int status = 2;
    public boolean isgov;
    public double paymoney;
    public String paymessage;
    public String pic;
    public int level;
    public int paycount;
    public boolean ishavefirstcoupon;// 是否有首次优惠券
    public double firstcouponmoney;//首次优惠券金额
    public boolean ispay;// 是否已经支付
    public String memberid;
    public String nickname;
    public String gamename;
    public String gamecode;
    public boolean isspecial;
    public ArrayList<ForecastModel> forecasts;
    public String forecasttime;
    public String forecasttimetext;
    public String wintext;
    public String salepointtext;
    public String ratetext;
    public String concedetext = "";//让球参数单独字段
    public String rate;
    public boolean isfinish;
    public boolean iswin;
    public boolean isrefund;
    public boolean isgood;
    public int good;
    public int tipcount;
    public boolean isCollection = false;//是否收藏
    //汇总相关
    public String league;
    //跟推相关
    public Payentity payentity;
    public String reason;
    //收藏相关
    public String masterremark;
    public String createtimetext;
    public HashMap<String, Boolean> flag;

    public boolean isGaopei() {
        // Returns false when the map is null or lacks the key; otherwise it unboxes the stored
        // Boolean.
        return flag != null && flag.containsKey("isgaopei") ? flag.get("isgaopei") : false;
    }

    public boolean isYouzhi() {
        // Same lookup as isGaopei, for the isyouzhi key.
        return flag != null && flag.containsKey("isyouzhi") ? flag.get("isyouzhi") : false;
    }
    public boolean isHot;
    //组合投注相关
    public int planCount;
    public int tmpTag;
    public String tmpOrderTime;
    public boolean showDivider; // 是否是一组内最后一个
    public String getFormatPayMoney() {
        // Passes the double's string form, for example "12.0" for 12, through
        // StrUtil.subZeroAndDot.
        return StrUtil.subZeroAndDot(String.valueOf(paymoney));
    }

    public String getSportMatchVs() {
        // Only the first forecast counts. A null or empty list, or a blank home team, gives an
        // empty string; with hometeam A and guestteam B the result is "A VS B".
        ForecastModel forecast = forecasts != null && forecasts.size() > 0 ? forecasts.get(0) : null;
        if (forecast != null && !TextUtils.isEmpty(forecast.hometeam)) {
            return new StringBuffer(forecast.hometeam).append(" ").append("VS").append(" ").append(forecast.guestteam).toString();
        }
        return "";
    }

    public long forecastseconds;
    public int lastContinuityWin;
    public float sfcTotalBonus;
    public ArrayList<SfcBonusHistory> sfcBonusHistory;
}
