/*
 * Gives typed access to a layout that holds a radio group with three radio buttons. The binding is
 * made either by inflating the layout resource layout_actionbar_rgs_game_list or by attaching to a
 * view already inflated from it. The overloads without a component argument pass DataBindingUtil's
 * default component to the overloads that take one. Those overloads call ViewDataBinding's
 * inflateInternal or bind with this layout's resource id. The concrete subclass looks up the four
 * views and hands them to the protected constructor.
 */
package com.brarevio.lotteryman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brarevio.lotteryman.R;

public abstract class LayoutActionbarRgsGameListBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton rbLeft;

  @NonNull
  public final RadioButton rbMiddle;

  @NonNull
  public final RadioButton rbRight;

  @NonNull
  public final RadioGroup rgs;

  /**
   * Stores the four view references once; the fields are final, so a binding keeps pointing at the
   * same views for its whole life.
   */
  protected LayoutActionbarRgsGameListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton rbLeft,
      RadioButton rbMiddle,
      RadioButton rbRight,
      RadioGroup rgs) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rbLeft = rbLeft;
    this.rbMiddle = rbMiddle;
    this.rbRight = rbRight;
    this.rgs = rgs;
  }

  @NonNull
  public static LayoutActionbarRgsGameListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutActionbarRgsGameListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are passed through unchanged with this layout's id, so the same rules
    // as LayoutInflater decide whether the new view is added to root.
    return ViewDataBinding.<LayoutActionbarRgsGameListBinding>inflateInternal(inflater, R.layout.layout_actionbar_rgs_game_list, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutActionbarRgsGameListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutActionbarRgsGameListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null root and false, so the returned root view has no parent and the caller must
    // add it to a container.
    return ViewDataBinding.<LayoutActionbarRgsGameListBinding>inflateInternal(inflater, R.layout.layout_actionbar_rgs_game_list, null, false, component);
  }

  public static LayoutActionbarRgsGameListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutActionbarRgsGameListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from layout_actionbar_rgs_game_list; bind looks
    // up the binding by that layout id.
    return (LayoutActionbarRgsGameListBinding)bind(component, view, R.layout.layout_actionbar_rgs_game_list);
  }
}
