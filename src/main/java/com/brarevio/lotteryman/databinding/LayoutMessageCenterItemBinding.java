/*
 * Typed handle for the message center item layout. It exposes no views, only a bindable
 * MessageCenterModel that the subclass turns into text. The factories inflate or bind against
 * R.layout.layout_message_center_item and use the default component when none is given.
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

import com.brarevio.lottery.model.MessageCenterModel;
import com.brarevio.lotteryman.R;

public abstract class LayoutMessageCenterItemBinding extends ViewDataBinding {
  /**
   * Written only through the subclass's setModel; getModel returns it as last set, or null.
   */
  @Bindable
  protected MessageCenterModel mModel;

  /**
   * No view fields: the row's text views are private to the subclass, so callers can change them
   * only through the model.
   */
  protected LayoutMessageCenterItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The subclass stores the model and schedules a rebind, so the texts update on the next binding
   * pass.
   */
  public abstract void setModel(@Nullable MessageCenterModel model);

  @Nullable
  public MessageCenterModel getModel() {
    return mModel;
  }

  @NonNull
  public static LayoutMessageCenterItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component; attachToRoot decides whether the root is added to the
    // parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMessageCenterItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutMessageCenterItemBinding>inflateInternal(inflater, R.layout.layout_message_center_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutMessageCenterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMessageCenterItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment.
    return ViewDataBinding.<LayoutMessageCenterItemBinding>inflateInternal(inflater, R.layout.layout_message_center_item, null, false, component);
  }

  public static LayoutMessageCenterItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutMessageCenterItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base bind result for the message center layout id.
    return (LayoutMessageCenterItemBinding)bind(component, view, R.layout.layout_message_center_item);
  }
}
