/*
 * Binds layout_left_vs_right_part: mapBindings fills five slots, with the root LinearLayout at 0,
 * tvTitle at 1, tvLeft at 2, tvRight at 3 and tvVs at 4, the last matched by id. Each of the four
 * setters stores its value, ORs in its own dirty bit, notifies observers and requests a rebind.
 * executeBindings copies and clears the bits under the lock, then rebuilds the title text and the
 * two team names according to which bits are set. There are no included layouts or observed
 * fields, so onFieldChange always returns false.
 */
package com.brarevio.lotteryman.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brarevio.lotteryman.BR;
import com.brarevio.lotteryman.R;

public class LayoutLeftVsRightPartBindingImpl extends LayoutLeftVsRightPartBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new android.util.SparseIntArray();
    // tv_vs has no binding tag, so the id map places it in slot 4. That is why the array size
    // below is 5.
    sViewsWithIds.put(R.id.tv_vs, 4);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public LayoutLeftVsRightPartBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private LayoutLeftVsRightPartBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Argument order follows the base constructor (left, right, title, vs), not slot order, so the
    // slots are 2, 3, 1, 4.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[4]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvTitle.setTag(null);
    this.tvLeft.setTag(null);
    this.tvRight.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x10L is the rebind-all bit and is included in both masks of executeBindings.
      mDirtyFlags = 0x10L;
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
    // Ids are compared in turn; an id that matches none returns false so a caller can try another
    // binding.
    if (BR.league == variableId) {
      setLeague((java.lang.String) variable);
    }
    else if (BR.model == variableId) {
      // BR.model expects a ForecastModel; passing a NewsBriefModel here throws ClassCastException.
      setModel((com.brarevio.lottery.model.ForecastModel) variable);
    }
    else if (BR.newsBriefModel == variableId) {
      setNewsBriefModel((com.brarevio.lottery.model.NewsBriefModel) variable);
    }
    else if (BR.startTime == variableId) {
      setStartTime((java.lang.String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setLeague(@Nullable java.lang.String League) {
    this.mLeague = League;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.league);
    super.requestRebind();
  }

  @Override
  public void setModel(@Nullable com.brarevio.lottery.model.ForecastModel Model) {
    this.mModel = Model;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.model);
    super.requestRebind();
  }

  @Override
  public void setNewsBriefModel(@Nullable com.brarevio.lottery.model.NewsBriefModel NewsBriefModel) {
    this.mNewsBriefModel = NewsBriefModel;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.newsBriefModel);
    super.requestRebind();
  }

  @Override
  public void setStartTime(@Nullable java.lang.String StartTime) {
    this.mStartTime = StartTime;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.startTime);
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
    java.lang.String league = mLeague;
    com.brarevio.lottery.model.ForecastModel model = mModel;
    java.lang.String startTime = mStartTime;
    // 0x1bL is league|model|startTime|all. For example, dirty 0x8 from setStartTime alone gives
    // 0x8 & 0x1b nonzero, so the title is rebuilt.
    if ((dirtyFlags & 0x1bL) != 0) {
      // Null parts become empty strings. With league "A", startTime "B" and model.issue "C" the
      // title is "A B C"; with a null model it is "A B" followed by a trailing space; with
      // everything null it is a single space.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, (league == null ? "" : league) + " " + (startTime == null ? "" : startTime) + (model == null ? "" : " " + model.issue));
    }
    // 0x12L is model|all, so a league or start-time change alone leaves the team names untouched.
    if ((dirtyFlags & 0x12L) != 0) {
      // A null model clears both team TextViews instead of throwing.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLeft, model == null ? null : model.hometeam);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRight, model == null ? null : model.guestteam);
    }
  }

  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): league
      flag 1 (0x2L): model
      flag 2 (0x4L): newsBriefModel
      flag 3 (0x8L): startTime
      flag 4 (0x10L): null
  flag mapping end*/
}
