/*
 * Shows one match's header above three swipeable tabs of grouped prediction articles, with one
 * GroupNewsView per tab. ViewInit picks three game codes from the game type of the gameName extra
 * and builds one page per code into the ScrollLayout. It also pads the pull-to-refresh container
 * by the measured header height. ViewListen links tab clicks with swipes, sends pull-to-refresh
 * and load-more to the current page, and refills the header whenever any page returns data. A
 * one-second Timer posts to mHandler, which ticks the current page until finish or Destroy cancels
 * it.
 */
package com.brarevio.lotteryman;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.brarevio.lottery.listen.OnDataBackListener;
import com.brarevio.lottery.listen.OnLoadMoreListener;
import com.brarevio.lottery.listen.OnRefreshFinishListener;
import com.brarevio.lottery.listen.OnRefreshListener;
import com.brarevio.lottery.listen.OnViewChangeListener;
import com.brarevio.lottery.model.ArticleGroupModel;
import com.brarevio.lottery.model.BaseDataModel;
import com.brarevio.lottery.model.GameModel;
import com.brarevio.lottery.model.JcDataItem;
import com.brarevio.lottery.uitl.Common;
import com.brarevio.lottery.uitl.GameCodeUtil;
import com.brarevio.lottery.uitl.TimeHelper;
import com.brarevio.lottery.view.GroupNewsView;
import com.brarevio.lottery.view.NewsView;
import com.brarevio.lottery.view.PullToRefreshViewForViewPaper;
import com.brarevio.lottery.view.ScrollLayout;
import com.brarevio.lottery.view.TabView;
import com.brarevio.lottery.view.TopView;
import com.brarevio.lotterymanNew.ui.base.BaseActivity;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.Date;
import java.util.Timer;
import java.util.TimerTask;

public class ArticleGroupActivity extends BaseActivity implements View.OnClickListener {
	private TopView topViewDaren;
	private PullToRefreshViewForViewPaper pullToRefreshView;
	private TabView tabView;
	private ScrollLayout viewPager;
	/**
	 * Same order as listJc and the ScrollLayout children, so one index selects the tab, the game
	 * code and the page together.
	 */
	private ArrayList<GroupNewsView> newsViews = new ArrayList<GroupNewsView>();
	/**
	 * Measured height of the header view, used as the pull-to-refresh container's top padding.
	 */
	private int pullToRefreshViewPadding = 0;
	
	public View articleGroupTopLv;
	public TextView leagueTv;
	public TextView issueTv;
	public TextView timeTv;
	public TextView resultTv;
	public TextView statusTv;
	public TextView hostTv;
	public TextView concedeTv1;
	public TextView guestTv;
	public TextView concedeTv2;
	public ImageView hostPicIv;
	public ImageView guestPicIv;
	public ImageView hostTag;
	public ImageView guestTag;
	/**
	 * Started in DataInit; cancelled and set to null in finish or Destroy.
	 */
	private Timer mTimer; // 计时器

	private String issue = "";
	private String gameName = "";
	private DisplayImageOptions zqOptions;
	private DisplayImageOptions lqOptions;

	/**
	 * Last response from any page; initJZ and initJL read its addition.systime, and model holds
	 * its payload.
	 */
	private BaseDataModel<ArticleGroupModel> myArticleGroupModel = new BaseDataModel<ArticleGroupModel>();
	private ArticleGroupModel model = new ArticleGroupModel();
	private ArrayList<GameModel> listJc = new ArrayList<GameModel>();
	/**
	 * Created on the thread that builds the activity, so the view work for each tick runs there
	 * rather than on the Timer thread.
	 */
	private Handler mHandler = new Handler(){
		 @Override
        public void handleMessage(Message msg) {
			// Only the page currently on screen is ticked each second.
			View v = viewPager.getChildAt(viewPager.getCurScreen());
			if (v instanceof NewsView) {
				((GroupNewsView)v).count();
			}
			super.handleMessage(msg);
        }
	};

	@Override
	protected void AppInit() {
		setContentView(R.layout.activity_articlegroup);
		// Either extra may be absent; a null gameName makes the equals calls in ViewListen throw,
		// and its catch absorbs that.
		issue = getIntent().getStringExtra("issue");
		gameName = getIntent().getStringExtra("gameName");
		zqOptions = Common.getDefaultImageOptions(R.drawable.default_zq);
		lqOptions = Common.getDefaultImageOptions(R.drawable.default_lq);
	}

