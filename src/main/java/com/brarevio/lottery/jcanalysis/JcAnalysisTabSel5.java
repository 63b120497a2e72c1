/*
 * A panel that loads detail rows for one scheduleId and draws one view per row, taking each from
 * JcBifenzhiboDetailAdapter.getView and adding it straight into contentListView.
 * setBifenzhiboMatchStatusModel takes a status string and match time. It shows a countdown or the
 * status text in remainTimeTv, and may set isEnd. If rows are already loaded, it rebuilds them
 * with the current isEnd and hides remainTimeTv. loadData builds the rows with whatever isEnd is
 * at response time, so isEnd only affects loaded rows once the status is pushed again.
 */
package com.brarevio.lottery.jcanalysis;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brarevio.lottery.asynctask.CallEarliest;
import com.brarevio.lottery.asynctask.Callable;
import com.brarevio.lottery.asynctask.Callback;
import com.brarevio.lottery.listen.OnRefreshFinishListener;
import com.brarevio.lottery.model.BaseDataModel;
import com.brarevio.lottery.model.BifenzhiboJzDetailInfoModel;
import com.brarevio.lottery.model.BifenzhiboJzDetailModel;
import com.brarevio.lottery.uitl.ApiAddressHelper;
import com.brarevio.lottery.uitl.Common;
import com.brarevio.lottery.uitl.HttpHelper;
import com.brarevio.lottery.uitl.StrUtil;
import com.brarevio.lottery.uitl.ToastUtils;
import com.brarevio.lotteryman.R;
import com.brarevio.lotterymanNew.ui.base.BaseActivity;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

public class JcAnalysisTabSel5 extends LinearLayout implements View.OnClickListener {
	private Context context = null;
	private LayoutInflater inflater = null;
	private LinearLayout contentListView = null;
	private TextView remainTimeTv = null;
	
	private String scheduleId = "";
	/**
	 * Only ever set to true, by the status "已结束"; nothing here resets it.
	 */
	public boolean isEnd = false;
	boolean isLoad = false;
	
	public JcAnalysisTabSel5(Context context) {
	    super(context);
	    this.context = context;
	    this.initView();
	}
	
	public JcAnalysisTabSel5(Context context, AttributeSet attrs) {
	    super(context, attrs);
	    this.context = context;
	    this.initView();
	}
	
	/** 初始化布局 */
	private void initView() {
		inflater = LayoutInflater.from(context);
		View view = inflater.inflate(R.layout.view_analysis_tab5,this);
		contentListView = (LinearLayout) view.findViewById(R.id.contentListView);
		remainTimeTv = (TextView) view.findViewById(R.id.remainTimeTv);

	}
	
	public void setOnRefreshFinishListener(
			com.brarevio.lottery.listen.OnRefreshFinishListener onRefreshFinishListener) {
		this.onRefreshFinishListener = onRefreshFinishListener;
	}
	/**
	 * Any status besides "未开场", "已结束" and "加时" is hidden when its first two characters parse as an
	 * integer, such as "45". Otherwise, for example with a one-character status, the text is
	 * shown.
	 */
	public void setBifenzhiboMatchStatusModel(String status,String matchTime)
	{
		if(status.equals("未开场"))
		{
			remainTimeTv.setVisibility(View.VISIBLE);
			remainTimeTv.setText(status);
			try {
				// diff is in milliseconds. 90,000,000 gives days = 1, remainder 3,600,000 and
				// hours = 1, so the text reads "1天1小时". A past match time makes diff negative, so
				// both parts are negative. A parse failure leaves the plain status text shown.
				Date future = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(matchTime);
				Date now = Common.systemDate;
				long diff = future.getTime() - now.getTime();
				long days = diff / 86400000L; // 天
				long mod1 = diff % 86400000L;
				long hours = mod1 / 3600000L; // 小时
				remainTimeTv.setText("距离比赛开始还有：" + days + "天" + hours + "小时");
			} catch (Exception e) {
				e.printStackTrace();
			}
			
		}
		else
		{
			if(status.equals("已结束"))
			{
				isEnd = true;
			}
			else if(!status.equals("加时"))
			{
				try {
					String firstStr = status.substring(0,2);
					Integer.parseInt(firstStr);
				} catch (Exception e1) {
					remainTimeTv.setVisibility(View.VISIBLE);
					remainTimeTv.setText(status);
				}
			}
		}
		
		// Once rows exist, remainTimeTv is hidden again, so any text set above is shown only
		// before the first load. Any exception while rebuilding is swallowed.
		try {
			if(null != list) {
				remainTimeTv.setVisibility(View.GONE);
				JcBifenzhiboDetailAdapter adapter = new JcBifenzhiboDetailAdapter(context, list, isEnd);
				contentListView.removeAllViews();

				for (int i = 0; i < adapter.getCount(); i++) {
					View view = adapter.getView(i, null, null);
					contentListView.addView(view);
				}
			}
		} catch (Exception e) {}
	}
	
