/*
 * Abstract binding for the soccer bet-310 layout. Besides a root LinearLayout and two TextViews,
 * it holds layoutHeader, a nested LayoutSoccerBet310HeaderBinding for an included header layout,
 * so callers reach the header's views through that child binding. The inflate and bind overloads
 * funnel into inflateInternal or the base bind with R.layout.fragment_soccer_bet310. They use
 * DataBindingUtil.getDefaultComponent() when no component is given.
 */
package com.brarevio.lotteryman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brarevio.lotteryman.R;

public abstract class FragmentSoccerBet310Binding extends ViewDataBinding {
  /**
   * This is a child binding, not a view; its own views are reached through it. The concrete
   * subclass keeps it in step for invalidation, pending checks and lifecycle.
   */
  @NonNull
  public final LayoutSoccerBet310HeaderBinding layoutHeader;

  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final TextView tvA;

  @NonNull
  public final TextView tvB;

  /**
   * Subclasses pass the header binding and the located views. The concrete class passes a field
   * count of 1 because it observes layoutHeader.
   */
  protected FragmentSoccerBet310Binding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutSoccerBet310HeaderBinding layoutHeader,
      LinearLayout layoutRoot,
      TextView tvA,
      TextView tvB) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutHeader = layoutHeader;
    this.layoutRoot = layoutRoot;
    this.tvA = tvA;
    this.tvB = tvB;
  }

  @NonNull
  public static FragmentSoccerBet310Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component for the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSoccerBet310Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout, and the included header comes in as part of the same hierarchy.
    return ViewDataBinding.<FragmentSoccerBet310Binding>inflateInternal(inflater, R.layout.fragment_soccer_bet310, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSoccerBet310Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSoccerBet310Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, leaving the hierarchy detached.
    return ViewDataBinding.<FragmentSoccerBet310Binding>inflateInternal(inflater, R.layout.fragment_soccer_bet310, null, false, component);
  }

  public static FragmentSoccerBet310Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSoccerBet310Binding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for an existing view of this layout, cast to this type.
    return (FragmentSoccerBet310Binding)bind(component, view, R.layout.fragment_soccer_bet310);
  }
}
