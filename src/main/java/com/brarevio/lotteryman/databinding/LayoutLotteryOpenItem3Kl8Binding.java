/*
 * Declares the views of a twenty-ball draw row, with TextViews as balls, along with labels, two
 * ball containers, a panel, and the model that a concrete subclass renders. The static inflate and
 * bind factories build it from the layout_lottery_open_item3_kl8 resource through ViewDataBinding.
 * After creation callers pass a LotteryOpenModel to setModel, and getModel reads back the stored
 * value.
 */
package com.brarevio.lotteryman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brarevio.lottery.model.lotteryopen.LotteryOpenModel;
import com.brarevio.lotteryman.R;

public abstract class LayoutLotteryOpenItem3Kl8Binding extends ViewDataBinding {
  /**
   * Ball fields are in text order, so ballRedTv10 to ballRedTv19 come between ballRedTv1 and
   * ballRedTv2; constructor parameters follow the same order.
   */
  @NonNull
  public final TextView ballRedTv1;

  @NonNull
  public final TextView ballRedTv10;

  @NonNull
  public final TextView ballRedTv11;

  @NonNull
  public final TextView ballRedTv12;

  @NonNull
  public final TextView ballRedTv13;

  @NonNull
  public final TextView ballRedTv14;

  @NonNull
  public final TextView ballRedTv15;

  @NonNull
  public final TextView ballRedTv16;

  @NonNull
  public final TextView ballRedTv17;

  @NonNull
  public final TextView ballRedTv18;

  @NonNull
  public final TextView ballRedTv19;

  @NonNull
  public final TextView ballRedTv2;

  @NonNull
  public final TextView ballRedTv20;

  @NonNull
  public final TextView ballRedTv3;

  @NonNull
  public final TextView ballRedTv4;

  @NonNull
  public final TextView ballRedTv5;

  @NonNull
  public final TextView ballRedTv6;

  @NonNull
  public final TextView ballRedTv7;

  @NonNull
  public final TextView ballRedTv8;

  @NonNull
  public final TextView ballRedTv9;

  @NonNull
  public final TextView issueTv;

  /**
   * Two separate containers; the layout resource decides which balls each one holds.
   */
  @NonNull
  public final LinearLayout llBallNum;

  @NonNull
  public final LinearLayout llBallNum1;

  @NonNull
  public final RelativeLayout lotteryPnl;

  @NonNull
  public final TextView timeTv;

  @Bindable
  protected LotteryOpenModel mModel;

  protected LayoutLotteryOpenItem3Kl8Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView ballRedTv1,
      TextView ballRedTv10,
      TextView ballRedTv11,
      TextView ballRedTv12,
      TextView ballRedTv13,
      TextView ballRedTv14,
      TextView ballRedTv15,
      TextView ballRedTv16,
      TextView ballRedTv17,
      TextView ballRedTv18,
      TextView ballRedTv19,
      TextView ballRedTv2,
      TextView ballRedTv20,
      TextView ballRedTv3,
      TextView ballRedTv4,
      TextView ballRedTv5,
      TextView ballRedTv6,
      TextView ballRedTv7,
      TextView ballRedTv8,
      TextView ballRedTv9,
      TextView issueTv,
      LinearLayout llBallNum,
      LinearLayout llBallNum1,
      RelativeLayout lotteryPnl,
      TextView timeTv) {
    super(_bindingComponent, _root, _localFieldCount);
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
    this.llBallNum = llBallNum;
    this.llBallNum1 = llBallNum1;
    this.lotteryPnl = lotteryPnl;
    this.timeTv = timeTv;
  }

  /**
   * Abstract so that the concrete binding controls how a new model is stored and when the views
   * refresh.
   */
  public abstract void setModel(@Nullable LotteryOpenModel model);

  @Nullable
  public LotteryOpenModel getModel() {
    // Returns the last model stored, or null if none has been set yet.
    return mModel;
  }

  @NonNull
  public static LayoutLotteryOpenItem3Kl8Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Falls back to the default DataBindingComponent from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutLotteryOpenItem3Kl8Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates layout_lottery_open_item3_kl8; with attachToRoot false, root supplies layout params
    // but the view is not added to it.
    return ViewDataBinding.<LayoutLotteryOpenItem3Kl8Binding>inflateInternal(inflater, R.layout.layout_lottery_open_item3_kl8, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutLotteryOpenItem3Kl8Binding inflate(@NonNull LayoutInflater inflater) {
    // For inflating when no parent view is available.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutLotteryOpenItem3Kl8Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and attachToRoot false, so placing the returned root view is up to the caller.
    return ViewDataBinding.<LayoutLotteryOpenItem3Kl8Binding>inflateInternal(inflater, R.layout.layout_lottery_open_item3_kl8, null, false, component);
  }

  public static LayoutLotteryOpenItem3Kl8Binding bind(@NonNull View view) {
    // Wraps a view that is already inflated instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutLotteryOpenItem3Kl8Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from layout_lottery_open_item3_kl8; the layout id
    // selects which binding class ViewDataBinding builds.
    return (LayoutLotteryOpenItem3Kl8Binding)bind(component, view, R.layout.layout_lottery_open_item3_kl8);
  }
}
