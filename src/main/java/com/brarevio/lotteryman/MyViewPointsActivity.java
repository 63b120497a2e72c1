/*
 * Shows the user's own viewpoint posts, loaded page by page from the server, with pull-to-refresh,
 * load-more, deletion of a row and resubmission of a post for review. loadData sends a page
 * number, parses the reply into a BaseDataModel<OrderModel>, moves nextPn forward or sets it to -1
 * after the last page, and gives the page's rows to the adapter. pullTofresh resets paging and
 * starts again from page 1. A delete first asks for confirmation, then sends the delete request
 * and slides the matching visible row away; the row leaves the adapter only when that animation
 * ends. Each request method clears and refills the inherited param map.
 */
package com.brarevio.lotteryman;

import android.content.DialogInterface;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.TextView;

import com.brarevio.lottery.adapter.ViewPointAdapter;
import com.brarevio.lottery.asynctask.AsyncTaskUtils;
import com.brarevio.lottery.asynctask.CallEarliest;
import com.brarevio.lottery.asynctask.Callable;
import com.brarevio.lottery.asynctask.Callback;
import com.brarevio.lottery.event.UserNewMessage;
import com.brarevio.lottery.listen.OnLoadMoreListener;
import com.brarevio.lottery.listen.OnRefreshListener;
import com.brarevio.lottery.model.BaseDataModel;
import com.brarevio.lottery.model.NewsBriefModel;
import com.brarevio.lottery.model.OrderModel;
import com.brarevio.lottery.uitl.ApiAddressHelper;
import com.brarevio.lottery.uitl.Common;
import com.brarevio.lottery.uitl.HttpHelper;
import com.brarevio.lottery.uitl.StrUtil;
import com.brarevio.lottery.uitl.ToastUtils;
import com.brarevio.lottery.view.DialogView;
import com.brarevio.lottery.view.NoScrollListView;
import com.brarevio.lottery.view.ProgressView;
import com.brarevio.lottery.view.PullToRefreshView;
import com.brarevio.lottery.view.TopView;
import com.brarevio.lotterymanNew.ui.base.BaseActivity;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 我的发布
 */
public class MyViewPointsActivity extends BaseActivity implements View.OnClickListener{
	private TopView topView;
	private NoScrollListView listView;
	private TextView noDataTv;
	private ViewPointAdapter adapter;
	private PullToRefreshView pullToRefreshView;
	/**
	 * Next page to request. -1 means the server reported no further pages, and pullToLoadMore then
	 * only shows a toast.
	 */
	private int nextPn = 1;
	/**
	 * List position to restore after a load. A refresh sets it to -1, so the callback's
	 * setSelection(seletion + 1) goes to position 0; load-more stores the first visible position
	 * plus one.
	 */
	private int seletion = -1;
	/**
	 * A single animation is shared by every row; its end listener removes whatever id toDelId
	 * holds at that moment.
	 */
	private TranslateAnimation deleteAnimation;
	/**
	 * Id of the post the user chose to delete. The delete click handler sets it, and the animation
	 * end listener reads it.
	 */
	private int toDelId = -1;

	/**
	 * Holds the most recently parsed page reply. Each load replaces it, and it is set to null when
	 * the JSON cannot be parsed.
	 */
	private BaseDataModel<OrderModel> myOrderModel = new BaseDataModel<OrderModel>();

	@Override
	protected void AppInit() {
		setContentView(R.layout.activity_my_view_points);
	}

