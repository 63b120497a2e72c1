/*
 * Implements the login binding for a layout that has no binding expressions. The constructor maps
 * the tree into eleven slots, passes slots 1 to 10 to the parent in the parent's parameter order,
 * clears the root container's tag and calls invalidateAll. With no variables, includes or observed
 * fields, the single dirty bit only records that a pass is due, and executeBindings just clears
 * it.
 */
package com.brarevio.lotteryman.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brarevio.lotteryman.R;

public class ActivityLoginBindingImpl extends ActivityLoginBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // There are no included layouts, so the mapper needs only the id table.
    sIncludes = null;
    // Each id maps to a slot in the bindings array, and slot 0 is the root LinearLayout. For
    // example, btn_wx_login goes to slot 10, which the constructor casts to Button for btnWxLogin.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.phoneNumEt, 1);
    sViewsWithIds.put(R.id.delNameImg, 2);
    sViewsWithIds.put(R.id.passWordEt, 3);
    sViewsWithIds.put(R.id.seePswImg, 4);
    sViewsWithIds.put(R.id.savePw, 5);
    sViewsWithIds.put(R.id.forgetPw, 6);
    sViewsWithIds.put(R.id.loginBtn, 7);
    sViewsWithIds.put(R.id.registerBtn, 8);
    sViewsWithIds.put(R.id.rl_third_login, 9);
    sViewsWithIds.put(R.id.btn_wx_login, 10);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ActivityLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private ActivityLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local fields means nothing is observed, which is why onFieldChange always returns
    // false.
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[10]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.TextView) bindings[6]
        , (android.widget.Button) bindings[7]
        , (android.widget.EditText) bindings[3]
        , (android.widget.EditText) bindings[1]
        , (android.widget.Button) bindings[8]
        , (android.widget.RelativeLayout) bindings[9]
        , (android.widget.CheckBox) bindings[5]
        , (android.widget.ImageView) bindings[4]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x1 is the only flag. Once set, hasPendingBindings reports true until the next
      // executeBindings.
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
    // No variables are declared, so every id is refused.
    boolean variableSet = true;
    variableSet = false;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Reading and clearing the flags is the whole pass; no view is written.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }

  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
  flag mapping end*/
}
