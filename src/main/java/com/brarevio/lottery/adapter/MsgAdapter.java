/*
 * Binds a list of message records to rows of a single layout, reusing recycled rows through a
 * tag-held ViewHolder. Callers append records with setData or empty them with clearData, and both
 * refresh the list. The public type field picks how each comment is split. Type 2 strips an
 * "@title" mention. Type 3 splits at "打赏" into text and an amount and shows a total-count header
 * on the first row. Other types pull a leading "@nickname" out of the comment. Because setType,
 * setCount and the listener setters do not refresh the list, they should be called before rows are
 * drawn or followed by a refresh.
 */
package com.brarevio.lottery.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.brarevio.lottery.model.MyMsgListModel;
import com.brarevio.lottery.uitl.Common;
import com.brarevio.lottery.uitl.DrawableUtil;
import com.brarevio.lotteryman.R;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;

/**
 * 消息列表
 */
public class MsgAdapter extends BaseAdapter {
    private Context context;
    private LayoutInflater mInflater;
    private DisplayImageOptions options;
    private ArrayList<MyMsgListModel> list = new ArrayList<>();
    private View.OnClickListener OnContentClickListner;
    private View.OnClickListener OnConmentClickListner;
    private View.OnClickListener OnHeadClickListner;
    public int type = 0;
    public int count = 0;//只有type为3时才用
    /**
     * Shared badge drawables indexed directly by a record's level, so a positive level must be
     * below the array length.
     */
    private Drawable[] masterDrawables;

    public MsgAdapter(Context context) {
        this.context = context;
        mInflater = LayoutInflater.from(context);
        options = Common.getDefaultUserImageOptions();
        // Badge size in pixels is 15 times the display density, so a density of 2 gives 30 by 30;
        // getView later resizes whichever badge it uses.
        int mScreenWidth = (int) (Common.GetD(context) * 15);
        masterDrawables = DrawableUtil.getMasterDrawable(context);
        for (Drawable bounds : masterDrawables) {
            bounds.setBounds(0, 0, (int) (mScreenWidth), (int) (mScreenWidth));//必须设置图片大小，否则不显示;
        }
    }

    /**
     * Appends to the rows already held rather than replacing them; call clearData first to show a
     * fresh set.
     */
    public void setData(ArrayList<MyMsgListModel> data) {
        list.addAll(data);
        notifyDataSetChanged();
    }

    public void setOnContentClickListner(View.OnClickListener onContentClickListner) {
        OnContentClickListner = onContentClickListner;
    }

    public void setOnConmentClickListner(View.OnClickListener onConmentClickListner) {
        OnConmentClickListner = onConmentClickListner;
    }

    public void setOnHeadClickListner(View.OnClickListener onHeadClickListner) {
        OnHeadClickListner = onHeadClickListner;
    }

