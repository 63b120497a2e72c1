/*
 * Exposes the views of layout_soccer_bet_310_header, two TextViews named tvCount and tvIssue,
 * together with a bindable Entity model. Callers inflate or bind the layout, then call setModel.
 * The concrete class stores the model and schedules the text update. getModel returns whatever was
 * last set, which may be null.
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

import com.brarevio.lottery.model.Entity;
import com.brarevio.lotteryman.R;

public abstract class LayoutSoccerBet310HeaderBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvIssue;

  /**
   * Written by the concrete setModel and read in executeBindings to format the issue text.
   */
  @Bindable
  protected Entity mModel;

  protected LayoutSoccerBet310HeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCount,
      TextView tvIssue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCount = tvCount;
    this.tvIssue = tvIssue;
  }

  /**
   * The implementation stores the model, sets dirty bit 0x1 and requests a rebind. null is
   * accepted and clears tvIssue's text.
   */
  public abstract void setModel(@Nullable Entity model);

  @Nullable
  public Entity getModel() {
    return mModel;
  }

  @NonNull
  public static LayoutSoccerBet310HeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSoccerBet310HeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates the header layout; root is the parent only when attachToRoot is true.
    return ViewDataBinding.<LayoutSoccerBet310HeaderBinding>inflateInternal(inflater, R.layout.layout_soccer_bet_310_header, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSoccerBet310HeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSoccerBet310HeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The returned root has no parent and no parent layout parameters.
    return ViewDataBinding.<LayoutSoccerBet310HeaderBinding>inflateInternal(inflater, R.layout.layout_soccer_bet_310_header, null, false, component);
  }

  public static LayoutSoccerBet310HeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSoccerBet310HeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated header view instead of inflating a new one.
    return (LayoutSoccerBet310HeaderBinding)bind(component, view, R.layout.layout_soccer_bet_310_header);
  }
}
