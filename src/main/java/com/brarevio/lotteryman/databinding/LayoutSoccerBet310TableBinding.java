/*
 * Exposes layout_soccer_bet_310_table, whose root LinearLayout includes a
 * layout_soccer_bet_vertical_vs layout. The included layout arrives as its own binding, llGameVs.
 * Callers set the included layout's variables on llGameVs, because this binding declares none of
 * its own.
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

public abstract class LayoutSoccerBet310TableBinding extends ViewDataBinding {
  /**
   * Nested binding for the included layout. The concrete class forwards invalidation,
   * pending-state checks and the lifecycle owner to it.
   */
  @NonNull
  public final LayoutSoccerBetVerticalVsBinding llGameVs;

  /**
   * The layout's root view, taken from slot 0 of the bindings array.
   */
  @NonNull
  public final LinearLayout llRoot;

  protected LayoutSoccerBet310TableBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutSoccerBetVerticalVsBinding llGameVs,
      LinearLayout llRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llGameVs = llGameVs;
    this.llRoot = llRoot;
  }

  @NonNull
  public static LayoutSoccerBet310TableBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSoccerBet310TableBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates the table layout and its include together, so llGameVs is ready when this returns.
    return ViewDataBinding.<LayoutSoccerBet310TableBinding>inflateInternal(inflater, R.layout.layout_soccer_bet_310_table, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSoccerBet310TableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSoccerBet310TableBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutSoccerBet310TableBinding>inflateInternal(inflater, R.layout.layout_soccer_bet_310_table, null, false, component);
  }

  public static LayoutSoccerBet310TableBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSoccerBet310TableBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view already inflated from the table layout.
    return (LayoutSoccerBet310TableBinding)bind(component, view, R.layout.layout_soccer_bet_310_table);
  }
}
