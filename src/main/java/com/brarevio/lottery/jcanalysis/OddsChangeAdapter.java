/*
 * Turns a list of odds-change records into rows showing time, home value, middle value and guest
 * value. Each home and guest value gets an arrow and a color from comparing it with the record one
 * position below it. OddsChangeActivity builds a new instance per load and passes its mode flag.
 * For flag 2, the middle column shows the raw goal value with its own arrow; otherwise the goal is
 * scaled by 100 and turned into a handicap label by getText. The last row has nothing to compare
 * with, so it shows plain values in the neutral color.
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

public class OddsChangeAdapter extends BaseAdapter {
    private ArrayList<OddsChangeModel> records;
    private Context context;
    private LayoutInflater mInflater;
    /**
     * Produces month-day hour:minute in the default time zone, with no year.
     */
    private SimpleDateFormat df = new SimpleDateFormat("MM-dd HH:mm");
    private int flag;

    public OddsChangeAdapter(Context context, int flag,
                             ArrayList<OddsChangeModel> records) {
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

    /**
     * Reuses convertView and its ViewHolder when given. Every branch below resets text, color,
     * background and divider, since a recycled row keeps whatever its previous position set.
     */
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        View view = null;
        if (convertView == null) {

            viewHolder = new ViewHolder();
            // Inflated without a parent, so layout params on the item's root are not applied.
            view = mInflater.inflate(R.layout.item_oddschange, null);
            viewHolder.tv1 = (TextView) view.findViewById(R.id.tv1);
            viewHolder.tv2 = (TextView) view.findViewById(R.id.tv2);
            viewHolder.tv3 = (TextView) view.findViewById(R.id.tv3);
            viewHolder.tv4 = (TextView) view.findViewById(R.id.tv4);
            viewHolder.line = (View) view.findViewById(R.id.line);
            view.setTag(viewHolder);
        } else {
            view = convertView;
            viewHolder = (ViewHolder) view.getTag();
        }

        // Even rows get a fully transparent background (alpha 00) and odd rows a light gray,
        // giving alternating stripes.
        if(position % 2 == 0){
            view.setBackgroundColor(0x00FFFFFF);
        }else{
            view.setBackgroundColor(0xffeeeef0);
        }

        // The divider is shown only under the last row.
        if (position == records.size() - 1) {
            viewHolder.line.setVisibility(View.VISIBLE);
        } else {
            viewHolder.line.setVisibility(View.GONE);
        }

        OddsChangeModel info = records.get(position);
        OddsChangeModel nextInfo = null;
        // nextInfo stays null only for the last position.
        if(position + 1 <= records.size() - 1){
            nextInfo = records.get(position  + 1);
        }


        // time looks like "/Date(1234567890000)/": take the millis between the brackets
        String time = info.time;
        time = time.substring(time.indexOf("(") + 1, time.indexOf(")"));
        // A missing bracket makes substring throw and non-digit content makes parseLong throw;
        // nothing here catches either.
        Date changeTime = new Date(Long.parseLong(time));
        String timeStr = df.format(changeTime);
        viewHolder.tv1.setText(timeStr);
        // Last row: values are shown without arrows, all in the neutral color 0xff404141, and
        // getView returns early.
        if(nextInfo == null) {
            viewHolder.tv2.setText(info.homeOdds + "");
            viewHolder.tv4.setText(info.guestOdds + "");
            if(flag == 2) {
                viewHolder.tv3.setText(info.goal + "");
            }else{
                // Quarter-goal steps are exact in binary, so 100 * goal casts cleanly: 0.75 gives
                // 75 and the label for 75. A value off the quarter grid is truncated toward zero,
                // e.g. 0.3 gives 30, which getText maps to an empty string.
                int goal = (int)(100 * info.goal);
                viewHolder.tv3.setText(getText(goal) + "");
            }
            viewHolder.tv2.setTextColor(0xff404141);
            viewHolder.tv3.setTextColor(0xff404141);
            viewHolder.tv4.setTextColor(0xff404141);
            return view;
        }
        // A lower value in the next record means this one is higher, shown as ↑ in 0xffd24c0a. A
        // higher next value gives ↓ in 0xff429a12, and an equal one gives no arrow. Example: home
        // 1.95 with next 1.90 shows "1.95↑".
        if (nextInfo.homeOdds< info.homeOdds) {
            viewHolder.tv2.setText(info.homeOdds+ "↑");
            viewHolder.tv2.setTextColor(0xffd24c0a);
        } else if (nextInfo.homeOdds > info.homeOdds) {
            viewHolder.tv2.setText(info.homeOdds + "↓");
            viewHolder.tv2.setTextColor(0xff429a12);
        } else {
            viewHolder.tv2.setText(info.homeOdds + "");
            viewHolder.tv2.setTextColor(0xff404141);
        }

        if(flag == 2) {
            if (nextInfo.goal< info.goal) {
                viewHolder.tv3.setText(info.goal + "↑");
                viewHolder.tv3.setTextColor(0xffd24c0a);
            } else if (nextInfo.goal > info.goal) {
                viewHolder.tv3.setText(info.goal + "↓");
                viewHolder.tv3.setTextColor(0xff429a12);
            } else {
                viewHolder.tv3.setText(info.goal + "");
                viewHolder.tv3.setTextColor(0xff404141);
            }
        } else{
            // In handicap mode the middle column is not compared with the next record; it always
            // shows the label alone, in the ↑ color.
            int goal = (int)(100 * info.goal);
            viewHolder.tv3.setText(getText(goal) + "");
            viewHolder.tv3.setTextColor(0xffd24c0a);
        }

        // Same comparison rule as the home column.
        if (nextInfo.guestOdds < info.guestOdds) {
            viewHolder.tv4.setText(info.guestOdds + "↑");
            viewHolder.tv4.setTextColor(0xffd24c0a);
        } else if (nextInfo.guestOdds > info.guestOdds) {
            viewHolder.tv4.setText(info.guestOdds + "↓");
            viewHolder.tv4.setTextColor(0xff429a12);
        } else {
            viewHolder.tv4.setText(info.guestOdds + "");
            viewHolder.tv4.setTextColor(0xff404141);
        }
        return view;
    }

    /**
     * Maps a handicap in hundredths of a goal to its label for every multiple of 25 from -500 to
     * 500; negatives use the 受 form of the matching positive label. Anything else, including
     * values beyond ±500, returns an empty string.
     */
    public static String getText(int GoalLine) {
        int handicap = GoalLine;
        String gTxt = "";
        switch (handicap) {
            case 0://平手
                gTxt = "平手";
                break;
            case 25:
                gTxt = "平手/半球";
                break;
            case 50://半球
                gTxt = "半球";
                break;
            case 75:
                gTxt = "半球/一球";
                break;
            case 100://一球
                gTxt = "一球";
                break;
            case 125:
                gTxt = "一球/一球半";
                break;
            case 150:
                gTxt = "一球半";
                break;
            case 175:
                gTxt = "一球半/两球";
                break;
            case 200://两球
                gTxt = "两球";
                break;
            case 225:
                gTxt = "两球/两球半";
                break;
            case 250:
                gTxt = "两球半";
                break;
            case 275:
                gTxt = "两球半/三球";
                break;
            case 300://三球
                gTxt = "三球";
                break;
            case 325:
                gTxt = "三球/三球半";
                break;
            case 350:
                gTxt = "三球半";
                break;
            case 375:
                gTxt = "三球半/四球";
                break;
            case 400://四球
                gTxt = "四球";
                break;
            case 425:
                gTxt = "四球/四球半";
                break;
            case 450:
                gTxt = "四球半";
                break;
            case 475:
                gTxt = "四球半/五球";
                break;
            case 500://五球
                gTxt = "五球";
                break;

            case -25:
                gTxt = "受平手/半球";
                break;
            case -50:
                gTxt = "受半球";
                break;
            case -75:
                gTxt = "受半球/一球";
                break;
            case -100:
                gTxt = "受一球";
                break;
            case -125:
                gTxt = "受一球/一球半";
                break;
            case -150:
                gTxt = "受一球半";
                break;
            case -175:
                gTxt = "受一球半/两球";
                break;
            case -200:
                gTxt = "受两球";
                break;
            case -225:
                gTxt = "受两球/两球半";
                break;
            case -250:
                gTxt = "受两球半";
                break;
            case -275:
                gTxt = "受两球半/三球";
                break;
            case -300:
                gTxt = "受三球";
                break;
            case -325:
                gTxt = "受三球/三球半";
                break;
            case -350:
                gTxt = "受三球半";
                break;
            case -375:
                gTxt = "受三球半/四球";
                break;
            case -400:
                gTxt = "受四球";
                break;
            case -425:
                gTxt = "受四球/四球半";
                break;
            case -450:
                gTxt = "受四球半";
                break;
            case -475:
                gTxt = "受四球半/五球";
                break;
            case -500:
                gTxt = "受五球";
                break;
            default:
                break;
        }
        return gTxt;
    }



    /**
     * Holds the row's views through setTag: tv1 is the time, tv2 the home value, tv3 the middle
     * column, tv4 the guest value and line the bottom divider.
     */
    private class ViewHolder {
        public TextView tv1;
        public TextView tv2;
        public TextView tv3;
        public TextView tv4;
        public View line;
    }

}
