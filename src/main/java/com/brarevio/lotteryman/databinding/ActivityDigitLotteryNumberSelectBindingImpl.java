/*
 * Connects the digit-number selection screen's layout to code. mapBindings walks the inflated view
 * tree once and fills an 11-slot array: slot 0 is the root, and slots 1 to 10 are the views listed
 * in sViewsWithIds. The constructor passes those views to the parent class as its fields. The
 * layout has no variables or observed fields, so the dirty flag only records whether the first
 * binding pass is still pending.
 */
package com.brarevio.lotteryman.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brarevio.lotteryman.R;

public class ActivityDigitLotteryNumberSelectBindingImpl extends ActivityDigitLotteryNumberSelectBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Each entry maps a view id to its slot in the bindings array; for example, gv_ball_select
    // goes to slot 4, which the constructor casts to NoScrollGridView.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.iv_header, 1);
    sViewsWithIds.put(R.id.iv_close, 2);
    sViewsWithIds.put(R.id.tv_rec_title, 3);
    sViewsWithIds.put(R.id.gv_ball_select, 4);
    sViewsWithIds.put(R.id.ll_ball_select, 5);
    sViewsWithIds.put(R.id.gv_ball_select_a, 6);
    sViewsWithIds.put(R.id.gv_ball_select_b, 7);
    sViewsWithIds.put(R.id.gv_ball_select_c, 8);
    sViewsWithIds.put(R.id.tv_selected_ball_count, 9);
    sViewsWithIds.put(R.id.tv_confirm, 10);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ActivityDigitLotteryNumberSelectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The count 11 covers the highest slot used (10, for tv_confirm) plus the root at slot 0.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private ActivityDigitLotteryNumberSelectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.brarevio.lottery.view.NoScrollGridView) bindings[4]
        , (com.brarevio.lottery.view.NoScrollGridView) bindings[6]
        , (com.brarevio.lottery.view.NoScrollGridView) bindings[7]
        , (com.brarevio.lottery.view.NoScrollGridView) bindings[8]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[9]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the tag the root carried while the tree was being mapped.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets one pending flag, so hasPendingBindings returns true until the first executeBindings
    // pass clears it.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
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
    variableSet = false;
    // Always returns false, because the layout declares no variables and so no id is accepted.
    return variableSet;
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
      // Reading and clearing the flags under the lock ends the pending state; there are no
      // expressions to apply after that.
      mDirtyFlags = 0;
    }
  }

  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
  flag mapping end*/
}
