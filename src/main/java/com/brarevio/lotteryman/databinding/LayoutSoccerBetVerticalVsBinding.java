/*
 * Wraps the vertical soccer bet vs layout and exposes seven views as final fields: the root
 * llVsRoot plus six TextViews for the issue, home, guest, tv14, tv9 and result cells. The static
 * inflate and bind overloads all resolve through ViewDataBinding with
 * R.layout.layout_soccer_bet_vertical_vs. The overloads without a component fetch
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated forms that take it
 * explicitly. The layout has no bindable variables, so a caller fills the views directly through
 * these fields.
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

public abstract class LayoutSoccerBetVerticalVsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llVsRoot;

  @NonNull
  public final TextView tv14;

  @NonNull
  public final TextView tv9;

  @NonNull
  public final TextView tvGuest;

  @NonNull
  public final TextView tvHome;

  @NonNull
  public final TextView tvIssue;

  @NonNull
  public final TextView tvResult;

  /**
   * A subclass's super call must pass the TextViews in this exact order. All six share one type,
   * so swapping two arguments, for example tvGuest and tvHome, would still compile but would write
   * home data into the guest view.
   */
  protected LayoutSoccerBetVerticalVsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llVsRoot,
      TextView tv14,
      TextView tv9,
      TextView tvGuest,
      TextView tvHome,
      TextView tvIssue,
      TextView tvResult) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llVsRoot = llVsRoot;
    this.tv14 = tv14;
    this.tv9 = tv9;
    this.tvGuest = tvGuest;
    this.tvHome = tvHome;
    this.tvIssue = tvIssue;
    this.tvResult = tvResult;
  }

  @NonNull
  public static LayoutSoccerBetVerticalVsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSoccerBetVerticalVsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutSoccerBetVerticalVsBinding>inflateInternal(inflater, R.layout.layout_soccer_bet_vertical_vs, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSoccerBetVerticalVsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSoccerBetVerticalVsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the returned root carries no parent-derived
    // layout params until the caller adds it to a container.
    return ViewDataBinding.<LayoutSoccerBetVerticalVsBinding>inflateInternal(inflater, R.layout.layout_soccer_bet_vertical_vs, null, false, component);
  }

  public static LayoutSoccerBetVerticalVsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSoccerBetVerticalVsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding registered for layout_soccer_bet_vertical_vs is this type. The
    // result is not marked @NonNull, unlike the inflate overloads.
    return (LayoutSoccerBetVerticalVsBinding)bind(component, view, R.layout.layout_soccer_bet_vertical_vs);
  }
}
