/*
 * Declares the binding for fragment_main_tab, exposing its EasyRecyclerView as the public final
 * field ervRoot. The inflate overloads and bind pass the layout ID to ViewDataBinding to get the
 * concrete binding. The shorter overloads supply DataBindingUtil's default component, so callers
 * usually pass none.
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
import com.jude.easyrecyclerview.EasyRecyclerView;

public abstract class FragmentMainTabBinding extends ViewDataBinding {
  @NonNull
  public final EasyRecyclerView ervRoot;

  /**
   * Takes the recycler already found in the inflated tree; the concrete class passes 0 for
   * _localFieldCount because nothing is observed.
   */
  protected FragmentMainTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EasyRecyclerView ervRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ervRoot = ervRoot;
  }

  @NonNull
  public static FragmentMainTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMainTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The inflated view is added to root only when attachToRoot is true; otherwise root gives
    // layout params.
    return ViewDataBinding.<FragmentMainTabBinding>inflateInternal(inflater, R.layout.fragment_main_tab, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMainTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMainTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the returned tree stays detached.
    return ViewDataBinding.<FragmentMainTabBinding>inflateInternal(inflater, R.layout.fragment_main_tab, null, false, component);
  }

  public static FragmentMainTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMainTabBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses an inflated view; the cast assumes it came from fragment_main_tab.
    return (FragmentMainTabBinding)bind(component, view, R.layout.fragment_main_tab);
  }
}
