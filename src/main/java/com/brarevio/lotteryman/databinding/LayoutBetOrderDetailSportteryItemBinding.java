/*
 * Ties the layout_bet_order_detail_sporttery_item resource to a typed binding that exposes the
 * included tag-layout binding and a LinearLayout as public views, and carries two nullable String
 * values, textB and textC. The static inflate methods create the views and the binding together,
 * and bind attaches a binding to views already inflated. Callers set the values through the
 * abstract setters. The implementing subclass stores each value, marks it dirty and writes it into
 * the layout on the next rebind, while the getters return the last stored value.
 */
package com.brarevio.lotteryman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brarevio.lotteryman.R;

public abstract class LayoutBetOrderDetailSportteryItemBinding extends ViewDataBinding {
  @NonNull
  public final LayoutDanTagLayoutBinding layoutTextA;

  @NonNull
  public final LinearLayout llTextD;

  @Bindable
  protected String mTextB;

  @Bindable
  protected String mTextC;

  protected LayoutBetOrderDetailSportteryItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutDanTagLayoutBinding layoutTextA,
      LinearLayout llTextD) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutTextA = layoutTextA;
    this.llTextD = llTextD;
  }

  public abstract void setTextB(@Nullable String textB);

  @Nullable
  public String getTextB() {
    return mTextB;
  }

  public abstract void setTextC(@Nullable String textC);

  @Nullable
  public String getTextC() {
    return mTextC;
  }

  @NonNull
  public static LayoutBetOrderDetailSportteryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes the application-wide default binding component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBetOrderDetailSportteryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns the binding made for its root; with attachToRoot false the
    // parent only supplies layout parameters.
    return ViewDataBinding.<LayoutBetOrderDetailSportteryItemBinding>inflateInternal(inflater, R.layout.layout_bet_order_detail_sporttery_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutBetOrderDetailSportteryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBetOrderDetailSportteryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the root view is created detached and without parent-derived layout
    // parameters.
    return ViewDataBinding.<LayoutBetOrderDetailSportteryItemBinding>inflateInternal(inflater, R.layout.layout_bet_order_detail_sporttery_item, null, false, component);
  }

  public static LayoutBetOrderDetailSportteryItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutBetOrderDetailSportteryItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from this layout resource.
    return (LayoutBetOrderDetailSportteryItemBinding)bind(component, view, R.layout.layout_bet_order_detail_sporttery_item);
  }
}
