/*
 * Builds the ranking screen: a scrolling strip of game tabs above a ScrollLayout with one
 * RankListView page per game, inside a pull-to-refresh container. The constructors do not inflate
 * anything, so initView must be called once before use. tagIndex is the selected index shared by
 * tab clicks, page swipes, pull-to-refresh and seSelection. Tab, page and lotterys positions line
 * up because all three are built from lotterys in the same order. seSelection recolours the tabs,
 * scrolls toward the selected one and starts that page's first load.
 */
package com.brarevio.lottery.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.brarevio.lottery.adapter.HorizontalListViewAdapter;
import com.brarevio.lottery.listen.OnRefreshFinishListener;
import com.brarevio.lottery.listen.OnRefreshListener;
import com.brarevio.lottery.listen.OnScrollChangedListener;
import com.brarevio.lottery.listen.OnViewChangeListener;
import com.brarevio.lottery.model.GameModel;
import com.brarevio.lottery.model.GameViewHolder;
import com.brarevio.lottery.uitl.Common;
import com.brarevio.lottery.uitl.GameCodeUtil;
import com.brarevio.lotteryman.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;

public class RankView extends LinearLayout {
    private LayoutInflater inflater = null;
    private View layout;
    private Context context = null;
    private PullToRefreshViewWithinNoData pullToRefreshView;

    private MyHorizontalScrollView horizontalScrollView;
    private LinearLayout tabView;
    private HorizontalListViewAdapter horizontalListViewAdapter;

    private ScrollLayout viewPager;

    private ArrayList<GameModel> lotterys;
    /**
     * One page per game, in lotterys order, so an index here is also the tab and page index.
     */
    private ArrayList<RankListView> listViews = new ArrayList<RankListView>();

    /**
     * The selected tab and page; it stays 0 when initView finds no matching game code.
     */
    private int tagIndex = 0;

    private View fadeLeft, fadeRight;

    public RankView(Context context) {
        super(context);
        this.context = context;
    }

    public RankView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    /**
     * gameCode picks the starting tab; a code that is not in the list starts on the first tab.
     */
    public void initView(String gameCode) {
        inflater = LayoutInflater.from(context);
        layout = (View) inflater.inflate(R.layout.view_man, this);

        horizontalScrollView = (MyHorizontalScrollView) findViewById(R.id.horizontalScrollView);
        tabView = (LinearLayout) findViewById(R.id.tabView);
        fadeLeft = (View) findViewById(R.id.fadeLeft);
        fadeRight = (View) findViewById(R.id.fadeRight);

        pullToRefreshView = (PullToRefreshViewWithinNoData) findViewById(com.brarevio.lotteryman_speed.R.id.pullToRefreshView);
        viewPager = (ScrollLayout) layout.findViewById(R.id.viewPager);
        lotterys = new ArrayList<GameModel>();
        lotterys.addAll(GameCodeUtil.getGameModelList());

        for (int i = 0; i < lotterys.size(); i++) {
            if (lotterys.get(i).gameCode.equals(gameCode)) {
                tagIndex = i;
                break;
            }
        }

        horizontalListViewAdapter = new HorizontalListViewAdapter(context, lotterys);
        horizontalListViewAdapter.setSelectIndex(tagIndex);
        for (int i = 0; i < horizontalListViewAdapter.getCount(); i++) {
            // Tab views come straight from the adapter's getView and are added to tabView by hand;
            // each carries a GameViewHolder tag whose position the click handler and seSelection
            // read.
            View view = horizontalListViewAdapter.getView(i, null, null);
            view.setOnClickListener(new OnClickListener() {

                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {

                    GameViewHolder holder = (GameViewHolder) v.getTag();

                    // Tapping the tab that is already selected is only tracked.
                    if (holder.position == tagIndex) {
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        return;
                    }

                    tagIndex = holder.position;

                    horizontalListViewAdapter.setSelectIndex(tagIndex);

                    // Ends any refresh or load-more still running for the page being left.
                    pullToRefreshView.onRefreshComplete();
                    pullToRefreshView.onLoadMoreComplete();

                    seSelection(tagIndex);

                    // tagIndex already holds the new index, so if ScrollLayout reports this
                    // change, OnViewChange sees no change and returns.
                    viewPager.setToScreen(tagIndex);

                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
            tabView.addView(view);
        }

        for (int i = 0; i < lotterys.size(); i++) {
            RankListView view = new RankListView(context, lotterys.get(i));
            listViews.add(view);
            viewPager.addView(view);
        }

        viewPager.SetOnViewChangeListener(new OnViewChangeListener() {
            @Override
            public void OnViewChange(int view) {
                // Ignores reports for the page already selected, such as a switch started by a tab
                // click.
                if (view == tagIndex) {
                    return;
                }
                tagIndex = view;

                seSelection(tagIndex);

                // seSelection has just asked for the same load; the isLoadData flag keeps this
                // call from requesting again unless that page's list adapter is still empty.
                listViews.get(tagIndex).firstTimeLoadData();

                pullToRefreshView.onRefreshComplete();
            }
        });

        // One listener is shared by all pages, so any page's reply ends the refresh indicator.
        OnRefreshFinishListener onRefreshFinishListener = new OnRefreshFinishListener() {
            @Override
            public void OnRefreshFinish() {
                pullToRefreshView.onRefreshComplete();
            }
        };
        for (int i = 0; i < listViews.size(); i++) {
            listViews.get(i).setOnRefreshFinishListener(onRefreshFinishListener);
        }

        pullToRefreshView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Reloads only the visible page and skips the first-load check.
                listViews.get(tagIndex).loadData();
            }
        });

        horizontalScrollView.setOnScrollChangedListener(new OnScrollChangedListener() {

            @Override
            public void onScrollChanged(int x, int y, int oldx, int oldy) {
                // The left fade shows whenever the strip is scrolled away from its start.
                if (x == 0) {
                    fadeLeft.setVisibility(LinearLayout.GONE);
                } else {
                    fadeLeft.setVisibility(LinearLayout.VISIBLE);
                }

                // The right fade hides only when the visible end meets the strip's end: with a
                // strip 1200 wide and GetW of 720, x = 480 hides it.
                if (x + Common.GetW(context) == tabView.getWidth()) {
                    fadeRight.setVisibility(LinearLayout.GONE);
                } else {
                    fadeRight.setVisibility(LinearLayout.VISIBLE);
                }

            }
        });
        // Applies the starting selection, which also starts the first page's load, before
        // switching to its page.
        seSelection(tagIndex);
        viewPager.setToScreen(tagIndex);
    }

