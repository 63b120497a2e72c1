/*
 * Gives typed access to the views of layout_discount_package and declares four nullable bindable
 * inputs: a forecast text, a picture string, a name and a level. Instances come from the inflate
 * and bind factories, which all pass the same layout id to ViewDataBinding.
 * LayoutDiscountPackageBindingImpl implements the four setters; the getters here only return the
 * stored fields.
 */
package com.brarevio.lotteryman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brarevio.lotteryman.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class LayoutDiscountPackageBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final ImageView ivLevel;

  @NonNull
  public final LinearLayout llHeader;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final TextView tvName;

  /**
   * All four inputs start null, and their getters return null until the matching setter has run.
   */
  @Bindable
  protected String mForecasttext;

  @Bindable
  protected String mPic;

  @Bindable
  protected String mName;

  /**
   * Boxed so it can be null; the implementation unboxes a null level to 0 before using it.
   */
  @Bindable
  protected Integer mLevel;

  /**
   * Only five views are exposed publicly. The implementation keeps the other views it updates in
   * private fields of its own.
   */
  protected LayoutDiscountPackageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CircleImageView ivAvatar, ImageView ivLevel, LinearLayout llHeader,
      LinearLayout llRoot, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.ivLevel = ivLevel;
    this.llHeader = llHeader;
    this.llRoot = llRoot;
    this.tvName = tvName;
  }

  public abstract void setForecasttext(@Nullable String Forecasttext);

  @Nullable
  public String getForecasttext() {
    return mForecasttext;
  }

  public abstract void setPic(@Nullable String Pic);

  @Nullable
  public String getPic() {
    return mPic;
  }

  public abstract void setName(@Nullable String Name);

  @Nullable
  public String getName() {
    return mName;
  }

  public abstract void setLevel(@Nullable Integer Level);

  @Nullable
  public Integer getLevel() {
    return mLevel;
  }

  /**
   * Goes through the parent-less overload with the default component, so the root comes back
   * unattached.
   */
  @NonNull
  public static LayoutDiscountPackageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutDiscountPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutDiscountPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<LayoutDiscountPackageBinding>inflateInternal(inflater, R.layout.layout_discount_package, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static LayoutDiscountPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutDiscountPackageBinding>inflateInternal(inflater, R.layout.layout_discount_package, null, false, component);
  }

  /**
   * Needs a view inflated from layout_discount_package, since that layout id is handed to
   * ViewDataBinding.bind together with the default component.
   */
  public static LayoutDiscountPackageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDiscountPackageBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutDiscountPackageBinding)bind(component, view, R.layout.layout_discount_package);
  }
}
