/*
 * Declares the binding contract for a layout with eight odds check-box sub-bindings, cbJin0 to
 * cbJin7, two LinearLayout groups and a FrameLayout, plus three bindable values: a float concede,
 * a JcDataItem model and a ReleasePlanAdapter. Instances come from inflate or bind. Values reach
 * the views through the abstract setters a subclass implements, and the getters read back the
 * protected fields those setters fill. All eight sub-bindings are registered as contained in this
 * binding at construction and stay fixed for its lifetime.
 */
package com.brarevio.lotteryman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brarevio.lottery.fragment.ReleasePlanFragment;
import com.brarevio.lottery.model.JcDataItem;
import com.brarevio.lotteryman.R;

public abstract class LayoutReleasePlanJzZjqContentPartBinding extends ViewDataBinding {
  @NonNull
  public final LayoutReleasePlanOddsCheckBoxBinding cbJin0;

  @NonNull
  public final LayoutReleasePlanOddsCheckBoxBinding cbJin1;

  @NonNull
  public final LayoutReleasePlanOddsCheckBoxBinding cbJin2;

  @NonNull
  public final LayoutReleasePlanOddsCheckBoxBinding cbJin3;

  @NonNull
  public final LayoutReleasePlanOddsCheckBoxBinding cbJin4;

  @NonNull
  public final LayoutReleasePlanOddsCheckBoxBinding cbJin5;

  @NonNull
  public final LayoutReleasePlanOddsCheckBoxBinding cbJin6;

  @NonNull
  public final LayoutReleasePlanOddsCheckBoxBinding cbJin7;

  @NonNull
  public final LinearLayout llCheckBoxGroup;

  @NonNull
  public final LinearLayout llCheckBoxGroup2;

  @NonNull
  public final FrameLayout titleTv;

  @Bindable
  protected float mConcede;

  @Bindable
  protected JcDataItem mModel;

  @Bindable
  protected ReleasePlanFragment.ReleasePlanAdapter mAdapter;

  protected LayoutReleasePlanJzZjqContentPartBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutReleasePlanOddsCheckBoxBinding cbJin0,
      LayoutReleasePlanOddsCheckBoxBinding cbJin1, LayoutReleasePlanOddsCheckBoxBinding cbJin2,
      LayoutReleasePlanOddsCheckBoxBinding cbJin3, LayoutReleasePlanOddsCheckBoxBinding cbJin4,
      LayoutReleasePlanOddsCheckBoxBinding cbJin5, LayoutReleasePlanOddsCheckBoxBinding cbJin6,
      LayoutReleasePlanOddsCheckBoxBinding cbJin7, LinearLayout llCheckBoxGroup,
      LinearLayout llCheckBoxGroup2, FrameLayout titleTv) {
    // Registering each cbJin binding as contained routes its rebind requests through this parent,
    // so the eight children are refreshed as part of this binding's pass; the two groups and
    // titleTv are plain views and are only stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.cbJin0 = cbJin0;
    setContainedBinding(this.cbJin0);
    this.cbJin1 = cbJin1;
    setContainedBinding(this.cbJin1);
    this.cbJin2 = cbJin2;
    setContainedBinding(this.cbJin2);
    this.cbJin3 = cbJin3;
    setContainedBinding(this.cbJin3);
    this.cbJin4 = cbJin4;
    setContainedBinding(this.cbJin4);
    this.cbJin5 = cbJin5;
    setContainedBinding(this.cbJin5);
    this.cbJin6 = cbJin6;
    setContainedBinding(this.cbJin6);
    this.cbJin7 = cbJin7;
    setContainedBinding(this.cbJin7);
    this.llCheckBoxGroup = llCheckBoxGroup;
    this.llCheckBoxGroup2 = llCheckBoxGroup2;
    this.titleTv = titleTv;
  }

  /**
   * concede is a primitive float, so getConcede reads 0f until a setter call stores a value.
   */
  public abstract void setConcede(float concede);

  public float getConcede() {
    return mConcede;
  }

  /**
   * getModel and getAdapter return null until their setters have been called.
   */
  public abstract void setModel(@Nullable JcDataItem model);

  @Nullable
  public JcDataItem getModel() {
    return mModel;
  }

  public abstract void setAdapter(@Nullable ReleasePlanFragment.ReleasePlanAdapter adapter);

  @Nullable
  public ReleasePlanFragment.ReleasePlanAdapter getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static LayoutReleasePlanJzZjqContentPartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component to the overload that inflates
    // layout_release_plan_jz_zjq_content_part.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutReleasePlanJzZjqContentPartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutReleasePlanJzZjqContentPartBinding>inflateInternal(inflater, R.layout.layout_release_plan_jz_zjq_content_part, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutReleasePlanJzZjqContentPartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutReleasePlanJzZjqContentPartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent with attachToRoot false returns a detached root that the caller must
    // add to a view hierarchy itself.
    return ViewDataBinding.<LayoutReleasePlanJzZjqContentPartBinding>inflateInternal(inflater, R.layout.layout_release_plan_jz_zjq_content_part, null, false, component);
  }

  public static LayoutReleasePlanJzZjqContentPartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutReleasePlanJzZjqContentPartBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from layout_release_plan_jz_zjq_content_part.
    return (LayoutReleasePlanJzZjqContentPartBinding)bind(component, view, R.layout.layout_release_plan_jz_zjq_content_part);
  }
}
