/*
 * Declares the binding type for a detail digit row that holds a title string and a number string.
 * It exposes no view fields. A subclass implements the abstract setters and updates the row's text
 * views. The static inflate and bind factories create the binding from
 * layout_bet_order_detail_digit_item or from a view that is already inflated.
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

public abstract class LayoutBetOrderDetailDigitItemBinding extends ViewDataBinding {
  /**
   * Title and number stay null until their setters run; the getters return whatever was last
   * stored.
   */
  @Bindable
  protected String mTitle;

  @Bindable
  protected String mNumber;

  /**
   * No views are passed up, because this type exposes none of them publicly.
   */
  protected LayoutBetOrderDetailDigitItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setNumber(@Nullable String number);

  @Nullable
  public String getNumber() {
    return mNumber;
  }

  /**
   * Uses the default binding component; with attachToRoot false, the parent only supplies layout
   * parameters.
   */
  @NonNull
  public static LayoutBetOrderDetailDigitItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutBetOrderDetailDigitItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutBetOrderDetailDigitItemBinding>inflateInternal(inflater, R.layout.layout_bet_order_detail_digit_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must place the root view.
   */
  @NonNull
  public static LayoutBetOrderDetailDigitItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutBetOrderDetailDigitItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutBetOrderDetailDigitItemBinding>inflateInternal(inflater, R.layout.layout_bet_order_detail_digit_item, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout; the cast relies on the view coming from
   * layout_bet_order_detail_digit_item.
   */
  public static LayoutBetOrderDetailDigitItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutBetOrderDetailDigitItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutBetOrderDetailDigitItemBinding)bind(component, view, R.layout.layout_bet_order_detail_digit_item);
  }
}
