/*
 * Shows a paged list of purchase records from the network service, one row per record with the
 * amount shown in color. onCreateView creates a progress dialog and calls getData, which requests
 * page pn. A response whose pn is 1 builds a new adapter with a load-more footer, and any later
 * page is appended through addData. The footer's listener does the paging: it increments pn and
 * calls getData again while the l flag is 1. Every row is wrapped with view type 1800, which the
 * adapter maps to the item holder that binds the text and the click targets.
 */
package com.brarevio.lottery.fragment;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import cn.pririrex.www.data.NetworkService;

import com.brarevio.lottery.base.RecyclerViewBaseFragment;
import com.brarevio.lottery.model.BaseDataModel;
import com.brarevio.lottery.model.PurchasedModel;
import com.brarevio.lottery.model.PurchasedModels;
import com.brarevio.lottery.model.RecyclerViewBaseModel;
import com.brarevio.lottery.uitl.Common;
import com.brarevio.lottery.view.ProgressView;
import com.brarevio.lotteryman.R;
import com.brarevio.lotteryman.activities.PostDetailsPageActivity;
import com.brarevio.lotteryman.databinding.FragmentMainTabBinding;
import com.brarevio.lotteryman.databinding.LayoutPurchasedRecordItemBinding;
import com.brarevio.lotterymanNew.LotteryManApplication;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.BaseViewHolderImpl;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

