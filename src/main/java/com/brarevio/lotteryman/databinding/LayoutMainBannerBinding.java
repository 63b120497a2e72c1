/*
 * Gives typed access to the single Banner view of layout_main_banner and creates that binding
 * either by inflating the layout or by binding an existing view. Each overload without a component
 * argument fetches DataBindingUtil.getDefaultComponent() and forwards to the matching overload
 * that takes one, so the layout id and component handling sit in just two methods.
 */
package com.brarevio.lotteryman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brarevio.lotteryman.R;
import com.youth.banner.Banner;

public abstract class LayoutMainBannerBinding extends ViewDataBinding {
  @NonNull
  public final Banner banner;

  /**
   * Receives the Banner already located by the subclass and stores it; _localFieldCount goes to
   * ViewDataBinding unchanged.
   */
  protected LayoutMainBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner banner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
  }

  @NonNull
  public static LayoutMainBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutMainBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<LayoutMainBannerBinding>inflateInternal(inflater, R.layout.layout_main_banner, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutMainBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutMainBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must add the returned root view to a hierarchy
    // itself.
    return ViewDataBinding.<LayoutMainBannerBinding>inflateInternal(inflater, R.layout.layout_main_banner, null, false, component);
  }

  public static LayoutMainBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutMainBannerBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from layout_main_banner and casts the binding returned for
    // that layout id to this type.
    return (LayoutMainBannerBinding)bind(component, view, R.layout.layout_main_banner);
  }
}
