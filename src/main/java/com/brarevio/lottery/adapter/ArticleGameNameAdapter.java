/*
 * Lists game names for a spinner-style picker, highlighting the row at currIndex and drawing a top
 * divider only above the first row. setData replaces the adapter's own list and index together,
 * while setCurrRound moves only the highlight; both trigger a redraw, but setBgResId does not.
 */
package com.brarevio.lottery.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brarevio.lottery.model.GameModel;
import com.brarevio.lotteryman.R;

import java.util.ArrayList;

public class ArticleGameNameAdapter extends BaseAdapter {
    private LayoutInflater mInflater;
    private ArrayList<GameModel> list;
    private Context context;
    /**
     * Position drawn in the highlight color; every other row uses the gray color, and so does
     * every row when the index matches no position.
     */
    private int currIndex = 0;
    private int color1 = 0;
    private int color2 = 0;
    /**
     * Background resource applied to every row on bind; it stays R.color.alpha until setBgResId
     * replaces it.
     */
    private int bgResId;

    public ArticleGameNameAdapter(Context context) {
        list = new ArrayList<>();
        this.context = context;
        mInflater = LayoutInflater.from(context);
        color1 = context.getResources().getColor(R.color.second_theme_color);
        color2 = context.getResources().getColor(R.color.color_gray_898989);
        bgResId = R.color.alpha;
    }

    public void setData(ArrayList<GameModel> list, int currIndex) {
        // Copies the entries into the adapter's own list, so later changes to the caller's list
        // are not shown until setData runs again.
        this.list.clear();
        this.list.addAll(list);
        this.currIndex = currIndex;
        this.notifyDataSetChanged();
    }

    public void setCurrRound(int currIndex) {
        this.currIndex = currIndex;
        this.notifyDataSetChanged();
    }

    public void setBgResId(int bgResId) {
        // No notifyDataSetChanged here: the new background appears only when rows are next bound.
        this.bgResId = bgResId;
    }
    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public GameModel getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_edit_article_game_spinner, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }


        // Child views are looked up through the holder on each bind rather than cached in fields.
        RelativeLayout itemPnl = (RelativeLayout) holder.findViewById(R.id.itemPnl);
        TextView infoTv = (TextView) holder.findViewById(R.id.infoTv1);
        View topLine = holder.findViewById(R.id.topLine);
        // Rows are recycled, so the divider visibility, background and text color are set again on
        // every bind.
        topLine.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
        itemPnl.setBackgroundResource(bgResId);
        GameModel gameModel = list.get(position);
        infoTv.setText(gameModel.gameName);
        infoTv.setTextColor(position == currIndex ? color1 : color2);
        return convertView;
    }
}
