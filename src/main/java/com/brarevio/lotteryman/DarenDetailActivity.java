/*
 * Shows one expert's profile header and their per-lottery post lists, and lets the user follow,
 * specially follow or unfollow that expert. The tab strip and the paged ScrollLayout are built
 * from the same lotterys list, so one index, tagIndex, links a tab, a DarenNewsView and a page.
 * Data returned by any news view becomes the shared Order2Model, which fills the header through
 * initTopData and refreshTopMaster. A one-second Timer posts to mHandler, which runs count() on
 * the page currently on screen. Follow changes pass through DarenToolView: the wanted state is
 * kept in followstatusTemp and only copied into followstatus once doFollowFinish reports back.
 */
package com.brarevio.lotteryman;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.brarevio.lottery.adapter.DarenZhanjiView;
import com.brarevio.lottery.adapter.HorizontalListViewAdapter;
import com.brarevio.lottery.adapter.UserCenterMenuAdapter;
import com.brarevio.lottery.listen.DarenToolListener;
import com.brarevio.lottery.listen.OnDataBackListener;
import com.brarevio.lottery.listen.OnLoadMoreListener;
import com.brarevio.lottery.listen.OnOverTwoViewHeightListener;
import com.brarevio.lottery.listen.OnRefreshFinishListener;
import com.brarevio.lottery.listen.OnRefreshListener;
import com.brarevio.lottery.listen.OnScrollChangedListener;
import com.brarevio.lottery.listen.OnViewChangeListener;
import com.brarevio.lottery.model.ChoiceItem;
import com.brarevio.lottery.model.GameModel;
import com.brarevio.lottery.model.GameViewHolder;
import com.brarevio.lottery.model.Order2Model;
import com.brarevio.lottery.model.ReviewModel;
import com.brarevio.lottery.uitl.Common;
import com.brarevio.lottery.uitl.DrawableUtil;
import com.brarevio.lottery.uitl.GameCodeUtil;
import com.brarevio.lottery.uitl.StrUtil;
import com.brarevio.lottery.uitl.ToastUtils;
import com.brarevio.lottery.view.DarenNewsView;
import com.brarevio.lottery.view.DarenToolView;
import com.brarevio.lottery.view.DialogView;
import com.brarevio.lottery.view.MyHorizontalScrollView;
import com.brarevio.lottery.view.PullToRefreshViewForViewPaper;
import com.brarevio.lottery.view.ScrollLayout;
import com.brarevio.lotterymanNew.LotteryManApplication;
import com.brarevio.lotterymanNew.ui.base.BaseActivity;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Screen for a single expert, chosen by the "memberid" intent extra; the "gamename" extra picks
 * the lottery tab to open on.
 */
