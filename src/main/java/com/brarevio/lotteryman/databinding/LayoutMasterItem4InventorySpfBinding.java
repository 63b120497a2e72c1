/*
 * Binds the layout_master_item_4_inventory_spf layout to a HotmasterModel. Callers obtain an
 * instance through inflate or bind and pass the model to the abstract setModel, which a subclass
 * implements to fill the views. The avatar image and the stat TextView are exposed as public
 * fields; the model stays in a protected field so getModel returns the last value set, null
 * included. Every factory overload resolves to this one layout resource, and the overloads without
 * a component argument pass DataBindingUtil's default component.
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

public abstract class LayoutMasterItem4InventorySpfBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final TextView tvStat;

  @Bindable
  protected HotmasterModel mModel;

  protected LayoutMasterItem4InventorySpfBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivAvatar, TextView tvStat) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.tvStat = tvStat;
  }

  /**
   * Each call replaces the stored model; implementations decide which views it updates.
   */
  public abstract void setModel(@Nullable HotmasterModel model);

  @Nullable
  public HotmasterModel getModel() {
    return mModel;
  }

  /**
   * Adds the view to root only when attachToRoot is true; root may be null.
   */
  @NonNull
  public static LayoutMasterItem4InventorySpfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutMasterItem4InventorySpfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutMasterItem4InventorySpfBinding>inflateInternal(inflater, R.layout.layout_master_item_4_inventory_spf, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutMasterItem4InventorySpfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutMasterItem4InventorySpfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the view is never attached and no parent layout params are applied.
    return ViewDataBinding.<LayoutMasterItem4InventorySpfBinding>inflateInternal(inflater, R.layout.layout_master_item_4_inventory_spf, null, false, component);
  }

  public static LayoutMasterItem4InventorySpfBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutMasterItem4InventorySpfBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view was inflated from this layout resource.
    return (LayoutMasterItem4InventorySpfBinding)bind(component, view, R.layout.layout_master_item_4_inventory_spf);
  }
}
