/*
 * Adapter for a recycler list of daily recommendation entries, where each RecyclerViewBaseModel
 * supplies an item type and a data payload. getViewType reads the entry's item type,
 * OnCreateViewHolder inflates the matching layout, and OnBindViewHolder fills only type 0 rows by
 * casting the payload to NewsBriefModel and handing it to executeColumn. Type 1 rows are inflated
 * but get no data or click handling here.
 */
package com.brarevio.lotterymanNew.ui.home;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brarevio.lottery.model.NewsBriefModel;
import com.brarevio.lottery.model.RecyclerViewBaseModel;
import com.brarevio.lottery.uitl.BindingMethod;
import com.brarevio.lottery.uitl.Common;
import com.brarevio.lottery.uitl.ImageLoaderUtil;
import com.brarevio.lotteryman.R;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.jude.easyrecyclerview.adapter.RecyclerViewHolder;

import java.util.ArrayList;

public class HomeDailyRecommendAdapter extends RecyclerArrayAdapter<RecyclerViewBaseModel> {
    public HomeDailyRecommendAdapter(Context context, ArrayList<RecyclerViewBaseModel> list) {
        super(context, list);
    }

    // view type 0: recommendation item, 1: "more" footer
    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        // The layout is chosen from the type returned by getViewType; any type other than 0 or 1
        // falls through to the null return.
        switch (viewType) {
            case 0:
                return new RecyclerViewHolder<>(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_master_item_indicator, parent, false));
            case 1:
                return new RecyclerViewHolder<>(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_master_item_indicator_more, parent, false));
        }
        return null;
    }

    @Override
    public void OnBindViewHolder(BaseViewHolder holder, int position) {
        switch (holder.getItemViewType()) {
            case 0:
                // The cast assumes every type 0 entry carries a NewsBriefModel; position indexes
                // the adapter's own backing list mObjects.
                executeColumn((RecyclerViewHolder) holder, (NewsBriefModel) mObjects.get(position).getData());
                break;
        }
    }

    private void executeColumn(RecyclerViewHolder holder, NewsBriefModel model) {
        Context context = holder.itemView.getContext();
        ImageLoaderUtil.loadCircleImage(context, model.pic, R.drawable.avatar_place_holder, holder.getImageView(R.id.imageIv)); //更换头像
        holder.setText(R.id.nameTv, model.nickname);
        holder.setText(R.id.titleTv, model.getSportMatchVs());
        // Item2 is shown only when forecasttext exists and Item2 is non-empty, otherwise an empty
        // string is set, so a recycled row never keeps text from an earlier binding.
        holder.setText(R.id.infoTv, model.forecasttext != null && !TextUtils.isEmpty(model.forecasttext.Item2) ? model.forecasttext.Item2 : "");
        holder.getView(R.id.tv_discount).setVisibility(BindingMethod.isDiscount(model) ? View.VISIBLE : View.GONE);
        TextView tvPrice = holder.getTextView(R.id.layout_price);
        // The price text is filled by BindingMethod first, and the colour is applied after it, so
        // the red set next is what the row ends with.
        BindingMethod.setPriceModel(tvPrice, model);
        tvPrice.setTextColor(context.getResources().getColor(R.color.textcolor_red_e3363e));
        // Both listeners are attached again on every bind so each captures the current model: the
        // avatar opens the member's record by memberid and gamecode, and the rest of the row opens
        // the article detail.
        Common.setRxClicks(holder.getView(R.id.imageIv), o -> Common.startMasterRecord(context, model.memberid, model.gamecode));
        Common.setRxClicks(holder.itemView, o -> Common.intoArticleDetail(context, model));
    }

    @Override
    public int getViewType(int position){
        return mObjects.get(position).getItemType();
    }
}
