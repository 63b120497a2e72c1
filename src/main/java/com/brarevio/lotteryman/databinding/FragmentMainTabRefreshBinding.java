/*
 * Declares the binding for fragment_main_tab_refresh, exposing an EasyRecyclerView as ervRoot and
 * a SwipeRefreshLayout as refreshLayout. The static inflate and bind helpers pass that layout ID
 * to ViewDataBinding, which returns the concrete binding. The overloads without a component
 * argument forward DataBindingUtil's default component to the overloads that take one.
 */
package com.brarevio.lotteryman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.brarevio.lotteryman.R;
import com.jude.easyrecyclerview.EasyRecyclerView;

public abstract class FragmentMainTabRefreshBinding extends ViewDataBinding {
  @NonNull
  public final EasyRecyclerView ervRoot;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  /**
   * Stores views already located in the inflated tree; _localFieldCount tells the base class how
   * many observed fields to track.
   */
  protected FragmentMainTabRefreshBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EasyRecyclerView ervRoot,
      SwipeRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ervRoot = ervRoot;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static FragmentMainTabRefreshBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMainTabRefreshBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the new hierarchy is added to root; when false, root only supplies
    // layout params and may be null.
    return ViewDataBinding.<FragmentMainTabRefreshBinding>inflateInternal(inflater, R.layout.fragment_main_tab_refresh, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMainTabRefreshBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMainTabRefreshBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root has no parent layout params.
    return ViewDataBinding.<FragmentMainTabRefreshBinding>inflateInternal(inflater, R.layout.fragment_main_tab_refresh, null, false, component);
  }

  public static FragmentMainTabRefreshBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMainTabRefreshBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view rather than inflating; the cast assumes view came from
    // fragment_main_tab_refresh.
    return (FragmentMainTabRefreshBinding)bind(component, view, R.layout.fragment_main_tab_refresh);
  }
}
