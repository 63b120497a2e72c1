/*
 * Wraps a layout holding a single CheckBox, cbBallNum, and gives static inflate and bind methods
 * for R.layout.lottery_ball_check_box. The shorter overloads fill in DataBindingUtil's default
 * component and delegate to the overloads that take one, which inflate or bind through
 * ViewDataBinding.
 */
package com.brarevio.lotteryman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brarevio.lotteryman.R;

public abstract class LotteryBallCheckBoxBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbBallNum;

  /**
   * Stores the checkbox handed over by a concrete subclass once it has mapped the views.
   */
  protected LotteryBallCheckBoxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbBallNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbBallNum = cbBallNum;
  }

  @NonNull
  public static LotteryBallCheckBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LotteryBallCheckBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the new view is not added to root; root only supplies layout
    // parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.lottery_ball_check_box, root, attachToRoot, component);
  }

  @NonNull
  public static LotteryBallCheckBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LotteryBallCheckBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the inflated view gets no layout parameters from a parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.lottery_ball_check_box, null, false, component);
  }

  public static LotteryBallCheckBoxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LotteryBallCheckBoxBinding bind(@NonNull View view, @Nullable Object component) {
    // The generic bind result is cast to this type.
    return (LotteryBallCheckBoxBinding)bind(component, view, R.layout.lottery_ball_check_box);
  }
}
