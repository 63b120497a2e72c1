/*
 * Wraps layout_group_date in a data binding object with a single direct reference, the tvDate
 * TextView, and no bindable variables. The static factories inflate the layout or attach to an
 * existing view, and each passes the default component to the deprecated overloads.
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

public abstract class LayoutGroupDateBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvDate;

  /**
   * Stores tvDate after handing the root and field count to the base class.
   */
  protected LayoutGroupDateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDate = tvDate;
  }

  /**
   * With attachToRoot false, root supplies only layout parameters and the view is not added to it.
   */
  @NonNull
  public static LayoutGroupDateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutGroupDateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutGroupDateBinding>inflateInternal(inflater, R.layout.layout_group_date, root, attachToRoot, component);
  }

  /**
   * Parentless inflate. The caller must add the returned root view to a container.
   */
  @NonNull
  public static LayoutGroupDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutGroupDateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutGroupDateBinding>inflateInternal(inflater, R.layout.layout_group_date, null, false, component);
  }

  public static LayoutGroupDateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Resolves the typed binding for a view inflated from layout_group_date with the given
   * component.
   */
  @Deprecated
  public static LayoutGroupDateBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutGroupDateBinding)bind(component, view, R.layout.layout_group_date);
  }
}
