/*
 * Exposes the layout_left_digit_right_part layout, a TextView plus a nested binding for an
 * included layout_tv_diamond, together with one bindable NewsBriefModel. Subclasses implement
 * setModel to store the model and schedule a rebind, and getModel returns whatever was stored
 * last. The static inflate and bind overloads all resolve to
 * R.layout.layout_left_digit_right_part, and the overloads without a component pass
 * DataBindingUtil's default component.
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

public abstract class LayoutLeftDigitRightPartBinding extends ViewDataBinding {
  /**
   * Binding of the included layout_tv_diamond; the outer binding forwards its model to it and runs
   * its bindings.
   */
  @NonNull
  public final LayoutTvDiamondBinding layoutPrice;

  @NonNull
  public final TextView tvContent;

  /**
   * Null until setModel is called; the binding reads it during each rebind pass.
   */
  @Bindable
  protected NewsBriefModel mModel;

  protected LayoutLeftDigitRightPartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutTvDiamondBinding layoutPrice,
      TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutPrice = layoutPrice;
    this.tvContent = tvContent;
  }

  /**
   * Implementations must mark the model dirty and request a rebind, or the included layout keeps
   * the old model.
   */
  public abstract void setModel(@Nullable NewsBriefModel model);

  @Nullable
  public NewsBriefModel getModel() {
    return mModel;
  }

  @NonNull
  public static LayoutLeftDigitRightPartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutLeftDigitRightPartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The cast comes from the generic parameter of inflateInternal.
    return ViewDataBinding.<LayoutLeftDigitRightPartBinding>inflateInternal(inflater, R.layout.layout_left_digit_right_part, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutLeftDigitRightPartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutLeftDigitRightPartBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutLeftDigitRightPartBinding>inflateInternal(inflater, R.layout.layout_left_digit_right_part, null, false, component);
  }

  public static LayoutLeftDigitRightPartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutLeftDigitRightPartBinding bind(@NonNull View view, @Nullable Object component) {
    // Throws ClassCastException if the view comes from a different layout.
    return (LayoutLeftDigitRightPartBinding)bind(component, view, R.layout.layout_left_digit_right_part);
  }
}
