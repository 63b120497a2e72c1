/*
 * Opens in-app web pages by building a URL and starting BrowserActivity with it. Most helpers join
 * a host from ApiAddressHelper with a fixed path and their arguments. They then usually pass the
 * string through Common.urlAddCommonParameter before handing it to one of the openActivity
 * overloads. Each overload packs the URL under the "url" key of a Bundle, sometimes with "title"
 * or "enableShare", and hands it to Common.toActivity, or to Common.toActivityForResult when a
 * request code is given. Some helpers skip urlAddCommonParameter, and a few append more text after
 * it runs, so the order of building steps decides where the common parameters end up.
 */
package com.brarevio.lottery.uitl;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.brarevio.lotterymanNew.ui.BrowserActivity;

public class CommonOpenBrowserUtil {

    /**
     * This is the only overload that adds the common parameters itself; every other overload sends
     * the URL exactly as the caller built it.
     */
    public static void openActivityAndAddCommonParameter(Context context, String url) {
        Bundle bundle = new Bundle();
        bundle.putString("url", Common.urlAddCommonParameter(url));
        Common.toActivity(context, BrowserActivity.class, bundle);
    }

    /**
     * The callers in this class add the common parameters before calling this, when they add them
     * at all.
     */
    public static void openActivity(Context context, String url) {
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        Common.toActivity(context, BrowserActivity.class, bundle);
    }

    /**
     * Adds an "enableShare" flag for BrowserActivity; toAgent uses this overload to pass false.
     */
    public static void openActivity(Context context, String url, boolean enableShare) {
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        bundle.putBoolean("enableShare", enableShare);
        Common.toActivity(context, BrowserActivity.class, bundle);
    }
    /**
     * Private; used by to11xuan5Bet so that its request code reaches Common.toActivityForResult.
     */
    private static void openActivity(Activity context, String url, int requestCode) {
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        Common.toActivityForResult(context, BrowserActivity.class, bundle, requestCode);
    }

    /**
     * Private; adds a "title" entry next to the URL; toDigitTool is its caller here.
     */
    private static void openActivity(Context context,String url, String title){
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        bundle.putString("title", title);
        Common.toActivity(context, BrowserActivity.class, bundle);
    }

    //requestCode为0时不需要返回结果，直接打开页面
    public static void openActivity(Activity context, Bundle bundle, int requestCode) {
        if (requestCode == 0) {
            Common.toActivity(context, BrowserActivity.class, bundle);
        } else {
            Common.toActivityForResult(context, BrowserActivity.class, bundle, requestCode);
        }
    }
    //世界杯日程
    public static void toWorldCupSchedule(Context context) {
        // The "#/fixture" fragment is already part of the string handed to urlAddCommonParameter.
        String url = ApiAddressHelper.getNewDataHost() + "subject/20180514/#/fixture";
        url = Common.urlAddCommonParameter(url);
        openActivity(context, url);
    }

    //世界杯射手榜
    public static void toWorldCupPlayer(Context context) {
        String url = ApiAddressHelper.getNewDataHost() + "subject/20180514/#/player";
        url = Common.urlAddCommonParameter(url);
        openActivity(context, url);
    }

    public static void toGuesserPayList(Context context, String issueId) {
        // issueId becomes a path segment: "123" gives guess/pay/123.html?notop=1, so the query
        // already exists before the common parameters are added.
        String url = ApiAddressHelper.getNewDataHost() + "guess/pay/" + issueId + ".html?notop=1";
        url = Common.urlAddCommonParameter(url);
        openActivity(context, url);
    }

    public static void toGuesserboughtIndex(Context context) {
        String url = ApiAddressHelper.getNewDataHost() + "guess/issuelist/bought.html";
        url = Common.urlAddCommonParameter(url);
        openActivity(context, url);
    }

    public static void toMatchDetailGuesser(Context context, String ltType, String matchId, String guess) {
        String url = ApiAddressHelper.getNewDataHost() + "match/detail/" + ltType + "/" + matchId + ".html?notop=1";
        url = Common.urlAddCommonParameter(url);
        // The fragment is appended after the common parameters, so whatever urlAddCommonParameter
        // added sits before "#/guess/…"; guess "1" ends the URL with "#/guess/1".
        url += ("#/guess/" + guess);
        openActivity(context, url);
    }

    //竞彩赛况分析
    public static void toMatchDetailForecast(Context context, String ltType, String matchId) {
        // Same path pattern as toMatchDetailGuesser, but built on getDR1Host instead of
        // getNewDataHost.
        String url = ApiAddressHelper.getDR1Host() + "match/detail/" + ltType + "/" + matchId + ".html?notop=1";
        url = Common.urlAddCommonParameter(url);
        openActivity(context, url);
    }

    public static void toArticleDetail(Context context, int id) {
        String url = ApiAddressHelper.getNewDataHost() + "article/" + id + ".html";
        url = Common.urlAddCommonParameter(url);
        openActivity(context, url);
    }

