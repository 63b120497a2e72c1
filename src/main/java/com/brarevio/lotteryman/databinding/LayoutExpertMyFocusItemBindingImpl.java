/*
 * Binds a NewsBriefModel to an expert item layout that contains two included layouts, a content
 * section and a footer. setModel sets bit 0x4 and schedules a rebind. executeBindings fills the
 * avatar, name, level, record and winning-percent views and hands the same model to both child
 * bindings when the model or invalidate-all bit is set. On every pass it also runs the children's
 * pending bindings. invalidateAll, hasPendingBindings and setLifecycleOwner each reach the two
 * children as well, so the parent and children stay in step.
 */
package com.brarevio.lotteryman.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brarevio.lotteryman.BR;
import com.brarevio.lotteryman.R;

public class LayoutExpertMyFocusItemBindingImpl extends LayoutExpertMyFocusItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // The capacity of 9 matches the 9 binding slots. On the root (index 0), the two includes take
    // slots 6 and 7. rl_header is the only view found by id and takes slot 8.
    sIncludes = new ViewDataBinding.IncludedLayouts(9);
    sIncludes.setIncludes(0,
        new String[] {"layout_top_predictions_content", "layout_expert_list_item_footer"},
        new int[] {6, 7},
        new int[] {R.layout.layout_top_predictions_content, R.layout.layout_expert_list_item_footer});
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.rl_header, 8);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public LayoutExpertMyFocusItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private LayoutExpertMyFocusItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 2 matches the two child bindings, which onFieldChange handles as
    // local ids 0 and 1.
    super(bindingComponent, root, 2
        , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
        , (android.widget.ImageView) bindings[3]
        , (com.brarevio.lotteryman.databinding.LayoutTopPredictionsContentBinding) bindings[6]
        , (com.brarevio.lotteryman.databinding.LayoutExpertListItemFooterBinding) bindings[7]
        , (android.widget.RelativeLayout) bindings[8]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.ivAvatar.setTag(null);
    this.tvName.setTag(null);
    this.ivLevel.setTag(null);
    this.tvRecord.setTag(null);
    this.tvWinningPercent.setTag(null);
    // Registers each child binding so its change notifications come back through onFieldChange.
    setContainedBinding(this.layoutContent);
    setContainedBinding(this.layoutFooter);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Replaces all flags with the invalidate-all bit, then also invalidates both children so
      // each of them fully rebinds on the next pass.
      mDirtyFlags = 0x8L;
    }
    this.layoutContent.invalidateAll();
    this.layoutFooter.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Checks the children only after its own flags are clear. Pending work in a child alone is
    // enough to report true.
    if (this.layoutContent.hasPendingBindings()) {
      return true;
    }
    if (this.layoutFooter.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (BR.model == variableId) {
      // Casts to NewsBriefModel. A value of any other type throws ClassCastException, while null
      // is stored as null.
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
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.model);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Gives both children the same lifecycle owner as this binding.
    this.layoutContent.setLifecycleOwner(lifecycleOwner);
    this.layoutFooter.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeLayoutContent((com.brarevio.lotteryman.databinding.LayoutTopPredictionsContentBinding) object, fieldId);
      case 1 :
        return onChangeLayoutFooter((com.brarevio.lotteryman.databinding.LayoutExpertListItemFooterBinding) object, fieldId);
    }
    return false;
  }

  private boolean onChangeLayoutContent(com.brarevio.lotteryman.databinding.LayoutTopPredictionsContentBinding LayoutContent, int fieldId) {
    // Only a BR._all notification marks the child dirty. Any other field id returns false and
    // leaves the flags unchanged.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeLayoutFooter(com.brarevio.lotteryman.databinding.LayoutExpertListItemFooterBinding LayoutFooter, int fieldId) {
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
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.brarevio.lottery.model.NewsBriefModel model = mModel;
    // 0xc covers model (0x4) and invalidate-all (0x8). Child bits alone skip this block: a child
    // reporting _all sets 0x1, 0x1 & 0xc is 0, and the views here are not reset, though
    // executeBindingsOn below still runs that child.
    if ((dirtyFlags & 0xcL) != 0) {
      // When the model is null, loadImage receives a null source together with the
      // avatar_place_holder drawable.
      com.brarevio.lottery.uitl.BindingMethod.loadImage(this.ivAvatar, model == null ? null : model.pic, getDrawableFromResource(this.ivAvatar, R.drawable.avatar_place_holder));
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, model == null ? null : model.nickname);
      // These two calls are skipped when the model is null, so those views keep their previous
      // state. Name and record, by contrast, are set to null.
      if (model != null) com.brarevio.lottery.uitl.BindingMethod.setMasterLevel(this.ivLevel, model);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRecord, model == null ? null : model.wintext);
      if (model != null) com.brarevio.lottery.uitl.BindingMethod.setWinningPercent(this.tvWinningPercent, model);
      // Both children receive the same model object, including null.
      this.layoutContent.setModel(model);
      this.layoutFooter.setModel(model);
    }
    // Runs each child's pending bindings within this pass whichever bits were set here.
    executeBindingsOn(this.layoutContent);
    executeBindingsOn(this.layoutFooter);
  }

  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): layoutContent
      flag 1 (0x2L): layoutFooter
      flag 2 (0x4L): model
      flag 3 (0x8L): null
  flag mapping end*/
}
