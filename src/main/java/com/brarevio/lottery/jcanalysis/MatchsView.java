/*
 * Draws a fixed-height table of match records straight onto a Canvas, one row per record, with no
 * child views. The constructor does all the sizing work: it parses the reference day, scales row
 * height and text size by the value from Common.GetD, computes the column edges from the screen
 * width, and sets the view's height from the record count. onDraw then reads those fields together
 * with the shared Paint and draws rows top to bottom. Every string is positioned through
 * getCenterX and getCenterY. type == 0 shows finished matches with scores and a 胜/平/负 result; any
 * other type adds a title row and shows "VS" with a day count.
 */
package com.brarevio.lottery.jcanalysis;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.brarevio.lottery.model.JcBetBriefingDataModel;
import com.brarevio.lottery.uitl.Common;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class MatchsView extends View {

	private Context context;
	/**
	 * id and subId are compared with each record's HomeTeamId and GuestTeamId. A match on id swaps
	 * in name and paints that cell with 0xffd24c0a; a match on subId swaps in subName.
	 */
	private int id, type, subId;
	private String subName;
	private String name;
	private ArrayList<JcBetBriefingDataModel.Record> records;
	private LayoutInflater mInflater;
	Paint paint;
	Paint.FontMetricsInt fontMetrics;
	float density = 1.0f;
	/**
	 * Given in dp, and the constructor multiplies it by density exactly once. For example, density
	 * 3 gives 96 pixels per row.
	 */
	int itemHeight = 32;
	int itemCount = 0;

	int screenWidth = 0;

	/**
	 * Pixel x edges of the six columns, from left0 = 0 to left6 = screenWidth. They are set once
	 * in the constructor and never change.
	 */
	int left0, left1, left2, left3, left4, left5, left6;
	private SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
	/**
	 * The reference day, with no time of day. The non-zero type layout subtracts it from each
	 * record's date.
	 */
	private Date now;
	
	public MatchsView(Context context, boolean isTableRowLeftAttachTop, String name, int id, String subName, int SubId, int type,
			String now, ArrayList<JcBetBriefingDataModel.Record> records) {
		super(context);
		this.context = context;
		this.name = name;
		this.id = id;
		this.subName = subName;
		this.subId = SubId;
		this.type = type;
		this.records = records;
		try {
			// Only the text before the first space is parsed, so now must contain a space; if
			// there is none, indexOf gives -1 and substring throws. A ParseException is printed
			// and leaves this.now null.
			this.now = format.parse(now.substring(0, now.indexOf(" ")));
		} catch (ParseException e) {
			e.printStackTrace();
		}
		density = Common.GetD(context);
		screenWidth = Common.GetW(context);
		this.itemHeight = (int) (density * itemHeight);

		itemCount = records.size();

		paint = new Paint();
		paint.setTextSize(12 * density);
		paint.setAntiAlias(true);
		paint.setStrokeWidth(1);
		fontMetrics = paint.getFontMetricsInt();

		// Three equal team and time columns share the width left after the 50dp and two 32dp
		// columns. For example, width 1080 and density 3 give w = (1080-150-96-96)/3 = 246, so the
		// edges are 0, 150, 396, 642, 738, 984 and 1080.
		int w = (int) ((screenWidth - density * 50 - density * 32 - density * 32) / 3);

		left0 = 0;
		left1 = left0 + (int) (50 * density);
		left2 = left1 + w;
		left3 = left2 + w;
		left4 = (int) (left3 + density * 32);
		left5 = left4 + w;
		left6 = screenWidth;

		// the non-zero type has an extra title row above the column header
		if (type == 0) {
			// Height is fixed here from records.size(), so changing the list later does not resize
			// the view. For example, 5 records with itemHeight 96 and type 0 give 96*6 = 576
			// pixels.
			this.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
					itemHeight * (itemCount + 1)));
		} else {

			this.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
					itemHeight * (itemCount + 2)));
		}
	}

	/**
	 * Redraws the whole table on each pass: the top rule, the header row or rows, then one row per
	 * record with a rule under it. Because paint is shared, each block sets its own color before
	 * drawing.
	 */
	protected void onDraw(Canvas canvas) {

		canvas.drawColor(Color.TRANSPARENT);

		paint.setColor(0xffdadada);
		canvas.drawLine(0f, 0, screenWidth, 0, paint);

		if (type == 0) {

			paint.setColor(0xff898989);
			// The baseline is the cell's middle y, minus half the font height, minus
			// fontMetrics.top (which is negative). With top -38, bottom 10 and a 0–96 cell, that
			// is 48-24+38 = 62.
			canvas.drawText("赛事", getCenterX(left0, left1, "赛事"), getCenterY(
					0, 0 + itemHeight)
					- (fontMetrics.bottom - fontMetrics.top) / 2
					- fontMetrics.top, paint);

			canvas.drawText("比赛时间", getCenterX(left1, left2, "比赛时间"), getCenterY(
					0, 0 + itemHeight)
					- (fontMetrics.bottom - fontMetrics.top) / 2
					- fontMetrics.top, paint);

			canvas.drawText("主队", getCenterX(left2, left3, "主队"), getCenterY(0,
					0 + itemHeight)
					- (fontMetrics.bottom - fontMetrics.top) / 2
					- fontMetrics.top, paint);

			canvas.drawText("比分", getCenterX(left3, left4, "比分"), getCenterY(0,
					0 + itemHeight)
					- (fontMetrics.bottom - fontMetrics.top) / 2
					- fontMetrics.top, paint);

			canvas.drawText("客队", getCenterX(left4, left5, "客队"), getCenterY(0,
					0 + itemHeight)
					- (fontMetrics.bottom - fontMetrics.top) / 2
					- fontMetrics.top, paint);

			canvas.drawText("胜负", getCenterX(left5, left6, "胜负"), getCenterY(0,
					0 + itemHeight)
					- (fontMetrics.bottom - fontMetrics.top) / 2
					- fontMetrics.top, paint);

			paint.setColor(0xffdadada);
			canvas.drawLine(0f, 0 + itemHeight - 1, screenWidth, 0 + itemHeight
					- 1, paint);
		} else {
			paint.setColor(0xff898989);
			canvas.drawText(name, getCenterX(0, screenWidth, name), getCenterY(
					0, 0 + itemHeight)
					- (fontMetrics.bottom - fontMetrics.top) / 2
					- fontMetrics.top, paint);

			paint.setColor(0xffdadada);
			canvas.drawLine(0f, 0 + itemHeight - 1, screenWidth, 0 + itemHeight
					- 1, paint);

			paint.setColor(0xff898989);
			canvas.drawText("赛事", getCenterX(left0, left1, "赛事"), getCenterY(
					0 + itemHeight, 0 + itemHeight + itemHeight)
					- (fontMetrics.bottom - fontMetrics.top) / 2
					- fontMetrics.top, paint);

			canvas.drawText("比赛时间", getCenterX(left1, left2, "比赛时间"), getCenterY(
					0 + itemHeight, 0 + itemHeight + itemHeight)
					- (fontMetrics.bottom - fontMetrics.top) / 2
					- fontMetrics.top, paint);

			canvas.drawText("主队", getCenterX(left2, left3, "主队"), getCenterY(0
					+ itemHeight, 0 + itemHeight + itemHeight)
					- (fontMetrics.bottom - fontMetrics.top) / 2
					- fontMetrics.top, paint);

			canvas.drawText("比分", getCenterX(left3, left4, "比分"), getCenterY(0
					+ itemHeight, 0 + itemHeight + itemHeight)
					- (fontMetrics.bottom - fontMetrics.top) / 2
					- fontMetrics.top, paint);

			canvas.drawText("客队", getCenterX(left4, left5, "客队"), getCenterY(0
					+ itemHeight, 0 + itemHeight + itemHeight)
					- (fontMetrics.bottom - fontMetrics.top) / 2
					- fontMetrics.top, paint);

			canvas.drawText("相隔", getCenterX(left5, left6, "相隔"), getCenterY(0
					+ itemHeight, 0 + itemHeight + itemHeight)
					- (fontMetrics.bottom - fontMetrics.top) / 2
					- fontMetrics.top, paint);

			paint.setColor(0xffdadada);
			canvas.drawLine(0f, 0 + itemHeight + itemHeight - 1, screenWidth,
					0 + itemHeight + itemHeight - 1, paint);

		}

		// Record rows start below the header, one itemHeight down for type 0 and two for other
		// types, plus itemHeight*i.
		if (type == 0)
		{
			for (int i = 0; i < itemCount; i++) {

				JcBetBriefingDataModel.Record record = records
						.get(i);

				paint.setColor(0xff404141);
				String s = record.SclassName.trim();
				canvas.drawText(s, getCenterX(left0, left1, s), getCenterY(
						0 + itemHeight + (itemHeight * i), 0 + itemHeight
								+ (itemHeight * i) + itemHeight)
						- (fontMetrics.bottom - fontMetrics.top) / 2
						- fontMetrics.top, paint);

				s = record.Time.trim();
				canvas.drawText(s, getCenterX(left1, left2, s), getCenterY(0
						+ itemHeight + (itemHeight * i), 0 + itemHeight
						+ (itemHeight * i) + itemHeight)
						- (fontMetrics.bottom - fontMetrics.top) / 2
						- fontMetrics.top, paint);

				s = record.HomeTeam.trim();

				
				// The subId check runs after the id check, so if both ids equal HomeTeamId,
				// subName is shown. The highlight color depends on id alone.
				if(record.HomeTeamId == this.id) {
					s = this.name;
				}
				
				if(record.HomeTeamId == subId) {
					s = this.subName;
				}
				
				if (this.id == record.HomeTeamId) {
					// The color stays set for this team cell until the score line resets it.
					paint.setColor(0xffd24c0a);
				}
				canvas.drawText(s, getCenterX(left2, left3, s), getCenterY(0
						+ itemHeight + (itemHeight * i), 0 + itemHeight
						+ (itemHeight * i) + itemHeight)
						- (fontMetrics.bottom - fontMetrics.top) / 2
						- fontMetrics.top, paint);

				paint.setColor(0xff404141);
				s = record.HomeScore + ":" + record.GuestScore;
				canvas.drawText(s, getCenterX(left3, left4, s), getCenterY(0
						+ itemHeight + (itemHeight * i), 0 + itemHeight
						+ (itemHeight * i) + itemHeight)
						- (fontMetrics.bottom - fontMetrics.top) / 2
						- fontMetrics.top, paint);
				
				s = record.GuestTeam.trim();
				if(record.GuestTeamId == this.id) {
					s = this.name;
				}
				
				if(record.GuestTeamId == subId) {
					s = this.subName;
				}
				if (this.id == record.GuestTeamId) {
					paint.setColor(0xffd24c0a);
				}
				canvas.drawText(s, getCenterX(left4, left5, s), getCenterY(0
						+ itemHeight + (itemHeight * i), 0 + itemHeight
						+ (itemHeight * i) + itemHeight)
						- (fontMetrics.bottom - fontMetrics.top) / 2
						- fontMetrics.top, paint);

				paint.setColor(0xff404141);
				String str = "平";
				// The result is read from id's side when id is the home team; otherwise it is read
				// from the guest side. For example, home id with a 2:1 score gives "胜", and 1:1
				// gives "平". Only "胜" gets the 0xffd24c0a color.
				if (this.id == record.HomeTeamId) {
					if(record.HomeScore > record.GuestScore) {
						str = "胜";
						paint.setColor(0xffd24c0a);
					}else if(record.HomeScore == record.GuestScore) {
						str = "平";
						paint.setColor(0xff404141);
					}else {
						str = "负";
						paint.setColor(0xff404141);
					}
				} else {
					if(record.GuestScore > record.HomeScore) {
						str = "胜";
						paint.setColor(0xffd24c0a);
					}else if(record.GuestScore == record.HomeScore) {
						str = "平";
						paint.setColor(0xff404141);
					}else {
						str = "负";
						paint.setColor(0xff404141);
					}
				}

				canvas.drawText(str, getCenterX(left5, left6, str), getCenterY(0
						+ itemHeight + (itemHeight * i), 0 + itemHeight
						+ (itemHeight * i) + itemHeight)
						- (fontMetrics.bottom - fontMetrics.top) / 2
						- fontMetrics.top, paint);

				paint.setColor(0xffdadada);
				// The rule sits on the last pixel of row i. For example, with itemHeight 96 and i
				// = 0, it is drawn at y = 96+96-1 = 191.
				canvas.drawLine(0f, 0+ itemHeight + (itemHeight * (i + 1)) - 1, screenWidth, 0+ itemHeight + (itemHeight * (i + 1)) - 1, paint);
			}
		} else {
			for (int i = 0; i < itemCount; i++) {

				JcBetBriefingDataModel.Record record = records
						.get(i);

				paint.setColor(0xff404141);
				String s = record.SclassName.trim();
				canvas.drawText(s, getCenterX(left0, left1, s), getCenterY(
						0 + itemHeight + itemHeight + (itemHeight * i), 0 + itemHeight + itemHeight
								+ (itemHeight * i) + itemHeight)
						- (fontMetrics.bottom - fontMetrics.top) / 2
						- fontMetrics.top, paint);

				s = record.Time.trim();
				canvas.drawText(s, getCenterX(left1, left2, s), getCenterY(0
						+ itemHeight + itemHeight + (itemHeight * i), 0 + itemHeight + itemHeight
						+ (itemHeight * i) + itemHeight)
						- (fontMetrics.bottom - fontMetrics.top) / 2
						- fontMetrics.top, paint);

				s = record.HomeTeam.trim();
				if(record.HomeTeamId == this.id) {
					s = this.name;
				}
				
				if(record.HomeTeamId == subId) {
					s = this.subName;
				}
				
				if (this.id == record.HomeTeamId) {
					paint.setColor(0xffd24c0a);
				}
				canvas.drawText(s, getCenterX(left2, left3, s), getCenterY(0
						+ itemHeight + itemHeight + (itemHeight * i), 0 + itemHeight + itemHeight
						+ (itemHeight * i) + itemHeight)
						- (fontMetrics.bottom - fontMetrics.top) / 2
						- fontMetrics.top, paint);

				paint.setColor(0xff404141);
				s = "VS";
				canvas.drawText(s, getCenterX(left3, left4, s), getCenterY(0
						+ itemHeight + itemHeight + (itemHeight * i), 0 + itemHeight + itemHeight
						+ (itemHeight * i) + itemHeight)
						- (fontMetrics.bottom - fontMetrics.top) / 2
						- fontMetrics.top, paint);
				
				s = record.GuestTeam.trim();
				
				if(record.GuestTeamId == this.id) {
					s = this.name;
				}
				
				if(record.GuestTeamId == subId) {
					s = this.subName;
				}
				if (this.id == record.GuestTeamId) {
					paint.setColor(0xffd24c0a);
				}
				canvas.drawText(s, getCenterX(left4, left5, s), getCenterY(0
						+ itemHeight + itemHeight + (itemHeight * i), 0 + itemHeight + itemHeight
						+ (itemHeight * i) + itemHeight)
						- (fontMetrics.bottom - fontMetrics.top) / 2
						- fontMetrics.top, paint);

				try {
					// Whole days from now to the record date, plus one. Long division truncates,
					// so the same day gives 0+1 = "1天", the next day "2天", and the previous day
					// "0天". A ParseException leaves s holding the guest team text.
					s = (format.parse(record.Time.trim()).getTime() - this.now.getTime()) / 24 / 3600 / 1000 + 1 + "天";//同一天算1天
				} catch (ParseException e) {
					e.printStackTrace();
				}
				paint.setColor(0xff404141);
				canvas.drawText(s, getCenterX(left5, left6, s), getCenterY(0
						+ itemHeight + itemHeight + (itemHeight * i), 0 + itemHeight + itemHeight
						+ (itemHeight * i) + itemHeight)
						- (fontMetrics.bottom - fontMetrics.top) / 2
						- fontMetrics.top, paint);

				paint.setColor(0xffdadada);
				canvas.drawLine(0f, 0+ itemHeight + itemHeight + (itemHeight * (i + 1)) - 1, screenWidth, 0+ itemHeight + itemHeight + (itemHeight * (i + 1)) - 1, paint);
			}

		}
	}

	/**
	 * Returns the left x that centers str between f_start and f_end, measured at paint's current
	 * text size. For example, a 60-pixel string in 150–396 starts at 150+123-30 = 243.
	 */
	private int getCenterX(float f_start, float f_end, String str) {

		float w = paint.measureText(str);

		return (int) (f_start + (f_end - f_start) / 2 - w / 2);
	}

	/**
	 * Returns the midpoint, truncated to int. onDraw adds the font offset on top of this to get a
	 * baseline.
	 */
	private int getCenterY(float f_start, float f_end) {

		return (int) (f_start + (f_end - f_start) / 2);
	}
}
