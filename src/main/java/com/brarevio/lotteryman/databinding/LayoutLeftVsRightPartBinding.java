/*
 * Exposes the layout_left_vs_right_part layout: a title, left and right TextViews and a TextView
 * between them. It also declares four bindable inputs: a league string, a start-time string, a
 * ForecastModel and a NewsBriefModel. Subclasses implement each abstract setter to store its value
 * and schedule a rebind, and each getter returns the last stored value, or null before any set.
 * The static inflate and bind overloads all resolve to R.layout.layout_left_vs_right_part, and the
 * overloads without a component fill in DataBindingUtil's default component.
 */
package com.brarevio.lotteryman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brarevio.lottery.model.ForecastModel;
import com.brarevio.lottery.model.NewsBriefModel;
import com.brarevio.lotteryman.R;

public abstract class LayoutLeftVsRightPartBinding extends ViewDataBinding {
  /**
   * Filled from the ForecastModel's hometeam during rebinding.
   */
  @NonNull
  public final TextView tvLeft;

  /**
   * Filled from the ForecastModel's guestteam during rebinding.
   */
  @NonNull
  public final TextView tvRight;

  /**
   * Combines league, start time and the ForecastModel's issue into one line.
   */
  @NonNull
  public final TextView tvTitle;

  /**
   * Matched by view id and not written by any binding expression.
   */
  @NonNull
  public final TextView tvVs;

  @Bindable
  protected String mLeague;

  /**
   * Its type is ForecastModel, not the NewsBriefModel held by mNewsBriefModel; setVariable picks
   * between them by BR id.
   */
  @Bindable
  protected ForecastModel mModel;

  @Bindable
  protected NewsBriefModel mNewsBriefModel;

  @Bindable
  protected String mStartTime;

  protected LayoutLeftVsRightPartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvLeft,
      TextView tvRight,
      TextView tvTitle,
      TextView tvVs) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
    this.tvVs = tvVs;
  }

  /**
   * Implementations mark the title dirty and request a rebind.
   */
  public abstract void setLeague(@Nullable String league);

  @Nullable
  public String getLeague() {
    return mLeague;
  }

  public abstract void setModel(@Nullable ForecastModel model);

  @Nullable
  public ForecastModel getModel() {
    return mModel;
  }

  public abstract void setNewsBriefModel(@Nullable NewsBriefModel newsBriefModel);

  @Nullable
  public NewsBriefModel getNewsBriefModel() {
    return mNewsBriefModel;
  }

  /**
   * Implementations mark the title dirty; the start time feeds only tvTitle.
   */
  public abstract void setStartTime(@Nullable String startTime);

  @Nullable
  public String getStartTime() {
    return mStartTime;
  }

  @NonNull
  public static LayoutLeftVsRightPartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutLeftVsRightPartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // A null root leaves the returned tree detached.
    return ViewDataBinding.<LayoutLeftVsRightPartBinding>inflateInternal(inflater, R.layout.layout_left_vs_right_part, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutLeftVsRightPartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutLeftVsRightPartBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutLeftVsRightPartBinding>inflateInternal(inflater, R.layout.layout_left_vs_right_part, null, false, component);
  }

  public static LayoutLeftVsRightPartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutLeftVsRightPartBinding bind(@NonNull View view, @Nullable Object component) {
    // Throws ClassCastException if the view was inflated from another layout.
    return (LayoutLeftVsRightPartBinding)bind(component, view, R.layout.layout_left_vs_right_part);
  }
}
