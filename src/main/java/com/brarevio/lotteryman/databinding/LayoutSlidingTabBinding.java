/*
 * Wraps the inflated layout_sliding_tab view tree so callers get its SlidingTabLayout as a typed
 * field. Instances come from inflate or bind, and callers then set up slidingTabs directly,
 * because the layout declares no bound variables.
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
import com.flyco.tablayout.SlidingTabLayout;

public abstract class LayoutSlidingTabBinding extends ViewDataBinding {
  /**
   * Set once by the constructor from the inflated tree and final afterwards.
   */
  @NonNull
  public final SlidingTabLayout slidingTabs;

  protected LayoutSlidingTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SlidingTabLayout slidingTabs) {
    super(_bindingComponent, _root, _localFieldCount);
    this.slidingTabs = slidingTabs;
  }

  @NonNull
  public static LayoutSlidingTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes DataBindingUtil's default component, which stays null unless one was registered
    // there.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSlidingTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout resource and wraps its root. With attachToRoot false, root only supplies
    // layout parameters and the returned view has no parent.
    return ViewDataBinding.<LayoutSlidingTabBinding>inflateInternal(inflater, R.layout.layout_sliding_tab, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSlidingTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSlidingTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The parent is null, so the root view is detached and gets no parent layout parameters until
    // someone adds it.
    return ViewDataBinding.<LayoutSlidingTabBinding>inflateInternal(inflater, R.layout.layout_sliding_tab, null, false, component);
  }

  public static LayoutSlidingTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSlidingTabBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding over a view already inflated from layout_sliding_tab instead of inflating
    // a new one.
    return (LayoutSlidingTabBinding)bind(component, view, R.layout.layout_sliding_tab);
  }
}
