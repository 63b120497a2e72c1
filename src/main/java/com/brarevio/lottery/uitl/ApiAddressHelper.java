/*
 * Builds every server address of the app from the one base string HOST. Each section host adds a
 * fixed path segment such as "api/" or "passport/". api(name) turns an endpoint name into a
 * ".action" address under the api host, and passport(path) joins a path to the passport host.
 * getCookiesApiParam joins the session values kept on LotteryManApplication into one Cookie header
 * string. isDebugEnvironment reads the saved environment choice from shared preferences.
 */
package com.brarevio.lottery.uitl;

import android.content.Context;

import com.brarevio.lotterymanNew.LotteryManApplication;

/**
 * Addresses of the app's server; here the server is the stand-in (stubs/server), so every host
 * derives from the one setting HOST, which points at this machine (loopback). The methods read HOST
 * on each call; the MURL_ fields take it once, when the class loads.
 */
public class ApiAddressHelper {

    /** The one setting: the stand-in server's base URL (system property lottery.server). */
    public static String HOST = System.getProperty("lottery.server", "http://127.0.0.1:8080/");

    /**
     * The host the app names for the internal test environment. Both environments are served by
     * the stand-in at HOST, so no address is built from it.
     */
    public static String SERVERHOST = "";

    /**
     * This is concatenated once, during class initialisation. Assigning HOST afterwards leaves
     * these two fields on the old base, unlike getNewDataHost, which builds the same "m/" address
     * anew on each call.
     */
    public static final String MURL_INDEX = HOST + "m/";
    /**
     * This lies under the same "m/" path as MURL_INDEX and is fixed at load time in the same way.
     */
    public static final String MURL_APP_COIN = HOST + "m/images/share.png";

    /** True when SettingActivity has stored the internal test environment ("1"). */
    public static boolean isDebugEnvironment() {
        // A null application context gives false instead of throwing. A missing preference reads
        // as "", which is not "1", so it also gives false.
        Context context = LotteryManApplication.context;
        return context != null && "1".equals(context.getSharedPreferences("caibaba", Context.MODE_PRIVATE)
                .getString("cache_systemenvironment", ""));
    }

    /**
     * Each section host is HOST plus a fixed segment ending in a slash. HOST is expected to end in
     * "/" for the join to form a path: a HOST of "x/" gives "x/api/", but "x" would give "xapi/".
     */
    public static String getDataApiHost() { return HOST + "api/"; }
    public static String getNewDataHost() { return HOST + "m/"; }
    public static String getDomain3Host() { return HOST + "domain/"; }
    public static String getVipcServerHostPassport() { return HOST + "passport/"; }
    public static String getCMS() { return HOST + "cms/"; }
    public static String getDR1Host() { return HOST + "dr1/"; }

    /** Cookie header sent with every OkHttp/Retrofit request: the session and client values. */
    public static String getCookiesApiParam(Context context) {
        // A missing login model gives an empty nutk rather than a NullPointerException.
        String nutk = LotteryManApplication.vipcLoginUserModel == null ? "" : LotteryManApplication.vipcLoginUserModel.nutk;
        // Every value passes through str, so a null token, channel id or version shows as an empty
        // value, not the text "null". With token "abc", no logged-in user, channel "7" and version
        // "2.1", the result is "token=abc; nutk=; tid=7; version=2.1".
        return "token=" + str(LotteryManApplication.token) + "; nutk=" + str(nutk)
                + "; tid=" + str(LotteryManApplication.channelId) + "; version=" + str(LotteryManApplication.version);
    }

    private static String str(String s) { return s == null ? "" : s; }

    /**
     * For the name "Member" the result is getDataApiHost() followed by "Member.action", that is
     * HOST followed by "api/Member.action". The string passed here is the endpoint name the server
     * sees; the Java method name around it does not have to match it.
     */
    private static String api(String name) { return getDataApiHost() + name + ".action"; }

    /**
     * No suffix is added here: VipcPassportAuthSign() gives HOST followed by "passport/auth/sign".
     */
    private static String passport(String path) { return getVipcServerHostPassport() + path; }

