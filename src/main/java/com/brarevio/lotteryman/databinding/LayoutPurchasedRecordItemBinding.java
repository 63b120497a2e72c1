/*
 * Binding for layout_purchased_record_item. It exposes contentTv, followTv and userInfoLv as final
 * views, along with one bindable PurchasedModel. getModel returns the stored field. setModel is
 * abstract so the subclass can mark the change and schedule a rebind. The inflate and bind
 * overloads use R.layout.layout_purchased_record_item and supply the default component through
 * DataBindingUtil.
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

import com.brarevio.lottery.model.PurchasedModel;
import com.brarevio.lotteryman.R;

public abstract class LayoutPurchasedRecordItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView contentTv;

  @NonNull
  public final TextView followTv;

  @NonNull
  public final LinearLayout userInfoLv;

  /**
   * Assigned only through setModel and null until then; the subclass reads it during each binding
   * pass.
   */
  @Bindable
  protected PurchasedModel mModel;

  /**
   * The subclass passes the three views taken from its binding array, each stored in the final
   * field of the same name.
   */
  protected LayoutPurchasedRecordItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView contentTv,
      TextView followTv,
      LinearLayout userInfoLv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentTv = contentTv;
    this.followTv = followTv;
    this.userInfoLv = userInfoLv;
  }

  /**
   * An implementation must assign mModel, because getModel returns only that field.
   */
  public abstract void setModel(@Nullable PurchasedModel model);

  @Nullable
  public PurchasedModel getModel() {
    return mModel;
  }

  @NonNull
  public static LayoutPurchasedRecordItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPurchasedRecordItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates the record layout and attaches it only when attachToRoot is true.
    return ViewDataBinding.<LayoutPurchasedRecordItemBinding>inflateInternal(inflater, R.layout.layout_purchased_record_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutPurchasedRecordItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPurchasedRecordItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null root and attachToRoot false, the row is returned detached.
    return ViewDataBinding.<LayoutPurchasedRecordItemBinding>inflateInternal(inflater, R.layout.layout_purchased_record_item, null, false, component);
  }

  public static LayoutPurchasedRecordItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutPurchasedRecordItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the lookup for layout_purchased_record_item returning this binding type.
    return (LayoutPurchasedRecordItemBinding)bind(component, view, R.layout.layout_purchased_record_item);
  }
}
