/*
 * Draws a fixed four-row omission table on a white background: a title row, a header row naming
 * the red and blue columns, and two data rows that each show a red and a blue ball with its count
 * and a progress bar. init scales sizes by density, prepares one shared Paint and the colours,
 * picks the column titles from type, and sets the layout height to four rows. onDraw then lays out
 * three columns from the screen width and reads four list entries. Each bar compares one ball's
 * count with the count in the other data row of the same column, so the two rows fill relative to
 * each other.
 */
package com.brarevio.lottery.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import com.brarevio.lottery.model.OpenOmssionballsModel;
import com.brarevio.lottery.uitl.Common;
import com.brarevio.lotteryman.R;

import java.util.ArrayList;

/**
 * 开奖遗漏view
 */
public class OpenYilouView extends View {
	private Context context;
	/**
	 * onDraw reads entries 0 to 3: 0 and 2 go to the red column, 1 and 3 to the blue one; with
	 * fewer than four entries get throws, and each Count must parse as an int.
	 */
	ArrayList<OpenOmssionballsModel> omssionballs;// 遗漏数据
	float density = 1;
	/**
	 * Holds 30 until init, then the density-scaled pixel height; the int compound multiply
	 * truncates, so density 2.75 gives 82, not 82.5.
	 */
	int itemHeight = 30;// 每行高度
	int radius = 11;// 红蓝球的半径
	int viewHeight = 90;
	/**
	 * Used in raw pixels, not scaled by density, to shift each ball left of its column centre.
	 */
	int paddingLeft = 10;//小球边距
	int type;// 0:红球/蓝球，其它:前区/后区
	public OpenYilouView(Context context, ArrayList<OpenOmssionballsModel> omssionballs, int type) {
		super(context);
		this.omssionballs = omssionballs;
		this.type = type;
		// init must run after type is stored, since it chooses the column titles from it.
		init(context);
	}

	int itemCount = 0;// 个数

	int screenWidth = 0;// 屏幕宽度

	/**
	 * The four x bounds of three columns, recomputed on every onDraw from the screen width.
	 */
	int left0 = 0;// 开始位置
	int left1 = 0;// 第1条竖直线
	int left2 = 0;// 第2条竖直线
	int left3 = 0;// 结束位置

	Paint paint;
	Paint.FontMetricsInt fontMetrics;// 文字规格

	int color1 = 0;// 标题文字颜色
	int color2 = 0;// 画线颜色
	int color3 = 0;// 红
	int color4 = 0;// 蓝
	int color5 = 0;// 白色填充

	String redStr = "";
	String blueStr = "";

	public void init(Context mContext) {

		context = mContext;
		density = Common.GetD(mContext);// 屏幕密度
		screenWidth = Common.GetW(mContext);// 屏幕宽度

		itemHeight *= density;
		radius *= density;

		paint = new Paint();
		paint.setTextSize(12 * density);
		paint.setAntiAlias(true);// 防锯齿
		paint.setStrokeWidth(1);// 线宽

		// Read after setTextSize, since the metrics depend on the text size; onDraw uses them for
		// every vertical centring.
		fontMetrics = paint.getFontMetricsInt();

		// 颜色
		color1 = context.getResources().getColor(R.color.color_balck_404141);
		color2 = context.getResources().getColor(R.color.divline_gray_e6e6e6);
		color3 = context.getResources().getColor(R.color.second_theme_color);
		color4 = context.getResources().getColor(R.color.color_blue_1385FF);
		color5 = context.getResources().getColor(R.color.color_white_ffffff);


		if (type == 0) {
			redStr = "红球";
			blueStr = "蓝球";
		} else {
			redStr = "前区";
			blueStr = "后区";
		}


		// Four rows tall: title, column header and two data rows; the width follows the parent.
		viewHeight = itemHeight * 4;
		ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, viewHeight);
		setLayoutParams(params);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		// 背景色
		canvas.drawColor(color5);

		// With no data only the white background is drawn.
		if (null == omssionballs)
			return;

