/*
 * Declares the binding contract for a layout with three odds check-box sub-bindings in one
 * LinearLayout, plus six bindable values: three odds strings, a float concede, a JcDataItem model
 * and a ReleasePlanAdapter. Callers get an instance from inflate or bind, then push values through
 * the abstract setters. The subclass implements those setters by storing into the protected fields
 * and scheduling a rebind, and the getters read the fields back. The three sub-bindings are final,
 * so the same children serve every later rebind.
 */
package com.brarevio.lotteryman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brarevio.lottery.fragment.ReleasePlanFragment;
import com.brarevio.lottery.model.JcDataItem;
import com.brarevio.lotteryman.R;

public abstract class LayoutReleasePlanJzSpfContentPartBinding extends ViewDataBinding {
  @NonNull
  public final LayoutReleasePlanOddsCheckBoxBinding cbDraw;

  @NonNull
  public final LayoutReleasePlanOddsCheckBoxBinding cbLose;

  @NonNull
  public final LayoutReleasePlanOddsCheckBoxBinding cbWin;

  @NonNull
  public final LinearLayout llCheckBoxGroup;

  @Bindable
  protected String mOddsWin;

  @Bindable
  protected String mOddsDraw;

  @Bindable
  protected String mOddsLose;

  @Bindable
  protected float mConcede;

  @Bindable
  protected JcDataItem mModel;

  @Bindable
  protected ReleasePlanFragment.ReleasePlanAdapter mAdapter;

  protected LayoutReleasePlanJzSpfContentPartBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutReleasePlanOddsCheckBoxBinding cbDraw,
      LayoutReleasePlanOddsCheckBoxBinding cbLose, LayoutReleasePlanOddsCheckBoxBinding cbWin,
      LinearLayout llCheckBoxGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    // Each odds sub-binding is registered as contained in this one, so its rebind requests go
    // through this parent instead of being scheduled on their own; llCheckBoxGroup is a plain view
    // and needs no registration.
    this.cbDraw = cbDraw;
    setContainedBinding(this.cbDraw);
    this.cbLose = cbLose;
    setContainedBinding(this.cbLose);
    this.cbWin = cbWin;
    setContainedBinding(this.cbWin);
    this.llCheckBoxGroup = llCheckBoxGroup;
  }

  /**
   * The getters return whatever value the last setter call stored, and null for the object values
   * until a setter has run.
   */
  public abstract void setOddsWin(@Nullable String oddsWin);

  @Nullable
  public String getOddsWin() {
    return mOddsWin;
  }

  public abstract void setOddsDraw(@Nullable String oddsDraw);

  @Nullable
  public String getOddsDraw() {
    return mOddsDraw;
  }

  public abstract void setOddsLose(@Nullable String oddsLose);

  @Nullable
  public String getOddsLose() {
    return mOddsLose;
  }

  /**
   * concede is a primitive float, so it reads as 0f before any setter call.
   */
  public abstract void setConcede(float concede);

  public float getConcede() {
    return mConcede;
  }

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
  public static LayoutReleasePlanJzSpfContentPartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; the overload below does the actual inflation of
    // layout_release_plan_jz_spf_content_part into root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutReleasePlanJzSpfContentPartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutReleasePlanJzSpfContentPartBinding>inflateInternal(inflater, R.layout.layout_release_plan_jz_spf_content_part, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutReleasePlanJzSpfContentPartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutReleasePlanJzSpfContentPartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attachToRoot false, so the returned root is detached and the
    // caller must add it to a view tree.
    return ViewDataBinding.<LayoutReleasePlanJzSpfContentPartBinding>inflateInternal(inflater, R.layout.layout_release_plan_jz_spf_content_part, null, false, component);
  }

  public static LayoutReleasePlanJzSpfContentPartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutReleasePlanJzSpfContentPartBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from layout_release_plan_jz_spf_content_part.
    return (LayoutReleasePlanJzSpfContentPartBinding)bind(component, view, R.layout.layout_release_plan_jz_spf_content_part);
  }
}
