/*
 * Declares the typed binding for the expert rank list item layout: seven non-null view references,
 * a bindable RanklistModel slot, and static factories that inflate the layout or attach to a view
 * already inflated from it. Every factory ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.layout_expert_rank_item, using either the app-wide default DataBindingComponent or one
 * passed in. The concrete subclass supplies setModel and the code that copies model values into
 * the views.
 */
package com.brarevio.lotteryman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brarevio.lottery.model.RanklistModel;
import com.brarevio.lotteryman.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class LayoutExpertRankItemBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final ImageView ivLevel;

  @NonNull
  public final RelativeLayout rlHeader;

  @NonNull
  public final TextView tvFocus;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRank;

  @NonNull
  public final TextView tvRecord;

  /**
   * Holds the model last passed to setModel; getModel returns it as stored, and it may be null, in
   * which case the shown subclass binds default values (rank 0, not followed, null texts).
   */
  @Bindable
  protected RanklistModel mModel;

  /**
   * Called by the generated subclass with the views it located in the inflated hierarchy;
   * _localFieldCount is the number of observable fields the binding watches, and the subclass
   * passes 0.
   */
  protected LayoutExpertRankItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView ivAvatar, ImageView ivLevel, RelativeLayout rlHeader, TextView tvFocus,
      TextView tvName, TextView tvRank, TextView tvRecord) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.ivLevel = ivLevel;
    this.rlHeader = rlHeader;
    this.tvFocus = tvFocus;
    this.tvName = tvName;
    this.tvRank = tvRank;
    this.tvRecord = tvRecord;
  }

  public abstract void setModel(@Nullable RanklistModel model);

  @Nullable
  public RanklistModel getModel() {
    return mModel;
  }

  /**
   * With attachToRoot false the parent is used only to build layout params for the inflated root,
   * so the item can be handed to a list adapter later.
   */
  @NonNull
  public static LayoutExpertRankItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutExpertRankItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutExpertRankItemBinding>inflateInternal(inflater, R.layout.layout_expert_rank_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root gets no layout params from a container.
   */
  @NonNull
  public static LayoutExpertRankItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutExpertRankItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutExpertRankItemBinding>inflateInternal(inflater, R.layout.layout_expert_rank_item, null, false, component);
  }

  /**
   * Expects a view inflated from layout_expert_rank_item and uses the default component.
   */
  public static LayoutExpertRankItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutExpertRankItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutExpertRankItemBinding)bind(component, view, R.layout.layout_expert_rank_item);
  }
}
