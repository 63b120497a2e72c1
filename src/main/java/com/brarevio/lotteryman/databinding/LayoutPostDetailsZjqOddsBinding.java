/*
 * Gives typed access to the views of layout_post_details_zjq_odds: two LinearLayout rows, and six
 * TextViews split into three number fields and three odds fields. The static inflate overloads
 * create the layout through ViewDataBinding.inflateInternal using that layout id. The bind
 * overloads wrap a view that is already inflated. Every overload that takes no component passes
 * DataBindingUtil.getDefaultComponent(). A subclass supplies the concrete views through the
 * protected constructor, and each one is stored once in a final field.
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

public abstract class LayoutPostDetailsZjqOddsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llZjqPart1;

  @NonNull
  public final LinearLayout llZjqPart2;

  @NonNull
  public final TextView tvZjqNumberA;

  @NonNull
  public final TextView tvZjqNumberB;

  @NonNull
  public final TextView tvZjqNumberC;

  @NonNull
  public final TextView tvZjqOddsA;

  @NonNull
  public final TextView tvZjqOddsB;

  @NonNull
  public final TextView tvZjqOddsC;

  protected LayoutPostDetailsZjqOddsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llZjqPart1,
      LinearLayout llZjqPart2,
      TextView tvZjqNumberA,
      TextView tvZjqNumberB,
      TextView tvZjqNumberC,
      TextView tvZjqOddsA,
      TextView tvZjqOddsB,
      TextView tvZjqOddsC) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llZjqPart1 = llZjqPart1;
    this.llZjqPart2 = llZjqPart2;
    this.tvZjqNumberA = tvZjqNumberA;
    this.tvZjqNumberB = tvZjqNumberB;
    this.tvZjqNumberC = tvZjqNumberC;
    this.tvZjqOddsA = tvZjqOddsA;
    this.tvZjqOddsB = tvZjqOddsB;
    this.tvZjqOddsC = tvZjqOddsC;
  }

  @NonNull
  public static LayoutPostDetailsZjqOddsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default binding component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPostDetailsZjqOddsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates layout_post_details_zjq_odds and, when attachToRoot is true, adds
    // it to root.
    return ViewDataBinding.<LayoutPostDetailsZjqOddsBinding>inflateInternal(inflater, R.layout.layout_post_details_zjq_odds, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutPostDetailsZjqOddsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPostDetailsZjqOddsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null root with attachToRoot false, so the returned binding's view has no parent
    // yet.
    return ViewDataBinding.<LayoutPostDetailsZjqOddsBinding>inflateInternal(inflater, R.layout.layout_post_details_zjq_odds, null, false, component);
  }

  public static LayoutPostDetailsZjqOddsBinding bind(@NonNull View view) {
    // Uses the default component; the view must come from layout_post_details_zjq_odds, because
    // the lookup below is keyed by that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutPostDetailsZjqOddsBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of the static ViewDataBinding bind is cast to this type, so it must resolve to a
    // subclass of this binding.
    return (LayoutPostDetailsZjqOddsBinding)bind(component, view, R.layout.layout_post_details_zjq_odds);
  }
}
