/*
 * Gives typed access to the layout_discount_package_title_header view tree and its one bindable
 * value, a MainTitleModel. The inflate overloads build the views from that layout, with or without
 * a parent. bind wraps a view already inflated from it. The overloads without a component argument
 * forward the default binding component. The subclass implements setModel, which stores the model
 * and schedules the title text to refresh.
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

import com.brarevio.lottery.model.MainTitleModel;
import com.brarevio.lotteryman.R;

public abstract class LayoutDiscountPackageTitleHeaderBinding extends ViewDataBinding {

    /**
     * Model whose title the header shows. It may be null, in which case the subclass writes a null
     * title.
     */
    @Bindable
    protected MainTitleModel mModel;

    protected LayoutDiscountPackageTitleHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Must go through the subclass so the change is recorded as dirty and the title view is
     * refreshed.
     */
    public abstract void setModel(@Nullable MainTitleModel Model);

    @Nullable
    public MainTitleModel getModel() {
        return mModel;
    }

    @NonNull
    public static LayoutDiscountPackageTitleHeaderBinding inflate(@NonNull LayoutInflater inflater,
                                                                  @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LayoutDiscountPackageTitleHeaderBinding inflate(@NonNull LayoutInflater inflater,
                                                                  @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the new views are added under root right away.
        return ViewDataBinding.<LayoutDiscountPackageTitleHeaderBinding>inflateInternal(inflater, R.layout.layout_discount_package_title_header, root, attachToRoot, component);
    }
    @NonNull
    public static LayoutDiscountPackageTitleHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LayoutDiscountPackageTitleHeaderBinding inflate(@NonNull LayoutInflater inflater,
                                                                  @Nullable Object component) {
        // No parent is given, so the returned root is detached and the caller must add it to a
        // hierarchy.
        return ViewDataBinding.<LayoutDiscountPackageTitleHeaderBinding>inflateInternal(inflater, R.layout.layout_discount_package_title_header, null, false, component);
    }
    public static LayoutDiscountPackageTitleHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutDiscountPackageTitleHeaderBinding bind(@NonNull View view, @Nullable Object component) {
        // view must have been inflated from layout_discount_package_title_header for this cast to
        // hold.
        return (LayoutDiscountPackageTitleHeaderBinding)bind(component, view, R.layout.layout_discount_package_title_header);
    }
}
