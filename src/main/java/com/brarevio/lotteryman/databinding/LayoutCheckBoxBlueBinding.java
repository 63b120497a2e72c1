/*
 * Ties the layout_check_box_blue resource to a typed binding whose only public view is the
 * CheckBox cb, with no bindable values. The static inflate methods create the view and binding,
 * bind attaches to an existing view, and the overloads without a component use the default one.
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

public abstract class LayoutCheckBoxBlueBinding extends ViewDataBinding {
  /**
   * Also the layout's root view, so getRoot returns the same object.
   */
  @NonNull
  public final CheckBox cb;

  protected LayoutCheckBoxBlueBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cb = cb;
  }

  @NonNull
  public static LayoutCheckBoxBlueBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes the application-wide default binding component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCheckBoxBlueBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns the binding made for its root; with attachToRoot false the
    // parent only supplies layout parameters.
    return ViewDataBinding.<LayoutCheckBoxBlueBinding>inflateInternal(inflater, R.layout.layout_check_box_blue, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCheckBoxBlueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCheckBoxBlueBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the check box is created detached.
    return ViewDataBinding.<LayoutCheckBoxBlueBinding>inflateInternal(inflater, R.layout.layout_check_box_blue, null, false, component);
  }

  public static LayoutCheckBoxBlueBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCheckBoxBlueBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from this layout resource.
    return (LayoutCheckBoxBlueBinding)bind(component, view, R.layout.layout_check_box_blue);
  }
}
