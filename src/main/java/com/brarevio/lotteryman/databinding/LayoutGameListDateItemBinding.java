/*
 * Typed handle for the layout_game_list_date_item layout, holding its date text view and offering
 * static ways to obtain one. Each inflate overload ends in inflateInternal with the same layout
 * id. The overloads without a component use DataBindingUtil's default, and the ones without a
 * parent pass null and false, so the view is left detached. bind wraps a view already inflated
 * from this layout and casts the result to this type.
 */
package com.brarevio.lotteryman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brarevio.lotteryman.R;

public abstract class LayoutGameListDateItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvGameDate;

  /**
   * _localFieldCount is forwarded to the base as the number of observable fields it tracks. The
   * date view comes from the subclass's mapped array.
   */
  protected LayoutGameListDateItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvGameDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvGameDate = tvGameDate;
  }

  @NonNull
  public static LayoutGameListDateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutGameListDateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutGameListDateItemBinding>inflateInternal(inflater, R.layout.layout_game_list_date_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutGameListDateItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutGameListDateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutGameListDateItemBinding>inflateInternal(inflater, R.layout.layout_game_list_date_item, null, false, component);
  }

  public static LayoutGameListDateItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutGameListDateItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutGameListDateItemBinding)bind(component, view, R.layout.layout_game_list_date_item);
  }
}
