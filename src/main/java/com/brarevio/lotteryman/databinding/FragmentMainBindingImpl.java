/*
 * Binds fragment_main and manages the included layout_tab binding as a child. mapBindings fills a
 * five-slot array: the root RelativeLayout in 0, a LinearLayout in 1, the included binding in 2,
 * and viewPager and advertIv in 3 and 4. setContainedBinding registers the child as local field 0,
 * so its change notifications reach onChangeLayoutTab. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each forward to the child so both rebind together.
 */
package com.brarevio.lotteryman.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brarevio.lotteryman.BR;
import com.brarevio.lotteryman.R;

public class FragmentMainBindingImpl extends FragmentMainBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Array size 5 must match the count passed to mapBindings; setIncludes(1, ...) says the
    // layout_tab include sits inside the view in slot 1 and its binding goes into slot 2.
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    sIncludes.setIncludes(1,
        new String[] {"layout_tab"},
        new int[] {2},
        new int[] {R.layout.layout_tab});
    sViewsWithIds = new android.util.SparseIntArray();
    // Slots 3 and 4 must match the bindings[] casts below; 0 to 2 are already taken by the root,
    // the LinearLayout and the include.
    sViewsWithIds.put(R.id.viewPager, 3);
    sViewsWithIds.put(R.id.advertIv, 4);
  }
  // views
  @NonNull
  private final android.widget.RelativeLayout mboundView0;
  @NonNull
  private final android.widget.LinearLayout mboundView1;

  public FragmentMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private FragmentMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Passes 1 as the local field count so the base class has one slot for observing layoutTab;
    // the casts follow the slot numbers from the static tables.
    super(bindingComponent, root, 1
        , (android.widget.ImageView) bindings[4]
        , (com.brarevio.lotteryman.databinding.LayoutTabBinding) bindings[2]
        , (androidx.viewpager.widget.ViewPager) bindings[3]
        );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    // Registers layoutTab as local field 0 so its notifications arrive in onFieldChange; without
    // this the parent would not learn that the child changed.
    setContainedBinding(this.layoutTab);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x2 means a full invalidate and 0x1 means layoutTab changed; the child is invalidated
      // too so its own bindings rerun.
      mDirtyFlags = 0x2L;
    }
    this.layoutTab.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Also true when only the child has work pending, even if this binding's own flags are zero.
    if (this.layoutTab.hasPendingBindings()) {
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
    // Forwards the owner so the included binding follows the same lifecycle as the parent.
    this.layoutTab.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Local field 0 is layoutTab, as registered by setContainedBinding; any other ID returns
        // false.
        return onChangeLayoutTab((com.brarevio.lotteryman.databinding.LayoutTabBinding) object, fieldId);
    }
    return false;
  }

  private boolean onChangeLayoutTab(com.brarevio.lotteryman.databinding.LayoutTabBinding LayoutTab, int fieldId) {
    // Only the all-fields notification marks the parent dirty. For example, with mDirtyFlags at 0
    // an _all change sets it to 0x1, and hasPendingBindings then returns true.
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
    // Clears both flag bits under the lock, then runs the child's pending bindings, so the child
    // updates even though the parent applies nothing of its own.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    executeBindingsOn(this.layoutTab);
  }

  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): layoutTab
      flag 1 (0x2L): null
  flag mapping end*/
}
