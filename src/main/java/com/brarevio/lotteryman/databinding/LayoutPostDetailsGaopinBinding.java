/*
 * Declares typed handles for the views of layout_post_details_gaopin (a NoScrollListView, a
 * LoadMoreView, two LinearLayouts, an ImageView and two TextViews) and static methods that inflate
 * or attach that layout. It has no bindable variables, so callers use it only to reach the views.
 * The concrete subclass supplies the views from its mapped array.
 */
package com.brarevio.lotteryman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brarevio.lottery.view.LoadMoreView;
import com.brarevio.lottery.view.NoScrollListView;
import com.brarevio.lotteryman.R;

public abstract class LayoutPostDetailsGaopinBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout gpForecaseExpandPnl;

  @NonNull
  public final ImageView gpForecaseIv;

  @NonNull
  public final NoScrollListView gpForecaseListView;

  /**
   * The implementation passes the layout's root view here, so this field is the root itself.
   */
  @NonNull
  public final LinearLayout gpForecasePnl;

  @NonNull
  public final TextView gpForecaseTv;

  @NonNull
  public final LoadMoreView gpLoadMoreView;

  @NonNull
  public final TextView gpTotalProfitTv;

  /**
   * Each view is stored as received. The subclass passes 0 local fields, because nothing here is
   * observed.
   */
  protected LayoutPostDetailsGaopinBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout gpForecaseExpandPnl, ImageView gpForecaseIv,
      NoScrollListView gpForecaseListView, LinearLayout gpForecasePnl, TextView gpForecaseTv,
      LoadMoreView gpLoadMoreView, TextView gpTotalProfitTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gpForecaseExpandPnl = gpForecaseExpandPnl;
    this.gpForecaseIv = gpForecaseIv;
    this.gpForecaseListView = gpForecaseListView;
    this.gpForecasePnl = gpForecasePnl;
    this.gpForecaseTv = gpForecaseTv;
    this.gpLoadMoreView = gpLoadMoreView;
    this.gpTotalProfitTv = gpTotalProfitTv;
  }

  /**
   * Inflates with the default component. When attachToRoot is false, root is used only for layout
   * parameters.
   */
  @NonNull
  public static LayoutPostDetailsGaopinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutPostDetailsGaopinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutPostDetailsGaopinBinding>inflateInternal(inflater, R.layout.layout_post_details_gaopin, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the result is detached and has no container layout parameters.
   */
  @NonNull
  public static LayoutPostDetailsGaopinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutPostDetailsGaopinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutPostDetailsGaopinBinding>inflateInternal(inflater, R.layout.layout_post_details_gaopin, null, false, component);
  }

  /**
   * Binds to a view already inflated from this layout without inflating it again.
   */
  public static LayoutPostDetailsGaopinBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutPostDetailsGaopinBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutPostDetailsGaopinBinding)bind(component, view, R.layout.layout_post_details_gaopin);
  }
}
