/*
 * Shows match draw results for one of two game types as an expandable list grouped by day, newest
 * day first. Setup runs in three steps. AppInit reads the extras and picks the football or
 * basketball adapter. ViewInit binds the views, builds the seven-entry date menu and wires
 * pull-to-refresh. DataInit sets the title and the first query range. Every query goes through
 * loadData, which posts start, end and type and rebuilds the shared group and child lists in its
 * callback; picking a menu day or pulling to refresh calls it again with the current range.
 */
package com.brarevio.lotteryman;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brarevio.lottery.adapter.LotteryOpenJcJlHistoryAdapter;
import com.brarevio.lottery.adapter.LotteryOpenJcJzHistoryAdapter;
import com.brarevio.lottery.asynctask.CallEarliest;
import com.brarevio.lottery.asynctask.Callable;
import com.brarevio.lottery.asynctask.Callback;
import com.brarevio.lottery.jcanalysis.JcBifenzhiboDayAdapter;
import com.brarevio.lottery.listen.OnRefreshListener;
import com.brarevio.lottery.model.BaseDataModel;
import com.brarevio.lottery.model.LotteryOpenJcJzJlHistoryListModel;
import com.brarevio.lottery.model.LotteryOpenJcJzJlModel;
import com.brarevio.lottery.uitl.ApiAddressHelper;
import com.brarevio.lottery.uitl.Common;
import com.brarevio.lottery.uitl.DateUtil;
import com.brarevio.lottery.uitl.GameCodeUtil;
import com.brarevio.lottery.uitl.HttpHelper;
import com.brarevio.lottery.uitl.StrUtil;
import com.brarevio.lottery.uitl.ToastUtils;
import com.brarevio.lottery.view.ProgressView;
import com.brarevio.lottery.view.PullToRefreshView;
import com.brarevio.lottery.view.TopView;
import com.brarevio.lotterymanNew.ui.base.BaseActivity;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LotteryOpenJcJzJlHistoryActivity extends BaseActivity {
    private ExpandableListView listView;
    private PullToRefreshView pullToRefreshView;
    private TopView topView;

    private LinearLayout llNoData, llTitleOdds, menuSelectDateLl;

    private RelativeLayout menuPnl;
    private ListView menuListView;

    private ImageView btnCalendar;//日历
    private TextView menuSelectDateTv;

    private LotteryOpenJcJzHistoryAdapter jzAdapter;
    private LotteryOpenJcJlHistoryAdapter jlAdapter;


    private Animation menuScaleShowAnimation;
    private Animation menuScaleDismissAnimation;

    private int menuSelectColor = -1553408;
    private int menuUnSelectColor = -10330533;

    private String gameCode = "";
    private String gameName = "";
    private int gameType;

    private String endDateStr;
    private Date endDate;
    private String startDateStr;
    private List<String> group = new ArrayList<String>();
    /**
     * Group titles and their match lists are index-aligned: child.get(i) holds the matches under
     * group.get(i). Both adapters receive these same list objects, so loadData clears and refills
     * them in place rather than replacing them.
     */
    private List<List<LotteryOpenJcJzJlModel>> child = new ArrayList<List<LotteryOpenJcJzJlModel>>();

    private ArrayList<String> days = new ArrayList<String>();//日期菜单中的日期
    private JcBifenzhiboDayAdapter dayAdapter;
    /**
     * Currently chosen menu date; it starts as days.get(0), which is endDate itself.
     */
    private String day = "";

    /**
     * Replaced by each parsed response and set to null when parsing fails.
     */
    private BaseDataModel<LotteryOpenJcJzJlHistoryListModel> bdModel = new BaseDataModel<LotteryOpenJcJzJlHistoryListModel>();

    @Override
    protected void AppInit() {
        setContentView(R.layout.view_lotteryopen4jcjzjl);

        Intent intent = getIntent();
        if (intent != null) {
            Bundle bundle = intent.getExtras();
            if (bundle != null) {
                gameCode = bundle.getString("gamecode");
                gameName = bundle.getString("gamename");
                // Anchor for the date menu and the default query range.
                endDateStr = bundle.getString("endTime");
                try {
                    // A parse failure falls back to the current time, so there is still an anchor;
                    // only a missing bundle leaves endDate null, and then generateDateMenu builds
                    // no menu.
                    endDate = DateUtil.convertStringToDate(endDateStr);
                } catch (ParseException e) {
                    Log.e("iws", "LotteryOpenJcJzJlHistoryActivity  appInit 日期转换错误 e:" + e);
                    endDate = new Date();
                }
                // gameType 3 selects the football adapter here and the "football" type in
                // loadData; any other value selects basketball.
                gameType = GameCodeUtil.getJcGameType(gameCode);

            }
        }

        menuScaleShowAnimation = AnimationUtils.loadAnimation(mContext, R.anim.menu_scale_show);
        menuScaleDismissAnimation = AnimationUtils.loadAnimation(mContext, R.anim.menu_scale_dismiss);

        // Only one adapter is created, so only the matching one may be notified later.
        if (gameType == 3) {
            jzAdapter = new LotteryOpenJcJzHistoryAdapter(mContext, group, child);
        } else {
            jlAdapter = new LotteryOpenJcJlHistoryAdapter(mContext, group, child);
        }


    }

    @Override
    protected void ViewInit() {
        topView = (TopView) findViewById(R.id.topView);
        pullToRefreshView = (PullToRefreshView) findViewById(com.brarevio.lotteryman_speed.R.id.pullToRefreshView);
        listView = (ExpandableListView) findViewById(R.id.listView);
        llTitleOdds = (LinearLayout) findViewById(R.id.ll_title_odds);
        menuPnl = (RelativeLayout) findViewById(R.id.menuPnl);
        menuListView = (ListView) findViewById(R.id.menuListView);
        btnCalendar = (ImageView) findViewById(R.id.iv_calendar);
        llNoData = (LinearLayout) findViewById(R.id.ll_no_data);

        // Uses the same gameType test as AppInit so the adapter set here is the one that was
        // created.
        if (gameType == 3) {
            listView.setAdapter(jzAdapter);
        } else {
            listView.setAdapter(jlAdapter);
        }

        generateDateMenu();

        // Refresh reuses the current startDateStr and endDateStr, so after a menu pick it reloads
        // that single day.
        pullToRefreshView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadData(startDateStr, endDateStr);
            }
        });
    }

    @Override
    protected void DataInit() {
        topView.setTitle(gameName);
        topView.setBackBtn("");

        // The default range runs from one changeDate step before endDate (the same step the menu
        // uses between entries) to endDate; with no endDate, start stays empty.
        startDateStr = "";
        if (endDate != null) {
            startDateStr = DateUtil.getDate(DateUtil.changeDate(endDate, 0, 0, -1, 0, 0, 0).getTime());
        }

        loadData(startDateStr, endDateStr);
    }

    //生成下拉日期菜单
    private void generateDateMenu() {
        // Without an anchor date there is nothing to build, and the item listener and dayAdapter
        // stay unset.
        if (endDate == null) {
            return;
        }
        menuListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                if (menuPnl.getVisibility() == View.VISIBLE) {
                    toogleMenuView();
                }
                // Position i maps directly into days because dayAdapter is built from the same
                // list.
                day = days.get(i);
                dayAdapter.setDay(day);
                // Start and end are both set to the chosen day, so the query covers just that day.
                startDateStr = day;
                endDateStr = day;
                loadData(startDateStr, endDateStr);
                SensorsDataAutoTrackHelper.trackListView(adapterView, view, i);
            }
        });
        // Builds seven entries counting back from endDate: index 0 is endDate and index 6 is six
        // steps earlier, each formatted by DateUtil.getDate.
        for (int i = 0; i < 7; i++) {
            Date aDate = DateUtil.changeDate(endDate, 0, 0, -i, 0, 0, 0).getTime();
            String date = DateUtil.getDate(aDate.getTime());
            days.add(date);
        }
        day = days.get(0);
        dayAdapter = new JcBifenzhiboDayAdapter(mContext, day, days);
        dayAdapter.showIss(true);
        menuListView.setAdapter(dayAdapter);
    }

    /**
     * Visibility decides the direction. A visible panel plays the dismiss animation and is hidden;
     * otherwise the show animation plays and the panel is made visible.
     */
    public void toogleMenuView() {
        if (menuPnl.getVisibility() == View.VISIBLE) {
            menuPnl.startAnimation(menuScaleDismissAnimation);
            menuPnl.setVisibility(View.GONE);
        } else {
            menuPnl.startAnimation(menuScaleShowAnimation);
            menuPnl.setVisibility(View.VISIBLE);
        }
    }

    private void loadData(final String startDate, final String endDate) {
        // param comes from the base class; each call overwrites the same three keys, so no value
        // from an earlier query survives.
        param.put("start", startDate);
        param.put("end", endDate);
        // Recomputed from gameCode with the same mapping as gameType, so it matches the adapter
        // chosen in AppInit.
        param.put("type", GameCodeUtil.getJcGameType(gameCode) == 3 ? "football" : "basketball");
        doAsync(
                new CallEarliest<String>() {
                    @Override
                    public void onCallEarliest() throws Exception {
                        // Runs before the request. It clears the list's views and keeps the
                        // progress handle in pgView for the callback to dismiss.
                        listView.removeAllViews();
                        pgView = ProgressView.createProgress(mContext);
                    }
                },
                new Callable<String>() {
                    @Override
                    public String call() throws Exception {
                        return HttpHelper.getInstance(mContext).Post(ApiAddressHelper.historyOpenUrl4JcJzJl(), param);
                    }
                },
                new Callback<String>() {
                    @Override
                    public void onCallback(final String result) {
                        pullToRefreshView.onRefreshComplete();

                        ProgressView.dismissProgress(pgView);

                        // The lists are cleared before any check, so a blank, unparsable or failed
                        // response leaves an empty list.
                        if (group != null) {
                            group.clear();
                        }
                        if (child != null) {
                            child.clear();
                        }

                        if (llNoData.getVisibility() == View.VISIBLE) {
                            llNoData.setVisibility(View.GONE);
                        }

                        try {
                            // An empty or blank body is reported as a network problem rather than
                            // as a data error.
                            if (StrUtil.isBlank(result)) {
                                ToastUtils.showNetwrong(mContext);
                                return;
                            }

                            try {
                                // A malformed body is caught and turned into null, which leads to
                                // the generic history-error toast below.
                                bdModel = gson.fromJson(result, new TypeToken<BaseDataModel<LotteryOpenJcJzJlHistoryListModel>>() {
                                }.getType());
                            } catch (JsonSyntaxException e) {
                                Log.e("iws", "LotteryOpenJcJzJlHistory json转换错误 e:" + e);
                                bdModel = null;
                            }

                            if (bdModel == null) {
                                ToastUtils.show(mContext, getResources().getString(R.string.errors_get_history));
                                return;
                            }

                            if (bdModel.addition != null) {
                                // The token update runs whatever the status is, as long as
                                // addition is present.
                                Common.updateToken(bdModel.addition);
                            }

                            if (bdModel.status == 0) {

                                if (bdModel.model.data != null && bdModel.model.data.size() > 0) {

                                    Map<String, List<LotteryOpenJcJzJlModel>> datas = new HashMap<String, List<LotteryOpenJcJzJlModel>>();

                                    List<String> dayList = new ArrayList<String>();

                                    // A response may hold matches of several days, so each match
                                    // falls into the day group of its own MatchTime (yyyy-MM-dd).
                                    for (LotteryOpenJcJzJlModel jz : bdModel.model.data) {
                                        // A MatchTime shorter than ten characters throws here, and
                                        // the outer catch logs it and ends the callback.
                                        String dayStr = jz.MatchTime.substring(0, 10);
                                        List<LotteryOpenJcJzJlModel> jzModelList;
                                        if (datas.containsKey(dayStr)) {
                                            jzModelList = datas.get(dayStr);
                                            jzModelList.add(jz);
                                        } else {
                                            jzModelList = new ArrayList<LotteryOpenJcJzJlModel>();
                                            jzModelList.add(jz);
                                            dayList.add(dayStr);
                                        }
                                        datas.put(dayStr, jzModelList);
                                    }

                                    //日期倒叙
                                    Collections.sort(dayList, new Comparator<String>() {
                                        @Override
                                        public int compare(String s, String t1) {
                                            // Swapping the arguments sorts in descending order.
                                            // Fixed-width year-month-day strings compare lexically
                                            // in time order, so the latest day lands at index 0.
                                            return t1.compareTo(s);
                                        }
                                    });

                                    for (String day : dayList) {

                                        // The title is the day string plus its weekday. A
                                        // ParseException here is handled by the outer catch, which
                                        // logs it.
                                        String title = day + " " + DateUtil.getWeekOfDate(DateUtil.convertStringToDate(day));
                                        group.add(title);

                                        Collections.sort(datas.get(day), new Comparator<LotteryOpenJcJzJlModel>() {
                                            @Override
                                            public int compare(LotteryOpenJcJzJlModel lotteryOpenJcJzJlModel, LotteryOpenJcJzJlModel lotteryOpenJcJzJlModel2) {
                                                // Within a day, the match with the latest MatchTime
                                                // comes first.
                                                return lotteryOpenJcJzJlModel2.MatchTime.compareTo(lotteryOpenJcJzJlModel.MatchTime);
                                            }
                                        });
                                        // Adding the child list in the same pass as its title
                                        // keeps group and child index-aligned.
                                        child.add(datas.get(day));
                                    }
                                }
                                // Only the adapter created in AppInit is notified, following the
                                // same gameType test.
                                if (gameType == 3) {
                                    jzAdapter.notifyDataSetChanged();
                                } else {
                                    jlAdapter.notifyDataSetChanged();
                                }
                                int size = group.size();
                                // Every group is expanded so all matches show without tapping the
                                // day headers.
                                for (int i = 0; i < size; i++) {
                                    listView.expandGroup(i);
                                }

                                // The no-data view appears only for a successful status that
                                // produced no groups.
                                if (group.size() <= 0) {
                                    llNoData.setVisibility(View.VISIBLE);
                                }
                            } else {
                                // A non-zero status shows the server's message and leaves the
                                // cleared lists empty.
                                ToastUtils.show(mContext, bdModel.msg);
                            }


                        } catch (Exception e) {
                            // This catches parse errors from the date conversion and any runtime
                            // exception while building the groups.
                            e.printStackTrace();
                            Log.e("iws", "acountdeatil e:" + e);
                        }
                    }
                }
        );
    }

    @Override
    protected void ViewListen() {

        btnCalendar.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                toogleMenuView();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        // Tapping the panel backdrop hides it at once, without the dismiss animation that
        // toogleMenuView plays.
        menuPnl.setOnClickListener(new View.OnClickListener()

        {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                menuPnl.setVisibility(View.GONE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });


    }

    @Override
    protected void Destroy() {

    }

}
