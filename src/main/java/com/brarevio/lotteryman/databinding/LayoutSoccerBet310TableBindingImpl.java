/*
 * Concrete table binding whose work is coordinating the included vertical-vs binding.
 * invalidateAll, hasPendingBindings and setLifecycleOwner all pass through to llGameVs, and
 * executeBindings runs the child's pending bindings. The child is observed as local field 0, so an
 * all-properties change it reports marks this binding dirty.
 */
package com.brarevio.lotteryman.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brarevio.lotteryman.BR;
import com.brarevio.lotteryman.R;

public class LayoutSoccerBet310TableBindingImpl extends LayoutSoccerBet310TableBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Size 2 matches the bindings array. The include declared on slot 0, the root, puts its
    // binding in slot 1.
    sIncludes = new ViewDataBinding.IncludedLayouts(2);
    sIncludes.setIncludes(0,
        new String[] {"layout_soccer_bet_vertical_vs"},
        new int[] {1},
        new int[] {R.layout.layout_soccer_bet_vertical_vs});
    sViewsWithIds = null;
  }

  public LayoutSoccerBet310TableBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private LayoutSoccerBet310TableBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 1 reserves field 0 for observing llGameVs.
    super(bindingComponent, root, 1
        , (com.brarevio.lotteryman.databinding.LayoutSoccerBetVerticalVsBinding) bindings[1]
        , (android.widget.LinearLayout) bindings[0]
        );
    this.llRoot.setTag(null);
    // Links the child to this binding so that the child's rebind requests are routed through this
    // parent.
    setContainedBinding(this.llGameVs);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
    }
    // Also invalidating the child makes a full refresh redraw the included layout.
    this.llGameVs.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Reports pending work even when only the child has changes not yet applied.
    if (this.llGameVs.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    variableSet = false;
    return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    this.llGameVs.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeLlGameVs((com.brarevio.lotteryman.databinding.LayoutSoccerBetVerticalVsBinding) object, fieldId);
    }
    return false;
  }

  private boolean onChangeLlGameVs(com.brarevio.lotteryman.databinding.LayoutSoccerBetVerticalVsBinding LlGameVs, int fieldId) {
    // Only an all-properties notification (BR._all) sets flag 0x1 and returns true. A
    // single-property change from the child returns false and leaves this binding clean.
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
    // Runs the child's pending bindings on every pass, whatever bits were taken above.
    executeBindingsOn(this.llGameVs);
  }

  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): llGameVs
      flag 1 (0x2L): null
  flag mapping end*/
}
