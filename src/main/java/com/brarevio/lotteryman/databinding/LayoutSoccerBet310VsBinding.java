/*
 * Declares the binding for layout_soccer_bet_310_vs, which exposes no views and takes two bindable
 * inputs: a SoccerBet310DataModel and a String index. Callers set both through the abstract
 * setters, and the concrete class turns them into the text of three TextViews. The getters return
 * whatever was last set, which may be null.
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

import com.brarevio.lottery.model.SoccerBet310DataModel;
import com.brarevio.lotteryman.R;

public abstract class LayoutSoccerBet310VsBinding extends ViewDataBinding {
  @Bindable
  protected SoccerBet310DataModel mModel;

  /**
   * Shown verbatim as text; it is never parsed.
   */
  @Bindable
  protected String mIndex;

  /**
   * Takes no view parameters because every view in this layout is bound by expressions and held
   * privately by the concrete class.
   */
  protected LayoutSoccerBet310VsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setModel(@Nullable SoccerBet310DataModel model);

  @Nullable
  public SoccerBet310DataModel getModel() {
    return mModel;
  }

  /**
   * The implementation sets dirty bit 0x2, so only the index text view is refreshed.
   */
  public abstract void setIndex(@Nullable String index);

  @Nullable
  public String getIndex() {
    return mIndex;
  }

  @NonNull
  public static LayoutSoccerBet310VsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSoccerBet310VsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates the vs layout; root is the parent only when attachToRoot is true.
    return ViewDataBinding.<LayoutSoccerBet310VsBinding>inflateInternal(inflater, R.layout.layout_soccer_bet_310_vs, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSoccerBet310VsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSoccerBet310VsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutSoccerBet310VsBinding>inflateInternal(inflater, R.layout.layout_soccer_bet_310_vs, null, false, component);
  }

  public static LayoutSoccerBet310VsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSoccerBet310VsBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutSoccerBet310VsBinding)bind(component, view, R.layout.layout_soccer_bet_310_vs);
  }
}
