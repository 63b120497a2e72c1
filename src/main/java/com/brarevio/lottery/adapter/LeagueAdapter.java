/*
 * Shows league names as toggle buttons for a filter that keeps two selection states. Each
 * LeagueModel has isSelected, the live state changed by taps and bulk actions, and valueSelected,
 * the last confirmed state. GetSelectedLeague confirms by copying isSelected into valueSelected
 * and returns the selected names. cancelChange restores isSelected from valueSelected, dropping
 * edits since the last confirm. Every state change calls notifyDataSetChanged, so the backgrounds
 * and text colors follow the flags.
 */
package com.brarevio.lottery.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.brarevio.lottery.model.LeagueModel;
import com.brarevio.lotteryman.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;

public class LeagueAdapter extends BaseAdapter
{
	private Context context;
	private LayoutInflater mInflater;
	/**
	 * The caller's list is held directly, and the selection flags are written into its models.
	 */
	private ArrayList<LeagueModel> dlist;
	/**
	 * ARGB literals for fully opaque text: this one for selected leagues, the next for unselected
	 * ones.
	 */
	private int colorYellowred = 0xffe84c00;
	private int colorBlack = 0xff625e5b;
	
	public LeagueAdapter(Context context, ArrayList<LeagueModel> list)
	{
		this.context = context;
		mInflater = LayoutInflater.from(this.context);
		this.dlist = list;
	}

	@Override
	public int getCount()
	{
		return dlist.size();
	}

	@Override
	public Object getItem(int arg0)
	{
		return dlist.get(arg0);
	}

	@Override
	public long getItemId(int arg0)
	{
		return arg0;
	}

	private class ViewHolder
	{
		public TextView playNameBtn;
		public View leagueline;
	}
	
	@Override
	public View getView(int paramInt, View convertView, ViewGroup paramViewGroup)
	{
		ViewHolder viewHolder = null;
		if (convertView == null)
		{
			viewHolder = new ViewHolder();
			convertView = mInflater.inflate(R.layout.item_league, null);
			viewHolder.playNameBtn = (TextView) convertView.findViewById(R.id.playNameTv);
			viewHolder.leagueline = convertView.findViewById(R.id.leagueline);
			
			convertView.setTag(viewHolder);
		}
		else
		{
			viewHolder = (ViewHolder) convertView.getTag();
		}

		final LeagueModel model = dlist.get(paramInt);
		
		viewHolder.playNameBtn.setText(model.leagueName);

		if (model.isSelected)
		{
			viewHolder.playNameBtn.setBackgroundResource(R.drawable.league_item_hover);
			viewHolder.playNameBtn.setTextColor(colorYellowred);
		}
		else
		{
			viewHolder.playNameBtn.setBackgroundResource(R.drawable.league_item);
			viewHolder.playNameBtn.setTextColor(colorBlack);
		}
		// divider line only for the first three items
		if(paramInt < 3){
			viewHolder.leagueline.setVisibility(View.VISIBLE);
		}else{
			viewHolder.leagueline.setVisibility(View.GONE);
		}
		// The listener captures this row's model. Flipping its flag and refreshing redraws the row
		// in the other style.
		viewHolder.playNameBtn.setOnClickListener(new View.OnClickListener()
		{
			@Override
			@SensorsDataInstrumented
			public void onClick(View arg0)
			{
				if (model.isSelected)
				{
					model.isSelected = false;
				}
				else
				{
					model.isSelected = true; 
				}
				
				notifyDataSetChanged();
				SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
			}
		});

		return convertView;
	}
	
	/**
	 * Besides returning the selected names in list order, it commits every item's current state as
	 * confirmed, so a later cancelChange reverts only to this point. A null list gives an empty
	 * result.
	 */
	public ArrayList<String> GetSelectedLeague()
	{
		ArrayList<String> list = new ArrayList<String>();
		if(dlist != null)
		{
			for (int i = 0; i < dlist.size(); i++)
			{
				if(dlist.get(i).isSelected)
				{
					list.add(dlist.get(i).leagueName);
				}
				dlist.get(i).valueSelected = dlist.get(i).isSelected;
			}
		}
		
		return list;
	}
	
	public void cancelChange()
	{
		if(dlist != null)
		{
			for (int i = 0; i < dlist.size(); i++)
			{
				dlist.get(i).isSelected = dlist.get(i).valueSelected;
			}
			notifyDataSetChanged();
		}
	}
	
	/**
	 * true selects every league. false does not clear but inverts each item: with {A} selected out
	 * of {A, B}, the result is {B}.
	 */
	public void SetAllSelect(boolean isSelect)
	{
		if(dlist != null)
		{
			for (int i = 0; i < dlist.size(); i++)
			{
				if(isSelect)
				{
					dlist.get(i).isSelected = isSelect;
				}
				else
				{
					dlist.get(i).isSelected = !dlist.get(i).isSelected;
				}
			}
			notifyDataSetChanged();
		}
	}
	
	/**
	 * Selects exactly the five listed league names and deselects all others; every leagueName must
	 * be non-null.
	 */
	public void SetBigFiveSelect()
	{
		if(dlist != null)
		{
			for (int i = 0; i < dlist.size(); i++)
			{
				String name = dlist.get(i).leagueName;
				if(name.equals("英超") || name.equals("德甲") || name.equals("意甲") || name.equals("西甲") || name.equals("法甲"))
				{
					dlist.get(i).isSelected = true;
				}
				else
				{
					dlist.get(i).isSelected = false;
				}
			}
			notifyDataSetChanged();
		}
	}
	
}
