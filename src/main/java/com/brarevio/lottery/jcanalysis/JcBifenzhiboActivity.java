/*
 * Shows a live score list for one day's matches, split into an unfinished page (view0) and a
 * finished page (view1), and keeps it current by polling the server. getMatchData posts the day
 * and gameName, then fills matchList, matchMap and the league list from the reply. setSelectMatch
 * sorts those matches into the per-page lists under the league filter, and getMatchStatusData
 * fetches statuses by schedule id, writes them onto the same match objects and sorts again. A
 * Timer posts a tick every second to a Handler, which redraws match minutes and starts a status
 * poll every 30 ticks when isJz is true and every 5 otherwise. Attention toggles, the star fly
 * animation and the push-config requests reuse the same doAsync pattern: a pre-step, a POST, then
 * a callback that parses BaseDataModel JSON.
 */
package com.brarevio.lottery.jcanalysis;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brarevio.lottery.adapter.LeagueAdapter;
import com.brarevio.lottery.asynctask.CallEarliest;
import com.brarevio.lottery.asynctask.Callable;
import com.brarevio.lottery.listen.OnRefreshListener;
import com.brarevio.lottery.listen.OnViewChangeListener;
import com.brarevio.lottery.model.BaseDataModel;
import com.brarevio.lottery.model.Bifenzhibo2Model;
import com.brarevio.lottery.model.BifenzhiboMatchModel;
import com.brarevio.lottery.model.BifenzhiboMatchStatusModel;
import com.brarevio.lottery.model.BifenzhiboModel;
import com.brarevio.lottery.model.LeagueModel;
import com.brarevio.lottery.model.PushMessageConfigModel;
import com.brarevio.lottery.uitl.ApiAddressHelper;
import com.brarevio.lottery.uitl.Common;
import com.brarevio.lottery.uitl.HttpHelper;
import com.brarevio.lottery.uitl.StrUtil;
import com.brarevio.lottery.uitl.ToastUtils;
import com.brarevio.lottery.view.ProgressView;
import com.brarevio.lottery.view.RecordListViewForZhibo;
import com.brarevio.lottery.view.ScrollLayout;
import com.brarevio.lottery.view.TabView;
import com.brarevio.lottery.view.TopView;
import com.brarevio.lotteryman.LoginActivity;
import com.brarevio.lotteryman.R;
import com.brarevio.lotterymanNew.LotteryManApplication;
import com.brarevio.lotterymanNew.ui.base.BaseActivity;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Timer;
import java.util.TimerTask;

public class JcBifenzhiboActivity extends BaseActivity  implements  View.OnClickListener {
	/**
	 * Page shown in tabView and viewPager: 0 is unfinished and 1 is finished. Every listener that
	 * selects page 2 sends the user to LoginActivity while the token is empty.
	 */
	public int tabIndex = 0;
	/**
	 * Chooses the day cutoff (11:00 vs 15:00), the polling interval (30 s vs 5 s), the status
	 * endpoint and whether the filter button is shown.
	 */
	public boolean isJz = true;
	/**
	 * Sent with the match-list and attention requests; it is set to the empty string whenever isJz
	 * is true.
	 */
	private String gameName = "";
	/**
	 * Empty means the match-list request carries no day filter; otherwise it holds one yyyyMMdd
	 * entry taken from days.
	 */
	private String day = "";
	private JcBifenzhiboDayAdapter dayAdapter = null;
	private LeagueAdapter leagueAdapter = null;
	private Handler handler;
	private Timer timer;
	private ScrollLayout viewPager;
	private TextView tabJz,tabJl;
	private TabView tabView;
	private TopView topView;
	private RecordListViewForZhibo view0,view1,view2;

	/**
	 * Keyed by ScheduleId and holding the same objects as matchList, so a status reply can set
	 * statusData in one lookup and matchList sees the change. If two matches share an id, the map
	 * keeps only the later one.
	 */
	private HashMap<Long, BifenzhiboMatchModel> matchMap = new HashMap<Long, BifenzhiboMatchModel>();
	
	/**
	 * All matches from the last accepted list reply; setSelectMatch derives the three lists below
	 * from it on every pass.
	 */
	private ArrayList<BifenzhiboMatchModel> matchList = new ArrayList<BifenzhiboMatchModel>();
	private ArrayList<BifenzhiboMatchModel> selList = new ArrayList<BifenzhiboMatchModel>();
	private ArrayList<BifenzhiboMatchModel> overMatchList = new ArrayList<BifenzhiboMatchModel>();
	private ArrayList<BifenzhiboMatchModel> favMatchList = new ArrayList<BifenzhiboMatchModel>();

	/**
	 * Seven yyyyMMdd strings, newest first, that back the day menu.
	 */
	private ArrayList<String> days = new ArrayList<String>();
	private SimpleDateFormat dateFm = new SimpleDateFormat("yyyyMMdd");
	/**
	 * Used only to parse a today-plus-cutoff string, such as the date followed by " 11:00:00",
	 * into a Date.
	 */
	private SimpleDateFormat dateFm2 = new SimpleDateFormat("yyyyMMdd HH:mm:ss");

