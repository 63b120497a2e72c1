/*
 * Lists the user's discount packages page by page. loadData fetches page pn and installs a new
 * adapter whose rows (type 1100) use MainTabFragment.DiscountPackageVH, plus a footer built from
 * the response's l flag. Tapping the footer's text fetches the next page and appends it to the
 * same adapter. When l is 0 the footer switches to a no-more message. pgView holds the progress
 * dialog currently shown, shared by the first load and the footer taps.
 */
package com.brarevio.lottery.fragment;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import cn.pririrex.www.data.NetworkService;

import com.brarevio.lottery.base.RecyclerViewBaseFragment;
import com.brarevio.lottery.model.MyDiscountPackageListModel;
import com.brarevio.lottery.model.RecyclerViewBaseModel;
import com.brarevio.lottery.uitl.Common;
import com.brarevio.lottery.view.ProgressView;
import com.brarevio.lotteryman.R;
import com.brarevio.lotteryman.databinding.FragmentMainTabBinding;
import com.brarevio.lotteryman.databinding.LayoutDiscountPackageFooterBinding;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

public class MyDiscountPackageFragment extends RecyclerViewBaseFragment<FragmentMainTabBinding> {
    private MyDiscountPackageTabAdapter myDiscountPackageTabAdapter;
    /**
     * Starts at 1. A footer tap increments it before its request and decrements it again if the
     * request fails.
     */
    private int pn = 1;
    /**
     * Each footer tap replaces the single slot with a new dialog, so the handlers dismiss
     * whichever dialog was created last.
     */
    final ProgressDialog[] pgView = new ProgressDialog[1];

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        pgView[0] = ProgressView.createProgress(getActivity(), true);
        loadData();
        return mBinding.getRoot();
    }


    public void loadData() {
        // Every call builds a new adapter from the response and replaces the one on the list, so
        // it always shows only the fetched page plus a new footer.
        NetworkService.INSTANCE.getNetworkServiceInterface().getMyDiscountPackageModels(pn + "")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(model -> {
                    List<RecyclerViewBaseModel> list = new ArrayList<>();
                    Observable.fromIterable(model.model.list)
                            .subscribe(item -> {
                                list.add(new RecyclerViewBaseModel(item,  1100));
                            });

                    myDiscountPackageTabAdapter = new MyDiscountPackageTabAdapter(getActivity(), list);
                    // The footer gets the first response's l value: 0 shows the no-more text, and
                    // any other value makes the text tappable.
                    myDiscountPackageTabAdapter.addFooter(new MyDiscountPackageFooterItemView(model.model.l));
                    mBinding.ervRoot.setAdapter(myDiscountPackageTabAdapter);
                    ProgressView.dismissProgress(pgView[0]);
                }, e-> {
                    ProgressView.dismissProgress(pgView[0]);
                    e.printStackTrace();
                });

    }

    class MyDiscountPackageTabAdapter extends RecyclerArrayAdapter<RecyclerViewBaseModel> {

        public MyDiscountPackageTabAdapter(Context context, List<RecyclerViewBaseModel> data) {
            super(context, data);
        }

        @Override
        public int getViewType(int position) {
            return mObjects.get(position).getItemType();
        }

        @Override
        public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
            switch (viewType) {
                case 1100:
                    // The holder is given the activity and null as its third argument.
                    return new MainTabFragment.DiscountPackageVH(DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.layout_discount_package, parent, false), getActivity(), null);
            }

            // Any other view type gets no holder.
            return null;
        }
    }

    class MyDiscountPackageFooterItemView implements RecyclerArrayAdapter.ItemView
    {   
        /**
         * Zero means no further page. Any other value enables loading on tap.
         */
        private int hasMore;


        public MyDiscountPackageFooterItemView(int hasMore) {
            this.hasMore = hasMore;
        }

        @Override
        public View onCreateView(ViewGroup parent) {
            LayoutDiscountPackageFooterBinding binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.layout_discount_package_footer, parent, false);
            binding.setTips("");
            if (this.hasMore == 0) {
                binding.tvMore.setText("没有更多了");
            } else {
                Common.setRxClicks(binding.tvMore, o -> {
                    pgView[0] = ProgressView.createProgress(getActivity(), true);
                    // ++pn changes pn before the request. With pn at 1 the request asks for page 2
                    // and pn becomes 2. On success pn is replaced by the server's page number. On
                    // failure it is decremented back to 1.
                    NetworkService.INSTANCE.getNetworkServiceInterface().getMyDiscountPackageModels(""+ ++pn ).observeOn(AndroidSchedulers.mainThread()).subscribe(model -> {
                        pn = model.model.pn;
                        List<RecyclerViewBaseModel> list = new ArrayList<>();
                        Observable.fromIterable(model.model.list).subscribe(item -> list.add(new RecyclerViewBaseModel(item, 1100)));
                        myDiscountPackageTabAdapter.addAll(list);
                        ProgressView.dismissProgress(pgView[0]);
                        if (model.model.l == 0) {
                            binding.tvMore.setText("没有更多了");
                            // The click handler is replaced by an empty one, so further taps on
                            // the no-more text make no request.
                            Common.setRxClicks(binding.tvMore, oo -> {
                            });
                        }
                    },  e-> {
                        pn--;
                        ProgressView.dismissProgress(pgView[0]);
                        e.printStackTrace();
                    });
                });
            }

            return binding.getRoot();
        }

        @Override
        public void onBindView(View headerView)
        {
        }
    }
}