		// 列宽
		int columnWidth = screenWidth / 3;
		left0 = 0;
		left1 = left0 + columnWidth;
		left2 = left1 + columnWidth;
		// The rules below span left0 to left3, and the bottom one is drawn at itemHeight * 4 - 1,
		// the last pixel row inside a view exactly four rows tall.
		left3 = screenWidth;

		// 线
		paint.setColor(color2);
		// 横1
		canvas.drawLine(left0, itemHeight * 1, left3, itemHeight * 1, paint);
		// 横2
		canvas.drawLine(left0, itemHeight * 2, left3, itemHeight * 2, paint);
		// 横3
		canvas.drawLine(left0, itemHeight * 3, left3, itemHeight * 3, paint);
		// 横4
		canvas.drawLine(left0, itemHeight * 4 - 1, left3, itemHeight * 4 - 1, paint);
		// 竖1
		canvas.drawLine(left1, itemHeight * 1, left1, itemHeight * 4, paint);
		// 竖2
		canvas.drawLine(left2, itemHeight * 1, left2, itemHeight * 4, paint);

		// One Paint serves every draw, so its colour is set right before each shape or text. Text
		// y is the row centre minus half the font height minus top, a baseline that centres the
		// glyphs; with top -35 and bottom 9 that is the centre plus 13.
		paint.setColor(color1);
		canvas.drawText("遗漏", getCenterX(left0, left3, "遗漏"), getCenterY(itemHeight * 0, itemHeight * 1)
				- (fontMetrics.bottom - fontMetrics.top) / 2 - fontMetrics.top, paint);
		paint.setColor(color3);
		canvas.drawText(redStr, getCenterX(left1, left2, redStr), getCenterY(itemHeight * 1, itemHeight * 2)
				- (fontMetrics.bottom - fontMetrics.top) / 2 - fontMetrics.top, paint);
		paint.setColor(color4);
		canvas.drawText(blueStr, getCenterX(left2, left3, blueStr),
				getCenterY(itemHeight * 1, itemHeight * 2) - (fontMetrics.bottom - fontMetrics.top) / 2 - fontMetrics.top,
				paint);
		paint.setColor(color1);
		canvas.drawText("最大遗漏出号", getCenterX(left0, left1, "最大遗漏出号"),
				getCenterY(itemHeight * 2, itemHeight * 3) - (fontMetrics.bottom - fontMetrics.top) / 2 - fontMetrics.top,
				paint);
		paint.setColor(color1);
		canvas.drawText("最大遗漏号", getCenterX(left0, left1, "最大遗漏号"),
				getCenterY(itemHeight * 3, itemHeight * 4) - (fontMetrics.bottom - fontMetrics.top) / 2 - fontMetrics.top,
				paint);

		OpenOmssionballsModel ball0 = omssionballs.get(0);
		OpenOmssionballsModel ball1 = omssionballs.get(1);
		OpenOmssionballsModel ball2 = omssionballs.get(2);
		OpenOmssionballsModel ball3 = omssionballs.get(3);

