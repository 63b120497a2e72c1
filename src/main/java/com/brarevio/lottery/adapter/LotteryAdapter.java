/*
 * Shows GameModel entries as selectable item_lottery cells and keeps each cell's selection in its
 * model's isSelected flag. setData appends entries and clearData empties the list. setDefault
 * preselects cells from a string, a tap toggles one cell, and getSelectedLottery reads the flags
 * back as a comma-joined list of game names. Every change calls notifyDataSetChanged, so cell
 * backgrounds are redrawn from the flags.
 */
package com.brarevio.lottery.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.brarevio.lottery.model.GameModel;
import com.brarevio.lotteryman.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;

public class LotteryAdapter extends BaseAdapter {
    private LayoutInflater mInflater;
    private Context context;
    private ArrayList<GameModel> list = new ArrayList<>();

    public LotteryAdapter(Context c) {
        this.context = c;
        mInflater = LayoutInflater.from(c);
    }

    /**
     * Copies the given elements into the adapter's own list, appending to what is already there.
     */
    public void setData(ArrayList<GameModel> newdlist) {
        this.list.addAll(newdlist);
        this.notifyDataSetChanged();
    }

    public void clearData() {
        list.clear();
        this.notifyDataSetChanged();
    }

    /**
     * 设置选中
     * @param str 选中的lottery str
     */
    public void setDefault(String str){
        // Matching is by substring. Every model whose gameName occurs anywhere in str becomes
        // selected and all others are cleared, so str must not be null.
        for(GameModel model:list) {
            model.isSelected = str.contains(model.gameName);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Rebinds the text, the background and the top line on every call because rows are recycled.
     */
    @Override
    public View getView(final int position, View arg1, ViewGroup arg2) {
        ViewHolder holder;
        final View view;
        if (arg1 == null) {
            view = mInflater.inflate(R.layout.item_lottery, null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            view = arg1;
            holder = (ViewHolder) view.getTag();
        }
        final GameModel model = list.get(position);
        final TextView tv = (TextView) holder.findViewById(R.id.infoTv1);
        tv.setText(model.gameName);
        tv.setBackgroundResource(model.isSelected ? R.drawable.league_item_hover : R.drawable.league_item);
        View topline = holder.findViewById(R.id.topLine);
        // Only the first three positions show the top line.
        if (position < 3) {
            topline.setVisibility(View.VISIBLE);
        } else {
            topline.setVisibility(View.GONE);
        }
        // A new listener is attached on every bind, so a tap on a recycled cell acts on the model
        // now at this position. The toggle changes that model object, and the redraw then switches
        // its background.
        tv.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                model.isSelected = !model.isSelected;
                notifyDataSetChanged();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        return view;
    }
    
    /**
     * Prefixes each selected name with a comma and then drops the first character. For example,
     * with A and B selected the loop builds ",A,B" and the method returns "A,B"; with nothing
     * selected it returns "".
     */
    public String getSelectedLottery() {
        String names="";
        if(list != null && list.size() > 0) {
            for (GameModel model:list) {
               if(model.isSelected) {
                   names = names + "," + model.gameName;
               }
            }
        }
        return names.length() > 0 ? names.substring(1) : names;
    }
}
