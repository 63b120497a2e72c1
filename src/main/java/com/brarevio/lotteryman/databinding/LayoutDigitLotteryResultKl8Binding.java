/*
 * Exposes the views of the lottery result layout layout_digit_lottery_result_kl8 as final fields,
 * and holds two bindable inputs: a nullable login flag and a NumberBonusGameListBean model.
 * Callers get an instance from an inflate overload, which builds the view tree from the layout
 * resource, or from bind, which wraps an existing tree. Every overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the same layout id. A concrete
 * subclass supplies setIslogin and setModel, which store the value in mIslogin or mModel; the
 * getters here only read those fields back.
 */
package com.brarevio.lotteryman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brarevio.lottery.model.LotteryListModel;
import com.brarevio.lotteryman.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class LayoutDigitLotteryResultKl8Binding extends ViewDataBinding {
  @NonNull
  public final ImageView arrow;

  /**
   * The twenty ballRedTv checkboxes are declared and passed to the constructor in name-sorted
   * string order (1, 10 to 19, 2, 20, 3 to 9), not numeric order. A subclass building this binding
   * must pass them in that same order, or each field would hold the wrong ball.
   */
  @NonNull
  public final CheckBox ballRedTv1;

  @NonNull
  public final CheckBox ballRedTv10;

  @NonNull
  public final CheckBox ballRedTv11;

  @NonNull
  public final CheckBox ballRedTv12;

  @NonNull
  public final CheckBox ballRedTv13;

  @NonNull
  public final CheckBox ballRedTv14;

  @NonNull
  public final CheckBox ballRedTv15;

  @NonNull
  public final CheckBox ballRedTv16;

  @NonNull
  public final CheckBox ballRedTv17;

  @NonNull
  public final CheckBox ballRedTv18;

  @NonNull
  public final CheckBox ballRedTv19;

  @NonNull
  public final CheckBox ballRedTv2;

  @NonNull
  public final CheckBox ballRedTv20;

  @NonNull
  public final CheckBox ballRedTv3;

  @NonNull
  public final CheckBox ballRedTv4;

  @NonNull
  public final CheckBox ballRedTv5;

  @NonNull
  public final CheckBox ballRedTv6;

  @NonNull
  public final CheckBox ballRedTv7;

  @NonNull
  public final CheckBox ballRedTv8;

  @NonNull
  public final CheckBox ballRedTv9;

  @NonNull
  public final TextView issueTv;

  @NonNull
  public final CircleImageView ivIcon;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llBallNum;

  @NonNull
  public final LinearLayout llBallNum1;

  @NonNull
  public final ConstraintLayout lotteryPnl;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvMovements;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPickTool;

  @NonNull
  public final TextView tvPool;

  /**
   * Null until setIslogin runs, and it may stay null because the setter accepts null.
   */
  @Bindable
  protected Boolean mIslogin;

  /**
   * Also null until setModel runs; getModel returns whatever was last stored here.
   */
  @Bindable
  protected LotteryListModel.NumberBonusGameListBean mModel;

  /**
   * _localFieldCount goes to ViewDataBinding unchanged. Each view reference is assigned once, so
   * the public view fields point at the same views for the life of the binding.
   */
  protected LayoutDigitLotteryResultKl8Binding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView arrow, CheckBox ballRedTv1, CheckBox ballRedTv10,
      CheckBox ballRedTv11, CheckBox ballRedTv12, CheckBox ballRedTv13, CheckBox ballRedTv14,
      CheckBox ballRedTv15, CheckBox ballRedTv16, CheckBox ballRedTv17, CheckBox ballRedTv18,
      CheckBox ballRedTv19, CheckBox ballRedTv2, CheckBox ballRedTv20, CheckBox ballRedTv3,
      CheckBox ballRedTv4, CheckBox ballRedTv5, CheckBox ballRedTv6, CheckBox ballRedTv7,
      CheckBox ballRedTv8, CheckBox ballRedTv9, TextView issueTv, CircleImageView ivIcon, View line,
      LinearLayout llBallNum, LinearLayout llBallNum1, ConstraintLayout lotteryPnl, TextView tvDate,
      TextView tvMovements, TextView tvName, TextView tvPickTool, TextView tvPool) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrow = arrow;
    this.ballRedTv1 = ballRedTv1;
    this.ballRedTv10 = ballRedTv10;
    this.ballRedTv11 = ballRedTv11;
    this.ballRedTv12 = ballRedTv12;
    this.ballRedTv13 = ballRedTv13;
    this.ballRedTv14 = ballRedTv14;
    this.ballRedTv15 = ballRedTv15;
    this.ballRedTv16 = ballRedTv16;
    this.ballRedTv17 = ballRedTv17;
    this.ballRedTv18 = ballRedTv18;
    this.ballRedTv19 = ballRedTv19;
    this.ballRedTv2 = ballRedTv2;
    this.ballRedTv20 = ballRedTv20;
    this.ballRedTv3 = ballRedTv3;
    this.ballRedTv4 = ballRedTv4;
    this.ballRedTv5 = ballRedTv5;
    this.ballRedTv6 = ballRedTv6;
    this.ballRedTv7 = ballRedTv7;
    this.ballRedTv8 = ballRedTv8;
    this.ballRedTv9 = ballRedTv9;
    this.issueTv = issueTv;
    this.ivIcon = ivIcon;
    this.line = line;
    this.llBallNum = llBallNum;
    this.llBallNum1 = llBallNum1;
    this.lotteryPnl = lotteryPnl;
    this.tvDate = tvDate;
    this.tvMovements = tvMovements;
    this.tvName = tvName;
    this.tvPickTool = tvPickTool;
    this.tvPool = tvPool;
  }

  /**
   * Abstract, so the concrete binding decides how the flag reaches the views. Assigning the
   * protected mIslogin field directly runs none of that setter logic.
   */
  public abstract void setIslogin(@Nullable Boolean Islogin);

  @Nullable
  public Boolean getIslogin() {
    return mIslogin;
  }

  public abstract void setModel(@Nullable LotteryListModel.NumberBonusGameListBean Model);

  @Nullable
  public LotteryListModel.NumberBonusGameListBean getModel() {
    return mModel;
  }

  /**
   * Uses the default binding component from DataBindingUtil and no parent, so the returned root is
   * detached.
   */
  @NonNull
  public static LayoutDigitLotteryResultKl8Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToParent true the root is added to parent. With false, parent only supplies layout
   * params for the root.
   */
  @NonNull
  public static LayoutDigitLotteryResultKl8Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Both non-deprecated inflate overloads reach this path or its parent-less twin below, adding
   * the default component.
   */
  @Deprecated
  @NonNull
  public static LayoutDigitLotteryResultKl8Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<LayoutDigitLotteryResultKl8Binding>inflateInternal(inflater, R.layout.layout_digit_lottery_result_kl8, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static LayoutDigitLotteryResultKl8Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutDigitLotteryResultKl8Binding>inflateInternal(inflater, R.layout.layout_digit_lottery_result_kl8, null, false, component);
  }

  /**
   * The view should be the root of layout_digit_lottery_result_kl8, because that layout id is what
   * ViewDataBinding.bind is given.
   */
  public static LayoutDigitLotteryResultKl8Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDigitLotteryResultKl8Binding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutDigitLotteryResultKl8Binding)bind(component, view, R.layout.layout_digit_lottery_result_kl8);
  }
}
