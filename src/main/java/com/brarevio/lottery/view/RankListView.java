/*
 * Shows one game's ranking: a RankTopView header holds the leading entries and a RankAdapter list
 * holds the rest. The constructor inflates view_rank, adds the header as the ListView's first row
 * and wires row clicks. loadData posts the game code through AsyncTaskUtils, and its callback
 * parses the reply into BaseDataModel<RankModel>, refreshes the token, posts a UserNewMessage on
 * EventBus and fills the header and the list. The refresh-finish listener must be set before any
 * load, because the callback calls it without a null check.
 */
package com.brarevio.lottery.view;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.brarevio.lottery.adapter.RankAdapter;
import com.brarevio.lottery.asynctask.AsyncTaskUtils;
import com.brarevio.lottery.asynctask.CallEarliest;
import com.brarevio.lottery.asynctask.Callable;
import com.brarevio.lottery.asynctask.Callback;
import com.brarevio.lottery.event.UserNewMessage;
import com.brarevio.lottery.listen.OnRefreshFinishListener;
import com.brarevio.lottery.model.BaseDataModel;
import com.brarevio.lottery.model.GameModel;
import com.brarevio.lottery.model.RankModel;
import com.brarevio.lottery.model.RanklistModel;
import com.brarevio.lottery.uitl.ApiAddressHelper;
import com.brarevio.lottery.uitl.Common;
import com.brarevio.lottery.uitl.HttpHelper;
import com.brarevio.lottery.uitl.ToastUtils;
import com.brarevio.lotteryman.R;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

public class RankListView extends LinearLayout {
	private LayoutInflater inflater = null;
	private View layout;
	private Context context = null;
	private OnRefreshFinishListener onRefreshFinishListener;
	private HashMap<String, String> param = new HashMap<String, String>();
	private Gson gson = new GsonBuilder().disableHtmlEscaping().create();
	/**
	 * Holds the latest parsed reply; it is replaced on every callback and set to null when the
	 * JSON cannot be parsed.
	 */
	private BaseDataModel<RankModel> bdModel = new BaseDataModel<RankModel>();

	private ListView listView;
	private RankAdapter adapter;
	private TextView noDataTv;

	private RankTopView rankTopView;

	/**
	 * Set to true by firstTimeLoadData before it requests; nothing here resets it to false.
	 */
	public boolean isLoadData = false;

	private GameModel gameModel;

	/**
	 * gameModel must not be null: initView reads its gameCode for the header, and row clicks and
	 * loadData read it again.
	 */
	public RankListView(Context context, GameModel gameModel) {
		super(context);
		this.context = context;
		this.gameModel = gameModel;
		initView();
	}