	@Override
	protected void ViewInit() {
		topViewDaren = (TopView) findViewById(R.id.topViewDaren);
		topViewDaren.setTitle("达人预测");
		topViewDaren.setBackBtn("");
		pullToRefreshView = (PullToRefreshViewForViewPaper) findViewById(com.brarevio.lotteryman_speed.R.id.pullToRefreshView);
		tabView = (TabView) findViewById(R.id.tabView);
		viewPager = (ScrollLayout) findViewById(R.id.viewPager);		
		try {
			String[] tabDate;
			// Type 4 selects the 307/306/309 codes and any other type the
			// 305/FootballAsian/FootballOverdown codes; in both cases three tab labels line up
			// with three pages.
			if (GameCodeUtil.getJcGameType(gameName) == 4) {
				tabDate = new String[3];
				tabDate[0] = "胜负";
				tabDate[1] = "让分胜负";
				tabDate[2] = "大小分";
				GameModel model = new GameModel();
				model.gameCode = "Sporttrey307";
				model.gameName = "竞彩足球";
				listJc.add(model);
				
				model = new GameModel();
				model.gameCode = "Sporttrey306";
				model.gameName = "亚盘";
				listJc.add(model);
				
				model = new GameModel();
				model.gameCode = "Sporttrey309";
				model.gameName = "大小球";
				listJc.add(model);
				
				tabView.setData(tabDate);
				// Each page gets its game model and the issue, and is added to both the pager and
				// newsViews so their indexes stay aligned.
				for (int i = 0; i < listJc.size(); i++) {
					GroupNewsView newsView = null;
					if (i == 0) {
						newsView = new GroupNewsView(mContext,listJc.get(i),issue);
					}else {
						newsView = new GroupNewsView(mContext,listJc.get(i),issue);
					}
					
				    viewPager.addView(newsView);
				    newsViews.add(newsView);
				}
				
				
			}else {
				tabDate = new String[3];
				tabDate[0] = "单关";
				tabDate[1] = "亚盘";
				tabDate[2] = "大小球";
				
				GameModel model = new GameModel();
				model.gameCode = "Sporttrey305";
				model.gameName = "竞彩足球";
				listJc.add(model);
				
				model = new GameModel();
				model.gameCode = "FootballAsian";
				model.gameName = "亚盘";
				listJc.add(model);
				
				model = new GameModel();
				model.gameCode = "FootballOverdown";
				model.gameName = "大小球";
				listJc.add(model);
				
				tabView.setData(tabDate);
				for (int i = 0; i < listJc.size(); i++) {
					GroupNewsView newsView = null;
					if (i == 0) {
						newsView = new GroupNewsView(mContext,listJc.get(i),issue);
					}else {
						newsView = new GroupNewsView(mContext,listJc.get(i),issue);
					}
					
				    viewPager.addView(newsView);
				    newsViews.add(newsView);
				}
			}
		} catch (Exception e2) {
			e2.printStackTrace();
		}
		
		articleGroupTopLv = findViewById(R.id.articleGroupTopLv);
		leagueTv = (TextView) findViewById(R.id.leagueTv);
		issueTv = (TextView) findViewById(R.id.issueTv);
		timeTv = (TextView) findViewById(R.id.timeTv);
		resultTv = (TextView) findViewById(R.id.resultTv);
		statusTv = (TextView) findViewById(R.id.statusTv);
		hostTv = (TextView) findViewById(R.id.hostTv);
		concedeTv1 = (TextView) findViewById(R.id.concedeTv1);
		guestTv = (TextView) findViewById(R.id.guestTv);
		concedeTv2 = (TextView) findViewById(R.id.concedeTv2);
		hostPicIv = (ImageView) findViewById(R.id.hostPicIv);
		guestPicIv = (ImageView) findViewById(R.id.guestPicIv);
		hostTag = (ImageView) findViewById(R.id.hostTag);
		guestTag = (ImageView) findViewById(R.id.guestTag);
		
		// Measuring with UNSPECIFIED lets the header report its natural height without waiting for
		// a layout pass.
		int w = View.MeasureSpec.makeMeasureSpec(0,  
		         View.MeasureSpec.UNSPECIFIED);  
		int h = View.MeasureSpec.makeMeasureSpec(0,  
		         View.MeasureSpec.UNSPECIFIED);  
		//获取组件高
		articleGroupTopLv.measure(w, h); 
		//获取内容初始padding 
		pullToRefreshViewPadding = articleGroupTopLv.getMeasuredHeight();
		// The padding keeps the article list below the header.
		pullToRefreshView.resetPadding(pullToRefreshViewPadding);
		
	}

