/*
 * Builds a collapsible match-analysis panel with three sections: head-to-head records, each team's
 * recent results, and each team's upcoming fixtures, all drawn from one
 * BaseDataModel<JcBetBriefingDataModel> passed in through setData. Sections are drawn either by
 * firstLoad, which calls refreshView once, or lazily when the user expands a section header in
 * onClick. The head-to-head and recent-results sections are built at most once per instance,
 * guarded by two boolean flags that refreshView and onClick share; the fixtures section is rebuilt
 * on every refresh and every expand. Each populated section gets an HTML summary line from
 * getSubdiscription and a MatchsJlView holding its record list, and expanding a header also
 * schedules moveUp to scroll the panel when that header sits low in the window.
 */
package com.brarevio.lottery.jcanalysis;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.brarevio.lottery.listen.OnRefreshFinishListener;
import com.brarevio.lottery.model.BaseDataModel;
import com.brarevio.lottery.model.JcBetBriefingDataModel;
import com.brarevio.lottery.model.JcListItemNewModel;
import com.brarevio.lottery.uitl.Common;
import com.brarevio.lotteryman.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.text.DecimalFormat;
import java.util.ArrayList;

/**
 * Both constructors inflate the layout, so the panel can be created in code or from XML; setData
 * must be called before firstLoad or refreshView for any section to be filled.
 */
public class JlAnalysisTabSel1 extends LinearLayout implements View.OnClickListener {
    private String scheduleId;
    private Context context = null;
    private LayoutInflater inflater = null;
    /**
     * Indexes 0, 1 and 2 of the header, arrow, divider and content arrays belong to the
     * head-to-head, recent-results and fixtures sections, matching the layout ids tabSel2, tabSel3
     * and tabSel5.
     */
    private RelativeLayout[] tabSel = new RelativeLayout[3];
    private ImageView[] tabSelImg = new ImageView[3];
    private View[] tabSelLine = new View[4];
    private LinearLayout[] tabSelContent = new LinearLayout[3];
    private View tabSelContent2ShaixuanLv;
    private TextView tabSelContent2Tv1;
    private TextView tabSelContent2Tv2;
    private View tabSelContent2ShaixuanBtn;
    private View tabSelContent2NoData;
    private LinearLayout tabSelContent2List;
    private View tabSelContent31ShaixuanLv;
    private TextView tabSelContent31Tv1;
    private TextView tabSelContent31Tv2;
    private View tabSelContent31ShaixuanBtn;
    private TextView tabSelContent31NoData;
    private LinearLayout tabSelContent31List;
    private View tabSelContent32ShaixuanLv;
    private TextView tabSelContent32Tv1;
    private TextView tabSelContent32Tv2;
    private View tabSelContent32ShaixuanBtn;
    private TextView tabSelContent32NoData;
    private LinearLayout tabSelContent32List;
    private TextView tabSelContent5NoData;
    private LinearLayout tabSelContent5List;
    protected ScrollView scrollView;
    private OnRefreshFinishListener onRefreshFinishListener;
    /**
     * Set once a section has been built; nothing in this class clears them, so passing a new model
     * to setData and calling refreshView again redraws only the fixtures section.
     */
    boolean isTabSelContent2Init = false;
    boolean isTabSelContent3Init = false;
    private JcListItemNewModel gameModel;
    /**
     * Guards firstLoad so that refreshView runs through that path at most once.
     */
    boolean isLoad = false;

    public JlAnalysisTabSel1(Context c) {
        super(c);
        context = c;
        initView();
    }

    public JlAnalysisTabSel1(Context c, AttributeSet attr) {
        super(c, attr);
        context = c;
        initView();
    }

    /**
     * The single data source for every section; it stays null until setData, and while it is null
     * refreshView and the expand branches build nothing and leave both init flags false.
     */
    private BaseDataModel<JcBetBriefingDataModel> bdModel;

