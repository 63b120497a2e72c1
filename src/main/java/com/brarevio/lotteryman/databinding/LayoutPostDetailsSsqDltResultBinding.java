/*
 * Wraps layout_post_details_ssq_dlt_result, exposing six CheckBoxes and one bindable boolean,
 * isSsqDlt, whose setter a subclass supplies. The inflate overloads create the views from that
 * layout and bind wraps a tree that is already inflated; both go through ViewDataBinding, which
 * builds the concrete subclass. Once isSsqDlt is set, the subclass decides on its next pass
 * whether cbL4m is shown.
 */
package com.brarevio.lotteryman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brarevio.lotteryman.R;

public abstract class LayoutPostDetailsSsqDltResultBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbDhm;

  @NonNull
  public final CheckBox cbHjd;

  @NonNull
  public final CheckBox cbHs3;

  @NonNull
  public final CheckBox cbHyd;

  @NonNull
  public final CheckBox cbJx12m;

  /**
   * cbL4m is the box whose visibility the subclass drives from isSsqDlt, so visibility set on it
   * directly is overwritten at the next rebind.
   */
  @NonNull
  public final CheckBox cbL4m;

  /**
   * Holds the last value passed to setIsSsqDlt; as a primitive it starts as false, not null.
   */
  @Bindable
  protected boolean mIsSsqDlt;

  protected LayoutPostDetailsSsqDltResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbDhm,
      CheckBox cbHjd,
      CheckBox cbHs3,
      CheckBox cbHyd,
      CheckBox cbJx12m,
      CheckBox cbL4m) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbDhm = cbDhm;
    this.cbHjd = cbHjd;
    this.cbHs3 = cbHs3;
    this.cbHyd = cbHyd;
    this.cbJx12m = cbJx12m;
    this.cbL4m = cbL4m;
  }

  /**
   * The Impl subclass stores the flag, marks it dirty and schedules a rebind, so cbL4m changes
   * later rather than inside this call.
   */
  public abstract void setIsSsqDlt(boolean isSsqDlt);

  public boolean getIsSsqDlt() {
    return mIsSsqDlt;
  }

  @NonNull
  public static LayoutPostDetailsSsqDltResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless the app installed one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPostDetailsSsqDltResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the views join root; with false, a non-null root only supplies layout
    // parameters.
    return ViewDataBinding.<LayoutPostDetailsSsqDltResultBinding>inflateInternal(inflater, R.layout.layout_post_details_ssq_dlt_result, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutPostDetailsSsqDltResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPostDetailsSsqDltResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes no parent, so the caller must add the returned root view to a container itself.
    return ViewDataBinding.<LayoutPostDetailsSsqDltResultBinding>inflateInternal(inflater, R.layout.layout_post_details_ssq_dlt_result, null, false, component);
  }

  public static LayoutPostDetailsSsqDltResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutPostDetailsSsqDltResultBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated layout_post_details_ssq_dlt_result; the result is
    // cast to this type.
    return (LayoutPostDetailsSsqDltResultBinding)bind(component, view, R.layout.layout_post_details_ssq_dlt_result);
  }
}
