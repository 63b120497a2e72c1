/*
 * Exposes the avatar, level icon, nickname, price and remark views of layout_main_discount_package
 * and one bindable DiscountPackageModel. setModel is abstract, so pushing model values into these
 * views is the subclass's job, and getModel returns the field it writes. Static inflate and bind
 * overloads create the binding, and the ones without a component substitute
 * DataBindingUtil.getDefaultComponent().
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

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class LayoutMainDiscountPackageBinding extends ViewDataBinding {
  /**
   * CircleImageView extends ImageView, so image-loading code written for ImageView also works on
   * this field.
   */
  @NonNull
  public final CircleImageView ivLeft;

  @NonNull
  public final ImageView ivLevel;

  @NonNull
  public final TextView nicknameTv;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRemark;

  /**
   * May be null; getModel returns it as is, so readers must allow for a missing model.
   */
  @Bindable
  protected DiscountPackageModel mModel;

  /**
   * Views arrive in name order: ivLeft, ivLevel, nicknameTv, tvPrice, tvRemark.
   */
  protected LayoutMainDiscountPackageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CircleImageView ivLeft, ImageView ivLevel, TextView nicknameTv,
      TextView tvPrice, TextView tvRemark) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLeft = ivLeft;
    this.ivLevel = ivLevel;
    this.nicknameTv = nicknameTv;
    this.tvPrice = tvPrice;
    this.tvRemark = tvRemark;
  }

  public abstract void setModel(@Nullable DiscountPackageModel Model);

  @Nullable
  public DiscountPackageModel getModel() {
    return mModel;
  }

  @NonNull
  public static LayoutMainDiscountPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutMainDiscountPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<LayoutMainDiscountPackageBinding>inflateInternal(inflater, R.layout.layout_main_discount_package, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutMainDiscountPackageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutMainDiscountPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller places the returned root view itself.
    return ViewDataBinding.<LayoutMainDiscountPackageBinding>inflateInternal(inflater, R.layout.layout_main_discount_package, null, false, component);
  }

  public static LayoutMainDiscountPackageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutMainDiscountPackageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated view of this layout and casts the returned binding to this type.
    return (LayoutMainDiscountPackageBinding)bind(component, view, R.layout.layout_main_discount_package);
  }
}
