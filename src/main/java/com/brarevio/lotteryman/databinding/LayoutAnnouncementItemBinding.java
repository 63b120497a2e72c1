/*
 * Base binding for the announcement item layout, holding one bindable variable: model, an
 * AnnouncementModel.MsgListBean. The getter reads the protected field directly. The setter is
 * abstract, so the concrete subclass decides how a new model marks the binding dirty and schedules
 * a rebind. The static inflate and bind overloads route through DataBindingUtil's default
 * component to ViewDataBinding's inflateInternal or bind with this layout's resource id.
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

import com.brarevio.lottery.model.AnnouncementModel;
import com.brarevio.lotteryman.R;

public abstract class LayoutAnnouncementItemBinding extends ViewDataBinding {
  /**
   * Holds the last model given to the setter; it is null until one is assigned.
   */
  @Bindable
  protected AnnouncementModel.MsgListBean mModel;

  /**
   * No view references are passed in, so this class exposes no named views of the layout.
   */
  protected LayoutAnnouncementItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setModel(@Nullable AnnouncementModel.MsgListBean model);

  @Nullable
  public AnnouncementModel.MsgListBean getModel() {
    return mModel;
  }

  @NonNull
  public static LayoutAnnouncementItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutAnnouncementItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutAnnouncementItemBinding>inflateInternal(inflater, R.layout.layout_announcement_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutAnnouncementItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutAnnouncementItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Uses a null root and false, so the new view is left unattached for the caller to place.
    return ViewDataBinding.<LayoutAnnouncementItemBinding>inflateInternal(inflater, R.layout.layout_announcement_item, null, false, component);
  }

  public static LayoutAnnouncementItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutAnnouncementItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view coming from layout_announcement_item, the id bind uses for its
    // lookup.
    return (LayoutAnnouncementItemBinding)bind(component, view, R.layout.layout_announcement_item);
  }
}
