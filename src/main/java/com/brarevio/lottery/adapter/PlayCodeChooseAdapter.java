/*
 * Backs a list of selectable play-code options. setData copies the given BallChooseItemModel list
 * into the adapter's own list and refreshes. getView paints each option with an orange background
 * and white text when isSel is set, otherwise gray with dark text. Every refresh first calls the
 * registered OnNotifyListener, then lets BaseAdapter update the attached view.
 */
package com.brarevio.lottery.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brarevio.lottery.listen.OnNotifyListener;
import com.brarevio.lottery.model.BallChooseItemModel;
import com.brarevio.lotteryman.R;

import java.util.ArrayList;

public class PlayCodeChooseAdapter extends BaseAdapter {
    private OnNotifyListener onNotifyListener;
    /**
     * The adapter's own list, which setData clears and refills. Adding or removing items in the
     * caller's list afterwards does not change the rows, but the model objects themselves are
     * shared.
     */
    private ArrayList<BallChooseItemModel> dlist = new ArrayList<>();
    private LayoutInflater mInflater;
    private Context context;
    private int colorWhite;
    private int colorBlack;

    public PlayCodeChooseAdapter(Context context)
    {
        this.context = context;
        mInflater = LayoutInflater.from(context);
        // Both colors are resolved once here, so getView only chooses between two ints for each
        // row.
        colorWhite = context.getResources().getColor(R.color.color_white_ffffff);
        colorBlack = context.getResources().getColor(R.color.color_balck_404141);
    }

    public void setData(ArrayList<BallChooseItemModel> list)
    {
        // Clearing before adding makes setData a full replacement; an empty list leaves zero rows.
        dlist.clear();
        dlist.addAll(list);
        notifyDataSetChanged();
    }

    public int getCount() {
        return dlist.size();
    }

    public Object getItem(int position) {
        return dlist.get(position);
    }

    public long getItemId(int position) {
        return position;
    }

    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // A row is inflated only when no recycled view is offered, and its holder is stored as the
        // view's tag so later binds can reuse it.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_shuzicai_playcode_1opt, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        BallChooseItemModel model = dlist.get(position);
        LinearLayout itemPnl = (LinearLayout) holder.findViewById(R.id.itemPnl);
        TextView infoTv = (TextView) holder.findViewById(R.id.infoTv);
        infoTv.setText(model.textStr);
        infoTv.setBackgroundResource(model.isSel ? R.drawable.btn_round_orange_unsel : R.drawable.btn_round_gray_unsel);
        infoTv.setTextColor(model.isSel ? colorWhite: colorBlack);
        // The second text is stored as the panel's tag, so code holding that panel view can read
        // it back without knowing the position.
        itemPnl.setTag(model.textStr2);

        return convertView;
    }

    @Override
    public void notifyDataSetChanged() {
        // The listener runs before the base refresh, so it is told of the new data before the
        // views rebind; setData reaches here too.
        if (onNotifyListener != null) {
            onNotifyListener.onNotifyData();
        }
        super.notifyDataSetChanged();
    }

    public void setOnNotifyListener(OnNotifyListener onNotifyListener) {
        this.onNotifyListener = onNotifyListener;
    }
}
