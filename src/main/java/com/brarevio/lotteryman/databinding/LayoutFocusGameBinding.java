/*
 * Declares the typed binding for the followed-match item layout: eleven non-null view references,
 * a bindable FocusMatchModel slot, and static factories that inflate the layout or attach to a
 * view already inflated from it. Every factory ends in ViewDataBinding.inflateInternal or bind
 * with R.layout.layout_focus_game, using the default or a given DataBindingComponent. The concrete
 * subclass implements setModel and fills the team, league, time and plan count views; the odds
 * rows and matchLiveRoot are only exposed here for other code to use.
 */
package com.brarevio.lotteryman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brarevio.lottery.model.FocusMatchModel;
import com.brarevio.lotteryman.R;

public abstract class LayoutFocusGameBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAwayLogo;

  /**
   * Despite the iv prefix this and ivHomeName are TextViews holding team names.
   */
  @NonNull
  public final TextView ivAwayName;

  @NonNull
  public final ImageView ivHomeLogo;

  @NonNull
  public final TextView ivHomeName;

  @NonNull
  public final LinearLayout llOddsA;

  @NonNull
  public final LinearLayout llOddsB;

  @NonNull
  public final LinearLayout llOddsC;

  @NonNull
  public final LinearLayout matchLiveRoot;

  @NonNull
  public final TextView tvLeague;

  @NonNull
  public final TextView tvMasterPlanCount;

  @NonNull
  public final TextView tvTime;

  /**
   * Holds the model last passed to setModel and may be null, in which case the shown subclass
   * binds empty names and a count of 0.
   */
  @Bindable
  protected FocusMatchModel mModel;

  /**
   * Called by the generated subclass with the views it located; the subclass passes 0 local fields
   * because it observes nothing.
   */
  protected LayoutFocusGameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAwayLogo, TextView ivAwayName, ImageView ivHomeLogo, TextView ivHomeName,
      LinearLayout llOddsA, LinearLayout llOddsB, LinearLayout llOddsC, LinearLayout matchLiveRoot,
      TextView tvLeague, TextView tvMasterPlanCount, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAwayLogo = ivAwayLogo;
    this.ivAwayName = ivAwayName;
    this.ivHomeLogo = ivHomeLogo;
    this.ivHomeName = ivHomeName;
    this.llOddsA = llOddsA;
    this.llOddsB = llOddsB;
    this.llOddsC = llOddsC;
    this.matchLiveRoot = matchLiveRoot;
    this.tvLeague = tvLeague;
    this.tvMasterPlanCount = tvMasterPlanCount;
    this.tvTime = tvTime;
  }

  public abstract void setModel(@Nullable FocusMatchModel model);

  @Nullable
  public FocusMatchModel getModel() {
    return mModel;
  }

  /**
   * With attachToRoot false the parent only supplies layout params for the inflated root.
   */
  @NonNull
  public static LayoutFocusGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutFocusGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutFocusGameBinding>inflateInternal(inflater, R.layout.layout_focus_game, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root gets no container layout params.
   */
  @NonNull
  public static LayoutFocusGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutFocusGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutFocusGameBinding>inflateInternal(inflater, R.layout.layout_focus_game, null, false, component);
  }

  /**
   * Expects a view inflated from layout_focus_game and uses the default component.
   */
  public static LayoutFocusGameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutFocusGameBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutFocusGameBinding)bind(component, view, R.layout.layout_focus_game);
  }
}