	@Override
	protected void ViewListen() {
		tabView.setMyClickListener(new View.OnClickListener() {
					@Override
					@SensorsDataInstrumented
					public void onClick(View v) {
			// Closes any open refresh or load-more indicator so no spinner from the previous page
			// stays visible.
			pullToRefreshView.onRefreshComplete();
			pullToRefreshView.onLoadMoreComplete();
						// The tab's tag must hold its integer index; a missing or non-numeric tag
						// throws here.
						int index = Integer.parseInt(v.getTag().toString());
						viewPager.snapToScreen(index);
						// Requests page 1 for the newly shown page only if it has not loaded yet.
						dealLoadData();
						// The concede labels show only for codes 305 and 306. That is tab 0 in the
						// non-type-4 set and tab 1 in the type-4 set.
						if (listJc.get(index).gameCode.equals("Sporttrey305") || listJc.get(index).gameCode.equals("Sporttrey306")) {
							concedeTv1.setVisibility(View.VISIBLE);
							concedeTv2.setVisibility(View.VISIBLE);
						}else {
							concedeTv1.setVisibility(View.GONE);
							concedeTv2.setVisibility(View.GONE);
						}
						SensorsDataAutoTrackHelper.trackViewOnClick(v);
					}
				});
		viewPager.SetOnViewChangeListener(new OnViewChangeListener() {
			@Override
			public void OnViewChange(int view) {
				pullToRefreshView.onRefreshComplete();
				pullToRefreshView.onLoadMoreComplete();
				// The swipe path mirrors the tab-click path and keeps the tab highlight in sync
				// with the page.
				tabView.setSelected(view);
				dealLoadData();
				if (listJc.get(view).gameCode.equals("Sporttrey305") || listJc.get(view).gameCode.equals("Sporttrey306")) {
					concedeTv1.setVisibility(View.VISIBLE);
					concedeTv2.setVisibility(View.VISIBLE);
				}else {
					concedeTv1.setVisibility(View.GONE);
					concedeTv2.setVisibility(View.GONE);
				}
			}
		});
		// Shared by all pages, since they all report into the single pull-to-refresh container.
		OnRefreshFinishListener onLoadMoreFinishListener = new OnRefreshFinishListener() {
			
			@Override
			public void OnRefreshFinish() {
				pullToRefreshView.onLoadMoreComplete();
			}
		};
		OnRefreshFinishListener onRefreshFinishListener = new OnRefreshFinishListener() {
			
			@Override
			public void OnRefreshFinish() {
				pullToRefreshView.onRefreshComplete();
			}
		};
		// Whichever page reports data last replaces the header model; a null result leaves the
		// header as it was.
		OnDataBackListener onDataBackListener = new OnDataBackListener() {
			
			@Override
			public void OnDataback(Object o) {
				if (o == null) {
					return;
				}
				myArticleGroupModel = (BaseDataModel<ArticleGroupModel>) o;
				model = (ArticleGroupModel) myArticleGroupModel.model;
				initTopData();
			}
		};
		for (GroupNewsView newsView : newsViews) {
			newsView.setOnLoadMoreFinishListener(onLoadMoreFinishListener);
			newsView.setOnRefreshFinishListener(onRefreshFinishListener);
			newsView.setOnDataBackListener(onDataBackListener);
		}
		pullToRefreshView.setOnRefreshListener(new OnRefreshListener() {
			@Override
			public void onRefresh() {
				// Refresh and load-more always act on the page on screen.
				View v = viewPager.getChildAt(viewPager.getCurScreen());
				((GroupNewsView)v).pullTofresh();
			}
		});
		pullToRefreshView.setOnLoadMoreListener(new OnLoadMoreListener() {
			@Override
			public void onLoadMore() {
				View v = viewPager.getChildAt(viewPager.getCurScreen());
				((GroupNewsView)v).pullToLoadMore();
			}
		});
		try {
			// Opens on the tab that matches the gameName extra. 307 goes to 0, 306 and
			// FootballAsian to 1, and 309 and FootballOverdown to 2; other names keep the default
			// screen.
			if (gameName.equals("Sporttrey307")) {
				tabView.setSelected(0);
				viewPager.setToScreen(0);
			}else if (gameName.equals("Sporttrey306")) {
				tabView.setSelected(1);
				viewPager.setToScreen(1);
			}else if (gameName.equals("Sporttrey309")) {
				tabView.setSelected(2);
				viewPager.setToScreen(2);
			}else if (gameName.equals("FootballAsian")) {
				tabView.setSelected(1);
				viewPager.setToScreen(1);
			}else if (gameName.equals("FootballOverdown")) {
				tabView.setSelected(2);
				viewPager.setToScreen(2);
			}
			if (gameName.equals("Sporttrey305") || gameName.equals("Sporttrey306")) {
				concedeTv1.setVisibility(View.VISIBLE);
				concedeTv2.setVisibility(View.VISIBLE);
			}else {
				concedeTv1.setVisibility(View.GONE);
				concedeTv2.setVisibility(View.GONE);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		// Runs after the initial screen is chosen, so the first load targets that page.
		dealLoadData();
	}
	
	/**
	 * Lazy loading: each page's loaded flag means page 1 is requested only once, so switching back
	 * to a page does not reload it.
	 */
	private void dealLoadData() {
		View v = viewPager.getChildAt(viewPager.getCurScreen());
		if (v instanceof GroupNewsView) {
			if (!((GroupNewsView)v).getIsloaded()) {
				((GroupNewsView)v).loadData(1);
			}
		}
	}

	@Override
	protected void DataInit() {
		// A delay of 0 and a period of 1000 ms give a first tick at once, then one every second.
		mTimer = new Timer();
        //立即开始执行定时器任务，然后每隔1秒执行一次。
        long delay = 0;
        long intevalPeriod = 1*1000;
        mTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                // Only a message crosses threads; the page tick itself runs in mHandler.
                mHandler.sendEmptyMessage(0);
            }
        }, delay, intevalPeriod);
	}

	@Override
	protected void Destroy() {
		// Same teardown as finish; the null check makes whichever runs second a no-op.
		try {
			if (mTimer != null) {
		        mTimer.cancel();
		        mTimer = null;
		      }
		      System.gc();
		} catch (Exception e) {
		}
	}
	
	@Override
	public void finish() {
		// Cancelling here stops the ticks as soon as the activity starts closing, rather than
		// waiting for Destroy.
		try {
			if (mTimer != null) {
		        mTimer.cancel();
		        mTimer = null;
		      }
		      System.gc();
		} catch (Exception e) {
		}
		super.finish();
	}

	@SensorsDataInstrumented
	@Override
	public void onClick(View v) {
		// No view id has a case, so clicks are only tracked.
		switch (v.getId()) {
		default:
			break;
		}
		SensorsDataAutoTrackHelper.trackViewOnClick(v);
	}
	public void initTopData() {
		try {
			// Uses the same game-type check as ViewInit to choose the filler. Any exception from
			// parsing or missing data is printed and may leave the header partly filled.
			if (GameCodeUtil.getJcGameType(gameName) == 4) {
				initJL();
			}else {
				initJZ();
			}
		} catch (Exception e2) {
			e2.printStackTrace();
		}
	}
	
	/**
	 * Fills the header from the first item whose GameName is Sporttrey301, then stops; with no
	 * such item or a null list the header is left unchanged.
	 */
	public void initJZ() {
		if (model.sprotterylist != null) {
			for (JcDataItem item : model.sprotterylist) {
				if(item.GameName.equals("Sporttrey301")){
					leagueTv.setText(item.LeagueName);
					issueTv.setText(item.IssueShort);
					String matchTime = item.MatchTime.replace("T", " ");
					Date matchTimeDate = TimeHelper.CommonStrToDate(matchTime, "yyyy-MM-dd HH:mm:ss");
					
					// A value shaped yyyy-MM-dd HH:mm:ss is cut from after the first '-' to before
					// the last ':', leaving MM-dd HH:mm.
					matchTime = matchTime.substring(matchTime.indexOf("-") + 1, matchTime.lastIndexOf(":"));
					timeTv.setText(matchTime);
					
					// A null or empty score shows VS instead.
					if (item.FullScore != null && item.FullScore.length() > 0) {
						resultTv.setText(item.FullScore);
					}else {
						resultTv.setText("VS");
					}
					
					String systime = myArticleGroupModel.addition.systime;
					// Drops everything from the last '.', so systime must contain one; otherwise
					// substring gets -1 and throws into initTopData's catch.
					systime = systime.substring(0, systime.lastIndexOf("."));
					Date nowTime = TimeHelper.CommonStrToDate(systime.replace("T", " "),"yyyy-MM-dd HH:mm:ss");
					// Adds 28,800,000 ms (eight hours) to the parsed server time before comparing
					// it with the match time. If the result is later, the not-started label is
					// hidden; otherwise it is shown.
					long now = nowTime.getTime() + 28800000;
					if (new Date(now).getTime() - matchTimeDate.getTime() > 0) {
						statusTv.setVisibility(View.GONE);
					}else {
						statusTv.setVisibility(View.VISIBLE);
						statusTv.setText("未开场");
					}
					hostTv.setText(item.HomeTeamName);
					guestTv.setText(item.GuestTeamName);
					ImageLoader.getInstance().displayImage(model.hometeampic, hostPicIv, zqOptions);
					ImageLoader.getInstance().displayImage(model.guestteampic, guestPicIv, zqOptions);
					// A positive concede shows with a plus sign in the theme colour, and zero or
					// negative as is in green: 1 gives (+1), -1 gives (-1), 0 gives (0).
					if (item.Concede > 0) {
						concedeTv1.setText("(+"+(int)item.Concede+")");
						int b = (int) mContext.getResources().getColor(R.color.second_theme_color);
						concedeTv1.setTextColor(b);
					}else {
						concedeTv1.setText("("+(int)item.Concede+")");
						int b = (int) mContext.getResources().getColor(R.color.color_green_429a12);
						concedeTv1.setTextColor(b);
					}
					break;
				}
				
			}
		}
	}
	
	/**
	 * Same header fill as initJZ, but it matches the first item with code 306, 307 or 309. It also
	 * swaps home and guest in names, pictures and tags, and uses lqOptions.
	 */
	public void initJL() {
		if (model.sprotterylist != null) {
			for (JcDataItem item : model.sprotterylist) {
				if(item.GameName.equals("Sporttrey306") || item.GameName.equals("Sporttrey307") || item.GameName.equals("Sporttrey309")){
					leagueTv.setText(item.LeagueName);
					issueTv.setText(item.IssueShort);
					String matchTime = item.MatchTime.replace("T", " ");
					Date matchTimeDate = TimeHelper.CommonStrToDate(matchTime, "yyyy-MM-dd HH:mm:ss");
					
					matchTime = matchTime.substring(matchTime.indexOf("-") + 1, matchTime.lastIndexOf(":"));
					timeTv.setText(matchTime);
					
					if (item.FullScore != null && item.FullScore.length() > 0) {
						resultTv.setText(item.FullScore);
					}else {
						resultTv.setText("VS");
					}
					
					String systime = myArticleGroupModel.addition.systime;
					systime = systime.substring(0, systime.lastIndexOf("."));
					Date nowTime = TimeHelper.CommonStrToDate(systime.replace("T", " "),"yyyy-MM-dd HH:mm:ss");
					long now = nowTime.getTime() + 28800000;
					if (new Date(now).getTime() - matchTimeDate.getTime() > 0) {
						statusTv.setVisibility(View.GONE);
					}else {
						statusTv.setVisibility(View.VISIBLE);
						statusTv.setText("未开场");
					}
					// 篮球主客队显示位置与足球相反
					hostTv.setText(item.GuestTeamName);
					guestTv.setText(item.HomeTeamName);
					ImageLoader.getInstance().displayImage(model.guestteampic, hostPicIv, lqOptions);
					ImageLoader.getInstance().displayImage(model.hometeampic, guestPicIv, lqOptions);
					hostTag.setImageResource(R.drawable.guest_tag);
					guestTag.setImageResource(R.drawable.host_tag_f);
					// Only a 306 item writes the concede, and it goes to the second label without
					// the int cast used in initJZ.
					if (item.GameName.equals("Sporttrey306")) {
						if (item.Concede > 0) {
							concedeTv2.setText("(+"+item.Concede+")");
							int b = (int) mContext.getResources().getColor(R.color.second_theme_color);
							concedeTv2.setTextColor(b);
						}else {
							concedeTv2.setText("("+item.Concede+")");
							int b = (int) mContext.getResources().getColor(R.color.color_green_429a12);
							concedeTv2.setTextColor(b);
						}
					}
					break;
				}
				
			}
		}
	}
}
