/*
 * Hosts one message list inside a pull-to-refresh container and a ScrollLayout. Pulling down calls
 * the list's refresh, and pulling up calls its load-more. The list reports back through two finish
 * listeners, which end the container's matching indicator. The first refresh is started at the end
 * of initView, after all of this wiring.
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

public class RewardView extends LinearLayout {
	private PullToRefreshViewForViewPaper2 pullToRefreshView;
	private ScrollLayout viewPager;
	private MsgListView msgListView;

	/**
	 * Holds the index last reported by the ScrollLayout; a report for the same index is ignored.
	 */
	private int tagIndex = 0;

	private Context context;

	/**
	 * Passed to the message list in initView; the AttributeSet constructor leaves it at 0.
	 */
	private int count = 0;

	public RewardView(Context context, int count) {
		super(context);
		this.context = context;
		// count is stored before initView, because initView hands it to the message list.
		this.count = count;
		initView();
	}

	public RewardView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		initView();
	}

	protected void initView() {
		View.inflate(context, R.layout.activity_reward, this);
		// This id comes from com.brarevio.lotteryman_speed.R, not the R used for the layout.
		pullToRefreshView = (PullToRefreshViewForViewPaper2) findViewById(com.brarevio.lotteryman_speed.R.id.pullToRefreshView);
		viewPager = (ScrollLayout) findViewById(R.id.viewPager);

		msgListView = new MsgListView(context);
		msgListView.setType(3);
		msgListView.setCount(count);
		viewPager.addView(msgListView);

		viewPager.SetOnViewChangeListener(new OnViewChangeListener() {
			@Override
			public void OnViewChange(int ViewIndex) {
				if (ViewIndex == tagIndex)
					return;
				tagIndex = ViewIndex;
			}
		});

		OnRefreshFinishListener loadMoreFinish = new OnRefreshFinishListener() {

			@Override
			public void OnRefreshFinish() {
				pullToRefreshView.onLoadMoreComplete();
			}
		};
		OnRefreshFinishListener refreshFinish = new OnRefreshFinishListener() {

			@Override
			public void OnRefreshFinish() {
				pullToRefreshView.onRefreshComplete();
			}
		};

		msgListView.setOnLoadMoreFinishListener(loadMoreFinish);
		msgListView.setOnRefreshFinishListener(refreshFinish);

		pullToRefreshView.setOnRefreshListener(new OnRefreshListener() {
			@Override
			public void onRefresh() {
				msgListView.pullTofresh();
			}
		});

		pullToRefreshView.setOnLoadMoreListener(new OnLoadMoreListener() {
			@Override
			public void onLoadMore() {
				msgListView.pullToLoadMore();
			}
		});

		// Runs last, so the finish listener set above can end the container's refresh indicator
		// when this first load completes.
		msgListView.pullTofresh();
	}

	public void count(){

	}

}
