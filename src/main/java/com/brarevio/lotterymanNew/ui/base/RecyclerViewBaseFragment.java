/*
 * Fragment form of the paged pull-to-refresh list, with lazy setup. The layout is inflated in
 * onCreateView, but recycler view wiring, adapter setup and the first load wait until the fragment
 * is visible, unless needLazyLoad returns false. One shared callback serves all pages, so the
 * isFirst value set when a request starts decides how its response is handled. getFirstData
 * cancels any pending next-page call, and the callback ignores that cancellation. Page one clears
 * the list and installs the load-more footer, later pages append, and failures show an error view
 * or pause the footer.
 */
package com.brarevio.lotterymanNew.ui.base;

import android.app.ProgressDialog;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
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

/**
 * jude 刷新界面基类
 */
public abstract class RecyclerViewBaseFragment<T, K extends RecyclerArrayAdapter> extends BaseFragment {

    protected EasyRecyclerView mEasyRecyclerView;
    protected K adapter;
    protected boolean isFirst = true;//是否是第一页进来的
    protected ProgressDialog dialog;

    /**
     * True once onCreateViewLazy has run for the current view; onDestroyView resets it so a
     * recreated view is set up again.
     */
    private boolean isViewInit = false;
    /**
     * Kept when setup is deferred, so loadViewLazy can pass it on later.
     */
    private Bundle savedInstanceState;
    /**
     * The most recently enqueued next-page call.
     */
    private Call<T> nextPageCall;

    @Override
    protected void onCreateView(Bundle savedInstanceState) {
        super.onCreateView(savedInstanceState);
        setContentView(getContentViewId());

        // In lazy mode setup runs now only if the fragment is already marked visible; otherwise
        // setUserVisibleHint finishes it later through loadViewLazy.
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
        // Set first so that loadViewLazy will not start setup a second time for this view.
        isViewInit = true;
        initRecyclerView();
        initAdapter();
        if (needGetFirstData()) {
            mEasyRecyclerView.post(() -> onRefresh());
        }
    }

    protected boolean needLazyLoad() {
        return true;
    }

