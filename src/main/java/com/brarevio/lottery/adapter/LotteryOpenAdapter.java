/*
 * Binds the latest draw of each game in a list of LotteryOpenModel to item_lotteryopen rows. Each
 * row shows the game name, the issue or match day, a date with weekday for two games, the drawn
 * numbers in a BallOpenView and fixed schedule text. The game code in model.n decides how the
 * numbers are laid out and which history screen a tap opens. refresh installs the caller's list by
 * reference, and getView binds each row inside a try block.
 */
package com.brarevio.lottery.adapter;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brarevio.lottery.model.LotteryOpenModel;
import com.brarevio.lottery.uitl.Common;
import com.brarevio.lottery.uitl.GameCodeUtil;
import com.brarevio.lottery.uitl.StrUtil;
import com.brarevio.lottery.uitl.TimeHelper;
import com.brarevio.lottery.view.BallOpenView;
import com.brarevio.lotteryman.LotteryOpenHistoryActivity;
import com.brarevio.lotteryman.LotteryOpenJcJzJlHistoryActivity;
import com.brarevio.lotteryman.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;

public class LotteryOpenAdapter extends BaseAdapter {
    private LayoutInflater mInflater;
    private Context context;
    private ArrayList<LotteryOpenModel> dlist; //数据源

    public LotteryOpenAdapter(Context c) {
        context = c;
        mInflater = LayoutInflater.from(c);
    }

    /**
     * Keeps the caller's list itself, not a copy, so later changes to it appear on the next
     * redraw. Null is allowed and gives zero rows.
     */
    public void refresh(ArrayList<LotteryOpenModel> newdlist) {
        dlist = newdlist;
        this.notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        if (dlist == null)
            return 0;
        else
            return dlist.size();
    }

