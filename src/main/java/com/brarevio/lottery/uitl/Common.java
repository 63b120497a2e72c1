/*
 * Static helpers used across the app. They cache screen metrics, classify the active network,
 * start screens from a class, an Intent or an "action001=" URL, and build web URLs that carry
 * login and client parameters for the app's own hosts. Navigation goes through toActivity, which
 * adds clear-top flags for a few screens and sends discount package screens to login while no
 * token is held. If the given context cannot start an activity, toActivity retries through the
 * application's main context. Much of what is read here sits in static fields of
 * LotteryManApplication (token, user models, channel, version), so results depend on those being
 * set first. Background requests such as push binding and logout run through
 * AsyncTaskUtils.doAsync, which takes a request callable and a result callback.
 */
package com.brarevio.lottery.uitl;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.util.AndroidRuntimeException;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;

import androidx.annotation.NonNull;

import cn.sharesdk.onekeyshare.OnekeyShare;

import com.brarevio.lottery.asynctask.AsyncTaskUtils;
import com.brarevio.lottery.asynctask.CallEarliest;
import com.brarevio.lottery.asynctask.Callable;
import com.brarevio.lottery.asynctask.Callback;
import com.brarevio.lottery.event.RefreshGuesserData;
import com.brarevio.lottery.jcanalysis.JcBifenzhiboActivity;
import com.brarevio.lottery.model.AdditionModel;
import com.brarevio.lottery.model.BaseDataModel;
import com.brarevio.lottery.model.NewsBriefModel;
import com.brarevio.lottery.model.PushBindingModel;
import com.brarevio.lotteryman.FeedbackActivity;
import com.brarevio.lotteryman.LoginActivity;
import com.brarevio.lotteryman.R;
import com.brarevio.lotteryman.RegisterActivity;
import com.brarevio.lotteryman.ViewPointListActivity;
import com.brarevio.lotteryman.activities.DiscountPackageActivity;
import com.brarevio.lotteryman.activities.DiscountPackageDetailActivity;
import com.brarevio.lotteryman.activities.LotteryResultActivity;
import com.brarevio.lotteryman.activities.MasterRecordActivity;
import com.brarevio.lotteryman.activities.PostDetailsPageActivity;
import com.brarevio.lotteryman.activities.home.guesser.GuesserDetailActivity;
import com.brarevio.lotteryman.activities.home.guesser.MainGuesserActivity;
import com.brarevio.lotteryman.activities.rank.LotteryRankActivity;
import com.brarevio.lotteryman.activities.user_center.MyMasterRecordBrowserActivity;
import com.brarevio.lotterymanNew.LotteryManApplication;
import com.brarevio.lotterymanNew.ui.BrowserActivity;
import com.brarevio.lotterymanNew.ui.MainActivity;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.igexin.sdk.PushManager;
import com.igexin.sdk.Tag;
import com.jakewharton.rxbinding2.view.RxView;
import com.meituan.android.walle.WalleChannelReader;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.display.CircleBitmapDisplayer;

import io.reactivex.functions.Consumer;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.adapter.rxjava.HttpException;

public class Common {
    private static final String TAG = "Common";

    /**
     * Lazily filled caches for GetW, GetH and GetD. Zero means "not measured yet". They are never
     * reset, so later calls keep returning the first measurement even if the display size changes.
     */
    private static int screenWidth = 0;
    private static int screenHeight = 0;
    private static float screenDensity = 0;
    
    /**
     * Captured once when the class loads, so later reads give that moment and not the current
     * time.
     */
    public static Date systemDate = new Date(System.currentTimeMillis());

    /**
     * Package names of the app variants. The drawable switches below compare getPackageName()
     * against these, and any other name falls through to the default drawable.
     */
    public static final String APP_ID_LOTTERY_MAN = "com.brarevio.lotteryman";
    public static final String APP_ID_SCORE_PREDICTION = "com.dr310.zqbfyc.home";
    public static final String APP_ID_LOTTERY_PREDICTION = "com.dr310.cpyc";
    public static final String APP_ID_LOTTERY_SSQ_RRZJ = "com.dr310.rrzj";
    public static final String APP_ID_LOTTERY_SSQ_XHBD = "com.dr310.xhbd";
    public static final String APP_ID_LOTTERY_MAN_SPEED = "com.brarevio.lotteryman_speed";

    public static int GetW(Context ctx) {
        // Only the first call measures the default display; ctx must be able to supply
        // WINDOW_SERVICE.
        if (screenWidth == 0) {
            DisplayMetrics dm = new DisplayMetrics();
            ((WindowManager) ctx.getSystemService(
                    Context.WINDOW_SERVICE)).getDefaultDisplay()
                    .getMetrics(dm);
            screenWidth = dm.widthPixels;
        }
        return screenWidth;
    }

    public static int GetH(Context ctx) {
        if (screenHeight == 0) {
            DisplayMetrics dm = new DisplayMetrics();
            ((WindowManager) ctx.getSystemService(
                    Context.WINDOW_SERVICE)).getDefaultDisplay()
                    .getMetrics(dm);
            screenHeight = dm.heightPixels;
        }
        return screenHeight;
    }

