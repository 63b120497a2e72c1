/*
 * Gives typed access to two TextViews of the activity_post_succeed layout. The inflate overloads
 * build the tree from that layout, and bind wraps a tree that already exists. Overloads without a
 * component fall back to DataBindingUtil.getDefaultComponent(). A subclass passes the two views,
 * already looked up, to the protected constructor.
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

public abstract class ActivityPostSucceedBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCheckPost;

  @NonNull
  public final TextView tvPostAgain;

  /**
   * Parameters follow field-name order, tvCheckPost and then tvPostAgain, which is the reverse of
   * their id slots.
   */
  protected ActivityPostSucceedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCheckPost,
      TextView tvPostAgain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCheckPost = tvCheckPost;
    this.tvPostAgain = tvPostAgain;
  }

  @NonNull
  public static ActivityPostSucceedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPostSucceedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot true adds the new tree to root.
    return ViewDataBinding.<ActivityPostSucceedBinding>inflateInternal(inflater, R.layout.activity_post_succeed, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPostSucceedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPostSucceedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached; the caller places getRoot() in a parent.
    return ViewDataBinding.<ActivityPostSucceedBinding>inflateInternal(inflater, R.layout.activity_post_succeed, null, false, component);
  }

  public static ActivityPostSucceedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPostSucceedBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view having been inflated from activity_post_succeed.
    return (ActivityPostSucceedBinding)bind(component, view, R.layout.activity_post_succeed);
  }
}
