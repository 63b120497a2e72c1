/*
 * Holds typed references to the thirteen views of the view_daren_top layout, among them a
 * CircleImageView and the nested binding of an included layout. A concrete subclass supplies the
 * views through the protected constructor. The static inflate overloads inflate the layout and
 * bind wraps an existing view, all through ViewDataBinding with the default component unless one
 * is given. No binding variables are declared.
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
import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ViewDarenTopBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final TextView followTv;

  @NonNull
  public final TextView jianjieTv;

  @NonNull
  public final View numLine;

  @NonNull
  public final LinearLayout numLv1;

  @NonNull
  public final TextView numTv1;

  @NonNull
  public final TextView numTv2;

  @NonNull
  public final TextView numTv3;

  @NonNull
  public final ImageView specialMasterImg;

  /**
   * A CircleImageView from the hdodenhof library, which draws its image clipped to a circle.
   */
  @NonNull
  public final CircleImageView userImg;

  @NonNull
  public final LinearLayout userInfoTopLv;

  @NonNull
  public final TextView userNameTv;

  /**
   * The binding of the included view_daren_top_zhouguan layout; the child's own views are reached
   * through it.
   */
  @NonNull
  public final ViewDarenTopZhouguanBinding zhouguanRoot;

  protected ViewDarenTopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backBtn,
      TextView followTv,
      TextView jianjieTv,
      View numLine,
      LinearLayout numLv1,
      TextView numTv1,
      TextView numTv2,
      TextView numTv3,
      ImageView specialMasterImg,
      CircleImageView userImg,
      LinearLayout userInfoTopLv,
      TextView userNameTv,
      ViewDarenTopZhouguanBinding zhouguanRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.followTv = followTv;
    this.jianjieTv = jianjieTv;
    this.numLine = numLine;
    this.numLv1 = numLv1;
    this.numTv1 = numTv1;
    this.numTv2 = numTv2;
    this.numTv3 = numTv3;
    this.specialMasterImg = specialMasterImg;
    this.userImg = userImg;
    this.userInfoTopLv = userInfoTopLv;
    this.userNameTv = userNameTv;
    this.zhouguanRoot = zhouguanRoot;
  }

  @NonNull
  public static ViewDarenTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's default component; with attachToRoot true the result is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewDarenTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewDarenTopBinding>inflateInternal(inflater, R.layout.view_daren_top, root, attachToRoot, component);
  }

  @NonNull
  public static ViewDarenTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewDarenTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates the layout with no parent and without attaching it.
    return ViewDataBinding.<ViewDarenTopBinding>inflateInternal(inflater, R.layout.view_daren_top, null, false, component);
  }

  public static ViewDarenTopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewDarenTopBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for a view already inflated from view_daren_top and casts it to this
    // type; nothing is inflated again.
    return (ViewDarenTopBinding)bind(component, view, R.layout.view_daren_top);
  }
}
