/*
 * Displays a paged list of coupons fetched from the address given by ApiAddressHelper, inside a
 * pull-to-refresh container with an empty-state message and a link that opens a web page. Pulling
 * down or calling pullTofresh resets paging and requests page 1. Pulling up or calling
 * pullToLoadMore requests nextPn until the server reports no further pages. loadData posts the
 * page number in the background, and its callback closes the progress dialog, ends both pull
 * gestures, notifies the finish listeners, parses the response, filters the rows and toggles the
 * empty state. The gesture handlers and the callback share nextPn and seletion.
 */
package com.brarevio.lottery.view;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.brarevio.lottery.adapter.CommonAdapter;
import com.brarevio.lottery.adapter.ViewHolder;
import com.brarevio.lottery.asynctask.AsyncTaskUtils;
import com.brarevio.lottery.asynctask.CallEarliest;
import com.brarevio.lottery.asynctask.Callable;
import com.brarevio.lottery.asynctask.Callback;
import com.brarevio.lottery.listen.OnLoadMoreListener;
import com.brarevio.lottery.listen.OnRefreshFinishListener;
import com.brarevio.lottery.listen.OnRefreshListener;
import com.brarevio.lottery.model.BaseDataModel;
import com.brarevio.lottery.model.CouponModel;
import com.brarevio.lottery.model.CouponlistModel;
import com.brarevio.lottery.uitl.ApiAddressHelper;
import com.brarevio.lottery.uitl.Common;
import com.brarevio.lottery.uitl.CommonOpenBrowserUtil;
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
import java.util.List;

public class UserCouponView extends LinearLayout {
	private Context context = null;
	private LayoutInflater inflater = null;
	private View layout;
	
	private PullToRefreshViewForFeedBack pullToRefreshView = null;
	protected ProgressDialog pgView;
	private ListView listView = null;
	private View noDataTv = null;
	private TextView tvNoCoupon = null;
	private View toChargeLv;
	
	/**
	 * Shared by every loadData call: it is cleared and refilled each time, which is why loadData
	 * hands the background call a copy rather than this map.
	 */
	private HashMap<String, String> param = new HashMap<String, String>();
	private Gson gson = new GsonBuilder().disableHtmlEscaping().create();
	/**
	 * Holds the most recently parsed response; each callback replaces it, and it becomes null
	 * after a parse failure.
	 */
	private BaseDataModel<CouponModel> myCouponModel = new BaseDataModel<CouponModel>();
	/**
	 * Next page to request: 1 after a reset, and -1 once the last page has loaded, which makes
	 * load-more show the "没有更多了" toast instead of sending a request.
	 */
	private int nextPn = 1;
	/**
	 * Saved scroll position used by the response callback; -1 after a reset, so
	 * setSelection(seletion + 1) there lands on row 0.
	 */
	private int seletion = -1;
	
	private OnRefreshFinishListener onRefreshFinishListener;
	private OnRefreshFinishListener onLoadMoreFinishListener;
	
	private CommonAdapter adapter;

