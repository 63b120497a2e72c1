/*
 * Ties the layout_bet_order_level resource to a typed binding that exposes two views, an ImageView
 * and a LinearLayout, for callers to set up in code, and holds no bindable values. The static
 * inflate methods create the views and binding, bind attaches to an already inflated view, and the
 * overloads without a component pass the default one.
 */
package com.brarevio.lotteryman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brarevio.lotteryman.R;

public abstract class LayoutBetOrderLevelBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivRecordLevel;

  @NonNull
  public final LinearLayout llLevel;

  protected LayoutBetOrderLevelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivRecordLevel,
      LinearLayout llLevel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivRecordLevel = ivRecordLevel;
    this.llLevel = llLevel;
  }

  @NonNull
  public static LayoutBetOrderLevelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes the application-wide default binding component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBetOrderLevelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns the binding made for its root; with attachToRoot false the
    // parent only supplies layout parameters.
    return ViewDataBinding.<LayoutBetOrderLevelBinding>inflateInternal(inflater, R.layout.layout_bet_order_level, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutBetOrderLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBetOrderLevelBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the root view is created detached and without parent-derived layout
    // parameters.
    return ViewDataBinding.<LayoutBetOrderLevelBinding>inflateInternal(inflater, R.layout.layout_bet_order_level, null, false, component);
  }

  public static LayoutBetOrderLevelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutBetOrderLevelBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from this layout resource.
    return (LayoutBetOrderLevelBinding)bind(component, view, R.layout.layout_bet_order_level);
  }
}
