/*
 * Shows two categories of article lists, football and basketball. Each category has three
 * SummaryListView pages in a ScrollLayout, driven by a TabView. Both share one pull-to-refresh
 * view, and football also has a league filter panel. AppInit reads the requested game code from
 * the intent, ViewInit builds the pages and wires the tab, swipe and refresh listeners, ViewListen
 * routes the header and filter buttons to onClick, and DataInit picks the starting category.
 * tagIndexJz and tagIndexJl hold the current page of each pager and are kept in step by both tab
 * taps and swipes. The league panel reads from and writes to the current football page only.
 */
package com.brarevio.lotteryman;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brarevio.lottery.adapter.LeagueAdapter;
import com.brarevio.lottery.listen.OnRefreshFinishListener;
import com.brarevio.lottery.listen.OnRefreshListener;
import com.brarevio.lottery.listen.OnViewChangeListener;
import com.brarevio.lottery.model.GameModel;
import com.brarevio.lottery.model.LeagueModel;
import com.brarevio.lottery.view.PullToRefreshViewWithinNoData;
import com.brarevio.lottery.view.ScrollLayout;
import com.brarevio.lottery.view.SummaryListView;
import com.brarevio.lottery.view.TabView;
import com.brarevio.lottery.view.TopView;
import com.brarevio.lotterymanNew.ui.base.BaseActivity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;

public class ArticleSummaryActivity extends BaseActivity implements View.OnClickListener{
    /**
     * A single pull-to-refresh wrapper serves both categories; its onRefresh decides which pager's
     * page reloads.
     */
    private PullToRefreshViewWithinNoData pullToRefreshViewJz;

    private TopView topViewMan;
    private TabView tabViewJz; //竞猜TabView
    private TabView tabViewJl; //竞篮TabView
    private ScrollLayout viewPagerJz; //竞猜viewPager
    private ScrollLayout viewPagerJl; //竞篮viewPager
    /**
     * Index i in this list is screen i of viewPagerJz and tab i of tabViewJz, so all three must be
     * filled in the same order.
     */
    private ArrayList<SummaryListView> listViewsJz = new ArrayList<SummaryListView>(); //竞猜文章列表
    private ArrayList<SummaryListView> listViewsJl = new ArrayList<SummaryListView>(); //竞篮文章列表
    private TextView tabJz, tabJl; //上面标签
    protected LinearLayout leagueChoose; //左上 选择联赛框
    protected Button quanBtn,  /**选择全部**/ fanBtn, /**反选**/ wudaBtn, /**选择五大联赛**/ lSureBtn, /**选择联赛项确认**/ lCancelBtn; /**选择联赛项取消**/
    protected GridView leagueGv; //选择联赛grid view
    /**
     * Stays empty unless the intent carries a code; in DataInit only the value Sporttrey310
     * selects basketball.
     */
    private String gameCode = "";
    private int tagIndexJz = 0; //当前viewPagerJz的页码下标
    private int tagIndexJl = 0; //当前viewPagerJl的页码下标
    public boolean isJz = true; //当前类别是否竞猜
    private LeagueAdapter leagueAdapter = null; //选择联赛适配器
    /**
     * The same list instance is handed to leagueAdapter, so it is refilled in place rather than
     * replaced.
     */
    protected ArrayList<LeagueModel> leaugeList = new ArrayList<LeagueModel>(); //选择联赛list

    @Override
    protected void AppInit() {
        setContentView(R.layout.activity_articlesummary);
        Intent intent = getIntent();
        if (intent != null) {
            Bundle bundle = intent.getExtras();
            if (bundle != null) {
                // Bundle.getString gives null for a missing key; DataInit calls equals on the
                // literal, so null, like any code other than Sporttrey310, opens football.
                gameCode = bundle.getString("gamecode");
            }
        }
    }

