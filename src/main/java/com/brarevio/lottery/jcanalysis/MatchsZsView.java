/*
 * Draws a handicap-result table for match records on a Canvas, with no child views. It uses one
 * header row and two rows per match: the first row holds league, teams and full- and half-time
 * scores, and the second holds time, two odds and the handicap. The constructor sizes rows, text
 * and columns from the values of Common.GetD and Common.GetW, then fixes the view height from the
 * record count. onDraw shares one Paint across all cells and positions text through getCenterX and
 * getCenterY. A fifth column, spanning both rows of a match, shows 赢/走/输 from the side of the team
 * whose id was passed in.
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

import java.text.DecimalFormat;
import java.util.ArrayList;

public class MatchsZsView extends View {

	private Context context;
	private int id, type, subId;
	private String subName;
	private String name;
	private ArrayList<JcBetBriefingDataModel.Record> records;
	private LayoutInflater mInflater;
	Paint paint;
	Paint.FontMetricsInt fontMetrics;
	float density = 1.0f;
	/**
	 * Given in dp, and the constructor multiplies it by density once. For example, density 3 gives
	 * 72 pixels.
	 */
	int itemHeight = 24;
	int itemCount = 0;

	int screenWidth = 0;

	int left0, left1, left2, left3, left4, left5;
	/**
	 * Formats HomeWin and GuestWin with exactly two decimals.
	 */
	private DecimalFormat df = new DecimalFormat("0.00");
	
	public MatchsZsView(Context context, boolean isTableRowLeftAttachTop, String name, int id, String subName, int SubId, int type,
			String now, ArrayList<JcBetBriefingDataModel.Record> records) {
		super(context);
		this.context = context;
		this.name = name;
		this.id = id;
		this.subName = subName;
		this.subId = SubId;
		this.type = type;
		this.records = records;
		density = Common.GetD(context);
		screenWidth = Common.GetW(context);
		this.itemHeight = (int) (density * itemHeight);

		itemCount = records.size();

		paint = new Paint();
		paint.setTextSize(12 * density);
		paint.setAntiAlias(true);
		paint.setStrokeWidth(1);
		fontMetrics = paint.getFontMetricsInt();

		// Four equal columns share the width left after a 32dp last column. For example, width
		// 1080 and density 3 give w = (1080-96)/4 = 246, edges 0, 246, 492, 738, 984 and 1080.
		int w = (int) ((screenWidth - density * 32) / 4);

		left0 = 0;
		left1 = left0 + w;
		left2 = left1 + w;
		left3 = left2 + w;
		left4 = left3 + w;
		left5 = screenWidth;

		// one header row plus two rows per match
		this.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
				itemHeight * (itemCount * 2 + 1)));
	}

	protected void onDraw(Canvas canvas) {

		canvas.drawColor(Color.TRANSPARENT);

		paint.setColor(0xffdadada);
		canvas.drawLine(0f, 0, screenWidth, 0, paint);

		paint.setColor(0xff898989);
		canvas.drawText("赛事", getCenterX(left0, left1, "赛事"), getCenterY(
				0, 0 + itemHeight)
				- (fontMetrics.bottom - fontMetrics.top) / 2
				- fontMetrics.top, paint);

		canvas.drawText("主队", getCenterX(left1, left2, "主队"), getCenterY(0,
				0 + itemHeight)
				- (fontMetrics.bottom - fontMetrics.top) / 2
				- fontMetrics.top, paint);

		canvas.drawText("比分", getCenterX(left2, left3, "比分"), getCenterY(0,
				0 + itemHeight)
				- (fontMetrics.bottom - fontMetrics.top) / 2
				- fontMetrics.top, paint);

		canvas.drawText("客队", getCenterX(left3, left4, "客队"), getCenterY(0,
				0 + itemHeight)
				- (fontMetrics.bottom - fontMetrics.top) / 2
				- fontMetrics.top, paint);

		canvas.drawText("盘路", getCenterX(left4, left5, "盘路"), getCenterY(0,
				0 + itemHeight)
				- (fontMetrics.bottom - fontMetrics.top) / 2
				- fontMetrics.top, paint);

		paint.setColor(0xffdadada);
		canvas.drawLine(0f, 0 + itemHeight, screenWidth, 0 + itemHeight, paint);

		// Match i covers y from itemHeight*(1+2i) to itemHeight*(3+2i). With itemHeight 72, match
		// 0 uses 72–144 for its first row and 144–216 for its second.
		for (int i = 0; i < itemCount; i++) {

			JcBetBriefingDataModel.Record record = records
					.get(i);

			paint.setColor(0xff404141);
			String s = record.SclassName.trim();
			canvas.drawText(s, getCenterX(left0, left1, s), getCenterY(
					0 + itemHeight + (itemHeight * 2 * i), 0 + itemHeight
							+ (itemHeight * 2 * i) + itemHeight)
					- (fontMetrics.bottom - fontMetrics.top) / 2
					- fontMetrics.top, paint);

			s = record.HomeTeam.trim();
			
			if(record.HomeTeamId == this.id) {
				s = this.name;
			}
			
			if(record.HomeTeamId == subId) {
				s = this.subName;
			}
			
			canvas.drawText(s, getCenterX(left1, left2, s), getCenterY(0
					+ itemHeight + (itemHeight * 2 * i), 0 + itemHeight
					+ (itemHeight * 2 * i) + itemHeight)
					- (fontMetrics.bottom - fontMetrics.top) / 2
					- fontMetrics.top, paint);

			// full-time score ends at the column center, half-time score starts there
			paint.setColor(0xff404141);
			s = record.HomeScore +":"+ record.GuestScore;
			canvas.drawText(s, (int) (left2 + (left3 - left2) / 2 - paint.measureText(s)), getCenterY(0
					+ itemHeight + (itemHeight * 2 * i), 0 + itemHeight
					+ (itemHeight * 2 * i) + itemHeight)
					- (fontMetrics.bottom - fontMetrics.top) / 2
					- fontMetrics.top, paint);

			paint.setColor(0xff898989);
			s = "(" +record.HomeHalfScore +":"+record.GuestHalfScore + ")";
			canvas.drawText(s, left2 + (left3 - left2) / 2, getCenterY(0
					+ itemHeight + (itemHeight * 2 * i), 0 + itemHeight
					+ (itemHeight * 2 * i) + itemHeight)
					- (fontMetrics.bottom - fontMetrics.top) / 2
					- fontMetrics.top, paint);
			
			paint.setColor(0xff404141);
			s = record.GuestTeam.trim();
			
			if(record.GuestTeamId == this.id) {
				s = this.name;
			}
			
			if(record.GuestTeamId == subId) {
				s = this.subName;
			}
			canvas.drawText(s, getCenterX(left3, left4, s), getCenterY(0
					+ itemHeight + (itemHeight * 2 * i), 0 + itemHeight
					+ (itemHeight * 2 * i) + itemHeight)
					- (fontMetrics.bottom - fontMetrics.top) / 2
					- fontMetrics.top, paint);

			paint.setColor(0xff404141);
			
			s = record.Time.trim();
			canvas.drawText(s, getCenterX(left0, left1, s), getCenterY(0
					+ itemHeight + (itemHeight * 2 * i) + itemHeight, 0 + itemHeight
					+ (itemHeight * 2 * i) + itemHeight + itemHeight)
					- (fontMetrics.bottom - fontMetrics.top) / 2
					- fontMetrics.top, paint);
			
			s = "走";
			// Odds and the handicap result are drawn only when both HomeWin and GuestWin are
			// non-zero. Otherwise all three odds cells show "-".
			if(record.HomeWin != 0 && record.GuestWin != 0) {
				s = this.df.format(record.HomeWin);
				
				canvas.drawText(s, getCenterX(left1, left2, s), getCenterY(0
						+ itemHeight + (itemHeight * 2 * i) + itemHeight, 0 + itemHeight
						+ (itemHeight * 2 * i) + itemHeight + itemHeight)
						- (fontMetrics.bottom - fontMetrics.top) / 2
						- fontMetrics.top, paint);
				
				// Goal is scaled by 100 and truncated to int before OddsChangeAdapter.getText is
				// called; for example, 0.25 becomes 25.
				s = OddsChangeAdapter.getText((int)(record.Goal * 100));
				canvas.drawText(s, getCenterX(left2, left3, s), getCenterY(0
						+ itemHeight + (itemHeight * 2 * i) + itemHeight, 0 + itemHeight
						+ (itemHeight * 2 * i) + itemHeight + itemHeight)
						- (fontMetrics.bottom - fontMetrics.top) / 2
						- fontMetrics.top, paint);
				
				s = this.df.format(record.GuestWin);
				canvas.drawText(s, getCenterX(left3, left4, s), getCenterY(0
						+ itemHeight + (itemHeight * 2 * i) + itemHeight, 0 + itemHeight
						+ (itemHeight * 2 * i) + itemHeight + itemHeight)
						- (fontMetrics.bottom - fontMetrics.top) / 2
						- fontMetrics.top, paint);
				// s keeps "-" when id equals neither team id, and paint keeps its previous color.
				s = "-";
				if(record.HomeTeamId == this.id) {
					// The goal difference is compared with Goal. For example, 2:1 with Goal 0.5
					// gives 1 > 0.5, so "赢"; 2:1 with Goal 1 gives "走"; and 1:1 with Goal 0.5
					// gives "输".
					if(record.HomeScore - record.GuestScore > record.Goal) {
						s = "赢";
						paint.setColor(0xffd24c0a);
					}else if(record.HomeScore - record.GuestScore == record.Goal) {
						s = "走";
						paint.setColor(0xff429a12);
					}else {
						s = "输";
						paint.setColor(0xff0a6dd2);
					}
				}
				
				// The same comparison is used from the guest's side, so each outcome is the
				// reverse of the home case.
				if(record.GuestTeamId == this.id) {
					if(record.HomeScore - record.GuestScore > record.Goal) {
						s = "输";
						paint.setColor(0xff0a6dd2);
					}else if(record.HomeScore - record.GuestScore == record.Goal) {
						s = "走";
						paint.setColor(0xff429a12);
					}else {
						s = "赢";
						paint.setColor(0xffd24c0a);
					}
				}
				
			}else {
				// This branch ends with s = "-", which is also what the result column below draws.
				s = "-";
				canvas.drawText(s, getCenterX(left1, left2, s), getCenterY(0
						+ itemHeight + (itemHeight * 2 * i) + itemHeight, 0 + itemHeight
						+ (itemHeight * 2 * i) + itemHeight + itemHeight)
						- (fontMetrics.bottom - fontMetrics.top) / 2
						- fontMetrics.top, paint);
				
				canvas.drawText(s, getCenterX(left2, left3, s), getCenterY(0
						+ itemHeight + (itemHeight * 2 * i) + itemHeight, 0 + itemHeight
						+ (itemHeight * 2 * i) + itemHeight + itemHeight)
						- (fontMetrics.bottom - fontMetrics.top) / 2
						- fontMetrics.top, paint);
				
				canvas.drawText(s, getCenterX(left3, left4, s), getCenterY(0
						+ itemHeight + (itemHeight * 2 * i) + itemHeight, 0 + itemHeight
						+ (itemHeight * 2 * i) + itemHeight + itemHeight)
						- (fontMetrics.bottom - fontMetrics.top) / 2
						- fontMetrics.top, paint);
			}
			
			// the result spans both rows of the match
			canvas.drawText(s, getCenterX(left4, left5, s), getCenterY(0
					+ itemHeight + (itemHeight * 2 * i), 0 + itemHeight
					+ (itemHeight * 2 * i) + itemHeight + itemHeight)
					- (fontMetrics.bottom - fontMetrics.top) / 2
					- fontMetrics.top, paint);

			paint.setColor(0xffdadada);
			// The rule sits on the last pixel of the match's second row. With itemHeight 72 and i
			// = 0, it is drawn at y = 72+144-1 = 215.
			canvas.drawLine(0f, 0+ itemHeight + (itemHeight * 2 * (i + 1)) - 1, screenWidth, 0+ itemHeight + (itemHeight * 2 * (i + 1)) - 1, paint);
		}
	}

	/**
	 * Returns the left x that centers str between f_start and f_end, using paint's current text
	 * size.
	 */
	private int getCenterX(float f_start, float f_end, String str) {

		float w = paint.measureText(str);

		return (int) (f_start + (f_end - f_start) / 2 - w / 2);
	}

	/**
	 * Returns the midpoint of f_start and f_end, truncated to int. Callers subtract the font
	 * offsets from it to get a baseline.
	 */
	private int getCenterY(float f_start, float f_end) {

		return (int) (f_start + (f_end - f_start) / 2);
	}
}
