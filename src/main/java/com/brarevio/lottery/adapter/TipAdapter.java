/*
 * Tip rows arrive through setData, which appends, and the folded or unfolded state lives in
 * showDetail, which drives both getCount and the visibility of each amount. Tapping the summary
 * view, or calling toogleDetail directly, flips that state, rebuilds the summary text from the
 * view's tags and notifies the grid so it redraws with the new cell count. Cells are built in
 * code, not inflated, and the avatar and amount views get fixed ids so ViewHolder can find them
 * again when a cell is reused.
 */
package com.brarevio.lottery.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brarevio.lottery.model.TipInfoModel;
import com.brarevio.lottery.uitl.Common;
import com.brarevio.lotteryman.R;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;

/**
 * Grid of the users who tipped a post: each cell is the tipper's avatar, with the amount under it
 * while the detail is shown. With numColumns above 0 the folded grid shows one row only. The
 * optional summary TextView toggles the detail when tapped, and shows the summary texts kept in
 * its tags (R.id.tipCount, tipDisCountMoney, tipMoney): the count folded, all of them unfolded.
 */
public class TipAdapter extends BaseAdapter {
    private final Context context;
    private final int numColumns;
    private final TextView tvTips;
    private final ArrayList<TipInfoModel> list = new ArrayList<TipInfoModel>();
    /**
     * Starts folded, so a fresh grid shows at most numColumns cells and no amounts.
     */
    private boolean showDetail = false;

    public TipAdapter(Context context, int numColumns, TextView tvTips) {
        this.context = context;
        this.numColumns = numColumns;
        this.tvTips = tvTips;
        if (tvTips != null) {
            // The lambda reads showDetail at tap time, so each tap inverts whatever state
            // toogleDetail last set.
            tvTips.setOnClickListener(v -> toogleDetail(!showDetail));
        }
    }

    /**
     * Adds to the rows already held; call clearData first to replace them.
     */
    public void setData(ArrayList<TipInfoModel> data) {
        if (data != null) {
            list.addAll(data);
        }
        notifyDataSetChanged();
    }

    public void clearData() {
        list.clear();
        notifyDataSetChanged();
    }

    /**
     * The tags are read at call time, so they must be set on the summary view before this runs; if
     * none is set, the summary becomes empty text.
     */
    public void toogleDetail(boolean show) {
        showDetail = show;
        if (tvTips != null) {
            StringBuilder sb = new StringBuilder();
            appendTag(sb, R.id.tipCount);
            if (show) {
                appendTag(sb, R.id.tipDisCountMoney);
                appendTag(sb, R.id.tipMoney);
            }
            tvTips.setText(sb.toString());
        }
        notifyDataSetChanged();
    }

    private void appendTag(StringBuilder sb, int key) {
        Object tag = tvTips.getTag(key);
        if (tag != null) {
            // Two spaces go only between parts, never before the first, so a missing tag leaves no
            // stray gap.
            if (sb.length() > 0) {
                sb.append("  ");
            }
            sb.append(tag);
        }
    }

    @Override
    public int getCount() {
        // Example: 7 tippers with numColumns 5 give 5 cells folded and 7 unfolded; numColumns of 0
        // or less never folds.
        if (!showDetail && numColumns > 0) {
            return Math.min(list.size(), numColumns);
        }
        return list.size();
    }

    @Override
    public TipInfoModel getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            // 36 dp in pixels, e.g. 108 px at density 3.
            int size = (int) (36 * context.getResources().getDisplayMetrics().density);
            LinearLayout cell = new LinearLayout(context);
            cell.setOrientation(LinearLayout.VERTICAL);
            cell.setGravity(Gravity.CENTER_HORIZONTAL);
            cell.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            ImageView avatar = new ImageView(context);
            avatar.setId(R.id.userImg);
            cell.addView(avatar, new LinearLayout.LayoutParams(size, size));
            TextView money = new TextView(context);
            money.setId(R.id.moneyTv);
            money.setTextSize(11);
            money.setGravity(Gravity.CENTER);
            cell.addView(money);
            convertView = cell;
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        TipInfoModel model = getItem(position);
        ImageLoader.getInstance().displayImage(model.pic, (ImageView) holder.findViewById(R.id.userImg),
                Common.getDefaultUserImageOptions());
        TextView money = (TextView) holder.findViewById(R.id.moneyTv);
        money.setText(model.money + context.getString(R.string.currency_name));
        // GONE rather than INVISIBLE, so folded cells shrink to the avatar height.
        money.setVisibility(showDetail ? View.VISIBLE : View.GONE);
        return convertView;
    }
}
