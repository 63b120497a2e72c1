/*
 * Concrete header binding that keeps tvIssue's text in step with the model's issue. setModel
 * raises dirty bit 0x1 and invalidateAll raises 0x2. The deferred executeBindings reads and clears
 * both bits under the object lock and redraws when either is present. tvCount is located by id but
 * never written here, so its content belongs to the caller.
 */
package com.brarevio.lotteryman.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brarevio.lotteryman.BR;
import com.brarevio.lotteryman.R;

public class LayoutSoccerBet310HeaderBindingImpl extends LayoutSoccerBet310HeaderBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new android.util.SparseIntArray();
    // tvCount has an id and no expression, so this map places it in slot 2. tvIssue carries an
    // expression and is found by its binding tag in slot 1.
    sViewsWithIds.put(R.id.tv_count, 2);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public LayoutSoccerBet310HeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private LayoutSoccerBet310HeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[1]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Clears tvIssue's binding tag once it has been found.
    this.tvIssue.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    if (BR.model == variableId) {
      setModel((com.brarevio.lottery.model.Entity) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setModel(@Nullable com.brarevio.lottery.model.Entity Model) {
    this.mModel = Model;
    synchronized(this) {
      // OR keeps a pending invalidate bit set next to the model bit.
      mDirtyFlags |= 0x1L;
    }
    // Observers of this binding's model property are told synchronously, before the deferred
    // rebind writes the text.
    notifyPropertyChanged(BR.model);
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
    com.brarevio.lottery.model.Entity model = mModel;
    // Mask 0x3 matches either the model bit or the invalidate bit. After setModel the flags are
    // 0x1, and 0x1 & 0x3 is 1, so the text is recomputed: null for a null model, otherwise
    // bind_issue_short formatted with getIssue().
    if ((dirtyFlags & 0x3L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvIssue, model == null ? null : getRoot().getResources().getString(R.string.bind_issue_short, model.getIssue()));
    }
  }

  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): model
      flag 1 (0x2L): null
  flag mapping end*/
}
