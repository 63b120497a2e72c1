/*
 * Binds GameModel entries to item_game cells that show a game name, caching the views in
 * GameViewHolder. Two game codes get fixed short labels instead of gameName. Each holder also
 * records its model and position, so whoever holds a cell can read them back from its tag.
 */
package com.brarevio.lottery.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.brarevio.lottery.model.GameModel;
import com.brarevio.lottery.model.GameViewHolder;
import com.brarevio.lotteryman.R;

import java.util.ArrayList;

public class HorizontalListViewAdapter extends BaseAdapter {
	private LayoutInflater mInflater;
	private Context mContext;
	private int selectIndex = -1;
	
	/**
	 * Held by reference; getDateList returns this same list.
	 */
	private ArrayList<GameModel> lotterys;			//这里需要传递过来

	public HorizontalListViewAdapter(Context ctx, ArrayList<GameModel> mList) {
		this.mContext = ctx;
		lotterys = mList;
		this.mInflater = (LayoutInflater) mContext
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	@Override
	public int getCount() {
		return lotterys.size();
	}

	@Override
	public Object getItem(int position) {
		// Returns the position itself, not the GameModel; get the model with
		// getDateList().get(position).
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		GameViewHolder holder;
		if (convertView == null) {
			holder = new GameViewHolder();
			convertView = mInflater.inflate(R.layout.item_game, null);
			
			holder.hGameNameLv = convertView.findViewById(R.id.hGameNameLv);
			holder.hGameNameImg = (ImageView) convertView.findViewById(R.id.hGameNameImg);
			holder.hGameNameTv = (TextView) convertView.findViewById(R.id.hGameNameTv);
			holder.hGameNameLine = convertView.findViewById(R.id.hGameNameLine);

			convertView.setTag(holder);
		} else {
			holder = (GameViewHolder) convertView.getTag();
		}

		GameModel model = lotterys.get(position);
		String gameName = model.gameName;
		// gameCode must be non-null for equals. These two codes map to fixed labels, and every
		// other code shows gameName.
		if(model.gameCode.equals("Sporttrey305")) {
			gameName = "竞足";
		}
		else if(model.gameCode.equals("Sporttrey310")) {
			gameName = "竞篮";
		}
		
		holder.hGameNameTv.setText(gameName);

		// Rewritten on every bind, so a recycled cell's holder points at its current item.
		holder.gameModel = model;
		holder.position = position;

		return convertView;
	}
	
	public void setSelectIndex(int i){
        selectIndex = i;
    }
	
	public ArrayList<GameModel> getDateList() {
		return lotterys;
	}
}
