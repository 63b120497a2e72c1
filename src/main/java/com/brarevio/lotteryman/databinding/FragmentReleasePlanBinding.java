/*
 * Abstract binding for the release-plan layout, giving code a recycler view and a send text view
 * as final fields. Each static inflate overload and bind resolves to inflateInternal or the base
 * bind with R.layout.fragment_release_plan. The forms without a component supply
 * DataBindingUtil.getDefaultComponent(). The concrete class chosen on that path fills the fields
 * through the protected constructor.
 */
package com.brarevio.lotteryman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brarevio.lotteryman.R;
import com.jude.easyrecyclerview.EasyRecyclerView;

public abstract class FragmentReleasePlanBinding extends ViewDataBinding {
  @NonNull
  public final EasyRecyclerView ervRoot;

  @NonNull
  public final TextView tvSend;

  /**
   * Subclasses pass the views found in the inflated hierarchy, and the base constructor receives
   * the component, root and observed-field count first.
   */
  protected FragmentReleasePlanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EasyRecyclerView ervRoot,
      TextView tvSend) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ervRoot = ervRoot;
    this.tvSend = tvSend;
  }

  @NonNull
  public static FragmentReleasePlanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReleasePlanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_release_plan. When attachToRoot is true, the new hierarchy is added to
    // root.
    return ViewDataBinding.<FragmentReleasePlanBinding>inflateInternal(inflater, R.layout.fragment_release_plan, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentReleasePlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReleasePlanBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the result is detached and gets no layout params from a
    // container.
    return ViewDataBinding.<FragmentReleasePlanBinding>inflateInternal(inflater, R.layout.fragment_release_plan, null, false, component);
  }

  public static FragmentReleasePlanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentReleasePlanBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for an already inflated view of this layout, then casts it
    // to this type.
    return (FragmentReleasePlanBinding)bind(component, view, R.layout.fragment_release_plan);
  }
}
