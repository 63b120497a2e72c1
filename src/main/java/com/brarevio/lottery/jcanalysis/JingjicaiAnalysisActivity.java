/*
 * Shows one match's analysis page: a collapsible header with team names, score, status and logos,
 * a strip of short remarks, a row of three percentage figures, and five swipeable sub-tab views.
 * AppInit reads the extras, ViewInit builds the header and the five tab views, and DataInit fills
 * the header from the passed gameModel and starts two async requests. Their callbacks refill the
 * header, hand parts of the parsed briefing to the tab views and re-measure the header. Tab
 * clicks, swipes and pull-to-refresh all go through tabIndex, which picks the tab whose firstLoad
 * or loadData runs. Scroll callbacks feed resetImgPos, which moves and recolors the names and
 * score using heights cached by resetPadding.
 */
package com.brarevio.lottery.jcanalysis;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brarevio.lottery.asynctask.CallEarliest;
import com.brarevio.lottery.asynctask.Callable;
import com.brarevio.lottery.asynctask.Callback;
import com.brarevio.lottery.listen.OnRefreshFinishListener;
import com.brarevio.lottery.listen.OnRefreshListener;
import com.brarevio.lottery.listen.OnScrollChangedListener;
import com.brarevio.lottery.listen.OnViewChangeListener;
import com.brarevio.lottery.model.AttentionModel;
import com.brarevio.lottery.model.BaseDataModel;
import com.brarevio.lottery.model.Bifenzhibo2Model;
import com.brarevio.lottery.model.DarenInfoModel;
import com.brarevio.lottery.model.JcBetBriefingDataModel;
import com.brarevio.lottery.model.JcListItemNewModel;
import com.brarevio.lottery.uitl.ApiAddressHelper;
import com.brarevio.lottery.uitl.Common;
import com.brarevio.lottery.uitl.HttpHelper;
import com.brarevio.lottery.uitl.StrUtil;
import com.brarevio.lottery.uitl.ToastUtils;
import com.brarevio.lottery.view.MyFramelayout;
import com.brarevio.lottery.view.ProgressView;
import com.brarevio.lottery.view.PullToRefreshViewForViewPaper;
import com.brarevio.lottery.view.ScrollLayout;
import com.brarevio.lottery.view.TabView;
import com.brarevio.lotteryman.ArticleGroupActivity;
import com.brarevio.lotteryman.LoginActivity;
import com.brarevio.lotteryman.R;
import com.brarevio.lotterymanNew.LotteryManApplication;
import com.brarevio.lotterymanNew.ui.base.BaseActivity;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.HashMap;

