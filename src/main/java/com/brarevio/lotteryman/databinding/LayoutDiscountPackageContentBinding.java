/*
 * Exposes four views of layout_discount_package_content: a left image, plus price, remark and
 * subscribe text. It also holds a nullable DiscountPackageModel as its only bindable input. The
 * inflate and bind factories all pass this layout id to ViewDataBinding. setModel is left to a
 * concrete subclass, which must store the model in mModel for getModel to return it.
 */
package com.brarevio.lotteryman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brarevio.lottery.model.DiscountPackageModel;
import com.brarevio.lotteryman.R;

public abstract class LayoutDiscountPackageContentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvSubscribe;

  /**
   * Null until setModel runs with a model.
   */
  @Bindable
  protected DiscountPackageModel mModel;

  /**
   * Each view is stored once. The parameter order must match the order in which the subclass
   * passes the views.
   */
  protected LayoutDiscountPackageContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivLeft, TextView tvPrice, TextView tvRemark,
      TextView tvSubscribe) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLeft = ivLeft;
    this.tvPrice = tvPrice;
    this.tvRemark = tvRemark;
    this.tvSubscribe = tvSubscribe;
  }

  public abstract void setModel(@Nullable DiscountPackageModel Model);

  @Nullable
  public DiscountPackageModel getModel() {
    return mModel;
  }

  @NonNull
  public static LayoutDiscountPackageContentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToParent false, parent only supplies layout params and the returned root is not
   * added to it.
   */
  @NonNull
  public static LayoutDiscountPackageContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutDiscountPackageContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<LayoutDiscountPackageContentBinding>inflateInternal(inflater, R.layout.layout_discount_package_content, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static LayoutDiscountPackageContentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutDiscountPackageContentBinding>inflateInternal(inflater, R.layout.layout_discount_package_content, null, false, component);
  }

  /**
   * Expects a view inflated from layout_discount_package_content, because that layout id is passed
   * to ViewDataBinding.bind along with the default component.
   */
  public static LayoutDiscountPackageContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDiscountPackageContentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutDiscountPackageContentBinding)bind(component, view, R.layout.layout_discount_package_content);
  }
}
