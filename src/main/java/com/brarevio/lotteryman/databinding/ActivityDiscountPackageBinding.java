/*
 * Declares the discount package screen's view fields (a tab strip, a toolbar and a pager) and the
 * static entry points that inflate its layout or wrap a view that is already inflated. The
 * overloads without a component argument pass DataBindingUtil's default component to the
 * deprecated ones. Those call inflateInternal with the fixed layout id, and callers get back the
 * concrete subclass for that layout.
 */
package com.brarevio.lotteryman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.brarevio.lotteryman.R;
import com.google.android.material.tabs.TabLayout;

public abstract class ActivityDiscountPackageBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ViewPager viewPager;

  /**
   * _localFieldCount is the number of observable fields the binding watches; the subclass passes
   * 0.
   */
  protected ActivityDiscountPackageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tabLayout,
      Toolbar toolbar,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityDiscountPackageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDiscountPackageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDiscountPackageBinding>inflateInternal(inflater, R.layout.activity_discount_package, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDiscountPackageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached to any container and gets no layout
    // parameters from one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDiscountPackageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityDiscountPackageBinding>inflateInternal(inflater, R.layout.activity_discount_package, null, false, component);
  }

  public static ActivityDiscountPackageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDiscountPackageBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from activity_discount_package instead of inflating a new one.
    return (ActivityDiscountPackageBinding)bind(component, view, R.layout.activity_discount_package);
  }
}
