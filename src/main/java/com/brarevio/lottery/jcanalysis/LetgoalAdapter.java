/*
 * Lists odds from several companies for one schedule, one row per LetgoalInfo, with the name, an
 * optional country, a LetgoalView for the initial and current figures, and two tappable cells.
 * getView tags both cells with the row's record and makes this adapter their listener. onClick
 * then reads the record back from the tapped view and opens OddsChangeActivity for tv8, or
 * SameHistroyOddsActivity otherwise. Call setScheduleId before any tap, since both screens receive
 * the stored id.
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

public class LetgoalAdapter extends BaseAdapter implements View.OnClickListener {
    private Context context;
    private LayoutInflater mInflater;
    private ArrayList<LetgoalInfo> infos;
    private String scheduleId;


    public LetgoalAdapter(Context context) {
        this.context = context;
        mInflater = LayoutInflater.from(context);
    }

    public void setScheduleId(String scheduleId) {
        this.scheduleId = scheduleId;
    }

    /**
     * Stores the caller's list itself rather than a copy, and that same list is later handed whole
     * to the next screen.
     */
    public void setData(ArrayList<LetgoalInfo> infos) {
    	this.infos = infos;
    	
        notifyDataSetChanged();
    }

    public int getCount() {
    	// infos stays null until setData runs, so the list shows zero rows before then.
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
            convertView = mInflater.inflate(R.layout.item_letgoal, null);
            holder.tv1 = (TextView) convertView.findViewById(R.id.tv1);
            holder.tvC = (TextView) convertView.findViewById(R.id.tvC);
            holder.letgoalView = (LetgoalView)convertView.findViewById(R.id.letgoalView);
            holder.tv8 = (TextView) convertView.findViewById(R.id.tv8);
            holder.tv9 = (TextView) convertView.findViewById(R.id.tv9);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        LetgoalInfo record = infos.get(position);
        holder.tv1.setText("" + record.Name);
        // A null or blank country hides the cell with GONE, so no empty brackets are shown.
        if(record.Country == null || record.Country.trim().length() == 0){
        	holder.tvC.setVisibility(View.GONE);
        } else {
        	holder.tvC.setText("(" + record.Country + ")");
        	holder.tvC.setVisibility(View.VISIBLE);
        }
        // Each bind overwrites the tags, so a recycled row reports the record it shows now and not
        // the one it held before.
        holder.tv8.setTag(record);
        holder.tv9.setTag(record);
        holder.tv8.setOnClickListener(this);
        holder.tv9.setOnClickListener(this);
        holder.letgoalView.setData(record);
        
        return convertView;
    }

    private class ViewHolder {
        public TextView tv1, tvC, tv8, tv9;
        public LetgoalView letgoalView;
    }

    @SensorsDataInstrumented
    @Override
    public void onClick(View view) {
        int fixedId = view.getId();
        // The tag set in getView gives the record of the row that was tapped.
        LetgoalInfo record = (LetgoalInfo)view.getTag();
        Bundle bundle = new Bundle();
        
        // Only tv8 and tv9 get this listener, so the else branch handles tv9. Both bundles use
        // flag 3, and only the tv9 path adds oddsId.
        if(fixedId == R.id.tv8) {
        	bundle.putString("scheduleId", scheduleId);
        	bundle.putInt("companyId", record.CompanyId);
        	bundle.putInt("flag", 3);
            bundle.putString("Name", record.Name);
        	// The whole list goes along as a Serializable extra, so the next screen receives every
        	// company's record and not just the tapped one.
        	bundle.putSerializable("infos", infos);
        	Common.toActivity(context, OddsChangeActivity.class, bundle);
        } else {
        	bundle.putString("scheduleId", scheduleId);
        	bundle.putString("oddsId", "" + record.OddsId);
        	bundle.putInt("companyId", record.CompanyId);
        	bundle.putInt("flag", 3);
            bundle.putString("Name", record.Name);
            bundle.putSerializable("infos", infos);
        	Common.toActivity(context, SameHistroyOddsActivity.class, bundle);
        }

        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
