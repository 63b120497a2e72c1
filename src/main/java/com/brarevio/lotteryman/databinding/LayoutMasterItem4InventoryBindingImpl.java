/*
 * Implements the inventory item binding by copying three text fields of a HotmasterModel into
 * three TextViews. setModel stores the model, sets dirty bit 0x1 under the lock, notifies
 * observers and schedules a rebind; invalidateAll sets bit 0x2. executeBindings takes and clears
 * the mask and, if either bit is set, reads nickname, stat and type directly from the model's
 * fields and writes all three views. The panel and avatar are located by id only, and no binding
 * step touches them.
 */
package com.brarevio.lotteryman.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brarevio.lottery.model.HotmasterModel;
import com.brarevio.lotteryman.R;

public class LayoutMasterItem4InventoryBindingImpl extends LayoutMasterItem4InventoryBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The panel and avatar are found by id at slots 4 and 5, since they carry no binding tags.
    sViewsWithIds.put(R.id.itemPnl, 4);
    sViewsWithIds.put(R.id.iv_avatar, 5);
  }
  @NonNull
  private final RelativeLayout mboundView0;
  @NonNull
  private final TextView mboundView1;
  @NonNull
  private final TextView mboundView2;
  @NonNull
  private final TextView mboundView3;

  public LayoutMasterItem4InventoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Six slots: 0 is the root RelativeLayout, 1 to 3 are the nickname, stat and type TextViews,
    // and 4 to 5 are the id-mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private LayoutMasterItem4InventoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.ImageView) bindings[5]
        );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    setRootTag(root);
    // Forces a first pass that writes all three texts, even with no model yet.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // model
    if (13 == variableId) {
      // The cast throws ClassCastException if variable is not a HotmasterModel.
      setModel((HotmasterModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setModel(@Nullable HotmasterModel Model) {
    // Stores the model as is; its fields are read only on the next pass, so later edits to them
    // show only after another setModel or invalidateAll.
    this.mModel = Model;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(13);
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
      // Clearing under the lock keeps any bit set during this pass for the next one.
      mDirtyFlags = 0;
    }
    com.brarevio.lottery.model.HotmasterModel model = mModel;
    java.lang.String modelType = null;
    java.lang.String modelStat = null;
    java.lang.String modelNickname = null;

    if ((dirtyFlags & 0x3L) != 0) {



            // With a null model all three strings stay null and are still written, so the previous
            // item's texts do not remain.
            if (model != null) {
                    // read model.type
                    modelType = model.type;
                    // read model.stat
                    modelStat = model.stat;
                    // read model.nickname
                    modelNickname = model.nickname;
            }
    }
    // Mask 0x3 covers a new model (0x1) and invalidateAll (0x2); all three texts are always
    // written together.
    if ((dirtyFlags & 0x3L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, modelNickname);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, modelStat);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, modelType);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): model
      flag 1 (0x2L): null
    flag mapping end*/
}
