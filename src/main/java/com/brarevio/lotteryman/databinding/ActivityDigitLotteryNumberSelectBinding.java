/*
 * Base type for the activity_digit_lottery_number_select layout, holding ten non-null view fields
 * (four NoScrollGridView grids, two images, a LinearLayout and three text views) and the static
 * inflate and bind factories. The overloads without a component forward to ones that pass
 * DataBindingUtil.getDefaultComponent() and the layout id to ViewDataBinding, which builds the
 * binding and calls the constructor with views already found. The fields are final, fixed to the
 * one inflated tree for the binding's life.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brarevio.lottery.view.NoScrollGridView;
import com.brarevio.lotteryman.R;

public abstract class ActivityDigitLotteryNumberSelectBinding extends ViewDataBinding {
  /**
   * The first of four grids in this layout: gvBallSelect plus the A, B and C variants, each a
   * distinct view.
   */
  @NonNull
  public final NoScrollGridView gvBallSelect;

  @NonNull
  public final NoScrollGridView gvBallSelectA;

  @NonNull
  public final NoScrollGridView gvBallSelectB;

  @NonNull
  public final NoScrollGridView gvBallSelectC;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final LinearLayout llBallSelect;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvRecTitle;

  @NonNull
  public final TextView tvSelectedBallCount;

  /**
   * Parameters arrive in the same alphabetical order as the fields and are assigned one to one;
   * swapping two arguments of the same type would put views in the wrong fields with no error.
   */
  protected ActivityDigitLotteryNumberSelectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, NoScrollGridView gvBallSelect, NoScrollGridView gvBallSelectA,
      NoScrollGridView gvBallSelectB, NoScrollGridView gvBallSelectC, ImageView ivClose,
      ImageView ivHeader, LinearLayout llBallSelect, TextView tvConfirm, TextView tvRecTitle,
      TextView tvSelectedBallCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gvBallSelect = gvBallSelect;
    this.gvBallSelectA = gvBallSelectA;
    this.gvBallSelectB = gvBallSelectB;
    this.gvBallSelectC = gvBallSelectC;
    this.ivClose = ivClose;
    this.ivHeader = ivHeader;
    this.llBallSelect = llBallSelect;
    this.tvConfirm = tvConfirm;
    this.tvRecTitle = tvRecTitle;
    this.tvSelectedBallCount = tvSelectedBallCount;
  }

  @NonNull
  public static ActivityDigitLotteryNumberSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit component; inflateInternal inflates the layout under root and attaches only
   * when attachToRoot is true.
   */
  @Deprecated
  @NonNull
  public static ActivityDigitLotteryNumberSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDigitLotteryNumberSelectBinding>inflateInternal(inflater, R.layout.activity_digit_lottery_number_select, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDigitLotteryNumberSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDigitLotteryNumberSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDigitLotteryNumberSelectBinding>inflateInternal(inflater, R.layout.activity_digit_lottery_number_select, null, false, component);
  }

  public static ActivityDigitLotteryNumberSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps an existing view; the layout id tells ViewDataBinding which binding to build, and the
   * result is cast to this type.
   */
  @Deprecated
  public static ActivityDigitLotteryNumberSelectBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityDigitLotteryNumberSelectBinding)bind(component, view, R.layout.activity_digit_lottery_number_select);
  }
}
