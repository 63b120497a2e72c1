/*
 * Wraps the diamond layout, whose only exposed view is the TextView layoutPrice, and holds one
 * bindable NewsBriefModel. A caller assigns the model with setModel. The subclass stores it in
 * mModel and uses it to fill layoutPrice when the bindings run. Static inflate and bind overloads
 * resolve through ViewDataBinding with R.layout.layout_tv_diamond; the forms without a component
 * fetch DataBindingUtil.getDefaultComponent() and delegate to the deprecated ones.
 */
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

import com.brarevio.lottery.model.NewsBriefModel;
import com.brarevio.lotteryman.R;

public abstract class LayoutTvDiamondBinding extends ViewDataBinding {
  @NonNull
  public final TextView layoutPrice;

  /**
   * Null until setModel is called. getModel returns this field as is, so it reflects the last
   * value set even before the views have been rebound.
   */
  @Bindable
  protected NewsBriefModel mModel;

  protected LayoutTvDiamondBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView layoutPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutPrice = layoutPrice;
  }

  /**
   * An implementation must store model in mModel and request a rebind; the subclass's
   * executeBindings reads that field.
   */
  public abstract void setModel(@Nullable NewsBriefModel model);

  @Nullable
  public NewsBriefModel getModel() {
    return mModel;
  }

  @NonNull
  public static LayoutTvDiamondBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTvDiamondBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutTvDiamondBinding>inflateInternal(inflater, R.layout.layout_tv_diamond, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutTvDiamondBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTvDiamondBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the TextView is returned unattached and
    // without parent-derived layout params.
    return ViewDataBinding.<LayoutTvDiamondBinding>inflateInternal(inflater, R.layout.layout_tv_diamond, null, false, component);
  }

  public static LayoutTvDiamondBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutTvDiamondBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutTvDiamondBinding)bind(component, view, R.layout.layout_tv_diamond);
  }
}
