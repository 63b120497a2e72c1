/*
 * Binds one LotteryOpenModel to a twenty-ball draw row: an issue label, a draw time and up to
 * twenty red ball CheckBoxes. Unlike the seven-ball rows above, it reads no blue array and has no
 * extra text line. Views are indexed into a 25-slot array and passed to the base constructor, and
 * the row is rebound whenever setModel or invalidateAll sets a dirty bit. executeBindings takes
 * and clears those bits under the instance lock, then fills ball i from red[i-1] and hides each
 * ball whose index lies past the array's end.
 */
package com.brarevio.lotteryman.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brarevio.lotteryman.BR;
import com.brarevio.lotteryman.R;

public class LayoutLotteryOpenItemKl8BindingImpl extends LayoutLotteryOpenItemKl8Binding {

  /**
   * No included sub-layouts, so mapBindings gets null.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  /**
   * Slots 23 and 24 are looked up by id and become the two ball containers; slots 0 to 22 hold the
   * root and the bound views.
   */
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.ll_ball_num, 23);
    sViewsWithIds.put(R.id.ll_ball_num1, 24);
  }

  /**
   * mapBindings fills 25 slots, indices 0 to 24, read by fixed index in the private constructor.
   */
  public LayoutLotteryOpenItemKl8BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
  }

  private LayoutLotteryOpenItemKl8BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the base constructor's parameter order, which sorts ball names as text (1,
    // 10 to 19, 2, 20, 3 to 9). So ballRedTv1 is slot 3, ballRedTv2 slot 4, ballRedTv10 slot 12
    // and ballRedTv20 slot 22, while ballRedTv3 to ballRedTv9 are slots 5 to 11. Slot 0, the root
    // LinearLayout, is passed as lotteryPnl. The leading 0 means no observable fields are tracked.
    super(bindingComponent, root, 0
        , (android.widget.CheckBox) bindings[3]
        , (android.widget.CheckBox) bindings[12]
        , (android.widget.CheckBox) bindings[13]
        , (android.widget.CheckBox) bindings[14]
        , (android.widget.CheckBox) bindings[15]
        , (android.widget.CheckBox) bindings[16]
        , (android.widget.CheckBox) bindings[17]
        , (android.widget.CheckBox) bindings[18]
        , (android.widget.CheckBox) bindings[19]
        , (android.widget.CheckBox) bindings[20]
        , (android.widget.CheckBox) bindings[21]
        , (android.widget.CheckBox) bindings[4]
        , (android.widget.CheckBox) bindings[22]
        , (android.widget.CheckBox) bindings[5]
        , (android.widget.CheckBox) bindings[6]
        , (android.widget.CheckBox) bindings[7]
        , (android.widget.CheckBox) bindings[8]
        , (android.widget.CheckBox) bindings[9]
        , (android.widget.CheckBox) bindings[10]
        , (android.widget.CheckBox) bindings[11]
        , (android.widget.TextView) bindings[1]
        , (android.widget.LinearLayout) bindings[23]
        , (android.widget.LinearLayout) bindings[24]
        , (android.widget.LinearLayout) bindings[0]
        , (android.widget.TextView) bindings[2]
        );
    // Tags are cleared on the root and all bound views; the two containers found by id in
    // sViewsWithIds are left alone.
    this.lotteryPnl.setTag(null);
    this.issueTv.setTag(null);
    this.timeTv.setTag(null);
    this.ballRedTv1.setTag(null);
    this.ballRedTv2.setTag(null);
    this.ballRedTv3.setTag(null);
    this.ballRedTv4.setTag(null);
    this.ballRedTv5.setTag(null);
    this.ballRedTv6.setTag(null);
    this.ballRedTv7.setTag(null);
    this.ballRedTv8.setTag(null);
    this.ballRedTv9.setTag(null);
    this.ballRedTv10.setTag(null);
    this.ballRedTv11.setTag(null);
    this.ballRedTv12.setTag(null);
    this.ballRedTv13.setTag(null);
    this.ballRedTv14.setTag(null);
    this.ballRedTv15.setTag(null);
    this.ballRedTv16.setTag(null);
    this.ballRedTv17.setTag(null);
    this.ballRedTv18.setTag(null);
    this.ballRedTv19.setTag(null);
    this.ballRedTv20.setTag(null);
    // Attaches this binding to the root view before the first rebind.
    setRootTag(root);
    // Queues the first bind; with no model yet, all twenty balls are set to GONE.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // The 0x2 bit falls inside the 0x3 mask in executeBindings, so it forces a full refresh.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any nonzero flag counts as a pending bind; there are no child bindings to consult.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only BR.model is handled; other ids return false, and a value of the wrong type throws
    // ClassCastException at the cast.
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
    // A null model is accepted and blanks the labels and hides every ball on the next bind.
    this.mModel = Model;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Observers of this binding learn about the new model before the rebind is queued.
    notifyPropertyChanged(BR.model);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed (local field count 0), so no field change can ever dirty this binding.
    return false;
  }

  @Override
  protected void executeBindings() {
    // Copying and clearing the flags under the lock means a setModel during a bind leaves fresh
    // bits and causes another pass.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.brarevio.lottery.model.lotteryopen.LotteryOpenModel model = mModel;
    // Only the red array is read; a null model gives a null array and every ball is hidden.
    java.lang.String[] red = model == null ? null : model.getRed();
    // Both dirty bits trigger the same full refresh of every view.
    if ((dirtyFlags & 0x3L) != 0) {
      // bind_issue formats the issue number; a null model leaves null text.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.issueTv, model == null ? null : getRoot().getResources().getString(R.string.bind_issue, model.issue));
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeTv, model == null ? null : model.time);
      // CheckBox is a TextView, so the TextView adapter sets its label. Ball i shows red[i-1] only
      // when the array is long enough. Example: a red array of length 15 fills balls 1 to 15 and
      // sets balls 16 to 20 to GONE.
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
      // From ball 8 on, the same pattern continues; the index checked is always one less than the
      // ball number.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ballRedTv8, red != null && red.length > 7 ? red[7] : null);
      this.ballRedTv8.setVisibility((red != null && red.length > 7) ? android.view.View.VISIBLE : android.view.View.GONE);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ballRedTv9, red != null && red.length > 8 ? red[8] : null);
      this.ballRedTv9.setVisibility((red != null && red.length > 8) ? android.view.View.VISIBLE : android.view.View.GONE);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ballRedTv10, red != null && red.length > 9 ? red[9] : null);
      this.ballRedTv10.setVisibility((red != null && red.length > 9) ? android.view.View.VISIBLE : android.view.View.GONE);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ballRedTv11, red != null && red.length > 10 ? red[10] : null);
      this.ballRedTv11.setVisibility((red != null && red.length > 10) ? android.view.View.VISIBLE : android.view.View.GONE);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ballRedTv12, red != null && red.length > 11 ? red[11] : null);
      this.ballRedTv12.setVisibility((red != null && red.length > 11) ? android.view.View.VISIBLE : android.view.View.GONE);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ballRedTv13, red != null && red.length > 12 ? red[12] : null);
      this.ballRedTv13.setVisibility((red != null && red.length > 12) ? android.view.View.VISIBLE : android.view.View.GONE);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ballRedTv14, red != null && red.length > 13 ? red[13] : null);
      this.ballRedTv14.setVisibility((red != null && red.length > 13) ? android.view.View.VISIBLE : android.view.View.GONE);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ballRedTv15, red != null && red.length > 14 ? red[14] : null);
      this.ballRedTv15.setVisibility((red != null && red.length > 14) ? android.view.View.VISIBLE : android.view.View.GONE);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ballRedTv16, red != null && red.length > 15 ? red[15] : null);
      this.ballRedTv16.setVisibility((red != null && red.length > 15) ? android.view.View.VISIBLE : android.view.View.GONE);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ballRedTv17, red != null && red.length > 16 ? red[16] : null);
      this.ballRedTv17.setVisibility((red != null && red.length > 16) ? android.view.View.VISIBLE : android.view.View.GONE);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ballRedTv18, red != null && red.length > 17 ? red[17] : null);
      this.ballRedTv18.setVisibility((red != null && red.length > 17) ? android.view.View.VISIBLE : android.view.View.GONE);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ballRedTv19, red != null && red.length > 18 ? red[18] : null);
      this.ballRedTv19.setVisibility((red != null && red.length > 18) ? android.view.View.VISIBLE : android.view.View.GONE);
      // The last slot read is red[19]; entries beyond the twentieth are never displayed.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ballRedTv20, red != null && red.length > 19 ? red[19] : null);
      this.ballRedTv20.setVisibility((red != null && red.length > 19) ? android.view.View.VISIBLE : android.view.View.GONE);
    }
  }

  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): model
      flag 1 (0x2L): null
  flag mapping end*/
}
