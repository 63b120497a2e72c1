/*
 * Declares the binding type for the order-detail lock layout. It exposes the pay image, the lock
 * container and a text view as public fields, holds one bindable text value, and provides inflate
 * and bind factories for layout_bet_order_detail_lock. setText is abstract, so a concrete subclass
 * decides how the value reaches the views, and getText returns the last value stored.
 */
package com.brarevio.lotteryman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brarevio.lotteryman.R;

public abstract class LayoutBetOrderDetailLockBinding extends ViewDataBinding {
  /**
   * The public views are assigned once in the constructor and never replaced.
   */
  @NonNull
  public final ImageView ivPay;

  @NonNull
  public final RelativeLayout llLock;

  @NonNull
  public final TextView tv;

  /**
   * Null until setText runs.
   */
  @Bindable
  protected String mText;

  /**
   * The subclass supplies the views it found in the inflated layout, in the order ivPay, llLock,
   * tv.
   */
  protected LayoutBetOrderDetailLockBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivPay, RelativeLayout llLock, TextView tv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPay = ivPay;
    this.llLock = llLock;
    this.tv = tv;
  }

  public abstract void setText(@Nullable String text);

  @Nullable
  public String getText() {
    return mText;
  }

  /**
   * Uses the default binding component; with attachToRoot false, the parent only supplies layout
   * parameters.
   */
  @NonNull
  public static LayoutBetOrderDetailLockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutBetOrderDetailLockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutBetOrderDetailLockBinding>inflateInternal(inflater, R.layout.layout_bet_order_detail_lock, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the root view.
   */
  @NonNull
  public static LayoutBetOrderDetailLockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutBetOrderDetailLockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutBetOrderDetailLockBinding>inflateInternal(inflater, R.layout.layout_bet_order_detail_lock, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout; the cast relies on the view coming from
   * layout_bet_order_detail_lock.
   */
  public static LayoutBetOrderDetailLockBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutBetOrderDetailLockBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutBetOrderDetailLockBinding)bind(component, view, R.layout.layout_bet_order_detail_lock);
  }
}