	protected RelativeLayout menuPnl;
	protected LinearLayout leagueChoose;
	protected View starFav;
	protected Button quanBtn, fanBtn, wudaBtn;
	protected Button lSureBtn, lCancelBtn;
	protected GridView leagueGv;
	/**
	 * Distinct league names seen in matchList, which back the league grid; leauges holds the
	 * chosen names, and an empty leauges means no filter.
	 */
	protected ArrayList<LeagueModel> leaugeList = new ArrayList<LeagueModel>();
	private ArrayList<String> leauges = new ArrayList<String>();
	protected ListView menuListView;

	private Animation menuScaleShowAnimation;
	private Animation menuScaleDismissAnimation;
	/**
	 * Window-coordinate centre of the last tapped star; starMove animates from this point.
	 */
	protected int clickStarX,clickStarY;

	/**
	 * Milliseconds counted since the last timer-driven status poll; each tick adds 1000.
	 */
	private int tik = 0;
	/**
	 * Raised by every getMatchData call; a list reply whose captured number no longer matches is
	 * dropped, so only the newest request fills the lists.
	 */
	private int matchRequestSeq = 0;
	/**
	 * Set in onPause and cleared in onResume; while it is true, the timer thread posts no ticks.
	 */
	public boolean isPause = false;

	/**
	 * 消息推送相关变量
	 */
	private BaseDataModel<PushMessageConfigModel> pmModel = new BaseDataModel<PushMessageConfigModel>();
	/**
	 * Cached push settings; getGetPushMessageConfig replaces it and SetPushMessageConfig sends
	 * each of its flags as "1" or "0".
	 */
	private PushMessageConfigModel pushMessageConfigModel = new PushMessageConfigModel();

	/**
	 * initDays runs here before isJz is read from the intent, so it uses the field's starting
	 * value of true; the tab handlers call initDays again after a switch.
	 */
	@Override
	protected void AppInit() {
		setContentView(R.layout.activity_jcbifenzhibo);

		initDays();

		Intent intent = getIntent();
		if (intent != null) {
			isJz = intent.getExtras().getBoolean("isJz", true);
			if (isJz) {
				gameName = "";
			} else {
				gameName = "Sporttrey306";
			}
		}
		// Handler built with no Looper argument, so it runs on the thread that calls AppInit; the
		// Timer thread only sends messages, and all view work happens here.
		handler = new Handler() {
			@Override
			public void handleMessage(Message msg) {
				// Minute redraws are skipped while ScrollLayout reports a nonzero touch state,
				// that is, mid-swipe.
				if (viewPager == null || viewPager.mTouchState == 0) {
					view0.refreshMin();
					view1.refreshMin();
				}
				// Message 0 is the one-second timer tick; any other what (the callbacks send 1)
				// ends the pull-to-refresh state on both pages.
				if (msg.what == 0) {
					tik += 1000;
					if (isJz) {
						// Example: when isJz is true, the 30th tick brings tik to 30000, which
						// resets it and polls; when it is false, this happens every fifth tick, at
						// 5000.
						if (tik >= 30000) {
							tik = 0;
							getMatchStatusData();
						}
					} else {
						if (tik >= 5000) {
							tik = 0;
							getMatchStatusData();
						}
					}
				} else {
					view0.onRefreshComplete();
					view1.onRefreshComplete();
				}
			}
		};
		timer = new Timer();
		// First run after 1000 ms, then every 1000 ms on the Timer's own thread, which is why run
		// only posts a message.
		timer.schedule(new TimerTask() {
			@Override
			public void run() {
				if (!isPause) {
					handler.sendEmptyMessage(0);
				}
			}
		}, 1000, 1000);
	}

