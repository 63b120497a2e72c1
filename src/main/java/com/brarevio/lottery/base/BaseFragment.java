/*
 * Base fragment that inflates its layout once and keeps that root view for later view recreations.
 * onAttach passes the arguments to initArgs, and onViewCreated then runs onFirstInitData once per
 * instance, followed by initWidget and initData on every view creation. Lifecycle events are
 * forwarded to an analytics tracker. Retrofit calls registered through addCall are cancelled in
 * onDestroy. The class also has helpers for a lazily created progress dialog, toasts and dimming
 * the host window.
 */
package com.brarevio.lottery.base;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.orhanobut.logger.Logger;
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

public abstract class BaseFragment extends Fragment {
    protected final String TAG = this.getClass().getSimpleName();
    protected View mRootView;
    /**
     * This flag belongs to the fragment instance, not its view, so it stays false after the view
     * is destroyed and rebuilt. That keeps onFirstInitData to one run per instance.
     */
    private boolean mIsFirst = true;
    protected ProgressDialog progressDialog;
    /**
     * 获取布局ID
     *
     * @return
     */
    protected abstract int getContentLayoutId();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Running initArgs at attach time lets subclasses read their arguments before onCreateView
        // or any onViewCreated hook runs.
        initArgs(getArguments());
    }

    protected void initArgs(Bundle bundle) {

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The root view is cached. On a later onCreateView the same view is returned, so it is
        // first detached from its old parent, because Android refuses to add a view that already
        // has a parent to the new container.
        if (mRootView == null) {
            mRootView = inflater.inflate(getContentLayoutId(), container, false);
        } else {
            ViewGroup parent = (ViewGroup) mRootView.getParent();
            if (parent != null) {
                parent.removeView(mRootView);
            }
        }
        return mRootView;
    }

    @SensorsDataInstrumented
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (mIsFirst) {
            mIsFirst = false;
            // onFirstInitData runs before initWidget and initData. Those two run on every view
            // creation and, because the root is reused, they see widgets that may still hold state
            // from earlier runs.
            onFirstInitData();
        }
        initWidget(view);
        initData();
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    /**
     * 初始化view
     *
     * @param root
     */
    protected void initWidget(View root) {

    }

    /**
     * 初始化数据
     */
    protected void initData() {

    }
    /**
     * 首次创建视图时初始化数据
     */
    protected void onFirstInitData() {

    }

    /**
     * Fragment执行回退
     * @return 等于true为执行回退
     */
    public boolean onBackPressed() {
        return false;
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

    public void startActivity(Class<?> cls) {
        startActivity(new Intent(getActivity(), cls));
    }

    public void log(String str) {
        Logger.i(str);
    }

    /**
     * Created lazily by addCall. Calls stay in this list until cancelAllCall clears it.
     */
    private List<Call> callList;

    public void addCall(Call call) {
        if (callList == null) {
            callList = new ArrayList<>();
        }

        callList.add(call);
    }

    public void cancelAllCall() {
        if (callList != null && callList.size() != 0) {
            for (Call call : callList) {
                // Calls that are already cancelled are skipped, and then the list is cleared so
                // the same calls are not handled again.
                if (!call.isCanceled()) {
                    call.cancel();
                }
            }

            callList.clear();
        }
    }

    protected void showProgressDialog() {
        // The dialog is built once, with the activity that is current at the first call, and
        // reused by later shows.
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(getActivity());
        }
        progressDialog.show();
    }

    protected void dismissProgressDialog() {
        // The isShowing check makes dismissing a dialog that was never shown, or is already
        // hidden, a no-op.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /**
     * Changes the alpha of the whole activity window, for example 0.5f to dim it behind a popup
     * and 1f to restore it. It needs the fragment to be attached.
     */
    public void setBackgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getActivity().getWindow().setAttributes(lp);
    }

    protected void toast(String str) {
        Toast.makeText(getActivity(), str, Toast.LENGTH_SHORT).show();
    }

    /**
     * This overload takes a string resource id instead of literal text.
     */
    protected void toast(int str) {
        Toast.makeText(getActivity(), str, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onDestroy() {
        // Pending requests are cancelled before the fragment finishes destroying, which ends the
        // network work tied to it.
        cancelAllCall();
        super.onDestroy();
    }
}