    /**
     * 押押狗介绍
     * @param context
     */
    public static void toGuesserIntro(Context context) {
        // No common parameters are added here, unlike toPrivacy.
        CommonOpenBrowserUtil.openActivity(context, ApiAddressHelper.getNewDataHost() + "article/1035.html");
    }

    public static void toAgreementIntro(Context context) {
        // Opened without common parameters, like toGuesserIntro.
        CommonOpenBrowserUtil.openActivity(context, ApiAddressHelper.getNewDataHost()  + "article/1089.html");
    }
    public static void toPrivacy(Context context) {
        CommonOpenBrowserUtil.openActivity(context, Common.urlAddCommonParameter(ApiAddressHelper.getNewDataHost()+"article/1088.html"));
    }

    /**
     * 注册协议
     * @param context
     */
    public static void toRegisterIntro(Context context) {

        CommonOpenBrowserUtil.openActivity(context, Common.urlAddCommonParameter(ApiAddressHelper.getNewDataHost()+"help/detail.html?nid=2319"));

    }

    /**
     * 帮助中心
     * @param context
     */
    public static void toHelpCenter(Context context) {
        CommonOpenBrowserUtil.openActivity(context, Common.urlAddCommonParameter(ApiAddressHelper.getNewDataHost()+"help.html"));
    }

    public static void toMemberWithDrawal(Context context) {
        String url = ApiAddressHelper.getNewDataHost() + "member/Withdraw.html?notop=1";
        url = Common.urlAddCommonParameter(url);
        openActivity(context, url);
    }

    public static void toMemberBindPhone(Context context) {
        String url =ApiAddressHelper.getNewDataHost()+ "member/bindphone.html";
        url = Common.urlAddCommonParameter(url);
        openActivity(context, url);
    }

    public static void toFindPwd(Context context) {
        // A fixed absolute address, not built from ApiAddressHelper and sent without common
        // parameters.
        openActivity(context, "https://portal.example/forgot/part1");
    }

    public static void toReadMe(Context context) {
        String url = ApiAddressHelper.getNewDataHost() + "knack/readme.html";
        url = Common.urlAddCommonParameter(url);
        openActivity(context, url);
    }

    public static void toMemberLevelIntro(Context context) {
            String url = ApiAddressHelper.getNewDataHost() + "knack/readme.html?tab=1";
            url = Common.urlAddCommonParameter(url);
            openActivity(context, url);
    }

    public static void toRankCal(Context context) {
        String url = ApiAddressHelper.getNewDataHost() + "knack/algorithm.html";
        url = Common.urlAddCommonParameter(url);
        openActivity(context, url);
    }

    public static void toDiscountPackage(Context context, String type, String id) {
        String url = ApiAddressHelper.getNewDataHost() + "DiscountPackage/number_detail/" + type + "/" + id + ".html";
        url = Common.urlAddCommonParameter(url);
        openActivity(context, url);
    }

    public static void toDiscountPackageList(Context context, String type) {
        // "user" selects the fixed user page. Any other value becomes a path segment: "football"
        // gives DiscountPackage/number/football.html, and null gives
        // DiscountPackage/number/null.html.
        if("user".equals(type)){
            String url = ApiAddressHelper.getNewDataHost() + "DiscountPackage/user.html";
            url = Common.urlAddCommonParameter(url);
            openActivity(context, url);
        }else {
            String url = ApiAddressHelper.getNewDataHost() + "DiscountPackage/number/" + type + ".html";
            url = Common.urlAddCommonParameter(url);
            openActivity(context, url);
        }
    }

    public static void toForecastList4New(Context context, String type) {
        String url = ApiAddressHelper.getNewDataHost() + "New/" + type + ".html";
        url = Common.urlAddCommonParameter(url);
        openActivity(context, url);
    }

    public static void toForecastList4Special(Context context, String type) {
        String url = ApiAddressHelper.getNewDataHost() + "SpecialList/" + type + ".html";
        url = Common.urlAddCommonParameter(url);
        openActivity(context, url);
    }

    public static void toForecastList4YueGao(Context context, String type) {
        String url = ApiAddressHelper.getNewDataHost() + "YueGaoList/" + type + ".html";
        url = Common.urlAddCommonParameter(url);
        openActivity(context, url);
    }
    //大师预告
    public static void toForecastList4YueGao2(Context context, String type) {
        // Unlike toForecastList4YueGao, type is joined to the file name with an underscore: "abc"
        // gives yuegaolist_abc.html.
        String url = ApiAddressHelper.getNewDataHost() + "yuegaolist_" + type + ".html";
        url = Common.urlAddCommonParameter(url);
        openActivity(context, url);
    }

    //奖金优化说明
    public static void toBonusIntro(Context context) {
        String url = ApiAddressHelper.getNewDataHost() + "Bonus/Intro.html?redirect=false";
        url = Common.urlAddCommonParameter(url);
        openActivity(context, url);
    }

