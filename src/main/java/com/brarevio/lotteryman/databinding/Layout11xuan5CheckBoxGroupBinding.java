/*
 * Abstract binding for the layout_11xuan5_check_box_group layout, exposing five RadioButtons and
 * two RadioGroups as final fields. The protected constructor stores the views the concrete
 * subclass found. The static inflate overloads call inflateInternal with this layout id, and bind
 * calls the base bind. Each uses DataBindingUtil.getDefaultComponent() when no component is
 * passed.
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

public abstract class Layout11xuan5CheckBoxGroupBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton rbA;

  @NonNull
  public final RadioButton rbB;

  @NonNull
  public final RadioButton rbC;

  @NonNull
  public final RadioButton rbD;

  @NonNull
  public final RadioButton rbE;

  /**
   * A RadioGroup keeps at most one checked RadioButton among its direct children. Which buttons
   * sit in rgA or rgB is decided by the layout, not here.
   */
  @NonNull
  public final RadioGroup rgA;

  @NonNull
  public final RadioGroup rgB;

  /**
   * The argument order is buttons A to E, then groups A and B. All five buttons share one type, so
   * a swapped argument would still compile and the wrong view would land in the field.
   */
  protected Layout11xuan5CheckBoxGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton rbA,
      RadioButton rbB,
      RadioButton rbC,
      RadioButton rbD,
      RadioButton rbE,
      RadioGroup rgA,
      RadioGroup rgB) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rbA = rbA;
    this.rbB = rbB;
    this.rbC = rbC;
    this.rbD = rbD;
    this.rbE = rbE;
    this.rgA = rgA;
    this.rgB = rgB;
  }

  @NonNull
  public static Layout11xuan5CheckBoxGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default component to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static Layout11xuan5CheckBoxGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates into root when attachToRoot is true; otherwise root only provides layout params.
    return ViewDataBinding.<Layout11xuan5CheckBoxGroupBinding>inflateInternal(inflater, R.layout.layout_11xuan5_check_box_group, root, attachToRoot, component);
  }

  @NonNull
  public static Layout11xuan5CheckBoxGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static Layout11xuan5CheckBoxGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached, since no parent is given.
    return ViewDataBinding.<Layout11xuan5CheckBoxGroupBinding>inflateInternal(inflater, R.layout.layout_11xuan5_check_box_group, null, false, component);
  }

  public static Layout11xuan5CheckBoxGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static Layout11xuan5CheckBoxGroupBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view of this layout and casts the result.
    return (Layout11xuan5CheckBoxGroupBinding)bind(component, view, R.layout.layout_11xuan5_check_box_group);
  }
}
