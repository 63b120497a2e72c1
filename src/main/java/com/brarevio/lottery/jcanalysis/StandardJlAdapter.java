/*
 * Builds item_standard_jl rows from a list fixed at construction, giving each row's StandardJlView
 * only its own entry. Row 0 hides tv8, tv9 and the divider. On other rows those two buttons carry
 * their entry in the view tag. onClick turns that entry into a Bundle with flag 1, the company,
 * the name and the whole list, then calls Common.toActivity with one of two activity classes.
 */
package com.brarevio.lottery.jcanalysis;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.brarevio.lottery.model.StandardModel.StandardInfo;
import com.brarevio.lottery.uitl.Common;
import com.brarevio.lotteryman.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.text.DecimalFormat;
import java.util.ArrayList;

public class StandardJlAdapter extends BaseAdapter implements android.view.View.OnClickListener {
	private LayoutInflater mInflater;
	/**
	 * Must be non-null, since getCount reads its size without a check; the list is kept by
	 * reference.
	 */
	private ArrayList<StandardInfo> infos;
	private Context context;
	private DecimalFormat df = new DecimalFormat("0.00");
	private String scheduleId;

	public StandardJlAdapter(Context context, String scheduleId, ArrayList<StandardInfo> infos) {
		super();
		this.context = context;
		this.infos = infos;
		this.scheduleId = scheduleId;
		this.mInflater = LayoutInflater.from(context);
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

	/**
	 * A recycled row supplies its ViewHolder from the view tag, so views are looked up only on
	 * first inflation.
	 */
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder = null;
		View view = null;
		if (convertView == null) {
			holder = new ViewHolder();
			view = mInflater.inflate(R.layout.item_standard_jl, null);

			holder.tv1 = (TextView) view.findViewById(R.id.tv1);
			holder.standardView = (StandardJlView) view.findViewById(R.id.standardView);
			holder.tv8 = (TextView) view.findViewById(R.id.tv8);
			holder.tv9 = (TextView) view.findViewById(R.id.tv9);
			holder.line = (View) view.findViewById(R.id.line);
			view.setTag(holder);
		} else {
			view = convertView;
			holder = (ViewHolder) view.getTag();
		}

		// Visibility is set in both branches because a recycled row may arrive in the other state.
		if (position == 0) {
			holder.tv8.setVisibility(View.GONE);
			holder.tv9.setVisibility(View.GONE);
			holder.line.setVisibility(View.GONE);
		} else {
			holder.tv8.setVisibility(View.VISIBLE);
			holder.tv9.setVisibility(View.VISIBLE);
			holder.line.setVisibility(View.VISIBLE);
		}

		StandardInfo info = infos.get(position);

		holder.tv1.setText(info.Name + "");

		// Unlike StandardAdapter, no zero values are replaced here; the entry is passed as it is.
		holder.standardView.setData(info);

		holder.tv8.setTag(info);
		holder.tv9.setTag(info);

		holder.tv8.setOnClickListener(this);
		holder.tv9.setOnClickListener(this);

		return view;
	}

	@Override
	@SensorsDataInstrumented
	public void onClick(View v) {
		int id = v.getId();
		// The tag was set to this row's entry in getView.
		StandardInfo item = (StandardInfo) v.getTag();
		Bundle argument = new Bundle();
		// tv8 goes with OddsChangeJlActivity and scheduleId; the other path adds oddsId as text
		// and puts no scheduleId.
		if (id == R.id.tv8) {
			argument.putString("scheduleId", scheduleId);
			argument.putInt("companyId", item.CompanyId);
			argument.putInt("flag", 1);
			argument.putString("Name", item.Name);
			argument.putSerializable("infos", this.infos);
			Common.toActivity(context, OddsChangeJlActivity.class, argument);
		} else {
			argument.putString("oddsId", item.OddsId + "");
			argument.putInt("companyId", item.CompanyId);
			argument.putInt("flag", 1);
			argument.putString("Name", item.Name);
			argument.putSerializable("infos", this.infos);
			Common.toActivity(context, SameHistroyJlOddsActivity.class, argument);
		}
		// Runs after either branch.
		SensorsDataAutoTrackHelper.trackViewOnClick(v);
	}

	private class ViewHolder {
		public TextView tv1, tv8, tv9;
		public View line;
		public StandardJlView standardView;
	}
}
