/*
 * Binds the layout_master_item_4_inventory layout to a HotmasterModel. Callers obtain an instance
 * through inflate or bind and pass the model to setModel, which the implementing subclass reads to
 * fill the item's texts. The panel and the avatar image are public fields that the binding itself
 * never writes to, so callers fill them directly. Every factory overload resolves to the same
 * layout resource, and those without a component argument use DataBindingUtil's default.
 */
package com.brarevio.lotteryman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brarevio.lottery.model.HotmasterModel;
import com.brarevio.lotteryman.R;

public abstract class LayoutMasterItem4InventoryBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout itemPnl;

  @NonNull
  public final ImageView ivAvatar;

  @Bindable
  protected HotmasterModel mModel;

  protected LayoutMasterItem4InventoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout itemPnl, ImageView ivAvatar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemPnl = itemPnl;
    this.ivAvatar = ivAvatar;
  }

  public abstract void setModel(@Nullable HotmasterModel model);

  @Nullable
  public HotmasterModel getModel() {
    return mModel;
  }

  /**
   * Adds the view to root only when attachToRoot is true; root may be null.
   */
  @NonNull
  public static LayoutMasterItem4InventoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutMasterItem4InventoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutMasterItem4InventoryBinding>inflateInternal(inflater, R.layout.layout_master_item_4_inventory, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutMasterItem4InventoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutMasterItem4InventoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view stays detached and gets no parent layout params.
    return ViewDataBinding.<LayoutMasterItem4InventoryBinding>inflateInternal(inflater, R.layout.layout_master_item_4_inventory, null, false, component);
  }

  public static LayoutMasterItem4InventoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutMasterItem4InventoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from this layout resource.
    return (LayoutMasterItem4InventoryBinding)bind(component, view, R.layout.layout_master_item_4_inventory);
  }
}
