/*
 * Shows each StandardInfo's Name in a single-text row. Entries whose isSel is true get a dark
 * background with white text, all others grey text. The list is kept by reference, so isSel
 * changes made elsewhere appear once the list is redrawn.
 */
package com.brarevio.lottery.jcanalysis;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.brarevio.lottery.model.StandardModel.StandardInfo;
import com.brarevio.lotteryman.R;

import java.util.ArrayList;

public class StandardCompanyAdapter extends BaseAdapter {
	private LayoutInflater mInflater;
	private ArrayList<StandardInfo> records;
	private Context context;

	public StandardCompanyAdapter(Context context, ArrayList<StandardInfo> records) {
		super();
		this.context = context;
		this.records = records;
		this.mInflater = LayoutInflater.from(context);
	}

	@Override
	public int getCount() {
		// The records list must be non-null, since its size is read directly.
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

	private class ViewHolder {
		public TextView tv1;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder = null;
		View view = null;
		// Recycled rows supply their ViewHolder from the view tag, so tv1 is looked up only on
		// first inflation.
		if (convertView == null) {
			holder = new ViewHolder();
			view = mInflater.inflate(R.layout.item_letgoal_company, null);

			holder.tv1 = (TextView) view.findViewById(R.id.tv1);
			view.setTag(holder);
		} else {
			view = convertView;
			holder = (ViewHolder) view.getTag();
		}

		StandardInfo record = records.get(position);

		holder.tv1.setText(record.Name + "");

		// Both branches set colours because recycled rows keep those of their previous item.
		if (record.isSel) {
			holder.tv1.setBackgroundColor(0xff323443);
			holder.tv1.setTextColor(Color.WHITE);
		} else {
			// The alpha byte of this colour is zero, so the background is fully transparent.
			holder.tv1.setBackgroundColor(0xffffff);
			holder.tv1.setTextColor(0xff9193a2);
		}
		return view;
	}

}
