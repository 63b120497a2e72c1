/*
 * Builds an Android panel that shows one basketball match under two tabs: a quarter-by-quarter
 * score table with team and player statistics, and a live play-by-play list. loadData1 posts the
 * schedule id to the technic endpoint, stores the reply in bdModel and draws it through
 * refreshView. loadData2 fetches play-by-play items and is repeated by a Timer every five seconds
 * through a Handler. Callers set scheduleId, the status and score TextViews, the team ids and the
 * match status; the setters for team ids and match status redraw only once bdModel has arrived.
 * The host Context must be a BaseActivity, because both loads run through its doAsync.
 */
package com.brarevio.lottery.jcanalysis;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.brarevio.lottery.asynctask.CallEarliest;
import com.brarevio.lottery.asynctask.Callable;
import com.brarevio.lottery.asynctask.Callback;
import com.brarevio.lottery.listen.OnRefreshFinishListener;
import com.brarevio.lottery.model.BaseDataModel;
import com.brarevio.lottery.model.BifenzhiboJlDetailModel;
import com.brarevio.lottery.model.BifenzhiboMatchStatusModel;
import com.brarevio.lottery.model.LanQiuScheduleDetail;
import com.brarevio.lottery.model.LanQiuScheduleDetailModel;
import com.brarevio.lottery.model.PlayerTechnicModel;
import com.brarevio.lottery.uitl.ApiAddressHelper;
import com.brarevio.lottery.uitl.Common;
import com.brarevio.lottery.uitl.HttpHelper;
import com.brarevio.lottery.uitl.StrUtil;
import com.brarevio.lottery.uitl.ToastUtils;
import com.brarevio.lotteryman.R;
import com.brarevio.lotterymanNew.ui.base.BaseActivity;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Timer;
import java.util.TimerTask;

public class JlAnalysisTabSel6 extends LinearLayout implements View.OnClickListener {

	private Context context = null;
	private LayoutInflater inflater = null;
	/**
	 * Index 0 of tab and tabC is the statistics view, and index 1 is the play-by-play ListView;
	 * onClick keeps exactly one container visible.
	 */
	private TextView tab[] = new TextView[2];
	private View tabC[] = new View[2];
	/**
	 * Even indices receive the name passed to setTeam1, and odd indices receive the name passed to
	 * setTeam2.
	 */
	private TextView team[] = new TextView[6];
	/**
	 * Each of the three rows has ten columns: 0 to 3 are the four quarters, 4 to 8 are the five
	 * extra periods and 9 is the total. refreshView fills jie_1 with guest scores and jie_2 with
	 * home scores, while jie_0 only has its visibility switched alongside them.
	 */
	private TextView jie_0_tv[] = new TextView[10];
	private TextView jie_1_tv[] = new TextView[10];
	private TextView jie_2_tv[] = new TextView[10];
	/**
	 * Holds the last statistics response that parsed; it stays null until the first one arrives,
	 * so every caller of refreshView checks it first.
	 */
	private BaseDataModel<BifenzhiboJlDetailModel> bdModel;
	/**
	 * cantainer0 gets the team statistic rows, cantainer1 the guest players and cantainer2 the
	 * home players.
	 */
	private LinearLayout cantainer0 = null;
	private LinearLayout cantainer1 = null;
	private LinearLayout cantainer2 = null;
	private TextView remainTimeTv = null;
	private LinearLayout statuslv = null;
	/**
	 * A team id of 0 means it has not been set, and refreshView then skips that team's player
	 * list.
	 */
	public int GuestTeamId;
	public int HomeTeamId;
	private Timer timer;
	private Handler handler;
	private OnRefreshFinishListener onRefreshFinishListener;
	private String scheduleId = "";
	private BifenzhiboMatchStatusModel bifenzhiboMatchStatusModel;
	private TextView statusTv;
	private TextView vsTv;
	private LanqiuZhiboAdapter lanqiuZhiboAdapter;
	private BaseDataModel<LanQiuScheduleDetailModel> lanQiuScheduleDetailModel;
	public boolean isEnd = false;
	private boolean isSendMsg = false;
	/**
	 * Starts at 0, is sent with every play-by-play request and is replaced from the first item of
	 * each non-empty reply.
	 */
	private int index = 0;
	boolean isLoad = false;
	public JlAnalysisTabSel6(Context context) {
		super(context);
		this.context = context;
		initView();
	}

