/*
 * Shows a paged list of followed masters inside a pull-to-refresh container, backed by a
 * FansAdapter. Building the view wires row taps to the master record screen and hooks refresh and
 * load-more gestures into loadData. It then requests page 1 at once. Each reply closes the
 * progress dialog and both pull indicators, sets nextPn by comparing pages with pn, fills the
 * adapter, restores the scroll position from seletion, and posts the message flags on EventBus.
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

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

public class UserFollowListView extends LinearLayout {

	private Context context = null;
	private LayoutInflater inflater = null;
	private View layout;
	private PullToRefreshViewForFeedBack pullToRefreshView;
	private ListView listView;
	private TextView noDataTv;
	private Gson gson = new GsonBuilder().disableHtmlEscaping().create();
	private BaseDataModel<FavModel> myFavModel = new BaseDataModel<FavModel>();
	/**
	 * The next page to request. -1 means the last reply reached the final page.
	 */
	private int nextPn=1;
	private FansAdapter adapter;
	/**
	 * The scroll target is set to -1 on refresh, so the later setSelection(seletion + 1) lands on
	 * row 0. On load-more it is the first visible position plus one.
	 */
	private int seletion = -1;
	private int count = 1;
	private int special = 1;
	protected ProgressDialog pgView;//加载的进度条对话框
	private OnRefreshFinishListener onRefreshFinishListener;// 为刷新操作提供一个接口
	private OnRefreshFinishListener onLoadMoreFinishListener;// 为加载更多操作提供一个接口

	public UserFollowListView(Context context, int count, int special) {
		super(context);
		this.context = context;
		this.count = count;
		this.special = special;
		initView();
	}

	public UserFollowListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		initView();
	}
	public FansAdapter getAdapter(){
		return adapter;
	}

	private void initView() {
		inflater = LayoutInflater.from(context);
		layout = inflater.inflate(R.layout.view_myfollow_list, this);
		pullToRefreshView = (PullToRefreshViewForFeedBack) this.findViewById(com.brarevio.lotteryman_speed.R.id.pullToRefreshView);
		listView = (ListView) layout.findViewById(R.id.listView);
		noDataTv = (TextView) layout.findViewById(R.id.noDataTv1);

		// count is passed to the adapter, so the count constructor must set it before initView
		// runs.
		adapter = new FansAdapter(context, 1, count, false);
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1, int position, long arg3) {
				// The list has no header view, so the click position indexes straight into the
				// adapter.
				Common.startMasterRecord(context, adapter.getItem(position).memberid, null);
			}
		});
		pullToRefreshView.setOnRefreshListener(new OnRefreshListener() {
			@Override
			public void onRefresh() {
				// A pull refresh clears the rows at once. The page-1 reply clears them again
				// before filling.
				nextPn=1;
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
					// If the first visible row is 10, seletion becomes 11, and the reply then
					// selects position 12.
					seletion = listView.getFirstVisiblePosition() + 1;
					loadData(nextPn);
				}
			}
		});
		// Construction already starts a request. pgView is assigned after this call, and the
		// asynchronous callback dismisses it.
		pullTofresh();
		pgView = ProgressView.createProgress(getContext());
	}

	public void setOnRefreshFinishListener(OnRefreshFinishListener listener) {
		this.onRefreshFinishListener = listener;
	}

	public void setOnLoadMoreFinishListener(OnRefreshFinishListener listener) {
		this.onLoadMoreFinishListener = listener;
	}

	public void pullTofresh() {
		nextPn = 1;
		seletion = -1;
		adapter.clearData();
		loadData(1);
	}

	public void pullToLoadMore() {
		if (nextPn == -1) {
			ToastUtils.show(context, "没有更多了");
			if (onLoadMoreFinishListener != null)
				onLoadMoreFinishListener.OnRefreshFinish();
		} else {
			seletion = listView.getFirstVisiblePosition() + 1;
			loadData(nextPn);
		}
	}

	public void loadData(final int pnNum) {
		final HashMap<String, String> param = new HashMap<String, String>();
		param.put("pn", "" + pnNum);
		AsyncTaskUtils.doAsync(new CallEarliest<String>() {
			@Override
			public void onCallEarliest() throws Exception {
			}
		}, new Callable<String>() {
			@Override
			public String call() throws Exception {
				return HttpHelper.getInstance(context).Post(ApiAddressHelper.GetOrderRecommendMasterFollowList(), param);
			}
		}, new Callback<String>() {
			@Override
			public void onCallback(String result) {
				ProgressView.dismissProgress(pgView);
				if (onRefreshFinishListener != null) {
					onRefreshFinishListener.OnRefreshFinish();
				}
				if (onLoadMoreFinishListener != null) {
					onLoadMoreFinishListener.OnRefreshFinish();
				}
				// Both indicators are completed on every reply, whichever gesture started the
				// request.
				pullToRefreshView.onRefreshComplete();
				pullToRefreshView.onLoadMoreComplete();
				try {
					if (pnNum == 1) {
						adapter.clearData();
					}
					if (result.equals("")) {
						ToastUtils.show(context, context.getResources().getString(R.string.netwrong_str));
					} else {
						try {
							myFavModel = gson.fromJson(result, new TypeToken<BaseDataModel<FavModel>>() {
							}.getType());
						} catch (JsonSyntaxException e) {
							Log.e("iws", "HemaiListView json转换错误 e:" + e);
							myFavModel = null;
						}
						// Returning here skips the empty-state toggle below.
						if (myFavModel == null) {
							ToastUtils.showDataError(context);
							return;
						}
						Common.updateToken(myFavModel.addition);
						if (myFavModel.status == 0) {
							EventBus.getDefault().post(new UserNewMessage(myFavModel.model.ishavemessage, myFavModel.model.ishavenewfans, myFavModel.model.ishavetipmessage));
							// With 3 pages, a reply for pn 2 sets nextPn to 3. A reply for pn 3
							// sets it to -1.
							if (myFavModel.model.pages > myFavModel.model.pn)
								nextPn = myFavModel.model.pn + 1;
							else
								nextPn = -1;
							if (myFavModel.model.list != null)
								adapter.setData(myFavModel.model.list);
							// Any exception from setSelection is caught and printed, so a bad
							// position cannot stop the empty-state update below.
							try {
								listView.setSelection(seletion + 1);
							} catch (Exception e) {
								e.printStackTrace();
							}
						} else {
							ToastUtils.show(context, myFavModel.msg);
						}
					}
					// When the adapter is empty, the whole pull-to-refresh container is hidden,
					// not just the list.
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

}
