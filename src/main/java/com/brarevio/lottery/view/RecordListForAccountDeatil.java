/*
 * A paged account-record list: the type string picks the endpoint, the request's "type" parameter
 * and the row styling, and loadData fetches one page at a time. Pulling to refresh clears the list
 * and reloads page 1. The load-more footer fetches the page held in nextPn. Each async response
 * dismisses its progress dialog and ends the refresh before parsing. It then appends rows to the
 * list shared with the adapter, updates the stored token when the response carries one, and shows
 * or hides the empty notice.
 */
package com.brarevio.lottery.view;

import android.app.ProgressDialog;
import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brarevio.lottery.adapter.AccountDeatilAdapter;
import com.brarevio.lottery.asynctask.AsyncTaskUtils;
import com.brarevio.lottery.asynctask.CallEarliest;
import com.brarevio.lottery.asynctask.Callable;
import com.brarevio.lottery.asynctask.Callback;
import com.brarevio.lottery.listen.OnRefreshListener;
import com.brarevio.lottery.model.AccountRecordItemModel;
import com.brarevio.lottery.model.AccountRecordListModel;
import com.brarevio.lottery.model.BaseDataModel;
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

public class RecordListForAccountDeatil extends LinearLayout {
	private Context context = null;
	private LayoutInflater inflater = null;
	private MyListView listView;
	private TextView emptyNotice;
	private LoadMoreView loadMoreView;
	private AccountDeatilAdapter adapter;
	/**
	 * Besides picking the endpoint, type is passed to the adapter and decides whether the list
	 * gets a divider; the AttributeSet constructor keeps this default.
	 */
	private String type = "record_zijin";
	/**
	 * Page number the load-more footer will request next; set from the server's pn after each
	 * successful page and reset to 1 on refresh.
	 */
	private int nextPn = 1;

	private ArrayList<AccountRecordItemModel> list = new ArrayList<AccountRecordItemModel>();
	private BaseDataModel<AccountRecordListModel> bdModel = new BaseDataModel<>();
	private Gson gson = new GsonBuilder().disableHtmlEscaping().create();
	private String apiaddr;

	public RecordListForAccountDeatil(Context context, String type) {
		super(context);
		this.context = context;
		this.type = type;
		// record_zijin and record_chonzhi share one URL and are told apart only by the "type"
		// parameter that loadData adds (0 or 1); record_tikuan uses its own URL and sends no
		// "type".
		if (this.type.equals("record_zijin")) {
			apiaddr = ApiAddressHelper.moneyListUrl();
		} else if (this.type.equals("record_chonzhi")) {
			apiaddr = ApiAddressHelper.moneyListUrl();
		} else if (this.type.equals("record_tikuan")) {
			apiaddr = ApiAddressHelper.tikuanListUrl();
		}
		// initView must run after type is stored, because the adapter and the divider choice read
		// it.
		initView();
	}

	private boolean isloaded = false;

	public boolean getIsLoaded() {
		return isloaded;
	}

	/**
	 * 在布局文件中要使用该自定义View，必须要复写该构造方法
	 *
	 * @param context
	 * @param attrs
	 */
	public RecordListForAccountDeatil(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		initView();
	}

	private void initView() {
		inflater = LayoutInflater.from(context);
		inflater.inflate(R.layout.view_recordlist, this);

		listView = (MyListView) findViewById(R.id.listView);
		emptyNotice = (TextView) findViewById(R.id.emptyNotice);

		adapter = new AccountDeatilAdapter(context, list, type);
		listView.setAdapter(adapter);
		loadMoreView = new LoadMoreView(context);
		loadMoreView.setVisible(false);

		if ("record_chonzhi".equals(type) || "record_zijin".equals(type)) {
			listView.setDivider(context.getResources().getDrawable(R.color.divline_gray_e6e6e6));
			listView.setDividerHeight(context.getResources().getDimensionPixelOffset(R.dimen.line_height_1px));
		}

		loadMoreView.setOnClickListener(new OnClickListener() {
			@Override
			@SensorsDataInstrumented
			public void onClick(View v) {
				// The footer is put into its busy state until the response callback resets it.
				loadMoreView.setBtnState(true);

				loadData(nextPn);
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
			}
		});

		listView.setonRefreshListener(new OnRefreshListener() {
			@Override
			public void onRefresh() {
				// Refresh starts over: the next page goes back to 1 and old rows are dropped
				// before page 1 is requested.
				nextPn = 1;
				list.clear();
				// The footer is removed here because a page-1 success adds it again; without this
				// a second refresh would attach it twice.
				listView.removeFooterView(loadMoreView);
				loadData(1);
			}
		});
	}

