/*
 * Fills the sfc detail item: middleText goes into the TextView at slot 1 and rightText into the
 * one at slot 2, and the included dan-tag binding at slot 3 is driven along with them. Four dirty
 * bits are used: 0x1 for the included binding, 0x2 for middleText, 0x4 for rightText and 0x8 for a
 * full invalidation. executeBindings clears them and updates each text only when its own bit or
 * 0x8 is set, then runs the included binding. invalidateAll, hasPendingBindings and
 * setLifecycleOwner are each forwarded to the included binding so the parent and child stay in
 * step.
 */
package com.brarevio.lotteryman.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brarevio.lotteryman.BR;
import com.brarevio.lotteryman.R;

public class LayoutBetOrderDetailSfcItemBindingImpl extends LayoutBetOrderDetailSfcItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // IncludedLayouts is sized 4 to match the slots. setIncludes(0, ...) records that the root at
    // index 0 holds an include of layout_dan_tag_layout, whose binding is placed in slot 3.
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    sIncludes.setIncludes(0,
        new String[] {"layout_dan_tag_layout"},
        new int[] {3},
        new int[] {R.layout.layout_dan_tag_layout});
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final android.widget.TextView mboundView1;
  @NonNull
  private final android.widget.TextView mboundView2;

  public LayoutBetOrderDetailSfcItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private LayoutBetOrderDetailSfcItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A localFieldCount of 1 reserves local field id 0, which onFieldChange maps to layoutTextA.
    super(bindingComponent, root, 1
        , (com.brarevio.lotteryman.databinding.LayoutDanTagLayoutBinding) bindings[3]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Makes this binding the container of layoutTextA, so a rebind the child requests is routed
    // through this binding.
    setContainedBinding(this.layoutTextA);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x8 is part of both text masks, 0xa and 0xc, so a full invalidation refreshes both texts.
      mDirtyFlags = 0x8L;
    }
    // The child is invalidated too; otherwise its views would keep stale values after a full
    // refresh.
    this.layoutTextA.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Work pending in the included binding counts as pending here, even when this binding's own
    // flags are 0.
    if (this.layoutTextA.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (BR.middleText == variableId) {
      setMiddleText((java.lang.String) variable);
    }
    else if (BR.rightText == variableId) {
      setRightText((java.lang.String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setMiddleText(@Nullable java.lang.String MiddleText) {
    this.mMiddleText = MiddleText;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.middleText);
    super.requestRebind();
  }

  @Override
  public void setRightText(@Nullable java.lang.String RightText) {
    this.mRightText = RightText;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.rightText);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The included binding gets the same lifecycle owner, so any observers it has follow the same
    // lifecycle as the parent.
    this.layoutTextA.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only local field 0, the included binding, is handled; any other id returns false.
    switch (localFieldId) {
      case 0 :
        return onChangeLayoutTextA((com.brarevio.lotteryman.databinding.LayoutDanTagLayoutBinding) object, fieldId);
    }
    return false;
  }

  private boolean onChangeLayoutTextA(com.brarevio.lotteryman.databinding.LayoutDanTagLayoutBinding LayoutTextA, int fieldId) {
    // Only a BR._all change sets bit 0x1. That bit is in neither text mask, so it changes no text;
    // it only keeps hasPendingBindings true until the next pass.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String middleText = mMiddleText;
    java.lang.String rightText = mRightText;
    // The mask 0xa is 0x2 | 0x8. For example, after only setRightText the flags are 0x4: 0x4 & 0xa
    // = 0 skips the middle text, while 0x4 & 0xc = 4 updates the right text.
    if ((dirtyFlags & 0xaL) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, middleText);
    }
    if ((dirtyFlags & 0xcL) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, rightText);
    }
    // Runs the included binding's pending work after this binding's own views, on every pass.
    executeBindingsOn(this.layoutTextA);
  }

  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): layoutTextA
      flag 1 (0x2L): middleText
      flag 2 (0x4L): rightText
      flag 3 (0x8L): null
  flag mapping end*/
}
