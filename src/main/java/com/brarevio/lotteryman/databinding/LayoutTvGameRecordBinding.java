/*
 * Wraps the game-record layout and exposes two views: divider, held as a plain View, and the
 * tvRecord TextView. It also holds one bindable LateRecordModel. A caller assigns the model
 * through the abstract setModel, a subclass stores it in mModel, and getModel returns that field,
 * which is null until set. Static inflate and bind overloads resolve through ViewDataBinding with
 * R.layout.layout_tv_game_record. The forms without a component fetch
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated ones that take it
 * explicitly.
 */
package com.brarevio.lotteryman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brarevio.lottery.model.LateRecordModel;
import com.brarevio.lotteryman.R;

public abstract class LayoutTvGameRecordBinding extends ViewDataBinding {
  /**
   * Typed as View rather than a widget subclass, so only generic View operations such as
   * setVisibility are available on it without a cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextView tvRecord;

  @Bindable
  protected LateRecordModel mModel;

  /**
   * The subclass passes divider first and tvRecord second; because the parameter types differ,
   * swapping them would not compile.
   */
  protected LayoutTvGameRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider,
      TextView tvRecord) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.tvRecord = tvRecord;
  }

  /**
   * An implementation has to write model into mModel and request a rebind, since getModel reads
   * that field directly.
   */
  public abstract void setModel(@Nullable LateRecordModel model);

  @Nullable
  public LateRecordModel getModel() {
    return mModel;
  }

  @NonNull
  public static LayoutTvGameRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTvGameRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutTvGameRecordBinding>inflateInternal(inflater, R.layout.layout_tv_game_record, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutTvGameRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTvGameRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the returned root is detached and without
    // parent-derived layout params.
    return ViewDataBinding.<LayoutTvGameRecordBinding>inflateInternal(inflater, R.layout.layout_tv_game_record, null, false, component);
  }

  public static LayoutTvGameRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutTvGameRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding registered for layout_tv_game_record is this type, and unlike
    // inflate the result is not marked @NonNull.
    return (LayoutTvGameRecordBinding)bind(component, view, R.layout.layout_tv_game_record);
  }
}
