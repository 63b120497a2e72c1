/*
 * Wraps layout_post_details_remain_time_4_sale, exposing three TextViews, tvHour, tvMinute and
 * tvSecond, and no bindable variables. The inflate overloads create the views from that layout and
 * return this binding; bind attaches to views that were inflated already. ViewDataBinding builds
 * the concrete subclass in both cases and passes the three views to the constructor here.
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

public abstract class LayoutPostDetailsRemainTime4SaleBinding extends ViewDataBinding {
  /**
   * Set once from the view with id tv_hour; like the other two, it is never reassigned.
   */
  @NonNull
  public final TextView tvHour;

  @NonNull
  public final TextView tvMinute;

  @NonNull
  public final TextView tvSecond;

  /**
   * Parameter order is hour, minute, second, and the subclass passes its slots 1, 2 and 3 in that
   * order.
   */
  protected LayoutPostDetailsRemainTime4SaleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvHour,
      TextView tvMinute,
      TextView tvSecond) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvHour = tvHour;
    this.tvMinute = tvMinute;
    this.tvSecond = tvSecond;
  }

  @NonNull
  public static LayoutPostDetailsRemainTime4SaleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards with DataBindingUtil's default component, which is null unless the app set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPostDetailsRemainTime4SaleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the views to root; false leaves them detached, and a non-null root
    // only lends layout parameters.
    return ViewDataBinding.<LayoutPostDetailsRemainTime4SaleBinding>inflateInternal(inflater, R.layout.layout_post_details_remain_time_4_sale, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutPostDetailsRemainTime4SaleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPostDetailsRemainTime4SaleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the returned root must be added to a container by the caller.
    return ViewDataBinding.<LayoutPostDetailsRemainTime4SaleBinding>inflateInternal(inflater, R.layout.layout_post_details_remain_time_4_sale, null, false, component);
  }

  public static LayoutPostDetailsRemainTime4SaleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutPostDetailsRemainTime4SaleBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated layout_post_details_remain_time_4_sale; the result
    // is cast to this type.
    return (LayoutPostDetailsRemainTime4SaleBinding)bind(component, view, R.layout.layout_post_details_remain_time_4_sale);
  }
}
