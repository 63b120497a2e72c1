/*
 * Wraps layout_post_details_gaopin_btn, which holds one TextView, gpForecaseBtn, and no bindable
 * variables. The inflate overloads create the views from that layout and return this binding,
 * while bind attaches to a view tree that was inflated earlier. Either way ViewDataBinding chooses
 * and builds the concrete subclass.
 */
package com.brarevio.lotteryman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brarevio.lotteryman.R;

public abstract class LayoutPostDetailsGaopinBtnBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor and not null, so callers can use it as soon as inflate or
   * bind returns.
   */
  @NonNull
  public final TextView gpForecaseBtn;

  protected LayoutPostDetailsGaopinBtnBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView gpForecaseBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gpForecaseBtn = gpForecaseBtn;
  }

  @NonNull
  public static LayoutPostDetailsGaopinBtnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, which stays null unless the app
    // installed one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPostDetailsGaopinBtnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new views are added to root; with false, a non-null root only
    // supplies layout parameters.
    return ViewDataBinding.<LayoutPostDetailsGaopinBtnBinding>inflateInternal(inflater, R.layout.layout_post_details_gaopin_btn, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutPostDetailsGaopinBtnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPostDetailsGaopinBtnBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes no parent, so the returned root view has to be added to a container by the caller.
    return ViewDataBinding.<LayoutPostDetailsGaopinBtnBinding>inflateInternal(inflater, R.layout.layout_post_details_gaopin_btn, null, false, component);
  }

  public static LayoutPostDetailsGaopinBtnBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutPostDetailsGaopinBtnBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated layout_post_details_gaopin_btn; the result is cast
    // to this type.
    return (LayoutPostDetailsGaopinBtnBinding)bind(component, view, R.layout.layout_post_details_gaopin_btn);
  }
}
