/*
 * Declares the binding for the two-slot image banner layout. It holds two ImageView handles and
 * two nullable URL strings that a subclass stores and pushes into those views. Callers get an
 * instance through inflate or bind, both of which resolve layout_main_tab_ad_banner_pos5_6 through
 * ViewDataBinding and cast the result to this type. They then set the URLs with setUrl5 and
 * setUrl6. The getters only read the protected fields, so a URL reads back as soon as a setter has
 * stored it, even before the views are rebound.
 */
package com.brarevio.lotteryman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brarevio.lotteryman.R;

public abstract class LayoutMainTabAdBannerPos56Binding extends ViewDataBinding {
    @NonNull
    public final ImageView ivPos5;
    @NonNull
    public final ImageView ivPos6;
    /**
     * Holds the value last passed to setUrl5 and is read when bindings run; it stays null until a
     * setter is called.
     */
    @Bindable
    protected String mUrl5;
    @Bindable
    protected String mUrl6;

    /**
     * Only stores the view handles, which the subclass has already located. The field count goes
     * to the base class unchanged.
     */
    protected LayoutMainTabAdBannerPos56Binding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivPos5, ImageView ivPos6) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivPos5 = ivPos5;
        this.ivPos6 = ivPos6;
    }

    public abstract void setUrl5(@Nullable String string);

    @Nullable
    public String getUrl5() {
        return this.mUrl5;
    }

    public abstract void setUrl6(@Nullable String string);

    @Nullable
    public String getUrl6() {
        return this.mUrl6;
    }

    @NonNull
    public static LayoutMainTabAdBannerPos56Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutMainTabAdBannerPos56Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        LayoutMainTabAdBannerPos56Binding layoutMainTabAdBannerPos56Binding = (LayoutMainTabAdBannerPos56Binding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_main_tab_ad_banner_pos5_6, root, attachToRoot, bindingComponent);
        return layoutMainTabAdBannerPos56Binding;
    }

    @NonNull
    public static LayoutMainTabAdBannerPos56Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutMainTabAdBannerPos56Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes a null parent and false, so the returned root view is detached and the caller
        // must add it to a container.
        LayoutMainTabAdBannerPos56Binding layoutMainTabAdBannerPos56Binding = (LayoutMainTabAdBannerPos56Binding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_main_tab_ad_banner_pos5_6, (ViewGroup) null, false, bindingComponent);
        return layoutMainTabAdBannerPos56Binding;
    }

    public static LayoutMainTabAdBannerPos56Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutMainTabAdBannerPos56Binding bind(@NonNull View view, @Nullable Object bindingComponent) {
        LayoutMainTabAdBannerPos56Binding layoutMainTabAdBannerPos56Binding = (LayoutMainTabAdBannerPos56Binding) bind(bindingComponent, view, R.layout.layout_main_tab_ad_banner_pos5_6);
        return layoutMainTabAdBannerPos56Binding;
    }
}
