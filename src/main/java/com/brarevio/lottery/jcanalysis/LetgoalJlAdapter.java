/*
 * Feeds a list of odds rows drawn by LetgoalViewJl. setData stores the list, a flag and the
 * schedule id together, then refreshes. Each row's LetgoalViewJl receives the same flag before its
 * record, and the flag is also forwarded to whichever screen a tap opens. Rows tag tv8 and tv9
 * with their record: tapping tv8 opens OddsChangeJlActivity and tapping tv9 opens
 * SameHistroyJlOddsActivity.
 */
package com.brarevio.lottery.jcanalysis;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.brarevio.lottery.model.LetgoalModel.LetgoalInfo;
import com.brarevio.lottery.uitl.Common;
import com.brarevio.lotteryman.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;

public class LetgoalJlAdapter extends BaseAdapter implements View.OnClickListener {
    private Context context;
    private LayoutInflater mInflater;
    private ArrayList<LetgoalInfo> infos;
    private int flag = 0;
    private String scheduleId;
    
    public LetgoalJlAdapter(Context context) {
        this.context = context;
        mInflater = LayoutInflater.from(context);
    }

    /**
     * Setting all three values in one call keeps the flag and id matched to the list they
     * describe. Calling it again replaces the list rather than adding to it.
     */
    public void setData(int flag, String scheduleId, ArrayList<LetgoalInfo> infos) {
    	this.infos = infos;
    	this.flag = flag;
    	this.scheduleId = scheduleId;

        notifyDataSetChanged();
    }

    public int getCount() {
    	// infos is null before the first setData, which gives zero rows.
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
            convertView = mInflater.inflate(R.layout.item_letgoal_jl, null);
            holder.tv1 = (TextView) convertView.findViewById(R.id.tv1);
            holder.letgoalView = (LetgoalViewJl)convertView.findViewById(R.id.letgoalView);
            holder.tv8 = (TextView) convertView.findViewById(R.id.tv8);
            holder.tv9 = (TextView) convertView.findViewById(R.id.tv9);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        LetgoalInfo record = infos.get(position);
        holder.tv1.setText("" + record.Name);
        holder.tv8.setTag(record);
        holder.tv9.setTag(record);
        holder.tv8.setOnClickListener(this);
        holder.tv9.setOnClickListener(this);
        // The flag is applied before the record on every bind, because a recycled view may still
        // hold the flag from an earlier setData call.
        holder.letgoalView.setFlag(flag);
        holder.letgoalView.setData(record);
        
        return convertView;
    }

    private class ViewHolder {
        public TextView tv1, tv8, tv9;
        public LetgoalViewJl letgoalView;
    }

    @SensorsDataInstrumented
    @Override
    public void onClick(View view) {
        int fixedId = view.getId();
        LetgoalInfo record = (LetgoalInfo)view.getTag();
        Bundle bundle = new Bundle();
        
        // The tv8 path sends scheduleId, and the tv9 path sends oddsId as a string made from the
        // record's OddsId. Both carry companyId, flag, Name and the full list.
        if(fixedId == R.id.tv8) {
        	bundle.putString("scheduleId", scheduleId);
        	bundle.putInt("companyId", record.CompanyId);
        	bundle.putInt("flag", flag);
            bundle.putString("Name", record.Name);
        	bundle.putSerializable("infos", infos);
        	Common.toActivity(context, OddsChangeJlActivity.class, bundle);
        } else {
        	bundle.putString("oddsId", "" + record.OddsId);
        	bundle.putInt("companyId", record.CompanyId);
        	bundle.putInt("flag", flag);
            bundle.putString("Name", record.Name);
            bundle.putSerializable("infos", infos);
        	Common.toActivity(context, SameHistroyJlOddsActivity.class, bundle);
        }

        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
    
}
