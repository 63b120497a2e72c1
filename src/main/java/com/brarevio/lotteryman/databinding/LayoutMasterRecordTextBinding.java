/*
 * Typed handle for the master record text layout, exposing its content and percent TextViews
 * directly. It declares no bindable variables, so callers must set the text on these views
 * themselves. The static factories inflate or bind against R.layout.layout_master_record_text and
 * take the default binding component when none is passed.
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

public abstract class LayoutMasterRecordTextBinding extends ViewDataBinding {
  /**
   * Set by the subclass from slot 2 of its mapped bindings array.
   */
  @NonNull
  public final TextView tvContent;

  /**
   * Set by the subclass from slot 1 of its mapped bindings array.
   */
  @NonNull
  public final TextView tvPercent;

  /**
   * The subclass passes 0 as _localFieldCount, since this layout has nothing to observe.
   */
  protected LayoutMasterRecordTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvContent,
      TextView tvPercent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContent = tvContent;
    this.tvPercent = tvPercent;
  }

  @NonNull
  public static LayoutMasterRecordTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component; attachToRoot controls whether the root is added to the
    // given parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMasterRecordTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates the text layout and returns it typed as this binding.
    return ViewDataBinding.<LayoutMasterRecordTextBinding>inflateInternal(inflater, R.layout.layout_master_record_text, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutMasterRecordTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMasterRecordTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so no container layout parameters apply.
    return ViewDataBinding.<LayoutMasterRecordTextBinding>inflateInternal(inflater, R.layout.layout_master_record_text, null, false, component);
  }

  public static LayoutMasterRecordTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutMasterRecordTextBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base bind result for the text layout id.
    return (LayoutMasterRecordTextBinding)bind(component, view, R.layout.layout_master_record_text);
  }
}
