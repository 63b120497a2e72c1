/*
 * Binds a mixed list in which each item's getItemType picks the layout: type 2600 inflates a title
 * row and type 0 a column row filled from a GuesserColumnModel. Only type 0 rows get data.
 * executeData fills the image and texts for each such row. It shows the expiry line and discount
 * mark only for bought columns and sets the bottom margin by whether the row is last. It wires the
 * pay button to the pay list and the whole row to GuesserDetailActivity, both keyed by the model's
 * id.
 */
package com.brarevio.lotteryman.activities.home.guesser;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.brarevio.lottery.model.MultiItemEntity;
import com.brarevio.lottery.model.guesser.GuesserColumnModel;
import com.brarevio.lottery.uitl.Common;
import com.brarevio.lottery.uitl.CommonOpenBrowserUtil;
import com.brarevio.lottery.uitl.ImageLoaderUtil;
import com.brarevio.lotteryman.R;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.jude.easyrecyclerview.adapter.RecyclerViewHolder;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class MainGuesserActivityAdapter extends RecyclerArrayAdapter<MultiItemEntity> {

    public MainGuesserActivityAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        // Any view type other than 2600 or 0 falls through to the null return below.
        switch (viewType) {
            case 2600:
                return new RecyclerViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_guesser_title, parent, false));
            case 0:
                return new RecyclerViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_guesser_listitem, parent, false));
        }
        return null;
    }

    @Override
    public void OnBindViewHolder(BaseViewHolder holder, final int position) {
        // Title rows need no binding. A type 0 row is cast to GuesserColumnModel, so every item
        // reporting type 0 must be that class.
        if (holder.getItemViewType() == 0) {

            executeData((RecyclerViewHolder) holder, (GuesserColumnModel) mObjects.get(position));

        }

    }

    @Override
    public int getViewType(int position) {
        // The item's own type drives both the layout choice in OnCreateViewHolder and the branch
        // in OnBindViewHolder.
        return mObjects.get(position).getItemType();
    }

    private void executeData(RecyclerViewHolder holder, final GuesserColumnModel model) {
        final Context context = holder.itemView.getContext();

        ImageLoaderUtil.loadImage(context, model.backgroudpic, 0, R.drawable.guesser_bg, (ImageView) holder.getView(R.id.image));
        ((TextView) holder.getView(R.id.gameNameTv)).setText(model.gamename);
        ((TextView) holder.getView(R.id.payTv)).setText(model.isbuy ? "续费" : "开通");
        ((TextView) holder.getView(R.id.infoTv1)).setText(model.name);
        ((TextView) holder.getView(R.id.infoTv2)).setText(model.todaycount + "场");
        ((TextView) holder.getView(R.id.infoTv3)).setText(model.wincount + "场");
        // Bought columns show the discount mark and the expiry line, and others hide both. GONE is
        // used so the hidden views take no space in the row.
        holder.getView(R.id.hasDiscountIv).setVisibility(model.isbuy ? View.VISIBLE : View.GONE);

        final TextView expiryTimeTv = (TextView) holder.getView(R.id.expiryTimeTv);
        expiryTimeTv.setText("到期: " + model.finishtime);
        expiryTimeTv.setVisibility(model.isbuy? View.VISIBLE: View.GONE);

        // 最后一条信息
        {
            // The last row gets an extra bottom margin; other rows keep the layout's own bottom
            // margin. Params that are not MarginLayoutParams are
            // wrapped in new MarginLayoutParams so that setMargins can apply.
            ViewGroup.LayoutParams lp = holder.itemView.getLayoutParams();
            ViewGroup.MarginLayoutParams mlp = lp instanceof ViewGroup.MarginLayoutParams ?
                    (ViewGroup.MarginLayoutParams) lp :
                    new ViewGroup.MarginLayoutParams(lp);
            // The layout's own bottom margin is stored on the row view the first time it is bound,
            // keyed by the expiryTimeTv id. A recycled view last shown as the final row can then
            // go back to that margin instead of keeping the 20dp one.
            Integer baseBottom = (Integer) holder.itemView.getTag(R.id.expiryTimeTv);
            if (baseBottom == null) {
                baseBottom = mlp.bottomMargin;
                holder.itemView.setTag(R.id.expiryTimeTv, baseBottom);
            }
            // With 5 items, an adapter position of 4 gives 4 + 1 == 5, so that row gets
            // view_margin_20dp at the bottom.
            boolean isLast = holder.getAdapterPosition() + 1 == mObjects.size();
            mlp.setMargins(mlp.leftMargin, mlp.topMargin, mlp.rightMargin, isLast ? context.getResources().getDimensionPixelOffset(R.dimen.view_margin_20dp) : baseBottom);
            // Setting the params back is what applies a newly wrapped MarginLayoutParams. For an
            // existing one it also asks the row to lay out again.
            holder.itemView.setLayoutParams(mlp);
        }
        // Both listeners are replaced on every bind, so a recycled view acts on the model it now
        // shows. model is final so the anonymous classes can capture it.
        holder.getView(R.id.payTv).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                CommonOpenBrowserUtil.toGuesserPayList(view.getContext(), String.valueOf(model.id));
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        holder.itemView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                // The column id is passed as a string under the key guesserId.
                bundle.putString("guesserId", String.valueOf(model.id));
                Common.toActivity(view.getContext(), GuesserDetailActivity.class, bundle);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

    }

}
