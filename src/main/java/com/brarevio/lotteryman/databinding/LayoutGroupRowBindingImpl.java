/*
 * Fills the three text views of a table row with the rank, group name and team name of the model
 * set through setModel or setVariable. Setting the model stores it, raises flag 0x1 under the
 * lock, notifies listeners of BR.model and requests a rebind. executeBindings later takes and
 * clears the flags and copies the three fields when either the model flag or the full-refresh flag
 * 0x2 is set. No view needs an id lookup, so all four views come from mapBindings by position.
 */
package com.brarevio.lotteryman.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brarevio.lotteryman.BR;
import com.brarevio.lotteryman.R;

public class LayoutGroupRowBindingImpl extends LayoutGroupRowBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Null because every view used here is reached by position in the bindings array, not by id.
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final android.widget.TableRow mboundView0;
  @NonNull
  private final android.widget.TextView mboundView1;
  @NonNull
  private final android.widget.TextView mboundView2;
  @NonNull
  private final android.widget.TextView mboundView3;

  public LayoutGroupRowBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Four slots: the TableRow at 0 and the three TextViews at 1 to 3, in the order
    // executeBindings fills them.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private LayoutGroupRowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        );
    this.mboundView0 = (android.widget.TableRow) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    setRootTag(root);
    // Sets flag 0x2 so the first rebind writes the row even before a model arrives, giving null
    // text for a null model.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assignment rather than OR drops a pending model bit, which changes nothing because the 0x3
      // test in executeBindings covers both bits.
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
    // Any id other than BR.model is rejected with false; a value of the wrong type fails the cast
    // to ListBean with ClassCastException.
    if (BR.model == variableId) {
      setModel((com.brarevio.lottery.model.RakingListModel.ListBean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setModel(@Nullable com.brarevio.lottery.model.RakingListModel.ListBean Model) {
    this.mModel = Model;
    synchronized(this) {
      // OR keeps any other pending bit, so two quick calls before a rebind still lead to one pass
      // that reads the latest model.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.model);
    // The views change only when executeBindings runs, not during this call.
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copying and zeroing under the lock lets a setter running at the same time leave its bit for
    // the next pass instead of losing it.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.brarevio.lottery.model.RakingListModel.ListBean model = mModel;
    // 0x3 covers both the model bit and the full refresh bit; for example, setModel on a fresh
    // binding before its first pass leaves 0x2 | 0x1 = 0x3, and all three texts are set.
    if ((dirtyFlags & 0x3L) != 0) {
      // A null model sets all three texts to null rather than skipping them, so a reused row
      // without a model loses its old values.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, model == null ? null : model.getRank());
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, model == null ? null : model.getGroupName());
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, model == null ? null : model.getTeamName());
    }
  }

  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): model
      flag 1 (0x2L): null
  flag mapping end*/
}