public class JingjicaiAnalysisActivity extends BaseActivity implements
		View.OnClickListener {

	TextView titleTv;
	LinearLayout backBtn;
	private View favBtn;
	private ImageView favImg;

	private LinearLayout topForHideLv;
	private LinearLayout topForHideLv1;
	private LinearLayout topForHideLv2;

	private View jcDarenLayout1;
	private ImageView jcDarenImg0;
	private TextView jcDarenText0;
	private TextView jcDarenImg1;
	private TextView jcDarenText1;
	private ImageView jcDarenImg2;
	private TextView jcDarenText2;

	private PullToRefreshViewForViewPaper pullToRefreshView;
	private ScrollLayout viewPager;

	private MyFramelayout myFramelayout;
	private TextView HomeTeam; // 主队名称
	private ImageView homeImg;

	private TextView MatchTime; // 比赛时间
	private ImageView guestImg;

	private TextView GuestTeam; // 客队名称
	private TextView SclassName; // 赛事名称
	private TextView statusTv; // 比赛状态
	private TextView vsTv; // 比赛比分
	TextView backTv;

	private TabView tabView;

	private DisplayImageOptions options;


	/**
	 * Follow state shown by favImg; it starts false here and is flipped after each successful
	 * follow request, so the next toast and icon depend on it.
	 */
	public boolean Attention;

	JcAnalysisTabSel1 analysisTabSel1;
	JcAnalysisTabSel2 analysisTabSel2;
	JcAnalysisTabSel3 analysisTabSel3;
	JcAnalysisTabSel4 analysisTabSel4;
	JcAnalysisTabSel5 analysisTabSel5;

	Handler handler;

	private ArrayList<View> viewContainter = new ArrayList<View>();
	/**
	 * Holds the five tab views at indexes 0 to 4, in the same order as viewContainter and as the
	 * pager pages.
	 */
	private View[] content = new View[5];

	/**
	 * Last parsed briefing response, replaced on each successful parse in loadData.
	 */
	private BaseDataModel<JcBetBriefingDataModel> bdModel;
	private String scheduleId = "";
	private String issue = "";
	private String title = "";
	/**
	 * Current tab, 0 to 4, shared by tab clicks, swipe callbacks, load and firstLoad; any other
	 * value makes load and firstLoad do nothing.
	 */
	private int tabIndex = 0;
	private boolean isNeedShowDialog = true;
	private JcListItemNewModel gameModel;

	LinearLayout jianbaoPadding, jianbaoLv, jianbaoTagLv,
			jianbaoMoreLv, jianbaoMoreSv, jianbaoDeleteImg;
	RelativeLayout jianbaoRv;
	ImageView jianbaoTag;
	TextView jianbaoTv;
	ListView jianbaoListView;

	/**
	 * True while the full remark panel is open; clicks and onKeyDown read it to choose between
	 * showing and hiding.
	 */
	boolean isJianbaoZhankai = false;

	/**
	 * Scroll distance over which the header is interpolated; resetPadding sets it to
	 * headPart1Height and resetImgPos divides by it.
	 */
	int paddingTop = 0;
	int lastTop = 0;

	int headPartHeight = 0; // topForHideLv的高度
	int headPart1Height = 0; // topForHideLv1的高度
	int headPart2Height = 0; // 两者的差值（topForHideLv2的高度）

	/**
	 * Alpha reached by the previous fade, used as the start of the next AlphaAnimation so the fade
	 * continues from where it stopped.
	 */
	float lastRadio = 0;
	/**
	 * Returned to the caller in finish; stays 0 unless a follow request succeeds, which sets it to
	 * 1.
	 */
	int needLoadData = 0;

	@Override
	protected void AppInit() {
		setContentView(R.layout.activity_jingjicai_analysis);
		// Extras fill scheduleId, title, tabIndex (default 0) and gameModel; DataInit reads
		// gameModel's fields directly, so callers must supply it.
		Intent intent = getIntent();
		if (intent != null) {
			Bundle bundle = intent.getExtras();
			if (bundle != null) {
				scheduleId = bundle.getString("scheduleId");
				title = bundle.getString("title");
				tabIndex = bundle.getInt("tabIndex", 0);
				gameModel = (JcListItemNewModel) bundle.getSerializable("gameModel");
			}
		}

		options = Common.getDefaultImageOptions(R.drawable.game_sporttreyfootball);
	}

	@Override
	protected void ViewInit() {

		backBtn = (LinearLayout) findViewById(R.id.backBtn);
		backTv = (TextView) findViewById(R.id.backTv);
		titleTv = (TextView) findViewById(R.id.titleTv);

		favBtn = findViewById(R.id.favBtn);
		favImg = (ImageView) findViewById(R.id.favImg);

		topForHideLv = (LinearLayout) findViewById(R.id.topForHideLv);
		topForHideLv1 = (LinearLayout) findViewById(R.id.topForHideLv1);
		topForHideLv2 = (LinearLayout) findViewById(R.id.topForHideLv2);

		jcDarenLayout1 = findViewById(R.id.jcDarenLayout1);
		jcDarenImg0 = (ImageView) findViewById(R.id.jcDarenImg0);
		jcDarenText0 = (TextView) findViewById(R.id.jcDarenText0);
		jcDarenImg1 = (TextView) findViewById(R.id.jcDarenImg1);
		jcDarenText1 = (TextView) findViewById(R.id.jcDarenText1);
		jcDarenImg2 = (ImageView) findViewById(R.id.jcDarenImg2);
		jcDarenText2 = (TextView) findViewById(R.id.jcDarenText2);

		pullToRefreshView = (PullToRefreshViewForViewPaper) findViewById(com.brarevio.lotteryman_speed.R.id.pullToRefreshView);
		myFramelayout = (MyFramelayout) findViewById(R.id.myFramelayout);

		HomeTeam = (TextView) findViewById(R.id.HomeTeam); // 主队名称
		homeImg = (ImageView) findViewById(R.id.homeImg);


		MatchTime = (TextView) findViewById(R.id.MatchTime); // 比赛时间
		guestImg = (ImageView) findViewById(R.id.guestImg);


		GuestTeam = (TextView) findViewById(R.id.GuestTeam); // 客队名称
		SclassName = (TextView) findViewById(R.id.SclassName); // 赛事名称
		statusTv = (TextView) findViewById(R.id.statusTv); // 比赛状态
		vsTv = (TextView) findViewById(R.id.vsTv); // 比赛比分

		tabView = (TabView) findViewById(R.id.tabView);
		viewPager = (ScrollLayout) findViewById(R.id.viewPager);

		jianbaoPadding = (LinearLayout) findViewById(R.id.jianbaoPadding);
		jianbaoLv = (LinearLayout) findViewById(R.id.jianbaoLv);

		jianbaoRv = (RelativeLayout) findViewById(R.id.jianbaoRv);
		jianbaoTv = (TextView) findViewById(R.id.jianbaoTv);
		jianbaoTagLv = (LinearLayout) findViewById(R.id.jianbaoTagLv);
		jianbaoTag = (ImageView) findViewById(R.id.jianbaoTag);
		jianbaoMoreLv = (LinearLayout) findViewById(R.id.jianbaoMoreLv);
		jianbaoMoreSv = (LinearLayout) findViewById(R.id.jianbaoMoreSv);
		jianbaoListView = (ListView) findViewById(R.id.jianbaoListView);
		jianbaoDeleteImg = (LinearLayout) findViewById(R.id.jianbaoDeleteImg);

		jianbaoRv.setOnClickListener(this);
		jianbaoTagLv.setOnClickListener(this);
		backBtn.setOnClickListener(this);
		jianbaoMoreSv.setOnClickListener(this);
		jianbaoDeleteImg.setOnClickListener(this);
		favBtn.setOnClickListener(this);

        // The five titles match by position the tab views 0 to 4 added below; the click listener
        // expects each clicked title's tag to hold its index as text.
        String[] tabTitle = new String[]{"分析", "欧赔", "亚盘", "积分", "实况"};
		tabView.changeTheme("saishifenxi");
		tabView.setData(tabTitle);
		tabView.setMyClickListener(new View.OnClickListener() {

			@Override
			@SensorsDataInstrumented
			public void onClick(View v) {
				if (v.getTag() != null) {
					// The tag text is parsed as the tab index; moving the pager and calling
					// firstLoad keeps tabIndex, the visible page and the loaded data in step. A
					// null tag skips both.
					int index = Integer.parseInt(v.getTag().toString());
					tabIndex = index;
					viewPager.setToScreen(tabIndex);
					firstLoad();
				}
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
			}
		});

		// Delayed fallback for the scroll listener below: the message code carries the scroll
		// offset, but handling ignores it, shows the names and score and places them at
		// -headPartHeight + headPart2Height, which equals -headPart1Height, i.e. -paddingTop, so
		// resetImgPos takes its fully collapsed branch.
		handler = new Handler() {
			@Override
			public void handleMessage(Message msg) {
				HomeTeam.setVisibility(View.VISIBLE);
				GuestTeam.setVisibility(View.VISIBLE);
				vsTv.setVisibility(View.VISIBLE);

				resetImgPos(-headPartHeight + headPart2Height);
			}
		};

		pullToRefreshView
				.setOnScrollChangedListener(new OnScrollChangedListener() {
					@Override
					public void onScrollChanged(int l, int t, int oldl, int oldt) {
						// 控件尚未完成布局时，稍后再定位
						if (GuestTeam.getWidth() == 0) {
							// Before layout GuestTeam has zero width and the position math uses
							// the widths, so placement is retried 10 ms later through the handler.
							handler.sendEmptyMessageDelayed(t, 10);
						} else {
							// The offset is shifted by headPart2Height: with heights 300 and 200
							// (difference 100), t = -300 maps to -200, the collapsed end, and t =
							// -100 maps to 0, the expanded end.
							resetImgPos(t + headPart2Height);
						}
					}
				});

		// Pull-to-refresh reloads only the current tab, through load.
		pullToRefreshView.setOnRefreshListener(new OnRefreshListener() {

			@Override
			public void onRefresh() {
				load();
			}
		});

		// Measures the header parts now so resetImgPos has heights before the first scroll event.
		resetPadding();


		// Any scroll inside the content frame collapses the header: names and score jump to the
		// collapsed layout and the outer view scrolls to -headPartHeight.
		myFramelayout.setOnScrollChangedListener(new OnScrollChangedListener() {
			@Override
			public void onScrollChanged(int l, int t, int oldl, int oldt) {
				resetImgPos(-headPartHeight + headPart2Height);

				pullToRefreshView.smoothScrollTo(-headPartHeight);
			}
		});

		// One shared listener lets every tab end the pull-to-refresh animation.
		OnRefreshFinishListener o = new OnRefreshFinishListener() {
			@Override
			public void OnRefreshFinish() {
				pullToRefreshView.onRefreshComplete();
			}
		};

		// Only the first two tab views receive gameModel; all five get scheduleId and the shared
		// refresh-finish listener.
		analysisTabSel1 = new JcAnalysisTabSel1(this);
		analysisTabSel1.setScheduleId(scheduleId);
		analysisTabSel1.setGameModel(gameModel);
		analysisTabSel1.setOnRefreshFinishListener(o);
		content[0] = analysisTabSel1;
		viewContainter.add(content[0]);

		analysisTabSel2 = new JcAnalysisTabSel2(mContext);
		analysisTabSel2.setScheduleId(scheduleId);
		analysisTabSel2.setGameModel(gameModel);
		analysisTabSel2.setOnRefreshFinishListener(o);
		content[1] = analysisTabSel2;
		viewContainter.add(content[1]);

		analysisTabSel3 = new JcAnalysisTabSel3(mContext);
		analysisTabSel3.setScheduleId(scheduleId);
		analysisTabSel3.setOnRefreshFinishListener(o);
		content[2] = analysisTabSel3;
		viewContainter.add(content[2]);

		analysisTabSel4 = new JcAnalysisTabSel4(mContext);
		analysisTabSel4.setScheduleId(scheduleId);
		analysisTabSel4.setOnRefreshFinishListener(o);
		content[3] = analysisTabSel4;
		viewContainter.add(content[3]);

		analysisTabSel5 = new JcAnalysisTabSel5(mContext);
		analysisTabSel5.setScheduleId(scheduleId);
		analysisTabSel5.setOnRefreshFinishListener(o);
		content[4] = analysisTabSel5;
		viewContainter.add(content[4]);

		content[0].setTag(0);
		content[1].setTag(1);
		content[2].setTag(2);
		content[3].setTag(3);
		content[4].setTag(4);

		// Pages are added in content order, so page index 0 is analysisTabSel1 and page 4 is
		// analysisTabSel5.
		for (int i = 0; i < content.length; i++)
			viewPager.addView(content[i]);

		// A swipe reports the new page index, which updates tabIndex, highlights the matching
		// title and loads that tab.
		viewPager.SetOnViewChangeListener(new OnViewChangeListener() {
			@Override
			public void OnViewChange(int view) {
				tabIndex = view;
				tabView.setSelected(tabIndex);
				firstLoad();
			}
		});

		// Opens the tab requested by the extras; firstLoad runs after setTabSel so it targets that
		// tab.
		setTabSel(tabIndex);

		firstLoad();
	}



	@Override
	protected void DataInit() {

		//先用实时数据显示
		HomeTeam.setText(gameModel.host);
		try {
			String shijian = gameModel.matchTime;
			// Keeps the text between the first dash and the last colon: "a-b c:d:e" shows as "b
			// c:d". With no dash the text starts at index 0; with no colon, or a colon before the
			// dash, substring throws and the full string is shown.
			int a = shijian.indexOf("-");
			int b = shijian.lastIndexOf(":");
			String time = shijian.substring(a + 1, b);
			MatchTime.setText(time);
		} catch (Exception ex) {
			MatchTime.setText(gameModel.matchTime);
		}
		GuestTeam.setText(gameModel.guest);
		SclassName.setText(gameModel.leagueStr);

		//主动刷新数据
		loadData();
		getDarenInfo();
	}

	@Override
	protected void ViewListen() {

	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	@Override
	@SensorsDataInstrumented
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.backBtn:
				finish();
				break;
			case R.id.favBtn:
				// An empty token opens the login page with a tip instead of sending the follow
				// request.
				if (LotteryManApplication.token.equals("")) {

					Common.toActivity(mContext, LoginActivity.class, null);
					ToastUtils.showLoginTip(mContext);
				} else {
					AddSportteryMatchAttention(); // 关注或取消关注
				}
				break;

			// Tapping the remark strip or its expander toggles the full list.
			case R.id.jianbaoTagLv:
			case R.id.jianbaoRv:
				if (isJianbaoZhankai) {
					hideJianbao();
				} else {
					showJianbao();
				}

				break;

			// Tapping the list backdrop or its close button only hides it.
			case R.id.jianbaoMoreSv:
			case R.id.jianbaoDeleteImg:
				hideJianbao();
				break;
		}
		SensorsDataAutoTrackHelper.trackViewOnClick(v);
	}

	public void setTabSel(int index) {
		tabIndex = index;
		viewPager.setToScreen(tabIndex);
	}

	/**
	 * Tab 0's data comes from loadData's callback, so refreshing tab 0 re-requests the briefing
	 * and expert figures here; other tabs reload themselves.
	 */
	public void load() {
		if (tabIndex == 0) {
			loadData();  //完整解析数据
			getDarenInfo();
		} else if (tabIndex == 1) {
			analysisTabSel2.loadData();
		} else if (tabIndex == 2) {
			analysisTabSel3.loadData();
		} else if (tabIndex == 3) {
			analysisTabSel4.loadData();
		} else if (tabIndex == 4) {
			analysisTabSel5.loadData();
		}
	}

	/**
	 * Runs the current tab's firstLoad; tab clicks and swipes call it each time, so one tab can
	 * receive it many times.
	 */
	public void firstLoad() {
		if (tabIndex == 0) {
			analysisTabSel1.firstLoad();
		} else if (tabIndex == 1) {
			analysisTabSel2.firstLoad();
		} else if (tabIndex == 2) {
			analysisTabSel3.firstLoad();
		} else if (tabIndex == 3) {
			analysisTabSel4.firstLoad();
		} else if (tabIndex == 4) {
			analysisTabSel5.firstLoad();
		}
	}

	private void loadData() {
		// Uses the param map declared outside this class; clearing first drops keys left by
		// earlier requests.
		param.clear();
		param.put("scheduleId", scheduleId);
		doAsync(new CallEarliest<String>() {

			@Override
			public void onCallEarliest() throws Exception {
				if (isNeedShowDialog) {
					isNeedShowDialog = false;
				}
			}

		}, new Callable<String>() {

			@Override
			public String call() throws Exception {
				return HttpHelper.getInstance(mContext).Post(
						ApiAddressHelper.JcBriefingData(), param);
			}

		}, new Callback<String>() {

			@Override
			public void onCallback(String result) {
				// The refresh spinner and progress view are dismissed before any check, so they
				// stop on every outcome, including blank or malformed responses.
				pullToRefreshView.onRefreshComplete();
				ProgressView.dismissProgress(pgView);
				try {
					if (StrUtil.isBlank(result)) {
						ToastUtils.showNetwrong(mContext);
						return;
					}
					// Malformed JSON or a null parse shows a data-error toast and leaves the page
					// as it was.
					try {
						bdModel = gson.fromJson(result,
								new TypeToken<BaseDataModel<JcBetBriefingDataModel>>() {
								}.getType());
					} catch (JsonSyntaxException e) {
						Log.e("iws", " json转换错误 e: " + e);
						ToastUtils.showDataError(mContext);
						return;
					}

					if (bdModel == null) {
						ToastUtils.showDataError(mContext);
						return;
					}

					// The addition block is passed to Common.updateToken before the status check,
					// so it applies even on a failure status.
					if (bdModel.addition != null) {
						Common.updateToken(bdModel.addition);
					}

					// Status 0 is success; any other status shows the server message.
					if (bdModel.status == 0) {

						//这里先赋值数据给子TAB，再加载数据
						analysisTabSel1.setSclassId(bdModel.model.SclassId);
						analysisTabSel4.seTeamId(bdModel.model.HomeTeamId,
								bdModel.model.GuestTeamId);

						analysisTabSel4
								.seTeamClass(bdModel.model.SclassName.trim());

						analysisTabSel1.setData(bdModel);
						// Tab 1 redraws at once only while it is visible; otherwise it only keeps
						// the data given through setData.
						if(tabIndex==0)  //如果在tab1的时候，立马刷新数据
						analysisTabSel1.refreshView();

						analysisTabSel2.setData(bdModel);
						// Tab 5 receives only the status text and match time, not the model.
						analysisTabSel5.setBifenzhiboMatchStatusModel(
                                bdModel.model.status, bdModel.model.MatchTime);

						// trim throws on a null name; the outer catch then logs and the rest of
						// the header stays unfilled.
						HomeTeam.setText(bdModel.model.HomeTeamName.trim());

						try {
							String shijian = bdModel.model.MatchTime;
							int a = shijian.indexOf("-");
							int b = shijian.lastIndexOf(":");
							String time = shijian.substring(a + 1, b);
							MatchTime.setText(time);
						} catch (Exception ex) {
							MatchTime.setText(bdModel.model.MatchTime);
						}

						GuestTeam.setText(bdModel.model.GuestTeamName.trim());
						SclassName.setText(bdModel.model.SclassName.trim());
						// Any score other than the plain "VS" has "VS" replaced by " : ", so
						// "2VS1" shows as "2 : 1".
						String defen = bdModel.model.score;
						if (!defen.equals("VS")) {
							defen = defen.replace("VS", " : ");
							vsTv.setText(defen);
						} else {
							vsTv.setText(defen);
						}
						statusTv.setText(bdModel.model.status);


						ImageLoader.getInstance().displayImage(
								bdModel.model.hmp, homeImg, options);
						ImageLoader.getInstance().displayImage(
								bdModel.model.gmp, guestImg, options);


						// A non-empty remark list shows the strip with its first remark,
						// collapsed; the expander appears and the adapter is built only for two or
						// more remarks. Null or empty hides the strip.
						if (bdModel.model.remarkList != null
								&& bdModel.model.remarkList.length > 0) {
							jianbaoPadding.setVisibility(View.VISIBLE);
							jianbaoLv.setVisibility(View.VISIBLE);
							jianbaoTv.setText(bdModel.model.remarkList[0]);

							isJianbaoZhankai = false;
							jianbaoTagLv.setVisibility(View.INVISIBLE);
							jianbaoMoreSv.setVisibility(View.GONE);

							if (bdModel.model.remarkList.length > 1) {
								jianbaoTagLv.setVisibility(View.VISIBLE);
								JianbaoAdapter adapter = new JianbaoAdapter(mContext,
										bdModel.model.remarkList);
								jianbaoListView.setAdapter(adapter);
							}
						} else {
							jianbaoPadding.setVisibility(View.GONE);
							jianbaoLv.setVisibility(View.GONE);
						}
						// Remark visibility changes the header height, so heights are re-measured
						// and the header scrolled again.
						resetPadding();
					} else {
						ToastUtils.show(mContext, bdModel.msg);
					}
				} catch (Exception e) {
					Log.e("iws", " loadData e:" + e);
				}
			}

		});
	}

	/**
	 * 根据头部滚动位置重新摆放主客队名称和比分，并调整标题栏透明度
	 * 
	 * @param lastTop
	 *            头部当前的滚动位置
	 */

	public void resetImgPos(int lastTop) {
		float radio;
		this.lastTop = lastTop;

		// Three ranges of lastTop: (-paddingTop, 0] interpolates, above 0 keeps the expanded
		// layout, and -paddingTop or below keeps the collapsed layout. With paddingTop 0 the first
		// range is empty and 0 falls to the collapsed branch, so the division below never sees
		// zero.
		if (lastTop <= 0 && lastTop > -paddingTop) {
			int paddTop = Math.abs(lastTop);
			float d = Common.GetD(mContext);
			int w = Common.GetW(mContext);
			// radio is the collapsed fraction and rest the expanded one: with paddingTop 200 and
			// lastTop -50, radio is 0.25 and rest 0.75.
			radio = (float) paddTop / (float) paddingTop;
			float rest = 1 - radio;

			// 白色字体
			String al = Integer.toHexString((int) (255 * rest));
			if (al.length() == 1) {
				al = "0" + al;
			}
			// 变色
			int color = Color.parseColor("#" + al + al + al);

			// 主队
			int homeWidth = HomeTeam.getWidth();
			int homeHeight = HomeTeam.getHeight();
			// The home name's left edge goes from w/6 - width/2 when collapsed to w/3 - width +
			// w/24 when expanded; with w 1080 and width 200 that is 80 and 205. Its top rises by
			// homeRise × rest above the collapsed top.
			int homeRise = (int) (paddingTop - d * 10 + homeHeight / 2);
			int homeEndLeft = w / 3 - homeWidth;
			int homeStartLeft = w / 6 - homeWidth / 2;
			int homeLeft = (int) (homeStartLeft + (homeEndLeft - homeStartLeft + w / 24) * rest);
			int homeTop = (int) (backBtn.getHeight() + paddingTop
					- homeHeight - d * 10 - homeRise * rest);
			HomeTeam.layout(homeLeft, homeTop, homeWidth + homeLeft, homeHeight + homeTop);
			HomeTeam.setTextColor(color);

			// 客队
			int guestWidth = GuestTeam.getWidth();
			int guestHeight = GuestTeam.getHeight();
			int guestRise = (int) (paddingTop - d * 10 + guestHeight / 2);
			int guestStartLeft = w / 6 * 5 - guestWidth / 2;
			int guestLeft = (int) (guestStartLeft
					- (guestStartLeft - w / 6 * 4 + w / 24) * rest);
			int guestTop = (int) (backBtn.getHeight() + paddingTop
					- d * 10 - guestHeight - guestRise * rest);
			GuestTeam.layout(guestLeft, guestTop, guestWidth + guestLeft, guestHeight + guestTop);
			GuestTeam.setTextColor(color);

			// vsTv 比分
			int vsHeight = vsTv.getHeight();
			int vsRise = (int) (backBtn.getHeight() / 2 + statusTv.getHeight() + d * 5 + vsHeight / 2);
			int vsTop = (int) (backBtn.getHeight() + statusTv.getHeight() + d * 5 - vsRise * rest);
			vsTv.layout(0, vsTop, w, vsHeight + vsTop);
			vsTv.setTextColor(color);

			// Back label, title and header fade from the previous alpha to radio; fillAfter keeps
			// the end alpha and lastRadio makes the next fade start from it.
			AlphaAnimation alphaAnimation = new AlphaAnimation(lastRadio, radio);
			alphaAnimation.setFillAfter(true);
			lastRadio = radio;
			backTv.startAnimation(alphaAnimation);
			titleTv.startAnimation(alphaAnimation);
			topForHideLv.startAnimation(alphaAnimation);
		} else if (lastTop > 0) {
			// Pulled past the top: the same layout as the expanded end of the range, with rest 1,
			// white text and alpha 0.
			radio = 0;
			float d = Common.GetD(mContext);
			int w = Common.GetW(mContext);
			float rest = 1 - radio;

			// 白色字体
			String al = Integer.toHexString((int) (255 * rest));
			if (al.length() == 1) {
				al = "0" + al;
			}
			// 变色
			int color = Color.parseColor("#" + al + al + al);

			// 主队
			int homeWidth = HomeTeam.getWidth();
			int homeHeight = HomeTeam.getHeight();
			int homeRise = (int) (paddingTop - d * 10 + homeHeight / 2);
			int homeEndLeft = w / 3 - homeWidth;
			int homeStartLeft = w / 6 - homeWidth / 2;
			int homeLeft = (int) (homeStartLeft + (homeEndLeft - homeStartLeft + w / 24) * rest);
			int homeTop = (int) (backBtn.getHeight() + paddingTop
					- homeHeight - d * 10 - homeRise * rest);
			HomeTeam.layout(homeLeft, homeTop, homeWidth + homeLeft, homeHeight + homeTop);
			HomeTeam.setTextColor(color);

			// 客队
			int guestWidth = GuestTeam.getWidth();
			int guestHeight = GuestTeam.getHeight();
			int guestRise = (int) (paddingTop - d * 10 + guestHeight / 2);
			int guestStartLeft = w / 6 * 5 - guestWidth / 2;
			int guestLeft = (int) (guestStartLeft
					- (guestStartLeft - w / 6 * 4 + w / 24) * rest);
			int guestTop = (int) (backBtn.getHeight() + paddingTop
					- guestHeight - d * 10 - guestRise * rest);
			GuestTeam.layout(guestLeft, guestTop, guestWidth + guestLeft, guestHeight + guestTop);
			GuestTeam.setTextColor(color);

			// vsTv 比分
			int vsHeight = vsTv.getHeight();
			int vsRise = (int) (backBtn.getHeight() / 2 + statusTv.getHeight() + d * 5 + vsHeight / 2);
			int vsTop = (int) (backBtn.getHeight() + statusTv.getHeight() + d * 5 - vsRise * rest);
			vsTv.layout(0, vsTop, w, vsHeight + vsTop);
			vsTv.setTextColor(color);

			AlphaAnimation alphaAnimation = new AlphaAnimation(lastRadio, radio);
			alphaAnimation.setFillAfter(true);
			lastRadio = radio;
			backTv.startAnimation(alphaAnimation);
			titleTv.startAnimation(alphaAnimation);
			topForHideLv.startAnimation(alphaAnimation);
		} else {
			// Collapsed or beyond: black text at the collapsed positions, moved by paddTop -
			// paddingTop so it follows further scrolling; lastTop -250 with paddingTop 200 moves
			// it 50 px down. Clearing the animations drops the alpha kept by fillAfter.
			int w = Common.GetW(mContext);
			float d = Common.GetD(mContext);
			int paddTop = Math.abs(lastTop);
			int homeLeft = w / 6 - HomeTeam.getWidth() / 2;
			int homeTop = (int) (backBtn.getHeight() + paddingTop
					- HomeTeam.getHeight() - d * 10 + (float) paddTop
					- paddingTop);
			HomeTeam.layout(homeLeft, homeTop, homeLeft + HomeTeam.getWidth(),
					homeTop + HomeTeam.getHeight());
			HomeTeam.setTextColor(Color.BLACK);

			int guestLeft = w / 6 * 5 - GuestTeam.getWidth() / 2;
			int guestTop = (int) (backBtn.getHeight() + paddingTop
					- GuestTeam.getHeight() - d * 10 + (float) paddTop
					- paddingTop);
			GuestTeam.layout(guestLeft, guestTop, guestLeft
					+ GuestTeam.getWidth(), guestTop + GuestTeam.getHeight());
			GuestTeam.setTextColor(Color.BLACK);

			// vsTv 比分
			int scoreTop = (int) (backBtn.getHeight() + statusTv.getHeight() + d * 5 + (float) paddTop - paddingTop);
			vsTv.layout(0, scoreTop, w, vsTv.getHeight() + scoreTop);
			vsTv.setTextColor(Color.BLACK);

			backTv.clearAnimation();
			titleTv.clearAnimation();
			topForHideLv.clearAnimation();
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// While the remark panel is open, any key hides it and is consumed; otherwise default
		// handling applies.
		if (isJianbaoZhankai) {
			hideJianbao();
			return true;
		} else {
			return super.onKeyDown(keyCode, event);
		}
	}

	/**
	 * The backdrop becomes visible first, then the panel slides up from one screen height below
	 * over 300 ms.
	 */
	public void showJianbao() {
		isJianbaoZhankai = true;

		jianbaoMoreSv.setVisibility(View.VISIBLE);

		TranslateAnimation animation = new TranslateAnimation(0, 0,
				Common.GetH(mContext), 0);
		animation.setDuration(300);
		jianbaoMoreLv.startAnimation(animation);
	}

	public void hideJianbao() {
		isJianbaoZhankai = false;

		// Slides the panel down by one screen height; the backdrop goes only at animation end, so
		// the panel stays visible while it moves.
		TranslateAnimation animation = new TranslateAnimation(0, 0, 0,
				Common.GetH(mContext));
		animation.setAnimationListener(new Animation.AnimationListener() {
			@Override
			public void onAnimationStart(Animation animation) {

			}

			@Override
			public void onAnimationRepeat(Animation animation) {

			}

			@Override
			public void onAnimationEnd(Animation animation) {
				jianbaoMoreSv.setVisibility(View.GONE);
			}
		});
		animation.setDuration(300);
		jianbaoMoreLv.startAnimation(animation);
	}

	public void AddSportteryMatchAttention() {
		// This local map hides the shared param field and is the map the Callable posts.
		HashMap<String, String> param = new HashMap<String, String>();
		param.clear();
		param.put("scheduleId", "" + scheduleId);
		param.put("gameName", "Sporttrey301");

		doAsync(new CallEarliest<String>() {

			@Override
			public void onCallEarliest() throws Exception {

			}

		}, new Callable<String>() {

			@Override
			public String call() throws Exception {
				return HttpHelper.getInstance(mContext)
						.Post(ApiAddressHelper.AddSportteryMatchAttention(), param);
			}

		}, new Callback<String>() {

			@Override
			public void onCallback(String result) {

				BaseDataModel<Bifenzhibo2Model> bdModel = new BaseDataModel<Bifenzhibo2Model>();
				Gson gson = new GsonBuilder().disableHtmlEscaping().create();
				try {
					if (StrUtil.isBlank(result)) {
						ToastUtils.showNetwrong(mContext);
						return;
					}
					try {
						bdModel = gson
								.fromJson(
										result,
										new TypeToken<BaseDataModel<Bifenzhibo2Model>>() {
										}.getType());
					} catch (JsonSyntaxException e) {
						Log.e("iws", " json转换错误 e: " + e);
					}

					// After a JSON error bdModel is still the instance created above, not null, so
					// it passes this check.
					if (bdModel == null) {
						ToastUtils.showDataError(mContext);
						return;
					}

					if (bdModel.addition != null) {
						Common.updateToken(bdModel.addition);
					}

					// Success sets needLoadData for finish, shows the toast and icon for the new
					// state, then flips Attention.
					if (bdModel.status == 0) {
						needLoadData = 1;

						if (Attention) {
							ToastUtils.show(mContext, "关注取消，停止通知");
							favImg.setImageResource(R.drawable.bifenzhibo_in_nofav);
						} else {
							ToastUtils.show(mContext, "关注成功，赛事将通知");
							favImg.setImageResource(R.drawable.bifenzhibo_in_fav);
						}

						Attention = !Attention;
					} else {
						ToastUtils.show(mContext, bdModel.msg);
					}
				} catch (Exception e) {
					Log.e("iws", " loadData e:" + e);
				}
			}

		});

	}

	@Deprecated
	public void MemberAttention() {
		// Reads the follow state: on status 0, favImg and Attention follow model.ishave; any other
		// status leaves both unchanged.
		HashMap<String, String> param = new HashMap<String, String>();
		param.clear();
		param.put("scheduleId", "" + scheduleId);
		param.put("gameName", "Sporttrey301");

		doAsync(new CallEarliest<String>() {

			@Override
			public void onCallEarliest() throws Exception {

			}

		}, new Callable<String>() {

			@Override
			public String call() throws Exception {
				return HttpHelper.getInstance(mContext)
						.Post(ApiAddressHelper.MemberAttention(), param, false);
			}

		}, new Callback<String>() {

			@Override
			public void onCallback(String result) {
				BaseDataModel<AttentionModel> bdModel = new BaseDataModel<AttentionModel>();
				Gson gson = new GsonBuilder().disableHtmlEscaping().create();
				try {
					if (StrUtil.isBlank(result)) {
						ToastUtils.showNetwrong(mContext);
						return;
					}
					try {
						bdModel = gson.fromJson(result,
								new TypeToken<BaseDataModel<AttentionModel>>() {
								}.getType());
					} catch (JsonSyntaxException e) {
						Log.e("iws", " json转换错误 e: " + e);
					}

					if (bdModel.addition != null) {
						Common.updateToken(bdModel.addition);
					}

					if (bdModel.status == 0) {
						if (!bdModel.model.ishave) {
							favImg
									.setImageResource(R.drawable.bifenzhibo_in_nofav);
						} else {
							favImg.setImageResource(R.drawable.bifenzhibo_in_fav);
						}
						Attention = bdModel.model.ishave; // 记录是否已关注
					}
				} catch (Exception e) {
					Log.e("iws", " loadData e:" + e);
				}
			}

		});

	}

	// 获取专家数据
	public void getDarenInfo() {
		HashMap<String, String> param = new HashMap<String, String>();
		param.clear();
		// This request sends the key as lower-case "scheduleid", unlike the other requests here.
		param.put("scheduleid", "" + scheduleId);
		param.put("gameName", "Sporttrey320");

		doAsync(new CallEarliest<String>() {

			@Override
			public void onCallEarliest() throws Exception {

			}

		}, new Callable<String>() {

			@Override
			public String call() throws Exception {
				return HttpHelper.getInstance(mContext).Post(
						ApiAddressHelper.OrderRecommendForecastProportion(),
						param, false);
			}

		}, new Callback<String>() {

			@Override
			public void onCallback(String result) {
				BaseDataModel<DarenInfoModel> bdModel = new BaseDataModel<DarenInfoModel>();
				Gson gson = new GsonBuilder().disableHtmlEscaping().create();
				try {
					if (StrUtil.isBlank(result)) {
						ToastUtils.showNetwrong(mContext);
						return;
					}
					try {
						bdModel = gson
								.fromJson(
										result,
										new TypeToken<BaseDataModel<DarenInfoModel>>() {
										}.getType());
					} catch (JsonSyntaxException e) {
						Log.e("iws", " json转换错误 e: " + e);
					}

					if (bdModel.addition != null) {
						Common.updateToken(bdModel.addition);
					}

					if (bdModel.status == 0) {

						// When ishavedata is false the row is hidden; otherwise it opens
						// ArticleGroupActivity with the latest issue, kept in the field so the
						// click reads the newest response.
						if (!bdModel.model.ishavedata) {
							topForHideLv2.setVisibility(View.GONE);
						} else {
							issue = bdModel.model.issue;
							topForHideLv2.setVisibility(View.VISIBLE);
							topForHideLv2.setOnClickListener(new View.OnClickListener() {
								@Override
								@SensorsDataInstrumented
								public void onClick(View v) {
									Intent i = new Intent();
									i.setClass(mContext,
											ArticleGroupActivity.class);
									i.putExtra("issue", issue);
									i.putExtra("gameName",
											"Sporttrey320");
									Common.toActivity(mContext, i);
									SensorsDataAutoTrackHelper.trackViewOnClick(v);
								}
							});


							if (bdModel.model.numberdic != null) {
								jcDarenLayout1.setVisibility(View.VISIBLE);

								// Missing keys stay 0; "%" is removed before parsing, so "45%"
								// becomes 45. A non-integer throws, the outer catch logs it, and
								// the texts are left unset.
								int[] intArr = {0, 0, 0};
								if (bdModel.model.numberdic.containsKey("3")) {
									intArr[0] = Integer
											.parseInt(bdModel.model.numberdic.get(
													"3").replace("%", ""));
								}

								if (bdModel.model.numberdic.containsKey("1")) {
									intArr[1] = Integer
											.parseInt(bdModel.model.numberdic.get(
													"1").replace("%", ""));
								}

								if (bdModel.model.numberdic.containsKey("0")) {
									intArr[2] = Integer
											.parseInt(bdModel.model.numberdic.get(
													"0").replace("%", ""));
								}

								jcDarenText0.setText(intArr[0] + "%");
								jcDarenText1.setText(intArr[1] + "%");
								jcDarenText2.setText(intArr[2] + "%");

								int colorRed = mContext.getResources().getColor(
										R.color.second_theme_color); // 红色
								int colorBlack = mContext.getResources().getColor(
										R.color.color_balck_404141); // 黑色

								// 全部相等
								if (intArr[0] == intArr[1]
										&& intArr[0] == intArr[2]) {
									jcDarenText0.setTextColor(colorRed);
									jcDarenText1.setTextColor(colorRed);
									jcDarenText2.setTextColor(colorRed);

									jcDarenImg0
											.setImageResource(R.drawable.jc_a_fav_h);
									jcDarenImg1.setTextColor(colorRed);
									jcDarenImg2
											.setImageResource(R.drawable.jc_a_fav_h);
								} else if (intArr[0] != intArr[1]
										&& intArr[0] != intArr[2]
										&& intArr[1] != intArr[2]) {
									// 全部不等
									float max = 0;
									int index = 0;
									for (int i = 0; i < intArr.length; i++) {
										if (intArr[i] > max) {
											max = intArr[i];
											index = i;
										}
									}

									if (index == 0) {
										jcDarenText0.setTextColor(colorRed);
										jcDarenText1.setTextColor(colorBlack);
										jcDarenText2.setTextColor(colorBlack);

										jcDarenImg0.setImageResource(R.drawable.jc_a_fav_h);
										jcDarenImg1.setTextColor(colorBlack);
										jcDarenImg2.setImageResource(R.drawable.jc_a_fav);
									} else if (index == 1) {
										jcDarenText0.setTextColor(colorBlack);
										jcDarenText1.setTextColor(colorRed);
										jcDarenText2.setTextColor(colorBlack);

										jcDarenImg0.setImageResource(R.drawable.jc_a_fav);
										jcDarenImg1.setTextColor(colorRed);
										jcDarenImg2.setImageResource(R.drawable.jc_a_fav);
									} else {
										jcDarenText0.setTextColor(colorBlack);
										jcDarenText1.setTextColor(colorBlack);
										jcDarenText2.setTextColor(colorRed);

										jcDarenImg0.setImageResource(R.drawable.jc_a_fav);
										jcDarenImg1.setTextColor(colorBlack);
										jcDarenImg2.setImageResource(R.drawable.jc_a_fav_h);
									}
								} else if (intArr[0] == intArr[1]) {
									if (intArr[0] > intArr[2]) {
										jcDarenText0.setTextColor(colorRed);
										jcDarenText1.setTextColor(colorRed);
										jcDarenText2.setTextColor(colorBlack);

										jcDarenImg0.setImageResource(R.drawable.jc_a_fav_h);
										jcDarenImg1.setTextColor(colorRed);
										jcDarenImg2.setImageResource(R.drawable.jc_a_fav);
									} else {
										jcDarenText0.setTextColor(colorBlack);
										jcDarenText1.setTextColor(colorBlack);
										jcDarenText2.setTextColor(colorRed);

										jcDarenImg0.setImageResource(R.drawable.jc_a_fav);
										jcDarenImg1.setTextColor(colorBlack);
										jcDarenImg2.setImageResource(R.drawable.jc_a_fav_h);
									}
								} else if (intArr[0] == intArr[2]) {
									if (intArr[0] > intArr[1]) {
										jcDarenText0.setTextColor(colorRed);
										jcDarenText1.setTextColor(colorBlack);
										jcDarenText2.setTextColor(colorRed);

										jcDarenImg0.setImageResource(R.drawable.jc_a_fav_h);
										jcDarenImg1.setTextColor(colorBlack);
										jcDarenImg2.setImageResource(R.drawable.jc_a_fav_h);
									} else {
										jcDarenText0.setTextColor(colorBlack);
										jcDarenText1.setTextColor(colorRed);
										jcDarenText2.setTextColor(colorBlack);

										jcDarenImg0.setImageResource(R.drawable.jc_a_fav);
										jcDarenImg1.setTextColor(colorRed);
										jcDarenImg2.setImageResource(R.drawable.jc_a_fav);
									}
								} else {
									// Only intArr[1] == intArr[2] can reach here: [20,30,30] marks
									// 1 and 2, [60,20,20] marks 0.
									if (intArr[1] > intArr[0]) {
										jcDarenText0.setTextColor(colorBlack);
										jcDarenText1.setTextColor(colorRed);
										jcDarenText2.setTextColor(colorRed);

										jcDarenImg0.setImageResource(R.drawable.jc_a_fav);
										jcDarenImg1.setTextColor(colorRed);
										jcDarenImg2.setImageResource(R.drawable.jc_a_fav_h);
									} else {
										jcDarenText0.setTextColor(colorRed);
										jcDarenText1.setTextColor(colorBlack);
										jcDarenText2.setTextColor(colorBlack);

										jcDarenImg0.setImageResource(R.drawable.jc_a_fav_h);
										jcDarenImg1.setTextColor(colorBlack);
										jcDarenImg2.setImageResource(R.drawable.jc_a_fav);
									}
								}

							} else {
								jcDarenLayout1.setVisibility(View.GONE);
							}

						}

						// The row's visibility changes the header height, so heights are
						// re-measured after every status-0 response.
						resetPadding();
					}
				} catch (Exception e) {
					Log.e("iws", " loadData e:" + e);
				}
			}

		});

	}

	public void resetPadding() {

		// UNSPECIFIED specs give each part's natural content height, which does not depend on an
		// earlier layout pass.
		int w = View.MeasureSpec.makeMeasureSpec(0,
				View.MeasureSpec.UNSPECIFIED);
		int h = View.MeasureSpec.makeMeasureSpec(0,
				View.MeasureSpec.UNSPECIFIED);
		topForHideLv.measure(w, h);
		headPartHeight = topForHideLv.getMeasuredHeight();

		int w1 = View.MeasureSpec.makeMeasureSpec(0,
				View.MeasureSpec.UNSPECIFIED);
		int h1 = View.MeasureSpec.makeMeasureSpec(0,
				View.MeasureSpec.UNSPECIFIED);
		topForHideLv1.measure(w1, h1);
		headPart1Height = topForHideLv1.getMeasuredHeight();

		// Heights 300 and 200 give 100, the offset the scroll listener adds before calling
		// resetImgPos.
		headPart2Height = headPartHeight - headPart1Height;

		paddingTop = headPart1Height;


		// The pull view's padding becomes the full header height and it scrolls to
		// -headPartHeight, which the scroll listener maps to resetImgPos's collapsed branch.
		pullToRefreshView.resetPadding(headPartHeight);
		pullToRefreshView.smoothScrollTo(-headPartHeight);
	}

	@Override
	protected void Destroy() {
	}

	@Override
	public void finish() {
		// The result carries needLoadData; the back button, key-driven and system finishes all
		// pass through here.
		Intent i = new Intent();
		i.putExtra("needLoadData", needLoadData);
		setResult(1000002, i);
		super.finish();
	}

}