	public JlAnalysisTabSel6(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		initView();
	}

	/**
	 * Inflates the layout into this view, caches every child it later writes to, shows the
	 * statistics tab and starts the polling timer.
	 */
	private void initView() {
		this.inflater = LayoutInflater.from(context);
		this.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
		View view = inflater.inflate(R.layout.view_analysis_tab6, this);
		tab[0] = (TextView) findViewById(R.id.tab1);
		tab[1] = (TextView) findViewById(R.id.tab2);
		
		tabC[0] = findViewById(R.id.tab1Cantainer);
		tabC[1] = (ListView) findViewById(R.id.tab2Cantainer);
		tabC[0].setVisibility(View.VISIBLE);
		tabC[1].setVisibility(View.GONE);
		lanqiuZhiboAdapter = new LanqiuZhiboAdapter(context);
		((ListView)tabC[1]).setAdapter(lanqiuZhiboAdapter);
		
		team[0] = (TextView) view.findViewById(R.id.team1);
		team[1] = (TextView) view.findViewById(R.id.team2);
		team[2] = (TextView) view.findViewById(R.id.team3);
		team[3] = (TextView) view.findViewById(R.id.team4);
		team[4] = (TextView) view.findViewById(R.id.team5);
		team[5] = (TextView) view.findViewById(R.id.team6);

		jie_0_tv[0] = (TextView) view.findViewById(R.id.jie_0_tv_0);
		jie_0_tv[1] = (TextView) view.findViewById(R.id.jie_0_tv_1);
		jie_0_tv[2] = (TextView) view.findViewById(R.id.jie_0_tv_2);
		jie_0_tv[3] = (TextView) view.findViewById(R.id.jie_0_tv_3);
		jie_0_tv[4] = (TextView) view.findViewById(R.id.jie_0_tv_4);
		jie_0_tv[5] = (TextView) view.findViewById(R.id.jie_0_tv_5);
		jie_0_tv[6] = (TextView) view.findViewById(R.id.jie_0_tv_6);
		jie_0_tv[7] = (TextView) view.findViewById(R.id.jie_0_tv_7);
		jie_0_tv[8] = (TextView) view.findViewById(R.id.jie_0_tv_8);
		jie_0_tv[9] = (TextView) view.findViewById(R.id.jie_0_tv_9);

		jie_1_tv[0] = (TextView) view.findViewById(R.id.jie_1_tv_0);
		jie_1_tv[1] = (TextView) view.findViewById(R.id.jie_1_tv_1);
		jie_1_tv[2] = (TextView) view.findViewById(R.id.jie_1_tv_2);
		jie_1_tv[3] = (TextView) view.findViewById(R.id.jie_1_tv_3);
		jie_1_tv[4] = (TextView) view.findViewById(R.id.jie_1_tv_4);
		jie_1_tv[5] = (TextView) view.findViewById(R.id.jie_1_tv_5);
		jie_1_tv[6] = (TextView) view.findViewById(R.id.jie_1_tv_6);
		jie_1_tv[7] = (TextView) view.findViewById(R.id.jie_1_tv_7);
		jie_1_tv[8] = (TextView) view.findViewById(R.id.jie_1_tv_8);
		jie_1_tv[9] = (TextView) view.findViewById(R.id.jie_1_tv_9);

		jie_2_tv[0] = (TextView) view.findViewById(R.id.jie_2_tv_0);
		jie_2_tv[1] = (TextView) view.findViewById(R.id.jie_2_tv_1);
		jie_2_tv[2] = (TextView) view.findViewById(R.id.jie_2_tv_2);
		jie_2_tv[3] = (TextView) view.findViewById(R.id.jie_2_tv_3);
		jie_2_tv[4] = (TextView) view.findViewById(R.id.jie_2_tv_4);
		jie_2_tv[5] = (TextView) view.findViewById(R.id.jie_2_tv_5);
		jie_2_tv[6] = (TextView) view.findViewById(R.id.jie_2_tv_6);
		jie_2_tv[7] = (TextView) view.findViewById(R.id.jie_2_tv_7);
		jie_2_tv[8] = (TextView) view.findViewById(R.id.jie_2_tv_8);
		jie_2_tv[9] = (TextView) view.findViewById(R.id.jie_2_tv_9);

		cantainer0 = (LinearLayout) view.findViewById(R.id.cantainer0);
		cantainer1 = (LinearLayout) view.findViewById(R.id.cantainer1);
		cantainer2 = (LinearLayout) view.findViewById(R.id.cantainer2);
		statuslv = (LinearLayout) view.findViewById(R.id.statuslv);
		remainTimeTv = (TextView) view.findViewById(R.id.remainTimeTv);
		for (int i = 0; i < tab.length; i++) {
			tab[i].setOnClickListener(this);
		}
		// The timer thread only posts a message, so each loadData2 call starts on the looper of
		// the thread that built this view.
		this.handler = new Handler() {
			public void handleMessage(Message msg) {
				loadData2();
			}
		};
		this.timer = new Timer();
		// The first tick comes 1 second after construction and the rest follow every 5 seconds
		// until cancelTimer. Each tick starts a new request whether or not the previous one has
		// finished, so scheduleId should be set within that first second.
		this.timer.schedule(new TimerTask() {
			public void run() {
				handler.sendEmptyMessage(0);
			}

		}, 1000l, 5000l);
	}
	
