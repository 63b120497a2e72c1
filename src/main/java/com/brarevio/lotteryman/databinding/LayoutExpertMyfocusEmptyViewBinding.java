/*
 * Exposes layout_expert_myfocus_empty_view as a data binding object. It holds references to a
 * login TextView, a GridView and a tips TextView, plus one boolean isLogin variable. Instances are
 * built by inflate or attached by bind. A subclass implements setIsLogin to turn the value into
 * view changes, and getIsLogin returns the stored field.
 */
package com.brarevio.lotteryman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brarevio.lotteryman.R;

public abstract class LayoutExpertMyfocusEmptyViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnLogin;

  @NonNull
  public final GridView layoutGrid;

  @NonNull
  public final TextView tvTips;

  /**
   * Primitive boolean, so it reads false until setIsLogin is first called.
   */
  @Bindable
  protected boolean mIsLogin;

  /**
   * A subclass must pass the views in this order. btnLogin and tvTips are both TextView, so
   * swapping them would compile but bind the wrong views.
   */
  protected LayoutExpertMyfocusEmptyViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnLogin,
      GridView layoutGrid,
      TextView tvTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogin = btnLogin;
    this.layoutGrid = layoutGrid;
    this.tvTips = tvTips;
  }

  public abstract void setIsLogin(boolean isLogin);

  public boolean getIsLogin() {
    return mIsLogin;
  }

  @NonNull
  public static LayoutExpertMyfocusEmptyViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every other inflate overload with a parent ends here, with the layout id and the given
   * component.
   */
  @NonNull
  @Deprecated
  public static LayoutExpertMyfocusEmptyViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutExpertMyfocusEmptyViewBinding>inflateInternal(inflater, R.layout.layout_expert_myfocus_empty_view, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutExpertMyfocusEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Parentless inflate. The caller must add the returned root view to a container.
   */
  @NonNull
  @Deprecated
  public static LayoutExpertMyfocusEmptyViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutExpertMyfocusEmptyViewBinding>inflateInternal(inflater, R.layout.layout_expert_myfocus_empty_view, null, false, component);
  }

  /**
   * Binds an already inflated root of this layout using the default component.
   */
  public static LayoutExpertMyfocusEmptyViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutExpertMyfocusEmptyViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutExpertMyfocusEmptyViewBinding)bind(component, view, R.layout.layout_expert_myfocus_empty_view);
  }
}
