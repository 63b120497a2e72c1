/*
 * Gives typed access to the activity_release_edit layout: three edit texts, a NoScrollGridView, an
 * image view, a radio group, two radio buttons, five text views, the llRoot container, and an
 * included layout_cb_tv_agreement bound as layoutAgreement. The inflate overloads build a new tree
 * from that layout, and bind wraps a tree already inflated from it; overloads without a component
 * use DataBindingUtil.getDefaultComponent(). A subclass resolves the views and passes them to the
 * protected constructor in the field order used here.
 */
package com.brarevio.lotteryman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brarevio.lottery.view.NoScrollGridView;
import com.brarevio.lotteryman.R;

public abstract class ActivityReleaseEditBinding extends ViewDataBinding {
  @NonNull
  public final EditText edMoney;

  @NonNull
  public final EditText etContentA;

  @NonNull
  public final EditText etContentB;

  @NonNull
  public final NoScrollGridView gvPostPrice;

  @NonNull
  public final ImageView ivUploadImg;

  /**
   * Because this view comes from an include, the field is that layout's binding, and its inner
   * views are reached through it.
   */
  @NonNull
  public final LayoutCbTvAgreementBinding layoutAgreement;

  /**
   * llRoot is a LinearLayout inside the root, not the root itself; getRoot() returns the outer
   * view.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final TextView moneyReturn;

  @NonNull
  public final RadioButton rbE;

  @NonNull
  public final RadioButton rbF;

  @NonNull
  public final RadioGroup rgRefund;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final TextView tvTitleA;

  @NonNull
  public final TextView tvTitleB;

  @NonNull
  public final TextView tvTitleC;

  /**
   * Parameters come in alphabetical field order, so each must line up with its field. For example,
   * edMoney comes first even though ed_money is late in the layout.
   */
  protected ActivityReleaseEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText edMoney,
      EditText etContentA,
      EditText etContentB,
      NoScrollGridView gvPostPrice,
      ImageView ivUploadImg,
      LayoutCbTvAgreementBinding layoutAgreement,
      LinearLayout llRoot,
      TextView moneyReturn,
      RadioButton rbE,
      RadioButton rbF,
      RadioGroup rgRefund,
      TextView tvSend,
      TextView tvTitleA,
      TextView tvTitleB,
      TextView tvTitleC) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edMoney = edMoney;
    this.etContentA = etContentA;
    this.etContentB = etContentB;
    this.gvPostPrice = gvPostPrice;
    this.ivUploadImg = ivUploadImg;
    this.layoutAgreement = layoutAgreement;
    this.llRoot = llRoot;
    this.moneyReturn = moneyReturn;
    this.rbE = rbE;
    this.rbF = rbF;
    this.rgRefund = rgRefund;
    this.tvSend = tvSend;
    this.tvTitleA = tvTitleA;
    this.tvTitleB = tvTitleB;
    this.tvTitleC = tvTitleC;
  }

  @NonNull
  public static ActivityReleaseEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReleaseEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot true, the tree is added to root.
    return ViewDataBinding.<ActivityReleaseEditBinding>inflateInternal(inflater, R.layout.activity_release_edit, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityReleaseEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReleaseEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached; the caller places getRoot() in a parent.
    return ViewDataBinding.<ActivityReleaseEditBinding>inflateInternal(inflater, R.layout.activity_release_edit, null, false, component);
  }

  public static ActivityReleaseEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReleaseEditBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view having been inflated from activity_release_edit.
    return (ActivityReleaseEditBinding)bind(component, view, R.layout.activity_release_edit);
  }
}
