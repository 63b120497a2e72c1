/*
 * Wraps the soccer bet 310 vs-group layout and exposes its two id-bearing views, llGameVs and
 * tvIssue, as final fields. Every static inflate and bind overload ends in a ViewDataBinding call
 * that carries R.layout.layout_soccer_bet_310_vs_group. The overloads without a component fetch
 * DataBindingUtil.getDefaultComponent() and pass it to the deprecated overloads, so the layout id
 * is written only in those calls and in bind. The concrete subclass finds the views and supplies
 * them through the protected constructor.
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

public abstract class LayoutSoccerBet310VsGroupBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llGameVs;

  @NonNull
  public final TextView tvIssue;

  /**
   * A subclass passes in views that are already cast. _localFieldCount is the number of observable
   * fields the subclass tracks, and it goes straight to ViewDataBinding.
   */
  protected LayoutSoccerBet310VsGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llGameVs,
      TextView tvIssue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llGameVs = llGameVs;
    this.tvIssue = tvIssue;
  }

  @NonNull
  public static LayoutSoccerBet310VsGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSoccerBet310VsGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root. When it is false, root is
    // used only to compute layout params for the returned view.
    return ViewDataBinding.<LayoutSoccerBet310VsGroupBinding>inflateInternal(inflater, R.layout.layout_soccer_bet_310_vs_group, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSoccerBet310VsGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSoccerBet310VsGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The parent is null and attachToRoot is false, so LayoutInflater applies no parent-derived
    // layout params and the view is attached nowhere; the caller must add binding.getRoot() to a
    // container itself.
    return ViewDataBinding.<LayoutSoccerBet310VsGroupBinding>inflateInternal(inflater, R.layout.layout_soccer_bet_310_vs_group, null, false, component);
  }

  public static LayoutSoccerBet310VsGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSoccerBet310VsGroupBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutSoccerBet310VsGroupBinding)bind(component, view, R.layout.layout_soccer_bet_310_vs_group);
  }
}
