/*
 * Base fragment that shows a pull-to-refresh list with paging in an EasyRecyclerView, built the
 * first time the page is visible. onCreateView, or a later setUserVisibleHint through
 * loadViewLazy, runs onCreateViewLazy, which builds the list and adapter and posts the first
 * onRefresh. onRefresh sends getFirstCall to callback, and its response goes to executeData. When
 * getNextCall is non-null, a load-more footer sends it to loadMoreCallback, whose response goes to
 * executeLoadMoreData. Failures go to loadingError: on the first page it shows an error view, and
 * on later pages it pauses the footer. The fields isFirst, adapter and dialog are shared by both
 * callbacks and the load-more listener.
 */
package com.brarevio.lotterymanNew.ui.base;

import android.app.ProgressDialog;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brarevio.lottery.uitl.Common;
import com.brarevio.lottery.uitl.MyRetrofitCallback;
import com.brarevio.lottery.view.ProgressView;
import com.brarevio.lotteryman.R;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.jude.easyrecyclerview.decoration.DividerDecoration;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Response;

public abstract class RecyclerViewBaseFragment2<T, K extends RecyclerArrayAdapter> extends BaseFragment {

    private Bundle savedInstanceState;
    private boolean isViewInit = false;

    @Override
    protected void onCreateView(Bundle savedInstanceState) {
        super.onCreateView(savedInstanceState);
        setContentView(getContentViewId());

        // Visible and not yet built: build now. Otherwise keep the bundle so loadViewLazy can pass
        // it on when the page becomes visible.
        if (needLazyLoad()) {
            if (getUserVisibleHint() && !isViewInit) {
                onCreateViewLazy(savedInstanceState);
            } else {
                this.savedInstanceState = savedInstanceState;
            }
        } else {
            onCreateViewLazy(savedInstanceState);
        }
    }

    protected void onCreateViewLazy(Bundle savedInstanceState) {
        // Set before building so that loadViewLazy, which checks this flag, cannot start a second
        // build; onDestroyView clears it.
        isViewInit = true;

        initRecyclerView();

        initAdapter();

        // Posting defers the first request to the view's message queue, after the current setup
        // has finished.
        if(needGetFirstData())
            mEasyRecyclerView.post(()->onRefresh());
    }

    protected K adapter;

    private void initAdapter() {
        // Creates the adapter at most once per fragment instance; later calls keep the adapter
        // that already exists and attach it to the current view.
        if (adapter != null) {
            // The view was recreated after onDestroyView, so the kept adapter and its items are
            // attached to the new EasyRecyclerView.
            mEasyRecyclerView.setAdapter(adapter);
            return;
        }

        adapter = getAdapter();
        mEasyRecyclerView.setAdapter(adapter);

        if (!hideShowNoMoreView()) {
            adapter.setNoMore(R.layout.view_load_nomore, new RecyclerArrayAdapter.OnNoMoreListener() {
                @Override
                public void onNoMoreShow() {
                }

                @Override
                public void onNoMoreClick() {
                }
            });
        }

        // Both showing and tapping the error footer call resumeMore, putting the adapter back into
        // its load-more state.
        adapter.setError(R.layout.view_load_error, new RecyclerArrayAdapter.OnErrorListener() {
            @Override
            public void onErrorShow() {
                adapter.resumeMore();
            }

            @Override
            public void onErrorClick() {
                adapter.resumeMore();
            }
        });
    }

    protected EasyRecyclerView mEasyRecyclerView;

    private void initRecyclerView() {
        mEasyRecyclerView = (EasyRecyclerView) findViewById(R.id.erv_root);
        mEasyRecyclerView.setLayoutManager(getLayoutManager());

        // The refresh spinner cycles through these four system colours.
        mEasyRecyclerView.getSwipeToRefresh().setColorSchemeResources(android.R.color.holo_blue_bright,
                android.R.color.holo_green_light,
                android.R.color.holo_orange_light,
                android.R.color.holo_red_light);
        mEasyRecyclerView.getSwipeToRefresh().setEnabled(true);
        mEasyRecyclerView.getSwipeToRefresh().setOnRefreshListener(() -> onRefresh());

        if (isAddDivider()) {
            // Divider in the grey colour, getDividerHeight pixels thick, with both padding
            // arguments zero.
            DividerDecoration itemDecoration = new DividerDecoration(getResources().getColor(R.color.divline_gray_e6e6e6), getDividerHeight(), 0, 0);
            itemDecoration.setDrawLastItem(isDrawLastItem());
            itemDecoration.setDrawHeaderFooter(isDrawHeaderFooter());
            mEasyRecyclerView.addItemDecoration(itemDecoration);
        }
    }

