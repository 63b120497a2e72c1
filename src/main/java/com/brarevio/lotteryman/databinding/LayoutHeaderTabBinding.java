/*
 * Base type for layout_header_tab that exposes its TabLayout as a public field and carries one
 * bindable String, the title. The subclass supplies the TabLayout to the constructor and
 * implements setTitle to store the text and schedule a rebind. getTitle returns whatever was last
 * stored. The static inflate and bind overloads resolve the layout through inflateInternal or bind
 * with R.layout.layout_header_tab, using DataBindingUtil's default component when the caller
 * passes none.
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

import com.brarevio.lotteryman.R;
import com.google.android.material.tabs.TabLayout;

public abstract class LayoutHeaderTabBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabLayout;

  @Bindable
  protected String mTitle;

  protected LayoutHeaderTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
  }

  /**
   * Implementations must store the value in mTitle so that getTitle and the rebind agree.
   */
  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static LayoutHeaderTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutHeaderTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters and the caller must add the view.
    return ViewDataBinding.<LayoutHeaderTabBinding>inflateInternal(inflater, R.layout.layout_header_tab, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutHeaderTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutHeaderTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the returned root is not attached anywhere.
    return ViewDataBinding.<LayoutHeaderTabBinding>inflateInternal(inflater, R.layout.layout_header_tab, null, false, component);
  }

  public static LayoutHeaderTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutHeaderTabBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of layout_header_tab, since the result is cast to this type.
    return (LayoutHeaderTabBinding)bind(component, view, R.layout.layout_header_tab);
  }
}
