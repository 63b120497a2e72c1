/*
 * Concrete binding for a content part made of two included odds radio-button bindings, cbUp and
 * cbDown, with the TextView tvConcede between them. There are five variables (model, model2,
 * adapter, upOddsName and downOddsName), and each owns one dirty bit. executeBindings fans them
 * out to the two children: cbUp receives model.up as its odds string and cbDown receives
 * model.down. tvConcede shows concede when StrUtil.isNotBlank accepts it and goal otherwise.
 * Invalidation, pending-binding checks, the lifecycle owner and rebinding are forwarded to both
 * children, and every flag access happens inside synchronized(this).
 */
package com.brarevio.lotteryman.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brarevio.lotteryman.BR;
import com.brarevio.lotteryman.R;

public class LayoutReleasePlanSfContentPartBindingImpl extends LayoutReleasePlanSfContentPartBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    // Both includes use the same layout and sit at slots 2 and 3, under root slot 0; tvConcede is
    // slot 1, which makes four slots.
    sIncludes.setIncludes(0,
        new String[] {"layout_release_plan_odds_radio_btn", "layout_release_plan_odds_radio_btn"},
        new int[] {2, 3},
        new int[] {R.layout.layout_release_plan_odds_radio_btn, R.layout.layout_release_plan_odds_radio_btn});
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public LayoutReleasePlanSfContentPartBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private LayoutReleasePlanSfContentPartBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Two local fields observe the included bindings: field 0 is cbDown and field 1 is cbUp, as
    // onFieldChange dispatches them.
    super(bindingComponent, root, 2
        , (com.brarevio.lotteryman.databinding.LayoutReleasePlanOddsRadioBtnBinding) bindings[3]
        , (com.brarevio.lotteryman.databinding.LayoutReleasePlanOddsRadioBtnBinding) bindings[2]
        , (android.widget.TextView) bindings[1]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Registers each included binding as a child so that it is rebound as part of this binding.
    setContainedBinding(this.cbUp);
    this.tvConcede.setTag(null);
    setContainedBinding(this.cbDown);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x80 appears in every mask in executeBindings (0x84, 0xc0, 0x88, 0xa0, 0x90), so a full
      // invalidation reruns every child setter.
      mDirtyFlags = 0x80L;
    }
    // Both children are invalidated as well, so their own views are rebound when executeBindingsOn
    // reaches them.
    this.cbUp.invalidateAll();
    this.cbDown.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // A pending rebind in either child also counts as pending for this binding.
    if (this.cbUp.hasPendingBindings()) {
      return true;
    }
    if (this.cbDown.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Each branch casts the value to its variable's type; an unknown id returns false.
    if (BR.model == variableId) {
      setModel((com.brarevio.lottery.model.JcDataSpItem) variable);
    }
    else if (BR.upOddsName == variableId) {
      setUpOddsName((java.lang.String) variable);
    }
    else if (BR.downOddsName == variableId) {
      setDownOddsName((java.lang.String) variable);
    }
    else if (BR.adapter == variableId) {
      setAdapter((com.brarevio.lottery.fragment.ReleasePlanFragment.ReleasePlanAdapter) variable);
    }
    else if (BR.model2 == variableId) {
      setModel2((com.brarevio.lottery.model.JcDataItem) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setModel(@Nullable com.brarevio.lottery.model.JcDataSpItem Model) {
    this.mModel = Model;
    synchronized(this) {
      // Example: setModel alone leaves 0x4, which matches only the 0x84 mask, so both children's
      // model and odds, plus tvConcede, are refreshed.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.model);
    super.requestRebind();
  }

  @Override
  public void setUpOddsName(@Nullable java.lang.String UpOddsName) {
    this.mUpOddsName = UpOddsName;
    synchronized(this) {
      // 0x8 matches only the 0x88 mask, so only cbUp's odds name changes.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.upOddsName);
    super.requestRebind();
  }

  @Override
  public void setDownOddsName(@Nullable java.lang.String DownOddsName) {
    this.mDownOddsName = DownOddsName;
    synchronized(this) {
      // 0x10 matches only the 0x90 mask, so only cbDown's odds name changes.
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(BR.downOddsName);
    super.requestRebind();
  }

  @Override
  public void setAdapter(@Nullable com.brarevio.lottery.fragment.ReleasePlanFragment.ReleasePlanAdapter Adapter) {
    this.mAdapter = Adapter;
    synchronized(this) {
      // 0x20 matches the 0xa0 mask, which passes the adapter to both children.
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(BR.adapter);
    super.requestRebind();
  }

  @Override
  public void setModel2(@Nullable com.brarevio.lottery.model.JcDataItem Model2) {
    this.mModel2 = Model2;
    synchronized(this) {
      // 0x40 matches the 0xc0 mask, which passes model2 to both children.
      mDirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(BR.model2);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Both children receive the same lifecycle owner as this binding.
    this.cbUp.setLifecycleOwner(lifecycleOwner);
    this.cbDown.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeCbDown((com.brarevio.lotteryman.databinding.LayoutReleasePlanOddsRadioBtnBinding) object, fieldId);
      case 1 :
        return onChangeCbUp((com.brarevio.lotteryman.databinding.LayoutReleasePlanOddsRadioBtnBinding) object, fieldId);
    }
    return false;
  }

  private boolean onChangeCbDown(com.brarevio.lotteryman.databinding.LayoutReleasePlanOddsRadioBtnBinding CbDown, int fieldId) {
    // Only a whole-child change counts; bit 0x1 appears in no mask, so it causes no setter calls
    // and just leads to a rerun through executeBindingsOn.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeCbUp(com.brarevio.lotteryman.databinding.LayoutReleasePlanOddsRadioBtnBinding CbUp, int fieldId) {
    // Bit 0x2 for cbUp behaves the same way: it is in no mask, so only the child pass repeats.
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
      // The flags are copied and zeroed under the lock, so any change made during this pass marks
      // fresh bits for the next one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.brarevio.lottery.model.JcDataSpItem model = mModel;
    java.lang.String upOddsName = mUpOddsName;
    java.lang.String downOddsName = mDownOddsName;
    com.brarevio.lottery.fragment.ReleasePlanFragment.ReleasePlanAdapter adapter = mAdapter;
    com.brarevio.lottery.model.JcDataItem model2 = mModel2;
    // A null model sends null to both setModel calls, null odds strings to both children and null
    // text to tvConcede.
    if ((dirtyFlags & 0x84L) != 0) {
      this.cbUp.setModel(model);
      this.cbUp.setOdds(model == null ? null : String.valueOf(model.up));
      // When concede fails StrUtil.isNotBlank, the goal is shown through String.valueOf.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvConcede, model == null ? null : (com.brarevio.lottery.uitl.StrUtil.isNotBlank(model.concede) ? model.concede : String.valueOf(model.goal)));
      this.cbDown.setModel(model);
      this.cbDown.setOdds(model == null ? null : String.valueOf(model.down));
    }
    // model2 goes to both children together, since both share one bit.
    if ((dirtyFlags & 0xc0L) != 0) {
      this.cbUp.setModel2(model2);
      this.cbDown.setModel2(model2);
    }
    if ((dirtyFlags & 0x88L) != 0) {
      this.cbUp.setOddsName(upOddsName);
    }
    // Both children receive the same adapter instance.
    if ((dirtyFlags & 0xa0L) != 0) {
      this.cbUp.setAdapter(adapter);
      this.cbDown.setAdapter(adapter);
    }
    if ((dirtyFlags & 0x90L) != 0) {
      this.cbDown.setOddsName(downOddsName);
    }
    // The children run only after all their setters above, so each one binds the complete new
    // state in a single pass.
    executeBindingsOn(this.cbUp);
    executeBindingsOn(this.cbDown);
  }

  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): cbDown
      flag 1 (0x2L): cbUp
      flag 2 (0x4L): model
      flag 3 (0x8L): upOddsName
      flag 4 (0x10L): downOddsName
      flag 5 (0x20L): adapter
      flag 6 (0x40L): model2
      flag 7 (0x80L): null
  flag mapping end*/
}
