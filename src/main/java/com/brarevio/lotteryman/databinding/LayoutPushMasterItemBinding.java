/*
 * Abstract binding for the layout_push_master_item layout: it holds the views that carry ids (a
 * SwitchButton, a circular avatar image and the RelativeLayout rv3) and a FavlistModel variable,
 * while a subclass supplies setModel and fills the views from the model. Callers get an instance
 * through the inflate overloads, which inflate that layout, or through bind, which wraps a view
 * already inflated from it. The overloads without a component argument pass the default component
 * from DataBindingUtil.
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

import com.brarevio.lottery.model.FavlistModel;
import com.brarevio.lotteryman.R;
import com.suke.widget.SwitchButton;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class LayoutPushMasterItemBinding extends ViewDataBinding {
    @NonNull
    public final SwitchButton btnAlt;
    @NonNull
    public final CircleImageView ivAvatar;
    @NonNull
    public final RelativeLayout rv3;
    /**
     * Set through setModel and read back by getModel; it stays null until setModel is first
     * called.
     */
    @Bindable
    protected FavlistModel mModel;

    /**
     * Receives views that the subclass has already located and stores them in final fields;
     * _localFieldCount goes to ViewDataBinding unchanged.
     */
    protected LayoutPushMasterItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            SwitchButton btnAlt, CircleImageView ivAvatar, RelativeLayout rv3) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAlt = btnAlt;
        this.ivAvatar = ivAvatar;
        this.rv3 = rv3;
    }

    public abstract void setModel(@Nullable com.brarevio.lottery.model.FavlistModel model);

    @Nullable
    public FavlistModel getModel() {
        return mModel;
    }

    /**
     * With attachToRoot true the inflated row is added to root; if root is null there is nothing
     * to attach it to.
     */
    @NonNull
    public static LayoutPushMasterItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutPushMasterItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LayoutPushMasterItemBinding>inflateInternal(inflater, R.layout.layout_push_master_item, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutPushMasterItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutPushMasterItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the layout is inflated detached from any ViewGroup.
        return ViewDataBinding.<LayoutPushMasterItemBinding>inflateInternal(inflater, R.layout.layout_push_master_item, null, false, component);
    }

    public static LayoutPushMasterItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutPushMasterItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind result for this layout id is cast to this type, so view must be the root
        // of a layout_push_master_item layout.
        return (LayoutPushMasterItemBinding)bind(component, view, com.brarevio.lotteryman.R.layout.layout_push_master_item);
    }
}
