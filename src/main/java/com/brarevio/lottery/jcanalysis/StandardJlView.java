/*
 * Draws a two-row grid on a transparent background for one StandardInfo. A narrow left column
 * holds a row label, and the rest of the width splits into two equal columns for Lose and Win. The
 * top row shows FirstLose and FirstWin in grey. The bottom row compares the current Lose and Win
 * with their First values and marks each with an up arrow and one colour, a down arrow and
 * another, or no arrow in grey. setData stores the entry and schedules a redraw; nothing is drawn
 * until an entry is set.
 */
package com.brarevio.lottery.jcanalysis;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.brarevio.lottery.model.StandardModel.StandardInfo;
import com.brarevio.lottery.uitl.Common;

import java.text.DecimalFormat;

public class StandardJlView extends View {
	private Context context;
	Paint paint;
	Paint.FontMetricsInt fontMetrics;
	float density = 1;
	int itemHeight = 32;
	int itemCount = 0;

	int left0 = 0;
	int left1 = 0;
	int left2 = 0;
	int left3 = 0;
	int screenWidth = 0;
	private StandardInfo record;

	private DecimalFormat df = new DecimalFormat("0.00");
	private DecimalFormat df1 = new DecimalFormat("0.0");

	public StandardJlView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	public StandardJlView(Context context) {
		super(context);
		init(context);
	}

	public void init(Context context) {
		this.context = context;
		density = Common.GetD(context);
		// Scales itemHeight in place, so init must run once per instance, as both constructors do;
		// a second call would scale the row height again.
		itemHeight = (int) (itemHeight * density);
		paint = new Paint();
		paint.setTextSize(12 * density);
		paint.setAntiAlias(true);
		paint.setStrokeWidth(1);
		fontMetrics = paint.getFontMetricsInt();
	}

	public void setData(StandardInfo record) {
		this.record = record;
		// postInvalidate only schedules the redraw, so setData can be called off the UI thread.
		postInvalidate();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		canvas.drawColor(Color.TRANSPARENT);

		if (record == null) {
			return;
		}

		// Columns are recomputed from the current width on each draw. With width 360 and density
		// 2, left1 is 32, left2 is 32 + (360 - 32) / 2 = 196 and left3 is 360.
		screenWidth = getWidth();
		left0 = 0;
		left1 = left0 + (int) (16 * density);
		left2 = left1 + (int) ((screenWidth - 16 * density) / 2);
		left3 = screenWidth;

		paint.setColor(0xff404141);
		String s1 = "初";
		int x1 = getCenterX(left0, left1, s1);
		// fontMetrics.top is negative, so this centres the text's top-to-bottom box in the row.
		// With a row 64 high, top -25 and bottom 7, y1 is 32 - 16 + 25 = 41.
		int y1 = getCenterY(0, 0 + itemHeight) - ((fontMetrics.bottom - fontMetrics.top) / 2) - fontMetrics.top;
		canvas.drawText(s1, x1, y1, paint);

		String v1 = df.format(record.FirstLose);
		int xt1 = getCenterX(left1, left2, v1);
		canvas.drawText(v1, xt1, y1, paint);

		String v2 = df.format(record.FirstWin);
		int xt2 = getCenterX(left2, left3, v2);
		canvas.drawText(v2, xt2, y1, paint);

		int top = (0 + 1 * itemHeight);
		int bottom = top + itemHeight;
		// The grey set above is still active here, so this label is grey; the colour changes only
		// after it is drawn.
		String s2 = "即";
		int x2 = getCenterX(left0, left1, s2);
		int y2 = getCenterY(top, bottom) - ((fontMetrics.bottom - fontMetrics.top) / 2) - fontMetrics.top;
		canvas.drawText(s2, x2, y2, paint);

		String v5;
		// Values are compared after truncating to whole hundredths, so Lose 1.855 against
		// FirstLose 1.85 gives 185 against 185 and draws no arrow.
		if ((int) (record.Lose * 100) > (int) (record.FirstLose * 100)) {
			v5 = df.format(record.Lose) + "↑";
			paint.setColor(0xffd24c0a);
		} else if ((int) (record.Lose * 100) < (int) (record.FirstLose * 100)) {
			v5 = df.format(record.Lose) + "↓";
			paint.setColor(0xff429a12);
		} else {
			v5 = df.format(record.Lose) + "";
			paint.setColor(0xff404141);
		}
		int xt5 = getCenterX(left1, left2, v5);
		canvas.drawText(v5, xt5, y2, paint);

		String v6;
		if ((int) (record.Win * 100) > (int) (record.FirstWin * 100)) {
			v6 = df.format(record.Win) + "↑";
			paint.setColor(0xffd24c0a);
		} else if ((int) (record.Win * 100) < (int) (record.FirstWin * 100)) {
			v6 = df.format(record.Win) + "↓";
			paint.setColor(0xff429a12);
		} else {
			v6 = df.format(record.Win) + "";
			paint.setColor(0xff404141);
		}
		int xt6 = getCenterX(left2, left3, v6);
		canvas.drawText(v6, xt6, y2, paint);

	}

	private int getCenterY(float top, float bottom) {
		return (int) (top + (bottom - top) / 2);
	}

	/**
	 * Returns the x at which text of the measured width is centred between left and right.
	 */
	private int getCenterX(float left, float right, String content) {
		float fontSize = paint.measureText(content);
		return (int) (left + (right - left) / 2 - fontSize / 2);
	}
}
