/*
 * Binds an expandable list where each group is a header string and each child is an
 * ArticleSummaryModel row showing league, issue, match time, teams, match status and percentage
 * bars. getChildView fills a recycled row through a ViewHolder, then picks a bar-drawing method by
 * gameModel.gameCode: initJZ, initJZFA, initJZFO, or initJL for any other code. Match status
 * compares the row's parsed time with the shared now field, which starts as the construction time
 * and is replaced by setDate. Call setDate before the rows are drawn if status should follow that
 * clock. Tapping a row opens ArticleGroupActivity with the row's issue and the game code.
 */
package com.brarevio.lottery.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brarevio.lottery.model.ArticleSummaryModel;
import com.brarevio.lottery.model.GameModel;
import com.brarevio.lottery.model.ProportionModel;
import com.brarevio.lottery.uitl.Common;
import com.brarevio.lottery.uitl.TimeHelper;
import com.brarevio.lotteryman.ArticleGroupActivity;
import com.brarevio.lotteryman.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.Date;

public class SummaryListAdapter extends BaseExpandableListAdapter {
	private LayoutInflater mInflater;
	private Context context;
	/**
	 * group and child are parallel lists: child.get(i) holds the rows under header group.get(i).
	 * Both must have the same length, or getChildrenCount and getChild throw
	 * IndexOutOfBoundsException for the unmatched group.
	 */
	private ArrayList<String> group = new ArrayList<String>();
	private ArrayList<ArrayList<ArticleSummaryModel>> child = new ArrayList<ArrayList<ArticleSummaryModel>>();
	public GameModel gameModel;
	/**
	 * Reference clock for the not-started and in-progress status. It holds the adapter's creation
	 * time until setDate overwrites it.
	 */
	public Date now = new Date();
	private int colorRed = 0;
	private int colorGray = 0;
	private int colorLightGray = 0;
	private int colorBlack = 0;

	/**
	 * Stores the caller's lists by reference, not copies, so later changes to them show up once
	 * the list is redrawn. The colors are resolved once here so that binding does not look them up
	 * again.
	 */
	public SummaryListAdapter(Context context, GameModel gameModel,
			ArrayList<String> group,
			ArrayList<ArrayList<ArticleSummaryModel>> child) {
		this.context = context;
		mInflater = LayoutInflater.from(context);
		this.group = group;
		this.child = child;
		this.gameModel = gameModel;

		colorRed = context.getResources().getColor(R.color.second_theme_color);
		colorGray = context.getResources().getColor(R.color.color_gray_898989);
		colorBlack = context.getResources().getColor(R.color.color_balck_404141);
		colorLightGray = context.getResources().getColor(R.color.color_gray_cccccc);
	}

	/**
	 * Holds the view lookups for one inflated child row. It is stored as the row's tag so that a
	 * recycled row skips findViewById.
	 */
	private class ViewHolder {
		public View articleGroupTopLv;
		public TextView leagueTv;
		public TextView issueTv;
		public TextView timeTv;
		public TextView resultTv;
		public TextView recommendCountTv;
		public TextView statusTv;
		public TextView hostTv;
		public TextView concedeTv1;
		public TextView guestTv;
		public TextView concedeTv2;
		public TextView lanzhuTv;
		public LinearLayout jfView2;
		public LinearLayout hLv6;
		public LinearLayout hLv7;
		public LinearLayout hLv8;
		public TextView hTv6;
		public TextView hTv7;
		public TextView hTv8;
		public TextView hTv61;
		public TextView hTv71;
		public TextView hTv81;
		public View hLine6;
		public View hLine7;
		public View hLine8;
		public View isOverTagLv;
		public View line2;
		public View line5;
	}

	private class GroupViewHolder {
		public TextView dateTv;
		public ImageView jtIv;
	}

	@Override
	public Object getChild(int groupPosition, int childPosition) {
		return child.get(groupPosition).get(childPosition);
	}

	@Override
	public long getChildId(int groupPosition, int childPosition) {
		// The id is only the position inside its group, so two groups share ids; hasStableIds
		// returning false matches this.
		return childPosition;
	}