    public static float GetD(Context ctx) {
        if (screenDensity == 0) {
            DisplayMetrics dm = new DisplayMetrics();
            ((WindowManager) ctx.getSystemService(
                    Context.WINDOW_SERVICE)).getDefaultDisplay()
                    .getMetrics(dm);
            screenDensity = dm.density;
        }
        return screenDensity;
    }

    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds to the nearest pixel: at density 2.0, 10.3dp gives
        // 20.6 + 0.5 = 21.1, so 21px.
        return (int) (dpValue * scale + 0.5f);
    }

    public static int px2dip(Context context, float pxValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Reverse of dip2px with the same rounding: at density 2.0, 21px gives 10.5 + 0.5 = 11dp.
        return (int) (pxValue / scale + 0.5f);
    }

    public static Matcher getMatcher(String str, String regex) {
        // The pattern is compiled on every call, and an invalid regex throws
        // PatternSyntaxException to the caller.
        Pattern pattern = Pattern.compile(regex);
        return pattern.matcher(str);
    }

    public static int GetNetworkInfo(Context ctx) {
        // Result codes: 0 no usable network or an unrecognised type, 1 mobile whose extra info is
        // CMWAP, 2 any other mobile network, 3 Wi-Fi.
        int i = 0;
        try {
            ConnectivityManager connectivity = (ConnectivityManager) ctx
                    .getSystemService(Context.CONNECTIVITY_SERVICE);
            if (connectivity == null) {
                return i;
            }
            NetworkInfo tmpInfo = connectivity.getActiveNetworkInfo();
            if (tmpInfo == null) {
                return i;
            }
            if (tmpInfo.getTypeName().toUpperCase().equals("MOBILE")) {
                String extraInfo = tmpInfo.getExtraInfo();
                // A mobile network with no extra info is counted as plain mobile (2), not CMWAP.
                if (extraInfo == null) {
                    i = 2;
                } else if (extraInfo.toUpperCase().equals("CMWAP")) {
                    i = 1;
                } else {
                    i = 2;
                }
            } else if (tmpInfo.getTypeName().toUpperCase().equals("WIFI")) {
                i = 3;
            }
            // This only returns 0 when the network is still CONNECTING and is not CMWAP. Other
            // states that are not CONNECTED still return the type code.
            if (tmpInfo.getState() != NetworkInfo.State.CONNECTED && (tmpInfo.getState() == NetworkInfo.State.CONNECTING && i != 1)) {
                return 0;
            }
            return i;
        } catch (Exception e) {
            e.printStackTrace();
            return i;
        }
    }

    public static boolean checkIsWifi(Context context) {
        // True only when an active network exists, reports itself available, and its type name is
        // WIFI; every failure path leaves false.
        boolean isWifi = false;
        try {
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            if (cm == null) {
                isWifi = false;
            } else {
                NetworkInfo network = cm.getActiveNetworkInfo();
                if (network == null) {
                    isWifi = false;
                } else {
                    if (network.isAvailable() && network.getTypeName().toUpperCase().equals("WIFI")) {
                        isWifi = true;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return isWifi;
    }

    public static String getUserAgent(Context context) {
        // A throwaway WebView supplies the system default user agent, and the app suffix from
        // getUserAgentString is appended to it.
        String r = new WebView(context).getSettings().getUserAgentString();
        return r + Common.getUserAgentString();
    }

    public static String getUserAgentString() {
        // Format is the user_agent resource, then the channel id, a space, the version, and a
        // fixed "(appclient, for Android)" tag.
        return LotteryManApplication.context.getResources().getString(R.string.user_agent)
        		+ LotteryManApplication.channelId + " " + LotteryManApplication.version + " (appclient, for Android)";
    }

    
    public static String getVesionName(Context context) {
        String versionName = "";
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            // Returns "" when the package info cannot be read.
            versionName = packageInfo.versionName;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return versionName;
    }
    
    public static String getChannelID(Context context) {
        // "0" is returned when no channel can be read or the stored value lacks the "cid" prefix.
        String result = "0";
        try{
        	String cidfromsp = SpUtil.getString(context, "channelId", "");
        	// The channel is resolved once and then cached in SpUtil, so later calls skip the APK
        	// read and the clipboard check.
        	if(TextUtils.isEmpty(cidfromsp)) {
	            // Reads the channel written into the installed package, falling back to "cid0"
	            // when none is found.
	            String cid = com.meituan.android.walle.WalleChannelReader.getChannel(context, "cid0");
                String clipboard = SystemUtil.getClipboardContent(context);
                // The channel is replaced with "cid27" only when the package channel is "cid29"
                // and the clipboard text is exactly "cid0".
                if(clipboard.contains("cid") && StrUtil.isInteger(clipboard.replace("cid", "")) && "cid29".equals(cid) && "cid0".equals(clipboard)) {
                    cid = "cid27";
                }
	            // The possibly replaced value is what gets cached, so the clipboard only matters
	            // on the first resolution.
	            SpUtil.putValue(context, "channelId", cid);
	            cidfromsp = cid;
        	}
        	//获取
        	if(cidfromsp != null && cidfromsp.contains("cid")) {
                // Strips the prefix, so "cid27" becomes "27".
                result = cidfromsp.replace("cid", "");
            }
        }catch (Exception e){
            e.printStackTrace();
        }

        return result;
    }
    
    public static String getNotificationChannelId() {
    	// The package name doubles as the notification channel id, so each app variant gets its
    	// own channel.
    	return LotteryManApplication.context.getPackageName();
    }
    
    /**
     * 
     * @param goToClass 要去的活动的类型
     * @param bundle 要传递的bundle
     */
    public static void toActivity(Context context, Class<?> goToClass, Bundle bundle) {  
    	// A null context makes the call a no-op instead of failing on the Intent constructor.
    	if(context == null) {
    		return;
    	}
        Intent i = new Intent(context, goToClass);
	    if(bundle != null) {
	    	i.putExtras(bundle);
	    }
	    // MainActivity is compared by toString() and the others by getName(); both compare the
	    // class name.
	    if (goToClass.toString().equals(MainActivity.class.toString())
	            || goToClass.getName().equals(MasterRecordActivity.class.getName())
	            || goToClass.getName().equals(PostDetailsPageActivity.class.getName())
	            || goToClass.getName().equals(LoginActivity.class.getName())
	            || goToClass.getName().equals(RegisterActivity.class.getName())) {
	        // CLEAR_TOP reuses an existing instance of the target and finishes activities above
	        // it, so these screens are not stacked twice.
	        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
	        i.addFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
	        Log.v("iws", "toActivity");
	    }
	    
	    // Discount package screens need a token. Without one, the user is sent to login with a tip
	    // and the requested screen is not opened.
	    if ((goToClass.toString().equals(DiscountPackageActivity.class.toString()) || goToClass.toString().equals(DiscountPackageDetailActivity.class.toString())) && StrUtil.isBlank(LotteryManApplication.token)) {
	        toActivity(context, LoginActivity.class, null);
	        ToastUtils.showLoginTip(context);
	    } else {
	        try {
	            context.startActivity(i);
	        } catch (AndroidRuntimeException e) {
	            LotteryManApplication.mainContext.startActivity(i);
	        }
	    }
	    
    }
    
    /**
     * Same discount login guard as toActivity, but no clear-top flags are added and there is no
     * fallback context, because a result is needed from the Activity.
     */
    public static void toActivityForResult(Activity activity, Class<?> goToClass, Bundle bundle, int requestCode) {
    	if(activity == null) {
    		return;
    	}
        Intent i = new Intent(activity, goToClass);
	    if(bundle != null) {
	    	i.putExtras(bundle);
	    }
	    if ((goToClass.toString().equals(DiscountPackageActivity.class.toString()) || goToClass.toString().equals(DiscountPackageDetailActivity.class.toString())) && StrUtil.isBlank(LotteryManApplication.token)) {
	        toActivity(activity, LoginActivity.class, null);
	        ToastUtils.showLoginTip(activity);
	    } else {
	    	activity.startActivityForResult(i, requestCode);
	    }
    }

    public static void toActivityForResult(Activity activity, Intent i, int requestCode) {
    	// Null activity or intent is silently ignored.
    	if(i != null && activity != null) {
    		activity.startActivityForResult(i, requestCode);
    	}
    }
    
    public static void toActivity(Context ctx, Intent intent){
    	 try {
             // An intent without a component throws here. The exception is caught and the intent
             // is still started below, without flags or the login check.
             String clsName = intent.getComponent().getClassName();
             if (clsName.equals(MainActivity.class.getName())
                     || clsName.equals(PostDetailsPageActivity.class.getName())
                     || clsName.equals(LoginActivity.class.getName())
                     || clsName.equals(RegisterActivity.class.getName())) {
                 intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                 intent.addFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
             }
             
             if ((clsName.equals(DiscountPackageActivity.class.getName()) || clsName.equals(DiscountPackageDetailActivity.class.getName())) && StrUtil.isBlank(LotteryManApplication.token)) {
                 toActivity(ctx, LoginActivity.class, null);
                 ToastUtils.showLoginTip(ctx);
                 // Returning keeps the original intent from also being started after the login
                 // redirect.
                 return;
             }
         } catch (Exception e) {
             e.printStackTrace();
         }
         try {
             ctx.startActivity(intent);
         } catch (AndroidRuntimeException e) {
             LotteryManApplication.mainContext.startActivity(intent);
         }
    }

  //简单校验
  	public static boolean isPhoneNum(String num) {
  		// Accepts 11 digits: 13x, 17x, 15 followed by any digit except 4, or 18 followed by 0 or
  		// 5–9, then 8 more digits.
  		Pattern pattern = Pattern.compile("^((13[0-9])|(17[0-9])|(15[^4,\\D])|(18[0,5-9]))\\d{8}$");
  		Matcher matcher = pattern.matcher(num);
  		return matcher.matches();
  	}

  	public static boolean isNumeric(String str){
	 // Uses "*", so the empty string also counts as numeric.
	 Pattern pattern = Pattern.compile("[0-9]*");
	 Matcher isNum = pattern.matcher(str);
	 return isNum.matches();
  	}
  	
  	public static String getBroadcastName() {
  		// The broadcast action name comes from a string resource, so each app variant can use its
  		// own action.
  		return LotteryManApplication.context.getResources().getString(R.string.broadcast_name);
  	}
  	
  	public static void sendBroadcast(Context ctx, String action) {
    	Intent intent = new Intent(getBroadcastName());
        // Receivers tell messages apart by the "action" extra, not by the intent action.
        intent.putExtra("action", action);
        ctx.sendBroadcast(intent);
    }
  	
    public static void sendBroadcast(Context ctx, String action, Bundle bundle) {
    	Intent intent = new Intent(getBroadcastName());
        intent.putExtra("action", action);
        // putExtras runs after putExtra, so an "action" key inside the bundle overrides the action
        // argument.
        intent.putExtras(bundle);
        ctx.sendBroadcast(intent);
    }
    
    public static void sendPushBroadcast(Context ctx, String action, Bundle bundle) {
    	// Push messages use a fixed intent action instead of the resource-based one used by
    	// sendBroadcast.
    	Intent intent = new Intent("com.brarevio.lottery.push.msg");
        intent.putExtra("action", action);
        intent.putExtras(bundle);
        ctx.sendBroadcast(intent);
    }
    
    public static void updateToken(AdditionModel model) {
        // The token and money are only updated together, and only when the model carries a
        // non-blank token.
        if (model != null && StrUtil.isNotBlank(model.token)) {
            LotteryManApplication.token = model.token;
            LotteryManApplication.money = model.money;
        }
    }
    
    public static String numAddZero(int num) {
        // Pads single-digit values: 7 gives "07", 12 stays "12".
        return (num < 10 ? "0" : "") + num;
    }
    
    public static void showOrHideKeyboard (Context context, boolean show) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // context must be an Activity because of this cast. With no focused view, nothing happens.
        View currentFoucs = ((Activity) context).getCurrentFocus();
        if(currentFoucs != null) {
            if(show) {
                imm.showSoftInput(currentFoucs, 0);
            } else {
                imm.hideSoftInputFromWindow(currentFoucs.getWindowToken( ), 0);
            }
        }
    }

    /**
     * params[0] is the URL. params[1], when present, is only used as the game code for the
     * DiscountPackage action.
     */
    public static Intent getIntentByUrl(Context ctx, String... params) {
        try {
            String url = params[0];
            // urlBak keeps the undecoded URL for the external browser, DiscountPackageDetail
            // parsing and the final http fallback.
            String urlBak = params[0];
            Intent intent = new Intent(ctx, MainActivity.class);

            url = URLDecoder.decode(url, "UTF-8");

            // A URL without the action marker opens in the in-app browser, with common parameters
            // added for the app's own hosts.
            if(!url.contains("action001=")) {
                intent = new Intent(ctx, BrowserActivity.class);

                Bundle bundle = new Bundle();
                url = Common.urlAddCommonParameter(url);
                bundle.putString("url", url);

                intent.putExtras(bundle);
            } else {
                // The action is the text after "action001=" up to the first '&'. The marker's 10
                // characters are then cut off url so parameter lookups run on the rest.
                String action = getUrlActionPart(url);
                url = url.substring(url.indexOf("action001=") + 10);

                // Branches are tried in order with contains or endsWith, so the first match wins.
                // Broadcast-only branches leave the initial MainActivity intent as the return
                // value.
                if (action.contains("login")) {
                    //手机号登录
                    intent = new Intent(ctx, LoginActivity.class);
                } else if (action.contains("register")) {
                    //手机号注册
                    intent = new Intent(ctx, RegisterActivity.class);
                } else if (action.contains("usercenter")) {
                    //用户中心
                    sendBroadcast(ctx, "into_usercenter");
                } else if (action.contains("MainHall")) {
                    //购彩大厅
                    sendBroadcast(ctx, "into_buyhall");
                } else if (action.contains("browser")) {
                    //打开外部浏览器
                    intent = new Intent(Intent.ACTION_VIEW, Uri.parse(urlBak));
                    // The raw, undecoded URL is opened in the external viewer as a new task.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                } else if (action.contains("lotterymanHall")) {
                    //购彩大厅的某个彩种
                    String gcode = GetUrlParam(url, "gcode");
                    Bundle bundle = new Bundle();
                    bundle.putString("gcode", gcode);
                    sendBroadcast(ctx, "into_game", bundle);
                } else if (action.contains("viewPoint")) {
                    //某个彩种的观点
                    String gamename = GetUrlParam(url, "gameName");
                    intent = new Intent(ctx, ViewPointListActivity.class);
                    intent.putExtra("gamename", gamename);
                } else if (action.contains("lotterymanRank")) {
                    //排行榜
                    sendBroadcast(ctx, "into_rank");
                } else if (action.contains("lotterymanLotteryopen")) {
                    //彩种开奖
                    intent = new Intent(ctx, LotteryResultActivity.class);
                } else if (action.contains("bifen")) {
                    //比分足球
                    intent = new Intent(ctx, JcBifenzhiboActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("isJz", true);
                    intent.putExtras(bundle);
                } else if (action.contains("finish")) {
                    //关闭当前页面的js调用
                    intent = null;
                } else if (action.contains("feedback")) {
                    //反馈
                    intent = new Intent(ctx, FeedbackActivity.class);
                } else if (action.contains("DaRenDetail")) {
                    //达人详情
                    String mgs[] = null;
                    // "DaRenDetail_123_ssq" becomes master "123" and game "ssq". Without a second
                    // part, the whole remainder is the master id and there is no game code.
                    url = action.replace("DaRenDetail_", "");
                    mgs = url.split("_");
                    intent = new Intent(ctx, BrowserActivity.class);
                    if(mgs != null && mgs.length > 1) {
                        intent.putExtra("url", Common.getMasterRecordUrl(mgs[0], mgs[1]));
                    } else {
                        intent.putExtra("url", Common.getMasterRecordUrl(url, null));
                    }
                } else if (action.contains("ArticleDetail")) {
                    //资讯详情
                    String id = action.replace("ArticleDetail_", "");
                    intent = new Intent(ctx, PostDetailsPageActivity.class);
                    // A non-numeric id throws here, and the outer catch returns a MainActivity
                    // intent.
                    intent.putExtra("id", Integer.valueOf(id));
                    intent.putExtra("boolean", false);
                } else if (action.endsWith("DiscountPackage")) {
                    //优惠包
                    intent = new Intent(ctx, DiscountPackageActivity.class);
                    if(params.length >= 2) {
                        Bundle bundle = new Bundle();
                        bundle.putString("game_code", params[1]);
                        intent.putExtras(bundle);
                    }
                } else if (action.endsWith("DiscountPackageDetail")) {
                    //优惠包详情
                    intent = new Intent(ctx, DiscountPackageDetailActivity.class);
                    Bundle bundle = new Bundle();
                    String[] uls = urlBak.split("/");
                    bundle.putString("game_code", uls[5]);
                    bundle.putString("member_id", uls[6]);
                    // split takes a regex, where '.' matches any character, and this strips the
                    // ".html" suffix from the package id.
                    String[] e7 = uls[7].split(".html");
                    bundle.putString("package_id", e7[0]);
                    intent.putExtras(bundle);
                } else if (action.endsWith("EditArticleActivity")) {
                    //编辑
                    intent = new Intent(ctx, BrowserActivity.class);
                    Bundle bundle = new Bundle();
                    // The editor always opens the fixed Edit page on the data host, whatever else
                    // the URL carries.
                    url = ApiAddressHelper.getNewDataHost() + "Edit.html";
                    url = Common.urlAddCommonParameter(url);
                    bundle.putString("url", url);
                    intent.putExtras(bundle);
                } else if (action.contains("BetClone")) {
                    //晒单
                    sendBroadcast(ctx, "bet_clone");
                } else if (action.contains("GuesserDetail")) {
                    //猜手详情
                    intent = new Intent(ctx, GuesserDetailActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("guesserId", action.replace("GuesserDetail_", ""));
                    intent.putExtras(bundle);
                } else if (action.contains("GuesserPayList")) {
                    //猜手购买记录
                    intent = new Intent(ctx, MainGuesserActivity.class);
                } else if (action.contains("PayGuesserFinish")) {
                    //猜手购买完成
                    EventBus.getDefault().post(new RefreshGuesserData());
                    Common.sendBroadcast(ctx, "update_userinfo"); // update username
                    intent = null;
                } else {
                    // An unknown action on an http(s) URL opens in the in-app browser. Anything
                    // else returns the initial MainActivity intent.
                    if (urlBak.startsWith("http")) {
                        intent = new Intent(ctx, BrowserActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("url", Common.urlAddCommonParameter(urlBak));
                        intent.putExtras(bundle);
                    }
                }
            }

            return intent;
        } catch (Exception e) {
            e.printStackTrace();
            // Any parsing failure falls back to opening MainActivity.
            return new Intent(ctx, MainActivity.class);
        }
    }

    private static String getUrlActionPart(String urlStr) {
        // "x?action001=login&a=1" gives "login". Without the marker, us[1] throws and "" is
        // returned. A '&' at index 0 is not treated as a separator.
        String action = "";
        try {
            String spiltTag = "action001=";
            String[] us = urlStr.split(spiltTag);

            if(us[1].indexOf("&") > 0) {
                action = us[1].substring(0, us[1].indexOf("&"));
            } else {
                action = us[1];
            }
        } catch (Exception e) {
            Log.e("iws", "getUrlActionPart e:" + e);
        }
        return action;
    }

    /**
     * Reads the query after the first '?'. type 1 stores int values, type 2 stores strings, and
     * any other type yields an empty bundle.
     */
    public static Bundle getBundleWithParam(String url, int type) {
        Bundle bundle = new Bundle();
        try {
            String[] us = url.split("\\?");
            if(us.length <= 1) {
                return bundle;
            }

            if(StrUtil.isBlank(us[1])) {
                return bundle;
            }

            us = us[1].split("&");

            for(String item : us) {
                if(!StrUtil.isBlank(item)) {
                    String[] u = item.split("=");
                    if(type == 1) {
                        // A non-integer value throws out of the loop, so entries before it are
                        // kept and later ones are dropped.
                        bundle.putInt(u[0], Integer.parseInt(u[1]));
                    } else if(type == 2) {
                        // A pair without '=' or without a value is stored as "".
                        bundle.putString(u[0], u.length == 2 ? u[1] : "");
                    }
                }
            }
        } catch (Exception e) {
            Log.e("iws", "getBundleWithParam e:" + e);
        }
        return bundle;
    }

    //处理字符串
    public static String[] getStrArrByPosition(String src, int from, int to) {
        // Returns comma-separated items from index from to index to, both inclusive. Out-of-range
        // indexes leave the remaining slots null, and a negative size returns null.
        String[] rStr = null;
        try {
            String[] srcStr = src.split(",");
            rStr = new String[to-from+1];

            for(int i=from; i<=to; i++) {
            	rStr[i-from] = srcStr[i];
            }
        } catch (Exception e) {
            Log.e("iws", "getStrArrByPosition e:" + e);
        }

        return rStr;
    }
    
	public static String[] getSmipleStrArr(int size) {
		// Placeholder array where every slot is "--".
		String[] strArr = new String[size];
		for (int i = 0; i < strArr.length; i++) {
			strArr[i] = "--";
		}
		return strArr;
	}
	
	public static String[] getSmipleStrArr(int size, String value) {
		String[] strArr = new String[size];
		for (int i = 0; i < strArr.length; i++) {
			strArr[i] = value;
		}
		return strArr;
	}
    
	public static String getSimipleStr(int size) {
		// Joins size placeholders with commas: 3 gives "--,--,--", and 0 gives "".
		String src = "";
		for (int i = 0; i < size; i++) {
			src += "--";
			if (i != size-1) {
				src += ",";
			}
		}

		return src;
	}
    
	/**
	 * Inserts thousands separators by grouping the reversed text in threes: "1234567" reverses to
	 * "7654321", becomes "765,432,1", and reverses back to "1,234,567".
	 */
	public static String addComma(String str) {
		String ret = "";
		str = new StringBuilder(str).reverse().toString();
		int len = str.length();

		for (int i = 0; i < len; i++) {
			int beginIndex = 3 * i;
			int endIndex = beginIndex + 3;

			if (endIndex > str.length()) {
				ret += str.substring(beginIndex, str.length());
				break;
			}

			ret += str.substring(beginIndex, endIndex) + ",";
		}

		// When the length is a multiple of 3 the last group also ends in a comma, for example
		// "654,321,", so it is dropped here.
		if (ret.endsWith(",")) {
			ret = ret.substring(0, ret.length() - 1);
		}

		return new StringBuilder(ret).reverse().toString();
	}

	/**
	 * 判断是否需要串模式
	 */
	public static boolean isChuanModelNeed(int pan[], int maxPlay){
        // True when pan is null or empty, or when every element exceeds maxPlay. The first element
        // at or below maxPlay makes it false.
        boolean required = true;
        if(pan == null){
            return required;
        }
        for (int i = 0; i < pan.length; i++) {
            if(pan[i] > maxPlay){
            	required = true;
            } else {
            	required = false;
            	break;
            }
        }
        return required;
    }
	
    /**
     * Computes t1 = n! and t2 = r·(r−1)… for up to n factors, then divides. When r ≥ n this equals
     * choosing n from r.
     */
    public static int calCombination(int n, int r) {
		// A zero for either argument returns 0, not 1.
		if (n == 0 || r == 0) {
			return 0;
		}
		int t1 = 1;
		// 求分母
		for (int i = 1; i <= n; i++) {
			t1 *= i;
		}
		// 求分子
		long t2 = 1;
		for (int i = 0; i < n; i++) {
			if (r > 0) {
				t2 *= r;
				r--;
			}
		}
		// calCombination(2, 4): t1 = 2, t2 = 4·3 = 12, result 6. When r < n, t2 stops at r!, so
		// (3, 2) gives 2/6, which is 0.
		return (int) (t2 / t1);
	}

    public static void Log(String msg) {
    	// Logging only happens in debug builds, under the "iws" tag.
    	if(LotteryManApplication.isDebug) {
    		Log.e("iws", msg);
    	}
	}
    
    public static void oneKeyShare(Context context, String title, String text, String imageUrl, String shareUrl, String imagePath) {

    	OnekeyShare oks = new OnekeyShare();
		oks.setTitle(title);
		oks.setTitleUrl(shareUrl);
		oks.setText(text);
		// A remote image URL takes precedence; imagePath is only used when the URL is blank.
		if(StrUtil.isNotBlank(imageUrl)) {
			oks.setImageUrl(imageUrl);
		} else {
			oks.setImagePath(imagePath);
		}
		oks.setUrl(shareUrl);
		oks.setSite(context.getString(com.umeng.umzid.R.string.app_name));
		oks.setSiteUrl(shareUrl);

		// Silent dialog mode with SSO disabled during authorisation; per-platform content is
		// adjusted by ShareContentCustomizeDemo.
		oks.setSilent(true);
		oks.setDialogMode(true);
		oks.disableSSOWhenAuthorize();
		
		oks.setShareContentCustomizeCallback(new ShareContentCustomizeDemo());

         try{
			// 启动分享GUI
			oks.show(context);
         }catch(Exception e){
             Log.e("iws", "share e:" + e);
         }
	}

    /**
     * Shares only an image, with no title, text or link, using the same image precedence as
     * oneKeyShare.
     */
    public static void oneKeyShareImg(Context context, String imageUrl, String imagePath) {

    	OnekeyShare oks = new OnekeyShare();

		if(StrUtil.isNotBlank(imageUrl)) {
			oks.setImageUrl(imageUrl);
		} else {
			oks.setImagePath(imagePath);
		}

		oks.setSite(context.getString(com.umeng.umzid.R.string.app_name));

		oks.setSilent(true);
		oks.setDialogMode(true);
		oks.disableSSOWhenAuthorize();
		
		oks.setShareContentCustomizeCallback(new ShareContentCustomizeDemo());

         try{
			// 启动分享GUI
			oks.show(context);
         }catch(Exception e){
             Log.e("iws", "share e:" + e);
         }
	}
    

public static void PushBinding(Context ctx) {
		
		// The push client id comes from the push SDK and is forwarded. A blank id makes the
		// binding below do nothing.
		String cid = PushManager.getInstance().getClientid(ctx);
		
		PushBinding(ctx, cid);
	}
	
	public static void PushBinding(final Context ctx, final String cid) {

		if(StrUtil.isBlank(cid)) {
			return;
		}

		// doAsync takes three stages: an empty pre-step, the HTTP call run by the Callable, and
		// the Callback that receives its response string.
		AsyncTaskUtils.doAsync(new CallEarliest<String>() {
    		@Override
    		public void onCallEarliest() throws Exception {

    		}
    	}, new Callable<String>() {
    		@Override
    		public String call() throws Exception {
    			Map<String, String> hashMap = new HashMap<String, String>();
    			// The channel is the push_client_id integer resource, and the token is the client
    			// id with an "android_" prefix.
    			hashMap.put("channel", ctx.getResources().getInteger(R.integer.push_client_id) + "");
    			hashMap.put("channeltoken", "android_" + cid);
    			return HttpHelper.getInstance(ctx).Post(ApiAddressHelper.PushBinding(), hashMap);
    		}
    	}, new Callback<String>() {
    		@Override
    		public void onCallback(String pCallbackValue) {
    			try {
    				BaseDataModel<PushBindingModel> baseM = new GsonBuilder().disableHtmlEscaping().create()
    		                .fromJson(pCallbackValue, new TypeToken<BaseDataModel<PushBindingModel>>(){}.getType());

					if(baseM != null) {
						// The token is refreshed from the response even when the status is not 0.
						updateToken(baseM.addition);
						if(baseM.status == 0){
							// With status 0, every tag name in the model becomes a push Tag, and
							// the full set is submitted with the current time as the request
							// serial.
							Tag t[] = new Tag[baseM.model.getTags().size()];
							for (int i = 0; i < baseM.model.getTags().size(); i++) {
								Tag t1 = new Tag();
								t1.setName(baseM.model.getTags().get(i));
								t[i] = t1;
							}
							PushManager.getInstance().setTag(ctx, t, System.currentTimeMillis() + "");
						}
					}
    			} catch (Exception e) {
    				// Parse failures and missing fields are only printed, so a failed binding is
    				// silent.
    				e.printStackTrace();
    			}
    		}
    	});
	}

	/**
	 * Posts the logout request in the background and only logs the response. Nothing local, such
	 * as the token, is cleared here.
	 */
	public static void Exit(final Context ctx) {

		AsyncTaskUtils.doAsync(new CallEarliest<String>() {
    		@Override
    		public void onCallEarliest() throws Exception {

    		}
    	}, new Callable<String>() {
    		@Override
    		public String call() throws Exception {

    			return HttpHelper.getInstance(ctx).Post(ApiAddressHelper.Exit());
    		}
    	}, new Callback<String>() {
    		@Override
    		public void onCallback(String pCallbackValue) {
    			Log.v("Push", "Exit pCallbackValue = " + pCallbackValue);
    		}
    	});

	}

	public static String htmlEscape(String str) {
		// Despite the name, this only maps blank input to "" and returns other strings unchanged.
		if (StrUtil.isBlank(str)) {
			return "";
		}
		return str;
	}

    public static DisplayImageOptions getDefaultUserImageOptions() {
        // Uses user_default for loading, empty and failed states, and draws the avatar through a
        // circular displayer.
        return new DisplayImageOptions.Builder()
                .showImageOnLoading(R.drawable.user_default)
                .showImageForEmptyUri(R.drawable.user_default)
                .showImageOnFail(R.drawable.user_default)
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .considerExifParams(true)
                .displayer(new CircleBitmapDisplayer(0)).build();
    }

    public static DisplayImageOptions getImageOptions(int defaultImg) {
        // defaultImg is shown while loading, for an empty URI and on failure, and results are
        // cached in memory and on disk.
        return new DisplayImageOptions.Builder()
                .showImageOnLoading(defaultImg)
                .showImageForEmptyUri(defaultImg)
                .showImageOnFail(defaultImg)
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .considerExifParams(true)
                .build();
    }

    public static DisplayImageOptions getDefaultImageOptions() {
        // No placeholders, so the view shows nothing until the image loads.
        return new DisplayImageOptions.Builder()
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .considerExifParams(true)
                .build();
    }

    public static DisplayImageOptions getDefaultImageOptions(int defaultImg) {
        // Builds the same options as getImageOptions(int).
        return new DisplayImageOptions.Builder()
                .showImageOnLoading(defaultImg)
                .showImageForEmptyUri(defaultImg)
                .showImageOnFail(defaultImg)
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .considerExifParams(true)
                .build();
    }
	
	public static String getUserAgent() {
		// Only the raw user_agent resource, without the channel and version that
		// getUserAgentString adds.
		return LotteryManApplication.context.getResources().getString(R.string.user_agent);
	}

	public static int getTyid() {
		return LotteryManApplication.context.getResources().getInteger(R.integer.tyid);
	}

	public static boolean isGaoPinChargeArticle(String id) {
		// True for exactly one fixed article id and false for everything else, including null.
		if("11\u90095".equals(id)) {
			return true;
		}
		return false;
	}
	
	public static void intoArticleDetail(Context context, NewsBriefModel model) {
		// model must be non-null, since only its id is read.
		CommonOpenBrowserUtil.toForecastDetail(context, model.id);
	}

	public static Drawable getAboutTopDrawable() {

		// The package name, not the channel id, picks the branded drawable; unknown packages get
		// the default about_top.
		String channelId = LotteryManApplication.context.getPackageName();

		switch (channelId) {
		case APP_ID_LOTTERY_MAN:
			return LotteryManApplication.context.getResources().getDrawable(R.drawable.about_top);
		case APP_ID_SCORE_PREDICTION:
			return LotteryManApplication.context.getResources().getDrawable(R.drawable.about_top_score);
		case APP_ID_LOTTERY_PREDICTION:
			return LotteryManApplication.context.getResources().getDrawable(R.drawable.about_top_lottery);
		case APP_ID_LOTTERY_SSQ_XHBD:
			return LotteryManApplication.context.getResources().getDrawable(R.drawable.about_top_xhbd);
		case APP_ID_LOTTERY_SSQ_RRZJ:
			return LotteryManApplication.context.getResources().getDrawable(R.drawable.about_top_rrzj);
		case APP_ID_LOTTERY_MAN_SPEED:
			return LotteryManApplication.context.getResources().getDrawable(R.drawable.about_top_jzty);
		default:
			return LotteryManApplication.context.getResources().getDrawable(R.drawable.about_top);
		}

	}
	
	public static Drawable getStartPageDrawable() {
		
		String channelId = LotteryManApplication.context.getPackageName();

		switch (channelId) {
		case APP_ID_LOTTERY_MAN:
			return LotteryManApplication.context.getResources().getDrawable(R.drawable.start);
		case APP_ID_SCORE_PREDICTION:
			return LotteryManApplication.context.getResources().getDrawable(R.drawable.start_score);
		case APP_ID_LOTTERY_PREDICTION:
			return LotteryManApplication.context.getResources().getDrawable(R.drawable.start_lottery);
		case APP_ID_LOTTERY_SSQ_XHBD:
			return LotteryManApplication.context.getResources().getDrawable(R.drawable.start_xhbd);
		case APP_ID_LOTTERY_SSQ_RRZJ:
			return LotteryManApplication.context.getResources().getDrawable(R.drawable.start_rrzj);
		case APP_ID_LOTTERY_MAN_SPEED:
			return LotteryManApplication.context.getResources().getDrawable(R.drawable.start_jzty);
		default:
			return LotteryManApplication.context.getResources().getDrawable(R.drawable.start);
		}
		
	}
	
	/**
     * 推送icon
     */
    public static int getPushIconDrawable() {
        // Only five variants are listed, so the speed variant and any unknown package get the
        // default push icon.
        switch (LotteryManApplication.context.getPackageName()) {
            case Common.APP_ID_LOTTERY_MAN:
                return R.drawable.push;
            case Common.APP_ID_SCORE_PREDICTION:
                return R.drawable.push_score;
            case Common.APP_ID_LOTTERY_PREDICTION:
                return R.drawable.push_lottery;
            case Common.APP_ID_LOTTERY_SSQ_XHBD:
                return R.drawable.push_xhbd;
            case Common.APP_ID_LOTTERY_SSQ_RRZJ:
                return R.drawable.push_rrzj;
        }
        return R.drawable.push;
    }
	
	public static String urlAddCommonParameter(String url) {
		// Common parameters are only added for URLs on the listed app hosts; every other URL is
		// returned untouched.
		if(!matchesHost(url, "http://app.portal.example")
				&& !matchesHost(url, "http://app.portal.example".replace("http", "https"))
				&& !matchesHost(url, "https://portal.example")
				&& !matchesHost(url, "https://expert.portal.example")
				&& !matchesHost(url, "https://site.example/")
				&& !matchesHost(url, "https://m.site.example/")
				&& !matchesHost(url, "https://m.portal.example/")
				&& !matchesHost(url, "https://expert.portal.example".replace("https", "http"))
				&& !matchesHost(url, "http://expert.mirror.example/")) {
			return url;
		}
		return Common.getUrlParam(url);
	}

	private static boolean matchesHost(String url, String prefix) {
		// startsWith alone would accept a URL whose host merely begins with the prefix's host. The
		// parsed hosts must also match, ignoring case.
		if (url == null || !url.startsWith(prefix)) {
			return false;
		}
		String prefixHost = Uri.parse(prefix).getHost();
		return prefixHost != null && prefixHost.equalsIgnoreCase(Uri.parse(url).getHost());
	}

	/**
	 * 获取通用跳转链接后拼接的其它参数 token 等
	 */
	@NonNull
	public static String getUrlParam(String url) {
		// When the URL already carries "mediaandroid=1" or "token=", nothing is appended, so
		// repeated calls do not duplicate parameters.
		if (!url.contains("mediaandroid=1")
        && !url.contains("token=")) {
			// The separator depends on whether a query string already exists.
			if(url.contains("?")) {
				url = url + "&";
			} else {
				url = url + "?";
			}
			// If building the string throws, url keeps only the '?' or '&' added just above.
			try {
			// Only the token is URL-encoded. VIP ids are added only when that model is set, and
			// the isShow and sv flags only when their switches are on.
			url = url + "token=" + URLEncoder.encode(LotteryManApplication.token == null ? "" : LotteryManApplication.token, "UTF-8")
			+ "&mediaandroid=1&version=" + 121 + "&tid=" + LotteryManApplication.channelId
					+ "&tyid=" + Common.getTyid()
					+ "&clientver=" + LotteryManApplication.version
					+ "&imei=" + LotteryManApplication.imei
			+ (LotteryManApplication.vipcLoginUserModel == null ? "" : "&uid=" + LotteryManApplication.vipcLoginUserModel._id + "&utk=" + LotteryManApplication.vipcLoginUserModel.utk + "&nutk=" + LotteryManApplication.vipcLoginUserModel.nutk)
					+ (LotteryManApplication.hideShuziCai ? "&isShow=sporttrey" : "")
					+ (LotteryManApplication.hideJingJiCai ? "&isShow=number" : "")
					+ (LotteryManApplication.isSimple ?  "&sv=0" : "")
					+ "&versionName=" + LotteryManApplication.version;
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
      return url;
  }
	
	/**
	 * Finds "&param" or "?param" and skips the separator, the name and one more character, the
	 * '='. "a?gcode=ssq&x=1" with "gcode" gives "ssq". Returns "" when the name is absent.
	 */
	public static String GetUrlParam(String urlTmp, String param) {
		String ret = "";
		int target = urlTmp.indexOf("&" + param);
		if (target == -1) {
			target = urlTmp.indexOf("?" + param);
		}
		if (target != -1) {

			// The +2 skips the leading '&' or '?' and the '=' after the name. A name that is a
			// prefix of a longer name also matches.
			int endIndex = urlTmp.indexOf("&", target + param.length() + 2);
			if (endIndex > 0) {
				ret = urlTmp.substring(target + param.length() + 2, endIndex);
			} else {
				ret = urlTmp.substring(target + param.length() + 2);
			}

		}
		return ret;
	}

	public static void startMasterRecord(Context ctx, String masterId, String gameCode) {
		// Opens the master's record page, with common parameters added, through
		// CommonOpenBrowserUtil.
		CommonOpenBrowserUtil.openActivity(ctx, getMasterRecordUrl(masterId, gameCode));
	}

	public static void startMasterRecord(Context ctx, String masterId, String gameCode, Map<String, String> params) {
        CommonOpenBrowserUtil.openActivity(ctx, getMasterRecordUrl(masterId, gameCode, params));
    }

	public static void startMyMasterRecord(Context ctx, String gameCode) {
		// Builds "<data host>MyOrderRecommend[/gameCode].html" and opens it in the record browser
		// with a fixed title.
		StringBuilder sb = new StringBuilder(ApiAddressHelper.getNewDataHost());
		sb.append("MyOrderRecommend");
		if (!TextUtils.isEmpty(gameCode)) {
			sb.append("/").append(gameCode);
		}
		sb.append(".html");
		Bundle b = new Bundle();
		b.putString("url", Common.urlAddCommonParameter(sb.toString()));
		b.putString("title", "我的推荐");
		Common.toActivity(ctx, MyMasterRecordBrowserActivity.class, b);
	}

	public static String getMasterRecordUrl(String masterId, String gameCode) {
		// Builds "<data host>DaRenDetail/<masterId>[/gameCode].html"; a null or empty game code
		// omits the segment.
		StringBuilder sb = new StringBuilder(ApiAddressHelper.getNewDataHost());
		sb.append("DaRenDetail/");
		sb.append(masterId);
		if (!TextUtils.isEmpty(gameCode)) {
			sb.append("/").append(gameCode);
		}
		sb.append(".html");
		return urlAddCommonParameter(sb.toString());
	}

	public static String getMasterRecordUrl(String masterId, String gameCode, Map<String, String> params) {
		StringBuilder sb = new StringBuilder(ApiAddressHelper.getNewDataHost());
		sb.append("DaRenDetail/");
		sb.append(masterId);
		if (!TextUtils.isEmpty(gameCode)) {
			sb.append("/").append(gameCode);
		}
		sb.append(".html");
		// params must be non-null. The first entry adds '?' and each entry ends with '&', so
		// {from=home} gives "….html?from=home&" before trimming.
		for (Map.Entry<String, String> entry : params.entrySet()) {
			sb.append(sb.indexOf("?") < 0 ? "?" : "").append(entry.getKey()).append("=").append(entry.getValue()).append("&");
		}

		// Removes the trailing '&'. An empty map leaves the URL without a '?'.
		if (!params.isEmpty()) {
			sb.delete(sb.length() - 1, sb.length());
		}
        return urlAddCommonParameter(sb.toString());
	}

	public static void startLotteryRank(Context ctx, String gname, String playcode, String title) {
		Intent intentRank = new Intent();
		intentRank.setClass(ctx, LotteryRankActivity.class);
		intentRank.putExtra("gamename", gname);
		intentRank.putExtra("playcode", playcode);
		intentRank.putExtra("type", title);
		// Goes through the Intent overload of toActivity, so the same login and fallback rules
		// apply.
		toActivity(ctx, intentRank);
	}

    public static boolean checkLogin() {
        if (!isLogin()) {
            // The application context is not an Activity, so the start usually fails and
            // toActivity retries through the main context.
            toActivity(LotteryManApplication.context, LoginActivity.class, null);
            ToastUtils.showLoginTip(LotteryManApplication.context);
            return false;
        }
        return true;
    }

	public static <T> void doAsync(CallEarliest<T> callEarliest, Callable<T> callable, Callback<T> callback) {
        AsyncTaskUtils.doAsync(callEarliest, callable, callback);
    }

	public static boolean isLogin() {
        // Logged in requires a user model, a token, and a VIP model whose id, utk and nutk are all
        // non-blank; any one missing counts as logged out.
        if (LotteryManApplication.userModel == null
                || !StrUtil.isNotBlank(LotteryManApplication.token)
                || LotteryManApplication.vipcLoginUserModel == null
                || !StrUtil.isNotBlank(LotteryManApplication.vipcLoginUserModel._id)
                || !StrUtil.isNotBlank (LotteryManApplication.vipcLoginUserModel.utk)
                || !StrUtil.isNotBlank (LotteryManApplication.vipcLoginUserModel.nutk)) {
            return false;
        }
        return true;
    }

	public static void restartApp() {
        Intent intent2 = new Intent(LotteryManApplication.context, MainActivity.class);
        // CLEAR_TASK with NEW_TASK starts MainActivity in a fresh task, and then the current
        // process is killed.
        intent2.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent2.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent2.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        LotteryManApplication.context.startActivity(intent2);
        android.os.Process.killProcess(android.os.Process.myPid());
    }

    public static boolean toastError(Throwable throwable) {
        // Only retrofit HttpExceptions are handled. Their body's "message" is toasted, and true
        // means "handled" even when the body could not be parsed.
        if (throwable instanceof HttpException) {
            HttpException httpException = (HttpException) throwable;
            try {
				getErrorMessage(httpException.response().errorBody().string());
			} catch (Exception e) {
				e.printStackTrace();
			}
            return true;
        }
        return false;
    }

    public static void getErrorMessage(String data) throws JSONException {
        // Non-JSON data throws JSONException to the caller. A missing or blank "message" shows no
        // toast.
        JSONObject jsonObject = new JSONObject(data);
        String message = "";
        if (jsonObject.has("message")) {
            message = jsonObject.getString("message");
        }
        if(StrUtil.isNotBlank(message)) {
            ToastUtils.show(LotteryManApplication.context, message);
        }
    }

    public static int getMainHallAdvertType() {
        //大厅广告显示类型，0游客‘立即登录’，1：大人‘分享’,2:金主‘我要下单’，3：普通用户（分享登录后才显示）
        int type = 0;
        // The login check comes first, so a guest gets 0 even if the mission flag is set.
        if(!Common.isLogin()) {
            type = 0;
        } else if(LotteryManApplication.userModel != null && LotteryManApplication.userModel.ismaster){
            type = 1;
        } else if(LotteryManApplication.ismission) {
            type = 2;
        } else {
            type = 3;
        }
        return type;
    }

    public static String getTimeStr1(String timeDate) {
        try {
            // Keeps the first 16 characters and turns the date/time 'T' into a space, dropping
            // seconds. Shorter or null input is returned unchanged.
            return timeDate.substring(0, 16).replace("T", " ");
        } catch (Exception e) {
        }
        return timeDate;
    }

    public static boolean hasShowPrivacy(Context context) {
        // The privacy prompt counts as shown only when the stored flag is exactly "1".
        return "1".equals(PreferencesUtils.getString(context, "has_show_privacy", ""));
    }

    public static boolean needToShowUpdate(Context context) {
        long lastShowTime = PreferencesUtils.getLong(context, "last_show_update_time", 0);
        long currentTime = System.currentTimeMillis();

        long day = TimeHelper.getDistanceDayTime(lastShowTime, currentTime);
        // Only more than 3 days since the last prompt returns true, and only then is the new time
        // stored, so calls returning false never move the window.
        if(day > 3) {
            PreferencesUtils.putLong(context, "last_show_update_time", currentTime);
            return true;
        }
        return false;
    }

    /**
     * A JSON object with one string member, e.g. {"mobile":"13800000000"}.
     */
    public static String getJsonStr(String key, String value) {
        com.google.gson.JsonObject json = new com.google.gson.JsonObject();
        json.addProperty(key, value);
        return json.toString();
    }

    public static String getAssetsJson(Context context, String file) {
        StringBuilder builder = new StringBuilder();
        AssetManager am;
        BufferedReader reader = null;
        try {
            am = context.getAssets();
            // The reader uses the default charset, and a missing asset leaves the builder empty.
            reader = new BufferedReader(new InputStreamReader(am.open(file)));
            String line = "";
            while ((line = reader.readLine()) != null) {
                // Lines are joined without their line breaks, which is harmless for JSON but
                // alters multi-line text.
                builder.append(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return builder.toString();

    }

    public static String isMainThread() {
        // Diagnostic string for logs, not a boolean check.
        return "isMainThread: " + (Looper.myLooper() == Looper.getMainLooper());
    }

    public static boolean checkSignature (Context context) {
        try {
            // Each signing certificate is hashed with SHA-1, and its uppercase hex is compared
            // with one fixed fingerprint.
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
            if(packageInfo.signatures != null) {
                for(Signature signature : packageInfo.signatures) {
                    MessageDigest messageDigest = MessageDigest.getInstance("SHA1");
                    messageDigest.update(signature.toByteArray());
                    String tmp = bytesToHexString(messageDigest.digest()).toUpperCase();
                    if("1CF1C9B25883A86DDF48026602A08C63743B6BB9".equals(tmp)) {
                        return true;
                    }
                }
            } else {
            	LogUtil.i("signatures ==null");
            }

        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            LogUtil.e(e.getMessage());
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
			LogUtil.e(e.getMessage());
        }

        // False when no certificate matches, when signatures are missing, or when lookup or
        // hashing fails.
        return false;
    }

	public static String bytesToHexString(byte[] src){
		StringBuilder stringBuilder = new StringBuilder();
		if (src == null || src.length <= 0) {
			return "";
		}
		for (int i = 0; i < src.length; i++) {
			// Masking removes sign extension, so byte -1 becomes 255 and "ff". Values below 16 get
			// a leading zero, so 10 gives "0a". Output is lowercase.
			int v = src[i] & 0xFF;
			String hv = Integer.toHexString(v);
			if (hv.length() < 2) {
				stringBuilder.append(0);
			}
			stringBuilder.append(hv);
		}
		return stringBuilder.toString();
	}

	public static void setStringBOLD(TabLayout.Tab man) {
		if (man == null || man.getText() == null) {
			return;
		}
		// The text is trimmed before styling, so surrounding whitespace is lost from the tab
		// label.
		String manStr = man.getText().toString().trim();
		SpannableString manSP = new SpannableString(manStr);
		StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
		manSP.setSpan(boldSpan, 0, manStr.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		man.setText(manSP);
	}

	public static void setStringNormal(TabLayout.Tab man) {
		if (man == null || man.getText() == null) {
			return;
		}
		String manStr = man.getText().toString().trim();
		SpannableString manSP = new SpannableString(manStr);
		StyleSpan boldSpan = new StyleSpan(Typeface.NORMAL);
		manSP.setSpan(boldSpan, 0, manStr.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		man.setText(manSP);
	}

	public static int[] getDarenLevelByChampion(int championCount) {
		int percent;
		int level;
		// Returns {level, percent}. 20 champions falls in 18–37, giving {3, 40}. From level 1 on,
		// percent doubles with each level, up to 1280 at 218 or more.
		if (championCount < 3) {
			level = 0;
			percent = 0;
		} else if (championCount >= 3 && championCount < 8) {
			level = 1;
			percent = 10;
		} else if (championCount >= 8 && championCount < 18) {
			level = 2;
			percent = 20;
		} else if (championCount >= 18 && championCount < 38) {
			level = 3;
			percent = 40;
		} else if (championCount >= 38 && championCount < 68) {
			level = 4;
			percent = 80;
		} else if (championCount >= 68 && championCount < 108) {
			level = 5;
			percent = 160;
		} else if (championCount >= 108 && championCount < 158) {
			level = 6;
			percent = 320;
		} else if (championCount >= 158 && championCount < 218) {
			level = 7;
			percent = 640;
		} else if (championCount >= 218) {
			level = 8;
			percent = 1280;
		} else {
			level = 0;
			percent = 0;
		}
		return new int[]{level, percent};
	}

	public static void setRxClicks(View view, Consumer consumer) {
		// throttleFirst passes only the first click in each 1000 ms window and drops the rest.
		RxView.clicks(view).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(consumer);
	}

	public static void setRxClicks(View view, Consumer consumer, int millis) {
		RxView.clicks(view).throttleFirst(millis, TimeUnit.MILLISECONDS).subscribe(consumer);
	}

	public static int getStatusBarHeight(Context context) {
		try {
			// Reads the framework's internal status_bar_height dimension id by reflection and
			// resolves it to pixels.
			Class<?> c = Class.forName("com.android.internal.R$dimen");
			Object obj = c.newInstance();
			Field field = c.getField("status_bar_height");
			int x = Integer.parseInt(field.get(obj).toString());
			return context.getResources().getDimensionPixelSize(x);
		} catch (Exception e) {
			e.printStackTrace();
		}
		// Any reflection or resource failure gives 0, so callers get no status bar offset.
		return 0;
	}

}
