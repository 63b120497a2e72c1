/*
 * Draws the analysis panel for one football match as a LinearLayout. Three top tabs switch content
 * groups, and inside them collapsible sections show head-to-head results, each team's recent
 * matches, the Futrue lists, and a parallel set of "Zs" sections whose results are counted against
 * each record's Goal value. The host calls setData, setScheduleId and setSclassId, and may call
 * setGameModel, before firstLoad. firstLoad fills the charts from the stored briefing model,
 * builds the sections on staggered timers, and sends POST requests whose Gson-parsed replies
 * refill the section lists. Filter dialogs save their choices into per-section index fields and
 * reload through refreshMatch.
 */
package com.brarevio.lottery.jcanalysis;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.text.Html;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.brarevio.lottery.asynctask.CallEarliest;
import com.brarevio.lottery.asynctask.Callable;
import com.brarevio.lottery.asynctask.Callback;
import com.brarevio.lottery.interfaces.OnChooseListner;
import com.brarevio.lottery.listen.OnRefreshFinishListener;
import com.brarevio.lottery.model.BaseDataModel;
import com.brarevio.lottery.model.JcBetBriefingDataModel;
import com.brarevio.lottery.model.JcListItemNewModel;
import com.brarevio.lottery.model.MatchListModel;
import com.brarevio.lottery.model.SportteryDetailModel;
import com.brarevio.lottery.model.TeamSclassPointModel;
import com.brarevio.lottery.uitl.ApiAddressHelper;
import com.brarevio.lottery.uitl.Common;
import com.brarevio.lottery.uitl.HttpHelper;
import com.brarevio.lottery.uitl.StrUtil;
import com.brarevio.lottery.uitl.ToastUtils;
import com.brarevio.lottery.view.DialogChooseView;
import com.brarevio.lottery.view.ProgressView;
import com.brarevio.lotteryman.R;
import com.brarevio.lotterymanNew.ui.base.BaseActivity;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * Fields form two mirrored families. The plain sections use index 0 to 2 in tabSel and related
 * arrays, with filter state suffixed 0 to 2. The Zs sections use tabSelZs and related arrays, with
 * filter state suffixed 3 to 5 plus a company index. Every method works on views found once in
 * initView, so none may run before construction finishes.
 */
public class JcAnalysisTabSel1 extends LinearLayout implements View.OnClickListener {
    private Context context = null;
    private LayoutInflater inflater = null;
    private BaseDataModel<JcBetBriefingDataModel> bdModel;
    /**
     * Index 0, 1 and 2 of tabSel, tabSelImg, tabSelLine and tabSelContent hold the views whose ids
     * end in 2, 3 and 5. The header, its arrow icon, its line and its collapsible body for one
     * section share an index.
     */
    private RelativeLayout[] tabSel = new RelativeLayout[3];
    private ImageView[] tabSelImg = new ImageView[3];
    private View[] tabSelLine = new View[3];
    private LinearLayout[] tabSelContent = new LinearLayout[3];
    /**
     * Each init flag is set on the first build of its section, so initTabSelContent2, 3 and 5 run
     * their bodies at most once per panel instance. After that, only the load methods change those
     * lists.
     */
    boolean isTabSelContent2Init = false;


    private View tabSelContent2ShaixuanLv;
    private TextView tabSelContent2Tv1;
    private TextView tabSelContent2Tv2;
    private View tabSelContent2ShaixuanBtn;
    private View tabSelContent2NoData;
    private View tabSelContent2NoDataLine;
    private LinearLayout tabSelContent2List;
    private LinearLayout hLv6;
    private LinearLayout hLv7;
    private LinearLayout hLv8;
    private TextView hTv6;
    private TextView hTv7;
    private TextView hTv8;
    private View jfView2;
    boolean isTabSelContent3Init = false;
    private LinearLayout tabSelContent31Chart;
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
    boolean isTabSelContent5Init = false;
    /**
     * Filter choices per section, with the suffix matching the DialogChooseView type code: 0 is
     * head-to-head, 1 home history, 2 guest history, and 3 to 5 are the Zs counterparts. All start
     * at 0, which the loaders send as count 10, no sclass and venue type 0.
     */
    private int changdiIndex0;
    private int changciIndex0;
    private int matchIndex0;
    private int changdiIndex1;
    private int changciIndex1;
    private int matchIndex1;
    private int changdiIndex2;
    private int changciIndex2;
    private int matchIndex2;
    private String scheduleId;
    private JcListItemNewModel gameModel;
    private JcZJZJChartView jcZJZJChartView;
    private JcTZCYChartView jcTZCYChartViewSPF;
    private JcTZCYChartView jcTZCYChartViewRQSPF;
    /**
     * Sent as the sclass parameter only when the section's matchIndex is non-zero. A matchIndex of
     * 0 leaves sclass out of the request.
     */
    private int SclassId = 0;
    protected ScrollView scrollView;
    private BaseDataModel<TeamSclassPointModel> teamSclassPointModel;
    /**
     * Filled by loadSportteryDetailData and read by refreshView, setGameModel and setRQ. While it
     * is null, the two JcTZCYChartView charts are not given odds detail.
     */
    private BaseDataModel<SportteryDetailModel> sportteryDetailModel;
    private LinearLayout cyCantainer0;
    private LinearLayout cyCantainer1;
    private TextView cyRqspfrq;
    private OnRefreshFinishListener onRefreshFinishListener;
    private int type;
    private int changdiIndex3;
    private int changciIndex3;
    private int matchIndex3;
    private int changdiIndex4;
    private int changciIndex4;
    private int matchIndex4;
    private int changdiIndex5;
    private int changciIndex5;
    private int matchIndex5;
    /**
     * Zs company choice per section. Index 0, 1 and 2 are sent as companyId "1", "4" and "8" by
     * both Zs loaders, and any other index sends no companyId.
     */
    private int companyIndex3 = 0;
    private int companyIndex4 = 0;
    private int companyIndex5 = 0;

    /**
     * A single progress dialog field shared by every loader. Each callback dismisses whatever
     * pgView references when it runs, which is the dialog created most recently.
     */
    protected ProgressDialog pgView;

    /**
     * tab holds the three top tab labels and tabC the content groups they switch. onClick keeps
     * exactly one tabC group visible at a time.
     */
    private TextView[] tab = new TextView[3];
    private View[] tabC = new View[3];
    /**
     * Zs mirrors of the section arrays with two entries each, for the ids ending in 2Zs and 3Zs.
     */
    private RelativeLayout[] tabSelZs = new RelativeLayout[2];
    private ImageView[] tabSelImgZs = new ImageView[2];
    private View[] tabSelLineZs = new View[2];
    private LinearLayout[] tabSelContentZs = new LinearLayout[2];
    private View tabSelContent2ShaixuanLvZs;
    private TextView tabSelContent2Tv1Zs;
    private TextView tabSelContent2Tv2Zs;
    private View tabSelContent2ShaixuanBtnZs;
    private View tabSelContent2NoDataZs;
    private LinearLayout tabSelContent2ListZs;
    private View tabSelContent31ShaixuanLvZs;
    private TextView tabSelContent31Tv1Zs;
    private TextView tabSelContent31Tv2Zs;
    private View tabSelContent31ShaixuanBtnZs;
    private TextView tabSelContent31NoDataZs;
    private LinearLayout tabSelContent31ListZs;
    private View tabSelContent32ShaixuanLvZs;
    private TextView tabSelContent32Tv1Zs;
    private TextView tabSelContent32Tv2Zs;
    private View tabSelContent32ShaixuanBtnZs;
    private TextView tabSelContent32NoDataZs;
    private LinearLayout tabSelContent32ListZs;

    /**
     * Code-only constructor. Both constructors store the context before initView, because
     * inflation and every later dialog, toast and request use it.
     */
    public JcAnalysisTabSel1(Context context) {
        super(context);
        this.context = context;
        initView();
    }

    /**
     * Constructor used when inflating from XML; the setup is the same as above.
     */
    public JcAnalysisTabSel1(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }

    /**
     * Inflates view_analysis_tab1 directly into this layout, looks up every view once, and
     * registers this object as the click listener for headers, tabs and filter buttons. If the
     * layout lacks one of these ids, the lookup returns null and the first setOnClickListener or
     * setVisibility on it throws here.
     */
    private void initView() {
        inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.view_analysis_tab1, this);
        // The scroll view id comes from the com.jph.takephoto R class instead of the app's own R.
        // moveUp scrolls this view.
        scrollView = (ScrollView) view.findViewById(com.jph.takephoto.R.id.scrollView);
        tabSel[0] = (RelativeLayout) view.findViewById(R.id.tabSel2);
        tabSel[1] = (RelativeLayout) view.findViewById(R.id.tabSel3);
        tabSel[2] = (RelativeLayout) view.findViewById(R.id.tabSel5);

        tabSelImg[0] = (ImageView) view.findViewById(R.id.tabSelImg2);
        tabSelImg[1] = (ImageView) view.findViewById(R.id.tabSelImg3);
        tabSelImg[2] = (ImageView) view.findViewById(R.id.tabSelImg5);

        tabSelLine[0] = (View) view.findViewById(R.id.tabSelLine2);
        tabSelLine[1] = (View) view.findViewById(R.id.tabSelLine3);
        tabSelLine[2] = (View) view.findViewById(R.id.tabSelLine5);

        tabSelContent[0] = (LinearLayout) view.findViewById(R.id.tabSelContent2);
        tabSelContent[1] = (LinearLayout) view.findViewById(R.id.tabSelContent3);
        tabSelContent[2] = (LinearLayout) view.findViewById(R.id.tabSelContent5);

