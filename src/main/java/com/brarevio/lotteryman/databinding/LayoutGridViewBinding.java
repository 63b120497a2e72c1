/*
 * Wraps layout_grid_view in a data binding object whose only content is a direct reference to its
 * NoScrollGridView, layoutGrid. No variables are declared, so callers use it only to inflate or
 * bind the layout and reach the grid.
 */
package com.brarevio.lotteryman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brarevio.lottery.view.NoScrollGridView;
import com.brarevio.lotteryman.R;

public abstract class LayoutGridViewBinding extends ViewDataBinding {
  @NonNull
  public final NoScrollGridView layoutGrid;

  /**
   * Stores the grid reference after the base class is set up with the root view and field count.
   */
  protected LayoutGridViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NoScrollGridView layoutGrid) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutGrid = layoutGrid;
  }

  /**
   * Default-component inflate that funnels into the four-argument overload with this layout's id.
   */
  @NonNull
  public static LayoutGridViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutGridViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutGridViewBinding>inflateInternal(inflater, R.layout.layout_grid_view, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent. The caller must attach the root view and give it layout parameters.
   */
  @NonNull
  public static LayoutGridViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutGridViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutGridViewBinding>inflateInternal(inflater, R.layout.layout_grid_view, null, false, component);
  }

  /**
   * Binds an already inflated root of this layout and returns the typed binding.
   */
  public static LayoutGridViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutGridViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutGridViewBinding)bind(component, view, R.layout.layout_grid_view);
  }
}
