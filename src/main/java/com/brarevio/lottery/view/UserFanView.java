/*
 * Displays a paged list of fans fetched from the fans-list address, inside a pull-to-refresh
 * container; tapping a row opens that member's record. Refreshing resets paging to page 1, and
 * load-more requests nextPn until the server reports the last page. Each response closes the
 * progress dialog, ends both pull gestures and notifies the finish listeners. A successful
 * response also posts a UserNewMessage event with three message flags on the default EventBus,
 * fills the adapter and passes it the fan count. nextPn and seletion are shared between the
 * gesture handlers and the response callback.
 */
package com.brarevio.lottery.view;

import android.app.ProgressDialog;
import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.brarevio.lottery.adapter.FansAdapter;
import com.brarevio.lottery.asynctask.AsyncTaskUtils;
import com.brarevio.lottery.asynctask.CallEarliest;
import com.brarevio.lottery.asynctask.Callable;
import com.brarevio.lottery.asynctask.Callback;
import com.brarevio.lottery.event.UserNewMessage;
import com.brarevio.lottery.listen.OnLoadMoreListener;
import com.brarevio.lottery.listen.OnRefreshFinishListener;
import com.brarevio.lottery.listen.OnRefreshListener;
import com.brarevio.lottery.model.BaseDataModel;
import com.brarevio.lottery.model.FavModel;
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

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

public class UserFanView extends LinearLayout {
	private Context context = null;
	private LayoutInflater inflater = null;
	private View layout;
	private FansAdapter adapter;

	private PullToRefreshViewForFeedBack pullToRefreshView = null;
	private ListView listView = null;
	private TextView noDataTv = null;

	private Gson gson = new GsonBuilder().disableHtmlEscaping().create();
	private BaseDataModel<FavModel> myFavModel = new BaseDataModel<FavModel>();
	private int nextPn = 1;
	private int seletion = -1;
	/**
	 * Passed to FansAdapter when it is built; the XML constructor leaves it at 1, and each
	 * successful response replaces the adapter's count with fanscount.
	 */
	private int count = 1;

	private OnRefreshFinishListener onRefreshFinishListener;
	private OnRefreshFinishListener onLoadMoreFinishListener;

