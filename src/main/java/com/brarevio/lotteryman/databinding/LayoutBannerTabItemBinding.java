/*
 * Declares the avatar and title view handles plus the model slot for a banner tab item layout,
 * with static factories that inflate or bind layout_banner_tab_item. The overloads without a
 * component forward to their deprecated twins using DataBindingUtil's default component. The
 * concrete subclass created through ViewDataBinding assigns the views and implements setModel.
 */
package com.brarevio.lotteryman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brarevio.lottery.model.BannerTab;

public abstract class LayoutBannerTabItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivAvatar;
    @NonNull
    public final TextView tvTitle;
    /**
     * Holds the last value given to setModel; it stays null until the first call.
     */
    @Bindable
    protected BannerTab mModel;

    protected LayoutBannerTabItemBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ImageView ivAvatar, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAvatar = ivAvatar;
        this.tvTitle = tvTitle;
    }

    /**
     * Implementations store the model and request a rebind; null is accepted.
     */
    public abstract void setModel(@Nullable BannerTab model);

    @Nullable
    public BannerTab getModel() {
        return mModel;
    }

    @NonNull
    public static LayoutBannerTabItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is false, root only supplies layout parameters and the inflated view
        // is returned detached.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LayoutBannerTabItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LayoutBannerTabItemBinding>inflateInternal(inflater, com.brarevio.lotteryman.R.layout.layout_banner_tab_item, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutBannerTabItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LayoutBannerTabItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null parent with false creates the view detached and without parent layout parameters.
        return ViewDataBinding.<LayoutBannerTabItemBinding>inflateInternal(inflater, com.brarevio.lotteryman.R.layout.layout_banner_tab_item, null, false, component);
    }

    public static LayoutBannerTabItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutBannerTabItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps an already inflated view; the cast holds only when the view came from
        // layout_banner_tab_item.
        return (LayoutBannerTabItemBinding)bind(component, view, com.brarevio.lotteryman.R.layout.layout_banner_tab_item);
    }
}
