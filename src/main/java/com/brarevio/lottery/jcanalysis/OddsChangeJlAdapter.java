/*
 * Renders the odds history as rows of a formatted time plus two or three values, marking each
 * value with an up or down arrow by comparing it with the same field in the next row. The flag
 * from OddsChangeJlActivity picks the columns: 1 shows guest and home odds, 2 adds the goal with
 * its sign flipped, and any other value shows home odds, goal and guest odds. The last row has no
 * next row and is drawn without arrows.
 */
package com.brarevio.lottery.jcanalysis;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.brarevio.lottery.model.OddsChangeModel;
import com.brarevio.lotteryman.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class OddsChangeJlAdapter extends BaseAdapter {
	private Context context;
	private ArrayList<OddsChangeModel> records;
	private LayoutInflater mInflater;
	/**
	 * Formats in the device's default time zone; each adapter has its own instance, used only from
	 * getView.
	 */
	private SimpleDateFormat df = new SimpleDateFormat("MM-dd HH:mm");
	private int flag;

	public OddsChangeJlAdapter(Context context, int flag, ArrayList<OddsChangeModel> records) {
		this.context = context;
		this.records = records;
		this.flag = flag;
		mInflater = LayoutInflater.from(context);
	}

	public int getCount() {
		return records.size();
	}

	public Object getItem(int position) {
		return records.get(position);
	}

	public long getItemId(int position) {
		return position;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder = null;
		if (convertView == null) {
			holder = new ViewHolder();
			convertView = mInflater.inflate(R.layout.item_oddschange, null);
			holder.tv1 = (TextView) convertView.findViewById(R.id.tv1);
			holder.tv2 = (TextView) convertView.findViewById(R.id.tv2);
			holder.tv3 = (TextView) convertView.findViewById(R.id.tv3);
			holder.tv4 = (TextView) convertView.findViewById(R.id.tv4);
			holder.line = convertView.findViewById(R.id.line);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		// Backgrounds alternate by position parity, one colour for even rows and another for odd
		// ones.
		if (position % 2 == 0) {
			convertView.setBackgroundColor(16777215);
		} else {
			convertView.setBackgroundColor(-1118480);
		}
		// The divider shows only under the last row; it is set both ways because a recycled view
		// keeps the previous row's visibility.
		if(position==records.size()-1){
			holder.line.setVisibility(View.VISIBLE);
		}else{
			holder.line.setVisibility(View.GONE);
		}

		// tv3 is hidden only for flag 1.
		if(flag==1){
			holder.tv3.setVisibility(View.GONE);
		}
		else if(flag==2){
			holder.tv3.setVisibility(View.VISIBLE);
		}
		else{
			holder.tv3.setVisibility(View.VISIBLE);
		}

		OddsChangeModel record1 = records.get(position);
		OddsChangeModel record2 = null;
		// record2 is the next row, or null for the last one; with 3 records, position 2 gets null.
		if (position+1<=records.size()-1) {
			record2 = records.get(position+1);
		}

		// the millisecond timestamp sits between the parentheses
		String time = record1.time;
		// The text between the first "(" and the first ")" is parsed as epoch milliseconds, e.g.
		// "(60000)" gives one minute past the epoch; a time with no ")" makes substring throw.
		String newTime = time.substring(time.indexOf("(")+1, time.indexOf(")"));
		Date date = new Date(Long.parseLong(newTime));
		String sd = df.format(date);
		holder.tv1.setText(sd);
		// Last row: plain values in the neutral colour, since there is nothing to compare with.
		if(record2==null){
			if(flag==1){
				holder.tv2.setText(""+record1.guestOdds);
				holder.tv4.setText(""+record1.homeOdds);
			}
			else if(flag==2){
				holder.tv2.setText(""+record1.guestOdds);
				holder.tv4.setText(""+record1.homeOdds);
				// Flag 2 shows the goal with its sign flipped.
				holder.tv3.setText(""+-record1.goal);
			}else{
				holder.tv2.setText(""+record1.homeOdds);
				holder.tv4.setText(""+record1.guestOdds);
				holder.tv3.setText(""+record1.goal);
			}

			holder.tv2.setTextColor(-12566207);
			holder.tv3.setTextColor(-12566207);
			holder.tv4.setTextColor(-12566207);
		}
		else{
			if(flag==1){
				// A smaller value in the next row means this row's value is higher and gets ↑; a
				// larger one gets ↓; equal values get no arrow and the neutral colour. For
				// example, 1.9 here against 1.8 next shows ↑.
				if (record2.guestOdds < record1.guestOdds) {
					holder.tv2.setText(record1.guestOdds + "↑");
					holder.tv2.setTextColor(-2995190);
				}else if (record2.guestOdds > record1.guestOdds) {
					holder.tv2.setText(record1.guestOdds + "↓");
					holder.tv2.setTextColor(-12412398);
				}else{
					holder.tv2.setText((""+record1.guestOdds));
					holder.tv2.setTextColor(-12566207);
				}

				if (record2.homeOdds < record1.homeOdds) {
					holder.tv4.setText(record1.homeOdds + "↑");
					holder.tv4.setTextColor(-2995190);
				} else if (record2.homeOdds > record1.homeOdds) {
					holder.tv4.setText(record1.homeOdds + "↓");
					holder.tv4.setTextColor(-12412398);
				} else {
					holder.tv4.setText((""+record1.homeOdds));
					holder.tv4.setTextColor(-12566207);
				}
			}else if(flag==2){
				if (record2.guestOdds < record1.guestOdds) {
					holder.tv2.setText(record1.guestOdds + "↑");
					holder.tv2.setTextColor(-2995190);
				}else if (record2.guestOdds > record1.guestOdds) {
					holder.tv2.setText(record1.guestOdds + "↓");
					holder.tv2.setTextColor(-12412398);
				}else{
					holder.tv2.setText((""+record1.guestOdds));
					holder.tv2.setTextColor(-12566207);
				}

				if (record2.homeOdds < record1.homeOdds) {
					holder.tv4.setText(record1.homeOdds + "↑");
					holder.tv4.setTextColor(-2995190);
				} else if (record2.homeOdds > record1.homeOdds) {
					holder.tv4.setText(record1.homeOdds + "↓");
					holder.tv4.setTextColor(-12412398);
				} else {
					holder.tv4.setText((""+record1.homeOdds));
					holder.tv4.setTextColor(-12566207);
				}

				// Compared on negated goals so arrows follow the displayed number: goal 2 here and
				// 3 next shows -2 against -3, so -2 gets ↑.
				if (-record2.goal < -record1.goal) {
					holder.tv3.setText(-record1.goal + "↑");
					holder.tv3.setTextColor(-2995190);
				} else if (-record2.goal > -record1.goal) {
					holder.tv3.setText(-record1.goal + "↓");
					holder.tv3.setTextColor(-12412398);
				} else {
					holder.tv3.setText((""+-record1.goal));
					holder.tv3.setTextColor(-12566207);
				}
			}else {
				// The totals mode swaps columns: home odds in tv2, guest odds in tv4, and the goal
				// in tv3 without negation.
				if (record2.homeOdds < record1.homeOdds) {
					holder.tv2.setText(record1.homeOdds + "↑");
					holder.tv2.setTextColor(-2995190);
				} else if (record2.homeOdds > record1.homeOdds) {
					holder.tv2.setText(record1.homeOdds + "↓");
					holder.tv2.setTextColor(-12412398);
				} else {
					holder.tv2.setText((""+record1.homeOdds));
					holder.tv2.setTextColor(-12566207);
				}

				if (record2.guestOdds < record1.guestOdds) {
					holder.tv4.setText(record1.guestOdds + "↑");
					holder.tv4.setTextColor(-2995190);
				}else if (record2.guestOdds > record1.guestOdds) {
					holder.tv4.setText(record1.guestOdds + "↓");
					holder.tv4.setTextColor(-12412398);
				}else{
					holder.tv4.setText((""+record1.guestOdds));
					holder.tv4.setTextColor(-12566207);
				}

				if (record2.goal < record1.goal) {
					holder.tv3.setText(record1.goal + "↑");
					holder.tv3.setTextColor(-2995190);
				} else if (record2.goal > record1.goal) {
					holder.tv3.setText(record1.goal + "↓");
					holder.tv3.setTextColor(-12412398);
				}else{
					holder.tv3.setText((""+record1.goal));
					holder.tv3.setTextColor(-12566207);
				}
			}
		}
		return convertView;
	}

	private class ViewHolder {
		public TextView tv1;
		public TextView tv2;
		public TextView tv3;
		public TextView tv4;
		public View line;
	}
}
