/*
 * Concrete binding that fills a purchase record row from a PurchasedModel. In one executeBindings
 * pass it reads the picture, nickname, time and title from the model and pushes them into the
 * avatar image and three TextViews. setModel stores the model, sets bit 0x1 and requests a rebind.
 * invalidateAll sets bit 0x2, which runs the same block without any change to the model. followTv
 * and userInfoLv are exposed through id mapping but get nothing from the model here.
 */
package com.brarevio.lotteryman.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brarevio.lotteryman.BR;
import com.brarevio.lotteryman.R;

public class LayoutPurchasedRecordItemBindingImpl extends LayoutPurchasedRecordItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Only slots 5 and 6 need id entries; slots 1 to 4 are read by index in the constructor
    // without an id.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.userInfoLv, 5);
    sViewsWithIds.put(R.id.followTv, 6);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final de.hdodenhof.circleimageview.CircleImageView mboundView1;
  @NonNull
  private final android.widget.TextView mboundView2;
  @NonNull
  private final android.widget.TextView mboundView3;

  public LayoutPurchasedRecordItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Seven slots, indices 0 to 6, cover the root, the avatar, two text views, contentTv,
    // userInfoLv and followTv.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private LayoutPurchasedRecordItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The argument order (slot 4, then 6, then 5) follows the base constructor's parameters, not
    // slot order: contentTv, followTv, userInfoLv.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[6]
        , (android.widget.LinearLayout) bindings[5]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (de.hdodenhof.circleimageview.CircleImageView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.contentTv.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x2 is the all-views bit; it falls inside the 0x3 mask, so every view is refilled.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only BR.model is accepted; every other id returns false.
    if (BR.model == variableId) {
      setModel((com.brarevio.lottery.model.PurchasedModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setModel(@Nullable com.brarevio.lottery.model.PurchasedModel Model) {
    this.mModel = Model;
    synchronized(this) {
      // Example: after setModel alone the flags are 0x1, and 0x1&0x3 is nonzero, so all four views
      // are rewritten.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.model);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.brarevio.lottery.model.PurchasedModel model = mModel;
    // The 0x3 mask matches either a new model (0x1) or a full invalidation (0x2).
    if ((dirtyFlags & 0x3L) != 0) {
      // With a null model, every text becomes null and loadImage is called with a null picture
      // along with the avatar_place_holder drawable.
      com.brarevio.lottery.uitl.BindingMethod.loadImage(this.mboundView1, model == null ? null : model.getPic(), getDrawableFromResource(this.mboundView1, R.drawable.avatar_place_holder));
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, model == null ? null : model.getNickname());
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, model == null ? null : model.getTime());
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentTv, model == null ? null : model.getTitle());
    }
  }

  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): model
      flag 1 (0x2L): null
  flag mapping end*/
}
