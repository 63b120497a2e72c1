/*
 * Declares typed references for the activity_master_record_old layout. It holds an app bar with a
 * collapsing toolbar, a header LinearLayout, a refresh layout, a view pager, and two included
 * layouts held as their own bindings. The static inflate and bind overloads all resolve to
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_master_record_old. Overloads
 * without a component argument substitute DataBindingUtil.getDefaultComponent(). No bindable
 * variable is declared, so callers work only through the view fields.
 */
package com.brarevio.lotteryman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.brarevio.lotteryman.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public abstract class ActivityMasterRecordOldBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  /**
   * An included layout, typed as its binding; its inner views are reached through this object
   * rather than as fields here.
   */
  @NonNull
  public final ViewDarenTopBinding headerContent;

  @NonNull
  public final LinearLayout llHeader;

  @NonNull
  public final BGARefreshLayout refreshLayout;

  /**
   * Also an included layout, despite its name. It is a binding, not a tab view, so tab widgets
   * must be looked up inside it.
   */
  @NonNull
  public final LayoutSlidingTabDistributeBinding slidingTabs;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  @NonNull
  public final ViewPager viewPager;

  /**
   * A subclass passes the located views and included bindings in this exact order. Both binding
   * arguments must already exist, because they are registered as contained right away.
   */
  protected ActivityMasterRecordOldBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBar, ViewDarenTopBinding headerContent,
      LinearLayout llHeader, BGARefreshLayout refreshLayout,
      LayoutSlidingTabDistributeBinding slidingTabs, CollapsingToolbarLayout toolbarLayout,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.headerContent = headerContent;
    // Each included binding is registered as contained, so its rebind requests go through this
    // binding. headerContent and slidingTabs each need this call.
    setContainedBinding(this.headerContent);
    this.llHeader = llHeader;
    this.refreshLayout = refreshLayout;
    this.slidingTabs = slidingTabs;
    setContainedBinding(this.slidingTabs);
    this.toolbarLayout = toolbarLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityMasterRecordOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMasterRecordOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates with the caller's parent and attach flag.
    return ViewDataBinding.<ActivityMasterRecordOldBinding>inflateInternal(inflater, R.layout.activity_master_record_old, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMasterRecordOldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMasterRecordOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the root view itself.
    return ViewDataBinding.<ActivityMasterRecordOldBinding>inflateInternal(inflater, R.layout.activity_master_record_old, null, false, component);
  }

  public static ActivityMasterRecordOldBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMasterRecordOldBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The lookup is keyed by the activity_master_record_old layout id, so view should be the root
    // of that layout.
    return (ActivityMasterRecordOldBinding)bind(component, view, R.layout.activity_master_record_old);
  }
}
