/*
 * Holds typed references to the views of layout_main_digit_lucknumber, including twenty red and
 * two blue CheckBox balls, plus two bindable values: a login flag and a LuckNumberModel. Both
 * setters are abstract, so a concrete subclass decides how a new value reaches the views, while
 * the getters here return whatever the protected fields hold. Instances come from the static
 * inflate and bind overloads, which forward to ViewDataBinding with this layout's id and, when no
 * component is given, the default one.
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

import com.brarevio.lottery.model.recommend.LuckNumberModel;
import com.brarevio.lotteryman.R;

public abstract class LayoutMainDigitLucknumberBinding extends ViewDataBinding {
  @NonNull
  public final TextView avoidTv;

  @NonNull
  public final CheckBox ballBlueTv1;

  @NonNull
  public final CheckBox ballBlueTv2;

  /**
   * Red ball fields run from ballRedTv1 to ballRedTv20 and are declared by name, so ballRedTv10 to
   * ballRedTv19 sit between ballRedTv1 and ballRedTv2.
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
  public final TextView forecastBtn;

  @NonNull
  public final TextView goodTv;

  @NonNull
  public final TextView issueTv;

  @NonNull
  public final LinearLayout llBallNum;

  @NonNull
  public final RelativeLayout lotteryPnl;

  @NonNull
  public final TextView luckBallTv1;

  @NonNull
  public final TextView luckBallTv2;

  @NonNull
  public final TextView memberCountTv;

  /**
   * A Boolean object rather than a primitive, so getIslogin can return null as well as true or
   * false.
   */
  @Bindable
  protected Boolean mIslogin;

  @Bindable
  protected LuckNumberModel mModel;

  /**
   * Parameters follow the fields in lexicographic name order, which puts ballRedTv10 through
   * ballRedTv19 before ballRedTv2 and ballRedTv20 before ballRedTv3; a caller passing views in
   * numeric order would wire the wrong CheckBox to each field.
   */
  protected LayoutMainDigitLucknumberBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView avoidTv, CheckBox ballBlueTv1, CheckBox ballBlueTv2,
      CheckBox ballRedTv1, CheckBox ballRedTv10, CheckBox ballRedTv11, CheckBox ballRedTv12,
      CheckBox ballRedTv13, CheckBox ballRedTv14, CheckBox ballRedTv15, CheckBox ballRedTv16,
      CheckBox ballRedTv17, CheckBox ballRedTv18, CheckBox ballRedTv19, CheckBox ballRedTv2,
      CheckBox ballRedTv20, CheckBox ballRedTv3, CheckBox ballRedTv4, CheckBox ballRedTv5,
      CheckBox ballRedTv6, CheckBox ballRedTv7, CheckBox ballRedTv8, CheckBox ballRedTv9,
      TextView forecastBtn, TextView goodTv, TextView issueTv, LinearLayout llBallNum,
      RelativeLayout lotteryPnl, TextView luckBallTv1, TextView luckBallTv2,
      TextView memberCountTv) {
    // The superclass is built first; each view field below is final and assigned exactly once
    // here.
    super(_bindingComponent, _root, _localFieldCount);
    this.avoidTv = avoidTv;
    this.ballBlueTv1 = ballBlueTv1;
    this.ballBlueTv2 = ballBlueTv2;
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
    this.forecastBtn = forecastBtn;
    this.goodTv = goodTv;
    this.issueTv = issueTv;
    this.llBallNum = llBallNum;
    this.lotteryPnl = lotteryPnl;
    this.luckBallTv1 = luckBallTv1;
    this.luckBallTv2 = luckBallTv2;
    this.memberCountTv = memberCountTv;
  }

  /**
   * Storing the flag in mIslogin and scheduling a rebind are left to the implementing subclass.
   */
  public abstract void setIslogin(@Nullable Boolean Islogin);

  @Nullable
  public Boolean getIslogin() {
    // Returns the stored value without triggering any binding work.
    return mIslogin;
  }

  /**
   * Same contract as setIslogin: the subclass stores the model and decides which views to refresh.
   */
  public abstract void setModel(@Nullable LuckNumberModel Model);

  @Nullable
  public LuckNumberModel getModel() {
    return mModel;
  }

  @NonNull
  public static LayoutMainDigitLucknumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, then defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutMainDigitLucknumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates layout_main_digit_lucknumber and returns the binding the library creates for it,
    // typed as this class.
    return ViewDataBinding.<LayoutMainDigitLucknumberBinding>inflateInternal(inflater, R.layout.layout_main_digit_lucknumber, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutMainDigitLucknumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutMainDigitLucknumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a hierarchy itself.
    return ViewDataBinding.<LayoutMainDigitLucknumberBinding>inflateInternal(inflater, R.layout.layout_main_digit_lucknumber, null, false, component);
  }

  public static LayoutMainDigitLucknumberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutMainDigitLucknumberBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view already inflated from this layout; the layout id tells the library which
    // binding to create, and the result is cast to this type.
    return (LayoutMainDigitLucknumberBinding)bind(component, view, R.layout.layout_main_digit_lucknumber);
  }
}
