/*
 * Declares the view handles and the model slot for the appoximations content layout: a container,
 * a selling-point line and a title. The overloads without a component pass DataBindingUtil's
 * default component to their deprecated twins. Those twins inflate or bind
 * layout_appoximations_content through ViewDataBinding. The subclass created there assigns the
 * views and implements setModel, which makes getModel return the new value.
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

import com.brarevio.lottery.model.NewsBriefModel;

public abstract class LayoutAppoximationsContentBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout rlContent;
    @NonNull
    public final TextView tvSellingPoint;
    @NonNull
    public final TextView tvTitle;
    /**
     * Holds the last value given to setModel; it stays null until the first call.
     */
    @Bindable
    protected NewsBriefModel mModel;

    protected LayoutAppoximationsContentBinding(Object _bindingComponent, View _root,
        int _localFieldCount, RelativeLayout rlContent, TextView tvSellingPoint, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rlContent = rlContent;
        this.tvSellingPoint = tvSellingPoint;
        this.tvTitle = tvTitle;
    }

    /**
     * Implementations store the model and request a rebind; null is accepted.
     */
    public abstract void setModel(@Nullable NewsBriefModel model);

    @Nullable
    public NewsBriefModel getModel() {
        return mModel;
    }

    @NonNull
    public static LayoutAppoximationsContentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is false, root only supplies layout parameters and the inflated view
        // is returned detached.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LayoutAppoximationsContentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LayoutAppoximationsContentBinding>inflateInternal(inflater, com.brarevio.lotteryman.R.layout.layout_appoximations_content, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutAppoximationsContentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LayoutAppoximationsContentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null parent with false creates the view detached and without parent layout parameters.
        return ViewDataBinding.<LayoutAppoximationsContentBinding>inflateInternal(inflater, com.brarevio.lotteryman.R.layout.layout_appoximations_content, null, false, component);
    }

    public static LayoutAppoximationsContentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutAppoximationsContentBinding bind(@NonNull View view,
        @Nullable Object component) {
        // Wraps an already inflated view; the cast holds only when the view came from
        // layout_appoximations_content.
        return (LayoutAppoximationsContentBinding)bind(component, view, com.brarevio.lotteryman.R.layout.layout_appoximations_content);
    }
}
