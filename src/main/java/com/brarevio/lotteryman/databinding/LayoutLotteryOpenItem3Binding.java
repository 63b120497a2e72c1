/*
 * Declares the views of a draw row with seven red and two blue ball TextViews, issue and time
 * labels and a ball container, and holds the LotteryOpenModel that a concrete subclass renders.
 * The static inflate and bind methods create it from the layout_lottery_open_item3 resource;
 * callers then set the model and the subclass pushes it into these views on the next bind.
 */
package com.brarevio.lotteryman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brarevio.lottery.model.lotteryopen.LotteryOpenModel;
import com.brarevio.lotteryman.R;

public abstract class LayoutLotteryOpenItem3Binding extends ViewDataBinding {
  @NonNull
  public final TextView ballBlueTv1;

  @NonNull
  public final TextView ballBlueTv2;

  @NonNull
  public final TextView ballRedTv1;

  @NonNull
  public final TextView ballRedTv2;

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
  public final TextView issueTv;

  @NonNull
  public final LinearLayout llBallNum;

  @NonNull
  public final TextView timeTv;

  @Bindable
  protected LotteryOpenModel mModel;

  /**
   * Views arrive in parameter order, blue balls first, then red, then labels and container; a
   * subclass must cast its index array in exactly this order.
   */
  protected LayoutLotteryOpenItem3Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView ballBlueTv1,
      TextView ballBlueTv2,
      TextView ballRedTv1,
      TextView ballRedTv2,
      TextView ballRedTv3,
      TextView ballRedTv4,
      TextView ballRedTv5,
      TextView ballRedTv6,
      TextView ballRedTv7,
      TextView issueTv,
      LinearLayout llBallNum,
      TextView timeTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ballBlueTv1 = ballBlueTv1;
    this.ballBlueTv2 = ballBlueTv2;
    this.ballRedTv1 = ballRedTv1;
    this.ballRedTv2 = ballRedTv2;
    this.ballRedTv3 = ballRedTv3;
    this.ballRedTv4 = ballRedTv4;
    this.ballRedTv5 = ballRedTv5;
    this.ballRedTv6 = ballRedTv6;
    this.ballRedTv7 = ballRedTv7;
    this.issueTv = issueTv;
    this.llBallNum = llBallNum;
    this.timeTv = timeTv;
  }

  /**
   * In LayoutLotteryOpenItem3BindingImpl this stores the model, sets dirty bit 0x1 and schedules a
   * rebind; the views change only when that bind runs.
   */
  public abstract void setModel(@Nullable LotteryOpenModel model);

  @Nullable
  public LotteryOpenModel getModel() {
    // Returns the last stored model, or null before any has been set.
    return mModel;
  }

  @NonNull
  public static LayoutLotteryOpenItem3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default DataBindingComponent from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutLotteryOpenItem3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the inflated row takes layout params from root but is not added to
    // it.
    return ViewDataBinding.<LayoutLotteryOpenItem3Binding>inflateInternal(inflater, R.layout.layout_lottery_open_item3, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutLotteryOpenItem3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutLotteryOpenItem3Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and no attaching: the caller adds the returned root view itself.
    return ViewDataBinding.<LayoutLotteryOpenItem3Binding>inflateInternal(inflater, R.layout.layout_lottery_open_item3, null, false, component);
  }

  public static LayoutLotteryOpenItem3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutLotteryOpenItem3Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from layout_lottery_open_item3.
    return (LayoutLotteryOpenItem3Binding)bind(component, view, R.layout.layout_lottery_open_item3);
  }
}
