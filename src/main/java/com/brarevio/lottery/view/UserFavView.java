/*
 * Shows the user's saved paid articles as a list under a header showing the saved count, and loads
 * them page by page from the server. Refresh and load-more requests both go through loadData,
 * which parses the reply, updates the paging state in pn and nextPn, fills the NewsAdapter, and
 * posts the message flags on EventBus. A remove tap on a row goes to collection, which toggles
 * that article on the server and drops it from the adapter on success. After a reward succeeds in
 * DarenToolView, the matching article opens if its payment state allows it.
 */
package com.brarevio.lottery.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.brarevio.lottery.adapter.NewsAdapter;
import com.brarevio.lottery.asynctask.AsyncTaskUtils;
import com.brarevio.lottery.asynctask.CallEarliest;
import com.brarevio.lottery.asynctask.Callable;
import com.brarevio.lottery.asynctask.Callback;
import com.brarevio.lottery.event.UserNewMessage;
import com.brarevio.lottery.listen.DarenToolListener;
import com.brarevio.lottery.listen.OnRefreshFinishListener;
import com.brarevio.lottery.model.BaseDataModel;
import com.brarevio.lottery.model.NewsBriefModel;
import com.brarevio.lottery.model.NewsModel;
import com.brarevio.lottery.model.ReviewModel;
import com.brarevio.lottery.uitl.ApiAddressHelper;
import com.brarevio.lottery.uitl.Common;
import com.brarevio.lottery.uitl.HttpHelper;
import com.brarevio.lottery.uitl.StrUtil;
import com.brarevio.lottery.uitl.ToastUtils;
import com.brarevio.lottery.uitl.ViewUtil;
import com.brarevio.lotteryman.R;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;

