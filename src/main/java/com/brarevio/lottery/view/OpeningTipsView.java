/*
 * Inflates the item_fiveopen layout into this LinearLayout and exposes setters for its issue and
 * result labels; the result label starts as a grey "开奖中..." placeholder until setLastopenTv
 * replaces it, and showOrHide toggles the inner RelativeLayout.
 */
package com.brarevio.lottery.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brarevio.lotteryman.R;

public class OpeningTipsView extends LinearLayout{
	
	private TextView lastIssue,lastOpen;
	private RelativeLayout item_fiveopen;
	private Context context=null;
	private LayoutInflater inflater = null;
	public OpeningTipsView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		initView();
	}
	public OpeningTipsView(Context context) {
		super(context);
		this.context = context;
		initView();
	}
	private void initView() {
		inflater = LayoutInflater.from(context);
		// Passing this as root attaches the layout, so v is this view itself and the lookups
		// search the inflated children.
		View v = inflater.inflate(R.layout.item_fiveopen, this);
		item_fiveopen = (RelativeLayout) v.findViewById(R.id.item_fiveopen);
		lastIssue = (TextView) v.findViewById(R.id.lastIssue);
		lastOpen = (TextView) v.findViewById(R.id.lastOpen);
		lastOpen.setText("开奖中...");
		lastOpen.setTextColor(0xFF9C9C9C);
	}
	public void setIssueTv(String issue) {
		lastIssue.setText(issue);
	}
	public void setLastopenTv(String lastopen) {
		lastOpen.setText(lastopen);
	}
	/**
	 * GONE, unlike INVISIBLE, also frees the row's space in layout; only the inner RelativeLayout
	 * changes, not this LinearLayout.
	 */
	public void showOrHide(boolean show) {
		if(show)
		item_fiveopen.setVisibility(VISIBLE);
		else
			item_fiveopen.setVisibility(GONE);
	}
}
