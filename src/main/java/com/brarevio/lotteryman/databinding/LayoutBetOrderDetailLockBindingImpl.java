/*
 * Binds a String variable, text, to the TextView tv inside the RelativeLayout root llLock, with an
 * ImageView found by the iv_pay id. setText stores the string, sets dirty bit 0x1, notifies
 * observers and requests a rebind; invalidateAll sets bit 0x2. executeBindings clears both bits
 * under the lock and, if either was set, writes the text to tv.
 */
package com.brarevio.lotteryman.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brarevio.lotteryman.BR;
import com.brarevio.lotteryman.R;

public class LayoutBetOrderDetailLockBindingImpl extends LayoutBetOrderDetailLockBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new android.util.SparseIntArray();
    // iv_pay has no expression, so it is looked up by id into slot 2. The root takes slot 0 and tv
    // slot 1, for a total of 3.
    sViewsWithIds.put(R.id.iv_pay, 2);
  }

  public LayoutBetOrderDetailLockBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private LayoutBetOrderDetailLockBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The arguments follow the base constructor's parameter order (image, root layout, text view),
    // not slot order.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[2]
        , (android.widget.RelativeLayout) bindings[0]
        , (android.widget.TextView) bindings[1]
        );
    this.llLock.setTag(null);
    // Lookup tags are cleared on the root and on tv before setRootTag stores this binding.
    this.tv.setTag(null);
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
    if (BR.text == variableId) {
      // The cast throws ClassCastException for a value that is not a String; null is accepted.
      setText((java.lang.String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setText(@Nullable java.lang.String Text) {
    this.mText = Text;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.text);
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
    java.lang.String text = mText;
    // For example, after setText the flags are 0x1, and 0x1 & 0x3 = 1, so tv is updated; on a pass
    // with no flags set, it is skipped.
    if ((dirtyFlags & 0x3L) != 0) {
      // TextViewBindingAdapter.setText skips the call when the new text has the same contents as
      // the current one.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv, text);
    }
  }

  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): text
      flag 1 (0x2L): null
  flag mapping end*/
}
