/*
 * Ties the layout_cb_tv_agreement resource to a typed binding whose one public view is the
 * CheckBox; it holds no bindable values. Instances come from the static inflate methods, which
 * create the views, or from bind, which attaches to views already inflated, and the overloads
 * without a component use the default one.
 */
package com.brarevio.lotteryman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brarevio.lotteryman.R;

public abstract class LayoutCbTvAgreementBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbAgreement;

  protected LayoutCbTvAgreementBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbAgreement) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbAgreement = cbAgreement;
  }

  @NonNull
  public static LayoutCbTvAgreementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes the application-wide default binding component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCbTvAgreementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns the binding made for its root; with attachToRoot false the
    // parent only supplies layout parameters.
    return ViewDataBinding.<LayoutCbTvAgreementBinding>inflateInternal(inflater, R.layout.layout_cb_tv_agreement, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCbTvAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCbTvAgreementBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the root view is created detached.
    return ViewDataBinding.<LayoutCbTvAgreementBinding>inflateInternal(inflater, R.layout.layout_cb_tv_agreement, null, false, component);
  }

  public static LayoutCbTvAgreementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCbTvAgreementBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from this layout resource.
    return (LayoutCbTvAgreementBinding)bind(component, view, R.layout.layout_cb_tv_agreement);
  }
}
