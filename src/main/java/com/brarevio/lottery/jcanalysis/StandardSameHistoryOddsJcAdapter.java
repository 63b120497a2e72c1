/*
 * Binds a list of same-history odds records to the rows of an AdapterView, one row per record in
 * list order. getCount and getItem read the list given to the constructor, so that list must be
 * non-null. getView reuses a recycled row through the ViewHolder kept in its tag, or inflates a
 * new one. It then fills the row with the two team names, the score text, a remark, the win,
 * standOff and lose values and the league. It also adds a zero-padded row number, a yy-MM-dd date
 * cut from the time text, and a 胜/平/负 label worked out from the score.
 */
package com.brarevio.lottery.jcanalysis;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.brarevio.lottery.model.SameHistroyOddsJcModel;
import com.brarevio.lotteryman.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class StandardSameHistoryOddsJcAdapter extends BaseAdapter {
    private Context context;
    private LayoutInflater mInflater;
    private ArrayList<SameHistroyOddsJcModel.OddStandardJc> records;
    /**
     * One formatter is shared by every row. It formats in the default time zone, so the same epoch
     * value can show a different day on devices in other zones.
     */
    private SimpleDateFormat format = new SimpleDateFormat("yy-MM-dd");

    public StandardSameHistoryOddsJcAdapter(Context context,
                                            ArrayList<SameHistroyOddsJcModel.OddStandardJc> records) {
        this.context = context;
        this.records = records;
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
        // The row position serves as the id, so ids follow list order rather than record identity.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;

        // A null convertView means no row can be reused, so the views are looked up once and
        // cached in the tag. Later calls take them back with getTag instead of searching again.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = mInflater.inflate(R.layout.item_standard_samehistoryodds_jc, null);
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

        // Both branches set a colour because a recycled row keeps whatever colour it had before.
        // Even positions get the first colour and odd positions the second, which gives
        // alternating stripes.
        if (position % 2 == 0) {
            convertView.setBackgroundColor(0xffffffff);
        } else {
            convertView.setBackgroundColor(0xffeeeef0);
        }

        // The divider shows only under the last record. With 5 records that is position 4, and
        // every other row hides it with GONE so it takes no space.
        if (position == records.size() - 1) {
            holder.line.setVisibility(View.VISIBLE);
        } else {
            holder.line.setVisibility(View.GONE);
        }
        SameHistroyOddsJcModel.OddStandardJc oddStandardModel = records.get(position);

        // home, guest and league are trimmed before display, so each must be non-null for every
        // record.
        holder.tv1.setText("" + oddStandardModel.home.trim());
        holder.tv2.setText("" + oddStandardModel.result);
        holder.tv3.setText("" + oddStandardModel.guest.trim());
        holder.tv5.setText("" + oddStandardModel.remark);
        holder.tv8.setText("" + oddStandardModel.win);
        holder.tv9.setText("" + oddStandardModel.standOff);
        holder.tv10.setText("" + oddStandardModel.lose);
        holder.tv11.setText(oddStandardModel.league.trim());

        // The 1-based position is padded to at least three digits. Position 0 becomes "001",
        // position 14 becomes "015", and position 99 gives "100", which is left as it is.
        String order = "" + (position + 1);
        if (order.length() == 1) {
            holder.tv12.setText("00" + order);
        } else if (order.length() == 2) {
            holder.tv12.setText("0" + order);
        } else {
            holder.tv12.setText("" + order);
        }

        try {
            // The digits between the first "(" and ")" are read as epoch milliseconds. If either
            // bracket is missing or the text is not a number, tv13 is cleared.
            Date d = new Date(Long.parseLong(oddStandardModel.time.substring(oddStandardModel.time.indexOf("(") + 1, oddStandardModel.time.indexOf(")"))));
            holder.tv13.setText(format.format(d));
        } catch (Exception e) {
            holder.tv13.setText("");
        }

        // The score text is split on ":" and both sides are trimmed. " 2 : 1 " gives 2 and 1, so
        // the label is 胜. If parsing fails, the scores keep their zeros and the label is 平. A text
        // with no colon, such as "3", sets homescore to 3 before temp[1] throws, so it still shows
        // 胜.
        int homescore = 0, gueatescore = 0;
        try {
            String[] temp = oddStandardModel.result.split(":");
            homescore = Integer.parseInt(temp[0].trim());
            gueatescore = Integer.parseInt(temp[1].trim());
        }
        catch (Exception e){
            e.printStackTrace();
        }
        if (homescore > gueatescore) {
            holder.tv4.setText("胜");
        } else if (homescore == gueatescore) {
            holder.tv4.setText("平");
        } else {
            holder.tv4.setText("负");
        }

        return convertView;
    }

    private class ViewHolder {
        public TextView tv1, tv2, tv3, tv4, tv5, tv6, tv7, tv8, tv9, tv10, tv11, tv12, tv13;
        public View line;
    }
}
