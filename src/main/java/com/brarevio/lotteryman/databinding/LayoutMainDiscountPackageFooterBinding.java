/*
 * Wraps layout_main_discount_package_footer, exposing only its tvMore TextView, and has no
 * bindable variables. Its static factories either inflate the layout or bind an existing view, and
 * the overloads without a component fetch DataBindingUtil.getDefaultComponent() before forwarding.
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

public abstract class LayoutMainDiscountPackageFooterBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvMore;

  /**
   * Stores the TextView located by the subclass; _localFieldCount is passed through to
   * ViewDataBinding.
   */
  protected LayoutMainDiscountPackageFooterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvMore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvMore = tvMore;
  }

  @NonNull
  public static LayoutMainDiscountPackageFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutMainDiscountPackageFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether root becomes the parent or only supplies layout parameters.
    return ViewDataBinding.<LayoutMainDiscountPackageFooterBinding>inflateInternal(inflater, R.layout.layout_main_discount_package_footer, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutMainDiscountPackageFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutMainDiscountPackageFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the caller must add the returned root view to a hierarchy itself.
    return ViewDataBinding.<LayoutMainDiscountPackageFooterBinding>inflateInternal(inflater, R.layout.layout_main_discount_package_footer, null, false, component);
  }

  public static LayoutMainDiscountPackageFooterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutMainDiscountPackageFooterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated footer view and casts the binding the library returns for this
    // layout id.
    return (LayoutMainDiscountPackageFooterBinding)bind(component, view, R.layout.layout_main_discount_package_footer);
  }
}
