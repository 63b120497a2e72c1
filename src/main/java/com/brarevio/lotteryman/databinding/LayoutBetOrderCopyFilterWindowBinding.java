/*
 * Gives typed access to the bet-order copy filter window layout, exposing its NoScrollGridView as
 * gvFilter. The binding is made by inflating layout_bet_order_copy_filter_window or by binding a
 * view already built from it. Overloads without a component fill in DataBindingUtil's default
 * component and delegate to the overloads that take one. Those call ViewDataBinding's
 * inflateInternal or bind with this layout's id.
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

public abstract class LayoutBetOrderCopyFilterWindowBinding extends ViewDataBinding {
  @NonNull
  public final NoScrollGridView gvFilter;

  /**
   * The grid view reference is stored once in a final field; the subclass finds it by id and
   * passes it here.
   */
  protected LayoutBetOrderCopyFilterWindowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NoScrollGridView gvFilter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gvFilter = gvFilter;
  }

  @NonNull
  public static LayoutBetOrderCopyFilterWindowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBetOrderCopyFilterWindowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot go straight through to inflateInternal, so attaching follows the
    // caller's choice.
    return ViewDataBinding.<LayoutBetOrderCopyFilterWindowBinding>inflateInternal(inflater, R.layout.layout_bet_order_copy_filter_window, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutBetOrderCopyFilterWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBetOrderCopyFilterWindowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null root and false, the returned root view has no parent until the caller adds it.
    return ViewDataBinding.<LayoutBetOrderCopyFilterWindowBinding>inflateInternal(inflater, R.layout.layout_bet_order_copy_filter_window, null, false, component);
  }

  public static LayoutBetOrderCopyFilterWindowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutBetOrderCopyFilterWindowBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from layout_bet_order_copy_filter_window, the id bind looks
    // up.
    return (LayoutBetOrderCopyFilterWindowBinding)bind(component, view, R.layout.layout_bet_order_copy_filter_window);
  }
}
