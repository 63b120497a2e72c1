/*
 * Shows the prize rows of a draw, one row each for prize, bets and amount. The header strip of the
 * layout appears only on the first row, so the list reads as one table.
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

import java.util.ArrayList;

public class OpenDetailItemAdapter extends BaseAdapter
{
	private Context context;
	private LayoutInflater mInflater;
	/**
	 * The adapter keeps this list as given and does not copy it, so changes made to it by the
	 * caller show after the next refresh.
	 */
	private ArrayList<OpenDetailItemModel> dlist;

	public OpenDetailItemAdapter(Context context, ArrayList<OpenDetailItemModel> dlist)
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
		// View holder pattern: the child views are looked up once when a row is inflated and are
		// read back from the tag when the row is reused.
		if (convertView == null)
		{
			holder = new ViewHolder();
			convertView = mInflater.inflate(R.layout.item_opendetail, null);
			holder.top = (LinearLayout)convertView.findViewById(R.id.top);
			holder.tv1 = (TextView)convertView.findViewById(R.id.tv1);
			holder.tv2 = (TextView)convertView.findViewById(R.id.tv2);
			holder.tv3 = (TextView)convertView.findViewById(R.id.tv3);
			convertView.setTag(holder);
		} else
		{
			holder = (ViewHolder)convertView.getTag();
		}

		OpenDetailItemModel model = dlist.get(position);
		// The header is hidden again on other positions because a recycled first row would
		// otherwise keep it visible.
		if(position == 0)
			holder.top.setVisibility(View.VISIBLE);
		else
			holder.top.setVisibility(View.GONE);

		holder.tv1.setText(model.prize);
		// Appending "" makes a String, so setText receives text rather than a number.
		holder.tv2.setText(model.bets + "");
		holder.tv3.setText(model.amount + "");

		return convertView;
	}

	private class ViewHolder
	{
		public LinearLayout top;
		public TextView tv1;
		public TextView tv2;
		public TextView tv3;
	}
}