        tabSelContent2ShaixuanLv = view.findViewById(R.id.tabSelContent2ShaixuanLv);
        tabSelContent2Tv1 = (TextView) view.findViewById(R.id.tabSelContent2Tv1);
        tabSelContent2Tv2 = (TextView) view.findViewById(R.id.tabSelContent2Tv2);
        tabSelContent2ShaixuanBtn = view.findViewById(R.id.tabSelContent2ShaixuanBtn);
        tabSelContent2NoData = view.findViewById(R.id.tabSelContent2NoData);
        tabSelContent2NoDataLine = view.findViewById(R.id.tabSelContent2NoDataLine);
        tabSelContent2List = (LinearLayout) view.findViewById(R.id.tabSelContent2List);
        hLv6 = view.findViewById(R.id.hLv6);
        hLv7 = view.findViewById(R.id.hLv7);
        hLv8 = view.findViewById(R.id.hLv8);
        hTv6 = view.findViewById(R.id.hTv6);
        hTv7 = view.findViewById(R.id.hTv7);
        hTv8 = view.findViewById(R.id.hTv8);
        jfView2 = view.findViewById(R.id.jfView2);

        tabSelContent31Chart = (LinearLayout) view.findViewById(R.id.tabSelContent31Chart);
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

        tabSelContent2ShaixuanBtn.setOnClickListener(this);
        tabSelContent31ShaixuanBtn.setOnClickListener(this);
        tabSelContent32ShaixuanBtn.setOnClickListener(this);

        // Looked up on this instead of view. Both work because the layout was inflated with this
        // as its parent.
        tab[0] = (TextView) findViewById(R.id.tab1);
        tab[1] = (TextView) findViewById(R.id.tab2);
        tab[2] = (TextView) findViewById(R.id.tab3);
        tabC[0] = findViewById(R.id.zjtab);
        tabC[1] = findViewById(R.id.zstab);
        tabC[2] = findViewById(R.id.cytab);

        // The first tab's content starts visible and the other two start hidden, matching the
        // group that the tab1 branch in onClick shows.
        tabC[0].setVisibility(VISIBLE);
        tabC[1].setVisibility(GONE);
        tabC[2].setVisibility(GONE);

        tabSelZs[0] = (RelativeLayout) view.findViewById(R.id.tabSel2Zs);
        tabSelZs[1] = (RelativeLayout) view.findViewById(R.id.tabSel3Zs);

        tabSelImgZs[0] = (ImageView) view.findViewById(R.id.tabSelImg2Zs);
        tabSelImgZs[1] = (ImageView) view.findViewById(R.id.tabSelImg3Zs);

        tabSelLineZs[0] = (View) view.findViewById(R.id.tabSelLine2Zs);
        tabSelLineZs[1] = (View) view.findViewById(R.id.tabSelLine3Zs);

        tabSelContentZs[0] = (LinearLayout) view.findViewById(R.id.tabSelContent2Zs);
        tabSelContentZs[1] = (LinearLayout) view.findViewById(R.id.tabSelContent3Zs);

        tabSelContent2ShaixuanLvZs = view.findViewById(R.id.tabSelContent2ShaixuanLvZs);
        tabSelContent2Tv1Zs = (TextView) view.findViewById(R.id.tabSelContent2Tv1Zs);
        tabSelContent2Tv2Zs = (TextView) view.findViewById(R.id.tabSelContent2Tv2Zs);
        tabSelContent2ShaixuanBtnZs = view.findViewById(R.id.tabSelContent2ShaixuanBtnZs);
        tabSelContent2NoDataZs = view.findViewById(R.id.tabSelContent2NoDataZs);
        tabSelContent2ListZs = (LinearLayout) view.findViewById(R.id.tabSelContent2ListZs);

        tabSelContent31ShaixuanLvZs = view.findViewById(R.id.tabSelContent31ShaixuanLvZs);
        tabSelContent31Tv1Zs = (TextView) view.findViewById(R.id.tabSelContent31Tv1Zs);
        tabSelContent31Tv2Zs = (TextView) view.findViewById(R.id.tabSelContent31Tv2Zs);
        tabSelContent31ShaixuanBtnZs = view.findViewById(R.id.tabSelContent31ShaixuanBtnZs);
        tabSelContent31NoDataZs = (TextView) view.findViewById(R.id.tabSelContent31NoDataZs);
        tabSelContent31ListZs = (LinearLayout) view.findViewById(R.id.tabSelContent31ListZs);

        tabSelContent32ShaixuanLvZs = view.findViewById(R.id.tabSelContent32ShaixuanLvZs);
        tabSelContent32Tv1Zs = (TextView) view.findViewById(R.id.tabSelContent32Tv1Zs);
        tabSelContent32Tv2Zs = (TextView) view.findViewById(R.id.tabSelContent32Tv2Zs);
        tabSelContent32ShaixuanBtnZs = view.findViewById(R.id.tabSelContent32ShaixuanBtnZs);
        tabSelContent32NoDataZs = (TextView) view.findViewById(R.id.tabSelContent32NoDataZs);
        tabSelContent32ListZs = (LinearLayout) view.findViewById(R.id.tabSelContent32ListZs);

        cyCantainer0 = (LinearLayout) view.findViewById(R.id.cyCantainer0);
        cyCantainer1 = (LinearLayout) view.findViewById(R.id.cyCantainer1);
        cyRqspfrq = (TextView) view.findViewById(R.id.cyRqspfrq);

