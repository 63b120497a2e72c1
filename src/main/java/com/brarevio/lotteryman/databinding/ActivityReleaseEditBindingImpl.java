/*
 * Implements the release-edit binding. The constructor maps the tree into sixteen slots, with the
 * agreement include at slot 2 inside llRoot at slot 1, and passes slots 1 to 15 to the parent. It
 * then registers the include as a contained binding and calls invalidateAll. The only observed
 * field is the include (local field 0, dirty bit 0x1), and bit 0x2 is the full-refresh flag. This
 * binding writes no views itself: each executeBindings pass clears its flags and runs the
 * include's pending bindings. invalidateAll, hasPendingBindings and setLifecycleOwner also forward
 * to the include.
 */
package com.brarevio.lotteryman.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brarevio.lotteryman.BR;
import com.brarevio.lotteryman.R;

public class ActivityReleaseEditBindingImpl extends ActivityReleaseEditBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // There are sixteen slots: the root is 0, llRoot is 1, the include is 2, and ids 3 to 15
    // follow in layout order.
    sIncludes = new ViewDataBinding.IncludedLayouts(16);
    // The include sits under the view in slot 1 (llRoot) and takes slot 2.
    sIncludes.setIncludes(1,
        new String[] {"layout_cb_tv_agreement"},
        new int[] {2},
        new int[] {R.layout.layout_cb_tv_agreement});
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.tv_title_a, 3);
    sViewsWithIds.put(R.id.et_content_a, 4);
    sViewsWithIds.put(R.id.tv_title_b, 5);
    sViewsWithIds.put(R.id.et_content_b, 6);
    sViewsWithIds.put(R.id.tv_title_c, 7);
    sViewsWithIds.put(R.id.iv_upload_img, 8);
    sViewsWithIds.put(R.id.gv_post_price, 9);
    sViewsWithIds.put(R.id.ed_money, 10);
    sViewsWithIds.put(R.id.rg_refund, 11);
    sViewsWithIds.put(R.id.rb_e, 12);
    sViewsWithIds.put(R.id.rb_f, 13);
    sViewsWithIds.put(R.id.money_return, 14);
    sViewsWithIds.put(R.id.tv_send, 15);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ActivityReleaseEditBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }

  private ActivityReleaseEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local field, index 0, observes layoutAgreement, and onFieldChange routes it.
    super(bindingComponent, root, 1
        , (android.widget.EditText) bindings[10]
        , (android.widget.EditText) bindings[4]
        , (android.widget.EditText) bindings[6]
        , (com.brarevio.lottery.view.NoScrollGridView) bindings[9]
        , (android.widget.ImageView) bindings[8]
        , (com.brarevio.lotteryman.databinding.LayoutCbTvAgreementBinding) bindings[2]
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.TextView) bindings[14]
        , (android.widget.RadioButton) bindings[12]
        , (android.widget.RadioButton) bindings[13]
        , (android.widget.RadioGroup) bindings[11]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[7]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Both mapped containers, the root and llRoot, have their tags cleared. setRootTag then
    // records this binding on root.
    this.llRoot.setTag(null);
    setContainedBinding(this.layoutAgreement);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x2 is the full-refresh bit. The include is invalidated on its own just below.
      mDirtyFlags = 0x2L;
    }
    this.layoutAgreement.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // The include is checked outside this lock because it guards its own flags.
    if (this.layoutAgreement.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // No variables are declared, so every id is refused.
    boolean variableSet = true;
    variableSet = false;
    return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    // The same owner is passed on, so the include follows this binding's lifecycle.
    super.setLifecycleOwner(lifecycleOwner);
    this.layoutAgreement.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only local field 0 exists. Any other id reports no change.
    switch (localFieldId) {
      case 0 :
        return onChangeLayoutAgreement((com.brarevio.lotteryman.databinding.LayoutCbTvAgreementBinding) object, fieldId);
    }
    return false;
  }

  private boolean onChangeLayoutAgreement(com.brarevio.lotteryman.databinding.LayoutCbTvAgreementBinding LayoutAgreement, int fieldId) {
    // Only a whole-object change (BR._all) sets 0x1. Single-property changes return false.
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
    // The flags are copied and cleared under the lock, so changes during the pass set new bits for
    // the next one. The copy is not inspected further, so any set bit leads to the same work.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // The include's pending bindings run on every pass.
    executeBindingsOn(this.layoutAgreement);
  }

  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): layoutAgreement
      flag 1 (0x2L): null
  flag mapping end*/
}
