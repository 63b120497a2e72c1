/*
 * Renders OrderRecommendForecastHighInfoModel entries as cards. Each card has a title built from
 * the game name, the first issue and the follow count, and a status shown as text or as a success
 * or failure image. It also has a new-record marker and a panel with one text row per issue group,
 * led by a hit summary when there are hits. setData replaces the internal list and refreshes.
 * Tapping a card passes the whole model in a Bundle to GaopinForecaseIssueListActivity.
 */
package com.brarevio.lottery.adapter;

import android.content.Context;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brarevio.lottery.model.IssueListModel;
import com.brarevio.lottery.model.OrderRecommendForecastHighInfoModel;
import com.brarevio.lottery.uitl.Common;
import com.brarevio.lottery.uitl.IssueHelper;
import com.brarevio.lottery.uitl.StrUtil;
import com.brarevio.lotteryman.GaopinForecaseIssueListActivity;
import com.brarevio.lotteryman.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;

public class GaopinForecaseAdapter extends BaseAdapter
{
	private Context context;
	private LayoutInflater mInflater;
	/**
	 * The adapter owns this list; setData copies the caller's entries into it, so later changes to
	 * the caller's list do not show up here.
	 */
	private ArrayList<OrderRecommendForecastHighInfoModel> list = new ArrayList<OrderRecommendForecastHighInfoModel>();
	private LinearLayout.LayoutParams lp = null;
	
	public GaopinForecaseAdapter(Context context)
	{
		this.context = context;
		mInflater = LayoutInflater.from(context);
		// One LayoutParams instance, with a bottom margin taken from the view_margin_5dp
		// dimension, is shared by every TextView added to any row, so editing it affects all of
		// them.
		lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		lp.setMargins(0, 0, 0, context.getResources().getDimensionPixelOffset(R.dimen.view_margin_5dp));
	}

	/**
	 * Clears before adding, so each call replaces the contents; newList must not be null.
	 */
	public void setData(ArrayList<OrderRecommendForecastHighInfoModel> newList)
	{
		list.clear();
		list.addAll(newList);
		notifyDataSetChanged();
	}

	@Override
	public int getCount()
	{
		return list.size();
	}

	@Override
	public Object getItem(int arg0)
	{
		return list.get(arg0);
	}

	@Override
	public long getItemId(int arg0)
	{
		return arg0;
	}

	private static class ViewHolder
	{
		ImageView newForecaseIv;
		LinearLayout itemPnl;
		TextView titleTv;
		LinearLayout chooseInfoPnl;
		TextView forecaseResultTv;
		ImageView forecaseResultIv;
		
		public ViewHolder(View convertView)
		{
			itemPnl = (LinearLayout) convertView.findViewById(R.id.itemPnl);
			titleTv = (TextView) convertView.findViewById(R.id.titleTv);
			chooseInfoPnl = (LinearLayout) convertView.findViewById(R.id.chooseInfoPnl);
			forecaseResultTv = (TextView) convertView.findViewById(R.id.forecaseResultTv);
			forecaseResultIv = (ImageView) convertView.findViewById(R.id.forecaseResultIv);
			newForecaseIv = (ImageView) convertView.findViewById(R.id.newForecaseIv);
		}
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent)
	{
		ViewHolder viewHolder = null;
		if (convertView == null)
		{
			convertView = mInflater.inflate(R.layout.item_gaopin_forecase, null);
			viewHolder = new ViewHolder(convertView);
			convertView.setTag(viewHolder);
		}
		else
		{
			viewHolder = (ViewHolder) convertView.getTag();
		}

		final LinearLayout itemPnl = viewHolder.itemPnl;
		TextView titleTv = viewHolder.titleTv;
		ImageView forecaseResultIv = viewHolder.forecaseResultIv;
		LinearLayout chooseInfoPnl = viewHolder.chooseInfoPnl;
		ImageView newForecaseIv = viewHolder.newForecaseIv;
		TextView forecaseResultTv = viewHolder.forecaseResultTv;

		final OrderRecommendForecastHighInfoModel model = list.get(position);

		// Each model needs a non-empty list whose first group has a non-empty issueList, or get(0)
		// throws. The title uses the first issue of the first group.
		IssueListModel issueListModel = model.list.get(0);
		// Example: with three issues in the first group the title ends in "(追3期)"; with one issue
		// the suffix is empty.
		String content = model.ChineseGameName + " 第" +  IssueHelper.shortIssueString(issueListModel.issueList.get(0).issue, model.GameName) + "预测" + (issueListModel.issueList.size() > 1 ? "(追" + issueListModel.issueList.size() + "期)" : "");
		titleTv.setText(content);
		// Status 1 shows the in-progress text. Any other status shows an image instead: success
		// when Bonus > 0, failure otherwise.
		if(model.Status == 1) {
			forecaseResultTv.setText("进行中");
			forecaseResultTv.setVisibility(View.VISIBLE);
			forecaseResultIv.setVisibility(View.GONE);
		}else{
			forecaseResultTv.setVisibility(View.GONE);
			forecaseResultIv.setImageResource(model.Bonus > 0 ? R.drawable.forecase_success : R.drawable.forecase_failure);
			forecaseResultIv.setVisibility(View.VISIBLE);
		}
		newForecaseIv.setVisibility(model.tmpNewRecord ? View.VISIBLE : View.GONE);

		// The rows are rebuilt on every bind, because a recycled panel still holds the previous
		// item's TextViews.
		chooseInfoPnl.removeAllViews();
		TextView infoTv;
		// The summary appears only for at least one hit. For example, CurrentIssueCount 4 and
		// BonusCount 2 give "第4期追期中,共中2次" in the theme color, placed above the number rows.
		if(model.BonusCount > 0) {
			content = "第" + model.CurrentIssueCount + "期追期中,共中" + model.BonusCount + "次";
			infoTv = new TextView(context);
			infoTv.setTextColor(context.getResources().getColor(R.color.second_theme_color));
			infoTv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
			infoTv.setText(content);
			infoTv.setLayoutParams(lp);
			chooseInfoPnl.addView(infoTv);
		}
			
		for (IssueListModel issueListModel2 : model.list)
		{
			infoTv = new TextView(context);
			infoTv.setTextColor(context.getResources().getColor(R.color.color_gray_898989));
			infoTv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
			// Each group's number string goes through StrUtil.heightLightCode with two highlight
			// colors.
			infoTv.setText(StrUtil.heightLightCode(issueListModel2.number, "#e03e3f", "#0a6dd2"));
			infoTv.setLayoutParams(lp);
			chooseInfoPnl.addView(infoTv);
		}
		
		// A new listener is made on each bind and captures this position's final model, so a
		// recycled card opens its current item.
		itemPnl.setOnClickListener(new View.OnClickListener()
		{
			@Override
			@SensorsDataInstrumented
			public void onClick(View v)
			{
				Bundle b = new Bundle();
				b.putSerializable("orderRecommendForecastHighInfoModel", model);
				Common.toActivity(context, GaopinForecaseIssueListActivity.class, b);
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
			}
		});

		return convertView;
	}
}
