/*
 * Shows one row per match from BetDataForJcContentModel, with columns for sequence, home versus
 * guest teams and result. It reuses the prize-row layout but replaces the header titles and widens
 * the middle column. Only the first row shows the header strip.
 */
package com.brarevio.lottery.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brarevio.lottery.model.BetDataForJcContentModel;
import com.brarevio.lotteryman.R;

import java.util.ArrayList;

public class OpenDetailItemAdapter4Jc extends BaseAdapter
{
	private Context context;
	private LayoutInflater mInflater;
	private ArrayList<BetDataForJcContentModel> dlist;
	private LinearLayout.LayoutParams lp;

	public OpenDetailItemAdapter4Jc(Context context, ArrayList<BetDataForJcContentModel> dlist)
	{
		this.context = context;
		mInflater = LayoutInflater.from(context);
		this.dlist = dlist;
		// Width 0 with weight 2 lets the middle column take its width from its weight in the
		// parent LinearLayout instead of from its content.
		lp = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT,2);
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
			convertView = mInflater.inflate(R.layout.item_opendetail, null);
			holder.top = (LinearLayout)convertView.findViewById(R.id.top);
			holder.tv1 = (TextView)convertView.findViewById(R.id.tv1);
			holder.tv2 = (TextView)convertView.findViewById(R.id.tv2);
			holder.tv3 = (TextView)convertView.findViewById(R.id.tv3);
			holder.titleTv1 = (TextView)convertView.findViewById(R.id.titleTv1);
			holder.titleTv2 = (TextView)convertView.findViewById(R.id.titleTv2);
			holder.titleTv3 = (TextView)convertView.findViewById(R.id.titleTv3);

			// The same params object is given to both the middle title and the middle cell, so the
			// header and data columns line up.
			holder.titleTv2.setLayoutParams(lp);
			holder.tv2.setLayoutParams(lp);
			convertView.setTag(holder);
		} else
		{
			holder = (ViewHolder)convertView.getTag();
		}

		BetDataForJcContentModel model = dlist.get(position);
		// The titles are only written on the row that shows the header, because the strip is
		// hidden on every other row.
		if(position == 0) {
			holder.titleTv1.setText("场次");
			holder.titleTv2.setText("对阵");
			holder.titleTv3.setText("彩果");

			holder.top.setVisibility(View.VISIBLE);
		}
		else
			holder.top.setVisibility(View.GONE);

		holder.tv1.setText(model.Seq);
		// Builds the match text as home team name, " VS ", guest team name.
		holder.tv2.setText(model.HomeTeamName + " VS " + model.GuestTeamName);
		holder.tv3.setText(model.ResultNumber);

		return convertView;
	}

	private class ViewHolder
	{
		public LinearLayout top;
		public TextView tv1;
		public TextView tv2;
		public TextView tv3;
		public TextView titleTv1;
		public TextView titleTv2;
		public TextView titleTv3;
	}
}
