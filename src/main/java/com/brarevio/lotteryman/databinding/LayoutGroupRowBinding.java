/*
 * Base type for layout_group_row, holding a RakingListModel.ListBean as its single bindable model
 * and offering static factories that inflate the layout or attach to an existing view. Every
 * inflate overload ends in inflateInternal with R.layout.layout_group_row, and the two-argument
 * bind resolves the binding from a view of the same layout. The forms without a component pass
 * DataBindingUtil's default one. Subclasses must implement setModel so the stored model reaches
 * the row's views.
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

import com.brarevio.lottery.model.RakingListModel;
import com.brarevio.lotteryman.R;

public abstract class LayoutGroupRowBinding extends ViewDataBinding {
  /**
   * Stored by setModel in the subclass and returned by getModel; the rebind reads it from here.
   */
  @Bindable
  protected RakingListModel.ListBean mModel;

  protected LayoutGroupRowBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations must store the model and schedule a rebind, or the row keeps showing the old
   * values.
   */
  public abstract void setModel(@Nullable RakingListModel.ListBean model);

  @Nullable
  public RakingListModel.ListBean getModel() {
    return mModel;
  }

  @NonNull
  public static LayoutGroupRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes the default component so callers need not supply one; with attachToRoot false and a
    // non-null root, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutGroupRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutGroupRowBinding>inflateInternal(inflater, R.layout.layout_group_row, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutGroupRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutGroupRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment, so the returned root gets no layout parameters
    // from a container.
    return ViewDataBinding.<LayoutGroupRowBinding>inflateInternal(inflater, R.layout.layout_group_row, null, false, component);
  }

  public static LayoutGroupRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutGroupRowBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of layout_group_row, since the result is cast to this type.
    return (LayoutGroupRowBinding)bind(component, view, R.layout.layout_group_row);
  }
}
