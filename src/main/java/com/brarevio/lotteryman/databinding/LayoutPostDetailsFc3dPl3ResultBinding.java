/*
 * Gives typed access to the five CheckBox views of layout_post_details_fc3d_pl3_result and creates
 * bindings for that layout. Every inflate and bind overload ends in the ViewDataBinding machinery
 * with the same layout id. That machinery builds the concrete binding and passes the check boxes
 * to the protected constructor. The class declares no bindable variables, so it only exposes
 * views.
 */
package com.brarevio.lotteryman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brarevio.lotteryman.R;

public abstract class LayoutPostDetailsFc3dPl3ResultBinding extends ViewDataBinding {

  @NonNull
  public final CheckBox cbDhm;

  @NonNull
  public final CheckBox cbHjd;

  @NonNull
  public final CheckBox cbHs3;

  @NonNull
  public final CheckBox cbHyd;

  @NonNull
  public final CheckBox cbJx12m;

  /**
   * All five parameters are CheckBoxes, so only their order decides which box each field receives.
   * Swapping two would bind the wrong box without any cast failing.
   */
  protected LayoutPostDetailsFc3dPl3ResultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox cbDhm, CheckBox cbHjd, CheckBox cbHs3, CheckBox cbHyd,
      CheckBox cbJx12m) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbDhm = cbDhm;
    this.cbHjd = cbHjd;
    this.cbHs3 = cbHs3;
    this.cbHyd = cbHyd;
    this.cbJx12m = cbJx12m;
  }

  @NonNull
  public static LayoutPostDetailsFc3dPl3ResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil. When attachToRoot is false, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutPostDetailsFc3dPl3ResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout and returns its binding cast to this type.
    return ViewDataBinding.<LayoutPostDetailsFc3dPl3ResultBinding>inflateInternal(inflater, R.layout.layout_post_details_fc3d_pl3_result, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutPostDetailsFc3dPl3ResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutPostDetailsFc3dPl3ResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the returned root is unattached, and the caller must add it to
    // a hierarchy.
    return ViewDataBinding.<LayoutPostDetailsFc3dPl3ResultBinding>inflateInternal(inflater, R.layout.layout_post_details_fc3d_pl3_result, null, false, component);
  }

  public static LayoutPostDetailsFc3dPl3ResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutPostDetailsFc3dPl3ResultBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view is the root of this layout.
    return (LayoutPostDetailsFc3dPl3ResultBinding)bind(component, view, R.layout.layout_post_details_fc3d_pl3_result);
  }
}