	public UserCouponView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		initView();
	}

	public UserCouponView(Context context) {
		super(context);
		this.context = context;
		initView();
	}

	/**
	 * Inflates view_mycoupon into this layout, wires the adapter and both pull gestures, then
	 * calls pullTofresh, so constructing the view always starts a page-1 request.
	 */
	private void initView() {
		inflater = LayoutInflater.from(context);
		layout = inflater.inflate(R.layout.view_mycoupon, this);

		pullToRefreshView = (PullToRefreshViewForFeedBack) this.findViewById(com.brarevio.lotteryman_speed.R.id.pullToRefreshView);
		listView = (ListView) layout.findViewById(R.id.listView);
		noDataTv = layout.findViewById(R.id.noDataTv1);
		tvNoCoupon = (TextView)layout.findViewById(R.id.tv_no_coupon);
		toChargeLv = layout.findViewById(R.id.toChargeLv);
		
		toChargeLv.setOnClickListener(new OnClickListener() {
			@Override
			@SensorsDataInstrumented
			public void onClick(View v) {
				CommonOpenBrowserUtil.toReadMe(context);//打开网页
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
			}
		});
		
		adapter = new CommonAdapter<CouponlistModel>(context, R.layout.item_coupon) {
			private ColorStateList defaultCTvColors;

			@Override
			public void convert(ViewHolder helper, CouponlistModel model) {
				View cLv = helper.findViewById(R.id.cLv);
				View zLv = helper.findViewById(R.id.zLv);
				TextView zTv = (TextView) helper.findViewById(R.id.zTv);
				TextView zdwTv = (TextView) helper.findViewById(R.id.zdwTv);
				TextView cTv = (TextView) helper.findViewById(R.id.cTv);
				TextView dTv = (TextView) helper.findViewById(R.id.dTv);
				TextView tTv = (TextView) helper.findViewById(R.id.tTv);
				zTv.setText(model.t0);
				zdwTv.setText(model.t4);
				cTv.setText(model.t1);
				dTv.setText(model.t2);
				tTv.setText(model.t3);
				// Captures cTv's colours from the first bound row, before any row has been
				// recoloured gray, so that later non-overdue rows can restore them.
				if (defaultCTvColors == null) {
					defaultCTvColors = cTv.getTextColors();
				}
				// Both branches set the background and the text colour because list rows are
				// recycled, and a row bound as overdue may later show a valid coupon.
				if(!model.overdue) {
					zLv.setBackgroundResource(R.drawable.coupon_bg_1);
					cTv.setTextColor(defaultCTvColors);
				} else {
					zLv.setBackgroundResource(R.drawable.coupon_bg_2);
					cTv.setTextColor(context.getResources().getColor(R.color.color_gray_898989));
				}
				// The listener only reports the click to analytics, but setting it makes cLv
				// clickable, so taps on it are handled there rather than by the list's item click.
				cLv.setOnClickListener(new OnClickListener() {
					@Override
					@SensorsDataInstrumented
					public void onClick(View v) {
						SensorsDataAutoTrackHelper.trackViewOnClick(v);
					}
				});
			}
		};
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			@SensorsDataInstrumented
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				SensorsDataAutoTrackHelper.trackListView(parent, view, position);
			}
		});

		pullToRefreshView.setOnRefreshListener(new OnRefreshListener() {
			@Override
			public void onRefresh() {
				// Same reset as pullTofresh: page 1, scroll back to the top, and an empty adapter
				// before the request goes out.
				nextPn = 1;
				seletion = -1;
				adapter.clearData();
				loadData(1);
			}
		});

		pullToRefreshView.setOnLoadMoreListener(new OnLoadMoreListener() {
			@Override
			public void onLoadMore() {
				// nextPn of -1 means the last page was already loaded, so the gesture is ended at
				// once without a request.
				if (nextPn == -1) {
                    pullToRefreshView.onLoadMoreComplete();
					ToastUtils.show(context, "没有更多了");
				} else {
					// Remembers the scroll position before the next page arrives. For example, a
					// first visible row of 4 gives seletion 5, and the callback then selects row
					// 6.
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
	 * Unlike the pull-up gesture, on the last page this notifies onLoadMoreFinishListener rather
	 * than ending the pull view's load-more state.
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
		param.clear();
		param.put("pn", pnNum + "");
		// Copies param because the shared map is cleared by the next loadData call and could
		// change while this request is still running in the background.
		final HashMap<String, String> requestParam = new HashMap<String, String>(param);
		// A one-slot array lets the callback dismiss the dialog created for this request, even if
		// a later call has reassigned pgView.
		final ProgressDialog[] requestProgress = new ProgressDialog[1];
		AsyncTaskUtils.doAsync(
				new CallEarliest<String>() {
					@Override
					public void onCallEarliest() throws Exception {
						pgView = ProgressView.createProgress(getContext());// 弹出等待框
						requestProgress[0] = pgView;
					}
				},
				new Callable<String>() {
					@Override
					public String call() throws Exception {
						return HttpHelper.getInstance(context).Post(ApiAddressHelper.GetOrderRecommendCouponList(), requestParam);
					}
				},
				new Callback<String>() {
					@Override
					public void onCallback(String result) {
						ProgressView.dismissProgress(requestProgress[0]);
						Common.Log(result);

						// Both listeners fire for every response, whether a refresh or a load-more
						// started it.
						if (onRefreshFinishListener != null) {
							onRefreshFinishListener.OnRefreshFinish();
						}
						if (onLoadMoreFinishListener != null) {
							onLoadMoreFinishListener.OnRefreshFinish();
						}

						// The callback does not know which gesture started the request, so it ends
						// both states.
						pullToRefreshView.onRefreshComplete();
						pullToRefreshView.onLoadMoreComplete();

						try {
							// A page-1 response starts from an empty adapter, so no rows from
							// before the refresh remain.
							if (pnNum == 1) {
								adapter.clearData();
							}

                            if (result.equals("")) {
                                ToastUtils.show(context, context.getResources().getString(R.string.netwrong_str));
                            } else  {
                                try {
                                    TypeToken<BaseDataModel<CouponModel>> jsonType = new TypeToken<BaseDataModel<CouponModel>>() {
                                    };
                                    // If parsing throws, myCouponModel is set to null, so the
                                    // null check below catches both a parse failure and a null
                                    // result from fromJson.
                                    myCouponModel = gson.fromJson(result, jsonType.getType());
                                } catch (JsonSyntaxException e) {
                                    Log.e("iws", "HemaiListView json转换错误 e:" + e);
                                    myCouponModel = null;
                                }

                                if (myCouponModel == null) {
                                    ToastUtils.show(context, "获取数据异常");
                                    // Returning here skips the empty-state toggle below, so the
                                    // visibility stays as it was before this response.
                                    return;
                                } else {
                                    // The token is updated from any parsed response, before the
                                    // status is checked.
                                    Common.updateToken(myCouponModel.addition);
                                    if (myCouponModel.status == 0) {
                                        // With pages 3 and pn 2, nextPn becomes 3; with pages 3
                                        // and pn 3 it becomes -1, which ends paging.
                                        if (myCouponModel.model.pages > myCouponModel.model.pn) {
                                            nextPn = myCouponModel.model.pn + 1;
                                        } else {
                                            nextPn = -1;
                                        }

                                        if (myCouponModel.model.list != null) {
                                            List<CouponlistModel> couponlistModelList = new ArrayList<>();
                                            for(int i=0;i<myCouponModel.model.list.size();i++) {
                                                // Drops entries whose t1 text is exactly "0张"; only
                                                // the remaining entries reach the adapter.
                                                if(!myCouponModel.model.list.get(i).t1.equals("0张")) {
                                                    couponlistModelList.add(myCouponModel.model.list.get(i));
                                                }
                                            }
                                            adapter.setData(couponlistModelList);
                                        }

                                        try {
                                            // After a refresh, seletion is -1 and this selects row
                                            // 0; after a load-more it selects two rows past the
                                            // first row that was visible before the request.
                                            listView.setSelection(seletion + 1);
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    } else {
                                        ToastUtils.show(context, myCouponModel.msg);
                                    }
                                }
                            }
                            // The empty-state views are shown whenever the adapter has no rows,
                            // including after a network error or a failed status.
                            if (adapter.getCount() <= 0) {
                                noDataTv.setVisibility(View.VISIBLE);
                                tvNoCoupon.setVisibility(View.VISIBLE);
                                listView.setVisibility(View.GONE);
                            } else {
                                noDataTv.setVisibility(View.GONE);
                                tvNoCoupon.setVisibility(View.GONE);
                                listView.setVisibility(View.VISIBLE);
                            }
						} catch (Exception e) {
							Log.e("iws", "HemaiListView e:" + e);
						}
					}
				});

	}

};
