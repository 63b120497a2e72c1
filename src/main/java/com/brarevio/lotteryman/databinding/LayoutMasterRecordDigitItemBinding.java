/*
 * Declares the typed view handle for the digit item layout. It exposes the included header and
 * content bindings as fields and holds the NewsBriefModel that subclasses forward to them. The
 * static inflate and bind factories all end in ViewDataBinding's inflateInternal or bind with
 * R.layout.layout_master_record_digit_item, and they take the default binding component when none
 * is passed.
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

import com.brarevio.lottery.model.NewsBriefModel;
import com.brarevio.lotteryman.R;

public abstract class LayoutMasterRecordDigitItemBinding extends ViewDataBinding {
  @NonNull
  public final LayoutTopPredictionsContentBinding layoutContent;

  @NonNull
  public final LayoutMasterRecordHeaderBinding layoutHeader;

  /**
   * Written by the subclass's setModel; getModel returns it as last set, or null before any set.
   */
  @Bindable
  protected NewsBriefModel mModel;

  /**
   * _localFieldCount tells the base class how many observed local fields to track; the digit item
   * subclass passes 2, one for each included binding.
   */
  protected LayoutMasterRecordDigitItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutTopPredictionsContentBinding layoutContent,
      LayoutMasterRecordHeaderBinding layoutHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutContent = layoutContent;
    this.layoutHeader = layoutHeader;
  }

  /**
   * The subclass stores the model, marks it dirty and requests a rebind, so views change on the
   * next binding pass rather than at once.
   */
  public abstract void setModel(@Nullable NewsBriefModel model);

  @Nullable
  public NewsBriefModel getModel() {
    return mModel;
  }

  @NonNull
  public static LayoutMasterRecordDigitItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the four-argument form with the default component, so both overloads inflate
    // the same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMasterRecordDigitItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the returned binding's
    // root view is not added to it.
    return ViewDataBinding.<LayoutMasterRecordDigitItemBinding>inflateInternal(inflater, R.layout.layout_master_record_digit_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutMasterRecordDigitItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMasterRecordDigitItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflating with no parent gives a root view without parent layout parameters.
    return ViewDataBinding.<LayoutMasterRecordDigitItemBinding>inflateInternal(inflater, R.layout.layout_master_record_digit_item, null, false, component);
  }

  public static LayoutMasterRecordDigitItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutMasterRecordDigitItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of the base bind, which resolves the binding for the given view and layout
    // id.
    return (LayoutMasterRecordDigitItemBinding)bind(component, view, R.layout.layout_master_record_digit_item);
  }
}
