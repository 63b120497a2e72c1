/*
 * Binds a list of JcListItemNewModel entries to item_match rows, one row per entry. Each row shows
 * a league name, a match time and a team line rendered from HTML. Callers fill the adapter through
 * setData and empty it through clearData, and both calls make the list redraw. Row 0 is reserved:
 * it shows fixed placeholder text and hides the time, while later rows show their own model's
 * fields.
 */
package com.brarevio.lottery.adapter;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brarevio.lottery.model.JcListItemNewModel;
import com.brarevio.lotteryman.R;

import java.util.ArrayList;

public class LeagueMatchAdapter extends BaseAdapter {
    private LayoutInflater mInflater;
    private Context context;
    private ArrayList<JcListItemNewModel> list = new ArrayList<>();
    private int type = 0;

    public LeagueMatchAdapter(Context c) {
        this.context = c;
        mInflater = LayoutInflater.from(c);
    }

    /**
     * Appends rather than replaces, so replacing the content needs clearData first.
     */
    public void setData(ArrayList<JcListItemNewModel> list, int type) {
        this.list.addAll(list);
        this.type = type;
        notifyDataSetChanged();
    }

    public void clearData() {
        if (list != null) {
            list.clear();
            this.notifyDataSetChanged();
        }
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public JcListItemNewModel getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Reuses the recycled row when one is given and looks up the child views through the holder
     * stored in its tag on every bind.
     */
    @Override
    public View getView(final int position, View arg1, ViewGroup arg2) {
        ViewHolder holder;
        final View view;
        if (arg1 == null) {
            view = mInflater.inflate(R.layout.item_match, null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            view = arg1;
            holder = (ViewHolder) view.getTag();
        }
        LinearLayout itempnl = (LinearLayout) holder.findViewById(R.id.itemPnl);
        TextView leagueNameTv = (TextView) holder.findViewById(R.id.leagueNameTv);
        TextView matchTimeTv = (TextView) holder.findViewById(R.id.matchTimeTv);
        TextView titleTv = (TextView) holder.findViewById(R.id.titleTv);

        JcListItemNewModel model = list.get(position);
        // The first entry still counts in getCount, but its model fields are never shown. The time
        // view must be set back to VISIBLE on other rows because a recycled view may come from row
        // 0.
        if (position == 0) {
            leagueNameTv.setText("自定义");
            titleTv.setText("我要写标题");
            matchTimeTv.setVisibility(View.GONE);
        } else {
            leagueNameTv.setText(model.leagueStr);
            matchTimeTv.setText(model.leagueMatchTimeStr);
            titleTv.setText(Html.fromHtml(model.leagueTeamStr));
            matchTimeTv.setVisibility(View.VISIBLE);
        }
        // Even positions get one color and odd positions the other, which gives alternating row
        // shading. The color is set on every bind because views are recycled.
        itempnl.setBackgroundResource(position % 2 == 0 ? R.color.color_white_f4f4f4 : R.color.color_gray_ebebeb);
        return view;
    }
}
