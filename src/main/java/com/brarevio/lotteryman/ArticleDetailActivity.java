/*
 * Shows one recommendation article and its comment list. DataInit starts a one-second Timer, then
 * requests the article through loadData and the first comment page through loadReviewData.
 * loadData fills infoModel, works out needPaid from the response, and sets nearly every panel's
 * visibility and the pay buttons from those two values; getStopPaid reads the same state. The
 * Timer thread counts down forecastRemainSeconds and forecastfinishseconds and hands UI work to
 * mHandler, so countdown text, polling for new forecasts and changes to the forecast lists all run
 * on the main thread. Follow, like, reward and comment actions go through darenToolView, whose
 * listener callbacks update local state and views.
 */
package com.brarevio.lotteryman;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.StrikethroughSpan;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ImageView.ScaleType;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.brarevio.lottery.adapter.GaopinForecaseAdapter;
import com.brarevio.lottery.adapter.NewsAdapter;
import com.brarevio.lottery.adapter.ReviewAdapter;
import com.brarevio.lottery.adapter.TipAdapter;
import com.brarevio.lottery.adapter.UserCenterMenuAdapter;
import com.brarevio.lottery.adapter.ViewHolder;
import com.brarevio.lottery.asynctask.AsyncTaskUtils;
import com.brarevio.lottery.asynctask.CallEarliest;
import com.brarevio.lottery.asynctask.Callable;
import com.brarevio.lottery.listen.DarenToolListener;
import com.brarevio.lottery.listen.OnRefreshListener;
import com.brarevio.lottery.model.ArticleInfoModel;
import com.brarevio.lottery.model.BaseDataModel;
import com.brarevio.lottery.model.ForecastInfoModel;
import com.brarevio.lottery.model.LateRecordModel;
import com.brarevio.lottery.model.NewsBriefModel;
import com.brarevio.lottery.model.OrderRecommendForecastHighInfoModel;
import com.brarevio.lottery.model.ReviewListModel2;
import com.brarevio.lottery.model.ReviewModel;
import com.brarevio.lottery.model.ReviewModel2;
import com.brarevio.lottery.model.SingleObjectModel;
import com.brarevio.lottery.model.TipInfoModel;
import com.brarevio.lottery.uitl.ApiAddressHelper;
import com.brarevio.lottery.uitl.Common;
import com.brarevio.lottery.uitl.CommonOpenBrowserUtil;
import com.brarevio.lottery.uitl.DrawableUtil;
import com.brarevio.lottery.uitl.GameCodeUtil;
import com.brarevio.lottery.uitl.HttpHelper;
import com.brarevio.lottery.uitl.StrUtil;
import com.brarevio.lottery.uitl.ToastUtils;
import com.brarevio.lottery.uitl.ViewUtil;
import com.brarevio.lottery.view.DarenToolView;
import com.brarevio.lottery.view.DialogView;
import com.brarevio.lottery.view.JcbetForecaseView;
import com.brarevio.lottery.view.LoadMoreView;
import com.brarevio.lottery.view.NoScrollGridView;
import com.brarevio.lottery.view.NoScrollListView;
import com.brarevio.lottery.view.ProgressView;
import com.brarevio.lottery.view.PullToRefreshView;
import com.brarevio.lottery.view.SsqBetForcaseView;
import com.brarevio.lottery.view.TopView;
import com.brarevio.lotterymanNew.LotteryManApplication;
import com.brarevio.lotterymanNew.ui.base.BaseActivity;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Activity behind the article screen. The base class calls the AppInit, ViewInit, ViewListen and
 * DataInit hooks, and Destroy and finish stop the Timer. Several fields are declared after the
 * methods near the end of the class.
 */
@Deprecated
public class ArticleDetailActivity extends BaseActivity implements OnClickListener
{
	private TopView topView;
	private View headPnl;
	private RelativeLayout headPartPnl;
	private ImageView userImg;
	private TextView userNameTv;
	private TextView timeTv;
	private Button followTv;
	private LinearLayout zhanjiPnl;
	private View zhanjiLine;
	private View titlePnl;
	private TextView titleTv;
	private View titleLine;
	private TextView salePointTextTv;
	private View paidLv;
	private View paidBtnLv;
	private TextView paidBtn;
	private TextView paidReturnTv;
	private View paidWeekLv;
	private TextView contentTv;
	private View tipPnl;
	private Button tipBtn;
	private LinearLayout goodLv;
	private ImageView goodImg;
	private TextView goodTv;
	private View tipPnl2;
	private ImageView goodImg2;
	private TextView goodTv2;
	private TextView totalTipTv;
	private TextView reportTv;
	private TextView tipDetailTv;
	private TextView infoTv1;
	private NoScrollGridView tipListGv;
	private NoScrollListView listView;
	private TextView noDataTv;
	private View bottomBuyPnl;
	private TextView bottomMoneyTv;
	private TextView bottomPayTv;
	private TextView bottomLotteryTv;
	private PullToRefreshView pullToRefreshView;
	private ScrollView cMainSv;
	private ImageView uploadIv;
	private View floorBtn;
	private ImageView floorImg;
	private View commentLv;
	private ImageView shareImg;
	private View forecaseTitlePnl;
	private TextView forecaseTitleTv;
	private LinearLayout forecaseBetPnl;
	private ImageView refreshBtn;
	private LinearLayout gpForecasePnl;
	private NoScrollListView gpForecaseListView;
	private LinearLayout gpForecaseExpandPnl;
	private TextView gpForecaseTv;
	private ImageView gpForecaseIv;
	private TextView gpTotalProfitTv;
	private LinearLayout gpForecaseBtn;
	private TextView forecaseMaxTv;
	private LoadMoreView gpLoadMoreView;
	private RelativeLayout chargeCommentPnl;
	private TextView chargeCommentTv;
	private NoScrollListView newsListView;
	private SsqBetForcaseView ssqBetForcaseView;
	private DarenToolView darenToolView;
	private LoadMoreView loadMoreView;
	private ReviewAdapter adapter;
	private TipAdapter tipAdapter;
	private LinearLayout.LayoutParams zhanjiLp;
	private LinearLayout.LayoutParams zhanjiPartLp;
	private LinearLayout.LayoutParams zhanjiTvLp;
	private NewsAdapter newsAdapter;
	/**
	 * Arrow drawables for the tip-detail toggle. Their bounds are set once in ViewInit and they
	 * are swapped on tipDetailTv when it is clicked.
	 */
	private Drawable downDrawable = null;
	private Drawable upDrawable = null;
	/**
	 * Like-state icons used when visible comment rows are redrawn after a like; sized to 18 units
	 * of the Common.GetD factor in ViewInit.
	 */
	private Drawable goodDrawable = null;
	private Drawable unGoodDrawable = null;
	private DisplayImageOptions options;
	private LayoutInflater mInflater;
	/**
	 * Pixel size of the 5dp margin resource, used as top padding for the text built in
	 * generateZhanJiPnl.
	 */
	private int padding5 = 0;
	private DisplayImageOptions options2;
	/**
	 * Refresh-icon spin. The refresh click starts it with an infinite repeat count, and the
	 * comment callback lowers that count so it stops.
	 */
	private RotateAnimation animation;
	/**
	 * Level badges indexed by infoModel.master.level, so a level must be a valid index into this
	 * array.
	 */
	private Drawable[] masterDrawables;
	/**
	 * True when GameCodeUtil.is11xuan5 accepts the article's gameCode. It switches getStopPaid and
	 * the forecast section to their countdown-based rules.
	 */
	private boolean isGaoPin = false;
	/**
	 * Sent as the "isfloor" request parameter; floorBtn flips it and reloads comment page 1.
	 */
	private boolean isfloor = false;
	private GaopinForecaseAdapter gaopinForecaseAdapter;

	/**
	 * Page number the server last returned for the comment list.
	 */
	private int pn = 1;
	/**
	 * Page the load-more footer requests next; set to the returned page plus one when the server
	 * reports more.
	 */
	private int nextPn = 1;
	/**
	 * How many pages of the past-forecast list are shown; loadData resets it to 1 and each
	 * load-more click adds one.
	 */
	private int gaopinPn = 1;
	private int gaopinPageSize = 10;
	/**
	 * Set only when the last comment response reported more pages, so footer clicks do nothing
	 * otherwise.
	 */
	private boolean loadMoreEnabled = false;
	/**
	 * Id of the newest forecast held in globalGaopinForecaseList, sent to the polling request; 0
	 * when the list is empty or before the first load.
	 */
	private int forecastId = 0;

	/**
	 * Follow state of the author: 0 not followed, 1 followed, 2 special follow, as toggleFollow
	 * and follow() read it.
	 */
	public int followstatus = 0;
	/**
	 * Requested follow state, held while doFollow runs and copied into followstatus in
	 * doFollowFinish.
	 */
	public int followstatusTemp = 0;
	private int articleId;
	private int reviewCount = 0;
	/**
	 * Scroll position saved by the refresh icon. -1 means the next comment page 1 scrolls back to
	 * the top, while a saved position keeps the reader where they were.
	 */
	private int scollY = -1;
	/**
	 * Time in milliseconds of the last forecast poll; keeps polls at least 10 seconds apart.
	 */
	private long lastRequestTime = 0;
	/**
	 * Milliseconds the newest forecast has been highlighted, counted up one second per timer tick.
	 */
	private long lastShowNewTime = 0;
	/**
	 * Game code taken from the article's first forecast; it picks the forecast view and record
	 * layout.
	 */
	private String gameCode = "";
	private ArticleInfoModel infoModel = null;
	public ArrayList<NewsBriefModel> newsList = new ArrayList<>();
	/**
	 * Every past forecast that has a non-empty list, newest first; the source that
	 * resetGaopinForecase slices.
	 */
	private ArrayList<OrderRecommendForecastHighInfoModel> globalGaopinForecaseList = new ArrayList<>();
	/**
	 * The slice currently shown, given to gaopinForecaseAdapter; its size is how many rows are
	 * expanded.
	 */
	private ArrayList<OrderRecommendForecastHighInfoModel> gaopinForecaseList = new ArrayList<>();