	/**
	 * Stops future ticks; a message that is already queued in the handler can still run one more
	 * loadData2.
	 */
	public void cancelTimer() {
		this.timer.cancel();
		this.timer = null;
	}
	
	public void setOnRefreshFinishListener(OnRefreshFinishListener onRefreshFinishListener) {
		this.onRefreshFinishListener = onRefreshFinishListener;
	}

	/**
	 * Picks one of three cases from the status text: not started shows a countdown, a numeric
	 * status reveals extra-period columns, and any other text except the ended text is shown as
	 * is. The redraw at the end only happens when the statistics have already loaded.
	 */
	public void setBifenzhiboMatchStatusModel(BifenzhiboMatchStatusModel bifenzhiboMatchStatusModel) {
		this.bifenzhiboMatchStatusModel = bifenzhiboMatchStatusModel;

		String status = bifenzhiboMatchStatusModel.status;
		if (status.equals("未开场")) {
			remainTimeTv.setText(status);
			try {
				long now = Common.systemDate.getTime();
				// The digits between the first "(" and the first ")" are read as epoch
				// milliseconds and compared with Common.systemDate. If parsing fails, the catch
				// leaves the plain status text set just above.
				long matchTime = Long.parseLong(bifenzhiboMatchStatusModel.matchTime.substring(bifenzhiboMatchStatusModel.matchTime.indexOf("(") + 1,
						bifenzhiboMatchStatusModel.matchTime.indexOf(")")));
				long diff = matchTime - now;
				// For example, a diff of 90,000,000 ms gives 1 day (86,400,000) with a remainder
				// of 3,600,000, which is 1 hour. A start time already in the past gives negative
				// numbers.
				long days = diff / (1000 * 60 * 60 * 24);
				long hours = (diff % (1000 * 60 * 60 * 24)) / (1000 * 60 * 60);
				remainTimeTv.setText("距离比赛开始还有：" + days + "天" + hours + "小时");
			} catch (Exception e) {
				e.printStackTrace();
			}
		} else if (!status.equals("已结束")) {
			if (Common.isNumeric(status)) {
				int sta = Integer.parseInt(status);
				// Periods from the fifth on reveal extra columns from index 4. For example, status 6
				// gives len 2 and shows columns 4 and 5. The cap of 5 keeps i + 4 at most 8,
				// because column 9 is the total.
				if (sta > 4) {
					int len = sta - 4;
					if (len > 5) {
						len = 5;
					}
					for (int i = 0; i < len; i++) {
						jie_0_tv[i + 4].setVisibility(View.VISIBLE);
						jie_1_tv[i + 4].setVisibility(View.VISIBLE);
						jie_2_tv[i + 4].setVisibility(View.VISIBLE);
					}
				}
			} else {
				// Non-numeric statuses other than the ended text appear in remainTimeTv as they
				// are.
				remainTimeTv.setVisibility(View.VISIBLE);
				remainTimeTv.setText(status);
			}
		}
		
		if(bdModel != null) {
			refreshView();
		}
	}