	@Override
	protected void ViewInit() {
		topView = (TopView) findViewById(R.id.topView);
		topView.setBackBtn("");
		topView.setTitle("我的视点");
		pullToRefreshView = (PullToRefreshView) findViewById(com.brarevio.lotteryman_speed.R.id.pullToRefreshView);
		listView = (NoScrollListView) findViewById(R.id.listView);
		noDataTv = (TextView) findViewById(R.id.noDataTv);

		// Slides a row horizontally from 0 to Common.GetW(mContext) pixels over 200 ms.
		deleteAnimation = new TranslateAnimation(0, Common.GetW(mContext), 0, 0);
		deleteAnimation.setDuration(200);
		deleteAnimation.setAnimationListener(new Animation.AnimationListener() {
			@Override
			public void onAnimationStart(Animation animation) {
			}

			@Override
			public void onAnimationRepeat(Animation animation) {
			}

			@Override
			public void onAnimationEnd(Animation animation) {
				// The adapter entry is removed only here, after the slide has finished, and then
				// the empty-state text is shown or hidden from the new count.
				adapter.delData(toDelId);
				adapter.notifyDataSetChanged();
				if (adapter.getCount() > 0) {
					noDataTv.setVisibility(View.GONE);
				} else {
					noDataTv.setVisibility(View.VISIBLE);
				}
			}
		});

		// ViewListen attaches its click listeners to this adapter, so the adapter must exist
		// before those listeners are set.
		adapter = new ViewPointAdapter(mContext);
		listView.setAdapter(adapter);
	}

	@Override
	protected void ViewListen() {
		pullToRefreshView.setOnRefreshListener(new OnRefreshListener() {
			@Override
			public void onRefresh() {
				pullTofresh();
			}
		});

		pullToRefreshView.setOnLoadMoreListener(new OnLoadMoreListener() {
			@Override
			public void onLoadMore() {
				pullToLoadMore();
			}
		});

		adapter.setDelClickListener(new View.OnClickListener() {
			@Override
			@SensorsDataInstrumented
			public void onClick(View v) {
				// Each row's delete button carries its NewsBriefModel as the view tag.
				final NewsBriefModel model = (NewsBriefModel)v.getTag();
				toDelId = model.id;
				DialogView.createDialog(mContext, "", "确定要删除吗？",
						"确定", new DialogInterface.OnClickListener() {
							@Override
							@SensorsDataInstrumented
							public void onClick(DialogInterface dialog, int whichButton) {
								//发起删除请求，并对该项执行删除动画
								DeleteOrderRecommend(toDelId);
								// Looks only through the rows on screen for the one whose
								// R.id.itemPnl tag equals the model id, and animates that row. If
								// the row is off screen, no animation starts and the local list
								// keeps the item, even though the delete request was sent.
								for (int i = 0; i < listView.getChildCount(); i++)
								{
									View itemView = listView.getChildAt(i);
									Object tag = itemView.getTag(R.id.itemPnl);
									if (tag != null && (Integer)tag == model.id) {
										itemView.startAnimation(deleteAnimation);
										break;
									}
								}
								SensorsDataAutoTrackHelper.trackDialog(dialog, whichButton);
							}
						}, "取消", new DialogInterface.OnClickListener() {
							@Override
							@SensorsDataInstrumented
							public void onClick(DialogInterface dialog, int which) {
								SensorsDataAutoTrackHelper.trackDialog(dialog, which);
							}
						}).show();
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
			}
		});

		adapter.setOnResonClickListner(new View.OnClickListener() {
			@Override
			@SensorsDataInstrumented
			public void onClick(View v) {
				final NewsBriefModel model = (NewsBriefModel)v.getTag();
				// Status 3 shows the stored reason as a toast, and only when it isn't empty.
				// Status 5 asks whether to resubmit and calls save. Any other status just records
				// the click.
				if (model.status == 3) {
					//显示未通过原因
					if (model.reason != null && model.reason.length() > 0) {
						ToastUtils.show(mContext, model.reason);
					}
				}else if(model.status == 5){
					DialogView.createDialog(mContext, "", "确定提交审核？",
							"提交审核", new DialogInterface.OnClickListener() {
								@Override
								@SensorsDataInstrumented
								public void onClick(DialogInterface dialog, int whichButton) {
									save(model);
									SensorsDataAutoTrackHelper.trackDialog(dialog, whichButton);
								}
							}, "取消", new DialogInterface.OnClickListener() {
								@Override
								@SensorsDataInstrumented
								public void onClick(DialogInterface dialog, int which) {
									SensorsDataAutoTrackHelper.trackDialog(dialog, which);
								}
							}).show();
				}
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
			}
		});

	}


