/*
 * Declares the binding for fragment_expert_my_focus_list, exposing its llExpert LinearLayout as a
 * public final field. Every inflate overload and bind ends in a ViewDataBinding call keyed by that
 * layout ID, which supplies the concrete binding. The overloads without a component argument
 * forward DataBindingUtil's default component.
 */
package com.brarevio.lotteryman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brarevio.lotteryman.R;

public abstract class FragmentExpertMyFocusListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llExpert;

  /**
   * Sets llExpert once; the concrete class casts it from bindings[0], so it is the layout's root
   * view.
   */
  protected FragmentExpertMyFocusListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llExpert) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llExpert = llExpert;
  }

  @NonNull
  public static FragmentExpertMyFocusListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentExpertMyFocusListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root is used for layout params and receives the new view only when attachToRoot is true.
    return ViewDataBinding.<FragmentExpertMyFocusListBinding>inflateInternal(inflater, R.layout.fragment_expert_my_focus_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentExpertMyFocusListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentExpertMyFocusListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, returning a detached view tree.
    return ViewDataBinding.<FragmentExpertMyFocusListBinding>inflateInternal(inflater, R.layout.fragment_expert_my_focus_list, null, false, component);
  }

  public static FragmentExpertMyFocusListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentExpertMyFocusListBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view; the cast assumes it was created from
    // fragment_expert_my_focus_list.
    return (FragmentExpertMyFocusListBinding)bind(component, view, R.layout.fragment_expert_my_focus_list);
  }
}
