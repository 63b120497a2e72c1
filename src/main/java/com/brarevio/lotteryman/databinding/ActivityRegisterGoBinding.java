/*
 * Gives typed access to the two ImageViews of the activity_register_go layout. The inflate
 * overloads create a new tree from that layout, optionally attached to a parent, and bind wraps a
 * tree that was already inflated. Overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.brarevio.lotteryman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brarevio.lotteryman.R;

public abstract class ActivityRegisterGoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBanner;

  @NonNull
  public final ImageView ivClose;

  /**
   * The subclass supplies ivBanner and ivClose in this order, already resolved from the tree.
   */
  protected ActivityRegisterGoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBanner,
      ImageView ivClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBanner = ivBanner;
    this.ivClose = ivClose;
  }

  @NonNull
  public static ActivityRegisterGoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRegisterGoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot true, the tree is added to root.
    return ViewDataBinding.<ActivityRegisterGoBinding>inflateInternal(inflater, R.layout.activity_register_go, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRegisterGoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRegisterGoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached; the caller must attach getRoot().
    return ViewDataBinding.<ActivityRegisterGoBinding>inflateInternal(inflater, R.layout.activity_register_go, null, false, component);
  }

  public static ActivityRegisterGoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRegisterGoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view having been inflated from activity_register_go.
    return (ActivityRegisterGoBinding)bind(component, view, R.layout.activity_register_go);
  }
}
