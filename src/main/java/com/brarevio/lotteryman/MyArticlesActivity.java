/*
 * Shows a paged list of user recommendations, one page for a synthetic "all" entry plus one page
 * per game from GameCodeUtil, with a horizontal tab strip kept in step with a ScrollLayout pager
 * inside one shared pull-to-refresh wrapper. A tab click and a page swipe take the same path. Each
 * updates tagIndex, highlights and centres the tab, lazily loads the page, and rebuilds the
 * week-champion header for the selected game. The first non-null OrderModel returned by any page
 * is kept in orderModel and feeds that header. The header's measured height becomes the refresh
 * view's top padding. A one-second Timer posts to mHandler, which ticks count() on the visible
 * page, and finish and Destroy cancel it.
 */
package com.brarevio.lotteryman;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.View.MeasureSpec;
import android.view.View.OnClickListener;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brarevio.lottery.adapter.DarenZhanjiView;
import com.brarevio.lottery.adapter.HorizontalListViewAdapter;
import com.brarevio.lottery.listen.OnDataBackListener;
import com.brarevio.lottery.listen.OnLoadMoreListener;
import com.brarevio.lottery.listen.OnRefreshFinishListener;
import com.brarevio.lottery.listen.OnRefreshListener;
import com.brarevio.lottery.listen.OnScrollChangedListener;
import com.brarevio.lottery.listen.OnViewChangeListener;
import com.brarevio.lottery.model.ChoiceItem;
import com.brarevio.lottery.model.GameModel;
import com.brarevio.lottery.model.GameViewHolder;
import com.brarevio.lottery.model.OrderModel;
import com.brarevio.lottery.model.ZhouguanModel;
import com.brarevio.lottery.uitl.Common;
import com.brarevio.lottery.uitl.GameCodeUtil;
import com.brarevio.lottery.view.MyHorizontalScrollView;
import com.brarevio.lottery.view.PullToRefreshViewForViewPaper;
import com.brarevio.lottery.view.ScrollLayout;
import com.brarevio.lottery.view.TopView;
import com.brarevio.lottery.view.UserNewsView;
import com.brarevio.lotterymanNew.ui.base.BaseActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;

@Deprecated
public class MyArticlesActivity extends BaseActivity implements OnClickListener {
    private TopView topView;
    private PullToRefreshViewForViewPaper pullToRefreshView;
    private LinearLayout tabView;
    private ScrollLayout mainViewFlipper;
    private View fadeLeft, fadeRight;
    private LinearLayout hotmasterGridView;
    private ImageView zhankaiMasterImg;
    private TextView zhankaiMasterTv;
    /**
     * Expand/collapse toggle for the champion header: when true, the next refreshTopMaster with
     * more than two cards collapses to the first card and sets it false; when false, it expands
     * all cards and sets it true.
     */
    private boolean isShaowAll = true;
    private MyHorizontalScrollView horizontalScrollView;
    private HorizontalListViewAdapter horizontalListViewAdapter;
    private View zhankaiMasterLv, zhouguanLv;
    public boolean isShowAll = false;
    /**
     * Holds only the first non-null result delivered by any page; later results are ignored, so
     * the header keeps using this model until the activity ends.
     */
    private OrderModel orderModel = null;
    private Timer timer;
    /**
     * Rebuilt by initTopData with one entry per week-champion key, holding a display name and its
     * count.
     */
    public ArrayList<ZhouguanModel> zhouguanlist = new ArrayList<ZhouguanModel>();

    @Override
    protected void AppInit() {
        setContentView(R.layout.activity_my_articles);
    }

