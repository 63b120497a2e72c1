/*
 * Binds a list of same-history records to list rows whose layout and content depend on the flag
 * passed to the constructor. Every flag shares the ViewHolder recycling, the striped background,
 * the last-row divider, the zero-padded row number and the yy-MM-dd date cut from MatchTime. The
 * flag chooses the rest. Flag 1 hides two columns and labels home score over guest score. Flag 2
 * shows initial and current Score values negated and tests home score minus Score against guest
 * score. Flag 3 shows them unchanged and tests the summed scores against Score.
 */
package com.brarevio.lottery.jcanalysis;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.brarevio.lottery.model.SameHistroyOddsModel;
import com.brarevio.lotteryman.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class StandardSameHistoryOddsJlAdapter extends BaseAdapter {
    private Context context;
    private LayoutInflater mInflater;
    private ArrayList<SameHistroyOddsModel.OddStandard> records;
    /**
     * The flag is fixed for the adapter's life. Only 1, 2 and 3 have branches in getView.
     */
    private int flag;
    private SimpleDateFormat format = new SimpleDateFormat("yy-MM-dd");

    public StandardSameHistoryOddsJlAdapter(Context context, int flag,
                                            ArrayList<SameHistroyOddsModel.OddStandard> records) {
        this.context = context;
        this.records = records;
        this.flag = flag;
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

        // Views are found once per inflated row and kept in the tag. A recycled row reuses them
        // through getTag.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = mInflater.inflate(R.layout.item_standard_samehistoryodds, null);
            holder.tv1 = (TextView) convertView.findViewById(R.id.tv1);
            holder.tv2 = (TextView) convertView.findViewById(R.id.tv2);
            holder.tv3 = (TextView) convertView.findViewById(R.id.tv3);
            holder.tv4 = (TextView) convertView.findViewById(R.id.tv4);
            holder.tv5 = (TextView) convertView.findViewById(R.id.tv5);
            holder.tv6 = (TextView) convertView.findViewById(R.id.tv6);
            holder.tv7 = (TextView) convertView.findViewById(R.id.tv7);
            holder.tv8 = (TextView) convertView.findViewById(R.id.tv8);
            holder.tv9 = (TextView) convertView.findViewById(R.id.tv9);
            holder.tv10 = (TextView) convertView.findViewById(R.id.tv10);
            holder.tv11 = (TextView) convertView.findViewById(R.id.tv11);
            holder.tv12 = (TextView) convertView.findViewById(R.id.tv12);
            holder.tv13 = (TextView) convertView.findViewById(R.id.tv13);
            holder.line = convertView.findViewById(R.id.line);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // The colour is set on every call because recycled rows keep the one from their earlier
        // position. Even positions use the first colour and odd positions the second.
        if (position % 2 == 0) {
            convertView.setBackgroundColor(0xffffffff);
        } else {
            convertView.setBackgroundColor(0xffeeeef0);
        }

        if (position == records.size() - 1) {
            holder.line.setVisibility(View.VISIBLE);
        } else {
            holder.line.setVisibility(View.GONE);
        }
        SameHistroyOddsModel.OddStandard oddStandardModel = records.get(position);

        // SclassName, GuestTeam and HomeTeam are trimmed, so each must be non-null.
        holder.tv11.setText(oddStandardModel.SclassName.trim());

        // Padding matches the Jc adapter. Position 6 shows "007", position 41 shows "042", and
        // position 120 shows "121".
        String order = "" + (position + 1);
        if (order.length() == 1) {
            holder.tv12.setText("00" + order);
        } else if (order.length() == 2) {
            holder.tv12.setText("0" + order);
        } else {
            holder.tv12.setText("" + order);
        }

        try {
            // MatchTime is parsed as in the Jc adapter. On any failure tv13 is cleared.
            Date d = new Date(Long.parseLong(oddStandardModel.MatchTime.substring(oddStandardModel.MatchTime.indexOf("(") + 1, oddStandardModel.MatchTime.indexOf(")"))));
            holder.tv13.setText(format.format(d));
        } catch (Exception e) {
            holder.tv13.setText("");
        }

        // Flag 1 hides tv6 and tv9 entirely, which leaves only two odds columns for the initial
        // and current rows. Any flag other than 1, 2 or 3 matches no branch, so tv1 to tv10 and
        // the visibility of tv6 and tv9 stay as the inflated or recycled row had them.
        if (flag == 1) {
            holder.tv6.setVisibility(View.GONE);
            holder.tv9.setVisibility(View.GONE);

            holder.tv1.setText("" + oddStandardModel.GuestTeam.trim());
            // The score reads guest first, in the same order as the team names in tv1 and tv3.
            // GuestScore 95 and HomeScore 100 show "95:100".
            holder.tv2.setText(oddStandardModel.GuestScore + ":" + oddStandardModel.HomeScore);
            holder.tv3.setText("" + oddStandardModel.HomeTeam.trim());
            // A tie is not greater, so it falls to 负 along with a home defeat.
            if (oddStandardModel.HomeScore > oddStandardModel.GuestScore) {
                holder.tv4.setText("胜");
            } else {
                holder.tv4.setText("负");
            }
            holder.tv5.setText("" + oddStandardModel.FirstGuestWin);
            holder.tv7.setText("" + oddStandardModel.FirstHomeWin);
            holder.tv8.setText("" + oddStandardModel.GuestWin);
            holder.tv10.setText("" + oddStandardModel.HomeWin);
        } else if (flag == 2) {
            // These two columns are made visible explicitly rather than left to the layout's
            // defaults.
            holder.tv6.setVisibility(View.VISIBLE);
            holder.tv9.setVisibility(View.VISIBLE);

            holder.tv1.setText("" + oddStandardModel.GuestTeam.trim());
            holder.tv2.setText(oddStandardModel.GuestScore + ":" + oddStandardModel.HomeScore);
            holder.tv3.setText("" + oddStandardModel.HomeTeam.trim());
            // Score is taken off the home score before comparing. HomeScore 100, GuestScore 95 and
            // Score 3 give 97 > 95, so 赢盘. With Score 6 the result is 94, and an exact tie at 95
            // also gives 输盘.
            if (oddStandardModel.HomeScore - oddStandardModel.Score > oddStandardModel.GuestScore) {
                holder.tv4.setText("赢盘");
            } else {
                holder.tv4.setText("输盘");
            }
            holder.tv5.setText("" + oddStandardModel.FirstGuestWin);
            // The initial and current Score values are shown with their sign flipped. A Score of 3
            // displays as -3.
            holder.tv6.setText("" + -oddStandardModel.FirstScore);
            holder.tv7.setText("" + oddStandardModel.FirstHomeWin);
            holder.tv8.setText("" + oddStandardModel.GuestWin);
            holder.tv9.setText("" + -oddStandardModel.Score);
            holder.tv10.setText("" + oddStandardModel.HomeWin);
        } else if (flag == 3) {
            holder.tv6.setVisibility(View.VISIBLE);
            holder.tv9.setVisibility(View.VISIBLE);

            holder.tv1.setText("" + oddStandardModel.GuestTeam.trim());
            holder.tv2.setText(oddStandardModel.GuestScore + ":" + oddStandardModel.HomeScore);
            holder.tv3.setText("" + oddStandardModel.HomeTeam.trim());
            // The summed scores are compared with Score. 100 + 95 = 195 against a Score of 190
            // gives 大分, while 195 against 200, or an exact 195, gives 小分.
            if (oddStandardModel.HomeScore + oddStandardModel.GuestScore > oddStandardModel.Score) {
                holder.tv4.setText("大分");
            } else {
                holder.tv4.setText("小分");
            }
            // In this mode the home values go in tv5 and tv8 and the guest values in tv7 and tv10.
            // That is the reverse of flags 1 and 2, which put the guest values first.
            holder.tv5.setText("" + oddStandardModel.FirstHomeWin);
            holder.tv6.setText("" + oddStandardModel.FirstScore);
            holder.tv7.setText("" + oddStandardModel.FirstGuestWin);
            holder.tv8.setText("" + oddStandardModel.HomeWin);
            holder.tv9.setText("" + oddStandardModel.Score);
            holder.tv10.setText("" + oddStandardModel.GuestWin);
        }

        return convertView;
    }

    private class ViewHolder {
        public TextView tv1, tv2, tv3, tv4, tv5, tv6, tv7, tv8, tv9, tv10, tv11, tv12, tv13;
        public View line;
    }
}
