/*
 * Renders a horizontal row of equal-width text tabs with an animated underline strip under the
 * selected one. setData inflates one item per label into tabLayout and tags each item with its
 * index. A click passes that tag to setSelected, which recolors the labels and animates the
 * strip's x position through the "tX" property (setTX). dispatchDraw paints the strip at that
 * position on every redraw. changeTheme swaps the background, the label colors and the strip
 * color.
 */
package com.brarevio.lottery.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brarevio.lottery.uitl.Common;
import com.brarevio.lotteryman.R;
import com.nineoldandroids.animation.ObjectAnimator;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class TabView extends LinearLayout implements View.OnClickListener {
	private Context context = null;
	private LayoutInflater inflater = null;
	private String[] strArr = null;
	private TextView[] tvArr = null;
	private View[] imgArr = null;
	private View[] viewArr = null;
	private LayoutParams lp;
	/**
	 * Index of the highlighted tab: dispatchDraw draws the strip only while it equals the active
	 * label's tag, and startAnimatingIndicator multiplies it by indicatorWidth to get the strip's
	 * target x.
	 */
	private int selected = 0;
	private OnClickListener clickListener;
	private String theme;
	/**
	 * Starts as a color resource id, resolved in initView, but changeTheme stores a ready ARGB
	 * value here and hands it straight to paint.
	 */
	private int tabItemCheckedColor = R.color.second_theme_color;
	private RelativeLayout tabMain;
	private LinearLayout tabLayout;
	/**
	 * Both text colors are resource ids resolved at each use, so a theme change shows on labels
	 * only at the next setData or setSelected.
	 */
	private int textColorNormal = R.color.color_black_434343;
	private int textColorChecked = R.color.second_theme_color;

	private View mActiveView;
	Paint paint = new Paint();
	Rect r = new Rect();
	/**
	 * Cached on the first draw that shows the strip and not recomputed while nonzero.
	 */
	int menuHeight = 0;
	int menuTop = 0;
	/**
	 * Left edge of the strip in pixels, the truncated form of x, both written only by setTX.
	 */
	int tx = 0;
	float x = 0;
	ObjectAnimator animX;

	public TabView(Context context) {
		super(context);
		this.context = context;
		initView();
	}

	public TabView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		initView();
	}

	private void initView() {
		// One params object is shared by all items; weight 1 splits tabLayout's width equally,
		// which the width / child count formula for indicatorWidth relies on.
		lp = new LayoutParams(LayoutParams.FILL_PARENT,
				LayoutParams.FILL_PARENT);
		lp.weight = 1;
		lp.gravity = Gravity.CENTER;
		inflater = LayoutInflater.from(context);
		View v = inflater.inflate(R.layout.view_tab, this, true);
		tabMain = (RelativeLayout) v.findViewById(R.id.tabMain);
		tabLayout = (LinearLayout) v.findViewById(R.id.tabLayout);
		paint.setColor(context.getResources().getColor(tabItemCheckedColor));
	}

	@Override
	protected void dispatchDraw(Canvas canvas) {
		super.dispatchDraw(canvas);
		if(mActiveView!=null && mActiveView.getParent()!=null)	{
			Integer tag = (Integer) mActiveView.getTag();
			if (tag == null) {
				tag = 0;
			}
			// Unboxing compares the active label's index tag with selected; a label without a tag
			// counts as tab 0.
			if (tag == selected) {
				if(menuHeight == 0)	{
					menuHeight = getHeight();
					menuTop = menuHeight - Common.dip2px(context, 2.5f);
				}
				if(indicatorWidth == 0)	{
					// Example: an 900px-wide view with 3 tabs gives indicatorWidth 300, so tab 2's
					// strip spans x 600 to 900 once the animation ends.
					indicatorWidth = getWidth() / tabLayout.getChildCount();
					startAnimatingIndicator();
				}
				canvas.save();
				r.left = tx;
				r.top = menuTop;
				r.right = tx + indicatorWidth;
				r.bottom = menuHeight;
				canvas.drawRect(r, paint);
				canvas.restore();
			} 
		}

	}

	/**
	 * Needs setData to have run first, and ignores an index at or past the tab count.
	 */
	public void changeShowText(int index, String txt) {
		if (index < tvArr.length) {
			tvArr[index].setText(txt);
		}
	}

	int indicatorWidth = 0;
	public void setData(String[] strArr) {
		// Reset so the next draw remeasures the strip width for the new tab count and animates to
		// the selected slot.
		indicatorWidth = 0;
		if (strArr != null && strArr.length > 0) {
			this.strArr = strArr;
			viewArr = new View[strArr.length];
			tvArr = new TextView[strArr.length];
			imgArr = new View[strArr.length];
			for (int i = 0; i < strArr.length; i++) {
				// Items are appended to tabLayout, and emptyData is what removes earlier ones.
				viewArr[i] = inflater.inflate(R.layout.item_tabview, null);
				tvArr[i] = (TextView) viewArr[i].findViewById(R.id.tabText);
				imgArr[i] = viewArr[i].findViewById(R.id.unreadImg);

				tvArr[i].setText(strArr[i]);
				tvArr[i].setTextColor(context.getResources().getColor(
						i == 0 ? textColorChecked : textColorNormal));
				tvArr[i].setTag(i);
				tvArr[i].setPadding(context.getResources()
						.getDimensionPixelOffset(R.dimen.view_padding_5dp),
						0,
						context.getResources().getDimensionPixelOffset(
								R.dimen.view_padding_5dp), 0);
				tvArr[i].setGravity(Gravity.CENTER);
				viewArr[i].setTag(i);
				viewArr[i].setLayoutParams(lp);
				viewArr[i].setOnClickListener(this);
				tabLayout.addView(viewArr[i]);
			}
			// Text colors assume tab 0 is checked, so selected is reset to match.
			mActiveView = tvArr[0];
			selected = 0;
		}
	}

	public void emptyData() {
		tabLayout.removeAllViews();
	}

	public void setMyClickListener(OnClickListener lis) {
		clickListener = lis;
	}

	public int getSelected() {
		return selected;
	}

	/**
	 * If the index is out of range or setData never ran, the array access throws before selected
	 * changes, and the exception is logged.
	 */
	public void setSelected(int selected) {
		try {
			final View lastView = mActiveView;
			mActiveView = tvArr[selected];
			this.selected = selected;
			// The strip animates only when a tab was active before, that is after setData;
			// otherwise dispatchDraw starts it once the width is known.
			if(lastView!=null)
			{
				startAnimatingIndicator();
			}
			for (int i = 0; i < tvArr.length; i++) {
				if (selected == i) {
					tvArr[i].setTextColor(context.getResources().getColor(
							textColorChecked));
				} else {
					tvArr[i].setTextColor(context.getResources().getColor(
							textColorNormal));
				}
			}
			invalidate();
		} catch (Exception e) {
			Log.e("iws", "TagView setSelected e:" + e);
		}
	}

	public void showOrHideImg(boolean show, int index) {
		if (show) {
			imgArr[index].setVisibility(View.VISIBLE);
		} else {
			imgArr[index].setVisibility(View.GONE);
		}
	}
	public void startAnimatingIndicator() {
		if(animX!=null)
		{
			animX.cancel();
			animX = null;
		}
		// Each run starts from the strip's current x, so a new selection during an animation
		// continues from where the cancelled one stopped.
		final int startX = tx;
		if(indicatorWidth==0)
		{
			indicatorWidth = getWidth() / tabLayout.getChildCount();
		}
		int endX = indicatorWidth * selected;
		float x[] = {startX * 1f, endX * 1f};
		// The animator finds setTX and getTX from the property name "tX", with its first letter
		// capitalized.
		animX = ObjectAnimator.ofFloat(this, "tX", x);
		animX.setDuration(100);
		animX.start();
	}

	public void setTX(float x) {
		this.x = x;
		this.tx = (int) x;
		invalidate();
	}

	public float getTX() {
		return x;
	}

	@Override
	@SensorsDataInstrumented
	public void onClick(View v) {
		try {
			if (clickListener != null) {
				// The outside listener runs before the selection changes, so getSelected still
				// returns the previous tab inside it; if it throws, the selection is not updated.
				clickListener.onClick(v);
			}
			if (tvArr != null) {
				setSelected(Integer.parseInt(v.getTag().toString()));
			}
		} catch (Exception e) {
			Log.e("iws", "TabView click er:" + e);
		}
		SensorsDataAutoTrackHelper.trackViewOnClick(v);
	}

	public void changeTabbg(int resid) {
		tabMain.setBackgroundResource(resid);
	}

	public void changeTheme(String theme) {
		this.theme = theme;
		if ("saishifenxi".equals(theme)) {
			tabMain.setBackgroundResource(R.drawable.tabbg_ssfx);
			textColorNormal = R.color.color_balck_404141;
			textColorChecked = R.color.second_theme_color;
			tabItemCheckedColor = 0xFFD24C0A;
		} else if ("rank".equals(theme)) {
			int color = context.getResources().getColor(
					R.color.second_theme_color);
			tabMain.setBackgroundColor(color);
			textColorNormal = R.color.color_yellow_fffbb7;
			textColorChecked = R.color.color_white_ffffff;
			tabItemCheckedColor = context.getResources().getColor(
					R.color.color_white_ffffff);
		} else {
			// Unknown themes leave the current colors and strip paint as they are.
			return;
		}
		paint.setColor(tabItemCheckedColor);
	}
}
