/*
 * Shows one hot match from a HotMatchModel: both team images, team names, league, score or "VS",
 * match time or state with its background, and a recommend count. Two variables feed it.
 * setIsFootballCode raises flag 0x1 and setModel raises 0x2, each notifying listeners and
 * requesting a rebind, while invalidateAll sets 0x4 for a full refresh. executeBindings takes and
 * clears these flags and then updates only the views whose inputs changed. The two images are
 * updated whenever any flag is set, and the texts and state background only when the model or
 * full-refresh bit is set.
 */
package com.brarevio.lotteryman.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brarevio.lotteryman.BR;
import com.brarevio.lotteryman.R;

public class LayoutHotMatchItemDetailBindingImpl extends LayoutHotMatchItemDetailBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Null because all nine views are reached by position in the bindings array, from the root at
    // 0 to the guest name at 8.
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final android.widget.ImageView mboundView1;
  @NonNull
  private final android.widget.TextView mboundView2;
  @NonNull
  private final android.widget.TextView mboundView3;
  @NonNull
  private final android.widget.TextView mboundView4;
  @NonNull
  private final android.widget.TextView mboundView5;
  @NonNull
  private final android.widget.TextView mboundView6;
  @NonNull
  private final android.widget.ImageView mboundView7;
  @NonNull
  private final android.widget.TextView mboundView8;

  public LayoutHotMatchItemDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Nine slots match the nine view fields; the count and the casts in the private constructor
    // must change together.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private LayoutHotMatchItemDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.ImageView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (android.widget.TextView) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (android.widget.TextView) bindings[5];
    this.mboundView5.setTag(null);
    this.mboundView6 = (android.widget.TextView) bindings[6];
    this.mboundView6.setTag(null);
    this.mboundView7 = (android.widget.ImageView) bindings[7];
    this.mboundView7.setTag(null);
    this.mboundView8 = (android.widget.TextView) bindings[8];
    this.mboundView8.setTag(null);
    setRootTag(root);
    // Runs last so the first rebind writes every view once, using false and null until the
    // variables are set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x4 passes both masks, 0x7 and 0x6, so a full refresh redraws images and texts alike.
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

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (BR.isFootballCode == variableId) {
      // The value is cast to Boolean and unboxed for the setter, so a null value throws
      // NullPointerException instead of returning false.
      setIsFootballCode((java.lang.Boolean) variable);
    }
    else if (BR.model == variableId) {
      setModel((com.brarevio.lottery.model.HotMatchModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setIsFootballCode(boolean IsFootballCode) {
    this.mIsFootballCode = IsFootballCode;
    synchronized(this) {
      // Bit 0x1 only reaches the image block, so changing the flag leaves the texts alone.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.isFootballCode);
    super.requestRebind();
  }

  @Override
  public void setModel(@Nullable com.brarevio.lottery.model.HotMatchModel Model) {
    this.mModel = Model;
    synchronized(this) {
      // Bit 0x2 reaches both blocks, since the images take their pictures from the model as well
      // as the texts.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.model);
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
    // Both variables are read into locals once, so every view in this pass sees the same pair of
    // values.
    boolean isFootballCode = mIsFootballCode;
    com.brarevio.lottery.model.HotMatchModel model = mModel;
    // Example: after setIsFootballCode alone the flags are 0x1; 0x1 & 0x7 is nonzero so the images
    // reload, while 0x1 & 0x6 is zero so the texts stay.
    if ((dirtyFlags & 0x7L) != 0) {
      // The placeholder is default_zq when isFootballCode is true and default_lq when it is false;
      // it goes to loadImage with the model's home picture, or null.
      com.brarevio.lottery.uitl.BindingMethod.loadImage(this.mboundView1, model == null ? null : model.getHomeTeamPic(), getDrawableFromResource(this.mboundView1, isFootballCode ? R.drawable.default_zq : R.drawable.default_lq));
      com.brarevio.lottery.uitl.BindingMethod.loadImage(this.mboundView7, model == null ? null : model.getGuestTeamPic(), getDrawableFromResource(this.mboundView7, isFootballCode ? R.drawable.default_zq : R.drawable.default_lq));
    }
    // Skips the texts when only the flag changed, because none of them reads isFootballCode.
    if ((dirtyFlags & 0x6L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, model == null ? null : model.getHomeTeamName());
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, model == null ? null : model.getLeagueName());
      // A null model or a null home score shows "VS"; otherwise the two scores are joined with " :
      // ", so 2 and 1 give "2 : 1".
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, model == null || model.getHomeScore() == null ? "VS" : model.getHomeScore() + " : " + model.getGuestScore());
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, model == null ? null : model.getMatchTimeOrState());
      // The state background is set on the same view right after its text, from getDisplayState; a
      // null model passes null to setmatchStateBg.
      com.brarevio.lottery.model.HotMatchModel.setmatchStateBg(this.mboundView5, model == null ? null : model.getDisplayState());
      // The count is formatted with the bind_recommend_count string from the root's resources; the
      // null check comes first, so getRecommendCount is never called on a null model.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, model == null ? null : getRoot().getResources().getString(R.string.bind_recommend_count, model.getRecommendCount()));
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, model == null ? null : model.getGuestTeamName());
    }
  }

  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): isFootballCode
      flag 1 (0x2L): model
      flag 2 (0x4L): null
  flag mapping end*/
}