	private void initView() {
		inflater = LayoutInflater.from(context);
		layout = (View) inflater.inflate(R.layout.view_rank, this);
		this.listView = (ListView) layout.findViewById(R.id.listView);
		this.noDataTv = (TextView) layout.findViewById(R.id.noDataTv1);

		rankTopView = new RankTopView(context, gameModel.gameCode);
		this.listView.addHeaderView(rankTopView);

		adapter = new RankAdapter(context);
		this.listView.setAdapter(adapter);

		this.listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			@SensorsDataInstrumented
			public void onItemClick(AdapterView<?> arg0, View view, int position, long arg3) {

				// the first row is the top-three header view
				int demoPos = position - 1;
				// Position 0 is the header, so a click there is only tracked; position 1 maps to
				// adapter item 0.
				if (demoPos < 0) {
					SensorsDataAutoTrackHelper.trackListView(arg0, view, position);
					return;
				}

				RanklistModel data = adapter.getItem(demoPos);
				Common.startMasterRecord(context, data.MemberId, gameModel.gameCode);

				SensorsDataAutoTrackHelper.trackListView(arg0, view, position);

			}

		});

	}

	/**
	 * Loads when nothing was requested yet or when the list adapter is still empty. The adapter
	 * only holds entries past the top three, so a reply of 3 or fewer entries leaves its count at
	 * 0, and each later call requests again.
	 */
	public void firstTimeLoadData() {
		if (!this.isLoadData || adapter.getCount() <= 0) {
			this.isLoadData = true;
			loadData();
		}
	}

	public void setOnRefreshFinishListener(OnRefreshFinishListener onRefreshFinishListener) {
		this.onRefreshFinishListener = onRefreshFinishListener;
	}

	public void loadData() {
		// param is rebuilt on every call, so a page always sends only its own game code. The
		// request reads a copy, so a later call cannot change it while it is sent.
		param.clear();
		param.put("gameName", "" + gameModel.gameCode);
		final HashMap<String, String> requestParam = new HashMap<String, String>(param);

		AsyncTaskUtils.doAsync(new CallEarliest<String>() { // before Call

					@Override
					public void onCallEarliest() throws Exception {

					}
				}, new Callable<String>() { // Call

					@Override
					public String call() throws Exception {
						// Posts the copied parameters to the ranking address; the callback below
						// treats an empty result as a network failure.
						return HttpHelper.getInstance(context).Post(
								ApiAddressHelper.GetOrderRecommendRecordRaking(), requestParam);
					}
				}, new Callback<String>() { // CallBack

					@Override
					public void onCallback(String result) {
						// Called first, so the pull-to-refresh indicator ends even when the reply
						// is empty, unparsable or carries an error status.
						onRefreshFinishListener.OnRefreshFinish();
						ArrayList<RanklistModel> data = new ArrayList<RanklistModel>();

						try {
							if (result.equals("")) {
								ToastUtils.showNetwrong(context);
							} else {
								try {
									// The anonymous TypeToken subclass keeps the generic RankModel
									// type, so Gson can build the nested model.
									bdModel = gson
											.fromJson(
													result,
													new TypeToken<BaseDataModel<RankModel>>() {
													}.getType());
								} catch (JsonSyntaxException e) {
									Log.e("iws", "HemaiListView json转换错误 e:" + e);
									bdModel = null;
								}

								if (bdModel == null) {
									ToastUtils.showDataError(context);
									// Returns before the visibility switch below, so the list and
									// no-data views keep the state from the previous load.
									return;
								}
								// The token is updated before the status check, so error replies
								// refresh it too.
								Common.updateToken(bdModel.addition);

								if (bdModel.status == 0) {
									// 未读消息、新粉丝、投注提示
									EventBus.getDefault().post(
											new UserNewMessage(bdModel.model.ishavemessage,
													bdModel.model.ishavenewfans,
													bdModel.model.ishavetipmessage));

									if (bdModel.model.list != null) {
										// data gets all entries before the top three are removed,
										// so its size decides visibility below: even 1 entry keeps
										// the list, with its header, visible.
										data.addAll(bdModel.model.list);

										// RankTopView.setData reads the first three entries at
										// once, so removing them afterwards leaves the header
										// intact.
										rankTopView.setData(bdModel.model.list);

										// the top three are shown in the header, the rest in the list
										if (bdModel.model.list.size() >= 3) {
											// Removes min(size, 3) leading entries: 5 entries
											// leave 2 list rows, and 2 entries leave none.
											bdModel.model.list.remove(0);
											bdModel.model.list.remove(0);
											bdModel.model.list.remove(0);
										} else if (bdModel.model.list.size() >= 2) {
											bdModel.model.list.remove(0);
											bdModel.model.list.remove(0);
										} else if (bdModel.model.list.size() >= 1) {
											bdModel.model.list.remove(0);
										}
										adapter.setData(bdModel.model.list);
									}
								} else {
									ToastUtils.show(context, bdModel.msg);
								}
							}

							// An empty reply, a null list or an error status also reach this point
							// with data still empty, so the no-data text replaces the list.
							if (data.size() <= 0) {
								noDataTv.setVisibility(View.VISIBLE);
								listView.setVisibility(View.GONE);
							} else {
								noDataTv.setVisibility(View.GONE);
								listView.setVisibility(View.VISIBLE);
							}
							listView.setBackgroundResource(R.color.alpha);
						} catch (Exception e) {
							Log.e("iws", "HemaiListView e:" + e);
						}
					}

				});

	}

}