    /**
     * Throws if no list has been set yet, unlike getCount.
     */
    @Override
    public Object getItem(int arg0) {
        return dlist.get(arg0);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Holds a row's child views so they are looked up once per inflated row; it is stored as the
     * row's tag. lotteryImg and linktag are held here but never changed by this adapter.
     */
    private class ViewHolder {
        public RelativeLayout lotteryOpenItem;
        public TextView lotteryTv;
        public TextView issueTv;
        public ImageView lotteryImg;
        public BallOpenView ballOpenView;
        public TextView openTimeTv;
        public ImageView linktag;
        public TextView dateTv;
    }

    @Override
    public View getView(int position, View arg1, ViewGroup arg2) {
        final ViewHolder holder;
        final View view;
        if (arg1 == null) {
            holder = new ViewHolder();
            view = mInflater.inflate(R.layout.item_lotteryopen, null);
            holder.lotteryOpenItem = (RelativeLayout) view.findViewById(R.id.lotteryOpenItem);
            holder.lotteryTv = (TextView) view.findViewById(R.id.lotteryTv);
            holder.issueTv = (TextView) view.findViewById(R.id.issueTv);
            holder.lotteryImg = (ImageView) view.findViewById(R.id.lotteryImg);
            holder.ballOpenView = (BallOpenView) view.findViewById(R.id.ballOpenView);
            holder.openTimeTv = (TextView) view.findViewById(R.id.openTimeTv);
            holder.linktag = (ImageView) view.findViewById(R.id.linktag);
            holder.dateTv = (TextView) view.findViewById(R.id.dateTv);
            view.setTag(holder);
        } else {
            view = arg1;
            holder = (ViewHolder) view.getTag();
        }
        // Any exception while binding is only logged. The view is still returned with whatever was
        // set before the failure, with the tap listeners, balls and draw-schedule text reset.
        try {
            final LotteryOpenModel model = dlist.get(position);
            holder.lotteryTv.setText(model.cn);
            // Game types 3 and 4 from GameCodeUtil show the match date instead of an issue number.
            // The same test later chooses the ball layout and the screen a tap opens.
            if (3 == GameCodeUtil.getJcGameType(model.n) || 4 == GameCodeUtil.getJcGameType(model.n)) {
                holder.issueTv.setText("比赛日: " + model.date);
            } else {
                holder.issueTv.setText("第" + model.issue + "期");

            }
            String showdate1 = "";
            // Applies only to ssq and ChaoJiDaLeTou with a non-blank date. Dashes become slashes
            // before the weekday lookup, and if the lookup returns an empty string the leftover
            // "()" is removed so only the date remains. Every other game gets empty text, which
            // clears any value left on a recycled row.
            if (("ssq".equals(model.n) || "ChaoJiDaLeTou".equals(model.n)) && StrUtil.isNotBlank(model.date)) {
                showdate1 = model.date;
                showdate1 = showdate1 + " (" + TimeHelper.getDaysOfWeek2(model.date.replace("-", "/"), TimeHelper.dateFm1) + ")";
                showdate1 = showdate1.replace("()", "");
            }
            holder.dateTv.setText(showdate1);
            // Cleared before filling because a recycled row may still hold another game's balls.
            holder.ballOpenView.clearData();
            // The code holds up to two parts separated by '#', and each part is a comma list. For
            // example, "01,02,03#04" gives red {01,02,03} and blue {04}, while a code without '#'
            // leaves blue null. A null code throws here and ends up in the catch.
            String[] kjcodes = model.code.split("#");
            if (kjcodes != null) {
                String[] redOpenData = null;
                if (kjcodes.length > 0) {
                    redOpenData = kjcodes[0].split(",");
                }
                String[] blueOpenData = null;
                if (kjcodes.length > 1) {
                    blueOpenData = kjcodes[1].split(",");
                }
                // The order of checks matters: ZuCai comes first, then Kuai3, then types 3 and 4,
                // then Klpk3. Any other game falls through to the plain red/blue layout with true
                // as its flag. Types 3 and 4 receive the whole kjcodes array, not the two split
                // halves.
                if (model.n.equals("ZuCai14") || model.n.equals("ZuCai9")) {
                    holder.ballOpenView.setData(redOpenData, blueOpenData, false, 5, true);
                } else if (GameCodeUtil.isKuai3(model.n)) {
                    holder.ballOpenView.setKuai3OpenData(redOpenData);
                } else if (3 == GameCodeUtil.getJcGameType(model.n) || 4 == GameCodeUtil.getJcGameType(model.n)) {
                    holder.ballOpenView.setJzOrJlOpenData(GameCodeUtil.getJcGameType(model.n), kjcodes);
                } else if (GameCodeUtil.isKlpk3(model.n)) {
                    holder.ballOpenView.setKlpk3OpenData(redOpenData);
                } else {
                    holder.ballOpenView.setData(redOpenData, blueOpenData, true);
                }
            }
            // One listener serves both the row and the ball view, because the ball view takes its
            // own clicks. It passes the code, name and date as "gamecode", "gamename" and
            // "endTime". It opens the JcJzJl history screen for types 3 and 4 and the general
            // history screen for everything else.
            View.OnClickListener onClickListener = new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    bundle.putString("gamecode", model.n);
                    bundle.putString("gamename", model.cn);
                    bundle.putString("endTime", model.date);
                    if (GameCodeUtil.getJcGameType(model.n) == 3 || GameCodeUtil.getJcGameType(model.n) == 4) {
                        Common.toActivity(context, LotteryOpenJcJzJlHistoryActivity.class, bundle);
                    }else{
                        Common.toActivity(context, LotteryOpenHistoryActivity.class, bundle);
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            };
            holder.lotteryOpenItem.setOnClickListener(onClickListener);
            holder.ballOpenView.setMyClickListener(onClickListener);

            // Each listed game shows a fixed schedule string. Any other code hides the text, and
            // this must be done explicitly because the row may be recycled.
            if (model.n.equals("ssq")) {
                holder.openTimeTv.setVisibility(View.VISIBLE);
                holder.openTimeTv.setText("周二、四、日晚21:15开奖");
            } else if (model.n.equals("ChaoJiDaLeTou")) {
                holder.openTimeTv.setVisibility(View.VISIBLE);
                holder.openTimeTv.setText("周一、三、六晚20:30开奖");
            } else if (model.n.equals("3d")) {
                holder.openTimeTv.setVisibility(View.VISIBLE);
                holder.openTimeTv.setText("每天20:30开奖");
            } else if (model.n.equals("PaiLieSan") || model.n.equals("PaiLieWu")) {
                holder.openTimeTv.setVisibility(View.VISIBLE);
                holder.openTimeTv.setText("每天20:30开奖");
            } else if (model.n.equals("307")) {
                holder.openTimeTv.setVisibility(View.VISIBLE);
                holder.openTimeTv.setText("周一、三、五晚21:15开奖");
            } else if (model.n.equals("QiXingCai")) {
                holder.openTimeTv.setVisibility(View.VISIBLE);
                holder.openTimeTv.setText("周二、五、日晚20:30开奖");
            } else {
                holder.openTimeTv.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            Log.e("iws", "lotteryOpenAdapter e:" + e);
            holder.ballOpenView.clearData();
            holder.lotteryOpenItem.setOnClickListener(null);
            holder.ballOpenView.setMyClickListener(null);
            holder.openTimeTv.setVisibility(View.GONE);
        }
        return view;
    }
}
