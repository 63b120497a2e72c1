/*
 * Declares the binding for layout_main_title_header_2, a titled header with a background frame, a
 * title TextView, a "more" TextView and one bindable MainTitleModel. The inflate and bind
 * overloads resolve that layout and cast the resulting binding to this type. setModel is left to
 * the subclass, which drives the title text and the visibility of tvMore from the model. getModel
 * only reads back the last stored model.
 */
package com.brarevio.lotteryman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brarevio.lottery.model.MainTitleModel;
import com.brarevio.lotteryman.R;

public abstract class LayoutMainTitleHeader2Binding extends ViewDataBinding {
    @NonNull
    public final FrameLayout frBg;
    @NonNull
    public final TextView tvMore;
    @NonNull
    public final TextView tvTitle;
    /**
     * Null until setModel runs; the subclass treats a null model as no title and a hidden tvMore.
     */
    @Bindable
    protected MainTitleModel mModel;

    /**
     * Fields are assigned in the parameter order frame, more, title. The subclass supplies slots
     * 3, 2 and 1 in that order, so changing one order without the other swaps the views.
     */
    protected LayoutMainTitleHeader2Binding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout frBg, TextView tvMore, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frBg = frBg;
        this.tvMore = tvMore;
        this.tvTitle = tvTitle;
    }

    public abstract void setModel(@Nullable MainTitleModel mainTitleModel);

    @Nullable
    public MainTitleModel getModel() {
        return this.mModel;
    }

    @NonNull
    public static LayoutMainTitleHeader2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutMainTitleHeader2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        LayoutMainTitleHeader2Binding layoutMainTitleHeader2Binding = (LayoutMainTitleHeader2Binding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_main_title_header_2, root, attachToRoot, bindingComponent);
        return layoutMainTitleHeader2Binding;
    }

    @NonNull
    public static LayoutMainTitleHeader2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutMainTitleHeader2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Returns a detached root, since there is no parent and attachToRoot is false.
        LayoutMainTitleHeader2Binding layoutMainTitleHeader2Binding = (LayoutMainTitleHeader2Binding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_main_title_header_2, (ViewGroup) null, false, bindingComponent);
        return layoutMainTitleHeader2Binding;
    }

    public static LayoutMainTitleHeader2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutMainTitleHeader2Binding bind(@NonNull View view, @Nullable Object bindingComponent) {
        LayoutMainTitleHeader2Binding layoutMainTitleHeader2Binding = (LayoutMainTitleHeader2Binding) bind(bindingComponent, view, R.layout.layout_main_title_header_2);
        return layoutMainTitleHeader2Binding;
    }
}
