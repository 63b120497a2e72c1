/*
 * Multi-type list adapter for one guesser's details: each item's getItemType picks a layout in
 * OnCreateViewHolder and a binder in OnBindViewHolder. Summary rows show a picture and a remark.
 * Statistics rows show win and hit counts with a smaller trailing unit character, plus up to two
 * broadcast lines. Title rows show a heading, and forecast rows show the match with a result, a
 * status or a point value. guesserId from the constructor and gameCode from setGameCode go into
 * the click targets; gameCode stays null until setGameCode is called.
 */
package com.brarevio.lotteryman.activities.home.guesser;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.brarevio.lottery.model.MultiItemEntity;
import com.brarevio.lottery.model.TabEntity;
import com.brarevio.lottery.model.guesser.GuesserStatisticsModel;
import com.brarevio.lottery.model.guesser.GuesserSummary;
import com.brarevio.lottery.model.guesser.MatchModel;
import com.brarevio.lottery.uitl.Common;
import com.brarevio.lottery.uitl.CommonOpenBrowserUtil;
import com.brarevio.lottery.uitl.FontsUtil;
import com.brarevio.lottery.uitl.ImageLoaderUtil;
import com.brarevio.lottery.uitl.StrUtil;
import com.brarevio.lotteryman.R;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.jude.easyrecyclerview.adapter.RecyclerViewHolder;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class GuesserDetailFragmentAdapter extends RecyclerArrayAdapter<MultiItemEntity> {

    private String guesserId;
    private String gameCode;

    public GuesserDetailFragmentAdapter(Context context, String guesserId) {
        super(context);
        this.guesserId = guesserId;
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        // -1 marks an unknown type, for which null is returned instead of a holder.
        int layoutId = -1;
        switch (viewType){
            // Types 2700 and 10006 get layouts here but no case in OnBindViewHolder, so those rows
            // keep their layout exactly as inflated.
            case 2700:
                layoutId = R.layout.layout_empty_view2;
                break;
            case 10003:
                layoutId = R.layout.item_guesser_detail_summary;
                break;
            case 10004:
                layoutId = R.layout.item_guesser_detail_statistics;
                break;
            case 10001:
                layoutId = R.layout.item_guesser_detail_title1;
                break;
            case 10002:
                layoutId = R.layout.item_guesser_detail_title2;
                break;
            case 10005:
                layoutId = R.layout.item_guesser_detail_forecast;
                break;
            case 10006:
                layoutId = R.layout.item_guesser_detail_forecast_blur;
                break;
        }
        return layoutId == -1 ? null : new RecyclerViewHolder(LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false));
    }

    @Override
    public void OnBindViewHolder(BaseViewHolder holder, int position) {
        // Matches the value getViewType returned for this position, so each cast below relies on
        // getItemType pairing every type with its model class.
        int type = holder.getItemViewType();
        switch (type) {
            case 10003:
                executeSummary(holder, (GuesserSummary) mObjects.get(position));
                break;
            case 10004:
                executeStatistics((RecyclerViewHolder) holder, (GuesserStatisticsModel) mObjects.get(position));
                break;
            case 10001:
                ((TextView)holder.itemView.findViewById(R.id.infoTv))
                        .setText(((TabEntity) mObjects.get(position)).name);
                break;
            case 10002:
                ((TextView)holder.itemView.findViewById(R.id.infoTv))
                        .setText("历史回顾");
                break;
            case 10005:
                executeForecast((RecyclerViewHolder) holder, (MatchModel) mObjects.get(position));
                break;
        }
    }

    private void executeSummary(BaseViewHolder holder, GuesserSummary model) {
        ImageLoaderUtil.loadImage(holder.itemView.getContext(), model.pic,
                0, R.drawable.default_nophoto, ((ImageView) holder.itemView.findViewById(R.id.imageIv)));
        ((TextView) holder.itemView.findViewById(R.id.infoTv)).setText(model.remark);
    }

    private void executeStatistics(RecyclerViewHolder holder, GuesserStatisticsModel model) {
        // One span object is applied to both count strings below.
        AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(holder.itemView.getContext().getResources()
                .getDimensionPixelSize(R.dimen.textsize_12sp), false);

        // Example: win = 7 gives "7场", length 2, so the span covers [1, 2): only the trailing unit
        // character is drawn at 12sp, and the number keeps the TextView's own size.
        String winTimesText = model.win + "场";
        SpannableString winTimesSpan = new SpannableString(winTimesText);
        winTimesSpan.setSpan(sizeSpan, winTimesText.length() - 1, winTimesText.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);


        // The second count is built from model.high the same way and placed in infoTv3.
        String hitTimesText = model.high + "场";
        SpannableString hitTimesSpan = new SpannableString(hitTimesText);
        hitTimesSpan.setSpan(sizeSpan, hitTimesText.length() - 1, hitTimesText.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        Typeface tf = FontsUtil.getFont4TradeGothicLTStd(holder.itemView.getContext());

        TextView tv1 = (TextView) holder.getView(R.id.infoTv1);
        TextView tv3 = (TextView) holder.getView(R.id.infoTv3);

        tv1.setTypeface(tf);
        tv1.setText(winTimesSpan);
        ((TextView) holder.getView(R.id.infoTv2)).setText("总发场次" + model.total);

        tv3.setTypeface(tf);
        tv3.setText(hitTimesSpan);
        ((TextView) holder.getView(R.id.infoTv4)).setText("最近" + model.nearhigh + "连红");

        //播报模块
        View broadcastPnl = holder.getView(R.id.broadcastPnl);
        // The panel is shown only when there is at least one broadcast line; otherwise the else
        // branch hides it.
        if (null != model.broadcastlist && model.broadcastlist.size() > 0) {
            broadcastPnl.setVisibility(View.VISIBLE);
            TextView broadcastTv1 = (TextView) holder.getView(R.id.broadcastTv1);
            TextView broadcastTv2 = (TextView) holder.getView(R.id.broadcastTv2);

            // Inside this branch the size is at least 1, so the first line is always filled.
            if (model.broadcastlist.size() >= 1) {
                broadcastTv1.setText(model.broadcastlist.get(0));
                broadcastTv1.setVisibility(View.VISIBLE);
            }

            // Views are recycled, so the second line is hidden explicitly when there is only one
            // entry; otherwise a previous row's text could remain.
            if (model.broadcastlist.size() >= 2) {
                broadcastTv2.setText(model.broadcastlist.get(1));
                broadcastTv2.setVisibility(View.VISIBLE);
            } else {
                broadcastTv2.setVisibility(View.GONE);
            }

            // Opens LeagueZhanjiActivity with the guesser, the broadcast league and the current
            // gameCode. The listener is set again on every bind, replacing the previous one.
            broadcastPnl.setOnClickListener(v -> {
                Intent intent = new Intent(holder.itemView.getContext(), LeagueZhanjiActivity.class);
                intent.putExtra("guesserId", guesserId);
                intent.putExtra("league", model.broadcastleague);
                intent.putExtra("gameCode", gameCode);
                Common.toActivity(holder.itemView.getContext(), intent);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        } else {
            broadcastPnl.setVisibility(View.GONE);
        }
    }

    private void executeForecast(RecyclerViewHolder holder, MatchModel model) {
        Context context = holder.itemView.getContext();

        ((TextView) holder.getView(R.id.issueTv)).setText(model.getIssueshort());
        ((TextView) holder.getView(R.id.leagueTv)).setText(model.getLeague());
        ((TextView) holder.getView(R.id.matchTimeTv)).setText(model.getMatchtime());

        ((TextView) holder.getView(R.id.homeTeamTv)).setText(model.getHometeam());
        ((TextView) holder.getView(R.id.guestTeamTv)).setText(model.getGuestteam());

        ImageLoaderUtil.loadImage(context, model.getHomepic(),
                0, R.drawable.default_zq, (ImageView) holder.getView(R.id.homeImg));
        ImageLoaderUtil.loadImage(context, model.getGuestpic(),
                0, R.drawable.default_zq, (ImageView) holder.getView(R.id.guestImg));


        // Sets which area is visible. pnl0 shows for an unfinished match with a blank status,
        // resultTv for a finished match, and infoTv3 whenever the status is non-blank.
        holder.getView(R.id.pnl0).setVisibility(!model.isFinish() && StrUtil.isBlank(model.getTmpStatus()) ? View.VISIBLE : View.GONE);
        TextView resultTv = (TextView) holder.getView(R.id.resultTv);
        resultTv.setVisibility(model.isFinish() ? View.VISIBLE : View.GONE);
        holder.getView(R.id.infoTv3).setVisibility(StrUtil.isNotBlank(model.getTmpStatus()) ? View.VISIBLE : View.GONE);
        // For a finished match, isWin picks the label, text colour and background together. An
        // unfinished match with a status shows the status text; otherwise the point value is shown
        // in the custom font.
        if (model.isFinish()) {
            resultTv.setText(model.isWin() ? "红单" : "黑单");
            resultTv.setTextColor(model.isWin() ? 0xFFFF735C : 0xFFC7C7C7);
            resultTv.setBackgroundResource(model.isWin() ? R.drawable.forcast_hd_180_bg : R.drawable.forcast_bz_180_bg);
        } else if(StrUtil.isNotBlank(model.getTmpStatus())){
            ((TextView) holder.getView(R.id.infoTv3)).setText(model.getTmpStatus());
        }else {
            TextView tv = (TextView) holder.getView(R.id.infoTv);
            tv.setText(String.valueOf(model.getPoint()));
            tv.setTypeface(FontsUtil.getFont4TradeGothicLTStd(context));
        }
        // Opens the match detail for this issue using the gameCode held at click time, so a later
        // setGameCode also affects rows that are already bound.
        holder.itemView.setOnClickListener(v -> {
            CommonOpenBrowserUtil.toMatchDetailGuesser(v.getContext(), gameCode, model.getIssue(), guesserId);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    @Override
    public int getViewType(int position) {
        // Each item decides its own row type, and the switches in OnCreateViewHolder and
        // OnBindViewHolder branch on that value.
        return mObjects.get(position).getItemType();
    }

    /**
     * GuesserDetailFragment calls this before adding the items, so rows bound from that load
     * already carry the game code.
     */
    public void setGameCode(String gameCode) {
        this.gameCode = gameCode;
    }
}
