/*
 * Base type for layout_hot_master_item that exposes the avatar ImageView and nickname TextView and
 * carries one bindable HotmasterModel. The subclass passes both views into the constructor and
 * implements setModel, which feeds the model's picture and nickname into those views on rebind.
 * getModel returns the last stored model. The static inflate and bind overloads resolve
 * R.layout.layout_hot_master_item through inflateInternal or bind, falling back to
 * DataBindingUtil's default component.
 */
package com.brarevio.lotteryman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brarevio.lottery.model.HotmasterModel;
import com.brarevio.lotteryman.R;

public abstract class LayoutHotMasterItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final TextView tvNickName;

  @Bindable
  protected HotmasterModel mModel;

  protected LayoutHotMasterItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAvatar,
      TextView tvNickName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.tvNickName = tvNickName;
  }

  /**
   * Implementations store the model and schedule a rebind; passing null clears the bound values on
   * the next pass.
   */
  public abstract void setModel(@Nullable HotmasterModel model);

  @Nullable
  public HotmasterModel getModel() {
    return mModel;
  }

  @NonNull
  public static LayoutHotMasterItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component; with attachToRoot false, root only provides layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutHotMasterItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutHotMasterItemBinding>inflateInternal(inflater, R.layout.layout_hot_master_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutHotMasterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutHotMasterItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, leaving the caller to attach the item view.
    return ViewDataBinding.<LayoutHotMasterItemBinding>inflateInternal(inflater, R.layout.layout_hot_master_item, null, false, component);
  }

  public static LayoutHotMasterItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutHotMasterItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of layout_hot_master_item, since the result is cast to this type.
    return (LayoutHotMasterItemBinding)bind(component, view, R.layout.layout_hot_master_item);
  }
}
