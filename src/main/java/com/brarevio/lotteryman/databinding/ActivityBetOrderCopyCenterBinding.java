/*
 * Abstract data-binding base for the activity_bet_order_copy_center layout, whose only exposed
 * view is a BGARefreshLayout. Callers get an instance from the static inflate or bind overloads.
 * Those without a component forward DataBindingUtil.getDefaultComponent() to the deprecated ones,
 * which call the ViewDataBinding helpers with R.layout.activity_bet_order_copy_center. The
 * generated subclass supplies the refresh layout through the protected constructor.
 */
package com.brarevio.lotteryman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.brarevio.lotteryman.R;

public abstract class ActivityBetOrderCopyCenterBinding extends ViewDataBinding {
    @NonNull
    public final BGARefreshLayout refreshLayout;

    protected ActivityBetOrderCopyCenterBinding(Object _bindingComponent, View _root,
        int _localFieldCount, BGARefreshLayout refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.refreshLayout = refreshLayout;
    }

    @NonNull
    public static ActivityBetOrderCopyCenterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityBetOrderCopyCenterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root is used only for layout parameters; with true, the
        // inflated tree is added to it.
        return ViewDataBinding.<ActivityBetOrderCopyCenterBinding>inflateInternal(inflater, R.layout.activity_bet_order_copy_center, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityBetOrderCopyCenterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityBetOrderCopyCenterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the returned root is detached.
        return ViewDataBinding.<ActivityBetOrderCopyCenterBinding>inflateInternal(inflater, R.layout.activity_bet_order_copy_center, null, false, component);
    }

    public static ActivityBetOrderCopyCenterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityBetOrderCopyCenterBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Narrows the library's ViewDataBinding result to this type.
        return (ActivityBetOrderCopyCenterBinding)bind(component, view, R.layout.activity_bet_order_copy_center);
    }
}
