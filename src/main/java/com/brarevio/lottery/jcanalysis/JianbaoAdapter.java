/*
 * Lists the entries of a string array as numbered text rows, leaving out the element at index 0.
 * Each row's number is its array index, so the first shown row reads "1 " followed by records[1].
 */
package com.brarevio.lottery.jcanalysis;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.brarevio.lotteryman.R;

public class JianbaoAdapter extends BaseAdapter {
	private LayoutInflater mInflater;
	private String[] records;
	private Context context;

	public JianbaoAdapter(Context context, String[] records) {
		this.context =context;
		this.records =records;
		this.mInflater = LayoutInflater.from(context);
	}

	/**
	 * One row fewer than the array length, since index 0 is never shown; a null array gives no
	 * rows.
	 */
	public int getCount() {
		if (records != null) {
			return records.length-1;
		}
		return 0;
	}

	public Object getItem(int position) {
		// Positions are shifted by one so position 0 maps to records[1].
		return records[1+position];
	}

	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder = null;
		if (convertView == null) {
			holder = new ViewHolder();
			convertView = mInflater.inflate(R.layout.item_jianbao, null);
			holder.tv1 = (TextView)convertView.findViewById(R.id.tv1);
			
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		
		// The displayed number is the array index, starting at 1.
		holder.tv1.setText((1+position)+" "+records[1+position]);
		
		return convertView;
	}
	
	
	private class ViewHolder {
		public TextView tv1;
	}

}