    @Override
    protected void ViewInit() {
        // Every lookup below depends on the layout set by setContentView in AppInit.
        topViewMan = (TopView)findViewById(R.id.topViewMan);
        topViewMan.setBackBtn("");
        topViewMan.setOnShaixuanListener(new TopView.OnShaixuanListener() {

            @Override
            public void onShaixuan() {
                // Always reads leagues from the current football page. Clearing and refilling the
                // shared list keeps the adapter's reference valid before notifyDataSetChanged.
                leaugeList.clear();
                leaugeList.addAll(listViewsJz.get(tagIndexJz).getLeagues());
                leagueAdapter.notifyDataSetChanged();
                leagueChoose.setVisibility(View.VISIBLE);
            }

        });
        tabJz = (TextView) findViewById(R.id.tabJz);
        tabJl = (TextView) findViewById(R.id.tabJl);

        leagueChoose = (LinearLayout) findViewById(R.id.leagueChoose);
        quanBtn = (Button) findViewById(R.id.quanBtn);
        fanBtn = (Button) findViewById(R.id.fanBtn);
        wudaBtn = (Button) findViewById(R.id.wudaBtn);
        lSureBtn = (Button) findViewById(R.id.lSureBtn);
        lCancelBtn = (Button) findViewById(R.id.lCancelBtn);
        leagueGv = (GridView) findViewById(R.id.leagueGv);
        leagueAdapter = new LeagueAdapter(mContext, leaugeList);
        leagueGv.setAdapter(leagueAdapter);

        tabViewJz = (TabView) findViewById(R.id.tabView); //竞猜tabview子view项
        tabViewJl = (TabView) findViewById(R.id.tabViewJl); //竞篮tabview子view项
        // This id is taken from a different R class than the other views.
        pullToRefreshViewJz = (PullToRefreshViewWithinNoData) findViewById(com.brarevio.lotteryman_speed.R.id.pullToRefreshView);
        viewPagerJz = (ScrollLayout) findViewById(R.id.viewPager);
        viewPagerJl = (ScrollLayout) findViewById(R.id.viewPagerJl);

        // The click handler treats each tab's tag as a page index, so these labels and the game
        // list below must keep the same order and length.
        String[] articleArrayJz = new String[]{
                "单关", "亚盘", "大小球"
        };
        tabViewJz.setData(articleArrayJz);

        ArrayList<GameModel> aGameListJz = new ArrayList<GameModel>();
        GameModel gm1 = new GameModel();
        gm1.gameCode = "Sporttrey305";
        gm1.gameName = "竞彩足球";
        aGameListJz.add(gm1);

        GameModel gm2 = new GameModel();
        gm2.gameCode = "FootballAsian";
        gm2.gameName  = "亚盘";
        aGameListJz.add(gm2);

        GameModel gm3 = new GameModel();
        gm3.gameCode = "FootballOverdown";
        gm3.gameName  = "大小球";
        aGameListJz.add(gm3);

        // Pages are added in list order, so a pager screen index equals the list index.
        for(int i=0;i< aGameListJz.size();i++)
        {
            SummaryListView slv = new SummaryListView(mContext, aGameListJz.get(i));
            listViewsJz.add(slv);
            viewPagerJz.addView(slv);
        }

        tabViewJz.setMyClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                // A tab without a tag only records the click. Example: tapping the tab tagged "2"
                // while on page 0 sets tagIndexJz to 2, highlights that tab, scrolls to the third
                // page and ends any running refresh.
                if(view.getTag() != null) {
                    int t = Integer.parseInt(view.getTag().toString());
                    // Re-tapping the current tab still tracks the click but skips the page change.
                    if (t == tagIndexJz) {
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                        return;
                    }
                    tagIndexJz = t;
                    tabViewJz.setSelected(tagIndexJz);
                    viewPagerJz.setToScreen(tagIndexJz);
                    pullToRefreshViewJz.onRefreshComplete();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        // Fires on swipes. Only the index and tab highlight need updating because the pager has
        // already moved. If a tab tap's setToScreen reports here, tagIndexJz already matches and
        // the early return makes it a no-op.
        viewPagerJz.SetOnViewChangeListener(new OnViewChangeListener() {

            @Override
            public void OnViewChange(int view) {
                if (view == tagIndexJz) {
                    return;
                }
                tagIndexJz = view;
                tabViewJz.setSelected(tagIndexJz);
                pullToRefreshViewJz.onRefreshComplete();
            }

        });

        // One listener is shared by all six pages, so any page finishing a load closes the shared
        // refresh header, even a page that is not on screen.
        OnRefreshFinishListener refreshFinishListener = new OnRefreshFinishListener() {

            @Override
            public void OnRefreshFinish() {
                pullToRefreshViewJz.onRefreshComplete();
            }

        };
        for(int i=0;i<listViewsJz.size();i++)
        {
            listViewsJz.get(i).setOnRefreshFinishListener(refreshFinishListener);
        }

        pullToRefreshViewJz.setOnRefreshListener(new OnRefreshListener() {

            @Override
            public void onRefresh() {
                // Whether the football pager is visible decides which list reloads; getCurScreen
                // indexes straight into the matching list, so it must stay within its three pages.
                if (viewPagerJz.getVisibility() == View.VISIBLE)
                {
                    listViewsJz.get(viewPagerJz.getCurScreen()).loadData();
                }else {
                    listViewsJl.get(viewPagerJl.getCurScreen()).loadData();
                }
            }

        });

        ////竞篮
        GameModel gm4 = new GameModel();
        gm4.gameCode = "Sporttrey310";
        gm4.gameName = "竞彩篮球";

        String[] articleArrayJl = new String[]{
                "胜负" , "让分胜负" , "大小分"
        };
        tabViewJl.setData(articleArrayJl);

        ArrayList<GameModel> aGameListJl = new ArrayList<GameModel>();
        GameModel gm5 = new GameModel();
        gm5.gameCode = "Sporttrey307";
        gm5.gameName = "竞彩足球";
        aGameListJl.add(gm5);

        GameModel gm6 = new GameModel();
        gm6.gameCode = "Sporttrey306";
        gm6.gameName   = "亚盘";
        aGameListJl.add(gm6);

        GameModel gm7 = new GameModel();
        gm7.gameCode = "Sporttrey309";
        gm7.gameName  = "大小球";
        aGameListJl.add(gm7);

        for(int i=0;i< aGameListJl.size();i++)
        {
            // Same page-per-game build as football; list order again fixes the screen and tab
            // index.
            SummaryListView slv = new SummaryListView(mContext, aGameListJl.get(i));
            listViewsJl.add(slv);
            viewPagerJl.addView(slv);
        }

        tabViewJl.setMyClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                if (view.getTag() != null) {
                    int t = Integer.parseInt(view.getTag().toString());
                    if (t == tagIndexJl) {
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                        return;
                    }
                    tagIndexJl = t;
                    tabViewJl.setSelected(tagIndexJl);
                    viewPagerJl.setToScreen(tagIndexJl);
                    // Basketball tabs also end the shared football-named refresh view, since it is
                    // the only one.
                    pullToRefreshViewJz.onRefreshComplete();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        for(int i=0;i<listViewsJl.size();i++)
        {
            listViewsJl.get(i).setOnRefreshFinishListener(refreshFinishListener);
        }
        viewPagerJl.SetOnViewChangeListener(new OnViewChangeListener() {
            @Override
            public void OnViewChange(int view) {
                if (view == tagIndexJl) {
                    return;
                }
                tagIndexJl = view;
                tabViewJl.setSelected(tagIndexJl);
                pullToRefreshViewJz.onRefreshComplete();
            }

        });
    }

    @Override
    protected void ViewListen() {
        tabJz.setOnClickListener(this);
        tabJl.setOnClickListener(this);
        leagueChoose.setOnClickListener(this);
        quanBtn.setOnClickListener(this);
        fanBtn.setOnClickListener(this);
        wudaBtn.setOnClickListener(this);
        lSureBtn.setOnClickListener(this);
        lCancelBtn.setOnClickListener(this);

    }

    /**
     * Relies on ViewInit having created every view touched here.
     */
    @Override
    protected void DataInit() {
        // This applies the same visibility set as the tab cases in onClick; change both together
        // to keep the startup and tab-switch layouts identical.
        if ("Sporttrey310".equals(gameCode)) //篮球
        {
            isJz = false;
            setType(isJz);
            topViewMan.showShaixuan(isJz);
            tabViewJz.setVisibility(View.GONE);
            tabViewJl.setVisibility(View.VISIBLE);
            viewPagerJz.setVisibility(View.GONE);
            viewPagerJl.setVisibility(View.VISIBLE);
            leagueChoose.setVisibility(View.GONE);
        }
        else // 足球
        {
            isJz = true;
            setType(isJz);
            topViewMan.showShaixuan(isJz);
            tabViewJz.setVisibility(View.VISIBLE);
            tabViewJl.setVisibility(View.GONE);
            viewPagerJz.setVisibility(View.VISIBLE);
            viewPagerJl.setVisibility(View.GONE);
            leagueChoose.setVisibility(View.GONE);
        }
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // The tab cases switch category and always close the league panel, so a filter left open
        // in football cannot show over basketball.
        switch (v.getId()) {
            case R.id.tabJz: {
                isJz = true;
                setType(isJz);
                topViewMan.showShaixuan(isJz);
                tabViewJz.setVisibility(View.VISIBLE);
                tabViewJl.setVisibility(View.GONE);
                viewPagerJz.setVisibility(View.VISIBLE);
                viewPagerJl.setVisibility(View.GONE);
                leagueChoose.setVisibility(View.GONE);
                break;
            }
            case R.id.tabJl: {
                isJz = false;
                setType(isJz);
                topViewMan.showShaixuan(isJz);
                tabViewJz.setVisibility(View.GONE);
                tabViewJl.setVisibility(View.VISIBLE);
                viewPagerJz.setVisibility(View.GONE);
                viewPagerJl.setVisibility(View.VISIBLE);
                leagueChoose.setVisibility(View.GONE);
                break;
            }
            // Tapping the panel's own layout closes it without applying a selection or calling
            // cancelChange.
            case R.id.leagueChoose: {
                leagueChoose.setVisibility(View.GONE);
                break;
            }
            case R.id.quanBtn: {
                leagueAdapter.SetAllSelect(true);
                break;
            }
            case R.id.fanBtn: {
                leagueAdapter.SetAllSelect(false);
                break;
            }
            case R.id.wudaBtn: {
                leagueAdapter.SetBigFiveSelect();
                break;
            }
            // Applies the adapter's selected league names to the current football page, then hides
            // the panel.
            case R.id.lSureBtn: {
                setLeague(leagueAdapter.GetSelectedLeague());
                leagueChoose.setVisibility(View.GONE);
                break;
            }
            // Unlike tapping the panel, this path also calls the adapter's cancelChange after
            // hiding it.
            case R.id.lCancelBtn: {
                leagueChoose.setVisibility(View.GONE);
                leagueAdapter.cancelChange();
                break;
            }
            default:
                break;
        }
        // Tracking runs once per click after the switch, for handled and unhandled ids alike.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public void setLeague(ArrayList<String> aGameLeagueName) {
        // Only football pages take a league filter; tagIndexJz picks which page receives it.
        listViewsJz.get(tagIndexJz).setSelectMatch(aGameLeagueName);
    }

    /**
     * Gives the chosen category's header tab a white background with theme-colored text and the
     * other tab the inverse colors; the parameter shadows the field of the same name.
     */
    public void setType(boolean isJz) {
        if (isJz) { //true 竞猜
            tabJz.setBackgroundColor(mContext.getResources().getColor(R.color.color_white_ffffff));
            tabJz.setTextColor(mContext.getResources().getColor(R.color.second_theme_color));
            tabJl.setBackgroundColor(mContext.getResources().getColor(R.color.second_theme_color));
            tabJl.setTextColor(mContext.getResources().getColor(R.color.color_white_ffffff));
        } else {
            tabJz.setBackgroundColor(mContext.getResources().getColor(R.color.second_theme_color));
            tabJz.setTextColor(mContext.getResources().getColor(R.color.color_white_ffffff));
            tabJl.setBackgroundColor(mContext.getResources().getColor(R.color.color_white_ffffff));
            tabJl.setTextColor(mContext.getResources().getColor(R.color.second_theme_color));
        }
    }

    /**
     * Has no cleanup of its own.
     */
    @Override
    protected void Destroy() {
    }
}