        tabSelContent2ShaixuanBtnZs.setOnClickListener(this);
        tabSelContent31ShaixuanBtnZs.setOnClickListener(this);
        tabSelContent32ShaixuanBtnZs.setOnClickListener(this);
        for (int i = 0; i < tab.length; i++) {
            tab[i].setOnClickListener(this);
        }
        // Every collapsible section starts collapsed. Its body is filled only when the user
        // expands it or when refreshView's timers run.
        for (int i = 0; i < tabSel.length; i++) {
            tabSel[i].setOnClickListener(this);
            tabSelContent[i].setVisibility(View.GONE);
        }
        for (int i = 0; i < tabSelZs.length; i++) {
            tabSelZs[i].setOnClickListener(this);
            tabSelContentZs[i].setVisibility(View.GONE);
        }
    }

    public void setOnRefreshFinishListener(OnRefreshFinishListener onRefreshFinishListener) {
        this.onRefreshFinishListener = onRefreshFinishListener;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // Dispatches on the clicked view id. Tab labels swap the highlight and the visible content
        // group, section headers toggle their bodies, and filter buttons open a DialogChooseView
        // seeded with that section's saved choices.
        switch (v.getId()) {
            // Each tab branch gives its own label the square_hover drawable with white text and
            // resets the other two to the square drawable with #404141 text. It then shows only
            // the matching tabC group.
            case R.id.tab1: {
                tab[0].setBackgroundResource(R.drawable.square_hover);
                tab[0].setTextColor(Color.WHITE);

                tab[1].setBackgroundResource(R.drawable.square);
                tab[1].setTextColor(Color.parseColor("#404141"));
                tab[2].setBackgroundResource(R.drawable.square);
                tab[2].setTextColor(Color.parseColor("#404141"));
                tabC[0].setVisibility(VISIBLE);
                tabC[1].setVisibility(GONE);
                tabC[2].setVisibility(GONE);
                break;
            }
            case R.id.tab2: {
                tab[1].setBackgroundResource(R.drawable.square_hover);
                tab[1].setTextColor(Color.WHITE);
                tab[0].setBackgroundResource(R.drawable.square);
                tab[0].setTextColor(Color.parseColor("#404141"));
                tab[2].setBackgroundResource(R.drawable.square);
                tab[2].setTextColor(Color.parseColor("#404141"));

                tabC[1].setVisibility(VISIBLE);
                tabC[0].setVisibility(GONE);
                tabC[2].setVisibility(GONE);
                break;
            }
            case R.id.tab3: {
                tab[2].setBackgroundResource(R.drawable.square_hover);
                tab[2].setTextColor(Color.WHITE);

                tab[1].setBackgroundResource(R.drawable.square);
                tab[1].setTextColor(Color.parseColor("#404141"));
                tab[0].setBackgroundResource(R.drawable.square);
                tab[0].setTextColor(Color.parseColor("#404141"));
                tabC[2].setVisibility(VISIBLE);
                tabC[1].setVisibility(GONE);
                tabC[0].setVisibility(GONE);
                break;
            }
            // Collapsing only hides the body and flips the arrow. Expanding also builds the body
            // from bdModel, which is skipped while setData has not run, and then calls moveUp so
            // the opened section can scroll into view.
            case R.id.tabSel2: {
                if (tabSelContent[0].getVisibility() == View.VISIBLE) {
                    tabSelContent[0].setVisibility(View.GONE);
                    tabSelImg[0].setImageResource(R.drawable.down);
                } else {
                    tabSelContent[0].setVisibility(View.VISIBLE);
                    tabSelImg[0].setImageResource(R.drawable.up);
                    if (bdModel != null) {
                        initTabSelContent2();
                    }
                    moveUp(v);
                }
                break;
            }
            // The Zs head-to-head header only toggles visibility. Its list is filled by the Zs
            // loader, never built on expand.
            case R.id.tabSel2Zs: {
                if (tabSelContentZs[0].getVisibility() == View.VISIBLE) {
                    tabSelContentZs[0].setVisibility(View.GONE);
                    tabSelImgZs[0].setImageResource(R.drawable.down);
                } else {
                    tabSelContentZs[0].setVisibility(View.VISIBLE);
                    tabSelImgZs[0].setImageResource(R.drawable.up);
                    moveUp(v);
                }
                break;
            }
            case R.id.tabSel3: {
                if (tabSelContent[1].getVisibility() == View.VISIBLE) {
                    tabSelContent[1].setVisibility(View.GONE);
                    tabSelImg[1].setImageResource(R.drawable.down);
                } else {
                    tabSelContent[1].setVisibility(View.VISIBLE);
                    tabSelImg[1].setImageResource(R.drawable.up);
                    if (bdModel != null) {
                        initTabSelContent3();
                    }
                    moveUp(v);
                }
                break;
            }
            // On expand, this branch also shows both Zs history filter rows. No other code in this
            // class makes them visible.
            case R.id.tabSel3Zs: {
                if (tabSelContentZs[1].getVisibility() == View.VISIBLE) {
                    tabSelContentZs[1].setVisibility(View.GONE);
                    tabSelImgZs[1].setImageResource(R.drawable.down);
                } else {
                    tabSelContent31ShaixuanLvZs.setVisibility(View.VISIBLE);
                    tabSelContent32ShaixuanLvZs.setVisibility(View.VISIBLE);
                    tabSelContentZs[1].setVisibility(View.VISIBLE);
                    tabSelImgZs[1].setImageResource(R.drawable.up);
                    moveUp(v);
                }
                break;
            }
            // The Futrue header builds its lists through initTabSelContent5, which repeats the
            // bdModel null check itself.
            case R.id.tabSel5: {
                if (tabSelContent[2].getVisibility() == View.VISIBLE) {
                    tabSelContent[2].setVisibility(View.GONE);
                    tabSelImg[2].setImageResource(R.drawable.down);
                } else {
                    tabSelContent[2].setVisibility(View.VISIBLE);
                    tabSelImg[2].setImageResource(R.drawable.up);
                    if (bdModel != null) {
                        initTabSelContent5();
                    }
                    moveUp(v);
                }
                break;
            }
            case R.id.tabSelContent2ShaixuanBtn: {
                // The dialog receives the section type code and its saved match, venue and count
                // indices, with -1 as the company index for plain sections. On choose, the indices
                // are stored before refreshMatch, so the reloaded header reads the new
                // changdiIndex0 and the dialog reopens on the same choice next time.
                DialogChooseView dialogChooseView = new DialogChooseView(context, 0, matchIndex0, changdiIndex0, changciIndex0, -1, new OnChooseListner() {
                    @Override
                    public void onChoose(int type, int matchIndex, int changdiIndex, int changciIndex, int tzcyIndex) {
                        matchIndex0 = matchIndex;
                        changdiIndex0 = changdiIndex;
                        changciIndex0 = changciIndex;
                        refreshMatch(type, matchIndex, changdiIndex, changciIndex, tzcyIndex);
                    }
                });
                dialogChooseView.show();
                break;
            }
            case R.id.tabSelContent2ShaixuanBtnZs: {
                // Zs variants also pass and store the company choice. The dialog returns it as the
                // last callback argument, named tzcyIndex.
                DialogChooseView dialogChooseView = new DialogChooseView(context, 3, matchIndex3, changdiIndex3, changciIndex3, companyIndex3, new OnChooseListner() {
                    @Override
                    public void onChoose(int type, int matchIndex, int changdiIndex, int changciIndex, int tzcyIndex) {
                        matchIndex3 = matchIndex;
                        changdiIndex3 = changdiIndex;
                        changciIndex3 = changciIndex;
                        companyIndex3 = tzcyIndex;
                        refreshMatch(type, matchIndex, changdiIndex, changciIndex, tzcyIndex);
                    }
                });
                dialogChooseView.show();
                break;
            }
            case R.id.tabSelContent31ShaixuanBtn: {
                DialogChooseView dialogChooseView = new DialogChooseView(context, 1, matchIndex1, changdiIndex1, changciIndex1, -1, new OnChooseListner() {
                    @Override
                    public void onChoose(int type, int matchIndex, int changdiIndex, int changciIndex, int tzcyIndex) {
                        matchIndex1 = matchIndex;
                        changdiIndex1 = changdiIndex;
                        changciIndex1 = changciIndex;
                        refreshMatch(type, matchIndex, changdiIndex, changciIndex, tzcyIndex);
                    }
                });
                dialogChooseView.show();
                break;
            }
            case R.id.tabSelContent31ShaixuanBtnZs: {
                DialogChooseView dialogChooseView = new DialogChooseView(context, 4, matchIndex4, changdiIndex4, changciIndex4,companyIndex4, new OnChooseListner() {
                    @Override
                    public void onChoose(int type, int matchIndex, int changdiIndex, int changciIndex, int tzcyIndex) {
                        matchIndex4 = matchIndex;
                        changdiIndex4 = changdiIndex;
                        changciIndex4 = changciIndex;
                        companyIndex4 = tzcyIndex;
                        refreshMatch(type, matchIndex, changdiIndex, changciIndex, tzcyIndex);
                    }
                });
                dialogChooseView.show();
                break;
            }
            case R.id.tabSelContent32ShaixuanBtn: {
                DialogChooseView dialogChooseView = new DialogChooseView(context, 2, matchIndex2, changdiIndex2, changciIndex2, -1, new OnChooseListner() {
                    @Override
                    public void onChoose(int type, int matchIndex, int changdiIndex, int changciIndex, int tzcyIndex) {
                        matchIndex2 = matchIndex;
                        changdiIndex2 = changdiIndex;
                        changciIndex2 = changciIndex;
                        refreshMatch(type, matchIndex, changdiIndex, changciIndex, tzcyIndex);
                    }
                });
                dialogChooseView.show();
                break;
            }
            case R.id.tabSelContent32ShaixuanBtnZs: {
                DialogChooseView dialogChooseView = new DialogChooseView(context, 5, matchIndex5, changdiIndex5, changciIndex5,companyIndex5, new OnChooseListner() {
                    @Override
                    public void onChoose(int type, int matchIndex, int changdiIndex, int changciIndex, int tzcyIndex) {
                        matchIndex5 = matchIndex;
                        changdiIndex5 = changdiIndex;
                        changciIndex5 = changciIndex;
                        companyIndex5 = tzcyIndex;
                        refreshMatch(type, matchIndex, changdiIndex, changciIndex, tzcyIndex);
                    }
                });
                dialogChooseView.show();
                break;
            }
            default:
                break;
        }
        // Runs after every branch, including default, so each click is reported to the Sensors
        // Data auto-track helper.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Scrolls the page up when an expanded header sits near the bottom of the screen. The check
     * runs 100 ms later through a Handler bound to the calling thread's Looper, so the header's
     * window position is read after the visibility change. moveH is 80 times Common.GetD. For
     * example, with GetD 3 and GetH 1920, moveH is 240, and a header whose window y exceeds 1680
     * causes a 240-pixel scrollBy.
     */
    public void moveUp(View view) {
        Handler handler = new Handler() {
            public void handleMessage(android.os.Message msg) {
                int[] l = new int[2];
                view.getLocationInWindow(l);
                int moveH = (int) (80 * Common.GetD(context));
                if (Common.GetH(context) - moveH < l[1]) {
                    scrollView.scrollBy(0, moveH);
                }
            }
        };
        handler.sendEmptyMessageDelayed(0, 100);
    }

    /**
     * Builds the head-to-head section once from bdModel.model.Confrontation and assumes bdModel is
     * non-null; its callers check that. With records, it shows the filter row, the bars and the
     * list, and also reveals the Zs head-to-head filter row. With an empty list, it hides all of
     * these and shows the no-data view.
     */
    public void initTabSelContent2() {
        if (!isTabSelContent2Init) {
            isTabSelContent2Init = true;
            if (bdModel.model.Confrontation.size() > 0) {
                tabSelContent2ShaixuanLv.setVisibility(View.VISIBLE);
                jfView2.setVisibility(View.VISIBLE);
                tabSelContent2NoData.setVisibility(View.GONE);
                tabSelContent2List.setVisibility(View.VISIBLE);
                // The title joins the trimmed team names with "vs". The subtitle is HTML from
                // getSubdiscription, turned into colored spans by Html.fromHtml. With needSubml
                // true, that same call also redraws the bars from this list.
                tabSelContent2Tv1.setText(bdModel.model.HomeTeamName.trim() + "vs" + bdModel.model.GuestTeamName.trim());
                tabSelContent2Tv2.setText(Html.fromHtml(getSubdiscription(context, true, bdModel.model.HomeTeamName.trim(), bdModel.model.HomeTeamId, bdModel.model.GuestTeamName.trim(), bdModel.model.GuestTeamId, 0, bdModel.model.MatchTime, bdModel.model.Confrontation, changdiIndex0)));
                // Clearing first keeps the container to a single MatchsView, even if content was
                // added earlier.
                tabSelContent2List.removeAllViews();
                MatchsView matchsView = new MatchsView(context, true, bdModel.model.HomeTeamName.trim(), bdModel.model.HomeTeamId, bdModel.model.GuestTeamName.trim(), bdModel.model.GuestTeamId, 0, bdModel.model.MatchTime, bdModel.model.Confrontation);
                tabSelContent2List.addView(matchsView);
                tabSelContent2ShaixuanLvZs.setVisibility(View.VISIBLE);
            } else {
                tabSelContent2ShaixuanLv.setVisibility(View.GONE);
                jfView2.setVisibility(View.GONE);
                tabSelContent2List.setVisibility(View.GONE);
                tabSelContent2NoData.setVisibility(View.VISIBLE);
                tabSelContent2ShaixuanLvZs.setVisibility(GONE);
            }
        }
    }

    /**
     * Builds the home and guest recent-match halves once, from History.HomeTeam and
     * History.GuestTeam. The halves are independent: an empty list shows its own no-data text (the
     * trimmed team name plus a fixed suffix), while the other half may still show a list.
     */
    public void initTabSelContent3() {
        if (!isTabSelContent3Init) {
            isTabSelContent3Init = true;
            if (bdModel.model.History.HomeTeam.size() > 0) {
                tabSelContent31ShaixuanLv.setVisibility(View.VISIBLE);
                tabSelContent31List.setVisibility(View.VISIBLE);
                tabSelContent31NoData.setVisibility(View.GONE);
                tabSelContent31Tv1.setText(bdModel.model.HomeTeamName.trim());
                tabSelContent31Tv2.setText(Html.fromHtml(getSubdiscription(context, false, bdModel.model.HomeTeamName.trim(), bdModel.model.HomeTeamId, bdModel.model.GuestTeamName.trim(), bdModel.model.GuestTeamId, 0, bdModel.model.MatchTime, bdModel.model.History.HomeTeam, changdiIndex1)));
                tabSelContent31List.removeAllViews();
                MatchsView matchsView = new MatchsView(context, false, bdModel.model.HomeTeamName.trim(), bdModel.model.HomeTeamId, bdModel.model.GuestTeamName.trim(), bdModel.model.GuestTeamId, 0, bdModel.model.MatchTime, bdModel.model.History.HomeTeam);
                tabSelContent31List.addView(matchsView);
            } else {
                tabSelContent31ShaixuanLv.setVisibility(View.GONE);
                tabSelContent31List.setVisibility(View.GONE);
                tabSelContent31NoData.setVisibility(View.VISIBLE);
                tabSelContent31NoData.setText(bdModel.model.HomeTeamName.trim() + " 暂无最近战绩记录");
            }

            if (bdModel.model.History.GuestTeam.size() > 0) {
                tabSelContent32ShaixuanLv.setVisibility(View.VISIBLE);
                tabSelContent32List.setVisibility(View.VISIBLE);
                tabSelContent32NoData.setVisibility(View.GONE);
                tabSelContent32Tv1.setText(bdModel.model.GuestTeamName.trim());
                // The guest half passes the guest as host and the home team as opponent, so
                // getSubdiscription counts results from the guest's side. changdiIndex2 chooses
                // the venue word.
                tabSelContent32Tv2.setText(Html.fromHtml(getSubdiscription(context, false, bdModel.model.GuestTeamName.trim(), bdModel.model.GuestTeamId, bdModel.model.HomeTeamName.trim(), bdModel.model.HomeTeamId, 0, bdModel.model.MatchTime, bdModel.model.History.GuestTeam, changdiIndex2)));
                tabSelContent32List.removeAllViews();
                MatchsView matchsView1 = new MatchsView(context, false, bdModel.model.GuestTeamName.trim(), bdModel.model.GuestTeamId, bdModel.model.HomeTeamName.trim(), bdModel.model.HomeTeamId, 0, bdModel.model.MatchTime, bdModel.model.History.GuestTeam);
                tabSelContent32List.addView(matchsView1);
            } else {
                tabSelContent32ShaixuanLv.setVisibility(View.GONE);
                tabSelContent32List.setVisibility(View.GONE);
                tabSelContent32NoData.setVisibility(View.VISIBLE);
                tabSelContent32NoData.setText(bdModel.model.GuestTeamName.trim() + " 暂无最近战绩记录");
            }
        }
    }

    /**
     * Builds the Futrue section once, and only when at least one of the home and guest lists is
     * non-empty. A null bdModel is tolerated here, unlike in the other two builders.
     */
    public void initTabSelContent5() {
        if (!isTabSelContent5Init) {
            isTabSelContent5Init = true;
            if (bdModel != null && (bdModel.model.Futrue.HomeTeam.size() > 0 || bdModel.model.Futrue.GuestTeam.size() > 0)) {
                // The body is replaced only while its first child is a TextView. Otherwise the
                // method returns, and because the flag is already set, the section is not built
                // again.
                if (!(tabSelContent[2].getChildAt(0) instanceof TextView)) return;
                tabSelContent[2].removeAllViews();
                // Both views use mode 1, where the other sections pass 0. The home view lists
                // Futrue.HomeTeam, and the guest view, with the sides swapped, lists
                // Futrue.GuestTeam.
                MatchsView matchsView = new MatchsView(context, false, bdModel.model.HomeTeamName.trim(), bdModel.model.HomeTeamId, bdModel.model.GuestTeamName.trim(), bdModel.model.GuestTeamId, 1, bdModel.model.MatchTime, bdModel.model.Futrue.HomeTeam);
                tabSelContent[2].addView(matchsView);

                MatchsView matchsView2 = new MatchsView(context, false, bdModel.model.GuestTeamName.trim(), bdModel.model.GuestTeamId, bdModel.model.HomeTeamName.trim(), bdModel.model.HomeTeamId, 1, bdModel.model.MatchTime, bdModel.model.Futrue.GuestTeam);
                tabSelContent[2].addView(matchsView2);
            }
        }
    }

    /**
     * Stores the briefing model that every section and loader reads. It does not redraw anything,
     * so the caller follows with firstLoad or refreshView.
     */
    public void setData(BaseDataModel<JcBetBriefingDataModel> model) {
        bdModel = model;
    }

    /**
     * Pushes bdModel into the three charts, creating any that setGameModel did not create. It then
     * schedules the section builds and the three Zs loads. It returns at once when setData has not
     * supplied a model.
     */
    public void refreshView() {
        if (bdModel == null) {
            return;
        }

        // A chart already made by setGameModel is reused and given the new model. Otherwise a
        // JcListItemNewModel is assembled from the team names and a JcBetBriefingDataModel
        // constructed from bdModel.model, the chart is added to its container, and the bars are
        // seeded from ConfrointationResultCount.
        if (jcZJZJChartView != null) {
            jcZJZJChartView.setBdModel(bdModel.model);
        } else {
            JcListItemNewModel jcListItemNewModel = new JcListItemNewModel();
            jcListItemNewModel.host = bdModel.model.HomeTeamName;
            jcListItemNewModel.guest = bdModel.model.GuestTeamName;
            jcListItemNewModel.briefingData = new JcBetBriefingDataModel(bdModel.model);
            jcZJZJChartView = new JcZJZJChartView(context, jcListItemNewModel);
            tabSelContent31Chart.addView(jcZJZJChartView);

            if (bdModel != null) {
                jcZJZJChartView.setBdModel(bdModel.model);
            }
            freshJiaozhan(jcListItemNewModel.briefingData.ConfrointationResultCount.win, jcListItemNewModel.briefingData.ConfrointationResultCount.standoff, jcListItemNewModel.briefingData.ConfrointationResultCount.lose);
        }

        // The two JcTZCYChartView instances differ only in their mode argument: 0 goes into
        // cyCantainer0 and 1 into cyCantainer1. Each receives odds detail only once
        // sportteryDetailModel exists.
        if (jcTZCYChartViewSPF != null) {
            jcTZCYChartViewSPF.setBdModel(bdModel.model);
            if (sportteryDetailModel != null) {
                jcTZCYChartViewSPF.setSportteryDetailModel(sportteryDetailModel.model);
            }
        } else {
            JcListItemNewModel jcListItemNewModel = new JcListItemNewModel();
            jcListItemNewModel.host = bdModel.model.HomeTeamName;
            jcListItemNewModel.guest = bdModel.model.GuestTeamName;
            jcListItemNewModel.briefingData = new JcBetBriefingDataModel(bdModel.model);
            jcTZCYChartViewSPF = new JcTZCYChartView(context, jcListItemNewModel, 0);
            cyCantainer0.addView(jcTZCYChartViewSPF);

            if (bdModel != null) {
                jcTZCYChartViewSPF.setBdModel(bdModel.model);
            }
            if (sportteryDetailModel != null) {
                jcTZCYChartViewSPF.setSportteryDetailModel(sportteryDetailModel.model);
            }
        }

        if (jcTZCYChartViewRQSPF != null) {
            jcTZCYChartViewRQSPF.setBdModel(bdModel.model);
            if (sportteryDetailModel != null) {
                jcTZCYChartViewRQSPF.setSportteryDetailModel(sportteryDetailModel.model);
            }
        } else {
            JcListItemNewModel jcListItemNewModel = new JcListItemNewModel();
            jcListItemNewModel.host = bdModel.model.HomeTeamName;
            jcListItemNewModel.guest = bdModel.model.GuestTeamName;
            jcListItemNewModel.briefingData = new JcBetBriefingDataModel(bdModel.model);
            jcTZCYChartViewRQSPF = new JcTZCYChartView(context, jcListItemNewModel, 1);
            cyCantainer1.addView(jcTZCYChartViewRQSPF);

            if (bdModel != null) {
                jcTZCYChartViewRQSPF.setBdModel(bdModel.model);
            }
            if (sportteryDetailModel != null) {
                jcTZCYChartViewRQSPF.setSportteryDetailModel(sportteryDetailModel.model);
                // On this path, the concede label is set only when the second chart is first
                // created. loadSportteryDetailData also calls setRQ when its data arrives.
                setRQ();
            }
        }


        // Builds the three sections at 0, 500 and 1000 ms instead of in one pass. Message 0 builds
        // head-to-head, 1 the recent matches, and anything else the Futrue section. Each build
        // still happens once because of its init flag, even if the user has already expanded that
        // section.
        Handler handler = new Handler() {
            @Override
            public void handleMessage(android.os.Message msg) {
                if (msg.what == 0) {
                    initTabSelContent2();
                } else if (msg.what == 1) {
                    initTabSelContent3();
                } else {
                    initTabSelContent5();
                }
            }
        };
        handler.sendEmptyMessageDelayed(0, 0);
        handler.sendEmptyMessageDelayed(1, 500);
        handler.sendEmptyMessageDelayed(2, 1000);

        // The Zs sections load in the background with needDialog false, using the saved Zs
        // filters. On the first call these are all 0, which means count 10, no sclass, venue type
        // 0 and companyId "1".
        loadZuQiuConfirntationDataZs(matchIndex3, changdiIndex3, changciIndex3, companyIndex3, false);
        loadZuQiuHistoryDataZs(4, matchIndex4, changdiIndex4, changciIndex4, companyIndex4, false);
        loadZuQiuHistoryDataZs(5, matchIndex5, changdiIndex5, changciIndex5, companyIndex5, false);
    }

    /**
     * Shows, in cyRqspfrq, the concede value of the first list entry whose gamename is
     * Sporttrey301. A positive value gets a plus sign and color 0xffd24c0a; zero or a negative
     * value keeps its own sign and gets 0xff429a12. For example, "2" shows "    (+2)", "-1" shows
     * "    (-1)" and "0" shows "    (0)". If no entry matches, concede is not an integer, or
     * sportteryDetailModel is null, the exception is printed and the label stays unchanged.
     */
    public void setRQ() {
        try {
            SportteryDetailModel.RQSPFSportteryDetailModel RQSPFmodel = null;
            for (SportteryDetailModel.RQSPFSportteryDetailModel model : sportteryDetailModel.model.list) {
                if (model.gamename.equals("Sporttrey301")) {
                    RQSPFmodel = model;
                    break;
                }

            }
            int rq = Integer.parseInt(RQSPFmodel.concede);
            if (rq > 0) {
                cyRqspfrq.setText("    (+" + rq + ")");
                cyRqspfrq.setTextColor(0xffd24c0a);
            } else {
                cyRqspfrq.setText("    (" + rq + ")");
                cyRqspfrq.setTextColor(0xff429a12);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Sets the win, draw and loss percentage labels and the widths of bars hLv6, hLv7 and hLv8.
     * Labels use truncated shares of the total, while bars use (count + 1) / (total + 3), so the
     * three bar fractions sum to 1. Example: win 5, draw 3, loss 2 gives a total of 10, labels
     * 50%, 30% and 20%, and bars 6/13, 4/13 and 3/13 of w. Truncation can make the labels sum
     * below 100: counts of 1, 1 and 1 give 33% each.
     */
    public void freshJiaozhan(int win, int standoff, int lose) {
        // bar width fractions, smoothed by +1 per result
        float rate1 = 0;
        float rate2 = 0;
        float rate4 = 0;
        // shown percentages
        int rate3 = 0;
        int standoffRate = 0;
        int loseRate = 0;
        int total = win + lose + standoff;
        // With no results, every label reads 0% and every bar gets width 0, which avoids dividing
        // by zero. The +1 smoothing applies only when the total is positive.
        if (total == 0) {
            rate3 = 0;
            rate2 = 0;
            rate1 = 0;
            rate4 = 0;
        } else {
            rate3 = (int) (win / (float) total * 100);
            rate1 = ((float) (lose + 1)) / (total + 3);
            rate2 = ((float) (standoff + 1)) / (total + 3);
            rate4 = ((float) (win + 1)) / (total + 3);
            loseRate = (int) (lose / (float) total * 100);
            standoffRate = (int) (standoff / (float) total * 100);
        }

        hTv6.setText(rate3 + "%");
        hTv7.setText(standoffRate + "%");
        hTv8.setText(loseRate + "%");

        // The full bar span is Common.GetW minus 10 times Common.GetD. Each bar's width is that
        // span times its fraction, truncated to an int.
        int w = (int) (Common.GetW(context) - Common.GetD(context) * 10);
        ViewGroup.LayoutParams lVLayoutParams6 = hLv6.getLayoutParams();
        lVLayoutParams6.width = (int) (w * rate4);
        hLv6.setLayoutParams(lVLayoutParams6);

        ViewGroup.LayoutParams lVLayoutParams7 = hLv7.getLayoutParams();
        lVLayoutParams7.width = (int) (w * rate2);
        hLv7.setLayoutParams(lVLayoutParams7);

        ViewGroup.LayoutParams lVLayoutParams8 = hLv8.getLayoutParams();
        lVLayoutParams8.width = (int) (w * rate1);
        hLv8.setLayoutParams(lVLayoutParams8);
    }

    /**
     * Sent as scheduleId by the head-to-head and odds-detail loaders, so it must be set before
     * firstLoad or any head-to-head filter change.
     */
    public void setScheduleId(String scheduleId) {
        this.scheduleId = scheduleId;
    }

    boolean isLoad = false;

    /**
     * Runs refreshView and the odds-detail request once per panel. isLoad is set before
     * refreshView checks bdModel, so a call made before setData uses up the single load without
     * drawing anything.
     */
    public void firstLoad() {
        if (!isLoad) {
            isLoad = true;
            refreshView();
            loadSportteryDetailData();
        }
    }

    /**
     * Read only as the sclass request parameter, and only when a filter's matchIndex is non-zero.
     */
    public void setSclassId(int sclassId) {
        this.SclassId = sclassId;
    }

    /**
     * Creates the three charts from a list-item model before setData runs, adds them to their
     * containers, seeds the bars, and expands all three plain sections plus the first Zs section.
     * A null argument is ignored. Without briefingData no charts are made here, and refreshView
     * then creates them from bdModel.
     */
    public void setGameModel(JcListItemNewModel gameModel) {
        if (gameModel == null) return;
        this.gameModel = gameModel;
        if (gameModel.briefingData != null) {
            jcZJZJChartView = new JcZJZJChartView(context, gameModel);
            tabSelContent31Chart.addView(jcZJZJChartView);
            // Seeds the bars from the model's result counts. Building the head-to-head section
            // later redraws them through getSubdiscription.
            freshJiaozhan(gameModel.briefingData.ConfrointationResultCount.win, gameModel.briefingData.ConfrointationResultCount.standoff, gameModel.briefingData.ConfrointationResultCount.lose);
        }
        if (gameModel.briefingData != null) {
            jcTZCYChartViewSPF = new JcTZCYChartView(context, gameModel, 0);
            cyCantainer0.addView(jcTZCYChartViewSPF);
            if (sportteryDetailModel != null) {
                jcTZCYChartViewSPF.setSportteryDetailModel(sportteryDetailModel.model);
            }
            jcTZCYChartViewRQSPF = new JcTZCYChartView(context, gameModel, 1);
            cyCantainer1.addView(jcTZCYChartViewRQSPF);
            if (sportteryDetailModel != null) {
                jcTZCYChartViewRQSPF.setSportteryDetailModel(sportteryDetailModel.model);
                setRQ();
            }
        }

        // These bodies are only made visible here, not filled. Their content comes from
        // refreshView's timed builds, since the expand path in onClick is never taken for them.
        tabSelContent[0].setVisibility(View.VISIBLE);
        tabSelImg[0].setImageResource(R.drawable.up);
        tabSelContent[1].setVisibility(View.VISIBLE);
        tabSelImg[1].setImageResource(R.drawable.up);
        tabSelContent[2].setVisibility(View.VISIBLE);
        tabSelImg[2].setImageResource(R.drawable.up);

        tabSelContent2ShaixuanLvZs.setVisibility(VISIBLE);
        tabSelContentZs[0].setVisibility(View.VISIBLE);
        tabSelImgZs[0].setImageResource(R.drawable.up);
    }

    /**
     * Routes a dialog choice by section type. Type 0 reloads head-to-head, 1 and 2 reload the home
     * and guest history, and 3 to 5 reload the Zs counterparts with a progress dialog. Any other
     * type does nothing.
     */
    public void refreshMatch(int type, int matchIndex, int changdiIndex, int changciIndex, int tzcyIndex) {
        if (type == 0) {
            loadZuQiuConfirntationData(matchIndex, changdiIndex, changciIndex);
        } else if (type == 1) {
            loadZuQiuHistoryData(type, matchIndex, changdiIndex, changciIndex);
        } else if (type == 2) {
            loadZuQiuHistoryData(type, matchIndex, changdiIndex, changciIndex);
        } else if (type == 3) {
            loadZuQiuConfirntationDataZs(matchIndex, changdiIndex, changciIndex, tzcyIndex, true);
        } else if (type == 4) {
            loadZuQiuHistoryDataZs(type, matchIndex, changdiIndex, changciIndex, tzcyIndex, true);
        } else if (type == 5) {
            loadZuQiuHistoryDataZs(type, matchIndex, changdiIndex, changciIndex, tzcyIndex, true);
        }
    }

    /**
     * @param type        1主队 2客队
     */
    private void loadZuQiuHistoryData(final int type, int matchIndex, int changdiIndex, int changciIndex) {
        // Builds the form for the history endpoint. teamId is the home team for type 1 and the
        // guest for type 2. sclass is sent only for a non-zero matchIndex, and type comes from the
        // venue index. count is 10, 20 or 30 for changciIndex 0, 1 or 2, and any other
        // changciIndex sends no count.
        final HashMap param = new HashMap();
        if (type == 1) {
            param.put("teamId", bdModel.model.HomeTeamId + "");
        } else if (type == 2) {
            param.put("teamId", bdModel.model.GuestTeamId + "");
        }
        if (matchIndex != 0) {
            param.put("sclass", SclassId + "");//0不限
        }
        param.put("type", changdiIndex + "");//0不限 1主 2客

        if (changciIndex == 0) {
            param.put("count", "10");
        } else if (changciIndex == 1) {
            param.put("count", "20");
        } else if (changciIndex == 2) {
            param.put("count", "30");
        }

        ((BaseActivity) context).doAsync(
                new CallEarliest<String>() {
                    @Override
                    public void onCallEarliest() throws Exception {
                        // One of three stages given to the activity's doAsync: this stage shows a
                        // progress dialog, the next POSTs the form and returns the body, and the
                        // callback applies the result. The cast before doAsync throws unless the
                        // context is a BaseActivity.
                        pgView = ProgressView.createProgress(context);
                    }
                },
                new Callable<String>() {
                    @Override
                    public String call() throws Exception {
                        return HttpHelper.getInstance(context).Post(ApiAddressHelper.ZuQiuHistory(), param);
                    }
                },
                new Callback<String>() {
                    @Override
                    public void onCallback(String result) {
                        // Dismissed before any check, so every exit path through the callback
                        // closes the dialog.
                        ProgressView.dismissProgress(pgView);
                        try {
                            // A blank body is reported as a network failure. Unparseable JSON is
                            // only logged, leaving model null, which is then reported as a data
                            // error.
                            if (StrUtil.isBlank(result)) {
                                ToastUtils.showNetwrong(context);
                                return;
                            }
                            BaseDataModel<MatchListModel> model = null;
                            try {
                                Gson gson = new GsonBuilder().disableHtmlEscaping().create();
                                // This Type variable shadows the int type parameter only inside
                                // the try block. The type == 1 and type == 2 checks further down
                                // still see the section code.
                                Type type = new TypeToken<BaseDataModel<MatchListModel>>() {
                                }.getType();
                                model = gson.fromJson(result, type);
                            } catch (JsonSyntaxException e) {
                                Log.e("iws", "HuodongActivity json转换错误 e: " + e);

                            }
                            if (model == null) {
                                ToastUtils.showDataError(context);
                                return;
                            }
                            // Any addition object is passed to Common.updateToken before the
                            // status check, so it is applied even when status is non-zero.
                            if (model.addition != null) {
                                Common.updateToken(model.addition);
                            }
                            // Status 0 means success; any other status shows the server's msg as a
                            // toast. The list is cleared first, so an empty result leaves only the
                            // no-data view.
                            if (model.status == 0) {
                                if (type == 1) {
                                    tabSelContent31List.removeAllViews();
                                    if (model.model.list.size() > 0) {
                                        tabSelContent31NoData.setVisibility(View.GONE);
                                        tabSelContent31List.setVisibility(View.VISIBLE);
                                        tabSelContent31Tv1.setText(bdModel.model.HomeTeamName.trim());
                                        // The subtitle is recomputed from the fresh list using the
                                        // saved changdiIndex1, which onClick updated before
                                        // sending the request.
                                        tabSelContent31Tv2.setText(Html.fromHtml(getSubdiscription(context, false, bdModel.model.HomeTeamName.trim(), bdModel.model.HomeTeamId, bdModel.model.GuestTeamName.trim(), bdModel.model.GuestTeamId, 0, bdModel.model.MatchTime, model.model.list, changdiIndex1)));
                                        MatchsView matchsView1 = new MatchsView(context, true, bdModel.model.HomeTeamName.trim(), bdModel.model.HomeTeamId, bdModel.model.GuestTeamName.trim(), bdModel.model.GuestTeamId, 0, bdModel.model.MatchTime, model.model.list);
                                        tabSelContent31List.addView(matchsView1);
                                    } else {
                                        tabSelContent31List.setVisibility(GONE);
                                        tabSelContent31NoData.setVisibility(VISIBLE);
                                    }
                                } else if (type == 2) {
                                    tabSelContent32List.removeAllViews();
                                    if (model.model.list.size() > 0) {
                                        tabSelContent32NoData.setVisibility(View.GONE);
                                        tabSelContent32List.setVisibility(View.VISIBLE);
                                        tabSelContent32Tv1.setText(bdModel.model.GuestTeamName.trim());
                                        tabSelContent32Tv2.setText(Html.fromHtml(getSubdiscription(context, false, bdModel.model.GuestTeamName.trim(), bdModel.model.GuestTeamId, bdModel.model.HomeTeamName.trim(), bdModel.model.HomeTeamId, 0, bdModel.model.MatchTime, model.model.list, changdiIndex2)));
                                        MatchsView matchsView2 = new MatchsView(context, false, bdModel.model.GuestTeamName.trim(), bdModel.model.GuestTeamId, bdModel.model.HomeTeamName.trim(), bdModel.model.HomeTeamId, 0, bdModel.model.MatchTime, model.model.list);
                                        tabSelContent32List.addView(matchsView2);
                                    } else {
                                        tabSelContent32List.setVisibility(GONE);
                                        tabSelContent32NoData.setVisibility(VISIBLE);
                                    }
                                }
                            } else {
                                ToastUtils.show(context, model.msg);
                            }
                        } catch (Exception e) {
                            Log.e("iws", "HuodongActivity loadData e:" + e);
                        }
                    }
                });
    }

    /**
     * Uses the same form shape as the history loader, but is keyed by scheduleId instead of teamId
     * and posted to the head-to-head endpoint.
     */
    private void loadZuQiuConfirntationData(int matchIndex, int changdiIndex, int changciIndex) {
        final HashMap param = new HashMap();
        param.put("scheduleId", scheduleId);
        if (matchIndex != 0) {
            param.put("sclass", SclassId + "");//0不限
        }
        param.put("type", changdiIndex + "");//0不限 1主 2客
        if (changciIndex == 0) {
            param.put("count", "10");
        } else if (changciIndex == 1) {
            param.put("count", "20");
        } else if (changciIndex == 2) {
            param.put("count", "30");
        }

        ((BaseActivity) context).doAsync(
                new CallEarliest<String>() {
                    @Override
                    public void onCallEarliest() throws Exception {
                        pgView = ProgressView.createProgress(context);
                    }
                },
                new Callable<String>() {
                    @Override
                    public String call() throws Exception {
                        return HttpHelper.getInstance(context).Post(ApiAddressHelper.ZuQiuConfirntation(), param);
                    }
                },
                new Callback<String>() {
                    @Override
                    public void onCallback(String result) {
                        ProgressView.dismissProgress(pgView);
                        try {
                            if (StrUtil.isBlank(result)) {
                                ToastUtils.showNetwrong(context);
                                return;
                            }
                            BaseDataModel<MatchListModel> model = null;
                            try {
                                Gson gson = new GsonBuilder().disableHtmlEscaping().create();
                                Type type = new TypeToken<BaseDataModel<MatchListModel>>() {
                                }.getType();
                                model = gson.fromJson(result, type);
                            } catch (JsonSyntaxException e) {
                                Log.e("iws", "HuodongActivity json转换错误 e: " + e);

                            }
                            if (model == null) {
                                ToastUtils.showDataError(context);
                                return;
                            }
                            if (model.addition != null) {
                                Common.updateToken(model.addition);
                            }
                            if (model.status == 0) {
                                // The old list is removed before the size check, so each reply
                                // fully replaces the section content.
                                tabSelContent2List.removeAllViews();
                                if (model.model.list.size() > 0) {
                                    tabSelContent2NoData.setVisibility(View.GONE);
                                    tabSelContent2List.setVisibility(View.VISIBLE);
                                    tabSelContent2Tv1.setText(bdModel.model.HomeTeamName.trim() + "vs" + bdModel.model.GuestTeamName.trim());
                                    tabSelContent2Tv2.setText(Html.fromHtml(getSubdiscription(context, true, bdModel.model.HomeTeamName.trim(), bdModel.model.HomeTeamId, bdModel.model.GuestTeamName.trim(), bdModel.model.GuestTeamId, 0, bdModel.model.MatchTime, model.model.list, changdiIndex0)));
                                    MatchsView matchsView = new MatchsView(context, true, bdModel.model.HomeTeamName.trim(), bdModel.model.HomeTeamId, bdModel.model.GuestTeamName.trim(), bdModel.model.GuestTeamId, 0, bdModel.model.MatchTime, model.model.list);
                                    tabSelContent2List.addView(matchsView);
                                } else {
                                    tabSelContent2List.setVisibility(GONE);
                                    tabSelContent2NoData.setVisibility(VISIBLE);
                                    tabSelContent2Tv1.setText(bdModel.model.HomeTeamName.trim() + "vs" + bdModel.model.GuestTeamName.trim());
                                    tabSelContent2Tv2.setText(Html.fromHtml(getSubdiscription(context, true, bdModel.model.HomeTeamName.trim(), bdModel.model.HomeTeamId, bdModel.model.GuestTeamName.trim(), bdModel.model.GuestTeamId, 0, bdModel.model.MatchTime, null, changdiIndex0)));
                                }
                            } else {
                                ToastUtils.show(context, model.msg);
                            }
                        } catch (Exception e) {
                            Log.e("iws", "HuodongActivity loadData e:" + e);
                        }
                    }
                });
    }

    /**
     * Requests odds detail for the two comma-joined game names, without a progress dialog. The
     * parsed result is written straight into sportteryDetailModel, so a parse failure keeps any
     * earlier value and skips the data-error toast.
     */
    private void loadSportteryDetailData() {
        final HashMap param = new HashMap();
        param.put("scheduleId", scheduleId);
        param.put("gameName", "Sporttrey320,Sporttrey301");
        ((BaseActivity) context).doAsync(
                new CallEarliest<String>() {
                    @Override
                    public void onCallEarliest() throws Exception {
                    }
                },
                new Callable<String>() {
                    @Override
                    public String call() throws Exception {
                        return HttpHelper.getInstance(context).Post(ApiAddressHelper.SportteryDetail(), param);
                    }
                },
                new Callback<String>() {
                    @Override
                    public void onCallback(String result) {
                        try {
                            if (StrUtil.isBlank(result)) {
                                ToastUtils.showNetwrong(context);
                                return;
                            }
                            try {
                                Gson gson = new GsonBuilder().disableHtmlEscaping().create();
                                Type type = new TypeToken<BaseDataModel<SportteryDetailModel>>() {
                                }.getType();
                                sportteryDetailModel = gson.fromJson(result, type);
                            } catch (JsonSyntaxException e) {
                                Log.e("iws", "HuodongActivity json转换错误 e: " + e);
                            }
                            if (sportteryDetailModel == null) {
                                ToastUtils.showDataError(context);
                                return;
                            }
                            if (sportteryDetailModel.addition != null) {
                                Common.updateToken(sportteryDetailModel.addition);
                            }
                            // On success, any charts that already exist receive the detail and the
                            // concede label is refreshed. Charts created later pick up the detail
                            // in refreshView or setGameModel.
                            if (sportteryDetailModel.status == 0) {
                                if (jcTZCYChartViewSPF != null) {
                                    jcTZCYChartViewSPF.setSportteryDetailModel(sportteryDetailModel.model);
                                }

                                if (jcTZCYChartViewRQSPF != null) {
                                    jcTZCYChartViewRQSPF.setSportteryDetailModel(sportteryDetailModel.model);
                                }
                                setRQ();
                            }
                        } catch (Exception e) {
                            Log.e("iws", "HuodongActivity loadData e:" + e);
                        }
                    }
                });
    }

    /**
     * Builds the Zs history form for the home team (type 4) or the guest (type 5) and adds
     * companyId from the company index. With needDialog false no progress dialog is created, which
     * is how refreshView loads these sections quietly.
     */
    private void loadZuQiuHistoryDataZs(final int type, int matchIndex, int changdiIndex, int changciIndex, int company, boolean needDialog) {
        final HashMap param = new HashMap();
        if (type == 4) {
            param.put("teamId", bdModel.model.HomeTeamId + "");
        } else if (type == 5) {
            param.put("teamId", bdModel.model.GuestTeamId + "");
        }
        if (matchIndex != 0) {
            param.put("sclass", SclassId + "");//0不限
        }
        // Company index 0, 1 and 2 map to the fixed companyId strings "1", "4" and "8". Any other
        // index omits the parameter.
        if (company == 0) {
            param.put("companyId", "1");
        } else if (company == 1) {
            param.put("companyId", "4");
        } else if (company == 2) {
            param.put("companyId", "8");
        }
        param.put("type", changdiIndex + "");//0不限 1主 2客
        if (changciIndex == 0) {
            param.put("count", "10");
        } else if (changciIndex == 1) {
            param.put("count", "20");
        } else if (changciIndex == 2) {
            param.put("count", "30");
        }

        ((BaseActivity) context).doAsync(
                new CallEarliest<String>() {
                    @Override
                    public void onCallEarliest() throws Exception {
                        if (needDialog) {
                            pgView = ProgressView.createProgress(context);
                        }
                    }
                },
                new Callable<String>() {
                    @Override
                    public String call() throws Exception {
                        return HttpHelper.getInstance(context).Post(ApiAddressHelper.ZuQiuHistory(), param);
                    }
                },
                new Callback<String>() {
                    @Override
                    public void onCallback(String result) {
                        ProgressView.dismissProgress(pgView);
                        try {
                            if (StrUtil.isBlank(result)) {
                                ToastUtils.showNetwrong(context);
                                return;
                            }
                            BaseDataModel<MatchListModel> model = null;
                            try {
                                Gson gson = new GsonBuilder().disableHtmlEscaping().create();
                                Type type = new TypeToken<BaseDataModel<MatchListModel>>() {
                                }.getType();
                                model = gson.fromJson(result, type);
                            } catch (JsonSyntaxException e) {
                                Log.e("iws", "HuodongActivity json转换错误 e: " + e);

                            }
                            if (model == null) {
                                ToastUtils.showDataError(context);
                                return;
                            }
                            if (model.addition != null) {
                                Common.updateToken(model.addition);
                            }
                            if (model.status == 0) {
                                // These results feed MatchsZsView and getSubdiscriptionZS, so the
                                // lists show outcomes measured against each record's Goal instead
                                // of the plain score.
                                if (type == 4) {
                                    tabSelContent31ListZs.removeAllViews();
                                    if (model.model.list.size() > 0) {
                                        tabSelContent31NoDataZs.setVisibility(View.GONE);
                                        tabSelContent31ListZs.setVisibility(View.VISIBLE);
                                        tabSelContent31Tv1Zs.setText(bdModel.model.HomeTeamName.trim());
                                        tabSelContent31Tv2Zs.setText(Html.fromHtml(getSubdiscriptionZS(context, false, bdModel.model.HomeTeamName.trim(), bdModel.model.HomeTeamId, bdModel.model.GuestTeamName.trim(), bdModel.model.GuestTeamId, 0, bdModel.model.MatchTime, model.model.list, changdiIndex4)));
                                        MatchsZsView matchsZsView1 = new MatchsZsView(context, true, bdModel.model.HomeTeamName.trim(), bdModel.model.HomeTeamId, bdModel.model.GuestTeamName.trim(), bdModel.model.GuestTeamId, 0, bdModel.model.MatchTime, model.model.list);
                                        tabSelContent31ListZs.addView(matchsZsView1);
                                    } else {
                                        tabSelContent31ListZs.setVisibility(GONE);
                                        tabSelContent31NoDataZs.setVisibility(VISIBLE);
                                    }
                                } else if (type == 5) {
                                    tabSelContent32ListZs.removeAllViews();
                                    if (model.model.list.size() > 0) {
                                        tabSelContent32NoDataZs.setVisibility(View.GONE);
                                        tabSelContent32ListZs.setVisibility(View.VISIBLE);
                                        tabSelContent32Tv1Zs.setText(bdModel.model.GuestTeamName.trim());
                                        // The guest half swaps host and opponent, as the plain
                                        // guest section does, and reads changdiIndex5 for its
                                        // venue word.
                                        tabSelContent32Tv2Zs.setText(Html.fromHtml(getSubdiscriptionZS(context, false, bdModel.model.GuestTeamName.trim(), bdModel.model.GuestTeamId, bdModel.model.HomeTeamName.trim(), bdModel.model.HomeTeamId, 0, bdModel.model.MatchTime, model.model.list, changdiIndex5)));
                                        MatchsZsView matchsZsView2 = new MatchsZsView(context, false, bdModel.model.GuestTeamName.trim(), bdModel.model.GuestTeamId, bdModel.model.HomeTeamName.trim(), bdModel.model.HomeTeamId, 0, bdModel.model.MatchTime, model.model.list);
                                        tabSelContent32ListZs.addView(matchsZsView2);
                                    } else {
                                        tabSelContent32ListZs.setVisibility(GONE);
                                        tabSelContent32NoDataZs.setVisibility(VISIBLE);
                                    }
                                }
                            } else {
                                ToastUtils.show(context, model.msg);
                            }
                        } catch (Exception e) {
                            Log.e("iws", "HuodongActivity loadData e:" + e);
                        }
                    }
                });
    }

    /**
     * Builds the Zs head-to-head form (scheduleId, optional sclass, venue type, count and
     * companyId) and posts it to the same endpoint as the plain head-to-head loader.
     */
    private void loadZuQiuConfirntationDataZs(int matchIndex, int changdiIndex, int changciIndex, int company, boolean needDialog) {
        final HashMap param = new HashMap();
        param.put("scheduleId", scheduleId);
        if (matchIndex != 0) {
            param.put("sclass", SclassId + "");//0不限
        }
        param.put("type", changdiIndex + "");//0不限 1主 2客
        if (changciIndex == 0) {
            param.put("count", "10");
        } else if (changciIndex == 1) {
            param.put("count", "20");
        } else if (changciIndex == 2) {
            param.put("count", "30");
        }

        if (company == 0) {
            param.put("companyId", "1");
        } else if (company == 1) {
            param.put("companyId", "4");
        } else if (company == 2) {
            param.put("companyId", "8");
        }

        ((BaseActivity) context).doAsync(
                new CallEarliest<String>() {
                    @Override
                    public void onCallEarliest() throws Exception {
                        if (needDialog) {
                            pgView = ProgressView.createProgress(context);
                        }
                    }
                },
                new Callable<String>() {
                    @Override
                    public String call() throws Exception {
                        return HttpHelper.getInstance(context).Post(ApiAddressHelper.ZuQiuConfirntation(), param);
                    }
                },
                new Callback<String>() {
                    @Override
                    public void onCallback(String result) {
                        ProgressView.dismissProgress(pgView);
                        try {
                            if (StrUtil.isBlank(result)) {
                                ToastUtils.showNetwrong(context);
                                return;
                            }
                            BaseDataModel<MatchListModel> model = null;
                            try {
                                Gson gson = new GsonBuilder().disableHtmlEscaping().create();
                                Type type = new TypeToken<BaseDataModel<MatchListModel>>() {
                                }.getType();
                                model = gson.fromJson(result, type);
                            } catch (JsonSyntaxException e) {
                                Log.e("iws", "HuodongActivity json转换错误 e: " + e);

                            }
                            if (model == null) {
                                ToastUtils.showDataError(context);
                                return;
                            }
                            if (model.addition != null) {
                                Common.updateToken(model.addition);
                            }
                            if (model.status == 0) {
                                // Cleared before the size check, so an empty reply leaves the
                                // no-data view on its own.
                                tabSelContent2ListZs.removeAllViews();
                                if (model.model.list.size() > 0) {
                                    tabSelContent2NoDataZs.setVisibility(View.GONE);
                                    tabSelContent2ListZs.setVisibility(View.VISIBLE);
                                    tabSelContent2Tv1Zs.setText(bdModel.model.HomeTeamName.trim() + "vs" + bdModel.model.GuestTeamName.trim());
                                    tabSelContent2Tv2Zs.setText(Html.fromHtml(getSubdiscriptionZS(context, true, bdModel.model.HomeTeamName.trim(), bdModel.model.HomeTeamId, bdModel.model.GuestTeamName.trim(), bdModel.model.GuestTeamId, 0, bdModel.model.MatchTime, model.model.list, changdiIndex3)));
                                    MatchsZsView matchsZsView1 = new MatchsZsView(context, true, bdModel.model.HomeTeamName.trim(), bdModel.model.HomeTeamId, bdModel.model.GuestTeamName.trim(), bdModel.model.GuestTeamId, 0, bdModel.model.MatchTime, model.model.list);
                                    tabSelContent2ListZs.addView(matchsZsView1);
                                } else {
                                    tabSelContent2ListZs.setVisibility(GONE);
                                    tabSelContent2NoDataZs.setVisibility(VISIBLE);
                                    tabSelContent2Tv1Zs.setText(bdModel.model.HomeTeamName.trim() + "vs" + bdModel.model.GuestTeamName.trim());
                                    tabSelContent2Tv2Zs.setText(Html.fromHtml(getSubdiscriptionZS(context, true, bdModel.model.HomeTeamName.trim(), bdModel.model.HomeTeamId, bdModel.model.GuestTeamName.trim(), bdModel.model.GuestTeamId, 0, bdModel.model.MatchTime, null, changdiIndex3)));
                                }
                            } else {
                                ToastUtils.show(context, model.msg);
                            }
                        } catch (Exception e) {
                            Log.e("iws", "HuodongActivity loadData e:" + e);
                        }
                    }
                });
    }

    /**
     * Builds the HTML summary line for Zs sections. For each counted record, the margin HomeScore
     * minus GuestScore is compared with Goal. When hostId is the home team, above Goal is a win,
     * equal is a push (走) and below is a loss; the outcomes swap when hostId is the away side.
     * Example: host at home winning 2-1 with Goal 1 is a push, and Goal 0 would make it a win.
     */
    public String getSubdiscriptionZS(Context context, boolean needSubml, String hostName, int hostId, String guestName, int guestId, int type, String time, ArrayList<JcBetBriefingDataModel.Record> list, int changdiIndex) {
        String str = "";
        int counti = 0;
        int wini = 0;
        int standoffi = 0;
        int losei = 0;
        int ts1 = 0;
        int ts2 = 0;
        // counti takes the full list size, including records skipped by the odds check, so the
        // three counts can sum to less than counti.
        if (list != null && list.size() > 0) {
            counti = list.size();
            for (JcBetBriefingDataModel.Record rm : list) {
                // only records that carry odds for both sides are counted
                if (rm.HomeWin != 0 && rm.GuestWin != 0) {
                    if (hostId == rm.HomeTeamId) {
                        if ((rm.HomeScore - rm.GuestScore) > rm.Goal) {
                            wini++;
                        } else if ((rm.HomeScore - rm.GuestScore) == rm.Goal) {
                            standoffi++;
                        } else {
                            losei++;
                        }

                        ts1 = rm.HomeScore;
                        ts2 = rm.GuestScore;
                    } else {
                        if ((rm.HomeScore - rm.GuestScore) > rm.Goal) {
                            losei++;
                        } else if ((rm.HomeScore - rm.GuestScore) == rm.Goal) {
                            standoffi++;
                        } else {
                            wini++;
                        }

                        ts1 = rm.GuestScore;
                        ts2 = rm.HomeScore;
                    }
                }
            }
        }

        // changdiIndex 1 adds the home-venue word, 2 the away-venue word, and anything else adds
        // nothing. needSubml chooses the head-to-head wording over the recent-match wording.
        String changdiStr = changdiIndex == 1 ? "主场" : changdiIndex == 2 ? "客场" : "";
        str = needSubml ? "<font color=\"#404141\">近</font><font color=\"#404141\">" + counti + "</font><font color=\"#404141\">场" + changdiStr + "交战 </font><font color=\"#d24c0a\">" + wini + "</font><font color=\"#d24c0a\">赢</font><font color=\"#429a12\">" + standoffi + "</font><font color=\"#429a12\">走</font><font color=\"#0a6dd2\">" + losei + "</font><font color=\"#0a6dd2\">输 </font>" : "<font color=\"#404141\">近</font><font color=\"#404141\">" + counti + "</font><font color=\"#404141\">场" + changdiStr + "比赛 </font><font color=\"#d24c0a\">" + wini + "</font><font color=\"#d24c0a\">赢</font><font color=\"#429a12\">" + standoffi + "</font><font color=\"#429a12\">走</font><font color=\"#0a6dd2\">" + losei + "</font><font color=\"#0a6dd2\">输 </font>";
        return str;
    }

    /**
     * Counts wins, draws and losses from hostId's side and totals goals scored and conceded across
     * every record, then returns colored HTML with both. When hostId is the home team, a record
     * contributes HomeScore as scored and GuestScore as conceded; otherwise the sides swap.
     * Example: a 2-1 home win and a 0-0 away draw give 2 matches, 1 win, 1 draw, 0 losses, 2
     * scored and 1 conceded.
     */
    public String getSubdiscription(Context context, boolean needSubml, String hostName, int hostId, String guestName, int guestId, int type, String time, ArrayList<JcBetBriefingDataModel.Record> list, int changdiIndex) {
        int counti = 0;
        int wini = 0;
        int standoffi = 0;
        int losei = 0;
        int ts1 = 0;
        int ts2 = 0;
        if (list != null && list.size() > 0) {
            counti = list.size();
            for (JcBetBriefingDataModel.Record rm : list) {
                // Any record whose HomeTeamId differs from hostId is treated as an away match for
                // the host, including records involving neither team id.
                if (hostId == rm.HomeTeamId) {
                    if (rm.HomeScore > rm.GuestScore) {
                        wini++;
                    } else if (rm.HomeScore < rm.GuestScore) {
                        losei++;
                    } else {
                        standoffi++;
                    }

                    ts1 += rm.HomeScore;
                    ts2 += rm.GuestScore;
                } else {
                    if (rm.GuestScore > rm.HomeScore) {
                        wini++;
                    } else if (rm.GuestScore < rm.HomeScore) {
                        losei++;
                    } else {
                        standoffi++;
                    }

                    ts1 += rm.GuestScore;
                    ts2 += rm.HomeScore;
                }
            }
        }
        String changdiStr = changdiIndex == 1 ? "主场" : changdiIndex == 2 ? "客场" : "";
        String jinghua = "";
        String chi = "";
        // Only the head-to-head wording also redraws the bars through freshJiaozhan with these
        // counts, so building or reloading that section replaces whatever the bars showed before.
        if (needSubml) {
            freshJiaozhan(wini, standoffi, losei);
            jinghua = "<font color=\"#404141\">近</font><font color=\"#404141\">" + counti + "</font><font color=\"#404141\">场" + changdiStr + "交战 </font><font color=\"#d24c0a\">" + wini + "</font><font color=\"#d24c0a\">胜</font><font color=\"#429a12\">" + standoffi + "</font><font color=\"#429a12\">平</font><font color=\"#0a6dd2\">" + losei + "</font><font color=\"#0a6dd2\">负 </font>";
            chi = "<font color=\"#404141\">进</font><font color=\"#404141\">" + ts1 + "</font><font color=\"#404141\">球失</font><font color=\"#404141\">" + ts2 + "</font><font color=\"#404141\">球</font>";
        } else {
            jinghua = "<font color=\"#404141\">近</font><font color=\"#404141\">" + counti + "</font><font color=\"#404141\">场" + changdiStr + "比赛 </font><font color=\"#d24c0a\">" + wini + "</font><font color=\"#d24c0a\">胜</font><font color=\"#429a12\">" + standoffi + "</font><font color=\"#429a12\">平</font><font color=\"#0a6dd2\">" + losei + "</font><font color=\"#0a6dd2\">负 </font>";
            chi = "<font color=\"#404141\">进</font><font color=\"#404141\">" + ts1 + "</font><font color=\"#404141\">球失</font><font color=\"#404141\">" + ts2 + "</font><font color=\"#404141\">球</font>";
        }
        // The results line comes first, then the goals line, joined with no separator.
        return jinghua + chi;
    }
}
