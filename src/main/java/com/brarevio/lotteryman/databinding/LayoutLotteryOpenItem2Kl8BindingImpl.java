/*
 * Binds a lottery draw model to one list-item layout: an issue label, a draw-time label, an extra
 * text shown only when it is not blank, and up to twenty ball views that show the model's
 * red-number strings. setModel or invalidateAll set bits in two dirty-flag words and request a
 * rebind. executeBindings later copies and clears those words, reads the model once and writes
 * text and visibility into every bound view. The length of the red array drives the balls: ball N
 * is shown and filled only when the array has more than N-1 entries, and an element is fetched
 * only for a ball that passes that test. The model is read only during a binding pass, so later
 * edits to its fields need another setModel or invalidateAll call before they appear.
 */
package com.brarevio.lotteryman.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brarevio.lottery.uitl.StrUtil;
import com.brarevio.lotteryman.R;

/**
 * Concrete binding for the item layout. The constructor resolves the views, the dirty flags record
 * pending work, and executeBindings is the only method that writes view state.
 */
public class LayoutLotteryOpenItem2Kl8BindingImpl extends LayoutLotteryOpenItem2Kl8Binding {

    /**
     * No included sub-layouts are mapped, so mapBindings receives null for that argument.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Lists views that have an id but no binding expression; mapBindings finds them by id and
     * stores them at the given indexes of the bindings array, after the bound views in slots 0 to
     * 23.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The three entries fill slots 24, 25 and 26, which is why the array is sized 27 in the
        // public constructor. Moving a slot here also means changing the matching cast in the
        // private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.lotteryPnl, 24);
        sViewsWithIds.put(R.id.ll_ball_num, 25);
        sViewsWithIds.put(R.id.ll_ball_num1, 26);
    }
    /**
     * The item's root layout is kept here because the parent type has no field for it. Its tag is
     * cleared like those of the other bound views.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Text view in slot 23 that shows the sjh text; executeBindings hides it whenever that text is
     * blank.
     */
    @NonNull
    private final android.widget.TextView mboundView23;

