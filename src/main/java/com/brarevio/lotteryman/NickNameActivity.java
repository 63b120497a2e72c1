/*
 * Lets the user change their nickname. onCreate creates the activity's own param map and Gson,
 * then runs AppInit, ViewInit, ViewListen and DataInit in that order, so views exist before
 * listeners are set and before the field is prefilled. The confirm button checks the trimmed input
 * and posts it in the background. On a status 0 reply it updates the cached user name, broadcasts
 * update_userinfo, and finishes with result 1.
 */
package com.brarevio.lotteryman;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.Nullable;

import com.brarevio.lottery.asynctask.CallEarliest;
import com.brarevio.lottery.asynctask.Callable;
import com.brarevio.lottery.asynctask.Callback;
import com.brarevio.lottery.model.BaseDataModel;
import com.brarevio.lottery.uitl.ApiAddressHelper;
import com.brarevio.lottery.uitl.Common;
import com.brarevio.lottery.uitl.HttpHelper;
import com.brarevio.lottery.uitl.StrUtil;
import com.brarevio.lottery.uitl.ToastUtils;
import com.brarevio.lottery.view.ProgressView;
import com.brarevio.lotteryman.activities.BaseActivity;
import com.brarevio.lotterymanNew.LotteryManApplication;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.HashMap;

public class NickNameActivity extends BaseActivity{
	private EditText nicknameEt;
	private Button sureBtn;
	/**
	 * The parsed reply. It is replaced on every attempt, and set to null when parsing fails.
	 */
	private BaseDataModel<HashMap<String, Object>> bdModel = new BaseDataModel<HashMap<String, Object>>();

	protected HashMap<String, String> param;
	protected Gson gson;
	protected ProgressDialog pgView;

	private String nickNameStr;
	/**
	 * The background call writes this field and the callback reads it, because the task returns
	 * Void. It starts empty, which the callback treats as a network error.
	 */
	private String responStr = "";

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		param = new HashMap<>();
		// Gson is built with HTML escaping disabled.
		gson = new GsonBuilder().disableHtmlEscaping().create();

		AppInit();
		ViewInit();
		ViewListen();
		DataInit();
		setActionBarTitle("修改昵称");
	}

	protected void AppInit() {
		setContentView(R.layout.activity_nickname);
	}

	protected void ViewInit() {
		nicknameEt = (EditText) findViewById(R.id.nicknameEt);
		sureBtn = (Button) findViewById(R.id.sureBtn);
	}

	protected void ViewListen() {
		sureBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			@SensorsDataInstrumented
			public void onClick(View v) {
				nickNameStr = nicknameEt.getText().toString().trim();
				// Length is counted in Java chars after trimming. For example, "  abc " becomes
				// "abc" with length 3 and is accepted; an empty or 13-char entry only shows the
				// range toast.
				if (nickNameStr.length() <= 12 && nickNameStr.length() >= 1) {
					// The shared param map keeps this single key, and each valid click overwrites
					// it.
					param.put("newnickname", nickNameStr);
					Common.doAsync(new CallEarliest<Void>() {
						@Override
						public void onCallEarliest() throws Exception {
							pgView = ProgressView.createProgress(NickNameActivity.this);
						}
					}, new Callable<Void>() {
						@Override
						public Void call() throws Exception {
							responStr = HttpHelper.getInstance(NickNameActivity.this).
									Post(ApiAddressHelper.modifynicknameUrl(), param);
							return null;
						}
					}, new Callback<Void>() {
						@Override
						public void onCallback(Void result) {
							ProgressView.dismissProgress(pgView);
							// An empty reply here means the request produced no response body.
							if (responStr.equals("")) {
								ToastUtils.show(NickNameActivity.this, getResources().getString(R.string.netwrong_str));
								return;
							} else {
								try {
									bdModel = gson.fromJson(responStr, new TypeToken<BaseDataModel<HashMap<String, Object>>>() {}.getType());
								} catch (JsonSyntaxException e) {
									Log.e("iws", "NickName json转换错误 e:" + e);
									bdModel = null;
								}

								if (bdModel == null) {
									ToastUtils.show(NickNameActivity.this, "修改昵称异常");
									return;
								}
								Common.updateToken(bdModel.addition);
								if (bdModel.status == 0) {
									// The server may include an optional msg in the model. It is
									// shown only when it isn't blank.
									Object obj = bdModel.model.get("msg");
									if (obj != null) {
										String toastMsg = obj.toString();
										if (StrUtil.isNotBlank(toastMsg)) {
											ToastUtils.show(NickNameActivity.this, toastMsg);
										}
									}
									// The cached user model gets the new name so other screens can
									// read it without reloading; the broadcast and result code 1
									// tell listeners and the caller that it changed.
									if (LotteryManApplication.userModel != null) {
										LotteryManApplication.userModel.name = nickNameStr;
									}
									Common.sendBroadcast(NickNameActivity.this, "update_userinfo");
									NickNameActivity.this.setResult(1);
									NickNameActivity.this.finish();
								} else {
									ToastUtils.show(NickNameActivity.this, bdModel.msg);
								}
							}
						}
					});
				} else {
					ToastUtils.show(NickNameActivity.this, "昵称必须在1到12个字之间");
				}
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
			}
		});
	}

	protected void DataInit() {
		// The field is prefilled only when a cached user exists and its name isn't empty;
		// otherwise it keeps its layout default.
		if (LotteryManApplication.userModel != null && !LotteryManApplication.userModel.name.equals("")) {
			nicknameEt.setText(LotteryManApplication.userModel.name);
		}
	}

	protected void Destroy() {

	}

	@Override
	protected boolean setDisplayHomeAsUpEnabled() {
		return true;
	}
}
