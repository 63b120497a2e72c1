/*
 * Holds an account balance and coupon lists, and turns two parallel recommendation lists into rows
 * for a list view. getTmpRecommendList pairs each SecondCouponModel with the NewsBriefModel at the
 * same index, fills the coupon from that brief and wraps it with item type 0. The coupons are
 * changed in place, so the private recommendkey entries keep the filled titles afterwards.
 */
package com.brarevio.lottery.model;

import com.brarevio.lottery.model.pay.CouponlistModel2;
import com.brarevio.lottery.model.pay.SecondCouponModel;
import com.brarevio.lottery.uitl.GameCodeUtil;

import java.util.ArrayList;

public class MenberMoneyModel {
    public double account;
    public ArrayList<CouponlistModel2> coupondic;
    /**
     * Paired by index with recommend; if it is longer than recommend, no rows are built.
     */
    private ArrayList<SecondCouponModel> recommendkey;
    private ArrayList<NewsBriefModel> recommend;

    public ArrayList<RecyclerViewBaseModel<SecondCouponModel>> getTmpRecommendList() {
        ArrayList<RecyclerViewBaseModel<SecondCouponModel>> recommendSecondCouponList = new ArrayList<>();

        // A null list, or more keys than briefs, yields an empty list rather than a partial one;
        // briefs beyond the key count are ignored.
        if (this.recommendkey == null)
            return recommendSecondCouponList;

        if (this.recommend == null)
            return recommendSecondCouponList;

        if (this.recommendkey.size() > recommend.size())
            return recommendSecondCouponList;

        for (int i = 0; i < this.recommendkey.size(); i++) {
            NewsBriefModel recommendNewsBrief = recommend.get(i);
            SecondCouponModel recommendSecondCoupon = this.recommendkey.get(i);

            // 0、数字彩 1、胜负彩 2、其他（串关）
            int lotteryType = 0;
            // The digit check by code or name wins first; otherwise only the exact code ZuCai14
            // gives 1. For example, gamecode ZuCai14 that GameCodeUtil does not treat as digit
            // becomes 1, and any other code becomes 2.
            if (GameCodeUtil.isDigitLotteryCode(recommendNewsBrief.gamecode) || GameCodeUtil.isDigitLotteryName(recommendNewsBrief.gamename)) {
                lotteryType = 0;
            } else {
                if ("ZuCai14".equals(recommendNewsBrief.gamecode)) {
                    lotteryType = 1;
                } else {
                    lotteryType = 2;
                }
            }

            if (lotteryType == 0) {
                recommendSecondCoupon.title = recommendNewsBrief.gamename + "搭配第二场半价";
            } else if (lotteryType == 1) {
                recommendSecondCoupon.title = "胜负彩搭配第二场半价";
            } else {
                recommendSecondCoupon.title = "串关搭配第二场半价";
            }


            recommendSecondCoupon.nickname = recommendNewsBrief.nickname;
           // A null forecasttext gives an empty string instead of failing.
           recommendSecondCoupon.forecasttext = recommendNewsBrief.forecasttext != null ? recommendNewsBrief.forecasttext.Item2 : "";
           recommendSecondCoupon.paymoney = recommendNewsBrief.paymoney;
           recommendSecondCoupon.newsBriefId = recommendNewsBrief.id;

            // Adds one entry per forecast. Types 0 and 1 repeat the same brief-level text for each
            // forecast, while type 2 builds "league home VS guest" from that forecast.
            if (recommendNewsBrief.forecasts != null && recommendNewsBrief.forecasts.size() > 0) {
                ArrayList<String> teamNameList = new ArrayList<>();
                for (ForecastModel forecast : recommendNewsBrief.forecasts) {
                    if (lotteryType == 0) {
                        teamNameList.add(new StringBuffer().append(recommendNewsBrief.gamename).append(recommendNewsBrief.title).toString());
                    } else if (lotteryType == 1) {
                        // 胜负彩特殊
                        teamNameList.add(recommendNewsBrief.title);
                    } else {
                        teamNameList.add(new StringBuffer(forecast.leaguename).append(" ")
                                .append(forecast.hometeam).append("VS").append(forecast.guestteam).toString());
                    }
                }
                recommendSecondCoupon.teamNameList = teamNameList;
            }
            recommendSecondCouponList.add(new RecyclerViewBaseModel<>(recommendSecondCoupon, 0));
        }
        return recommendSecondCouponList;
    }
}
