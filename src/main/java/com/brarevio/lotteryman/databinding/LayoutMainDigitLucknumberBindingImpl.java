/*
 * Binds a lottery draw-result card to a LuckNumberModel and a login flag, pushing the model's
 * issue, trial numbers, up to twenty red and two blue ball values, good/bad text and two lucky
 * numbers into the inflated views. The setters store a value, set a dirty bit and request a
 * rebind, and executeBindings later takes those bits under the object lock and recomputes only the
 * view values that depend on them. Inside executeBindings many further bits of the two flag words
 * record which branch each length or login test took, and later sections read those bits to decide
 * which array elements to fetch. Login state gates the good/bad and lucky-number text, while ball
 * text and visibility depend only on the model.
 */
package com.brarevio.lotteryman.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.brarevio.lottery.model.recommend.LuckNumberModel;
import com.brarevio.lottery.uitl.StrUtil;
import com.brarevio.lotteryman.R;

public class LayoutMainDigitLucknumberBindingImpl extends LayoutMainDigitLucknumberBinding  {

    /**
     * No other layouts are included through include tags, so mapBindings gets null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression are mapped into slots 30 to 32 of the
        // bindings array, after the slots used by views with expressions.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lotteryPnl, 30);
        sViewsWithIds.put(R.id.memberCountTv, 31);
        sViewsWithIds.put(R.id.ll_ball_num, 32);
    }
    @NonNull
    private final CardView mboundView0;
    @NonNull
    private final TextView mboundView24;

    /**
     * Public entry point: collects every view of the inflated layout into a 33-slot array, indexes
     * 0 to 32, and hands it to the private constructor.
     */
    public LayoutMainDigitLucknumberBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private LayoutMainDigitLucknumberBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes each typed view from its slot to the base class, whose parameter order this list
        // must match; the 0 is the number of observed local fields, which matches onFieldChange
        // never reacting to anything.
        super(bindingComponent, root, 0
            , (TextView) bindings[28]
            , (CheckBox) bindings[22]
            , (CheckBox) bindings[23]
            , (CheckBox) bindings[2]
            , (CheckBox) bindings[11]
            , (CheckBox) bindings[12]
            , (CheckBox) bindings[13]
            , (CheckBox) bindings[14]
            , (CheckBox) bindings[15]
            , (CheckBox) bindings[16]
            , (CheckBox) bindings[17]
            , (CheckBox) bindings[18]
            , (CheckBox) bindings[19]
            , (CheckBox) bindings[20]
            , (CheckBox) bindings[3]
            , (CheckBox) bindings[21]
            , (CheckBox) bindings[4]
            , (CheckBox) bindings[5]
            , (CheckBox) bindings[6]
            , (CheckBox) bindings[7]
            , (CheckBox) bindings[8]
            , (CheckBox) bindings[9]
            , (CheckBox) bindings[10]
            , (TextView) bindings[29]
            , (TextView) bindings[27]
            , (TextView) bindings[1]
            , (LinearLayout) bindings[32]
            , (RelativeLayout) bindings[30]
            , (TextView) bindings[25]
            , (TextView) bindings[26]
            , (TextView) bindings[31]
            );
        // The layout tags on these views exist only so mapBindings can find their slots; once
        // mapped they are reset to null so the views' tags are free for other use.
        this.avoidTv.setTag(null);
        this.ballBlueTv1.setTag(null);
        this.ballBlueTv2.setTag(null);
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
        this.forecastBtn.setTag(null);
        this.goodTv.setTag(null);
        this.issueTv.setTag(null);
        this.luckBallTv1.setTag(null);
        this.luckBallTv2.setTag(null);
        // The root CardView in slot 0 and the trial-number TextView in slot 24 have no field in
        // the base class, so this subclass keeps them itself.
        this.mboundView0 = (CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView24 = (TextView) bindings[24];
        this.mboundView24.setTag(null);
        // Links this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // Marks everything dirty so the first pass fills every view before any setter is called.
        invalidateAll();
    }

