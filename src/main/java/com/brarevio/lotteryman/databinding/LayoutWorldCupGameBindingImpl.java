/*
 * Fills one match row from a NewMatchListModel and a Boolean finished flag: team names, logos and
 * league text come straight from the model, while the time and status texts are picked by
 * combining the finished flag with the model's match status. Setters store a value, set a dirty
 * bit and request a rebind. executeBindings then turns those bits into extra branch bits so that
 * only the model getters needed by the chosen branch are called. No fields are observed, so
 * changes made inside the model show only after a setter or invalidateAll runs again.
 */
package com.brarevio.lotteryman.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brarevio.lottery.model.NewMatchListModel;
import com.brarevio.lottery.uitl.BindingMethod;
import com.brarevio.lotteryman.R;

public class LayoutWorldCupGameBindingImpl extends LayoutWorldCupGameBinding {

  /**
   * This layout has no included sub-layouts.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Only the three odds containers are located by id, at slots 8 to 10; slots 0 to 7 are found
   * through tags, which the constructor clears.
   */
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.ll_odds_a, 8);
    sViewsWithIds.put(R.id.ll_odds_b, 9);
    sViewsWithIds.put(R.id.ll_odds_c, 10);
  }

  /**
   * 11 slots, indexes 0 to 10.
   */
  public LayoutWorldCupGameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private LayoutWorldCupGameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 0 means nothing is observed, which is why onFieldChange always
    // returns false.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.LinearLayout) bindings[8]
        , (android.widget.LinearLayout) bindings[9]
        , (android.widget.LinearLayout) bindings[10]
        , (android.widget.LinearLayout) bindings[0]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[4]
        );
    this.ivAwayLogo.setTag(null);
    this.ivAwayName.setTag(null);
    this.ivHomeLogo.setTag(null);
    this.ivHomeName.setTag(null);
    this.matchLiveRoot.setTag(null);
    this.tvLeague.setTag(null);
    this.tvMasterPlanCount.setTag(null);
    this.tvTime.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  /**
   * Bit 0x4 alone refreshes everything, because every top-level mask in executeBindings (0x5 and
   * 0x7) includes it.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x4L;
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

  /**
   * Ids 13 and 51 map to model and isFinish; a value of another type under those ids fails the
   * cast with ClassCastException.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 13: variable id of model, 51: variable id of isFinish
    if (13 == variableId) {
      setModel((NewMatchListModel) variable);
    }
    else if (51 == variableId) {
      setIsFinish((Boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Bit 0x1 falls in both the 0x5 mask (names, logos, league) and the 0x7 masks (time and status
   * text), so a new model refreshes the whole row.
   */
  @Override
  public void setModel(@Nullable NewMatchListModel Model) {
    this.mModel = Model;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(13);
    super.requestRebind();
  }

  /**
   * Bit 0x2 falls only in mask 0x7, so changing the flag recomputes the two texts but leaves names
   * and logos untouched.
   */
  @Override
  public void setIsFinish(@Nullable Boolean IsFinish) {
    this.mIsFinish = IsFinish;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(51);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Flags are snapshotted and cleared under the lock, so setters that run during a bind are kept
    // for the next pass.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.brarevio.lottery.model.NewMatchListModel model = mModel;
    java.lang.String modelHomepic = null;
    // Defaults to false, so a null mIsFinish is bound as not finished.
    boolean isFinish = false;
    java.lang.String modelGuestteam = null;
    java.lang.String modelScore = null;
    java.lang.String modelGuestpic = null;
    java.lang.String modelGroup = null;
    int modelMatchstatus = 0;
    java.lang.String timetext = null;
    java.lang.String modelCounttext = null;
    java.lang.String liveText = null;
    java.lang.String tvMasterPlanCountText = null;
    java.lang.String modelHometeam = null;
    java.lang.String tvTimeText = null;
    java.lang.Boolean isFinish1 = mIsFinish;
    boolean isFinishOrMatchstatusGt0 = false;
    boolean isMatchstatusGt0 = false;

    if ((dirtyFlags & 0x5L) != 0) {
        if(model != null) {
            // read model.homepic
            modelHomepic = model.getHomepic();
            // read model.guestteam
            modelGuestteam = model.getGuestteam();
            // read model.guestpic
            modelGuestpic = model.getGuestpic();
            // read model.group
            modelGroup = model.getGroup();
            // read model.hometeam
            modelHometeam = model.getHometeam();
        }
    }
    // The unboxed flag picks branch bits: true sets 0x10 and 0x40, false sets 0x8 and 0x20. These
    // bits exist only in the local copy and decide which getters run below.
    if ((dirtyFlags & 0x7L) != 0) {
            if(isFinish1!=null) {
                // read safeUnbox(isFinish)
                isFinish = androidx.databinding.ViewDataBinding.safeUnbox(isFinish1);
            }
        if((dirtyFlags & 0x7L) != 0) {
            if(isFinish) {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
            }
        }
    }
    // 0x68 covers the finished branch (0x40, which needs timetext) and the unfinished branch (0x8
    // and 0x20, which need matchstatus); for a finished match matchstatus is never read and
    // isMatchstatusGt0 stays false.
    if ((dirtyFlags & 0x68L) != 0) {
            if ((dirtyFlags & 0x40L) != 0) {
                    if(model != null) {
                        // read model.timetext
                        timetext = model.getTimetext();
                    }
            }
        if ((dirtyFlags & 0x28L) != 0) {

                    if(model != null) {
                        // read model.matchstatus
                        modelMatchstatus = model.getMatchstatus();
                    }


                    // read model.matchstatus > 0
                    isMatchstatusGt0 = (modelMatchstatus) > (0);
            // For an unfinished match, a status above 0 sets 0x400 (the fixed literal is shown)
            // and 0 or below sets 0x200 (counttext is needed).
            if((dirtyFlags & 0x20L) != 0) {
                if(isMatchstatusGt0) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
        }
    }

    // A finished match always puts the score in tvTime; otherwise the score is shown only when
    // matchstatus is above 0, and timetext (bit 0x80) in all other cases.
    if ((dirtyFlags & 0x7L) != 0) {
            // read isFinish ? true : model.matchstatus > 0
            isFinishOrMatchstatusGt0 = ((isFinish) ? (true) : (isMatchstatusGt0));
        if((dirtyFlags & 0x7L) != 0) {
            if(isFinishOrMatchstatusGt0) {
                    dirtyFlags |= 0x100L;
            }
            else {
                    dirtyFlags |= 0x80L;
            }
        }
    }
    // Each getter runs only under the bit of the branch that needs it, so for a finished match
    // counttext is never read.
    if ((dirtyFlags & 0x380L) != 0) {
            if ((dirtyFlags & 0x100L) != 0) {
                    if(model != null) {
                        // read model.score
                        modelScore = model.getScore();
                    }
            }
            if ((dirtyFlags & 0x80L) != 0) {
                    if(model != null) {
                        // read model.timetext
                        timetext = model.getTimetext();
                    }
            }
            if ((dirtyFlags & 0x200L) != 0) {
                    if(model != null) {
                        // read model.counttext
                        modelCounttext = model.getCounttext();
                    }
            }
    }

    // Example: isFinish false with matchstatus 2 gives tvTime the score and tvMasterPlanCount the
    // fixed literal; matchstatus 0 gives timetext and counttext; isFinish true gives the score and
    // timetext.
    if ((dirtyFlags & 0x7L) != 0) {
            // read (isFinish || model.matchstatus > 0) ? model.score : model.timetext
            tvTimeText = ((isFinishOrMatchstatusGt0) ? (modelScore) : (timetext));
    }
    if ((dirtyFlags & 0x20L) != 0) {
            // read model.matchstatus > 0 ? "进行中" : model.counttext
            liveText = ((isMatchstatusGt0) ? ("进行中") : (modelCounttext));
    }
    if ((dirtyFlags & 0x7L) != 0) {
            // read isFinish ? model.timetext : (model.matchstatus > 0 ? "进行中" : model.counttext)
            tvMasterPlanCountText = ((isFinish) ? (timetext) : (liveText));
    }

    // loadImage receives the picture strings as they are, including null when model is null.
    if ((dirtyFlags & 0x5L) != 0) {
        BindingMethod.loadImage(this.ivAwayLogo, modelGuestpic);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ivAwayName, modelGuestteam);
        BindingMethod.loadImage(this.ivHomeLogo, modelHomepic);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ivHomeName, modelHometeam);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLeague, modelGroup);
    }
    if ((dirtyFlags & 0x7L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMasterPlanCount, tvMasterPlanCountText);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, tvTimeText);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): model
      flag 1 (0x2L): isFinish
      flag 2 (0x4L): null
      flag 3 (0x8L): isFinish ? true : model.matchstatus > 0 (false branch)
      flag 4 (0x10L): isFinish ? true : model.matchstatus > 0 (true branch)
      flag 5 (0x20L): isFinish ? model.timetext : ... (false branch)
      flag 6 (0x40L): isFinish ? model.timetext : ... (true branch)
      flag 7 (0x80L): tvTime shows model.timetext
      flag 8 (0x100L): tvTime shows model.score
      flag 9 (0x200L): model.matchstatus > 0 ? "进行中" : model.counttext (false branch)
      flag 10 (0x400L): model.matchstatus > 0 ? "进行中" : model.counttext (true branch)
    flag mapping end*/
}
