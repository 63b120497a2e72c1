/*
 * Draws a standings table straight onto a Canvas instead of inflating row views. The constructor
 * fixes the column borders from the screen width and density, and sets the view height to one row
 * per record, plus one more row for a season title when type is not 0. onDraw walks records top to
 * bottom, shades the rows whose teamid matches HomeTeamId or GuestTeamId, and boxes the rank cell
 * in a colour read from levelcolor when that string parses. It then centres each cell's text with
 * getCenterX and getCenterY.
 */
package com.brarevio.lottery.jcanalysis;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import com.brarevio.lottery.model.SclassTeamRakinglModel;
import com.brarevio.lottery.uitl.Common;

import java.util.ArrayList;

public class TeamSclassJzView extends View {
	float density = 1;
	int screenWidth;
	int itemHeight = 40;
	int padding = 5;

	/**
	 * Left edges of the columns in pixels: rank, name, then six statistic columns, with left8
	 * being the right edge of the screen.
	 */
	int left0 = 0;
	int left1 = 0;
	int left2 = 0;
	int left3 = 0;
	int left4 = 0;
	int left5 = 0;
	int left6 = 0;
	int left7 = 0;
	int left8 = 0;
	int itemCount = 0;
	Paint paint;

	Rect rect = new Rect();
	Paint.FontMetricsInt fontMetrics;

	public int HomeTeamId;
	public int GuestTeamId;
	// 0：不显示赛季标题行；其他：显示赛季标题行
	public int type;
	private ArrayList<SclassTeamRakinglModel.TeamRakinglModel> records;
	private Context context;

