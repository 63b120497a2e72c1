/*
 * Implements the push-setting binding for a layout that includes layout_push_on_off_item twice.
 * The constructor maps the tree into five slots and passes slots 2 to 4 to the parent. It then
 * registers both included bindings as children and calls invalidateAll, so the first
 * executeBindings runs. State lives in mDirtyFlags: bit 0x4 asks for a full refresh, which sets
 * both item names from string resources, and bits 0x1 and 0x2 are raised when a child reports a
 * whole-object change. invalidateAll, hasPendingBindings and setLifecycleOwner also forward to
 * both children.
 */
package com.brarevio.lotteryman.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brarevio.lotteryman.BR;
import com.brarevio.lotteryman.R;

public class ActivityInfospushSettingNew2BindingImpl extends ActivityInfospushSettingNew2Binding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // There are five slots: 0 is the root, 1 is the container of the includes, 2 and 3 are the two
    // included items, and 4 is pushPnl.
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    // Both includes sit under the view in slot 1. They fill slot 2 (layoutPushNight) and slot 3
    // (layoutPushPackage), which matches the casts in the constructor.
    sIncludes.setIncludes(1,
        new String[] {"layout_push_on_off_item", "layout_push_on_off_item"},
        new int[] {2, 3},
        new int[] {R.layout.layout_push_on_off_item, R.layout.layout_push_on_off_item});
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.pushPnl, 4);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final android.widget.LinearLayout mboundView1;

  public ActivityInfospushSettingNew2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ActivityInfospushSettingNew2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // There are two local fields. Index 0 observes layoutPushNight and index 1 observes
    // layoutPushPackage; these are the ids onFieldChange switches on.
    super(bindingComponent, root, 2
        , (com.brarevio.lotteryman.databinding.LayoutPushOnOffItemBinding) bindings[2]
        , (com.brarevio.lotteryman.databinding.LayoutPushOnOffItemBinding) bindings[3]
        , (android.widget.RelativeLayout) bindings[4]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // The tags on the mapped container views are cleared. setRootTag then records this binding on
    // root.
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    // Registering each include as a contained binding links it to this parent binding.
    setContainedBinding(this.layoutPushNight);
    setContainedBinding(this.layoutPushPackage);
    setRootTag(root);
    // This call forces the first pass to set both item names.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Plain assignment, not OR: 0x4 alone means a full refresh. The child bits can be dropped
      // because each child is invalidated directly below.
      mDirtyFlags = 0x4L;
    }
    this.layoutPushNight.invalidateAll();
    this.layoutPushPackage.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Returns true if this binding or either child has work queued. The children are checked
    // outside this lock because each one guards its own flags.
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (this.layoutPushNight.hasPendingBindings()) {
      return true;
    }
    if (this.layoutPushPackage.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // No layout variables exist, so every id is refused and false is returned.
    boolean variableSet = true;
    variableSet = false;
    return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    this.layoutPushNight.setLifecycleOwner(lifecycleOwner);
    this.layoutPushPackage.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only local fields 0 and 1 exist. Any other id reports no change.
    switch (localFieldId) {
      case 0 :
        return onChangeLayoutPushNight((com.brarevio.lotteryman.databinding.LayoutPushOnOffItemBinding) object, fieldId);
      case 1 :
        return onChangeLayoutPushPackage((com.brarevio.lotteryman.databinding.LayoutPushOnOffItemBinding) object, fieldId);
    }
    return false;
  }

  private boolean onChangeLayoutPushNight(com.brarevio.lotteryman.databinding.LayoutPushOnOffItemBinding LayoutPushNight, int fieldId) {
    // Only a whole-object change (BR._all) sets bit 0x1. A change to a single property returns
    // false and leaves the flags untouched.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeLayoutPushPackage(com.brarevio.lotteryman.databinding.LayoutPushOnOffItemBinding LayoutPushPackage, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // The flags are copied and cleared under the lock. A change that arrives during the pass
    // therefore sets fresh bits for the next pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Names are set only on a full refresh. Example: after construction the flags are 0x4, so both
    // names are set. A later child change leaves only 0x1, and 0x1 & 0x4 is 0, so only the child
    // bindings run.
    if ((dirtyFlags & 0x4L) != 0) {
      this.layoutPushNight.setItemName(getRoot().getResources().getString(R.string.bind_push_night));
      this.layoutPushPackage.setItemName(getRoot().getResources().getString(R.string.bind_push_package));
    }
    // Both children are executed on every pass, whichever bits were set.
    executeBindingsOn(this.layoutPushNight);
    executeBindingsOn(this.layoutPushPackage);
  }

  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): layoutPushNight
      flag 1 (0x2L): layoutPushPackage
      flag 2 (0x4L): null
  flag mapping end*/
}
