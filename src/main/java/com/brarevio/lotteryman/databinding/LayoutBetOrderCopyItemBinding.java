/*
 * Base binding for the bet-order copy item layout. It exposes a circular avatar image, three text
 * views for name, record and copy order, and an included level layout as its own
 * LayoutBetOrderLevelBinding. It holds one bindable variable, model, of type BetOrderCopyModelO.
 * The getter reads the protected field; the setter is abstract and left to the concrete subclass.
 * The static inflate and bind overloads fill in DataBindingUtil's default component and call
 * ViewDataBinding's inflateInternal or bind with this layout's id.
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

import com.brarevio.lottery.model.BetOrderCopyModelO;
import com.brarevio.lotteryman.R;
import de.hdodenhof.circleimageview.CircleImageView;

public abstract class LayoutBetOrderCopyItemBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView ivAvatar;

  /**
   * This is a binding for an included layout, not a View; the included views are reached through
   * its own fields.
   */
  @NonNull
  public final LayoutBetOrderLevelBinding layoutLevel;

  @NonNull
  public final TextView tvCopyOrder;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRecord;

  /**
   * Holds the last model given to the setter; it is null until one is set.
   */
  @Bindable
  protected BetOrderCopyModelO mModel;

  /**
   * All five references are stored once in final fields; the included layout arrives as its
   * binding object.
   */
  protected LayoutBetOrderCopyItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView ivAvatar,
      LayoutBetOrderLevelBinding layoutLevel,
      TextView tvCopyOrder,
      TextView tvName,
      TextView tvRecord) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.layoutLevel = layoutLevel;
    this.tvCopyOrder = tvCopyOrder;
    this.tvName = tvName;
    this.tvRecord = tvRecord;
  }

  public abstract void setModel(@Nullable BetOrderCopyModelO model);

  @Nullable
  public BetOrderCopyModelO getModel() {
    return mModel;
  }

  @NonNull
  public static LayoutBetOrderCopyItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBetOrderCopyItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are passed through, so whether the item joins root is the caller's
    // choice.
    return ViewDataBinding.<LayoutBetOrderCopyItemBinding>inflateInternal(inflater, R.layout.layout_bet_order_copy_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutBetOrderCopyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBetOrderCopyItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The null root and false leave the item view unattached, for example for an adapter to place
    // later.
    return ViewDataBinding.<LayoutBetOrderCopyItemBinding>inflateInternal(inflater, R.layout.layout_bet_order_copy_item, null, false, component);
  }

  public static LayoutBetOrderCopyItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutBetOrderCopyItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from layout_bet_order_copy_item.
    return (LayoutBetOrderCopyItemBinding)bind(component, view, R.layout.layout_bet_order_copy_item);
  }
}
