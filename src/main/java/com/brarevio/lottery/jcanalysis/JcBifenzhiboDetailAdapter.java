/*
 * Lists match events as a timeline with one row per event. Home-team events fill the left text and
 * icon, all others fill the right pair, and the middle shows the minute. Each row's icon is chosen
 * from the event's Kind code. A marker view appears above the first row, and another appears below
 * the last row when the constructor's isEnd flag is set. The list and the flag come from the
 * constructor; the public fields can be changed later, but nothing here calls
 * notifyDataSetChanged.
 */
package com.brarevio.lottery.jcanalysis;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.brarevio.lottery.model.BifenzhiboJzDetailInfoModel;
import com.brarevio.lotteryman.R;

import java.util.ArrayList;

public class JcBifenzhiboDetailAdapter extends BaseAdapter {
	private LayoutInflater mInflater;
	private Context context;
	private ArrayList<BifenzhiboJzDetailInfoModel> records;
	/**
	 * This is read on every bind and decides only whether the last row shows the end marker.
	 */
	public boolean isEnd = false;
	/**
	 * Both are resolved once in the constructor: color1 is the normal text colour, and color2 is
	 * used for the player name of a Kind 5 event.
	 */
	public int color1, color2;

	public JcBifenzhiboDetailAdapter(Context ctx,
			ArrayList<BifenzhiboJzDetailInfoModel> records, boolean isEnd) {
		this.context = ctx;
		this.records = records;
		this.isEnd = isEnd;
		mInflater = LayoutInflater.from(context);
		color1 = context.getResources().getColor(R.color.color_balck_404141);
		color2 = context.getResources().getColor(R.color.color_gray_898989);
	}

	@Override
	public int getCount() {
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

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder = null;
		if (convertView == null) {
			holder = new ViewHolder();
			convertView = mInflater.inflate(
					R.layout.item_jcbifenzhibo_detail, null);
			holder.tv1 = (TextView) convertView.findViewById(R.id.tv1);
			holder.tv2 = (TextView) convertView.findViewById(R.id.tv2);
			holder.tv3 = (TextView) convertView.findViewById(R.id.tv3);

			holder.img1 = (ImageView) convertView.findViewById(R.id.img1);
			holder.img2 = (ImageView) convertView.findViewById(R.id.img2);

			holder.start = convertView.findViewById(R.id.start);
			holder.end = convertView.findViewById(R.id.end);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		// Both markers are set on every bind because convertView may come from another position.
		// For example, with 3 records, row 0 shows start, row 2 shows end only if isEnd is set,
		// and row 1 shows neither.
		if (position == 0) {
			holder.start.setVisibility(View.VISIBLE);
		} else {
			holder.start.setVisibility(View.GONE);
		}
		if (position == records.size() - 1) {
			if (isEnd) {
				holder.end.setVisibility(View.VISIBLE);
			} else {
				holder.end.setVisibility(View.GONE);
			}
		} else {
			holder.end.setVisibility(View.GONE);
		}

		// These are reset before branching, since a recycled row may still carry color2 from an
		// earlier Kind 5 event.
		holder.tv1.setTextColor(color1);
		holder.tv3.setTextColor(color1);
		BifenzhiboJzDetailInfoModel info = records.get(position);
		// This is the minute text, so a Time of 45 gives 45'.
		holder.tv2.setText(info.Time + "'");

		// The visibility of all four side views is set in both branches, so a recycled row shows
		// only one side.
		if (info.isHomeTeam) {
			holder.tv1.setVisibility(View.VISIBLE);
			holder.img1.setVisibility(View.VISIBLE);
			holder.tv3.setVisibility(View.INVISIBLE);
			holder.img2.setVisibility(View.INVISIBLE);

			holder.tv1.setText("" + info.PlayName.trim());
			holder.img1.setVisibility(View.VISIBLE);

			// Kind values 1 to 5, 7, 8, 9 and 11 each select an icon. Any other value, such as 6
			// or 10, hides the icon but keeps its space, because it is INVISIBLE rather than GONE.
			if (info.Kind == 1) {
				holder.img1.setImageResource(R.drawable.bifenzhibo_jinqiu);
			} else if (info.Kind == 2) {
				holder.img1.setImageResource(R.drawable.bifenzhibo_redcard);
			} else if (info.Kind == 3) {
				holder.img1.setImageResource(R.drawable.bifenzhibo_yellowcard);
			} else if (info.Kind == 4) {
				holder.img1.setImageResource(R.drawable.bifenzhibo_shangchang);
			} else if (info.Kind == 5) {
				holder.img1.setImageResource(R.drawable.bifenzhibo_xiachang);
				holder.tv1.setTextColor(color2);
			} else if (info.Kind == 7) {
				holder.img1.setImageResource(R.drawable.bifenzhibo_dianqiu);
			} else if (info.Kind == 8) {
				holder.img1.setImageResource(R.drawable.bifenzhibo_wulong);
			} else if (info.Kind == 9) {
				holder.img1
						.setImageResource(R.drawable.bifenzhibo_lianghaungyihong);
			} else if (info.Kind == 11) {
				holder.img1.setImageResource(R.drawable.bifenzhibo_huanren);
			} else {
				holder.img1.setImageResource(R.drawable.bifenzhibo_jinqiu);
				holder.img1.setVisibility(View.INVISIBLE);
			}

		} else {
			holder.tv1.setVisibility(View.INVISIBLE);
			holder.img1.setVisibility(View.INVISIBLE);
			holder.tv3.setVisibility(View.VISIBLE);
			holder.img2.setVisibility(View.VISIBLE);

			holder.tv3.setText("" + info.PlayName.trim());
			holder.img2.setVisibility(View.VISIBLE);

			// This uses the same Kind mapping as the home branch, applied to the right-side icon.
			if (info.Kind == 1) {
				holder.img2.setImageResource(R.drawable.bifenzhibo_jinqiu);
			} else if (info.Kind == 2) {
				holder.img2.setImageResource(R.drawable.bifenzhibo_redcard);
			} else if (info.Kind == 3) {
				holder.img2.setImageResource(R.drawable.bifenzhibo_yellowcard);
			} else if (info.Kind == 4) {
				holder.img2.setImageResource(R.drawable.bifenzhibo_shangchang);
			} else if (info.Kind == 5) {
				holder.img2.setImageResource(R.drawable.bifenzhibo_xiachang);
				holder.tv3.setTextColor(color2);
			} else if (info.Kind == 7) {
				holder.img2.setImageResource(R.drawable.bifenzhibo_dianqiu);
			} else if (info.Kind == 8) {
				holder.img2.setImageResource(R.drawable.bifenzhibo_wulong);
			} else if (info.Kind == 9) {
				holder.img2
						.setImageResource(R.drawable.bifenzhibo_lianghaungyihong);
			} else if (info.Kind == 11) {
				holder.img2.setImageResource(R.drawable.bifenzhibo_huanren);
			} else {
				holder.img1.setImageResource(R.drawable.bifenzhibo_jinqiu);
				holder.img2.setVisibility(View.INVISIBLE);
			}

		}
		return convertView;
	}

	private class ViewHolder {
		public TextView tv1, tv2, tv3;
		public View start, end;
		public ImageView img1, img2;
	}
}
