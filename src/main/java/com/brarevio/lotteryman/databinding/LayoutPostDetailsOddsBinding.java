/*
 * Wraps layout_post_details_odds, exposing a TextView, tvMainRecA1, and a CheckBox, tvOddsA1, with
 * no bindable variables. inflate builds the views from that layout; bind attaches to a view tree
 * that was inflated earlier. In both cases ViewDataBinding creates the concrete subclass, which
 * hands the two views to the constructor here.
 */
package com.brarevio.lotteryman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brarevio.lotteryman.R;

public abstract class LayoutPostDetailsOddsBinding extends ViewDataBinding {
  /**
   * Set once from the view with id tv_main_rec_a1; not null after construction.
   */
  @NonNull
  public final TextView tvMainRecA1;

  /**
   * Typed as CheckBox, so callers can read and change its checked state directly.
   */
  @NonNull
  public final CheckBox tvOddsA1;

  protected LayoutPostDetailsOddsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvMainRecA1,
      CheckBox tvOddsA1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvMainRecA1 = tvMainRecA1;
    this.tvOddsA1 = tvOddsA1;
  }

  @NonNull
  public static LayoutPostDetailsOddsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless the app installed one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPostDetailsOddsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the views join root; with false, a non-null root only supplies layout
    // parameters.
    return ViewDataBinding.<LayoutPostDetailsOddsBinding>inflateInternal(inflater, R.layout.layout_post_details_odds, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutPostDetailsOddsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPostDetailsOddsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, leaving the caller to add the returned root view to a container.
    return ViewDataBinding.<LayoutPostDetailsOddsBinding>inflateInternal(inflater, R.layout.layout_post_details_odds, null, false, component);
  }

  public static LayoutPostDetailsOddsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutPostDetailsOddsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated layout_post_details_odds; the result is cast to
    // this type.
    return (LayoutPostDetailsOddsBinding)bind(component, view, R.layout.layout_post_details_odds);
  }
}
