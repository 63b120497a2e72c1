/*
 * Wraps layout_post_details_title, exposing nine views (two LinearLayouts and seven TextViews) and
 * three bindable variables: a ForecastInfoModel, an ArticleInfoModel and a SpannableString title.
 * Each variable has an abstract setter and a getter that returns the stored field unchanged. The
 * inflate overloads create the views from that layout and bind wraps a tree that is already
 * inflated; ViewDataBinding builds the concrete subclass either way and passes the nine views to
 * the constructor here.
 */
package com.brarevio.lotteryman.databinding;

import android.text.SpannableString;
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

import com.brarevio.lottery.model.ArticleInfoModel;
import com.brarevio.lottery.model.ForecastInfoModel;
import com.brarevio.lotteryman.R;

public abstract class LayoutPostDetailsTitleBinding extends ViewDataBinding {
  /**
   * Typed as a TextView despite the iv prefix, so only TextView methods are available on it.
   */
  @NonNull
  public final TextView ivResultBig;

  /**
   * Exposed as a plain LinearLayout, so child views can be added to or removed from it directly.
   */
  @NonNull
  public final LinearLayout llBallNum;

  @NonNull
  public final LinearLayout llTag;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView tvDeadline;

  @NonNull
  public final TextView tvTagA;

  @NonNull
  public final TextView tvTagB;

  @NonNull
  public final TextView tvTagGaopei;

  @NonNull
  public final TextView tvTagYouzhi;

  /**
   * Last value given to setModel; null until one is assigned, and getModel returns it as is.
   */
  @Bindable
  protected ForecastInfoModel mModel;

  /**
   * Last value given to setInfoModel; held separately from mModel, so setting one leaves the other
   * unchanged.
   */
  @Bindable
  protected ArticleInfoModel mInfoModel;

  /**
   * Last value given to setTitle; being a SpannableString, it can carry styling spans along with
   * the text.
   */
  @Bindable
  protected SpannableString mTitle;

  /**
   * Parameter order is alphabetical by field name, and the nine views must be passed in exactly
   * that order to land in the right fields.
   */
  protected LayoutPostDetailsTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView ivResultBig,
      LinearLayout llBallNum,
      LinearLayout llTag,
      TextView titleTv,
      TextView tvDeadline,
      TextView tvTagA,
      TextView tvTagB,
      TextView tvTagGaopei,
      TextView tvTagYouzhi) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivResultBig = ivResultBig;
    this.llBallNum = llBallNum;
    this.llTag = llTag;
    this.titleTv = titleTv;
    this.tvDeadline = tvDeadline;
    this.tvTagA = tvTagA;
    this.tvTagB = tvTagB;
    this.tvTagGaopei = tvTagGaopei;
    this.tvTagYouzhi = tvTagYouzhi;
  }

  /**
   * Abstract; getModel reads only mModel, so a value reaches the getter only if the implementation
   * stores it there.
   */
  public abstract void setModel(@Nullable ForecastInfoModel model);

  @Nullable
  public ForecastInfoModel getModel() {
    return mModel;
  }

  /**
   * Abstract, with the same contract as setModel but for mInfoModel.
   */
  public abstract void setInfoModel(@Nullable ArticleInfoModel infoModel);

  @Nullable
  public ArticleInfoModel getInfoModel() {
    return mInfoModel;
  }

  /**
   * Abstract; a null title is allowed by the annotation, and getTitle then returns null.
   */
  public abstract void setTitle(@Nullable SpannableString title);

  @Nullable
  public SpannableString getTitle() {
    return mTitle;
  }

  @NonNull
  public static LayoutPostDetailsTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards with DataBindingUtil's default component, which is null unless the app installed
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPostDetailsTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated views to root; false keeps them detached, and a non-null
    // root only supplies layout parameters.
    return ViewDataBinding.<LayoutPostDetailsTitleBinding>inflateInternal(inflater, R.layout.layout_post_details_title, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutPostDetailsTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPostDetailsTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, leaving the caller to attach the returned root view.
    return ViewDataBinding.<LayoutPostDetailsTitleBinding>inflateInternal(inflater, R.layout.layout_post_details_title, null, false, component);
  }

  public static LayoutPostDetailsTitleBinding bind(@NonNull View view) {
    // Uses the default component, as the inflate overloads above do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutPostDetailsTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated layout_post_details_title; the result is cast to
    // this type.
    return (LayoutPostDetailsTitleBinding)bind(component, view, R.layout.layout_post_details_title);
  }
}
