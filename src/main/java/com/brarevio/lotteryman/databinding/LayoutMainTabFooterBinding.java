/*
 * Declares the binding for layout_main_tab_footer. It exposes one TextView handle, tvMore, and no
 * bindable variables. Every inflate and bind overload ends in ViewDataBinding's layout helpers,
 * with either the default component or one the caller supplies, and casts the result to this type.
 * The object actually returned is the concrete subclass that the framework maps to this layout.
 */
package com.brarevio.lotteryman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brarevio.lotteryman.R;

public abstract class LayoutMainTabFooterBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvMore;

    /**
     * Only stores the view handle; the subclass locates tvMore before calling this.
     */
    protected LayoutMainTabFooterBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvMore) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvMore = tvMore;
    }

    @NonNull
    public static LayoutMainTabFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutMainTabFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        LayoutMainTabFooterBinding layoutMainTabFooterBinding = (LayoutMainTabFooterBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_main_tab_footer, root, attachToRoot, bindingComponent);
        return layoutMainTabFooterBinding;
    }

    @NonNull
    public static LayoutMainTabFooterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutMainTabFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates without a parent, so the caller must add the returned root to a container
        // itself.
        LayoutMainTabFooterBinding layoutMainTabFooterBinding = (LayoutMainTabFooterBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_main_tab_footer, (ViewGroup) null, false, bindingComponent);
        return layoutMainTabFooterBinding;
    }

    public static LayoutMainTabFooterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutMainTabFooterBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Casts whatever binding the framework associates with the view, so the view is expected
        // to be the root of layout_main_tab_footer.
        LayoutMainTabFooterBinding layoutMainTabFooterBinding = (LayoutMainTabFooterBinding) bind(bindingComponent, view, R.layout.layout_main_tab_footer);
        return layoutMainTabFooterBinding;
    }
}
