/*
 * Wraps the check-group layout for SSQ/DLT. It exposes six CheckBoxes and the tvIssue TextView as
 * final fields, and it holds one bindable boolean, mIsSsqDlt. A caller sets that boolean through
 * the abstract setIsSsqDlt, and the subclass's bindings use it to decide what the check boxes
 * show. Static inflate and bind overloads resolve through ViewDataBinding with
 * R.layout.layout_ssq_dlt_check_group. The overloads without a component fetch
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated forms.
 */
package com.brarevio.lotteryman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brarevio.lotteryman.R;

public abstract class LayoutSsqDltCheckGroupBinding extends ViewDataBinding {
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

  @NonNull
  public final CheckBox cbL4m;

  @NonNull
  public final TextView tvIssue;

  /**
   * Starts as false until setIsSsqDlt is called. The subclass's setter writes this field, and its
   * executeBindings reads it, so any direct write here skips the rebind request.
   */
  @Bindable
  protected boolean mIsSsqDlt;

  /**
   * All six CheckBoxes share one type, so the subclass must pass them in exactly this parameter
   * order or the fields will point at the wrong boxes.
   */
  protected LayoutSsqDltCheckGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbDhm,
      CheckBox cbHjd,
      CheckBox cbHs3,
      CheckBox cbHyd,
      CheckBox cbJx12m,
      CheckBox cbL4m,
      TextView tvIssue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbDhm = cbDhm;
    this.cbHjd = cbHjd;
    this.cbHs3 = cbHs3;
    this.cbHyd = cbHyd;
    this.cbJx12m = cbJx12m;
    this.cbL4m = cbL4m;
    this.tvIssue = tvIssue;
  }

  /**
   * An implementation has to store the value in mIsSsqDlt and request a rebind, because
   * getIsSsqDlt and the view updates both read that field.
   */
  public abstract void setIsSsqDlt(boolean isSsqDlt);

  public boolean getIsSsqDlt() {
    return mIsSsqDlt;
  }

  @NonNull
  public static LayoutSsqDltCheckGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSsqDltCheckGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutSsqDltCheckGroupBinding>inflateInternal(inflater, R.layout.layout_ssq_dlt_check_group, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSsqDltCheckGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSsqDltCheckGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the caller must attach the returned root
    // itself, and no parent-derived layout params are applied.
    return ViewDataBinding.<LayoutSsqDltCheckGroupBinding>inflateInternal(inflater, R.layout.layout_ssq_dlt_check_group, null, false, component);
  }

  public static LayoutSsqDltCheckGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSsqDltCheckGroupBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutSsqDltCheckGroupBinding)bind(component, view, R.layout.layout_ssq_dlt_check_group);
  }
}
