/*
 * Shows the login button only while isLogin is false. setIsLogin stores the value, sets bit 0x1
 * and requests a rebind, while invalidateAll sets bit 0x2. executeBindings snapshots and clears
 * the flags under the lock and, when either bit is set, makes btnLogin VISIBLE for false and GONE
 * for true. The tips view and the grid are only referenced here and never updated.
 */
package com.brarevio.lotteryman.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brarevio.lotteryman.BR;
import com.brarevio.lotteryman.R;

public class LayoutExpertMyfocusEmptyViewBindingImpl extends LayoutExpertMyfocusEmptyViewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // tv_tips takes slot 2 and layout_grid slot 3, both found by id. The root at 0 and btnLogin at
    // 1 are found by binding tags, which makes 4 slots.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.tv_tips, 2);
    sViewsWithIds.put(R.id.layout_grid, 3);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public LayoutExpertMyfocusEmptyViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private LayoutExpertMyfocusEmptyViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.widget.GridView) bindings[3]
        , (android.widget.TextView) bindings[2]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Only the root and btnLogin carried binding tags, so only their tags are cleared.
    this.btnLogin.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Replaces any pending bits with the invalidate-all bit, which still satisfies the 0x3 check
      // in executeBindings.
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
    if (BR.isLogin == variableId) {
      // Any other id returns false. A null value fails when the Boolean is unboxed for setIsLogin.
      setIsLogin((java.lang.Boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setIsLogin(boolean IsLogin) {
    this.mIsLogin = IsLogin;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.isLogin);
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
      // Resets under the lock, so a setIsLogin that runs during the pass schedules a further pass
      // instead of being lost.
      mDirtyFlags = 0;
    }
    boolean isLogin = mIsLogin;
    if ((dirtyFlags & 0x3L) != 0) {
      // Example: before any set, isLogin is false, so the constructor's first pass shows the
      // button. After setIsLogin(true), !true is false and the button becomes GONE.
      this.btnLogin.setVisibility((!isLogin) ? android.view.View.VISIBLE : android.view.View.GONE);
    }
  }

  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): isLogin
      flag 1 (0x2L): null
  flag mapping end*/
}
