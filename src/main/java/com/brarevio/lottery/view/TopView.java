/*
 * Builds the header bar from view_top, with a title, a back button, an optional logo and three
 * optional action buttons (other, dock, shaixuan). Visibility and text are set through the
 * show/set methods. Registering the dock or shaixuan listener also makes its button visible.
 * onClick dispatches on the clicked view's id to the matching listener. Back with no listener
 * finishes the hosting Activity.
 */
package com.brarevio.lottery.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brarevio.lottery.listen.OnBackListener;
import com.brarevio.lottery.listen.OnOtherListener;
import com.brarevio.lottery.uitl.Common;
import com.brarevio.lottery.uitl.StrUtil;
import com.brarevio.lotteryman.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class TopView extends LinearLayout implements View.OnClickListener {
	private View topPnl;
	private TextView backBtn;
	private LinearLayout dockBtn;
	private LinearLayout shaixuanBtn;
	private TextView otherBtn;
	private ImageView caibabaIv;
	private TextView topTitle;
	private Context context = null;
	private LayoutInflater inflater = null;
	private OnDockListener dockListener = null;
	private OnShaixuanListener shaixuanListener = null;

	private OnOtherListener otherListener;

	public TopView(Context context) {
		super(context);
		this.context = context;
		initView();
	}

	public TopView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		initView();
	}

	private void initView() {
		inflater = LayoutInflater.from(context);
		View v = inflater.inflate(R.layout.view_top, this, true);
		topPnl = v.findViewById(R.id.topPnl);
		topTitle = (TextView) v.findViewById(R.id.topTitle);
		backBtn = (TextView) v.findViewById(R.id.backBtn);
		otherBtn = (TextView) v.findViewById(R.id.otherBtn);
		caibabaIv = (ImageView) v.findViewById(R.id.caibabaIv);
		backBtn.setOnClickListener(this);
		otherBtn.setOnClickListener(this);
		otherBtn = (TextView) v.findViewById(R.id.otherBtn);
		otherBtn.setOnClickListener(this);
		dockBtn = (LinearLayout) v.findViewById(R.id.dockBtn);
		dockBtn.setOnClickListener(this);
		shaixuanBtn = (LinearLayout) v.findViewById(R.id.shaixuanBtn);
		shaixuanBtn.setOnClickListener(this);
		// The back arrow is sized here to a square 22 units per side scaled by Common.GetD,
		// because setCompoundDrawables uses the drawable's own bounds.
		leftDrawable = context.getResources().getDrawable(
				R.drawable.top_back_left_icon);
		leftDrawable.setBounds(0, 0, (int) (22 * Common.GetD(context)), (int) (22 * Common.GetD(context)));
	}
	/**
	 * This initializer runs before the constructor body, so it does not undo the value initView
	 * assigns.
	 */
	private Drawable leftDrawable = null;
	public void showLogo() {
		caibabaIv.setVisibility(View.VISIBLE);
	}

	public void setTitle(String title) {
		topTitle.setText(title);
		topTitle.setVisibility(View.VISIBLE);
	}

	/**
	 * Blank text also drops any back listener, so call setOnBackListener after this, or back will
	 * finish the Activity.
	 */
	public void setBackBtn(String txt) {
		if (StrUtil.isNotBlank(txt)) {
			backBtn.setText(txt);
		} else {
			backBtn.setText("");
			backListener = null;
		}
		backBtn.setCompoundDrawables(leftDrawable, null, null, null);
		backBtn.setVisibility(View.VISIBLE);
	}
	private OnBackListener backListener;
	public void setOnBackListener(OnBackListener listener)
	{
		backListener = listener;
	}
	public void showOtherBtn(String txt, OnOtherListener otherLis) {
		otherBtn.setText(txt);
		otherBtn.setVisibility(View.VISIBLE);
		otherListener = otherLis;
	}

	public void changeBG(int id) {
		topPnl.setBackgroundResource(id);
	}

	@Override
	@SensorsDataInstrumented
	public void onClick(View v) {
		// Each branch does nothing when its listener is unset, except back, which casts the
		// context to Activity and finishes it. That requires the view to be inflated with an
		// Activity context.
		switch (v.getId()) {
		case R.id.backBtn:
			if(backListener!=null)
			{
				backListener.onBack();
			}
			else
			{
				((Activity) context).finish();
			}
			break;
		case R.id.dockBtn:
			if (dockListener != null) {
				dockListener.onDock();
			}
			break;
		case R.id.shaixuanBtn:
			if (shaixuanListener != null) {
				shaixuanListener.onShaixuan();
			}
			break;
		case R.id.otherBtn:
			if (otherListener != null) {
				otherListener.onOther();
			}
			break;
		default:
			break;
		}
		SensorsDataAutoTrackHelper.trackViewOnClick(v);
	}

	public void changeTopBg() {
		topPnl.setBackgroundResource(R.drawable.topbg2);
	}

	/**
	 * Registering is what reveals the dock button; passing null shows the button but makes its
	 * clicks do nothing.
	 */
	public void setOnDockListener(OnDockListener dockListener) {
		dockBtn.setVisibility(View.VISIBLE);
		this.dockListener = dockListener;
	}

	public void setOnShaixuanListener(OnShaixuanListener shaixuanListener) {
		shaixuanBtn.setVisibility(View.VISIBLE);
		this.shaixuanListener = shaixuanListener;
	}

	/** 停靠按钮回调 */
	public static interface OnDockListener {
		void onDock();
	}

	/** 赛事筛选 */
	public static interface OnShaixuanListener {
		void onShaixuan();
	}

	/** 玩法 */
	public static interface OnWanfaListener {
		void onWanfa();
	}

	/**
	 * Only toggles visibility; the registered shaixuan listener stays in place.
	 */
	public void showShaixuan(boolean b) {
		if (b) {
			shaixuanBtn.setVisibility(View.VISIBLE);
		} else {
			shaixuanBtn.setVisibility(View.GONE);
		}
	}
	public TextView getBackBtn()
	{
		return backBtn;
	}
}
