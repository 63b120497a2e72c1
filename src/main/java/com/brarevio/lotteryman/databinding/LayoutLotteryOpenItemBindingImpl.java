/*
 * Fills one lottery-open row from a LotteryOpenModel. The constructor maps fifteen view slots into
 * fields and calls invalidateAll to schedule the first pass. setModel stores the model, marks it
 * changed and requests a rebind. executeBindings then reads the model's time, sjh, issue, blue and
 * red values. Each ball box's visibility comes from the length of its array, and its text from the
 * matching array element. mDirtyFlags is the shared state between the setters and the binding
 * pass. Bits 0x1 (model set) and 0x2 (full invalidate) start a recompute. Higher bits are set
 * during the pass to record which side of each length test was taken.
 */
package com.brarevio.lotteryman.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brarevio.lottery.uitl.StrUtil;
import com.brarevio.lotteryman.R;

public class LayoutLotteryOpenItemBindingImpl extends LayoutLotteryOpenItemBinding  {

    /**
     * No included sub-layouts, so mapBindings has nothing extra to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The two panels are found by resource id and placed in slots 13 and 14. Slots 0 to 12
        // hold views with bound values, which are located through their tags; the constructor then
        // clears those tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lotteryPnl, 13);
        sViewsWithIds.put(R.id.ll_ball_num, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView12;

    public LayoutLotteryOpenItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the slot count, indexes 0 to 14, matching the highest index put into
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private LayoutLotteryOpenItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot layout: 0 root, 1 issue, 2 time, 3 to 9 red balls 1 to 7, 10 and 11 blue balls, 12
        // the sjh text. Slots 13 and 14 are the id-mapped panels. The local field count is 0
        // because no observable fields are watched.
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
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[2]
            );
        // Clearing the lookup tags frees each view's tag. setRootTag then stores this binding on
        // the root, so a later bind(view) returns the same object.
        this.ballBlueTv1.setTag(null);
        this.ballBlueTv2.setTag(null);
        this.ballRedTv1.setTag(null);
        this.ballRedTv2.setTag(null);
        this.ballRedTv3.setTag(null);
        this.ballRedTv4.setTag(null);
        this.ballRedTv5.setTag(null);
        this.ballRedTv6.setTag(null);
        this.ballRedTv7.setTag(null);
        this.issueTv.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.timeTv.setTag(null);
        setRootTag(root);
        // Schedules the first pass; until it runs, the views show their layout defaults.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR. This replaces the all-ones initial value with
                // just the full-invalidate bit, which still falls inside the 0x3 mask checked by
                // executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including the branch bits, though those exist only inside a
            // pass's local copy.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any other id, so callers setting variables by id can tell the value
        // was not taken.
        boolean variableSet = true;
        // 13 is the generated id of the "model" variable
        if (13 == variableId) {
            setModel((com.brarevio.lottery.model.lotteryopen.LotteryOpenModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.brarevio.lottery.model.lotteryopen.LotteryOpenModel Model) {
        // The field is written before the dirty bit. The next pass reads mModel again, so passing
        // null clears every text and hides every ball box.
        this.mModel = Model;
        synchronized(this) {
            // OR keeps a pending invalidate bit (0x2) while adding the model-changed bit.
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id 13 as setVariable, so observers of this binding hear about the model
        // change.
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local count 0), so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the same lock as the setters. A setModel that
        // arrives during the pass sets its bit again and triggers another pass rather than being
        // dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.brarevio.lottery.model.lotteryopen.LotteryOpenModel Model = mModel;
        java.lang.String[] modelBlue = null;
        java.lang.String[] modelRed = null;
        java.lang.String modelTime = null;
        java.lang.String sjhText = null;
        java.lang.String issueText = null;
        int sjhVisibility = 0;
        boolean blueLengthGt0 = false;
        boolean blueLengthGt1 = false;
        boolean redLengthGt0 = false;
        boolean redLengthGt1 = false;
        boolean redLengthGt2 = false;
        boolean redLengthGt3 = false;
        boolean redLengthGt4 = false;
        boolean redLengthGt5 = false;
        boolean redLengthGt6 = false;
        int ballBlueTv1Visibility = 0;
        int ballBlueTv2Visibility = 0;
        int ballRedTv1Visibility = 0;
        int ballRedTv2Visibility = 0;
        int ballRedTv3Visibility = 0;
        int ballRedTv4Visibility = 0;
        int ballRedTv5Visibility = 0;
        int ballRedTv6Visibility = 0;
        int ballRedTv7Visibility = 0;

        // Either the model-changed or the invalidate bit causes a full recompute. With a null
        // model both arrays stay null and their lengths 0, so every ball box is hidden.
        if ((dirtyFlags & 0x3L) != 0) {
            java.lang.String modelSjh = null;
            java.lang.String modelIssue = null;

            if (Model != null) {
                // read model.time
                modelTime = Model.time;
                // read model.sjh
                modelSjh = Model.sjh;
                // read model.getBlue()
                modelBlue = Model.getBlue();
                // read model.getRed()
                modelRed = Model.getRed();
                // read model.issue
                modelIssue = Model.issue;
            }

            sjhText = "\u8bd5\u673a\u53f7: " + modelSjh;
            // StrUtil.isNotBlank decides only the sjh view's visibility. The prefixed text is
            // built either way.
            boolean sjhNotBlank = StrUtil.isNotBlank(modelSjh);
            issueText = modelIssue + "\u671f";
            // This repeats the outer mask test and is always true inside this block. Its only job
            // is to record the taken branch as a bit in the local dirtyFlags copy.
            if((dirtyFlags & 0x3L) != 0) {
                if(sjhNotBlank) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            // A null array counts as length 0, so no box for that color is shown.
            int blueLength = 0;
            if (modelBlue != null) {
                blueLength = modelBlue.length;
            }
            int redLength = 0;
            if (modelRed != null) {
                redLength = modelRed.length;
            }
            sjhVisibility = ((sjhNotBlank) ? (View.VISIBLE) : (View.GONE));
            // Box k of a color shows when length > k - 1. For example, 5 reds and 1 blue leave red
            // boxes 1 to 5 and blue box 1 visible, while red 6, red 7 and blue 2 are GONE.
            blueLengthGt1 = blueLength > 1;
            blueLengthGt0 = blueLength > 0;
            redLengthGt1 = redLength > 1;
            redLengthGt4 = redLength > 4;
            redLengthGt2 = redLength > 2;
            redLengthGt3 = redLength > 3;
            redLengthGt6 = redLength > 6;
            redLengthGt0 = redLength > 0;
            redLengthGt5 = redLength > 5;
            // Each true branch sets two bits, and one of them gates an element read below. For
            // example, 0x2000000 allows getFromArray(modelBlue, 1) only when there are at least
            // two blue entries.
            if((dirtyFlags & 0x3L) != 0) {
                if(blueLengthGt1) {
                        dirtyFlags |= 0x2000000L;
                        dirtyFlags |= 0x2000000000L;
                }
                else {
                        dirtyFlags |= 0x1000000L;
                        dirtyFlags |= 0x1000000000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(blueLengthGt0) {
                        dirtyFlags |= 0x800000000L;
                        dirtyFlags |= 0x8000000000L;
                }
                else {
                        dirtyFlags |= 0x400000000L;
                        dirtyFlags |= 0x4000000000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(redLengthGt1) {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(redLengthGt4) {
                        dirtyFlags |= 0x200000L;
                        dirtyFlags |= 0x8000000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                        dirtyFlags |= 0x4000000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(redLengthGt2) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x20000000L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x10000000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(redLengthGt3) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x400000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(redLengthGt6) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x4000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(redLengthGt0) {
                        dirtyFlags |= 0x80000L;
                        dirtyFlags |= 0x200000000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                        dirtyFlags |= 0x100000000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(redLengthGt5) {
                        dirtyFlags |= 0x20000L;
                        dirtyFlags |= 0x80000000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x40000000L;
                }
            }
            // These visibilities reuse the same length tests as the bit branches, so a visible box
            // always has a read element behind it.
            ballBlueTv2Visibility = ((blueLengthGt1) ? (View.VISIBLE) : (View.GONE));
            ballRedTv4Visibility = ((redLengthGt3) ? (View.VISIBLE) : (View.GONE));
            ballRedTv1Visibility = ((redLengthGt0) ? (View.VISIBLE) : (View.GONE));
            ballBlueTv1Visibility = ((blueLengthGt0) ? (View.VISIBLE) : (View.GONE));
            ballRedTv3Visibility = ((redLengthGt2) ? (View.VISIBLE) : (View.GONE));
            ballRedTv5Visibility = ((redLengthGt4) ? (View.VISIBLE) : (View.GONE));
            ballRedTv6Visibility = ((redLengthGt5) ? (View.VISIBLE) : (View.GONE));
            ballRedTv2Visibility = ((redLengthGt1) ? (View.VISIBLE) : (View.GONE));
            ballRedTv7Visibility = ((redLengthGt6) ? (View.VISIBLE) : (View.GONE));
        }
        // Each read requires both its branch bit and a non-null array, so index k is read only
        // when the array has more than k entries.
        java.lang.String red2 = null;
        if ((dirtyFlags & 0x20000000L) != 0 && modelRed != null) {
            red2 = getFromArray(modelRed, 2);
        }
        java.lang.String blue1 = null;
        if ((dirtyFlags & 0x2000000L) != 0 && modelBlue != null) {
            blue1 = getFromArray(modelBlue, 1);
        }
        java.lang.String red5 = null;
        if ((dirtyFlags & 0x80000000L) != 0 && modelRed != null) {
            red5 = getFromArray(modelRed, 5);
        }
        java.lang.String red4 = null;
        if ((dirtyFlags & 0x8000000L) != 0 && modelRed != null) {
            red4 = getFromArray(modelRed, 4);
        }
        java.lang.String red0 = null;
        if ((dirtyFlags & 0x80000L) != 0 && modelRed != null) {
            red0 = getFromArray(modelRed, 0);
        }
        java.lang.String red3 = null;
        if ((dirtyFlags & 0x800000L) != 0 && modelRed != null) {
            red3 = getFromArray(modelRed, 3);
        }
        java.lang.String red1 = null;
        if ((dirtyFlags & 0x2000L) != 0 && modelRed != null) {
            red1 = getFromArray(modelRed, 1);
        }
        java.lang.String blue0 = null;
        if ((dirtyFlags & 0x8000000000L) != 0 && modelBlue != null) {
            blue0 = getFromArray(modelBlue, 0);
        }
        java.lang.String red6 = null;
        if ((dirtyFlags & 0x200L) != 0 && modelRed != null) {
            red6 = getFromArray(modelRed, 6);
        }
        java.lang.String ballBlueTv1Text = null;
        java.lang.String ballBlueTv2Text = null;
        java.lang.String ballRedTv1Text = null;
        java.lang.String ballRedTv2Text = null;
        java.lang.String ballRedTv3Text = null;
        java.lang.String ballRedTv4Text = null;
        java.lang.String ballRedTv5Text = null;
        java.lang.String ballRedTv6Text = null;
        java.lang.String ballRedTv7Text = null;
        // Boxes beyond the array length get empty text as well as being GONE. A reused row
        // therefore shows no stale number once it becomes visible again.
        if ((dirtyFlags & 0x3L) != 0) {
            ballBlueTv1Text = ((blueLengthGt0) ? (blue0) : (""));
            ballRedTv3Text = ((redLengthGt2) ? (red2) : (""));
            ballRedTv6Text = ((redLengthGt5) ? (red5) : (""));
            ballRedTv5Text = ((redLengthGt4) ? (red4) : (""));
            ballRedTv1Text = ((redLengthGt0) ? (red0) : (""));
            ballRedTv4Text = ((redLengthGt3) ? (red3) : (""));
            ballBlueTv2Text = ((blueLengthGt1) ? (blue1) : (""));
            ballRedTv2Text = ((redLengthGt1) ? (red1) : (""));
            ballRedTv7Text = ((redLengthGt6) ? (red6) : (""));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // All views are written in one block after every value is ready. timeTv receives
            // model.time unchanged, which is null when there is no model.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ballBlueTv1, ballBlueTv1Text);
            this.ballBlueTv1.setVisibility(ballBlueTv1Visibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ballBlueTv2, ballBlueTv2Text);
            this.ballBlueTv2.setVisibility(ballBlueTv2Visibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ballRedTv1, ballRedTv1Text);
            this.ballRedTv1.setVisibility(ballRedTv1Visibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ballRedTv2, ballRedTv2Text);
            this.ballRedTv2.setVisibility(ballRedTv2Visibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ballRedTv3, ballRedTv3Text);
            this.ballRedTv3.setVisibility(ballRedTv3Visibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ballRedTv4, ballRedTv4Text);
            this.ballRedTv4.setVisibility(ballRedTv4Visibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ballRedTv5, ballRedTv5Text);
            this.ballRedTv5.setVisibility(ballRedTv5Visibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ballRedTv6, ballRedTv6Text);
            this.ballRedTv6.setVisibility(ballRedTv6Visibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ballRedTv7, ballRedTv7Text);
            this.ballRedTv7.setVisibility(ballRedTv7Visibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.issueTv, issueText);
            // mboundView12 is the slot-12 sjh view, reachable only through this field because it
            // has no public one.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, sjhText);
            this.mboundView12.setVisibility(sjhVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeTv, modelTime);
        }
    }
    /**
     * Starts as all ones. The field initializer runs before the constructor body, whose
     * invalidateAll then narrows this to 0x2 before any pass.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
