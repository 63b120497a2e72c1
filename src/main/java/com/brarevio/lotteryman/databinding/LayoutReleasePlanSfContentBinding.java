package com.brarevio.lotteryman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brarevio.lottery.model.JcDataItem;
import com.brarevio.lotteryman.R;

/**
 * Binding for R.layout.layout_release_plan_sf_content. It wraps a header include and a content
 * include, plus one nullable JcDataItem model.
 */
public abstract class LayoutReleasePlanSfContentBinding extends ViewDataBinding {
  @NonNull
  public final LayoutReleasePlanSfContentPartBinding layoutContent;

  @NonNull
  public final LayoutReleasePlanChildHeaderBinding layoutHeader;

  /**
   * The model is forwarded only to the header. The content include gets nothing from it here.
   */
  @Bindable
  protected JcDataItem mModel;

  /**
   * The two includes are the tracked local fields. The subclass passes 2, with the header at index
   * 0 and the content at index 1.
   */
  protected LayoutReleasePlanSfContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutReleasePlanSfContentPartBinding layoutContent,
      LayoutReleasePlanChildHeaderBinding layoutHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutContent = layoutContent;
    // Registering the include as a contained binding routes its rebind requests through this
    // binding.
    setContainedBinding(this.layoutContent);
    this.layoutHeader = layoutHeader;
    setContainedBinding(this.layoutHeader);
  }

  /**
   * Get the model item.
   *
   * @return The model item or {@code null}.
   */
  @Nullable
  public JcDataItem getModel() {
    return mModel;
  }

  public abstract void setModel(@Nullable JcDataItem model);

  /**
   * Inflates the layout using the default DataBindingComponent.
   *
   * @param inflater The LayoutInflater used to inflate the view.
   * @param root The view group to attach the inflated view to, or {@code null} if no root view is preferred.
   * @param attachToRoot If true, attach the inflated view hierarchy to the root.
   * @return The inflated binding.
   */
  @NonNull
  public static LayoutReleasePlanSfContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Looks up the default component at call time, so the most recent
    // DataBindingUtil.setDefaultComponent value applies.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object. Unless a specific
   * component is needed, the regular {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   * variant should be used.
   *
   * @param inflater The LayoutInflater used to inflate the view.
   * @param root The view group to attach the inflated view to, or {@code null} if no root view is preferred.
   * @param attachToRoot If true, attach the inflated view hierarchy to the root.
   * @param component The DataBindingComponent to use in binding the inflated layout.
   * @return The inflated binding.
   */
  @Deprecated
  @NonNull
  public static LayoutReleasePlanSfContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflating this layout also inflates and binds both includes. With attachToRoot false, root
    // only supplies layout params.
    return ViewDataBinding.<LayoutReleasePlanSfContentBinding>inflateInternal(inflater, R.layout.layout_release_plan_sf_content, root, attachToRoot, component);
  }

  /**
   * Inflates the layout without a parent, using the default DataBindingComponent.
   *
   * @param inflater The LayoutInflater used to inflate the view.
   * @return The inflated binding.
   */
  @NonNull
  public static LayoutReleasePlanSfContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object. Unless a specific
   * component is needed, the regular {@link #inflate(LayoutInflater)} variant should be used.
   *
   * @param inflater The LayoutInflater used to inflate the view.
   * @param component The DataBindingComponent to use in binding the inflated layout.
   * @return The inflated binding.
   */
  @Deprecated
  @NonNull
  public static LayoutReleasePlanSfContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root gets no parent layout params until it is added to a
    // ViewGroup.
    return ViewDataBinding.<LayoutReleasePlanSfContentBinding>inflateInternal(inflater, R.layout.layout_release_plan_sf_content, null, false, component);
  }

  /**
   * Binds an already inflated view, using the default DataBindingComponent.
   *
   * @param view The root View of the inflated binding.
   * @return The binding or {@code null}.
   */
  public static LayoutReleasePlanSfContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object. Unless a specific
   * component is needed, the regular {@link #bind(View)} variant should be used.
   *
   * @param view The root View of the inflated binding.
   * @param component The DataBindingComponent to use in binding the inflated layout.
   * @return The binding or {@code null}.
   */
  @Deprecated
  public static LayoutReleasePlanSfContentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of an inflated layout_release_plan_sf_content for this cast to hold.
    return (LayoutReleasePlanSfContentBinding)bind(component, view, R.layout.layout_release_plan_sf_content);
  }
}
