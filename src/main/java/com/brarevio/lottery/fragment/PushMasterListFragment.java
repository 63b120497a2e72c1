/*
 * Lists followed members, each with a push switch, under a header switch whose state is exchanged
 * with the host activity, and pages through the follow list. onCreateView shows a progress dialog
 * and calls getData. A response with pn 1 builds the adapter, adds the header and attaches a
 * load-more footer, whose listener increments pn and refetches while hasMore is set. Later pages
 * go through addData. getRecyclerViewBaseModels wraps rows with view type 1400 for both paths.
 */
package com.brarevio.lottery.fragment;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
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
import com.brarevio.lottery.model.FavModel;
import com.brarevio.lottery.model.FavlistModel;
import com.brarevio.lottery.model.RecyclerViewBaseModel;
import com.brarevio.lottery.view.ProgressView;
import com.brarevio.lotteryman.R;
import com.brarevio.lotteryman.databinding.FragmentMainTabBinding;
import com.brarevio.lotteryman.databinding.LayoutPushMasterItemBinding;
import com.brarevio.lotteryman.databinding.LayoutPushOnOffItemBinding;
import com.brarevio.lotterymanNew.LotteryManApplication;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.BaseViewHolderImpl;
import com.jude.easyrecyclerview.adapter.ItemViewImpl;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.suke.widget.SwitchButton;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

