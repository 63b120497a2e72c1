/*
 * Fills ViewDarenTopBinding from the inflated view_daren_top tree and keeps its included zhouguan
 * binding in step. Invalidation, pending-binding checks, the lifecycle owner and each binding pass
 * are all passed on to the child. The layout has nothing of its own to write, so its dirty bits
 * only record that something changed, and executeBindings clears them before running the child's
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

public class ViewDarenTopBindingImpl extends ViewDarenTopBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Fourteen slots: the root at 0, the include at 1 and the id-mapped views at 2 to 13.
    sIncludes = new ViewDataBinding.IncludedLayouts(14);
    // Declares that the view at slot 0 holds one include of view_daren_top_zhouguan, whose binding
    // goes into slot 1.
    sIncludes.setIncludes(0,
        new String[] {"view_daren_top_zhouguan"},
        new int[] {1},
        new int[] {R.layout.view_daren_top_zhouguan});
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.backBtn, 2);
    sViewsWithIds.put(R.id.userInfoTopLv, 3);
    sViewsWithIds.put(R.id.userImg, 4);
    sViewsWithIds.put(R.id.userNameTv, 5);
    sViewsWithIds.put(R.id.specialMasterImg, 6);
    sViewsWithIds.put(R.id.jianjieTv, 7);
    sViewsWithIds.put(R.id.followTv, 8);
    sViewsWithIds.put(R.id.numLine, 9);
    sViewsWithIds.put(R.id.numLv1, 10);
    sViewsWithIds.put(R.id.numTv1, 11);
    sViewsWithIds.put(R.id.numTv2, 12);
    sViewsWithIds.put(R.id.numTv3, 13);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ViewDarenTopBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }

  private ViewDarenTopBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 is the local field count; observed field 0 is the included binding, registered by
    // setContainedBinding below.
    super(bindingComponent, root, 1
        , (android.widget.ImageView) bindings[2]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[7]
        , (android.view.View) bindings[9]
        , (android.widget.LinearLayout) bindings[10]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[13]
        , (android.widget.ImageView) bindings[6]
        , (de.hdodenhof.circleimageview.CircleImageView) bindings[4]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.TextView) bindings[5]
        , (com.brarevio.lotteryman.databinding.ViewDarenTopZhouguanBinding) bindings[1]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Registers the child so that its changes reach onFieldChange as local field 0; without this
    // the parent would not learn of them.
    setContainedBinding(this.zhouguanRoot);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
    }
    // Invalidating the child as well makes the next pass redraw the whole tree, not only this
    // level.
    this.zhouguanRoot.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // A caller that asks this binding also learns of the child's pending work.
    if (this.zhouguanRoot.hasPendingBindings()) {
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
    // Passes the owner on so the child observes with the same lifecycle.
    this.zhouguanRoot.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeZhouguanRoot((com.brarevio.lotteryman.databinding.ViewDarenTopZhouguanBinding) object, fieldId);
    }
    return false;
  }

  private boolean onChangeZhouguanRoot(com.brarevio.lotteryman.databinding.ViewDarenTopZhouguanBinding ZhouguanRoot, int fieldId) {
    // Only a change reported for all of the child's properties marks this binding dirty (bit 0x1);
    // any other field id is ignored and returns false.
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
    // Runs whatever the dirty bits were, so the child is brought up to date on every pass of the
    // parent.
    executeBindingsOn(this.zhouguanRoot);
  }

  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): zhouguanRoot
      flag 1 (0x2L): null
  flag mapping end*/
}