    /**
     * Example: at 09:30 with isJz true, the cutoff is 11:00 the same day, so the list starts from
     * yesterday and holds yesterday plus the six days before it. At 12:00 it starts from today.
     */
    public void initDays(){
        days.clear();

        Date systemDate = Common.systemDate;
        try {
            // The cutoff is built by formatting today's date and appending a time, then parsing it
            // back with dateFm2.
            if(systemDate.before(isJz ? dateFm2.parse(dateFm.format(Common.systemDate) + " 11:00:00")
                    :dateFm2.parse(dateFm.format(Common.systemDate) + " 15:00:00"))){
                systemDate = new Date(systemDate.getTime() - 3600 * 1000 * 24); //未到当天截止时间则从前一天算起
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }

        for (int i = 0; i < 7; i++) {
			// i * 1000 * 3600 * 24 is int arithmetic; for i up to 6 it peaks at 518,400,000, below
			// Integer.MAX_VALUE.
			days.add(dateFm.format(new Date(systemDate.getTime() - i * 1000 * 3600 * 24)));
		}
    }

	/**
	 * Builds the two list pages, wires the refresh, star and page-change callbacks, and binds the
	 * day menu and league grid adapters.
	 */
	@Override
	protected void ViewInit() {
		topView = (TopView)findViewById(R.id.topView);
		tabJz = (TextView)findViewById(R.id.tabJz);
		tabJl = (TextView)findViewById(R.id.tabJl);
		tabView = (TabView)findViewById(R.id.tabView);
		viewPager = (ScrollLayout)findViewById(R.id.viewPager);

		// Once a list is loaded, a pull only polls statuses; with nothing loaded, it fetches the
		// whole list again.
		OnRefreshListener onRefreshListener = new OnRefreshListener() {
			@Override
			public void onRefresh() {
				if (matchList.size() > 0) {
					getMatchStatusData();
				} else {
					getMatchData();
				}
			}
		};
		View.OnClickListener onFavBtnListener = new View.OnClickListener() {
			@Override
			@SensorsDataInstrumented
			public void onClick(View v) {
				// Without a token, this opens login with request code 1000001 and returns before
				// any coordinates are stored or any request is sent.
				if(LotteryManApplication.token.equals("")){
					Common.toActivityForResult(JcBifenzhiboActivity.this, LoginActivity.class, null, 1000001);
					ToastUtils.showLoginTip(mContext);
					SensorsDataAutoTrackHelper.trackViewOnClick(v);
					return;
				}
				int[] pt = new int[2];
				v.getLocationInWindow(pt);
				clickStarX = pt[0] + v.getWidth() /2;
				clickStarY = pt[1] + v.getHeight() / 2;
				// Each star view carries its match as the view tag, set by RecordListViewForZhibo.
				BifenzhiboMatchModel bm = (BifenzhiboMatchModel)v.getTag();
				AddSportteryMatchAttention(bm);
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
			}
		};
		// The index argument separates the unfinished page (0) from the finished page (1).
		view0 = new RecordListViewForZhibo(mContext, 0, isJz, onRefreshListener);
		view1 = new RecordListViewForZhibo(mContext, 1, isJz, onRefreshListener);
		view0.setOnFavClickListener(onFavBtnListener);
		view1.setOnFavClickListener(onFavBtnListener);

		View.OnClickListener onFreshListener = new View.OnClickListener() {
			@Override
			@SensorsDataInstrumented
			public void onClick(View v) {
				if (matchList.size() > 0) {
					getMatchStatusData();
				} else {
					getMatchData();
				}
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
			}
		};
		view0.setOnFreshBtnClickListener(onFreshListener);
		view1.setOnFreshBtnClickListener(onFreshListener);
	
		viewPager.addView(view0);
		viewPager.addView(view1);
		viewPager.SetOnViewChangeListener(new OnViewChangeListener() {
			@Override
			public void OnViewChange(int curScreen) {
				// Only two pages are added here, but a swipe to screen 2 while logged out snaps
				// the tab back to the current tabIndex and opens login.
				if (curScreen == 2&&LotteryManApplication.token.equals("")) {
					tabView.setSelected(tabIndex);
					Common.toActivityForResult(JcBifenzhiboActivity.this, LoginActivity.class, null, 1000001);
					ToastUtils.showLoginTip(mContext);
					return;
				}
				tabIndex = curScreen;
				tabView.setSelected(tabIndex);
			}
		});

		menuPnl = (RelativeLayout)findViewById(R.id.menuPnl);
		leagueChoose = (LinearLayout)findViewById(R.id.leagueChoose);
		starFav = findViewById(R.id.starFav);
		quanBtn = (Button)findViewById(R.id.quanBtn);
		fanBtn = (Button)findViewById(R.id.fanBtn);
		wudaBtn = (Button)findViewById(R.id.wudaBtn);
		lSureBtn = (Button)findViewById(R.id.lSureBtn);
		lCancelBtn = (Button)findViewById(R.id.lCancelBtn);
		leagueGv = (GridView)findViewById(R.id.leagueGv);
		menuListView = (ListView)findViewById(R.id.menuListView);

		// Shares the days list, so initDays changes show up after notifyDataSetChanged; setDay
		// marks which entry is highlighted.
		dayAdapter = new JcBifenzhiboDayAdapter(this, day, days);
		menuListView.setAdapter(dayAdapter);
		menuListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			@SensorsDataInstrumented
			public void onItemClick(AdapterView<?> parent, final View view, final int position, long id) {
				if (menuPnl.getVisibility() == View.VISIBLE) {
					hideMenu();
				}
				// Choosing any day but the newest also moves from the unfinished page to the
				// finished page; a full reload follows in every case.
				day = days.get(position);
				dayAdapter.setDay(day);
				if (position != 0 && tabIndex == 0) {
					tabIndex = 1;
					tabView.setSelected(tabIndex);
					viewPager.snapToScreen(tabIndex);
				}
				getMatchData();
				SensorsDataAutoTrackHelper.trackListView(parent, view, position);
			}
		});
	
