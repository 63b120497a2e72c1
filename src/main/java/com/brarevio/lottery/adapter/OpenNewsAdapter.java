/*
 * Lists draw-news titles, one TextView per row. Tapping a title opens the article by its id
 * through CommonOpenBrowserUtil and records the click with the Sensors Data tracker.
 */
package com.brarevio.lottery.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.brarevio.lottery.model.OpenNewsinfoModel;
import com.brarevio.lottery.uitl.CommonOpenBrowserUtil;
import com.brarevio.lotteryman.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;

public class OpenNewsAdapter extends BaseAdapter
{
	private Context context;
	private LayoutInflater mInflater;
	/**
	 * Public list, held as given, which getCount treats as empty when it is null.
	 */
	public ArrayList<OpenNewsinfoModel> newsinfo;

	public OpenNewsAdapter(Context context, ArrayList<OpenNewsinfoModel> newsinfo)
	{
		this.context = context;
		this.newsinfo = newsinfo;
		mInflater = LayoutInflater.from(context);
	}

	@Override
	public int getCount()
	{
		if (newsinfo != null)
			return newsinfo.size();
		else
			return 0;
	}

	@Override
	public OpenNewsinfoModel getItem(int position)
	{
		return newsinfo.get(position);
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
			convertView = mInflater.inflate(R.layout.item_opennews, null);
			holder.nameTv = (TextView)convertView.findViewById(R.id.nameTv);

			convertView.setTag(holder);
		} else
		{
			holder = (ViewHolder)convertView.getTag();
		}

		OpenNewsinfoModel model = newsinfo.get(position);
		// The model is stored on the view and read back in onClick, so a tap opens the item that
		// is bound to the row at that moment.
		holder.nameTv.setTag(model);
		holder.nameTv.setText(model.title);
		holder.nameTv.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				OpenNewsinfoModel m = (OpenNewsinfoModel)v.getTag();
				CommonOpenBrowserUtil.toArticleDetail(context,m.id);
				// The click is tracked after the article has been opened.
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
			}
		});

		return convertView;
	}

	private class ViewHolder
	{
		public TextView nameTv;
	}
}