    // 推荐（帖子）
    public static String OrderRecommendIndex() { return api("OrderRecommendIndex"); }
    public static String GetOrderRecommend() { return api("GetOrderRecommend"); }
    public static String GetOrderRecommendForecastHigh() { return api("GetOrderRecommendForecastHigh"); }
    public static String AddOrderRecommend() { return api("AddOrderRecommend"); }
    public static String UpdateOrderRecommend() { return api("UpdateOrderRecommend"); }
    public static String DeleteOrderRecommend() { return api("DeleteOrderRecommend"); }
    public static String MyOrderRecommend() { return api("MyOrderRecommend"); }
    public static String GetOrderRecommendMaster() { return api("GetOrderRecommendMaster"); }
    public static String GetOrderRecommendCollectionList() { return api("GetOrderRecommendCollectionList"); }
    public static String GetOrderRecommendPayList() { return api("GetOrderRecommendPayList"); }
    public static String GetOrderRecommendCouponList() { return api("GetOrderRecommendCouponList"); }
    public static String GetOrderRecommendMasterFansList() { return api("GetOrderRecommendMasterFansList"); }
    public static String GetOrderRecommendMasterFollowList() { return api("GetOrderRecommendMasterFollowList"); }
    public static String GetOrderRecommendRecordRaking() { return api("GetOrderRecommendRecordRaking"); }
    public static String ToggleCollectionOrderRecommend() { return api("ToggleCollectionOrderRecommend"); }
    public static String ToggleFollowOrderRecommendMaster() { return api("ToggleFollowOrderRecommendMaster"); }
    public static String ShareOrderRecommend() { return api("ShareOrderRecommend"); }
    public static String OrderRecommendTip() { return api("OrderRecommendTip"); }
    public static String OrderRecommendForecastPay() { return api("OrderRecommendForecastPay"); }
    public static String OrderRecommendForecastProportion() { return api("OrderRecommendForecastProportion"); }
    public static String OrderRecommendForecastProportionDetail() { return api("OrderRecommendForecastProportionDetail"); }
    public static String OrderRecommendForecastProportionList() { return api("OrderRecommendForecastProportionList"); }
    public static String OrderRecommendMaster() { return api("OrderRecommendMaster"); }
    public static String OrderRecommendMasterRemark() { return api("OrderRecommendMasterRemark"); }
    public static String AddGood() { return api("AddGood"); }
    public static String AddPostList() { return api("AddPostList"); }
    public static String GetPost() { return api("GetPost"); }
    public static String MyViewPoint() { return api("MyViewPoint"); }
    public static String AddViewPoint() { return api("AddViewPoint"); }
    public static String UpdateViewPoint() { return api("UpdateViewPoint"); }
    public static String UploadPicJson() { return api("UploadPicJson"); }
    public static String UploadPicJsonNew() { return api("UploadPicJsonNew"); }
    /**
     * The method name and the endpoint differ: getgameUrl() resolves to GetCurrentGame.action.
     */
    public static String getgameUrl() { return api("GetCurrentGame"); }
    public static String getactives() { return api("getactives"); }

    // 用户
    public static String Member() { return api("Member"); }
    /**
     * The method keeps lower-case naming, but the endpoint it asks for is the capitalised
     * "GetUserDetail"; the same holds for the other ...Url methods below.
     */
    public static String getuserDetailUrl() { return api("GetUserDetail"); }
    public static String modifynicknameUrl() { return api("ModifyNickname"); }
    public static String modifypasswordUrl() { return api("ModifyPassword"); }
    public static String identityconfirm() { return api("IdentityConfirm"); }
    public static String GetBankName() { return api("GetBankName"); }
    public static String BindBankCard() { return api("BindBankCard"); }
    public static String DeleteBankCard() { return api("DeleteBankCard"); }
    public static String GetMemberMoney() { return api("GetMemberMoney"); }
    public static String RechargeLink() { return api("RechargeLink"); }
    public static String moneyListUrl() { return api("MoneyList"); }
    public static String tikuanListUrl() { return api("TikuanList"); }
    public static String CancelReturnCharge() { return api("CancelReturnCharge"); }
    public static String GetMessage() { return api("GetMessage"); }
    public static String GetFeedBackList() { return api("GetFeedBackList"); }
    public static String AddFeedBack() { return api("AddFeedBack"); }
    public static String GetPushMessageConfig() { return api("GetPushMessageConfig"); }
    public static String SetPushMessageConfig() { return api("SetPushMessageConfig"); }
    public static String PushBinding() { return api("PushBinding"); }
    public static String loginVipcUrl() { return api("VipcLogin"); }
    public static String Exit() { return api("Exit"); }
    public static String ForgetPwdCheck() { return api("ForgetPwdCheck"); }
    public static String ValiCodeIndex() { return api("ValiCodeIndex"); }
    public static String SendValiCode() { return api("SendValiCode"); }
    public static String ValiCodeAssert() { return api("ValiCodeAssert"); }
    public static String ForgetPwdNew() { return api("ForgetPwdNew"); }

