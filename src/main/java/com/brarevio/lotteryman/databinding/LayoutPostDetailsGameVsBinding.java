/*
 * Declares typed handles for the match-versus layout's views and its four bindable inputs, plus
 * static entry points that inflate or attach layout_post_details_game_vs. A concrete subclass
 * receives the views from its own mapping and implements the four abstract setters. The getters
 * here return the protected fields that those setters write. Callers get an instance through
 * inflate or bind, then push values through the setters, and the subclass decides which views to
 * refresh.
 */
package com.brarevio.lotteryman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brarevio.lottery.model.ForecastInfoModel;
import com.brarevio.lotteryman.R;

public abstract class LayoutPostDetailsGameVsBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flOddsA;

  @NonNull
  public final FrameLayout flOddsB;

  @NonNull
  public final FrameLayout flOddsC;

  @NonNull
  public final FrameLayout flZjqOdds;

  @NonNull
  public final ImageView ivAwayLogo;

  @NonNull
  public final TextView ivAwayName;

  @NonNull
  public final ImageView ivHomeLogo;

  @NonNull
  public final TextView ivHomeName;

  @NonNull
  public final ImageView ivVs;

  @NonNull
  public final LinearLayout llOddsA;

  @NonNull
  public final LinearLayout llOddsB;

  @NonNull
  public final LinearLayout llOddsC;

  @NonNull
  public final LinearLayout matchLiveRoot;

  @NonNull
  public final TextView tvIssueA;

  @NonNull
  public final TextView tvIssueB;

  @NonNull
  public final TextView tvIssueC;

  @NonNull
  public final TextView tvIssueD;

  @NonNull
  public final TextView tvLeague;

  @NonNull
  public final TextView tvMainRecA;

  @NonNull
  public final TextView tvMainRecB;

  @NonNull
  public final TextView tvMainRecC;

  /**
   * The three odds entries are CheckBoxes, so each holds a checked state as well as text.
   */
  @NonNull
  public final CheckBox tvOddsA;

  @NonNull
  public final CheckBox tvOddsB;

  @NonNull
  public final CheckBox tvOddsC;

  @NonNull
  public final TextView tvVs;

  /**
   * The implementation in this package reads the home and away logos, the short issue text and the
   * league fallback from this model. It may be null.
   */
  @Bindable
  protected ForecastInfoModel mModelA;

  @Bindable
  protected ForecastInfoModel mModelB;

  @Bindable
  protected boolean mIsBasketball;

  /**
   * When not blank, this text replaces the model's league on tvIssueB and turns the text yellow.
   * Otherwise the league is shown in gray.
   */
  @Bindable
  protected String mLeagueRank;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks, and the
   * subclass here passes 0. Every view argument is stored as received in its final field.
   */
  protected LayoutPostDetailsGameVsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flOddsA, FrameLayout flOddsB, FrameLayout flOddsC, FrameLayout flZjqOdds,
      ImageView ivAwayLogo, TextView ivAwayName, ImageView ivHomeLogo, TextView ivHomeName,
      ImageView ivVs, LinearLayout llOddsA, LinearLayout llOddsB, LinearLayout llOddsC,
      LinearLayout matchLiveRoot, TextView tvIssueA, TextView tvIssueB, TextView tvIssueC,
      TextView tvIssueD, TextView tvLeague, TextView tvMainRecA, TextView tvMainRecB,
      TextView tvMainRecC, CheckBox tvOddsA, CheckBox tvOddsB, CheckBox tvOddsC, TextView tvVs) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flOddsA = flOddsA;
    this.flOddsB = flOddsB;
    this.flOddsC = flOddsC;
    this.flZjqOdds = flZjqOdds;
    this.ivAwayLogo = ivAwayLogo;
    this.ivAwayName = ivAwayName;
    this.ivHomeLogo = ivHomeLogo;
    this.ivHomeName = ivHomeName;
    this.ivVs = ivVs;
    this.llOddsA = llOddsA;
    this.llOddsB = llOddsB;
    this.llOddsC = llOddsC;
    this.matchLiveRoot = matchLiveRoot;
    this.tvIssueA = tvIssueA;
    this.tvIssueB = tvIssueB;
    this.tvIssueC = tvIssueC;
    this.tvIssueD = tvIssueD;
    this.tvLeague = tvLeague;
    this.tvMainRecA = tvMainRecA;
    this.tvMainRecB = tvMainRecB;
    this.tvMainRecC = tvMainRecC;
    this.tvOddsA = tvOddsA;
    this.tvOddsB = tvOddsB;
    this.tvOddsC = tvOddsC;
    this.tvVs = tvVs;
  }

  /**
   * Implemented by the subclass, which stores the value and, for some inputs, sets a dirty bit and
   * requests a rebind.
   */
  public abstract void setModelA(@Nullable ForecastInfoModel modelA);

  @Nullable
  public ForecastInfoModel getModelA() {
    return mModelA;
  }

  public abstract void setModelB(@Nullable ForecastInfoModel modelB);

  @Nullable
  public ForecastInfoModel getModelB() {
    return mModelB;
  }

  public abstract void setIsBasketball(boolean isBasketball);

  public boolean getIsBasketball() {
    return mIsBasketball;
  }

  public abstract void setLeagueRank(@Nullable String leagueRank);

  @Nullable
  public String getLeagueRank() {
    return mLeagueRank;
  }

  /**
   * Inflates under root with the app-wide default component. When attachToRoot is false, root only
   * supplies layout parameters.
   */
  @NonNull
  public static LayoutPostDetailsGameVsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutPostDetailsGameVsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutPostDetailsGameVsBinding>inflateInternal(inflater, R.layout.layout_post_details_game_vs, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root is not attached and gets no layout parameters
   * from a container.
   */
  @NonNull
  public static LayoutPostDetailsGameVsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutPostDetailsGameVsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutPostDetailsGameVsBinding>inflateInternal(inflater, R.layout.layout_post_details_game_vs, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating again. The cast in the
   * two-argument form relies on the view coming from layout_post_details_game_vs.
   */
  public static LayoutPostDetailsGameVsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutPostDetailsGameVsBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutPostDetailsGameVsBinding)bind(component, view, R.layout.layout_post_details_game_vs);
  }
}
