/*
 * Exposes the root LinearLayout and an inner TextView of the layout_kuaixun layout, with the same
 * static inflate and bind entry points as the other layout bindings. The inflate overloads without
 * a component forward the default component to the deprecated overloads. Those call
 * inflateInternal with R.layout.layout_kuaixun, and the bind overloads cast the library result for
 * that layout id.
 */
package com.brarevio.lotteryman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brarevio.lotteryman.R;

public abstract class LayoutKuaixunBinding extends ViewDataBinding {
  /**
   * Root view of the layout, so it is the same object that getRoot() returns.
   */
  @NonNull
  public final LinearLayout llPayRecordRoot;

  /**
   * Found by its view id, not by a binding tag.
   */
  @NonNull
  public final TextView tvPayRecord;

  protected LayoutKuaixunBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llPayRecordRoot,
      TextView tvPayRecord) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llPayRecordRoot = llPayRecordRoot;
    this.tvPayRecord = tvPayRecord;
  }

  @NonNull
  public static LayoutKuaixunBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Same result as the four-argument overload with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutKuaixunBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutKuaixunBinding>inflateInternal(inflater, R.layout.layout_kuaixun, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutKuaixunBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutKuaixunBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so layout params from a container are not applied and the caller
    // attaches the root.
    return ViewDataBinding.<LayoutKuaixunBinding>inflateInternal(inflater, R.layout.layout_kuaixun, null, false, component);
  }

  public static LayoutKuaixunBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutKuaixunBinding bind(@NonNull View view, @Nullable Object component) {
    // Throws ClassCastException if the view was not inflated from layout_kuaixun.
    return (LayoutKuaixunBinding)bind(component, view, R.layout.layout_kuaixun);
  }
}
