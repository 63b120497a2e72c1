/*
 * Shows how earlier matches with the same opening odds turned out for one odds company, and lets
 * the user switch company from a slide-in side menu. AppInit reads the starting company and its
 * company list from the intent extras and marks the matching entry; ViewInit then builds the menu
 * adapter over that list. Picking a menu row, pulling to refresh and DataInit all call loadData.
 * loadData posts oddsId and fg and renders a coloured summary line and a result list. The shared
 * state is companyId, oddsId, Name and fg, which every selection rewrites together; flag picks the
 * list type and the summary wording.
 */
package com.brarevio.lottery.jcanalysis;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.animation.Animation;
import android.view.animation.Animation.AnimationListener;
import android.view.animation.TranslateAnimation;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ListView;
import android.widget.TextView;

import com.brarevio.lottery.asynctask.CallEarliest;
import com.brarevio.lottery.asynctask.Callable;
import com.brarevio.lottery.asynctask.Callback;
import com.brarevio.lottery.listen.OnRefreshListener;
import com.brarevio.lottery.model.BaseDataModel;
import com.brarevio.lottery.model.LetgoalModel.LetgoalInfo;
import com.brarevio.lottery.model.SameHistroyOddsModel;
import com.brarevio.lottery.model.StandardModel.StandardInfo;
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

import java.text.DecimalFormat;
import java.util.ArrayList;

public class SameHistroyJlOddsActivity extends BaseActivity implements OnClickListener {

	private TopView topView;
	private View changeCompany;
	private TextView companyName;
	private TextView subdiscritionTv;
	private ListView listView;
	/**
	 * Replaced on every successful parse and set to null when parsing fails, so it always reflects
	 * the latest response only.
	 */
	private BaseDataModel<SameHistroyOddsModel> bdModel = new BaseDataModel<SameHistroyOddsModel>();
	private PullToRefreshView pullToRefreshView;
	private TextView topTagtv2;
	private String Name = "";
	private String oddsId = "";
	/**
	 * 1 uses StandardInfo lists with win/lose wording; 2 uses LetgoalInfo lists with handicap
	 * win/loss wording; any other value uses LetgoalInfo lists with over/under wording.
	 */
	private int flag;

	/**
	 * Menu entries whose CompanyId equals this are marked isSel; it changes only through the
	 * intent extras or a menu click.
	 */
	private int companyId;
	private View menuLv;
	private ListView menuListView;
	private View contentLv;
	/**
	 * Slide distance in pixels, 120 times Common.GetD(this); for example 360 if GetD returns 3.
	 * The animations read it only when they are first built.
	 */
	private float menuListWidth;
	/**
	 * Only one of standardInfos and letgoalInfos is filled, depending on flag; the other stays
	 * null.
	 */
	private ArrayList<StandardInfo> standardInfos;
	private StandardCompanyAdapter adapter1;
	private LetgoalCompanyAdapter adapter2;
	private ArrayList<LetgoalInfo> letgoalInfos;
	/**
	 * Built lazily on the first showMenu/hideMenu call and then reused, so later changes to
	 * menuListWidth do not affect them.
	 */
	private TranslateAnimation showContentAinmation, showMenuAinmation, hideContentAinmation, hideMenuAinmation;

	/**
	 * Flag of the selected company, sent as the "flag" request parameter; it stays 0 when no
	 * entry's CompanyId matches companyId.
	 */
	private int fg;
	private String title = "历史同赔";
	private TextView noRecordTV;