		// 红1球、遗漏值
		paint.setColor(color3);
		// Example: a column from 360 to 720 with radius 30 puts the ball at 540 - 30 - 10 = 500,
		// so its right edge at 530 leaves a 10 px gap before the count text that starts at the
		// centre.
		int circleX = (left2 - left1) / 2 + left1;// 左右居中
		circleX = circleX - radius - paddingLeft;// 换下小球实际位置
		canvas.drawCircle(circleX, itemHeight / 2 + itemHeight * 2, radius, paint);
		paint.setColor(color5);
		// The ball number is centred across the circle's own width, drawn in white on the filled
		// circle.
		canvas.drawText(ball0.Ball, getCenterX(circleX - radius, circleX + radius, ball0.Ball),
				getCenterY(itemHeight * 2, itemHeight * 3) - (fontMetrics.bottom - fontMetrics.top) / 2 - fontMetrics.top,
				paint);
		paint.setColor(color1);
		// x is the column centre and drawText starts the text there, so the label runs to the
		// right of the ball.
		canvas.drawText("遗漏" + ball0.Count + "期", left1 + (left2 - left1) / 2,
				getCenterY(itemHeight * 2, itemHeight * 3) - (fontMetrics.bottom - fontMetrics.top) / 2 - fontMetrics.top,
				paint);
		Rect rect = new Rect();
		// A 5 px high track, 10 to 5 px above the row's bottom rule, one third of the column wide
		// and starting at the column centre; the same Rect is reused for the filled part drawn
		// over it.
		rect.left = left1 + (left2 - left1) / 2;// 最大遗漏出号出现背景条
		rect.top = itemHeight * 3 - 10;
		rect.right = rect.left + (left2 - left1) / 3;
		rect.bottom = itemHeight * 3 - 5;
		paint.setColor(color2);
		canvas.drawRect(rect, paint);
		// The red bar of the first data row compares ball0 with ball2, the count in the row below;
		// parseInt throws on a non-numeric Count.
		int max = Integer.parseInt(ball2.Count);
		int cur = Integer.parseInt(ball0.Count);
		// Share of the red bar filled, capped at 1. Example: cur 5, max 20 gives 0.25, which is 30
		// px of a 120 px bar. With max 0 the float division yields Infinity (capped to 1); a cur of
		// 0 gives an empty bar.
		float progress = cur > 0 ? (float) cur / max : 0;
		progress = progress >= 1 ? 1 : progress;
		rect.left = left1 + (left2 - left1) / 2;// 最大遗漏出号出现背景条
		rect.top = itemHeight * 3 - 10;
		// (left2 - left1) / 3 is integer division done before the float multiply, then the sum is
		// truncated to int.
		rect.right = (int) (rect.left + (left2 - left1) / 3 * progress);
		rect.bottom = itemHeight * 3 - 5;
		paint.setColor(color3);
		canvas.drawRect(rect, paint);

		// 蓝1球、遗漏值
		paint.setColor(color4);
		// Same layout as the red ball, shifted to the blue column between left2 and left3.
		circleX = (left3 - left2) / 2 + left2;// 左右居中
		circleX = circleX - radius - paddingLeft;// 换下小球实际位置
		canvas.drawCircle(circleX, itemHeight / 2 + itemHeight * 2, radius, paint);
		paint.setColor(color5);
		canvas.drawText(ball1.Ball, getCenterX(circleX - radius, circleX + radius, ball1.Ball),
				getCenterY(itemHeight * 2, itemHeight * 3) - (fontMetrics.bottom - fontMetrics.top) / 2 - fontMetrics.top,
				paint);
		paint.setColor(color1);
		canvas.drawText("遗漏" + ball1.Count + "期", left2 + (left3 - left2) / 2,
				getCenterY(itemHeight * 2, itemHeight * 3) - (fontMetrics.bottom - fontMetrics.top) / 2 - fontMetrics.top,
				paint);
		rect.left = left2 + (left3 - left2) / 2;// 最大遗漏出号出现背景条--蓝
		rect.top = itemHeight * 3 - 10;
		rect.right = rect.left + (left3 - left2) / 3;
		rect.bottom = itemHeight * 3 - 5;
		paint.setColor(color2);
		canvas.drawRect(rect, paint);
		// The blue bar of the first data row compares ball1 with ball3.
		max = Integer.parseInt(ball3.Count);
		cur = Integer.parseInt(ball1.Count);
		progress = cur > 0 ? (float) cur / max : 0;
		progress = progress >= 1 ? 1 : progress;
		rect.left = left2 + (left3 - left2) / 2;// 最大遗漏出号出现背景条--蓝
		rect.top = itemHeight * 3 - 10;
		rect.right = (int) (rect.left + (left3 - left2) / 3 * progress);
		rect.bottom = itemHeight * 3 - 5;
		paint.setColor(color4);
		canvas.drawRect(rect, paint);