		leagueAdapter = new LeagueAdapter(mContext, leaugeList);
		leagueGv.setAdapter(leagueAdapter);
	}

	/**
	 * Routes every panel and button click to onClick below.
	 */
	@Override
	protected void ViewListen() {
		tabJz.setOnClickListener(this);
		tabJl.setOnClickListener(this);
		menuPnl.setOnClickListener(this);
		leagueChoose.setOnClickListener(this);
		quanBtn.setOnClickListener(this);
		fanBtn.setOnClickListener(this);
		wudaBtn.setOnClickListener(this);
		lSureBtn.setOnClickListener(this);
		lCancelBtn.setOnClickListener(this);
	}

	/**
	 * Sets up the top bar and tab callbacks, applies the intent's isJz to the views and starts the
	 * first list load.
	 */
	@Override
	protected void DataInit() {
		topView.setBackBtn("");
		topView.changeTopBg();
		topView.setOnShaixuanListener(new TopView.OnShaixuanListener() {
			@Override
			public void onShaixuan() {
				// The filter and dock buttons each close the other's panel, so at most one of the
				// day menu and the league chooser is open.
				if (menuPnl.getVisibility() == View.VISIBLE) {
					hideMenu();
				}
				leagueChoose.setVisibility(View.VISIBLE);
			}
		});
		topView.setOnDockListener(new TopView.OnDockListener() {
			@Override
			public void onDock() {
				if (leagueChoose.getVisibility() == View.VISIBLE) {
					leagueChoose.setVisibility(View.GONE);
				}
				toogleMenuVew();
			}
		});
		setType(isJz);

		String[] vals = {"未结束", "已结束"};
		tabView.setData(vals);
		tabView.setMyClickListener(new View.OnClickListener() {

			@Override
			@SensorsDataInstrumented
			public void onClick(View view) {
				// The tab tag holds the page index as a string and is parsed to an int; untagged
				// views are only tracked.
				if (view.getTag() != null) {
					int index = Integer.parseInt(view.getTag().toString());
					if(index == 2&&LotteryManApplication.token.equals("")){
						tabView.setSelected(tabIndex);
						Common.toActivityForResult(JcBifenzhiboActivity.this, LoginActivity.class, null, 1000001);
						ToastUtils.showLoginTip(mContext);
						SensorsDataAutoTrackHelper.trackViewOnClick(view);
						return;
					}
					tabIndex = index;
					viewPager.snapToScreen(tabIndex);
				}
				SensorsDataAutoTrackHelper.trackViewOnClick(view);
			}
		});
		
		menuScaleShowAnimation = AnimationUtils.loadAnimation(mContext, R.anim.menu_scale_show);
		menuScaleDismissAnimation = AnimationUtils.loadAnimation(mContext, R.anim.menu_scale_dismiss);

		getMatchData();
	}

	@Override
	protected void onResume() {
		super.onResume();
		isPause = false;
	}

	/**
	 * Any returning activity that sets needLoadData to 1, such as login, resyncs the current tab
	 * and reloads the list, whatever the request code.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (data != null) {
			int needLoadData = data.getIntExtra("needLoadData", 0);
			if (needLoadData == 1) {
				tabView.setSelected(tabIndex);
				viewPager.snapToScreen(tabIndex);
				getMatchData();
			}
		}
		super.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	protected void onPause() {
		super.onPause();
		isPause = true;
	}

	/**
	 * 按返回键处理
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back always finishes the activity and consumes the key; all other keys go to the base
		// class.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			finish();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	/**
	 * Cancelling stops further ticks, so the handler is no longer driven after teardown.
	 */
	@Override
	protected void Destroy() {
		timer.cancel();
		timer = null;
	}

	/**
	 * Updates only the views: it ends refresh indicators, passes isJz to both pages, shows the
	 * filter button only when isJz is true, and gives the selected tab white with dark text.
	 * gameName, days and the reload are handled by onClick.
	 */
	public void setType(boolean isJz) {
		view0.onRefreshComplete();
		view1.onRefreshComplete();
		this.isJz = isJz;
		view0.setIsJz(isJz);
		view1.setIsJz(isJz);
		topView.showShaixuan(isJz);
		if (isJz) {
			tabJz.setBackgroundColor(0xffffffff);
			tabJz.setTextColor(0xff404141);
			tabJl.setBackgroundColor(0xff202022);
			tabJl.setTextColor(0xffffffff);
		} else {
			tabJz.setBackgroundColor(0xff202022);
			tabJz.setTextColor(0xffffffff);
			tabJl.setBackgroundColor(0xffffffff);
			tabJl.setTextColor(0xff404141);
		}
	}

	public void toogleMenuVew() {
		if (menuPnl.getVisibility() == View.VISIBLE) {
			hideMenu();
		} else {
			showMenu();
		}
	}

	/**
	 * The dismiss animation starts before the panel is set to GONE.
	 */
	public void hideMenu() {
		menuPnl.startAnimation(menuScaleDismissAnimation);
		menuPnl.setVisibility(View.GONE);
	}

	/**
	 * Made visible first so the show animation has something to draw.
	 */
	public void showMenu() {
		menuPnl.setVisibility(View.VISIBLE);
		menuPnl.startAnimation(menuScaleShowAnimation);
	}

	@Override
	@SensorsDataInstrumented
	public void onClick(View v) {
		switch (v.getId()) {
			// A reload happens only on an actual switch. It resets gameName, rebuilds days with
			// the new cutoff, clears the day filter, returns to page 0 and fetches. Both panels
			// close whether or not the type changed.
			case R.id.tabJz:
				if (isJz == false) {
					setType(true);
					gameName = "";
					initDays();
					day = "";
					dayAdapter.setDay(day);
					dayAdapter.notifyDataSetChanged();
					tabIndex = 0;
					tabView.setSelected(tabIndex);
					viewPager.snapToScreen(tabIndex);
                    getMatchData();
				}
                if (menuPnl.getVisibility() == View.VISIBLE) {
                    hideMenu();
                }
                leagueChoose.setVisibility(View.GONE);
				break;
			case R.id.tabJl:
				if (isJz) {
					setType(false);
					gameName = "Sporttrey306";
					initDays();
					day = "";
					dayAdapter.setDay(day);
					dayAdapter.notifyDataSetChanged();
					tabIndex = 0;
					tabView.setSelected(tabIndex);
					viewPager.snapToScreen(tabIndex);
                    getMatchData();
				}
                if (menuPnl.getVisibility() == View.VISIBLE) {
                    hideMenu();
                }
                leagueChoose.setVisibility(View.GONE);
				break;
			case R.id.menuPnl:
				hideMenu();
				break;
			case R.id.leagueChoose:
				leagueChoose.setVisibility(View.GONE);
				break;
			case R.id.quanBtn:
				leagueAdapter.SetAllSelect(true);
				break;
			case R.id.fanBtn:
				leagueAdapter.SetAllSelect(false);
				break;
			case R.id.wudaBtn:
				leagueAdapter.SetBigFiveSelect();
				break;
			case R.id.lSureBtn:
				// Applies the grid choice locally through setLeague; no request is made.
				setLeague(leagueAdapter.GetSelectedLeague());
				leagueChoose.setVisibility(View.GONE);
				break;
			case R.id.lCancelBtn:
				leagueChoose.setVisibility(View.GONE);
				// Hides the chooser and has the adapter revert edits made since it opened.
				leagueAdapter.cancelChange();
				break;
			default:
				break;
		}

		SensorsDataAutoTrackHelper.trackViewOnClick(v);
	}

	/**
	 * Copies the names, then sorts matchList again at once; an empty list removes the filter.
	 */
	public void setLeague(ArrayList<String> l) {
		leauges.clear();
		leauges.addAll(l);
		setSelectMatch();
	}
	
	//获取赛事数据
	public void getMatchData() {
		// Everything, including the league filter, is cleared before the request, so the reply
		// rebuilds from nothing rather than merging into old data.
		matchList.clear();
		selList.clear();
		overMatchList.clear();
		favMatchList.clear();
		matchMap.clear();
		leaugeList.clear();
		leauges.clear();
		final HashMap<String, String> param = new HashMap<String, String>();
		final int requestSeq = ++matchRequestSeq;
		// Day and "type" are sent only for a chosen day; otherwise the server receives just
		// gameName.
		if (day != null && day.length() != 0) {
			param.put("type", "day");
			param.put("day", day);
		}
		param.put("gameName", gameName);
		doAsync(
			new CallEarliest<String>() {
				public void onCallEarliest() throws Exception {
					pgView = ProgressView.createProgress(mContext);
				}
			}, 
			new Callable<String>() {
				public String call() throws Exception {
					return HttpHelper.getInstance(mContext).Post(ApiAddressHelper.SportteryMatchPoint(), param);
				}
			}, 
			new com.brarevio.lottery.asynctask.Callback<String>() {
				BaseDataModel<BifenzhiboModel> bm = new BaseDataModel<BifenzhiboModel>();
				public void onCallback(String message) {
					// The progress view is dismissed even for a stale reply, so the spinner of a
					// superseded request does not stay up.
					ProgressView.dismissProgress(pgView);
					if (requestSeq != matchRequestSeq) {
						return;
					}
					// Schedules message 1 to clear the pull-to-refresh state one second later.
					handler.sendEmptyMessageDelayed(1, 1000);
					try {
						if (StrUtil.isBlank(message)) {
							ToastUtils.showNetwrong(mContext);
							return;
						} else {
							try {
								bm = gson.fromJson(message, new TypeToken<BaseDataModel<BifenzhiboModel>>(){}.getType());
							} catch (JsonSyntaxException e) {
								Log.e("iws", "HuodongActivity json转换错误 e: " + e);
								bm = null;
							}
							// A JSON syntax error sets bm to null, which shows the data-error
							// toast instead of going on.
							if (bm == null) {
								ToastUtils.showDataError(mContext);
								return;
							}
							if (bm.addition != null) {
								Common.updateToken(bm.addition);
							}
							// Status 0 with matches builds the distinct league list and the id
							// map. It then sorts at once, with matches lacking status going to the
							// unfinished page, and requests statuses to fill them in.
							if (bm.status == 0) {
								if (bm.model != null && bm.model.list.size() > 0) {
									for (int i = 0; i < bm.model.list.size(); i++) {
										BifenzhiboMatchModel bc = bm.model.list.get(i);
										matchList.add(bc);
										if (!leagueContains(bc.LeagueName)) {
											LeagueModel lm = new LeagueModel();
											lm.leagueName = bc.LeagueName;
											leaugeList.add(lm);
										}
										matchMap.put(bc.ScheduleId, bc);
									}
									leagueAdapter.notifyDataSetChanged();
									setSelectMatch();
									getMatchStatusData();
								} else {
									view0.showNodata();
									view1.showNodata();
								}
							} else {
								ToastUtils.show(mContext, bm.msg);
							}
						}
					} catch (Exception e) {
						Log.e("iws", "HuodongActivity loadData e:" + e);
					}
				}
			});
	}
	
	/**
	 * Linear scan by leagueName; used so each league enters leaugeList only once.
	 */
	private boolean leagueContains(String l) {
		boolean be = false;
		for (int i = 0; i < leaugeList.size(); i++) {
			if (leaugeList.get(i).leagueName.equals(l)) {
				be = true;
				break;
			}
		}
		return be;
	}
	
	/**
	 * Linear scan of the chosen league names.
	 */
	private boolean leagueSel(String l) {
		boolean be = false;
		for (int i = 0; i < leauges.size(); i++) {
			if (leauges.get(i).equals(l)) {
				be = true;
				break;
			}
		}
		return be;
	}

	/**
	 * Matches with no statusData always go to selList, whatever the league filter. Otherwise one
	 * of six status strings (已结束, 待定, 腰斩, 中断, 推迟, 取消) sends a match to overMatchList and any other
	 * status sends it to selList. A non-empty leauges drops matches outside it. Example: with
	 * leauges holding only league A, an ended match of league B is dropped, but a league-B match
	 * with no status still shows.
	 */
	public void setSelectMatch() {
		selList.clear();
		overMatchList.clear();
		favMatchList.clear();
		for (int i = 0; i < matchList.size(); i++) {
			BifenzhiboMatchModel bc = matchList.get(i);
			if(bc.statusData != null) {
				if (bc.statusData.status.equals("已结束") || bc.statusData.status.equals("待定") || bc.statusData.status.equals("腰斩")
						|| bc.statusData.status.equals("中断") || bc.statusData.status.equals("推迟") || bc.statusData.status.equals("取消")) {
					if (leauges.size() > 0) {
						if (leagueSel(bc.LeagueName)) {
							overMatchList.add(bc);
						}
					} else {
						overMatchList.add(bc);
					}
				} else {
					if (leauges.size() > 0) {
						if (leagueSel(bc.LeagueName)) {
							selList.add(bc);
						}
					} else {
						selList.add(bc);
					}
				}
				// Attention is only read for matches that already have status data.
				if (bc.Attention) {
					if (leauges.size() > 0) {
						if (leagueSel(bc.LeagueName)) {
							favMatchList.add(bc);
						}
					} else {
						favMatchList.add(bc);
					}
				}
			} else {
				selList.add(bc);
			}
		}

		// Reorders the attention list so matches whose status is exactly 已结束 come last and all
		// others keep their relative order.
		ArrayList<BifenzhiboMatchModel> fav = new ArrayList<BifenzhiboMatchModel>();
		ArrayList<BifenzhiboMatchModel> finish = new ArrayList<BifenzhiboMatchModel>();
		for(BifenzhiboMatchModel bm : favMatchList) {
			if(bm.statusData == null) {
				fav.add(bm);
			} else if(bm.statusData.status.equals("已结束")) {
				finish.add(bm);
			} else {
				fav.add(bm);
			}
		}
		favMatchList.clear();
		favMatchList.addAll(fav);
		favMatchList.addAll(finish); //把已结束的排到最后
		// Ended matches appear in the reverse of the server's order.
		Collections.reverse(overMatchList);

		view0.refreshData(selList);
		view1.refreshData(overMatchList);
	}

	//获取赛事状态
	public void getMatchStatusData() {
		// The early return also protects the substring below, which would get end index -1 from an
		// empty string.
		if (matchList.size() == 0) {
			return;
		}
		String ids = "";
		for (int i = 0; i < matchList.size(); i++) {
			ids = ids + matchList.get(i).ScheduleId + ",";
		}
		// Example: ids 101 and 102 build "101,102,", and dropping the last character leaves
		// "101,102".
		ids = ids.substring(0, ids.length() - 1);
		if (isJz) {
			getMatchStatusData(ids);
		} else {
			getMatchStatusDataLanqiu(ids);
		}
	}
	
	//竞彩
	public void getMatchStatusData(String ids) {
		// Status poll for the isJz case. It shows no progress view and is not checked against
		// matchRequestSeq.
		final HashMap<String, String> param = new HashMap<String, String>();
		param.put("scheduleIds", ids);
		doAsync(
			new CallEarliest<String>() {
				public void onCallEarliest() throws Exception {
				}
			}, 
			new Callable<String>() {
				public String call() throws Exception {
					return HttpHelper.getInstance(mContext).Post(ApiAddressHelper.ScheduleList(), param);
				}
			}, 
			new com.brarevio.lottery.asynctask.Callback<String>() {
				BaseDataModel<Bifenzhibo2Model> bm = new BaseDataModel<Bifenzhibo2Model>();
				public void onCallback(String message) {
					// Each reply, good or bad, clears the pull-to-refresh state one second later.
					handler.sendEmptyMessageDelayed(1, 1000);
					try {
						if (StrUtil.isBlank(message)) {
							ToastUtils.showNetwrong(mContext);
							return;
						} else {
							try {
								bm = gson.fromJson(message, new TypeToken<BaseDataModel<Bifenzhibo2Model>>(){}.getType());
							} catch (JsonSyntaxException e) {
								Log.e("iws", "HuodongActivity json转换错误 e: " + e);
								bm = null;
							}
							if (bm == null) {
								ToastUtils.showDataError(mContext);
								return;
							}
							if (bm.addition != null) {
								Common.updateToken(bm.addition);
							}
							if (bm.status == 0) {
								if (bm.model != null && bm.model.list.size() > 0) {
									// In the loop condition, bm is still the parsed reply; inside
									// the body, a local bm names the matched match model.
									for (int i = 0; i < bm.model.list.size(); i++) {
										BifenzhiboMatchStatusModel bs = bm.model.list.get(i);
										BifenzhiboMatchModel bm = matchMap.get(bs.scheduleId);
										// Status ids missing from matchMap are ignored.
										if(bm != null) {
											bm.statusData = bs;
										}
									}
									// Both branches sort again, so the pages redraw even when the
									// reply lists no statuses.
									setSelectMatch();
								} else {
									setSelectMatch();
								}
							} else {
								ToastUtils.show(mContext, bm.msg);
							}
						}
					} catch (Exception e) {
						Log.e("iws", "HuodongActivity loadData e:" + e);
					}
				}
			});
	}

	//篮球
	public void getMatchStatusDataLanqiu(String ids) {
		// Same flow as the other status poll, but it posts to ScheduleListLanQiu and is used when
		// isJz is false.
		final HashMap<String, String> param = new HashMap<String, String>();
		param.put("scheduleIds", ids);
		doAsync(
			new CallEarliest<String>() {
				public void onCallEarliest() throws Exception {
				}
			}, 
			new Callable<String>() {
				public String call() throws Exception {
					return HttpHelper.getInstance(mContext).Post(ApiAddressHelper.ScheduleListLanQiu(), param);
				}
			}, 
			new com.brarevio.lottery.asynctask.Callback<String>() {
				BaseDataModel<Bifenzhibo2Model> bm = new BaseDataModel<Bifenzhibo2Model>();
				public void onCallback(String message) {
					handler.sendEmptyMessageDelayed(1, 1000);
					try {
						if (StrUtil.isBlank(message)) {
							ToastUtils.showNetwrong(mContext);
							return;
						} else {
							try {
								bm = gson.fromJson(message, new TypeToken<BaseDataModel<Bifenzhibo2Model>>(){}.getType());
							} catch (JsonSyntaxException e) {
								Log.e("iws", "HuodongActivity json转换错误 e: " + e);
								bm = null;
							}
							if (bm == null) {
								ToastUtils.showDataError(mContext);
								return;
							}
							if (bm.addition != null) {
								Common.updateToken(bm.addition);
							}
							if (bm.status == 0) {
								if (bm.model != null && bm.model.list.size() > 0) {
									for (int i = 0; i < bm.model.list.size(); i++) {
										BifenzhiboMatchStatusModel bs = bm.model.list.get(i);
										BifenzhiboMatchModel bm = matchMap.get(bs.scheduleId);
										if(bm != null) {
											bm.statusData = bs;
										}
									}
									setSelectMatch();
								} else {
									setSelectMatch();
								}
							} else {
								ToastUtils.show(mContext, bm.msg);
							}
						}
					} catch (Exception e) {
						Log.e("iws", "HuodongActivity loadData e:" + e);
					}
				}
			});
	}

	/**
	 * Posts the schedule id and gameName to one endpoint that both adds and removes attention. The
	 * local flag is only flipped after the server returns status 0.
	 */
	public void AddSportteryMatchAttention(final BifenzhiboMatchModel bm) {
		final HashMap<String, String> param = new HashMap<String, String>();
		param.put("scheduleId", bm.ScheduleId + "");
		param.put("gameName", gameName);
		doAsync(
			new CallEarliest<String>() {
				public void onCallEarliest() throws Exception {
				}
			}, 
			new Callable<String>() {
				public String call() throws Exception {
					return HttpHelper.getInstance(mContext).Post(ApiAddressHelper.AddSportteryMatchAttention(), param);
				}
			}, 
			new com.brarevio.lottery.asynctask.Callback<String>() {
				BaseDataModel<Bifenzhibo2Model> bm2 = new BaseDataModel<Bifenzhibo2Model>();
				public void onCallback(String message) {
					// A local Gson with HTML escaping turned off is used here in place of the
					// inherited gson.
					Gson gson = new GsonBuilder().disableHtmlEscaping().create();
					try {
						if (StrUtil.isBlank(message)) {
							ToastUtils.showNetwrong(mContext);
							return;
						} else {
							try {
								bm2 = gson.fromJson(message, new TypeToken<BaseDataModel<Bifenzhibo2Model>>(){}.getType());
							} catch (JsonSyntaxException e) {
								Log.e("iws", "HuodongActivity json转换错误 e: " + e);
								bm2 = null;
							}
							if (bm2 == null) {
								ToastUtils.showDataError(mContext);
								return;
							}
							if (bm2.addition != null) {
								Common.updateToken(bm2.addition);
							}
							if (bm2.status == 0) {
								// The toast and the star animation depend on the flag before it
								// flips: the animation plays only when attention is being added.
								if (bm.Attention) {
									ToastUtils.show(mContext, "关注取消，停止通知");
								} else {
									ToastUtils.show(mContext, "关注成功，赛事将通知");
									starMove();
								}
								bm.Attention = !bm.Attention;
								
								// On screen 2, view2 animates the change; on any other screen, the
								// lists are sorted again so attention order updates.
								if(viewPager.getCurScreen() == 2) {
									view2.starAnim(bm.ScheduleId);
								} else {
									setSelectMatch();
								}
							} else {
								ToastUtils.show(mContext, bm2.msg);
							}
						}
					} catch (Exception e) {
						Log.e("iws", "HuodongActivity loadData e:" + e);
					}
				}
			});
	}

	/**
	 * Moves starFav from the tapped star toward the tab strip's right side. Example: for a 600 px
	 * wide tabView, the target x is 600 / 6 * 5 = 500, and integer division gives the same 500 for
	 * 601 px. The start y subtracts the tab strip's top and height from the tap point.
	 */
	public void starMove() {
		int[] pt = new int[2];
		tabView.getLocationInWindow(pt);
		int x = clickStarX - starFav.getWidth() / 2;
		int xd = tabView.getWidth() / 6 * 5;
		int y = clickStarY - pt[1] - tabView.getHeight();
		int yd = tabView.getHeight() / 2;
		TranslateAnimation animation = new TranslateAnimation(x,xd,y,yd);
		animation.setDuration(500);
		animation.setAnimationListener(new Animation.AnimationListener() {
			@Override
			public void onAnimationStart(Animation animation) {
				
			}
			
			@Override
			public void onAnimationRepeat(Animation animation) {
				
			}
			
			@Override
			public void onAnimationEnd(Animation animation) {
				starFav.setVisibility(View.GONE);
			}
		});
		// Shown only for the 500 ms flight; the end listener hides it again.
		starFav.setVisibility(View.VISIBLE);
		starFav.startAnimation(animation);
	}
	
	/**
	 * 获取消息推送配置
	 */
	public void getGetPushMessageConfig(){
		// Sends an empty parameter map; the extra false argument is passed through to
		// HttpHelper.Post as given.
		HashMap<String, String> _paramTemp= new HashMap<String,String>();
		doAsync(
			new CallEarliest<String>() {
				public void onCallEarliest() throws Exception {
				}
			}, 
			new Callable<String>() {
				public String call() throws Exception {
					return HttpHelper.getInstance(mContext)
							.Post(ApiAddressHelper.GetPushMessageConfig(),
									_paramTemp, false);
				}
			}, 
			new com.brarevio.lottery.asynctask.Callback<String>() {
				public void onCallback(String message) {
					ProgressView.dismissProgress(pgView);
					try {
						// A null message throws inside the try, and the outer catch only logs it.
						if (message.equals("")) {
							ToastUtils.showNetwrong(mContext);
							return;
						} else {
							Log.e("iws", "pc:" + message);
							try {
								pmModel = gson.fromJson(message, new TypeToken<BaseDataModel<PushMessageConfigModel>>() {
								}.getType());
							} catch (JsonSyntaxException e) {

								Log.e("iws", "Feedback json转换错误 e:" + e);
							}
							if (pmModel == null) {
								ToastUtils.show(mContext, "获取消息列表异常");
								return;
							}
							if (pmModel.addition != null) {
								Common.updateToken(pmModel.addition);
							}
							// Status 0 replaces the cached settings and hands them to view2.
							if (pmModel.status == 0 ) {
								pushMessageConfigModel = pmModel.model;
								view2.setPushMessageConfigModel(pushMessageConfigModel);
							}
						}
					} catch (Exception e) {
						Log.e("iws", "acountdeatil e:" + e);
					}
				}
			});
	}
	
	/**
	 * Each boolean setting is sent as "1" or "0"; the reply is only logged and the cached model is
	 * left unchanged.
	 */
	public void SetPushMessageConfig() {
		HashMap<String, String> _paramTemp= new HashMap<String,String>();
		_paramTemp.put("_default",pushMessageConfigModel._default?"1":"0");
		_paramTemp.put("isopen",pushMessageConfigModel.isopen?"1":"0");
		_paramTemp.put("isbonuscodepush",pushMessageConfigModel.isbonuscodepush?"1":"0");
		_paramTemp.put("highresult",pushMessageConfigModel.highresult?"1":"0");
		_paramTemp.put("matchresult",pushMessageConfigModel.matchresult?"1":"0");
		_paramTemp.put("isissuepush",pushMessageConfigModel.isissuepush?"1":"0");
		_paramTemp.put("isdontdisturb",pushMessageConfigModel.isdontdisturb?"1":"0");
		doAsync(
			new CallEarliest<String>() {
				public void onCallEarliest() throws Exception {
				}
			}, 
			new Callable<String>() {
				public String call() throws Exception {
					return HttpHelper.getInstance(mContext)
							.Post(ApiAddressHelper.SetPushMessageConfig(),
									_paramTemp);
				}
			}, 
			new com.brarevio.lottery.asynctask.Callback<String>() {
				public void onCallback(String pCallbackValue) {
					Log.e("iws","SetPushMessageConfig pCallbackValue "+pCallbackValue);
				}
			});
	}
}
