/*
 * Concrete binding for layout_post_details_ssq_dlt_result: it collects the root and six CheckBoxes
 * and shows or hides cbL4m from isSsqDlt. setIsSsqDlt and invalidateAll set bits in mDirtyFlags
 * under the object lock and ask for a rebind. executeBindings takes and clears the mask in one
 * step, then applies visibility if either bit was set. Because the constructor ends with
 * invalidateAll, the first pass runs even if the flag is never set.
 */
package com.brarevio.lotteryman.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brarevio.lotteryman.BR;
import com.brarevio.lotteryman.R;

public class LayoutPostDetailsSsqDltResultBindingImpl extends LayoutPostDetailsSsqDltResultBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.cb_dhm, 2);
    sViewsWithIds.put(R.id.cb_jx12m, 3);
    sViewsWithIds.put(R.id.cb_hjd, 4);
    sViewsWithIds.put(R.id.cb_hyd, 5);
    // Five boxes are found by id at slots 2 to 6; cbL4m carries a binding tag and takes slot 1,
    // and the root slot 0, which gives the size 7 passed to mapBindings.
    sViewsWithIds.put(R.id.cb_hs3, 6);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public LayoutPostDetailsSsqDltResultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private LayoutPostDetailsSsqDltResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.CheckBox) bindings[2]
        , (android.widget.CheckBox) bindings[4]
        , (android.widget.CheckBox) bindings[6]
        , (android.widget.CheckBox) bindings[5]
        , (android.widget.CheckBox) bindings[3]
        , (android.widget.CheckBox) bindings[1]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Clears the binding tag that mapBindings read from cbL4m, so it can hold an ordinary tag.
    this.cbL4m.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x2 stands for a full refresh; it alone is enough for executeBindings to reapply
      // visibility.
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
    if (BR.isSsqDlt == variableId) {
      // The Boolean is unboxed for the primitive setter, so a null value throws
      // NullPointerException and a non-Boolean throws ClassCastException.
      setIsSsqDlt((java.lang.Boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setIsSsqDlt(boolean IsSsqDlt) {
    this.mIsSsqDlt = IsSsqDlt;
    synchronized(this) {
      // Bit 0x1 records that isSsqDlt changed.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.isSsqDlt);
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
    boolean isSsqDlt = mIsSsqDlt;
    if ((dirtyFlags & 0x3L) != 0) {
      // Example: with no setter call, the constructor's pass sees 0x2 & 0x3 = 2 and mIsSsqDlt
      // still false, so cbL4m becomes GONE; after setIsSsqDlt(true) the mask is 0x1 and it becomes
      // VISIBLE.
      this.cbL4m.setVisibility((isSsqDlt) ? android.view.View.VISIBLE : android.view.View.GONE);
    }
  }

  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): isSsqDlt
      flag 1 (0x2L): null
  flag mapping end*/
}