    private void initView() {
        this.inflater = LayoutInflater.from(context);
        // Inflating with this as the root attaches the layout's views directly to this
        // LinearLayout, so the findViewById calls below search its own children.
        View view = inflater.inflate(R.layout.view_analysis_jl_tab1, this);
        // The scroll container's id comes from the com.jph.takephoto R class, not the app's own R;
        // moveUp scrolls this view.
        scrollView = (ScrollView) view.findViewById(com.jph.takephoto.R.id.scrollView);
        tabSel[0] = (RelativeLayout) view.findViewById(R.id.tabSel2);
        tabSel[1] = (RelativeLayout) view.findViewById(R.id.tabSel3);
        tabSel[2] = (RelativeLayout) view.findViewById(R.id.tabSel5);
        tabSelImg[0] = (ImageView) view.findViewById(R.id.tabSelImg2);
        tabSelImg[1] = (ImageView) view.findViewById(R.id.tabSelImg3);
        tabSelImg[2] = (ImageView) view.findViewById(R.id.tabSelImg5);
        tabSelLine[0] = view.findViewById(R.id.tabSelLine2);
        tabSelLine[1] = view.findViewById(R.id.tabSelLine3);
        tabSelLine[2] = view.findViewById(R.id.tabSelLine5);
        tabSelContent[0] = (LinearLayout) view.findViewById(R.id.tabSelContent2);
        tabSelContent[1] = (LinearLayout) view.findViewById(R.id.tabSelContent3);
        tabSelContent[2] = (LinearLayout) view.findViewById(R.id.tabSelContent5);
        tabSelContent2ShaixuanLv = view.findViewById(R.id.tabSelContent2ShaixuanLv);
        tabSelContent2Tv1 = (TextView) view.findViewById(R.id.tabSelContent2Tv1);
        tabSelContent2Tv2 = (TextView) view.findViewById(R.id.tabSelContent2Tv2);
        tabSelContent2ShaixuanBtn = view.findViewById(R.id.tabSelContent2ShaixuanBtn);
        tabSelContent2NoData = view.findViewById(R.id.tabSelContent2NoData);
        tabSelContent2List = (LinearLayout) view.findViewById(R.id.tabSelContent2List);
        tabSelContent31ShaixuanLv = view.findViewById(R.id.tabSelContent31ShaixuanLv);
        tabSelContent31Tv1 = (TextView) view.findViewById(R.id.tabSelContent31Tv1);
        tabSelContent31Tv2 = (TextView) view.findViewById(R.id.tabSelContent31Tv2);
        tabSelContent31ShaixuanBtn = view.findViewById(R.id.tabSelContent31ShaixuanBtn);
        tabSelContent31NoData = (TextView) view.findViewById(R.id.tabSelContent31NoData);
        tabSelContent31List = (LinearLayout) view.findViewById(R.id.tabSelContent31List);
        tabSelContent32ShaixuanLv = view.findViewById(R.id.tabSelContent32ShaixuanLv);
        tabSelContent32Tv1 = (TextView) view.findViewById(R.id.tabSelContent32Tv1);
        tabSelContent32Tv2 = (TextView) view.findViewById(R.id.tabSelContent32Tv2);
        tabSelContent32ShaixuanBtn = view.findViewById(R.id.tabSelContent32ShaixuanBtn);
        tabSelContent32NoData = (TextView) view.findViewById(R.id.tabSelContent32NoData);
        tabSelContent32List = (LinearLayout) view.findViewById(R.id.tabSelContent32List);

        tabSelContent5NoData = (TextView) view.findViewById(R.id.tabSelContent5NoData);
        tabSelContent5List = (LinearLayout) view.findViewById(R.id.tabSelContent5List);

        // All three sections start expanded with the up arrow, so the first tap on a header
        // collapses it and only a later tap reaches the expand branch that may build content.
        for (int i = 0; i < tabSel.length; i++) {
            tabSel[i].setOnClickListener(this);
            tabSelContent[i].setVisibility(View.VISIBLE);
            tabSelImg[i].setImageResource(R.drawable.up);
        }
    }

