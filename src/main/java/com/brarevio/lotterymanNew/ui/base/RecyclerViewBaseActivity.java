/*
 * Base activity for a pull-to-refresh list shown in an EasyRecyclerView and filled by paged
 * Retrofit calls. onCreate sets the layout, wires the recycler view and adapter, then posts a
 * first refresh that enqueues getFirstCall. After a first page that needLoadMore accepts, a
 * load-more footer enqueues getNextCall each time it scrolls into view. Responses pass through one
 * of two callbacks that differ only in the page kind they set on the shared isFirst flag. That
 * flag then decides whether the list is cleared, whether failures show a full-screen error or
 * pause the footer, and whether the footer stops; subclasses supply the calls, adapter, layout
 * manager, paging test and executeData.
 */
package com.brarevio.lotterymanNew.ui.base;

import android.app.ProgressDialog;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.brarevio.lottery.uitl.Common;
import com.brarevio.lottery.uitl.MyRetrofitCallback;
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
public abstract class RecyclerViewBaseActivity<T, K extends RecyclerArrayAdapter> extends com.brarevio.lotteryman.activities.BaseActivity {

    protected EasyRecyclerView mEasyRecyclerView;
    /**
     * Created once through getAdapter by initAdapter and reused for every page.
     */
    protected K adapter;
    /**
     * Says whether the response being handled is the first page. Each callback sets it for its own
     * kind of call, and it chooses between clearing or appending, and between the full error view
     * or the paused footer.
     */
    protected boolean isFirst = true;//是否是第一页进来的
    /**
     * Optional dialog set through setDialog; it is dismissed whenever any response or failure
     * arrives.
     */
    protected ProgressDialog dialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Order matters: the layout must exist before initRecyclerView looks up erv_root, and the
        // recycler view must exist before initAdapter attaches the adapter.
        setContentView(getContentViewId());
        initRecyclerView();
        initAdapter();
        if (needGetFirstData()) {
            // Posting runs the first load on a later pass of the main loop, after onCreate has
            // returned.
            mEasyRecyclerView.post(() -> onRefresh());
        }
    }

    private void initAdapter() {
        // Setup runs only once; if an adapter already exists nothing here is done again, including
        // attaching it to the recycler view.
        if (adapter != null) {
            return;
        }
        adapter = getAdapter();
        mEasyRecyclerView.setAdapter(adapter);
        // Unless a subclass hides it, this footer shows once stopMore is called; its listener does
        // nothing.
        if (!hideShowNoMoreView())
            adapter.setNoMore(R.layout.view_load_nomore, new RecyclerArrayAdapter.OnNoMoreListener() {
                @Override
                public void onNoMoreShow() {
                }

                @Override
                public void onNoMoreClick() {

                }
            });

        // The error footer appears after pauseMore; both showing and clicking it call resumeMore,
        // so the footer returns to its load-more state.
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
        mEasyRecyclerView = (EasyRecyclerView) findViewById(R.id.erv_root);
        mEasyRecyclerView.setLayoutManager(getLayoutManager());
        // Swipe-to-refresh takes the same onRefresh path as the initial load.
        mEasyRecyclerView.getSwipeToRefresh().setEnabled(true);
        mEasyRecyclerView.getSwipeToRefresh().setOnRefreshListener(() -> onRefresh());
        if (isAddDivider()) {
            // Divider uses a fixed grey colour, the height from getDividerHeight and zero left and
            // right padding.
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
        getFirstData();
    }

    public void getFirstData() {
        // Marks the request as page one; the callback sets isFirst again when the response
        // arrives, so a next-page request started in between cannot leave the flag wrong for this
        // response.
        mEasyRecyclerView.setRefreshing(true);
        isFirst = true;
        getFirstCall().enqueue(callback);
    }

    /**
     * First-page calls use callback and next-page calls use nextCallback. Each one sets isFirst
     * to its own kind of call at response time.
     */
    private MyRetrofitCallback<T> callback = newCallback(true);
    private MyRetrofitCallback<T> nextCallback = newCallback(false);

    /**
     * Builds a callback bound to one page kind. Every outcome first restores isFirst to that kind,
     * then stops the spinner and dialog; failures go to loadingError and successes to
     * executeResponseData. Example: if page two is still in flight when a refresh starts, its
     * response still runs with isFirst false.
     */
    private MyRetrofitCallback<T> newCallback(boolean first) {
        return new MyRetrofitCallback<T>() {
            @Override
            public void onFailure(Call<T> call, Throwable t) {
                super.onFailure(call, t);
                isFirst = first;
                resetSwipeLayout();
                loadingError(isFirst);
            }

            @Override
            protected void responseFail(Response<T> response) {
                super.responseFail(response);
                isFirst = first;
                resetSwipeLayout();
                loadingError(isFirst);
            }

            @Override
            protected void responseSuccessful(Response<T> response) {
                super.responseSuccessful(response);
                isFirst = first;
                resetSwipeLayout();
                try {
                    // Exceptions from processing, including from the subclass executeData, are
                    // printed and swallowed, so the screen keeps whatever state it had reached.
                    executeResponseData(response);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
    }

    private void executeResponseData(Response<T> response) throws Exception {

        // For page one the list is emptied unless isSaveOldDatas keeps it; the load-more footer is
        // installed only when a next-page call exists and needLoadMore accepts this response.
        if (isFirst) {
            if (!isSaveOldDatas()) {
                adapter.clear();
                adapter.addAll(new ArrayList());
            }

            if (getNextCall() != null && needLoadMore(response)) {
                // The listener captures this first-page response, so its needLoadMore test keeps
                // judging page one; later pages end paging only through the stopMore call below.
                adapter.setMore(R.layout.view_load_more, new RecyclerArrayAdapter.OnMoreListener() {
                    @Override
                    public void onMoreShow() {
                        if (needLoadMore(response)) {
                            // Set before enqueueing so the flag reads next-page while the request
                            // is pending; nextCallback sets it again on arrival.
                            isFirst = false;
                            getNextCall().enqueue(nextCallback);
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
        // Runs after the footer setup, so for page one the subclass sees an adapter that has
        // already been cleared.
        executeData(response, isFirst);


        //判断不能继续加载
        if (!needLoadMore(response)) {
            // Only a later page stops the footer here, because a first page that needLoadMore
            // rejects never installed one. Example: a page one with needLoadMore false shows its
            // items with no footer, while page three with needLoadMore false switches the footer
            // to the no-more view.
            if (!isFirst) {
                adapter.stopMore();
            }
        }
    }

    private void resetSwipeLayout() {
        // Called on every outcome, so the spinner and any dialog are cleared even on failure.
        mEasyRecyclerView.setRefreshing(false);

        if (dialog != null) {
            dialog.dismiss();
        }
    }

    /**
     * Receives each successful response; for page one the adapter has already been cleared unless
     * isSaveOldDatas returns true.
     */
    public abstract void executeData(Response<T> response, boolean isFirst);


    protected int getContentViewId() {
        return R.layout.activity_base_with_recyclerview;
    }

    public abstract RecyclerView.LayoutManager getLayoutManager();

    /**
     * Asked on page one before the footer is installed, each time the footer shows, and after
     * every response.
     */
    public abstract boolean needLoadMore(Response<T> response);

    public abstract K getAdapter();

    public abstract Call<T> getFirstCall();

    /**
     * May return null to turn paging off; it is called again for every page and must build a fresh
     * call, since a Retrofit Call can be enqueued only once.
     */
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
        // The empty view is created on first use and reused; here the empty layout's root itself
        // is cast to a TextView.
        if (mEasyRecyclerView.getEmptyView() == null) {
            mEasyRecyclerView.setEmptyView(R.layout.view_load_empty);
            ((TextView) mEasyRecyclerView.getEmptyView()).setText(getString(R.string.load_empty));
        }

        mEasyRecyclerView.showEmpty();
    }

    public void loadingError(boolean isFirst) {

        // Page-one failures replace the list with a full error view; later-page failures only
        // pause the footer, so loaded items stay visible.
        if (isFirst) {
            // The error view and its two listeners are created once and reused on later failures.
            if (mEasyRecyclerView.getErrorView() == null) {
                mEasyRecyclerView.setErrorView(R.layout.view_load_networkerror);

                mEasyRecyclerView.getErrorView().findViewById(R.id.retry).setOnClickListener(v -> {
                    // Retry restarts loading from page one.
                    getFirstData();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });
                View v = mEasyRecyclerView.getErrorView().findViewById(R.id.setNetwork);
                v.setOnClickListener(view -> {
                    try {
                        Intent intent = null;
                        // Above API 10 the public wireless settings action is used; older versions
                        // name the settings component directly.
                        if (Build.VERSION.SDK_INT > 10) {
                            intent = new Intent(android.provider.Settings.ACTION_WIRELESS_SETTINGS);
                        } else {
                            intent = new Intent();
                            intent.setComponent(new ComponentName("com.android.settings", "com.android.settings.WirelessSettings"));
                            intent.setAction("android.intent.action.VIEW");
                        }

                        Common.toActivity(getApplicationContext(), intent);

                    } catch (Exception e) {
                        // Failing to open the settings screen is only logged, so the click never
                        // crashes the screen.
                        Log.e("iws", "setNewwork e:" + e);
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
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

    protected int getStatusBarColor() {
        // Returns a colour resource id, not a resolved colour value.
        return R.color.second_theme_color;
    }

    public void setDialog(ProgressDialog dialog) {
        // The dialog is not shown here; it is only dismissed when the next response or failure
        // arrives.
        this.dialog = dialog;
    }
}
