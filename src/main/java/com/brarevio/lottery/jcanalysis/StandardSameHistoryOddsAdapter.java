/*
 * Binds OddStandard matches to item_standard_samehistoryodds rows. Each row shows the teams, the
 * score, the initial and current three values, SclassName, a three-digit row number and the match
 * date. The flag given at construction chooses how the tv4 result column is computed. It also
 * decides whether tv6 and tv9 are replaced by OddsChangeAdapter.getText output. Rows alternate
 * background colour, and only the last one shows the bottom divider.
 */
package com.brarevio.lottery.jcanalysis;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.brarevio.lottery.model.SameHistroyOddsModel.OddStandard;
import com.brarevio.lotteryman.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class StandardSameHistoryOddsAdapter extends BaseAdapter {
	private LayoutInflater mInflater;
	/**
	 * Kept by reference and must be non-null, since getCount reads its size directly.
	 */
	private ArrayList<OddStandard> records;
	private Context context;
	/**
	 * Two-digit year, formatted in the device's default time zone.
	 */
	private SimpleDateFormat format = new SimpleDateFormat("yy-MM-dd");
	private int flag;

	/**
	 * @param flag
	 *            2 shows win/draw/lose, otherwise handicap results
	 */
	public StandardSameHistoryOddsAdapter(Context context, int flag, ArrayList<OddStandard> records) {
		super();
		this.context = context;
		this.records = records;
		this.flag = flag;
		this.mInflater = LayoutInflater.from(context);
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
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder = null;
		View view = null;
		// Recycled rows supply their ViewHolder from the view tag, so the thirteen text views are
		// looked up only on first inflation.
		if (convertView == null) {
			holder = new ViewHolder();
			view = mInflater.inflate(R.layout.item_standard_samehistoryodds, null);

			holder.tv1 = (TextView) view.findViewById(R.id.tv1);
			holder.tv2 = (TextView) view.findViewById(R.id.tv2);
			holder.tv3 = (TextView) view.findViewById(R.id.tv3);
			holder.tv4 = (TextView) view.findViewById(R.id.tv4);
			holder.tv5 = (TextView) view.findViewById(R.id.tv5);
			holder.tv6 = (TextView) view.findViewById(R.id.tv6);
			holder.tv7 = (TextView) view.findViewById(R.id.tv7);
			holder.tv8 = (TextView) view.findViewById(R.id.tv8);
			holder.tv9 = (TextView) view.findViewById(R.id.tv9);
			holder.tv10 = (TextView) view.findViewById(R.id.tv10);
			holder.tv11 = (TextView) view.findViewById(R.id.tv11);
			holder.tv12 = (TextView) view.findViewById(R.id.tv12);
			holder.tv13 = (TextView) view.findViewById(R.id.tv13);
			holder.line = (View) view.findViewById(R.id.line);
			view.setTag(holder);
		} else {
			view = convertView;
			holder = (ViewHolder) view.getTag();
		}

		// Even rows get white and odd rows a light grey.
		if (position % 2 == 0) {
			view.setBackgroundColor(0xffffffff);
		} else {
			view.setBackgroundColor(0xffeeeef0);
		}

		// Both branches are needed because recycled rows keep the divider state of their previous
		// position.
		if (position == records.size() - 1) {
			holder.line.setVisibility(View.VISIBLE);
		} else {
			holder.line.setVisibility(View.GONE);
		}

		OddStandard record = records.get(position);

		// HomeTeam, GuestTeam and SclassName are trimmed directly, so each must be non-null.
		holder.tv1.setText(record.HomeTeam.trim() + "");
		holder.tv2.setText(record.HomeScore + ":" + record.GuestScore);
		holder.tv3.setText(record.GuestTeam.trim() + "");

		holder.tv5.setText(record.FirstHomeWin + "");
		holder.tv6.setText(record.FirstScore + "");
		holder.tv7.setText(record.FirstGuestWin + "");

		holder.tv8.setText(record.HomeWin + "");
		holder.tv9.setText(record.Score + "");
		holder.tv10.setText(record.GuestWin + "");

		holder.tv11.setText(record.SclassName.trim() + "");
		// Pads the one-based position to three digits: position 4 shows 005 and position 41 shows
		// 042. From position 999 the number is shown unpadded as 1000.
		String numStr = (position + 1) + "";
		if (numStr.length() == 1) {
			holder.tv12.setText("00" + numStr);
		} else if (numStr.length() == 2) {
			holder.tv12.setText("0" + numStr);
		} else {
			holder.tv12.setText(numStr + "");
		}
		// The digits between "(" and ")" in MatchTime are read as epoch milliseconds. On any parse
		// failure tv13 is cleared.
		try {
			Date date = new Date(
					Long.parseLong(record.MatchTime.substring(record.MatchTime.indexOf("(") + 1, record.MatchTime.indexOf(")"))));
			holder.tv13.setText(format.format(date));
		} catch (Exception e) {
			// A null MatchTime or a missing ")" also lands here, since substring then throws.
			holder.tv13.setText("");
		}
		// With flag 2, tv4 compares the two scores only, and tv6 and tv9 keep the plain numbers
		// set above.
		if (flag == 2) {
			if (record.HomeScore > record.GuestScore) {
				holder.tv4.setText("胜");
			} else if (record.HomeScore == record.GuestScore) {
				holder.tv4.setText("平");
			} else {
				holder.tv4.setText("负");
			}
		} else {
			// These overwrite the text set above, so they must stay after it. The value goes in as
			// whole hundredths, so a Score of 0.25 becomes 25.
			holder.tv6.setText(OddsChangeAdapter.getText((int) (record.FirstScore * 100)));
			holder.tv9.setText(OddsChangeAdapter.getText((int) (record.Score * 100)));

			// The goal difference must strictly exceed Score to get the first label. A 2:1 result
			// against 0.5 gives 1 > 0.5 and shows it, while 2:1 against 1 shows the second.
			if (record.HomeScore - record.GuestScore > record.Score) {
				holder.tv4.setText("赢盘");
			} else {
				holder.tv4.setText("输盘");
			}
		}
		return view;
	}

	private class ViewHolder {
		public TextView tv1;
		public TextView tv10;
		public TextView tv11;
		public TextView tv12;
		public TextView tv13;
		public TextView tv2;
		public TextView tv3;
		public TextView tv4;
		public TextView tv5;
		public TextView tv6;
		public TextView tv7;
		public TextView tv8;
		public TextView tv9;
		public View line;
	}
}
