/*
 * Shows how past matches with the same opening odds ended, for one match and one odds company, and
 * lets the user switch company from a side menu. AppInit reads the match, company and odds list
 * from the Intent extras, ViewInit wires the company menu and pull-to-refresh, and DataInit fills
 * the header and triggers the first load. Each load goes through loadData, which picks one of two
 * POST requests from flag and companyId. The async callback then renders either a text summary or
 * the bar panel, plus a list of matches. The menu animations are built lazily and reused, so they
 * keep the menuListWidth in effect at their first use.
 */
package com.brarevio.lottery.jcanalysis;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.brarevio.lottery.asynctask.CallEarliest;
import com.brarevio.lottery.asynctask.Callable;
import com.brarevio.lottery.asynctask.Callback;
import com.brarevio.lottery.listen.OnRefreshListener;
import com.brarevio.lottery.model.BaseDataModel;
import com.brarevio.lottery.model.LetgoalModel;
import com.brarevio.lottery.model.SameHistroyOddsJcModel;
import com.brarevio.lottery.model.SameHistroyOddsModel;
import com.brarevio.lottery.model.StandardModel;
import com.brarevio.lottery.uitl.ApiAddressHelper;
import com.brarevio.lottery.uitl.Common;
import com.brarevio.lottery.uitl.HttpHelper;
import com.brarevio.lottery.uitl.StrUtil;
import com.brarevio.lottery.uitl.ToastUtils;
import com.brarevio.lottery.view.ProgressView;
import com.brarevio.lottery.view.PullToRefreshView;
import com.brarevio.lottery.view.TopView;
import com.brarevio.lotteryman.R;
import com.brarevio.lotterymanNew.ui.base.BaseActivity;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.text.DecimalFormat;
import java.util.ArrayList;

/**
 *
 * 历史同赔
 *
 */
public class SameHistroyOddsActivity extends BaseActivity implements View.OnClickListener {

	private TopView topView;
	private View changeCompany;
	private TextView companyName;

	private TextView subdiscritionTv;
	private TextView noRecordTV;

	private View menuLv;
	private ListView menuListView;
	private TranslateAnimation showContentAinmation;
	private TranslateAnimation showMenuAinmation;
	private TranslateAnimation hideContentAinmation;
	private TranslateAnimation hideMenuAinmation;
	private float menuListWidth;

	private View contentLv;
	private PullToRefreshView pullToRefreshView;
	private ListView listView;

	/**
	 * Sent only by loadDataJingcai; loadDataOther uses oddsId and fg instead.
	 */
	private String scheduleId = ""; // 场次id
	private String Name = "";// companyName
	private String oddsId = "";// oddsId
	/**
	 * Chooses which list backs the menu (standardInfos for 2, letgoalInfos otherwise), which
	 * header label and summary wording is shown, and whether the companyId == -1 request path is
	 * possible.
	 */
	private int flag;// 1：让球 2:标准
	/**
	 * The value -1 with flag 2 switches both loadData and showJc to the panel with counts and
	 * proportional bars.
	 */
	private int companyId;// companyId
	/**
	 * Flag of the selected company, sent as the "flag" request parameter; it stays 0 if no entry
	 * in the list matches companyId.
	 */
	private int fg;
	private String title = "历史同赔";
	private ArrayList<StandardModel.StandardInfo> standardInfos;
	private ArrayList<LetgoalModel.LetgoalInfo> letgoalInfos; 
	private StandardCompanyAdapter adapter1;
	private LetgoalCompanyAdapter adapter2;
	/**
	 * Must run before ViewInit, since ViewInit builds the menu adapter from the list and flag
	 * parsed here.
	 */
	@Override
	protected void AppInit() {
		setContentView(R.layout.activity_samehistroyodds);
		Intent data = getIntent();
		if (data != null) {
			Bundle bundle = data.getExtras();
			if (bundle != null) {
				scheduleId = bundle.getString("scheduleId");
				oddsId = bundle.getString("oddsId");
				flag = bundle.getInt("flag");
				companyId = bundle.getInt("companyId");
				Name = bundle.getString("Name");
				if (flag == 2) {
					// For flag 2 the list is copied and its first entry dropped, so the menu omits
					// it; the list must hold at least one entry or remove(0) throws.
					ArrayList<StandardModel.StandardInfo> infos = (ArrayList<StandardModel.StandardInfo>) bundle.getSerializable("infos");
					standardInfos = new ArrayList<StandardModel.StandardInfo>();
					standardInfos.addAll(infos);
					standardInfos.remove(0);
					// Marks only the entry whose CompanyId equals the passed companyId as
					// selected; if several match, fg ends with the last one's Flag.
					for(StandardModel.StandardInfo info : standardInfos){
						if(companyId == info.CompanyId){
							info.isSel = true;
							fg = info.Flag;
						}else{
							info.isSel = false;
						}
					}
				} else {
					// Unlike the flag 2 branch, the letgoal list is used as received, with no copy
					// and no entry removed.
					letgoalInfos = (ArrayList<LetgoalModel.LetgoalInfo>)bundle.getSerializable("infos");
					for(LetgoalModel.LetgoalInfo info : letgoalInfos){
						if(companyId == info.CompanyId){
							info.isSel = true;
							fg = info.Flag;
						}else{
							info.isSel = false;
						}
					}
				}
			}
		}
	}