	/**
	 * The name set here goes to the even labels, but the play-by-play adapter receives it through
	 * setTeam2; setTeam2 does the reverse.
	 */
	public void setTeam1(String name) {
		for (int i = 0; i < team.length; i++) {
			if (i % 2 == 0) {
				team[i].setText(name);
			}
		}
		lanqiuZhiboAdapter.setTeam2(name);
	}

	public void setTeam2(String name) {
		for (int i = 0; i < team.length; i++) {
			if (i % 2 == 1) {
				team[i].setText(name);
			}
		}
		lanqiuZhiboAdapter.setTeam1(name);
	}

	public void setVsTv(TextView vsTv) {
		this.vsTv = vsTv;
	}

	public void setStatusTv(TextView statusTv) {
		this.statusTv = statusTv;
	}
	
	/**
	 * Needs bdModel to be non-null. It writes the scores, reveals the extra-period columns that
	 * scored, rebuilds both player lists and then rebuilds the team statistics.
	 */
	public void refreshView() {
		BifenzhiboJlDetailModel model = bdModel.model;
		
		jie_1_tv[0].setText(model.GuestOne + "");
		jie_1_tv[1].setText(model.GuestTwo + "");
		jie_1_tv[2].setText(model.GuestThree + "");
		jie_1_tv[3].setText(model.GuestFour + "");
		jie_1_tv[4].setText(model.GuestAddTime1 + "");
		jie_1_tv[5].setText(model.GuestAddTime2 + "");
		jie_1_tv[6].setText(model.GuestAddTime3 + "");
		jie_1_tv[7].setText(model.GuestAddTime4 + "");
		jie_1_tv[8].setText(model.GuestAddTime5 + "");
		// The total is the sum of all nine period values. For example, 20, 25, 22 and 18 with no
		// extra periods give 85.
		jie_1_tv[9].setText((model.GuestOne + model.GuestTwo + model.GuestThree + model.GuestFour + model.GuestAddTime1 + model.GuestAddTime2
				+ model.GuestAddTime3 + model.GuestAddTime4 + model.GuestAddTime5) + "");

		jie_2_tv[0].setText(model.HomeOne + "");
		jie_2_tv[1].setText(model.HomeTwo + "");
		jie_2_tv[2].setText(model.HomeThree + "");
		jie_2_tv[3].setText(model.HomeFour + "");
		jie_2_tv[4].setText(model.HomeAddTime1 + "");
		jie_2_tv[5].setText(model.HomeAddTime2 + "");
		jie_2_tv[6].setText(model.HomeAddTime3 + "");
		jie_2_tv[7].setText(model.HomeAddTime4 + "");
		jie_2_tv[8].setText(model.HomeAddTime5 + "");
		jie_2_tv[9].setText(
				(model.HomeOne + model.HomeTwo + model.HomeThree + model.HomeFour + model.HomeAddTime1 + model.HomeAddTime2 + model.HomeAddTime3 + model.HomeAddTime4 + model.HomeAddTime5) + "");

		// Columns are only ever made visible, never hidden, so once an extra period shows, it
		// stays shown for the life of the view.
		if (model.HomeAddTime1 > 0 || model.GuestAddTime1 > 0) {
			jie_0_tv[4].setVisibility(View.VISIBLE);
			jie_1_tv[4].setVisibility(View.VISIBLE);
			jie_2_tv[4].setVisibility(View.VISIBLE);
		}
		if (model.HomeAddTime2 > 0 || model.GuestAddTime2 > 0) {
			jie_0_tv[5].setVisibility(View.VISIBLE);
			jie_1_tv[5].setVisibility(View.VISIBLE);
			jie_2_tv[5].setVisibility(View.VISIBLE);
		}
		if (model.HomeAddTime3 > 0 || model.GuestAddTime3 > 0) {
			jie_0_tv[6].setVisibility(View.VISIBLE);
			jie_1_tv[6].setVisibility(View.VISIBLE);
			jie_2_tv[6].setVisibility(View.VISIBLE);
		}
		if (model.HomeAddTime4 > 0 || model.GuestAddTime4 > 0) {
			jie_0_tv[7].setVisibility(View.VISIBLE);
			jie_1_tv[7].setVisibility(View.VISIBLE);
			jie_2_tv[7].setVisibility(View.VISIBLE);
		}
		if (model.HomeAddTime5 > 0 || model.GuestAddTime5 > 0) {
			jie_0_tv[8].setVisibility(View.VISIBLE);
			jie_1_tv[8].setVisibility(View.VISIBLE);
			jie_2_tv[8].setVisibility(View.VISIBLE);
		}
		
		ComparatorPlayer comparator = new ComparatorPlayer();
		
		// Home players fill cantainer2. If the id is 0, the container keeps whatever it showed
		// before.
		if (HomeTeamId != 0) {
			ArrayList<PlayerTechnicModel> newData = new ArrayList<PlayerTechnicModel>();
			for (PlayerTechnicModel bifenzhiboPlayerModel : bdModel.model.playerList) {
				if (HomeTeamId == bifenzhiboPlayerModel.TeamID) {
					newData.add(bifenzhiboPlayerModel);
				}
			}
			// The two summary rows of type 1 and 2 are sorted together with the players by Score
			// and PlayTime, so their place depends on the values those fields hold.
			PlayerTechnicModel bdp = new PlayerTechnicModel();
			bdp.type = 1;//总分
			bdp.Name = "总分";
			newData.add(bdp);
			
			bdp = new PlayerTechnicModel();
			bdp.type = 2;//总命中率
			bdp.Name = "总命中率";
			newData.add(bdp);
			Collections.sort(newData, comparator);
			
			// The adapter is used only to build row views, which are added straight into the
			// LinearLayout. removeAllViews runs first so repeated refreshes do not stack rows.
			JcBifenzhiboPlayerAdapter jcBifenzhiboPlayerAdapter = new JcBifenzhiboPlayerAdapter(context, newData);
			cantainer2.removeAllViews();
			for (int j = 0; j < jcBifenzhiboPlayerAdapter.getCount(); j++) {
				cantainer2.addView(jcBifenzhiboPlayerAdapter.getView(j, null, null));
			}
		}
		// Same steps as the home list, filtered by GuestTeamId, into cantainer1.
		if (GuestTeamId != 0) {
			ArrayList<PlayerTechnicModel> newData = new ArrayList<PlayerTechnicModel>();
			for (PlayerTechnicModel bifenzhiboPlayerModel : bdModel.model.playerList) {
				if (GuestTeamId == bifenzhiboPlayerModel.TeamID) {
					newData.add(bifenzhiboPlayerModel);
				}
			}
			PlayerTechnicModel bdp = new PlayerTechnicModel();
			bdp.type = 1;//总分
			bdp.Name = "总分";
			newData.add(bdp);
			
			bdp = new PlayerTechnicModel();
			bdp.type = 2;//总命中率
			bdp.Name = "总命中率";
			newData.add(bdp);
			
			Collections.sort(newData, comparator);
			
			JcBifenzhiboPlayerAdapter jcBifenzhiboPlayerAdapter = new JcBifenzhiboPlayerAdapter(context, newData);
			cantainer1.removeAllViews();
			for (int j = 0; j < jcBifenzhiboPlayerAdapter.getCount(); j++) {
				cantainer1.addView(jcBifenzhiboPlayerAdapter.getView(j, null, null));
			}
		}

		// Team statistics always rebuild, whatever the team ids are.
		JcBifenzhiboTeamAdapter jcBifenzhiboTeamAdapter = new JcBifenzhiboTeamAdapter(context, model.homeTeamTechnic, model.guestTeamTechnic);
		cantainer0.removeAllViews();
		for (int i = 0; i < jcBifenzhiboTeamAdapter.getCount(); i++) {
			cantainer0.addView(jcBifenzhiboTeamAdapter.getView(i, null, null));
		}
	}

