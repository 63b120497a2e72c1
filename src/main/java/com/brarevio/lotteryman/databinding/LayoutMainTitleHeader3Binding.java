/*
 * Binds a title header layout to three values: a title, a "more" text and a Boolean "more" flag.
 * Callers get an instance through inflate or bind, then pass the values through the abstract
 * setters, and the implementing subclass turns them into view updates. The protected fields keep
 * the last values set so the getters can return them, null included. Every factory resolves to the
 * same layout resource, and overloads without a component argument use DataBindingUtil's default
 * component.
 */
package com.brarevio.lotteryman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brarevio.lotteryman.R;

public abstract class LayoutMainTitleHeader3Binding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout frRoot;

  @NonNull
  public final TextView tvMore;

  @Bindable
  protected Boolean mMore;

  @Bindable
  protected String mMoreText;

  @Bindable
  protected String mTitle;

  protected LayoutMainTitleHeader3Binding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout frRoot, TextView tvMore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frRoot = frRoot;
    this.tvMore = tvMore;
  }

  public abstract void setMoreText(@Nullable String moreText);

  @Nullable
  public String getMoreText() {
    return mMoreText;
  }

  public abstract void setMore(@Nullable Boolean more);

  @Nullable
  public Boolean getMore() {
    return mMore;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  /**
   * Adds the inflated view to root only when attachToRoot is true; root may be null when the
   * caller adds the view itself.
   */
  @NonNull
  public static LayoutMainTitleHeader3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutMainTitleHeader3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutMainTitleHeader3Binding>inflateInternal(inflater, R.layout.layout_main_title_header_3, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutMainTitleHeader3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutMainTitleHeader3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the view is never attached and no parent layout params are applied.
    return ViewDataBinding.<LayoutMainTitleHeader3Binding>inflateInternal(inflater, R.layout.layout_main_title_header_3, null, false, component);
  }

  public static LayoutMainTitleHeader3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutMainTitleHeader3Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from this layout resource.
    return (LayoutMainTitleHeader3Binding)bind(component, view, R.layout.layout_main_title_header_3);
  }
}
