/*
 * Shows a paged message list. getData requests page pn from the network service. A first page
 * builds a fresh adapter of section labels (type 1600) and message rows (type 1700), with a
 * load-more footer. Later pages are appended through addData. The footer's onMoreShow advances pn
 * and calls getData again while hasMore is set. Every request subscription goes into
 * compositeDisposable, which onDestroyView clears along with the progress dialog, so responses
 * that arrive after the view is gone are not handled.
 */
package com.brarevio.lottery.fragment;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.view.Gravity;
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
import com.brarevio.lottery.model.MessageCenterModel;
import com.brarevio.lottery.model.MessageCenterModels;
import com.brarevio.lottery.model.RecyclerViewBaseModel;
import com.brarevio.lottery.uitl.Common;
import com.brarevio.lottery.view.ProgressView;
import com.brarevio.lotteryman.R;
import com.brarevio.lotteryman.databinding.FragmentMainTabBinding;
import com.brarevio.lotteryman.databinding.LayoutGameListDateItemBinding;
import com.brarevio.lotteryman.databinding.LayoutMessageCenterItemBinding;
import com.brarevio.lotterymanNew.LotteryManApplication;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.BaseViewHolderImpl;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;

public class MessageCenterFragment extends RecyclerViewBaseFragment<FragmentMainTabBinding> {
    private ProgressDialog pgView;
    /**
     * Holds each getData subscription so that onDestroyView can clear them all at once.
     */
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();
    /**
     * Set from the l flag of the latest response and read by the footer listener to decide between
     * loading the next page and showing the end state.
     */
    private boolean hasMore;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // The dialog is created before the first request and dismissed either at the start of the
        // success handler or by setError.
        pgView = ProgressView.createProgress(getActivity());
        getData();
        return mBinding.getRoot();
    }



    void getData()
    {
        // The page number is sent as a string, and results are observed on the main thread because
        // the handlers change views and the adapter.
        compositeDisposable.add(NetworkService.INSTANCE.getNetworkServiceInterface().getMessageCenterModels(pn+"")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(model ->
                {
                    ProgressView.dismissProgress(pgView);
                    // A response for page 1 rebuilds the whole list and footer, while any later
                    // page only appends rows to the existing adapter.
                    if(model.model.pn == 1){
                        // An empty first page shows the empty state and returns before any adapter
                        // or footer is set, so no load-more is ever triggered.
                        if (model.model.list.isEmpty()) {
                            showEmpty();
                            return;
                        }
                        hasMore = model.model.l == 1;
                        List<RecyclerViewBaseModel> list = new ArrayList<>();
                        Observable.fromIterable(model.model.list)
                                .subscribe(item ->
                                {
                                    // The earlier label goes before the message whose index equals
                                    // count. With count 2 and five messages the list becomes:
                                    // latest label, m0, m1, earlier label, m2, m3, m4. With count
                                    // 0 the earlier label comes first. If count is at least the
                                    // list size, no earlier label is added.
                                    if(model.model.list.indexOf(item) == ((MessageCenterModels)model.model).count)
                                    {
                                        list.add(new RecyclerViewBaseModel("以前",  1600));
                                    }
                                    list.add(new RecyclerViewBaseModel(item, 1700));
                                }, e->
                                {
                                    setError(e,pgView);
                                });

                        // The latest label is inserted at index 0 only after the loop, so the
                        // indexes compared inside the loop are message indexes. It appears only
                        // when count is above zero.
                        if(((MessageCenterModels)model.model).count > 0)
                        {
                            list.add(0, new RecyclerViewBaseModel("最新",  1600));
                        }
                        MessageCenterListAdapter adapter =
                            new MessageCenterListAdapter(getActivity(), list);
                        mEasyRecyclerView.setAdapter(adapter);

                        // The footer is inflated from the application context with no parent, and
                        // it doubles as the no-more view below.
                        ViewGroup more = (ViewGroup) LayoutInflater.from(LotteryManApplication.context)
                                .inflate(R.layout.view_normal_refresh_footer, null, false);
                        ImageView iv_normal_refresh_footer_chrysanthemum = (ImageView) more.findViewById(R.id.iv_normal_refresh_footer_chrysanthemum);
                        AnimationDrawable refreshAnimationDrawable = (AnimationDrawable) iv_normal_refresh_footer_chrysanthemum.getDrawable();
                        adapter.setMore(more, new RecyclerArrayAdapter.OnMoreListener() {
                            @Override
                            public void onMoreShow() {
                                try {
                                    // l equal to 1 in the latest page means more pages exist. pn
                                    // is advanced before the request so a later page is asked for;
                                    // responses with pn above 1 are appended through addData.
                                    if(hasMore){
                                        refreshAnimationDrawable.start();
                                        pn += 1;
                                        getData();
                                    }else{
                                        // In this branch loading is stopped and the same footer
                                        // view is reused as the no-more view. Its spinner is
                                        // hidden, and the footer's second child is taken as the
                                        // status text.
                                        adapter.stopMore();
                                        TextView tv_normal_refresh_footer_status = (TextView) more.getChildAt(1);
                                        iv_normal_refresh_footer_chrysanthemum.setVisibility(View.GONE);
                                        tv_normal_refresh_footer_status.setText("没有更多了");
                                        adapter.setNoMore(more);
                                    }
                                }catch (Exception e)
                                {
                                    e.printStackTrace();
                                }
                            }

                            @Override
                            public void onMoreClick() {

                            }
                        });
                    }else if(model.model.pn > 1){
                        // pn is synced to the page number that the server reports, and hasMore is
                        // refreshed so the next footer show knows whether to continue.
                        pn = model.model.pn;
                        hasMore = model.model.l == 1;
                        addData(model);
                    }
                },e->setError(e,pgView)));

    }

    private void addData(BaseDataModel<MessageCenterModels> model){
        // If no adapter has been set yet, for example because the first page was empty, the
        // appended page is dropped.
        if (mBinding.ervRoot.getAdapter() == null) {
            return;
        }
        MessageCenterListAdapter adapter =
                (MessageCenterListAdapter) mBinding.ervRoot.getAdapter();
        // stopMore ends the footer's loading state before the new rows are added.
        adapter.stopMore();
        List<RecyclerViewBaseModel> list = new ArrayList<>();
        Observable.fromIterable(model.model.list)
                .subscribe(item ->
                {
                    list.add(new RecyclerViewBaseModel(item,  1700));
                }, e->
                {
                    e.printStackTrace();
                });

        adapter.addAll(list);
    }

    @Override
    public void onDestroyView()
    {
        compositeDisposable.clear();
        ProgressView.dismissProgress(pgView);
        super.onDestroyView();
    }

    @Override
    protected boolean isAddDivider()
    {
        return true;
    }


    @Override
    protected int getDividerHeight()
    {
        return getResources().getDimensionPixelSize(R.dimen.view_height_10dp);
    }

    class MessageCenterListAdapter extends RecyclerArrayAdapter<RecyclerViewBaseModel> {

        public MessageCenterListAdapter(Context context, List<RecyclerViewBaseModel> data) {
            super(context, data);
        }

        @Override
        public int getViewType(int position) {
            // The view type is each model's item type, 1600 for a section label and 1700 for a
            // message.
            return mObjects.get(position).getItemType();
        }

        @Override
        public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
            switch (viewType) {
                case 1600:
                    return new MessageReadViewHolder(DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.layout_game_list_date_item, parent, false));
                case 1700:
                    return new MessageCenterItemViewHolder(DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.layout_message_center_item, parent, false));
            }

            // Any type other than 1600 or 1700 gets no holder.
            return null;
        }
    }

    public class MessageReadViewHolder extends BaseViewHolderImpl<LayoutGameListDateItemBinding, RecyclerViewBaseModel<String>> {
        public MessageReadViewHolder(@NonNull LayoutGameListDateItemBinding binding) {
            super(binding);
        }

        @Override
        public void setData(RecyclerViewBaseModel item) {
            // The adapter is fetched from the list to find the item's position, because only the
            // label at position 0 is styled differently.
            RecyclerArrayAdapter adapter = (RecyclerArrayAdapter) mEasyRecyclerView.getAdapter();
            mBinding.tvGameDate.setText(((RecyclerViewBaseModel<String>) item).getData());
            // The top label gets a fixed 30dp height with text at the bottom. Labels further down
            // wrap their content and center the text vertically.
            if (adapter.getPosition(item) == 0) {
                mBinding.getRoot().getLayoutParams().height = getResources().getDimensionPixelOffset(R.dimen.view_height_30dp);
                mBinding.tvGameDate.setGravity(Gravity.BOTTOM);
            } else {
                mBinding.getRoot().getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
                mBinding.tvGameDate.setGravity(Gravity.CENTER_VERTICAL);
            }
            mBinding.executePendingBindings();
        }
    }


    /**
     * Binds one message model to its layout and makes the whole row clickable.
     */
    public static class MessageCenterItemViewHolder extends BaseViewHolderImpl<LayoutMessageCenterItemBinding, RecyclerViewBaseModel> {
        public MessageCenterItemViewHolder(@NonNull LayoutMessageCenterItemBinding binding) {
            super(binding);
        }

        @Override
        public void setData(RecyclerViewBaseModel item) {
            final MessageCenterModel data = (MessageCenterModel)item.getData();

            mBinding.setModel(data);
            // The click handler is registered again on every bind, so it always opens the intent
            // built from the currently bound message's URL.
            Common.setRxClicks(mBinding.getRoot(),o->
            {
                Common.toActivity(getContext(), Common.getIntentByUrl(getContext(), data.getUrl()));
            });
            mBinding.executePendingBindings();
        }
    }

}
