/*
 * Keeps one TextView's visibility in step with the isDan variable. setIsDan stores the value, sets
 * dirty bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2. executeBindings then
 * takes and clears the flags under the object's lock. If either bit was set, it shows the view for
 * true and hides it with GONE for false.
 */
package com.brarevio.lotteryman.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brarevio.lotteryman.BR;
import com.brarevio.lotteryman.R;

public class LayoutDanTagLayoutBindingImpl extends LayoutDanTagLayoutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Only tv_a is found by id, at slot 2. mapBindings fills slot 0 with the root and slot 1 with
    // the bound TextView through their binding tags, which makes 3 slots.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.tv_a, 2);
  }
  // views
  @NonNull
  private final android.widget.RelativeLayout mboundView0;
  @NonNull
  private final android.widget.TextView mboundView1;

  public LayoutDanTagLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private LayoutDanTagLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[2]
        );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    // Clears the tags that mapBindings used to locate these views once they are held in fields.
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs, which replaces any pending bits. The constructor calls this after
      // the all-ones initializer, so the first pass starts from 0x2 alone.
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
    // Any other id returns false and stores nothing. A null value fails when the Boolean is
    // unboxed for setIsDan.
    if (BR.isDan == variableId) {
      setIsDan((java.lang.Boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setIsDan(boolean IsDan) {
    this.mIsDan = IsDan;
    synchronized(this) {
      // ORs bit 0 in, so a pending invalidate-all bit is kept.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.isDan);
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
      // Copies and resets under the lock. A setter that runs during this pass then marks a new
      // pass instead of having its bit wiped afterwards.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean isDan = mIsDan;
    // 0x3 covers isDan (0x1) and invalidate-all (0x2). For example, after only setIsDan(true),
    // dirtyFlags is 0x1, 0x1 & 0x3 is nonzero, and the view becomes VISIBLE.
    if ((dirtyFlags & 0x3L) != 0) {
      this.mboundView1.setVisibility((isDan) ? android.view.View.VISIBLE : android.view.View.GONE);
    }
  }

  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): isDan
      flag 1 (0x2L): null
  flag mapping end*/
}
