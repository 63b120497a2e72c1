/*
 * Declares the binding type for one label/number row. It exposes the row's root LinearLayout,
 * holds the title, number and right-hand drawable values, and offers static factories that either
 * inflate layout_bet_order_copy_item_text or bind a view that is already inflated. The setters are
 * abstract: a concrete subclass stores each value and refreshes the row's views, while the getters
 * here return the last stored value.
 */
package com.brarevio.lotteryman.databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brarevio.lotteryman.R;

public abstract class LayoutBetOrderCopyItemTextBinding extends ViewDataBinding {
  /**
   * The row's root view, supplied by the subclass constructor from binding slot 0.
   */
  @NonNull
  public final LinearLayout ll;

  /**
   * Title text, null until setTitle runs; the number and drawable below follow the same rule.
   */
  @Bindable
  protected String mTitle;

  @Bindable
  protected String mNumber;

  @Bindable
  protected Drawable mDrawableRight;

  /**
   * The subclass passes its local field count and the root LinearLayout it found.
   */
  protected LayoutBetOrderCopyItemTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout ll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ll = ll;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setNumber(@Nullable String number);

  @Nullable
  public String getNumber() {
    return mNumber;
  }

  public abstract void setDrawableRight(@Nullable Drawable drawableRight);

  @Nullable
  public Drawable getDrawableRight() {
    return mDrawableRight;
  }

  /**
   * Uses the default binding component; with attachToRoot false, the parent only supplies layout
   * parameters.
   */
  @NonNull
  public static LayoutBetOrderCopyItemTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutBetOrderCopyItemTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutBetOrderCopyItemTextBinding>inflateInternal(inflater, R.layout.layout_bet_order_copy_item_text, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the root view itself.
   */
  @NonNull
  public static LayoutBetOrderCopyItemTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutBetOrderCopyItemTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutBetOrderCopyItemTextBinding>inflateInternal(inflater, R.layout.layout_bet_order_copy_item_text, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout; the cast relies on the view coming from
   * layout_bet_order_copy_item_text.
   */
  public static LayoutBetOrderCopyItemTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutBetOrderCopyItemTextBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutBetOrderCopyItemTextBinding)bind(component, view, R.layout.layout_bet_order_copy_item_text);
  }
}
