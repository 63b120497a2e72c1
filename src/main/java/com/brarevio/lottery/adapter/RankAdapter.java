/*
 * Fills a ranking list from RanklistModel rows. Each row shows a rank number, a nickname cut to
 * eight characters plus an ellipsis, an optional level badge to the right of the name, one or two
 * reward texts, a category label and an avatar loaded through Universal Image Loader. The badge
 * drawables and colors are prepared once in the constructor and reused by every row. Only the last
 * row shows a footer with two links; their clicks open pages through CommonOpenBrowserUtil and
 * report the click to Sensors Data.
 */
package com.brarevio.lottery.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brarevio.lottery.model.RanklistModel;
import com.brarevio.lottery.uitl.Common;
import com.brarevio.lottery.uitl.CommonOpenBrowserUtil;
import com.brarevio.lottery.uitl.DrawableUtil;
import com.brarevio.lotteryman.R;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;

public class RankAdapter extends BaseAdapter{
	private ArrayList<RanklistModel> list = new ArrayList<RanklistModel>();
	private LayoutInflater mInflater;
	private Context context;
	private int color1;
	private int color2;
	private DisplayImageOptions options;
    /**
     * Badge images indexed directly by RanklistModel.level; index 0 is never read, because a level
     * of 0 or below shows no badge.
     */
    private Drawable[] masterDrawables;
	
	public RankAdapter(Context context) {
		this.context = context;
		mInflater = LayoutInflater.from(context);
		this.color1 = context.getResources().getColor(R.color.color_white_ffffff);
		this.color2 = context.getResources().getColor(R.color.color_gray_898989);
		// The size is scaled by Common.GetD: if GetD returns 3, the bounds become 45 by 45 pixels.
		int drawableWH = (int)(15 * Common.GetD(context));
        masterDrawables = DrawableUtil.getMasterDrawable(context);
        for (Drawable drawable : masterDrawables){
            drawable.setBounds(0, 0, drawableWH, drawableWH);
        }
		options = Common.getDefaultUserImageOptions();
	}

	/**
	 * Clears the list before adding, so each call replaces all rows instead of appending to them.
	 */
	public void setData(ArrayList<RanklistModel> list)
	{
		this.list.clear();
		this.list.addAll(list);
		notifyDataSetChanged();
	}
    public void clearData()
    {
        list.clear();
        notifyDataSetChanged();
    }
	public int getCount() {
		return list.size();
	}

	public RanklistModel getItem(int position) {
		return list.get(position);
	}

	public long getItemId(int position) {
		return position;
	}

	public View getView(final int position, View convertView, ViewGroup parent) {
		ViewHolder holder = null;
		if (convertView == null) {
			holder = new ViewHolder();
			convertView = mInflater.inflate(R.layout.item_rank, null);
			holder.userPosImg = (ImageView)convertView.findViewById(R.id.userPosImg);
			holder.userPosTv = (TextView)convertView.findViewById(R.id.userPosTv);
			holder.userImg = (ImageView)convertView.findViewById(com.brarevio.lotteryman_speed.R.id.userImg);
			holder.userNameTv = (TextView)convertView.findViewById(com.brarevio.lotteryman_speed.R.id.userNameTv);
			holder.classifyTv = (TextView)convertView.findViewById(R.id.classifyTv);
			holder.rewardTv = (TextView)convertView.findViewById(R.id.rewardTv);
			holder.rewardTv1 = (TextView)convertView.findViewById(R.id.rewardTv1);
			holder.jisuanLv = convertView.findViewById(R.id.jisuanLv);
			holder.line = convertView.findViewById(R.id.line);
			holder.itemPnl = (LinearLayout)convertView.findViewById(R.id.itemPnl);
			holder.jisuanTv1 = (TextView)convertView.findViewById(R.id.jisuanTv1);
			holder.jisuanTv2 = (TextView)convertView.findViewById(R.id.jisuanTv2);
			
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		RanklistModel model = list.get(position);
		// Concatenating with an empty string turns the rank into text. Passing the int straight to
		// setText would make Android treat it as a resource id.
		holder.userPosTv.setText("" + model.Raking);
		// Example: a ten-character nickname "abcdefghij" shows as "abcdefgh..."; names of eight
		// characters or fewer are shown unchanged.
		if(model.nickName.length() <= 8) {
            holder.userNameTv.setText(model.nickName);
        } else {
            String s = model.nickName.substring(0, 8);
            s = s + "...";
            holder.userNameTv.setText(s);
        }
        if(model.level > 0) {
            Drawable drawable = masterDrawables[model.level];
            // The shared drawable's bounds are reset to 16 scaled units on every bind, which
            // overrides the 15 set in the constructor. The same Drawable object is attached to
            // every row with that level.
            drawable.setBounds(0, 0, (int)(16 * Common.GetD(context)), (int)(16 * Common.GetD(context)));
            holder.userNameTv.setCompoundDrawables(null, null, drawable, null);
        } else {
            // Clearing the badge matters because a recycled view may still carry one from an
            // earlier row.
            holder.userNameTv.setCompoundDrawables(null, null, null, null);
        }
        holder.rewardTv.setText(model.t2);
        // rewardTv1 is hidden when t3 is null, empty or only whitespace. Its text is still set
        // below, so a recycled row never shows an old value once it becomes visible again.
        if(model.t3 == null || model.t3.trim().length() == 0) {
            holder.rewardTv1.setVisibility(View.GONE);
        } else {
            holder.rewardTv1.setVisibility(View.VISIBLE);
        }
        holder.rewardTv1.setText(model.t3);
		holder.classifyTv.setText(model.t1);
		ImageLoader.getInstance().displayImage(model.pic, holder.userImg, options);
		
		// Only the final row gets the footer and the rounded bottom background. The else branch
		// resets both, because a recycled view may come from what was the last row.
		if(position == list.size() - 1)
		{
			holder.jisuanLv.setVisibility(View.VISIBLE);
			holder.itemPnl.setBackgroundResource(R.drawable.shape_square_box_ffffff2);
		}
		else
		{
			holder.jisuanLv.setVisibility(View.GONE);
			holder.itemPnl.setBackgroundResource(R.color.color_white_ffffff);
		}
		// The listeners are attached again on every bind. They depend only on context, so the
		// footer behaves the same whichever row shows it.
		holder.jisuanTv1.setOnClickListener(new View.OnClickListener() {
			
			@Override
			@SensorsDataInstrumented
			public void onClick(View v) {
				CommonOpenBrowserUtil.toMemberLevelIntro(context);
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
			}
		});
		holder.jisuanTv2.setOnClickListener(new View.OnClickListener() {
			
			@Override
			@SensorsDataInstrumented
			public void onClick(View v) {
				CommonOpenBrowserUtil.toRankCal(context);
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
			}
		});
		return convertView;
	}
	
	/**
	 * Caches the row's child views so findViewById runs only once per inflated row.
	 */
	private class ViewHolder {
		public ImageView userPosImg;
		public TextView userPosTv;
		public ImageView userImg;
		public TextView userNameTv;
		public TextView classifyTv;
		public TextView rewardTv;
        public TextView rewardTv1;
		public View jisuanLv;
		public View line;
		public LinearLayout itemPnl;
		public TextView jisuanTv1;
		public TextView jisuanTv2;
	}
	
}
