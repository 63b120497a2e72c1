/*
 * Shows one team-ranking row per LanQiuTeamOrderMldel in a list, with the table heading and the
 * name passed to the constructor drawn only above the first row. The constructor's type picks
 * which fields feed every row: 0 adds home and guest values together, 1 uses home values only, and
 * 2 uses guest values only. getView inflates each row view once, caches its views in a ViewHolder
 * stored as the view's tag, and then fills wins, losses, win rate, per-game points scored and
 * conceded, and the current streak.
 */
package com.brarevio.lottery.jcanalysis;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.brarevio.lottery.model.LanQiuTeamOrderMldel;
import com.brarevio.lotteryman.R;

import java.text.DecimalFormat;
import java.util.ArrayList;

public class TeamOrderAdapter extends BaseAdapter {
	private LayoutInflater mInflater;
	private String name;
	/**
	 * Backs getCount and getItem directly, so its size is the row count and index i is row i.
	 */
	private ArrayList<LanQiuTeamOrderMldel> records;
	private Context context;
	/**
	 * Formats to one decimal place, so 105.25 shows as "105.2" or "105.3" depending on rounding,
	 * and 60 shows as "60.0".
	 */
	DecimalFormat decimalFormat = new DecimalFormat("0.0");
	/**
	 * Only 0, 1 and 2 fill the statistic columns; any other value leaves them unset.
	 */
	private int type;

	public TeamOrderAdapter(Context context, String name, int type, ArrayList<LanQiuTeamOrderMldel> records) {
		this.context = context;
		this.records = records;
		this.type = type;
        this.name = name;
		mInflater = LayoutInflater.from(context);
	}

	@Override
	public int getCount() {
		return records.size();
	}

	@Override
	public Object getItem(int position) {
		return records.get(position);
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
			convertView = mInflater.inflate(R.layout.item_teamorder, null);		
			
			holder.top = convertView.findViewById(androidx.legacy.v4.R.id.top);
			holder.topTv1 = (TextView) convertView.findViewById(R.id.topTv1);
			
			holder.tv1 = (TextView) convertView.findViewById(R.id.tv1);
			holder.tv2 = (TextView) convertView.findViewById(R.id.tv2);
			holder.tv3 = (TextView) convertView.findViewById(R.id.tv3);
			holder.tv4 = (TextView) convertView.findViewById(R.id.tv4);
			holder.tv5 = (TextView) convertView.findViewById(R.id.tv5);
			holder.tv6 = (TextView) convertView.findViewById(R.id.tv6);
			holder.tv7 = (TextView) convertView.findViewById(R.id.tv7);
			holder.tv8 = (TextView) convertView.findViewById(R.id.tv8);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		// A recycled view may come from row 0, so the header has to be hidden again on every other
		// row.
		if(position == 0) {
			holder.top.setVisibility(View.VISIBLE);
			holder.topTv1.setText(name);
		}
		else {
			holder.top.setVisibility(View.GONE);
		}

		LanQiuTeamOrderMldel mldel = records.get(position);
		// The rank shown is the list position plus one, not a field of the record, so the list has
		// to be sorted before it reaches this adapter.
		holder.tv1.setText((position + 1) + "");
		holder.tv2.setText(mldel.teamname);

		int hw = 0, hl = 0;
		int hp = 0, hlp = 0;
		double winscale = 0;
		int ConsecutiveWin = 0;
		boolean iswin = false;
		switch (type) {
		case 0:
			hw = mldel.homewin + mldel.guestwin;
			hl = mldel.homeloss + mldel.guestloss;
			hp = mldel.homescore + mldel.guestscore;
			hlp = mldel.homelossscore + mldel.guestlossscore;
			winscale = mldel.winscale;
			ConsecutiveWin = mldel.state;
			iswin = mldel.stateiswin;
			break;
		case 1:
			hw = mldel.homewin;
			hl = mldel.homeloss;
			hp = mldel.homescore;
			hlp = mldel.homelossscore;
			winscale = mldel.homewinscale;
			ConsecutiveWin = mldel.homestate;
			iswin = mldel.homestateiswin;
			break;
		case 2:
			hw = mldel.guestwin;
			hl = mldel.guestloss;
			hp = mldel.guestscore;
			hlp = mldel.guestlossscore;
			winscale = mldel.guestwinscale;
			ConsecutiveWin = mldel.gueststate;
			iswin = mldel.gueststateiswin;
			break;
		default:
			// 未知类型只显示序号和队名
			return convertView;
		}

		holder.tv3.setText(hw + "");
		holder.tv4.setText(hl + "");
		holder.tv5.setText(decimalFormat.format(winscale));

		// Games played are wins plus losses. For example, hp = 1050 over count = 10 shows "105.0"
		// points per game. The zero check avoids a float divide by zero when a team has no games.
		int count = hw + hl;
		if (count > 0) {
			holder.tv6.setText(decimalFormat.format((hp / (float) count)) + "");
			holder.tv7.setText(decimalFormat.format((hlp / (float) count)) + "");
		} else {
			holder.tv6.setText("0");
			holder.tv7.setText("0");
		}

		// The streak length is the same number either way; iswin only chooses the colour and the
		// "won" or "lost" suffix.
		if (iswin) {
			holder.tv8.setTextColor(0xffd24c0a);
			holder.tv8.setText(ConsecutiveWin + "连胜");
		} else {
			holder.tv8.setTextColor(0xff0a6dd2);
			holder.tv8.setText(ConsecutiveWin + "连败");
		}
		
		return convertView;
	}

	private class ViewHolder {
		public TextView tv1;
		public TextView tv2;
		public TextView tv3;
		public TextView tv4;
		public TextView tv5;
		public TextView tv6;
		public TextView tv7;
		public TextView tv8;
		
		public View top;
		public TextView topTv1;
	}

}
