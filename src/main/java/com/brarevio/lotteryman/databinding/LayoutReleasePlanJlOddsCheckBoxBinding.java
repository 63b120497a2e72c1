/*
 * Declares the binding type for the odds check-box layout. It holds four bindable variables: odds
 * and oddsName strings, a JcDataItem model and a ReleasePlanAdapter. Each variable has a getter
 * here and a setter left to the implementing subclass. The static inflate and bind methods all
 * resolve to the layout resource layout_release_plan_jl_odds_check_box. The overloads without a
 * component supply DataBindingUtil.getDefaultComponent(), so callers normally use those.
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

@SuppressWarnings("deprecation")
public abstract class LayoutReleasePlanJlOddsCheckBoxBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected String mOdds;
    @Bindable
    protected String mOddsName;
    @Bindable
    protected com.brarevio.lottery.model.JcDataItem mModel;
    @Bindable
    protected com.brarevio.lottery.fragment.ReleasePlanFragment.ReleasePlanAdapter mAdapter;

    /**
     * No view references are taken because the only bound view in this layout is its root, which
     * the implementation keeps for itself.
     */
    protected LayoutReleasePlanJlOddsCheckBoxBinding(Object _bindingComponent, View _root, int _localFieldCount
         ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    /**
     * Each abstract setter is implemented to store the value, mark a dirty bit and request a
     * rebind. The getters only return the last stored value, which may be null.
     */
    public abstract void setOdds(@Nullable java.lang.String Odds);
    @Nullable
    public java.lang.String getOdds() {
        return mOdds;
    }
    public abstract void setOddsName(@Nullable java.lang.String OddsName);
    @Nullable
    public java.lang.String getOddsName() {
        return mOddsName;
    }
    public abstract void setModel(@Nullable com.brarevio.lottery.model.JcDataItem Model);
    @Nullable
    public com.brarevio.lottery.model.JcDataItem getModel() {
        return mModel;
    }
    public abstract void setAdapter(@Nullable com.brarevio.lottery.fragment.ReleasePlanFragment.ReleasePlanAdapter Adapter);
    @Nullable
    public com.brarevio.lottery.fragment.ReleasePlanFragment.ReleasePlanAdapter getAdapter() {
        return mAdapter;
    }

  @NonNull
  public static LayoutReleasePlanJlOddsCheckBoxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component on to the four-argument overload, which inflates through
    // inflateInternal with this layout's resource id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static LayoutReleasePlanJlOddsCheckBoxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the view is returned
    // unattached.
    return ViewDataBinding.<LayoutReleasePlanJlOddsCheckBoxBinding>inflateInternal(inflater, com.brarevio.lotteryman.R.layout.layout_release_plan_jl_odds_check_box, root, attachToRoot, component);
  }
  @NonNull
  public static LayoutReleasePlanJlOddsCheckBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static LayoutReleasePlanJlOddsCheckBoxBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy.
    return ViewDataBinding.<LayoutReleasePlanJlOddsCheckBoxBinding>inflateInternal(inflater, com.brarevio.lotteryman.R.layout.layout_release_plan_jl_odds_check_box, null, false, component);
  }
  public static LayoutReleasePlanJlOddsCheckBoxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static LayoutReleasePlanJlOddsCheckBoxBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that is already inflated instead of inflating a new one; the result is cast to
    // this binding type.
    return (LayoutReleasePlanJlOddsCheckBoxBinding)bind(component, view, com.brarevio.lotteryman.R.layout.layout_release_plan_jl_odds_check_box);
  }
}
