/*
 * Exposes layout_expert_my_rank_item as a data binding object with one direct view reference,
 * tvRecord, and one bindable ExpertMyRankModel variable. Instances come from the inflate and bind
 * factories. A subclass implements setModel to push the model into the view. getModel returns the
 * last value stored, or null before any set.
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

import com.brarevio.lottery.model.ExpertMyRankModel;
import com.brarevio.lotteryman.R;

public abstract class LayoutExpertMyRankItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvRecord;

  /**
   * Starts null and is written only by the subclass's setModel.
   */
  @Bindable
  protected ExpertMyRankModel mModel;

  /**
   * Hands the single TextView to the tvRecord field after the base class has been set up with the
   * root and field count.
   */
  protected LayoutExpertMyRankItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvRecord) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvRecord = tvRecord;
  }

  public abstract void setModel(@Nullable ExpertMyRankModel model);

  @Nullable
  public ExpertMyRankModel getModel() {
    return mModel;
  }

  /**
   * Uses the default component. With attachToRoot false, root only supplies layout parameters and
   * the view is not added to it.
   */
  @NonNull
  public static LayoutExpertMyRankItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutExpertMyRankItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutExpertMyRankItemBinding>inflateInternal(inflater, R.layout.layout_expert_my_rank_item, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the caller must attach the returned root view itself.
   */
  @NonNull
  public static LayoutExpertMyRankItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutExpertMyRankItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutExpertMyRankItemBinding>inflateInternal(inflater, R.layout.layout_expert_my_rank_item, null, false, component);
  }

  /**
   * Binds an already inflated root of this layout, resolving the typed binding from the layout id
   * passed along.
   */
  public static LayoutExpertMyRankItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutExpertMyRankItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutExpertMyRankItemBinding)bind(component, view, R.layout.layout_expert_my_rank_item);
  }
}
