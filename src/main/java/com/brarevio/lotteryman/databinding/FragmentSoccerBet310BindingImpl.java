/*
 * Concrete soccer bet-310 binding that owns a nested header binding and keeps it in step with
 * itself. sIncludes tells mapBindings that the view in slot 0 includes
 * layout_soccer_bet_310_header, whose binding lands in slot 1. sViewsWithIds puts layout_root,
 * tv_a and tv_b in slots 2 to 4. In mDirtyFlags, bit 0x2 marks this binding dirty and bit 0x1
 * marks a change reported by the header. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each also forward to the header, so a rebind here also runs the header's pending
 * bindings.
 */
package com.brarevio.lotteryman.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brarevio.lotteryman.BR;
import com.brarevio.lotteryman.R;

public class FragmentSoccerBet310BindingImpl extends FragmentSoccerBet310Binding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Sized 5 to match the slot count passed to mapBindings.
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    // Index 0 is the slot of the view that holds the include. The tag array, slot array and
    // layout-id array each have one entry, describing the single included layout.
    sIncludes.setIncludes(0,
        new String[] {"layout_soccer_bet_310_header"},
        new int[] {1},
        new int[] {R.layout.layout_soccer_bet_310_header});
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.layout_root, 2);
    sViewsWithIds.put(R.id.tv_a, 3);
    sViewsWithIds.put(R.id.tv_b, 4);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public FragmentSoccerBet310BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Five slots: the root LinearLayout in 0, the header binding in 1, and the three id-mapped
    // views in 2 to 4.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private FragmentSoccerBet310BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 is the number of observed local fields. Field 0 is the header binding, which is routed
    // through onFieldChange.
    super(bindingComponent, root, 1
        , (com.brarevio.lotteryman.databinding.LayoutSoccerBet310HeaderBinding) bindings[1]
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Records this binding as the header's container, so the header's rebind requests go through
    // this binding.
    setContainedBinding(this.layoutHeader);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Sets only bit 0x2; the header's bit 0x1 is set through onChangeLayoutHeader.
      mDirtyFlags = 0x2L;
    }
    // Also invalidates the child, so its views are rebound when executeBindingsOn runs it.
    this.layoutHeader.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the header counts too, even when this binding's own flags are zero.
    if (this.layoutHeader.hasPendingBindings()) {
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
    // The header gets the same owner, so it observes with the same lifecycle as this binding.
    this.layoutHeader.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Local field 0 is the header binding. Other ids are not tracked and fall through to
        // false.
        return onChangeLayoutHeader((com.brarevio.lotteryman.databinding.LayoutSoccerBet310HeaderBinding) object, fieldId);
    }
    return false;
  }

  private boolean onChangeLayoutHeader(com.brarevio.lotteryman.databinding.LayoutSoccerBet310HeaderBinding LayoutHeader, int fieldId) {
    // Only a whole-object change (BR._all) sets bit 0x1 and returns true. Any other field id
    // returns false and marks nothing.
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
    // Runs the header's pending bindings as part of this pass; nothing else in this layout is
    // bound.
    executeBindingsOn(this.layoutHeader);
  }

  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): layoutHeader
      flag 1 (0x2L): null
  flag mapping end*/
}
