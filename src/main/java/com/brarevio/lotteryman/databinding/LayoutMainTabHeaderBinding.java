/*
 * Declares the binding for layout_main_tab_header: a ViewPager and a PageIndicatorView, plus one
 * bindable MidRecommendModel. The static inflate and bind overloads resolve that layout resource
 * and return the concrete subclass cast to this type. Callers reach the pager and the indicator
 * directly through the public fields and hand a model to setModel. getModel returns whatever
 * setModel last stored, or null before any call.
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
import androidx.viewpager.widget.ViewPager;

import com.brarevio.lottery.model.MidRecommendModel;
import com.brarevio.lotteryman.R;
import com.rd.PageIndicatorView;

public abstract class LayoutMainTabHeaderBinding extends ViewDataBinding {
    @NonNull
    public final PageIndicatorView pageIndicatorView;
    /**
     * Written by the subclass's setModel and returned unchanged by getModel.
     */
    @Bindable
    protected MidRecommendModel mModel;
    @NonNull
    public final ViewPager viewPagerHotMaster;

    /**
     * The parameters take the indicator first and the pager second. The subclass passes slots 2
     * and 1 of its view array in that order, so swapping either side puts the wrong view in each
     * field.
     */
    protected LayoutMainTabHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, PageIndicatorView pageIndicatorView, ViewPager viewPagerHotMaster) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pageIndicatorView = pageIndicatorView;
        this.viewPagerHotMaster = viewPagerHotMaster;
    }

    public abstract void setModel(@Nullable MidRecommendModel midRecommendModel);

    @Nullable
    public MidRecommendModel getModel() {
        return this.mModel;
    }

    @NonNull
    public static LayoutMainTabHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutMainTabHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        LayoutMainTabHeaderBinding layoutMainTabHeaderBinding = (LayoutMainTabHeaderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_main_tab_header, root, attachToRoot, bindingComponent);
        return layoutMainTabHeaderBinding;
    }

    @NonNull
    public static LayoutMainTabHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutMainTabHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        LayoutMainTabHeaderBinding layoutMainTabHeaderBinding = (LayoutMainTabHeaderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_main_tab_header, (ViewGroup) null, false, bindingComponent);
        return layoutMainTabHeaderBinding;
    }

    public static LayoutMainTabHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutMainTabHeaderBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        LayoutMainTabHeaderBinding layoutMainTabHeaderBinding = (LayoutMainTabHeaderBinding) bind(bindingComponent, view, R.layout.layout_main_tab_header);
        return layoutMainTabHeaderBinding;
    }
}