	/**
	 * Stores both ids and redraws the player lists at once if the statistics have already arrived;
	 * otherwise the next loadData1 reply uses them.
	 */
	public void seTeamId(int homeTeamId, int guestTeamId) {
		this.HomeTeamId = homeTeamId;
		this.GuestTeamId = guestTeamId;
		
		if(bdModel != null) {
			refreshView();
		}
	}

	
	@Override
	@SensorsDataInstrumented
	public void onClick(View v) {
		// Swaps highlight drawable, text colour and container visibility between the two tabs. Any
		// clicked view is then reported to the tracking helper.
		switch (v.getId()) {
		case R.id.tab1:
			tab[0].setBackgroundResource(R.drawable.square_hover);
			tab[0].setTextColor(0xffffffff);
			tab[1].setBackgroundResource(R.drawable.square);
			tab[1].setTextColor(0xff404141);
			tabC[0].setVisibility(View.VISIBLE);
			tabC[1].setVisibility(View.GONE);
			break;
		case R.id.tab2:
			tab[1].setBackgroundResource(R.drawable.square_hover);
			tab[1].setTextColor(0xffffffff);
			tab[0].setBackgroundResource(R.drawable.square);
			tab[0].setTextColor(0xff404141);
			tabC[1].setVisibility(View.VISIBLE);
			tabC[0].setVisibility(View.GONE);
			break;
		}
		SensorsDataAutoTrackHelper.trackViewOnClick(v);
	}

