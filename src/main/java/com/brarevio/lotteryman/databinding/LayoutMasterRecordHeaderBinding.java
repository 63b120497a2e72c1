/*
 * Declares the typed handle for the master record header layout, exposing its ivDelete, rlHeader,
 * tvContent and tvPostTime views, and holding two bindable inputs: a NewsBriefModel and an isDigit
 * flag. Parent item bindings call setModel and setIsDigit and then run this binding's pending
 * bindings; the subclass decides how these inputs reach the views. The static factories inflate or
 * bind against R.layout.layout_master_record_header, using the default binding component when none
 * is given.
 */
package com.brarevio.lotteryman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brarevio.lottery.model.NewsBriefModel;
import com.brarevio.lotteryman.R;

public abstract class LayoutMasterRecordHeaderBinding extends ViewDataBinding {
  /**
   * The view fields are filled once by the subclass constructor from its mapped bindings array and
   * are final.
   */
  @NonNull
  public final TextView ivDelete;

  @NonNull
  public final RelativeLayout rlHeader;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvPostTime;

  /**
   * Both inputs are stored here and returned by the getters as last set; each is null until a
   * parent sets it.
   */
  @Bindable
  protected NewsBriefModel mModel;

  /**
   * A boxed Boolean, so it can be null as well as true or false. Of the item bindings in this
   * document, only the digit item sets it, to true and only on a full invalidation.
   */
  @Bindable
  protected Boolean mIsDigit;

  protected LayoutMasterRecordHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView ivDelete,
      RelativeLayout rlHeader,
      TextView tvContent,
      TextView tvPostTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDelete = ivDelete;
    this.rlHeader = rlHeader;
    this.tvContent = tvContent;
    this.tvPostTime = tvPostTime;
  }

  /**
   * Called by every parent item binding shown whenever its own model bit or full-invalidation bit
   * is set.
   */
  public abstract void setModel(@Nullable NewsBriefModel model);

  @Nullable
  public NewsBriefModel getModel() {
    return mModel;
  }

  /**
   * The subclass takes in the boxed value, so a null flag is passed through as null.
   */
  public abstract void setIsDigit(@Nullable Boolean isDigit);

  @Nullable
  public Boolean getIsDigit() {
    return mIsDigit;
  }

  @NonNull
  public static LayoutMasterRecordHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the component-taking overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMasterRecordHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated root is added to root or only given its layout
    // parameters.
    return ViewDataBinding.<LayoutMasterRecordHeaderBinding>inflateInternal(inflater, R.layout.layout_master_record_header, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutMasterRecordHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMasterRecordHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent, so the inflated root has no layout parameters from a container.
    return ViewDataBinding.<LayoutMasterRecordHeaderBinding>inflateInternal(inflater, R.layout.layout_master_record_header, null, false, component);
  }

  public static LayoutMasterRecordHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutMasterRecordHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base bind result for this header layout id.
    return (LayoutMasterRecordHeaderBinding)bind(component, view, R.layout.layout_master_record_header);
  }
}
