/*
 * Gives typed access to the views of the activity_infospush_setting_new_2 layout: two included
 * on/off item bindings and a RelativeLayout panel. The inflate overloads build a new view tree
 * from that layout through ViewDataBinding.inflateInternal, and bind wraps a tree that was already
 * inflated from it. Overloads without a component pass DataBindingUtil.getDefaultComponent() on to
 * the ones that take one. A concrete subclass looks up the views and hands them to the protected
 * constructor.
 */
package com.brarevio.lotteryman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brarevio.lotteryman.R;

public abstract class ActivityInfospushSettingNew2Binding extends ViewDataBinding {
  /**
   * This field holds the binding of an included layout, not a plain view, so the item's own bound
   * values are set through it.
   */
  @NonNull
  public final LayoutPushOnOffItemBinding layoutPushNight;

  @NonNull
  public final LayoutPushOnOffItemBinding layoutPushPackage;

  @NonNull
  public final RelativeLayout pushPnl;

  /**
   * _localFieldCount tells the base class how many observed local fields the subclass tracks. The
   * remaining arguments are views the subclass has already resolved.
   */
  protected ActivityInfospushSettingNew2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutPushOnOffItemBinding layoutPushNight,
      LayoutPushOnOffItemBinding layoutPushPackage,
      RelativeLayout pushPnl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutPushNight = layoutPushNight;
    this.layoutPushPackage = layoutPushPackage;
    this.pushPnl = pushPnl;
  }

  @NonNull
  public static ActivityInfospushSettingNew2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInfospushSettingNew2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When root is non-null and attachToRoot is true, the new tree is added to root.
    return ViewDataBinding.<ActivityInfospushSettingNew2Binding>inflateInternal(inflater, R.layout.activity_infospush_setting_new_2, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInfospushSettingNew2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInfospushSettingNew2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // root is null and attachToRoot is false, so the tree is created detached. The caller must add
    // getRoot() to a parent itself.
    return ViewDataBinding.<ActivityInfospushSettingNew2Binding>inflateInternal(inflater, R.layout.activity_infospush_setting_new_2, null, false, component);
  }

  public static ActivityInfospushSettingNew2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInfospushSettingNew2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view having been inflated from activity_infospush_setting_new_2, the
    // layout id passed here.
    return (ActivityInfospushSettingNew2Binding)bind(component, view, R.layout.activity_infospush_setting_new_2);
  }
}
