/*
 * Shows the analysis screen for one match: a collapsible header with the two team names, logos,
 * league, status and score, six swipeable pages built from JlAnalysisTabSel1 to JlAnalysisTabSel6,
 * an optional strip of remarks and a row of prediction percentages. AppInit reads scheduleId,
 * title, tabIndex and gameModel from the intent. ViewInit finds the views and builds and wires the
 * pages. DataInit fills the header from gameModel and starts loadData and getDarenInfo, so it
 * needs both of the other two to have run first. tabIndex is shared by the tab bar, page swipes
 * and pull-to-refresh to pick which page loads, while scroll callbacks drive resetImgPos using
 * heights measured by resetPadding.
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

import java.util.ArrayList;
import java.util.HashMap;

public class JingjicaiAnalysisJLActivity extends BaseActivity implements View.OnClickListener
{
    LinearLayout backBtn;
    TextView backTv;

    private View favBtn;
    private ImageView favImg;
    TextView titleTv;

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
    private MyFramelayout myFramelayout;
    private TextView HomeTeam;
    private ImageView homeImg;
    private TextView MatchTime;
    private TextView GuestTeam;
    private ImageView guestImg;
    private TextView SclassName;
    private TextView statusTv;
    private TextView vsTv;

    /**
     * One field per page, kept so the refresh listener, firstLoad, loadData and finish can call
     * page-specific methods directly without casting from content.
     */
    JlAnalysisTabSel1 analysisTabSel1;
    JlAnalysisTabSel2 analysisTabSel2;
    JlAnalysisTabSel3 analysisTabSel3;
    JlAnalysisTabSel4 analysisTabSel4;
    JlAnalysisTabSel5 analysisTabSel5;
    JlAnalysisTabSel6 analysisTabSel6;

    Handler handler;

    private TabView tabView;
    private ScrollLayout viewPager;
    private ArrayList<View> viewContainter = new ArrayList<View>();
    /**
     * Holds the six pages in tab order; position i is also the page's tag and its screen index in
     * viewPager, so index 0 is the page that loadData feeds.
     */
    private View[] content = new View[6];

    /**
     * Last successfully parsed briefing response; it is replaced only when Gson parsing succeeds.
     */
    private BaseDataModel<JcBetBriefingDataModel> bdModel = new BaseDataModel<JcBetBriefingDataModel>();
    private DisplayImageOptions options;

    /**
     * Starts as an empty string but is overwritten from the extras when a bundle is present;
     * Bundle.getString gives null if the key is absent.
     */
    private String scheduleId = "";
    private String issue = "";
    private String title = "";
    /**
     * Index 0 to 5 of the visible page, written by tab clicks, page swipes and setTabSel, and read
     * by the refresh listener, firstLoad and loadData.
     */
    private int tabIndex = 0;
    /**
     * Only loadData's first stage reads this, switching it to false on the first call.
     */
    private boolean isNeedShowDialog = true;
    private JcListItemNewModel gameModel;


    LinearLayout jianbaoPadding;
    LinearLayout jianbaoLv;
    RelativeLayout jianbaoRv;
    TextView jianbaoTv;
    LinearLayout jianbaoTagLv;
    ImageView jianbaoTag;
    LinearLayout jianbaoMoreLv;
    LinearLayout jianbaoMoreSv;
    ListView jianbaoListView;
    LinearLayout jianbaoDeleteImg;

    @Override
    protected void AppInit() {
        // The layout must be in place before any findViewById call can resolve the views used
        // later.
        setContentView(R.layout.activity_jingjicai_jl_analysis);

        Intent intent = getIntent();
        if (intent != null)
        {
            Bundle b = intent.getExtras();
            if (b != null)
            {
                scheduleId = b.getString("scheduleId");
                title = b.getString("title");
                // Defaults to the first page when the caller passes no tabIndex.
                tabIndex = b.getInt("tabIndex", 0);

                // DataInit reads fields of gameModel with no null check, so callers are expected
                // to always pass it.
                gameModel = (JcListItemNewModel)b.getSerializable("gameModel");
            }
        }

        // Placeholder and error image options for the two team logos that loadData displays.
        options = Common.getDefaultImageOptions(R.drawable.game_sporttreybaseketball);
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
        jcDarenImg0 = (ImageView)findViewById(R.id.jcDarenImg0);
        jcDarenText0 = (TextView)findViewById(R.id.jcDarenText0);
        jcDarenImg1 = (TextView)findViewById(R.id.jcDarenImg1);
        jcDarenText1 = (TextView)findViewById(R.id.jcDarenText1);
        jcDarenImg2 = (ImageView)findViewById(R.id.jcDarenImg2);
        jcDarenText2 = (TextView)findViewById(R.id.jcDarenText2);

        pullToRefreshView = (PullToRefreshViewForViewPaper) findViewById(com.brarevio.lotteryman_speed.R.id.pullToRefreshView);
        myFramelayout = (MyFramelayout) findViewById(R.id.myFramelayout);
        HomeTeam = (TextView) findViewById(R.id.HomeTeam);
        homeImg = (ImageView) findViewById(R.id.homeImg);

        MatchTime = (TextView) findViewById(R.id.MatchTime);
        GuestTeam = (TextView) findViewById(R.id.GuestTeam);
        guestImg = (ImageView) findViewById(R.id.guestImg);

        SclassName = (TextView) findViewById(R.id.SclassName);
        statusTv = (TextView) findViewById(R.id.statusTv);
        vsTv = (TextView) findViewById(R.id.vsTv);

        tabView = (TabView) findViewById(R.id.tabView);
        viewPager = (ScrollLayout) findViewById(R.id.viewPager);


        jianbaoPadding = (LinearLayout)findViewById(R.id.jianbaoPadding);
        jianbaoLv = (LinearLayout)findViewById(R.id.jianbaoLv);
        jianbaoRv = (RelativeLayout)findViewById(R.id.jianbaoRv);
        jianbaoTv = (TextView)findViewById(R.id.jianbaoTv);
        jianbaoTagLv = (LinearLayout)findViewById(R.id.jianbaoTagLv);
        jianbaoTag = (ImageView)findViewById(R.id.jianbaoTag);
        jianbaoMoreLv = (LinearLayout)findViewById(R.id.jianbaoMoreLv);
        jianbaoMoreSv = (LinearLayout)findViewById(R.id.jianbaoMoreSv);
        jianbaoListView = (ListView)findViewById(R.id.jianbaoListView);
        jianbaoDeleteImg = (LinearLayout)findViewById(R.id.jianbaoDeleteImg);

        // All of these route into this activity's onClick, which dispatches on the view id.
        jianbaoRv.setOnClickListener(this);
        jianbaoTagLv.setOnClickListener(this);
        backBtn.setOnClickListener(this);
        jianbaoMoreSv.setOnClickListener(this);
        jianbaoDeleteImg.setOnClickListener(this);
        favBtn.setOnClickListener(this);

        // Six labels whose order matches the content array, so the index a tab reports is also the
        // page and screen index.
        String[] arr = new String[]{
                "分析",
                "欧赔",
                "让分",
                 "大小分",
                "积分",
                "实况",

        };
        tabView.changeTheme("saishifenxi");
        tabView.setData(arr);

        // Tab views carry their index as a tag; a click with no tag is ignored, otherwise the
        // pager jumps to that screen and the page gets its first load.
        tabView.setMyClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                if(v.getTag() == null)
                {
                    return;
                }
                // Integer.parseInt throws NumberFormatException if a tag is not a plain integer
                // string.
                int index = Integer.parseInt(v.getTag().toString());

                tabIndex = index;
                viewPager.setToScreen(tabIndex);
                firstLoad();
            }
        });

        // Used when the header text has no width yet: after a short delay it shows the team names
        // and score and lays them out in the expanded position. The offset sent as the message
        // code is not read here; -headPartHeight + headPart2Height always equals -paddingTop,
        // which selects resetImgPos's expanded branch.
        handler = new Handler() {

            @Override
            public void handleMessage(Message msg) {
                HomeTeam.setVisibility(View.VISIBLE);
                GuestTeam.setVisibility(View.VISIBLE);
                vsTv.setVisibility(View.VISIBLE);

                resetImgPos(-headPartHeight + headPart2Height);
            }
        };

        // Converts the pull view's scroll offset into resetImgPos's coordinates by adding
        // headPart2Height. With headPartHeight 300 and headPart1Height 200, t = -300 gives -200
        // (fully expanded), t = -200 gives -100 (halfway), and t from -100 upward gives 0 or more
        // (fully collapsed).
        pullToRefreshView.setOnScrollChangedListener(new OnScrollChangedListener()
        {
            @Override
            public void onScrollChanged(int l, int t, int oldl, int oldt)
            {
                // A width of zero means GuestTeam has not been laid out yet, so positioning is
                // retried after 10 ms through the handler instead of using zero sizes.
                if (GuestTeam.getWidth() == 0) {
                    handler.sendEmptyMessageDelayed(t, 10);
                } else {
                    resetImgPos(t + headPart2Height);
                }
            }
        });

        // A pull on page 0 reloads both header requests, because page 0 gets its data from
        // loadData through setData; other pages reload themselves. Any other index does nothing.
        pullToRefreshView.setOnRefreshListener(new OnRefreshListener()
        {
            @Override
            public void onRefresh()
            {
                if(tabIndex == 0)
                {
                    loadData();
                    getDarenInfo();
                }
                else
                {
                    if (tabIndex == 1)
                    {
                        analysisTabSel2.loadData();
                    }
                    else if (tabIndex == 2)
                    {
                        analysisTabSel3.loadData();
                    }
                    else if (tabIndex == 3)
                    {
                        analysisTabSel4.loadData();
                    }
                    else if (tabIndex == 4)
                    {
                        analysisTabSel5.loadData();
                    }
                    else if (tabIndex == 5)
                    {
                        analysisTabSel6.loadData();
                    }
                }
            }
        });

        // Measures the header once before any data arrives so the pull view starts scrolled to
        // hide it, and so the header offsets are not zero when scrolling begins.
        resetPadding();

        // Any scroll inside myFramelayout puts the header text back to its expanded layout and
        // scrolls the pull view back to the fully expanded offset.
        myFramelayout.setOnScrollChangedListener(new OnScrollChangedListener()
        {
            @Override
            public void onScrollChanged(int l, int t, int oldl, int oldt)
            {
                resetImgPos(-headPartHeight + headPart2Height);
                pullToRefreshView.smoothScrollTo(-headPartHeight);
            }
        });


        // One listener shared by all six pages, so whichever page finishes loading ends the
        // pull-to-refresh spinner.
        OnRefreshFinishListener onRefreshFinishListener = new OnRefreshFinishListener()
        {
            @Override
            public void OnRefreshFinish()
            {
                pullToRefreshView.onRefreshComplete();
            }
        };

        // Unlike the other pages, this one also receives gameModel, and its content arrives later
        // through setData in loadData.
        analysisTabSel1 = new JlAnalysisTabSel1(this);
        analysisTabSel1.setScheduleId(scheduleId);
        analysisTabSel1.setGameModel(gameModel);
        analysisTabSel1.setOnRefreshFinishListener(onRefreshFinishListener);
        content[0] = analysisTabSel1;
        viewContainter.add(content[0]);

        analysisTabSel2 = new JlAnalysisTabSel2(mContext);
        analysisTabSel2.setScheduleId(scheduleId);
        analysisTabSel2.setOnRefreshFinishListener(onRefreshFinishListener);
        content[1] = analysisTabSel2;
        viewContainter.add(content[1]);

        analysisTabSel3 = new JlAnalysisTabSel3(mContext);
        analysisTabSel3.setScheduleId(scheduleId);
        analysisTabSel3.setOnRefreshFinishListener(onRefreshFinishListener);
        content[2] = analysisTabSel3;
        viewContainter.add(content[2]);

        analysisTabSel4 = new JlAnalysisTabSel4(mContext);
        analysisTabSel4.setScheduleId(scheduleId);
        analysisTabSel4.setOnRefreshFinishListener(onRefreshFinishListener);
        content[3] = analysisTabSel4;
        viewContainter.add(content[3]);


        analysisTabSel5 = new JlAnalysisTabSel5(mContext);
        analysisTabSel5.setScheduleId(scheduleId);
        analysisTabSel5.setOnRefreshFinishListener(onRefreshFinishListener);

        content[4] = analysisTabSel5;
        viewContainter.add(content[4]);

        analysisTabSel6 = new JlAnalysisTabSel6(mContext);
        analysisTabSel6.setScheduleId(scheduleId);
        analysisTabSel6.setOnRefreshFinishListener(onRefreshFinishListener);
        // Page six is handed the header's score and status views so it can write to them itself;
        // finish stops its timer.
        analysisTabSel6.setVsTv(vsTv);
        analysisTabSel6.setStatusTv(statusTv);
        content[5] = analysisTabSel6;
        viewContainter.add(content[5]);


        // Each page's tag records its own index, matching its position in content and viewPager.
        content[0].setTag(0);
        content[1].setTag(1);
        content[2].setTag(2);
        content[3].setTag(3);
        content[4].setTag(4);
        content[5].setTag(5);

        // Pages are added in array order, so screen i is always content[i].
        for(int i = 0; i < content.length; i++)
        {
            viewPager.addView(content[i]);
        }

        // Swiping keeps tabIndex and the tab bar in step with the pager and triggers the shown
        // page's first load.
        viewPager.SetOnViewChangeListener(new OnViewChangeListener() {

            @Override
            public void OnViewChange(int view) {
                tabIndex = view;
                tabView.setSelected(tabIndex);
                firstLoad();
            }

        });

        // Opens the tab requested by the caller without calling firstLoad; page 0 is filled when
        // loadData succeeds.
        setTabSel(tabIndex);
    }


    @Override
    protected void DataInit() {
        // The left header view shows gameModel.guest and the right one shows gameModel.host;
        // loadData keeps the same mapping with GuestTeamName and HomeTeamName.
        HomeTeam.setText(gameModel.guest);
        try
        {
            String date = gameModel.matchTime;
            // Keeps the text after the first '-' and before the last ':', so a value shaped like
            // yyyy-MM-dd HH:mm:ss becomes MM-dd HH:mm. A missing ':' or a ':' before the first '-'
            // makes substring throw, and the raw value is shown instead.
            String dayTime = date.substring(date.indexOf("-") + 1,date.lastIndexOf(":"));

            MatchTime.setText(dayTime);
        }
        catch (Exception e)
        {
            MatchTime.setText(gameModel.matchTime);
        }
        GuestTeam.setText(gameModel.host);
        SclassName.setText(gameModel.leagueStr);

        // Page six gets the same names in the same left/right order as the header.
        analysisTabSel6.setTeam1(gameModel.guest);
        analysisTabSel6.setTeam2(gameModel.host);

        // Both requests start together, and each calls resetPadding on success because either one
        // can change how tall the header is.
        loadData();
        getDarenInfo();
    }

    @Override
    protected void ViewListen() {

    }

    @Override
    protected void Destroy() {

    }

    @Override
    protected void onResume()
    {
        super.onResume();
    }


    @Override
    public void onClick(View v)
    {
        // Dispatches on view id for every view registered in ViewInit; both remark buttons close
        // the panel, while the strip and its tag toggle it.
        switch (v.getId())
        {
            case R.id.backBtn:
                finish();
                break;

            case R.id.jianbaoDeleteImg:
            case R.id.jianbaoMoreSv:
                hideJianbao();
                break;

            case R.id.jianbaoRv:
            case R.id.jianbaoTagLv:
                if(isJianbaoZhankai)
                {
                    hideJianbao();
                }
                else
                {
                    showJianbao();
                }
                break;

            case R.id.favBtn:
                // A token equal to the empty string counts as logged out; the login screen opens
                // and the method returns before any attention request is sent.
                boolean login = !LotteryManApplication.token.equals("");
                if (!login)
                {
                    Common.toActivity(mContext, LoginActivity.class, null);
                    ToastUtils.showLoginTip(mContext);
                    return;
                }
                AddSportteryMatchAttention();
                break;

            default:
                break;
        }
    }



    @Override
    public void finish()
    {
        // Stops page six's timer before closing, then reports needLoadData, which is 1 once an
        // attention request has succeeded and 0 otherwise, under JCZQ_ANALYSIS_JL_RESULT_CODE.
        analysisTabSel6.cancelTimer();
        Intent intent = new Intent();
        intent.putExtra("needLoadData", needLoadData);
        setResult(JCZQ_ANALYSIS_JL_RESULT_CODE,intent);
        super.finish();
    }

    /**
     * Selects a page without loading it; callers that need content call firstLoad afterwards.
     */
    public void setTabSel(int index)
    {
        tabIndex = index;
        tabView.setSelected(tabIndex);
        viewPager.setToScreen(tabIndex);
    }

    /**
     * Forwards to the visible page's own firstLoad; an index outside 0 to 5 does nothing.
     */
    public void firstLoad()
    {
        if(tabIndex == 0)
        {
            analysisTabSel1.firstLoad();
        }
        else if(tabIndex == 1)
        {
            analysisTabSel2.firstLoad();
        }
        else if(tabIndex == 2)
        {
            analysisTabSel3.firstLoad();
        }
        else if (tabIndex == 3)
        {
            analysisTabSel4.firstLoad();
        }
        else if (tabIndex == 4)
        {
            analysisTabSel5.firstLoad();
        }
        else if(tabIndex == 5)
        {
            analysisTabSel6.firstLoad();
        }
    }

    private void loadData()
    {
        param.clear(); //重用Map必须要clear
        // param is a map this class does not declare; the Callable reads it when the request is
        // sent, not when it is filled here.
        param.put("scheduleId", scheduleId);
        param.put("gameName", "Sporttrey307");

        // doAsync takes three stages: a first step, a Callable that posts the request and returns
        // the body, and a Callback that receives that body and updates the views.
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

                String result = HttpHelper.getInstance(mContext).Post(ApiAddressHelper.JlBriefingData(), param);
                return result;
            }
        }, new Callback<String>() {
            @Override
            public void onCallback(String result2) {
                // The spinner and progress view are dismissed before any checks, so blank,
                // unparsable and failed responses all end the refresh as well.
                pullToRefreshView.onRefreshComplete();
                ProgressView.dismissProgress(pgView);

                try {
                    // A blank body is treated as a network failure, and nothing on screen changes.
                    if (StrUtil.isBlank(result2)) {
                        ToastUtils.showNetwrong(mContext);
                        return;
                    } else {
                        try {
                            // bdModel is a field, so if parsing fails it keeps the last parsed
                            // model and the error is reported without redrawing.
                            bdModel = gson.fromJson(result2, new TypeToken<BaseDataModel<JcBetBriefingDataModel>>() {
                            }.getType());
                        } catch (JsonSyntaxException e) {
                            Log.e("iws", " json转换错误 e: " + e);
                            ToastUtils.showDataError(mContext);
                            return;
                        }
                        // Gson returns null for the JSON literal null, which is reported as a data
                        // error.
                        if (bdModel == null) {
                            ToastUtils.showDataError(mContext);
                            return;
                        }
                        // The token is refreshed whenever the response carries an addition, even
                        // when status is not 0.
                        if (bdModel.addition != null)
                        {
                            Common.updateToken(bdModel.addition);
                        }

                        // Status 0 means success; any other status shows the server's msg text
                        // instead.
                        if (bdModel.status == 0)
                        {
                            // A null in any trimmed field throws into the outer catch, which only
                            // logs it, so every header and page update after that point in this
                            // block is skipped.
                            HomeTeam.setText(bdModel.model.GuestTeamName.trim());
                            try
                            {
                                String date = bdModel.model.MatchTime;
                                String dayTime = date.substring(date.indexOf("-") + 1,date.lastIndexOf(":"));

                                MatchTime.setText(dayTime);
                            }
                            catch (Exception e)
                            {
                                MatchTime.setText(bdModel.model.MatchTime);
                            }
                            GuestTeam.setText(bdModel.model.HomeTeamName.trim());
                            SclassName.setText(bdModel.model.SclassName.trim());
                            statusTv.setText(bdModel.model.status);
                            String score = bdModel.model.score;
                            // Anything other than the literal VS is treated as a score and its VS
                            // is replaced by a spaced colon, so "98VS87" is shown as "98 : 87".
                            if(!score.equals("VS"))
                            {
                                vsTv.setText(score.replace("VS", " : "));
                            }
                            else
                            {
                                vsTv.setText(score);
                            }

                            // gmp goes to the left logo and hmp to the right one, matching the
                            // left guest and right home team names.
                            ImageLoader.getInstance().displayImage(bdModel.model.gmp, homeImg, options);
                            ImageLoader.getInstance().displayImage(bdModel.model.hmp, guestImg, options);

                            // Page 0 always gets the new data, but it is redrawn only while it is
                            // the visible page; otherwise its own first load shows it later.
                            analysisTabSel1.setData(bdModel);
                            if(tabIndex == 0)
                            {
                                analysisTabSel1.refreshView();
                            }

                            // Pages five and six need the team ids, and page five also needs the
                            // league name and id, all of which come only from this response.
                            analysisTabSel5.seTeamId(bdModel.model.HomeTeamId, bdModel.model.GuestTeamId);
                            analysisTabSel5.seTeamClass(bdModel.model.SclassName, bdModel.model.sclassid);
                            analysisTabSel6.seTeamId(bdModel.model.HomeTeamId, bdModel.model.GuestTeamId);


                            // With at least one remark, the first is shown in the strip and the
                            // expanded panel is reset to closed. The expand tag and list adapter
                            // are set only when there are two or more remarks; with none, the
                            // strip and its spacer are removed.
                            if(bdModel.model.remarkList != null && bdModel.model.remarkList.length > 0)
                            {
                                jianbaoPadding.setVisibility(View.VISIBLE);
                                jianbaoLv.setVisibility(View.VISIBLE);
                                jianbaoTv.setText(bdModel.model.remarkList[0]);
                                isJianbaoZhankai = false;
                                jianbaoTagLv.setVisibility(View.INVISIBLE);
                                jianbaoMoreSv.setVisibility(View.GONE);
                                if(bdModel.model.remarkList.length > 1)
                                {
                                    jianbaoTagLv.setVisibility(View.VISIBLE);
                                    JianbaoAdapter jianbaoAdapter = new JianbaoAdapter(mContext, bdModel.model.remarkList);
                                    jianbaoListView.setAdapter(jianbaoAdapter);
                                }
                            }
                            else
                            {
                                jianbaoPadding.setVisibility(View.GONE);
                                jianbaoLv.setVisibility(View.GONE);
                            }

                            resetPadding();//头部显示与否可能发生改变，需要重新设置

                        }
                        else {
                            ToastUtils.show(mContext, bdModel.msg);
                        }
                    }
                } catch (Exception e) {
                    Log.e("iws", " loadData e:" + e);
                }
            }
        });
    }

    /**
     * Result code the caller receives from setResult in finish.
     */
    private static final int JCZQ_ANALYSIS_JL_RESULT_CODE = 1000002;
    /**
     * Current follow state on the client. AddSportteryMatchAttention flips it after each
     * successful request, and MemberAttention sets it from the server's ishave; it starts false.
     */
    public boolean Attention;
    /**
     * Set to 1 after a successful attention request so that finish tells the caller to reload.
     */
    int needLoadData = 0;

    /**
     * Header geometry set by resetPadding: paddingTop equals headPart1Height and is the scroll
     * range over which the header animates; headPart2Height is the rest of headPartHeight.
     */
    int paddingTop = 0;
    int lastTop = 0;
    int headPartHeight = 0;
    int headPart1Height = 0;
    int headPart2Height = 0;
    /**
     * Alpha the top-bar views reached in the last fade, used as the start of the next one so
     * successive fades continue smoothly.
     */
    float lastRadio = 0;
    /**
     * Places the team names and score by hand according to an offset where -paddingTop or less
     * means expanded and 0 or more means collapsed. Between those limits, the progress tempLt =
     * |top| / paddingTop blends positions and colours. If paddingTop is 0 the middle branch cannot
     * be entered, so the division there never divides by zero.
     */
    public void resetImgPos(int top) {
        lastTop = top;

        if (top <= 0 && top > -paddingTop)
        {
            // tempLt runs from 0 at top = 0 (collapsed) toward 1 near top = -paddingTop
            // (expanded); for paddingTop 200 and top -50 it is 0.25.
            int temp2 = Math.abs(top);
            float d = Common.GetD(mContext);
            int w = Common.GetW(mContext);


            float tempLt = (float)temp2/paddingTop;

            // Grey level is 255 × (1 − tempLt), padded to two hex digits and repeated three times:
            // tempLt 0.5 gives 127, "7f", and #7f7f7f; tempLt 0 gives #ffffff, white.
            String hex = Integer.toHexString((int)((float)255*(1-tempLt)));
            if(hex.length() == 1){hex = "0" + hex;}
            int color = Color.parseColor("#" + hex + hex + hex);

            //up
            int HomeTeamW = HomeTeam.getWidth();
            // The x position slides from a2, which centres the name at one sixth of the screen
            // width, to a1 + b1 when collapsed. For w 1080 and width 200, a1 = 160, a2 = 80 and b1
            // = 45, so left goes from 80 to 205. All divisions here are integer divisions.
            int HomeTeamH = HomeTeam.getHeight();
            int a1 = (int)(w/3 ) - HomeTeam.getWidth();
            int a2 = (int)(w/6 ) - HomeTeamW/2;
            int b1 = (int)(w/24);
            int left = (int)(a2 + (a1-a2+b1) * (1 - tempLt));
            // Near tempLt 1 this gives backBtn height + paddingTop − name height − 10d, which is
            // the same value the expanded branch gives at top = −paddingTop, so the name does not
            // jump at the boundary.
            int top1 = (int) (0 + backBtn.getHeight() + paddingTop - HomeTeam.getHeight() - 10 * d - (int)(paddingTop-10*d+HomeTeam.getHeight()/2) * (1 - tempLt));

            HomeTeam.layout(left, top1, left + HomeTeamW, top1 + HomeTeamH);
            HomeTeam.setTextColor(color);

            // Mirror of the left name: from a3, centred at five sixths of the width, toward a4 −
            // b2. For w 1080 that is 720 − 45 = 675 when fully collapsed.
            int a3 = (int)(w/6 * 5) - GuestTeam.getWidth()/2;
            int a4 = (int)(w/6 * 4);
            int b2 = w/24;
            int left2 = (int)(a3 - (a3-a4+b2) * (1 - tempLt));
            int top2 = (int) (0 + backBtn.getHeight() + paddingTop - GuestTeam.getHeight() - 10 * d - (int)(paddingTop-10*d+GuestTeam.getHeight()/2) * (1 - tempLt));

            GuestTeam.layout(left2, top2, left2 + GuestTeam.getWidth(), top2 + GuestTeam.getHeight());
            GuestTeam.setTextColor(color);

            int c1 = w;
            int left3 = 0;
            // The score text spans the full width. It starts at backBtn height + status height +
            // 5d near expanded and rises by about half the back bar plus the status height and
            // half its own height as the header collapses.
            int top3 = (int) (0 + backBtn.getHeight() + statusTv.getHeight() + 5 * d - (int)(0 + backBtn.getHeight()/2 + statusTv.getHeight() + 5 * d + vsTv.getHeight()/2) * (1 - tempLt));

            vsTv.layout(left3, top3, left3 + c1, top3 + vsTv.getHeight());
            vsTv.setTextColor(color);

            // Fades the top-bar views from the previous alpha to tempLt, so they are opaque when
            // expanded and transparent when collapsed.
            AlphaAnimation aa = new AlphaAnimation(lastRadio, tempLt);

            //动画执行完后是否停留在执行完的状态
            aa.setFillAfter(true);

            lastRadio = tempLt;

            // 使用startAnimation函数执行动画
            backTv.startAnimation(aa);
            titleTv.startAnimation(aa);
            topForHideLv.startAnimation(aa);

        }
        else if (top > 0)
        {
            // At any offset above 0, the same formulas are used with tempLt fixed at 0, keeping
            // everything pinned in the fully collapsed layout with white text.
            int temp2 = Math.abs(top);
            float d = Common.GetD(mContext);
            int w = Common.GetW(mContext);

            // The hex value is always "ff" here, so the colour is white.
            String hex = Integer.toHexString(255);
            if(hex.length() == 1){hex = "0" + hex;}
            int color = Color.parseColor("#" + hex + hex + hex);

            //up
            int HomeTeamW = HomeTeam.getWidth();
            int HomeTeamH = HomeTeam.getHeight();
            int a1 = (int)(w/3 ) - HomeTeam.getWidth();
            int a2 = (int)(w/6 ) - HomeTeamW/2;
            int b1 = (int)(w/24);

            int left = (int)(a2 + (a1-a2+b1) * 1);
            int top1 = (int) (0 + backBtn.getHeight() + paddingTop - HomeTeam.getHeight() - 10 * d - (int)(paddingTop-10*d+HomeTeam.getHeight()/2) * (1));

            HomeTeam.layout(left, top1, left + HomeTeamW, top1 + HomeTeamH);
            HomeTeam.setTextColor(color);

            int a3 = (int)(w/6 * 5) - GuestTeam.getWidth()/2;
            int a4 = (int)(w/6 * 4);
            int b2 = w/24;
            int left2 = (int)(a3 - (a3-a4+b2) * (1));
            int top2 = (int) (0 + backBtn.getHeight() + paddingTop - GuestTeam.getHeight() - 10 * d - (int)(paddingTop-10*d+GuestTeam.getHeight()/2) * (1));

            GuestTeam.layout(left2, top2, left2 + GuestTeam.getWidth(), top2 + GuestTeam.getHeight());
            GuestTeam.setTextColor(color);

            int c1 = w;
            int left3 = 0;
            int top3 = (int) (0 + backBtn.getHeight() + statusTv.getHeight() + 5 * d - (int)(0 + backBtn.getHeight()/2 + statusTv.getHeight() + 5 * d + vsTv.getHeight()/2) * (1));
            vsTv.layout(left3, top3, left3 + c1, top3 + vsTv.getHeight());
            vsTv.setTextColor(color);

            // Fades the top-bar views from wherever they were to fully transparent, and records 0
            // as the new start.
            AlphaAnimation aa = new AlphaAnimation(lastRadio, 0);

            //动画执行完后是否停留在执行完的状态
            aa.setFillAfter(true);

            lastRadio = 0;

            // 使用startAnimation函数执行动画
            backTv.startAnimation(aa);
            titleTv.startAnimation(aa);
            topForHideLv.startAnimation(aa);
        }
        else
        {
            // At top = −paddingTop or lower, the names are centred at one sixth and five sixths of
            // the width. Everything is shifted down by |top| − paddingTop, so pulling 40 px past
            // the expanded point moves the text down 40 px.
            int w = Common.GetW(mContext);
            float d = Common.GetD(mContext);
            int temp2 = Math.abs(top);
            int a1 = w / 6 - HomeTeam.getWidth()/2;
            int a2 = w / 6 * 5 - GuestTeam.getWidth()/2;
            int HomeTeamW = HomeTeam.getWidth();
            int HomeTeamH = HomeTeam.getHeight();

            int left = (int)a1;
            int top1 = (int)(0 + backBtn.getHeight() + paddingTop - HomeTeam.getHeight() - (10) * d + (temp2) - paddingTop);
            HomeTeam.layout(left, top1, left + HomeTeamW, top1 + HomeTeamH);
            // Fully opaque black text in the expanded state.
            HomeTeam.setTextColor(0xff000000);

            int left2 = (int)a2;
            int top2 = (int)(0 + backBtn.getHeight() + paddingTop - GuestTeam.getHeight() - (10) * d + (temp2) - paddingTop);
            GuestTeam.layout(left2, top2, left2 + GuestTeam.getWidth(), top2 + GuestTeam.getHeight());
            GuestTeam.setTextColor(0xff000000);

            int c1 = w;
            int c2 = 0;
            int left3 = c2;
            int top3 = (int)(0 + backBtn.getHeight() + +statusTv.getHeight() + 5 * d + (temp2) - paddingTop);
            vsTv.layout(left3, top3, left3 + c1, top3 + vsTv.getHeight());
            vsTv.setTextColor(0xff000000);

            // Clearing the animations drops the filled alpha so the top-bar views show fully
            // opaque again.
            backTv.clearAnimation();
            titleTv.clearAnimation();
            topForHideLv.clearAnimation();
        }
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event)
    {
        // While the remark panel is open, any key, not just back, closes it and the event is
        // consumed.
        if(isJianbaoZhankai)
        {
            hideJianbao();
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    /**
     * True while the remark panel is open; onClick and onKeyDown read it to decide whether to
     * close it.
     */
    boolean isJianbaoZhankai = false;
    public void showJianbao()
    {
        // The panel is made visible first so that its slide up from one screen height below can be
        // seen, over 300 ms.
        isJianbaoZhankai = true;
        jianbaoMoreSv.setVisibility(View.VISIBLE);
        TranslateAnimation translateAnimation = new TranslateAnimation(
                0f, 0f, Common.GetH(mContext), 0f);
        translateAnimation.setDuration(300);
        jianbaoMoreLv.startAnimation(translateAnimation);
    }

    public void hideJianbao()
    {
        // The flag clears at once, but the panel stays visible during the 300 ms slide down and is
        // removed only when the animation ends.
        isJianbaoZhankai = false;

        TranslateAnimation translateAnimation = new TranslateAnimation(0f, 0f, 0f, Common.GetH(mContext));
        translateAnimation.setAnimationListener(new Animation.AnimationListener()
        {
            @Override
            public void onAnimationStart(Animation animation)
            {

            }

            @Override
            public void onAnimationEnd(Animation animation)
            {
                jianbaoMoreSv.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation)
            {

            }
        });

        translateAnimation.setDuration(300);
        jianbaoMoreLv.startAnimation(translateAnimation);
    }

    public void AddSportteryMatchAttention()
    {
        // A local map that shadows the shared param, so loadData clearing the shared map cannot
        // change this request.
        final HashMap<String, String> param = new HashMap<String, String>();
        param.clear();
        param.put("scheduleId", "" + scheduleId);
        param.put("gameName", "Sporttrey306");

        // The same endpoint is used for both following and unfollowing. The client decides which
        // message and icon to show from its own Attention value before flipping it, so Attention
        // false leads to the follow message and filled icon, and then true.
        doAsync(new CallEarliest<String>() {
            @Override
            public void onCallEarliest() throws Exception {

            }
        }, new Callable<String>() {
            @Override
            public String call() throws Exception {

                String result = HttpHelper.getInstance(mContext).Post(ApiAddressHelper.AddSportteryMatchAttention(), param);
                return result;
            }
        }, new Callback<String>() {
            @Override
            public void onCallback(String result2) {
                BaseDataModel<Bifenzhibo2Model> bdModel = new BaseDataModel<Bifenzhibo2Model>();
                // This Gson instance leaves HTML characters unescaped and is built fresh for each
                // response.
                Gson gsonTemp = new GsonBuilder().disableHtmlEscaping().create();
                try {
                    if (StrUtil.isBlank(result2))
                    {
                        ToastUtils.showNetwrong(mContext);
                    }
                    else
                    {
                        // A parse error is only logged; bdModel then keeps the empty instance
                        // created above, and the checks below run against that instance.
                        try {
                            bdModel = gsonTemp.fromJson(result2, new TypeToken<BaseDataModel<Bifenzhibo2Model>>() {
                            }.getType());
                        } catch (JsonSyntaxException e) {
                            Log.e("iws", " json转换错误 e: " + e);
                        }
                        if (bdModel == null) {
                            ToastUtils.showDataError(mContext);
                            return;
                        }

                        if (bdModel.addition != null)
                        {
                            Common.updateToken(bdModel.addition);
                        }
                        if (bdModel.status == 0)
                        {
                            // Reported to the caller through finish so its list can reload the
                            // changed follow state.
                            JingjicaiAnalysisJLActivity.this.needLoadData = 1;
                            if(Attention)
                            {
                                ToastUtils.show(mContext, "关注取消，停止通知");
                                favImg.setImageResource(R.drawable.bifenzhibo_in_nofav);
                            }
                            else
                            {
                                ToastUtils.show(mContext, "关注成功，赛事将通知");
                                favImg.setImageResource(R.drawable.bifenzhibo_in_fav);
                            }

                            Attention = !Attention;
                        }
                        else {
                            ToastUtils.show(mContext, bdModel.msg);
                        }
                    }
                }
                catch (Exception e)
                {
                    Log.e("iws", " loadData e:" + e);
                }
            }
        });
    }

    /**
     * Reads the server's follow state and sets both the icon and Attention from ishave, instead of
     * toggling them.
     */
    @Deprecated
    public void MemberAttention()
    {
        final HashMap<String, String> param = new HashMap<String, String>();
        param.clear();
        param.put("scheduleId", "" + scheduleId);
        param.put("gameName", "Sporttrey306");

        doAsync(new CallEarliest<String>() {
            @Override
            public void onCallEarliest() throws Exception {

            }
        }, new Callable<String>() {
            @Override
            public String call() throws Exception {

                String result = HttpHelper.getInstance(mContext).Post(ApiAddressHelper.MemberAttention(), param, false);
                return result;
            }
        }, new Callback<String>() {
            @Override
            public void onCallback(String result2) {
                BaseDataModel<AttentionModel> bdModel = new BaseDataModel<AttentionModel>();
                Gson gsonTemp = new GsonBuilder().disableHtmlEscaping().create();
                try {
                    // A blank body shows the network message and leaves the icon and Attention
                    // unchanged.
                    if (StrUtil.isBlank(result2)) {
                        ToastUtils.showNetwrong(mContext);
                        return;
                    } else {
                        try {
                            bdModel = gsonTemp.fromJson(result2, new TypeToken<BaseDataModel<AttentionModel>>() {
                            }.getType());
                        } catch (JsonSyntaxException e) {
                            Log.e("iws", " json转换错误 e: " + e);
                        }

                        if (bdModel.addition != null) {
                            Common.updateToken(bdModel.addition);
                        }
                        if (bdModel.status == 0) {
                            if (!bdModel.model.ishave) {
                                favImg.setImageResource(R.drawable.bifenzhibo_in_nofav);
                            } else {
                                favImg.setImageResource(R.drawable.bifenzhibo_in_fav);
                            }
                            Attention = bdModel.model.ishave;
                        }
                    }
                }
                catch (Exception e)
                {
                    Log.e("iws", " loadData e:" + e);
                }
            }
        });
    }

    public void getDarenInfo()
    {
        // A local map like the one in AddSportteryMatchAttention; note the lowercase scheduleid
        // key used by this endpoint.
        final HashMap<String, String> param = new HashMap<String, String>();
        param.clear();
        param.put("scheduleid", "" + scheduleId);
        param.put("gameName", "Sporttrey307");

        doAsync(new CallEarliest<String>() {
            @Override
            public void onCallEarliest() throws Exception {

            }
        }, new Callable<String>() {
            @Override
            public String call() throws Exception {

                String result = HttpHelper.getInstance(mContext).Post(ApiAddressHelper.OrderRecommendForecastProportion(), param, false);
                return result;
            }
        }, new Callback<String>() {
            @Override
            public void onCallback(String result2) {
                BaseDataModel<DarenInfoModel> bdModel = new BaseDataModel<DarenInfoModel>();
                Gson gsonTemp = new GsonBuilder().disableHtmlEscaping().create();
                try {
                    if (StrUtil.isBlank(result2)) {
                        ToastUtils.showNetwrong(mContext);
                        return;
                    } else {
                        try {
                            bdModel = gsonTemp.fromJson(result2, new TypeToken<BaseDataModel<DarenInfoModel>>() {
                            }.getType());
                        } catch (JsonSyntaxException e) {
                            Log.e("iws", " json转换错误 e: " + e);
                        }

                        if (bdModel.addition != null) {
                            Common.updateToken(bdModel.addition);
                        }
                        // Only status 0 changes the view; any other status is ignored without a
                        // message, and resetPadding is not called.
                        if (bdModel.status == 0) {
                            if (!bdModel.model.ishavedata) {
                                //没大神文章
                                topForHideLv2.setVisibility(View.GONE);
                            } else {
                                //有大神文章
                                issue = bdModel.model.issue;
                                // issue is stored in a field so the click listener always opens
                                // ArticleGroupActivity with the latest value.
                                topForHideLv2.setVisibility(View.VISIBLE);
                                topForHideLv2.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        Intent intent = new Intent();
                                        intent.setClass(mContext, ArticleGroupActivity.class);
                                        intent.putExtra("issue", issue);
                                        intent.putExtra("gameName", "Sporttrey307");
                                        Common.toActivity(mContext, intent);
                                    }
                                });


                                // Percent strings under keys "3", "1" and "0" become h, p and m
                                // after the '%' is removed; a missing key stays 0, and a
                                // non-numeric value throws into the outer catch, which skips the
                                // remaining updates.
                                if (bdModel.model.numberdic != null) {
                                    jcDarenLayout1.setVisibility(View.VISIBLE);

                                    int h = 0;
                                    int p = 0;
                                    int m = 0;
                                    int[] sortedArr = new int[3];
                                    if (bdModel.model.numberdic.containsKey("3")) {
                                        h = Integer.parseInt(bdModel.model.numberdic.get("3").replace("%", ""));
                                    }
                                    if (bdModel.model.numberdic.containsKey("1")) {
                                        p = Integer.parseInt(bdModel.model.numberdic.get("1").replace("%", ""));
                                    }
                                    if (bdModel.model.numberdic.containsKey("0")) {
                                        m = Integer.parseInt(bdModel.model.numberdic.get("0").replace("%", ""));
                                    }
                                    sortedArr[0] = h;
                                    sortedArr[1] = p;
                                    sortedArr[2] = m;

                                    // h is shown in the right-hand slot, p in the middle and m in
                                    // the left, matching the order of the markers below.
                                    jcDarenText2.setText(h + "%");
                                    jcDarenText1.setText(p + "%");
                                    jcDarenText0.setText(m + "%");

                                    int red = mContext.getResources().getColor(R.color.second_theme_color);
                                    int gray = mContext.getResources().getColor(R.color.color_balck_404141);

                                    // The largest value or values are coloured red and the others
                                    // gray. When all three are equal, including the case where all
                                    // keys are missing and all are 0, every slot is red.
                                    if (h == p && h == m) {
                                        jcDarenText2.setTextColor(red);
                                        jcDarenText1.setTextColor(red);
                                        jcDarenText0.setTextColor(red);
                                        jcDarenImg2.setImageResource(R.drawable.jc_a_fav_h);
                                        // The middle marker is a TextView, so it is recoloured,
                                        // whereas the outer two markers swap between images.
                                        jcDarenImg1.setTextColor(red);
                                        jcDarenImg0.setImageResource(R.drawable.jc_a_fav_h);
                                    } else if (h == p || h == m || p == m) {
                                        if (h == p) {
                                            //h:p >m
                                            if (h > m) {
                                                jcDarenText2.setTextColor(red);
                                                jcDarenText1.setTextColor(red);
                                                jcDarenText0.setTextColor(gray);
                                                jcDarenImg2.setImageResource(R.drawable.jc_a_fav_h);
                                                jcDarenImg1.setTextColor(red);
                                                jcDarenImg0.setImageResource(R.drawable.jc_a_fav);
                                            } else {
                                                //m大
                                                jcDarenText2.setTextColor(gray);
                                                jcDarenText1.setTextColor(gray);
                                                jcDarenText0.setTextColor(red);
                                                jcDarenImg2.setImageResource(R.drawable.jc_a_fav);
                                                jcDarenImg1.setTextColor(gray);
                                                jcDarenImg0.setImageResource(R.drawable.jc_a_fav_h);
                                            }
                                        } else if (h == m) {
                                            //h:m >p
                                            if (h > p) {
                                                jcDarenText2.setTextColor(red);
                                                jcDarenText1.setTextColor(gray);
                                                jcDarenText0.setTextColor(red);
                                                jcDarenImg2.setImageResource(R.drawable.jc_a_fav_h);
                                                jcDarenImg1.setTextColor(gray);
                                                jcDarenImg0.setImageResource(R.drawable.jc_a_fav_h);
                                            } else {
                                                //p大
                                                jcDarenText2.setTextColor(gray);
                                                jcDarenText1.setTextColor(red);
                                                jcDarenText0.setTextColor(gray);
                                                jcDarenImg2.setImageResource(R.drawable.jc_a_fav);
                                                jcDarenImg1.setTextColor(red);
                                                jcDarenImg0.setImageResource(R.drawable.jc_a_fav);
                                            }
                                        } else {
                                            //p:m >h
                                            if (p > h) {
                                                jcDarenText2.setTextColor(gray);
                                                jcDarenText1.setTextColor(red);
                                                jcDarenText0.setTextColor(red);
                                                jcDarenImg2.setImageResource(R.drawable.jc_a_fav);
                                                jcDarenImg1.setTextColor(red);
                                                jcDarenImg0.setImageResource(R.drawable.jc_a_fav_h);
                                            } else {
                                                //h大
                                                jcDarenText2.setTextColor(red);
                                                jcDarenText1.setTextColor(gray);
                                                jcDarenText0.setTextColor(gray);
                                                jcDarenImg2.setImageResource(R.drawable.jc_a_fav_h);
                                                jcDarenImg1.setTextColor(gray);
                                                jcDarenImg0.setImageResource(R.drawable.jc_a_fav);
                                            }
                                        }
                                    } else {
                                        // All three values differ here. The loop keeps the first
                                        // strictly greater value, starting from max 0, so with h
                                        // 20, p 50 and m 30 it picks index 1. If no value is
                                        // positive, maxIndex stays 0.
                                        int temp = 0;
                                        int max = 0;
                                        int maxIndex = 0;
                                        for (int i = 0; i < sortedArr.length; i++) {
                                            temp = sortedArr[i];
                                            if (temp > max) {
                                                max = temp;
                                                maxIndex = i;
                                            }
                                        }

                                        if (maxIndex == 0) {
                                            //胜大
                                            jcDarenText2.setTextColor(red);
                                            jcDarenText1.setTextColor(gray);
                                            jcDarenText0.setTextColor(gray);
                                            jcDarenImg2.setImageResource(R.drawable.jc_a_fav_h);
                                            jcDarenImg1.setTextColor(gray);
                                            jcDarenImg0.setImageResource(R.drawable.jc_a_fav);
                                        } else if (maxIndex == 1) {
                                            //平大
                                            jcDarenText2.setTextColor(gray);
                                            jcDarenText1.setTextColor(red);
                                            jcDarenText0.setTextColor(gray);
                                            jcDarenImg2.setImageResource(R.drawable.jc_a_fav);
                                            jcDarenImg1.setTextColor(red);
                                            jcDarenImg0.setImageResource(R.drawable.jc_a_fav);
                                        } else {
                                            //负大
                                            jcDarenText2.setTextColor(gray);
                                            jcDarenText1.setTextColor(gray);
                                            jcDarenText0.setTextColor(red);
                                            jcDarenImg2.setImageResource(R.drawable.jc_a_fav);
                                            jcDarenImg1.setTextColor(gray);
                                            jcDarenImg0.setImageResource(R.drawable.jc_a_fav_h);
                                        }
                                    }
                                } else {
                                    //没有返回 隐藏
                                    jcDarenLayout1.setVisibility(View.GONE);
                                }
                            }
                            resetPadding();//头部显示与否可能发生改变，需要重新设置
                        }
                    }
                }
                catch (Exception e)
                {
                    Log.e("iws", " loadData e:" + e);
                }
            }
        });
    }

    /**
     * Measures the header and its first part at their natural size, with both specs unspecified,
     * and derives the animation heights from them. It must run again whenever visibility inside
     * the header changes, because LinearLayout leaves GONE children out of its measured height.
     */
    public void resetPadding()
    {
        int width = View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED);
        int height = View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED);
        topForHideLv.measure(width, height);

        headPartHeight = topForHideLv.getMeasuredHeight();


        width = View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED);
        height = View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED);
        topForHideLv1.measure(width, height);

        headPart1Height = topForHideLv1.getMeasuredHeight();



        // For a 300 px header whose first part is 200 px, headPart2Height is 100 and paddingTop is
        // 200, the range resetImgPos animates over.
        headPart2Height = headPartHeight - headPart1Height;
        paddingTop = headPart1Height;

        // Scrolling to −headPartHeight puts the header in its expanded position: the scroll
        // listener adds headPart2Height and gets −paddingTop.
        pullToRefreshView.resetPadding(headPartHeight);
        pullToRefreshView.smoothScrollTo(-headPartHeight);
    }
}
