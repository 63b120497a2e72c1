/*
 * Declares the game filter screen's view fields (a game grid and three radio buttons) and the
 * static inflate and bind entry points for the activity_game_filter layout. The concrete subclass
 * supplies the views once, at construction, and the fields are final, so they cannot be replaced
 * afterwards.
 */
package com.brarevio.lotteryman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brarevio.lotteryman.R;

public abstract class ActivityGameFilterBinding extends ViewDataBinding {
  @NonNull
  public final GridView gvGameSelect;

  @NonNull
  public final RadioButton rb0;

  @NonNull
  public final RadioButton rb2;

  @NonNull
  public final RadioButton rbScore;

  /**
   * The subclass passes views in this parameter order, which differs from their layout slots. rb2
   * and rbScore have the same type, so swapping them would still compile and run but would bind
   * the wrong buttons.
   */
  protected ActivityGameFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GridView gvGameSelect,
      RadioButton rb0,
      RadioButton rb2,
      RadioButton rbScore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gvGameSelect = gvGameSelect;
    this.rb0 = rb0;
    this.rb2 = rb2;
    this.rbScore = rbScore;
  }

  @NonNull
  public static ActivityGameFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGameFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGameFilterBinding>inflateInternal(inflater, R.layout.activity_game_filter, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGameFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and no parent container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGameFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityGameFilterBinding>inflateInternal(inflater, R.layout.activity_game_filter, null, false, component);
  }

  public static ActivityGameFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGameFilterBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated view instead of inflating a new one.
    return (ActivityGameFilterBinding)bind(component, view, R.layout.activity_game_filter);
  }
}