	public TeamSclassJzView(Context context, ArrayList<SclassTeamRakinglModel.TeamRakinglModel> records, int hteamid, int gteamid, int type) {
		super(context);
		this.context = context;
		this.records = records;
        HomeTeamId = hteamid;
		GuestTeamId = gteamid;
		this.type = type;

		// Common.GetD's value is used as a multiplier that turns the dp-style constants (40, 5,
		// 12, 84) into pixels.
		density = Common.GetD(context);
		screenWidth = Common.GetW(context);
		itemHeight = (int) (itemHeight * density);
		padding = (int) (padding * density);
		itemCount = records.size();

		paint = new Paint();
		paint.setTextSize(12 * density);
		paint.setAntiAlias(true);// 设置画笔的锯齿效果
		paint.setStrokeWidth(1.0f);
		fontMetrics = paint.getFontMetricsInt();

		// Rank takes 40 and name takes 84 density-scaled units, and the rest is split into six
		// equal parts. Example: width 1080 at density 3 gives w2 = 708 and wn = 118, so left2 =
		// 372 and left7 = 962. Pinning left8 to the screen width lets the last column absorb any
		// rounding remainder.
		float w2 = screenWidth - 40 * density - 84 * density;
		int wn = (int) (w2 / 6.0f);
		left0 = 0;
		left1 = left0 + (int) (40 * density);
		left2 = left1 + (int) (84 * density);
		left3 = left2 + wn;
		left4 = left3 + wn;
		left5 = left4 + wn;
		left6 = left5 + wn;
		left7 = left6 + wn;
		left8 = screenWidth;

		// The height has to match what onDraw paints: one itemHeight per record, plus one for the
		// title row when type is not 0.
		if(type == 0) {
			setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (itemCount + 0) * itemHeight));
		}
		else {
			setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (itemCount + 1) * itemHeight));
		}
	}

	@Override
	protected void onDraw(Canvas canvas) {
		canvas.drawColor(0xffffffff);

		int t = 0;
		int b = 0;

		paint.setColor(0xffdadada);
		canvas.drawLine(0, t, screenWidth, t, paint);

		if(type == 0) {
			t = 0;
		}
		else {
			paint.setColor(0xff898989);
			// The title is the first record's season text after its last "|", or the whole string
			// if there is no "|". This needs at least one record.
			String name = records.get(0).season.substring(records.get(0).season.lastIndexOf("|") + 1);
			canvas.drawText(name, getCenterX(0, screenWidth, name), getCenterY(t, t + itemHeight) - (fontMetrics.bottom - fontMetrics.top) / 2 - fontMetrics.top, paint);

			paint.setColor(0xffdadada);
			b = t + itemHeight - 1;
			canvas.drawLine(0, b, screenWidth, b, paint);
			t += itemHeight;
		}

		for (int i = 0; i < itemCount; i++) {
			SclassTeamRakinglModel.TeamRakinglModel mldel = records.get(i);

			// Rows for either of the two teams in the match get a full-width background rectangle
			// painted before their text.
			if (HomeTeamId == mldel.teamid || GuestTeamId == mldel.teamid) {
				paint.setColor(0xfffef5ea);
				rect.left = left0;
				rect.top = t;
				rect.right = left8;
				rect.bottom = t + itemHeight;
				canvas.drawRect(rect, paint);
			}

			String text;

			paint.setColor(0xff898989);
			// A raking of 0 is treated as missing, and the row's 1-based position is shown
			// instead.
			if (mldel.raking != 0) {
				text = mldel.raking + "";
			} else {
				text = (i + 1) + "";
			}

			boolean devStyle = false;
			int color1 = 0xffffffff;
			// Takes levelcolor from its first "#" up to its first ",". A null value, a missing "#"
			// or ",", or an unparsable colour throws and is caught, so devStyle stays false and
			// the rank is drawn unboxed in the colour set just above.
			try {
				String color = mldel.levelcolor;
				color = color.substring(color.indexOf("#"),color.indexOf(","));
				color1 = Color.parseColor(color);
				devStyle = true;
			} catch (Exception e) {
				e.printStackTrace();
			}
			if (devStyle) {
				paint.setColor(color1);
				rect.left = left0 + padding;
				rect.top = t + padding;
				rect.right = left1 - padding;
				rect.bottom = t + itemHeight - padding;
				canvas.drawRect(rect, paint);
				paint.setColor(0xffffffff);
			}

			// Baseline for vertical centring: the row's middle, minus half the font's full height,
			// minus fontMetrics.top, which is negative, so the glyphs sit centred in the row.
			canvas.drawText(text, getCenterX(left0, left1, text), getCenterY(t, t + itemHeight) - (fontMetrics.bottom - fontMetrics.top) / 2 - fontMetrics.top, paint);
			paint.setColor(0xff404141);

			canvas.drawText((text = mldel.name.trim()), getCenterX(left1, left2, text), getCenterY(t, t + itemHeight) - (fontMetrics.bottom - fontMetrics.top) / 2 - fontMetrics.top, paint);
			canvas.drawText((text = mldel.matchCount + ""), getCenterX(left2, left3, text), getCenterY(t, t + itemHeight) - (fontMetrics.bottom - fontMetrics.top) / 2 - fontMetrics.top, paint);
			canvas.drawText((text = mldel.win + ""), getCenterX(left3, left4, text), getCenterY(t, t + itemHeight) - (fontMetrics.bottom - fontMetrics.top) / 2 - fontMetrics.top, paint);
			canvas.drawText((text = mldel.standOff + ""), getCenterX(left4, left5, text), getCenterY(t, t + itemHeight) - (fontMetrics.bottom - fontMetrics.top) / 2 - fontMetrics.top, paint);
			canvas.drawText((text = mldel.lose + ""), getCenterX(left5, left6, text), getCenterY(t, t + itemHeight) - (fontMetrics.bottom - fontMetrics.top) / 2 - fontMetrics.top, paint);
			// Goals are shown as scored and conceded in one cell, for example "45/30".
			canvas.drawText((text = mldel.addGoal + "/" + mldel.loseGoal), getCenterX(left6, left7, text), getCenterY(t, t + itemHeight) - (fontMetrics.bottom - fontMetrics.top) / 2 - fontMetrics.top, paint);

			paint.setColor(0xffd24c0a);
			canvas.drawText((text = mldel.matchPoint + ""), getCenterX(left7, left8, text), getCenterY(t, t + itemHeight) - (fontMetrics.bottom - fontMetrics.top) / 2 - fontMetrics.top, paint);

			paint.setColor(0xffdadada);
			// The separator goes on the row's last pixel, so the next row starts directly below
			// it.
			b = t + itemHeight - 1;
			canvas.drawLine(0, b, screenWidth, b, paint);

			t += itemHeight;
		}
	}

	/**
	 * Horizontally centres text in the span from left to right, using the current paint's measured
	 * width, so it depends on the text size set in the constructor.
	 */
	private int getCenterX(float left, float right, String text) {
		return (int) (left + (right - left) / 2 - paint.measureText(text) / 2);
	}

	/**
	 * Returns the vertical midpoint of the span. Callers then adjust it with the font metrics to
	 * get a baseline.
	 */
	private int getCenterY(float top, float bottom) {
		return (int) (top + (bottom - top) / 2);
	}
}
