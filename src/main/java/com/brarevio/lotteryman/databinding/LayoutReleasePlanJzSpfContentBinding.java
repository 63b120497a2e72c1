/*
 * Declares the binding type for the layout_release_plan_jz_spf_content layout. It holds four
 * included child bindings plus the model and adapter variables, and leaves the setters to a
 * subclass. Every inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with
 * that layout id, and the default component is used when none is given.
 */
package com.brarevio.lotteryman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brarevio.lottery.fragment.ReleasePlanFragment;
import com.brarevio.lottery.model.JcDataItem;
import com.brarevio.lotteryman.R;

public abstract class LayoutReleasePlanJzSpfContentBinding extends ViewDataBinding {
  @NonNull
  public final LayoutReleasePlanJzSpfContentPartBinding layoutContentRqspf;

  @NonNull
  public final LayoutReleasePlanJzSpfContentPartBinding layoutContentSpf;

  @NonNull
  public final LayoutReleasePlanJzZjqContentPartBinding layoutContentZjq;

  @NonNull
  public final LayoutReleasePlanChildHeaderBinding layoutHeader;

  @Bindable
  protected JcDataItem mModel;

  @Bindable
  protected ReleasePlanFragment.ReleasePlanAdapter mAdapter;

  protected LayoutReleasePlanJzSpfContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutReleasePlanJzSpfContentPartBinding layoutContentRqspf,
      LayoutReleasePlanJzSpfContentPartBinding layoutContentSpf,
      LayoutReleasePlanJzZjqContentPartBinding layoutContentZjq,
      LayoutReleasePlanChildHeaderBinding layoutHeader) {
    // _localFieldCount is the number of observed fields that the superclass tracks for
    // onFieldChange; the subclass passes 4, one per included binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutContentRqspf = layoutContentRqspf;
    // Each child is registered as contained right after assignment, which links it to this binding
    // as its parent. All four are declared @NonNull.
    setContainedBinding(this.layoutContentRqspf);
    this.layoutContentSpf = layoutContentSpf;
    setContainedBinding(this.layoutContentSpf);
    this.layoutContentZjq = layoutContentZjq;
    setContainedBinding(this.layoutContentZjq);
    this.layoutHeader = layoutHeader;
    setContainedBinding(this.layoutHeader);
  }

  /**
   * Left abstract so the subclass can raise its own dirty bit and request a rebind when the value
   * is set.
   */
  public abstract void setModel(@Nullable JcDataItem Model);

  @Nullable
  public JcDataItem getModel() {
    return mModel;
  }

  public abstract void setAdapter(@Nullable ReleasePlanFragment.ReleasePlanAdapter Adapter);

  @Nullable
  public ReleasePlanFragment.ReleasePlanAdapter getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static LayoutReleasePlanJzSpfContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent. With attachToRoot false, the root is used only for
    // layout parameters and the view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutReleasePlanJzSpfContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutReleasePlanJzSpfContentBinding>inflateInternal(inflater, R.layout.layout_release_plan_jz_spf_content, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutReleasePlanJzSpfContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent container, so no layout parameters come from a root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutReleasePlanJzSpfContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutReleasePlanJzSpfContentBinding>inflateInternal(inflater, R.layout.layout_release_plan_jz_spf_content, null, false, component);
  }

  public static LayoutReleasePlanJzSpfContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutReleasePlanJzSpfContentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view is expected to be the root of a layout_release_plan_jz_spf_content inflation, since
    // the lookup uses that layout id.
    return (LayoutReleasePlanJzSpfContentBinding)bind(component, view, R.layout.layout_release_plan_jz_spf_content);
  }
}