	@Override
	protected void AppInit() {
		setContentView(R.layout.activity_samehistroyodds);

		Intent it = getIntent();
		if (it != null) {
			Bundle b = it.getExtras();
			if (b != null) {
				oddsId = b.getString("oddsId");
				flag = b.getInt("flag");
				companyId = b.getInt("companyId");
				Name = b.getString("Name");

				// Here the incoming list is copied and its first entry dropped, so a list of 5
				// companies gives a 4-row menu. "infos" must be non-null and non-empty, or
				// addAll/remove(0) throws.
				if (flag == 1) {
					ArrayList<StandardInfo> infos = (ArrayList<StandardInfo>) b.getSerializable("infos");

					standardInfos = new ArrayList<StandardInfo>();
					standardInfos.addAll(infos);
					standardInfos.remove(0);
					// If several entries share companyId, all are marked and fg takes the Flag of
					// the last one.
					for (StandardInfo info : standardInfos) {
						if (companyId == info.CompanyId) {
							info.isSel = true;
							fg = info.Flag;
						} else {
							info.isSel = false;
						}
					}
				} else if (flag == 2) {
					// Unlike the flag 1 branch, the deserialized list is used as is, with no copy
					// and no removed entry.
					letgoalInfos = (ArrayList<LetgoalInfo>) b.getSerializable("infos");

					for (LetgoalInfo info : letgoalInfos) {
						if (companyId == info.CompanyId) {
							info.isSel = true;
							fg = info.Flag;
						} else {
							info.isSel = false;
						}
					}
				} else {
					letgoalInfos = (ArrayList<LetgoalInfo>) b.getSerializable("infos");

					for (LetgoalInfo info : letgoalInfos) {
						if (companyId == info.CompanyId) {
							info.isSel = true;
							fg = info.Flag;
						} else {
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
		contentLv = findViewById(R.id.contentLv);

		pullToRefreshView = (PullToRefreshView) findViewById(com.brarevio.lotteryman_speed.R.id.pullToRefreshView);

		listView = (ListView) findViewById(R.id.listView);

		// The flag 2 and default branches build the same menu; only loadData's summary wording
		// differs between them.
		if (flag == 1) {
			topTagtv2.setText("胜负");
			adapter1 = new StandardCompanyAdapter(SameHistroyJlOddsActivity.this, standardInfos);
			menuListView.setAdapter(adapter1);
			menuListView.setOnItemClickListener(new OnItemClickListener() {

				@Override
				public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
					// position indexes the list held by the adapter, so in the flag 1 case it
					// already excludes the dropped first entry.
					StandardInfo in = standardInfos.get(position);
					companyId = in.CompanyId;
					// OddsId is turned into a string because loadData sends it as a text
					// parameter.
					oddsId = in.OddsId + "";
					Name = in.Name;
					companyName.setText(Name);
					// The marks are recomputed from companyId rather than from position, so
					// duplicate company ids are all highlighted.
					for (StandardInfo info : standardInfos) {
						if (companyId == info.CompanyId) {
							info.isSel = true;
							fg = info.Flag;
						} else {
							info.isSel = false;
						}
					}
					adapter1.notifyDataSetChanged();
					// The menu is closed before the reload starts, so the progress view appears
					// over the content, not over the menu.
					hideMenu();
					loadData();
				}
			});
		} else if (flag == 2) {
			topTagtv2.setText("盘路");
			adapter2 = new LetgoalCompanyAdapter(SameHistroyJlOddsActivity.this, letgoalInfos);
			menuListView.setAdapter(adapter2);
			menuListView.setOnItemClickListener(new OnItemClickListener() {

				@Override
				public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
					LetgoalInfo in = letgoalInfos.get(position);
					companyId = in.CompanyId;
					oddsId = in.OddsId + "";
					Name = in.Name;
					companyName.setText(Name);
					for (LetgoalInfo info : letgoalInfos) {
						if (companyId == info.CompanyId) {
							info.isSel = true;
							fg = info.Flag;
						} else {
							info.isSel = false;
						}
					}
					adapter2.notifyDataSetChanged();
					hideMenu();
					loadData();
				}
			});
		} else {
			topTagtv2.setText("盘路");
			adapter2 = new LetgoalCompanyAdapter(SameHistroyJlOddsActivity.this, letgoalInfos);
			menuListView.setAdapter(adapter2);
			menuListView.setOnItemClickListener(new OnItemClickListener() {

				@Override
				public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
					LetgoalInfo in = letgoalInfos.get(position);
					companyId = in.CompanyId;
					oddsId = in.OddsId + "";
					Name = in.Name;
					companyName.setText(Name);
					for (LetgoalInfo info : letgoalInfos) {
						if (companyId == info.CompanyId) {
							info.isSel = true;
							fg = info.Flag;
						} else {
							info.isSel = false;
						}
					}
					adapter2.notifyDataSetChanged();
					hideMenu();
					loadData();
				}
			});
		}

		// Refreshing reloads the current company; the selection is not changed.
		pullToRefreshView.setOnRefreshListener(new OnRefreshListener() {

			@Override
			public void onRefresh() {
				loadData();
			}
		});
	}

	@Override
	protected void ViewListen() {
		changeCompany.setOnClickListener(this);
		// menuLv is the overlay around the list, so tapping it outside the list closes the menu
		// again.
		menuLv.setOnClickListener(this);
	}

	@Override
	protected void DataInit() {
		topView.setTitle(title);
		topView.changeTopBg();
		topView.setBackBtn("");

		companyName.setText(Name);
		loadData();
		// Set after the first loadData call; it only has to be ready before the first menu
		// animation is built.
		menuListWidth = Common.GetD(this) * 120;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.changeCompany:
		case R.id.menuLv:
			menu();
			break;
		}
	}

	public void menu() {
		// Visibility is the only open/closed state. hideMenu sets GONE only when its animation
		// ends, so a second tap during closing still counts as open.
		if (menuLv.getVisibility() == View.VISIBLE) {// 如果显示则隐藏
			hideMenu();
		} else {
			showMenu();
		}
	}

	public void showMenu() {
		if (showContentAinmation == null) {
			// The content slides left by the menu width while the list slides in from the right by
			// the same distance; fillAfter keeps the content shifted after the 300 ms run.
			showContentAinmation = new TranslateAnimation(0f, -menuListWidth, 0f, 0f);
			showContentAinmation.setAnimationListener(new AnimationListener() {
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

			showMenuAinmation = new TranslateAnimation(menuListWidth, 0f, 0f, 0f);

			showMenuAinmation.setAnimationListener(new AnimationListener() {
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
		// The menu must be made visible before its animation starts, or the sliding list would not
		// be drawn.
		menuLv.setVisibility(View.VISIBLE);
		contentLv.startAnimation(showContentAinmation);
		menuListView.startAnimation(showMenuAinmation);

	}

	public void hideMenu() {
		if (hideContentAinmation == null) {
			// Moves the content from its shifted position back to 0. Because no fillAfter is set,
			// the content returns to its unshifted layout position when the animation ends.
			hideContentAinmation = new TranslateAnimation(-menuListWidth, 0f, 0f, 0f);
			hideContentAinmation.setAnimationListener(new AnimationListener() {
				@Override
				public void onAnimationStart(Animation animation) {
				}

				@Override
				public void onAnimationRepeat(Animation animation) {
				}

				@Override
				public void onAnimationEnd(Animation animation) {
					contentLv.scrollTo(0, 0);
				}
			});
			hideContentAinmation.setDuration(300);

			hideMenuAinmation = new TranslateAnimation(0f, menuListWidth, 0f, 0f);

			hideMenuAinmation.setAnimationListener(new AnimationListener() {
				@Override
				public void onAnimationStart(Animation animation) {
				}

				@Override
				public void onAnimationRepeat(Animation animation) {
				}

				@Override
				public void onAnimationEnd(Animation animation) {
					// Hidden only once the slide-out finishes, so the menu stays visible while it
					// moves.
					menuLv.setVisibility(View.GONE);
				}
			});
			hideMenuAinmation.setDuration(300);
		}
		// The slide-out runs on menuLv as a whole, while showMenu slides only menuListView.
		contentLv.startAnimation(hideContentAinmation);
		menuLv.startAnimation(hideMenuAinmation);
	}

	private void loadData() {
		// Cleared at the start of each load so a stale "no record" label does not sit over new
		// rows.
		noRecordTV.setVisibility(View.GONE);
		// The shared parameter map is cleared so no keys from an earlier request leak into this
		// one.
		param.clear();
		param.put("oddsId", oddsId);
		param.put("flag", "" + fg);
		// Always asks for page 1 of up to 200 rows; there is no paging beyond that.
		param.put("pn", "1");
		param.put("ps", "200");
		// Runs in three stages: show a progress view first, post the request off the main thread,
		// then handle the reply in the callback.
		doAsync(new CallEarliest<String>() {// before http thread
					public void onCallEarliest() throws Exception {
						pgView = ProgressView.createProgress(mContext);
					}
				}, new Callable<String>() {// http thread
					public String call() throws Exception {
						String s = HttpHelper.getInstance(mContext)
								.Post(ApiAddressHelper.LanQiuSameHistroyOdds(), param);
						return s;
					}
				}, new Callback<String>() {// after http thread
					public void onCallback(String result) {
						// Both indicators are cleared before any return below, so a failed request
						// still stops the spinner and the pull-to-refresh state.
						pullToRefreshView.onRefreshComplete();
						ProgressView.dismissProgress(pgView);
						try {
							// On a blank reply only a network toast is shown; the earlier summary
							// and rows stay on screen.
							if (StrUtil.isBlank(result)) {
								ToastUtils.showNetwrong(mContext);
								return;
							} else {
								try {
									// If parsing fails, bdModel and the shown stats and rows are
									// cleared, so the check below reports a data error instead of
									// showing the last parsed model.
									bdModel = gson.fromJson(result,
											new TypeToken<BaseDataModel<SameHistroyOddsModel>>() {
											}.getType());
								} catch (JsonSyntaxException e) {
									Log.e("iws", "HuodongActivity json转换错误 e: " + e);
									bdModel = null;
									subdiscritionTv.setText("");
									listView.setAdapter(null);
								}
							}
							if (bdModel == null) {
								ToastUtils.showDataError(mContext);
								return;
							}
							// Any addition data in the reply is passed to Common.updateToken
							// before the status is checked.
							if (bdModel.addition != null)
								Common.updateToken(bdModel.addition);
							// Status 0 means success; any other status shows the server's msg and
							// leaves the screen as it was.
							if (bdModel.status == 0) {
								if (flag == 1) {
									DecimalFormat df = new DecimalFormat("0.00");
									float winPercent = 0, losePercent = 0;// 百分比
									// The zero check avoids division by zero, so an empty history
									// shows 0.00% for both. For example, TotalCount 8, Win 5 and
									// Lose 3 give 62.50 and 37.50.
									if (bdModel.model.TotalCount != 0) {
										winPercent = (bdModel.model.Win / (float) bdModel.model.TotalCount) * 100;
										losePercent = (bdModel.model.Lose / (float) bdModel.model.TotalCount) * 100;
									}

									// Counts and percentages are shown in the highlight colour and
									// the linking text in grey; Html.fromHtml turns the font tags
									// into styled text.
									String html = "<font color=\"#404141\">" + "共有" + "</font>"
											+ "<font color=\"#d24c0a\">" + bdModel.model.TotalCount + "</font>"
											+ "<font color=\"#404141\">" + "场比赛初盘赔率相同，主队" + "</font>"
											+ "<font color=\"#d24c0a\">" + bdModel.model.Win + "</font>"
											+ "<font color=\"#404141\">" + "胜" + "</font>"
											+ "<font color=\"#d24c0a\">" + bdModel.model.Lose + "</font>"
											+ "<font color=\"#404141\">" + "负," + "</font>"
											+ "<font color=\"#404141\">" + "胜比例" + "</font>"
											+ "<font color=\"#d24c0a\">" + df.format(winPercent) + "</font>"
											+ "<font color=\"#404141\">" + "%,负比例" + "</font>"
											+ "<font color=\"#d24c0a\">" + df.format(losePercent) + "</font>"
											+ "<font color=\"#404141\">" + "%" + "</font>";

									subdiscritionTv.setText(Html.fromHtml(html));
								} else if (flag == 2) {
									DecimalFormat df = new DecimalFormat("0.00");
									float winPercent = 0, losePercent = 0;// 百分比
									if (bdModel.model.TotalCount != 0) {
										winPercent = (bdModel.model.Win / (float) bdModel.model.TotalCount) * 100;
										losePercent = (bdModel.model.Lose / (float) bdModel.model.TotalCount) * 100;
									}

									String html = "<font color=\"#404141\">" + "共有" + "</font>"
											+ "<font color=\"#d24c0a\">" + bdModel.model.TotalCount + "</font>"
											+ "<font color=\"#404141\">" + "场比赛初盘赔率相同，主队" + "</font>"
											+ "<font color=\"#d24c0a\">" + bdModel.model.Win + "</font>"
											+ "<font color=\"#404141\">" + "赢盘" + "</font>"
											+ "<font color=\"#d24c0a\">" + bdModel.model.Lose + "</font>"
											+ "<font color=\"#404141\">" + "输盘," + "</font>"
											+ "<font color=\"#404141\">" + "赢盘比例" + "</font>"
											+ "<font color=\"#d24c0a\">" + df.format(winPercent) + "</font>"
											+ "<font color=\"#404141\">" + "%,输盘比例" + "</font>"
											+ "<font color=\"#d24c0a\">" + df.format(losePercent) + "</font>"
											+ "<font color=\"#404141\">" + "%" + "</font>";

									subdiscritionTv.setText(Html.fromHtml(html));
								} else {
									DecimalFormat df = new DecimalFormat("0.00");
									float winPercent = 0, losePercent = 0;// 百分比
									if (bdModel.model.TotalCount != 0) {
										winPercent = (bdModel.model.Win / (float) bdModel.model.TotalCount) * 100;
										losePercent = (bdModel.model.Lose / (float) bdModel.model.TotalCount) * 100;
									}

									String html = "<font color=\"#404141\">" + "共有" + "</font>"
											+ "<font color=\"#d24c0a\">" + bdModel.model.TotalCount + "</font>"
											+ "<font color=\"#404141\">" + "场比赛初盘赔率相同，大分" + "</font>"
											+ "<font color=\"#d24c0a\">" + bdModel.model.Win + "</font>"
											+ "<font color=\"#404141\">" + "场，小分" + "</font>"
											+ "<font color=\"#d24c0a\">" + bdModel.model.Lose + "</font>"
											+ "<font color=\"#404141\">" + "场，" + "</font>"
											+ "<font color=\"#404141\">" + "大分比例" + "</font>"
											+ "<font color=\"#d24c0a\">" + df.format(winPercent) + "</font>"
											+ "<font color=\"#404141\">" + "%,小分比例" + "</font>"
											+ "<font color=\"#d24c0a\">" + df.format(losePercent) + "</font>"
											+ "<font color=\"#404141\">" + "%" + "</font>";

									subdiscritionTv.setText(Html.fromHtml(html));
								}

								// A null or empty OddsInfos list clears the rows and shows the "no
								// record" label instead.
								if (bdModel.model.OddsInfos != null && bdModel.model.OddsInfos.size() > 0) {
									// The row adapter receives flag so it can lay out rows to
									// match the same market as the summary.
									StandardSameHistoryOddsJlAdapter adapter = new StandardSameHistoryOddsJlAdapter(
											SameHistroyJlOddsActivity.this, flag, bdModel.model.OddsInfos);
									listView.setAdapter(adapter);
								} else {
									listView.setAdapter(null);
									noRecordTV.setVisibility(View.VISIBLE);
								}
							} else {
								ToastUtils.show(mContext, bdModel.msg);
							}
						} catch (Exception e) {
							Log.e("iws", "HuodongActivity loadData e:" + e);
						}
					}
				});

	}

	/**
	 * Nothing is released here; the lazily built animations and adapters go away with the
	 * activity.
	 */
	@Override
	protected void Destroy() {

	}
}
