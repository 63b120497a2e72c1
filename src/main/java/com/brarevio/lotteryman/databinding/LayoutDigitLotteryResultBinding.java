/*
 * Exposes layout_digit_lottery_result as a data binding object. It holds public final references
 * to its views: CheckBox fields named for red and blue balls, several TextViews, an icon, an
 * arrow, a divider and two containers. It also holds two bindable variables, a
 * NumberBonusGameListBean model and a nullable Boolean islogin. Callers create an instance through
 * inflate or bind and set the variables through abstract setters that a subclass implements. Each
 * getter returns only its stored field.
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

public abstract class LayoutDigitLotteryResultBinding extends ViewDataBinding {
  @NonNull
  public final ImageView arrow;

  @NonNull
  public final CheckBox ballBlueTv1;

  @NonNull
  public final CheckBox ballBlueTv1QiLeCai;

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
  public final CircleImageView ivIcon;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llBallNum;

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
   * Stays null until setModel is given a value, and getModel returns null until then.
   */
  @Bindable
  protected LotteryListModel.NumberBonusGameListBean mModel;

  /**
   * Boxed Boolean rather than a primitive. It starts null, so code reading getIslogin must handle
   * null as well as true and false.
   */
  @Bindable
  protected Boolean mIslogin;

  /**
   * Assigns each argument to the field with the same name. A subclass must pass the views in
   * exactly this order. Ten arguments are CheckBox and six are TextView, so a swapped pair would
   * still compile but would point a field at the wrong view.
   */
  protected LayoutDigitLotteryResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView arrow,
      CheckBox ballBlueTv1,
      CheckBox ballBlueTv1QiLeCai,
      CheckBox ballBlueTv2,
      CheckBox ballRedTv1,
      CheckBox ballRedTv2,
      CheckBox ballRedTv3,
      CheckBox ballRedTv4,
      CheckBox ballRedTv5,
      CheckBox ballRedTv6,
      CheckBox ballRedTv7,
      TextView issueTv,
      CircleImageView ivIcon,
      View line,
      LinearLayout llBallNum,
      ConstraintLayout lotteryPnl,
      TextView tvDate,
      TextView tvMovements,
      TextView tvName,
      TextView tvPickTool,
      TextView tvPool) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrow = arrow;
    this.ballBlueTv1 = ballBlueTv1;
    this.ballBlueTv1QiLeCai = ballBlueTv1QiLeCai;
    this.ballBlueTv2 = ballBlueTv2;
    this.ballRedTv1 = ballRedTv1;
    this.ballRedTv2 = ballRedTv2;
    this.ballRedTv3 = ballRedTv3;
    this.ballRedTv4 = ballRedTv4;
    this.ballRedTv5 = ballRedTv5;
    this.ballRedTv6 = ballRedTv6;
    this.ballRedTv7 = ballRedTv7;
    this.issueTv = issueTv;
    this.ivIcon = ivIcon;
    this.line = line;
    this.llBallNum = llBallNum;
    this.lotteryPnl = lotteryPnl;
    this.tvDate = tvDate;
    this.tvMovements = tvMovements;
    this.tvName = tvName;
    this.tvPickTool = tvPickTool;
    this.tvPool = tvPool;
  }

  /**
   * Only the storing of the model is fixed here. How the model reaches the views is left to the
   * subclass's implementation.
   */
  public abstract void setModel(@Nullable LotteryListModel.NumberBonusGameListBean model);

  @Nullable
  public LotteryListModel.NumberBonusGameListBean getModel() {
    return mModel;
  }

  /**
   * Accepts null, matching the nullable mIslogin field.
   */
  public abstract void setIslogin(@Nullable Boolean islogin);

  @Nullable
  public Boolean getIslogin() {
    return mIslogin;
  }

  /**
   * Default-component entry point. It funnels into the four-argument overload below.
   */
  @NonNull
  public static LayoutDigitLotteryResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDigitLotteryResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates this layout's resource id with the given parent and attach choice, and returns the
    // typed binding.
    return ViewDataBinding.<LayoutDigitLotteryResultBinding>inflateInternal(inflater, R.layout.layout_digit_lottery_result, root, attachToRoot, component);
  }

  /**
   * Same as the three-argument inflate but with no parent. The root view has no parent layout
   * parameters until the caller adds it somewhere.
   */
  @NonNull
  public static LayoutDigitLotteryResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDigitLotteryResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutDigitLotteryResultBinding>inflateInternal(inflater, R.layout.layout_digit_lottery_result, null, false, component);
  }

  /**
   * Binds an already inflated view of this layout and returns the typed binding for it.
   */
  public static LayoutDigitLotteryResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDigitLotteryResultBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutDigitLotteryResultBinding)bind(component, view, R.layout.layout_digit_lottery_result);
  }
}
