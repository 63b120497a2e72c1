/*
 * Declares the views and the two variables of the match-row layout, which a concrete subclass
 * fills and binds, and gives static inflate and bind entry points tied to
 * R.layout.layout_world_cup_game. The subclass implements the two abstract setters, and these must
 * store into mModel and mIsFinish so the getters return the latest values.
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

import com.brarevio.lottery.model.NewMatchListModel;
import com.brarevio.lotteryman.R;

public abstract class LayoutWorldCupGameBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAwayLogo;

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
   * Holds the last model set; the getter returns it as is, possibly null.
   */
  @Bindable
  protected NewMatchListModel mModel;

  /**
   * Boxed so that null can be stored; the shown subclass binds a null value as false.
   */
  @Bindable
  protected Boolean mIsFinish;

  /**
   * The view arguments are assigned to fields by position, so a subclass must pass them in exactly
   * this order.
   */
  protected LayoutWorldCupGameBinding(Object _bindingComponent, View _root, int _localFieldCount,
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

  public abstract void setModel(@Nullable NewMatchListModel Model);

  @Nullable
  public NewMatchListModel getModel() {
    return mModel;
  }

  public abstract void setIsFinish(@Nullable Boolean IsFinish);

  @Nullable
  public Boolean getIsFinish() {
    return mIsFinish;
  }

  /**
   * The shorter overloads pass DataBindingUtil's default component and delegate to the overloads
   * that take one.
   */
  @NonNull
  public static LayoutWorldCupGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutWorldCupGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout by id; with attachToRoot false, root only supplies layout parameters and
    // the view is not added to it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_world_cup_game, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutWorldCupGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutWorldCupGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_world_cup_game, null, false, component);
  }

  public static LayoutWorldCupGameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutWorldCupGameBinding bind(@NonNull View view, @Nullable Object component) {
    // The generic bind result is cast to this type.
    return (LayoutWorldCupGameBinding)bind(component, view, R.layout.layout_world_cup_game);
  }
}
