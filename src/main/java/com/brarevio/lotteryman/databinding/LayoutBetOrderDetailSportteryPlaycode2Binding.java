/*
 * Ties the layout_bet_order_detail_sporttery_playcode2 resource to a typed binding that carries
 * one nullable String, the play code, and exposes no views as public fields. The static inflate
 * methods create the views and the binding together, and bind attaches to a view already inflated.
 * The subclass stores the value from setPlayCode and writes it into the layout on the next rebind,
 * while getPlayCode returns the last stored value.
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

import com.brarevio.lotteryman.R;

public abstract class LayoutBetOrderDetailSportteryPlaycode2Binding extends ViewDataBinding {
  @Bindable
  protected String mPlayCode;

  protected LayoutBetOrderDetailSportteryPlaycode2Binding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setPlayCode(@Nullable String playCode);

  @Nullable
  public String getPlayCode() {
    return mPlayCode;
  }

  @NonNull
  public static LayoutBetOrderDetailSportteryPlaycode2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes the application-wide default binding component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBetOrderDetailSportteryPlaycode2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns the binding made for its root; with attachToRoot false the
    // parent only supplies layout parameters.
    return ViewDataBinding.<LayoutBetOrderDetailSportteryPlaycode2Binding>inflateInternal(inflater, R.layout.layout_bet_order_detail_sporttery_playcode2, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutBetOrderDetailSportteryPlaycode2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBetOrderDetailSportteryPlaycode2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the root view is created detached and without parent-derived layout
    // parameters.
    return ViewDataBinding.<LayoutBetOrderDetailSportteryPlaycode2Binding>inflateInternal(inflater, R.layout.layout_bet_order_detail_sporttery_playcode2, null, false, component);
  }

  public static LayoutBetOrderDetailSportteryPlaycode2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutBetOrderDetailSportteryPlaycode2Binding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from this layout resource.
    return (LayoutBetOrderDetailSportteryPlaycode2Binding)bind(component, view, R.layout.layout_bet_order_detail_sporttery_playcode2);
  }
}
