/*
 * Declares the binding for the activity_release_lottery_plan layout, exposing its app bar, tab
 * strip, toolbar, title text and view pager as public final fields. The static inflate and bind
 * helpers pass the layout ID to ViewDataBinding, which returns the concrete binding object for
 * that layout. The overloads without a component argument pass DataBindingUtil's default component
 * to the overloads that take one. Callers therefore normally never supply a component themselves.
 */
package com.brarevio.lotteryman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.brarevio.lotteryman.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

public abstract class ActivityReleaseLotteryPlanBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Receives views already located in the inflated hierarchy; _localFieldCount tells the base
   * class how many observable slots to track, and the concrete class passes 0 because the layout
   * observes nothing.
   */
  protected ActivityReleaseLotteryPlanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout,
      TabLayout tabLayout,
      Toolbar toolbar,
      TextView tvTitle,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityReleaseLotteryPlanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReleaseLotteryPlanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the new hierarchy is added to root; when false, root only supplies
    // layout params and may be null.
    return ViewDataBinding.<ActivityReleaseLotteryPlanBinding>inflateInternal(inflater, R.layout.activity_release_lottery_plan, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityReleaseLotteryPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReleaseLotteryPlanBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the returned root view is detached and gets no parent
    // layout params.
    return ViewDataBinding.<ActivityReleaseLotteryPlanBinding>inflateInternal(inflater, R.layout.activity_release_lottery_plan, null, false, component);
  }

  public static ActivityReleaseLotteryPlanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReleaseLotteryPlanBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that is already inflated instead of inflating a new one; the cast assumes view
    // came from activity_release_lottery_plan.
    return (ActivityReleaseLotteryPlanBinding)bind(component, view, R.layout.activity_release_lottery_plan);
  }
}