    /**
     * Hook for subclasses; defaults to the strokeDividerWidth dimension in pixels.
     */
    protected int getDividerHeight(){
        return getResources().getDimensionPixelSize(R.dimen.strokeDividerWidth);
    }

    protected boolean isDrawHeaderFooter() {
        return false;
    }

    /**
     * When true, a refresh skips the clear in executeResponseData, so first-page items are added
     * to the old ones.
     */
    protected boolean isSaveOldDatas() {
        return false;
    }

    /**
     * Return false to skip the automatic first request posted by onCreateViewLazy.
     */
    protected boolean needGetFirstData() {
        return true;
    }

    /**
     * Return true to leave the no-more footer unset.
     */
    protected boolean hideShowNoMoreView() {
        return false;
    }

    protected boolean isAddDivider() {
        return true;
    }

    protected boolean isDrawLastItem() {
        return true;
    }

    /**
     * Tells the shared callbacks whether a response belongs to a refresh (true) or to a further
     * page (false). getFirstData and a successful first-page response set it to true, and
     * onMoreShow sets it to false.
     */
    protected boolean isFirst = true;

    protected void onRefresh() {
        // Skips the request while the fragment is not attached to an activity.
        if (isAdded()) {
            getFirstData();
        }
    }

    public abstract K getAdapter();

    public abstract Call<T> getFirstCall();

    public abstract boolean needLoadMore(Response<T> response);

    public abstract void executeData(Response<T> response, boolean isFirst);

    public void getFirstData() {
        // Returns without a request until initRecyclerView has run.
        if (mEasyRecyclerView == null) {
            return;
        }

        isFirst = true;
        //下拉时显示小圆圈;
        mEasyRecyclerView.setRefreshing(true);
        // Every first-page request shares this one callback instance.
        getFirstCall().enqueue(callback);
    }

