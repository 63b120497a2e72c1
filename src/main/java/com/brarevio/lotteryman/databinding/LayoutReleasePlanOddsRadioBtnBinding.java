package com.brarevio.lotteryman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brarevio.lottery.fragment.ReleasePlanFragment;
import com.brarevio.lottery.model.JcDataItem;
import com.brarevio.lottery.model.JcDataSpItem;
import com.brarevio.lotteryman.R;

/**
 * Binding for R.layout.layout_release_plan_odds_radio_btn. It holds five nullable variables. The
 * setters are implemented in the subclass, where each one stores the value, marks it dirty and
 * schedules a rebind. Change these fields only through the setters, because assigning a field
 * directly does not refresh the view.
 */
public abstract class LayoutReleasePlanOddsRadioBtnBinding extends ViewDataBinding {
  /**
   * Read as a float at bind time. Blank text counts as "0.0"; any other text must parse as a
   * number.
   */
  @Bindable
  protected String mOdds;

  @Bindable
  protected String mOddsName;

  @Bindable
  protected JcDataSpItem mModel;

  /**
   * A null value counts as selectable when the clickable state is worked out.
   */
  @Bindable
  protected JcDataItem mModel2;

  @Bindable
  protected ReleasePlanFragment.ReleasePlanAdapter mAdapter;

  /**
   * _localFieldCount is how many observable fields this binding watches. The concrete subclass
   * passes 0.
   */
  protected LayoutReleasePlanOddsRadioBtnBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Get the odds item.
   *
   * @return The odds item or {@code null}.
   */
  @Nullable
  public String getOdds() {
    return mOdds;
  }

  public abstract void setOdds(@Nullable String odds);

  /**
   * Get the odds name item.
   *
   * @return The odds name item or {@code null}.
   */
  @Nullable
  public String getOddsName() {
    return mOddsName;
  }

  public abstract void setOddsName(@Nullable String oddsName);

  /**
   * Get the model item.
   *
   * @return The model item or {@code null}.
   */
  @Nullable
  public JcDataSpItem getModel() {
    return mModel;
  }

  public abstract void setModel(@Nullable JcDataSpItem model);

  /**
   * Get the model2 item.
   *
   * @return The model2 item or {@code null}.
   */
  @Nullable
  public JcDataItem getModel2() {
    return mModel2;
  }

  public abstract void setModel2(@Nullable JcDataItem model2);

  /**
   * Get the adapter item.
   *
   * @return The adapter item or {@code null}.
   */
  @Nullable
  public ReleasePlanFragment.ReleasePlanAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setAdapter(@Nullable ReleasePlanFragment.ReleasePlanAdapter adapter);

  /**
   * Inflates the layout using the default DataBindingComponent.
   *
   * @param inflater The LayoutInflater used to inflate the view.
   * @param root The view group to attach the inflated view to, or {@code null} if no root view is preferred.
   * @param attachToRoot If true, attach the inflated view hierarchy to the root.
   * @return The inflated binding.
   */
  @NonNull
  public static LayoutReleasePlanOddsRadioBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Looks up the default component at call time, so the most recent
    // DataBindingUtil.setDefaultComponent value applies.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object. Unless a specific
   * component is needed, the regular {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   * variant should be used.
   *
   * @param inflater The LayoutInflater used to inflate the view.
   * @param root The view group to attach the inflated view to, or {@code null} if no root view is preferred.
   * @param attachToRoot If true, attach the inflated view hierarchy to the root.
   * @param component The DataBindingComponent to use in binding the inflated layout.
   * @return The inflated binding.
   */
  @Deprecated
  @NonNull
  public static LayoutReleasePlanOddsRadioBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params, and the returned root view is
    // not yet added to it.
    return ViewDataBinding.<LayoutReleasePlanOddsRadioBtnBinding>inflateInternal(inflater, R.layout.layout_release_plan_odds_radio_btn, root, attachToRoot, component);
  }

  /**
   * Inflates the layout without a parent, using the default DataBindingComponent.
   *
   * @param inflater The LayoutInflater used to inflate the view.
   * @return The inflated binding.
   */
  @NonNull
  public static LayoutReleasePlanOddsRadioBtnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object. Unless a specific
   * component is needed, the regular {@link #inflate(LayoutInflater)} variant should be used.
   *
   * @param inflater The LayoutInflater used to inflate the view.
   * @param component The DataBindingComponent to use in binding the inflated layout.
   * @return The inflated binding.
   */
  @Deprecated
  @NonNull
  public static LayoutReleasePlanOddsRadioBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root gets no parent layout params until it is added to a
    // ViewGroup.
    return ViewDataBinding.<LayoutReleasePlanOddsRadioBtnBinding>inflateInternal(inflater, R.layout.layout_release_plan_odds_radio_btn, null, false, component);
  }

  /**
   * Binds an already inflated view, using the default DataBindingComponent.
   *
   * @param view The root View of the inflated binding.
   * @return The binding or {@code null}.
   */
  public static LayoutReleasePlanOddsRadioBtnBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object. Unless a specific
   * component is needed, the regular {@link #bind(View)} variant should be used.
   *
   * @param view The root View of the inflated binding.
   * @param component The DataBindingComponent to use in binding the inflated layout.
   * @return The binding or {@code null}.
   */
  @Deprecated
  public static LayoutReleasePlanOddsRadioBtnBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of an inflated layout_release_plan_odds_radio_btn for this cast to
    // hold.
    return (LayoutReleasePlanOddsRadioBtnBinding)bind(component, view, R.layout.layout_release_plan_odds_radio_btn);
  }
}
