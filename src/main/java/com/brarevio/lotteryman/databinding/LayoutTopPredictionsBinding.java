/*
 * Declares the typed view handles and the bindable model field for the predictions card layout,
 * leaving setModel to the subclass that actually writes views. The constructor stores each view
 * and registers the nested content binding as a contained binding, so it follows the parent.
 * Static inflate and bind helpers create or attach an instance for the layout; the overloads
 * without a component pass the default one from DataBindingUtil.
 */
package com.brarevio.lotteryman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brarevio.lottery.model.NewsBriefModel;
import com.brarevio.lotteryman.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class LayoutTopPredictionsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout groupOrderPnl;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final ImageView ivLevel;

  /**
   * A nested binding for the included content layout, not a plain view. Its own views are reached
   * through it.
   */
  @NonNull
  public final LayoutTopPredictionsContentBinding layoutContent;

  @NonNull
  public final TextView orderTimeTv;

  @NonNull
  public final RelativeLayout rlHeader;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRecord;

  @NonNull
  public final TextView tvRecord2;

  @NonNull
  public final TextView tvRecord3;

  @NonNull
  public final TextView tvWinningPercent;

  @Bindable
  protected NewsBriefModel mModel;

  /**
   * _localFieldCount tells the base class how many observed fields the subclass tracks.
   */
  protected LayoutTopPredictionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout groupOrderPnl, CircleImageView ivAvatar, ImageView ivLevel,
      LayoutTopPredictionsContentBinding layoutContent, TextView orderTimeTv,
      RelativeLayout rlHeader, TextView tvName, TextView tvRecord, TextView tvRecord2,
      TextView tvRecord3, TextView tvWinningPercent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupOrderPnl = groupOrderPnl;
    this.ivAvatar = ivAvatar;
    this.ivLevel = ivLevel;
    this.layoutContent = layoutContent;
    // Registering the nested binding is what lets its changes reach the parent, and lets the
    // parent pass the lifecycle owner down.
    setContainedBinding(this.layoutContent);
    this.orderTimeTv = orderTimeTv;
    this.rlHeader = rlHeader;
    this.tvName = tvName;
    this.tvRecord = tvRecord;
    this.tvRecord2 = tvRecord2;
    this.tvRecord3 = tvRecord3;
    this.tvWinningPercent = tvWinningPercent;
  }

  /**
   * Subclasses must store the model, mark it dirty and schedule a rebind. Storing mModel by itself
   * updates no view.
   */
  public abstract void setModel(@Nullable NewsBriefModel Model);

  @Nullable
  public NewsBriefModel getModel() {
    return mModel;
  }

  @NonNull
  public static LayoutTopPredictionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutTopPredictionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutTopPredictionsBinding>inflateInternal(inflater, R.layout.layout_top_predictions, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutTopPredictionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutTopPredictionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutTopPredictionsBinding>inflateInternal(inflater, R.layout.layout_top_predictions, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one. The result is
   * cast to this type.
   */
  public static LayoutTopPredictionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutTopPredictionsBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutTopPredictionsBinding)bind(component, view, R.layout.layout_top_predictions);
  }
}