    private MyRetrofitCallback<T> callback = new MyRetrofitCallback<T>() {

        @Override
        public void onFailure(Call<T> call, Throwable t) {
            super.onFailure(call, t);
            resetSwipeLayout();
            loadingError(isFirst);
        }

        @Override
        protected void responseFail(Response<T> response) {
            super.responseFail(response);
            resetSwipeLayout();
            loadingError(isFirst);
        }

        @Override
        protected void responseSuccessful(final Response<T> response) {
            super.responseSuccessful(response);
            resetSwipeLayout();
            // Set before processing so that executeResponseData takes its first-page branch even
            // if a load-more had set the flag to false. Exceptions are caught and printed so a
            // malformed body does not crash the fragment.
            isFirst = true;
            try {
                executeResponseData(response);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    private void executeResponseData(final Response<T> response) throws Exception {
        if (isFirst) {
            if (!isSaveOldDatas()) {
                // Drops the current items so the new first page replaces them.
                adapter.clear();
                adapter.addAll(new ArrayList());
            }

            if (getNextCall() != null) {
                // The listener captures this first-page response, so each later footer show calls
                // needLoadMore with that response, not the newest one. Setting isFirst to false
                // before enqueueing makes a failure pause the footer instead of replacing the
                // list.
                adapter.setMore(R.layout.view_load_more, new RecyclerArrayAdapter.OnMoreListener() {
                    @Override
                    public void onMoreShow() {
                        if (needLoadMore(response)) {
                            isFirst = false;
                            getNextCall().enqueue(loadMoreCallback);
                        } else {
                            adapter.stopMore();
                        }
                    }

                    @Override
                    public void onMoreClick() {
                    }
                });
            }
        }

        executeData(response, isFirst);

        if (!needLoadMore(response) && !isFirst) {
            adapter.stopMore();
        }
    }

    public abstract Call<T> getNextCall();

    /**
     * Handles pages after the first. Its failures reach loadingError while isFirst is false, which
     * pauses the footer. A success passes the page to executeLoadMoreData, then stops the footer
     * once needLoadMore reports no more for that page.
     */
    private MyRetrofitCallback<T> loadMoreCallback = new MyRetrofitCallback<T>() {
        @Override
        public void onFailure(Call<T> call, Throwable t) {
            super.onFailure(call, t);
            resetSwipeLayout();
            loadingError(isFirst);
        }

        @Override
        protected void responseFail(Response<T> response) {
            super.responseFail(response);
            resetSwipeLayout();
            loadingError(isFirst);
        }

        @Override
        protected void responseSuccessful(final Response<T> response) {
            super.responseSuccessful(response);
            resetSwipeLayout();
            try {
                executeLoadMoreData(response);

                if (!needLoadMore(response)) {
                    adapter.stopMore();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    protected abstract void executeLoadMoreData(Response<T> response);

    /**
     * Called on every outcome of both callbacks. The dialog field is not cleared, so the same
     * dialog is dismissed again on each later response.
     */
    private void resetSwipeLayout(){
        mEasyRecyclerView.setRefreshing(false);

        if (dialog != null) {
            dialog.dismiss();
        }
    }

    protected void showEmpty() {
        // The empty view and its text are set up once; later calls only show it.
        if (mEasyRecyclerView.getEmptyView() == null) {
            mEasyRecyclerView.setEmptyView(R.layout.view_load_empty);
            ((TextView) mEasyRecyclerView.getEmptyView().findViewById(R.id.emptyTv)).setText(getString(R.string.load_empty));
        }

        mEasyRecyclerView.showEmpty();
    }

    /**
     * For subclasses' own requests: dismisses the given dialog through ProgressView, then takes
     * the same error path as the callbacks, using the current isFirst.
     */
    protected void setError(Throwable e, ProgressDialog dialog) {
        e.printStackTrace();

        ProgressView.dismissProgress(dialog);

        loadingError(isFirst);
    }

    public void loadingError(boolean isFirst) {
        if (isFirst) {
            // The error view and its two button listeners are created only on the first failure;
            // later failures just show it.
            if (mEasyRecyclerView.getErrorView() == null) {
                mEasyRecyclerView.setErrorView(R.layout.view_load_networkerror);
                mEasyRecyclerView.getErrorView().findViewById(R.id.retry).setOnClickListener((v) -> {
                    onRefresh();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });
                mEasyRecyclerView.getErrorView().findViewById(R.id.setNetwork).setOnClickListener((v) -> {
                     try {
                        Intent intent = null;
                        // Above API 10 the wireless settings action is used; older systems address
                        // the settings component directly. A failure to start it, for example no
                        // handling activity, is only logged.
                        if (Build.VERSION.SDK_INT > 10) {
                            intent = new Intent(Settings.ACTION_WIRELESS_SETTINGS);
                        } else {
                            intent = new Intent();
                            ComponentName componentName = new ComponentName("com.android.settings", "com.android.settings.WirelessSettings");
                            intent.setComponent(componentName);
                            intent.setAction("android.intent.action.VIEW");
                        }
                        Common.toActivity(getApplicationContext(), intent);
                    } catch (Exception e) {
                        Log.e("iws", "setNewwork e:" + e);
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });
            }

            mEasyRecyclerView.showError();
        } else {
            try {
                // A later page failed: the existing items stay and the footer is paused.
                adapter.pauseMore();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public abstract RecyclerView.LayoutManager getLayoutManager();

    /**
     * The layout must contain erv_root as an EasyRecyclerView, because initRecyclerView casts it.
     */
    protected int getContentViewId() {
        return R.layout.fragment_base_with_recyclerview;
    }

    protected ProgressDialog dialog;

    /**
     * The dialog set here is dismissed by resetSwipeLayout when the next response or failure
     * arrives.
     */
    public void setDialog(ProgressDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        loadViewLazy();
    }

    public void loadViewLazy() {
        // Example: a pager page created off-screen stores its bundle in onCreateView. When it is
        // swiped in, setUserVisibleHint(true) gets here and builds it with that bundle. The
        // content-view check stops this from running before the view exists.
        if (getUserVisibleHint() && !isViewInit && getContentView() != null) {
            onCreateViewLazy(savedInstanceState);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The next view creation builds the list again while keeping the adapter and its items.
        isViewInit = false;
    }

    /**
     * Return false to build the list in onCreateView regardless of visibility.
     */
    protected boolean needLazyLoad() {
        return true;
    }

}
