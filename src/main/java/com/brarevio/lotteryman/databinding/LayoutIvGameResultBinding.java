/*
 * Holds the one TextView, ivRecord, of the layout_iv_game_result layout, and gives static entry
 * points that either inflate that layout or attach to a view that is already inflated. Every
 * inflate overload ends in inflateInternal with the same layout id. Both bind overloads cast what
 * the library bind returns for that id, so the concrete subclass comes from the data-binding
 * component lookup.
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

public abstract class LayoutIvGameResultBinding extends ViewDataBinding {
  @NonNull
  public final TextView ivRecord;

  /**
   * Stores the view that a subclass found through mapBindings. _localFieldCount goes straight to
   * ViewDataBinding as the number of observed local fields.
   */
  protected LayoutIvGameResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView ivRecord) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivRecord = ivRecord;
  }

  @NonNull
  public static LayoutIvGameResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passing the default component makes the three-argument form behave like the four-argument
    // one when no custom component has been installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutIvGameResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutIvGameResultBinding>inflateInternal(inflater, R.layout.layout_iv_game_result, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutIvGameResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutIvGameResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached tree, so the caller must add
    // binding.getRoot() to a container itself.
    return ViewDataBinding.<LayoutIvGameResultBinding>inflateInternal(inflater, R.layout.layout_iv_game_result, null, false, component);
  }

  public static LayoutIvGameResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutIvGameResultBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from layout_iv_game_result; binding a view from
    // another layout fails.
    return (LayoutIvGameResultBinding)bind(component, view, R.layout.layout_iv_game_result);
  }
}