    /**
     * All tabs get second_theme_color borders and lines. The selected tab gets the
     * color_white_ffffff values for its image background and text; the others get a
     * second_theme_color background and color_yellow_fffbb7 text.
     */
    public void seSelection(int tagIndex) {
        // 边框颜色
        int selectBorderColor = context.getResources().getColor(R.color.second_theme_color);

        // 未选中背景颜色
        int selectBgColor = context.getResources().getColor(R.color.second_theme_color);
        // 选中背景颜色
        int unselectBgColor = context.getResources().getColor(R.color.color_white_ffffff);

        // 选中字体颜色
        int unselectTextColor = context.getResources().getColor(R.color.color_white_ffffff);

        // 未选中字体颜色
        int unselectTextBgColor = context.getResources().getColor(R.color.color_yellow_fffbb7);

        for (int i = 0; i < tabView.getChildCount(); i++) {
            View child = tabView.getChildAt(i);
            GameViewHolder holder = (GameViewHolder) child.getTag();

            holder.hGameNameLv.setBackgroundColor(selectBorderColor);
            holder.hGameNameLine.setBackgroundColor(selectBorderColor);

            if (i == tagIndex) {
                holder.hGameNameImg.setBackgroundColor(unselectBgColor);

                holder.hGameNameTv.setTextColor(unselectTextColor);
            } else {
                holder.hGameNameImg.setBackgroundColor(selectBgColor);
                holder.hGameNameTv.setTextColor(unselectTextBgColor);
            }
        }

        int tabWidth = tabView.getWidth();
        int screenWidth = Common.GetW(context);
        int scrollX = horizontalScrollView.getScrollX();
        // The first tab's width is used for every tab, so tabView must have at least one child.
        View child = tabView.getChildAt(0);
        int childWidth = child.getWidth();
        // scroll so that the selected tab is centred on screen
        int right = tagIndex * childWidth + childWidth / 2 - screenWidth / 2;

        // With tabs 180 wide, GetW of 720 and tagIndex 5, the target is 5*180 + 90 - 360 = 630.
        // Before the first layout pass, widths are 0, so the target becomes -GetW/2.
        horizontalScrollView.smoothScrollTo(right);
        // Uses the index passed in rather than the field, so callers pass the current tagIndex.
        listViews.get(tagIndex).firstTimeLoadData();
    }
}
