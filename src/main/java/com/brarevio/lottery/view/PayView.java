/*
 * Wraps one UserPayView in a ScrollLayout inside a pull-to-refresh container, wiring the pull
 * gestures to the user view's refresh and load-more methods and its finish callbacks back to the
 * container so its loading states end. Setup runs in initView, which ends by starting the first
 * refresh; count() forwards to the user view.
 */
package com.brarevio.lottery.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.brarevio.lotteryman.R;

public class PayView extends LinearLayout {
    private Context context;
    private int tagIndex = 0;
    private PullToRefreshViewForViewPaper2 pullToRefreshView;
    private ScrollLayout viewPager;
    private UserPayView userPayView;
    /**
     * Handed to UserPayView when it is created; the AttributeSet constructor leaves it at 0.
     */
    private int count = 0;

    public PayView(Context context, int count) {
        super(context);
        this.context = context;
        this.count = count;
        initView();
    }

    public PayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }

    protected void initView() {
        inflate(context, R.layout.activity_pay, this);
        pullToRefreshView = (PullToRefreshViewForViewPaper2) findViewById(com.brarevio.lotteryman_speed.R.id.pullToRefreshView);
        viewPager = (ScrollLayout) findViewById(R.id.viewPager);
        userPayView = new UserPayView(context, count);
        viewPager.addView(userPayView);
        // Only records in tagIndex the page index the scroll layout reports; nothing else here
        // reacts to page changes.
        viewPager.SetOnViewChangeListener(view -> {
            if (view == tagIndex) {
                return;
            } else {
                tagIndex = view;
            }
        });
        userPayView.setOnLoadMoreFinishListener(() -> pullToRefreshView.onLoadMoreComplete());
        userPayView.setOnRefreshFinishListener(() -> pullToRefreshView.onRefreshComplete());
        pullToRefreshView.setOnRefreshListener(() -> userPayView.pullTofresh());
        pullToRefreshView.setOnLoadMoreListener(() -> userPayView.pullToLoadMore());
        userPayView.pullTofresh();
    }

    public void count() {
        userPayView.count();
    }
}
