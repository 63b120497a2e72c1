/*
 * Binds one LotteryOpenModel to a lottery-draw row: an issue label, a draw time, up to seven red
 * and two blue ball CheckBoxes, and an extra text line. The public constructor indexes the
 * layout's views into an array, the private one hands them to the base class and requests a first
 * bind. setModel stores the model and sets a dirty bit. executeBindings later takes and clears the
 * bits under the instance lock and pushes the model's values into the views, hiding every ball
 * whose array slot does not exist.
 */
package com.brarevio.lotteryman.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brarevio.lotteryman.BR;
import com.brarevio.lotteryman.R;

public class LayoutLotteryOpenItem2BindingImpl extends LayoutLotteryOpenItem2Binding {

  /**
   * No included sub-layouts, so mapBindings receives null here.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  /**
   * Maps the ll_ball_num view id to slot 13 of the bindings array, which the private constructor
   * casts to the llBallNum LinearLayout.
   */
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.ll_ball_num, 13);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  /**
   * Extra text line at slot 12; executeBindings fills it from model.sjh and hides it unless
   * StrUtil.isNotBlank accepts that value.
   */
  @NonNull
  private final android.widget.TextView mboundView12;

  /**
   * mapBindings walks root into a 14-slot array (indices 0 to 13), which the private constructor
   * unpacks by fixed index.
   */
  public LayoutLotteryOpenItem2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }

  private LayoutLotteryOpenItem2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the base constructor's parameter order, so slots are not sequential: blue
    // balls are slots 10 and 11, red balls 3 to 9, the issue label 1, the time label 2. The 0
    // passed first means no observable fields are tracked, which is why onFieldChange has nothing
    // to handle.
    super(bindingComponent, root, 0
        , (android.widget.CheckBox) bindings[10]
        , (android.widget.CheckBox) bindings[11]
        , (android.widget.CheckBox) bindings[3]
        , (android.widget.CheckBox) bindings[4]
        , (android.widget.CheckBox) bindings[5]
        , (android.widget.CheckBox) bindings[6]
        , (android.widget.CheckBox) bindings[7]
        , (android.widget.CheckBox) bindings[8]
        , (android.widget.CheckBox) bindings[9]
        , (android.widget.TextView) bindings[1]
        , (android.widget.LinearLayout) bindings[13]
        , (android.widget.TextView) bindings[2]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Each bound view's tag is cleared once mapBindings has indexed it.
    this.mboundView0.setTag(null);
    this.issueTv.setTag(null);
    this.timeTv.setTag(null);
    this.ballRedTv1.setTag(null);
    this.ballRedTv2.setTag(null);
    this.ballRedTv3.setTag(null);
    this.ballRedTv4.setTag(null);
    this.ballRedTv5.setTag(null);
    this.ballRedTv6.setTag(null);
    this.ballRedTv7.setTag(null);
    this.ballBlueTv1.setTag(null);
    this.ballBlueTv2.setTag(null);
    this.mboundView12 = (android.widget.TextView) bindings[12];
    this.mboundView12.setTag(null);
    // Registers this binding on the root view before the first rebind is requested.
    setRootTag(root);
    // Schedules the first bind; with no model set yet, executeBindings runs with a null model and
    // hides every ball.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // The 0x2 bit is treated by executeBindings exactly like a model change, because its check
    // masks with 0x3.
    synchronized(this) {
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit counts as pending; this binding has no child bindings to consult.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only BR.model is accepted; any other id returns false and changes nothing, and a value of
    // the wrong type fails the cast with ClassCastException.
    if (BR.model == variableId) {
      setModel((com.brarevio.lottery.model.lotteryopen.LotteryOpenModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setModel(@Nullable com.brarevio.lottery.model.lotteryopen.LotteryOpenModel Model) {
    // Null is allowed and clears the texts and hides the balls on the next bind.
    this.mModel = Model;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Observers of this binding hear about the model change before the rebind is scheduled.
    notifyPropertyChanged(BR.model);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields were registered (local field count 0), so no field change can dirty
    // this binding.
    return false;
  }

  @Override
  protected void executeBindings() {
    // Flags are copied and cleared under the lock, so a setModel arriving mid-bind sets fresh bits
    // and causes another pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.brarevio.lottery.model.lotteryopen.LotteryOpenModel model = mModel;
    // Both arrays come from the model's getters; a null model yields null arrays, which hides all
    // nine ball views below.
    java.lang.String[] red = model == null ? null : model.getRed();
    java.lang.String[] blue = model == null ? null : model.getBlue();
    // Either dirty bit refreshes every view at once; there is no per-field diffing.
    if ((dirtyFlags & 0x3L) != 0) {
      // The issue is formatted through the bind_issue string resource; a null model sets null
      // text.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.issueTv, model == null ? null : getRoot().getResources().getString(R.string.bind_issue, model.issue));
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeTv, model == null ? null : model.time);
      // Ball i reads index i-1 only when the array is longer than that index. Example: red =
      // {"05","12","23"} fills balls 1 to 3 and sets balls 4 to 7 to GONE; entries past the
      // seventh are never shown.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ballRedTv1, red != null && red.length > 0 ? red[0] : null);
      this.ballRedTv1.setVisibility((red != null && red.length > 0) ? android.view.View.VISIBLE : android.view.View.GONE);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ballRedTv2, red != null && red.length > 1 ? red[1] : null);
      this.ballRedTv2.setVisibility((red != null && red.length > 1) ? android.view.View.VISIBLE : android.view.View.GONE);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ballRedTv3, red != null && red.length > 2 ? red[2] : null);
      this.ballRedTv3.setVisibility((red != null && red.length > 2) ? android.view.View.VISIBLE : android.view.View.GONE);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ballRedTv4, red != null && red.length > 3 ? red[3] : null);
      this.ballRedTv4.setVisibility((red != null && red.length > 3) ? android.view.View.VISIBLE : android.view.View.GONE);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ballRedTv5, red != null && red.length > 4 ? red[4] : null);
      this.ballRedTv5.setVisibility((red != null && red.length > 4) ? android.view.View.VISIBLE : android.view.View.GONE);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ballRedTv6, red != null && red.length > 5 ? red[5] : null);
      this.ballRedTv6.setVisibility((red != null && red.length > 5) ? android.view.View.VISIBLE : android.view.View.GONE);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ballRedTv7, red != null && red.length > 6 ? red[6] : null);
      this.ballRedTv7.setVisibility((red != null && red.length > 6) ? android.view.View.VISIBLE : android.view.View.GONE);
      // Same rule for the two blue balls: a one-element blue array shows ballBlueTv1 and hides
      // ballBlueTv2.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ballBlueTv1, blue != null && blue.length > 0 ? blue[0] : null);
      this.ballBlueTv1.setVisibility((blue != null && blue.length > 0) ? android.view.View.VISIBLE : android.view.View.GONE);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ballBlueTv2, blue != null && blue.length > 1 ? blue[1] : null);
      this.ballBlueTv2.setVisibility((blue != null && blue.length > 1) ? android.view.View.VISIBLE : android.view.View.GONE);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, model == null ? null : getRoot().getResources().getString(R.string.bind_sjh, model.sjh));
      // The line stays GONE for a null model or when StrUtil.isNotBlank rejects sjh, even though
      // its text was already set from bind_sjh above.
      this.mboundView12.setVisibility((model != null && com.brarevio.lottery.uitl.StrUtil.isNotBlank(model.sjh)) ? android.view.View.VISIBLE : android.view.View.GONE);
    }
  }

  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): model
      flag 1 (0x2L): null
  flag mapping end*/
}
