/*
 * Adapter for the league statistics list, where each item reports its own view type and that type
 * selects one of three row layouts. Only type-10004 items are bound with data, as
 * GuesserStatistics2Model. A bound row shows the league name, a recent-count line and a rate whose
 * last character is drawn smaller, on alternating backgrounds. Tapping a row opens
 * LeagueZhanjiActivity for that league with the guesserId and gameCode given at construction. It
 * also records the current screen in LotteryManApplication.startActivity, so the two screens close
 * each other instead of stacking.
 */
package com.brarevio.lotteryman.activities.home.guesser;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brarevio.lottery.model.MultiItemEntity;
import com.brarevio.lottery.model.guesser.GuesserStatistics2Model;
import com.brarevio.lottery.uitl.Common;
import com.brarevio.lottery.uitl.FontsUtil;
import com.brarevio.lotteryman.R;
import com.brarevio.lotteryman.activities.BaseActivity;
import com.brarevio.lotterymanNew.LotteryManApplication;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.jude.easyrecyclerview.adapter.RecyclerViewHolder;

public class LeagueStatisticsActivityAdapter extends RecyclerArrayAdapter<MultiItemEntity> {
    private String guesserId = "";
    private String gameCode = "";

    public LeagueStatisticsActivityAdapter(Context context,String guesserId,String gameCode) {
        super(context);
        this.guesserId = guesserId;
        this.gameCode = gameCode;
    }

    @Override
    public int getViewType(int position) {
        // Delegates to the item, so a mixed list of MultiItemEntity subtypes can pick a layout per
        // position.
        return mObjects.get(position).getItemType();
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        // -1 marks an unmapped type, which gets a null holder instead of an inflated view.
        int layoutId = -1;
        switch (viewType) {
            case 10004:
                layoutId = R.layout.item_guesser_stat_detail;
                break;
            case 2600:
                layoutId = R.layout.item_guesser_stat_title;
                break;
            case 2700: {
                layoutId = R.layout.layout_empty_view2;

            }
            break;
        }
        return layoutId == -1 ? null : new RecyclerViewHolder(LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false));
    }

    @Override
    public void OnBindViewHolder(BaseViewHolder holder, int position) {
        // Types 2600 and 2700 use static layouts and are not bound here.
        switch (holder.getItemViewType()) {
            case 10004:
                executeStatistics((RecyclerViewHolder) holder, (GuesserStatistics2Model) mObjects.get(position));
                break;
        }
    }

    private void executeStatistics(RecyclerViewHolder holder, GuesserStatistics2Model model) {
        AbsoluteSizeSpan ass = new AbsoluteSizeSpan(holder.itemView.getContext().getResources().getDimensionPixelSize(R.dimen.textsize_12sp), false);
        String rate = model.getRate();
        SpannableString spannableString = new SpannableString(rate);
        // The span covers only the final character, so a rate of length 3 gets the span from index
        // 2 to 3. This needs a non-empty rate.
        spannableString.setSpan(ass, rate.length() - 1, rate.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        Typeface font = FontsUtil.getFont4TradeGothicLTStd(holder.itemView.getContext());
        ((TextView) holder.getView(R.id.infoTv1)).setText(model.getName());
        ((TextView) holder.getView(R.id.infoTv2)).setText("近" + model.getFc() + "中" + model.getFwc());
        TextView infoTv3 = (TextView) holder.getView(R.id.infoTv3);
        infoTv3.setText(spannableString);
        infoTv3.setTypeface(font);

        // Odd adapter positions get ffffff and even ones f4f4f4, so position 0 is f4f4f4 and
        // position 1 is ffffff, giving alternating stripes.
        holder.itemView.setBackgroundResource(holder.getAdapterPosition() % 2 == 1 ? R.color.color_white_ffffff : R.color.color_white_f4f4f4);

        holder.itemView.setOnClickListener(v -> {
            // Finishes the screen recorded by the last such click unless it is a
            // LeagueStatisticsActivity. Arriving here through LeagueZhanjiActivity's link records
            // that screen, so it is closed now and going back and forth keeps one of each. The
            // recorded context must be a BaseActivity for the cast.
            if (LotteryManApplication.startActivity != null && !LeagueStatisticsActivity.class.getName().equals(((BaseActivity)LotteryManApplication.startActivity).getComponentName().getClassName())) {
                ((BaseActivity)LotteryManApplication.startActivity).finish();
            }
            // getContext() returns the context given to the constructor, which is the
            // LeagueStatisticsActivity itself, so the opened screen can later finish it.
            LotteryManApplication.startActivity = getContext();
            Intent intent = new Intent(getContext(), LeagueZhanjiActivity.class);
            intent.putExtra("guesserId",guesserId);
            intent.putExtra("league",model.getName());
            intent.putExtra("gameCode",gameCode);
            Common.toActivity(getContext(), intent);
        });
    }

}
