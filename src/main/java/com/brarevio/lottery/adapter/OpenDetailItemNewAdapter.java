/*
 * Shows the prize rows of a draw like OpenDetailItemAdapter, but with a layout that also has a
 * separator line under the header. Bets and amounts are formatted with NumberFormat. The header
 * and its line are shown together, only on the first row.
 */
package com.brarevio.lottery.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brarevio.lottery.model.OpenDetailItemModel;
import com.brarevio.lotteryman.R;

import java.text.NumberFormat;
import java.util.ArrayList;

public class OpenDetailItemNewAdapter extends BaseAdapter
{
	private Context context;
	private LayoutInflater mInflater;
	private ArrayList<OpenDetailItemModel> dlist;
	/**
	 * Default-locale number format, so 1234567 is shown as "1,234,567" in an English locale.
	 */
	private NumberFormat nf1 = NumberFormat.getInstance();

	public OpenDetailItemNewAdapter(Context context, ArrayList<OpenDetailItemModel> dlist)
	{
		this.context = context;
		mInflater = LayoutInflater.from(context);
		this.dlist = dlist;
	}


	@Override
	public int getCount()
	{
		return dlist.size();
	}

	@Override
	public Object getItem(int position)
	{
		return dlist.get(position);
	}

	@Override
	public long getItemId(int position)
	{
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent)
	{
		ViewHolder holder;
		if (convertView == null)
		{
			holder = new ViewHolder();
			convertView = mInflater.inflate(R.layout.item_opendetail_new, null);
			holder.top = (LinearLayout)convertView.findViewById(R.id.top);
			holder.topLine = convertView.findViewById(R.id.topLine);
			holder.tv1 = (TextView)convertView.findViewById(R.id.tv1);
			holder.tv2 = (TextView)convertView.findViewById(R.id.tv2);
			holder.tv3 = (TextView)convertView.findViewById(R.id.tv3);
			convertView.setTag(holder);
		} else
		{
			holder = (ViewHolder)convertView.getTag();
		}

		OpenDetailItemModel model = dlist.get(position);
		// The header and its separator line are toggled together, so a recycled row never shows
		// one without the other.
		if(position == 0) {
			holder.top.setVisibility(View.VISIBLE);
			holder.topLine.setVisibility(View.VISIBLE);
		}
		else {
			holder.top.setVisibility(View.GONE);
			holder.topLine.setVisibility(View.GONE);
		}

		holder.tv1.setText(model.prize);
		holder.tv2.setText(nf1.format(model.bets));
		holder.tv3.setText(nf1.format(model.amount));

		return convertView;
	}

	private class ViewHolder
	{
		public LinearLayout top;
		public View topLine;
		public TextView tv1;
		public TextView tv2;
		public TextView tv3;
	}
}
