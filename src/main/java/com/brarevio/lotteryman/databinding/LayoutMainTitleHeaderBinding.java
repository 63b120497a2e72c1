/*
 * Binds a title header layout to one MainTitleModel. Callers obtain an instance through inflate or
 * bind and pass the model to setModel, and the implementing subclass reads it to fill the views.
 * The background FrameLayout and the "more" TextView are public fields for direct access. Every
 * factory overload resolves to the same layout resource, and those without a component argument
 * use DataBindingUtil's default.
 */
package com.brarevio.lotteryman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brarevio.lottery.model.MainTitleModel;
import com.brarevio.lotteryman.R;

public abstract class LayoutMainTitleHeaderBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frBg;

  @NonNull
  public final TextView tvMore;

  @Bindable
  protected MainTitleModel mModel;

  protected LayoutMainTitleHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frBg, TextView tvMore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frBg = frBg;
    this.tvMore = tvMore;
  }

  public abstract void setModel(@Nullable MainTitleModel model);

  @Nullable
  public MainTitleModel getModel() {
    return mModel;
  }

  /**
   * Adds the view to root only when attachToRoot is true.
   */
  @NonNull
  public static LayoutMainTitleHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutMainTitleHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutMainTitleHeaderBinding>inflateInternal(inflater, R.layout.layout_main_title_header, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutMainTitleHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutMainTitleHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view gets no parent and so no parent layout params.
    return ViewDataBinding.<LayoutMainTitleHeaderBinding>inflateInternal(inflater, R.layout.layout_main_title_header, null, false, component);
  }

  public static LayoutMainTitleHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutMainTitleHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from this layout resource.
    return (LayoutMainTitleHeaderBinding)bind(component, view, R.layout.layout_main_title_header);
  }
}
