/*
 * Abstract binding for layout_release_plan_child_header: it exposes four TextViews (tvGameAway,
 * tvGameDate, tvGameHome, tvGameIssue) and holds two bindable variables, a JcDataItem model and an
 * isSoccer flag. Each variable has an abstract setter that a subclass implements and a plain
 * getter here. The inflate overloads inflate that layout and the bind overloads wrap an existing
 * view of it, with the component-less forms using DataBindingUtil's default component.
 */
package com.brarevio.lotteryman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brarevio.lottery.model.JcDataItem;
import com.brarevio.lotteryman.R;

public abstract class LayoutReleasePlanChildHeaderBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvGameAway;
    @NonNull
    public final TextView tvGameDate;
    @NonNull
    public final TextView tvGameHome;
    @NonNull
    public final TextView tvGameIssue;
    /**
     * Item shown in the header; it is null until setModel runs.
     */
    @Bindable
    protected JcDataItem mModel;
    /**
     * Because it is a primitive field, it reads false until setIsSoccer is called.
     */
    @Bindable
    protected boolean mIsSoccer;

    /**
     * Stores the four TextViews the subclass has already located; the fields are final and fixed
     * for the binding's life.
     */
    protected LayoutReleasePlanChildHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView tvGameAway, TextView tvGameDate, TextView tvGameHome, TextView tvGameIssue) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvGameAway = tvGameAway;
        this.tvGameDate = tvGameDate;
        this.tvGameHome = tvGameHome;
        this.tvGameIssue = tvGameIssue;
    }

    public abstract void setModel(@Nullable com.brarevio.lottery.model.JcDataItem model);

    @Nullable
    public JcDataItem getModel() {
        return mModel;
    }

    /**
     * Both setters are abstract, so the subclass decides how each value reaches the views.
     */
    public abstract void setIsSoccer(boolean isSoccer);

    public boolean getIsSoccer() {
        return mIsSoccer;
    }

    @NonNull
    public static LayoutReleasePlanChildHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // When attachToRoot is true the inflated header is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutReleasePlanChildHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LayoutReleasePlanChildHeaderBinding>inflateInternal(inflater, R.layout.layout_release_plan_child_header, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutReleasePlanChildHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutReleasePlanChildHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment.
        return ViewDataBinding.<LayoutReleasePlanChildHeaderBinding>inflateInternal(inflater, R.layout.layout_release_plan_child_header, null, false, component);
    }

    public static LayoutReleasePlanChildHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutReleasePlanChildHeaderBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast expects view to be the root of a layout_release_plan_child_header layout.
        return (LayoutReleasePlanChildHeaderBinding)bind(component, view, com.brarevio.lotteryman.R.layout.layout_release_plan_child_header);
    }
}
