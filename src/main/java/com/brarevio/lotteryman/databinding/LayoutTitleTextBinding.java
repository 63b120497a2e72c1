/*
 * Declares the bindable state of the title-text layout, four nullable properties: content, title,
 * paddingLeft and paddingRight. The class exposes no view fields, so callers drive the layout only
 * through these properties. The setters are abstract, and a subclass stores each value in its
 * m-prefixed field. The getters just return those fields, so before any setter runs they return
 * null. Static inflate and bind overloads resolve through ViewDataBinding with
 * R.layout.layout_title_text; the forms without a component fetch
 * DataBindingUtil.getDefaultComponent().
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

import com.brarevio.lotteryman.R;

public abstract class LayoutTitleTextBinding extends ViewDataBinding {
  @Bindable
  protected String mContent;

  @Bindable
  protected String mTitle;

  /**
   * The padding fields are boxed Floats, so null is a possible value, separate from 0f, that any
   * binding reading them has to handle.
   */
  @Bindable
  protected Float mPaddingLeft;

  @Bindable
  protected Float mPaddingRight;

  /**
   * The constructor takes no view arguments because no view in this layout is exposed as a field.
   */
  protected LayoutTitleTextBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setContent(@Nullable String content);

  @Nullable
  public String getContent() {
    return mContent;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  /**
   * An implementation stores paddingLeft in mPaddingLeft, which is the field getPaddingLeft
   * returns. Passing null is permitted by the annotation.
   */
  public abstract void setPaddingLeft(@Nullable Float paddingLeft);

  @Nullable
  public Float getPaddingLeft() {
    return mPaddingLeft;
  }

  public abstract void setPaddingRight(@Nullable Float paddingRight);

  @Nullable
  public Float getPaddingRight() {
    return mPaddingRight;
  }

  @NonNull
  public static LayoutTitleTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTitleTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutTitleTextBinding>inflateInternal(inflater, R.layout.layout_title_text, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutTitleTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTitleTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the root is returned detached and the
    // caller must add it to a container.
    return ViewDataBinding.<LayoutTitleTextBinding>inflateInternal(inflater, R.layout.layout_title_text, null, false, component);
  }

  public static LayoutTitleTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutTitleTextBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding registered for layout_title_text is a LayoutTitleTextBinding,
    // and the result is not marked @NonNull.
    return (LayoutTitleTextBinding)bind(component, view, R.layout.layout_title_text);
  }
}
