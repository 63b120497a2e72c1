/*
 * Holds typed references to the views of the R.layout.layout_lottery_open_item row, plus the
 * bindable model that fills them. Callers get an instance from one of the static inflate helpers,
 * or from bind for a view that is already inflated. They then call setModel, which this class
 * leaves to the concrete subclass. The subclass also writes the model's values into the views. The
 * view fields are final and are set once in the constructor, so the same binding object keeps
 * pointing at the same row views.
 */
package com.brarevio.lotteryman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brarevio.lottery.model.lotteryopen.LotteryOpenModel;
import com.brarevio.lotteryman.R;

public abstract class LayoutLotteryOpenItemBinding extends ViewDataBinding {
  /**
   * Two blue and seven red ball boxes; the subclass shows only as many of each as the model's
   * arrays have entries.
   */
  @NonNull
  public final CheckBox ballBlueTv1;

  @NonNull
  public final CheckBox ballBlueTv2;

  @NonNull
  public final CheckBox ballRedTv1;

  @NonNull
  public final CheckBox ballRedTv2;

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
  public final TextView issueTv;

  @NonNull
  public final LinearLayout llBallNum;

  @NonNull
  public final LinearLayout lotteryPnl;

  @NonNull
  public final TextView timeTv;

  /**
   * Written only by the subclass's setModel; until then getModel returns null.
   */
  @Bindable
  protected LotteryOpenModel mModel;

  /**
   * The subclass passes views it has already resolved, in exactly this parameter order;
   * _localFieldCount goes straight to ViewDataBinding.
   */
  protected LayoutLotteryOpenItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox ballBlueTv1, CheckBox ballBlueTv2, CheckBox ballRedTv1, CheckBox ballRedTv2,
      CheckBox ballRedTv3, CheckBox ballRedTv4, CheckBox ballRedTv5, CheckBox ballRedTv6,
      CheckBox ballRedTv7, TextView issueTv, LinearLayout llBallNum, LinearLayout lotteryPnl,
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
    this.lotteryPnl = lotteryPnl;
    this.timeTv = timeTv;
  }

  public abstract void setModel(@Nullable LotteryOpenModel model);

  @Nullable
  public LotteryOpenModel getModel() {
    return mModel;
  }

  @NonNull
  public static LayoutLotteryOpenItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to DataBindingUtil's default component; the four-argument overload does the
    // actual inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutLotteryOpenItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the fixed layout id and returns the binding tied to its root; root
    // and attachToRoot behave as in LayoutInflater.inflate.
    return ViewDataBinding.<LayoutLotteryOpenItemBinding>inflateInternal(inflater, R.layout.layout_lottery_open_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutLotteryOpenItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutLotteryOpenItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<LayoutLotteryOpenItemBinding>inflateInternal(inflater, R.layout.layout_lottery_open_item, null, false, component);
  }

  public static LayoutLotteryOpenItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutLotteryOpenItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from layout_lottery_open_item; a view from another
    // layout maps to a different binding type.
    return (LayoutLotteryOpenItemBinding)bind(component, view, R.layout.layout_lottery_open_item);
  }
}