public class PurchasedRecordFragment extends RecyclerViewBaseFragment<FragmentMainTabBinding> {
    /**
     * Created in onCreateView before the first request and passed to both the success path and
     * setError, so that either one can dismiss it.
     */
    private ProgressDialog pgView;
    // The page number sent with the next request is the base fragment's pn, which setError also
    // reads, so a failed later page keeps the rows shown. onMoreShow increments it, and later
    // responses overwrite it with the server's pn.
    /**
     * The l flag from the most recent response; 1 means another page can be requested.
     */
    int moreFlag = 1;
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Runs first so that mBinding, whose root is returned, and the recycler view used by
        // getData are ready; neither field is assigned in this class.
        super.onCreateView(inflater,container,savedInstanceState);
        pgView = ProgressView.createProgress(getActivity());
        getData();
        return mBinding.getRoot();
    }

    /**
     * Requests page pn as a string and handles the reply on the main thread. The branch follows
     * the pn echoed in the response, not the local counter: 1 rebuilds the list, above 1 appends,
     * and 0 or less only updates moreFlag. moreFlag is set before any branch, even for an empty
     * first page.
     */
    void getData(){
        NetworkService.INSTANCE.getNetworkServiceInterface().getPurchasedModels(pn+"")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(messageModelBaseDataModel -> {
                    ProgressView.dismissProgress(pgView);
                    moreFlag = messageModelBaseDataModel.model.l;
                    if(messageModelBaseDataModel.model.pn == 1){
                        // An empty first page shows the empty state and builds no adapter or
                        // footer, so getData is not called again.
                        if(messageModelBaseDataModel.model.list.isEmpty()){
                            showEmpty();
                            return;
                        }
                        ArrayList<RecyclerViewBaseModel<PurchasedModel>> datas = new ArrayList<>();
                        // fromIterable without a scheduler emits synchronously during subscribe,
                        // so datas is fully filled before the adapter below is built from it.
                        Observable.fromIterable(messageModelBaseDataModel.model.list)
                        .subscribe(messageModel -> {
                            datas.add(new RecyclerViewBaseModel<>(messageModel,1800));
                        },throwable -> setError(throwable,pgView));

                        ViewGroup footer;
                        ImageView footerChrysanthemumIv;
                        AnimationDrawable footerChrysanthemumAd;
                        // A new adapter replaces whatever was set before, so a second first-page
                        // response discards the rows already shown.
                        PurchasedRecordAdapter adapter = new PurchasedRecordAdapter(getActivity(),datas);
                        mEasyRecyclerView.setAdapter(adapter);
                        // The footer is inflated with no parent. Its drawable is cast to
                        // AnimationDrawable so the spinner can start when a page loads, and the
                        // same footer view is later reused as the no-more footer.
                        footer = (ViewGroup) LayoutInflater.from(LotteryManApplication.context).inflate(R.layout.view_normal_refresh_footer, null, false);
                        footerChrysanthemumIv = footer.findViewById(R.id.iv_normal_refresh_footer_chrysanthemum);
                        footerChrysanthemumAd = (AnimationDrawable) footerChrysanthemumIv.getDrawable();
                        // The listener checks the l flag from the latest response. When l is 1, the
                        // next page is fetched; any other value switches the footer to "no more".
                        adapter.setMore(footer, new RecyclerArrayAdapter.OnMoreListener() {
                            @Override
                            public void onMoreShow() {
                                try {
                                    if(moreFlag == 1){
                                        footerChrysanthemumAd.start();
                                        pn++;
                                        getData();
                                    }else{
                                        adapter.stopMore();
                                        // Expects the footer layout's second child to be its
                                        // TextView; a failed cast ends up in the catch below,
                                        // which only logs it.
                                        TextView footerTextTv = (TextView) footer.getChildAt(1);
                                        footerChrysanthemumIv.setVisibility(View.GONE);
                                        footerTextTv.setText("没有更多了");
                                        adapter.setNoMore(footer);
                                    }
                                }catch (Exception ex){
                                    ex.printStackTrace();
                                }
                            }

                            @Override
                            public void onMoreClick() {

                            }
                        });
                    }else if(messageModelBaseDataModel.model.pn > 1){
                        // Adopts the server's page number so that the next increment continues
                        // from what was actually returned; for example, a reply with pn 3 makes
                        // the next request ask for page 4.
                        pn = messageModelBaseDataModel.model.pn;
                        addData(messageModelBaseDataModel);
                    }
                },throwable -> setError(throwable,pgView));
    }

    /**
     * Appends one later page to the current adapter. If no adapter exists, which happens after an
     * empty first page, it returns and the rows are dropped.
     */
    private void addData(BaseDataModel<PurchasedModels> model){
        if(mBinding.ervRoot.getAdapter() == null){
            return;
        }
        RecyclerArrayAdapter<RecyclerViewBaseModel<PurchasedModel>> adapter = (RecyclerArrayAdapter<RecyclerViewBaseModel<PurchasedModel>>) mBinding.ervRoot.getAdapter();
        adapter.stopMore();

        ArrayList<RecyclerViewBaseModel<PurchasedModel>> datas = new ArrayList<>();
        Observable.fromIterable(model.model.list)
                .subscribe(messageModel -> {
                    datas.add(new RecyclerViewBaseModel<>(messageModel,1800));
                },throwable -> throwable.printStackTrace());
        adapter.addAll(datas);
    }

    /**
     * Overrides the base fragment's divider hooks: dividers are on and are 10dp tall, converted to
     * whole pixels.
     */
    @Override
    protected int getDividerHeight(){
        return getResources().getDimensionPixelOffset(R.dimen.view_height_10dp);
    }

    @Override
    protected boolean isAddDivider(){
        return true;
    }

    /**
     * Adapter whose view type comes from each wrapped model; 1800 is the only type this fragment
     * creates, and it maps to the purchase item holder.
     */
    class PurchasedRecordAdapter extends RecyclerArrayAdapter<RecyclerViewBaseModel<PurchasedModel>>{
        public PurchasedRecordAdapter(Context context, List<RecyclerViewBaseModel<PurchasedModel>> objects) {
            super(context, objects);
        }

        @Override
        public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
            switch (viewType) {
                case 1800:
                    LayoutPurchasedRecordItemBinding vb = DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.layout_purchased_record_item, parent, false);
                    return new PurchasedRecordItemViewHolder(vb);
            }

            return null;
        }

        @Override
        public int getViewType(int position) {
            return mObjects.get(position).getItemType();
        }
    }

    public static class PurchasedRecordItemViewHolder extends BaseViewHolderImpl<LayoutPurchasedRecordItemBinding,RecyclerViewBaseModel<PurchasedModel>>{
        public PurchasedRecordItemViewHolder(@NonNull LayoutPurchasedRecordItemBinding binding) {
            super(binding);
        }

        @Override
        public void setData(RecyclerViewBaseModel<PurchasedModel> data) {
            // Runs on every bind, so the span and both click handlers are rebuilt with the current
            // row's data each time.
            mBinding.setModel(data.getData());

            SpannableStringBuilder ssb = new SpannableStringBuilder();
            // Type 0 uses the tip label and type 2 the paid-purchase label; both lines end with
            // the amount followed by the two-character unit.
            switch (data.getData().getType()){
                case 0:
                    ssb.append("打赏 : " + data.getData().getMoney() + "钻石");
                    break;
                case 2:
                    ssb.append("付费购买 : " + data.getData().getMoney() + "钻石");
                    break;
            }
            // The colored range counts back from the end over the amount and the unit. For
            // example, money 50 gives "打赏 : 50钻石" of length 9, so start is 9 - 2 - 2 = 5, and
            // indices 5 to 9 cover "50钻石".
            ssb.setSpan(new ForegroundColorSpan(LotteryManApplication.context.getResources().getColor(R.color.second_theme_color)),ssb.length() - 2 - String.valueOf(data.getData().getMoney()).length(),ssb.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

            mBinding.followTv.setText(ssb);

            // Tapping the user area opens the member's record page by memberid, with null as the
            // third argument.
            Common.setRxClicks(mBinding.userInfoLv,o->{
                Common.startMasterRecord(LotteryManApplication.context,data.getData().getMemberid(),null);
            });

            // Tapping the content opens the post detail page with the record's id in the "id"
            // extra, started from the row view's own context.
            Common.setRxClicks(mBinding.contentTv,o->{
                Intent intent = new Intent();
                intent.setClass(mBinding.getRoot().getContext(), PostDetailsPageActivity.class);
                intent.putExtra("id",data.getData().getId());
                Common.toActivity(mBinding.getRoot().getContext(), intent);
            });

            // Applies the pending data-binding changes now rather than on the next frame, so the
            // row has its final content when it is laid out.
            mBinding.executePendingBindings();
        }
    }
}
