/*
 * Gives typed access to the layout_discount_package_tips view tree and its one bindable value, the
 * tips string. Callers get an instance from an inflate overload, which builds the views from that
 * layout, or from bind, which wraps views that already exist. Every path ends in ViewDataBinding's
 * inflateInternal or bind with the same layout id. The subclass supplies setTips, which stores the
 * value and schedules the views to refresh.
 */
package com.brarevio.lotteryman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brarevio.lotteryman.R;

/**
 * 提示框
 */
public abstract class LayoutDiscountPackageTipsBinding extends ViewDataBinding {
    /**
     * Current tips text, read by getTips and by the subclass when it refreshes the views; it may
     * be null.
     */
    @Bindable
    protected String mTips;

    protected LayoutDiscountPackageTipsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * The subclass stores the value, marks the binding dirty and requests a rebind. Assigning
     * mTips directly would leave the views unchanged.
     */
    public abstract void setTips(@Nullable String Tips);

    @Nullable
    public String getTips() {
        return mTips;
    }

    @NonNull
    public static LayoutDiscountPackageTipsBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards the application-wide default binding component, so callers without a custom
        // component can use this overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LayoutDiscountPackageTipsBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the inflated views are added under root. Otherwise root only
        // serves as the parent context and nothing is attached.
        return ViewDataBinding.<LayoutDiscountPackageTipsBinding>inflateInternal(inflater, R.layout.layout_discount_package_tips, root, attachToRoot, component);
    }
    @NonNull
    public static LayoutDiscountPackageTipsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LayoutDiscountPackageTipsBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable Object component) {
        // Inflates with no parent and no attaching, so the caller must add the returned root to a
        // hierarchy itself.
        return ViewDataBinding.<LayoutDiscountPackageTipsBinding>inflateInternal(inflater, R.layout.layout_discount_package_tips, null, false, component);
    }
    public static LayoutDiscountPackageTipsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutDiscountPackageTipsBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when view was inflated from layout_discount_package_tips, since bind
        // looks up the binding by that layout id.
        return (LayoutDiscountPackageTipsBinding)bind(component, view, R.layout.layout_discount_package_tips);
    }
}