	@Override
	protected void DataInit() {
		// The first page loads through the same path as a manual refresh.
		pullTofresh();
	}

	@Override
	protected void Destroy() {

	}

	public void pullTofresh(){
		nextPn=1;
		seletion = -1;
		// The adapter is emptied right away, so the old rows disappear while page 1 is loading.
		adapter.clearData();
		loadData(1);
	}

	public void pullToLoadMore() {
		// nextPn is -1 once the last page has loaded, so no request is made.
		if(nextPn == -1){
			ToastUtils.show(mContext, "没有更多了");
			pullToRefreshView.onLoadMoreComplete();
		}else{
			seletion = listView.getFirstVisiblePosition()+1;
			loadData(nextPn);
		}
	}

	public void loadData(final int pn){
		// param is shared by every request method. Copying it into pageParam lets the background
		// call send this page number even if another request clears param first.
		param.clear();
		param.put("pn", ""+pn);
		final HashMap<String, String> pageParam = new HashMap<String, String>(param);

		AsyncTaskUtils.doAsync(new CallEarliest<String>() {
			@Override
			public void onCallEarliest() throws Exception {
			}
		}, new Callable<String>() {
			@Override
			public String call() throws Exception {
				return HttpHelper.getInstance(mContext).Post(ApiAddressHelper.MyViewPoint(), pageParam);
			}
		},new Callback<String>() {
			@Override
			public void onCallback(String responStr) {
				// Both indicators are stopped on every reply, whichever gesture started the load.
				pullToRefreshView.onRefreshComplete();
				pullToRefreshView.onLoadMoreComplete();
				try {
					// A reply for page 1 clears the adapter again, so that page replaces whatever
					// the list holds when the reply arrives.
					if (pn == 1) {
						adapter.clearData();
					}
					// An empty reply string is treated as a network failure.
					if (responStr.equals("")) {
						ToastUtils.showNetwrong(mContext);
					} else {

						try {
							myOrderModel = gson.fromJson(responStr,  new TypeToken<BaseDataModel<OrderModel>>() {}.getType());
						} catch (JsonSyntaxException e) {
							Log.e("iws", "ViewPointListView json转换错误 e:" + e);
							myOrderModel = null;
						}

						if (myOrderModel == null) {
							ToastUtils.showDataError(mContext);
							return;
						}

						// The token carried in addition is updated before status is checked, so it
						// is stored for error replies too.
						Common.updateToken(myOrderModel.addition);

						if (myOrderModel.status == 0) {
							EventBus.getDefault().post(new UserNewMessage(myOrderModel.model.ishavemessage,
									myOrderModel.model.ishavenewfans,
									myOrderModel.model.ishavetipmessage));

							// Example: pages 3 and pn 2 give nextPn 3; pages 3 and pn 3 give -1,
							// so the next load-more stops.
							if (myOrderModel.model.pages > myOrderModel.model.pn) {
								nextPn = myOrderModel.model.pn+1;
							}else{
								nextPn = -1;
							}

							if(myOrderModel.model.list != null && myOrderModel.model.list.size() > 0){
								adapter.setData(myOrderModel.model.list);
							}
						}else{
							ToastUtils.show(mContext,myOrderModel.msg);
						}
					}

					// The empty-state text and the list swap visibility based on the adapter
					// count. This also runs after network or server errors.
					if (adapter.getCount() <= 0) {
						noDataTv.setVisibility(View.VISIBLE);
						listView.setVisibility(View.GONE);
					}else{
						noDataTv.setVisibility(View.GONE);
						listView.setVisibility(View.VISIBLE);
					}

					try {
						// Restores the scroll position saved by pullToLoadMore, or position 0
						// after a refresh. Any exception here is printed and does not stop the
						// rest of the callback.
						listView.setSelection(seletion + 1);
					}catch (Exception e){
						e.printStackTrace();
					}
				} catch (Exception e) {
					Log.e("iws", "HemaiListView e:" + e);
				}
			}
		});
	}


