/*
 * Fills a fixed three-row table for one team from a single TeamOrderInfo: row 0 is the season
 * total, row 1 is home games and row 2 is guest games. Row 0 also shows a header built as HTML
 * from the team name, a conference label taken from LocationName and the three ranks. Every row
 * reports games, wins, losses, points scored and conceded per game, their difference, the win
 * percentage and the matching rank. Row views are inflated once and reused through a ViewHolder
 * tag, so each branch sets the visibility of every header view itself.
 */
package com.brarevio.lottery.jcanalysis;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.brarevio.lottery.model.JcBetBriefingDataModel;
import com.brarevio.lotteryman.R;

import java.text.DecimalFormat;

public class TeamSclassJlAdapter extends BaseAdapter {
	private LayoutInflater mInflater;
	private Context context;
	private DecimalFormat df=new DecimalFormat("0.0");
	/**
	 * Supplies all counts and point sums. Row 0 adds its home and guest fields together; rows 1
	 * and 2 use one side each.
	 */
	private JcBetBriefingDataModel.TeamOrderInfo info;
	private String name;
	private String LocationName;
	/**
	 * Shown in column tv9 of rows 0, 1 and 2 respectively, and also written into the row-0 header
	 * text.
	 */
	private int TeamOrder, TeamHomeOrder, TeamGuestOrder;

	public TeamSclassJlAdapter(Context context, String name,
			String LocationName, JcBetBriefingDataModel.TeamOrderInfo info,
			int TeamOrder, int TeamHomeOrder, int TeamGuestOrder) {
		this.context = context;
		this.info = info;
		this.name = name;
		this.LocationName = LocationName;
		this.TeamOrder = TeamOrder;
		this.TeamHomeOrder = TeamHomeOrder;
		this.TeamGuestOrder = TeamGuestOrder;
		mInflater = LayoutInflater.from(context);
	}

	@Override
	public int getCount() {
		// The table always has exactly three rows no matter what info holds.
		return 3;
	}