import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class UserFavView extends LinearLayout {

	private Context context = null;
	private LayoutInflater inflater = null;
	private View layout;
	private Gson gson =  new GsonBuilder().disableHtmlEscaping().create();
	private BaseDataModel<NewsModel> bdModel = new BaseDataModel<NewsModel>();
	/**
	 * pn holds the page number from the last good reply. nextPn is the page that load-more will
	 * ask for, and -1 means there are no more pages.
	 */
	private int pn=1, nextPn=1;
	private ListView listView;
	private TextView noDataTv;
	private NewsAdapter adapter;
	private int seletion = -1;
	/**
	 * This goes into the header text while initView runs, so the count constructor stores it
	 * first. The XML constructor leaves it at 1.
	 */
	private int count = 1;
	private OnRefreshFinishListener onRefreshFinishListener;//为刷新操作提供一个接口
	private OnRefreshFinishListener onLoadMoreFinishListener;//为加载更多操作提供一个接口
	private DarenToolView darenToolView;

	public UserFavView(Context context, int count) {
		super(context);
		this.context = context;
		// Must be set before initView, because the header text is built there and is never updated
		// later.
		this.count = count;
		initView();
		initListen();
	}

	public UserFavView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		initView();
		initListen();
	}

	private void initView(){
		inflater = LayoutInflater.from(context);
		layout = inflater.inflate(R.layout.view_myfav, this);

		listView = (ListView) layout.findViewById(R.id.listView);
		noDataTv = (TextView) layout.findViewById(R.id.noDataTv1);
		darenToolView = new DarenToolView(context);

		// The header is inflated with no parent and added before setAdapter. Older Android
		// versions accept header views only before an adapter is set.
		View headerView = View.inflate(context, R.layout.view_fav_top, null);
		TextView countTv = (TextView) headerView.findViewById(R.id.countTv);
		countTv.setText("共收藏"+count+"帖");
		listView.addHeaderView(headerView);

		adapter = new NewsAdapter(context, 3);
		listView.setAdapter(adapter);
	}

	private void initListen(){

		// The clicked view's tag carries the article id as text; Integer.valueOf throws if the tag
		// is missing or not numeric.
		adapter.setOnCollectionRecommendClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				collection(Integer.valueOf(v.getTag().toString()));
			}
		});

		darenToolView.setDarenToolListener(new DarenToolListener() {
			@Override
			public void doAddGoodFinish(Boolean actionResult, int id, int delta) {

			}

			@Override
			public void doCollectionRecommendFinish(int id) {

			}

			@Override
			public void doRewardSuccess(int id , boolean isTopic) {
				// The adapter is updated first. Then the loop looks for the paid article with the
				// same id and decides whether to open its detail page.
				ViewUtil.doRewardSuccess4tPaidArticle(adapter, listView, id);
				List<NewsBriefModel> mList = adapter.getDataList();
				for (NewsBriefModel model : mList) {
					if (id == model.id) {
						String gamename;
						// A blank game name becomes an empty string, so the high-frequency check
						// always gets a trimmed, non-null value.
						if (StrUtil.isBlank(model.gamename)) {
							gamename = "";
						} else {
							gamename = model.gamename.trim();
						}

						// The author, or a buyer of an ordinary article, opens it at once. A buyer
						// of a high-frequency article opens it only when forecastseconds is at
						// most 3600: 1800 opens, 7200 does nothing.
						if (model.payentity.IsAuthor
								|| (model.payentity.IsBuy && !Common.isGaoPinChargeArticle(gamename))) {
							Common.intoArticleDetail(context, model);
						} else if (model.payentity.IsBuy && Common.isGaoPinChargeArticle(gamename)) {
							// 高频收费文章仅在开赛前一小时内可查看
							if (model.forecastseconds <= 3600L) {
								Common.intoArticleDetail(context, model);
							}
						}
						// Only the first row with a matching id is handled.
						break;
					}
				}
			}

			@Override
			public void doFollowFinish() {

			}

			@Override
			public void doAddReviewSuccess(int id , ReviewModel model) {
			}

			@Override
			public void paySucceed(String response) {

			}
		});
	}


	public void setOnRefreshFinishListener(OnRefreshFinishListener listener){
		this.onRefreshFinishListener = listener;
	}
	public void setOnLoadMoreFinishListener(OnRefreshFinishListener listener){
		this.onLoadMoreFinishListener = listener;
	}


	/**
	 * Resets both page counters. The adapter itself is cleared only when the page-1 reply arrives.
	 */
	public void pullTofresh(){
		pn = 1;
		nextPn=1;
		loadData(1);
	}

	public void pullToLoadMore() {
		// -1 is set when the last reply had a non-positive l. The load-more listener still fires
		// so the caller can end its loading indicator.
		if(nextPn==-1){
			ToastUtils.show(context, "没有更多了");
			if(onLoadMoreFinishListener!=null)
				onLoadMoreFinishListener.OnRefreshFinish();
		}else
			loadData(nextPn);
	}

	/**
	 * Both finish listeners fire on every response, whether it came from a refresh or a load-more.
	 * Each call builds its own param map, so concurrent requests do not share parameters.
	 */
	public void loadData(final int pnNum) {
		final HashMap<String, String> param = new HashMap<String, String>();
		param.put("pn", ""+pnNum);
		AsyncTaskUtils.doAsync(new CallEarliest<String>() {
			@Override
			public void onCallEarliest() throws Exception {
			}
		}, new Callable<String>() {
			@Override
			public String call() throws Exception {
				return HttpHelper.getInstance(context).Post(ApiAddressHelper.GetOrderRecommendCollectionList(), param);
			}
		}, new Callback<String>() {
			@Override
			public void onCallback(String result) {
				if(onRefreshFinishListener!=null){
					onRefreshFinishListener.OnRefreshFinish();
				}
				if(onLoadMoreFinishListener!=null){
					onLoadMoreFinishListener.OnRefreshFinish();
				}
				try {
					// Clearing happens before the result is checked, so a failed page-1 request
					// still leaves the adapter empty.
					if(pnNum == 1){
						adapter.clearData();
					}
					// An empty string is treated as a network failure. A null result would throw
					// here and be logged by the outer catch.
					if(result.equals("")){
						ToastUtils.showNetwrong(context);
					}else{
						try{
							bdModel = gson.fromJson(result, new TypeToken<BaseDataModel<NewsModel>>() {
							}.getType());
						}catch(JsonSyntaxException e){
							Log.e("iws","HemaiListView json转换错误 e:"+e);
							bdModel = null;
						}
						if(bdModel==null){
							ToastUtils.showDataError(context);
							// Returning here skips the empty-state toggle below, so visibility
							// stays as it was.
							return;
						}
						// The token is updated from addition before the status check, so error
						// replies refresh it too.
						Common.updateToken(bdModel.addition);
						if(bdModel.status==0){
							EventBus.getDefault().post(new UserNewMessage(bdModel.model.ishavemessage, bdModel.model.ishavenewfans, bdModel.model.ishavetipmessage));
							pn = bdModel.model.pn;
							// With pn 2 and a positive l, nextPn becomes 3. With l at 0, nextPn
							// becomes -1 and later load-more calls only show a toast.
							if(    bdModel.model.l>0){
								nextPn = bdModel.model.pn + 1;
							}else{
								nextPn = -1;
							}
							if(bdModel.model.list!=null)
								adapter.setData(bdModel.model.list);
						}else{
							ToastUtils.show(context, bdModel.msg);
						}
					}
					// An empty adapter swaps the list for the no-data text. The header row is not
					// counted here.
					if(adapter.getCount()<=0){
						noDataTv.setVisibility(View.VISIBLE);
						listView.setVisibility(View.GONE);
					}else{
						noDataTv.setVisibility(View.GONE);
						listView.setVisibility(View.VISIBLE);
					}

				} catch (Exception e) {
					Log.e("iws","HemaiListView e:"+e);
				}
			}
		});
	}


	/**
	 * Sends the article id to the toggle endpoint. A status of 0 shows a toast and removes the row
	 * with that id from the adapter.
	 */
	public void collection(final int id) {
		final HashMap<String, String> param = new HashMap<String, String>();
		param.put("id", id+"");
		AsyncTaskUtils.doAsync(new CallEarliest<String>() {
			@Override
			public void onCallEarliest() throws Exception {
			}
		}, new Callable<String>() {
			@Override
			public String call() throws Exception {
				return HttpHelper.getInstance(context).Post(ApiAddressHelper.ToggleCollectionOrderRecommend(), param);
			}
		}, new Callback<String>() {
			@Override
			public void onCallback(String result) {
				BaseDataModel<Object> bdCollection = null;
				try{
					bdCollection = gson.fromJson(result, new TypeToken<BaseDataModel<Object>>() {
					}.getType());
				}catch(JsonSyntaxException e){
					Log.e("iws","DarenToolView doAddGood json转换错误 e:"+e);
				}
				// Malformed JSON, or an empty reply, which Gson parses to null, ends here with no
				// toast.
				if(bdCollection==null)
					return;
				Common.updateToken(bdCollection.addition);
				if(bdCollection.status==0){
					ToastUtils.show(context, "取消收藏");
					adapter.delData(id);
				}else{
					ToastUtils.show(context, bdCollection.msg);
				}
			}
		});
	}

	/**
	 * Delegates to ViewUtil.countPaidArticle with this view's adapter and list.
	 */
	public void count() {
		ViewUtil.countPaidArticle(adapter, listView);
	}

}
