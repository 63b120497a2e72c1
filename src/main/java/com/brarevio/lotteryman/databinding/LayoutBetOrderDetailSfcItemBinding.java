/*
 * Base binding for the sfc bet-order detail item. It exposes the included dan-tag layout as
 * layoutTextA and two bindable String variables, middleText and rightText. The getters read the
 * protected fields; the setters are abstract, so the concrete subclass decides how each change
 * marks the binding dirty. The static inflate and bind overloads fill in DataBindingUtil's default
 * component and call ViewDataBinding's inflateInternal or bind with this layout's id.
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

public abstract class LayoutBetOrderDetailSfcItemBinding extends ViewDataBinding {
  /**
   * This is a binding for an included layout rather than a View; its views and variables are
   * reached through it.
   */
  @NonNull
  public final LayoutDanTagLayoutBinding layoutTextA;

  /**
   * Holds the last middle text given to the setter; it is null until set.
   */
  @Bindable
  protected String mMiddleText;

  /**
   * Holds the last right text given to the setter; it is null until set.
   */
  @Bindable
  protected String mRightText;

  /**
   * Only the included binding is passed in; the two text views stay private to the subclass.
   */
  protected LayoutBetOrderDetailSfcItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutDanTagLayoutBinding layoutTextA) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutTextA = layoutTextA;
  }

  public abstract void setMiddleText(@Nullable String middleText);

  @Nullable
  public String getMiddleText() {
    return mMiddleText;
  }

  public abstract void setRightText(@Nullable String rightText);

  @Nullable
  public String getRightText() {
    return mRightText;
  }

  @NonNull
  public static LayoutBetOrderDetailSfcItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBetOrderDetailSfcItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot pass through unchanged to inflateInternal with this layout's id.
    return ViewDataBinding.<LayoutBetOrderDetailSfcItemBinding>inflateInternal(inflater, R.layout.layout_bet_order_detail_sfc_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutBetOrderDetailSfcItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBetOrderDetailSfcItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root and false return an unattached item view.
    return ViewDataBinding.<LayoutBetOrderDetailSfcItemBinding>inflateInternal(inflater, R.layout.layout_bet_order_detail_sfc_item, null, false, component);
  }

  public static LayoutBetOrderDetailSfcItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutBetOrderDetailSfcItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from layout_bet_order_detail_sfc_item.
    return (LayoutBetOrderDetailSfcItemBinding)bind(component, view, R.layout.layout_bet_order_detail_sfc_item);
  }
}
