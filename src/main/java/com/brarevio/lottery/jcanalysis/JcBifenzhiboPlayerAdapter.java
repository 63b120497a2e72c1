/*
 * Adapts a list of PlayerTechnicModel rows into six-column basketball stat lines for a ListView,
 * reusing inflated rows through a ViewHolder stored in each view's tag. Each row's type field
 * selects its layout: 0 prints one player's own numbers, 1 prints column sums over the whole list,
 * and 2 prints only the list-wide shooting percentage in orange. Because recycled views carry
 * colours from earlier rows, getView restores them before filling a row in.
 */
package com.brarevio.lottery.jcanalysis;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.brarevio.lottery.model.PlayerTechnicModel;
import com.brarevio.lotteryman.R;

import java.util.ArrayList;

public class JcBifenzhiboPlayerAdapter extends BaseAdapter {
	private LayoutInflater mInflater;
	/**
	 * Used both for lookup by position and, for total and percentage rows, as the full set being
	 * summed, so the list must already hold every player.
	 */
	private ArrayList<PlayerTechnicModel> infos;
	private Context context;

	public JcBifenzhiboPlayerAdapter(Context context, ArrayList<PlayerTechnicModel> infos) {
		this.context =context;
		this.infos =infos;
		this.mInflater = LayoutInflater.from(context);
	}

	public int getCount() {
		return infos.size();
	}

	public Object getItem(int position) {
		return infos.get(position);
	}

	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder = null;
		if (convertView == null) {
			holder = new ViewHolder();
			convertView = mInflater.inflate(R.layout.item_jcbifenzhibo_player, null);
			holder.tv1 = (TextView)convertView.findViewById(R.id.tv1);
			holder.tv2 = (TextView)convertView.findViewById(R.id.tv2);
			holder.tv3 = (TextView)convertView.findViewById(R.id.tv3);
			holder.tv4 = (TextView)convertView.findViewById(R.id.tv4);
			holder.tv5 = (TextView)convertView.findViewById(R.id.tv5);
			holder.tv6 = (TextView)convertView.findViewById(R.id.tv6);
			// Keeps the layout's own tv5 colours so a view later used for a percentage row can be
			// switched back from orange.
			holder.tv5Colors = holder.tv5.getTextColors();
			
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		
		PlayerTechnicModel plm =	infos.get(position);
		holder.tv1.setText(plm.Name);
		// Undo any orange left by a percentage row that last used this recycled view.
		holder.tv5.setTextColor(holder.tv5Colors);
		if (plm.type == 0) {
			// Player row: tv5 shows made-attempted shots, and tv6 shows Attack plus Defend.
			holder.tv2.setText(plm.Score+"");
			holder.tv3.setText(plm.PlayTime+"");
			holder.tv4.setText(plm.HelpAttack+"");
			holder.tv5.setText(plm.Shoot_Hit+"-"+plm.Shoot);
			holder.tv6.setText((plm.Attack+plm.Defend)+"");
			
			// Players with playing time get the darker name colour and the rest the lighter grey,
			// set on every call because views are recycled.
			if (plm.PlayTime>0) {
				holder.tv1.setTextColor(0xff404141);
			}else
				holder.tv1.setTextColor(0xff898989);
			
		}else if (plm.type == 1) {
			// Totals row: sums every entry in infos, whatever its type, and leaves the
			// playing-time column blank.
			int score = 0;
			int helpAttack = 0;
			int Shoot = 0;
			int Shoot_Hit = 0;
			int AttackDefend = 0;
			
			for (PlayerTechnicModel pp : infos) {
				score += pp.Score;
				helpAttack += pp.HelpAttack;
				Shoot += pp.Shoot;
				Shoot_Hit += pp.Shoot_Hit;
				AttackDefend += pp.Attack+pp.Defend;
			}
			holder.tv2.setText(score+"");
			holder.tv3.setText("");
			holder.tv4.setText(helpAttack+"");
			holder.tv6.setText(AttackDefend+"");
			holder.tv5.setText(Shoot_Hit+"-"+Shoot);
			holder.tv1.setTextColor(0xff404141);
			
		}else if (plm.type == 2) {
			
			// Percentage row: every column but tv5 is blanked.
			int score = 0;
			int helpAttack = 0;
			int Shoot = 0;
			int Shoot_Hit = 0;
			
			for (PlayerTechnicModel pp : infos) {
				score += pp.Score;
				helpAttack += pp.HelpAttack;
				Shoot += pp.Shoot;
				Shoot_Hit += pp.Shoot_Hit;
			}
			holder.tv2.setText("");
			holder.tv3.setText("");
			holder.tv4.setText("");
			holder.tv6.setText("");
			int baifenbi = 0;
			// Zero attempts leaves the percentage at 0 rather than dividing by zero.
			if (Shoot != 0) {
				// Float division before the int cast truncates, so 7 made of 20 gives 35 and 1 of
				// 3 gives 33.
				baifenbi = (int)((float)Shoot_Hit/Shoot*100);
			}
			
			holder.tv1.setTextColor(0xff404141);
			holder.tv5.setTextColor(0xffD24C0A);
			holder.tv5.setText(baifenbi+"%");
		}
		
		
		return convertView;
	}
	
	
	private class ViewHolder {
		public TextView tv1;
		public TextView tv2;
		public TextView tv3;
		public TextView tv4;
		public TextView tv5;
		public TextView tv6;
		public ColorStateList tv5Colors;
	}

}
