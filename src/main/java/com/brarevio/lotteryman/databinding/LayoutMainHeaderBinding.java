/*
 * Gives typed access to the main header layout: a banner, a non-scrolling grid, and three nested
 * bindings for a news item, an ad slot and a title header, plus a bindable isDigital flag. Every
 * static inflate and bind overload ends in ViewDataBinding with R.layout.layout_main_header, and
 * the shorter forms pass the default binding component. A concrete subclass supplies setIsDigital
 * to store the flag and schedule a rebind, while getIsDigital only reads the stored field.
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

import com.brarevio.lottery.view.NoScrollGridView;
import com.brarevio.lotteryman.R;
import com.youth.banner.Banner;

public abstract class LayoutMainHeaderBinding extends ViewDataBinding {
  @NonNull
  public final LayoutMainTabAdBannerPos4Binding adPos4;

  @NonNull
  public final Banner banner;

  @NonNull
  public final NoScrollGridView layoutGrid;

  @NonNull
  public final LayoutNewsItemBinding layoutNews;

  @NonNull
  public final LayoutMainTitleHeader3Binding title;

  /**
   * Backing field for isDigital, written by the subclass in setIsDigital; it is false until a
   * value is set.
   */
  @Bindable
  protected boolean mIsDigital;

  /**
   * Receives views that the subclass has already located in the inflated tree; the fields are
   * final, so each reference is fixed for the life of the binding.
   */
  protected LayoutMainHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutMainTabAdBannerPos4Binding adPos4,
      Banner banner,
      NoScrollGridView layoutGrid,
      LayoutNewsItemBinding layoutNews,
      LayoutMainTitleHeader3Binding title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adPos4 = adPos4;
    this.banner = banner;
    this.layoutGrid = layoutGrid;
    this.layoutNews = layoutNews;
    this.title = title;
  }

  public abstract void setIsDigital(boolean isDigital);

  public boolean getIsDigital() {
    return mIsDigital;
  }

  @NonNull
  public static LayoutMainHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMainHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true and root is non-null, the inflated header is added to root; when
    // it is false, root only supplies layout parameters.
    return ViewDataBinding.<LayoutMainHeaderBinding>inflateInternal(inflater, R.layout.layout_main_header, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutMainHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMainHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes no parent, so the returned header is detached and has no parent layout parameters
    // yet.
    return ViewDataBinding.<LayoutMainHeaderBinding>inflateInternal(inflater, R.layout.layout_main_header, null, false, component);
  }

  public static LayoutMainHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutMainHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a layout_main_header tree; the cast relies on the library
    // returning this type for that layout id.
    return (LayoutMainHeaderBinding)bind(component, view, R.layout.layout_main_header);
  }
}
