/*
 * Puts a two-label tab strip over a ScrollLayout and keeps them in sync. A tab tap snaps to the
 * page whose index is in the tab's tag, and a page change highlights the matching tab. One
 * UserFollowListView, built with special 2, is added as a page, and getFansAdapter exposes its
 * adapter.
 */
package com.brarevio.lottery.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.brarevio.lottery.adapter.FansAdapter;
import com.brarevio.lottery.listen.OnViewChangeListener;
import com.brarevio.lotteryman.R;

import java.util.ArrayList;

public class UserFollowView extends LinearLayout {

	private Context context = null;
	private LayoutInflater inflater = null;
	private View layout;
	private ScrollLayout viewPager;
	private TabView tabView;
	private ArrayList<UserFollowListView> listViews = new ArrayList<UserFollowListView>();
	private int count = 1;

	public UserFollowView(Context context, int count) {
		super(context);
		this.context = context;
		this.count = count;
		initView();
	}

	public UserFollowView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		initView();
	}

	private void initView() {
		// Gives the root layout a fixed id from R.id.ll_root.
		setId(R.id.ll_root);
		inflater = LayoutInflater.from(context);
		layout = inflater.inflate(R.layout.view_myfollow, this);

		viewPager = (ScrollLayout) layout.findViewById(R.id.viewPager);
		tabView = (TabView) layout.findViewById(R.id.tabView);
		String[] strs = { "特别关注", "关注" };
		tabView.setData(strs);
		tabView.setMyClickListener(new OnClickListener() {
			@Override
			public void onClick(View view) {
				// The tab's tag holds its index as text. parseInt throws if it is not numeric.
				int position = Integer.parseInt(view.getTag().toString());
				viewPager.snapToScreen(position);
			}
		});

		viewPager.SetOnViewChangeListener(new OnViewChangeListener() {
			@Override
			public void OnViewChange(int view) {
				tabView.setSelected(view);
			}
		});

		// count is passed on to the list view, so the count constructor sets it before initView
		// runs.
		UserFollowListView naviListView = new UserFollowListView(context, count, 2);
		listViews.add(naviListView);
		viewPager.addView(naviListView);
		setFitsSystemWindows(true);
	}

	/**
	 * Returns the first list view's adapter. It returns null if that lookup throws.
	 */
	public FansAdapter getFansAdapter(){
		try {
			return listViews.get(0).getAdapter();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

}
