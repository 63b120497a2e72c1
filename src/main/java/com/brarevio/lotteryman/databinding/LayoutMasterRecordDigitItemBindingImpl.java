/*
 * Binds the digit item: a root LinearLayout with an included header and content section that share
 * one NewsBriefModel. setModel sets bit 0x4 and requests a rebind, while invalidateAll sets bit
 * 0x8 and invalidates both children. executeBindings takes and clears the flags, hands the model
 * to both children when either bit is set, and on a full invalidation also marks the header as a
 * digit header. It then runs both children's bindings. Lifecycle owner changes and pending checks
 * are passed through to the children.
 */
package com.brarevio.lotteryman.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brarevio.lotteryman.BR;
import com.brarevio.lotteryman.R;

public class LayoutMasterRecordDigitItemBindingImpl extends LayoutMasterRecordDigitItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Three slots: 0 for the root, 1 for the header and 2 for the content, matching the casts in
    // the private constructor.
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    sIncludes.setIncludes(0,
        new String[] {"layout_master_record_header", "layout_top_predictions_content"},
        new int[] {1, 2},
        new int[] {R.layout.layout_master_record_header, R.layout.layout_top_predictions_content});
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public LayoutMasterRecordDigitItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills the three-slot array from the include table; no views are collected by id
    // here.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private LayoutMasterRecordDigitItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Two local fields: the content binding is observed as id 0 and the header as id 1.
    super(bindingComponent, root, 2
        , (com.brarevio.lotteryman.databinding.LayoutTopPredictionsContentBinding) bindings[2]
        , (com.brarevio.lotteryman.databinding.LayoutMasterRecordHeaderBinding) bindings[1]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Marks both children as contained, so this binding drives their executeBindings through
    // executeBindingsOn.
    setContainedBinding(this.layoutHeader);
    setContainedBinding(this.layoutContent);
    setRootTag(root);
    // The first invalidateAll ensures that the first pass sets the header's digit flag as well as
    // the model.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Only bit 0x8 survives this assignment, and that bit is what triggers the setIsDigit call
      // in executeBindings.
      mDirtyFlags = 0x8L;
    }
    this.layoutHeader.invalidateAll();
    this.layoutContent.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // A pending child also counts, so a header or content change that has not yet been bound
      // keeps this item pending.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (this.layoutHeader.hasPendingBindings()) {
      return true;
    }
    if (this.layoutContent.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Any variable other than the model returns false; a mistyped value throws on the cast.
    if (BR.model == variableId) {
      setModel((com.brarevio.lottery.model.NewsBriefModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setModel(@Nullable com.brarevio.lottery.model.NewsBriefModel Model) {
    this.mModel = Model;
    synchronized(this) {
      // Or-ing keeps a pending 0x8 set, so a model change during a full invalidation still sets
      // the digit flag.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.model);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    // Passes the owner on to both included bindings.
    super.setLifecycleOwner(lifecycleOwner);
    this.layoutHeader.setLifecycleOwner(lifecycleOwner);
    this.layoutContent.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Routes observed-field changes by local id; unknown ids return false.
    switch (localFieldId) {
      case 0 :
        return onChangeLayoutContent((com.brarevio.lotteryman.databinding.LayoutTopPredictionsContentBinding) object, fieldId);
      case 1 :
        return onChangeLayoutHeader((com.brarevio.lotteryman.databinding.LayoutMasterRecordHeaderBinding) object, fieldId);
    }
    return false;
  }

  private boolean onChangeLayoutContent(com.brarevio.lotteryman.databinding.LayoutTopPredictionsContentBinding LayoutContent, int fieldId) {
    // Sets bit 0x1 only for BR._all from the content binding; other field ids report no change.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeLayoutHeader(com.brarevio.lotteryman.databinding.LayoutMasterRecordHeaderBinding LayoutHeader, int fieldId) {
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
    synchronized(this) {
      // Snapshot and clear are done together under the lock so that bits set meanwhile wait for
      // the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.brarevio.lottery.model.NewsBriefModel model = mModel;
    // Mask 0xc matches bit 0x4 or bit 0x8. For example, setModel alone leaves 0x4, so the model is
    // pushed but the 0x8 test below fails and setIsDigit is skipped.
    if ((dirtyFlags & 0xcL) != 0) {
      this.layoutHeader.setModel(model);
      this.layoutContent.setModel(model);
    }
    // The digit flag is a constant, so it is sent only on a full invalidation and not on every
    // model change; for flags of 0xc, both the model push and setIsDigit run.
    if ((dirtyFlags & 0x8L) != 0) {
      this.layoutHeader.setIsDigit(true);
    }
    // Child bindings run after setModel and setIsDigit, so they see both inputs in the same pass.
    executeBindingsOn(this.layoutHeader);
    executeBindingsOn(this.layoutContent);
  }

  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): layoutContent
      flag 1 (0x2L): layoutHeader
      flag 2 (0x4L): model
      flag 3 (0x8L): null
  flag mapping end*/
}
