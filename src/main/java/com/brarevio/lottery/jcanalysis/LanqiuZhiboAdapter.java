/*
 * Feeds a live event list, one row per LanQiuScheduleDetail built from item_lanqiu_zhibo, showing
 * the period and clock, the score and the event text. Entries start empty and grow through
 * setData. setTeam1 and setTeam2 store the host and guest names that getView puts in front of type
 * 1 and type 2 events. Every setter calls notifyDataSetChanged so the visible rows are rebuilt
 * with the new state.
 */
package com.brarevio.lottery.jcanalysis;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.brarevio.lottery.model.LanQiuScheduleDetail;
import com.brarevio.lotteryman.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;

public class LanqiuZhiboAdapter extends BaseAdapter implements View.OnClickListener {
    private Context context;
    private LayoutInflater mInflater;
    private ArrayList<LanQiuScheduleDetail> infos;
    private String guest = "";
    private String host = "";
    public LanqiuZhiboAdapter(Context context) {
        this.infos = null;
        this.context = context;
        // The list is created here and never replaced, so the null branch in getCount is never
        // taken for this adapter.
        this.infos = new ArrayList<LanQiuScheduleDetail>();
        mInflater = LayoutInflater.from(context);
    }

    public void setData(ArrayList<LanQiuScheduleDetail> infos) {
        // Inserts the new batch ahead of what is already held and removes nothing; with [A, B]
        // held, setData([C, D]) gives [C, D, A, B].
        this.infos.addAll(0, infos);
        notifyDataSetChanged();
    }

    public void setTeam1(String team1) {
        this.host = team1;
        notifyDataSetChanged();
    }

    public void setTeam2(String team2) {
        this.guest = team2;
        notifyDataSetChanged();
    }

    public int getCount() {
        if(infos != null)
            return infos.size();
        return 0;
    }

    public Object getItem(int position) {
        return infos.get(position);
    }

    public long getItemId(int position) {
        return position;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = mInflater.inflate(R.layout.item_lanqiu_zhibo, null);
            holder.tv1 = (TextView) convertView.findViewById(R.id.tv1);
            holder.tv2 = (TextView) convertView.findViewById(R.id.tv2);
            holder.tv3 = (TextView) convertView.findViewById(R.id.tv3);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        LanQiuScheduleDetail zhibo = infos.get(position);
        // States 1 to 4 are shown as regular periods, and above 4 the count restarts for overtime,
        // so state 5 prints as overtime period 1 and state 6 as period 2.
        if(zhibo.state <= 4)
            holder.tv1.setText("第" + zhibo.state + "节 " + zhibo.time);
        else
            holder.tv1.setText("加时赛第" + (zhibo.state - 4) + "节 " + zhibo.time);
        // The guest score is printed before the home score.
        holder.tv2.setText("比分 " + zhibo.guestscore + "-" + zhibo.homescore);
        // Type 1 events are tagged with the host name and type 2 events with the guest name. The
        // tag is dropped when that name is null or empty, and any other type shows the detail
        // alone.
        if(zhibo.type == 1){
            if(host != null && host.length() > 0)
                holder.tv3.setText("[" + host + "] " + zhibo.detail);
            else
                holder.tv3.setText("" + zhibo.detail);
        }
        else if(zhibo.type == 2){
            if(guest != null && guest.length() > 0)
                holder.tv3.setText("[" + guest + "] " + zhibo.detail);
            else
                holder.tv3.setText("" + zhibo.detail);
        }
        else
            holder.tv3.setText("" + zhibo.detail);

        return convertView;
    }

    private class ViewHolder {
        public TextView tv1,tv2,tv3;
    }

    @SensorsDataInstrumented
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
        }
        // Besides this tracking call, the empty switch means a click has no other effect.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