public class PushMasterListFragment extends RecyclerViewBaseFragment<FragmentMainTabBinding> {
    /**
     * A one-slot array: slot 0 holds the dialog created in onCreateView, and every dismiss reads
     * that slot.
     */
    private ProgressDialog pgView[];
    /**
     * True when the latest response's l flag was 1; the footer listener reads it to decide whether
     * to fetch another page.
     */
    private boolean hasMore;
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater,container,savedInstanceState);
        pgView = new ProgressDialog[1];
        pgView[0] = ProgressView.createProgress(getActivity());
        getData();
        return mBinding.getRoot();
    }

    private void getData(){
        NetworkService.INSTANCE.getNetworkServiceInterface().getFollowListModel(pn+"")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(favModelBaseDataModel -> {
                    ProgressView.dismissProgress(pgView[0]);
                    // The dialog is dismissed first. A reply that arrives after the fragment has
                    // lost its activity is then ignored before any view or adapter is touched.
                    if(getActivity() == null){
                        return;
                    }
                    hasMore = favModelBaseDataModel.model.l == 1;
                    // Branches on the pn echoed by the server: 1 rebuilds the list, above 1
                    // appends, and anything else only updates hasMore.
                    if(favModelBaseDataModel.model.pn == 1){
                        if(favModelBaseDataModel.model.list.isEmpty()){
                            showEmpty();
                            return;
                        }
                        ViewGroup footer;
                        ImageView footerChrysanthemumIv;
                        AnimationDrawable footerChrysanthemumAd;
                        PushMasterListAdapter adapter = new PushMasterListAdapter(getContext(),getRecyclerViewBaseModels(favModelBaseDataModel));
                        mEasyRecyclerView.setAdapter(adapter);
                        // The header is added after the adapter is set and sits above the member
                        // rows; it carries the overall push switch.
                        adapter.addHeader(new PushMasterListHeaderView());
                        footer = (ViewGroup) LayoutInflater.from(LotteryManApplication.context).inflate(R.layout.view_normal_refresh_footer, null, false);
                        footerChrysanthemumIv = footer.findViewById(R.id.iv_normal_refresh_footer_chrysanthemum);
                        footerChrysanthemumAd = (AnimationDrawable) footerChrysanthemumIv.getDrawable();
                        adapter.setMore(footer, new RecyclerArrayAdapter.OnMoreListener() {
                            @Override
                            public void onMoreShow() {
                                try {
                                    // As in the purchase list, l is read from the latest response.
                                    // When l is 1, pn is incremented and another page is
                                    // requested; otherwise the footer shows "no more".
                                    if(hasMore){
                                        footerChrysanthemumAd.start();
                                        pn++;
                                        getData();
                                    }else{
                                        adapter.stopMore();
                                        // As in the purchase list, the footer layout's second
                                        // child must be its TextView.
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
                    }else if(favModelBaseDataModel.model.pn > 1){
                        // Keeps pn in step with the server, so the next onMoreShow asks for the
                        // page after the one received.
                        pn = favModelBaseDataModel.model.pn;
                        addData(favModelBaseDataModel);
                    }
                },throwable -> setError(throwable));
    }

    /**
     * Wraps each member in a row model of type 1400. fromIterable emits synchronously here, so the
     * list is complete when it is returned; an error while iterating goes to setError and shows
     * the empty state.
     */
    private ArrayList<RecyclerViewBaseModel<FavlistModel>> getRecyclerViewBaseModels(BaseDataModel<FavModel> favModelBaseDataModel){
        ArrayList<RecyclerViewBaseModel<FavlistModel>> datas = new ArrayList<>();
        Observable.fromIterable(favModelBaseDataModel.model.list)
                .subscribe(favlistModel -> {
                    datas.add(new RecyclerViewBaseModel<FavlistModel>(favlistModel,1400));
                },throwable -> setError(throwable));
        return datas;
    }

    /**
     * Appends a later page and returns without changes when no adapter was set, as after an empty
     * first page. The cast expects the adapter built in getData.
     */
    private void addData(BaseDataModel<FavModel> model){
        if(mBinding.ervRoot.getAdapter() == null){
            return;
        }
        PushMasterListAdapter adapter = (PushMasterListAdapter) mBinding.ervRoot.getAdapter();
        adapter.stopMore();

        adapter.addAll(getRecyclerViewBaseModels(model));
    }

    /**
     * Handles any failed request, first page or later: it dismisses the dialog, logs the error and
     * shows the empty state whatever pn is.
     */
    private void setError(Throwable e) {
        ProgressView.dismissProgress(pgView[0]);
        e.printStackTrace();
        showEmpty();
    }

    @Override
    protected boolean isAddDivider(){
        return true;
    }

    /**
     * Header row whose switch starts from the host activity's "boolean" extra and reports each
     * change back.
     */
    public class PushMasterListHeaderView extends ItemViewImpl{
        @Override
        public View onCreateView(ViewGroup parent) {
            LayoutPushOnOffItemBinding vb = DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.layout_push_on_off_item, parent, false);
            // The binding is stored as the root's tag so that onBindView can get it back from the
            // view alone, without inflating again.
            vb.getRoot().setTag(vb);
            return vb.getRoot();
        }

        @Override
        public void onBindView(View headerView) {
            LayoutPushOnOffItemBinding vb = (LayoutPushOnOffItemBinding) headerView.getTag();
            vb.setItemName("方案推送");
            // The starting state comes from the host activity's intent and defaults to false when
            // the extra is absent.
            vb.btnSb.setChecked(getActivity().getIntent().getBooleanExtra("boolean",false));
            // Each toggle sets RESULT_OK with the new state, replacing the earlier result, so the
            // caller receives the last state chosen when the activity finishes.
            vb.btnSb.setOnCheckedChangeListener((view, isChecked) -> {
                Intent intent = new Intent();
                intent.putExtra("boolean",isChecked);
                getActivity().setResult(Activity.RESULT_OK,intent);
            });
        }
    }

    /**
     * Maps view type 1400, the only type the rows use, to the member item holder.
     */
    class PushMasterListAdapter extends RecyclerArrayAdapter<RecyclerViewBaseModel<FavlistModel>>{
        public PushMasterListAdapter(Context context, List<RecyclerViewBaseModel<FavlistModel>> objects) {
            super(context, objects);
        }

        @Override
        public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
            switch (viewType) {
                case 1400:
                    LayoutPushMasterItemBinding vb = DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.layout_push_master_item, parent, false);
                    return new PushMasterItemViewHolder(vb);
            }

            return null;
        }

        @Override
        public int getViewType(int position) {
            return mObjects.get(position).getItemType();
        }
    }

    public class PushMasterItemViewHolder extends BaseViewHolderImpl<LayoutPushMasterItemBinding,RecyclerViewBaseModel<FavlistModel>>{
        public PushMasterItemViewHolder(@NonNull LayoutPushMasterItemBinding binding) {
            super(binding);
        }

        @Override
        public void setData(RecyclerViewBaseModel<FavlistModel> data) {
            // Binds the member model, then shows the stored ispush state on the row's switch.
            mBinding.setModel(data.getData());

            // Set the stored state without the switch animation
            mBinding.btnAlt.setEnableEffect(false);
            mBinding.btnAlt.setChecked(data.getData().ispush);
            mBinding.btnAlt.setEnableEffect(true);

            mBinding.executePendingBindings();
            // Attached after the stored state is applied. A toggle sends the member id with "1" or
            // "0", and ispush changes only after the request succeeds, so after a failure the next
            // bind shows the previous state again.
            mBinding.btnAlt.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                    NetworkService.INSTANCE.getNetworkServiceInterface().setRecommendMessageConfig(data.getData().memberid,isChecked ?"1":"0")
                            .subscribe(jsonObjectBaseDataModel -> {
                                data.getData().ispush = isChecked;
                            },throwable -> throwable.printStackTrace());
                }
            });
        }
    }
}
