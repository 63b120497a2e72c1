/*
 * Holds typed references to the five views of the view_daren_top_zhouguan layout, whose root is
 * the zhouguanLv LinearLayout. The layout is used on its own or as the included child of
 * ViewDarenTopBinding. A subclass fills the fields through the protected constructor. The static
 * inflate and bind overloads create or wrap the layout through ViewDataBinding with the default
 * component unless one is given.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brarevio.lotteryman.R;

public abstract class ViewDarenTopZhouguanBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout gridView;

  @NonNull
  public final ImageView zhankaiMasterImg;

  @NonNull
  public final LinearLayout zhankaiMasterLv;

  @NonNull
  public final TextView zhankaiMasterTv;

  /**
   * The root view of the layout; the subclass passes slot 0 of its view array here.
   */
  @NonNull
  public final LinearLayout zhouguanLv;

  protected ViewDarenTopZhouguanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout gridView,
      ImageView zhankaiMasterImg,
      LinearLayout zhankaiMasterLv,
      TextView zhankaiMasterTv,
      LinearLayout zhouguanLv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gridView = gridView;
    this.zhankaiMasterImg = zhankaiMasterImg;
    this.zhankaiMasterLv = zhankaiMasterLv;
    this.zhankaiMasterTv = zhankaiMasterTv;
    this.zhouguanLv = zhouguanLv;
  }

  @NonNull
  public static ViewDarenTopZhouguanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component, and attaches the layout to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewDarenTopZhouguanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewDarenTopZhouguanBinding>inflateInternal(inflater, R.layout.view_daren_top_zhouguan, root, attachToRoot, component);
  }

  @NonNull
  public static ViewDarenTopZhouguanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewDarenTopZhouguanBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ViewDarenTopZhouguanBinding>inflateInternal(inflater, R.layout.view_daren_top_zhouguan, null, false, component);
  }

  public static ViewDarenTopZhouguanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewDarenTopZhouguanBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding looked up for a view of view_daren_top_zhouguan; the view is not inflated
    // again.
    return (ViewDarenTopZhouguanBinding)bind(component, view, R.layout.view_daren_top_zhouguan);
  }
}