    // 应用
    public static String version() { return api("Version"); }
    public static String BetButton() { return api("BetButton"); }
    /**
     * This is the only address with a query string: the os parameter follows ".action", giving
     * HOST followed by "api/MatchForCPA.action?os=android". A further parameter has to be joined
     * with "&", not "?".
     */
    public static String MatchForCPA() { return api("MatchForCPA") + "?os=android"; }

    // 开奖
    public static String proxy() { return api("Proxy"); }
    public static String historyOpenUrl() { return api("HistoryOpen"); }
    public static String historyOpenUrl4JcJzJl() { return api("HistoryOpenJcJzJl"); }
    public static String details() { return api("Details"); }
    public static String newDetails() { return api("NewDetails"); }

    // 比分、赛事分析
    public static String SportteryMatchPoint() { return api("SportteryMatchPoint"); }
    public static String ScheduleList() { return api("ScheduleList"); }
    public static String ScheduleListLanQiu() { return api("ScheduleListLanQiu"); }
    public static String AddSportteryMatchAttention() { return api("AddSportteryMatchAttention"); }
    public static String MemberAttention() { return api("MemberAttention"); }
    public static String JcBriefingData() { return api("JcBriefingData"); }
    public static String JlBriefingData() { return api("JlBriefingData"); }
    public static String SportteryDetail() { return api("SportteryDetail"); }
    public static String ScheduleDetail() { return api("ScheduleDetail"); }
    public static String Standard() { return api("Standard"); }
    public static String Letgoal() { return api("Letgoal"); }
    public static String SclassTeamRakingTable() { return api("SclassTeamRakingTable"); }
    public static String ZuQiuHistory() { return api("ZuQiuHistory"); }
    public static String ZuQiuConfirntation() { return api("ZuQiuConfirntation"); }
    public static String ZuQiuOddsChange() { return api("ZuQiuOddsChange"); }
    public static String ZuQiuSameHistroyOdds() { return api("ZuQiuSameHistroyOdds"); }
    public static String SprotterySameOdds() { return api("SprotterySameOdds"); }
    public static String LanQiuStandard() { return api("LanQiuStandard"); }
    public static String LanQiuLetgoal() { return api("LanQiuLetgoal"); }
    public static String LanQiuTotalScore() { return api("LanQiuTotalScore"); }
    public static String LanQiuTeamOrderList() { return api("LanQiuTeamOrderList"); }
    public static String LanQiuTechnic() { return api("LanQiuTechnic"); }
    public static String LanQiuScheduleDetail() { return api("LanQiuScheduleDetail"); }
    public static String LanQiuOddsChange() { return api("LanQiuOddsChange"); }
    public static String LanQiuSameHistroyOdds() { return api("LanQiuSameHistroyOdds"); }

    // 通行证
    public static String VipcPassportAuthSetting() { return passport("auth/setting"); }
    public static String VipcPassportAuthSign() { return passport("auth/sign"); }
    public static String VipcPassportSmsRegister() { return passport("v2/verification/message/register"); }
    /**
     * Unlike the other passport paths, this one and VipcPayOrder end with a slash, so text
     * appended to the result becomes a further path segment.
     */
    public static String VipcUserMobile() { return passport("user/mobile/"); }
    public static String VipcPayOrder() { return passport("pay/order/"); }
}