	@Override
	public View getChildView(int groupPosition, int childPosition,
			boolean isLastChild, View convertView, ViewGroup parent) {
		ViewHolder holder;
		// A null convertView means a fresh row: inflate it, resolve every child view once and
		// attach the holder. Otherwise the holder from an earlier bind is reused.
		if (convertView == null) {
			holder = new ViewHolder();
			convertView = mInflater.inflate(R.layout.item_summary_list, null);
			holder.articleGroupTopLv = (View) convertView
					.findViewById(R.id.articleGroupTopLv);
			holder.leagueTv = (TextView) convertView
					.findViewById(R.id.leagueTv);
			holder.issueTv = (TextView) convertView.findViewById(R.id.issueTv);
			holder.timeTv = (TextView) convertView.findViewById(R.id.timeTv);
			holder.resultTv = (TextView) convertView
					.findViewById(R.id.resultTv);
			holder.recommendCountTv = (TextView) convertView
					.findViewById(R.id.recommendCountTv);
			holder.statusTv = (TextView) convertView.findViewById(R.id.statusTv);
			holder.hostTv = (TextView) convertView.findViewById(R.id.hostTv);// 主队
			holder.concedeTv1 = (TextView) convertView
					.findViewById(R.id.concedeTv1);
			holder.guestTv = (TextView) convertView.findViewById(R.id.guestTv);// 客队
			holder.concedeTv2 = (TextView) convertView
					.findViewById(R.id.concedeTv2);
			holder.lanzhuTv = (TextView) convertView
					.findViewById(R.id.lanzhuTv);
			holder.jfView2 = (LinearLayout) convertView
					.findViewById(R.id.jfView2);
			holder.hLv6 = (LinearLayout) convertView.findViewById(R.id.hLv6);
			holder.hLv7 = (LinearLayout) convertView.findViewById(R.id.hLv7);
			holder.hLv8 = (LinearLayout) convertView.findViewById(R.id.hLv8);
			holder.hTv6 = (TextView) convertView.findViewById(R.id.hTv6);
			holder.hTv7 = (TextView) convertView.findViewById(R.id.hTv7);
			holder.hTv8 = (TextView) convertView.findViewById(R.id.hTv8);
			holder.hTv61 = (TextView) convertView.findViewById(R.id.hTv61);
			holder.hTv71 = (TextView) convertView.findViewById(R.id.hTv71);
			holder.hTv81 = (TextView) convertView.findViewById(R.id.hTv81);
			holder.hLine6 = (View) convertView.findViewById(R.id.hLine6);
			holder.hLine7 = (View) convertView.findViewById(R.id.hLine7);
			holder.hLine8 = (View) convertView.findViewById(R.id.hLine8);
			holder.isOverTagLv = (View) convertView
					.findViewById(R.id.isOverTagLv);
			holder.line2 = (View) convertView.findViewById(R.id.line2);
			holder.line5 = (View) convertView.findViewById(R.id.line5);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		// The row fields are read from the same nested lists that getChildrenCount sizes, so
		// positions coming from the list are always in range.
		final ArticleSummaryModel article = child.get(groupPosition).get(
				childPosition);

		holder.leagueTv.setText(article.leaguename);
		holder.issueTv.setText(article.issueshort);

		// The "T" separator is replaced before parsing. Parsing uses the full "yyyy-MM-dd
		// HH:mm:ss" text, and the label is then cut from after the first "-" to before the last
		// ":". "yyyy-MM-dd HH:mm:ss" becomes "MM-dd HH:mm", dropping the year and seconds.
		String timeStr = article.matchtime.replace("T", " ");
		Date time = TimeHelper.CommonStrToDate(timeStr, "yyyy-MM-dd HH:mm:ss");
		timeStr = timeStr.substring(timeStr.indexOf("-") + 1, timeStr
				.lastIndexOf(":"));
		holder.timeTv.setText(timeStr);

		// A non-empty fullscore marks the match as finished (已结束). The score is shown and the
		// recommendation badge is hidden.
		if(article.fullscore != null && article.fullscore.length()>0){
			holder.resultTv.setVisibility(View.VISIBLE);
			holder.resultTv.setText(article.fullscore);
			holder.statusTv.setText("已结束");
			holder.recommendCountTv.setVisibility(View.GONE);
		}else
		{
			holder.resultTv.setVisibility(View.GONE);
			// dur is now minus match time in milliseconds. A negative value means the match time
			// is still ahead (未开场); zero or more means in progress (进行中).
			long dur = now.getTime() - time.getTime();
			if(dur<0){
				holder.statusTv.setText("未开场");
			}
			else
			{
				holder.statusTv.setText("进行中");
			}
			holder.recommendCountTv.setVisibility(View.VISIBLE);
			// A positive count shows "N位达人推荐" on the red rounded background. Zero or less shows
			// 暂无推荐 in gray.
			if(article.count > 0){
				holder.recommendCountTv.setText(article.count+"位达人推荐");
				holder.recommendCountTv.setTextColor(context.getResources().getColor(R.color.second_theme_color));
				holder.recommendCountTv.setBackgroundResource(R.drawable.shape_square_box_radius_red_180);
			}else
			{
				holder.recommendCountTv.setText("暂无推荐");
				holder.recommendCountTv.setTextColor(context.getResources().getColor(R.color.color_gray_898989));
				holder.recommendCountTv.setBackgroundResource(R.drawable.shape_square_box_radius_gray_180);
			}
		}
		
		// Visibility is set in both branches so that a recycled row does not keep the previous
		// article's tag.
		if (article.isDivide) {
			holder.isOverTagLv.setVisibility(View.VISIBLE);
		} else {
			holder.isOverTagLv.setVisibility(View.GONE);
		}

		// gameCode decides which team goes in which label, how the handicap text is drawn, and
		// which init method draws the bars.
		if (gameModel.gameCode.equals("Sporttrey305")) {
			holder.hostTv.setText(article.hometeam);
			holder.guestTv.setText(article.guestteam);
			// If concede is null or not numeric, the exception is caught and both handicap labels
			// are cleared.
			try {
				float con = Float.parseFloat(article.concede);
				// A positive handicap gets an explicit plus sign and the theme color, so "1.5"
				// shows "(+1.5)". Zero or negative values show as-is in green, so "-1" shows
				// "(-1)".
				if (con > 0) {
					holder.concedeTv1.setText("(+" + article.concede + ")");
					int color = context.getResources().getColor(R.color.second_theme_color);
					holder.concedeTv1.setTextColor(color);
				} else {
					holder.concedeTv1.setText("(" + article.concede + ")");
					int color = context.getResources().getColor(R.color.color_green_429a12);
					holder.concedeTv1.setTextColor(color);
				}
				holder.concedeTv2.setText("");
			} catch (Exception ex) {
				ex.printStackTrace();
				holder.concedeTv1.setText("");
				holder.concedeTv2.setText("");
			}
			initJZ(holder, article.fullscore, article.concede, article.proportion);
		} else if (gameModel.gameCode.equals("FootballAsian")) {
			holder.hostTv.setText(article.hometeam);
			holder.guestTv.setText(article.guestteam);
			try {
				float con = Float.parseFloat(article.concede);
				if (con > 0) {
					holder.concedeTv1.setText("(+" + article.concede + ")");
					int color = context.getResources().getColor(R.color.second_theme_color);
					holder.concedeTv1.setTextColor(color);
				} else {
					holder.concedeTv1.setText("(" + article.concede + ")");
					int color = context.getResources().getColor(R.color.color_green_429a12);
					holder.concedeTv1.setTextColor(color);
				}
				holder.concedeTv2.setText("");
			} catch (Exception ex) {
				ex.printStackTrace();
			}
			// Both handicap labels are cleared after the try block whatever it set, so
			// FootballAsian rows show no handicap beside the team names. initJZFA puts the concede
			// text into hTv7 instead.
			holder.concedeTv1.setText("");
			holder.concedeTv2.setText("");
			initJZFA(holder, article.fullscore, article.concede, article.proportion);
		} else if (gameModel.gameCode.equals("FootballOverdown")) {
			holder.hostTv.setText(article.hometeam);
			holder.guestTv.setText(article.guestteam);
			try {
				float con = Float.parseFloat(article.concede);
				if (con > 0) {
					holder.concedeTv1.setText("(+" + article.concede + ")");
					int color = context.getResources().getColor(R.color.second_theme_color);
					holder.concedeTv1.setTextColor(color);
				} else {
					holder.concedeTv1.setText("(" + article.concede + ")");
					int color = context.getResources().getColor(R.color.color_green_429a12);
					holder.concedeTv1.setTextColor(color);
				}
				holder.concedeTv2.setText("");
			} catch (Exception ex) {
				ex.printStackTrace();
			}
			// As in the FootballAsian branch, the labels end up empty, and initJZFO shows concede
			// in hTv7.
			holder.concedeTv1.setText("");
			holder.concedeTv2.setText("");
			initJZFO(holder, article.fullscore, article.concede, article.proportion);
		} 
		else {
			// For every other code the labels are swapped: hostTv shows guestteam and guestTv
			// shows hometeam.
			holder.hostTv.setText(article.guestteam);
			holder.guestTv.setText(article.hometeam);
			holder.lanzhuTv.setVisibility(View.VISIBLE);
			initJL(holder, article.fullscore, article.concede,
					article.proportion);
		}

		// A new listener is attached on every bind so that a recycled row opens the article it
		// currently shows, not the one it was first inflated for.
		convertView.setOnClickListener(new View.OnClickListener() {
			@Override
			@SensorsDataInstrumented
			public void onClick(View v) {
				Intent i = new Intent();
				i.setClass(context, ArticleGroupActivity.class);
				i.putExtra("issue", article.issue);
				i.putExtra("gameName", gameModel.gameCode);
				Common.toActivity(context, i);
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
			}
		});

		return convertView;
	}

	@Override
	public int getChildrenCount(int groupPosition) {
		// Throws IndexOutOfBoundsException if child has fewer entries than group.
		return child.get(groupPosition).size();
	}

	@Override
	public Object getGroup(int groupPosition) {
		return group.get(groupPosition);
	}

	@Override
	public int getGroupCount() {
		return group.size();
	}

	@Override
	public long getGroupId(int groupPosition) {
		return groupPosition;
	}

	/**
	 * Same recycling pattern as the child rows, using GroupViewHolder as the tag.
	 */
	@Override
	public View getGroupView(int groupPosition, boolean isExpanded,
			View convertView, ViewGroup parent) {
		GroupViewHolder holder;
		if (convertView == null) {
			holder = new GroupViewHolder();
			convertView = mInflater.inflate(R.layout.item_summary_list_top,
					null);

			holder.dateTv = (TextView) convertView.findViewById(R.id.dateTv);
			holder.jtIv = (ImageView) convertView.findViewById(R.id.jtIv);
			convertView.setTag(holder);
		} else {
			holder = (GroupViewHolder) convertView.getTag();
		}

		String time = group.get(groupPosition);
		holder.dateTv.setText(time);

		// The arrow follows the expansion state passed in, so it is refreshed on every rebind.
		if (isExpanded) {
			holder.jtIv.setImageResource(R.drawable.up);
		} else {
			holder.jtIv.setImageResource(R.drawable.down);
		}
		return convertView;
	}

	@Override
	public boolean hasStableIds() {
		return false;
	}

	@Override
	public boolean isChildSelectable(int groupPosition, int childPosition) {
		return true;
	}
	
	/**
	 * Expects "date T time . fraction" text. Everything from the last "." on is dropped, then "T"
	 * becomes a space. Input with no "." makes lastIndexOf return -1, and substring(0, -1) throws
	 * StringIndexOutOfBoundsException.
	 */
	public void setDate(String dateStr){
		dateStr = dateStr.substring(0,dateStr.lastIndexOf("."));
		dateStr = dateStr.replace("T", " ");
		// After parsing, 8*60*60*1000 = 28,800,000 ms is added, which moves now eight hours
		// forward.
		now = TimeHelper.CommonStrToDate(dateStr, "yyyy-MM-dd HH:mm:ss");
		//时间加八小时
		now = new Date(now.getTime() + 8*60*60*1000);
	}

	/**
	 * Draws three proportion bars from proportion.numberdic, using key "3" for the hTv6/hLv6 bar,
	 * "1" for hTv7/hLv7 and "0" for hTv8/hLv8. fullScore and concede are not read.
	 */
	public void initJZ(ViewHolder holder, String fullScore, String concede,
			ProportionModel proportion) {
		// With no proportions the whole bar block is hidden and no widths are touched.
		if(proportion == null || proportion.numberdic == null ||  proportion.numberdic.size() <= 0){
			holder.jfView2.setVisibility(View.GONE);
			return;
		}
		
		holder.jfView2.setVisibility(View.VISIBLE);

		float v = 0;
		String vs = "0%";
		float p = 0;
		String ps = "0%";
		float b = 0;
		String bs = "0%";
		// Missing keys keep "0%" and width factor 0. One try covers all three parses, so a bad
		// value stops the later keys: for a key that fails to parse, the raw text is still shown
		// but its bar stays at the minimum width.
		try {
			if (proportion.numberdic.containsKey("3")) {
				vs = proportion.numberdic.get("3");
				v = Float.parseFloat(vs.replace("%", "")) / 100;
			}
			if (proportion.numberdic.containsKey("1")) {
				ps = proportion.numberdic.get("1");
				p = Float.parseFloat(ps.replace("%", "")) / 100;
			}
			if (proportion.numberdic.containsKey("0")) {
				bs = proportion.numberdic.get("0");
				b = Float.parseFloat(bs.replace("%", "")) / 100;
			}
		} catch (Exception ex) {
			ex.printStackTrace();
		}

		holder.hTv6.setText(vs);
		holder.hTv7.setText(ps);
		holder.hTv8.setText(bs);

		// The bars are sized against Common.GetW minus ten times Common.GetD, both from the
		// context.
		int maxW = (int) (Common.GetW(context) - 10 * Common.GetD(context));
		// view6
		ViewGroup.LayoutParams lp = holder.hLv6.getLayoutParams();
		// Each bar is 15% of maxW plus up to about 55% scaled by its share. A value of "40%" gives
		// 0.15 + 0.4 × 0.55 = 0.37 of maxW, and 100% gives about 0.70.
		lp.width = (int) ((0.15f + v * 0.54999995f) * maxW);
		holder.hLv6.setLayoutParams(lp);
		// view7
		lp = holder.hLv7.getLayoutParams();
		lp.width = (int) ((0.15f + p * 0.54999995f) * maxW);
		holder.hLv7.setLayoutParams(lp);
		// view8
		lp = holder.hLv8.getLayoutParams();
		lp.width = (int) ((0.15f + b * 0.54999995f) * maxW);
		holder.hLv8.setLayoutParams(lp);
	}

	/**
	 * Two-bar version: key "0" goes to the hTv8/hLv8 bar and key "3" to hTv6/hLv6. The middle text
	 * shows the handicap string and the middle bar is hidden.
	 */
	public void initJZFA(ViewHolder holder, String fullScore, String concede,
			ProportionModel proportion) {
		
		if(proportion == null || proportion.numberdic == null ||  proportion.numberdic.size() <= 0){
			holder.jfView2.setVisibility(View.GONE);
			return;
		}
		
		holder.jfView2.setVisibility(View.VISIBLE);

		float v = 0;
		String vs = "0%";
		float b = 0;
		String bs = "0%";
		try {
			if (proportion.numberdic.containsKey("0")) {
				bs = proportion.numberdic.get("0");
				b = Float.parseFloat(bs.replace("%", "")) / 100;
			}

			if (proportion.numberdic.containsKey("3")) {
				vs = proportion.numberdic.get("3");
				v = Float.parseFloat(vs.replace("%", "")) / 100;
			}
		} catch (Exception ex) {
			ex.printStackTrace();
		}

		holder.hTv8.setText(bs);
		// concede is shown as given, so a null concede gives an empty label.
		holder.hTv7.setText(concede);
		holder.hTv6.setText(vs);

		int maxW = (int) (Common.GetW(context) - 10 * Common.GetD(context));
		// view8
		ViewGroup.LayoutParams lp = holder.hLv8.getLayoutParams();
		// With only two bars, each spans 15% plus up to 70% of maxW. "50%" gives 0.15 + 0.35 =
		// 0.50 of maxW.
		lp.width = (int) ((0.15f + b * 0.7f) * maxW);
		holder.hLv8.setLayoutParams(lp);
		holder.hLv7.setVisibility(View.GONE);
		// view6
		lp = holder.hLv6.getLayoutParams();
		lp.width = (int) ((0.15f + v * 0.7f) * maxW);
		holder.hLv6.setLayoutParams(lp);
	}

	/**
	 * Like initJZFA, but keys "2" and "1" feed the upper and lower bars, and their labels are set
	 * to 大球 and 小球.
	 */
	public void initJZFO(ViewHolder holder, String fullScore, String concede,
			ProportionModel proportion) {
		if(proportion == null || proportion.numberdic == null ||  proportion.numberdic.size() <= 0){
			holder.jfView2.setVisibility(View.GONE);
			return;
		}
		
		holder.jfView2.setVisibility(View.VISIBLE);

		float v = 0;
		String vs = "0%";
		float b = 0;
		String bs = "0%";
		try {
			if (proportion.numberdic.containsKey("2")) {
				vs = proportion.numberdic.get("2");
				v = Float.parseFloat(vs.replace("%", "")) / 100;
			}

			if (proportion.numberdic.containsKey("1")) {
				bs = proportion.numberdic.get("1");
				b = Float.parseFloat(bs.replace("%", "")) / 100;
			}
		} catch (Exception ex) {
			ex.printStackTrace();
		}

		holder.hTv8.setText(bs);
		holder.hTv7.setText(concede);
		holder.hTv6.setText(vs);
		holder.hTv61.setText("大球");
		holder.hTv81.setText("小球");

		int maxW = (int) (Common.GetW(context) - 10 * Common.GetD(context));
		// view6
		ViewGroup.LayoutParams lp = holder.hLv6.getLayoutParams();
		lp.width = (int) ((0.15f + v * 0.7f) * maxW);
		holder.hLv6.setLayoutParams(lp);
		holder.hLv7.setVisibility(View.GONE);
		// view8
		lp = holder.hLv8.getLayoutParams();
		lp.width = (int) ((0.15f + b * 0.7f) * maxW);
		holder.hLv8.setLayoutParams(lp);
	}

	/**
	 * Used for every game code not handled earlier in getChildView. It only draws bars for
	 * Sporttrey306/307 and Sporttrey309; for other codes it just makes jfView2 visible.
	 */
	public void initJL(ViewHolder holder, String fullScore, String concede,
			ProportionModel proportion) {

		if(proportion == null || proportion.numberdic == null ||  proportion.numberdic.size() <= 0){
			holder.jfView2.setVisibility(View.GONE);
			return;
		}
		
		holder.jfView2.setVisibility(View.VISIBLE);

		// isBD and isDX are tested in that order, and no code satisfies both, so at most one
		// branch runs.
		boolean isBD = gameModel.gameCode.equals("Sporttrey307")
				|| gameModel.gameCode.equals("Sporttrey306");

		boolean isDX = gameModel.gameCode.equals("Sporttrey309");
				
				
		// win / lose
		if (isBD) {
			// handicap shown next to the team name
			if (gameModel.gameCode.equals("Sporttrey306")) {
				// Only Sporttrey306 shows a handicap, and it goes into concedeTv2 (the label after
				// guestTv), using the same plus-sign and color rule as getChildView. An unparsable
				// or null concede clears both labels.
				try {
					float con = Float.parseFloat(concede);
					if (con > 0) {
						holder.concedeTv2.setText("(+" + concede + ")");
						int color  = context.getResources().getColor(
								R.color.second_theme_color);
						holder.concedeTv2.setTextColor(color);
					} else {
						holder.concedeTv2.setText("(" + concede + ")");
						int color  = context.getResources().getColor(
								R.color.color_green_429a12);
						holder.concedeTv2.setTextColor(color);
					}

					holder.concedeTv1.setText("");
				} catch (Exception ex) {
					ex.printStackTrace();
					holder.concedeTv1.setText("");
					holder.concedeTv2.setText("");
				}
			}

			float v = 0;
			String vs = "0%";
			float p = 0;
			String ps = "0%";

			// Key "0" feeds the upper bar, labeled 负, and key "3" the lower bar, labeled 胜. The
			// same abort-on-first-bad-value rule as initJZ applies.
			try {
				if (proportion.numberdic.containsKey("0")) {
					vs = proportion.numberdic.get("0");
					v = Float.parseFloat(vs.replace("%", "")) / 100;
				}

				if (proportion.numberdic.containsKey("3")) {
					ps = proportion.numberdic.get("3");
					p = Float.parseFloat(ps.replace("%", "")) / 100;
				}
			} catch (Exception ex) {
				ex.printStackTrace();
			}

			holder.hTv6.setText(vs);
			holder.hTv7.setText(concede);
			holder.hTv8.setText(ps);
			holder.hTv61.setText("负");
			holder.hTv81.setText("胜");

			int maxW = (int) (Common.GetW(context) - 10 * Common.GetD(context));
			// view6
			ViewGroup.LayoutParams lp = holder.hLv6.getLayoutParams();
			// These bars use a 20% base plus up to 60%, so both ends still span 0.2 to 0.8 of
			// maxW. "25%" gives 0.2 + 0.15 = 0.35 of maxW.
			lp.width = (int) ((0.2f + v * 0.6f) * maxW);
			holder.hLv6.setLayoutParams(lp);
			holder.hLv7.setVisibility(View.GONE);
			// view8
			lp = holder.hLv8.getLayoutParams();
			lp.width = (int) ((0.2f + p * 0.6f) * maxW);
			holder.hLv8.setLayoutParams(lp);

			// The bar and text colors are set on every bind: blue for the upper bar, the theme
			// color for the lower one.
			holder.hLine6.setBackgroundColor(context.getResources()
					.getColor(R.color.color_blue_1385FF));
			holder.hTv6.setTextColor(context.getResources().getColor(
					R.color.color_blue_1385FF));
			holder.hTv61.setTextColor(context.getResources().getColor(
					R.color.color_blue_1385FF));
			holder.hLine8.setBackgroundColor(context.getResources()
					.getColor(R.color.second_theme_color));
			holder.hTv8.setTextColor(context.getResources().getColor(
					R.color.second_theme_color));
			holder.hTv81.setTextColor(context.getResources().getColor(
					R.color.second_theme_color));
		} // big / small points
		else if(isDX){
			// The text and width use the same key for each bar: the hTv6/hLv6 bar comes from key
			// "1" (variable p) and the hTv8/hLv8 bar from key "2" (variable v). Labels are 大分 and
			// 小分.
			float v = 0;
			String vs = "0%";
			float p = 0;
			String ps = "0%";

			try {
				if (proportion.numberdic.containsKey("2")) {
					vs = proportion.numberdic.get("2");
					v = Float.parseFloat(vs.replace("%", "")) / 100;
				}

				if (proportion.numberdic.containsKey("1")) {
					ps = proportion.numberdic.get("1");
					p = Float.parseFloat(ps.replace("%", "")) / 100;
				}
			} catch (Exception ex) {
				ex.printStackTrace();
			}

			holder.hTv6.setText(ps);
			holder.hTv7.setText(concede);
			holder.hTv8.setText(vs);
			holder.hTv61.setText("大分");
			holder.hTv81.setText("小分");

			int maxW = (int) (Common.GetW(context) - 10 * Common.GetD(context));
			// view6
			ViewGroup.LayoutParams lp = holder.hLv6.getLayoutParams();
			// The width uses the same 0.2 + share × 0.6 rule as the isBD branch, with the hidden
			// middle bar leaving two rows.
			lp.width = (int) ((0.2f + p * 0.6f) * maxW);
			holder.hLv6.setLayoutParams(lp);
			holder.hLv7.setVisibility(View.GONE);
			// view8
			lp = holder.hLv8.getLayoutParams();
			lp.width = (int) ((0.2f + v * 0.6f) * maxW);
			holder.hLv8.setLayoutParams(lp);
		}
	}

}