	public void setScheduleId(String scheduleId) {
		this.scheduleId = scheduleId;
	}

	/**
	 * Makes sure the combined load runs at most once per instance; the timer keeps polling
	 * play-by-play either way.
	 */
	public void firstLoad() {
		if (!isLoad) {
			isLoad = true;
			loadData();
		}
	}

	/**
	 * Both requests are started one after the other without waiting, so either reply may arrive
	 * first.
	 */
	public void loadData() {
		loadData1();
		loadData2();
	}
	/**
	 * Posts only scheduleId. The refresh listener is notified before the reply is checked, so it
	 * fires on failures too.
	 */
	public void loadData1() {
		final HashMap<String, String> param = new HashMap<String, String>();
		param.put("scheduleId", scheduleId);
		((BaseActivity) context).doAsync(new CallEarliest<String>() {
			@Override
			public void onCallEarliest() throws Exception {
			}
		}, new Callable<String>() {
			@Override
			public String call() throws Exception {
				return HttpHelper.getInstance(context).Post(ApiAddressHelper.LanQiuTechnic(), param);
			}
		}, new Callback<String>() {
			@Override
			public void onCallback(String str) {
				if (onRefreshFinishListener != null) {
					onRefreshFinishListener.OnRefreshFinish();
				}
				try {
					if (StrUtil.isBlank(str)) {
						ToastUtils.showNetwrong(context);
						return;
					}
					try {
						// 不转义html标签
						Gson gson = new GsonBuilder().disableHtmlEscaping().create();
						// A syntax error leaves the previous bdModel in place and is reported
						// without redrawing it.
						bdModel = gson.fromJson(str, new TypeToken<BaseDataModel<BifenzhiboJlDetailModel>>() {
						}.getType());
						
					} catch (JsonSyntaxException e) {
						Log.e("iws", "HuodongActivity json转换错误 e: " + e);
						ToastUtils.showDataError(context);
						return;
					}
					// A reply that parses to JSON null ends here with a data-error toast.
					if (bdModel == null) {
						ToastUtils.showDataError(context);
						return;
					}
					// The addition field goes to Common.updateToken before the status is checked,
					// so it is applied even on error replies.
					if (bdModel.addition != null) {
						Common.updateToken(bdModel.addition);
					}
					// Status 0 means success; any other status shows the server's msg text instead
					// of redrawing.
					if (bdModel.status == 0) {
						refreshView();
					} else {
						ToastUtils.show(context, bdModel.msg);
					}
				} catch (Exception e) {
					Log.e("iws", "HuodongActivity loadData e:" + e);
				}
			}
		});
	}
	/**
	 * Posts the current index together with scheduleId, and runs on every timer tick as well as
	 * from loadData.
	 */
	public void loadData2() {
		final HashMap<String, String> param = new HashMap<String, String>();
		param.put("index", index + "");
		param.put("scheduleId", scheduleId);
		
		((BaseActivity) context).doAsync(new CallEarliest<String>() {
			@Override
			public void onCallEarliest() throws Exception {
				
			}
		}, new Callable<String>() {
			@Override
			public String call() throws Exception {
				return HttpHelper.getInstance(context).Post(ApiAddressHelper.LanQiuScheduleDetail(), param);
			}
		}, new Callback<String>() {
			@Override
			public void onCallback(String str) {
				if (onRefreshFinishListener != null) {
					onRefreshFinishListener.OnRefreshFinish();
				}
				try {
					if (StrUtil.isBlank(str)) {
						ToastUtils.showNetwrong(context);
						return;
					}
					try {
						// 不转义html标签
						Gson gson = new GsonBuilder().disableHtmlEscaping().create();
						lanQiuScheduleDetailModel = gson.fromJson(str, new TypeToken<BaseDataModel<LanQiuScheduleDetailModel>>() {
						}.getType());
					
					} catch (JsonSyntaxException e) {
						Log.e("iws", "HuodongActivity json转换错误 e: " + e);
						// Unlike loadData1, a syntax error clears the stored model and falls
						// through to the data-error toast below.
						lanQiuScheduleDetailModel = null;
						
					}
					if (lanQiuScheduleDetailModel == null) {
						ToastUtils.showDataError(context);
						return;
					}
					if (lanQiuScheduleDetailModel.addition != null) {
						Common.updateToken(lanQiuScheduleDetailModel.addition);
					}
					if (lanQiuScheduleDetailModel.status == 0) {
						ArrayList<LanQiuScheduleDetail> list = lanQiuScheduleDetailModel.model.list;
						if (list != null && list.size() > 0) {
							// The list is reversed before anything reads it. For example, items
							// with index 10, 11 and 12 become 12, 11 and 10, so the next request
							// sends 12.
							Collections.reverse(list);
							index = list.get(0).index;
							lanqiuZhiboAdapter.setData(list);
							// Needs vsTv and statusTv to be set; a null here is caught by the
							// outer catch and only logged. The score reads guest : home.
							vsTv.setText(list.get(0).guestscore + " : " + list.get(0).homescore);
							// Once the label reads the ended text, later polls no longer overwrite
							// it with a period and time.
							if(!statusTv.getText().toString().equals("已结束")) {
								statusTv.setText("第" + list.get(0).state + "节 " + list.get(0).time);
							}
						}
					} else {
						ToastUtils.show(context, lanQiuScheduleDetailModel.msg);
					}
				} catch (Exception e) {
					Log.e("iws", "HuodongActivity loadData e:" + e);
				}
			}
		});
	}
	
	
	/**
	 * 球员排序：按得分降序，得分相同按上场时间降序
	 */
	public class ComparatorPlayer implements Comparator {
		/**
		 * Uses subtraction for descending order. For example, scores 12 and 20 give 20 - 12 = 8,
		 * so the 20-point player comes first; when scores are equal, PlayTime decides in the same
		 * way.
		 */
		public int compare(Object obj1, Object obj2) {
			PlayerTechnicModel bifenzhiboPlayerModel1 = (PlayerTechnicModel) obj1;
			PlayerTechnicModel bifenzhiboPlayerModel2 = (PlayerTechnicModel) obj2;

			int result = bifenzhiboPlayerModel2.Score - bifenzhiboPlayerModel1.Score;
			if (result == 0) {
				return bifenzhiboPlayerModel2.PlayTime - bifenzhiboPlayerModel1.PlayTime;
			}
			return result;
		}
	}
}