	public UserFanView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		initView();
	}

	public UserFanView(Context context,int count) {
		super(context);
		this.context = context;
		this.count=count;
		initView();
	}

	private void initView() {
		inflater = LayoutInflater.from(context);
		layout = inflater.inflate(R.layout.view_myfan, this);

		pullToRefreshView = (PullToRefreshViewForFeedBack) this.findViewById(com.brarevio.lotteryman_speed.R.id.pullToRefreshView);
		listView = (ListView) layout.findViewById(R.id.listView);
		noDataTv = (TextView) layout.findViewById(R.id.noDataTv1);

		adapter = new FansAdapter(context,0, count,true);
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			@SensorsDataInstrumented
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// Opens the record of the member in the tapped row, using the memberid of the
				// adapter item at that position.
				Common.startMasterRecord(context, adapter.getItem(position).memberid, null);
				SensorsDataAutoTrackHelper.trackListView(parent, view, position);
			}
		});

		pullToRefreshView.setOnRefreshListener(new OnRefreshListener() {
			@Override
			public void onRefresh() {
				nextPn = 1;
				seletion = -1;
				adapter.clearData();
				loadData(1);
			}
		});

		pullToRefreshView.setOnLoadMoreListener(new OnLoadMoreListener() {
			@Override
			public void onLoadMore() {
				if (nextPn == -1) {
                    pullToRefreshView.onLoadMoreComplete();
					ToastUtils.show(context, "没有更多了");
				} else {
					seletion = listView.getFirstVisiblePosition() + 1;// 获取当前可视的第一个position
					loadData(nextPn);
				}
			}
		});

		pullTofresh();
		setFitsSystemWindows(true);
	}

	public void setOnRefreshFinishListener(OnRefreshFinishListener onRefreshFinishListener) {
		this.onRefreshFinishListener = onRefreshFinishListener;
	}

	public void setOnLoadMoreFinishListener(OnRefreshFinishListener onLoadMoreFinishListener) {
		this.onLoadMoreFinishListener = onLoadMoreFinishListener;
	}

	public void pullTofresh() {
		nextPn = 1;
		seletion = -1;
		adapter.clearData();
		loadData(1);
	}

	/**
	 * On the last page (nextPn of -1), only the toast and onLoadMoreFinishListener are triggered
	 * and no request is made.
	 */
	public void pullToLoadMore() {
		if (nextPn == -1) {
			ToastUtils.show(context, "没有更多了");
			if (onLoadMoreFinishListener != null) {
				onLoadMoreFinishListener.OnRefreshFinish();
			}
		} else {
			seletion = listView.getFirstVisiblePosition() + 1;// 获取当前可视的第一个position
			loadData(nextPn);
		}
	}

	public void loadData(final int pnNum) {
		// A new map for each call, so a background request never shares its parameters with a
		// later one.
		final HashMap<String, String> param = new HashMap<String, String>();
		param.put("pn", pnNum + "");
		// Holds the dialog of this request so the callback dismisses that same dialog.
		final ProgressDialog[] pg = new ProgressDialog[1];
		AsyncTaskUtils.doAsync(
				new CallEarliest<String>() {
					@Override
					public void onCallEarliest() throws Exception {
						pg[0] = ProgressView.createProgress(getContext());// 弹出等待框
					}
				},
				new Callable<String>() {
					@Override
					public String call() throws Exception {
						return HttpHelper.getInstance(context).Post(ApiAddressHelper.GetOrderRecommendMasterFansList(), param);
					}
				},
				new Callback<String>() {
					@Override
					public void onCallback(String result) {
						ProgressView.dismissProgress(pg[0]);

						// Both listeners are notified and both pull states are ended for every
						// response, whatever gesture started it.
						if (onRefreshFinishListener != null) {
							onRefreshFinishListener.OnRefreshFinish();
						}
						if (onLoadMoreFinishListener != null) {
							onLoadMoreFinishListener.OnRefreshFinish();
						}

						pullToRefreshView.onRefreshComplete();
						pullToRefreshView.onLoadMoreComplete();

						try {
							if (pnNum == 1) {
								adapter.clearData();
							}

							// An empty response string is shown as a network error, and the
							// adapter keeps whatever rows it already had.
							if (result.equals("")) {
								ToastUtils.show(context, context.getResources().getString(R.string.netwrong_str));
							} else {
								try {
									TypeToken<BaseDataModel<FavModel>> jsonType = new TypeToken<BaseDataModel<FavModel>>() {
									};
									// A parse error clears myFavModel, so the null check
									// catches it as well as a null result.
									myFavModel = gson.fromJson(result, jsonType.getType());
								} catch (JsonSyntaxException e) {
									Log.e("iws", "HemaiListView json转换错误 e:" + e);
									myFavModel = null;
								}

								if (myFavModel == null) {
									ToastUtils.showDataError(context);
									// Returning here skips the empty-state toggle at the end of
									// the callback.
									return;
								} else {
									Common.updateToken(myFavModel.addition);
									if (myFavModel.status == 0) {
										// Posted on every successful page, passing the three flags
										// from the response model to EventBus subscribers.
										EventBus.getDefault().post(new UserNewMessage(myFavModel.model.ishavemessage, myFavModel.model.ishavenewfans, myFavModel.model.ishavetipmessage));
										// With pages 5 and pn 5, nextPn becomes -1, and later
										// load-more attempts only show the "没有更多了" toast.
										if (myFavModel.model.pages > myFavModel.model.pn) {
											nextPn = myFavModel.model.pn + 1;
										} else {
											nextPn = -1;
										}

										if (myFavModel.model.list != null) {
											adapter.setData(myFavModel.model.list);
										}
										// The fan count is updated from every successful page,
										// even when the list field is null.
										adapter.setCount(myFavModel.model.fanscount);
									
										try {
											// After a refresh, seletion is -1, so row 0 is
											// selected; after a load-more, the list moves two rows
											// past the row that was first visible.
											listView.setSelection(seletion + 1);
										} catch (Exception e) {
											e.printStackTrace();
										}
									} else {
										ToastUtils.show(context, myFavModel.msg);
									}
								}
							}

							// With no rows, the whole pull view is hidden, so the pull gestures
							// are unavailable until pullTofresh is called from outside.
							if (adapter.getCount() <= 0) {
								noDataTv.setVisibility(View.VISIBLE);
								pullToRefreshView.setVisibility(View.GONE);
							} else {
								noDataTv.setVisibility(View.GONE);
								pullToRefreshView.setVisibility(View.VISIBLE);
							}
						} catch (Exception e) {
							Log.e("iws", "HemaiListView e:" + e);
						}
					}
				});

	}

};