    /**
     * Maps the inflated view tree into a 27-element array (slots 0 to 26) and passes it to the
     * private constructor, which casts each slot to its view type.
     */
    public LayoutLotteryOpenItem2Kl8BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private LayoutLotteryOpenItem2Kl8BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast relies on the layout putting a view of that type at that slot; any other type
        // fails here with ClassCastException. The 0 is the number of observable local fields,
        // which is why onFieldChange has nothing to track.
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
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.RelativeLayout) bindings[24]
            , (android.widget.TextView) bindings[2]
            );
        // Clearing the tags removes the markers mapBindings used to find these views, so the tags
        // are free once mapping is done.
        this.ballRedTv1.setTag(null);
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
        this.ballRedTv2.setTag(null);
        this.ballRedTv20.setTag(null);
        this.ballRedTv3.setTag(null);
        this.ballRedTv4.setTag(null);
        this.ballRedTv5.setTag(null);
        this.ballRedTv6.setTag(null);
        this.ballRedTv7.setTag(null);
        this.ballRedTv8.setTag(null);
        this.ballRedTv9.setTag(null);
        this.issueTv.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView23 = (android.widget.TextView) bindings[23];
        this.mboundView23.setTag(null);
        this.timeTv.setTag(null);
        // Links the root view to this binding so the binding can be looked up again from the view.
        setRootTag(root);
        // Queues the first full bind; without it the views would keep their layout defaults until
        // a model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing is enough. Bit 0x2 alone makes executeBindings
                // recompute every view, and that pass rebuilds the branch bits it needs from the
                // model.
                mDirtyFlags = 0x2L;
                mDirtyFlags2 = 0x0L;
        }
        // Only queues the work; the views change when executeBindings runs later.
        requestRebind();
    }

    /**
     * Reports a pending rebind when any bit is set in either word. It reads the words under the
     * same lock that the setters and executeBindings use.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            if (mDirtyFlags2 != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Sends variable id 13 to setModel. Any other id leaves the state unchanged and returns false,
     * so the caller can tell the variable was not accepted. A non-null object of another type
     * passed with id 13 throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 13 is the binding variable id of "model"
        if (13 == variableId) {
            setModel((com.brarevio.lottery.model.lotteryopen.LotteryOpenModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model, sets bit 0x1 and requests a rebind, so the views change on the next
     * binding pass and not during this call. A null model is accepted and hides all balls.
     */
    @Override
    public void setModel(@Nullable com.brarevio.lottery.model.lotteryopen.LotteryOpenModel Model) {
        // The field is written outside the lock; executeBindings binds whichever model is current
        // when it copies the field.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners with id 13, the same id that setVariable accepts.
        notifyPropertyChanged(13);
        // The dirty bit stays set until the pass runs, so repeated calls before it bind only the
        // latest model.
        super.requestRebind();
    }

    /**
     * Returns false for every change because no observable fields are registered. Edits to the
     * model's fields are not seen until setModel or invalidateAll runs again.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * When bit 0x1 or 0x2 is set, the pass runs in three stages. First it derives the texts,
     * visibilities and twenty hasBall tests from the model. Then it fetches only the red entries
     * whose ball is shown. Finally it writes every view. With neither bit set, nothing is read or
     * written.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        long dirtyFlags2 = 0;
        // Copying and clearing both words under the lock means a setModel arriving during the pass
        // sets fresh bits and triggers another pass, so the change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
            dirtyFlags2 = mDirtyFlags2;
            mDirtyFlags2 = 0;
        }
        // Reading the field once into a local keeps the whole pass on a single model, even if
        // setModel replaces the field meanwhile.
        com.brarevio.lottery.model.lotteryopen.LotteryOpenModel model = mModel;
        java.lang.String modelTime = null;
        java.lang.String modelSjh = null;
        java.lang.String modelIssue = null;
        java.lang.String[] modelRed = null;
        int modelRedLength = 0;
        boolean sjhNotBlank = false;
        java.lang.String timeText = null;
        java.lang.String sjhText = null;
        java.lang.String issueText = null;
        int sjhVisibility = 0;
        boolean hasBall1 = false;
        boolean hasBall2 = false;
        boolean hasBall3 = false;
        boolean hasBall4 = false;
        boolean hasBall5 = false;
        boolean hasBall6 = false;
        boolean hasBall7 = false;
        boolean hasBall8 = false;
        boolean hasBall9 = false;
        boolean hasBall10 = false;
        boolean hasBall11 = false;
        boolean hasBall12 = false;
        boolean hasBall13 = false;
        boolean hasBall14 = false;
        boolean hasBall15 = false;
        boolean hasBall16 = false;
        boolean hasBall17 = false;
        boolean hasBall18 = false;
        boolean hasBall19 = false;
        boolean hasBall20 = false;
        int ballRedTv1Visibility = 0;
        int ballRedTv2Visibility = 0;
        int ballRedTv3Visibility = 0;
        int ballRedTv4Visibility = 0;
        int ballRedTv5Visibility = 0;
        int ballRedTv6Visibility = 0;
        int ballRedTv7Visibility = 0;
        int ballRedTv8Visibility = 0;
        int ballRedTv9Visibility = 0;
        int ballRedTv10Visibility = 0;
        int ballRedTv11Visibility = 0;
        int ballRedTv12Visibility = 0;
        int ballRedTv13Visibility = 0;
        int ballRedTv14Visibility = 0;
        int ballRedTv15Visibility = 0;
        int ballRedTv16Visibility = 0;
        int ballRedTv17Visibility = 0;
        int ballRedTv18Visibility = 0;
        int ballRedTv19Visibility = 0;
        int ballRedTv20Visibility = 0;
        java.lang.String modelRed0 = null;
        java.lang.String modelRed1 = null;
        java.lang.String modelRed2 = null;
        java.lang.String modelRed3 = null;
        java.lang.String modelRed4 = null;
        java.lang.String modelRed5 = null;
        java.lang.String modelRed6 = null;
        java.lang.String modelRed7 = null;
        java.lang.String modelRed8 = null;
        java.lang.String modelRed9 = null;
        java.lang.String modelRed10 = null;
        java.lang.String modelRed11 = null;
        java.lang.String modelRed12 = null;
        java.lang.String modelRed13 = null;
        java.lang.String modelRed14 = null;
        java.lang.String modelRed15 = null;
        java.lang.String modelRed16 = null;
        java.lang.String modelRed17 = null;
        java.lang.String modelRed18 = null;
        java.lang.String modelRed19 = null;
        java.lang.String ballRedTv1Text = null;
        java.lang.String ballRedTv2Text = null;
        java.lang.String ballRedTv3Text = null;
        java.lang.String ballRedTv4Text = null;
        java.lang.String ballRedTv5Text = null;
        java.lang.String ballRedTv6Text = null;
        java.lang.String ballRedTv7Text = null;
        java.lang.String ballRedTv8Text = null;
        java.lang.String ballRedTv9Text = null;
        java.lang.String ballRedTv10Text = null;
        java.lang.String ballRedTv11Text = null;
        java.lang.String ballRedTv12Text = null;
        java.lang.String ballRedTv13Text = null;
        java.lang.String ballRedTv14Text = null;
        java.lang.String ballRedTv15Text = null;
        java.lang.String ballRedTv16Text = null;
        java.lang.String ballRedTv17Text = null;
        java.lang.String ballRedTv18Text = null;
        java.lang.String ballRedTv19Text = null;
        java.lang.String ballRedTv20Text = null;

        // Bit 0x1 comes from setModel and bit 0x2 from invalidateAll; either one means the whole
        // item is recomputed.
        if ((dirtyFlags & 0x3L) != 0) {
                // A null model leaves every field null and the length at 0, so all twenty balls
                // are hidden.
                if (model != null) {
                    modelTime = model.time;
                    modelRed = model.getRed();
                    modelSjh = model.sjh;
                    modelIssue = model.issue;
                }
                // Java string concatenation turns a null into the text "null". The time, sjh and
                // issue texts therefore still get their fixed parts plus "null" when the model or
                // the field is null.
                timeText = "\u5f00\u5956\u65f6\u95f4\uff1a" + modelTime;
                sjhText = "\u8bd5\u673a\u53f7: " + modelSjh;
                // The sjh view's visibility depends on this test, not on whether the built text is
                // null.
                sjhNotBlank = StrUtil.isNotBlank(modelSjh);
            if((dirtyFlags & 0x3L) != 0) {
                if (sjhNotBlank) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // A null array keeps the length at 0, the same as an empty array.
                if (modelRed != null) {
                    modelRedLength = modelRed.length;
                }
                // Blank text, as judged by StrUtil.isNotBlank, gives GONE; non-blank text gives
                // VISIBLE.
                sjhVisibility = (sjhNotBlank) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                // The issue text is a prefix, the issue and a suffix. With a null issue the middle
                // part is "null".
                issueText = ("\u7b2c" + modelIssue) + "\u671f";
                // For ball N the test is "length greater than N-1". Example: with 5 red entries,
                // hasBall1 to hasBall5 are true (5 > 0 up to 5 > 4), and hasBall6 (5 > 5) through
                // hasBall20 are false. An array longer than 20 shows only its first twenty
                // entries.
                hasBall16 = modelRedLength > 15;
                hasBall9 = modelRedLength > 8;
                hasBall3 = modelRedLength > 2;
                hasBall13 = modelRedLength > 12;
                hasBall4 = modelRedLength > 3;
                hasBall14 = modelRedLength > 13;
                hasBall1 = modelRedLength > 0;
                hasBall19 = modelRedLength > 18;
                hasBall11 = modelRedLength > 10;
                hasBall6 = modelRedLength > 5;
                hasBall20 = modelRedLength > 19;
                hasBall2 = modelRedLength > 1;
                hasBall12 = modelRedLength > 11;
                hasBall5 = modelRedLength > 4;
                hasBall17 = modelRedLength > 16;
                hasBall8 = modelRedLength > 7;
                hasBall18 = modelRedLength > 17;
                hasBall7 = modelRedLength > 6;
                hasBall15 = modelRedLength > 14;
                hasBall10 = modelRedLength > 9;

            // the set bits decide below which ball numbers are read from the array
            if((dirtyFlags & 0x3L) != 0) {
                // Each true branch sets two bits, and the fetch stage tests one of them for index
                // N-1. Example: hasBall16 true sets 0x2000000000000000L, which allows index 15 to
                // be read; false sets other bits and the read is skipped. Bit positions do not
                // follow ball order, so the bit set here and the bit tested below must be changed
                // together.
                if (hasBall16) {
                        dirtyFlags |= 0x8000000000L;
                        dirtyFlags |= 0x2000000000000000L;
                }
                else {
                        dirtyFlags |= 0x4000000000L;
                        dirtyFlags |= 0x1000000000000000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if (hasBall9) {
                        dirtyFlags |= 0x200000000L;
                        dirtyFlags |= 0x20000000000L;
                }
                else {
                        dirtyFlags |= 0x100000000L;
                        dirtyFlags |= 0x10000000000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if (hasBall3) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800000000L;
                }
                else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400000000L;
                }
            }
            // Ball 13's bits live in the second word, which holds the branch bits the first word
            // has no room for: twenty balls use four bits each, on top of the base and sjh bits.
            // The fetch for index 12 tests dirtyFlags2 0x80000L.
            if((dirtyFlags & 0x3L) != 0) {
                if (hasBall13) {
                        dirtyFlags2 |= 0x20000L;
                        dirtyFlags2 |= 0x80000L;
                }
                else {
                        dirtyFlags2 |= 0x10000L;
                        dirtyFlags2 |= 0x40000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if (hasBall4) {
                        dirtyFlags |= 0x20000000L;
                        dirtyFlags |= 0x800000000000L;
                }
                else {
                        dirtyFlags |= 0x10000000L;
                        dirtyFlags |= 0x400000000000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if (hasBall14) {
                        dirtyFlags |= 0x80000000000L;
                        dirtyFlags2 |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x40000000000L;
                        dirtyFlags2 |= 0x400L;
                }
            }
            // Example for ball 1: with an empty array, 0x40000L and 0x4000L are set, 0x80000L
            // stays clear, and index 0 is never read.
            if((dirtyFlags & 0x3L) != 0) {
                if (hasBall1) {
                        dirtyFlags |= 0x80000L;
                        dirtyFlags2 |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                        dirtyFlags2 |= 0x4000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if (hasBall19) {
                        dirtyFlags |= 0x2000000000L;
                        dirtyFlags |= 0x200000000000L;
                }
                else {
                        dirtyFlags |= 0x1000000000L;
                        dirtyFlags |= 0x100000000000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if (hasBall11) {
                        dirtyFlags |= 0x200000000000000L;
                        dirtyFlags2 |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x100000000000000L;
                        dirtyFlags2 |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if (hasBall6) {
                        dirtyFlags |= 0x800000000000000L;
                        dirtyFlags2 |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x400000000000000L;
                        dirtyFlags2 |= 0x100L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if (hasBall20) {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x400000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if (hasBall2) {
                        dirtyFlags |= 0x8000000000000L;
                        dirtyFlags |= 0x20000000000000L;
                }
                else {
                        dirtyFlags |= 0x4000000000000L;
                        dirtyFlags |= 0x10000000000000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if (hasBall12) {
                        dirtyFlags |= 0x2000000L;
                        dirtyFlags2 |= 0x2L;
                }
                else {
                        dirtyFlags |= 0x1000000L;
                        dirtyFlags2 |= 0x1L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if (hasBall5) {
                        dirtyFlags |= 0x200000L;
                        dirtyFlags2 |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                        dirtyFlags2 |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if (hasBall17) {
                        dirtyFlags |= 0x20000L;
                        dirtyFlags |= 0x80000000000000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x40000000000000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if (hasBall8) {
                        dirtyFlags |= 0x2000L;
                        dirtyFlags2 |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags2 |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if (hasBall18) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x8000000L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x4000000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if (hasBall7) {
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x2000000000000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x1000000000000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if (hasBall15) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags2 |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags2 |= 0x1000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if (hasBall10) {
                        dirtyFlags |= 0x80000000L;
                        dirtyFlags |= 0x8000000000000000L;
                }
                else {
                        dirtyFlags |= 0x40000000L;
                        dirtyFlags |= 0x4000000000000000L;
                }
            }

                // GONE, not INVISIBLE, so hidden balls take no space and the shown balls close up.
                ballRedTv16Visibility = (hasBall16) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                ballRedTv9Visibility = (hasBall9) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                ballRedTv3Visibility = (hasBall3) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                ballRedTv13Visibility = (hasBall13) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                ballRedTv4Visibility = (hasBall4) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                ballRedTv14Visibility = (hasBall14) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                ballRedTv1Visibility = (hasBall1) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                ballRedTv19Visibility = (hasBall19) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                ballRedTv11Visibility = (hasBall11) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                ballRedTv6Visibility = (hasBall6) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                ballRedTv20Visibility = (hasBall20) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                ballRedTv2Visibility = (hasBall2) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                ballRedTv12Visibility = (hasBall12) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                ballRedTv5Visibility = (hasBall5) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                ballRedTv17Visibility = (hasBall17) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                ballRedTv8Visibility = (hasBall8) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                ballRedTv18Visibility = (hasBall18) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                ballRedTv7Visibility = (hasBall7) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                ballRedTv15Visibility = (hasBall15) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                ballRedTv10Visibility = (hasBall10) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }
        // Each read needs both its branch bit and a non-null array. Because a branch bit is set in
        // this pass only when the length exceeds that index, every getFromArray call stays in
        // bounds. Example: with 3 entries only indexes 0, 1 and 2 are read, and modelRed3 to
        // modelRed19 stay null.
        if ((dirtyFlags & 0x8L) != 0 && modelRed != null) {
                modelRed14 = getFromArray(modelRed, 14);
        }
        if ((dirtyFlags & 0x800000000L) != 0 && modelRed != null) {
                modelRed2 = getFromArray(modelRed, 2);
        }
        if ((dirtyFlags2 & 0x200L) != 0 && modelRed != null) {
                modelRed5 = getFromArray(modelRed, 5);
        }
        if ((dirtyFlags & 0x8000000L) != 0 && modelRed != null) {
                modelRed17 = getFromArray(modelRed, 17);
        }
        if ((dirtyFlags2 & 0x2L) != 0 && modelRed != null) {
                modelRed11 = getFromArray(modelRed, 11);
        }
        if ((dirtyFlags & 0x20000000000L) != 0 && modelRed != null) {
                modelRed8 = getFromArray(modelRed, 8);
        }
        if ((dirtyFlags & 0x80000L) != 0 && modelRed != null) {
                modelRed0 = getFromArray(modelRed, 0);
        }
        if ((dirtyFlags2 & 0x80000L) != 0 && modelRed != null) {
                modelRed12 = getFromArray(modelRed, 12);
        }
        if ((dirtyFlags & 0x2000L) != 0 && modelRed != null) {
                modelRed7 = getFromArray(modelRed, 7);
        }
        if ((dirtyFlags & 0x2000000000000000L) != 0 && modelRed != null) {
                modelRed15 = getFromArray(modelRed, 15);
        }
        if ((dirtyFlags & 0x80000000L) != 0 && modelRed != null) {
                modelRed9 = getFromArray(modelRed, 9);
        }
        if ((dirtyFlags2 & 0x800L) != 0 && modelRed != null) {
                modelRed13 = getFromArray(modelRed, 13);
        }
        if ((dirtyFlags & 0x2000000000L) != 0 && modelRed != null) {
                modelRed18 = getFromArray(modelRed, 18);
        }
        if ((dirtyFlags2 & 0x8L) != 0 && modelRed != null) {
                modelRed4 = getFromArray(modelRed, 4);
        }
        if ((dirtyFlags & 0x200000000000000L) != 0 && modelRed != null) {
                modelRed10 = getFromArray(modelRed, 10);
        }
        if ((dirtyFlags & 0x800L) != 0 && modelRed != null) {
                modelRed19 = getFromArray(modelRed, 19);
        }
        if ((dirtyFlags & 0x20000000L) != 0 && modelRed != null) {
                modelRed3 = getFromArray(modelRed, 3);
        }
        if ((dirtyFlags & 0x20000000000000L) != 0 && modelRed != null) {
                modelRed1 = getFromArray(modelRed, 1);
        }
        if ((dirtyFlags & 0x2000000000000L) != 0 && modelRed != null) {
                modelRed6 = getFromArray(modelRed, 6);
        }
        if ((dirtyFlags & 0x20000L) != 0 && modelRed != null) {
                modelRed16 = getFromArray(modelRed, 16);
        }

        // Hidden balls get an empty string rather than null, so no old number is left in a view
        // that is gone. Shown balls get the fetched entry, which is null if the array holds null
        // at that index.
        if ((dirtyFlags & 0x3L) != 0) {
                ballRedTv15Text = (hasBall15) ? (modelRed14) : ("");
                ballRedTv20Text = (hasBall20) ? (modelRed19) : ("");
                ballRedTv8Text = (hasBall8) ? (modelRed7) : ("");
                ballRedTv17Text = (hasBall17) ? (modelRed16) : ("");
                ballRedTv1Text = (hasBall1) ? (modelRed0) : ("");
                ballRedTv18Text = (hasBall18) ? (modelRed17) : ("");
                ballRedTv4Text = (hasBall4) ? (modelRed3) : ("");
                ballRedTv10Text = (hasBall10) ? (modelRed9) : ("");
                ballRedTv3Text = (hasBall3) ? (modelRed2) : ("");
                ballRedTv19Text = (hasBall19) ? (modelRed18) : ("");
                ballRedTv9Text = (hasBall9) ? (modelRed8) : ("");
                ballRedTv7Text = (hasBall7) ? (modelRed6) : ("");
                ballRedTv2Text = (hasBall2) ? (modelRed1) : ("");
                ballRedTv11Text = (hasBall11) ? (modelRed10) : ("");
                ballRedTv16Text = (hasBall16) ? (modelRed15) : ("");
                ballRedTv12Text = (hasBall12) ? (modelRed11) : ("");
                ballRedTv14Text = (hasBall14) ? (modelRed13) : ("");
                ballRedTv13Text = (hasBall13) ? (modelRed12) : ("");
                ballRedTv6Text = (hasBall6) ? (modelRed5) : ("");
                ballRedTv5Text = (hasBall5) ? (modelRed4) : ("");
        }
        // Every view is written in the same pass, so one model change updates the whole item at
        // once, with each ball's text and visibility set together.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ballRedTv1, ballRedTv1Text);
            this.ballRedTv1.setVisibility(ballRedTv1Visibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ballRedTv10, ballRedTv10Text);
            this.ballRedTv10.setVisibility(ballRedTv10Visibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ballRedTv11, ballRedTv11Text);
            this.ballRedTv11.setVisibility(ballRedTv11Visibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ballRedTv12, ballRedTv12Text);
            this.ballRedTv12.setVisibility(ballRedTv12Visibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ballRedTv13, ballRedTv13Text);
            this.ballRedTv13.setVisibility(ballRedTv13Visibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ballRedTv14, ballRedTv14Text);
            this.ballRedTv14.setVisibility(ballRedTv14Visibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ballRedTv15, ballRedTv15Text);
            this.ballRedTv15.setVisibility(ballRedTv15Visibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ballRedTv16, ballRedTv16Text);
            this.ballRedTv16.setVisibility(ballRedTv16Visibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ballRedTv17, ballRedTv17Text);
            this.ballRedTv17.setVisibility(ballRedTv17Visibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ballRedTv18, ballRedTv18Text);
            this.ballRedTv18.setVisibility(ballRedTv18Visibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ballRedTv19, ballRedTv19Text);
            this.ballRedTv19.setVisibility(ballRedTv19Visibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ballRedTv2, ballRedTv2Text);
            this.ballRedTv2.setVisibility(ballRedTv2Visibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ballRedTv20, ballRedTv20Text);
            this.ballRedTv20.setVisibility(ballRedTv20Visibility);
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
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ballRedTv8, ballRedTv8Text);
            this.ballRedTv8.setVisibility(ballRedTv8Visibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ballRedTv9, ballRedTv9Text);
            this.ballRedTv9.setVisibility(ballRedTv9Visibility);
            // The issue and time texts are written even for a null model, showing their fixed
            // parts around "null".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.issueTv, issueText);
            // The sjh text is always set before its visibility, so showing the view again never
            // reveals an old text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView23, sjhText);
            this.mboundView23.setVisibility(sjhVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeTv, timeText);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Both words start with every bit set, but the constructor's invalidateAll replaces them with
     * 0x2 and 0 before any binding pass runs.
     */
    private  long mDirtyFlags2 = 0xffffffffffffffffL;
}
