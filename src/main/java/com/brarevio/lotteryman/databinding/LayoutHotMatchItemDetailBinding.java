/*
 * Base type for layout_hot_match_item_detail with two bindable variables: a HotMatchModel and a
 * boolean isFootballCode flag. It exposes no views as fields, because the subclass holds every
 * view privately and implements both setters. Callers therefore change the item only by setting
 * these variables. getIsFootballCode and getModel return the last stored values. The static
 * inflate and bind overloads resolve R.layout.layout_hot_match_item_detail through inflateInternal
 * or bind, using DataBindingUtil's default component when none is given.
 */
package com.brarevio.lotteryman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brarevio.lottery.model.HotMatchModel;
import com.brarevio.lotteryman.R;

public abstract class LayoutHotMatchItemDetailBinding extends ViewDataBinding {
  @Bindable
  protected boolean mIsFootballCode;

  @Bindable
  protected HotMatchModel mModel;

  protected LayoutHotMatchItemDetailBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations must schedule a rebind; only the two team image placeholders depend on this
   * flag.
   */
  public abstract void setIsFootballCode(boolean isFootballCode);

  public boolean getIsFootballCode() {
    return mIsFootballCode;
  }

  /**
   * Implementations must schedule a rebind, since every text and both images read the model.
   */
  public abstract void setModel(@Nullable HotMatchModel model);

  @Nullable
  public HotMatchModel getModel() {
    return mModel;
  }

  @NonNull
  public static LayoutHotMatchItemDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutHotMatchItemDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // All inflate forms end here with the item layout id; the overloads differ only in parent,
    // attachment and component.
    return ViewDataBinding.<LayoutHotMatchItemDetailBinding>inflateInternal(inflater, R.layout.layout_hot_match_item_detail, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutHotMatchItemDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutHotMatchItemDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutHotMatchItemDetailBinding>inflateInternal(inflater, R.layout.layout_hot_match_item_detail, null, false, component);
  }

  public static LayoutHotMatchItemDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutHotMatchItemDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of layout_hot_match_item_detail, since the result is cast to this
    // type.
    return (LayoutHotMatchItemDetailBinding)bind(component, view, R.layout.layout_hot_match_item_detail);
  }
}