    public static void toThirdBet(Context context) {
        String url = ApiAddressHelper.getNewDataHost() + "Project/ServiceProject/1.html";
        url = Common.urlAddCommonParameter(url);
        openActivity(context, url);
    }

    public static void to11xuan5Bet(Activity context, String number, int action, int requestCode) {
        // number and action become the query values n and id. The request code goes through the
        // private overload, so the page opens for a result.
        String url = ApiAddressHelper.getNewDataHost() + "mcai88/shiyixuanwu/bet.html?n=" + number + "&id=" + action;
        url = Common.urlAddCommonParameter(url);
        openActivity(context, url, requestCode);
    }

    public static void toFootbalFollowBet(Context context, String detailId, String memberId) {
        // member_id is added only when memberId is not blank: detailId "7" with an empty memberId
        // gives ...Confirm.html?detail_id=7&outtid=10293.
        String url = ApiAddressHelper.getNewDataHost() + "Project/Sporttrey/football/Confirm.html?detail_id=" + detailId + (StrUtil.isNotBlank(memberId) ? "&member_id=" + memberId : "") + "&outtid=10293";
        url = Common.urlAddCommonParameter(url);
        openActivity(context, url);
    }

    public static void toCopyOrderPay(Context context, int projectId, String gamename, int price, String multiple) {
        String url = ApiAddressHelper.getNewDataHost() + "Project/Pay.html?type=1&entry=betclone&id=" + projectId;
        url = Common.urlAddCommonParameter(url);
        // gamename, price and multiple are appended after the common parameters have been added,
        // so urlAddCommonParameter never sees them.
        url += ("&gamename=" + gamename + "&price=" + price + "&multiple=" + multiple);
        openActivity(context, url);
    }

    /**
     * 充值
     *
     * @param url
     */
    public static void toRecharge(Activity context, String url, int code) {
        // The title is fixed and the URL is sent as given, with no common parameters. A code of 0
        // opens the page without waiting for a result.
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        bundle.putString("title", "充值");
        CommonOpenBrowserUtil.openActivity(context, bundle, code);
    }

    public static void toViewPointDetail(Context context, int id) {
        String url = ApiAddressHelper.getNewDataHost() + "viewpoint_" + id + ".html";
        // Sent without common parameters.
        openActivity(context, url);
    }

    public static void toWelfareCenter(Context context) {

        openActivity(context, Common.urlAddCommonParameter(ApiAddressHelper.getNewDataHost() + "Bonus/mission.html"));
    }
    public static void toBonusBuy(Context context) {
        openActivity(context, Common.urlAddCommonParameter(ApiAddressHelper.getNewDataHost() + "Bonus/buy.html?action001=BonusBuy"));
    }
    public static void toAgent(Context context, boolean isAuthentication) {
        // isAuthentication picks the subject/agent/ directory or the knack/agent.html page.
        // Sharing is turned off through the enableShare overload.
        String url = ApiAddressHelper.getNewDataHost() + (isAuthentication ? "subject/agent/" : "knack/agent.html");
        url = Common.urlAddCommonParameter( url);
        openActivity(context, url, false);
    }

    public static void toNumberForecast(Context context, String gameName) {
        String url = ApiAddressHelper.getNewDataHost() + "subject/zhouyi/?gamename="+gameName;
        url = Common.urlAddCommonParameter(url);
        openActivity(context, url);
    }
    public static void toCouponExchange(Context context) {
        String url = ApiAddressHelper.getNewDataHost() + "subject/wxcoupon/exchange.html";
        url = Common.urlAddCommonParameter(url);
        openActivity(context, url);
    }
    public static void toDailyInventory(Context context, String gameName) {
        String url = ApiAddressHelper.getNewDataHost() + "inventory.html?gamename="+gameName;
        url = Common.urlAddCommonParameter(url);
        openActivity(context, url);
    }

    public static void toForecastDetail(Context context, int id) {
        String url = ApiAddressHelper.getNewDataHost() + "detail/" +id+ ".html";
        url = Common.urlAddCommonParameter(url);
        openActivity(context, url);
    }
    public static void toWriteRecommend(Context context) {
        String url = ApiAddressHelper.getNewDataHost()  + "Edit.html";
        url = Common.urlAddCommonParameter(url);
        openActivity(context, url);
    }
    public static void toSprottery14gameHisInfo(Context context) {
        // Built on getDomain3Host and sent without common parameters.
        CommonOpenBrowserUtil.openActivity(context, ApiAddressHelper.getDomain3Host() + "results/sfc/1.html");
    }

    public static void toDigitTool(Context context) {
        // Uses the private title overload, so the page opens with a fixed title and no common
        // parameters.
        CommonOpenBrowserUtil.openActivity(context, ApiAddressHelper.getDomain3Host()+ "tools/index.html", "工具箱");
    }
}
