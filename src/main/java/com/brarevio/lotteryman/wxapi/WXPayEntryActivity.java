/*
 * Receives the WeChat payment result and reports it to the user. onCreate builds an SDK handle
 * only when LotteryManApplication.wechartPayAppid is not blank and lets it dispatch the launching
 * intent; onNewIntent does the same for later intents if the handle exists. onResp first closes
 * the page that started the payment, which it reads from the shared
 * LotteryManApplication.startActivity. For pay results it then broadcasts a balance refresh on
 * success and shows a toast for success, cancel or error.
 */
package com.brarevio.lotteryman.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.brarevio.lottery.uitl.Common;
import com.brarevio.lottery.uitl.StrUtil;
import com.brarevio.lottery.uitl.ToastUtils;
import com.brarevio.lotterymanNew.LotteryManApplication;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;
import com.tencent.mm.sdk.constants.ConstantsAPI;
import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

//微信支付
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

	/**
	 * Stays null when no payment app id is set, which is why onNewIntent checks it.
	 */
	private IWXAPI api;

	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

		if (StrUtil.isNotBlank(LotteryManApplication.wechartPayAppid)) {
			api = WXAPIFactory.createWXAPI(this, LotteryManApplication.wechartPayAppid);
			api.handleIntent(getIntent(), this);
		}
    }

	@Override
	protected void onNewIntent(Intent intent) {
		PushAutoTrackHelper.onNewIntent(this, intent);
		super.onNewIntent(intent);
		setIntent(intent);
		if (api != null) {
			api.handleIntent(intent, this);
		}
	}

	@Override
	public void onReq(BaseReq req) {
	}

	@Override
	public void onResp(BaseResp resp) {
		//关闭发起支付的页面
		if(LotteryManApplication.startActivity != null){
			((Activity)LotteryManApplication.startActivity).finish();
			// Cleared so that a later response cannot finish the same page twice.
			LotteryManApplication.startActivity = null;
		}

		// Responses of other types close the starting page but leave this activity open.
		if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
			// 0 means success and -2 means the user cancelled; every other code gets the retry
			// message.
			if(resp.errCode == 0){
				// 通知刷新用户余额
				Common.sendBroadcast(this, "update_usermoney");

				ToastUtils.show(this,"充值成功");
				finish();
			}
			else if(resp.errCode == -2){
				ToastUtils.show(this,"用户取消");
				finish();
			}
			else{
				ToastUtils.show(this,"系统错误，请重新尝试");
				finish();
			}
		}
	}
}
