/*
 * Exposes the layout_msg_code_edit layout as an EditText, a WebView and one bindable url string
 * whose setter is left to a subclass. The inflate overloads create the views from that layout, and
 * bind wraps a view tree that is already inflated. Both paths go through ViewDataBinding, which
 * builds the concrete subclass. Callers then set url, and the subclass pushes it into wvCode when
 * its bindings next run.
 */
package com.brarevio.lotteryman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brarevio.lotteryman.R;

public abstract class LayoutMsgCodeEditBinding extends ViewDataBinding {
  @NonNull
  public final EditText edit;

  @NonNull
  public final WebView wvCode;

  /**
   * Holds the last value passed to setUrl; getUrl returns it as is, and it is null until a value
   * is set.
   */
  @Bindable
  protected String mUrl;

  protected LayoutMsgCodeEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText edit,
      WebView wvCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edit = edit;
    this.wvCode = wvCode;
  }

  /**
   * The Impl subclass stores the value, marks it dirty and schedules a rebind, so the WebView
   * changes later rather than inside this call.
   */
  public abstract void setUrl(@Nullable String url);

  @Nullable
  public String getUrl() {
    return mUrl;
  }

  @NonNull
  public static LayoutMsgCodeEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the process-wide default DataBindingComponent, which is null unless one was installed
    // through DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMsgCodeEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated layout is added to root; otherwise root, if not null,
    // only supplies layout parameters.
    return ViewDataBinding.<LayoutMsgCodeEditBinding>inflateInternal(inflater, R.layout.layout_msg_code_edit, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutMsgCodeEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMsgCodeEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the caller must add the returned root view to a container
    // itself.
    return ViewDataBinding.<LayoutMsgCodeEditBinding>inflateInternal(inflater, R.layout.layout_msg_code_edit, null, false, component);
  }

  public static LayoutMsgCodeEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutMsgCodeEditBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated layout_msg_code_edit; the result is cast to this
    // type.
    return (LayoutMsgCodeEditBinding)bind(component, view, R.layout.layout_msg_code_edit);
  }
}