    private void initAdapter() {
        // An adapter kept from an earlier view is re-attached to the new recycler view without
        // repeating its footer and error setup.
        if (adapter != null) {
            mEasyRecyclerView.setAdapter(adapter);
            return;
        }
        adapter = getAdapter();
        mEasyRecyclerView.setAdapter(adapter);
        if (!hideShowNoMoreView())
            adapter.setNoMore(R.layout.view_load_nomore, new RecyclerArrayAdapter.OnNoMoreListener() {
                @Override
                public void onNoMoreShow() {
                }

                @Override
                public void onNoMoreClick() {

                }
            });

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

    private void initRecyclerView() {
        // Searches the content view, so the layout from getContentViewId must contain erv_root.
        mEasyRecyclerView = (EasyRecyclerView) findViewById(R.id.erv_root);
        mEasyRecyclerView.setLayoutManager(getLayoutManager());
        mEasyRecyclerView.getSwipeToRefresh().setEnabled(true);
        mEasyRecyclerView.getSwipeToRefresh().setOnRefreshListener(() -> onRefresh());
        if (isAddDivider()) {
            DividerDecoration itemDecoration = new DividerDecoration(getResources().getColor(R.color.divline_gray_e6e6e6), getDividerHeight(), 0, 0);
            itemDecoration.setDrawLastItem(isDrawLastItem());
            itemDecoration.setDrawHeaderFooter(isDrawHeaderFooter());//是否画头尾，因为有时候一些recyclerview是没画头尾的（我知道的有xrefreshview）
            mEasyRecyclerView.addItemDecoration(itemDecoration);
        }

    }

    protected int getDividerHeight() {
        return getResources().getDimensionPixelSize(R.dimen.strokeDividerWidth);
    }

    public void onRefresh() {
        // Skips loading when the fragment is not added, for example when a posted refresh runs
        // after removal.
        if (isAdded()) {
            getFirstData();
        }
    }

    public void getFirstData() {
        // Returns early until lazy setup has created the recycler view.
        if (mEasyRecyclerView == null) {
            return;
        }
        // Cancelling a pending next-page request keeps a late page from being handled after the
        // list restarts at page one; onFailure returns early for that cancelled call.
        if (nextPageCall != null) {
            nextPageCall.cancel();
        }
        // Nothing resets isFirst on arrival, so it always describes whichever request was started
        // last.
        isFirst = true;
        mEasyRecyclerView.setRefreshing(true);
        getFirstCall().enqueue(callback);
    }


    /**
     * One callback for both kinds of call; every outcome reads isFirst as it stands when the
     * response arrives.
     */
    private MyRetrofitCallback<T> callback = new MyRetrofitCallback<T>() {
        @Override
        public void onFailure(Call<T> call, Throwable t) {
            // A cancelled next-page call ends here without touching the spinner or showing an
            // error, leaving the screen to the refresh that cancelled it.
            if (call == nextPageCall && call.isCanceled()) {
                return;
            }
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
        protected void responseSuccessful(Response<T> response) {
            super.responseSuccessful(response);
            resetSwipeLayout();
            try {
                executeResponseData(response);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    private void executeResponseData(Response<T> response) throws Exception {

        // For page one the list is emptied unless isSaveOldDatas keeps it, and the footer is
        // installed only when a next-page call exists and needLoadMore accepts this response.
        if (isFirst) {
            if (!isSaveOldDatas()) {
                adapter.clear();
                adapter.addAll(new ArrayList());
            }

            if (getNextCall() != null && needLoadMore(response)) {
                adapter.setMore(R.layout.view_load_more, new RecyclerArrayAdapter.OnMoreListener() {
                    @Override
                    public void onMoreShow() {
                        // This tests the captured first-page response, not the latest page; later
                        // pages stop paging through the stopMore call below.
                        if (needLoadMore(response)) {
                            isFirst = false;
                            // Each footer show builds a fresh call and remembers it so
                            // getFirstData can cancel it.
                            nextPageCall = getNextCall();
                            nextPageCall.enqueue(callback);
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

        // Runs after the footer setup, so for page one the subclass sees an already cleared
        // adapter.
        executeData(response, isFirst);

        //判断不能继续加载
        if (!needLoadMore(response)) {
            // Only later pages stop the footer here; a first page that needLoadMore rejects never
            // installed one.
            if (!isFirst) {
                adapter.stopMore();
            }
        }
    }

    private void resetSwipeLayout() {
        mEasyRecyclerView.setRefreshing(false);

        if (dialog != null) {
            dialog.dismiss();
        }
    }

    public abstract void executeData(Response<T> response, boolean isFirst);


    protected int getContentViewId() {
        return R.layout.fragment_base_with_recyclerview;
    }

    public abstract RecyclerView.LayoutManager getLayoutManager();

    public abstract boolean needLoadMore(Response<T> response);

    public abstract K getAdapter();

    public abstract Call<T> getFirstCall();

    public abstract Call<T> getNextCall();

    protected boolean isSaveOldDatas() {
        return false;
    }

    protected boolean isAddDivider() {
        return true;
    }

    protected boolean isDrawHeaderFooter() {
        return false;
    }

    protected boolean isDrawLastItem() {
        return true;
    }

    protected boolean needGetFirstData() {
        return true;
    }

    protected boolean hideShowNoMoreView() {
        return false;
    }

    //空布局
    protected void showEmpty() {
        // Created once on first use; the text goes to the emptyTv child of the empty layout.
        if (mEasyRecyclerView.getEmptyView() == null) {
            mEasyRecyclerView.setEmptyView(R.layout.view_load_empty);
            ((TextView) mEasyRecyclerView.getEmptyView().findViewById(R.id.emptyTv)).setText(getString(R.string.load_empty));
        }

        mEasyRecyclerView.showEmpty();
    }

    /**
     * For subclasses handling their own requests: prints the error, dismisses the given dialog and
     * shows the same error state a failed load would, based on the current isFirst.
     */
    protected void setError(Throwable t, ProgressDialog dialog) {
        t.printStackTrace();
        ProgressView.dismissProgress(dialog);
        loadingError(isFirst);
    }

    public void loadingError(boolean isFirst) {

        // Page-one failures show the full error view; later-page failures only pause the footer
        // and keep loaded items visible.
        if (isFirst) {
            // The error view and its listeners are created once and reused on later failures.
            if (mEasyRecyclerView.getErrorView() == null) {
                mEasyRecyclerView.setErrorView(R.layout.view_load_networkerror);


                mEasyRecyclerView.getErrorView().findViewById(R.id.retry).setOnClickListener(v -> {
                    // Retry goes through onRefresh, so nothing loads when the fragment is no
                    // longer added.
                    onRefresh();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });
                mEasyRecyclerView.getErrorView().findViewById(R.id.setNetwork).setOnClickListener(v -> {
                    try {
                        Intent intent;
                        // Above API 10 the public wireless settings action is used, older versions
                        // name the settings component directly, and a failure to open it is only
                        // logged.
                        if (Build.VERSION.SDK_INT > 10) {
                            intent = new Intent(android.provider.Settings.ACTION_WIRELESS_SETTINGS);
                        } else {
                            intent = new Intent();
                            intent.setComponent(new ComponentName("com.android.settings", "com.android.settings.WirelessSettings"));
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
                adapter.pauseMore();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void setDialog(ProgressDialog dialog) {
        // The dialog is not shown here; it is only dismissed when the next response or failure
        // arrives.
        this.dialog = dialog;
    }

    //========================= 懒加载start ======================

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Each visibility change retries deferred setup.
        loadViewLazy();
    }

    public void loadViewLazy() {
        // Acts only when visible, not yet set up and the content view exists, so hints arriving
        // before onCreateView or after onDestroyView do nothing.
        if (getUserVisibleHint() && !isViewInit && getContentView() != null) {
            onCreateViewLazy(savedInstanceState);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the flag makes the next created view run setup again; the adapter field is kept
        // and re-attached by initAdapter.
        isViewInit = false;
    }

//==================== 懒加载end ===========================


}
