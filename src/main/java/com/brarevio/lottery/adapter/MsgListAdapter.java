/*
 * Renders a feedback conversation in which each record is drawn either as a user message or as a
 * staff reply, chosen by its master flag. User messages show optional smiley-converted text and an
 * image. Staff replies map an icon keyword to a built-in drawable and add an optional title. Their
 * text turns the first web address and phone-number patterns into clickable spans, or appends a
 * single detail link when the record has a url. Image taps come back to the adapter's own onClick,
 * which opens the image viewer with the URL stored as the view's tag. Span taps go to the inner
 * span class, which opens a browser, an in-app page or the dialer, or calls the optional span
 * listener.
 */
package com.brarevio.lottery.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brarevio.lottery.listen.OnSpanClickListener;
import com.brarevio.lottery.model.MsgModel;
import com.brarevio.lottery.uitl.BindingMethod;
import com.brarevio.lottery.uitl.Common;
import com.brarevio.lottery.uitl.SmileUtils;
import com.brarevio.lottery.uitl.StrUtil;
import com.brarevio.lotteryman.R;
import com.brarevio.lotteryman.TouchImageViewActivity;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class MsgListAdapter extends BaseAdapter implements View.OnClickListener {
    private Context context;
    private LayoutInflater mInflater;
    private DisplayImageOptions options;
    private ArrayList<MsgModel> dlist;
    private OnSpanClickListener onSpanClickListener;

    /**
     * Keeps the caller's list by reference, so changes made through that list appear only after
     * the caller refreshes the adapter; options is never assigned here and stays null when passed
     * to the image loader.
     */
    public MsgListAdapter(Context _context, ArrayList<MsgModel> _dlist) {
        this.context = _context;
        mInflater = LayoutInflater.from(context);

        dlist = _dlist;
    }

    public void setOnSpanClickListener(OnSpanClickListener onSpanClickListener) {
        this.onSpanClickListener = onSpanClickListener;
    }

    @Override
    public int getCount() {
        return dlist.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public Object getItem(int position) {
        return dlist.get(position);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        ViewHolder holder = null;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = mInflater.inflate(R.layout.item_feedback, null);
            holder.userPnl = (RelativeLayout) convertView.findViewById(R.id.userPnl);
            holder.ourPnl = (RelativeLayout) convertView.findViewById(R.id.ourPnl);
            holder.userSayTv = (TextView) convertView.findViewById(R.id.userSayTv);
            holder.userSayImg = (ImageView) convertView.findViewById(R.id.userSayImg);
            holder.contentTv = (TextView) convertView.findViewById(R.id.contentTv);
            holder.userTime = (TextView) convertView.findViewById(R.id.userTime);
            holder.ourTime = (TextView) convertView.findViewById(R.id.ourTime);
            holder.ourIcon = (ImageView) convertView.findViewById(R.id.ourIcon);
            holder.staff_name = (TextView) convertView.findViewById(R.id.staff_name);
            holder.contentPnl = (LinearLayout) convertView.findViewById(R.id.contentPnl);
            holder.titleTv = (TextView) convertView.findViewById(R.id.titleTv);
            holder.contentImg = (ImageView) convertView.findViewById(R.id.contentImg);
            holder.userIcon = (ImageView) convertView.findViewById(R.id.userIcon);

            convertView.setTag(holder);

        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Any exception while binding is logged and the row is still returned, keeping whatever
        // state was set before the failure or left from its last use.
        try {
            MsgModel model = dlist.get(position);
            if (model != null) {
                if (model.master == true)
                {
                    holder.userPnl.setVisibility(View.VISIBLE);
                    holder.ourPnl.setVisibility(View.GONE);

                    // The image URL is stored as the view's tag because onClick reads the tag back
                    // as a String to open the viewer.
                    if (StrUtil.isNotBlank(model.info.img)) {
                        holder.userSayImg.setVisibility(View.VISIBLE);
                        holder.userSayImg.setTag(model.info.img);
                        ImageLoader.getInstance().displayImage(model.info.img, holder.userSayImg, options);
                        holder.userSayImg.setOnClickListener(this);

                    } else {
                        holder.userSayImg.setVisibility(View.GONE);
                    }
                    if (StrUtil.isNotBlank(model.info.content)) {
                        Spannable span = SmileUtils.getSmiledText(context,
                                model.info.content);
                        holder.userSayTv.setVisibility(View.VISIBLE);
                        holder.userSayTv.setText(span, TextView.BufferType.SPANNABLE);
                    } else {
                        holder.userSayTv.setVisibility(View.GONE);
                    }

                    holder.userTime.setText(model.ct);

                    BindingMethod.loadImage(holder.userIcon, model.ico, context.getResources().getDrawable(R.drawable.avatar_place_holder));
                } else {
                    holder.userPnl.setVisibility(View.GONE);
                    holder.ourPnl.setVisibility(View.VISIBLE);
                    holder.staff_name.setText(model.cn);

                    // Maps the icon keyword to a bundled drawable, and any unknown keyword falls
                    // back to staff_default; a null ico throws here and lands in the catch below.
                    if (model.ico.equals("userdefault")) {
                        holder.ourIcon.setImageResource(R.drawable.user_default);
                    } else if (model.ico.equals("staff1")) {
                        holder.ourIcon.setImageResource(R.drawable.staff1);
                    } else if (model.ico.equals("staff2")) {
                        holder.ourIcon.setImageResource(R.drawable.staff2);
                    } else if (model.ico.equals("staff3")) {
                        holder.ourIcon.setImageResource(R.drawable.staff3);
                    } else if (model.ico.equals("staff4")) {
                        holder.ourIcon.setImageResource(R.drawable.staff4);
                    } else
                        holder.ourIcon
                                .setImageResource(R.drawable.staff_default);

                    // A non-empty title is shown, and the content text takes one of two colours
                    // depending on whether a title is present.
                    if (!model.info.title.equals("")) {
                        holder.titleTv.setVisibility(View.VISIBLE);
                        holder.titleTv.setText(model.info.title);

                        holder.contentTv
                                .setTextColor(-6513508);
                    } else {
                        holder.titleTv.setVisibility(View.GONE);

                        holder.contentTv
                                .setTextColor(-10330533);
                    }

                    if (StrUtil.isNotBlank(model.info.content)) {
                        holder.contentTv.setVisibility(View.VISIBLE);

                        String content = model.info.content;

                        SpannableString f = new SpannableString(content);
                        int start = content.indexOf("http:");
                        if (start == -1) {
                            start = content.indexOf("https:");
                        }
                        if (start > -1) {

                            int end = content.indexOf(" ", start);
                            if (end == -1) {
                                end = content.indexOf(" ", start);
                            }
                            if (end == -1) {
                                end = content.length();
                            }

                            f.setSpan(new MyURLSpan(content.substring(start,
                                            end), 0), start, end,
                                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        }

                        // 电话号码可点击拨号
                        String regEx = "\\d{4}-\\d{4}-\\d{2}";
                        // Every match of each phone pattern becomes a type 2 span, which opens the
                        // dialer with that number.
                        Pattern pat = Pattern.compile(regEx);
                        Matcher mat = pat.matcher(content);

                        while (mat.find()) {
                            f.setSpan(new MyURLSpan(mat.group(), 2), mat.start(),
                                    mat.end(),
                                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        }

                        String regEx2 = "\\d{11}";
                        Pattern pat2 = Pattern.compile(regEx2);
                        Matcher mat2 = pat2.matcher(content);

                        while (mat2.find()) {
                            f.setSpan(new MyURLSpan(mat2.group(), 2), mat2.start(),
                                    mat2.end(),
                                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        }

                        String regEx3 = "\\d{3}-\\d{8}|\\d{4}-\\d{8}";
                        Pattern pat3 = Pattern.compile(regEx3);
                        Matcher mat3 = pat3.matcher(content);

                        while (mat3.find()) {
                            f.setSpan(new MyURLSpan(mat3.group(), 2), mat3.start(),
                                    mat3.end(),
                                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        }

                        // With a url present, the text is rebuilt from plain content plus an
                        // 8-character suffix of two spaces and four characters followed by ">>".
                        // The last 8 characters become a type 1 span that opens an in-app page.
                        // The suffix changes when the url contains "&action001=".
                        if (model.info.url != null && !model.info.url.equals("")) {
                            String content2 = "";
                            if (!model.info.url.contains("&action001=")) {
                                content2 = content + "  点击详情>>";
                            } else {
                                content2 = content + "  马上查看>>";
                            }
                            SpannableString f2 = new SpannableString(content2);

                            f2.setSpan(new MyURLSpan(model.info.url, 1),
                                    content2.length() - 8, content2.length(),
                                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                            // f2 is built from a plain string, so the address and phone spans set
                            // on f above are not carried into the shown text when a url exists.
                            f = f2;
                        }

                        // Smiley conversion runs on the already-spanned text so the link spans go
                        // through with it.
                        Spannable span = SmileUtils.getSmiledText(context, f);

                        holder.contentTv.setText(span, TextView.BufferType.SPANNABLE);
                        // Without a link movement method, the clickable spans in this text would
                        // not receive taps.
                        holder.contentTv
                                .setMovementMethod(LinkMovementMethod
                                        .getInstance());
                    } else {
                        holder.contentTv.setVisibility(View.GONE);
                    }

                    if (model.info.img != null && !model.info.img.equals("")) {
                        holder.contentImg.setVisibility(View.VISIBLE);
                        holder.contentImg.setTag(model.info.img);
                        ImageLoader.getInstance().displayImage(model.info.img, holder.contentImg, options);
                        holder.contentImg.setOnClickListener(this);
                    } else {
                        holder.contentImg.setVisibility(View.GONE);
                    }
                    holder.ourTime.setText(model.ct);
                }

            }
        } catch (Exception e) {
            Log.e("iws", "msglistadapter e:" + e);
        }
        return convertView;
    }

    private class ViewHolder {
        public RelativeLayout userPnl, ourPnl;
        public TextView userSayTv, staff_name, titleTv,
                contentTv, userTime, ourTime;
        public ImageView userSayImg, contentImg, ourIcon, userIcon;

        public LinearLayout contentPnl;
    }

    /**
     * Handles taps on both message image views, whose tag holds the image URL set during binding.
     * It passes that URL to the full-screen image activity under the "data" key.
     */
    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        String url = (String) v.getTag();
        Intent intent = new Intent();
        intent.setClass(context, TouchImageViewActivity.class);

        intent.putExtra("data", url);

        Common.toActivity(context, intent);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Clickable text region that keeps a target string and an action type, and reaches the
     * adapter's context and span listener through the outer instance.
     */
    private class MyURLSpan extends ClickableSpan {

        private String mUrl;
        private int mType = 0;// 0：网址；1：应用内链接；2：拨号；3-6：回调

        MyURLSpan(String url, int type) {
            mUrl = url;
            mType = type;
        }

        /**
         * Draws every link span in the theme's second colour without an underline, whatever its
         * type.
         */
        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setColor(context.getResources().getColor(
                    R.color.second_theme_color));
            ds.setUnderlineText(false);
        }

        @Override
        @SensorsDataInstrumented
        public void onClick(View widget) {
            // Types 0 to 2 start an activity through Common.toActivity. Types 3 to 6 call the span
            // listener with 1 to 4 only when one is set, and any other type does nothing beyond
            // tracking.
            if (mType == 0) {
                Uri uri = Uri.parse(mUrl);
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                Common.toActivity(context, intent);
            } else if (mType == 1) {
                Intent intent = Common.getIntentByUrl(context, mUrl);
                Common.toActivity(context, intent);
            } else if (mType == 2) {
                Intent intent = new Intent(Intent.ACTION_DIAL);
                Uri data = Uri.parse("tel:" + mUrl);
                intent.setData(data);
                Common.toActivity(context, intent);
            } else if (mType == 3) {
                if (onSpanClickListener != null) {
                    onSpanClickListener.onSpanClick(1);
                }
            } else if (mType == 4) {
                if (onSpanClickListener != null) {
                    onSpanClickListener.onSpanClick(2);
                }
            } else if (mType == 5) {
                if (onSpanClickListener != null) {
                    onSpanClickListener.onSpanClick(3);
                }
            } else if (mType == 6) {
                if (onSpanClickListener != null) {
                    onSpanClickListener.onSpanClick(4);
                }
            }
            // The tap is reported to the analytics helper after every branch, including the ones
            // that do nothing.
            SensorsDataAutoTrackHelper.trackViewOnClick(widget);
        }
    }
}
