/*
 * Gives typed access to the views of layout_post_details_content and holds two bindable inputs, an
 * ArticleInfoModel and an isDigit flag. Callers set the inputs through the abstract setters. The
 * concrete subclass implements those setters to store the value, record a change and schedule a
 * rebind, while the getters return whatever was last stored. Every static inflate and bind
 * overload uses the same layout id, and each returns the concrete binding that ViewDataBinding
 * creates for that layout under this type.
 */
package com.brarevio.lotteryman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brarevio.lottery.model.ArticleInfoModel;
import com.brarevio.lottery.view.NoScrollGridView;
import com.brarevio.lotteryman.R;

public abstract class LayoutPostDetailsContentBinding extends ViewDataBinding {

  @NonNull
  public final NoScrollGridView gvTips;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llLock;

  @NonNull
  public final LinearLayout llSaleInfo;

  /**
   * Declared as a TextView despite its ll prefix, so callers must treat it as a TextView.
   */
  @NonNull
  public final TextView llSaleTip;

  @NonNull
  public final RelativeLayout rlReportLike;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvReason;

  @NonNull
  public final TextView tvReport;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvTagGaopei;

  @NonNull
  public final TextView tvTagYouzhi;

  @NonNull
  public final TextView tvTipBtn;

  @NonNull
  public final TextView tvTips;

  /**
   * Holds the last model passed to setModel and is null before any call; only the subclass setter
   * writes it.
   */
  @Bindable
  protected ArticleInfoModel mModel;

  /**
   * Boxed so it can be null. When bindings run, a null value is unboxed as false.
   */
  @Bindable
  protected Boolean mIsDigit;

  /**
   * Views arrive in parameter order from the subclass and are stored unchanged. Many share the
   * TextView type, so the order alone decides which view each field gets.
   */
  protected LayoutPostDetailsContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, NoScrollGridView gvTips, LinearLayout llContent, LinearLayout llLock,
      LinearLayout llSaleInfo, TextView llSaleTip, RelativeLayout rlReportLike, TextView tvAgreement,
      TextView tvContent, TextView tvLike, TextView tvReason, TextView tvReport, TextView tvTag,
      TextView tvTagGaopei, TextView tvTagYouzhi, TextView tvTipBtn, TextView tvTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gvTips = gvTips;
    this.llContent = llContent;
    this.llLock = llLock;
    this.llSaleInfo = llSaleInfo;
    this.llSaleTip = llSaleTip;
    this.rlReportLike = rlReportLike;
    this.tvAgreement = tvAgreement;
    this.tvContent = tvContent;
    this.tvLike = tvLike;
    this.tvReason = tvReason;
    this.tvReport = tvReport;
    this.tvTag = tvTag;
    this.tvTagGaopei = tvTagGaopei;
    this.tvTagYouzhi = tvTagYouzhi;
    this.tvTipBtn = tvTipBtn;
    this.tvTips = tvTips;
  }

  /**
   * Implementations store the model and request a rebind. The views change on the next binding
   * pass, not inside this call.
   */
  public abstract void setModel(@Nullable ArticleInfoModel model);

  @Nullable
  public ArticleInfoModel getModel() {
    return mModel;
  }

  /**
   * Same contract as setModel: the value is stored now and applied on the next binding pass.
   */
  public abstract void setIsDigit(@Nullable Boolean isDigit);

  @Nullable
  public Boolean getIsDigit() {
    // Returns the stored box as is, so null means isDigit was never set or was set to null.
    return mIsDigit;
  }

  @NonNull
  public static LayoutPostDetailsContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutPostDetailsContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the content layout, attaching it to root only when attachToRoot is
    // true, and returns its binding.
    return ViewDataBinding.<LayoutPostDetailsContentBinding>inflateInternal(inflater, R.layout.layout_post_details_content, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutPostDetailsContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutPostDetailsContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and false, the root view is returned unattached.
    return ViewDataBinding.<LayoutPostDetailsContentBinding>inflateInternal(inflater, R.layout.layout_post_details_content, null, false, component);
  }

  public static LayoutPostDetailsContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutPostDetailsContentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of this layout.
    return (LayoutPostDetailsContentBinding)bind(component, view, R.layout.layout_post_details_content);
  }
}
