/*
 * Wraps a layout whose root is a Material TabLayout and exposes that root as the single field
 * tabLayout. The static inflate and bind overloads resolve through ViewDataBinding with
 * R.layout.layout_tab. The overloads without a component fetch
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated forms that take it
 * explicitly. The layout has no bindable variables, so callers add tabs and listeners directly on
 * tabLayout.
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
import com.google.android.material.tabs.TabLayout;

public abstract class LayoutTabBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabLayout;

  /**
   * The subclass passes the root view here, so tabLayout and getRoot() refer to the same
   * TabLayout.
   */
  protected LayoutTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
  }

  @NonNull
  public static LayoutTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutTabBinding>inflateInternal(inflater, R.layout.layout_tab, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the TabLayout is returned detached and
    // without parent-derived layout params.
    return ViewDataBinding.<LayoutTabBinding>inflateInternal(inflater, R.layout.layout_tab, null, false, component);
  }

  public static LayoutTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutTabBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding registered for layout_tab is a LayoutTabBinding. Unlike
    // inflate, the result carries no @NonNull guarantee.
    return (LayoutTabBinding)bind(component, view, R.layout.layout_tab);
  }
}
