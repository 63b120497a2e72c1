/*
 * Shows a paged list of announcements. On view creation it opens a progress dialog and requests
 * the first page of 10 items. Each time the list footer comes into view, it requests the next page
 * until the adapter holds the total that the first response reported. The page counter pn advances
 * only after a successful response, so each getData call asks for the page after the last one
 * loaded. The first page builds a new adapter and footer, later pages are appended through
 * addData, and tapping a row opens the screen derived from that announcement's url.
 */
package com.brarevio.lottery.fragment;

import android.app.ProgressDialog;
import android.content.Context;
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
import com.brarevio.lottery.model.AnnouncementModel;
import com.brarevio.lottery.model.BaseDataModel;
import com.brarevio.lottery.model.RecyclerViewBaseModel;
import com.brarevio.lottery.uitl.Common;
import com.brarevio.lottery.view.ProgressView;
import com.brarevio.lotteryman.R;
import com.brarevio.lotteryman.databinding.FragmentMainTabBinding;
import com.brarevio.lotteryman.databinding.LayoutAnnouncementItemBinding;
import com.brarevio.lotterymanNew.LotteryManApplication;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.BaseViewHolderImpl;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * 公告列表fragment
 */

public class AnnouncementFragment extends RecyclerViewBaseFragment<FragmentMainTabBinding> {
    /**
     * Progress dialog created in onCreateView, dismissed by every successful response and handed
     * to setError on failure.
     */
    private ProgressDialog pgView;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // mBinding is read after this call, so the super call has to run first.
        super.onCreateView(inflater, container, savedInstanceState);
        pgView = ProgressView.createProgress(getActivity());
        getData();
        return mBinding.getRoot();
    }

    final void getData() {
        // Results are observed on the main thread because the handler touches views and the
        // adapter; the page size is fixed at 10 and pn selects the page.
        NetworkService.INSTANCE.getDomainServiceInterface().getAnnouncementModels(10, pn).observeOn(AndroidSchedulers.mainThread())
            .subscribe(model -> {
                ProgressView.dismissProgress(pgView);
                // pn == 1 means no page has loaded yet, so this response builds the adapter; any
                // later value appends instead.
                if (pn == 1) {
                    // An empty first page shows the empty state and returns before pn++, so a
                    // later call asks for page 1 again.
                    if (model.model.getMsgList() == null || model.model.getMsgList().isEmpty()) {
                        showEmpty();
                        return;
                    }
                    List<RecyclerViewBaseModel> recyclerModels = new ArrayList<>();
                    // fromIterable with no scheduler emits synchronously, so recyclerModels is
                    // complete before the adapter is built below.
                    Observable.fromIterable(model.model.getMsgList())
                            .subscribe(bean -> {
                                        recyclerModels.add(new RecyclerViewBaseModel(bean, MessageCenterItemViewHolder.layout));
                                    },
                                    e -> {
                                        setError(e, pgView);
                                    });
                    MessageCenterListAdapter adapter = new MessageCenterListAdapter(getActivity(), recyclerModels);
                    mEasyRecyclerView.setAdapter(adapter);

                    ViewGroup moreView = (ViewGroup) LayoutInflater.from(LotteryManApplication.context).inflate(R.layout.view_normal_refresh_footer, null, false);
                    ImageView footerChrysanthemumIv = moreView.findViewById(R.id.iv_normal_refresh_footer_chrysanthemum);
                    AnimationDrawable footerChrysanthemumAd = (AnimationDrawable) footerChrysanthemumIv.getDrawable();
                    adapter.setMore(moreView, new RecyclerArrayAdapter.OnMoreListener() {
                        @Override
                        public void onMoreShow() {
                            // The adapter is read back from the view, so the check uses whatever
                            // adapter is currently attached.
                            if (mBinding.ervRoot.getAdapter() == null) {
                                return;
                            }
                            final MessageCenterListAdapter currentAdapter = (MessageCenterListAdapter) mBinding.ervRoot.getAdapter();
                            try {
                                // The total comes from the first page's response captured by this
                                // listener. For example, a total of 25 with 20 rows after two
                                // pages requests page 3, while 25 of 25 switches the footer to the
                                // no-more state.
                                if (model.model.getTotal() > currentAdapter.getCount()) {
                                    footerChrysanthemumAd.start();
                                    getData();
                                } else {
                                    adapter.stopMore();
                                    // Child index 1 is cast to TextView, so this depends on the
                                    // order of children in view_normal_refresh_footer.
                                    TextView childAt = (TextView) moreView.getChildAt(1);
                                    footerChrysanthemumIv.setVisibility(View.GONE);
                                    childAt.setText("没有更多了");
                                    adapter.setNoMore(moreView);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onMoreClick() {

                        }
                    });
                } else {
                    addData(model);
                }
                // Runs for first and later pages alike, so the next request targets the following
                // page.
                pn++;
            }, e -> {
                setError(e, pgView);
            });
    }

    /**
     * Appends a later page to the attached adapter after stopMore ends the footer's loading state.
     * With no adapter attached the page is dropped, although getData still advances pn.
     */
    private void addData(BaseDataModel<AnnouncementModel> model) {
        if (mBinding.ervRoot.getAdapter() == null) {
            return;
        }
        final MessageCenterListAdapter adapter = (MessageCenterListAdapter) mBinding.ervRoot.getAdapter();
        adapter.stopMore();
        List<RecyclerViewBaseModel> recyclerModels = new ArrayList<>();
        Observable.fromIterable(model.model.getMsgList())
            .subscribe(bean -> {
                    recyclerModels.add(new RecyclerViewBaseModel(bean, MessageCenterItemViewHolder.layout));
                },
                e -> {
                    e.printStackTrace();
                });
        adapter.addAll(recyclerModels);
    }

    //分割线高度
    @Override
    protected int getDividerHeight() {
        // The 10dp dimension resource converted to pixels, used as the row divider height.
        return getResources().getDimensionPixelSize(R.dimen.view_height_10dp);
    }

    @Override
    protected boolean isAddDivider() {
        // Turns on the divider whose height getDividerHeight supplies.
        return true;
    }

    /*
     * 适配器
     * */
    class MessageCenterListAdapter extends RecyclerArrayAdapter<RecyclerViewBaseModel> {

        public MessageCenterListAdapter(Context context, List<RecyclerViewBaseModel> objects) {
            super(context, objects);
        }

        @Override
        public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
            // Only the announcement view type has a holder; any other type yields null.
            switch (viewType) {
                case MessageCenterItemViewHolder.layout:
                    return new MessageCenterItemViewHolder((LayoutAnnouncementItemBinding) DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.layout_announcement_item, parent, false));
                default:
                    break;
            }
            return null;
        }

        @Override
        public int getViewType(int position) {
            // Each item carries the view type it was wrapped with,
            // MessageCenterItemViewHolder.layout here.
            return mObjects.get(position).getItemType();
        }
    }

    /*
     * holder
     * */
    public static class MessageCenterItemViewHolder extends BaseViewHolderImpl<LayoutAnnouncementItemBinding, RecyclerViewBaseModel> {
        /**
         * View-type id stored in each RecyclerViewBaseModel and matched in OnCreateViewHolder; it
         * is not a layout resource.
         */
        public static final int layout = 1700;

        public MessageCenterItemViewHolder(@NonNull LayoutAnnouncementItemBinding mBinding) {
            super(mBinding);
        }

        @Override
        public void setData(RecyclerViewBaseModel data) {
            final AnnouncementModel.MsgListBean bean = (AnnouncementModel.MsgListBean) data.getData();
            mBinding.setModel(bean);

            // The click handler is attached on every bind, so a tap uses the bean of the row
            // currently shown.
            Common.setRxClicks(mBinding.getRoot(), o -> {
                Common.toActivity(getContext(), Common.getIntentByUrl(getContext(), bean.getUrl()));
            });

            // Applies the binding immediately rather than on the next frame, so a recycled row
            // does not briefly show the previous bean.
            mBinding.executePendingBindings();
        }
    }

}
