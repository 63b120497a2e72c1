/*
 * Abstract binding for layout_push_on_off_item: it exposes the SwitchButton btnSb and the
 * RelativeLayout rv5 and holds one String variable, itemName, whose setter a subclass implements
 * to put the text into the row. The inflate overloads inflate that layout and the bind overloads
 * wrap an existing view of it, with the component-less forms passing DataBindingUtil's default
 * component.
 */
package com.brarevio.lotteryman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brarevio.lotteryman.R;
import com.suke.widget.SwitchButton;

public abstract class LayoutPushOnOffItemBinding extends ViewDataBinding {
    @NonNull
    public final SwitchButton btnSb;
    @NonNull
    public final RelativeLayout rv5;
    /**
     * Label text for the row; it is null until setItemName is called, and getItemName returns it
     * as stored.
     */
    @Bindable
    protected String mItemName;

    /**
     * Stores the views the subclass has already located; the fields are final, so they cannot be
     * swapped after construction.
     */
    protected LayoutPushOnOffItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            SwitchButton btnSb, RelativeLayout rv5) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSb = btnSb;
        this.rv5 = rv5;
    }

    public abstract void setItemName(@Nullable java.lang.String itemName);

    @Nullable
    public String getItemName() {
        return mItemName;
    }

    @NonNull
    public static LayoutPushOnOffItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutPushOnOffItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // Hands this layout's id to ViewDataBinding.inflateInternal, which inflates the layout and
        // returns its binding as this type.
        return ViewDataBinding.<LayoutPushOnOffItemBinding>inflateInternal(inflater, R.layout.layout_push_on_off_item, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutPushOnOffItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutPushOnOffItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<LayoutPushOnOffItemBinding>inflateInternal(inflater, R.layout.layout_push_on_off_item, null, false, component);
    }

    public static LayoutPushOnOffItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutPushOnOffItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when view is the root of a layout_push_on_off_item layout.
        return (LayoutPushOnOffItemBinding)bind(component, view, com.brarevio.lotteryman.R.layout.layout_push_on_off_item);
    }
}
