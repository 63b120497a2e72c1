/*
 * Declares the views of a twenty-ball draw row, with CheckBoxes as balls, together with labels,
 * two ball containers, a panel, and the model slot that a concrete subclass renders. Instances
 * come from the static inflate and bind factories, which resolve the layout_lottery_open_item2_kl8
 * resource through ViewDataBinding. Callers then pass a LotteryOpenModel to setModel, and getModel
 * returns whatever was last stored.
 */
package com.brarevio.lotteryman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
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

public abstract class LayoutLotteryOpenItem2Kl8Binding extends ViewDataBinding {
  /**
   * Ball fields are declared in text order, so ballRedTv10 to ballRedTv19 sit between ballRedTv1
   * and ballRedTv2; the constructor takes them in that same order.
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

  /**
   * Two separate LinearLayouts; which balls each one holds is decided by the layout resource, not
   * here.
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

  protected LayoutLotteryOpenItem2Kl8Binding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox ballRedTv1,
      CheckBox ballRedTv10,
      CheckBox ballRedTv11,
      CheckBox ballRedTv12,
      CheckBox ballRedTv13,
      CheckBox ballRedTv14,
      CheckBox ballRedTv15,
      CheckBox ballRedTv16,
      CheckBox ballRedTv17,
      CheckBox ballRedTv18,
      CheckBox ballRedTv19,
      CheckBox ballRedTv2,
      CheckBox ballRedTv20,
      CheckBox ballRedTv3,
      CheckBox ballRedTv4,
      CheckBox ballRedTv5,
      CheckBox ballRedTv6,
      CheckBox ballRedTv7,
      CheckBox ballRedTv8,
      CheckBox ballRedTv9,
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
   * Abstract so the concrete binding decides how a new model reaches the views; getModel only
   * reflects the stored field.
   */
  public abstract void setModel(@Nullable LotteryOpenModel model);

  @Nullable
  public LotteryOpenModel getModel() {
    // Returns the last model stored in mModel, or null if none has been set.
    return mModel;
  }

  @NonNull
  public static LayoutLotteryOpenItem2Kl8Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default DataBindingComponent, which is null unless the app installed one through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutLotteryOpenItem2Kl8Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates layout_lottery_open_item2_kl8 and returns its binding; with attachToRoot false the
    // new view gets layout params from root but is not added to it.
    return ViewDataBinding.<LayoutLotteryOpenItem2Kl8Binding>inflateInternal(inflater, R.layout.layout_lottery_open_item2_kl8, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutLotteryOpenItem2Kl8Binding inflate(@NonNull LayoutInflater inflater) {
    // For inflating with no parent at hand.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutLotteryOpenItem2Kl8Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the caller must add the returned root view
    // to a hierarchy itself.
    return ViewDataBinding.<LayoutLotteryOpenItem2Kl8Binding>inflateInternal(inflater, R.layout.layout_lottery_open_item2_kl8, null, false, component);
  }

  public static LayoutLotteryOpenItem2Kl8Binding bind(@NonNull View view) {
    // Binds to a view that is already inflated instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutLotteryOpenItem2Kl8Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view was inflated from layout_lottery_open_item2_kl8; the layout id
    // tells ViewDataBinding which binding class to build.
    return (LayoutLotteryOpenItem2Kl8Binding)bind(component, view, R.layout.layout_lottery_open_item2_kl8);
  }
}
