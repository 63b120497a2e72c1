/*
 * Binds one game's draw history to item_lotteryopen rows, one issue per row, and hides the row's
 * issue and image views. The game is set once through setGameCode rather than read from each
 * model, and it selects the ball layout. Position 0 gets the prize tag or a dedicated layout. Taps
 * open a detail screen only after showLinkTag has been called, and binding runs inside a try block
 * that logs failures.
 */
package com.brarevio.lottery.adapter;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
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
import com.brarevio.lottery.view.BallOpenView;
import com.brarevio.lotteryman.LotteryOpenDetailActivity;
import com.brarevio.lotteryman.LotteryOpenDetailNewActivity;
import com.brarevio.lotteryman.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;

public class LotteryOpenHistoryAdapter extends BaseAdapter {
    private LayoutInflater mInflater;
    private Context context;
    private ArrayList<LotteryOpenModel> dlist; //数据源
    /**
     * Stays empty until setGameCode is called. With "" every row takes the plain default layout
     * and taps open LotteryOpenDetailActivity.
     */
    private String gameCode = "";
    private String gameName = "";
    /**
     * Only ever switched on, by showLinkTag; no method turns it back off.
     */
    private boolean linkTag = false;

    /**
     * Holds the caller's list by reference, so the caller must notify the adapter after changing
     * it. A null list makes getCount throw.
     */
    public LotteryOpenHistoryAdapter(Context c, ArrayList<LotteryOpenModel> dlist) {
        this.context = c;
        mInflater = LayoutInflater.from(c);
        this.dlist = dlist;
    }

    @Override
    public int getCount() {
        return dlist.size();
    }

    @Override
    public Object getItem(int arg0) {
        return dlist.get(arg0);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    private class ViewHolder {
        public RelativeLayout lotteryOpenItem;
        public TextView lotteryTv;
        public TextView issueTv;
        public ImageView lotteryImg;
        public BallOpenView ballOpenView;
        public ImageView linktag;
    }

    /**
     * Does not trigger a redraw. Call it before the list is shown or follow it with a notify,
     * otherwise rows already bound keep the old layout.
     */
    public void setGameCode(String gameCode, String gameName) {
        this.gameCode = gameCode;
        this.gameName = gameName;
    }

    public void showLinkTag() {
        linkTag = true;
        notifyDataSetChanged();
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
            holder.linktag = (ImageView) view.findViewById(R.id.linktag);
            view.setTag(holder);
        } else {
            view = arg1;
            holder = (ViewHolder) view.getTag();
        }
        try {
            // The issue and image views are hidden on every bind. The issue number is shown in
            // lotteryTv instead, in gray.
            holder.issueTv.setVisibility(View.GONE);
            holder.lotteryImg.setVisibility(View.GONE);
            final LotteryOpenModel model = dlist.get(position);
            holder.lotteryTv.setText("第" + model.issue + "期");
            holder.lotteryTv.setTextColor(context.getResources().getColor(R.color.color_gray_898989));
            holder.ballOpenView.clearData();
            String[] kjcodes = model.code.split("#");
            // In the default layouts, only the first row gets the prize tag.
            boolean isPrizeTag = position == 0;
            if (kjcodes != null) {
                String[] redOpenData = null;
                if (kjcodes.length > 0) {
                    redOpenData = kjcodes[0].split(",");// 前半部分球
                }
                String[] blueOpenData = null;
                if (kjcodes.length > 1) {
                    blueOpenData = kjcodes[1].split(",");//后半部分球
                }
                // For ZuCai14 and ZuCai9 the last argument is true only on row 0. The spacing
                // passed is the dp5 dimension read from resources.
                if (gameCode.equals("ZuCai14") || gameCode.equals("ZuCai9")) {
                    //ZuCai14 ZuCai9
                    if (position == 0) {
                        holder.ballOpenView.setData(redOpenData, blueOpenData, false, context.getResources()
                                .getDimensionPixelOffset(R.dimen.dp5), true);
                    } else {
                        holder.ballOpenView.setData(redOpenData, blueOpenData, false, context.getResources()
                                .getDimensionPixelOffset(R.dimen.dp5), false);
                    }
                } else if (GameCodeUtil.isKuai3(gameCode)) {
                    // Kuai3 and Klpk3 use their dedicated layouts only on row 0. Other rows use
                    // the generic red/blue layout.
                    if (position == 0) {
                        holder.ballOpenView.setKuai3OpenData(redOpenData);
                    } else {
                        holder.ballOpenView.setData(redOpenData, blueOpenData, isPrizeTag);
                    }
                } else if (GameCodeUtil.isKlpk3(gameCode)) {
                    //KLPK3
                    if (position == 0) {
                        holder.ballOpenView.setKlpk3OpenData(redOpenData);
                    } else {
                        // Rewrites each red entry in place into its display string. The array is
                        // new from split, so model.code itself stays unchanged.
                        for(int i = 0; i < redOpenData.length; i++) {
                            redOpenData[i] = getKlpkShowStrWithPokerType(redOpenData[i], "poker3-01-01");
                        }
                        holder.ballOpenView.setData(redOpenData, blueOpenData, isPrizeTag);
                    }
                } else {
                    holder.ballOpenView.setData(redOpenData, blueOpenData, isPrizeTag);
                }
            }
            // When links are on, every bind installs a fresh listener that captures this row's
            // model. The same listener is set on both the row and the ball view.
            if(linkTag) {
                holder.linktag.setVisibility(View.VISIBLE);
                View.OnClickListener onClickListener = new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        bundle.putString("gamecode", gameCode);//游戏代码
                        bundle.putString("gamename", gameName);
                        // Seven listed codes open LotteryOpenDetailNewActivity and every other
                        // code opens LotteryOpenDetailActivity. Both screens receive "gamecode",
                        // "gamename" and "issue".
                        bundle.putString("issue", model.issue);
                        //按彩种选择详情页
                        if (gameCode.equals("ssq") || gameCode.equals("ChaoJiDaLeTou") || gameCode.equals("3d")
                                || gameCode.equals("PaiLieSan") || gameCode.equals("PaiLieWu")
                                || gameCode.equals("307") || gameCode.equals("QiXingCai")) {
                            Common.toActivity(context, LotteryOpenDetailNewActivity.class, bundle);
                        } else {
                            Common.toActivity(context, LotteryOpenDetailActivity.class, bundle);
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                };
                holder.lotteryOpenItem.setOnClickListener(onClickListener);
                holder.ballOpenView.setMyClickListener(onClickListener);
            } else {
                holder.linktag.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            // Failures are only logged. The row keeps whatever was bound before the exception,
            // with the tap listeners reset.
            Log.e("iws", "lotteryOpenHistoryAdapter e:" + e);
            holder.lotteryOpenItem.setOnClickListener(null);
            holder.ballOpenView.setMyClickListener(null);
        }
        return view;
    }

    /**
     * 扑克显示字符串
     *
     * @param str 扑克牌串
     */
    private String getKlpkShowStrWithPokerType(String str, String smallCardName) {
        // A string of two or more characters is split after its first character. The first
        // character goes to getPokerType, the rest goes with smallCardName to getKlpkShowStr, and
        // the two results are joined. For example, "xy" becomes getPokerType("x") +
        // getKlpkShowStr(smallCardName, "y"). Null, empty and one-character strings are returned
        // unchanged.
        if (!TextUtils.isEmpty(str) && str.length() >= 2){
            String poker = GameCodeUtil.getPokerType(str.substring(0, 1))
                    + GameCodeUtil.getKlpkShowStr(smallCardName, str.substring(1));
            return poker;
        } else {
            return str;
        }
    }

}