	/**
	 * Scratch list used to build the next slice before it is copied into gaopinForecaseList.
	 */
	private ArrayList<OrderRecommendForecastHighInfoModel> tmpGaopinForecaseList = new ArrayList<>();
	/**
	 * Article request parameters, refilled on each loadData call.
	 */
	private HashMap<String, String> articleParam = new HashMap<String, String>();
	/**
	 * Last parsed article response; set to null when parsing fails so the callback shows a data
	 * error.
	 */
	private BaseDataModel<SingleObjectModel<ArticleInfoModel>> bdModel = new BaseDataModel<SingleObjectModel<ArticleInfoModel>>();
	/**
	 * Polling parameters: article id plus the newest known forecastId.
	 */
	private HashMap<String, String> forecastParam = new HashMap<String, String>();
	private HashMap<String, String> betButtonParam = new HashMap<String, String>();
	Calendar calendar = Calendar.getInstance();
	/**
	 * Countdown timer; one is kept at a time, replaced by runTimeTask and cancelled in Destroy and
	 * finish.
	 */
	Timer timer;
	/**
	 * Live copies of the server's countdowns in seconds. The timer lowers them each second and
	 * they can go below zero; infoModel keeps the values as loaded.
	 */
	private long forecastRemainSeconds = 0;
	private long forecastfinishseconds = 0;
	/**
	 * True while the reader must still pay to see the forecast; loadData recomputes it on every
	 * response.
	 */
	private boolean needPaid = true;
	private boolean stopPaid = true;

	private static final int MSG_KEY_INTO_GAOPIN_FORECASE = 1;
	/**
	 * What values handled by mHandler: poll for a new forecast, redraw the forecast slice, refresh
	 * the countdown text.
	 */
	private static final int MSG_KEY_NEW_FORECASE = 2;
	private static final int MSG_KEY_RENDVIEW = 3;
	private static final int MSG_KEY_OPENING = 4;

	/**
	 * Created as a field of the activity with no looper argument, so it is bound to the looper of
	 * the thread that builds the activity and runs messages from the Timer thread on that thread.
	 */
	Handler mHandler = new Handler()
	{
		@Override
		public void handleMessage(Message msg)
		{
			switch (msg.what)
			{

			case MSG_KEY_NEW_FORECASE:
				getOrderRecommendForecastHigh();
				break;

			case MSG_KEY_RENDVIEW:
				// Redraws as many rows as are shown now, at least one, so removing the highlight
				// does not collapse or expand the list; with 10 rows shown this calls
				// resetGaopinForecase(10).
				resetGaopinForecase(gaopinForecaseList.size() > 0 ? gaopinForecaseList.size() : 1);
				break;

			case MSG_KEY_OPENING:
				setOpenRemainTip();
				break;
			}
		}

	};

