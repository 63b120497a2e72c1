/*
 * Wraps layout_post_details_gaopin_remain_time, exposing a LinearLayout, chargeCommentPnl, and a
 * TextView, chargeCommentTv, with no bindable variables. The static inflate overloads build the
 * view tree from that layout, and bind wraps a tree that already exists. Both routes end in
 * ViewDataBinding, which creates the concrete subclass and passes the two views into the
 * constructor here.
 */
package com.brarevio.lotteryman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brarevio.lotteryman.R;

public abstract class LayoutPostDetailsGaopinRemainTimeBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from the view with id chargeCommentPnl and not null afterwards.
   */
  @NonNull
  public final LinearLayout chargeCommentPnl;

  /**
   * Set once from the view with id chargeCommentTv; callers write to it directly, as no binding
   * expression touches it.
   */
  @NonNull
  public final TextView chargeCommentTv;

  protected LayoutPostDetailsGaopinRemainTimeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout chargeCommentPnl,
      TextView chargeCommentTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chargeCommentPnl = chargeCommentPnl;
    this.chargeCommentTv = chargeCommentTv;
  }

  @NonNull
  public static LayoutPostDetailsGaopinRemainTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards with DataBindingUtil's default component, null unless the app installed one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPostDetailsGaopinRemainTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated views to root; false keeps them detached, and a non-null
    // root then only supplies layout parameters.
    return ViewDataBinding.<LayoutPostDetailsGaopinRemainTimeBinding>inflateInternal(inflater, R.layout.layout_post_details_gaopin_remain_time, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutPostDetailsGaopinRemainTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPostDetailsGaopinRemainTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes no parent, so the caller must add the returned root view to a container itself.
    return ViewDataBinding.<LayoutPostDetailsGaopinRemainTimeBinding>inflateInternal(inflater, R.layout.layout_post_details_gaopin_remain_time, null, false, component);
  }

  public static LayoutPostDetailsGaopinRemainTimeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutPostDetailsGaopinRemainTimeBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on the root of an inflated layout_post_details_gaopin_remain_time; the result is
    // cast to this type.
    return (LayoutPostDetailsGaopinRemainTimeBinding)bind(component, view, R.layout.layout_post_details_gaopin_remain_time);
  }
}
