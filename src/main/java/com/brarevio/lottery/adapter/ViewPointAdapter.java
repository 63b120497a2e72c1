package com.brarevio.lottery.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.brarevio.lottery.model.NewsBriefModel;
import com.brarevio.lotteryman.R;

import java.util.ArrayList;

/**
 * The user's own view points: title, game and time, review status, and a delete button. The row
 * view carries the post id under the key R.id.itemPnl; the delete and status buttons carry the
 * row's model as their tag, for the listeners set by the screen.
 */
public class ViewPointAdapter extends BaseAdapter {
    private final Context context;
    private final ArrayList<NewsBriefModel> list = new ArrayList<NewsBriefModel>();
    private View.OnClickListener delClickListener;
    private View.OnClickListener resonClickListener;

    public ViewPointAdapter(Context context) {
        this.context = context;
    }

    /** Appends a page of posts. */
    public void setData(ArrayList<NewsBriefModel> data) {
        if (data != null) {
            list.addAll(data);
        }
        notifyDataSetChanged();
    }

    public void clearData() {
        list.clear();
        notifyDataSetChanged();
    }

    /** Removes the post with this id. */
    public void delData(int id) {
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).id == id) {
                list.remove(i);
                break;
            }
        }
        notifyDataSetChanged();
    }

    public void setDelClickListener(View.OnClickListener listener) {
        this.delClickListener = listener;
    }

    public void setOnResonClickListner(View.OnClickListener listener) {
        this.resonClickListener = listener;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public NewsBriefModel getItem(int position) {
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
            convertView = LayoutInflater.from(context).inflate(R.layout.item_view_point, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        NewsBriefModel model = list.get(position);
        convertView.setTag(R.id.itemPnl, model.id);
        ((TextView) holder.findViewById(R.id.titleTv)).setText(model.title);
        ((TextView) holder.findViewById(R.id.orderGameTv)).setText(model.gamename);
        ((TextView) holder.findViewById(R.id.orderTimeTv)).setText(model.time);

        TextView statusTv = (TextView) holder.findViewById(R.id.statusTv);
        statusTv.setText(context.getString(statusText(model.status)));
        statusTv.setTag(model);
        statusTv.setOnClickListener(resonClickListener);

        View delBtn = holder.findViewById(R.id.delBtn);
        delBtn.setTag(model);
        delBtn.setOnClickListener(delClickListener);
        return convertView;
    }

    /** 1 in review, 3 rejected (tap shows the reason), 5 not yet submitted, else published. */
    private static int statusText(int status) {
        switch (status) {
            case 1:
                return R.string.base_viewpoint_status_review;
            case 3:
                return R.string.base_viewpoint_status_rejected;
            case 5:
                return R.string.base_viewpoint_status_draft;
            default:
                return R.string.base_viewpoint_status_published;
        }
    }
}
