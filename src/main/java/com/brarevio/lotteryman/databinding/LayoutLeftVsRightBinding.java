/*
 * Exposes the layout_left_vs_right layout, which has a LinearLayout row, a TextView and an
 * included layout_tv_diamond binding, plus two bindable values: a NewsBriefModel and a flag for
 * white text colour. The abstract setters are supplied by subclasses that record the value and
 * schedule a rebind. The getters return the stored fields directly. The static inflate and bind
 * overloads all resolve to R.layout.layout_left_vs_right, and the overloads without a component
 * use DataBindingUtil's default component.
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

import com.brarevio.lottery.model.NewsBriefModel;
import com.brarevio.lotteryman.R;

public abstract class LayoutLeftVsRightBinding extends ViewDataBinding {
  /**
   * Nested binding for the included layout_tv_diamond, which receives the same model as the outer
   * layout.
   */
  @NonNull
  public final LayoutTvDiamondBinding layoutPrice;

  /**
   * Container that the rebind fills from the model together with the text-colour flag.
   */
  @NonNull
  public final LinearLayout llAgainst;

  @NonNull
  public final TextView tvGameBetType;

  /**
   * A primitive, so it reads false until setIsWhiteTextColor is called.
   */
  @Bindable
  protected boolean mIsWhiteTextColor;

  /**
   * Null until setModel is called; its gamename feeds tvGameBetType.
   */
  @Bindable
  protected NewsBriefModel mModel;

  protected LayoutLeftVsRightBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutTvDiamondBinding layoutPrice,
      LinearLayout llAgainst,
      TextView tvGameBetType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutPrice = layoutPrice;
    this.llAgainst = llAgainst;
    this.tvGameBetType = tvGameBetType;
  }

  /**
   * Implementations flag the change so the next rebind redraws llAgainst.
   */
  public abstract void setIsWhiteTextColor(boolean isWhiteTextColor);

  public boolean getIsWhiteTextColor() {
    return mIsWhiteTextColor;
  }

  public abstract void setModel(@Nullable NewsBriefModel model);

  @Nullable
  public NewsBriefModel getModel() {
    return mModel;
  }

  @NonNull
  public static LayoutLeftVsRightBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutLeftVsRightBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // A null root is allowed, in which case attachToRoot has no container to attach to.
    return ViewDataBinding.<LayoutLeftVsRightBinding>inflateInternal(inflater, R.layout.layout_left_vs_right, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutLeftVsRightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutLeftVsRightBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutLeftVsRightBinding>inflateInternal(inflater, R.layout.layout_left_vs_right, null, false, component);
  }

  public static LayoutLeftVsRightBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutLeftVsRightBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fails with ClassCastException for a view from another layout.
    return (LayoutLeftVsRightBinding)bind(component, view, R.layout.layout_left_vs_right);
  }
}
