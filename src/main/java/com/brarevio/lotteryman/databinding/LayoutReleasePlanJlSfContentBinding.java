/*
 * Declares the binding type for a LinearLayout made of four included layouts: a child header and
 * three content parts. Two of the parts share the LayoutReleasePlanJlSfContentPartBinding type.
 * Its two bindable variables, a JcDataItem model and a ReleasePlanAdapter, are held here with
 * getters, while the setters are left to the implementation. The implementation passes these
 * values down to the included bindings. The static inflate and bind methods resolve to
 * layout_release_plan_jl_sf_content, using the default component unless a caller passes one.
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

@SuppressWarnings("deprecation")
public abstract class LayoutReleasePlanJlSfContentBinding extends ViewDataBinding {
    // views
    @NonNull
    public final com.brarevio.lotteryman.databinding.LayoutReleasePlanJlSfContentPartBinding layoutDxfContent;
    @NonNull
    public final com.brarevio.lotteryman.databinding.LayoutReleasePlanChildHeaderBinding layoutHeader;
    @NonNull
    public final com.brarevio.lotteryman.databinding.LayoutReleasePlanJlSfContentPartBinding layoutRfContent;
    @NonNull
    public final com.brarevio.lotteryman.databinding.LayoutReleasePlanJlSfContentPart2Binding layoutSfContent;

    // variables
    @Bindable
    protected com.brarevio.lottery.model.JcDataItem mModel;
    @Bindable
    protected com.brarevio.lottery.fragment.ReleasePlanFragment.ReleasePlanAdapter mAdapter;

    protected LayoutReleasePlanJlSfContentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.brarevio.lotteryman.databinding.LayoutReleasePlanJlSfContentPartBinding layoutDxfContent
        , com.brarevio.lotteryman.databinding.LayoutReleasePlanChildHeaderBinding layoutHeader
        , com.brarevio.lotteryman.databinding.LayoutReleasePlanJlSfContentPartBinding layoutRfContent
        , com.brarevio.lotteryman.databinding.LayoutReleasePlanJlSfContentPart2Binding layoutSfContent
    ) {
        // _localFieldCount tells the base class how many observed local fields to track; the
        // implementation passes 4, one for each included binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutDxfContent = layoutDxfContent;
        // setContainedBinding ties each included binding to this one as its container; a binding
        // handed in without this call would not be linked to this parent.
        setContainedBinding(this.layoutDxfContent);
        this.layoutHeader = layoutHeader;
        setContainedBinding(this.layoutHeader);
        this.layoutRfContent = layoutRfContent;
        setContainedBinding(this.layoutRfContent);
        this.layoutSfContent = layoutSfContent;
        setContainedBinding(this.layoutSfContent);
    }
    /**
     * The implementation stores the model, marks a dirty bit and forwards the value to the
     * included bindings during its next pass.
     */
    public abstract void setModel(@Nullable com.brarevio.lottery.model.JcDataItem Model);
    @Nullable
    public com.brarevio.lottery.model.JcDataItem getModel() {
        return mModel;
    }
    public abstract void setAdapter(@Nullable com.brarevio.lottery.fragment.ReleasePlanFragment.ReleasePlanAdapter Adapter);
    @Nullable
    public com.brarevio.lottery.fragment.ReleasePlanFragment.ReleasePlanAdapter getAdapter() {
        return mAdapter;
    }

  @NonNull
  public static LayoutReleasePlanJlSfContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Resolves to inflateInternal with the layout_release_plan_jl_sf_content resource, the given
    // parent and the attach flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static LayoutReleasePlanJlSfContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutReleasePlanJlSfContentBinding>inflateInternal(inflater, com.brarevio.lotteryman.R.layout.layout_release_plan_jl_sf_content, root, attachToRoot, component);
  }
  @NonNull
  public static LayoutReleasePlanJlSfContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static LayoutReleasePlanJlSfContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, leaving the caller to place the root view.
    return ViewDataBinding.<LayoutReleasePlanJlSfContentBinding>inflateInternal(inflater, com.brarevio.lotteryman.R.layout.layout_release_plan_jl_sf_content, null, false, component);
  }
  public static LayoutReleasePlanJlSfContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static LayoutReleasePlanJlSfContentBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view of this layout and casts the result to this binding type.
    return (LayoutReleasePlanJlSfContentBinding)bind(component, view, com.brarevio.lotteryman.R.layout.layout_release_plan_jl_sf_content);
  }
}
