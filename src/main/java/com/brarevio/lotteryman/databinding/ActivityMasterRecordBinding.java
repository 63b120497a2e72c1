/*
 * Declares the typed view references and the bindable Order2Model for the activity_master_record
 * layout. The layout has a user header with level, focus and summary views, set over an app bar,
 * tabs and two view pagers. Instances come only from the static inflate and bind factories, which
 * resolve to ViewDataBinding.inflateInternal or bind with R.layout.activity_master_record. A
 * subclass supplies the views through the constructor and implements setModel. getModel returns
 * whatever that setModel stored in mModel.
 */
package com.brarevio.lotteryman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.brarevio.lottery.model.Order2Model;
import com.brarevio.lotteryman.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ActivityMasterRecordBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ImageView backdrop;

  @NonNull
  public final ImageView ivLevel;

  /**
   * This field holds the binding of an included layout rather than a single view, so its views are
   * reached through it.
   */
  @NonNull
  public final LayoutTabBinding layoutTab;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final BGARefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlHeader;

  @NonNull
  public final RelativeLayout rvLevel;

  @NonNull
  public final TabLayout slidingTabs;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  @NonNull
  public final TextView tvBaozhou;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvFocus;

  @NonNull
  public final TextView tvLevelCrown;

  @NonNull
  public final TextView tvLevelDiamond;

  @NonNull
  public final TextView tvLevelName;

  @NonNull
  public final TextView tvSummary;

  @NonNull
  public final TextView tvTimes;

  @NonNull
  public final CircleImageView userImg;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final ViewPager viewPagerHeader;

  /**
   * Null until setModel is called, and getModel returns it as stored.
   */
  @Bindable
  protected Order2Model mModel;

  /**
   * Every view parameter after _localFieldCount is positional, and many share a type. A subclass's
   * super call must follow this exact order, because a swap of two TextViews would still compile.
   */
  protected ActivityMasterRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, ImageView backdrop, ImageView ivLevel, LayoutTabBinding layoutTab,
      LinearLayout llContent, BGARefreshLayout refreshLayout, RelativeLayout rlHeader,
      RelativeLayout rvLevel, TabLayout slidingTabs, Toolbar toolbar,
      CollapsingToolbarLayout toolbarLayout, TextView tvBaozhou, TextView tvDetail,
      TextView tvFocus, TextView tvLevelCrown, TextView tvLevelDiamond, TextView tvLevelName,
      TextView tvSummary, TextView tvTimes, CircleImageView userImg, ViewPager viewPager,
      ViewPager viewPagerHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.backdrop = backdrop;
    this.ivLevel = ivLevel;
    this.layoutTab = layoutTab;
    // Makes this binding the container of layoutTab, so layoutTab's rebind requests are handled
    // through this binding rather than on their own.
    setContainedBinding(this.layoutTab);
    this.llContent = llContent;
    this.refreshLayout = refreshLayout;
    this.rlHeader = rlHeader;
    this.rvLevel = rvLevel;
    this.slidingTabs = slidingTabs;
    this.toolbar = toolbar;
    this.toolbarLayout = toolbarLayout;
    this.tvBaozhou = tvBaozhou;
    this.tvDetail = tvDetail;
    this.tvFocus = tvFocus;
    this.tvLevelCrown = tvLevelCrown;
    this.tvLevelDiamond = tvLevelDiamond;
    this.tvLevelName = tvLevelName;
    this.tvSummary = tvSummary;
    this.tvTimes = tvTimes;
    this.userImg = userImg;
    this.viewPager = viewPager;
    this.viewPagerHeader = viewPagerHeader;
  }

  /**
   * In the shown implementation this only stores the model, marks it dirty and schedules a rebind.
   * The views are updated later, not during the call.
   */
  public abstract void setModel(@Nullable Order2Model model);

  @Nullable
  public Order2Model getModel() {
    return mModel;
  }

  @NonNull
  public static ActivityMasterRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMasterRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the caller's parent and attach flag through; the result's root is the inflated
    // activity_master_record view.
    return ViewDataBinding.<ActivityMasterRecordBinding>inflateInternal(inflater, R.layout.activity_master_record, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMasterRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMasterRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates the same layout with no parent and without attaching it.
    return ViewDataBinding.<ActivityMasterRecordBinding>inflateInternal(inflater, R.layout.activity_master_record, null, false, component);
  }

  public static ActivityMasterRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMasterRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by the activity_master_record layout id, so view should be that layout's
    // root.
    return (ActivityMasterRecordBinding)bind(component, view, R.layout.activity_master_record);
  }
}