    /**
     * Sets only the 0x4 bit, which every mask tested in executeBindings (0x5, 0x6, 0x7) includes,
     * so a full recompute follows; the second word is cleared because its bits are only per-pass
     * branch markers.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
                mDirtyFlags_1 = 0x0L;
        }
        // Only schedules a pass; the actual view updates happen in executeBindings.
        requestRebind();
    }

    /**
     * Reports work outstanding while any bit in either flag word is set, that is between a setter
     * or invalidateAll and the next executeBindings, which zeroes both words.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0 || mDirtyFlags_1 != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Generic setter used by the data binding framework: id 13 is the same id setModel announces
     * and id 26 the one setIslogin announces. Any other id returns false so the caller knows this
     * layout has no such variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (13 == variableId) {
            // The cast throws ClassCastException if a non-null value of another type is passed
            // with id 13.
            setModel((LuckNumberModel) variable);
        }
        else if (26 == variableId) {
            setIslogin((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable LuckNumberModel Model) {
        // The field is written before the dirty bit so the next pass, which reads mModel after
        // taking the flags, sees the new model; the bit is set under the same lock executeBindings
        // uses to take and clear flags.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells any property observers of this binding that the model variable changed, then
        // schedules a rebind.
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void setIslogin(@Nullable java.lang.Boolean Islogin) {
        // Same pattern as setModel but with bit 0x2, so only values depending on login (0x6 or 0x7
        // masks) are recomputed.
        this.mIslogin = Islogin;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    /**
     * No observable objects are registered, so a change inside the model itself never triggers a
     * rebind; only calling setModel again does.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Runs the pending update: takes and clears the flags, computes every affected value into
     * locals, then writes the views at the end, each group gated by the mask that covers its
     * inputs.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        long dirtyFlags_1 = 0;
        // Flags are copied and zeroed in one locked step, so a setter called while this pass runs
        // sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
            dirtyFlags_1 = mDirtyFlags_1;
            mDirtyFlags_1 = 0;
        }
        // The variables are read once into locals so the whole pass works on one consistent model
        // and login value even if a setter runs concurrently.
        LuckNumberModel model = mModel;
        java.lang.Boolean islogin = mIslogin;
        java.lang.String[] modelRed = null;
        java.lang.String[] modelBlue = null;
        java.lang.String[] modelLuckNumberArr = null;
        int lengthModelLuckNumberArr = 0;
        java.lang.String issueText = null;
        java.lang.String trialText = null;
        int trialVisibility = 0;
        boolean luckOver0 = false;
        boolean luckOver1 = false;
        boolean redOver0 = false;
        boolean redOver1 = false;
        boolean redOver2 = false;
        boolean redOver3 = false;
        boolean redOver4 = false;
        boolean redOver5 = false;
        boolean redOver6 = false;
        boolean redOver7 = false;
        boolean redOver8 = false;
        boolean redOver9 = false;
        boolean redOver10 = false;
        boolean redOver11 = false;
        boolean redOver12 = false;
        boolean redOver13 = false;
        boolean redOver14 = false;
        boolean redOver15 = false;
        boolean redOver16 = false;
        boolean redOver17 = false;
        boolean redOver18 = false;
        boolean redOver19 = false;
        boolean blueOver0 = false;
        boolean blueOver1 = false;
        int luckBallTv2Visibility = 0;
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
        int ballBlueTv1Visibility = 0;
        int ballBlueTv2Visibility = 0;

        // Model-dependent work runs when bit 0x1 (setModel) or 0x4 (invalidateAll) is set; a
        // login-only change skips it and leaves ball views untouched.
        if ((dirtyFlags & 0x5L) != 0) {
            java.lang.String sjh = null;
            java.lang.String issue = null;
            // With a null model every array stays null and every length 0, so all ball views end
            // up GONE with empty text.
            if (model != null) {
                // read model.luckNumberArr
                modelLuckNumberArr = model.getLuckNumberArr();
                // read model.red
                modelRed = model.getRed();
                // read model.sjh
                sjh = model.sjh;
                // read model.blue
                modelBlue = model.getBlue();
                // read model.issue
                issue = model.issue;
            }

            // Missing arrays count as length 0, which makes every length test below false rather
            // than throwing.
            int lengthModelRed = 0;
            int lengthModelBlue = 0;
            java.lang.String sjhReplace = null;
            if (modelLuckNumberArr != null) {
                // read model.luckNumberArr.length
                lengthModelLuckNumberArr = modelLuckNumberArr.length;
            }
            if (modelRed != null) {
                // read model.red.length
                lengthModelRed = modelRed.length;
            }
            // Commas become spaces for display, so a trial value of 3,5,7 is shown as 3 5 7.
            if (sjh != null) {
                // read model.sjh.replace(",", " ")
                sjhReplace = sjh.replace(",", " ");
            }

            // read StrUtil.isNotBlank(model.sjh)
            boolean sjhNotBlank = StrUtil.isNotBlank(sjh);
            // Java string concatenation turns a null issue into the text null followed by the
            // fixed suffix.
            issueText = issue + "期开奖结果";
                if((dirtyFlags & 0x5L) != 0) {
                    if(sjhNotBlank) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
            if (modelBlue != null) {
                // read model.blue.length
                lengthModelBlue = modelBlue.length;
            }

            // read model.luckNumberArr.length > 1
            luckOver1 = lengthModelLuckNumberArr > 1;
            // read model.red.length > n
            redOver15 = lengthModelRed > 15;
            redOver8 = lengthModelRed > 8;
            redOver2 = lengthModelRed > 2;
            redOver12 = lengthModelRed > 12;
            redOver3 = lengthModelRed > 3;
            redOver13 = lengthModelRed > 13;
            redOver0 = lengthModelRed > 0;
            redOver18 = lengthModelRed > 18;
            redOver10 = lengthModelRed > 10;
            redOver5 = lengthModelRed > 5;
            redOver19 = lengthModelRed > 19;
            redOver1 = lengthModelRed > 1;
            redOver11 = lengthModelRed > 11;
            redOver4 = lengthModelRed > 4;
            redOver16 = lengthModelRed > 16;
            redOver7 = lengthModelRed > 7;
            redOver17 = lengthModelRed > 17;
            redOver6 = lengthModelRed > 6;
            redOver14 = lengthModelRed > 14;
            redOver9 = lengthModelRed > 9;
            // The trial label is built even when the value is blank, but the visibility computed
            // next hides its view whenever StrUtil.isNotBlank reports false.
            trialText = "试机号: " + sjhReplace;
            trialVisibility = sjhNotBlank ? View.VISIBLE : View.GONE;
            // read model.blue.length > n
            blueOver1 = lengthModelBlue > 1;
            blueOver0 = lengthModelBlue > 0;
                // Each block from here records the outcome of one test as a bit in dirtyFlags or
                // dirtyFlags_1; later sections test those bits instead of re-evaluating the
                // condition, to decide which array element to read.
                if((dirtyFlags & 0x5L) != 0) {
                    if(luckOver1) {
                            dirtyFlags_1 |= 0x40L;
                    }
                    else {
                            dirtyFlags_1 |= 0x20L;
                    }
                }
                // For example a red length of 15 makes redOver15 false, so the 0x10000 bit of
                // dirtyFlags_1 stays clear and red[15] is not read below, while redOver14 true
                // sets 0x10 so red[14] is read.
                if((dirtyFlags & 0x5L) != 0) {
                    if(redOver15) {
                            dirtyFlags |= 0x10000000000000L;
                            dirtyFlags_1 |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000000000L;
                            dirtyFlags_1 |= 0x8000L;
                    }
                }
                if((dirtyFlags & 0x5L) != 0) {
                    if(redOver8) {
                            dirtyFlags |= 0x40000000000L;
                            dirtyFlags |= 0x400000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000000L;
                            dirtyFlags |= 0x200000000000000L;
                    }
                }
                if((dirtyFlags & 0x5L) != 0) {
                    if(redOver2) {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x1000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x800000000000L;
                    }
                }
                if((dirtyFlags & 0x5L) != 0) {
                    if(redOver12) {
                            dirtyFlags_1 |= 0x10000000000L;
                            dirtyFlags_1 |= 0x100000000000L;
                    }
                    else {
                            dirtyFlags_1 |= 0x8000000000L;
                            dirtyFlags_1 |= 0x80000000000L;
                    }
                }
                if((dirtyFlags & 0x5L) != 0) {
                    if(redOver3) {
                            dirtyFlags |= 0x1000000000L;
                            dirtyFlags_1 |= 0x1L;
                    }
                    else {
                            dirtyFlags |= 0x800000000L;
                            dirtyFlags |= 0x8000000000000000L;
                    }
                }
                if((dirtyFlags & 0x5L) != 0) {
                    if(redOver13) {
                            dirtyFlags |= 0x1000000000000000L;
                            dirtyFlags_1 |= 0x100000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000000000000L;
                            dirtyFlags_1 |= 0x80000000L;
                    }
                }
                if((dirtyFlags & 0x5L) != 0) {
                    if(redOver0) {
                            dirtyFlags |= 0x1000000L;
                            dirtyFlags_1 |= 0x4000000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                            dirtyFlags_1 |= 0x2000000000L;
                    }
                }
                if((dirtyFlags & 0x5L) != 0) {
                    if(redOver18) {
                            dirtyFlags |= 0x4000000000000L;
                            dirtyFlags |= 0x4000000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000000000L;
                            dirtyFlags |= 0x2000000000000000L;
                    }
                }
                if((dirtyFlags & 0x5L) != 0) {
                    if(redOver10) {
                            dirtyFlags_1 |= 0x1000L;
                            dirtyFlags_1 |= 0x10000000L;
                    }
                    else {
                            dirtyFlags_1 |= 0x800L;
                            dirtyFlags_1 |= 0x8000000L;
                    }
                }
                if((dirtyFlags & 0x5L) != 0) {
                    if(redOver5) {
                            dirtyFlags_1 |= 0x4000L;
                            dirtyFlags_1 |= 0x40000000L;
                    }
                    else {
                            dirtyFlags_1 |= 0x2000L;
                            dirtyFlags_1 |= 0x20000000L;
                    }
                }
                if((dirtyFlags & 0x5L) != 0) {
                    if(redOver19) {
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x40000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x20000000L;
                    }
                }
                if((dirtyFlags & 0x5L) != 0) {
                    if(redOver1) {
                            dirtyFlags_1 |= 0x10L;
                            dirtyFlags_1 |= 0x100L;
                    }
                    else {
                            dirtyFlags_1 |= 0x8L;
                            dirtyFlags_1 |= 0x80L;
                    }
                }
                if((dirtyFlags & 0x5L) != 0) {
                    if(redOver11) {
                            dirtyFlags |= 0x100000000L;
                            dirtyFlags_1 |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000000L;
                            dirtyFlags_1 |= 0x80000L;
                    }
                }
                if((dirtyFlags & 0x5L) != 0) {
                    if(redOver4) {
                            dirtyFlags |= 0x4000000L;
                            dirtyFlags_1 |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000L;
                            dirtyFlags_1 |= 0x200000L;
                    }
                }
                if((dirtyFlags & 0x5L) != 0) {
                    if(redOver16) {
                            dirtyFlags |= 0x400000L;
                            dirtyFlags_1 |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                            dirtyFlags_1 |= 0x200L;
                    }
                }
                if((dirtyFlags & 0x5L) != 0) {
                    if(redOver7) {
                            dirtyFlags |= 0x10000L;
                            dirtyFlags_1 |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                            dirtyFlags_1 |= 0x2000000L;
                    }
                }
                if((dirtyFlags & 0x5L) != 0) {
                    if(redOver17) {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x400000000L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x200000000L;
                    }
                }
                if((dirtyFlags & 0x5L) != 0) {
                    if(redOver6) {
                            dirtyFlags |= 0x100000L;
                            dirtyFlags_1 |= 0x4L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                            dirtyFlags_1 |= 0x2L;
                    }
                }
                if((dirtyFlags & 0x5L) != 0) {
                    if(redOver14) {
                            dirtyFlags |= 0x10L;
                            dirtyFlags_1 |= 0x400000000L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                            dirtyFlags_1 |= 0x200000000L;
                    }
                }
                if((dirtyFlags & 0x5L) != 0) {
                    if(redOver9) {
                            dirtyFlags |= 0x4000000000L;
                            dirtyFlags_1 |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000000L;
                            dirtyFlags_1 |= 0x20000L;
                    }
                }
                if((dirtyFlags & 0x5L) != 0) {
                    if(blueOver1) {
                            dirtyFlags |= 0x10000000000L;
                            dirtyFlags_1 |= 0x40000000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000000L;
                            dirtyFlags_1 |= 0x20000000000L;
                    }
                }
                if((dirtyFlags & 0x5L) != 0) {
                    if(blueOver0) {
                            dirtyFlags |= 0x40000000000000L;
                            dirtyFlags |= 0x100000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000000000L;
                            dirtyFlags |= 0x80000000000000L;
                    }
                }
            // read model.luckNumberArr.length > 1 ? View.VISIBLE : View.GONE
            luckBallTv2Visibility = (luckOver1) ? View.VISIBLE : View.GONE;
            // read model.red.length > n ? View.VISIBLE : View.GONE
            ballRedTv16Visibility = (redOver15) ? View.VISIBLE : View.GONE;
            ballRedTv9Visibility = (redOver8) ? View.VISIBLE : View.GONE;
            ballRedTv3Visibility = (redOver2) ? View.VISIBLE : View.GONE;
            ballRedTv13Visibility = (redOver12) ? View.VISIBLE : View.GONE;
            ballRedTv4Visibility = (redOver3) ? View.VISIBLE : View.GONE;
            ballRedTv14Visibility = (redOver13) ? View.VISIBLE : View.GONE;
            ballRedTv1Visibility = (redOver0) ? View.VISIBLE : View.GONE;
            ballRedTv19Visibility = (redOver18) ? View.VISIBLE : View.GONE;
            ballRedTv11Visibility = (redOver10) ? View.VISIBLE : View.GONE;
            ballRedTv6Visibility = (redOver5) ? View.VISIBLE : View.GONE;
            ballRedTv20Visibility = (redOver19) ? View.VISIBLE : View.GONE;
            ballRedTv2Visibility = (redOver1) ? View.VISIBLE : View.GONE;
            ballRedTv12Visibility = (redOver11) ? View.VISIBLE : View.GONE;
            ballRedTv5Visibility = (redOver4) ? View.VISIBLE : View.GONE;
            ballRedTv17Visibility = (redOver16) ? View.VISIBLE : View.GONE;
            ballRedTv8Visibility = (redOver7) ? View.VISIBLE : View.GONE;
            ballRedTv18Visibility = (redOver17) ? View.VISIBLE : View.GONE;
            ballRedTv7Visibility = (redOver6) ? View.VISIBLE : View.GONE;
            ballRedTv15Visibility = (redOver14) ? View.VISIBLE : View.GONE;
            ballRedTv10Visibility = (redOver9) ? View.VISIBLE : View.GONE;
            // read model.blue.length > n ? View.VISIBLE : View.GONE
            ballBlueTv2Visibility = (blueOver1) ? View.VISIBLE : View.GONE;
            ballBlueTv1Visibility = (blueOver0) ? View.VISIBLE : View.GONE;
        }
        boolean safeUnboxIslogin = false;
        java.lang.String forecastText = null;
        // Login-dependent values are recomputed when either input or invalidateAll changed,
        // because the good/bad and lucky-number text combine both the model and the login flag.
        if ((dirtyFlags & 0x7L) != 0) {
            // safeUnbox turns a null Boolean into false, so an unset login flag is treated as
            // logged out.
            safeUnboxIslogin = ViewDataBinding.safeUnbox(islogin);
                if((dirtyFlags & 0x6L) != 0) {
                    if(safeUnboxIslogin) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
            // The four bits set when logged in are the ones the block at the model.bad and
            // model.good reads tests; when logged out the alternate bits are set instead and those
            // reads are skipped.
            if((dirtyFlags & 0x7L) != 0) {
                if(safeUnboxIslogin) {
                        dirtyFlags |= 0x10000000L;
                        dirtyFlags_1 |= 0x1000000L;
                        dirtyFlags |= 0x100000000000L;
                        dirtyFlags_1 |= 0x1000000000L;
                }
                else {
                        dirtyFlags |= 0x8000000L;
                        dirtyFlags_1 |= 0x800000L;
                        dirtyFlags |= 0x80000000000L;
                        dirtyFlags_1 |= 0x800000000L;
                }
            }
            // The forecast button text only depends on login, so it is recomputed for bit 0x2 or
            // 0x4 but not for a model-only change.
            if((dirtyFlags & 0x6L) != 0) {
                if(safeUnboxIslogin) {
                    forecastText = "号码预测";
                }
                else {
                    forecastText = "登录预测";
                }
            }
        }
        // Each element read below runs only when its marker bit shows the array is long enough for
        // that index, so for example red[14] is fetched only when the red array has at least 15
        // values.
        java.lang.String modelRed14 = null;
        if ((dirtyFlags & 0x10L) != 0 && modelRed != null) {
            // read model.red.get(14)
            modelRed14 = getFromArray(modelRed, 14);
        }
        java.lang.String modelRed2 = null;
        if ((dirtyFlags & 0x1000000000000L) != 0 && modelRed != null) {
            // read model.red.get(2)
            modelRed2 = getFromArray(modelRed, 2);
        }
        java.lang.String modelBlue1 = null;
        if ((dirtyFlags & 0x10000000000L) != 0 && modelBlue != null) {
            // read model.blue.get(1)
            modelBlue1 = getFromArray(modelBlue, 1);
        }
        java.lang.String modelRed5 = null;
        if ((dirtyFlags_1 & 0x40000000L) != 0 && modelRed != null) {
            // read model.red.get(5)
            modelRed5 = getFromArray(modelRed, 5);
        }
        java.lang.String modelRed17 = null;
        if ((dirtyFlags & 0x400000000L) != 0 && modelRed != null) {
            // read model.red.get(17)
            modelRed17 = getFromArray(modelRed, 17);
        }
        java.lang.String modelRed11 = null;
        if ((dirtyFlags_1 & 0x100000L) != 0 && modelRed != null) {
            // read model.red.get(11)
            modelRed11 = getFromArray(modelRed, 11);
        }
        java.lang.String modelRed8 = null;
        if ((dirtyFlags & 0x400000000000000L) != 0 && modelRed != null) {
            // read model.red.get(8)
            modelRed8 = getFromArray(modelRed, 8);
        }
        java.lang.String modelRed0 = null;
        if ((dirtyFlags & 0x1000000L) != 0 && modelRed != null) {
            // read model.red.get(0)
            modelRed0 = getFromArray(modelRed, 0);
        }
        java.lang.String modelRed12 = null;
        if ((dirtyFlags_1 & 0x100000000000L) != 0 && modelRed != null) {
            // read model.red.get(12)
            modelRed12 = getFromArray(modelRed, 12);
        }
        java.lang.String modelRed7 = null;
        if ((dirtyFlags & 0x10000L) != 0 && modelRed != null) {
            // read model.red.get(7)
            modelRed7 = getFromArray(modelRed, 7);
        }
        java.lang.String modelRed15 = null;
        if ((dirtyFlags_1 & 0x10000L) != 0 && modelRed != null) {
            // read model.red.get(15)
            modelRed15 = getFromArray(modelRed, 15);
        }
        java.lang.String badText = null;
        java.lang.String goodText = null;
        // This block only runs when one of the logged-in markers is set, so a logged-out user
        // never causes model.bad, model.good or the lucky-number array to be read here.
        if (((dirtyFlags & 0x100010000000L) != 0) || ((dirtyFlags_1 & 0x1001000000L) != 0)) {
            if((dirtyFlags & 0x100000000000L) != 0) {

                    if (model != null) {
                        // read model.bad
                        badText = model.bad;
                    }
            }
            // The lucky-number array is read again here because this path can run on a login-only
            // change, when the model-dependent section at the top was skipped.
            if (((dirtyFlags & 0x10000000L) != 0) || ((dirtyFlags_1 & 0x1000000L) != 0)) {
                    if (model != null) {
                        // read model.luckNumberArr
                        modelLuckNumberArr = model.getLuckNumberArr();
                    }


                    if (modelLuckNumberArr != null) {
                        // read model.luckNumberArr.length
                        lengthModelLuckNumberArr = modelLuckNumberArr.length;
                    }
                // luckOver1 is recomputed for the logged-in case; it decides whether the second
                // lucky number is read and shown.
                if((dirtyFlags_1 & 0x1000000L) != 0) {
                    // read model.luckNumberArr.length > 1
                    luckOver1 = lengthModelLuckNumberArr > 1;
                        if((dirtyFlags & 0x5L) != 0) {
                            if(luckOver1) {
                                    dirtyFlags_1 |= 0x40L;
                            }
                            else {
                                    dirtyFlags_1 |= 0x20L;
                            }
                        }
                }
                // read model.luckNumberArr.length > 0
                luckOver0 = (dirtyFlags & 0x10000000L) != 0 && lengthModelLuckNumberArr > 0;
            }
            if((dirtyFlags_1 & 0x1000000000L) != 0) {

                    if (model != null) {
                        // read model.good
                        goodText = model.good;
                    }
            }
        }
        // Same gated reads as above for the remaining red indexes and the first blue value; each
        // read is skipped when its marker shows the array too short.
        java.lang.String modelRed9 = null;
        if ((dirtyFlags & 0x4000000000L) != 0 && modelRed != null) {
            // read model.red.get(9)
            modelRed9 = getFromArray(modelRed, 9);
        }
        java.lang.String modelRed13 = null;
        if ((dirtyFlags_1 & 0x100000000L) != 0 && modelRed != null) {
            // read model.red.get(13)
            modelRed13 = getFromArray(modelRed, 13);
        }
        java.lang.String modelRed18 = null;
        if ((dirtyFlags & 0x4000000000000L) != 0 && modelRed != null) {
            // read model.red.get(18)
            modelRed18 = getFromArray(modelRed, 18);
        }
        java.lang.String modelRed4 = null;
        if ((dirtyFlags_1 & 0x400000L) != 0 && modelRed != null) {
            // read model.red.get(4)
            modelRed4 = getFromArray(modelRed, 4);
        }
        java.lang.String modelRed10 = null;
        if ((dirtyFlags_1 & 0x1000L) != 0 && modelRed != null) {
            // read model.red.get(10)
            modelRed10 = getFromArray(modelRed, 10);
        }
        java.lang.String modelRed19 = null;
        if ((dirtyFlags & 0x4000L) != 0 && modelRed != null) {
            // read model.red.get(19)
            modelRed19 = getFromArray(modelRed, 19);
        }
        java.lang.String modelRed3 = null;
        if ((dirtyFlags & 0x1000000000L) != 0 && modelRed != null) {
            // read model.red.get(3)
            modelRed3 = getFromArray(modelRed, 3);
        }
        java.lang.String modelRed1 = null;
        if ((dirtyFlags_1 & 0x100L) != 0 && modelRed != null) {
            // read model.red.get(1)
            modelRed1 = getFromArray(modelRed, 1);
        }
        java.lang.String modelBlue0 = null;
        if ((dirtyFlags & 0x100000000000000L) != 0 && modelBlue != null) {
            // read model.blue.get(0)
            modelBlue0 = getFromArray(modelBlue, 0);
        }
        java.lang.String modelRed6 = null;
        if ((dirtyFlags_1 & 0x4L) != 0 && modelRed != null) {
            // read model.red.get(6)
            modelRed6 = getFromArray(modelRed, 6);
        }
        java.lang.String modelRed16 = null;
        if ((dirtyFlags & 0x400000L) != 0 && modelRed != null) {
            // read model.red.get(16)
            modelRed16 = getFromArray(modelRed, 16);
        }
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
        java.lang.String ballBlueTv1Text = null;
        java.lang.String ballBlueTv2Text = null;
        // Ball text uses the same thresholds as visibility: an index past the array length gets an
        // empty string instead of a value. With six red values, views 1 to 6 show red[0] to red[5]
        // and views 7 to 20 get empty text.
        if ((dirtyFlags & 0x5L) != 0) {
            // balls beyond the array length are shown empty
            ballRedTv15Text = redOver14 ? modelRed14 : "";
            ballRedTv20Text = redOver19 ? modelRed19 : "";
            ballRedTv8Text = redOver7 ? modelRed7 : "";
            ballRedTv17Text = redOver16 ? modelRed16 : "";
            ballRedTv1Text = redOver0 ? modelRed0 : "";
            ballRedTv18Text = redOver17 ? modelRed17 : "";
            ballRedTv4Text = redOver3 ? modelRed3 : "";
            ballRedTv10Text = redOver9 ? modelRed9 : "";
            ballBlueTv2Text = blueOver1 ? modelBlue1 : "";
            ballRedTv3Text = redOver2 ? modelRed2 : "";
            ballRedTv19Text = redOver18 ? modelRed18 : "";
            ballBlueTv1Text = blueOver0 ? modelBlue0 : "";
            ballRedTv7Text = redOver6 ? modelRed6 : "";
            ballRedTv12Text = redOver11 ? modelRed11 : "";
            ballRedTv14Text = redOver13 ? modelRed13 : "";
            ballRedTv2Text = redOver1 ? modelRed1 : "";
            ballRedTv11Text = redOver10 ? modelRed10 : "";
            ballRedTv16Text = redOver15 ? modelRed15 : "";
            ballRedTv9Text = redOver8 ? modelRed8 : "";
            ballRedTv6Text = redOver5 ? modelRed5 : "";
            ballRedTv13Text = redOver12 ? modelRed12 : "";
            ballRedTv5Text = redOver4 ? modelRed4 : "";
        }
        // When logged out the model's good/bad text is replaced by --- and both lucky-number flags
        // are forced false, so the lucky balls show placeholders whatever the model holds.
        if ((dirtyFlags & 0x7L) != 0) {
            // logged out users see placeholders instead of the model data
            if (!safeUnboxIslogin) {
                luckOver0 = false;
                badText = "---";
                luckOver1 = false;
                goodText = "---";
            }
            // These markers decide whether the first and second lucky numbers are read in the
            // block that follows; they are set after the logged-out override so that override
            // stops the reads.
            if((dirtyFlags & 0x7L) != 0) {
                if(luckOver0) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(luckOver1) {
                        dirtyFlags |= 0x400000000000L;
                }
                else {
                        dirtyFlags |= 0x200000000000L;
                }
            }
        }
        else {
            // With neither input changed these values stay null, and the text writes below are
            // skipped by the same 0x7 mask, so they are never applied.
            goodText = null;
            badText = null;
            luckOver0 = false;
            luckOver1 = false;
        }
        java.lang.String luckNumber0 = null;
        java.lang.String luckNumber1 = null;
        // Runs when either lucky number is to be read: bit 0x40000 for the first and
        // 0x400000000000 for the second.
        if ((dirtyFlags & 0x400000040000L) != 0) {
            // The array is taken fresh from the model when one is set, falling back to the value
            // read earlier in this pass.
            java.lang.String[] luckNumbers = model != null ? model.getLuckNumberArr() : modelLuckNumberArr;
            if ((dirtyFlags & 0x40000L) != 0 && luckNumbers != null) {
                // read model.luckNumberArr.get(0)
                luckNumber0 = getFromArray(luckNumbers, 0);
            }
            if ((dirtyFlags & 0x400000000000L) != 0 && luckNumbers != null) {
                // read model.luckNumberArr.get(1)
                luckNumber1 = getFromArray(luckNumbers, 1);
            }
        }
        java.lang.String luckBallTv1Text = null;
        // Either lucky ball without a value shows ?; for example, logged in with a one-element
        // lucky array, the first ball shows that element and the second shows ?.
        if ((dirtyFlags & 0x7L) != 0) {
            luckBallTv1Text = luckOver0 ? luckNumber0 : "?";
            if (!luckOver1) {
                luckNumber1 = "?";
            }
        }
        else {
            luckNumber1 = null;
        }
        // Good/bad and lucky-number text are written whenever the model, login or invalidateAll
        // changed, since they depend on both inputs.
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.avoidTv, badText);
            TextViewBindingAdapter.setText(this.goodTv, goodText);
            TextViewBindingAdapter.setText(this.luckBallTv1, luckBallTv1Text);
            TextViewBindingAdapter.setText(this.luckBallTv2, luckNumber1);
        }
        // Ball text and visibility, issue and trial number are written only when the model changed
        // or all was invalidated; a login-only change leaves them as they were.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.ballBlueTv1, ballBlueTv1Text);
            this.ballBlueTv1.setVisibility(ballBlueTv1Visibility);
            TextViewBindingAdapter.setText(this.ballBlueTv2, ballBlueTv2Text);
            this.ballBlueTv2.setVisibility(ballBlueTv2Visibility);
            TextViewBindingAdapter.setText(this.ballRedTv1, ballRedTv1Text);
            this.ballRedTv1.setVisibility(ballRedTv1Visibility);
            TextViewBindingAdapter.setText(this.ballRedTv10, ballRedTv10Text);
            this.ballRedTv10.setVisibility(ballRedTv10Visibility);
            TextViewBindingAdapter.setText(this.ballRedTv11, ballRedTv11Text);
            this.ballRedTv11.setVisibility(ballRedTv11Visibility);
            TextViewBindingAdapter.setText(this.ballRedTv12, ballRedTv12Text);
            this.ballRedTv12.setVisibility(ballRedTv12Visibility);
            TextViewBindingAdapter.setText(this.ballRedTv13, ballRedTv13Text);
            this.ballRedTv13.setVisibility(ballRedTv13Visibility);
            TextViewBindingAdapter.setText(this.ballRedTv14, ballRedTv14Text);
            this.ballRedTv14.setVisibility(ballRedTv14Visibility);
            TextViewBindingAdapter.setText(this.ballRedTv15, ballRedTv15Text);
            this.ballRedTv15.setVisibility(ballRedTv15Visibility);
            TextViewBindingAdapter.setText(this.ballRedTv16, ballRedTv16Text);
            this.ballRedTv16.setVisibility(ballRedTv16Visibility);
            TextViewBindingAdapter.setText(this.ballRedTv17, ballRedTv17Text);
            this.ballRedTv17.setVisibility(ballRedTv17Visibility);
            TextViewBindingAdapter.setText(this.ballRedTv18, ballRedTv18Text);
            this.ballRedTv18.setVisibility(ballRedTv18Visibility);
            TextViewBindingAdapter.setText(this.ballRedTv19, ballRedTv19Text);
            this.ballRedTv19.setVisibility(ballRedTv19Visibility);
            TextViewBindingAdapter.setText(this.ballRedTv2, ballRedTv2Text);
            this.ballRedTv2.setVisibility(ballRedTv2Visibility);
            TextViewBindingAdapter.setText(this.ballRedTv20, ballRedTv20Text);
            this.ballRedTv20.setVisibility(ballRedTv20Visibility);
            TextViewBindingAdapter.setText(this.ballRedTv3, ballRedTv3Text);
            this.ballRedTv3.setVisibility(ballRedTv3Visibility);
            TextViewBindingAdapter.setText(this.ballRedTv4, ballRedTv4Text);
            this.ballRedTv4.setVisibility(ballRedTv4Visibility);
            TextViewBindingAdapter.setText(this.ballRedTv5, ballRedTv5Text);
            this.ballRedTv5.setVisibility(ballRedTv5Visibility);
            TextViewBindingAdapter.setText(this.ballRedTv6, ballRedTv6Text);
            this.ballRedTv6.setVisibility(ballRedTv6Visibility);
            TextViewBindingAdapter.setText(this.ballRedTv7, ballRedTv7Text);
            this.ballRedTv7.setVisibility(ballRedTv7Visibility);
            TextViewBindingAdapter.setText(this.ballRedTv8, ballRedTv8Text);
            this.ballRedTv8.setVisibility(ballRedTv8Visibility);
            TextViewBindingAdapter.setText(this.ballRedTv9, ballRedTv9Text);
            this.ballRedTv9.setVisibility(ballRedTv9Visibility);
            TextViewBindingAdapter.setText(this.issueTv, issueText);
            // The second lucky ball's visibility depends only on the model's lucky-array length,
            // not on login, so a logged-out user with two lucky values still sees that ball,
            // showing ?.
            this.luckBallTv2.setVisibility(luckBallTv2Visibility);
            // mboundView24 is the trial-number view; it is hidden when the trial value is blank.
            TextViewBindingAdapter.setText(this.mboundView24, trialText);
            this.mboundView24.setVisibility(trialVisibility);
        }
        // The button label is set only on a login change or invalidateAll, choosing the first
        // label when logged in and the second otherwise.
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.forecastBtn, forecastText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Second word of flags for branch markers that do not fit in mDirtyFlags; like the first word
     * it starts with all bits set until the constructor's invalidateAll resets both.
     */
    private  long mDirtyFlags_1 = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): islogin
        flag 2 (0x4L): null
    flag mapping end*/
}
