/*
 * Gives fragments an activity-like content-view API. onCreateView stores the inflater and
 * container, then calls the protected onCreateView(Bundle) hook, where a subclass calls
 * setContentView. It returns whatever view that hook stored, or the framework default when none
 * was set. findViewById and initToolbar search that stored view, so they only find anything
 * between the hook and onDestroyView, which clears it. Lifecycle and visibility callbacks are also
 * forwarded to the analytics FragmentTrackHelper.
 */
package com.brarevio.lotterymanNew.ui.base;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.brarevio.lotterymanNew.LotteryManApplication;
import com.jph.takephoto.R;
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class BaseFragment extends Fragment {
    protected View contentView;
    protected LayoutInflater inflater;
    protected ViewGroup container;

    /**
     * Turns on options-menu callbacks for every subclass, so subclasses do not have to request
     * them.
     */
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The inflater and container are kept so that setContentView(int) can inflate from inside
        // the hook; that overload therefore must only be called between here and onDestroyView.
        this.inflater = inflater;
        this.container = container;
        onCreateView(savedInstanceState);
        // When the hook set no view, the framework default is returned, which is null unless the
        // Fragment was constructed with a layout id.
        if (contentView == null) {
            return super.onCreateView(inflater, container, savedInstanceState);
        } else {
            return contentView;
        }
    }

    /**
     * Subclass hook that runs inside onCreateView with inflater and container already stored; call
     * setContentView here to supply the root view.
     */
    protected void onCreateView(Bundle savedInstanceState) {

    }

    public void log(String text) {
        // Uses the concrete subclass name as the tag, so each screen logs under its own name, at
        // error level.
        Log.e(this.getClass().getSimpleName(), text);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the view, container and inflater lets the next onCreateView build a fresh
        // hierarchy; getContentView and findViewById return null from here on.
        contentView = null;
        container = null;
        inflater = null;
    }

    public Context getApplicationContext() {
        // Returns the context held by LotteryManApplication rather than the host activity, so the
        // result does not depend on the fragment being attached.
        return LotteryManApplication.context;
    }

    public void setContentView(int layodId) {
        // Inflates against the saved container with attachToRoot false, so the container's layout
        // params apply but the fragment manager adds the view itself.
        setContentView(inflater.inflate(layodId, container, false));
    }

    public void setContentView(int layodId, boolean isAttach) {
        // With a null parent the XML root's layout params are not resolved, and isAttach has no
        // effect because there is nothing to attach to.
        setContentView(inflater.inflate(layodId, null, isAttach));
    }

    public void setContentView(View contentView) {
        this.contentView = contentView;
    }

    public View getContentView() {
        return contentView;
    }

    public View findViewById(int resId) {
        // Returns null instead of throwing when there is no content view yet or any more.
        if (contentView != null) {
            return contentView.findViewById(resId);
        }
        return null;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    protected ActionBar getActionB() {
        // The host must be an AppCompatActivity or the cast throws; the support action bar it
        // returns may still be null.
        return ((AppCompatActivity) getActivity()).getSupportActionBar();
    }

    protected void hideActionBarDisplay() {
        if (getActionB() != null) {
            getActionB().setDisplayShowCustomEnabled(true);// 不显示默认导航栏
            getActionB().setDefaultDisplayHomeAsUpEnabled(false);// 左上角的向左的唱片默认不显示
            getActionB().setDisplayHomeAsUpEnabled(false);// 必须设为false不显示才有效
            getActionB().setDisplayShowTitleEnabled(false);// 不显示actionbar左上角文字
            getActionB().setDisplayUseLogoEnabled(false);
        }
    }

    public Toolbar initToolbar(String title, Toolbar.OnMenuItemClickListener menuItemCLickListener, int menuResId) {
        // Each lookup searches the content view and may return null; the caller gets a null
        // toolbar in that case and the title is simply not set.
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        if (toolbar != null) {
            if (menuItemCLickListener != null) {
                toolbar.setOnMenuItemClickListener(menuItemCLickListener);
            }
            // A menu id of zero or below means no menu is inflated.
            if (menuResId > 0) {
                toolbar.inflateMenu(menuResId);
            }
        }

        TextView titleView = (TextView) findViewById(com.brarevio.lotteryman.R.id.toolbar_title);
        if (titleView != null) {
            titleView.setText(title);
        }
        return toolbar;
    }

    public void finishActivity() {
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    /**
     * Each callback below first runs the framework behaviour, then reports the event to the
     * analytics helper so page visibility is tracked.
     */
    @Override
    @SensorsDataInstrumented
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden);
    }

    @Override
    @SensorsDataInstrumented
    public void onPause() {
        super.onPause();
        FragmentTrackHelper.trackFragmentPause(this);
    }

    @Override
    @SensorsDataInstrumented
    public void onResume() {
        super.onResume();
        FragmentTrackHelper.trackFragmentResume(this);
    }

    @Override
    @SensorsDataInstrumented
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    @Override
    @SensorsDataInstrumented
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }
}
