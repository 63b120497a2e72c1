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

import com.brarevio.lottery.fragment.ReleasePlanFragment;
import com.brarevio.lottery.model.JcDataItem;
import com.brarevio.lottery.model.JcDataSpItem;
import com.brarevio.lotteryman.R;

/**
 * Binding for R.layout.layout_release_plan_sf_content_part. cbUp and cbDown are both instances of
 * the odds radio button layout, and tvConcede is a plain TextView.
 */
public abstract class LayoutReleasePlanSfContentPartBinding extends ViewDataBinding {
  @NonNull
  public final LayoutReleasePlanOddsRadioBtnBinding cbDown;

  @NonNull
  public final LayoutReleasePlanOddsRadioBtnBinding cbUp;

  @NonNull
  public final TextView tvConcede;

  /**
   * A nullable variable. No value is set until its setter or invalidateAll runs.
   */
  @Bindable
  protected JcDataSpItem mModel;

  /**
   * The name shown with the cbUp odds button. It may be null.
   */
  @Bindable
  protected String mUpOddsName;

  /**
   * The name shown with the cbDown odds button. It may be null.
   */
  @Bindable
  protected String mDownOddsName;

  @Bindable
  protected ReleasePlanFragment.ReleasePlanAdapter mAdapter;

  /**
   * A nullable variable of the same type the odds buttons use for their selectability check.
   */
  @Bindable
  protected JcDataItem mModel2;

  /**
   * _localFieldCount is how many observable fields this binding watches.
   */
  protected LayoutReleasePlanSfContentPartBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutReleasePlanOddsRadioBtnBinding cbDown,
      LayoutReleasePlanOddsRadioBtnBinding cbUp, TextView tvConcede) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbDown = cbDown;
    // Contained bindings route their rebind requests through this binding. tvConcede is a plain
    // view and is not registered.
    setContainedBinding(this.cbDown);
    this.cbUp = cbUp;
    setContainedBinding(this.cbUp);
    this.tvConcede = tvConcede;
  }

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
   * Get the upOddsName item.
   *
   * @return The upOddsName item or {@code null}.
   */
  @Nullable
  public String getUpOddsName() {
    return mUpOddsName;
  }

  public abstract void setUpOddsName(@Nullable String upOddsName);

  /**
   * Get the downOddsName item.
   *
   * @return The downOddsName item or {@code null}.
   */
  @Nullable
  public String getDownOddsName() {
    return mDownOddsName;
  }

  public abstract void setDownOddsName(@Nullable String downOddsName);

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
   * Inflates the layout using the default DataBindingComponent.
   *
   * @param inflater The LayoutInflater used to inflate the view.
   * @param root The view group to attach the inflated view to, or {@code null} if no root view is preferred.
   * @param attachToRoot If true, attach the inflated view hierarchy to the root.
   * @return The inflated binding.
   */
  @NonNull
  public static LayoutReleasePlanSfContentPartBinding inflate(@NonNull LayoutInflater inflater,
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
  public static LayoutReleasePlanSfContentPartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflating this layout also inflates and binds both odds-button includes. With attachToRoot
    // false, root only supplies layout params.
    return ViewDataBinding.<LayoutReleasePlanSfContentPartBinding>inflateInternal(inflater, R.layout.layout_release_plan_sf_content_part, root, attachToRoot, component);
  }

  /**
   * Inflates the layout without a parent, using the default DataBindingComponent.
   *
   * @param inflater The LayoutInflater used to inflate the view.
   * @return The inflated binding.
   */
  @NonNull
  public static LayoutReleasePlanSfContentPartBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static LayoutReleasePlanSfContentPartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root gets no parent layout params until it is added to a
    // ViewGroup.
    return ViewDataBinding.<LayoutReleasePlanSfContentPartBinding>inflateInternal(inflater, R.layout.layout_release_plan_sf_content_part, null, false, component);
  }

  /**
   * Binds an already inflated view, using the default DataBindingComponent.
   *
   * @param view The root View of the inflated binding.
   * @return The binding or {@code null}.
   */
  public static LayoutReleasePlanSfContentPartBinding bind(@NonNull View view) {
    // Uses the default component. For a view that is not the root of this layout, the result is
    // not this binding.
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
  public static LayoutReleasePlanSfContentPartBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of an inflated layout_release_plan_sf_content_part for this cast to
    // hold.
    return (LayoutReleasePlanSfContentPartBinding)bind(component, view, R.layout.layout_release_plan_sf_content_part);
  }
}
