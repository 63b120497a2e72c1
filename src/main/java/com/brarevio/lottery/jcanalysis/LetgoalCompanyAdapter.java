/*
 * Shows a list of company names from the LetgoalInfo records passed to the constructor, and paints
 * selected rows with their own background and text colors. There is no setter, so the list given
 * at construction is the one shown. After changing its contents or isSel flags, the owner must
 * call notifyDataSetChanged itself.
 */
package com.brarevio.lottery.jcanalysis;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.brarevio.lottery.model.LetgoalModel.LetgoalInfo;
import com.brarevio.lotteryman.R;

import java.util.ArrayList;

public class LetgoalCompanyAdapter extends BaseAdapter {
    private LayoutInflater mInflater;
    private ArrayList<LetgoalInfo> records;
    private Context context;

    public LetgoalCompanyAdapter(Context context, ArrayList<LetgoalInfo> records) {
    	this.context = context;
        this.records = records;
        mInflater = LayoutInflater.from(context);
    }

    public int getCount() {
		// A null list is treated as empty.
		return records == null ? 0 : records.size();
    }

    public Object getItem(int position) {
        return records.get(position);
    }

    public long getItemId(int position) {
        return position;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = mInflater.inflate(R.layout.item_letgoal_company, null);
            holder.tv1 = (TextView) convertView.findViewById(R.id.tv1);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        LetgoalInfo record = records.get(position);
        holder.tv1.setText("" + record.Name);
        // Both branches set the background and text color, so a recycled row never keeps the
        // styling of the record it showed before.
        if(record.isSel) {
        	holder.tv1.setBackgroundColor(0xff323443);
        	holder.tv1.setTextColor(0xffffffff);
        } else {
        	holder.tv1.setBackgroundColor(0xffffff);
        	holder.tv1.setTextColor(0xff9193a2);
        }
        return convertView;
    }

    private class ViewHolder {
        public TextView tv1;
    }
}
