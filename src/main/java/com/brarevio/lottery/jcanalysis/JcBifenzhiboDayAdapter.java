/*
 * Shows a list of day strings as single-text rows, marking the row whose text equals the selected
 * day with the hover background and highlight colour. setDay and showIss change that state and
 * call notifyDataSetChanged, so every visible row is redrawn with it.
 */
package com.brarevio.lottery.jcanalysis;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.brarevio.lotteryman.R;

import java.util.ArrayList;

public class JcBifenzhiboDayAdapter extends BaseAdapter {
	private LayoutInflater mInflater;
	private Context context;
	private ArrayList<String> infos;
	private String day;
	/**
	 * When true, each row's text gets the suffix 期, so 20 becomes 20期; it defaults to false.
	 */
	private boolean showIss;

	public JcBifenzhiboDayAdapter(Context ctx, String day, ArrayList<String> infos) {
		this.context = ctx;
		this.infos = infos;
		this.day = day;
		mInflater = LayoutInflater.from(context);
	}
	
	public void setDay(String day){
		this.day = day;
		notifyDataSetChanged();
	}
	
	public void showIss(boolean showIss){
		this.showIss = showIss;
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return infos.size();
	}

	@Override
	public Object getItem(int position) {
		return infos.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder = null;
		if (convertView == null) {
			holder = new ViewHolder();
			convertView = mInflater.inflate(R.layout.item_jcbifenzhibo_day,
					null);
			holder.tv1 = (TextView) convertView.findViewById(R.id.tv1);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		String info = infos.get(position);
		// day is compared with equals, so it must be non-null whenever rows are drawn. Both
		// branches set the background and the colour, so a recycled row never keeps the old
		// highlight.
		if (day.equals(info)) {
			holder.tv1.setBackgroundResource(R.drawable.league_item_hover);
			holder.tv1.setTextColor(0xffd24c0a);
		} else {
			holder.tv1.setBackgroundResource(R.drawable.playcode_itembg);
			holder.tv1.setTextColor(0xff404141);
		}
		
		if(showIss){
			holder.tv1.setText(info + "期");
		}
		else{
			holder.tv1.setText(info);
		}

		return convertView;
	}

	private class ViewHolder {
		public TextView tv1;
	}
}
