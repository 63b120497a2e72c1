/*
 * Exposes the row layout layout_soccer_bet_310_item, with CheckBoxes cb0, cb1 and cb3 and a
 * bindable SoccerBet310DataModel. The concrete class writes the model's seq and team names into
 * two private TextViews. The checkboxes are only handed to callers, who read and set their checked
 * state themselves.
 */
package com.brarevio.lotteryman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brarevio.lottery.model.SoccerBet310DataModel;
import com.brarevio.lotteryman.R;

public abstract class LayoutSoccerBet310ItemBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cb0;

  @NonNull
  public final CheckBox cb1;

  @NonNull
  public final CheckBox cb3;

  /**
   * Null until setModel runs; getModel returns this field as is.
   */
  @Bindable
  protected SoccerBet310DataModel mModel;

  /**
   * Takes the checkboxes in cb0, cb1, cb3 order. The concrete constructor supplies them from
   * bindings slots 5, 4 and 3, so the field names do not match the slot numbers.
   */
  protected LayoutSoccerBet310ItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cb0,
      CheckBox cb1,
      CheckBox cb3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cb0 = cb0;
    this.cb1 = cb1;
    this.cb3 = cb3;
  }

  /**
   * The implementation stores the model, sets dirty bit 0x1 and schedules a rebind of the two text
   * views.
   */
  public abstract void setModel(@Nullable SoccerBet310DataModel model);

  @Nullable
  public SoccerBet310DataModel getModel() {
    return mModel;
  }

  @NonNull
  public static LayoutSoccerBet310ItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSoccerBet310ItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates the row layout and attaches it to root only when attachToRoot is true.
    return ViewDataBinding.<LayoutSoccerBet310ItemBinding>inflateInternal(inflater, R.layout.layout_soccer_bet_310_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSoccerBet310ItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSoccerBet310ItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutSoccerBet310ItemBinding>inflateInternal(inflater, R.layout.layout_soccer_bet_310_item, null, false, component);
  }

  public static LayoutSoccerBet310ItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSoccerBet310ItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a row view that was already inflated from this layout.
    return (LayoutSoccerBet310ItemBinding)bind(component, view, R.layout.layout_soccer_bet_310_item);
  }
}
