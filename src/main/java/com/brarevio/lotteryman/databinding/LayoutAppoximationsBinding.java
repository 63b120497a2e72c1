/*
 * Declares the typed view handles and the model slot for the approximations layout, along with
 * static factories that inflate or bind that layout. Each overload without a component forwards to
 * its deprecated sibling with DataBindingUtil's default component. That sibling calls into
 * ViewDataBinding with this layout's resource id. The concrete subclass built there fills the
 * final fields and implements setModel, so callers only ever hold this abstract type.
 */
package com.brarevio.lotteryman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brarevio.lottery.model.YuegaoModel;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class LayoutAppoximationsBinding extends ViewDataBinding {
    @NonNull
    public final CircleImageView ivAvatar;
    @NonNull
    public final LayoutTopPredictionsContentBinding layoutContent;
    @NonNull
    public final RelativeLayout rlHeader;
    @NonNull
    public final TextView tvName;
    /**
     * Written only by the subclass's setModel; getModel returns whatever was last set, and null
     * before any call.
     */
    @Bindable
    protected YuegaoModel mModel;

    protected LayoutAppoximationsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CircleImageView ivAvatar, LayoutTopPredictionsContentBinding layoutContent,
        RelativeLayout rlHeader, TextView tvName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAvatar = ivAvatar;
        this.layoutContent = layoutContent;
        // Registering this binding as the container of the included one routes the child's rebind
        // requests through the parent.
        setContainedBinding(this.layoutContent);
        this.rlHeader = rlHeader;
        this.tvName = tvName;
    }

    public abstract void setModel(@Nullable YuegaoModel model);

    @Nullable
    public YuegaoModel getModel() {
        return mModel;
    }

    @NonNull
    public static LayoutAppoximationsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is false, root only supplies layout parameters and the inflated view
        // is returned detached.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LayoutAppoximationsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LayoutAppoximationsBinding>inflateInternal(inflater, com.brarevio.lotteryman.R.layout.layout_appoximations, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutAppoximationsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LayoutAppoximationsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null parent with false creates the view detached and without parent layout parameters.
        return ViewDataBinding.<LayoutAppoximationsBinding>inflateInternal(inflater, com.brarevio.lotteryman.R.layout.layout_appoximations, null, false, component);
    }

    public static LayoutAppoximationsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutAppoximationsBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps an already inflated view; the cast holds only when the view came from
        // layout_appoximations.
        return (LayoutAppoximationsBinding)bind(component, view, com.brarevio.lotteryman.R.layout.layout_appoximations);
    }
}
