/*
 * Gives typed access to a list item built from two nested bindings, a header and a content
 * section, plus a bindable NewsBriefModel. setModel is left to a subclass, and getModel returns
 * the stored field, which is null until set. Every inflate and bind overload routes to
 * ViewDataBinding with layout_master_record_appoximations_item, and the short forms pass the
 * default component.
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

public abstract class LayoutMasterRecordAppoximationsItemBinding extends ViewDataBinding {
  /**
   * Nested binding for the content section, with its own views and its own bindings.
   */
  @NonNull
  public final LayoutTopPredictionsContentBinding layoutContent;

  @NonNull
  public final LayoutMasterRecordHeaderBinding layoutHeader;

  /**
   * Holds the model last given to setModel; it may be null.
   */
  @Bindable
  protected NewsBriefModel mModel;

  /**
   * The child bindings arrive already built from the inflated tree and are stored as final
   * references.
   */
  protected LayoutMasterRecordAppoximationsItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutTopPredictionsContentBinding layoutContent,
      LayoutMasterRecordHeaderBinding layoutHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutContent = layoutContent;
    this.layoutHeader = layoutHeader;
  }

  public abstract void setModel(@Nullable NewsBriefModel model);

  @Nullable
  public NewsBriefModel getModel() {
    return mModel;
  }

  @NonNull
  public static LayoutMasterRecordAppoximationsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMasterRecordAppoximationsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the item is not added to
    // it.
    return ViewDataBinding.<LayoutMasterRecordAppoximationsItemBinding>inflateInternal(inflater, R.layout.layout_master_record_appoximations_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutMasterRecordAppoximationsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMasterRecordAppoximationsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutMasterRecordAppoximationsItemBinding>inflateInternal(inflater, R.layout.layout_master_record_appoximations_item, null, false, component);
  }

  public static LayoutMasterRecordAppoximationsItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutMasterRecordAppoximationsItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from this layout; the cast relies on the library returning this type for
    // that layout id.
    return (LayoutMasterRecordAppoximationsItemBinding)bind(component, view, R.layout.layout_master_record_appoximations_item);
  }
}
