/*
 * Binds layout_left_vs_right: mapBindings fills four slots, with the RelativeLayout root at 0,
 * llAgainst at 1, tvGameBetType at 2 and the included layout_tv_diamond binding at 3. The two
 * setters set dirty bits 0x2 and 0x4 and schedule a rebind. executeBindings then uses the bits to
 * decide whether to refill llAgainst through BindingMethod.setPostGameVs, whether to set the
 * game-name text and whether to pass the model to the child. The child binding is observed as
 * local field 0 and is invalidated, checked for pending work and given lifecycle owners alongside
 * this binding.
 */
package com.brarevio.lotteryman.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brarevio.lotteryman.BR;
import com.brarevio.lotteryman.R;

public class LayoutLeftVsRightBindingImpl extends LayoutLeftVsRightBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Root slot 0 includes layout_tv_diamond at array slot 3; no id map is needed because the
    // other views carry binding tags.
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    sIncludes.setIncludes(0,
        new String[] {"layout_tv_diamond"},
        new int[] {3},
        new int[] {R.layout.layout_tv_diamond});
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final android.widget.RelativeLayout mboundView0;

  public LayoutLeftVsRightBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private LayoutLeftVsRightBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local-field count 1 reserves field 0 for observing the included binding.
    super(bindingComponent, root, 1
        , (com.brarevio.lotteryman.databinding.LayoutTvDiamondBinding) bindings[3]
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.llAgainst.setTag(null);
    this.tvGameBetType.setTag(null);
    setContainedBinding(this.layoutPrice);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x8L is the rebind-all bit; the child is invalidated as well so the whole row redraws.
      mDirtyFlags = 0x8L;
    }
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
    // Pending work in the included layout also counts as pending here.
    if (this.layoutPrice.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (BR.isWhiteTextColor == variableId) {
      // The value is cast to Boolean and then unboxed, so passing null for BR.isWhiteTextColor
      // throws NullPointerException.
      setIsWhiteTextColor((java.lang.Boolean) variable);
    }
    else if (BR.model == variableId) {
      setModel((com.brarevio.lottery.model.NewsBriefModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setIsWhiteTextColor(boolean IsWhiteTextColor) {
    this.mIsWhiteTextColor = IsWhiteTextColor;
    synchronized(this) {
      // Only the flag bit is raised, so the next pass redraws llAgainst but leaves the game-name
      // text and the child model alone.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.isWhiteTextColor);
    super.requestRebind();
  }

  @Override
  public void setModel(@Nullable com.brarevio.lottery.model.NewsBriefModel Model) {
    this.mModel = Model;
    synchronized(this) {
      // The model bit feeds both masks in executeBindings, so a new model updates all three bound
      // targets.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.model);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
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
    // Any whole-object change of the included binding marks bit 0x1. Per-field ids are ignored.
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
    // Fields are read after the flags are copied, so values set during this pass are seen now and
    // also rebind again on the next pass.
    boolean isWhiteTextColor = mIsWhiteTextColor;
    com.brarevio.lottery.model.NewsBriefModel model = mModel;
    // 0xeL is flag|model|all. With dirty 0x2 from setIsWhiteTextColor alone, 0x2 & 0xe is nonzero,
    // so llAgainst is rebuilt.
    if ((dirtyFlags & 0xeL) != 0) {
      com.brarevio.lottery.uitl.BindingMethod.setPostGameVs(this.llAgainst, model, isWhiteTextColor);
    }
    // 0xcL is model|all. With dirty 0x2, 0x2 & 0xc is 0, so the text and the child model are left
    // alone.
    if ((dirtyFlags & 0xcL) != 0) {
      // A null model clears the text rather than throwing.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGameBetType, model == null ? null : model.gamename);
      this.layoutPrice.setModel(model);
    }
    // Runs on every pass, so changes inside the included layout are applied even when neither mask
    // matched.
    executeBindingsOn(this.layoutPrice);
  }

  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): layoutPrice
      flag 1 (0x2L): isWhiteTextColor
      flag 2 (0x4L): model
      flag 3 (0x8L): null
  flag mapping end*/
}