	/**
	 *
	 * 删除视点
	 * @param id
	 */
	public void DeleteOrderRecommend(final int id) {
		// Unlike loadData, the background call reads the shared param map directly. The reply only
		// updates the token or shows an error toast; the list itself is changed by the delete
		// animation.
		param.clear();
		param.put("id", ""+id);
		AsyncTaskUtils.doAsync(new CallEarliest<String>() {
			@Override
			public void onCallEarliest() throws Exception {
			}
		}, new Callable<String>() {
			@Override
			public String call() throws Exception {
				return HttpHelper.getInstance(mContext).Post(ApiAddressHelper.DeleteOrderRecommend(), param);
			}
		},new Callback<String>() {
			@Override
			public void onCallback(String responStr) {
				try {
					if (responStr.equals("")) {
						ToastUtils.showNetwrong(mContext);
					} else {
						BaseDataModel<Object> obj = null;
						try {
							obj = gson.fromJson(responStr, new TypeToken<BaseDataModel<Object>>() {}.getType());
						} catch (JsonSyntaxException e) {
							Log.e("iws", "HemaiListView json转换错误 e:" + e);
						}
						// A null obj means either a parse error or JSON that decoded to null; both
						// show a data-error toast.
						if (obj == null) {
							ToastUtils.showDataError(mContext);
							return;
						}
						Common.updateToken(obj.addition);
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		});
	}

	/**
	 * Resubmits an existing post using its stored title, content, id and game name, through the
	 * same request method that posts updates.
	 */
	public void save(NewsBriefModel NewsBriefModel){
		param.clear();
		param.put("title", NewsBriefModel.title);
		param.put("content", NewsBriefModel.content);
		param.put("id", ""+NewsBriefModel.id);
		param.put("gameName", NewsBriefModel.gamename);
		doPostOrderRecommend(param);
	}

	/**
	 * A progress view is created before the request and dismissed on every reply. A blank reply
	 * shows a network toast, and a reply that can't be parsed shows a generic failure toast.
	 */
	private void doPostOrderRecommend(final HashMap<String, String> param){
		AsyncTaskUtils.doAsync(new CallEarliest<String>() {
			@Override
			public void onCallEarliest() throws Exception {
				pgView = ProgressView.createProgress(mContext, false);
			}
		}, new Callable<String>() {
			@Override
			public String call() throws Exception {
				return HttpHelper.getInstance(mContext).Post(ApiAddressHelper.UpdateViewPoint(), param);
			}
		}, new Callback<String>() {
			@Override
			public void onCallback(String responStr) {
				ProgressView.dismissProgress(pgView);
				if (StrUtil.isBlank(responStr)) {
					ToastUtils.showNetwrong(mContext);
					return;
				} else {
					BaseDataModel<Map<String, Object>> obj = null;
					try {
						obj = gson.fromJson(responStr,new TypeToken<BaseDataModel<Map<String, Object>>>() {}.getType());
					} catch (JsonSyntaxException e) {
						Log.e("iws", "MyViewPointActivity doPostOrderRecommend json转换错误 e:" + e);
					}
					try {
						if (obj == null) {
							ToastUtils.show(mContext, "发布帖子异常");
							return;
						}
						// Status 0 sends the update_userinfo and into_usercenter broadcasts; any
						// other status shows the server's msg.
						if (obj.status == 0) {
							ToastUtils.show(mContext, "发布帖子成功,我们尽快为您审核，审核时间 09:00-21:00");
							Common.sendBroadcast(mContext, "update_userinfo");
							Common.sendBroadcast(mContext, "into_usercenter");
						}else{
							ToastUtils.show(mContext, obj.msg);
						}
					} catch (Exception e) {
						Log.e("iws","EditArticleActivity doPostOrderRecommend:"+ e);
					}
				}
			}
		});
	}

	/**
	 * This handler does nothing but record the click for analytics.
	 */
	@Override
	@SensorsDataInstrumented
	public void onClick(View v) {
		SensorsDataAutoTrackHelper.trackViewOnClick(v);
	}
}
