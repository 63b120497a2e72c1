/*
 * Abstract binding for layout_rec_master_item: it exposes the avatar image and the nickname and
 * remark TextViews and holds a NewsBriefModel, which a subclass's setModel uses to fill those
 * views. Instances come from the inflate overloads, which inflate that layout, or from bind, which
 * wraps a view already inflated from it. The overloads without a component use DataBindingUtil's
 * default one.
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

import com.brarevio.lottery.model.NewsBriefModel;
import com.brarevio.lotteryman.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class LayoutRecMasterItemBinding extends ViewDataBinding {
    @NonNull
    public final CircleImageView ivAvatar;
    @NonNull
    public final TextView tvNickName;
    @NonNull
    public final TextView tvRemark;
    /**
     * getModel returns whatever the last setModel stored, or null before any call.
     */
    @Bindable
    protected NewsBriefModel mModel;

    /**
     * Keeps the views found by the subclass in final public fields, so callers can reach them
     * directly.
     */
    protected LayoutRecMasterItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CircleImageView ivAvatar, TextView tvNickName, TextView tvRemark) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAvatar = ivAvatar;
        this.tvNickName = tvNickName;
        this.tvRemark = tvRemark;
    }

    public abstract void setModel(@Nullable com.brarevio.lottery.model.NewsBriefModel model);

    @Nullable
    public NewsBriefModel getModel() {
        return mModel;
    }

    @NonNull
    public static LayoutRecMasterItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutRecMasterItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LayoutRecMasterItemBinding>inflateInternal(inflater, R.layout.layout_rec_master_item, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutRecMasterItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the returned root view is detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutRecMasterItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<LayoutRecMasterItemBinding>inflateInternal(inflater, R.layout.layout_rec_master_item, null, false, component);
    }

    public static LayoutRecMasterItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutRecMasterItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the base bind result for this layout id; view should be the root of a
        // layout_rec_master_item layout.
        return (LayoutRecMasterItemBinding)bind(component, view, com.brarevio.lotteryman.R.layout.layout_rec_master_item);
    }
}