    public void setOnRefreshFinishListener(OnRefreshFinishListener listener) {
        this.onRefreshFinishListener = listener;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        // Each case toggles one section: collapsing hides the content and shows the down arrow;
        // expanding shows it, restores the up arrow, builds content if needed and then passes the
        // tapped header to moveUp.
        switch (view.getId()) {
            case R.id.tabSel2: {
                if (tabSelContent[0].getVisibility() == View.VISIBLE) {
                    tabSelContent[0].setVisibility(View.GONE);
                    tabSelImg[0].setImageResource(R.drawable.down);
                } else {
                    tabSelContent[0].setVisibility(View.VISIBLE);
                    tabSelLine[0].setVisibility(View.VISIBLE);
                    tabSelImg[0].setImageResource(R.drawable.up);

                    // Builds head-to-head content only when data exists and refreshView has not
                    // built it already; if bdModel is still null the flag stays false, so a later
                    // expand or refreshView can still build it.
                    if (bdModel != null && !isTabSelContent2Init) {
                        isTabSelContent2Init = true;
                        // The size of Confrontation chooses between showing the summary and list
                        // or only the no-data view; the filter button is hidden in both branches.
                        if (bdModel.model.Confrontation.size() > 0) {
                            tabSelContent2ShaixuanLv.setVisibility(View.VISIBLE);
                            tabSelContent2ShaixuanBtn.setVisibility(View.GONE);
                            tabSelContent2NoData.setVisibility(View.GONE);
                            tabSelContent2List.setVisibility(View.VISIBLE);
                            // The title embeds the record count, so five Confrontation entries put
                            // 5 into the title text.
                            tabSelContent2Tv1.setText("近" + bdModel.model.Confrontation.size() + "场交战");
                            // Passing true makes the summary lead with the home team's name
                            // instead of a match count, and wins are counted from the side of the
                            // team whose id is HomeTeamId.
                            tabSelContent2Tv2.setText(Html.fromHtml(
                                    getSubdiscription(context, true, bdModel.model.HomeTeamName.trim(), bdModel.model.HomeTeamId
                                            , bdModel.model.GuestTeamName.trim(), bdModel.model.GuestTeamId, 0, bdModel.model.MatchTime, bdModel.model.Confrontation, 0)));
                            // Clearing first keeps exactly one MatchsJlView in the list.
                            tabSelContent2List.removeAllViews();
                            MatchsJlView child = new MatchsJlView(context, true, bdModel.model.HomeTeamName.trim(), bdModel.model.HomeTeamId, bdModel.model.GuestTeamName.trim(),
                                    bdModel.model.GuestTeamId, 0, bdModel.model.MatchTime, bdModel.model.Confrontation);
                            tabSelContent2List.addView(child);
                        } else {
                            tabSelContent2ShaixuanLv.setVisibility(View.GONE);
                            tabSelContent2ShaixuanBtn.setVisibility(View.GONE);
                            tabSelContent2List.setVisibility(View.GONE);
                            tabSelContent2NoData.setVisibility(View.VISIBLE);
                        }
                    }

                    // The scroll check runs whether or not any content was built in this branch.
                    moveUp(view);
                }
                break;
            }
            case R.id.tabSel3: {
                if (tabSelContent[1].getVisibility() == View.VISIBLE) {
                    tabSelContent[1].setVisibility(View.GONE);
                    tabSelImg[1].setImageResource(R.drawable.down);
                } else {
                    tabSelContent[1].setVisibility(View.VISIBLE);
                    tabSelLine[1].setVisibility(View.VISIBLE);
                    tabSelImg[1].setImageResource(R.drawable.up);


                    // The home and guest halves of recent results share one flag, so they are
                    // always built together, each choosing its own data or no-data view.
                    if (bdModel != null && !isTabSelContent3Init) {
                        isTabSelContent3Init = true;
                        if (bdModel.model.History.HomeTeam.size() > 0) {
                            tabSelContent31ShaixuanLv.setVisibility(View.VISIBLE);
                            tabSelContent31ShaixuanBtn.setVisibility(View.GONE);
                            tabSelContent31NoData.setVisibility(View.GONE);
                            tabSelContent31Tv1.setText(bdModel.model.HomeTeamName.trim());
                            tabSelContent31Tv2.setText(Html.fromHtml(
                                    getSubdiscription(context, false, bdModel.model.HomeTeamName.trim(), bdModel.model.HomeTeamId
                                            , bdModel.model.GuestTeamName.trim(), bdModel.model.GuestTeamId, 0, bdModel.model.MatchTime, bdModel.model.History.HomeTeam, 0)));
                            tabSelContent31List.removeAllViews();
                            MatchsJlView child = new MatchsJlView(context, false, bdModel.model.HomeTeamName.trim(), bdModel.model.HomeTeamId, bdModel.model.GuestTeamName.trim(),
                                    bdModel.model.GuestTeamId, 0, bdModel.model.MatchTime, bdModel.model.History.HomeTeam);
                            tabSelContent31List.addView(child);
                        } else {
                            tabSelContent31ShaixuanLv.setVisibility(View.GONE);
                            tabSelContent31List.setVisibility(View.GONE);
                            tabSelContent31NoData.setVisibility(View.VISIBLE);
                            // The no-data text is the trimmed team name followed by a fixed
                            // message, so each side reports its own empty history.
                            tabSelContent31NoData.setText(bdModel.model.HomeTeamName.trim() + " 暂无最近战绩记录");
                        }

                        // The guest half swaps the team arguments, so the guest becomes the
                        // subject: its id is the one getSubdiscription counts wins for, and its
                        // name comes first in the MatchsJlView arguments.
                        if (bdModel.model.History.GuestTeam.size() > 0) {
                            tabSelContent32ShaixuanLv.setVisibility(View.VISIBLE);
                            tabSelContent32ShaixuanBtn.setVisibility(View.GONE);
                            tabSelContent32NoData.setVisibility(View.GONE);
                            tabSelContent32Tv1.setText(bdModel.model.GuestTeamName.trim());
                            tabSelContent32Tv2.setText(Html.fromHtml(
                                    getSubdiscription(context, false, bdModel.model.GuestTeamName.trim(), bdModel.model.GuestTeamId
                                            , bdModel.model.HomeTeamName.trim(), bdModel.model.HomeTeamId, 0, bdModel.model.MatchTime, bdModel.model.History.GuestTeam, 0)));
                            tabSelContent32List.removeAllViews();
                            MatchsJlView child = new MatchsJlView(context, false, bdModel.model.GuestTeamName.trim(), bdModel.model.GuestTeamId, bdModel.model.HomeTeamName.trim(),
                                    bdModel.model.HomeTeamId, 0, bdModel.model.MatchTime, bdModel.model.History.GuestTeam);
                            tabSelContent32List.addView(child);
                        } else {
                            tabSelContent32ShaixuanLv.setVisibility(View.GONE);
                            tabSelContent32List.setVisibility(View.GONE);
                            tabSelContent32NoData.setVisibility(View.VISIBLE);
                            tabSelContent32NoData.setText(bdModel.model.GuestTeamName.trim() + " 暂无最近战绩记录");
                        }
                    }
                    moveUp(view);
                }
                break;
            }
            case R.id.tabSel5: {
                if (tabSelContent[2].getVisibility() == View.VISIBLE) {
                    tabSelContent[2].setVisibility(View.GONE);
                    tabSelImg[2].setImageResource(R.drawable.down);
                } else {
                    tabSelContent[2].setVisibility(View.VISIBLE);
                    tabSelImg[2].setImageResource(R.drawable.up);

                    // Fixtures have no init flag, so every expand rebuilds them from the current
                    // bdModel; the section shows data if either team has at least one upcoming
                    // entry, and a null bdModel falls to the no-data branch.
                    if (bdModel != null && (bdModel.model.Futrue.HomeTeam.size() > 0 || bdModel.model.Futrue.GuestTeam.size() > 0)) {
                        tabSelContent5NoData.setVisibility(View.GONE);
                        tabSelContent5List.setVisibility(View.VISIBLE);

                        // removeAllViews stops repeated expands from stacking duplicate children;
                        // the home team's view is always added before the guest team's.
                        tabSelContent5List.removeAllViews();
                        // These fixture views pass 1 where the head-to-head and recent-results
                        // views pass 0.
                        MatchsJlView child = new MatchsJlView(context, false, bdModel.model.HomeTeamName.trim(), bdModel.model.HomeTeamId, bdModel.model.GuestTeamName.trim(),
                                bdModel.model.GuestTeamId, 1, bdModel.model.MatchTime, bdModel.model.Futrue.HomeTeam);
                        tabSelContent5List.addView(child);
                        child = new MatchsJlView(context, false, bdModel.model.GuestTeamName.trim(), bdModel.model.GuestTeamId, bdModel.model.HomeTeamName.trim(),
                                bdModel.model.HomeTeamId, 1, bdModel.model.MatchTime, bdModel.model.Futrue.GuestTeam);
                        tabSelContent5List.addView(child);
                    } else {
                        tabSelContent5NoData.setVisibility(View.VISIBLE);
                        tabSelContent5List.setVisibility(View.GONE);
                    }

                    moveUp(view);
                }
                break;
            }
        }
        // Reports every click to the Sensors Data SDK after the switch, including clicks on ids
        // that no case matches.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Reads the tapped header's window position after a short delay and scrolls the ScrollView
     * down by a fixed distance when the header lies below a threshold near the bottom.
     */
    public void moveUp(View view) {
        // The no-argument Handler binds to the calling thread's Looper; called from onClick that
        // is the main thread, so handleMessage runs there too.
        Handler handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                //此处位置为目标位置
                int[] location = new int[2];
                view.getLocationInWindow(location);
                // my is Common.GetD(context) multiplied by 80 and truncated to int; it serves both
                // as the bottom margin in the test below and as the scroll distance.
                int my = (int) (Common.GetD(context) * 80);

                // location[1] is the header's y in the window; for example with my 240 and GetH
                // 1920 the limit is 1680, so a header at 1700 scrolls the panel by 240 and one at
                // 1600 leaves it alone.
                if (Common.GetH(context) - my < location[1]) {
                    scrollView.scrollBy(0, my);
                }
            }
        };
        // The 100 ms delay means the position is read after onClick has returned, when the
        // visibility change it made can already have been laid out.
        handler.sendEmptyMessageDelayed(0, 100);
    }

    /**
     * Runs refreshView on the first call only; later calls return without work, so any later
     * redraw needs refreshView called directly.
     */
    public void firstLoad() {
        if (!isLoad) {
            isLoad = true;
            refreshView();
        }
    }

    /**
     * Only stores the model; nothing is drawn until firstLoad, refreshView or an expand click.
     */
    public void setData(BaseDataModel<JcBetBriefingDataModel> bdm) {
        bdModel = bdm;
    }

    /**
     * Draws all three sections whether or not they are currently expanded, so a collapsed section
     * already holds its content when next opened; the same build steps appear in onClick's expand
     * branches, so a change to one copy needs the same change in the other.
     */
    public void refreshView() {
        if (bdModel == null)
            return;
        // Once this sets the flag, the expand branch in onClick skips rebuilding the head-to-head
        // section.
        if (bdModel != null && !isTabSelContent2Init) {
            isTabSelContent2Init = true;
            if (bdModel.model.Confrontation.size() > 0) {
                tabSelContent2ShaixuanLv.setVisibility(View.VISIBLE);
                tabSelContent2ShaixuanBtn.setVisibility(View.GONE);
                tabSelContent2NoData.setVisibility(View.GONE);
                tabSelContent2List.setVisibility(View.VISIBLE);
                tabSelContent2Tv1.setText("近" + bdModel.model.Confrontation.size() + "场交战");
                tabSelContent2Tv2.setText(Html.fromHtml(
                        getSubdiscription(context, true, bdModel.model.HomeTeamName.trim(), bdModel.model.HomeTeamId
                                , bdModel.model.GuestTeamName.trim(), bdModel.model.GuestTeamId, 0, bdModel.model.MatchTime, bdModel.model.Confrontation, 0)));
                tabSelContent2List.removeAllViews();
                MatchsJlView child = new MatchsJlView(context, true, bdModel.model.HomeTeamName.trim(), bdModel.model.HomeTeamId, bdModel.model.GuestTeamName.trim(),
                        bdModel.model.GuestTeamId, 0, bdModel.model.MatchTime, bdModel.model.Confrontation);
                tabSelContent2List.addView(child);
            } else {
                tabSelContent2ShaixuanLv.setVisibility(View.GONE);
                tabSelContent2ShaixuanBtn.setVisibility(View.GONE);
                tabSelContent2List.setVisibility(View.GONE);
                tabSelContent2NoData.setVisibility(View.VISIBLE);
            }
        }
        // Builds both recent-results halves under one flag, exactly as the tabSel3 expand branch
        // does.
        if (bdModel != null && !isTabSelContent3Init) {
            isTabSelContent3Init = true;
            if (bdModel.model.History.HomeTeam.size() > 0) {
                tabSelContent31ShaixuanLv.setVisibility(View.VISIBLE);
                tabSelContent31ShaixuanBtn.setVisibility(View.GONE);
                tabSelContent31NoData.setVisibility(View.GONE);
                tabSelContent31Tv1.setText(bdModel.model.HomeTeamName.trim());
                tabSelContent31Tv2.setText(Html.fromHtml(
                        getSubdiscription(context, false, bdModel.model.HomeTeamName.trim(), bdModel.model.HomeTeamId
                                , bdModel.model.GuestTeamName.trim(), bdModel.model.GuestTeamId, 0, bdModel.model.MatchTime, bdModel.model.History.HomeTeam, 0)));
                tabSelContent31List.removeAllViews();
                MatchsJlView child = new MatchsJlView(context, false, bdModel.model.HomeTeamName.trim(), bdModel.model.HomeTeamId, bdModel.model.GuestTeamName.trim(),
                        bdModel.model.GuestTeamId, 0, bdModel.model.MatchTime, bdModel.model.History.HomeTeam);
                tabSelContent31List.addView(child);
            } else {
                tabSelContent31ShaixuanLv.setVisibility(View.GONE);
                tabSelContent31List.setVisibility(View.GONE);
                tabSelContent31NoData.setVisibility(View.VISIBLE);
                tabSelContent31NoData.setText(bdModel.model.HomeTeamName.trim() + " 暂无最近战绩记录");
            }

            if (bdModel.model.History.GuestTeam.size() > 0) {
                tabSelContent32ShaixuanLv.setVisibility(View.VISIBLE);
                tabSelContent32ShaixuanBtn.setVisibility(View.GONE);
                tabSelContent32NoData.setVisibility(View.GONE);
                tabSelContent32Tv1.setText(bdModel.model.GuestTeamName.trim());
                tabSelContent32Tv2.setText(Html.fromHtml(
                        getSubdiscription(context, false, bdModel.model.GuestTeamName.trim(), bdModel.model.GuestTeamId
                                , bdModel.model.HomeTeamName.trim(), bdModel.model.HomeTeamId, 0, bdModel.model.MatchTime, bdModel.model.History.GuestTeam, 0)));
                tabSelContent32List.removeAllViews();
                MatchsJlView child = new MatchsJlView(context, false, bdModel.model.GuestTeamName.trim(), bdModel.model.GuestTeamId, bdModel.model.HomeTeamName.trim(),
                        bdModel.model.HomeTeamId, 0, bdModel.model.MatchTime, bdModel.model.History.GuestTeam);
                tabSelContent32List.addView(child);
            } else {
                tabSelContent32ShaixuanLv.setVisibility(View.GONE);
                tabSelContent32List.setVisibility(View.GONE);
                tabSelContent32NoData.setVisibility(View.VISIBLE);
                tabSelContent32NoData.setText(bdModel.model.GuestTeamName.trim() + " 暂无最近战绩记录");
            }
        }

        // Fixtures are redrawn on every call, unlike the two flagged sections above.
        if (bdModel != null && (bdModel.model.Futrue.HomeTeam.size() > 0 || bdModel.model.Futrue.GuestTeam.size() > 0)) {
            tabSelContent5NoData.setVisibility(View.GONE);
            tabSelContent5List.setVisibility(View.VISIBLE);

            tabSelContent5List.removeAllViews();
            MatchsJlView child = new MatchsJlView(context, false, bdModel.model.HomeTeamName.trim(), bdModel.model.HomeTeamId, bdModel.model.GuestTeamName.trim(),
                    bdModel.model.GuestTeamId, 1, bdModel.model.MatchTime, bdModel.model.Futrue.HomeTeam);
            tabSelContent5List.addView(child);
            child = new MatchsJlView(context, false, bdModel.model.GuestTeamName.trim(), bdModel.model.GuestTeamId, bdModel.model.HomeTeamName.trim(),
                    bdModel.model.HomeTeamId, 1, bdModel.model.MatchTime, bdModel.model.Futrue.GuestTeam);
            tabSelContent5List.addView(child);
        } else {
            tabSelContent5NoData.setVisibility(View.VISIBLE);
            tabSelContent5List.setVisibility(View.GONE);
        }
    }

    public void setScheduleId(String id) {
        this.scheduleId = id;
    }

    public void setGameModel(JcListItemNewModel gameModel) {
        this.gameModel = gameModel;
    }

    /**
     * Builds an HTML summary of one team's record in list: counts wins and losses for the team
     * whose id is hid, turns them into a win percentage with one decimal, and wraps labels and
     * numbers in font tags of two colours; hName is the name shown in the head-to-head form.
     */
    public String getSubdiscription(Context context, boolean isJiaozhan, String hName, int hid, String cName, int cId, int model, String MTime, ArrayList<JcBetBriefingDataModel.Record> list, int mw) {
        String result;
        DecimalFormat df = new DecimalFormat("0.0");
        int count = list.size();
        int win = 0;
        int lose = 0;
        float shenlvPrec = 0;

        // A record whose HomeTeamId equals hid is scored from the home side; any other record is
        // scored from the guest side, so it is taken as one where hid played as guest.
        for (JcBetBriefingDataModel.Record record : list) {
            if (hid == record.HomeTeamId) {
                // Only a strictly higher score is a win and a draw counts as a loss; for hid 10, a
                // home game won 98 to 95, an away game lost 90 to 100 and a home draw 88 to 88
                // give win 1 and lose 2.
                if (record.HomeScore > record.GuestScore) {
                    win++;
                } else {
                    lose++;
                }
            } else {
                if (record.GuestScore > record.HomeScore) {
                    win++;
                } else {
                    lose++;
                }
            }
        }

        // The cast forces float division: in the example 1 / 3 * 100 is about 33.33, which the 0.0
        // pattern formats as 33.3. Every caller here passes a non-empty list, so count is never
        // zero on these paths.
        shenlvPrec = (float) win / count * 100f;
        // True for head-to-head: the team name leads, followed by wins, losses and the win rate.
        if (isJiaozhan) {
            result = "<font color=\"#404141\">" + hName + "</font>" +
                    "<font color=\"#d24c0a\">" + win + "</font>" +
                    "<font color=\"#404141\">胜</font>" +
                    "<font color=\"#d24c0a\">" + lose + "</font>" +
                    "<font color=\"#404141\">负 </font>" +
                    "<font color=\"#404141\"> 胜率</font>" +
                    "<font color=\"#d24c0a\">" + df.format(shenlvPrec) + "</font>" +
                    "<font color=\"#404141\">%</font>";
        } else {
            // For one team's recent results the callers put the team name in a separate title, so
            // this text starts with the match count; five records with three wins read as count 5,
            // win 3, lose 2 and rate 60.0.
            result = "<font color=\"#404141\">近</font>" +
                    "<font color=\"#d24c0a\">" + count + "</font>" +
                    "<font color=\"#404141\">场比赛 </font>" +
                    "<font color=\"#d24c0a\">" + win + "</font>" +
                    "<font color=\"#404141\">胜</font>" +
                    "<font color=\"#d24c0a\">" + lose + "</font>" +
                    "<font color=\"#404141\">负 </font>" +
                    "<font color=\"#404141\"> 胜率</font>" +
                    "<font color=\"#d24c0a\">" + df.format(shenlvPrec) + "</font>" +
                    "<font color=\"#404141\">%</font>";
        }
        return result;
    }
}