	/**
	 * Each call builds its own param map and progress dialog. isloaded turns true when a request
	 * starts, not when it finishes.
	 */
	public void loadData(final int pnNum) {
		isloaded = true;
		final HashMap<String, String> param = new HashMap<String, String>();
		if (type.equals("record_zijin")) {
			param.put("type", "0");
		} else if (type.equals("record_chonzhi")) {
			param.put("type", "1");
		}
		param.put("pn", "" + pnNum);
		// A one-element array lets the early callback store the dialog that the result callback
		// later dismisses, since the anonymous classes can only capture final locals.
		final ProgressDialog[] pg = new ProgressDialog[1];

		AsyncTaskUtils.doAsync(new CallEarliest<String>() {

			@Override
			public void onCallEarliest() throws Exception {
				pg[0] = ProgressView.createProgress(context);
			}

		}, new Callable<String>() {
			@Override
			public String call() throws Exception {
				return HttpHelper.getInstance(context).Post(apiaddr, param);
			}

		}, new Callback<String>() {
			@Override
			public void onCallback(String result) {
				// Busy state, progress dialog and pull-refresh are all ended before parsing, so
				// the UI leaves loading even when the response is empty or unparsable.
				loadMoreView.setBtnState(false);

				ProgressView.dismissProgress(pg[0]);
				listView.onRefreshComplete();
				Common.Log(result);
				try {
					if (result.equals("")) {
						ToastUtils.showNetwrong(context);
					} else {
						try {
							// If parsing throws, bdModel is set to null.
							bdModel = gson.fromJson(result, new TypeToken<BaseDataModel<AccountRecordListModel>>() {
							}.getType());
						} catch (JsonSyntaxException e) {
							Log.e("iws", "AccountDeatil json转换错误 e:" + e);
							bdModel = null;
						}

						if(bdModel == null) {
							ToastUtils.show(context,"获取账户记录异常");
							// Returning here also skips the empty-notice update below.
							return;
						}
						if (bdModel.addition != null) {
							Common.updateToken(bdModel.addition);
							Common.sendBroadcast(context, "update_userinfo");
						}
						if (bdModel.status == 0) {
							if (bdModel.model.l > 0) {
								{
									// Example: a response with pn 2 and l above 0 sets nextPn to
									// 3, so the next footer click posts pn=3.
									nextPn = bdModel.model.pn + 1;
									loadMoreView.setVisible(true);
									// The footer is attached only with the first page; later pages
									// reuse the attached footer and only change its visibility.
									if (pnNum == 1) {
										listView.addFooterView(loadMoreView);
									}
								}
							} else {
								loadMoreView.setVisible(false);
							}

							if(bdModel.model.list != null) {
								list.addAll(bdModel.model.list);
								adapter.notifyDataSetChanged();
							}
						} else {
							ToastUtils.show(context,bdModel.msg);
						}

					}

					// Evaluated after every non-null outcome, including an empty response or an
					// error status, so the notice reflects whatever rows are kept.
					if (list.size() == 0) {
						emptyNotice.setVisibility(View.VISIBLE);
					} else {
						emptyNotice.setVisibility(View.GONE);
					}
				} catch (Exception e) {
					// Any exception in the callback is logged and swallowed, so a response missing
					// model fields leaves the list as it was.
					Log.e("iws", "AccountDeatil e:" + e);
				}
			}
		});
	}
}
