/*
 * Gives typed access to the ten views of the layout_post_details_announcement layout and creates
 * bindings for that layout. Every inflate and bind overload ends in the ViewDataBinding machinery
 * with the same layout id. That machinery builds the concrete binding and passes the views it
 * found into the protected constructor. The public final fields then hold those views for the
 * binding's lifetime, so callers reach each view through a field instead of looking it up by id.
 */
package com.brarevio.lotteryman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brarevio.lottery.view.NoScrollListView;
import com.brarevio.lotteryman.R;

public abstract class LayoutPostDetailsAnnouncementBinding extends ViewDataBinding {

  @NonNull
  public final ImageView commentImg;

  @NonNull
  public final LinearLayout commentLv;

  @NonNull
  public final TextView commentTv;

  @NonNull
  public final LinearLayout floorBtn;

  @NonNull
  public final ImageView floorImg;

  @NonNull
  public final TextView infoTv1;

  @NonNull
  public final NoScrollListView listView;

  @NonNull
  public final TextView loadingDataTv;

  @NonNull
  public final TextView noDataTv;

  @NonNull
  public final RelativeLayout pnl0;

  /**
   * The constructor only stores the views it is given, in the order the subclass passes them.
   * Because the two LinearLayouts, commentLv and floorBtn, share a type, swapping them would bind
   * the wrong view without any cast failing.
   */
  protected LayoutPostDetailsAnnouncementBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView commentImg, LinearLayout commentLv, TextView commentTv,
      LinearLayout floorBtn, ImageView floorImg, TextView infoTv1, NoScrollListView listView,
      TextView loadingDataTv, TextView noDataTv, RelativeLayout pnl0) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commentImg = commentImg;
    this.commentLv = commentLv;
    this.commentTv = commentTv;
    this.floorBtn = floorBtn;
    this.floorImg = floorImg;
    this.infoTv1 = infoTv1;
    this.listView = listView;
    this.loadingDataTv = loadingDataTv;
    this.noDataTv = noDataTv;
    this.pnl0 = pnl0;
  }

  @NonNull
  public static LayoutPostDetailsAnnouncementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil. As with LayoutInflater, root only supplies
    // layout parameters when attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutPostDetailsAnnouncementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the announcement layout and returns its binding cast to this type.
    return ViewDataBinding.<LayoutPostDetailsAnnouncementBinding>inflateInternal(inflater, R.layout.layout_post_details_announcement, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutPostDetailsAnnouncementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutPostDetailsAnnouncementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the returned root view is unattached, and the caller must add
    // it to a hierarchy.
    return ViewDataBinding.<LayoutPostDetailsAnnouncementBinding>inflateInternal(inflater, R.layout.layout_post_details_announcement, null, false, component);
  }

  public static LayoutPostDetailsAnnouncementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutPostDetailsAnnouncementBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view is the root of this layout.
    return (LayoutPostDetailsAnnouncementBinding)bind(component, view, R.layout.layout_post_details_announcement);
  }
}
