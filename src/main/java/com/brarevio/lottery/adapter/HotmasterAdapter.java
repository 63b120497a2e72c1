/*
 * Shows HotmasterModel entries with an avatar, a nickname and a remark in one of two layouts
 * chosen by ishavespecial. In the plain layout the remark is single-line and a level badge is
 * shown for positive levels. In the special layout the badge is hidden, the divider lines appear,
 * the remark takes two lines and a positive paycount is shown as an update count. setData appends
 * and clearData empties, so a reload needs clearData first.
 */
package com.brarevio.lottery.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.brarevio.lottery.model.HotmasterModel;
import com.brarevio.lottery.uitl.Common;
import com.brarevio.lottery.uitl.DrawableUtil;
import com.brarevio.lotteryman.R;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;

public class HotmasterAdapter extends BaseAdapter
{
	private Context context;
	private LayoutInflater mInflater;
	private ArrayList<HotmasterModel> list = new ArrayList<HotmasterModel>();
	private DisplayImageOptions options;
	/**
	 * Indexed directly by model.level, so every positive level must be below the array's length.
	 */
	private Drawable[] masterDrawables;
	/**
	 * Public, but only setSpecial also refreshes the list after changing it.
	 */
	public boolean ishavespecial;
	
	public HotmasterAdapter(Context context)
	{
		this.context = context;
		mInflater = LayoutInflater.from(context);
		options = Common.getDefaultUserImageOptions();
		masterDrawables = DrawableUtil.getMasterDrawable(context);
	}

	/**
	 * Appends to the current rows rather than replacing them.
	 */
	public void setData(ArrayList<HotmasterModel> newList)
	{
		list.addAll(newList);
		notifyDataSetChanged();
	}
	
	public void setSpecial(boolean ishavespecial) {
		this.ishavespecial = ishavespecial;
		notifyDataSetChanged();
	}
	
	public void clearData()
	{
		list.clear();
		notifyDataSetChanged();
	}

	@Override
	public int getCount()
	{
		return list.size();
	}

	@Override
	public HotmasterModel getItem(int arg0)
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
		ImageView userImg;
		ImageView levelImg;
		TextView userNameTv;
		TextView rewardTv;
		TextView newArticleCount;
		View masterLine0;
		View masterLine1;
		
		public ViewHolder(View convertView)
		{
			userImg = (ImageView) convertView.findViewById(com.brarevio.lotteryman_speed.R.id.userImg);
			userNameTv = (TextView) convertView.findViewById(com.brarevio.lotteryman_speed.R.id.userNameTv);
			rewardTv = (TextView) convertView.findViewById(R.id.rewardTv);
			levelImg = (ImageView) convertView.findViewById(R.id.levelImg);
			newArticleCount = (TextView) convertView.findViewById(R.id.newArticleCount);
			masterLine0 = convertView.findViewById(R.id.masterLine0);
			masterLine1 = convertView.findViewById(R.id.masterLine1);
		}
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent)
	{
		ViewHolder viewHolder = null;
		if (convertView == null)
		{
			convertView = mInflater.inflate(R.layout.item_hotmaster, null);
			viewHolder = new ViewHolder(convertView);
			convertView.setTag(viewHolder);
		}
		else
		{
			viewHolder = (ViewHolder) convertView.getTag();
		}

		ImageView userImg = viewHolder.userImg;
		ImageView levelImg = viewHolder.levelImg;
		TextView userNameTv = viewHolder.userNameTv;
		TextView rewardTv = viewHolder.rewardTv;
		View masterLine0 = viewHolder.masterLine0;
		View masterLine1 = viewHolder.masterLine1;
		TextView newArticleCount = viewHolder.newArticleCount;
		
		HotmasterModel model = list.get(position);
		
		// Each view whose state differs between the modes is set in both branches, because a
		// recycled row may come from the other mode.
		if(!ishavespecial) {
			masterLine0.setVisibility(View.GONE);
			masterLine1.setVisibility(View.GONE);
			levelImg.setVisibility(View.GONE);
			newArticleCount.setVisibility(View.GONE);
			rewardTv.setSingleLine(true);
			if(model.level > 0)
			{
				levelImg.setVisibility(View.VISIBLE);
				// Example: level 2 shows masterDrawables[2]; level 0 hides the badge.
				levelImg.setImageDrawable(masterDrawables[model.level]);
			}
			else
			{
				levelImg.setVisibility(View.GONE);
			}
		}else{
			levelImg.setVisibility(View.GONE);
			if(model.paycount > 0){
				newArticleCount.setVisibility(View.VISIBLE);
				// Example: paycount 3 shows "3场更新".
				newArticleCount.setText(model.paycount + "场更新");
			}else{
				newArticleCount.setVisibility(View.GONE);
			}
			
			masterLine1.setVisibility(View.VISIBLE);
			masterLine0.setVisibility(View.VISIBLE);
			// Single-line mode is turned off before fixing two lines, since a recycled row may
			// have come from the plain layout.
			rewardTv.setSingleLine(false);
			rewardTv.setLines(2);
		}
		
		userNameTv.setText(model.nickname);
		rewardTv.setText(model.remark);
		ImageLoader.getInstance().displayImage(model.pic, userImg,options);

		return convertView;
	}
}
