/*
 * Base fragment for paged lists. It inflates a data-binding layout, finds the EasyRecyclerView
 * with id erv_root, gives it a vertical LinearLayoutManager and optionally a divider. It then
 * offers scroll helpers and an empty or error state. Subclasses customise the result through
 * getLayoutId, isAddDivider, getDividerHeight and isDrawHeaderFooter. pn tracks the current page,
 * and setError uses it to decide whether to show the empty view. Lifecycle events are forwarded to
 * an analytics tracker.
 */
package com.brarevio.lottery.base;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brarevio.lottery.view.ProgressView;
import com.brarevio.lotteryman.R;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.decoration.DividerDecoration;
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public abstract class RecyclerViewBaseFragment<T extends ViewDataBinding> extends Fragment {
    public T mBinding;
    /**
     * Page number, starting at 1. setError reads it to tell the first page from later ones.
     */
    public int pn = 1;
    protected EasyRecyclerView mEasyRecyclerView;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {

        mBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);

        // Every layout returned by getLayoutId must contain an EasyRecyclerView with id erv_root,
        // because the view is cast and used here without a check.
        mEasyRecyclerView = (EasyRecyclerView) mBinding.getRoot().findViewById(R.id.erv_root);
        mEasyRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        if(isAddDivider()) {
            // The divider uses the f4f4f4 color, a height from getDividerHeight, and 12dp insets
            // on the left and right.
            DividerDecoration itemDecoration = new DividerDecoration(getResources().getColor(R.color.color_white_f4f4f4),
                    getDividerHeight(), getResources().getDimensionPixelSize(R.dimen.view_padding_12dp),
                    getResources().getDimensionPixelSize(R.dimen.view_padding_12dp));//color and height
            // A divider is drawn after the last row as well. Whether header and footer views get
            // one is left to isDrawHeaderFooter.
            itemDecoration.setDrawLastItem(true);
            itemDecoration.setDrawHeaderFooter(isDrawHeaderFooter());
            mEasyRecyclerView.addItemDecoration(itemDecoration);
        }

        return mBinding.getRoot();
    }

    public boolean isWhitOutData(){
        // Returns true only when no adapter has been set and no empty view is visible, meaning
        // nothing has loaded and no empty state is shown. For example, after showEmpty the empty
        // view is visible, so this returns false.
        return mEasyRecyclerView.getAdapter() == null && (mEasyRecyclerView.getEmptyView() == null || mEasyRecyclerView.getEmptyView().getVisibility() != View.VISIBLE);
    }

    public void scrollToTop(){
        // The null checks make this and the other scroll helpers no-ops when called before
        // onCreateView.
        if (mEasyRecyclerView != null && mEasyRecyclerView.getRecyclerView() != null) {
            mEasyRecyclerView.getRecyclerView().scrollToPosition(0);
        }
    }

    public boolean isScrolling(){
        // Only the SETTLING state, as after a fling, counts here. A list the user is still
        // dragging reports false.
        return mEasyRecyclerView != null && mEasyRecyclerView.getRecyclerView() != null && mEasyRecyclerView.getRecyclerView().getScrollState() == RecyclerView.SCROLL_STATE_SETTLING;
    }

    public void stopScroll(){
        if (mEasyRecyclerView != null && mEasyRecyclerView.getRecyclerView() != null) {
            mEasyRecyclerView.getRecyclerView().stopScroll();
        }
    }

    public boolean isTop(){
        // The cast matches the LinearLayoutManager set in onCreateView. An empty list reports
        // position -1 (NO_POSITION), so it is not treated as at the top.
        return mEasyRecyclerView != null && mEasyRecyclerView.getRecyclerView() != null && ((LinearLayoutManager) mEasyRecyclerView.getRecyclerView().getLayoutManager()).findFirstCompletelyVisibleItemPosition() == 0;
    }

    public void addOnScrollerListener(RecyclerView.OnScrollListener scrollListener){
        if (mEasyRecyclerView != null && mEasyRecyclerView.getRecyclerView() != null) {
            mEasyRecyclerView.getRecyclerView().addOnScrollListener(scrollListener);
        }
    }

    protected boolean isAddDivider(){
        return false;
    }

    protected int getLayoutId(){
        return R.layout.fragment_main_tab;
    }

    protected int getDividerHeight(){
        return getResources().getDimensionPixelSize(R.dimen.strokeDividerWidth);
    }

    protected boolean isDrawHeaderFooter(){
        return false;
    }

    protected void showEmpty(){
        // The empty layout is set again on every call, just before it is shown.
        mEasyRecyclerView.setEmptyView(R.layout.layout_empty_view);
        mEasyRecyclerView.showEmpty();
    }

    protected void setError(Throwable throwable, ProgressDialog progressDialog){
        throwable.printStackTrace();
        ProgressView.dismissProgress(progressDialog);
        // Only a failure on the first page swaps in the empty view. For example, if loading fails
        // with pn 3, the rows from pages 1 and 2 stay visible.
        if (pn <= 1) {
            showEmpty();
        }
    }

    @SensorsDataInstrumented
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden);
    }

    @SensorsDataInstrumented
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }

    @SensorsDataInstrumented
    @Override
    public void onResume() {
        super.onResume();
        FragmentTrackHelper.trackFragmentResume(this);
    }

    @SensorsDataInstrumented
    @Override
    public void onPause() {
        super.onPause();
        FragmentTrackHelper.trackFragmentPause(this);
    }

    @SensorsDataInstrumented
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }
}
