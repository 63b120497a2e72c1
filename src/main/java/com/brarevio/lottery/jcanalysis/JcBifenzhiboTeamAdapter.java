/*
 * Shows a fixed set of eight team stats for two sides, one per row, with the guest value on the
 * left, the home value on the right and the label between them. Each row also splits a precomputed
 * half-width w between two LinearLayouts by padding, so the larger value's side gets less padding
 * and a grey bar. The width is worked out once in the constructor, and every getView call resets
 * the bar colours before choosing paddings because rows are recycled.
 */
package com.brarevio.lottery.jcanalysis;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brarevio.lottery.model.BifenzhiboJlDetailModel;
import com.brarevio.lottery.uitl.Common;
import com.brarevio.lotteryman.R;

public class JcBifenzhiboTeamAdapter extends BaseAdapter {
	
	public BifenzhiboJlDetailModel.TeamTechnic homeTeamTechnic;
	public BifenzhiboJlDetailModel.TeamTechnic guestTeamTechnic;
	private LayoutInflater mInflater;
	private Context context;
	/**
	 * Half of what is left of the Common.GetW value after taking off 146 times the Common.GetD
	 * value; used as the padding budget per side.
	 */
	public int w;
	public JcBifenzhiboTeamAdapter(Context context,BifenzhiboJlDetailModel.TeamTechnic homeTeamTechnic,BifenzhiboJlDetailModel.TeamTechnic guestTeamTechnic) {
		this.context =context;
		this.homeTeamTechnic =homeTeamTechnic;
		this.guestTeamTechnic =guestTeamTechnic;
		this.mInflater = LayoutInflater.from(context);
		w = Common.GetW(context);
		w = (int) (w - Common.GetD(context)*146);
		w = w/2;
	}

	/**
	 * Always eight rows, matching positions 0 to 7 in getView; getItem just returns the position.
	 */
	public int getCount() {
		return 8;
	}

	public Object getItem(int position) {
		return position;
	}

	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder = null;
		if (convertView == null) {
			holder = new ViewHolder();
			convertView = mInflater.inflate(R.layout.item_jcbifenzhibo_team, null);
			holder.tv1 = (TextView)convertView.findViewById(R.id.tv1);
			holder.tv2 = (TextView)convertView.findViewById(R.id.tv2);
			holder.tv3 = (TextView)convertView.findViewById(R.id.tv3);
			holder.lv1 = (LinearLayout)convertView.findViewById(R.id.lv1);
			holder.lv2 = (LinearLayout)convertView.findViewById(R.id.lv2);
			holder.line1 = (LinearLayout)convertView.findViewById(R.id.line1);
			holder.line2 = (LinearLayout)convertView.findViewById(R.id.line2);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		
		int val1 = 0;
		int val2 = 0;
		// Each position picks one field from both TeamTechnic objects plus a fixed label; a
		// position outside 0 to 7 would show 0 and 0 with the old label.
		if (position ==0) {
			val1 = homeTeamTechnic.Shoot_Hit;
			val2 = guestTeamTechnic.Shoot_Hit;
			holder.tv2.setText("投篮(命中)");
		}else if (position ==1) {
			val1 = homeTeamTechnic.ThreeMin_Hit;
			val2 = guestTeamTechnic.ThreeMin_Hit;
			holder.tv2.setText("3分球");
		}else if (position ==2) {
			val1 = homeTeamTechnic.PunishBall_Hit;
			val2 = guestTeamTechnic.PunishBall_Hit;
			holder.tv2.setText("罚球");
		}else if (position ==3) {
			val1 = homeTeamTechnic.HelpAttack;
			val2 = guestTeamTechnic.HelpAttack;
			holder.tv2.setText("助攻");
		}else if (position ==4) {
			val1 = homeTeamTechnic.Rob;
			val2 = guestTeamTechnic.Rob;
			holder.tv2.setText("抢断");
		}else if (position ==5) {
			val1 = homeTeamTechnic.Cover;
			val2 = guestTeamTechnic.Cover;
			holder.tv2.setText("盖帽");
		}else if (position ==6) {
			val1 = homeTeamTechnic.Foul;
			val2 = guestTeamTechnic.Foul;
			holder.tv2.setText("犯规");
		}else if (position ==7) {
			val1 = homeTeamTechnic.TotalMis;
			val2 = guestTeamTechnic.TotalMis;
			holder.tv2.setText("总失误");
		}
		
		// Guest value goes on the left, home value on the right.
		holder.tv1.setText(val2+"");
		holder.tv3.setText(val1+"");
		
		// Both bars start orange; only the uneven branch below turns one of them grey.
		holder.line1.setBackgroundColor(0xffD24C0A);
		holder.line2.setBackgroundColor(0xffD24C0A);
		
		// Equal values, including both zero, give each side half of w and never reach the division
		// below.
		if (val2 ==val1) {
			holder.lv1.setPadding(w/2, 0, 0, 0);
			holder.lv2.setPadding(0, 0, w/2, 0);
		}else if (val2 ==0) {
			holder.lv1.setPadding(w, 0, 0, 0);
			holder.lv2.setPadding(0, 0, 0, 0);
			holder.line2.setBackgroundColor(0xffD24C0A);
		}else if (val1 ==0) {
			holder.lv1.setPadding(0, 0, 0, 0);
			holder.lv2.setPadding(0, 0, w, 0);
			holder.line1.setBackgroundColor(0xffD24C0A);
		}else {
			// Guest share of the total; for home 30, guest 10 and w 200, val is 0.25 then 50, so
			// lv1 gets left padding 150, lv2 gets right padding 50, and line1 turns grey since
			// home is larger.
			float val = ((float)val2)/(val1+(float)val2);
			if (val2 > val1) {
				holder.line2.setBackgroundColor(0xff898989);
			}else {
				holder.line1.setBackgroundColor(0xff898989);
			}
			
			val = val*w;
			holder.lv1.setPadding(w-(int)val, 0, 0, 0);
			holder.lv2.setPadding(0, 0, (int)val, 0);
		}
		return convertView;
	}
	
	private class ViewHolder {
		public TextView tv1;
		public TextView tv2;
		public TextView tv3;
		public LinearLayout lv1;
		public LinearLayout lv2;
		public LinearLayout line1;
		public LinearLayout line2;
	}

}