	@Override
	public Object getItem(int position) {
		// Returns a constant 1 rather than data; the rows read info directly.
		return 1;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		ViewHolder holder = null;
		if (convertView == null) {
			holder = new ViewHolder();
			convertView = mInflater.inflate(R.layout.item_teamsclass, null);
			holder.topTv1 = (TextView) convertView.findViewById(R.id.topTv1);
			holder.topTv2 = (TextView) convertView.findViewById(R.id.topTv2);
			holder.topTv3 = (TextView) convertView.findViewById(R.id.topTv3);
			holder.topTv4 = (TextView) convertView.findViewById(R.id.topTv4);
			holder.topTv5 = (TextView) convertView.findViewById(R.id.topTv5);
			holder.topLv1 = convertView.findViewById(R.id.topLv1);
			holder.topLv2 = convertView.findViewById(R.id.topLv2);
			holder.topLine1 = convertView.findViewById(R.id.topLine1);
			holder.topLine2 = convertView.findViewById(R.id.topLine2);
			holder.tv0 = (TextView) convertView.findViewById(R.id.tv0);
			holder.tv1 = (TextView) convertView.findViewById(R.id.tv1);
			holder.tv2 = (TextView) convertView.findViewById(R.id.tv2);
			holder.tv3 = (TextView) convertView.findViewById(R.id.tv3);
			holder.tv4 = (TextView) convertView.findViewById(R.id.tv4);
			holder.tv5 = (TextView) convertView.findViewById(R.id.tv5);
			holder.tv6 = (TextView) convertView.findViewById(R.id.tv6);
			holder.tv7 = (TextView) convertView.findViewById(R.id.tv7);
			holder.tv8 = (TextView) convertView.findViewById(R.id.tv8);
			holder.tv9 = (TextView) convertView.findViewById(R.id.tv9);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		// Only this branch makes the header views visible. The two other branches hide them,
		// because a recycled row-0 view can come back at position 1 or 2.
		if (position == 0) {
			holder.topLv1.setVisibility(View.VISIBLE);
			holder.topLv2.setVisibility(View.VISIBLE);
			holder.topLine1.setVisibility(View.VISIBLE);
			holder.topLine2.setVisibility(View.VISIBLE);
			String locationText = "";
			// The east label is checked first, so a name containing both keywords gets the east
			// label. A name containing neither falls back to a plain "rank" label.
			if (LocationName.contains("东部")) {
				locationText = " 东部排名";
			} else if (LocationName.contains("西部")) {
				locationText = " 西部排名";
			} else {
				locationText = " 排名";
			}
			// The HTML font tags colour the labels and the three rank numbers differently, and
			// Html.fromHtml turns them into styled text for a single TextView. Only name is
			// trimmed.
			String topText = "<font color=\"#404141\">" + name.trim() + "</font><font color=\"#404141\">"
					+ locationText + "</font><font color=\"#d24c0a\">" + TeamOrder
					+ "</font><font color=\"#404141\">，主场排名</font><font color=\"#d24c0a\">"
					+ TeamHomeOrder + "</font><font color=\"#404141\">，客场排名</font><font color=\"#d24c0a\">"
					+ TeamGuestOrder + "</font>";
			// 设置h5字体
			holder.topTv1.setText(Html.fromHtml(topText));

			holder.tv0.setText("总成绩");
			holder.topTv2.setVisibility(View.GONE);
			holder.topTv3.setText("得");
			holder.topTv4.setText("失");
			holder.topTv5.setText("胜率");

			// Games played in total are all wins plus all losses across home and guest.
			int count = (info.Homewin + info.Homeloss + info.Guestwin + info.Guestloss);
			holder.tv1.setText(count + "");
			holder.tv2.setText((info.Homewin + info.Guestwin) + "");
			holder.tv3.setVisibility(View.GONE);
			holder.tv4.setText((info.Homeloss + info.Guestloss) + "");

			// Each figure is zeroed when there are no games, which keeps the later divisions away
			// from dividing by zero.
			float pa = count == 0 ? 0 : (info.HomeScore + info.GuestScore);
			float pb = count == 0 ? 0 : (info.HomeLossScore + info.GuestLossScore);
			float pc = count == 0 ? 0 : (info.Homewin + info.Guestwin);
			// Example: scores of 1100 + 1000 over count = 20 give pa = 105.0. With 12 wins, pc =
			// 12 / 20 * 100 = 60.0, shown as "60.0%". pc is a float, so this is not integer
			// division.
			pa = count == 0 ? 0f : (pa / count);
			pb = count == 0 ? 0f : (pb / count);
			pc = count == 0 ? 0f : (pc / count * 100);
			holder.tv5.setText(df.format((pa)) + "");
			holder.tv6.setText(df.format((pb)) + "");
			// The net per-game margin, so it goes negative when more points are conceded than
			// scored.
			holder.tv7.setText(df.format((pa - pb)) + "");
			holder.tv8.setText(df.format((pc)) + "%");

			holder.tv9.setText(TeamOrder + "");
		} else if (position == 1) {
			holder.topLv1.setVisibility(View.GONE);
			holder.topLv2.setVisibility(View.GONE);
			holder.topLine1.setVisibility(View.GONE);
			holder.topLine2.setVisibility(View.GONE);
			holder.tv0.setText("主场");
			int count = (info.Homewin + info.Homeloss);
			holder.tv1.setText(count + "");
			holder.tv2.setText(info.Homewin + "");
			holder.tv3.setVisibility(View.GONE);
			holder.tv4.setText(info.Homeloss + "");

			float pa = count == 0 ? 0 : (info.HomeScore);
			float pb = count == 0 ? 0 : (info.HomeLossScore);
			float pc = count == 0 ? 0 : (info.Homewin);
			pa = count == 0 ? 0f : (pa / count);
			pb = count == 0 ? 0f : (pb / count);
			pc = count == 0 ? 0f : (pc / count * 100);
			holder.tv5.setText(df.format((pa)) + "");
			holder.tv6.setText(df.format((pb)) + "");
			holder.tv7.setText(df.format((pa - pb)) + "");
			holder.tv8.setText(df.format((pc)) + "%");

			holder.tv9.setText(TeamHomeOrder + "");
		} else {
			holder.topLv1.setVisibility(View.GONE);
			holder.topLv2.setVisibility(View.GONE);
			holder.topLine1.setVisibility(View.GONE);
			holder.topLine2.setVisibility(View.GONE);
			holder.tv0.setText("客场");
			int count = (info.Guestwin + info.Guestloss);
			holder.tv1.setText(count + "");
			holder.tv2.setText(info.Guestwin + "");
			holder.tv3.setVisibility(View.GONE);
			holder.tv4.setText(info.Guestloss + "");

			float pa = count == 0 ? 0 : (info.GuestScore);
			float pb = count == 0 ? 0 : (info.GuestLossScore);
			float pc = count == 0 ? 0 : (info.Guestwin);
			pa = count == 0 ? 0f : (pa / count);
			pb = count == 0 ? 0f : (pb / count);
			pc = count == 0 ? 0f : (pc / count * 100);
			holder.tv5.setText(df.format((pa)) + "");
			holder.tv6.setText(df.format((pb)) + "");
			holder.tv7.setText(df.format((pa - pb)) + "");
			holder.tv8.setText(df.format((pc)) + "%");

			holder.tv9.setText(TeamGuestOrder + "");
		}
		return convertView;
	}

	private class ViewHolder {
		public View topLv1;
		public View topLv2;
		public View topLine1;
		public View topLine2;
		public TextView topTv1;
		public TextView topTv2;
		public TextView topTv3;
		public TextView topTv4;
		public TextView topTv5;
		public TextView tv0;
		public TextView tv1;
		public TextView tv2;
		public TextView tv3;
		public TextView tv4;
		public TextView tv5;
		public TextView tv6;
		public TextView tv7;
		public TextView tv8;
		public TextView tv9;
	}
}
