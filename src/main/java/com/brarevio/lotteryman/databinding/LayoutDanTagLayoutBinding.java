/*
 * Exposes the layout_dan_tag_layout view tree as a data binding object. The static inflate and
 * bind factories create an instance or attach one to existing views. tvA gives direct access to
 * one TextView. The isDan variable is stored here, and a subclass implements setIsDan to schedule
 * the matching view update.
 */
package com.brarevio.lotteryman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brarevio.lotteryman.R;

public abstract class LayoutDanTagLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvA;

  /**
   * Defaults to false until setIsDan runs. getIsDan returns only this field and never reads any
   * view state.
   */
  @Bindable
  protected boolean mIsDan;

  protected LayoutDanTagLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvA) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvA = tvA;
  }

  public abstract void setIsDan(boolean isDan);

  public boolean getIsDan() {
    return mIsDan;
  }

  /**
   * Passes the library's default component through. When attachToRoot is true, the inflated tree
   * is added to root; otherwise root only supplies layout parameters.
   */
  @NonNull
  public static LayoutDanTagLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDanTagLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutDanTagLayoutBinding>inflateInternal(inflater, R.layout.layout_dan_tag_layout, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must add the returned root view
   * to a container itself.
   */
  @NonNull
  public static LayoutDanTagLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDanTagLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutDanTagLayoutBinding>inflateInternal(inflater, R.layout.layout_dan_tag_layout, null, false, component);
  }

  /**
   * Wraps a view that is already inflated. The layout_dan_tag_layout id is passed along, so the
   * view is expected to be that layout's root.
   */
  public static LayoutDanTagLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDanTagLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutDanTagLayoutBinding)bind(component, view, R.layout.layout_dan_tag_layout);
  }
}
