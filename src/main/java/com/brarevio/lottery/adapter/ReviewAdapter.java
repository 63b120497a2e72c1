/*
 * Shows a list of comments. Each row has an avatar, a name cut to ten characters with an optional
 * master badge, a time string from StrUtil.getTimeStr, the comment text, and a like count with a
 * liked or not-liked icon. Text starting with '@' has its leading mention colored blue and made
 * clickable to open that member's record; tapping the avatar opens the author's record. Like and
 * reply clicks are handled by listeners set through the two setters. The like view is tagged with
 * the whole model and the reply view with the comment id, so those listeners can tell which row
 * was tapped.
 */
package com.brarevio.lottery.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.brarevio.lottery.model.ReviewModel2;
import com.brarevio.lottery.uitl.Common;
import com.brarevio.lottery.uitl.StrUtil;
import com.brarevio.lotteryman.R;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;

public class ReviewAdapter extends BaseAdapter {
    private ArrayList<ReviewModel2> list = new ArrayList<ReviewModel2>();
    private LayoutInflater mInflater;
    private Context context;
    private DisplayImageOptions options;
    private Drawable goodDrawable = null;
    private Drawable unGoodDrawable = null;
    private Drawable masterDrawable = null;
    private View.OnClickListener onGoodClickListener;
    /**
     * Both listeners are read while rows are bound, so set them before the list is shown or
     * refresh afterwards.
     */
    private View.OnClickListener onReviewListener;

    public ReviewAdapter(Context context) {
        this.context = context;
        mInflater = LayoutInflater.from(context);
        options = Common.getDefaultUserImageOptions();
        // All three icons share one square size of 18 scaled units, set once here.
        int drawableHeight = (int) (18 * Common.GetD(context));
        goodDrawable = context.getResources().getDrawable(R.drawable.coin_good);
        goodDrawable.setBounds(0, 0, drawableHeight, drawableHeight);
        unGoodDrawable = context.getResources().getDrawable(R.drawable.coin_ungood);
        unGoodDrawable.setBounds(0, 0, drawableHeight, drawableHeight);
        masterDrawable = context.getResources().getDrawable(R.drawable.master_icon);
        masterDrawable.setBounds(0, 0, drawableHeight, drawableHeight);
    }

    public void setData(ArrayList<ReviewModel2> list) {
        // Appends to the existing rows rather than replacing them; call clearData first for a full
        // reload.
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    public void addData(ReviewModel2 model) {
        // Inserts at the top, so the new comment appears first and every later row's position
        // shifts by one.
        list.add(0, model);
        notifyDataSetChanged();
    }

    public void clearData() {
        if (list != null) {
            list.clear();
        }
        notifyDataSetChanged();
    }

    public ArrayList<ReviewModel2> getDataList() {
        // Returns the adapter's live list, not a copy; changes made through it appear only after
        // notifyDataSetChanged.
        return list;
    }

    public int getCount() {
        return list.size();
    }

    public ReviewModel2 getItem(int position) {
        return list.get(position);
    }

    public long getItemId(int position) {
        return position;
    }

    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_review, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        ImageView userImg = (ImageView) holder.findViewById(com.brarevio.lotteryman_speed.R.id.userImg);
        TextView userNameTv = (TextView) holder.findViewById(com.brarevio.lotteryman_speed.R.id.userNameTv);
        TextView timeTv = (TextView) holder.findViewById(R.id.timeTv);
        ImageView reviewTv = (ImageView) holder.findViewById(R.id.reviewTv);
        TextView goodTv = (TextView) holder.findViewById(R.id.goodTv);
        TextView contentTv = (TextView) holder.findViewById(R.id.contentTv);

        final ReviewModel2 model = list.get(position);
        // The holder receives the current model before the fields below are filled from it.
        holder.setValue(model);

        // Stores the comment id on the row view under the itemPnl key, apart from the holder kept
        // as the plain tag.
        convertView.setTag(R.id.itemPnl, model.id);
        ImageLoader.getInstance().displayImage(model.pic, userImg, options);

        // Names longer than ten characters are cut to their first ten, with no ellipsis added.
        userNameTv.setText(model.membername.length() > 10 ? model.membername.subSequence(0, 10) : model.membername);
        if (model.ismaster) {
            // The bounds shrink here to 16 scaled units from the 18 set in the constructor, and
            // the one drawable is shared by every master row.
            masterDrawable.setBounds(0, 0, (int) (16 * Common.GetD(context)), (int) (16 * Common.GetD(context)));
            userNameTv.setCompoundDrawables(null, null, masterDrawable, null);
        } else {
            userNameTv.setCompoundDrawables(null, null, null, null);
        }
        timeTv.setText(StrUtil.getTimeStr(model.time));
        if (model.content.startsWith("@")) {
            // The mention runs from the '@' up to the first space. For example, "@Tom nice pick"
            // gives an end of 4, so "@Tom" is styled; with no space, the whole text counts as the
            // mention.
            int endColor = model.content.indexOf(" ");
            if (endColor < 0) {
                endColor = model.content.length();
            }
            SpannableString spannableString = new SpannableString(model.content);
            // Tapping the mention opens the record of perpostlistmemberid, not that of the
            // comment's author.
            spannableString.setSpan(new ClickableSpan() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View view) {
                    Common.startMasterRecord(context, model.perpostlistmemberid, null);
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    // Turning off the underline leaves the blue color span as the only visual mark
                    // of the link.
                    ds.setUnderlineText(false);  //去掉下划线
                }
            }, 0, endColor, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.color_blue_70b2e4)), 0, endColor, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            contentTv.setText(spannableString);
            // Without LinkMovementMethod, the ClickableSpan would never receive taps.
            contentTv.setMovementMethod(LinkMovementMethod.getInstance());
        } else {
            contentTv.setText(model.content);
        }
        // Concatenating with an empty string avoids setText treating the count as a resource id.
        goodTv.setText("" + model.good);
        goodTv.setCompoundDrawablePadding(3);
        if (model.isgood) {
            goodTv.setCompoundDrawables(goodDrawable, null, null, null);
        } else {
            goodTv.setCompoundDrawables(unGoodDrawable, null, null, null);
        }
        userImg.setOnClickListener(v -> {
            Common.startMasterRecord(context, model.memberid, null);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        // The like listener gets the whole model from this tag, so it can read and change its like
        // state and count.
        goodTv.setTag(model);
        reviewTv.setTag(model.id);
        //点赞
        goodTv.setOnClickListener(onGoodClickListener);
        reviewTv.setOnClickListener(onReviewListener);
        return convertView;
    }

    public void setOnGoodClickListener(View.OnClickListener onGoodClickListener) {
        this.onGoodClickListener = onGoodClickListener;
    }

    public void setOnReviewListener(View.OnClickListener onReviewListener) {
        this.onReviewListener = onReviewListener;
    }

}
