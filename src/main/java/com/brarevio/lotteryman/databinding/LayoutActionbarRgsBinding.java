/*
 * Abstract binding for the layout_actionbar_rgs layout, holding a left RadioButton, a right
 * RadioButton and the RadioGroup rgs as final fields set once by the protected constructor. The
 * inflate overloads call inflateInternal with this layout id, and bind calls the base bind. Both
 * use DataBindingUtil.getDefaultComponent() when no component is passed.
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

public abstract class LayoutActionbarRgsBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton rbLeft;

  @NonNull
  public final RadioButton rbRight;

  /**
   * In LayoutActionbarRgsBindingImpl this group is the layout's root view, taken from slot 0.
   */
  @NonNull
  public final RadioGroup rgs;

  /**
   * rbLeft and rbRight share a type, so passing them swapped would still compile; subclasses must
   * keep left before right.
   */
  protected LayoutActionbarRgsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton rbLeft,
      RadioButton rbRight,
      RadioGroup rgs) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rbLeft = rbLeft;
    this.rbRight = rbRight;
    this.rgs = rgs;
  }

  @NonNull
  public static LayoutActionbarRgsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutActionbarRgsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Attaches to root only when attachToRoot is true.
    return ViewDataBinding.<LayoutActionbarRgsBinding>inflateInternal(inflater, R.layout.layout_actionbar_rgs, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutActionbarRgsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutActionbarRgsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached, with no parent.
    return ViewDataBinding.<LayoutActionbarRgsBinding>inflateInternal(inflater, R.layout.layout_actionbar_rgs, null, false, component);
  }

  public static LayoutActionbarRgsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutActionbarRgsBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found or created for an existing view of this layout.
    return (LayoutActionbarRgsBinding)bind(component, view, R.layout.layout_actionbar_rgs);
  }
}