	public ArrayList<BifenzhiboJzDetailInfoModel> list;
	private OnRefreshFinishListener onRefreshFinishListener;
	private BaseDataModel<BifenzhiboJzDetailModel> letgoalModel;
	
	/**
	 * No view registers this listener here, and the switch has no cases, so it only reports the
	 * click to tracking.
	 */
	@Override
	@SensorsDataInstrumented
	public void onClick(View v) {
		switch (v.getId()) {
		default:
			break;
		}
		SensorsDataAutoTrackHelper.trackViewOnClick(v);
	}

	public void setScheduleId(String id)
	{
		this.scheduleId = id;
	}

	public void firstLoad() {
		if(!isLoad)
		{
			isLoad = true;
			loadData();
		}
	}
	
	/**
	 * The same response flow as the standings panel. The listener fires first, then blank or
	 * unparsable results produce toasts, and non-zero status shows msg. A zero status with no rows
	 * leaves the current rows and remainTimeTv unchanged.
	 */
	public void loadData() {
		final HashMap<String, String> param = new HashMap<String, String>();
		param.put("scheduleId", scheduleId);
				
		((BaseActivity) context).doAsync(new CallEarliest<String>() {
			@Override
			public void onCallEarliest() throws Exception {

			}
		}, new Callable<String>() {
			@Override
			public String call() throws Exception {
				return HttpHelper.getInstance(context).Post(ApiAddressHelper.ScheduleDetail(),param);
			}
		}, new Callback<String>() {
			@Override
			public void onCallback(String result) {
				if(null != onRefreshFinishListener)
				{
					onRefreshFinishListener.OnRefreshFinish();
				}
				try {
					if (StrUtil.isBlank(result)) {
						ToastUtils.showNetwrong(context);
						return;
					}
					
					try {
						Gson gson = new GsonBuilder().disableHtmlEscaping().create();
						letgoalModel = gson.fromJson(result, new TypeToken<BaseDataModel<BifenzhiboJzDetailModel>>() {
						}.getType());
					} catch (JsonSyntaxException e) {
						e.printStackTrace();
						letgoalModel = null;
					}

					if (letgoalModel == null) {
						ToastUtils.showDataError(context);
						return;
					}

					if(null != letgoalModel.addition)
					{
						Common.updateToken(letgoalModel.addition);
					}
					if (letgoalModel.status == 0) {
						
						// Rows are rebuilt from scratch each time, removing the old views first,
						// so repeated loads do not stack duplicates.
						if(letgoalModel.model.list != null && letgoalModel.model.list.size() > 0)
						{
							remainTimeTv.setVisibility(View.GONE);
							list = letgoalModel.model.list;
							JcBifenzhiboDetailAdapter adapter = new JcBifenzhiboDetailAdapter(context, list, isEnd);
							contentListView.removeAllViews();

							for (int i = 0; i < adapter.getCount(); i++) {
								View view = adapter.getView(i, null, null);
								contentListView.addView(view);
							}
						}
					}
					else {
						ToastUtils.show(context, letgoalModel.msg);
					}
				}catch(Exception e) {
					e.printStackTrace();
				}
			}
		});
	}
}