    @Override
    protected void Destroy() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        mHandler.removeCallbacksAndMessages(null);
    }

    @Override
    protected void ViewInit() {
        topView = (TopView) findViewById(R.id.topView);
        pullToRefreshView = (PullToRefreshViewForViewPaper) findViewById(com.brarevio.lotteryman_speed.R.id.pullToRefreshView);
        zhouguanLv = findViewById(R.id.zhouguanLv);
        hotmasterGridView = (LinearLayout) findViewById(R.id.gridView);
        zhankaiMasterLv = findViewById(R.id.zhankaiMasterLv);
        zhankaiMasterTv = (TextView) findViewById(R.id.zhankaiMasterTv);
        zhankaiMasterImg = (ImageView) findViewById(R.id.zhankaiMasterImg);
        horizontalScrollView = (MyHorizontalScrollView) findViewById(R.id.horizontalScrollView);
        tabView = (LinearLayout) findViewById(R.id.tabView);
        fadeLeft = (View) findViewById(R.id.fadeLeft);
        fadeRight = (View) findViewById(R.id.fadeRight);
        mainViewFlipper = (ScrollLayout) findViewById(R.id.myViewFlipper);

        // 初始化横向滚动条
        lotterys = new ArrayList<GameModel>();
        //全部
        GameModel gameModelQB = new GameModel();
        gameModelQB.gameCode = "all";
        gameModelQB.gameName = "全部";
        lotterys.add(gameModelQB);
        lotterys.addAll(GameCodeUtil.getGameModelList());

        horizontalListViewAdapter = new HorizontalListViewAdapter(mContext, lotterys);
        horizontalListViewAdapter.setSelectIndex(tagIndex);

        // 拉取事件
        OnRefreshFinishListener onRefreshFinish = new OnRefreshFinishListener() {

            @Override
            public void OnRefreshFinish() {
                pullToRefreshView.onRefreshComplete();
            }
        };

        // 加载更多事件
        OnRefreshFinishListener onLoadMoreFinish = new OnRefreshFinishListener() {

            @Override
            public void OnRefreshFinish() {
                pullToRefreshView.onLoadMoreComplete();
            }
        };

        // 初始滚动条和内容页
        for (int i = 0; i < horizontalListViewAdapter.getCount(); i++) {
            View conView = horizontalListViewAdapter.getView(i, null, null);
            conView.setOnClickListener(new OnClickListener() {

                @Override
                public void onClick(View v) {
                    GameViewHolder viewHolder = (GameViewHolder) v.getTag();
                    // 如果选中原条目返回
                    if (viewHolder.position == tagIndex) {
                        return;
                    }
                    tagIndex = viewHolder.position;
                    horizontalListViewAdapter.setSelectIndex(tagIndex);
                    // The refresh wrapper is shared by all pages, so any running refresh or
                    // load-more animation is ended before switching to another page.
                    pullToRefreshView.onRefreshComplete();
                    pullToRefreshView.onLoadMoreComplete();
                    setSelection(tagIndex);
                    mainViewFlipper.setToScreen(tagIndex);
                    dealWithTab();
                }
            });
            tabView.addView(conView);
        }

        // 初始化内容页
        for (int i = 0; i < lotterys.size(); i++) {
            UserNewsView newsView = null;
            if (i == 0) {
                newsView = new UserNewsView(mContext, lotterys.get(i));
            } else {
                newsView = new UserNewsView(mContext, lotterys.get(i));
            }
            newsView.setOnRefreshFinishListener(onRefreshFinish);
            newsView.setOnLoadMoreFinishListener(onLoadMoreFinish);

            newsView.setOnDataBackListener(new OnDataBackListener() {

                @Override
                public void OnDataback(Object result) {
                    if (result == null) {
                        return;
                    }

                    // Only the first page to return data sets the header; it is not re-read when
                    // another page later loads.
                    if (orderModel == null) {
                        orderModel = (OrderModel) result;
                        initTopData(orderModel);
                    }
                }
            });
            mainViewFlipper.addView(newsView);
            newsViews.add(newsView);
        }

        // 计算顶部周冠的位置
        int w = MeasureSpec.makeMeasureSpec(0,
                MeasureSpec.UNSPECIFIED);
        int h = MeasureSpec.makeMeasureSpec(0,
                MeasureSpec.UNSPECIFIED);
        zhouguanLv.measure(w, h);
        int height = zhouguanLv.getMeasuredHeight();
        if (pullToRefreshViewPadding != height) {
            pullToRefreshViewPadding = height;
            pullToRefreshView.resetPadding(pullToRefreshViewPadding);
        }

        // 默认处理全部页签
        dealTab(tagIndex);
    }

    @Override
    protected void ViewListen() {
        topView.setBackBtn("");
        // Clicking either the expander row or the card grid rebuilds the header, and
        // refreshTopMaster flips isShaowAll, so each click alternates between expanded and
        // collapsed.
        zhankaiMasterLv.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                refreshTopMaster(orderModel);
            }
        });
        hotmasterGridView.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                refreshTopMaster(orderModel);
            }
        });

        // 处理tab
        horizontalScrollView.setOnScrollChangedListener(new OnScrollChangedListener() {

            @Override
            public void onScrollChanged(int l, int t, int oldl, int oldt) {
                // The left fade hides only at scroll 0; the right fade hides only when scroll plus
                // screen width exactly equals the strip width, e.g. a 1500 px strip on a 1080 px
                // screen hides it at scroll 420.
                int scroll = l;
                if (scroll == 0) {
                    fadeLeft.setVisibility(View.GONE);
                } else {
                    fadeLeft.setVisibility(View.VISIBLE);
                }
                if ((scroll + Common.GetW(mContext)) == tabView.getWidth()) {
                    fadeRight.setVisibility(View.GONE);
                } else {
                    fadeRight.setVisibility(View.VISIBLE);
                }
            }
        });

        // 处理内容页变化
        mainViewFlipper.SetOnViewChangeListener(new OnViewChangeListener() {
            @Override
            public void OnViewChange(int position) {
                // The swipe path mirrors the tab click, but without setToScreen, since the pager
                // has already moved to position.
                pullToRefreshView.onRefreshComplete();
                pullToRefreshView.onLoadMoreComplete();
                tagIndex = position;
                horizontalListViewAdapter.setSelectIndex(tagIndex);
                // 换页拉取数据
                setSelection(tagIndex);
                dealWithTab();
            }
        });

        // 拉取刷新相关事件
        pullToRefreshView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Only the page at tagIndex is refreshed; the loop skips all the others.
                for (int i = 0; i < newsViews.size(); i++) {
                    UserNewsView newsView = newsViews.get(i);
                    // 只处理当前显示页
                    if (tagIndex == i) {
                        newsView.pullTofresh();
                    }
                }
            }
        });

        pullToRefreshView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                for (int i = 0; i < newsViews.size(); i++) {
                    UserNewsView newsView = newsViews.get(i);
                    // 只处理当前显示页
                    if (tagIndex == i) {
                        newsView.pullToLoadMore();
                    }
                }
            }
        });
    }

    @Override
    protected void DataInit() {
        topView.setTitle("我的推荐");
        // The first tick runs immediately and then every 1000 ms on the timer thread; sending
        // through mHandler moves the work onto the handler's thread.
        timer = new Timer();
        timer.schedule(new TimerTask() {

            @Override
            public void run() {
                mHandler.sendEmptyMessage(0);
            }
        }, 0, 1000);

        showIndex();
    }

    /**
     * A null model hides the header. Otherwise one card is built per key of highestlist, ordered
     * by week-champion count and filtered to the selected game unless the "all" tab is active.
     * Then the expand state and the refresh padding are applied.
     */
    public void refreshTopMaster(OrderModel resultJson) {
        if (resultJson == null) {
            zhouguanLv.setVisibility(View.GONE);
            return;
        }

        hotmasterGridView.removeAllViews();
        if (resultJson.highestlist == null || resultJson.highestlist == null
                || resultJson.highestlist.size() <= 0) {
            zhouguanLv.setVisibility(View.GONE);
        } else {
            zhouguanLv.setVisibility(View.VISIBLE);
            List<ChoiceItem> list = new ArrayList<ChoiceItem>();
            // Each ChoiceItem takes its sort value from gamenameweekchampion when the key is
            // present there; otherwise v keeps whatever ChoiceItem defaults to.
            Set<String> hl = resultJson.highestlist.keySet();
            for (String k : hl) {
                ChoiceItem ci = new ChoiceItem();
                ci.k = k;
                if (resultJson.gamenameweekchampion != null && resultJson.gamenameweekchampion.containsKey(k)) {
                    ci.v = resultJson.gamenameweekchampion.get(k).intValue();
                }
                list.add(ci);
            }

            // Sorts in descending order of v: items with v 3 and 5 come out as 5 then 3.
            Collections.sort(list, new Comparator<ChoiceItem>() {

                @Override
                public int compare(ChoiceItem lhs, ChoiceItem rhs) {
                    return rhs.v - lhs.v;
                }
            });

            for (ChoiceItem ci : list) {
                String k = ci.k;
                // On a game tab, a key is kept only if it equals that game's gameName or gameCode;
                // on the "all" tab every key gets a card.
                if (!"all".equals(lotterys.get(tagIndex).gameCode)) {
                    if (!k.equals(lotterys.get(tagIndex).gameName)
                            && !k.equals(lotterys.get(tagIndex).gameName) && !k.equals(lotterys.get(tagIndex).gameCode)
                            && !k.equals(lotterys.get(tagIndex).gameCode) && !k.equals(lotterys.get(tagIndex).gameName)
                            && !k.equals(lotterys.get(tagIndex).gameCode)) {
                        continue;
                    }
                }
                DarenZhanjiView dzj = new DarenZhanjiView(mContext);
                dzj.setName(k);
                // Every count falls back to 0, and the text fields to null, when their map is null
                // or lacks the key.
                dzj.setZhouguanCount(resultJson.gamenameweekchampion != null
                        && resultJson.gamenameweekchampion.containsKey(k) ? resultJson.gamenameweekchampion
                        .get(k).intValue() : 0);
                dzj.setZuanshiCount(resultJson.gamenamelittleweekchampion != null
                        && resultJson.gamenamelittleweekchampion.containsKey(k) ? resultJson.gamenamelittleweekchampion
                        .get(k).intValue() : 0);
                dzj.setZuijin(resultJson.lastforecast != null
                        && resultJson.lastforecast.containsKey(k) ? resultJson.lastforecast.get(k) : null);
                dzj.setForecasttext(resultJson.forecasttext1 != null
                        && resultJson.forecasttext1.containsKey(k) ? resultJson.forecasttext1.get(k) : null);
                hotmasterGridView.addView(dzj);
            }
        }

        // No cards hides the whole header; one or two cards hide only the expander, and the cards
        // stay as created.
        if (hotmasterGridView.getChildCount() <= 0) {
            zhouguanLv.setVisibility(View.GONE);
        } else {
            if (hotmasterGridView.getChildCount() <= 2) {
                zhankaiMasterLv.setVisibility(View.GONE);
            } else {
                zhankaiMasterLv.setVisibility(View.VISIBLE);
                if (!isShaowAll) {
                    // Expanding shows every card and switches the arrow to up2; the else branch
                    // keeps only the first card visible and shows down2.
                    for (int ti = 0; ti < hotmasterGridView.getChildCount(); ti++) {
                        View tv = hotmasterGridView.getChildAt(ti);
                        tv.setVisibility(View.VISIBLE);
                    }
                    isShaowAll = !isShaowAll;
                    zhankaiMasterImg.setImageResource(R.drawable.up2);
                    zhankaiMasterTv.setText("");
                } else {
                    for (int ti = 0; ti < hotmasterGridView.getChildCount(); ti++) {
                        View tv = hotmasterGridView.getChildAt(ti);
                        if (ti < 1) {
                            tv.setVisibility(View.VISIBLE);
                        } else {
                            tv.setVisibility(View.GONE);
                        }
                    }
                    isShaowAll = !isShaowAll;
                    zhankaiMasterImg.setImageResource(R.drawable.down2);
                    zhankaiMasterTv.setText("");
                }
            }
        }
        // 计算顶部周冠的位置
        int w = MeasureSpec.makeMeasureSpec(0,
                MeasureSpec.UNSPECIFIED);
        int h = MeasureSpec.makeMeasureSpec(0,
                MeasureSpec.UNSPECIFIED);
        // The header is re-measured after its cards change; a new height becomes the padding and
        // scrolls the wrapper to minus that height, e.g. a 240 px header scrolls to -240 so the
        // header is revealed.
        zhouguanLv.measure(w, h);
        int height = zhouguanLv.getMeasuredHeight();
        if (pullToRefreshViewPadding != height) {
            pullToRefreshViewPadding = height;
            pullToRefreshView.resetPadding(pullToRefreshViewPadding);
            pullToRefreshView.smoothScrollTo(-pullToRefreshViewPadding);
        }
    }

    /**
     * Index-aligned with lotterys and the tab strip; the refresh and load-more handlers pick their
     * page by matching tagIndex.
     */
    private ArrayList<UserNewsView> newsViews = new ArrayList<UserNewsView>();
    /**
     * Current tab/page index, shared by the click and swipe handlers, the refresh handlers and the
     * game filter in refreshTopMaster.
     */
    private int tagIndex = 0;
    /**
     * Starts at 0, so the first non-zero header measurement always triggers resetPadding.
     */
    private int pullToRefreshViewPadding = 0;

    /**
     * 选中指定页签并居中显示
     *
     * @param position
     */
    public void setSelection(int position) {
        // 1.设置选中颜色
        int red = mContext.getResources().getColor(R.color.second_theme_color);
        // Tab i matching position gets the theme colour on both its marker and its text; every
        // other tab gets R.color.alpha on the marker and the dark text colour.
        int defRed = mContext.getResources().getColor(R.color.color_balck_404141);
        int tarR = mContext.getResources().getColor(R.color.alpha);
        for (int i = 0; i < tabView.getChildCount(); i++) {
            View ll = tabView.getChildAt(i);
            GameViewHolder item = (GameViewHolder) ll.getTag();
            if (i == position) {
                item.hGameNameImg.setBackgroundColor(red);
                item.hGameNameTv.setTextColor(red);
            } else {
                item.hGameNameImg.setBackgroundColor(tarR);
                item.hGameNameTv.setTextColor(defRed);
            }
        }
        int containerWidth = tabView.getWidth();
        int screenWidth = Common.GetW(mContext);
        int currentX = horizontalScrollView.getScrollX();
        int childWidth = tabView.getChildAt(0).getWidth();
        // Centring assumes equal tab widths and takes the first tab's width, e.g. width 200,
        // position 3, screen 1080: 600 + 100 - 540 = 160.
        int toX = childWidth * position + childWidth / 2 - screenWidth / 2;

        // 2.动画居中
        horizontalScrollView.smoothScrollTo(toX);

        // 3.页面懒加载
        newsViews.get(position).firstTimeLoad();
    }

    /**
     * 处理tab附加动作
     */
    public void dealWithTab() {
        for (int i = 0; i < newsViews.size(); i++) {
            UserNewsView newsView = newsViews.get(i);
            int index = tagIndex;
        }
        // Forcing true means the rebuilt header for the newly selected game starts collapsed to
        // its first card when it has more than two.
        isShaowAll = true;
        refreshTopMaster(orderModel);

    }

    /**
     * 处理页签
     * 结束刷新和加载更多状态
     */
    public void dealTab(int tagIndex) {
        pullToRefreshView.onRefreshComplete();
        pullToRefreshView.onLoadMoreComplete();
    }

    private ArrayList<GameModel> lotterys;

    public void tabToLoadData() {

        // Throttles to one refresh per 180000 ms (three minutes); lastRequestTime starts at 0, so
        // the first call always passes.
        if (System.currentTimeMillis() - lastRequestTime < 180000) {
            return;
        }
        lastRequestTime = System.currentTimeMillis();
        // Refreshes whichever page the pager currently shows, found by its current screen index,
        // rather than by tagIndex.
        View childView = mainViewFlipper.getChildAt(mainViewFlipper.getCurScreen());
        if (childView instanceof UserNewsView) {
            UserNewsView uif = (UserNewsView) childView;
            uif.pullTofresh();
        }
    }

    /**
     * 某彩种切换刷新数据
     *
     * @param gameName
     */
    public void tabToLoadDataByGameName(String gameName) {
        lastRequestTime = System.currentTimeMillis();
        for (int i = 0; i < horizontalListViewAdapter.getCount(); i++) {
            if (horizontalListViewAdapter.getDateList().get(i).gameName.equals(gameName)) {
                // The adapter's list index is used as the pager child index, which relies on the
                // pages having been added in the same order.
                View childView = mainViewFlipper.getChildAt(i);
                if (childView instanceof UserNewsView) {
                    UserNewsView uif = (UserNewsView) childView;

                    uif.pullTofresh();
                }
            }
        }
    }

    public boolean isFirstTimeLoadFans = true;
    private long lastRequestTime = 0;

    /**
     * Zeroing the stamp lets the next tabToLoadData run at once; setLoadData(false) is called on
     * every page so each page's loaded flag is cleared.
     */
    public void resetTime() {
        lastRequestTime = 0;

        if (newsViews != null) {
            for (UserNewsView newsView : newsViews) {
                newsView.setLoadData(false);
            }
        }
    }

    public void initTopData(OrderModel resultJson) {
        // Any exception here is printed, and refreshTopMaster is then skipped. A null champion
        // map is treated as empty.
        try {
            zhouguanlist.clear();
            if (resultJson.gamenameweekchampion != null && resultJson.gamenameweekchampion.size() > 0) {
                for (Object obj : resultJson.gamenameweekchampion.keySet()) {
                    ZhouguanModel zgm = new ZhouguanModel();
                    String tempgamecode = obj.toString();
                    // Four known keys get short display names; any other key is shown as it
                    // stands.
                    if (tempgamecode.equals("竞彩足球")) {
                        zgm.name = "竞足";
                    } else if (tempgamecode.equals("竞彩篮球")) {
                        zgm.name = "竞篮";
                    } else if (tempgamecode.equals("ssq")) {
                        zgm.name = "双色球";
                    } else if (tempgamecode.equals("ChaoJiDaLeTou")) {
                        zgm.name = "大乐透";
                    } else {
                        zgm.name = obj.toString();
                    }
                    zgm.count = resultJson.gamenameweekchampion.get(obj).intValue();
                    zhouguanlist.add(zgm);
                }
            }
            refreshTopMaster(resultJson);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public void count() {
        // Forwards the one-second tick only to the visible page; the null check covers a pager
        // with no child at the current screen.
        View childView = mainViewFlipper.getChildAt(mainViewFlipper.getCurScreen());
        if (childView != null && childView instanceof UserNewsView) {
            UserNewsView uif = (UserNewsView) childView;
            uif.count();
        }
    }

    /**
     * Created in a field initializer with the no-argument Handler constructor, so it binds to the
     * looper of the thread that constructs the activity.
     */
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            count();
            super.handleMessage(msg);
        }
    };

    public void showIndex() {
        // Resets to the first ("all") tab. Scrolling to minus the padding reveals the champion
        // header above the list.
        tagIndex = 0;
        horizontalListViewAdapter.setSelectIndex(tagIndex);
        setSelection(tagIndex);
        mainViewFlipper.setToScreen(tagIndex);
        pullToRefreshView.smoothScrollTo(-pullToRefreshViewPadding);
    }

    @Override
    public void finish() {
        // Cancelling the timer here stops the per-second ticks once the activity finishes; Destroy
        // does the same when the activity is destroyed without finishing.
        try {
            if (timer != null) {
                timer.cancel();
                timer = null;
            }
            // Exceptions in the cleanup are swallowed so that super.finish always runs.
            System.gc();
        } catch (Exception e) {
        }
        super.finish();
    }

    @Override
    public void onClick(View v) {

    }
}
