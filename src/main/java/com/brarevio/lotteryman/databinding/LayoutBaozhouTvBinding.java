/*
 * Gives typed access to a layout whose only named view is the TextView tvBaozhou, obtained by
 * inflating layout_baozhou_tv or by binding an existing view. The overloads without a component
 * use DataBindingUtil's default one and delegate to the overloads that take a component. Those
 * call ViewDataBinding's inflateInternal or bind with this layout's resource id.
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

public abstract class LayoutBaozhouTvBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvBaozhou;

  /**
   * The text view reference is set once here and kept in a final field.
   */
  protected LayoutBaozhouTvBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvBaozhou) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvBaozhou = tvBaozhou;
  }

  @NonNull
  public static LayoutBaozhouTvBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBaozhouTvBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are passed through unchanged, so the caller decides whether the
    // inflated view joins root.
    return ViewDataBinding.<LayoutBaozhouTvBinding>inflateInternal(inflater, R.layout.layout_baozhou_tv, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutBaozhouTvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBaozhouTvBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root with false leaves the new text view without a parent.
    return ViewDataBinding.<LayoutBaozhouTvBinding>inflateInternal(inflater, R.layout.layout_baozhou_tv, null, false, component);
  }

  public static LayoutBaozhouTvBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutBaozhouTvBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from layout_baozhou_tv.
    return (LayoutBaozhouTvBinding)bind(component, view, R.layout.layout_baozhou_tv);
  }
}
