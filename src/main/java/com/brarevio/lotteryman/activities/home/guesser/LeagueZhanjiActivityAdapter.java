/*
 * Adapter for the league record screen, mixing four item types chosen by each item's own type: a
 * statistics block, a section title, a static layout and per-match forecast rows. The statistics
 * block shows the league name with recent figures and the getMonthfwc and getMonthfc counts. It
 * links back to LeagueStatisticsActivity with the same LotteryManApplication.startActivity
 * bookkeeping as the statistics adapter, so the two screens replace rather than stack. Forecast
 * rows pick one of three display states from the match's finished flag and temporary status, and
 * open the match detail for the stored gameCode and guesserId.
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
import com.brarevio.lottery.model.guesser.GuesserStatistics2Model;
import com.brarevio.lottery.model.guesser.MatchModel;
import com.brarevio.lottery.uitl.Common;
import com.brarevio.lottery.uitl.CommonOpenBrowserUtil;
import com.brarevio.lottery.uitl.FontsUtil;
import com.brarevio.lottery.uitl.ImageLoaderUtil;
import com.brarevio.lottery.uitl.StrUtil;
import com.brarevio.lotteryman.R;
import com.brarevio.lotteryman.activities.BaseActivity;
import com.brarevio.lotterymanNew.LotteryManApplication;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.jude.easyrecyclerview.adapter.RecyclerViewHolder;

public class LeagueZhanjiActivityAdapter extends RecyclerArrayAdapter<MultiItemEntity> {
    /**
     * Set once by the constructor: league appears in the statistics title, and the ids are
     * forwarded by both kinds of click.
     */
    private String league = "";
    private String guesserId = "";
    private String gameCode = "";

    public LeagueZhanjiActivityAdapter(Context context, String league, String guesserId,String gameCode) {
        super(context);
        this.league = league;
        this.guesserId = guesserId;
        this.gameCode = gameCode;
    }

    @Override
    public int getViewType(int position) {
        return mObjects.get(position).getItemType();
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        // -1 means the type has no layout and yields a null holder.
        int layoutId = -1;
        switch (viewType) {
            case 10004:
                layoutId = R.layout.item_guesser_zhanji_stat;
                break;
            case 2600:
                layoutId = R.layout.item_guesser_detail_title2;
                break;
            case 2700: {
                layoutId = R.layout.layout_empty_view2;

            }
            break;
            case 10005: {
                layoutId = R.layout.item_guesser_detail_forecast;
            }
            break;
        }
        return layoutId == -1 ? null : new RecyclerViewHolder(LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false));
    }

    @Override
    public void OnBindViewHolder(BaseViewHolder holder, int position) {
        // Type 2700 uses a static layout and is not bound, while 2600 only gets its fixed title
        // text.
        switch (holder.getItemViewType()) {
            case 10005: {
                executeForecast((RecyclerViewHolder) holder, (MatchModel) mObjects.get(position));
            }
            break;
            case 10004:
                executeStatistics((RecyclerViewHolder) holder, (GuesserStatistics2Model) mObjects.get(position));
                break;
            case 2600:
                ((TextView)holder.itemView.findViewById(R.id.infoTv)).setText("30天战绩");
                break;
        }
    }

    private void executeStatistics(RecyclerViewHolder holder, GuesserStatistics2Model model) {
        AbsoluteSizeSpan ass = new AbsoluteSizeSpan(holder.itemView.getContext().getResources().getDimensionPixelSize(R.dimen.textsize_12sp), false);
        String rate = model.getRate();
        SpannableString spannableString = new SpannableString(rate);
        // Shrinks only the last character of the rate, so a rate of length 4 gets the span from
        // index 3 to 4.
        spannableString.setSpan(ass, rate.length() - 1, rate.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        // The appended suffix makes the string at least one character long, and the span then
        // covers exactly that suffix: a count of 12 gives a three-character string with the span
        // on index 2.
        String monthfwc = model.getMonthfwc() + "场";
        SpannableString spannableString2 = new SpannableString(monthfwc);
        spannableString2.setSpan(ass, monthfwc.length() - 1, monthfwc.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        Typeface font = FontsUtil.getFont4TradeGothicLTStd(holder.itemView.getContext());
        ((TextView) holder.getView(R.id.leagueTv)).setText(league + "战绩");
        TextView recentHitrateTv = (TextView) holder.getView(R.id.infoTv1);
        TextView monthFwcTv = (TextView) holder.getView(R.id.infoTv3);
        recentHitrateTv.setTypeface(font);
        recentHitrateTv.setText(spannableString);
        ((TextView) holder.getView(R.id.infoTv2)).setText("近" + model.getFc() + "中" + model.getFwc());

        monthFwcTv.setTypeface(font);
        monthFwcTv.setText(spannableString2);
        ((TextView) holder.getView(R.id.infoTv4)).setText("总发场次" + model.getMonthfc());

        holder.getView(R.id.linktag).setOnClickListener(v -> {
            // Mirrors the statistics adapter: any recorded screen other than a
            // LeagueZhanjiActivity is finished, then this activity's context is recorded before
            // LeagueStatisticsActivity is opened.
            if (LotteryManApplication.startActivity != null && !LeagueZhanjiActivity.class.getName().equals(((BaseActivity)LotteryManApplication.startActivity).getComponentName().getClassName())) {
                ((BaseActivity)LotteryManApplication.startActivity).finish();
            }
            LotteryManApplication.startActivity = getContext();
            // No league extra is sent, because the statistics screen only reads guesserId and
            // gameCode.
            Intent intent = new Intent(getContext(), LeagueStatisticsActivity.class);
            intent.putExtra("guesserId",guesserId);
            intent.putExtra("gameCode",gameCode);
            Common.toActivity(getContext(), intent);
        });
    }

    private void executeForecast(RecyclerViewHolder holder, MatchModel item) {
        Context context = holder.itemView.getContext();
        ((TextView) holder.getView(R.id.issueTv)).setText(item.getIssueshort());
        ((TextView) holder.getView(R.id.leagueTv)).setText(item.getLeague());
        ((TextView) holder.getView(R.id.matchTimeTv)).setText(item.getMatchtime());

        ((TextView) holder.getView(R.id.homeTeamTv)).setText(item.getHometeam());
        ((TextView) holder.getView(R.id.guestTeamTv)).setText(item.getGuestteam());

        ImageLoaderUtil.loadImage(context, item.getHomepic(), 0, R.drawable.default_zq, (ImageView) holder.getView(R.id.homeImg));
        ImageLoaderUtil.loadImage(context, item.getGuestpic(), 0, R.drawable.default_zq, (ImageView) holder.getView(R.id.guestImg));

        // The point panel shows only for a match that is neither finished nor carrying a temporary
        // status.
        holder.getView(R.id.pnl0).setVisibility((item.isFinish() || !StrUtil.isBlank(item.getTmpStatus())) ? View.GONE : View.VISIBLE);

        TextView resultTv = ((TextView) holder.getView(R.id.resultTv));
        // Visibility is set on every bind because holders are recycled between rows in different
        // states.
        resultTv.setVisibility(item.isFinish() ? View.VISIBLE : View.GONE);
        holder.getView(R.id.infoTv3).setVisibility(StrUtil.isNotBlank(item.getTmpStatus()) ? View.VISIBLE : View.GONE);

        // Finished takes priority over a temporary status, and a finished match takes its result
        // label's text, color and background from isWin.
        if (item.isFinish()) {
            resultTv.setText(item.isWin() ? "红单" : "黑单");
            resultTv.setTextColor(item.isWin() ? 0xFFFF735C : 0xFFC7C7C7);
            resultTv.setBackgroundResource(item.isWin() ? R.drawable.forcast_hd_180_bg : R.drawable.forcast_bz_180_bg);
        } else if (StrUtil.isNotBlank(item.getTmpStatus())) {
            ((TextView) holder.getView(R.id.infoTv3)).setText(item.getTmpStatus());
        } else {
            // Only the pending state writes the point text, using the same font as the statistics
            // numbers.
            TextView pointTv = ((TextView) holder.getView(R.id.infoTv));
            pointTv.setText(String.valueOf(item.getPoint()));
            pointTv.setTypeface(FontsUtil.getFont4TradeGothicLTStd(context));
        }

        holder.itemView.setOnClickListener(v -> {
            // Opens the match detail for this row's issue with the adapter's gameCode and
            // guesserId.
            CommonOpenBrowserUtil.toMatchDetailGuesser(v.getContext(), gameCode, item.getIssue(), guesserId);
        });
    }
}
