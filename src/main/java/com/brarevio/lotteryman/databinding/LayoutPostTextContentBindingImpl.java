/*
 * Concrete binding that writes the title into the TextView in slot 1 and passes the NewsBriefModel
 * to the included layoutPrice through its setModel. Each setter stores its value, sets its own bit
 * in mDirtyFlags under the lock, notifies listeners and requests a rebind. executeBindings then
 * takes and clears the bits and updates only the targets whose bit is set, or all of them when the
 * 0x8 bit is set. layoutPrice is kept in step: invalidation, pending-binding checks, the lifecycle
 * owner and execution are all forwarded to it.
 */
package com.brarevio.lotteryman.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brarevio.lotteryman.BR;
import com.brarevio.lotteryman.R;

public class LayoutPostTextContentBindingImpl extends LayoutPostTextContentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    // The include sits under root slot 0 and fills bindings[2], which makes three slots together
    // with the root and the title TextView.
    sIncludes.setIncludes(0,
        new String[] {"layout_tv_diamond"},
        new int[] {2},
        new int[] {R.layout.layout_tv_diamond});
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final android.widget.TextView mboundView1;

  public LayoutPostTextContentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private LayoutPostTextContentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local field: the included binding is observed as field 0, which onFieldChange maps to
    // onChangeLayoutPrice.
    super(bindingComponent, root, 1
        , (com.brarevio.lotteryman.databinding.LayoutTvDiamondBinding) bindings[2]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    // Registers layoutPrice as a child binding of this one.
    setContainedBinding(this.layoutPrice);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x8 is present in both masks in executeBindings (0xc = 0x4|0x8 and 0xa = 0x2|0x8), so a
      // full invalidation refreshes the title and the model together.
      mDirtyFlags = 0x8L;
    }
    // The child is invalidated too, so its own views are redrawn when executeBindingsOn reaches
    // it.
    this.layoutPrice.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // A pending rebind in the child also counts as pending for this binding.
    if (this.layoutPrice.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (BR.newsBriefModel == variableId) {
      setNewsBriefModel((com.brarevio.lottery.model.NewsBriefModel) variable);
    }
    else if (BR.title == variableId) {
      setTitle((java.lang.String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setNewsBriefModel(@Nullable com.brarevio.lottery.model.NewsBriefModel NewsBriefModel) {
    this.mNewsBriefModel = NewsBriefModel;
    synchronized(this) {
      // Example: calling only setNewsBriefModel leaves flags 0x2; 0x2&0xc is 0 and 0x2&0xa is 2,
      // so only layoutPrice.setModel runs.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.newsBriefModel);
    super.requestRebind();
  }

  @Override
  public void setTitle(@Nullable java.lang.String Title) {
    this.mTitle = Title;
    synchronized(this) {
      // Bit 0x4 matches only the 0xc mask, so the title text is refreshed without resetting the
      // child's model.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.title);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The child receives the same owner so that its own lifecycle-aware bindings follow this
    // binding's owner.
    this.layoutPrice.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeLayoutPrice((com.brarevio.lotteryman.databinding.LayoutTvDiamondBinding) object, fieldId);
    }
    return false;
  }

  private boolean onChangeLayoutPrice(com.brarevio.lotteryman.databinding.LayoutTvDiamondBinding LayoutPrice, int fieldId) {
    // Only a change to the whole child (BR._all) is accepted; it sets 0x1, which neither mask
    // tests, and the child is then rerun by executeBindingsOn.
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
      // The flags are copied and zeroed under the lock; setters running during the pass set fresh
      // bits for the next rebind.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // The fields are copied into locals so that both checks below use the same values.
    com.brarevio.lottery.model.NewsBriefModel newsBriefModel = mNewsBriefModel;
    java.lang.String title = mTitle;
    if ((dirtyFlags & 0xcL) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, title);
    }
    if ((dirtyFlags & 0xaL) != 0) {
      this.layoutPrice.setModel(newsBriefModel);
    }
    // Runs after setModel so that the child displays the new model within this same pass.
    executeBindingsOn(this.layoutPrice);
  }

  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): layoutPrice
      flag 1 (0x2L): newsBriefModel
      flag 2 (0x4L): title
      flag 3 (0x8L): null
  flag mapping end*/
}