		// 红2球、遗漏值
		paint.setColor(color3);
		circleX = (left2 - left1) / 2 + left1;// 左右居中
		circleX = circleX - radius - paddingLeft;// 换下小球实际位置
		canvas.drawCircle(circleX, itemHeight / 2 + itemHeight * 3, radius, paint);
		paint.setColor(color5);
		canvas.drawText(ball2.Ball, getCenterX(circleX - radius, circleX + radius, ball2.Ball),
				getCenterY(itemHeight * 3, itemHeight * 4) - (fontMetrics.bottom - fontMetrics.top) / 2 - fontMetrics.top,
				paint);
		paint.setColor(color1);
		canvas.drawText("遗漏" + ball2.Count + "期", left1 + (left2 - left1) / 2,
				getCenterY(itemHeight * 3, itemHeight * 4) - (fontMetrics.bottom - fontMetrics.top) / 2 - fontMetrics.top,
				paint);
		rect.left = left1 + (left2 - left1) / 2;// 最大遗漏号背景条
		// The second data row's bar sits just above the view's bottom edge at itemHeight * 4.
		rect.top = itemHeight * 4 - 10;
		rect.right = rect.left + (left2 - left1) / 3;
		rect.bottom = itemHeight * 4 - 5;
		paint.setColor(color2);
		canvas.drawRect(rect, paint);
		// Here the roles swap: ball2 is measured against ball0, so each column's two bars use each
		// other's counts as the maximum.
		max = Integer.parseInt(ball0.Count);
		cur = Integer.parseInt(ball2.Count);
		progress = cur > 0 ? (float) cur / max : 0;
		progress = progress >= 1 ? 1 : progress;
		rect.left = left1 + (left2 - left1) / 2;// 最大遗漏号背景条
		rect.top = itemHeight * 4 - 10;
		rect.right = (int) (rect.left + (left2 - left1) / 3 * progress);
		rect.bottom = itemHeight * 4 - 5;
		paint.setColor(color3);
		canvas.drawRect(rect, paint);

		// 蓝2球、遗漏值
		paint.setColor(color4);
		circleX = (left3 - left2) / 2 + left2;// 左右居中
		circleX = circleX - radius - paddingLeft;// 换下小球实际位置
		canvas.drawCircle(circleX, itemHeight / 2 + itemHeight * 3, radius, paint);
		paint.setColor(color5);
		canvas.drawText(ball3.Ball, getCenterX(circleX - radius, circleX + radius, ball3.Ball),
				getCenterY(itemHeight * 3, itemHeight * 4) - (fontMetrics.bottom - fontMetrics.top) / 2 - fontMetrics.top,
				paint);
		paint.setColor(color1);
		canvas.drawText("遗漏" + ball3.Count + "期", left2 + (left3 - left2) / 2,
				getCenterY(itemHeight * 3, itemHeight * 4) - (fontMetrics.bottom - fontMetrics.top) / 2 - fontMetrics.top,
				paint);
		rect.left = left2 + (left3 - left2) / 2;// 最大遗漏号背景条--蓝
		rect.top = itemHeight * 4 - 10;
		rect.right = rect.left + (left3 - left2) / 3;
		rect.bottom = itemHeight * 4 - 5;
		paint.setColor(color2);
		canvas.drawRect(rect, paint);
		// The blue second-row bar measures ball3 against ball1.
		max = Integer.parseInt(ball1.Count);
		cur = Integer.parseInt(ball3.Count);
		progress = cur > 0 ? (float) cur / max : 0;
		progress = progress >= 1 ? 1 : progress;
		rect.left = left2 + (left3 - left2) / 2;// 最大遗漏号背景条--蓝
		rect.top = itemHeight * 4 - 10;
		rect.right = (int) (rect.left + (left3 - left2) / 3 * progress);
		rect.bottom = itemHeight * 4 - 5;
		paint.setColor(color4);
		canvas.drawRect(rect, paint);
	}

	/**
	 * Returns the left x at which text, measured at the paint's current size, is centred between
	 * start and end, truncated to int. Example: start 360, end 720 and text 48 px wide give 540 -
	 * 24 = 516.
	 */
	private int getCenterX(float start, float end, String text) {
		float centerX = start + (end - start) / 2;
		float getTextWidth = paint.measureText(text);
		int x = (int) (centerX - getTextWidth / 2);
		return x;
	}

	/**
	 * Midpoint of start and end truncated to int; callers pass row edges such as itemHeight * 2
	 * and itemHeight * 3.
	 */
	private int getCenterY(float start, float end) {
		int y = (int) (start + (end - start) / 2);
		return y;
	}
}
