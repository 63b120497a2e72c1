/*
 * Declares the typed handles for the predictions content layout, a divider, a title, a container
 * and a nested versus-row binding, plus the two bindable fields, model and hideDivider. The
 * constructor stores each view and registers the nested binding so that it follows this one. The
 * static inflate and bind helpers create or attach an instance for this layout, and the overloads
 * without a component pass the default one.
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
import com.brarevio.lotteryman.R;

public abstract class LayoutTopPredictionsContentBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  /**
   * Nested binding for the included versus-row layout. Its views are reached through it.
   */
  @NonNull
  public final LayoutLeftVsRightBinding layoutVs;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected NewsBriefModel mModel;

  /**
   * Boxed Boolean, so it can be null when no value has been set.
   */
  @Bindable
  protected Boolean mHideDivider;

  protected LayoutTopPredictionsContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View divider, LayoutLeftVsRightBinding layoutVs,
      RelativeLayout rlContent, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.layoutVs = layoutVs;
    // Registering it lets changes in the versus row be reported here, and lets the lifecycle owner
    // pass down.
    setContainedBinding(this.layoutVs);
    this.rlContent = rlContent;
    this.tvTitle = tvTitle;
  }

  /**
   * Subclasses decide how a new model is stored and when the views are refreshed.
   */
  public abstract void setModel(@Nullable NewsBriefModel Model);

  @Nullable
  public NewsBriefModel getModel() {
    return mModel;
  }

  public abstract void setHideDivider(@Nullable Boolean HideDivider);

  @Nullable
  public Boolean getHideDivider() {
    return mHideDivider;
  }

  /**
   * Delegates with the default component. attachToRoot decides whether the inflated root joins the
   * given parent.
   */
  @NonNull
  public static LayoutTopPredictionsContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutTopPredictionsContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutTopPredictionsContentBinding>inflateInternal(inflater, R.layout.layout_top_predictions_content, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutTopPredictionsContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutTopPredictionsContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutTopPredictionsContentBinding>inflateInternal(inflater, R.layout.layout_top_predictions_content, null, false, component);
  }

  /**
   * Attaches to a view already inflated from this layout and casts the result to this type.
   */
  public static LayoutTopPredictionsContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutTopPredictionsContentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutTopPredictionsContentBinding)bind(component, view, R.layout.layout_top_predictions_content);
  }
}
