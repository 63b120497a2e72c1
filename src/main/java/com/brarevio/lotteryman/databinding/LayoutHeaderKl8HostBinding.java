/*
 * Base type for layout_header_kl8_host that exposes its title TextView and NoScrollGridView as
 * public fields and has no bindable variables. The constructor only stores the two views handed in
 * by the subclass, which looks them up by id. The static inflate and bind overloads route to
 * inflateInternal or bind with R.layout.layout_header_kl8_host, using DataBindingUtil's default
 * component when none is given. Nothing here sets the content of either view, so callers fill the
 * title and grid through these fields.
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

import com.brarevio.lottery.view.NoScrollGridView;
import com.brarevio.lotteryman.R;

public abstract class LayoutHeaderKl8HostBinding extends ViewDataBinding {
  /**
   * Final and non-null, so it is set once by the constructor and kept for the life of the binding.
   */
  @NonNull
  public final NoScrollGridView layoutGrid;

  @NonNull
  public final TextView tvTitle;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks; the subclass passes 0.
   */
  protected LayoutHeaderKl8HostBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NoScrollGridView layoutGrid,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutGrid = layoutGrid;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static LayoutHeaderKl8HostBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component; with attachToRoot true the inflated layout is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutHeaderKl8HostBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutHeaderKl8HostBinding>inflateInternal(inflater, R.layout.layout_header_kl8_host, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutHeaderKl8HostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutHeaderKl8HostBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the caller must add the root view to a container.
    return ViewDataBinding.<LayoutHeaderKl8HostBinding>inflateInternal(inflater, R.layout.layout_header_kl8_host, null, false, component);
  }

  public static LayoutHeaderKl8HostBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutHeaderKl8HostBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of layout_header_kl8_host, since the result is cast to this type.
    return (LayoutHeaderKl8HostBinding)bind(component, view, R.layout.layout_header_kl8_host);
  }
}
