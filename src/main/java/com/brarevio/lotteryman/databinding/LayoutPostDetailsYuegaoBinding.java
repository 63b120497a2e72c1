/*
 * Declares the binding type for layout_post_details_yuegao, which carries one bindable url string.
 * Its static inflate and bind methods turn a LayoutInflater or an existing view into a binding,
 * using the default component from DataBindingUtil when the caller gives none. Subclasses supply
 * setUrl and decide how the url reaches the views.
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

public abstract class LayoutPostDetailsYuegaoBinding extends ViewDataBinding {
    /**
     * The getter returns this field, while writing and rebinding are left to the subclass's
     * setUrl.
     */
    @Bindable
    protected String mUrl;


    protected LayoutPostDetailsYuegaoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    @Nullable
    public String getUrl() {
        return mUrl;
    }

    /**
     * Implementations store the value and schedule a rebind.
     */
    public abstract void setUrl(@Nullable java.lang.String Url);

    @NonNull
    public static LayoutPostDetailsYuegaoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // This three-argument form fills in the default component and passes attachToRoot through
        // unchanged.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LayoutPostDetailsYuegaoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates R.layout.layout_post_details_yuegao and returns the binding
        // created for it.
        return ViewDataBinding.<LayoutPostDetailsYuegaoBinding>inflateInternal(inflater, R.layout.layout_post_details_yuegao, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static LayoutPostDetailsYuegaoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LayoutPostDetailsYuegaoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // There is no parent here and the view is not attached, so the caller must add the root
        // view itself.
        return ViewDataBinding.<LayoutPostDetailsYuegaoBinding>inflateInternal(inflater, R.layout.layout_post_details_yuegao, null, false, bindingComponent);
    }
    public static LayoutPostDetailsYuegaoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutPostDetailsYuegaoBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast relies on the layout id given here matching this binding type.
        return (LayoutPostDetailsYuegaoBinding)bind(bindingComponent, view, R.layout.layout_post_details_yuegao);
    }
}
