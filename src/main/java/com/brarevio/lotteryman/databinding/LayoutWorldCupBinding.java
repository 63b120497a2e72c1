/*
 * Holds typed references to every view of the layout_world_cup layout, including four nested
 * bindings for included layouts, and the modelTaoTai variable. A concrete subclass fills the
 * fields through the protected constructor and implements setModelTaoTai. The static inflate
 * overloads inflate that layout, and bind wraps a view that is already inflated; both route
 * through ViewDataBinding with the default binding component unless one is given.
 */
package com.brarevio.lotteryman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brarevio.lottery.model.RecycleNewsModel;
import com.brarevio.lotteryman.R;

public abstract class LayoutWorldCupBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivShooter;

  /**
   * These four fields are bindings of included layouts rather than plain views; their own views
   * are reached through them.
   */
  @NonNull
  public final LayoutMainTabAdBannerPos4Binding layoutGoucai;

  @NonNull
  public final LayoutKuaixunBinding layoutKuaixun;

  @NonNull
  public final LayoutMainTabFooterBinding layoutMore;

  @NonNull
  public final LinearLayout layoutPlan;

  @NonNull
  public final TableLayout layoutTableGroup;

  @NonNull
  public final LinearLayout layoutVs;

  @NonNull
  public final LayoutMainTabAdBannerPos56Binding layoutYuceDafuweng;

  @NonNull
  public final RadioButton rbA;

  @NonNull
  public final RadioButton rbB;

  @NonNull
  public final RadioButton rbC;

  @NonNull
  public final RadioButton rbD;

  @NonNull
  public final RadioButton rbE;

  @NonNull
  public final RadioButton rbF;

  @NonNull
  public final RadioButton rbG;

  @NonNull
  public final RadioButton rbH;

  @NonNull
  public final RadioButton rbHot;

  @NonNull
  public final RadioButton rbSpecial;

  @NonNull
  public final RadioGroup rgsDaren;

  @NonNull
  public final RadioGroup rgsGame;

  @NonNull
  public final RadioGroup rgsGroup;

  @NonNull
  public final RadioButton tvFinish;

  @NonNull
  public final RadioButton tvNew;

  @NonNull
  public final TextView tvSchedules;

  @NonNull
  public final TextView tvShooter;

  @NonNull
  public final TextView tvTaotaisai;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitle2;

  @NonNull
  public final TextView tvTitle3;

  /**
   * getModelTaoTai returns this field as it stands, so it is null until a subclass stores a value.
   */
  @Bindable
  protected RecycleNewsModel mModelTaoTai;

  protected LayoutWorldCupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivShooter,
      LayoutMainTabAdBannerPos4Binding layoutGoucai,
      LayoutKuaixunBinding layoutKuaixun,
      LayoutMainTabFooterBinding layoutMore,
      LinearLayout layoutPlan,
      TableLayout layoutTableGroup,
      LinearLayout layoutVs,
      LayoutMainTabAdBannerPos56Binding layoutYuceDafuweng,
      RadioButton rbA,
      RadioButton rbB,
      RadioButton rbC,
      RadioButton rbD,
      RadioButton rbE,
      RadioButton rbF,
      RadioButton rbG,
      RadioButton rbH,
      RadioButton rbHot,
      RadioButton rbSpecial,
      RadioGroup rgsDaren,
      RadioGroup rgsGame,
      RadioGroup rgsGroup,
      RadioButton tvFinish,
      RadioButton tvNew,
      TextView tvSchedules,
      TextView tvShooter,
      TextView tvTaotaisai,
      TextView tvTitle,
      TextView tvTitle2,
      TextView tvTitle3) {
    // _localFieldCount tells the base class how many observable fields the subclass tracks; every
    // reference is final, so each one is set once here.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivShooter = ivShooter;
    this.layoutGoucai = layoutGoucai;
    this.layoutKuaixun = layoutKuaixun;
    this.layoutMore = layoutMore;
    this.layoutPlan = layoutPlan;
    this.layoutTableGroup = layoutTableGroup;
    this.layoutVs = layoutVs;
    this.layoutYuceDafuweng = layoutYuceDafuweng;
    this.rbA = rbA;
    this.rbB = rbB;
    this.rbC = rbC;
    this.rbD = rbD;
    this.rbE = rbE;
    this.rbF = rbF;
    this.rbG = rbG;
    this.rbH = rbH;
    this.rbHot = rbHot;
    this.rbSpecial = rbSpecial;
    this.rgsDaren = rgsDaren;
    this.rgsGame = rgsGame;
    this.rgsGroup = rgsGroup;
    this.tvFinish = tvFinish;
    this.tvNew = tvNew;
    this.tvSchedules = tvSchedules;
    this.tvShooter = tvShooter;
    this.tvTaotaisai = tvTaotaisai;
    this.tvTitle = tvTitle;
    this.tvTitle2 = tvTitle2;
    this.tvTitle3 = tvTitle3;
  }

  public abstract void setModelTaoTai(@Nullable RecycleNewsModel modelTaoTai);

  @Nullable
  public RecycleNewsModel getModelTaoTai() {
    return mModelTaoTai;
  }

  @NonNull
  public static LayoutWorldCupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's default component, so callers need no component of their own; with
    // attachToRoot true the inflated layout is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutWorldCupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.layout_world_cup against root, which supplies layout
    // parameters even when the result is not attached, and returns the binding typed as this
    // class.
    return ViewDataBinding.<LayoutWorldCupBinding>inflateInternal(inflater, R.layout.layout_world_cup, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutWorldCupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutWorldCupBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent the layout is inflated detached, without layout parameters from a parent.
    return ViewDataBinding.<LayoutWorldCupBinding>inflateInternal(inflater, R.layout.layout_world_cup, null, false, component);
  }

  public static LayoutWorldCupBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutWorldCupBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that the binding found for this view and layout id is of this type.
    return (LayoutWorldCupBinding)bind(component, view, R.layout.layout_world_cup);
  }
}
