/*
 * Typed binding for the game filter checkbox layout, whose only exposed view is the CheckBox cb.
 * It has no bindable variable, so it just offers inflate and bind entry points that all resolve
 * R.layout.layout_game_filter_check_box, with the default DataBindingComponent or one passed in.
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

public abstract class LayoutGameFilterCheckBoxBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cb;

  /**
   * Called by the generated implementation with the CheckBox it located; the base constructor
   * receives the component, root and local field count unchanged.
   */
  protected LayoutGameFilterCheckBoxBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox cb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cb = cb;
  }

  /**
   * With attachToRoot false the parent only supplies layout params for the inflated checkbox
   * layout.
   */
  @NonNull
  public static LayoutGameFilterCheckBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutGameFilterCheckBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutGameFilterCheckBoxBinding>inflateInternal(inflater, R.layout.layout_game_filter_check_box, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root gets no container layout params.
   */
  @NonNull
  public static LayoutGameFilterCheckBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutGameFilterCheckBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutGameFilterCheckBoxBinding>inflateInternal(inflater, R.layout.layout_game_filter_check_box, null, false, component);
  }

  /**
   * Expects a view inflated from layout_game_filter_check_box and uses the default component.
   */
  public static LayoutGameFilterCheckBoxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutGameFilterCheckBoxBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutGameFilterCheckBoxBinding)bind(component, view, R.layout.layout_game_filter_check_box);
  }
}
