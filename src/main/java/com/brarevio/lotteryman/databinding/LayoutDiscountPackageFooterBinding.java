/*
 * Base type for the discount-package footer binding. It exposes the tv_more view and a bindable
 * tips string, and gives static factories that inflate or attach layout_discount_package_footer.
 * The component-free overloads pass DataBindingUtil's default component to the deprecated ones,
 * which call ViewDataBinding with the layout id. setTips is left to the concrete subclass.
 */
package com.brarevio.lotteryman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brarevio.lotteryman.R;

public abstract class LayoutDiscountPackageFooterBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from the mapped view and never replaced.
   */
  @NonNull
  public final TextView tvMore;

  @Bindable
  protected String mTips;

  protected LayoutDiscountPackageFooterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvMore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvMore = tvMore;
  }

  @Nullable
  public String getTips() {
    return mTips;
  }

  public abstract void setTips(@Nullable String Tips);

  @NonNull
  public static LayoutDiscountPackageFooterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller attaches the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDiscountPackageFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutDiscountPackageFooterBinding>inflateInternal(inflater, R.layout.layout_discount_package_footer, null, false, component);
  }

  @NonNull
  public static LayoutDiscountPackageFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent supplies layout parameters; attachToRoot decides whether the view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDiscountPackageFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutDiscountPackageFooterBinding>inflateInternal(inflater, R.layout.layout_discount_package_footer, root, attachToRoot, component);
  }

  /**
   * Wraps a view already inflated from this layout.
   */
  public static LayoutDiscountPackageFooterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDiscountPackageFooterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the returned binding belongs to the footer layout id.
    return (LayoutDiscountPackageFooterBinding)bind(component, view, R.layout.layout_discount_package_footer);
  }
}
