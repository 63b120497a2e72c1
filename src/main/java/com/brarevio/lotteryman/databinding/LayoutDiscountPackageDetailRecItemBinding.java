/*
 * Base type for the detail-list item binding. It holds the bindable model and offers static
 * factories that inflate or attach layout_discount_package_detail_rec_item. The overloads without
 * a component pass DataBindingUtil's default component to the deprecated overloads, which hand the
 * layout id to ViewDataBinding. setModel is left to the concrete subclass.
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

import com.brarevio.lottery.model.DiscountPackageDetailModel;
import com.brarevio.lotteryman.R;

public abstract class LayoutDiscountPackageDetailRecItemBinding extends ViewDataBinding {
  @Bindable
  protected DiscountPackageDetailModel mModel;

  protected LayoutDiscountPackageDetailRecItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    // Passes the count of observable fields the subclass will track.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @Nullable
  public DiscountPackageDetailModel getModel() {
    return mModel;
  }

  public abstract void setModel(@Nullable DiscountPackageDetailModel Model);

  @NonNull
  public static LayoutDiscountPackageDetailRecItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller adds the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDiscountPackageDetailRecItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutDiscountPackageDetailRecItemBinding>inflateInternal(inflater, R.layout.layout_discount_package_detail_rec_item, null, false, component);
  }

  @NonNull
  public static LayoutDiscountPackageDetailRecItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent is used for layout parameters; attachToRoot decides whether the view is added to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDiscountPackageDetailRecItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutDiscountPackageDetailRecItemBinding>inflateInternal(inflater, R.layout.layout_discount_package_detail_rec_item, root, attachToRoot, component);
  }

  /**
   * For a view already inflated from this layout; it wraps that view rather than inflating a new
   * one.
   */
  public static LayoutDiscountPackageDetailRecItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDiscountPackageDetailRecItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the returned binding being for this layout id.
    return (LayoutDiscountPackageDetailRecItemBinding)bind(component, view, R.layout.layout_discount_package_detail_rec_item);
  }
}