@Deprecated
public class DarenDetailActivity extends BaseActivity implements
        View.OnClickListener {

    private View toTopBtn;
    private ScrollLayout viewPager;
    private PullToRefreshViewForViewPaper pullToRefreshView;
    private  MyHorizontalScrollView horizontalScrollView;

    private LinearLayout tabView;
    private View fadeLeft, fadeRight;

    /**
     * One news view per entry of lotterys, in the same order, so newsViews.get(i) belongs to tab i
     * and, until a special expert collapses the pager, to page i.
     */
    private ArrayList<DarenNewsView> newsViews = new ArrayList<DarenNewsView>();
    /**
     * Index of the selected tab. It is shared by the tab strip, the pager, the news views and the
     * filter in refreshTopMaster, so all of them must be updated together.
     */
    private int tagIndex = 0;


    private HorizontalListViewAdapter horizontalListViewAdapter;

    /**
     * Last measured header height, applied as the pull-to-refresh view's padding. It is kept so
     * the padding is only reset when the height actually changes.
     */
    private int pullToRefreshViewPadding = 0;
    /**
     * Tab models: index 0 is a synthetic "all" entry with gameCode "all", followed by the list
     * from GameCodeUtil.
     */
    private ArrayList<GameModel> lotterys;
    public View userInfoTopLv,userInfoLv;
    public View userInfoLeftLv;
    public ImageView userImg;
    public TextView userNameTv;
    public View specialMasterImg;
    public TextView jianjieTv;
    public TextView followTv;
    public TextView backBtn;

    public View numLine;
    public View numLv,numLv1,numLv2,numLv3;
    public TextView numTv1,numTv11,numTv2,numTv22,numTv3,numTv33;

    /**
     * Expert badge icons. Index 0 is used for special experts; index model.level is used for
     * ordinary experts whose level is above 0.
     */
    private Drawable[] masterDrawables;
    private DisplayImageOptions options;
    private String memberid ="";

    private DarenToolView darenToolView;
    private MySpinnerDropDownItems mSpinnerDropDrownItems;
    private UserCenterMenuAdapter menuadapter;
    public int followstatus = 0;    //0未关注；1关注；2特别关注
    /**
     * Requested follow state, set just before darenToolView.doFollow and copied into followstatus
     * only when doFollowFinish fires.
     */
    public int followstatusTemp = 0;    //0未关注；1关注；2特别关注

    private LinearLayout hotmasterGridView;
    private View zhankaiMasterLv;
    private TextView zhankaiMasterTv;
    private ImageView zhankaiMasterImg;
    private View zhouguanLv;
    /**
     * Latest profile data from any news view. It stays null until the first callback, and
     * refreshTopMaster then hides the champion block.
     */
    private Order2Model model;
    private String gameName="";
    /**
     * Created in DataInit and cancelled and nulled in both Destroy and finish.
     */
    private Timer mTimer;
    /**
     * Reads both intent extras and gives every badge drawable square bounds of 15 times the
     * Common.GetD factor, so the icons can be drawn as compound drawables. setCompoundDrawables,
     * unlike the intrinsic-bounds variant, needs those bounds to be set.
     */
    @Override
    protected void AppInit() {
        setContentView(R.layout.activity_darendetail);

        memberid = getIntent().getStringExtra("memberid");
        gameName = getIntent().getStringExtra("gamename");
        options= Common.getDefaultUserImageOptions();
        int defaultpadding = (int)(Common.GetD(mContext) * 15);
        masterDrawables = DrawableUtil.getMasterDrawable(mContext);
        for(Drawable item : masterDrawables){
            item.setBounds(0, 0, defaultpadding, defaultpadding);
        }
    }



    /**
     * Finds the views, builds one tab and one news view per lottery, selects the starting tab,
     * sizes the header padding and prepares the follow tool. ViewListen later relies on newsViews
     * having been filled here.
     */
    @Override
    protected void ViewInit() {
        userInfoTopLv= findViewById(R.id.userInfoTopLv);
        userInfoLv= findViewById(R.id.userInfoLv);
        userInfoLeftLv= findViewById(com.brarevio.lotteryman_speed.R.id.userInfoLeftLv);
        userImg= (ImageView) findViewById(com.brarevio.lotteryman_speed.R.id.userImg);
        userNameTv= (TextView) findViewById(com.brarevio.lotteryman_speed.R.id.userNameTv);
        specialMasterImg= findViewById(R.id.specialMasterImg);
        jianjieTv= (TextView) findViewById(R.id.jianjieTv);
        followTv= (TextView) findViewById(R.id.followTv);
        backBtn= (TextView) findViewById(R.id.backBtn);

        pullToRefreshView= (PullToRefreshViewForViewPaper) findViewById(com.brarevio.lotteryman_speed.R.id.pullToRefreshView);
        horizontalScrollView=(MyHorizontalScrollView)findViewById(R.id.horizontalScrollView);
        tabView=(LinearLayout)findViewById(R.id.tabView);
        fadeLeft= findViewById(R.id.fadeLeft);
        fadeRight= findViewById(R.id.fadeRight);
        viewPager=(ScrollLayout)findViewById(R.id.viewPager);

        toTopBtn=findViewById(R.id.toTopBtn);

        zhouguanLv= findViewById(R.id.zhouguanLv);
        hotmasterGridView=(LinearLayout)findViewById(R.id.gridView);
        zhankaiMasterLv= findViewById(R.id.zhankaiMasterLv);
        zhankaiMasterTv=(TextView)findViewById(R.id.zhankaiMasterTv);
        zhankaiMasterImg=(ImageView)findViewById(R.id.zhankaiMasterImg);

        // Both the expand row and the champion list re-run refreshTopMaster with the current
        // model. Each call flips isShaowAll, so repeated taps switch between showing only the
        // first champion row and showing all of them.
        zhankaiMasterLv.setOnClickListener( new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                refreshTopMaster(model);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        hotmasterGridView.setOnClickListener( new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                refreshTopMaster(model);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }

        });
        numLv= findViewById(R.id.numLv);
        numLine= findViewById(R.id.numLine);
        numTv1=(TextView)findViewById(R.id.numTv1);
        numTv11=(TextView)findViewById(R.id.numTv11);
        numTv2=(TextView)findViewById(R.id.numTv2);
        numTv22=(TextView)findViewById(R.id.numTv22);
        numTv3=(TextView)findViewById(R.id.numTv3);
        numTv33=(TextView)findViewById(R.id.numTv33);
        numLv1= findViewById(R.id.numLv1);
        numLv2= findViewById(R.id.numLv2);
        numLv3= findViewById(R.id.numLv3);

        lotterys = new ArrayList<GameModel>();

        // The "all" tab always sits at index 0, and refreshTopMaster matches on its gameCode "all"
        // to show every champion row.
        GameModel gallGameInfoModel=new GameModel();
        gallGameInfoModel.gameCode ="all";
        gallGameInfoModel.gameName ="全部";
        lotterys.add(gallGameInfoModel);

        lotterys.addAll(GameCodeUtil.getGameModelList());

        // Picks the tab whose gameName equals the "gamename" extra. If nothing matches, tagIndex
        // stays 0, the "all" tab.
        for (int i = 0; i < lotterys.size(); i++) {
            if(lotterys.get(i).gameName.equals(gameName)){
                tagIndex= i;
                break;
            }
        }

        // Tab views are taken from the adapter once and added straight into the LinearLayout
        // instead of a list view. Each view's tag is a GameViewHolder that carries its position.
        horizontalListViewAdapter = new HorizontalListViewAdapter(mContext,lotterys);
        horizontalListViewAdapter.setSelectIndex(tagIndex);
        for (int j = 0; j < horizontalListViewAdapter.getCount(); j++) {
            View view = horizontalListViewAdapter.getView(j, null, null);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View view) {
                    // The tapped tab's position comes from its holder. Tapping the
                    // already-selected tab is only tracked and changes nothing.
                    GameViewHolder holder = (GameViewHolder) view.getTag();
                    if (holder.position == tagIndex) {
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                        return;
                    }
                    tagIndex = holder.position;
                    horizontalListViewAdapter.setSelectIndex(tagIndex);
                    // Any pending pull or load-more state on the old page is ended before the
                    // pager moves to the new page.
                    pullToRefreshView.onRefreshComplete();
                    pullToRefreshView.onLoadMoreComplete();
                    seSelection(tagIndex);
                    viewPager.setToScreen(tagIndex);
                    dealWithTab();
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });
            tabView.addView(view);
        }

        // Adds news views to the pager in the same order as the tabs, so page index and tab index
        // line up.
        for (int i = 0; i < lotterys.size(); i++) {
            DarenNewsView newsView = new DarenNewsView(mContext, lotterys.get(i),memberid);
            newsView.setOnDataBackListener(new OnDataBackListener() {
                @Override
                public void OnDataback(Object data) {
                    // Whichever page returns data first, and every later return, replaces the
                    // shared model and redraws the header. A null result keeps the current header.
                    if(data == null){
                        return;
                    }
                    model = (Order2Model)data;
                    initTopData(model);
                }
            });


            viewPager.addView(newsView);
            newsViews.add(newsView);
        }


        // Hides the left fade at scroll 0 and the right fade when the strip is scrolled fully
        // right. For example, with a 1080-wide screen and a 1600-wide strip, the right fade
        // disappears only when l is 520.
        horizontalScrollView.setOnScrollChangedListener(new OnScrollChangedListener() {
            @Override
            public void onScrollChanged(int l, int t, int oldl, int oldt) {
                if (l == 0) {
                    fadeLeft.setVisibility(View.GONE);
                } else
                    fadeLeft.setVisibility(View.VISIBLE);
                if ((l + Common.GetW(mContext)) == tabView.getWidth()) {
                    fadeRight.setVisibility(View.GONE);
                } else
                    fadeRight.setVisibility(View.VISIBLE);

            }
        });
        // Highlights and centres the starting tab. The pager only needs to jump when the start is
        // not page 0.
        seSelection(tagIndex);
        if (tagIndex != 0) {
            viewPager.setToScreen(tagIndex);
        }
        //第一次进到界面
        newsViews.get(0).firstTimeLoad();

        //计算顶部view的大小
        int w = View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED);
        int h = View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED);
        // UNSPECIFIED measure specs give the header its natural height before layout. That height
        // is applied as the pull view's padding, and the pull view is scrolled by its negative.
        userInfoTopLv.measure(w, h);
        int height = userInfoTopLv.getMeasuredHeight();//取顶部view高度

        if(pullToRefreshViewPadding!=height){
            pullToRefreshViewPadding = height;
            pullToRefreshView.resetPadding(pullToRefreshViewPadding);
            pullToRefreshView.smoothScrollTo(-pullToRefreshViewPadding);
        }

        // Only the follow callback acts. doFollowFinish commits followstatusTemp into followstatus
        // and then updates the follow label and toast to match the new state (0, 1 or 2).
        darenToolView=new DarenToolView(mContext);

        darenToolView.setDarenToolListener(new DarenToolListener(){
            @Override
            public void doFollowFinish() {
                followstatus = followstatusTemp;
                if(followstatus==0){
                    followTv.setText("+关注");
                    ToastUtils.show(mContext,"已取消关注");
                }else if(followstatus==1){
                    followTv.setText("已关注");
                    ToastUtils.show(mContext,"已关注");
                }else if(followstatus==2){
                    followTv.setText("特别关注");
                    ToastUtils.show(mContext,"已特别关注");
                }



            }

            @Override
            public void paySucceed(String type) {

            }

            @Override
            public void doRewardSuccess(int recommendId, boolean withPayPassword) {

            }

            @Override
            public void doAddReviewSuccess(int recommendId, ReviewModel m) {

            }

            @Override
            public void doAddGoodFinish(Boolean isAddGood, int recommendId, int type) {

            }

            @Override
            public void doCollectionRecommendFinish(int recommendId) {

            }

        });

        // Initial menu labels. follow() replaces them with the real options before any popup is
        // built.
        String[] ss2 = new String[]{"关注","特别关注"};
        menuadapter=new UserCenterMenuAdapter(mContext,ss2);
    }

    /**
     * Fills the header from model: avatar, name with badge, the three counts, the intro and the
     * follow label. It then redraws the champion block. Any exception in here is printed and
     * swallowed, which leaves the header partly filled.
     */
    public  void initTopData(Order2Model model){
        Order2Model baseModel=model;
        try {
            ImageLoader.getInstance().displayImage(model.pic, userImg, options);
            userNameTv.setText(model.nickname);
            // Special experts show the special marker and badge 0. Other experts show the badge at
            // their level, or no badge when the level is 0 or below.
            if(!model.isspecial){
                specialMasterImg.setVisibility(View.GONE);
                if(model.level>0){
                    Drawable drawableRight = masterDrawables[model.level];
                    drawableRight.setBounds(0, 0, (int) (Common.GetD(mContext) * 16), (int) (Common.GetD(mContext) * 16));
                    userNameTv.setCompoundDrawables(null, null, drawableRight, null);
                }else{
                    userNameTv.setCompoundDrawables(null, null, null, null);
                }
            }else{
                specialMasterImg.setVisibility(View.VISIBLE);
                Drawable drawableRight = masterDrawables[0];
                drawableRight.setBounds(0, 0, (int) (Common.GetD(mContext) * 16), (int) (Common.GetD(mContext) * 16));
                userNameTv.setCompoundDrawables(null, null, drawableRight, null);
            }

            numTv1.setText(baseModel.tipcount+"");
            numTv2.setText(baseModel.followcount+"");
            numTv3.setText(baseModel.fanscount+"");

            // The intro is shown only for masters or special experts, and only when the remark is
            // non-empty.
            if(model.ismaster||model.isspecial){
                jianjieTv.setVisibility(View.VISIBLE);
                if (baseModel.remark != null && baseModel.remark.length()>0){
                    jianjieTv.setText(baseModel.remark + "");
                }else{
                    jianjieTv.setVisibility(View.GONE);
                }

            }else{
                jianjieTv.setVisibility(View.GONE);
            }

            // Syncs the local follow state from the server, so the next tap on followTv opens the
            // right dialog or menu.
            followstatus=baseModel.followstatus;
            if (followstatus == 0) {
                followTv.setText("+关注");
            } else if (followstatus == 1) {
                followTv.setText("已关注");
            }else if(followstatus == 2){
                followTv.setText("特别关注");
            }

            // Setting the flag to true makes the following refreshTopMaster call collapse the
            // champion list to its first row.
            isShaowAll=true;
            refreshTopMaster(model);


        }catch(Exception e){
            e.printStackTrace();
        }
    }

    public void initTopData(){

    }

    /**
     * Redraws the weekly-champion block for the selected tab, then re-measures the header because
     * its height may have changed. A null model only hides the block, and the re-measure is
     * skipped.
     */
    public void refreshTopMaster(Order2Model model){
        Order2Model baseModel = model;
        if(baseModel==null){
            zhouguanLv.setVisibility(View.GONE);
            return;
        }

        // A special expert loses the tabs, fades, champion block and the first count column. The
        // pager is cut down to the first news view.
        if(baseModel.isspecial == true) {
            zhouguanLv.setVisibility(View.GONE);
            tabView.setVisibility(View.GONE);
            fadeLeft.setVisibility(View.GONE);
            fadeRight.setVisibility(View.GONE);
            // The cut runs only while more than one page exists, so later calls leave the single
            // page and tagIndex 0 as they are.
            if(viewPager.getChildCount() > 1) {
                viewPager.removeAllViews();
                viewPager.addView(newsViews.get(0));
                tagIndex = 0;
                viewPager.setToScreen(tagIndex);
            }
            numLine.setVisibility(View.GONE);
            numLv1.setVisibility(View.GONE);
        }else{
            // Ordinary experts get the count column back, and the champion rows are rebuilt from
            // scratch on every call.
            numLine.setVisibility(View.VISIBLE);
            numLv1.setVisibility(View.VISIBLE);
            hotmasterGridView.removeAllViews();
            // Only lotteries that appear both in ismasterdic and in gamenameweekchampion become
            // rows. The row's value is its champion count.
            if(baseModel.ismasterdic!=null && baseModel.ismasterdic.size()>0 ){
                zhouguanLv.setVisibility(View.VISIBLE);
                List<ChoiceItem> list = new ArrayList<ChoiceItem>();

                for(String key: baseModel.ismasterdic.keySet()) {
                    if(baseModel.gamenameweekchampion!=null && baseModel.gamenameweekchampion.containsKey(key)) {
                        ChoiceItem c = new ChoiceItem();
                        c.label = key;
                        c.value = baseModel.gamenameweekchampion.get(key);
                        list.add(c);
                    }
                }

                // Sorts by champion count in descending order. For example, counts 3 and 7 put the
                // 7 row first.
                Collections.sort(list, new Comparator<ChoiceItem>() {
                    @Override
                    public int compare(ChoiceItem lhs, ChoiceItem rhs) {
                        return rhs.value - lhs.value;
                    }
                });


                //逻辑：点击全部就显示所有，如果点击某一个，那么只显示这1个
                for(ChoiceItem item:list) {
                    String key = item.label;

                    // On the "all" tab every row is added. On any other tab only a row whose key
                    // equals that tab's gameName or gameCode is added.
                    if("all".equals(lotterys.get(tagIndex).gameCode) || key.equals(lotterys.get(tagIndex).gameName)|| key.equals(lotterys.get(tagIndex).gameName) ||
                            key.equals(lotterys.get(tagIndex).gameCode)|| key.equals(lotterys.get(tagIndex).gameCode) ||
                            key.equals(lotterys.get(tagIndex).gameName)|| key.equals(lotterys.get(tagIndex).gameCode)) {
                        DarenZhanjiView v = new DarenZhanjiView(mContext);
                        v.setName(key);
                        // For the count, a missing map or key falls back to 0. For the latest
                        // forecast and forecast text it falls back to null.
                        v.setZhouguanCount(baseModel.gamenameweekchampion != null && baseModel.gamenameweekchampion.containsKey(key) ? baseModel.gamenameweekchampion.get(key) : 0);
                        v.setZuijin(baseModel.lastforecast != null && baseModel.lastforecast.containsKey(key) ? baseModel.lastforecast.get(key) : null);
                        v.setForecasttext(baseModel.forecasttext1 != null && baseModel.forecasttext1.containsKey(key) ? baseModel.forecasttext1.get(key) : null);
                        hotmasterGridView.addView(v);
                    }
                }
            }else{
                zhouguanLv.setVisibility(View.GONE);
            }

            // With zero or one row there is nothing to expand, so the expand control is hidden and
            // isShaowAll is left unchanged.
            if(hotmasterGridView.getChildCount()<=1) {
                zhankaiMasterLv.setVisibility(View.GONE);
            }else {
                zhankaiMasterLv.setVisibility(View.VISIBLE);
                // When the flag is false, every row is shown, the up arrow is set and the flag
                // becomes true.
                if(!isShaowAll){
                    for(int i=0;i<hotmasterGridView.getChildCount();i++){
                        View view= hotmasterGridView.getChildAt(i);
                        view.setVisibility(View.VISIBLE);
                    }

                    // true && !isShaowAll is simply the flag inverted, so the next call collapses
                    // the list again.
                    isShaowAll=true&&!isShaowAll;

                    zhankaiMasterImg.setImageResource(R.drawable.up2);
                    zhankaiMasterTv.setText("");
                }else{
                    // When the flag is true, only row 0 stays visible, the down arrow is set and
                    // the flag becomes false.
                    for(int i=0;i<hotmasterGridView.getChildCount();i++){
                        View view= hotmasterGridView.getChildAt(i);
                        if(i<1){
                            view.setVisibility(View.VISIBLE);
                        }else{
                            view.setVisibility(View.GONE);
                        }
                    }
                    isShaowAll=true&&!isShaowAll;
                    zhankaiMasterImg.setImageResource(R.drawable.down2);
                    zhankaiMasterTv.setText("");
                }
            }
        }
        //赋值后计算头部功能view
        int w = View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED);
        int h = View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED);
        userInfoTopLv.measure(w, h);
        int height = userInfoTopLv.getMeasuredHeight();//取顶部view高度
        // As in ViewInit, the pull view's padding and scroll are only reset when the measured
        // height differs from the previous one.
        if(pullToRefreshViewPadding!=height){
            pullToRefreshViewPadding = height;
            pullToRefreshView.resetPadding(pullToRefreshViewPadding);
            pullToRefreshView.smoothScrollTo(-pullToRefreshViewPadding);
        }
    }


    /**
     * Colours tab position with the theme colour and all other tabs with black text on a
     * transparent bar, scrolls the strip to centre that tab, and calls firstTimeLoad on its news
     * view.
     */
    public void seSelection(int position) {
        int currColor = mContext.getResources().getColor(
                R.color.second_theme_color);
        int colorBlack = mContext.getResources().getColor(
                R.color.color_balck_404141);
        int colorTra = mContext.getResources().getColor(
                R.color.alpha);

        for (int i = 0; i < tabView.getChildCount(); i++) {
            GameViewHolder holder = (GameViewHolder) tabView.getChildAt(i).getTag();
            if (i == position) {
                holder.hGameNameImg.setBackgroundColor(currColor);
                holder.hGameNameTv.setTextColor(currColor);
            } else {
                holder.hGameNameImg.setBackgroundColor(colorTra);
                holder.hGameNameTv.setTextColor(colorBlack);
            }
        }
        int tabCount = tabView.getWidth();
        int selfWidth = Common.GetW(mContext);
        int scrollX = horizontalScrollView.getScrollX();
        // The offset assumes every tab is as wide as the first one.
        int widthv =  tabView.getChildAt(0).getWidth();
        // Puts the tab's centre at the screen's centre. For example, with 200-wide tabs, position
        // 3 and a 1080 screen, x is 600 + 100 - 540 = 160. Negative results arise for the first
        // tabs.
        int x = widthv * position + widthv / 2 - selfWidth/2;
        horizontalScrollView.smoothScrollTo(x);
        newsViews.get(position).firstTimeLoad();
    }

    /**
     * Sets the back-to-top button from the selected page's isOverTwoViewHeight, then redraws the
     * champion block for the new tab, collapsed to its first row.
     */
    public void dealWithTab() {
        for (int i = 0; i < newsViews.size(); i++) {
            DarenNewsView v = newsViews.get(i);
            if (tagIndex == i) {
                if (v.isOverTwoViewHeight()) {
                    toTopBtn.setVisibility(View.VISIBLE);
                } else {
                    toTopBtn.setVisibility(View.GONE);
                }
            }
        }
        // Resetting the flag means that a tab switch always starts the champion list collapsed.
        isShaowAll=true;
        refreshTopMaster(model);
    }
    /**
     * Wires the header buttons and attaches one shared set of listeners to every news view, the
     * pager and the pull view. Each of these acts only on the page at tagIndex.
     */
    @Override
    protected void ViewListen() {
        userInfoTopLv.setOnClickListener(this);
        followTv.setOnClickListener(this);
        backBtn.setOnClickListener(this);

        // Any page scroll pulls the outer refresh view back to its top position.
        OnScrollChangedListener onScrollChangedListener=new OnScrollChangedListener(){
            @Override
            public void onScrollChanged(int l, int t, int oldl, int oldt) {
                pullToRefreshView.scrollToJustTop();
            }
        };

        // Load-more and refresh completion from a page each end only their own indicator on the
        // shared pull view.
        OnRefreshFinishListener onLoadMoreFinishListener=new OnRefreshFinishListener(){
            @Override
            public void OnRefreshFinish() {
                pullToRefreshView.onLoadMoreComplete();
            }
        };


        OnRefreshFinishListener onRefreshFinishListener=new OnRefreshFinishListener(){
            @Override
            public void OnRefreshFinish() {
                pullToRefreshView.onRefreshComplete();
            }
        };

        // Shows the back-to-top button when the flag is true and hides it otherwise, on every tab.
        OnOverTwoViewHeightListener overTwoViewHeightListener=new OnOverTwoViewHeightListener(){
            @Override
            public void OnOverTwoViewHeight(boolean flage) {
                if(tagIndex==0){
                    if(flage){
                        toTopBtn.setVisibility(View.VISIBLE);
                    }else{
                        toTopBtn.setVisibility(View.GONE);
                    }
                }else{
                    if(flage){
                        toTopBtn.setVisibility(View.VISIBLE);
                    }else{
                        toTopBtn.setVisibility(View.GONE);
                    }
                }
            }
        };

        for (DarenNewsView oneAdapter : newsViews) {
            oneAdapter.setOnScrollChangedListener(onScrollChangedListener);
            oneAdapter.setOnLoadMoreFinishListener(onLoadMoreFinishListener);
            oneAdapter.setOnRefreshFinishListener(onRefreshFinishListener);
            oneAdapter.setOnOverTwoViewListener(overTwoViewHeightListener);
        }

        // A swipe to another page gives the same update as a tab tap. It also loads page 1 of the
        // new page if that page has never loaded.
        viewPager.SetOnViewChangeListener(new OnViewChangeListener() {
            @Override
            public void OnViewChange(int position) {
                pullToRefreshView.onRefreshComplete();
                pullToRefreshView.onLoadMoreComplete();
                tagIndex = position;
                horizontalListViewAdapter.setSelectIndex(tagIndex);
                seSelection(tagIndex);

                dealLoadData();
                dealWithTab();
            }
        });

        // Pull-down and load-more are sent only to the news view at tagIndex.
        pullToRefreshView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                //下拉刷新
                for (int i = 0; i < newsViews.size(); i++) {
                    DarenNewsView adapter = newsViews.get(i);
                    if (tagIndex == i) {
                        adapter.pullTofresh();
                    }
                }
            }
        });

        pullToRefreshView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                //加载更多
                for (int i = 0; i < newsViews.size(); i++) {
                    DarenNewsView adapter = newsViews.get(i);
                    if (tagIndex == i) {
                        adapter.pullToLoadMore();
                    }
                }
            }
        });

        // Scrolls only the selected page back to its top.
        toTopBtn.setOnClickListener( new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                for (int i = 0; i < newsViews.size(); i++) {
                    DarenNewsView adapter = newsViews.get(i);
                    if (tagIndex == i) {
                        adapter.toTop();
                    }
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }

    /**
     * Starts at once and then ticks every 1000 ms. Because the TimerTask runs on the Timer's own
     * thread, it only posts an empty message, and the view work happens in mHandler.
     */
    @Override
    protected void DataInit() {
        mTimer =new Timer();
        mTimer.schedule(new TimerTask(){
                            public void run() {
                                mHandler.sendEmptyMessage(0);
                            }
                        }
                ,0, 1000);
    }

    /**
     * Stops the ticking. finish does the same, and the null check lets either one run first.
     * Exceptions here are ignored.
     */
    @Override
    protected void Destroy() {
        try {
            if(mTimer!=null){
                mTimer.cancel();
                mTimer=null;
            }
            System.gc();
        }catch (Exception e){

        }
    }

    /**
     * The no-argument Handler binds to the looper of the thread that builds the activity, so
     * count() runs on that thread and not on the Timer thread.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Only the page currently shown by the pager counts each tick.
            View childView=viewPager.getChildAt(viewPager.getCurScreen());
            if(childView instanceof DarenNewsView){
                ((DarenNewsView)childView).count();
            }
        }
    };


    /**
     * Cancels the timer before the normal finish, so no more ticks are posted after the screen is
     * closed.
     */
    @Override
    public void finish() {
        try {
            if(mTimer!=null){
                mTimer.cancel();
                mTimer=null;
            }
            System.gc();
        }catch (Exception e){

        }
        super.finish();
    }

    /**
     * Drop-down follow menu placed under followTv. Its rows come from the shared menuadapter, so
     * follow() must refresh that adapter's labels before building the popup.
     */
    class MySpinnerDropDownItems extends PopupWindow{
        private ListView mListView;
        private View mListCantainer;

        public MySpinnerDropDownItems(Context context) {
            super(context);
            // ARGB with alpha 0 gives a fully transparent background around the menu content.
            ColorDrawable dw = new ColorDrawable(0x00ffffff);

            this.setBackgroundDrawable(dw);
            this.setAnimationStyle(R.style.popwin_anim_style);

            View popview = View.inflate(mContext,R.layout.popwin_usercenter_menu_layout, null);

            mListCantainer = popview.findViewById(R.id.mListCantainer);
            mListView = (ListView) popview.findViewById(R.id.mListView);
            mListView.setAdapter(menuadapter);
            mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onItemClick(AdapterView<?> arg0, View v, int position, long id) {
                    // Each known label sets the wanted state (0 unfollow, 2 special, 1 normal)
                    // before calling doFollow. The label strings must stay identical to the ones
                    // passed in follow().
                    String itemString = menuadapter.getItem(position);
                    if(itemString.equals("取消关注")){
                        followstatusTemp= 0;
                        darenToolView.doFollow(memberid,""+followstatusTemp);
                    }else if(itemString.equals("移至特别关注")){
                        followstatusTemp= 2;
                        darenToolView.doFollow(memberid,""+followstatusTemp);
                    }else if(itemString.equals("移至关注")){
                        followstatusTemp= 1;
                        darenToolView.doFollow(memberid,""+followstatusTemp);
                    }
                    // The popup closes on any row tap, even one that matches no label.
                    dismiss();
                    SensorsDataAutoTrackHelper.trackListView(arg0, v, position);
                }
            });

            // Tapping the container outside the list rows also closes the menu.
            mListCantainer.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    dismiss();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });

            this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

            // 设置弹出窗体可点击
            this.setContentView(popview);

            // Focusable lets the popup take focus from the activity while it is open.
            this.setFocusable(true);
            popview.setFocusableInTouchMode(true);

        }

        @Override
        public void dismiss() {
            super.dismiss();
        }

        class  MyListViewOnItemClickedListener implements AdapterView.OnItemClickListener{

            @Override
            @SensorsDataInstrumented
            public void onItemClick(AdapterView<?> arg0, View v, int position, long id) {
                dismiss();
                SensorsDataAutoTrackHelper.trackListView(arg0, v, position);
            }
        }


    }

    /**
     * Back closes the screen. The follow label first requires a login token and then opens the
     * follow dialog or menu. Every path records the click exactly once.
     */
    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {

        int vid = view.getId();
        switch (vid) {
            case R.id.backBtn: {
                finish();
                break;
            }
            case R.id.followTv: {
                // With no token, the user is sent to login with a tip, and the method returns
                // early after tracking.
                if (StrUtil.isBlank(LotteryManApplication.token)) {
                    Common.toActivity(mContext, LoginActivity.class, null);
                    ToastUtils.showLoginTip(mContext);
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
                follow(memberid,view);
            }
            break;
            default:{
                break;
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }


    /**
     * Loads page 1 for the page on screen only if that page reports it has not loaded yet, so
     * switching back to a page does not reload it.
     */
    private void  dealLoadData(){
        View childView=viewPager.getChildAt(viewPager.getCurScreen());
        if(childView instanceof DarenNewsView){
            DarenNewsView adapter=(DarenNewsView)childView;
            if(!adapter.getIsloaded()){
                adapter.loadData(1);
            }
        }
    }

    /**
     * Read by refreshTopMaster to choose between collapsing and expanding: true means the next
     * call shows only the first champion row, and every such call inverts it.
     */
    boolean isShaowAll = true;          //判断当前是否显示所有控件
    /**
     * Chooses the follow UI from followstatus. State 0 opens a dialog offering special or normal
     * follow. States 1 and 2 open a menu to unfollow or switch to the other follow type. Any other
     * value does nothing.
     */
    public void follow(String memberId, final View pView) {
        if (followstatus == 0) {
            DialogView.createDialog(
                    mContext,
                    "关注达人",
                    "特别关注的达人 发帖将收到提醒",
                    "特别关注",
                    new DialogInterface.OnClickListener() {
                        @Override
                        @SensorsDataInstrumented
                        public void onClick(DialogInterface dialog, int which) {
                            // The left button requests special follow (2) and the right one
                            // requests normal follow (1). followstatus itself changes only in
                            // doFollowFinish.
                            followstatusTemp= 2;
                            darenToolView.doFollow(memberid,""+followstatusTemp);
                            SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                        }
                    },
                    "关注",
                    new DialogInterface.OnClickListener() {
                        @Override
                        @SensorsDataInstrumented
                        public void onClick(DialogInterface dialog, int which) {
                            followstatusTemp= 1;
                            darenToolView.doFollow(memberid,""+followstatusTemp);
                            SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                        }
                    }, "关注达人", false, false, true).show();
        } else if (followstatus == 1) {
            String[] ss2 = new String[]{"取消关注","移至特别关注"};
            // The labels are set before the popup is built, because its list view reads
            // menuadapter in the constructor.
            menuadapter.refreshData(ss2);
            // Any popup still open is dismissed and replaced, so at most one follow menu exists.
            if(null != mSpinnerDropDrownItems){
                mSpinnerDropDrownItems.dismiss();
                mSpinnerDropDrownItems = null;
            }
            // A freshly built popup is not showing yet, so this check always passes and the menu
            // drops down under the tapped view.
            mSpinnerDropDrownItems = new MySpinnerDropDownItems(mContext);
            if(!mSpinnerDropDrownItems.isShowing()){
                mSpinnerDropDrownItems.showAsDropDown(pView);
            }

        }else if(followstatus == 2){
            // Same as state 1, except the second option moves the expert back to a normal follow.
            String[] ss2 = new String[]{"取消关注","移至关注"};
            menuadapter.refreshData(ss2);
            if(null != mSpinnerDropDrownItems){
                mSpinnerDropDrownItems.dismiss();
                mSpinnerDropDrownItems = null;
            }
            mSpinnerDropDrownItems = new MySpinnerDropDownItems(mContext);
            if(!mSpinnerDropDrownItems.isShowing()){
                mSpinnerDropDrownItems.showAsDropDown(pView);
            }
        }
    }
}
