/*
 * Receives WeChat SDK callbacks and starts WeChat sign-in. Code elsewhere in the app calls the
 * static loginWithWeixin, which records THIRD_LOGIN in the shared static loginType, makes sure the
 * shared static api exists and sends an auth request. WeChat then opens this activity, and
 * onCreate or onNewIntent passes the intent to api.handleIntent, which calls back onResp. onResp
 * picks its toast wording from loginType and clears it. On an authorization success it exchanges
 * the returned code with the server and posts a LoginEvent on the EventBus. Every branch of onResp
 * finishes the activity, so each instance lives for one callback.
 */
package com.brarevio.lotteryman.wxapi;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import cn.pririrex.www.data.NetworkService;

import com.brarevio.lottery.event.LoginEvent;
import com.brarevio.lotterymanNew.LotteryManApplication;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;
import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.modelmsg.SendAuth;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import io.reactivex.android.schedulers.AndroidSchedulers;

import org.greenrobot.eventbus.EventBus;

import retrofit2.HttpException;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {
    private static final String TAG = "wechat";
    /**
     * Static so the value set by loginWithWeixin, which can run before any instance of this
     * activity exists, is still there when onResp runs in a new instance. Null and THIRD_BIND both
     * give the share wording in onResp.
     */
    private static LOGIN_TYPE loginType;
    public enum LOGIN_TYPE{THIRD_BIND,THIRD_LOGIN}
    /**
     * Used both when creating api and in registerApp, so both calls see the same id.
     */
    private static final String APP_ID = "YOUR_WECHAT_APP_ID";
    // IWXAPI 是第三方app和微信通信的openapi接口
    private static IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 通过WXAPIFactory工厂，获取IWXAPI的实例
        api = WXAPIFactory.createWXAPI(getApplicationContext(), APP_ID, true);
        // The line above replaces the shared static api with one built with true as its third
        // argument. Here the SDK gets the launching intent and dispatches it to onReq or onResp on
        // this activity.
        api.handleIntent(getIntent(), this);
    }

    //微信登录
    public static void loginWithWeixin(){
        loginType = LOGIN_TYPE.THIRD_LOGIN;
        // Created lazily because this static method can run before any activity instance has built
        // api. This instance uses the application context and false as the third argument, unlike
        // the one built in onCreate.
        if(api == null){
            api = WXAPIFactory.createWXAPI(LotteryManApplication.context, APP_ID, false);
        }
        // Returns early with a toast when WeChat is not installed, but loginType stays
        // THIRD_LOGIN.
        if (!api.isWXAppInstalled()){
            Toast.makeText(LotteryManApplication.context, "没有安装微信", Toast.LENGTH_SHORT).show();
            return;
        }
        // 将应用的appId注册到微信
        api.registerApp(APP_ID);

        // The scope asks for user profile access, and state carries this app's package name.
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = LotteryManApplication.context.getPackageName();
        // The answer does not come back here: it reaches onResp once WeChat opens this activity.
        api.sendReq(req);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        PushAutoTrackHelper.onNewIntent(this, intent);
        super.onNewIntent(intent);
        setIntent(intent);
        // api is the static instance already set by onCreate or loginWithWeixin, so a reused
        // activity instance still dispatches the new result to onResp.
        api.handleIntent(intent, this);
    }

    @SuppressLint("CheckResult")
    @Override
    public void onResp(BaseResp resp) {
        String titleStr = "";
        // Example: after loginWithWeixin, a cancel gives the toast 登录取消. With no pending login,
        // the same cancel gives 分享取消.
        if(loginType == LOGIN_TYPE.THIRD_LOGIN){
            titleStr = "登录";
        }
        else{
            titleStr = "分享";
        }
        // Cleared at once so that a later response not started by loginWithWeixin is treated as a
        // share.
        loginType = null;
        switch (resp.errCode) {
            case BaseResp.ErrCode.ERR_OK:
                //发送成功
                if(resp instanceof SendAuth.Resp) {
                            // The one-time code from WeChat is exchanged with the server. Both
                            // callbacks run on the main thread so they can post events and show
                            // toasts.
                            NetworkService
                                    .INSTANCE
                                    .getVipcLoginService()
                                    .thirdPartyLogin("wechat", "daren", "app", ((SendAuth.Resp)resp).code)
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe((model) -> {
                                        //通知登录成功
                                        EventBus.getDefault().post(new LoginEvent(model));
                                    }, (e) -> {
                                        // A 403 from the server means the account was closed. Any
                                        // other HTTP status gets a generic account-problem toast,
                                        // and failures that are not HTTP errors get a login-failed
                                        // toast.
                                        if(e instanceof HttpException){
                                            try{
                                                int httpCode = ((HttpException) e).code();
                                                if(httpCode == 403){
                                                    Toast.makeText(this,"你已注销账号",Toast.LENGTH_LONG).show();
                                                }
                                                else{
                                                    Toast.makeText(this,"账号异常",Toast.LENGTH_LONG).show();
                                                }
                                            }catch (Exception exception){}
                                        }
                                        else{
                                            Toast.makeText(this,"登录失败",Toast.LENGTH_LONG).show();
                                            e.printStackTrace();
                                        }
                                    });

                }

                // For a login, success is signalled by the LoginEvent instead of a toast. For a
                // share, the toast reads 分享成功.
                if(!titleStr.equals("登录")){
                    Toast.makeText(this, titleStr + "成功", Toast.LENGTH_LONG).show();
                }
                // Finishes right after subscribing, without waiting for the server; the login
                // result reaches the rest of the app through the EventBus.
                finish();
                break;
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                //发送取消
                Toast.makeText(this, titleStr + "取消", Toast.LENGTH_LONG).show();
                finish();
                break;
            case BaseResp.ErrCode.ERR_AUTH_DENIED:
                //被拒绝
                Toast.makeText(this, titleStr + "被拒绝", Toast.LENGTH_LONG).show();
                finish();
                break;
            // Any other code gets a fixed message, whatever kind of request it answers.
            default:
                //发送返回
                Toast.makeText(this, "发送返回", Toast.LENGTH_LONG).show();
                finish();
                break;
        }

    }

    /**
     * Requests sent from WeChat to the app are ignored.
     */
    @Override
    public void onReq(BaseReq baseReq) {
    }
}