	/**
	 * Reads the article id from the "id" extra, defaulting to 0, and prepares drawables and layout
	 * params that later steps reuse.
	 */
	@Override
	protected void AppInit()
	{
		setContentView(R.layout.activity_articledetail);
		articleId = getIntent().getIntExtra("id", 0);
		mInflater = LayoutInflater.from(mContext);

		masterDrawables = DrawableUtil.getMasterDrawable(mContext);
		float dp1_vlv = Common.GetD(mContext);
		// Badge size is 15 times the factor from Common.GetD; a factor of 2.0 gives 30 pixels.
		int masterSize = (int) (15 * dp1_vlv);
		for (Drawable drawable : masterDrawables)
		{
			drawable.setBounds(0, 0, masterSize, masterSize);
		}

		// Layout params shared by every view built in generateZhanJiPnl; that method overwrites
		// the width and height of zhanjiLp for each layout.
		zhanjiLp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
				LinearLayout.LayoutParams.WRAP_CONTENT);
		// Weight 1 gives each record cell an equal share of the row's width.
		zhanjiPartLp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
				LinearLayout.LayoutParams.WRAP_CONTENT, 1);
		zhanjiTvLp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
				LinearLayout.LayoutParams.WRAP_CONTENT);
		zhanjiTvLp.gravity = Gravity.CENTER;
	}

	/**
	 * Looks up the views and builds the adapters, drawables and spin animation that the listeners
	 * and loaders use.
	 */
	@Override
	protected void ViewInit()
	{
		topView = (TopView) findViewById(R.id.topView);
		topView.setBackBtn("");

		headPnl = findViewById(R.id.headPnl);
		headPartPnl = (RelativeLayout) findViewById(R.id.headPartPnl);
		// These views are found through the com.brarevio.lotteryman_speed R class, while the rest
		// use this package's R.
		userImg = (ImageView) findViewById(com.brarevio.lotteryman_speed.R.id.userImg);
		userNameTv = (TextView) findViewById(com.brarevio.lotteryman_speed.R.id.userNameTv);
		timeTv = (TextView) findViewById(R.id.timeTv);
		followTv = (Button) findViewById(R.id.followBtn);

		zhanjiPnl = (LinearLayout) findViewById(R.id.zhanjiPnl);
		zhanjiLine = (View) findViewById(R.id.zhanjiLine);
		titlePnl = findViewById(R.id.titlePnl);
		titleTv = (TextView) findViewById(R.id.titleTv);
		titleLine = findViewById(R.id.titleLine);
		salePointTextTv = (TextView) findViewById(R.id.salePointTextTv);
		paidLv = findViewById(R.id.paidLv);
		paidBtnLv = findViewById(R.id.paidBtnLv);
		paidBtn = (TextView) findViewById(R.id.paidBtn);
		paidReturnTv = (TextView) findViewById(R.id.paidReturnTv);
		paidWeekLv = findViewById(R.id.paidWeekLv);
		contentTv = (TextView) findViewById(R.id.contentTv);
		tipPnl = (View) findViewById(R.id.tipPnl);
		tipBtn = (Button) findViewById(R.id.tipBtn);
		goodLv = (LinearLayout) findViewById(R.id.goodLv);
		goodImg = (ImageView) findViewById(R.id.goodImg);
		goodTv = (TextView) findViewById(R.id.goodTv);
		tipPnl2 = (View) findViewById(R.id.tipPnl2);
		goodImg2 = (ImageView) findViewById(R.id.goodImg2);
		goodTv2 = (TextView) findViewById(R.id.goodTv2);
		totalTipTv = (TextView) findViewById(R.id.totalTipTv);
		reportTv = (TextView) findViewById(R.id.reportTv);
		tipDetailTv = (TextView) findViewById(R.id.tipDetailTv);
		infoTv1 = (TextView) findViewById(R.id.infoTv1);
		tipListGv = (NoScrollGridView) findViewById(R.id.tipListGv);
		listView = (NoScrollListView) findViewById(R.id.listView);
		noDataTv = (TextView) findViewById(R.id.noDataTv);
		bottomBuyPnl = findViewById(R.id.bottomBuyPnl);
		bottomMoneyTv = (TextView) findViewById(R.id.bottomMoneyTv);
		bottomPayTv = (TextView) findViewById(R.id.bottomPayTv);
		bottomLotteryTv = (TextView) findViewById(R.id.bottomLotteryTv);
		pullToRefreshView = (PullToRefreshView) findViewById(com.brarevio.lotteryman_speed.R.id.pullToRefreshView);
		cMainSv = (ScrollView) findViewById(R.id.cMainSv);
		uploadIv = (ImageView) findViewById(R.id.uploadIv);
		floorBtn = findViewById(R.id.floorBtn);
		floorImg = (ImageView) findViewById(R.id.floorImg);
		commentLv = findViewById(R.id.commentLv);
		shareImg = (ImageView) findViewById(R.id.shareImg);
		forecaseTitlePnl = findViewById(R.id.forecaseTitlePnl);
		forecaseTitleTv = (TextView) findViewById(R.id.forecaseTitleTv);
		forecaseBetPnl = (LinearLayout) findViewById(R.id.forecaseBetPnl);
		refreshBtn = (ImageView) findViewById(R.id.refreshBtn);
		gpForecasePnl = (LinearLayout) findViewById(R.id.gpForecasePnl);
		gpForecaseListView = (NoScrollListView) findViewById(R.id.gpForecaseListView);
		gpForecaseExpandPnl = (LinearLayout) findViewById(R.id.gpForecaseExpandPnl);
		gpForecaseTv = (TextView) findViewById(R.id.gpForecaseTv);
		gpForecaseIv = (ImageView) findViewById(R.id.gpForecaseIv);
		gpTotalProfitTv = (TextView) findViewById(R.id.gpTotalProfitTv);
		gpForecaseBtn = (LinearLayout) findViewById(R.id.gpForecaseBtn);
		forecaseMaxTv = (TextView) findViewById(R.id.forecaseMaxTv);
		gpLoadMoreView = (LoadMoreView) findViewById(R.id.gpLoadMoreView);
		gpLoadMoreView.changeBackground(R.drawable.shape_square_box);
		chargeCommentPnl = (RelativeLayout) findViewById(R.id.chargeCommentPnl);
		chargeCommentTv = (TextView) findViewById(R.id.chargeCommentTv);
		newsListView = (NoScrollListView) findViewById(R.id.newsListView);

		// Built in code rather than looked up; it performs follow, like, reward, pay and comment
		// actions and reports back through the listener set in ViewListen.
		darenToolView = new DarenToolView(mContext);

		// The footer starts hidden and is added before setAdapter, which older ListView versions
		// require for footers.
		loadMoreView = new LoadMoreView(mContext);
		loadMoreView.setVisible(false);
		loadMoreView.changeBackground(R.drawable.shape_square_box);
		listView.addFooterView(loadMoreView);
		adapter = new ReviewAdapter(mContext);
		listView.setAdapter(adapter);
		// Starts with no tips; loadData fills it for the author's own article.
		tipAdapter = new TipAdapter(mContext, 0, null);
		tipListGv.setAdapter(tipAdapter);

		newsAdapter = new NewsAdapter(mContext);
		newsListView.setAdapter(newsAdapter);

		options = Common.getDefaultUserImageOptions();
		options2 = Common.getDefaultImageOptions();
		float dp1_vlv = Common.GetD(mContext);
		downDrawable = mContext.getResources().getDrawable(R.drawable.down);
		// Fixed pixel bounds, not scaled by Common.GetD like the other icons.
		downDrawable.setBounds(0, 0, 16, 10);
		upDrawable = mContext.getResources().getDrawable(R.drawable.up);
		upDrawable.setBounds(0, 0, 16, 10);

		padding5 = mContext.getResources().getDimensionPixelOffset(R.dimen.view_margin_5dp);
		int imgSize = (int) (18 * dp1_vlv);

		goodDrawable = mContext.getResources().getDrawable(R.drawable.coin_good);
		goodDrawable.setBounds(0, 0, imgSize, imgSize);

		unGoodDrawable = mContext.getResources().getDrawable(R.drawable.coin_ungood);
		unGoodDrawable.setBounds(0, 0, imgSize, imgSize);

		tipDetailTv.setCompoundDrawablePadding((int) (3 * Common.GetD(mContext)));

		// Half turn around the icon's centre every 300 ms. It repeats without end until
		// loadReviewData's callback lowers the repeat count, and fillAfter keeps the final angle.
		animation = new RotateAnimation(0, 179, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
		animation.setDuration(300);
		animation.setRepeatMode(Animation.RESTART);
		animation.setInterpolator(new LinearInterpolator());
		animation.setFillAfter(true);
		animation.setRepeatCount(Animation.INFINITE);

		// Starting menu labels; follow() replaces them to match the current follow state before
		// each popup opens.
		String[] menudatavalues = new String[] { "关注", "特别关注" };
		menuadapter = new UserCenterMenuAdapter(mContext, menudatavalues);

		yuegaoClassify = (TextView) findViewById(R.id.yuegaoClassify);
		classifyNameIv = (ImageView) findViewById(R.id.classifyNameIv);
		classifyNameTv = (TextView) findViewById(R.id.classifyNameTv);
		classifyNamePnl = findViewById(R.id.classifyNamePnl);
	}

	@Override
	protected void ViewListen()
	{
		// Pull-to-refresh reruns DataInit, which restarts the timer and reloads the article and
		// comment page 1; scollY is reset first so the page returns to the top.
		pullToRefreshView.setOnRefreshListener(new OnRefreshListener()
		{
			@Override
			public void onRefresh()
			{
				scollY = -1;
				DataInit();
			}
		});

		// Callbacks from darenToolView once its requests finish.
		darenToolView.setDarenToolListener(new DarenToolListener()
		{
			@Override
			public void doRewardSuccess(int Id, boolean isAnonymity)
			{
				// Quiet reload after a reward, so the header is not rebuilt and no progress dialog
				// appears.
				loadData(true);
			}

			@Override
			public void doAddReviewSuccess(int Id, ReviewModel model)
			{
				// The local count and list are updated without a server reload, so the new comment
				// appears at once.
				reviewCount++;
				adapter.addData(new ReviewModel2(model));
				ToastUtils.show(mContext, "公告成功");
				infoTv1.setText("公告 " + reviewCount);
				noDataTv.setVisibility(View.GONE);
				listView.setVisibility(View.VISIBLE);
				scollToTop();
			}

			@Override
			public void doFollowFinish()
			{
				// Commits the state chosen in the dialog or menu only after the follow request has
				// finished.
				followstatus = followstatusTemp;

				toggleFollow(followstatus);

				if (followstatus == 0)
				{
					ToastUtils.show(mContext, "已取消关注");
				}
				else if (followstatus == 1)
				{
					ToastUtils.show(mContext, "已关注");
				}
				else if (followstatus == 2)
				{
					ToastUtils.show(mContext, "已特别关注");
				}
			}

			@Override
			public void doAddGoodFinish(Boolean isArticle, int articleId, int reviewId)
			{
				if (isArticle)
				{
					// The isgood check keeps a repeated callback from counting the same like
					// twice.
					if (infoModel != null && !infoModel.isgood)
					{
						infoModel.Good++;
						infoModel.isgood = true;
						setGoodView();
					}
				}
				else
				{
					// Marks the liked comment in the data so rows drawn later show it.
					for (ReviewModel2 model : adapter.getDataList())
					{
						if (reviewId == model.id)
						{
							model.isgood = true;
							model.good++;
						}
					}

					// getChildAt indexes only the rows on screen, so higher indices return null
					// and are skipped; the footer carries no ViewHolder tag and is skipped too.
					// Each visible row is redrawn from its own model.
					for (int i = 0; i < listView.getCount(); i++)
					{
						View view = listView.getChildAt(i);
						if (view == null)
						{
							continue;
						}
						Object o = view.getTag();
						if (o instanceof ViewHolder)
						{
							ViewHolder vh = (ViewHolder) o;
							ReviewModel2 adm = (ReviewModel2) vh.getValue();
							TextView goodTv = (TextView) vh.findViewById(R.id.goodTv);
							goodTv.setText("" + adm.good);
							goodTv.setCompoundDrawablePadding(3);
							goodTv.setCompoundDrawables(adm.isgood ? goodDrawable : unGoodDrawable, null, null, null);
						}
					}
				}
			}

			@Override
			public void doCollectionRecommendFinish(int articleId)
			{

			}

			@Override
			public void paySucceed(String articleId)
			{

			}
		});

		followTv.setOnClickListener(new OnClickListener()
		{
			@Override
			@SensorsDataInstrumented
			public void onClick(View arg0)
			{
				if (infoModel != null)
				{
					follow(infoModel.memberId, arg0);
				}
				SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
			}
		});

		// The like row for paid articles and the like ball for free ones both send an article
		// like, with review id 0.
		goodLv.setOnClickListener(new OnClickListener()
		{

			@Override
			@SensorsDataInstrumented
			public void onClick(View arg0)
			{
				if (infoModel != null)
				{
					darenToolView.doAddGood(true, articleId, 0);
				}
				SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
			}
		});

		tipPnl2.setOnClickListener(new OnClickListener()
		{

			@Override
			@SensorsDataInstrumented
			public void onClick(View arg0)
			{
				if (infoModel != null)
				{
					darenToolView.doAddGood(true, articleId, 0);
				}
				SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
			}
		});

		paidWeekLv.setOnClickListener(new OnClickListener()
		{
			@Override
			@SensorsDataInstrumented
			public void onClick(View view)
			{
				if (infoModel != null)
				{
					CommonOpenBrowserUtil.toDiscountPackage(mContext, gameCode, infoModel.memberId);
				}
				SensorsDataAutoTrackHelper.trackViewOnClick(view);
			}
		});

		// Both pay entries block buying once getStopPaid says sales have closed; otherwise they
		// open the pay dialog for the stored price.
		paidBtnLv.setOnClickListener(new OnClickListener()
		{
			@Override
			@SensorsDataInstrumented
			public void onClick(View v)
			{
				if (infoModel != null)
				{
					if (getStopPaid())
					{
						ToastUtils.show(mContext, "已截止购买");
					}
					else
					{
						darenToolView.showArticlePaidDialog(articleId, infoModel.paymoney);
					}
				}
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
			}
		});

		bottomPayTv.setOnClickListener(new OnClickListener()
		{
			@Override
			@SensorsDataInstrumented
			public void onClick(View v)
			{
				if (infoModel != null)
				{
					if (getStopPaid())
					{
						ToastUtils.show(mContext, "已截止购买");
					}
					else
					{
						darenToolView.showArticlePaidDialog(articleId, infoModel.paymoney);
					}
				}
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
			}
		});

		// The bet button opens the URL held in the application-wide bet button model, if it has
		// one.
		bottomLotteryTv.setOnClickListener(new OnClickListener()
		{
			@Override
			@SensorsDataInstrumented
			public void onClick(View v)
			{
				if (LotteryManApplication.betButtonModel != null
						&& StrUtil.isNotBlank(LotteryManApplication.betButtonModel.url))
				{
					Common.toActivity(mContext, Common.getIntentByUrl(mContext, LotteryManApplication.betButtonModel.url));
				}
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
			}
		});

		tipBtn.setOnClickListener(new OnClickListener()
		{
			@Override
			@SensorsDataInstrumented
			public void onClick(View arg0)
			{
				if (infoModel != null)
				{
					darenToolView.showRewardDialog(infoModel.id, infoModel.nickname, infoModel.master.memberpic);
				}
				SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
			}
		});

		reportTv.setOnClickListener(new OnClickListener()
		{
			@Override
			@SensorsDataInstrumented
			public void onClick(View arg0)
			{
				Intent intent = new Intent();
				intent.setClass(mContext, FeedbackActivity.class);
				Common.toActivity(mContext, intent);
				SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
			}
		});

		// Whether the detail is open is read from totalTipTv's visibility, so the arrow and the
		// adapter's detail mode follow that view.
		tipDetailTv.setOnClickListener(new OnClickListener()
		{
			@Override
			@SensorsDataInstrumented
			public void onClick(View arg0)
			{
				if (totalTipTv.getVisibility() == View.GONE)
				{
					totalTipTv.setVisibility(View.VISIBLE);
					tipDetailTv.setCompoundDrawables(null, null, upDrawable, null);
					tipAdapter.toogleDetail(true);
				}
				else
				{
					totalTipTv.setVisibility(View.GONE);
					tipDetailTv.setCompoundDrawables(null, null, downDrawable, null);
					tipAdapter.toogleDetail(false);
				}
				SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
			}
		});

		// Requests nextPn only when the last response reported more pages; the footer shows its
		// loading state until the response comes back.
		loadMoreView.setOnClickListener(new OnClickListener()
		{
			@Override
			@SensorsDataInstrumented
			public void onClick(View arg0)
			{
				if (loadMoreEnabled)
				{
					loadMoreView.setBtnState(true);
					loadReviewData(nextPn);
				}
				SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
			}
		});

		adapter.setOnGoodClickListener(new OnClickListener()
		{
			@Override
			@SensorsDataInstrumented
			public void onClick(View v)
			{
				// Each like button's tag holds its comment model; an already-liked comment gets a
				// notice and no request.
				ReviewModel2 adm2 = (ReviewModel2) v.getTag();
				if (adm2.isgood)
				{
					ToastUtils.show(mContext, "亲 你已点过赞了");
					SensorsDataAutoTrackHelper.trackViewOnClick(v);
					return;
				}
				darenToolView.doAddGood(false, articleId, adm2.id);
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
			}
		});

		adapter.setOnReviewListener(new OnClickListener()
		{
			@Override
			@SensorsDataInstrumented
			public void onClick(View v)
			{
				// The reply button's tag holds the comment id, which is parsed as an integer.
				darenToolView.showReviewDialog(articleId, Integer.valueOf(v.getTag().toString()));
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
			}
		});

		headPartPnl.setOnClickListener(view -> {
			if (infoModel != null)
			{
				Common.startMasterRecord(mContext, infoModel.memberId, infoModel.gamename);
			}
			SensorsDataAutoTrackHelper.trackViewOnClick(view);
		});

		uploadIv.setOnClickListener(view -> {
			if (StrUtil.isNotEmptyArray(infoModel.piclist))
			{
				// The tag holds the first picture URL, set when loadData shows the picture.
				String url = (String) view.getTag();

				Intent intent = new Intent();
				intent.setClass(mContext, TouchImageViewActivity.class);
				intent.putExtra("data", url);
				Common.toActivity(mContext, intent);
			}
			SensorsDataAutoTrackHelper.trackViewOnClick(view);
		});

		// Flips the filter and starts again from comment page 1.
		floorBtn.setOnClickListener(view -> {
			isfloor = !isfloor;
			floorImg.setImageResource(isfloor ? R.drawable.btn_check : R.drawable.btn_uncheck);
			loadReviewData(1);
			SensorsDataAutoTrackHelper.trackViewOnClick(view);
		});

		// Only the author of the article can open the comment dialog from here.
		commentLv.setOnClickListener(view -> {
			if (infoModel != null && infoModel.ismy)
			{
				darenToolView.showReviewDialog(articleId, 0);
			}
			SensorsDataAutoTrackHelper.trackViewOnClick(view);
		});

		shareImg.setOnClickListener(view -> {
			if (infoModel != null)
			{
				String url = ApiAddressHelper.getNewDataHost() + "detail_" + infoModel.id + ".html";
			}
			SensorsDataAutoTrackHelper.trackViewOnClick(view);
		});

		refreshBtn.setOnClickListener(view -> {
			// Saving the scroll position stops the page-1 comment callback from jumping to the
			// top. The article reload is quiet, so the header is left as it is.
			scollY = cMainSv.getScrollY();
			animation.setRepeatCount(Animation.INFINITE);
			refreshBtn.startAnimation(animation);
			loadReviewData(1);
			loadData(true);
			SensorsDataAutoTrackHelper.trackViewOnClick(view);
		});

		gpForecaseBtn.setOnClickListener(view -> {
			CommonOpenBrowserUtil.to11xuan5Bet(this, gameCode, articleId, 1);
			SensorsDataAutoTrackHelper.trackViewOnClick(view);
		});

		// Open or closed is read from the label text. Opening shows gaopinPageSize * gaopinPn
		// rows, for example 20 when gaopinPn is 2. Closing shows one row and scrolls back to the
		// end of the content.
		gpForecaseExpandPnl.setOnClickListener(view -> {
			if (globalGaopinForecaseList.size() > 1)
			{
				if ("往期预测".equals(gpForecaseTv.getText()))
				{
					gpForecaseTv.setText("收起往期");
					gpForecaseIv.setImageResource(R.drawable.up);
					resetGaopinForecase(gaopinPageSize * gaopinPn);
				}
				else
				{
					gpForecaseTv.setText("往期预测");
					gpForecaseIv.setImageResource(R.drawable.down);
					resetGaopinForecase(1);

					cMainSv.smoothScrollTo(0, contentTv.getBottom());
				}
			}
			SensorsDataAutoTrackHelper.trackViewOnClick(view);
		});

		// Each click shows one more page of past forecasts; resetGaopinForecase caps the count at
		// the list size.
		gpLoadMoreView.setOnClickListener(view -> {
			gaopinPn++;
			resetGaopinForecase(gaopinPageSize * gaopinPn);
			SensorsDataAutoTrackHelper.trackViewOnClick(view);
		});
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		// Request code 1 reloads the article quietly; other codes go to the base class only.
		if (requestCode == 1)
		{
			loadData(true);
		}
		super.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	protected void DataInit()
	{
		// The timer starts first but does nothing until infoModel is set by the article response.
		runTimeTask();
		loadData(false);
		loadReviewData(1);
	}

	@Override
	protected void Destroy()
	{
		// Stops the countdown so ticks do not arrive after the screen is gone; any error is
		// ignored.
		try
		{

			if (timer != null)
			{
				timer.cancel();
				timer = null;
			}
			System.gc();
		}
		catch (Exception ex)
		{

		}
	}

	@Override
	public void finish()
	{
		// Also cancels the timer here, so ticks stop as soon as the activity is finishing, before
		// Destroy runs.
		try
		{
			if (timer != null)
			{
				timer.cancel();
				timer = null;
			}
			System.gc();
		}
		catch (Exception ex)
		{

		}
		super.finish();
	}

	@Override
	@SensorsDataInstrumented
	public void onClick(View v)
	{
		switch (v.getId())
		{

		}
		SensorsDataAutoTrackHelper.trackViewOnClick(v);
	}

	/**
	 * Menu adapter shared by ViewInit, follow() and the popup; follow() replaces its labels before
	 * each popup opens.
	 */
	private UserCenterMenuAdapter menuadapter;

	/**
	 * Status 1 and 2 get their own labels and 0 gets the add label. Status 0 gets the orange
	 * button with white text; any other status gets the gray box with gray text.
	 */
	private void toggleFollow(int followstatus)
	{
		followTv.setText(followstatus == 0 ? "+关注" : (followstatus == 1 ? "已关注"
				: (followstatus == 2 ? "特别关注" : "+关注")));
		followTv.setBackgroundResource(followstatus == 0 ? R.drawable.btn_round_orange_unsel
				: R.drawable.shape_rectangular_box_898989);
		followTv.setTextColor(mContext.getResources().getColor(
				followstatus == 0 ? R.color.color_white_ffffff : R.color.color_gray_898989));
	}

	/**
	 * Rebuilds the recent-record strip from infoModel.master.laterecord and hides the strip and
	 * its divider when nothing was added. Sports articles are matched by game name and number
	 * lotteries by gameCode.
	 */
	private void generateZhanJiPnl(ArticleInfoModel infoModel)
	{
		 zhanjiPnl.removeAllViews();
		 if (infoModel.master.laterecord != null && infoModel.master.laterecord.size() > 0)
		 {
		 zhanjiPnl.addView(ViewUtil.generateLineView(mContext, 0));
		
		 if ("竞彩足球".equals(infoModel.gamename) || "竞彩篮球".equals(infoModel.gamename))
		 {
		 LinearLayout line = new LinearLayout(mContext);
		 // The shared params object takes the 62dp height for the sports layout; the lottery
		 // layout below sets 46dp on the same object.
		 zhanjiLp.width = LinearLayout.LayoutParams.MATCH_PARENT;
		 zhanjiLp.height = mContext.getResources().getDimensionPixelOffset(R.dimen.view_height_62dp);
		 line.setLayoutParams(zhanjiLp);
		 line.setGravity(Gravity.CENTER);
		 line.setOrientation(LinearLayout.HORIZONTAL);
		
		 // Each record becomes one equal-width column: Item1 in larger themed text above Item2 in
		 // smaller gray text, with a vertical divider after every column.
		 for (int i = 0; i < infoModel.master.laterecord.size(); i++)
		 {
		 LateRecordModel recordModel = infoModel.master.laterecord.get(i);
		 if (recordModel == null)
		 continue;
		
		 LinearLayout childLine = new LinearLayout(mContext);
		 childLine.setLayoutParams(zhanjiPartLp);
		 childLine.setGravity(Gravity.CENTER);
		 childLine.setOrientation(LinearLayout.VERTICAL);
		 TextView firstTv = new TextView(mContext);
		 firstTv.setLayoutParams(zhanjiTvLp);
		 firstTv.setTextColor(mContext.getResources().getColor(R.color.second_theme_color));
		 firstTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
		 firstTv.setGravity(Gravity.CENTER);
		 firstTv.setText(recordModel.Item1);
		
		 TextView lastTv = new TextView(mContext);
		 lastTv.setLayoutParams(zhanjiTvLp);
		 lastTv.setTextColor(mContext.getResources().getColor(R.color.color_gray_898989));
		 lastTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
		 lastTv.setGravity(Gravity.CENTER);
		 lastTv.setText(recordModel.Item2);
		 lastTv.setPadding(0, padding5, 0, 0);
		
		 childLine.addView(firstTv);
		 childLine.addView(lastTv);
		
		 line.addView(childLine);
		 // 加分割线
		 line.addView(ViewUtil.generateLineView(mContext, 1));
		 }
		 zhanjiPnl.addView(line);
		 }
		 else if ("ChaoJiDaLeTou".equals(gameCode) || "ssq".equals(gameCode) || "3d".equals(gameCode)
		 || "PaiLieSan".equals(gameCode))
		 {
		 TextView firstTv = new TextView(mContext);
		 firstTv.setLayoutParams(zhanjiTvLp);
		 firstTv.setTextColor(mContext.getResources().getColor(R.color.color_gray_898989));
		 firstTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
		 firstTv.setGravity(Gravity.CENTER);
		 firstTv.setPadding(0, padding5, 0, 0);
		 firstTv.setText("近期战绩");
		
		 LinearLayout line = new LinearLayout(mContext);
		 zhanjiLp.width = LinearLayout.LayoutParams.MATCH_PARENT;
		 zhanjiLp.height = mContext.getResources().getDimensionPixelOffset(R.dimen.view_height_46dp);
		 line.setLayoutParams(zhanjiLp);
		 line.setGravity(Gravity.CENTER);
		 line.setOrientation(LinearLayout.HORIZONTAL);
		 for (int i = 0; i < infoModel.master.laterecord.size(); i++)
		 {
		 LateRecordModel recordModel = infoModel.master.laterecord.get(i);
		 if (recordModel == null)
		 continue;
		 // Item1 picks an icon. Records whose Item1 matches none of the handled values are
		 // skipped, so the row can have fewer icons than there are records.
		 int resid = -1;
		 if ("0".equals(recordModel.Item1))
		 {
		 resid = R.drawable.forecase_hl;
		 }
		 else if ("1".equals(recordModel.Item1))
		 {
		 resid = R.drawable.forecase_xl;
		 }
		 else if ("一等奖".equals(recordModel.Item1))
		 {
		 // For PaiLieSan and 3d the first prize uses its own icon; the other lotteries use the
		 // general first-prize icon.
		 if ("PaiLieSan".equals(gameCode) || "3d".equals(gameCode))
		 {
		 resid = R.drawable.forecase_zzx;
		 }
		 else
		 {
		 resid = R.drawable.forecase_ydj;
		 }
		 }
		 else if ("二等奖".equals(recordModel.Item1))
		 {
		 resid = R.drawable.forecase_edj;
		 }
		 else if ("三等奖".equals(recordModel.Item1))
		 {
		 resid = R.drawable.forecase_sdj;
		 }
		
		 if (resid == -1)
		 {
		 continue;
		 }
		 ImageView img = new ImageView(mContext);
		 img.setLayoutParams(zhanjiPartLp);
		 img.setScaleType(ScaleType.CENTER);
		 img.setImageResource(resid);
		 line.addView(img);
		 }
		 zhanjiPnl.addView(firstTv);
		 zhanjiPnl.addView(line);
		 }
		
		 zhanjiPnl.addView(ViewUtil.generateLineView(mContext, 0));
		 }

		// The child count decides visibility, so an article with no records shows neither the
		// strip nor its divider.
		zhanjiLine.setVisibility(zhanjiPnl.getChildCount() > 0 ? View.VISIBLE : View.GONE);
		zhanjiPnl.setVisibility(zhanjiPnl.getChildCount() > 0 ? View.VISIBLE : View.GONE);
	}

	/**
	 * Sales are closed only while the reader still needs to pay. Other games close on the server's
	 * IsStopPay flag; 11xuan5 games also close once the start countdown reaches zero. Example:
	 * needPaid true, isGaoPin true, IsStopPay false and forecastRemainSeconds 0 give true.
	 */
	private boolean getStopPaid()
	{
		return needPaid && ((!isGaoPin && infoModel.payentity.IsStopPay)
				|| (isGaoPin && (infoModel.payentity.IsStopPay || forecastRemainSeconds <= 0)));
	}

	/**
	 * Fetches and renders the article. handRequest false is a full load: it shows progress, ends
	 * pull-to-refresh and rebuilds the header. handRequest true is a quiet reload after an action
	 * or a countdown reaching zero, and leaves the header and scroll position alone.
	 */
	private void loadData(boolean handRequest)
	{
		articleParam.clear();
		articleParam.put("id", "" + articleId);

		// Each response rebuilds the past-forecast list, so paging and the newest-forecast id
		// start over.
		this.gaopinPn = 1;
		this.forecastId = 0;

		AsyncTaskUtils.doAsync(new CallEarliest<String>()
		{
			@Override
			public void onCallEarliest() throws Exception
			{
				// pgView is held by the base class; only full loads show a progress dialog.
				if (!handRequest)
					pgView = ProgressView.createProgress(mContext);
			}
		}, new Callable<String>()
		{
			@Override
			public String call() throws Exception
			{
				return HttpHelper.getInstance(mContext).Post(ApiAddressHelper.GetOrderRecommend(), articleParam);
			}
		}, new com.brarevio.lottery.asynctask.Callback<String>()
		{
			@Override
			public void onCallback(String json)
			{
				if (!handRequest)
				{
					pullToRefreshView.onRefreshComplete();
					ProgressView.dismissProgress(pgView);
				}
				if (StrUtil.isBlank(json))
				{
					ToastUtils.showNetwrong(mContext);
					return;
				}
				try
				{
					// If parsing throws, bdModel is set to null, so the null check below shows a
					// data error, as it does for a parse that returns null.
					bdModel = gson.fromJson(json, new TypeToken<BaseDataModel<SingleObjectModel<ArticleInfoModel>>>()
					{
					}.getType());
				}
				catch (JsonSyntaxException e)
				{
					Log.e("iws", "ArticleDetailActivity json转换错误 e:" + e);
					bdModel = null;
				}

				try
				{
					if (bdModel == null)
					{
						ToastUtils.showDataError(mContext);
						return;
					}

					// The token is updated from the response before its status is checked.
					Common.updateToken(bdModel.addition);
					if (bdModel.status == 0)
					{
						infoModel = bdModel.model.info;
						ForecastInfoModel firstForecastInfoModel = infoModel.getFirstForecastInfoModel();
						// gameCode and isGaoPin come from the first forecast, and the later
						// branches depend on them.
						gameCode = firstForecastInfoModel.GameName;
						followstatus = infoModel.master.followstatus;

						// Copies the countdowns so the timer can lower the copies.
						// infoModel.forecastseconds and forecastfinishseconds keep the loaded
						// values, which setOpenRemainTip compares against.
						forecastRemainSeconds = infoModel.forecastseconds;
						forecastfinishseconds = infoModel.forecastfinishseconds;

						isGaoPin = GameCodeUtil.is11xuan5(gameCode);
						// The reader must pay for a paid, unfinished article by someone else that
						// they have not bought and did not write; 11xuan5 articles also need a
						// positive finish countdown. Example: ispay true, isfinish false, ismy
						// false and IsBuy true give false, so the content is shown.
						needPaid = infoModel.ispay && !infoModel.isfinish
								&& !infoModel.ismy
								&& (infoModel.payentity == null || !infoModel.payentity.IsAuthor && !infoModel.payentity.IsBuy)
								&& (!isGaoPin || (isGaoPin && infoModel.forecastfinishseconds > 0));

						int tipcount = 0;
						if (infoModel.tiplist != null)
						{
							tipcount = infoModel.tiplist.size();
						}

						if (!handRequest)
						{
							// Nicknames longer than six characters are cut to six followed by
							// "..."; an eight-character name shows its first six characters.
							topView.setTitle(
									infoModel.nickname.length() > 6 ? infoModel.nickname.substring(0, 6) + "..."
											: infoModel.nickname);
							ImageLoader.getInstance().displayImage(infoModel.master.memberpic, userImg, options);
							userNameTv.setText(infoModel.nickname);
							if (!infoModel.master.isspecial)
							{
								if (infoModel.master.level > 0)
								{
									// The level is used directly as an index into masterDrawables,
									// and the badge is resized to 16 units of the Common.GetD
									// factor.
									Drawable drawable = masterDrawables[infoModel.master.level];
									drawable.setBounds(0, 0, (int) (16 * Common.GetD(mContext)),
											(int) (16 * Common.GetD(mContext)));
									userNameTv.setCompoundDrawables(null, null, drawable, null);
								}
								else
								{
									userNameTv.setCompoundDrawables(null, null, null, null);
								}
							}
							else if (infoModel.master.isspecial)
							{
								userNameTv.setCompoundDrawables(null, null, null, null);
							}
							else
							{
								Drawable drawable = masterDrawables[0];
								drawable.setBounds(0, 0, (int) (16 * Common.GetD(mContext)),
										(int) (16 * Common.GetD(mContext)));
								userNameTv.setCompoundDrawables(null, null, drawable, null);
							}
							timeTv.setText(StrUtil.isNotBlank(infoModel.master.masterremark) ? infoModel.master.masterremark
									: "这家伙很低调，暂时未写签名。");
							if (infoModel.master.isspecial)
							{
								timeTv.setTextColor(mContext.getResources().getColor(R.color.color_brown_743313));
							}

							titleTv.setText(getModelTitle());

							generateZhanJiPnl(infoModel);
							setGoodView();
							commentLv.setVisibility(infoModel.ismy ? View.VISIBLE : View.GONE);
						}

						toggleFollow(followstatus);

						if (StrUtil.isNotBlank(getModelContent()) && !needPaid)
						{
							// Newlines become <br/> because Html.fromHtml drops plain line breaks.
							contentTv.setText(Html.fromHtml(getModelContent().replace("\n", "<br/>")));
							contentTv.setVisibility(View.VISIBLE);
						}
						else
						{
							contentTv.setVisibility(View.GONE);
						}

						// Only the author sees the tip summary: the tip count and the sum from
						// calMoney, with both numbers coloured.
						if (infoModel.ismy && tipcount > 0)
						{
							tipAdapter.clearData();
							totalTipTv
									.setText(Html
											.fromHtml("收到<font color=\"#e03e3f\">" + tipcount
													+ "</font>打赏总<font color=\"#e03e3f\">" + calMoney(infoModel.tiplist)
													+ "</font>" + mContext.getString(R.string.currency_name)));
							tipDetailTv.setVisibility(View.VISIBLE);
							tipListGv.setVisibility(View.VISIBLE);
							tipAdapter.setData(infoModel.tiplist);
						}
						else
						{
							tipDetailTv.setVisibility(View.GONE);
							tipListGv.setVisibility(View.GONE);
						}

						// Grays both pay buttons once sales have closed; their click handlers
						// check getStopPaid again.
						if (getStopPaid())
						{
							paidBtnLv.setBackgroundResource(R.drawable.btn_round_gray_sel);
							bottomPayTv.setBackgroundResource(R.color.color_gray_a0a0a0);
						}

						if (!handRequest)
						{
							// Price text is built only on full loads. With a first-order coupon
							// the original price is struck through: for a paymoney of 10 the span
							// covers "10" plus the currency name, and the discount label follows.
							// The refund note, if any, is added in parentheses to the bottom bar.
							String refund = infoModel.isrefund ? "不中退款" : "";
							if (bdModel.model.ishavefirstcoupon)
							{
								String price = infoModel.paymoney + mContext.getString(R.string.currency_name);
								SpannableString ss = new SpannableString(price + " 首单一折");
								ss.setSpan(new StrikethroughSpan(), 0, price.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
								paidBtn.setText(ss);

								SpannableString ss2 = new SpannableString(
										price + " 首单一折" + (StrUtil.isBlank(refund) ? "" : ("(" + refund + ")")));
								ss2.setSpan(new StrikethroughSpan(), 0, price.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
								bottomMoneyTv.setText(ss2);
							}
							else
							{
								paidBtn.setText(infoModel.paymoney + mContext.getString(R.string.currency_name) + "查看预测");
								bottomMoneyTv.setText("查看预测: " + infoModel.paymoney
										+ mContext.getString(R.string.currency_name)
										+ (StrUtil.isBlank(refund) ? "" : ("(" + refund + ")")));
							}
							paidReturnTv.setVisibility(View.VISIBLE);
							paidReturnTv.setText(refund);
						}

						// needPaid switches between the paywall (pay panel, bottom buy bar, sales
						// text) and the unlocked view (report link, bet button, tips, content,
						// picture).
						paidLv.setVisibility(needPaid ? View.VISIBLE : View.GONE);
						paidWeekLv.setVisibility(needPaid && ("ChaoJiDaLeTou".equals(gameCode) || "ssq".equals(gameCode))
								? View.VISIBLE : View.GONE);
						bottomBuyPnl.setVisibility(needPaid ? View.VISIBLE : View.GONE);

						if (LotteryManApplication.betButtonModel != null
								&& !StrUtil.isBlank(LotteryManApplication.betButtonModel.url))
						{
							bottomLotteryTv
									.setText(StrUtil.isNotBlank(LotteryManApplication.betButtonModel.text)
											? LotteryManApplication.betButtonModel.text : "我要投注");
							bottomLotteryTv.setVisibility(needPaid ? View.GONE : View.VISIBLE);
						}
						else
						{
							bottomLotteryTv.setVisibility(View.GONE);
						}

						// tipPnl is for paid articles that are unlocked, and tipPnl2 is the like
						// ball for free articles.
						tipPnl.setVisibility(infoModel.ispay && !needPaid ? View.VISIBLE : View.GONE);
						tipPnl2.setVisibility(infoModel.ispay ? View.GONE : View.VISIBLE);

						reportTv.setVisibility(needPaid ? View.GONE : View.VISIBLE);

						uploadIv.setVisibility(View.GONE);
						// Only the first picture is shown, and only when unlocked; its URL is kept
						// in the tag for the full-screen viewer.
						if (StrUtil.isNotEmptyArray(infoModel.piclist) && !needPaid)
						{
							uploadIv.setTag(infoModel.piclist[0]);
							ImageLoader.getInstance().displayImage(infoModel.piclist[0], uploadIv, options2);
							uploadIv.setVisibility(View.VISIBLE);
						}

						salePointTextTv.setText("\"" + infoModel.salepointtext + "\"");
						salePointTextTv
								.setVisibility(StrUtil.isNotBlank(infoModel.salepointtext) && needPaid ? View.VISIBLE : View.GONE);

						if (firstForecastInfoModel != null && StrUtil.isNotBlank(firstForecastInfoModel.GameName))
						{
							// For these sports codes every forecast gets its own
							// JcbetForecaseView, added to a freshly cleared panel.
							if ("Sporttrey320".equals(gameCode) || "Sporttrey301".equals(gameCode)
									|| "FootballAsian".equals(gameCode) || "FootballOverdown".equals(gameCode)
									|| "Sporttrey307".equals(gameCode) || "Sporttrey306".equals(gameCode)
									|| "Sporttrey309".equals(gameCode))
							{
								forecaseBetPnl.removeAllViews();
								Observable.fromIterable(infoModel.orderrecommendforecastlist).subscribe(orderrecommend -> {
									JcbetForecaseView forecaseView = new JcbetForecaseView(mContext);
									forecaseBetPnl.addView(forecaseView);
									forecaseView.setDate(infoModel, !needPaid, true, orderrecommend);
								}, e -> {
									e.printStackTrace();
								});

								forecaseBetPnl.setVisibility(View.VISIBLE);
							}
							else if ("Sporttrey305".equals(gameCode))
							{
								forecaseBetPnl.removeAllViews();
								// With more than two forecasts the list is split by the first
								// forecast's Issue. Up to two with that issue go to the first view
								// and up to two with any other issue go to the second; empty slots
								// stay null. Issues A, A, B, B give [A, A] and [B, B]; A, B, B
								// give [A, null] and [B, B].
								if (infoModel.orderrecommendforecastlist.size() > 2)
								{
									JcbetForecaseView forecaseView1 = new JcbetForecaseView(mContext);
									forecaseBetPnl.addView(forecaseView1);
									ForecastInfoModel forecastInfoModel = infoModel.orderrecommendforecastlist.get(0);

									// the first two forecasts of the first issue
									ForecastInfoModel[] a1result = new ForecastInfoModel[2];
									Observable.fromIterable(infoModel.orderrecommendforecastlist).filter(p -> {
										return forecastInfoModel.Issue.equals(p.Issue);
									}).subscribe(p -> {
										if (a1result[0] == null)
											a1result[0] = p;
										else if (a1result[1] == null)
											a1result[1] = p;
									});
									forecaseView1.setDate(infoModel, !needPaid, false, a1result);

									ForecastInfoModel[] a2result = new ForecastInfoModel[2];
									Observable.fromIterable(infoModel.orderrecommendforecastlist).filter(p -> {
										return !forecastInfoModel.Issue.equals(p.Issue);
									}).subscribe(p -> {
										if (a2result[0] == null)
											a2result[0] = p;
										else if (a2result[1] == null)
											a2result[1] = p;
									});
									JcbetForecaseView forecaseView2 = new JcbetForecaseView(mContext);
									forecaseBetPnl.addView(forecaseView2);
									forecaseView2.setDate(infoModel, !needPaid, true, a2result);
								}
								else
								{
									Observable.fromIterable(infoModel.orderrecommendforecastlist).subscribe(orderrecommend -> {
										JcbetForecaseView forecaseView1 = new JcbetForecaseView(mContext);
										forecaseBetPnl.addView(forecaseView1);
										// With two or fewer forecasts each gets its own view, and
										// only the one at index 0 is flagged as first.
										boolean isFirst = infoModel.orderrecommendforecastlist.indexOf(orderrecommend) < 1;
										forecaseView1.setDate(infoModel, !needPaid, isFirst, orderrecommend);
									}, e -> e.printStackTrace());
								}
								forecaseBetPnl.setVisibility(View.VISIBLE);
							}
							else if ("ChaoJiDaLeTou".equals(gameCode) || "ssq".equals(gameCode) || "3d".equals(gameCode)
									|| "PaiLieSan".equals(gameCode))
							{
								// For number lotteries a paywalled article shows only its title
								// panel. An unlocked one reuses a single SsqBetForcaseView across
								// reloads and refills it.
								if (needPaid)
								{
									forecaseTitleTv.setText(getModelTitle());
									forecaseTitlePnl.setVisibility(View.VISIBLE);
									contentTv.setVisibility(View.GONE);
								}
								else
								{
									if (ssqBetForcaseView == null)
									{
										ssqBetForcaseView = new SsqBetForcaseView(mContext);
										forecaseBetPnl.removeAllViews();
										forecaseBetPnl.addView(ssqBetForcaseView);
									}
									ssqBetForcaseView.setData(infoModel);

									forecaseBetPnl.setVisibility(View.VISIBLE);
									forecaseTitlePnl.setVisibility(View.GONE);
								}
							}
						}

						// Clearing the text lets setOpenRemainTip write the start time again,
						// since it skips that text while the label is filled. The bet button
						// appears only for the author's unfinished article once the start
						// countdown has run out.
						if (GameCodeUtil.is11xuan5(firstForecastInfoModel.GameName))
						{
							chargeCommentTv.setText("");
							setOpenRemainTip();

							forecaseTitleTv.setText(getModelTitle());
							forecaseTitlePnl.setVisibility(View.VISIBLE);

							gpForecaseBtn.setVisibility(
									!infoModel.isfinish && infoModel.ismy && infoModel.forecastseconds <= 0 ? View.VISIBLE
											: View.GONE);
							if (!needPaid)
							{
								gpForecasePnl.setVisibility(View.VISIBLE);

								// Rebuilt from the response, keeping only entries with a non-empty
								// list, so the newest entry is at index 0.
								globalGaopinForecaseList.clear();

								if (infoModel.OrderRecommendForecastHighInfos != null
										&& infoModel.OrderRecommendForecastHighInfos.size() > 0)
								{
									for (OrderRecommendForecastHighInfoModel info : infoModel.OrderRecommendForecastHighInfos)
									{
										if (info.list != null && info.list.size() > 0)
											globalGaopinForecaseList.add(info);
									}
								}

								if (gaopinForecaseAdapter == null)
								{
									gaopinForecaseAdapter = new GaopinForecaseAdapter(mContext);
									gpForecaseListView.setAdapter(gaopinForecaseAdapter);
								}
								// Starts collapsed to one row; forecastId then takes the newest id
								// for polling, or 0 if there are none.
								resetGaopinForecase(1);

								forecastId = globalGaopinForecaseList.size() > 0 ? globalGaopinForecaseList.get(0).Id
										: 0;
							}
							else
							{
								contentTv.setVisibility(View.GONE);
							}
						}

						if (infoModel.master.isspecial)
						{
							headPnl.setBackgroundResource(R.drawable.yuegaobg);
							classifyNameIv.setImageResource(R.drawable.drsp_title);
							classifyNameTv.setText("特约分析师");
							classifyNamePnl.setVisibility(View.VISIBLE);
						}

						if ((firstForecastInfoModel == null || !StrUtil.isNotBlank(firstForecastInfoModel.GameName))
								&& !GameCodeUtil.is11xuan5(firstForecastInfoModel.GameName))
						{
							titlePnl.setVisibility(View.VISIBLE);
							titleLine.setVisibility(View.VISIBLE);
							titleTv.setGravity(Gravity.LEFT);
						}

						// Cleared on every response so the related-news list matches the latest
						// article; the list is hidden when empty.
						newsList.clear();
						if (infoModel.morelist != null && infoModel.morelist.size() > 0)
						{
							newsList.addAll(infoModel.morelist);

							newsAdapter.setAllData(newsList);
						}
						newsListView.setVisibility(newsList.size() > 0 ? View.VISIBLE : View.GONE);

						// Only full loads scroll to the top, so quiet reloads keep the reader's
						// position.
						if (!handRequest)
						{
							scollToTop();
						}
					}
					else
					{
						ToastUtils.show(mContext, bdModel.msg);
					}
				}
				catch (Exception ex)
				{
					Log.e("iws", "ArticleDetailArtivity loadData:" + ex);
				}
			}
		});
	}

	/**
	 * Falls back to BackupContent when content is blank, and returns "" before any article has
	 * loaded.
	 */
	private String getModelContent()
	{
		if (infoModel == null)
			return "";
		return StrUtil.isBlank(infoModel.content) ? infoModel.BackupContent : infoModel.content;
	}

	/**
	 * Same fallback for the title, using BackupTitle.
	 */
	private String getModelTitle()
	{
		if (infoModel == null)
			return "";
		return StrUtil.isBlank(infoModel.title) ? infoModel.BackupTitle : infoModel.title;
	}

	/**
	 * Requests comment page pn for this article with the current floor filter. The base-class
	 * param map is copied so the background call keeps its own copy even if param is refilled
	 * later. Page 1 clears the list and count; later pages extend them.
	 */
	private void loadReviewData(int pn)
	{
		param.clear();
		param.put("outId", "" + articleId);
		param.put("type", "1");
		param.put("pn", "" + pn);
		param.put("isfloor", "" + isfloor);
		final HashMap<String, String> reviewParam = new HashMap<String, String>(param);
		AsyncTaskUtils.doAsync(new CallEarliest<String>()
		{
			@Override
			public void onCallEarliest() throws Exception
			{

			}
		}, new Callable<String>()
		{
			@Override
			public String call() throws Exception
			{
				return HttpHelper.getInstance(mContext).Post(ApiAddressHelper.GetPost(), reviewParam);
			}
		}, new com.brarevio.lottery.asynctask.Callback<String>()
		{
			@Override
			public void onCallback(String json)
			{
				// Replaces the infinite repeat count, so a spinning refresh icon stops after its
				// current turns.
				animation.setRepeatCount(1);
				if (StrUtil.isBlank(json))
				{
					ToastUtils.showNetwrong(mContext);
					return;
				}
				BaseDataModel<ReviewListModel2> bm = null;
				try
				{
					bm = gson.fromJson(json, new TypeToken<BaseDataModel<ReviewListModel2>>()
					{
					}.getType());
				}
				catch (Exception ex)
				{
					Log.e("iws", "ArticleDetailActivity loadReviewData json转换错误 e:" + ex);
				}
				try
				{
					// Resets the footer's loading state before any early return, so the footer
					// does not stay in that state after a failed request.
					loadMoreView.setBtnState(false);

					if (bm == null)
					{
						ToastUtils.show(mContext, "获取公告列表失败");
						return;
					}

					// The list and count are cleared only for page 1, and only once a response has
					// parsed.
					if (pn == 1)
					{
						adapter.clearData();
						reviewCount = 0;
					}
					Common.updateToken(bm.addition);
					if (bm.status == 0)
					{
						ReviewListModel2 listModel = bm.model;

						reviewCount = listModel.record;

						ArticleDetailActivity.this.pn = listModel.pn;
						// l greater than zero means more pages. From page 1 with l = 5, nextPn
						// becomes 2 and the footer is shown.
						if (listModel.l > 0)
						{
							nextPn = listModel.pn + 1;
							loadMoreView.setVisible(true);
							loadMoreEnabled = true;
						}
						else
						{
							loadMoreView.setVisible(false);
							loadMoreEnabled = false;
						}
						loadMoreView.showNodataTip("没有更多了", listModel.l > 0);

						if (listModel.list != null)
						{
							adapter.setData(listModel.list);
						}
						infoTv1.setText("公告 " + listModel.record);
					}
					else
					{
						ToastUtils.show(mContext, bm.msg);
					}

					// The empty-state text replaces the list whenever the adapter has no rows,
					// whether or not the request succeeded.
					if (adapter.getCount() <= 0)
					{
						noDataTv.setVisibility(View.VISIBLE);
						listView.setVisibility(View.GONE);
					}
					else
					{
						noDataTv.setVisibility(View.GONE);
						listView.setVisibility(View.VISIBLE);
					}

					// Only a first page not started by the refresh icon scrolls to the top.
					if (pn == 1 && scollY == -1)
					{
						scollToTop();
					}
				}
				catch (Exception ex)
				{
					Log.e("iws", "ArticleDetailActivity loadReviewData e:" + ex);
				}
			}
		});
	}

	/**
	 * Polls for a forecast newer than forecastId. A result with an id and a non-empty list goes to
	 * the front of the list and is highlighted, and the previous first entry loses its highlight.
	 * The shown row count stays the same, so with three rows shown the newest three are now shown.
	 */
	private void getOrderRecommendForecastHigh()
	{
		forecastParam.clear();
		forecastParam.put("id", "" + articleId);
		forecastParam.put("forecastId", "" + forecastId);

		AsyncTaskUtils.doAsync(new CallEarliest<String>()
		{
			@Override
			public void onCallEarliest() throws Exception
			{

			}
		}, new Callable<String>()
		{
			@Override
			public String call() throws Exception
			{
				return HttpHelper.getInstance(mContext).Post(ApiAddressHelper.GetOrderRecommendForecastHigh(),
						forecastParam);
			}
		}, new com.brarevio.lottery.asynctask.Callback<String>()
		{
			@Override
			public void onCallback(String json)
			{
				if (StrUtil.isBlank(json))
				{
					return;
				}
				BaseDataModel<SingleObjectModel<OrderRecommendForecastHighInfoModel>> bm = null;
				try
				{
					bm = gson.fromJson(json,
							new TypeToken<BaseDataModel<SingleObjectModel<OrderRecommendForecastHighInfoModel>>>()
							{
							}.getType());
				}
				catch (Exception ex)
				{
					Log.e("iws", "ArticleDetailActivity getOrderRecommendForecastHigh json转换错误 e:" + ex);
				}
				if (bm == null)
				{
					return;
				}

				try
				{
					if (bm.status == 0)
					{
						if (bm.model != null && bm.model.info != null && bm.model.info.Id != 0 && bm.model.info.list != null
								&& bm.model.info.list.size() > 0)
						{
							// Restarts the highlight timer for the new entry.
							lastShowNewTime = 0;
							if (globalGaopinForecaseList.size() > 0)
							{
								globalGaopinForecaseList.get(0).tmpNewRecord = false;
							}

							globalGaopinForecaseList.add(0, bm.model.info);
							globalGaopinForecaseList.get(0).tmpNewRecord = true;

							forecastId = globalGaopinForecaseList.get(0).Id;

							resetGaopinForecase(gaopinForecaseList.size() > 0 ? gaopinForecaseList.size() : 1);
							ToastUtils.show(mContext, "有新的推荐号哦↑");
						}
					}
				}
				catch (Exception ex)
				{
					Log.e("iws", "ArticleDetailActivity getOrderRecommendForecastHigh e:" + ex);
				}
			}
		});
	}

	/**
	 * Cancels any earlier timer so repeated DataInit calls, such as pull-to-refresh, run only one
	 * countdown. Ticks start after one second and repeat every second on the Timer's own thread.
	 */
	private void runTimeTask()
	{
		if (timer != null)
		{
			timer.cancel();
		}
		timer = new Timer();
		timer.schedule(new TimerTask()
		{
			@Override
			public void run()
			{
				if (infoModel != null)
				{
					// The copies keep going below zero; setOpenRemainTip and getStopPaid test them
					// against zero.
					forecastRemainSeconds--;
					forecastfinishseconds--;

					// The countdown text is refreshed each second while an unfinished paid 11xuan5
					// article has finish time left.
					if (infoModel.ispay && !infoModel.isfinish && forecastfinishseconds >= 0
							&& GameCodeUtil.is11xuan5(infoModel.getForecastgame()))
					{
						mHandler.sendEmptyMessage(MSG_KEY_OPENING);
					}

					// Readers other than the author of an unfinished 11xuan5 article poll for new
					// forecasts if it is free or its start countdown has passed; lastRequestTime
					// allows at most one poll every 10 seconds.
					if (!infoModel.ismy && !infoModel.isfinish && (!infoModel.ispay || (infoModel.ispay && infoModel.forecastseconds <= 0))
							&& GameCodeUtil.is11xuan5(infoModel.getForecastgame()))
					{
						if (System.currentTimeMillis() - lastRequestTime > 10000)
						{
							mHandler.sendEmptyMessage(MSG_KEY_NEW_FORECASE);
							lastRequestTime = System.currentTimeMillis();
						}

						// The list is changed on the main thread, so it is read there too.
						mHandler.post(() -> {
						// Adds 1000 per tick while the first entry is highlighted and checks
						// before adding. After 21 flagged ticks the value is 21000, so on tick 22
						// the highlight is cleared and the slice redrawn.
						if (globalGaopinForecaseList.size() > 0)
						{
							if (lastShowNewTime > 20000)
							{
								lastShowNewTime = 0;
								globalGaopinForecaseList.get(0).tmpNewRecord = false;

								mHandler.sendEmptyMessage(MSG_KEY_RENDVIEW);
							}

							if (globalGaopinForecaseList.get(0).tmpNewRecord)
							{
								lastShowNewTime += 1000;
							}
						}
						});
					}
				}
			}
		}, 1000, 1000);

	}

	/**
	 * Picks the label for the 11xuan5 countdown. More than an hour to start shows the start time
	 * once and leaves it while the label holds text. Up to an hour, or exactly zero when a start
	 * countdown was loaded, shows the time left to start. After that it shows the time left to
	 * finish while forecastfinishseconds is at least zero.
	 */
	private void setOpenRemainTip()
	{
		if (infoModel == null)
		{
			return;
		}
		String openRemainTip = "";
		if (forecastRemainSeconds > 60 * 60)
		{
			if (StrUtil.isNotBlank(chargeCommentTv.getText().toString()))
			{
				return;
			}

			openRemainTip = StrUtil.getOpenTimeStr(infoModel.forecasttime);
		}
		else if (forecastRemainSeconds > 0
				|| (infoModel.forecastseconds > 0 && forecastRemainSeconds == 0))
		{
			openRemainTip = "距开场还有 " + StrUtil.getRemainTimeStr(forecastRemainSeconds)
					+ (infoModel.forecasttimedelaytime != 0 && infoModel.ismy ? " 延时" : "");
		}
		else if (forecastfinishseconds >= 0)
		{
			openRemainTip = "距结束还有 " + StrUtil.getRemainTimeStr(forecastfinishseconds);
		}

		// The panel shows only while the finish countdown is positive and the article is
		// unfinished.
		chargeCommentPnl.setVisibility(forecastfinishseconds > 0 && !infoModel.isfinish ? View.VISIBLE : View.GONE);

		if (StrUtil.isNotBlank(openRemainTip))
		{
			chargeCommentTv.setText(Html.fromHtml(openRemainTip));
		}

		// A countdown that was loaded above zero reaches exactly zero only once, one second at a
		// time, and that tick triggers a quiet reload to get the new paywall and forecast state.
		if (!infoModel.isfinish && ((infoModel.forecastseconds > 0 && forecastRemainSeconds == 0)
				|| (infoModel.forecastfinishseconds > 0 && forecastfinishseconds == 0)))
		{
			loadData(true);
		}
	}

	/**
	 * Sums the tip amounts and returns 0 for a null or empty list; tips of 5 and 10 give 15.
	 */
	private long calMoney(ArrayList<TipInfoModel> list)
	{
		long result = 0;
		if (list != null && list.size() > 0)
		{
			for (TipInfoModel model : list)
			{
				result += model.money;
			}
		}
		return result;
	}

	private void scollToTop()
	{
		cMainSv.smoothScrollTo(0, 0);
	}

	/**
	 * Shows the first itemCount entries of globalGaopinForecaseList, capped at its size, and shows
	 * load-more only while entries remain hidden. With 25 entries, 20 leaves load-more visible and
	 * 30 caps at 25 and hides it. gaopinForecaseAdapter and infoModel must already be set.
	 */
	private void resetGaopinForecase(int itemCount)
	{
		if (itemCount > globalGaopinForecaseList.size())
		{
			itemCount = globalGaopinForecaseList.size();
		}

		// Builds the slice in tmpGaopinForecaseList and copies it into gaopinForecaseList, so the
		// adapter always gets the same list object.
		tmpGaopinForecaseList.clear();
		for (int i = 0; i < itemCount; i++)
		{
			tmpGaopinForecaseList.add(globalGaopinForecaseList.get(i));
		}

		// One row or every row leaves nothing to page through, so load-more is hidden.
		if (itemCount <= 1 || itemCount == globalGaopinForecaseList.size())
		{
			gpLoadMoreView.setVisibility(View.GONE);
		}
		else
		{
			if (globalGaopinForecaseList.size() > itemCount)
			{
				gpLoadMoreView.setVisibility(View.VISIBLE);
			}
		}

		gaopinForecaseList.clear();
		gaopinForecaseList.addAll(tmpGaopinForecaseList);

		gaopinForecaseAdapter.setData(gaopinForecaseList);

		if (globalGaopinForecaseList.size() > 1)
		{
			gpForecaseTv.setVisibility(View.VISIBLE);
			gpForecaseIv.setVisibility(View.VISIBLE);
		}
		else
		{
			gpForecaseTv.setVisibility(View.GONE);
			gpForecaseIv.setVisibility(View.GONE);
		}

		gpTotalProfitTv.setVisibility(StrUtil.isBlank(infoModel.profitmessage) ? View.GONE : View.VISIBLE);
		gpTotalProfitTv.setText(Html.fromHtml(StrUtil.heightLightCode(infoModel.profitmessage)));
		// The expand row shows when there are past entries, or when the single entry has a profit
		// message to show.
		gpForecaseExpandPnl
				.setVisibility(globalGaopinForecaseList.size() > 1
						|| (globalGaopinForecaseList.size() == 1 && StrUtil.isNotBlank(infoModel.profitmessage))
								? View.VISIBLE
								: View.GONE);
	}

	/**
	 * Paid articles show the like count in goodImg and goodTv. Free articles use the tipPnl2 ball,
	 * whose background, icon and text colour also change once liked.
	 */
	private void setGoodView()
	{
		if (infoModel == null)
			return;

		if (infoModel.ispay)
		{
			goodImg.setImageResource(infoModel.isgood ? R.drawable.coin_good : R.drawable.coin_ungood);
			goodTv.setText("" + infoModel.Good);
		}
		else
		{
			tipPnl2.setBackgroundResource(infoModel.isgood ? R.drawable.ballred_dark : R.drawable.ball);
			goodImg2.setImageResource(infoModel.isgood ? R.drawable.coin_good2 : R.drawable.coin_ungood2);
			goodTv2.setText("" + infoModel.Good);
			Resources resources = mContext.getResources();
			goodTv2.setTextColor(resources
					.getColor(infoModel.isgood ? R.color.second_theme_color : R.color.color_gray_898989));
		}
	}

	/**
	 * Not following opens a dialog offering special follow (2) or plain follow (1). A followed
	 * author opens a dropdown to unfollow or move between the two levels. The chosen state goes to
	 * followstatusTemp and becomes current in doFollowFinish.
	 */
	public void follow(final String ouId, View v)
	{
		if (followstatus == 0)
		{
			DialogView
					.createDialog(mContext, "关注达人", "特别关注的达人 发帖将收到提醒", "特别关注", new DialogInterface.OnClickListener()
					{
						@Override
						@SensorsDataInstrumented
						public void onClick(DialogInterface dialog, int which)
						{
							followstatusTemp = 2;
							darenToolView.doFollow(infoModel.memberId, followstatusTemp + "");
							SensorsDataAutoTrackHelper.trackDialog(dialog, which);
						}
					}, "关注", new DialogInterface.OnClickListener()
					{
						@Override
						@SensorsDataInstrumented
						public void onClick(DialogInterface dialog, int which)
						{
							followstatusTemp = 1;
							darenToolView.doFollow(infoModel.memberId, followstatusTemp + "");
							SensorsDataAutoTrackHelper.trackDialog(dialog, which);
						}
					}, "关注达人", false, false, true).show();

		}
		else if (followstatus == 1)
		{
			String[] menudatavalues = new String[] { "取消关注", "移至特别关注" };
			// The menu labels are set before the popup is built, so its list shows choices
			// matching the current state; any earlier popup is dismissed and a new one created.
			menuadapter.refreshData(menudatavalues);
			if (mSpinnerDropDrownItems != null)
			{
				mSpinnerDropDrownItems.dismiss();
				mSpinnerDropDrownItems = null;
			}
			mSpinnerDropDrownItems = new MySpinnerDropDownItems(mContext);
			if (!mSpinnerDropDrownItems.isShowing())
			{
				mSpinnerDropDrownItems.showAsDropDown(v);
			}

		}
		else if (followstatus == 2)
		{
			String[] menudatavalues = new String[] { "取消关注", "移至关注" };
			menuadapter.refreshData(menudatavalues);
			if (mSpinnerDropDrownItems != null)
			{
				mSpinnerDropDrownItems.dismiss();
				mSpinnerDropDrownItems = null;
			}
			mSpinnerDropDrownItems = new MySpinnerDropDownItems(mContext);
			if (!mSpinnerDropDrownItems.isShowing())
			{
				mSpinnerDropDrownItems.showAsDropDown(v);
			}
		}
	}

	/**
	 * Full-width dropdown holding the follow menu. Touching the container outside the list closes
	 * it, and picking an item sends the matching follow request.
	 */
	class MySpinnerDropDownItems extends PopupWindow
	{
		private View mListCantainer;
		private ListView mListView;

		public MySpinnerDropDownItems(Context context)
		{
			super(context);
			// A transparent background drawable is set so the popup window has a background.
			setBackgroundDrawable(new ColorDrawable(0x00FFFFFF));
			setAnimationStyle(R.style.popwin_anim_style);

			View parent = View.inflate(mContext, R.layout.popwin_usercenter_menu_layout, null);
			this.mListCantainer = parent.findViewById(R.id.mListCantainer);
			this.mListView = ((ListView) parent.findViewById(R.id.mListView));
			this.mListView.setAdapter(menuadapter);
			this.mListView.setOnItemClickListener(new MyListViewOnItemClickedListener());
			this.mListCantainer.setOnClickListener(new OnClickListener()
			{
				@Override
				@SensorsDataInstrumented
				public void onClick(View v)
				{
					MySpinnerDropDownItems.this.dismiss();
					SensorsDataAutoTrackHelper.trackViewOnClick(v);
				}
			});
			setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
			setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
			setContentView(parent);
			setFocusable(true);
			parent.setFocusableInTouchMode(true);

		}

		/**
		 * Maps the chosen label to a follow state: "取消关注" is 0, "移至特别关注" is 2, "移至关注" is 1. It
		 * then sends the request and closes the popup.
		 */
		class MyListViewOnItemClickedListener implements OnItemClickListener
		{
			@Override
			@SensorsDataInstrumented
			public void onItemClick(AdapterView<?> parent, View view, int position, long id)
			{
				String data = menuadapter.getItem(position);
				if (data.equals("取消关注"))
				{
					followstatusTemp = 0;
					darenToolView.doFollow(infoModel.memberId, followstatusTemp + "");
				}
				else if (data.equals("移至特别关注"))
				{
					followstatusTemp = 2;
					darenToolView.doFollow(infoModel.memberId, followstatusTemp + "");
				}
				else if (data.equals("移至关注"))
				{
					followstatusTemp = 1;
					darenToolView.doFollow(infoModel.memberId, followstatusTemp + "");
				}
				MySpinnerDropDownItems.this.dismiss();
				SensorsDataAutoTrackHelper.trackListView(parent, view, position);
			}
		}

		@Override
		public void dismiss()
		{
			super.dismiss();
		}
	}

	/**
	 * Header views for special authors; loadData shows the classify panel when
	 * infoModel.master.isspecial is set.
	 */
	private TextView yuegaoClassify;
	/**
	 * The open follow popup, if any; follow() dismisses it before creating the next one.
	 */
	private MySpinnerDropDownItems mSpinnerDropDrownItems;
	private ImageView classifyNameIv;
	private TextView classifyNameTv;
	private View classifyNamePnl;
}
