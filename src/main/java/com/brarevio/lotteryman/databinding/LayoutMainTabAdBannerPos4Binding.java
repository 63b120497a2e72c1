/*
 * Gives typed access to the ad-slot layout: one ImageView, ivDiscount, and a bindable url string
 * held in mUrl. The subclass implements setUrl to store the value and trigger a rebind, while
 * getUrl returns the stored field, which stays null until set. Every static inflate and bind
 * overload routes to ViewDataBinding with layout_main_tab_ad_banner_pos4, and the short forms
 * supply the default component.
 */
package com.brarevio.lotteryman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brarevio.lotteryman.R;

public abstract class LayoutMainTabAdBannerPos4Binding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDiscount;

  /**
   * Null by default; the subclass reads it both to load the image and to decide its visibility.
   */
  @Bindable
  protected String mUrl;

  protected LayoutMainTabAdBannerPos4Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivDiscount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDiscount = ivDiscount;
  }

  public abstract void setUrl(@Nullable String url);

  @Nullable
  public String getUrl() {
    return mUrl;
  }

  @NonNull
  public static LayoutMainTabAdBannerPos4Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMainTabAdBannerPos4Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root; with false, root is used only
    // for layout parameters.
    return ViewDataBinding.<LayoutMainTabAdBannerPos4Binding>inflateInternal(inflater, R.layout.layout_main_tab_ad_banner_pos4, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutMainTabAdBannerPos4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMainTabAdBannerPos4Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutMainTabAdBannerPos4Binding>inflateInternal(inflater, R.layout.layout_main_tab_ad_banner_pos4, null, false, component);
  }

  public static LayoutMainTabAdBannerPos4Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutMainTabAdBannerPos4Binding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from this layout; the cast relies on the library returning this type
    // for that layout id.
    return (LayoutMainTabAdBannerPos4Binding)bind(component, view, R.layout.layout_main_tab_ad_banner_pos4);
  }
}