    public void clearData() {
        list.clear();
        notifyDataSetChanged();
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setCount(int count) {
        this.count = count;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public MyMsgListModel getItem(int position) {
        return list.get(position);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        ViewHolder holder = null;
        if (convertView == null) {
            holder = new ViewHolder();
            // Inflated without a parent, so the item layout's root layout params are not applied
            // from the list.
            convertView = mInflater.inflate(R.layout.layout_purchased_item, null);
            holder.countLv = convertView.findViewById(R.id.countLv);
            holder.countTv = (TextView) convertView.findViewById(R.id.countTv);
            // These two ids come from a different generated R class than the other views in this
            // row.
            holder.userImg = (ImageView) convertView.findViewById(com.brarevio.lotteryman_speed.R.id.userImg);
            holder.userNameTv = (TextView) convertView.findViewById(com.brarevio.lotteryman_speed.R.id.userNameTv);
            holder.timeTv = (TextView) convertView.findViewById(R.id.timeTv);
            holder.followTv = (TextView) convertView.findViewById(R.id.followTv);
            holder.nickNameTv = (TextView) convertView.findViewById(R.id.nickNameTv);
            holder.commentTv = (TextView) convertView.findViewById(R.id.commentTv);
            holder.contentTv = (TextView) convertView.findViewById(R.id.contentTv);
            holder.moneyTv = (TextView) convertView.findViewById(R.id.moneyTv);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Every view state is set below on each call, including visibility, because a recycled row
        // still carries the previous record's state.
        MyMsgListModel model = list.get(position);

        ImageLoader.getInstance().displayImage(model.pic, holder.userImg, options);
        holder.userNameTv.setText(model.NickName);
        // Level 0 or below clears the badge so a recycled row does not keep one; a positive level
        // picks that entry and resizes it to 16 times density, 32 pixels at density 2.
        if (model.level > 0) {
            Drawable bounds = masterDrawables[model.level];
            bounds.setBounds(0, 0, (int) (16 * Common.GetD(context)), (int) (16 * Common.GetD(context)));//必须设置图片大小，否则不显示;
            holder.userNameTv.setCompoundDrawables(null, null, bounds, null);
        } else {
            holder.userNameTv.setCompoundDrawables(null, null, null, null);
        }

        String timestr = model.Time;
        // Keeps the text after the first "-" up to but not including the last ":", and the next
        // line turns "T" into a space. A year-month-dayThh:mm:ss value therefore shows as
        // month-day hh:mm. A value with no "-" or ":" makes substring fail.
        timestr = timestr.substring(timestr.indexOf("-") + 1, timestr.lastIndexOf(":"));
        timestr = timestr.replace("T", " ");
        holder.timeTv.setText(timestr);
        holder.nickNameTv.setText("" + model.title);

        if (type == 2) {
            holder.nickNameTv.setVisibility(View.VISIBLE);
            holder.moneyTv.setVisibility(View.GONE);
            // Removes every "@title" occurrence from the comment and shows the mention separately
            // in nickNameTv.
            String msg = model.Comment.replace("@" + model.title, "");
            holder.commentTv.setText(msg);
            holder.nickNameTv.setText("@" + model.title);
        } else if (type == 3) {//被打赏
            holder.nickNameTv.setVisibility(View.GONE);
            holder.moneyTv.setVisibility(View.VISIBLE);
            // Splits just after "打赏": "A打赏10" gives "A打赏" as the text and "10" in moneyTv. When
            // "打赏" is absent, indexOf returns -1, so the split falls after the first character.
            String msg = model.Comment.substring(0, model.Comment.indexOf("打赏") + 2);
            String jinbi = model.Comment.substring(model.Comment.indexOf("打赏") + 2, model.Comment.length());
            holder.commentTv.setText(msg);
            holder.moneyTv.setText(jinbi);

            // Only the row at position 0 shows the total reward count held in count, and all other
            // rows hide that header.
            if (position == 0) {
                holder.countLv.setVisibility(View.VISIBLE);
                holder.countTv.setText("共获赏" + count + "次");
            } else {
                holder.countLv.setVisibility(View.GONE);
            }
        } else {
            holder.moneyTv.setVisibility(View.GONE);
            if (model.Comment.startsWith("@")) {
                holder.nickNameTv.setVisibility(View.VISIBLE);
                // The nickname is the text between the leading "@" and the first space, or the
                // end when there is no space. The message keeps that space at its start.
                int spaceIndex = model.Comment.indexOf(" ");
                if (spaceIndex < 0) {
                    spaceIndex = model.Comment.length();
                }
                String nn = model.Comment.substring(1, spaceIndex);
                String msg = model.Comment.substring(spaceIndex);
                holder.commentTv.setText(msg);
                holder.nickNameTv.setText("@" + nn);
            } else {
                holder.nickNameTv.setVisibility(View.GONE);
                holder.commentTv.setText("" + model.Comment);
            }
        }
        // The follow button is hidden for types 3 and 4 and shown for every other type.
        if (type == 4 || type == 3) {
            holder.followTv.setVisibility(View.GONE);
        } else {
            holder.followTv.setVisibility(View.VISIBLE);
        }
        holder.contentTv.setText("方案名:" + model.title + "\n推荐赛事:" + model.Content);

        // Each clickable view carries its record as a tag so the listeners supplied by the caller
        // can read which row was tapped.
        holder.contentTv.setTag(model);
        holder.followTv.setTag(model);
        holder.userImg.setTag(model);

        holder.contentTv.setOnClickListener(OnContentClickListner);
        holder.followTv.setOnClickListener(OnConmentClickListner);
        holder.userImg.setOnClickListener(OnHeadClickListner);

        return convertView;
    }

    private class ViewHolder {
        public View countLv;
        public TextView countTv;
        public ImageView userImg;
        public TextView userNameTv;
        public TextView timeTv;
        public TextView followTv;
        public TextView nickNameTv;
        public TextView commentTv;
        public TextView contentTv;
        public TextView moneyTv;
    }
}
