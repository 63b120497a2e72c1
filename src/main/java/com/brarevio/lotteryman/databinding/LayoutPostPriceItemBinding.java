/*
 * Gives typed access to layout_post_price_item, whose only exposed view is the RadioButton
 * cbPostPrice. The inflate overloads call ViewDataBinding.inflateInternal with that layout id. The
 * bind overloads wrap a view that already exists. The forms without a component substitute
 * DataBindingUtil.getDefaultComponent().
 */
package com.brarevio.lotteryman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brarevio.lotteryman.R;

public abstract class LayoutPostPriceItemBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton cbPostPrice;

  /**
   * The subclass passes in the RadioButton, which is kept as the single final view field.
   */
  protected LayoutPostPriceItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton cbPostPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbPostPrice = cbPostPrice;
  }

  @NonNull
  public static LayoutPostPriceItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPostPriceItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates layout_post_price_item and attaches it to root only when attachToRoot is true.
    return ViewDataBinding.<LayoutPostPriceItemBinding>inflateInternal(inflater, R.layout.layout_post_price_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutPostPriceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPostPriceItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root and attachToRoot false leave the inflated RadioButton without a parent.
    return ViewDataBinding.<LayoutPostPriceItemBinding>inflateInternal(inflater, R.layout.layout_post_price_item, null, false, component);
  }

  public static LayoutPostPriceItemBinding bind(@NonNull View view) {
    // The view passed in must have been inflated from layout_post_price_item, since the lookup is
    // keyed by that id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutPostPriceItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only if the lookup yields a subclass of LayoutPostPriceItemBinding.
    return (LayoutPostPriceItemBinding)bind(component, view, R.layout.layout_post_price_item);
  }
}
