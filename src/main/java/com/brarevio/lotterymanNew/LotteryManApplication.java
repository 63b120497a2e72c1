/*
 * Sets up process-wide state and libraries when the app process starts, and exposes them through
 * public static fields that other classes read and write. onCreate stores the application context
 * first, because later setup steps and the static getOkHttpBuilder read it. It then fills in
 * device and version values, switches the server host in the debug environment and builds a Gson
 * that leaves HTML characters unescaped. Next it sets up, in this order, the notification channel,
 * the image loader, the game-code map, the logger and the OkGo HTTP client. Finally it registers
 * activity lifecycle callbacks that set isActivityCreated and uses reflection to hide the
 * hidden-API warning dialog.
 */
package com.brarevio.lotterymanNew;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.multidex.MultiDex;

import com.brarevio.lottery.model.BetButtonModel;
import com.brarevio.lottery.model.GameModel;
import com.brarevio.lottery.model.UserModel;
import com.brarevio.lottery.model.VipcLoginUserModel;
import com.brarevio.lottery.rx.UserAgentInterceptor;
import com.brarevio.lottery.uitl.ApiAddressHelper;
import com.brarevio.lottery.uitl.Common;
import com.brarevio.lotteryman.R;
import com.brarevio.lotterymanNew.ui.MainActivity;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;
import com.orhanobut.logger.LogLevel;
import com.orhanobut.logger.Logger;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public class LotteryManApplication extends Application {


    /**
     * Filled once in onCreate from Common.GetNetworkInfo and not updated here when connectivity
     * changes.
     */
    public static int NetworkMode;
    public static String version;
    /**
     * Width and height are read once in onCreate through Common.GetW and Common.GetH.
     */
    public static int screenWidth;
    public static int screenHeight;
    public static String channelId;//渠道id
    public static String userAgent;
    public static String token = "";
    public static String vid = "";
    public static String imei = "";
    /**
     * Starts as an empty model rather than null, so readers can use it before any login.
     */
    public static VipcLoginUserModel vipcLoginUserModel = new VipcLoginUserModel();
    public static BetButtonModel betButtonModel = null;
    public static UserModel userModel;
    public static Gson gson;
    /**
     * Maps a game code to its model. It is built by initGameMap in onCreate, so it is null before
     * that.
     */
    public static HashMap<String, GameModel> gameMap;
    public static Map shieldWordMap;
    public static boolean ismission = false;
    public static boolean hideShuziCai = false;
    public static boolean hideJingJiCai = false;
    public static boolean kl8IsShow = true;
    public static boolean zuCai14IsShow = true;
    public static boolean isSimple = true;//App是否简洁模式显示
    public static float money;
    /**
     * The Application itself, set first in onCreate and null until then.
     */
    public static Context context;
    public static boolean stopService = false;
    /**
     * Read, finished and cleared by WXPayEntryActivity.onResp, which casts it to Activity, so only
     * an Activity may be stored here.
     */
    public static Context startActivity = null; //微信支付返回时需要关闭的页面
    public static MainActivity mainContext = null;
    private static final String TAG = "LotteryManApplication";
    public static boolean isDebug = false;
    private static final String PUB_KEY  = "30820122300d06092a864886f70d01010105000382010f003082010a0282010100af25ba72f561a9ec74280eabcc8c93d0c301dccd0d85935efa1692d4973c116d9ce450e49a9d71343fb50773f1d6a974de783610e991b5e14b762300843734a03b4623bedb48227e021140dc439c3c6c1f4d5d7219d081b8d7b7d81beb83d5aa7c4bc85ebf7a95f19194293b47731c4a1c26a9f7ad54c13fbe1790634a5df394704922e6374b1389bb59f025b498a4addb92744a1049e0c69a8546fd48051b367e305dcb64eefd7be10ae1b402f7f2ca9d188dc2f795c5aeb120dd1d50e9d60cbf8061d4c0213651929b9e1a0cb04001692a1dc72c524935aa5e669b6922c348e9f48dc3c20371b1fb6b066eeca323e6c38a5fb47f33b4958565632b7d6205b30203010001";
    public static boolean isOnPause = false;
    public static boolean isInKefu = false;

    public static long lastTimeAutoLogin = 0;//最后一次后台自动登录时间

    /**
     * While blank, WXPayEntryActivity creates no SDK handle and ignores payment callbacks.
     */
    public static String wechartPayAppid = "";

    @Override
    public void onCreate() {
        super.onCreate();
        // Must come first, because initWebProcessName, initNotification and getOkHttpBuilder all
        // read this static context.
        context = this;
        initWebProcessName();
        version = Common.getVesionName(this);
        userAgent = Common.getUserAgent(this);
        NetworkMode = Common.GetNetworkInfo(this);
        screenWidth = Common.GetW(this);
        screenHeight = Common.GetH(this);
        // In the debug environment, SERVERHOST is overwritten with the debug server address before
        // any client is set up below.
        if(ApiAddressHelper.isDebugEnvironment()){
            ApiAddressHelper.SERVERHOST = "http://debug-server.example/api/";

        }

        GsonBuilder gsonBuilder = new GsonBuilder();
        gson = gsonBuilder.disableHtmlEscaping().create();
        initNotification();
        initImageLoader(getApplicationContext());


        initGameMap();
        isOnPause = true;
        initLogger();
        // Must run after userAgent is set above, because getOkHttpBuilder passes it to the
        // interceptor.
        initOkGo();

        // Only onActivityCreated does anything: it records that at least one activity has been
        // created in this process.
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityPaused(Activity activity) {
            }
            @Override
            public void onActivityDestroyed(Activity activity) {
            }
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                isActivityCreated = true;
            }
            @Override
            public void onActivityStarted(Activity activity) {
            }
            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }
            @Override
            public void onActivityStopped(Activity activity) {
            }
            @Override
            public void onActivityResumed(Activity activity) {
            }
        });

        // Runs last, and exceptions inside it are caught and printed, so they do not stop
        // start-up.
        closeAndroidPDialog();
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Installs the secondary dex files before onCreate runs, so classes outside the main dex
        // can load on platforms without native multidex support.
        MultiDex.install(base);
    }

    public static void initImageLoader(Context context) {
        // This configuration tuning is custom. You can tune every option, you may tune some of them,
        // or you can create default configuration by
        // ImageLoaderConfiguration.createDefault(this);
        // method.
        ImageLoaderConfiguration.Builder config = new ImageLoaderConfiguration.Builder(context);
        // Thread.NORM_PRIORITY is 5, so loader threads run at priority 3, below normal work.
        config.threadPriority(Thread.NORM_PRIORITY - 2);
        // Keeps only one decoded size per image URI in the memory cache.
        config.denyCacheImageMultipleSizesInMemory();
        config.diskCacheFileNameGenerator(new Md5FileNameGenerator());
        // 50 * 1024 * 1024 = 52,428,800 bytes of disk cache.
        config.diskCacheSize(50 * 1024 * 1024); // 50 Mb
        // LIFO serves the most recently queued images first, such as rows just scrolled into view.
        config.tasksProcessingOrder(QueueProcessingType.LIFO);

        // Initialize ImageLoader with configuration.
        ImageLoader.getInstance().init(config.build());
    }

    /**
     * Builds gameMap from the fixed list below, keyed by gameCode. A code listed twice would keep
     * only its later entry.
     */
    public void initGameMap() {
        GameModel[] gameModelArr = {
                new GameModel("ssq", "双色球"),
                new GameModel("3d", "福彩3D"),
                new GameModel("PaiLieSan", "排列三"),
                new GameModel("PaiLieWu", "排列五"),
                new GameModel("ChaoJiDaLeTou", "超级大乐透"),
                new GameModel("307", "七乐彩"),
                new GameModel("QiXingCai", "七星彩"),
                new GameModel("225","22选5"),
                new GameModel("ShiErXuanEr","12选2"),
                new GameModel("bozhong31", "广东11选5"),
                new GameModel("106", "江西11选5"),
                new GameModel("107", "山东11选5"),
                new GameModel("006", "江西时时彩"),
                new GameModel("018", "重庆时时彩"),
                new GameModel("ZuCai14", "足彩14场"),
                new GameModel("ZuCai9","足彩任九"),
                new GameModel("RQSPFu", "单场胜平负"),
                new GameModel("RQBIFEN", "单场比分"),
                new GameModel("Sporttrey320", "竞足胜平负"),
                new GameModel("Sporttrey301", "竞足让球胜平负"),
                new GameModel("Sporttrey303", "竞足总进球"),
                new GameModel("Sporttrey302", "竞足比分", R.drawable.game_sporttreyfootball),
                new GameModel("Sporttrey305", "竞足混合投注"),
                new GameModel("Sporttrey307", "竞篮胜负"),
                new GameModel("Sporttrey306", "竞篮让分胜负"),
                new GameModel("Sporttrey309", "竞篮大小分"),
                new GameModel("Sporttrey308", "竞篮胜分差"),
                new GameModel("Sporttrey310", "竞篮混合投注"),
                new GameModel("024", "安徽快3"),
                new GameModel("023","吉林快3"),
                new GameModel("k3","江苏快3"),
                new GameModel("022", "湖北快3"),
                new GameModel("klsf", "广东快乐十分"),
                new GameModel("cqklsf", "重庆快乐十分"),
                new GameModel("sh115", "上海11选5"),
                new GameModel("guanjun2", "世界杯冠军"),
                new GameModel("guanjun3", "世界杯冠亚军"),
                new GameModel("SporttreyErxuanyi","竞足2选1"),
                new GameModel("SporttreyYichangzhisheng", "一场制胜"),
                new GameModel("poker3","快乐扑克3"),
                new GameModel("Sporttrey305_dg2","总进球单关"),
                new GameModel("Sporttrey305_dg","胜平负单关"),
                new GameModel("Sporttrey304","半全场"),
                new GameModel("Sporttrey304_dg","半全场单关"),
                new GameModel("Sporttrey_dg","竞足单关"),
                new GameModel("Sporttrey310_dg","竞篮单关投注"),
                new GameModel("xj115", "彩运11选5"),
        };
        // A new map replaces any earlier one, so a second call resets the map to this list.
        gameMap = new HashMap<String, GameModel>();
        for (GameModel model : gameModelArr) {
            gameMap.put(model.gameCode, model);
        }
    }

    private void initOkGo(){
        try {
            // The shared OkHttp builder gives every OkGo request the timeouts and the user-agent
            // interceptor.
            OkHttpClient.Builder builder = getOkHttpBuilder();
            // OkGo retries a failed request up to 3 times, and no response caching is used.
            OkGo.getInstance().init(this)                       //必须调用初始化
                    .setOkHttpClient(builder.build())               //建议设置OkHttpClient，不设置将使用默认的
                    .setCacheMode(CacheMode.NO_CACHE)               //全局统一缓存模式，默认不使用缓存，可以不传
                    .setCacheTime(-1)
                    .setRetryCount(3);
        }catch (Exception e){
            // Start-up continues even if OkGo cannot be set up.
            e.printStackTrace();
        }
    }

    /**
     * Returns a new builder that is not yet built, so callers can add their own settings before
     * build().
     */
    @NonNull
    public static OkHttpClient.Builder getOkHttpBuilder() {
        OkHttpClient.Builder builder = new okhttp3.OkHttpClient.Builder();

        //超时时间设置，默认60秒
        builder.readTimeout(60000L, TimeUnit.MILLISECONDS);      //全局的读取超时时间
        // Read, write and connect timeouts are each 60000 ms, that is 60 seconds.
        builder.writeTimeout(60000L, TimeUnit.MILLISECONDS);     //全局的写入超时时间
        builder.connectTimeout(60000L, TimeUnit.MILLISECONDS);   //全局的连接超时时间

            // As a network interceptor it runs only for requests that actually reach the network.
            // It captures userAgent and context, so both must be set before this method is called.
            builder.addNetworkInterceptor(new UserAgentInterceptor(userAgent, context));
        return builder;
    }
    /**
     * Builds an interceptor that logs full request and response bodies; its message callback is
     * empty, so each logged line is dropped.
     */
    public static HttpLoggingInterceptor addHttpLog() {
        HttpLoggingInterceptor.Level level = HttpLoggingInterceptor.Level.BODY;
        HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor(new HttpLoggingInterceptor.Logger() {
            @Override
            public void log(String message) {
            }
        });
        httpLoggingInterceptor.setLevel(level);
        return httpLoggingInterceptor;
    }

    private void initLogger() {
        // LogLevel.NONE turns off Logger output for the whole app.
        Logger.init().logLevel(LogLevel.NONE);
    }

    /**
     * Builds an intent that clears the task and starts the package's MainActivity in a new task.
     * It wraps the intent in a one-shot PendingIntent with request code -1 and passes both to the
     * push tracking hooks.
     */
    public void uncaughtExceptionRestart(){
        Intent intent = new Intent();
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setClassName(getPackageName(), getPackageName()+".MainActivity");
        Context applicationContext = getApplicationContext();
        PushAutoTrackHelper.hookIntentGetActivity(applicationContext, -1, intent, PendingIntent.FLAG_ONE_SHOT);
        PendingIntent restartIntent = PendingIntent.getActivity(applicationContext, -1, intent, PendingIntent.FLAG_ONE_SHOT);
        PushAutoTrackHelper.hookPendingIntentGetActivity(restartIntent, applicationContext, -1, intent, PendingIntent.FLAG_ONE_SHOT);
    }

    /**
     * Set only by the lifecycle callback registered in onCreate and never reset in this class.
     */
    private boolean isActivityCreated;

    public boolean isActivityCreated() {
        return this.isActivityCreated;
    }

    /**
     * 通过反射关闭 Android P 上调用隐藏 API 时的警告弹窗
     */

    private void closeAndroidPDialog(){
        {
            try {
                // Only looks up a hidden constructor; nothing is created with it. This block
                // catches its own exceptions, so the second block still runs if it fails.
                Class localClass = Class.forName("android.content.pm.PackageParser$Package");
                Constructor localConstructor = localClass.getDeclaredConstructor(new Class[] { String.class });
                localConstructor.setAccessible(true);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        {
            try {
                // Gets the process's ActivityThread through its hidden static
                // currentActivityThread, then sets its mHiddenApiWarningShown flag so the platform
                // treats the warning as already shown.
                Class clazz = Class.forName("android.app.ActivityThread");
                Method currentActivityThread = clazz.getDeclaredMethod("currentActivityThread");
                currentActivityThread.setAccessible(true);
                Object activityThread = currentActivityThread.invoke(null);
                Field mHiddenApiWarningShown = clazz.getDeclaredField("mHiddenApiWarningShown");
                mHiddenApiWarningShown.setAccessible(true);
                mHiddenApiWarningShown.setBoolean(activityThread, true);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void initNotification(){
        try {
            // Notification channels exist from API 26 on; on older versions this step is skipped.
            if(android.os.Build.VERSION.SDK_INT >= 26) {
                String name = context.getResources().getString(R.string.app_name);
                //创建通知渠道
                NotificationChannel channel = new NotificationChannel(Common.getNotificationChannelId(), name, NotificationManager.IMPORTANCE_HIGH);
                // The channel id comes from Common.getNotificationChannelId, so notifications
                // posted to this channel must use the same id. The channel's name and description
                // are both the app name.
                channel.setDescription(name);
                channel.enableLights(true);
                channel.enableVibration(true);
                // VISIBILITY_PUBLIC shows the full notification content on the lock screen.
                channel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
                NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
                notificationManager.createNotificationChannel(channel);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * From API 28, several processes cannot share one WebView data directory. So any process whose
     * name differs from the package name gets its own directory suffix.
     */
    private void initWebProcessName() {
        try {
            String processName = "";
            if(Build.VERSION.SDK_INT >= 28) {
                ActivityManager am = ((ActivityManager) context.getSystemService(ACTIVITY_SERVICE));
                List<ActivityManager.RunningAppProcessInfo> processInfos = am.getRunningAppProcesses();
                // Scans the running processes for this pid to learn the current process name; if
                // none matches, processName stays empty.
                for (ActivityManager.RunningAppProcessInfo info : processInfos) {
                    if (info.pid == android.os.Process.myPid()) {
                        processName = info.processName;
                    }
                }
                // Example: in a process named <package>:push the suffix is <package>:push, while
                // the main process keeps the default directory.
                if (!context.getPackageName().equals(processName)) {
                    WebView.setDataDirectorySuffix(processName);
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }
}
