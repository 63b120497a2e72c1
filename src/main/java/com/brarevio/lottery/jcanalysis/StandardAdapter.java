/*
 * Fills each item_standard row from a replaceable list of StandardInfo, and hands each row's
 * StandardView three things: the entry, the list's first entry and the current type. refreshData
 * and setType swap the data or the mode and redraw the list, while setScheduleId only changes what
 * later clicks send. Row 0 hides tv8, tv9 and the divider. On every other row a tap on tv8 or tv9
 * reaches onClick, which reads that row's entry from the view tag. onClick then passes a Bundle
 * with scheduleId, company, name and the whole list to Common.toActivity, along with
 * OddsChangeActivity or SameHistroyOddsActivity.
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

public class StandardAdapter extends BaseAdapter implements android.view.View.OnClickListener {
	private LayoutInflater mInflater;
	private ArrayList<StandardInfo> infos;
	private Context context;
	/**
	 * Mode passed unchanged as the third argument to StandardView.setData for every row; it stays
	 * 0 until setType is called.
	 */
	private int type = 0;
	private DecimalFormat df = new DecimalFormat("0.00");
	private DecimalFormat df1 = new DecimalFormat("0.0");
	private String scheduleId;

	public StandardAdapter(Context context, String scheduleId) {
		super();
		this.context = context;
		this.scheduleId = scheduleId;
		this.mInflater = LayoutInflater.from(context);
	}

	public void setType(int type) {
		this.type = type;
		this.notifyDataSetChanged();
	}

	/**
	 * No redraw is needed, because scheduleId is read only when onClick builds its Bundle.
	 */
	public void setScheduleId(String scheduleId) {
		this.scheduleId = scheduleId;
	}

	public void refreshData(ArrayList<StandardInfo> infos) {
		this.infos = infos;
		this.notifyDataSetChanged();
	}

	/**
	 * A null list, as before the first refreshData, yields zero rows.
	 */
	@Override
	public int getCount() {
		if (infos == null) {
			return 0;
		} else {
			return infos.size();
		}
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
		View view = null;
		// Recycled rows keep their ViewHolder in the view tag, so the findViewById lookups run
		// only when a row is first inflated.
		if (convertView == null) {
			holder = new ViewHolder();
			view = mInflater.inflate(R.layout.item_standard, null);

			holder.tv1 = (TextView) view.findViewById(R.id.tv1);
			holder.tvC = (TextView) view.findViewById(R.id.tvC);
			holder.standardView = (StandardView) view.findViewById(R.id.standardView);
			holder.tv8 = (TextView) view.findViewById(R.id.tv8);
			holder.tv9 = (TextView) view.findViewById(R.id.tv9);
			holder.line = (View) view.findViewById(R.id.line);
			view.setTag(holder);
		} else {
			view = convertView;
			holder = (ViewHolder) view.getTag();
		}

		// Both branches set visibility because a recycled row may arrive in the other state.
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
		// A current value of zero or below is overwritten in the shared entry itself with its
		// First value, so Win 0 with FirstWin 2.10 becomes 2.10. Both the drawn row and the list
		// sent by onClick then carry the substitute.
		if (info.Win <= 0) {
			info.Win = info.FirstWin;
		}
		if (info.Standoff <= 0) {
			info.Standoff = info.FirstStandoff;
		}
		if (info.Lose <= 0) {
			info.Lose = info.FirstLose;
		}

		holder.tv1.setText(info.Name + "");
		// A null or blank Country hides tvC instead of showing empty brackets.
		if (info.Country == null || info.Country.trim().length() == 0) {
			holder.tvC.setVisibility(View.GONE);
		} else {
			holder.tvC.setText("(" + info.Country + ")");
			holder.tvC.setVisibility(View.VISIBLE);
		}

		// The tag lets onClick find the entry behind whichever button was tapped.
		holder.tv8.setTag(info);
		holder.tv9.setTag(info);

		holder.tv8.setOnClickListener(this);
		holder.tv9.setOnClickListener(this);

		// Every row, row 0 included, receives infos.get(0) as its second argument.
		holder.standardView.setData(info, infos.get(0), type);
		return view;
	}

	@Override
	@SensorsDataInstrumented
	public void onClick(View v) {
		int id = v.getId();
		StandardInfo item = (StandardInfo) v.getTag();
		Bundle argument = new Bundle();
		// Both branches send flag 2; only the tv9 path also adds oddsId, as text.
		if (id == R.id.tv8) {
			argument.putString("scheduleId", scheduleId);
			argument.putInt("companyId", item.CompanyId);
			argument.putInt("flag", 2);
			argument.putString("Name", item.Name);
			argument.putSerializable("infos", this.infos);
			Common.toActivity(context, OddsChangeActivity.class, argument);
		} else {
			argument.putString("scheduleId", scheduleId);
			argument.putString("oddsId", item.OddsId + "");
			argument.putInt("companyId", item.CompanyId);
			argument.putInt("flag", 2);
			argument.putString("Name", item.Name);
			argument.putSerializable("infos", this.infos);
			Common.toActivity(context, SameHistroyOddsActivity.class, argument);
		}
		// Runs after either branch.
		SensorsDataAutoTrackHelper.trackViewOnClick(v);
	}

	private class ViewHolder {
		public TextView tv1, tvC, tv8, tv9;
		public View line;
		public StandardView standardView;
	}
}
