/*
 * Binds one DiscountPackageModel into a card inside a two-column grid. It sets the model and its
 * backgrounds, then wires two tap targets. The left image opens the member's record and the whole
 * card opens the discount package page, both for the member and game code captured at bind time.
 * The award list becomes a multi-line remark whose first line is bold at 15dp. Margins depend on
 * the model's column parity and last-item flag. The parent must lay out with a GridLayoutManager,
 * as DiscountPackageKl8PageAdapter sets up.
 */
package com.brarevio.lotterymanNew.ui.home;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.brarevio.lottery.model.DiscountPackageModel;
import com.brarevio.lottery.model.RecyclerViewBaseModel;
import com.brarevio.lottery.uitl.Common;
import com.brarevio.lottery.uitl.CommonOpenBrowserUtil;
import com.brarevio.lotteryman.R;
import com.brarevio.lotteryman.databinding.LayoutMainDiscountPackageBinding;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.jude.easyrecyclerview.adapter.RecyclerViewHolder;

import java.util.ArrayList;
import java.util.List;

public class DiscountPackageKl8Adapter extends RecyclerArrayAdapter<RecyclerViewBaseModel> {

    public DiscountPackageKl8Adapter(Context context, ArrayList<RecyclerViewBaseModel> objects) {
        super(context, objects);
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        // Only type 0 produces a holder; other types return null.
        switch (viewType) {
            case 0:
                return new RecyclerViewHolder<>(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.layout_main_discount_package, parent, false));
        }
        return null;
    }

    @Override
    public void OnBindViewHolder(BaseViewHolder holder, int position) {
        int viewType = holder.getItemViewType();
        switch (viewType) {
            case 0:
                executeDiscountPackage((RecyclerViewHolder)holder, (DiscountPackageModel)mObjects.get(position).getData());
                break;
        }
    }

    private void executeDiscountPackage(RecyclerViewHolder holder, DiscountPackageModel discountPackage) {
        LayoutMainDiscountPackageBinding discountPackageBinding = (LayoutMainDiscountPackageBinding)holder.getBinding();
        discountPackageBinding.setModel(discountPackage);
        // These values are captured for the click lambdas below, so a later tap uses the ids from
        // this bind.
        String memberid = discountPackage.getMemberid();
        String gameCode = discountPackage.getGameCode();
        holder.itemView.setBackgroundResource(discountPackage.getBgResId());
        discountPackageBinding.nicknameTv.setBackgroundResource(discountPackage.getBgTextResId());

        Common.setRxClicks(discountPackageBinding.ivLeft,
                o -> Common.startMasterRecord(getContext(), memberid, gameCode));
        Common.setRxClicks(holder.itemView,
                o -> CommonOpenBrowserUtil.toDiscountPackage(getContext(), gameCode, memberid));

        List<String> awardlist = discountPackage.getAwardlist();
        // With a null or empty award list, tvRemark is cleared.
        if (awardlist != null && !awardlist.isEmpty()) {
            SpannableStringBuilder ssb = new SpannableStringBuilder();
            for (String temp : awardlist) {
                // A newline is added only before the second and later entries, so ["A","BB"]
                // becomes "A\nBB".
                String tempContentSb = ((ssb.length() == 0) ? "" : "\n") + temp;
                ssb.append(tempContentSb);
            }
            //设置加粗
            int length = awardlist.get(0).length();
            ssb.setSpan(new StyleSpan(Typeface.BOLD), 0, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            //设置字体大小
            ssb.setSpan(new AbsoluteSizeSpan(15, true), 0, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

            discountPackageBinding.tvRemark.setText(ssb);
        } else {
            discountPackageBinding.tvRemark.setText("");
        }

        discountPackageBinding.executePendingBindings();

        // The cast assumes GridLayoutManager params. Even posId gives left 12dp, right 0; odd
        // gives left 11dp, right 12dp. For example, posId 3 gives 11/12. The last item gets 19dp
        // at the bottom, all others 5dp.
        GridLayoutManager.LayoutParams layoutParams = (GridLayoutManager.LayoutParams) holder.itemView.getLayoutParams();
        layoutParams.topMargin = Common.dip2px(getContext(), 5);
        layoutParams.leftMargin = Common.dip2px(getContext(), (discountPackage.getPosId() % 2 == 0) ? 12 : 11);
        layoutParams.rightMargin = Common.dip2px(getContext(), (discountPackage.getPosId() % 2 == 0) ? 0 : 12);
        layoutParams.bottomMargin = Common.dip2px(getContext(), (discountPackage.isLastPos()) ? 19 : 5);
        holder.itemView.setLayoutParams(layoutParams);
    }
}
