/*
 * Gives typed access to the grid view and tips text view of the activity_lottery_select layout and
 * creates instances of that binding. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_lottery_select. Overloads without
 * a component argument pass DataBindingUtil.getDefaultComponent() instead. The two view fields are
 * fixed once in the constructor.
 */
package com.brarevio.lotteryman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brarevio.lotteryman.R;

public abstract class ActivityLotterySelectBinding extends ViewDataBinding {
  @NonNull
  public final GridView gridView;

  @NonNull
  public final TextView tvTips;

  /**
   * A subclass passes in the views it located; _localFieldCount goes unchanged to ViewDataBinding.
   */
  protected ActivityLotterySelectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, GridView gridView, TextView tvTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gridView = gridView;
    this.tvTips = tvTips;
  }

  @NonNull
  public static ActivityLotterySelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Goes through the four-argument overload, so the caller's parent and attach flag reach
    // inflateInternal unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLotterySelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLotterySelectBinding>inflateInternal(inflater, R.layout.activity_lottery_select, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLotterySelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLotterySelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and nothing is attached, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<ActivityLotterySelectBinding>inflateInternal(inflater, R.layout.activity_lottery_select, null, false, component);
  }

  public static ActivityLotterySelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLotterySelectBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by the activity_lottery_select layout id, so view should be the root of
    // that layout.
    return (ActivityLotterySelectBinding)bind(component, view, R.layout.activity_lottery_select);
  }
}
