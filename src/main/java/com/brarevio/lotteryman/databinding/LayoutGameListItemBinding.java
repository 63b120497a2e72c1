/*
 * Typed handle for layout_game_list_item, exposing the six views callers touch directly (team
 * logos and names, the alarm icon and the time panel) plus a bindable GameListItemModel. Callers
 * get an instance through an inflate overload, which routes to inflateInternal with this layout
 * id, or through bind on a view already inflated from it. The overloads without a component pass
 * DataBindingUtil's default component. setModel is left to the subclass, which stores the model
 * and schedules a rebind; getModel returns the last value stored, or null before any is set.
 */
package com.brarevio.lotteryman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brarevio.lottery.model.GameListItemModel;
import com.brarevio.lotteryman.R;

public abstract class LayoutGameListItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView guestImg;

  @NonNull
  public final TextView guestTeamTv;

  @NonNull
  public final ImageView homeImg;

  @NonNull
  public final TextView homeTeamTv;

  @NonNull
  public final ImageView ivAlarm;

  @NonNull
  public final LinearLayout timePnl;

  /**
   * Written by the subclass's setModel, which also marks the model flag dirty. Assigning this
   * field directly would skip that flag, and the views would keep old values until the next
   * invalidateAll re-reads it.
   */
  @Bindable
  protected GameListItemModel mModel;

  protected LayoutGameListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView guestImg, TextView guestTeamTv, ImageView homeImg, TextView homeTeamTv,
      ImageView ivAlarm, LinearLayout timePnl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guestImg = guestImg;
    this.guestTeamTv = guestTeamTv;
    this.homeImg = homeImg;
    this.homeTeamTv = homeTeamTv;
    this.ivAlarm = ivAlarm;
    this.timePnl = timePnl;
  }

  public abstract void setModel(@Nullable GameListItemModel model);

  @Nullable
  public GameListItemModel getModel() {
    return mModel;
  }

  @NonNull
  public static LayoutGameListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutGameListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutGameListItemBinding>inflateInternal(inflater, R.layout.layout_game_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutGameListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutGameListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is inflated detached, and any layout params that depend on a
    // parent are not applied to its root.
    return ViewDataBinding.<LayoutGameListItemBinding>inflateInternal(inflater, R.layout.layout_game_list_item, null, false, component);
  }

  public static LayoutGameListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutGameListItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutGameListItemBinding)bind(component, view, R.layout.layout_game_list_item);
  }
}
