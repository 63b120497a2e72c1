/*
 * Shows a favorites screen with two tabs over a ScrollLayout, where page 0 is a UserFavView and
 * page 1 is a MsgListView. tagIndex holds the current page, and both tab clicks and swipes update
 * it so the tab highlight and the pager stay in step. One pull-to-refresh view is shared, so its
 * refresh and load-more gestures go to whichever page tagIndex names. Both pages end the gesture
 * through the same two completion listeners, and both start loading as soon as initView has built
 * them.
 */
package com.brarevio.lottery.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.brarevio.lottery.listen.OnLoadMoreListener;
import com.brarevio.lottery.listen.OnRefreshFinishListener;
import com.brarevio.lottery.listen.OnRefreshListener;
import com.brarevio.lottery.listen.OnViewChangeListener;
import com.brarevio.lotteryman.R;

//收藏
public class FavView extends LinearLayout {
    private Context context;

    // 顶部导航
    private TabView tabView;
    private int tagIndex = 0;
    private ScrollLayout viewPager;
    private PullToRefreshViewForViewPaper2 pullToRefreshView;

    private TopView topViewMsg;
    private MsgListView msgListView;
    private UserFavView userFavView;

    private int count = 0;

    /**
     * count is handed to the UserFavView, while the attribute constructor leaves it at 0.
     */
    public FavView(Context context, int count) {
        super(context);
        this.context = context;
        this.count = count;
        initView();
    }

    public FavView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }

    protected void initView() {
        inflate(context, R.layout.activity_msg, this);

        topViewMsg = (TopView) findViewById(R.id.topViewMsg);//获取要切换的控件
        topViewMsg.setTitle("收藏");
        topViewMsg.setBackBtn("");
        tabView = (TabView) findViewById(R.id.tabView);
        pullToRefreshView = (PullToRefreshViewForViewPaper2) findViewById(com.brarevio.lotteryman_speed.R.id.pullToRefreshView);
        viewPager = (ScrollLayout) findViewById(R.id.viewPager);

        //设置顶部导航 名称
        String[] tabArr = new String[]{"我的收藏", "收藏我的"};
        tabView.setData(tabArr);
        // The order in which pages are added fixes their indexes: user favorites is screen 0 and
        // the message list is screen 1, matching the order of the tab labels above.
        userFavView = new UserFavView(context, count);
        viewPager.addView(userFavView);//添加要切换的视图

        msgListView = new MsgListView(context);
        msgListView.setType(4);
        viewPager.addView(msgListView);//添加要切换的视图

        tabView.setMyClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != v.getTag()) {
                    // The tab's tag text is parsed as the page index; a tag that is not an integer
                    // would throw NumberFormatException.
                    int tag = Integer.parseInt(v.getTag().toString());
                    // Clicking the tab that is already selected does nothing.
                    if (tag == tagIndex) {
                        return;
                    }
                    tagIndex = tag;
                    tabView.setSelected(tagIndex);
                    viewPager.setToScreen(tagIndex);
                }
            }
        });
        viewPager.SetOnViewChangeListener(new OnViewChangeListener() {
            @Override
            public void OnViewChange(int view) {
                // This fires when a swipe changes the screen; the check avoids reselecting a tab
                // that is already current.
                if (view == tagIndex) {
                    return;
                }
                tagIndex = view;
                tabView.setSelected(tagIndex);
            }
        });
        // Both pages share these two listeners, so whichever page finishes a load ends the
        // indicator on the single pull-to-refresh view.
        OnRefreshFinishListener loadmoreFinishListener = new OnRefreshFinishListener() {

            @Override
            public void OnRefreshFinish() {
                pullToRefreshView.onLoadMoreComplete();
            }
        };

        OnRefreshFinishListener refreshFinishListener = new OnRefreshFinishListener() {

            @Override
            public void OnRefreshFinish() {
                pullToRefreshView.onRefreshComplete();
            }
        };
        msgListView.setOnLoadMoreFinishListener(loadmoreFinishListener);
        msgListView.setOnRefreshFinishListener(refreshFinishListener);
        userFavView.setOnLoadMoreFinishListener(loadmoreFinishListener);
        userFavView.setOnRefreshFinishListener(refreshFinishListener);

        pullToRefreshView.setOnRefreshListener(new OnRefreshListener() {

            @Override
            public void onRefresh() {
                // Index 0 goes to the favorites page; any other index goes to the message list.
                if (tagIndex == 0) {
                    userFavView.pullTofresh();
                } else {
                    msgListView.pullTofresh();
                }
            }
        });
        pullToRefreshView.setOnLoadMoreListener(new OnLoadMoreListener() {

            @Override
            public void onLoadMore() {
                if (tagIndex == 0) {
                    userFavView.pullToLoadMore();
                } else {
                    msgListView.pullToLoadMore();
                }
            }
        });
        // Both pages load once up front, not only the visible one.
        userFavView.pullTofresh();
        msgListView.pullTofresh();
    }

    /**
     * Delegates only to the favorites page.
     */
    public void count(){
        userFavView.count();
    }
}
