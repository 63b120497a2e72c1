/*
 * Abstract binding for the action-bar title layout, with a single tvTitle TextView field. The
 * static inflate and bind methods resolve to inflateInternal or the base bind with
 * R.layout.layout_action_bar_title. The overloads without a component fall back to
 * DataBindingUtil.getDefaultComponent().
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

public abstract class LayoutActionBarTitleBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTitle;

  /**
   * Stores the TextView the subclass found. The base class receives the component, root and
   * observed-field count.
   */
  protected LayoutActionBarTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static LayoutActionBarTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Behaves like the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutActionBarTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Attaches the inflated view to root only when attachToRoot is true.
    return ViewDataBinding.<LayoutActionBarTitleBinding>inflateInternal(inflater, R.layout.layout_action_bar_title, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutActionBarTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutActionBarTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the returned root is not attached.
    return ViewDataBinding.<LayoutActionBarTitleBinding>inflateInternal(inflater, R.layout.layout_action_bar_title, null, false, component);
  }

  public static LayoutActionBarTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutActionBarTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding returned for an existing view, which is expected to come from this layout.
    return (LayoutActionBarTitleBinding)bind(component, view, R.layout.layout_action_bar_title);
  }
}