	@Override
	protected void ViewInit() {
		topView = (TopView) findViewById(R.id.topView);
		changeCompany = findViewById(R.id.changeCompany);
		companyName = (TextView) findViewById(R.id.companyName);

		subdiscritionTv = (TextView) findViewById(R.id.subdiscritionTv);
		topTagtv2 = (TextView) findViewById(R.id.topTagtv2);
		noRecordTV = (TextView) findViewById(R.id.noRecordTV);

		menuLv = findViewById(R.id.menuLv);
		menuListView = (ListView) findViewById(R.id.menuListView);

		jcSubdiscritionLv = findViewById(R.id.jcSubdiscritionLv);
		jcTv1 = (TextView) findViewById(R.id.jcTv1);
		jcTv2 = (TextView) findViewById(R.id.jcTv2);
		jcTv3 = (TextView) findViewById(R.id.jcTv3);
		jcTv4 = (TextView) findViewById(R.id.jcTv4);
		jcTv5 = (TextView) findViewById(R.id.jcTv5);
		jcTv6 = (TextView) findViewById(R.id.jcTv6);
		jcTv7 = (TextView) findViewById(R.id.jcTv7);
		jcTv8 = (TextView) findViewById(R.id.jcTv8);
		jcTv9 = (TextView) findViewById(R.id.jcTv9);
		jcTv10 = (TextView) findViewById(R.id.jcTv10);

		contentLv = findViewById(R.id.contentLv);
		pullToRefreshView = (PullToRefreshView) findViewById(com.brarevio.lotteryman_speed.R.id.pullToRefreshView);
		listView = (ListView) findViewById(R.id.listView);
		// In flag 2 mode, showJc runs here too so the right summary view is visible before the
		// first load.
		if (flag == 2) {
			showJc();
			topTagtv2.setText("胜负");
			adapter1 = new StandardCompanyAdapter(SameHistroyOddsActivity.this, standardInfos);
			menuListView.setAdapter(adapter1);
			menuListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
				@Override
				@SensorsDataInstrumented
				public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
					// Picking a company replaces the request inputs (companyId, oddsId, fg),
					// re-marks the selection, closes the menu, and reloads. showJc runs before
					// loadData so the matching summary view is visible when the result arrives.
					StandardModel.StandardInfo info =  standardInfos.get(position);
					companyId = info.CompanyId;
					oddsId = info.OddsId + "";
					Name = info.Name;
					fg = info.Flag;
					companyName.setText(Name);
					for(StandardModel.StandardInfo info1 : standardInfos){
						if(companyId == info1.CompanyId){
							info1.isSel = true;
						}else {
							info1.isSel = false;
						}
					}
					adapter1.notifyDataSetChanged();
					hideMenu();
					showJc();
					loadData();
					SensorsDataAutoTrackHelper.trackListView(parent, view, position);
				}
			});
		} else {
			topTagtv2.setText("盘路");
			adapter2 = new LetgoalCompanyAdapter(SameHistroyOddsActivity.this, letgoalInfos);
			menuListView.setAdapter(adapter2);
			menuListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
				@Override
				@SensorsDataInstrumented
				public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
					// Same flow as the flag 2 listener, but without showJc: in this mode the panel
					// choice never depends on companyId.
					LetgoalModel.LetgoalInfo info = letgoalInfos.get(position);
					companyId = info.CompanyId;
					oddsId = info.OddsId + "";
					Name = info.Name;
					// Takes the new company's Flag into fg.
					fg = info.Flag;
					companyName.setText(Name);
					for(LetgoalModel.LetgoalInfo info1 : letgoalInfos){
						if(companyId == info1.CompanyId){
							info1.isSel = true;
						}else {
							info1.isSel = false;
						}
					}
					adapter2.notifyDataSetChanged();
					hideMenu();
					loadData();
					SensorsDataAutoTrackHelper.trackListView(parent, view, position);
				}
			});
		}


		// 设置下拉刷新监听器
		pullToRefreshView.setOnRefreshListener(new OnRefreshListener() {
			@Override
			public void onRefresh() {
				loadData();
			}
		});
	}

	@Override
	protected void ViewListen() {
		// Both the company button and the menu overlay toggle the menu, so a tap outside the list
		// closes it.
		changeCompany.setOnClickListener(this);
		menuLv.setOnClickListener(this);
	}

	@Override
	protected void DataInit() {
		topView.setTitle(title);
		topView.changeTopBg();
		topView.setBackBtn("");

		companyName.setText(Name);
		// The first request starts before menuListWidth is set; the width only matters once the
		// menu is first opened.
		loadData();

		// Width by which the content slides left and the menu slides in: 120 times the factor from
		// Common.GetD.
		menuListWidth = Common.GetD(SameHistroyOddsActivity.this) * 120;
	}

	@Override
	@SensorsDataInstrumented
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.changeCompany:
			menu();
			break;
		case R.id.menuLv:
			menu();
			break;
		}
		SensorsDataAutoTrackHelper.trackViewOnClick(v);
	}

	public void menu() {
		// The menu counts as open whenever menuLv is VISIBLE. It only becomes GONE when the hide
		// animation ends, so a tap during the 300 ms hide runs hideMenu again.
		if (menuLv.getVisibility() == View.VISIBLE) {
			hideMenu();
		} else {
			showMenu();
		}
	}

	public void showMenu() {
		if (showContentAinmation == null) {
			// Content moves from 0 to -menuListWidth; setFillAfter(true) keeps it drawn in that
			// shifted spot after the animation ends.
			showContentAinmation = new TranslateAnimation(0, -menuListWidth, 0, 0);
			showContentAinmation.setAnimationListener(new Animation.AnimationListener() {
				@Override
				public void onAnimationStart(Animation animation) {
				}

				@Override
				public void onAnimationRepeat(Animation animation) {
				}

				@Override
				public void onAnimationEnd(Animation animation) {
				}
			});
			showContentAinmation.setDuration(300);
			showContentAinmation.setFillAfter(true);

			// The menu list enters from menuListWidth to 0. No fill is needed because its resting
			// place is its laid-out position.
			showMenuAinmation = new TranslateAnimation(menuListWidth, 0, 0, 0);
			showMenuAinmation.setAnimationListener(new Animation.AnimationListener() {
				@Override
				public void onAnimationStart(Animation animation) {
				}

				@Override
				public void onAnimationRepeat(Animation animation) {
				}

				@Override
				public void onAnimationEnd(Animation animation) {
				}
			});
			showMenuAinmation.setDuration(300);
		}

		// menuLv is made visible before the animations start, so the list is on screen while it
		// slides in.
		menuLv.setVisibility(View.VISIBLE);
		contentLv.startAnimation(showContentAinmation);
		menuListView.startAnimation(showMenuAinmation);
	}

	public void hideMenu() {
		if (hideContentAinmation == null) {
			// Content slides back from -menuListWidth to 0, undoing the fill-after offset left by
			// the show animation.
			hideContentAinmation = new TranslateAnimation(-menuListWidth, 0, 0, 0);
			hideContentAinmation.setAnimationListener(new Animation.AnimationListener() {
				@Override
				public void onAnimationStart(Animation animation) {
				}

				@Override
				public void onAnimationRepeat(Animation animation) {
				}

				@Override
				public void onAnimationEnd(Animation animation) {
					// Resets any scroll offset on the content once it is back in place.
					contentLv.scrollTo(0, 0);
				}
			});
			hideContentAinmation.setDuration(300);

			// The menu slides out to the right, and only on finish is it set GONE, so it stays
			// drawn for the full slide.
			hideMenuAinmation = new TranslateAnimation(0, menuListWidth, 0, 0);
			hideMenuAinmation.setAnimationListener(new Animation.AnimationListener() {
				@Override
				public void onAnimationStart(Animation animation) {
				}

				@Override
				public void onAnimationRepeat(Animation animation) {
				}

				@Override
				public void onAnimationEnd(Animation animation) {
					menuLv.setVisibility(View.GONE);
				}
			});
			hideMenuAinmation.setDuration(300);
		}
		contentLv.startAnimation(hideContentAinmation);
		menuLv.startAnimation(hideMenuAinmation);
	}
	
	public void loadData(){
		// Only flag 2 with companyId -1 calls the schedule-based request; every other case,
		// including all flag 1 cases, uses the odds-based one.
		if(flag == 2){
			if(companyId == -1){
				loadDataJingcai();
			}else {
				loadDataOther();
			}
		}else{
			loadDataOther();
		}
	}

	public void showJc(){
		// Keeps the two summary views mutually exclusive in flag 2 mode, using the same companyId
		// -1 test as loadData; other flags leave the layout's defaults.
		if(flag == 2){
			if(companyId == -1){
				jcSubdiscritionLv.setVisibility(View.VISIBLE);
				subdiscritionTv.setVisibility(View.GONE);
			}else {
				jcSubdiscritionLv.setVisibility(View.GONE);
				subdiscritionTv.setVisibility(View.VISIBLE);
			}
		}
	}
	private void loadDataOther() {
		// The empty-state text is hidden before each request; the callback shows it again only if
		// the new result has no rows.
		noRecordTV.setVisibility(View.GONE);
		// The shared param map is cleared first so keys from an earlier request of the other kind,
		// such as scheduleId, are not sent along.
		param.clear();
		param.put("oddsId", oddsId);
		param.put("flag", fg + "");
		// Asks for page "pn" 1 with "ps" 200, so at most that one page of rows is fetched and
		// shown.
		param.put("pn", "1");
		param.put("ps", "200");

		doAsync(new CallEarliest<String>() {
			@Override
			public void onCallEarliest() throws Exception {
				pgView = ProgressView.createProgress(mContext);
			}
		}, new Callable<String>() {
			@Override
			public String call() throws Exception {
				String html = HttpHelper.getInstance(mContext).Post(ApiAddressHelper.ZuQiuSameHistroyOdds(), param);
				return html;
			}
		}, new Callback<String>() {
			@Override
			public void onCallback(String result) {
				// The refresh spinner and progress view are closed first, so they close on every
				// path, including the early returns below.
				pullToRefreshView.onRefreshComplete();
				ProgressView.dismissProgress(pgView);

				// 处理加载完的数据
				try {
					if (StrUtil.isBlank(result)) {
						ToastUtils.showNetwrong(mContext);
						return;
					}
					
					BaseDataModel<SameHistroyOddsModel> model = null;
					// A parse failure is only logged; model stays null and the user gets the
					// data-error toast below.
					try {
						model = gson.fromJson(result, new TypeToken<BaseDataModel<SameHistroyOddsModel>>() {
						}.getType());
					} catch (JsonSyntaxException e) {
						Log.e("iws", "HuodongActivity json转换错误 e: " + e);
					}
					
					if (model == null) {
						ToastUtils.showDataError(mContext);
						return;
					}
					
					// When the response carries an addition, it is passed to Common.updateToken
					// before the status is checked.
					if (model.addition != null) {
						Common.updateToken(model.addition);
					}

					if (model.status == 0) {
						if(flag == 2){
							DecimalFormat df = new DecimalFormat("0.00");
							float gl1 = 0, gl2 = 0, gl3 = 0;
							// The zero check avoids dividing by zero, and all rates then show
							// 0.00. Example: Win 3, Standoff 1, Lose 1, TotalCount 5 gives 60.00,
							// 20.00 and 20.00.
							if (model.model.TotalCount != 0) {
								gl1 = ((float) model.model.Win / (float) model.model.TotalCount) * 100;
								gl2 = ((float) model.model.Standoff / (float) model.model.TotalCount) * 100;
								gl3 = ((float) model.model.Lose / (float) model.model.TotalCount) * 100;
							}
							String html = "<font color=\"#404141\">共有</font><font color=\"#d24c0a\">" + model.model.TotalCount + "</font><font color=\"#404141\">场比赛初盘赔率相同，主队</font><font color=\"#d24c0a\">" + model.model.Win + "</font><font color=\"#404141\">胜</font><font color=\"#d24c0a\">"
									+ model.model.Standoff + "</font><font color=\"#404141\">平</font><font color=\"#d24c0a\">" + model.model.Lose + "</font><font color=\"#404141\">负,</font><font color=\"#404141\">胜比例</font><font color=\"#d24c0a\">" + df.format(gl1)
									+ "</font><font color=\"#404141\">%,平比例</font><font color=\"#d24c0a\">" + df.format(gl2) + "</font><font color=\"#404141\">%,负比例</font><font color=\"#d24c0a\">" + df.format(gl3) + "</font><font color=\"#404141\">%</font>";
							subdiscritionTv.setText(Html.fromHtml(html));
						}else {
							// Same arithmetic as the flag 2 branch; only the labels differ, with
							// handicap win, push and loss wording instead of win, draw and loss.
							DecimalFormat df = new DecimalFormat("0.00");
							float gl1 = 0, gl2 = 0, gl3 = 0;
							if (model.model.TotalCount != 0) {
								gl1 = ((float) model.model.Win / (float) model.model.TotalCount) * 100;
								gl2 = ((float) model.model.Standoff / (float) model.model.TotalCount) * 100;
								gl3 = ((float) model.model.Lose / (float) model.model.TotalCount) * 100;
							}
							String html = "<font color=\"#404141\">共有</font><font color=\"#d24c0a\">" + model.model.TotalCount + "</font><font color=\"#404141\">场比赛初盘赔率相同，主队</font><font color=\"#d24c0a\">" + model.model.Win + "</font><font color=\"#404141\">赢盘</font><font color=\"#d24c0a\">"
									+ model.model.Standoff + "</font><font color=\"#404141\">走盘</font><font color=\"#d24c0a\">" + model.model.Lose + "</font><font color=\"#404141\">输盘,</font><font color=\"#404141\">赢盘比例</font><font color=\"#d24c0a\">" + df.format(gl1)
									+ "</font><font color=\"#404141\">%,走盘比例</font><font color=\"#d24c0a\">" + df.format(gl2) + "</font><font color=\"#404141\">%,输盘比例</font><font color=\"#d24c0a\">" + df.format(gl3) + "</font><font color=\"#404141\">%</font>";
							subdiscritionTv.setText(Html.fromHtml(html));
						}

						// The row adapter also receives flag, so the same adapter serves both
						// modes; an empty or null list clears the old rows and shows the
						// empty-state text.
						if (model.model.OddsInfos != null && model.model.OddsInfos.size() > 0) {
							StandardSameHistoryOddsAdapter adapterR = new StandardSameHistoryOddsAdapter(SameHistroyOddsActivity.this, flag, model.model.OddsInfos);
							listView.setAdapter(adapterR);
						} else {
							listView.setAdapter(null);
							noRecordTV.setVisibility(View.VISIBLE);
						}
					} else {
						ToastUtils.show(mContext, model.msg);
					}
				} catch (Exception e) {
					Log.e("iws", "HuodongActivity loadData e:" + e);
				}
			}
		});
	}

	private void loadDataJingcai() {
		noRecordTV.setVisibility(View.GONE);
		param.clear();
		// This request needs only the match id; the selected company's oddsId and fg are not sent.
		param.put("scheduleId", scheduleId);

		doAsync(new CallEarliest<String>() {
			@Override
			public void onCallEarliest() throws Exception {
				pgView = ProgressView.createProgress(mContext);
			}
		}, new Callable<String>() {
			@Override
			public String call() throws Exception {
				String html = HttpHelper.getInstance(mContext).Post(ApiAddressHelper.SprotterySameOdds(), param);
				return html;
			}
		}, new Callback<String>() {
			@Override
			public void onCallback(String result) {
				pullToRefreshView.onRefreshComplete();
				ProgressView.dismissProgress(pgView);

				// 处理加载完的数据
				try {
					if (StrUtil.isBlank(result)) {
						ToastUtils.showNetwrong(mContext);
						return;
					}

					BaseDataModel<SameHistroyOddsJcModel> model = null;
					try {
						model = gson.fromJson(result, new TypeToken<BaseDataModel<SameHistroyOddsJcModel>>() {
						}.getType());
					} catch (JsonSyntaxException e) {
						Log.e("iws", "HuodongActivity json转换错误 e: " + e);
					}

					if (model == null) {
						ToastUtils.showDataError(mContext);
						return;
					}

					if (model.addition != null) {
						Common.updateToken(model.addition);
					}

					if (model.status == 0) {
						DecimalFormat df = new DecimalFormat("0.00");
						// Percent labels are truncated to whole numbers. Example: wincount 2 of
						// count 3 gives 66.67, shown as 66%, so the three labels may sum to under
						// 100.
						int gl1 = 0, gl2 = 0, gl3 = 0;
						float gt1 = 0, gt2 = 0, gt3 = 0;
						if (model.model.count != 0) {
							gl1 = (int)(((float) model.model.wincount / (float) model.model.count) * 100);
							gl2 = (int)(((float) model.model.standoffcount / (float) model.model.count) * 100);
							gl3 = (int)(((float) model.model.losecount / (float) model.model.count) * 100);
							// 宽度比例：每项加1，总数加3
							gt1 = (float)(model.model.wincount + 1) / (float)(model.model.count + 3);
							gt2 = (float)(model.model.standoffcount + 1) / (float)(model.model.count + 3);
							gt3 = (float)(model.model.losecount + 1) / (float)(model.model.count + 3);
						}

						String html1 = "<font color=\"#404141\">主胜:</font><font color=\"#d24c0a\">" + model.model.homewin + "</font>";
						String html2 = "<font color=\"#404141\">平局:</font><font color=\"#429a12\">" + model.model.standoff + "</font>";
						String html3 = "<font color=\"#404141\">负:</font><font color=\"#0a6dd2\">" + model.model.lose + "</font>";
						jcTv1.setText(Html.fromHtml(html1));
						jcTv2.setText(Html.fromHtml(html2));
						jcTv3.setText(Html.fromHtml(html3));

						String html4 = "<font color=\"#404141\">同赔数据：共有</font><font color=\"#404141\">" + model.model.count + "</font><font color=\"#404141\">场比赛初盘赔率相同" + "</font>";
						String html5 = "<font color=\"#404141\">主胜:</font><font color=\"#d24c0a\">" + model.model.wincount + "场</font>";
						String html6 = "<font color=\"#404141\">平局:</font><font color=\"#429a12\">" + model.model.standoffcount + "场</font>";
						String html7 = "<font color=\"#404141\">负:</font><font color=\"#0a6dd2\">" + model.model.losecount + "场</font>";
						jcTv4.setText(Html.fromHtml(html4));
						jcTv5.setText(Html.fromHtml(html5));
						jcTv6.setText(Html.fromHtml(html6));
						jcTv7.setText(Html.fromHtml(html7));

						jcTv8.setText(gl1 + "%");
						jcTv9.setText(gl2 + "%");
						jcTv10.setText(gl3 + "%");

						// Bar space is the screen width from Common.GetW minus 20 times the
						// Common.GetD factor. With 1000 px and the shares above, the bars get 500,
						// 333 and 166 px. When count is 0 the shares stay 0 and all three bars
						// collapse to width 0.
						int width = (int)(Common.GetW(mContext) - Common.GetD(mContext) * 20);
						ViewGroup.LayoutParams params = jcTv8.getLayoutParams(); // 取控件textView当前的布局参数
						params.width = (int) (width * gt1);
						jcTv8.setLayoutParams(params); // 使设置好的布局参数应用到控件

						ViewGroup.LayoutParams params1 = jcTv9.getLayoutParams(); // 取控件textView当前的布局参数
						params1.width = (int) (width * gt2);
						jcTv9.setLayoutParams(params1); // 使设置好的布局参数应用到控件

						ViewGroup.LayoutParams params2 = jcTv10.getLayoutParams(); // 取控件textView当前的布局参数
						params2.width = (int) (width * gt3);
						jcTv10.setLayoutParams(params2);

						// Uses the panel's own row adapter; an empty list clears the rows and
						// shows the empty-state text, as in loadDataOther.
						if (model.model.list != null && model.model.list.size() > 0) {
							StandardSameHistoryOddsJcAdapter adapterR = new StandardSameHistoryOddsJcAdapter(SameHistroyOddsActivity.this, model.model.list);
							listView.setAdapter(adapterR);
						} else {
							listView.setAdapter(null);
							noRecordTV.setVisibility(View.VISIBLE);
						}
					} else {
						ToastUtils.show(mContext, model.msg);
					}
				} catch (Exception e) {
					Log.e("iws", "HuodongActivity loadData e:" + e);
				}
			}
		});
	}

	/**
	 * Bound in ViewInit. The jc views are filled only by loadDataJingcai, and topTagtv2 gets its
	 * label from flag.
	 */
	private View jcSubdiscritionLv;
	private TextView topTagtv2;
	private TextView jcTv1;
	private TextView jcTv2;
	private TextView jcTv3;
	private TextView jcTv4;
	private TextView jcTv5;
	private TextView jcTv6;
	private TextView jcTv7;
	private TextView jcTv8;
	private TextView jcTv9;
	private TextView jcTv10;

	@Override
	protected void Destroy() {
	}
}
