/*
 * Declares the discount package detail screen's view fields and its two bindable values: a
 * DiscountPackageDetailModels and a tips string. It also provides the static inflate and bind
 * entry points for the activity_discount_package_deatil layout. The getters read the protected
 * fields directly. The abstract setters are where the concrete binding stores a value, marks it
 * dirty and schedules a rebind, so values must change through them for the views to follow.
 */
package com.brarevio.lotteryman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brarevio.lottery.model.DiscountPackageDetailModels;
import com.brarevio.lotteryman.R;

public abstract class ActivityDiscountPackageDeatilBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llRecRoot;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvSubscribe;

  /**
   * Written by the subclass's setModel. A null value gives null text to every text view that
   * depends on it.
   */
  @Bindable
  protected DiscountPackageDetailModels mModel;

  /**
   * Passed on to the included tips layout when the subclass rebinds.
   */
  @Bindable
  protected String mTips;

  protected ActivityDiscountPackageDeatilBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llRecRoot,
      Toolbar toolbar,
      TextView tvSubscribe) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llRecRoot = llRecRoot;
    this.toolbar = toolbar;
    this.tvSubscribe = tvSubscribe;
  }

  /**
   * The implementation stores the value, sets a dirty bit and requests a rebind. Assigning mModel
   * directly sets no bit, so no view would refresh.
   */
  public abstract void setModel(@Nullable DiscountPackageDetailModels model);

  @Nullable
  public DiscountPackageDetailModels getModel() {
    return mModel;
  }

  public abstract void setTips(@Nullable String tips);

  @Nullable
  public String getTips() {
    return mTips;
  }

  @NonNull
  public static ActivityDiscountPackageDeatilBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDiscountPackageDeatilBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDiscountPackageDeatilBinding>inflateInternal(inflater, R.layout.activity_discount_package_deatil, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDiscountPackageDeatilBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDiscountPackageDeatilBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent container, using the given component.
    return ViewDataBinding.<ActivityDiscountPackageDeatilBinding>inflateInternal(inflater, R.layout.activity_discount_package_deatil, null, false, component);
  }

  public static ActivityDiscountPackageDeatilBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDiscountPackageDeatilBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated view of this layout instead of inflating a new one.
    return (ActivityDiscountPackageDeatilBinding)bind(component, view, R.layout.activity_discount_package_deatil);
  }
}
