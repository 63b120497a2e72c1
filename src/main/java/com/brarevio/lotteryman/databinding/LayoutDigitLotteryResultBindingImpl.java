/*
 * Binds one digit-lottery result card to a LotteryListModel.NumberBonusGameListBean. setModel
 * stores the bean, sets dirty bit 0x1 and requests a rebind. executeBindings later takes a
 * snapshot of the dirty bits and clears them under the object lock. It then derives text and
 * visibility for every ball, the issue, date, name, pool, icon and the two link containers, and
 * writes them all to the views in one pass. The views come from the bindings array built in the
 * public constructor, whose slot indices must match the casts handed to the superclass.
 */
package com.brarevio.lotteryman.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brarevio.lottery.model.LotteryListModel;
import com.brarevio.lotteryman.R;

/**
 * No observable fields are tracked, so only setModel and invalidateAll mark this card for
 * refreshing; the views are then rewritten from the current bean.
 */
public class LayoutDigitLotteryResultBindingImpl extends LayoutDigitLotteryResultBinding  {

    /**
     * Stays null because this layout pulls in no other bound layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots of the bindings array so mapBindings also stores views that carry
        // an id but no binding expression; slots 0 to 18 are filled from the bound views
        // themselves, and these five take slots 19 to 23.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.lotteryPnl, 19);
        sViewsWithIds.put(R.id.arrow, 20);
        sViewsWithIds.put(R.id.ll_ball_num, 21);
        sViewsWithIds.put(R.id.tv_movements, 22);
        sViewsWithIds.put(R.id.tv_pick_tool, 23);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    /**
     * Container whose visibility follows whether the trend URL is blank.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView17;
    /**
     * Container whose visibility follows whether the pick-tool URL is blank.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView18;

    public LayoutDigitLotteryResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 24 slots, enough for the highest index, 23, used in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private LayoutDigitLotteryResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast in the order the superclass constructor declares its fields, so
        // swapping two indices would give one view the other's role; the 0 says no observable
        // fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[20]
            , (android.widget.CheckBox) bindings[14]
            , (android.widget.CheckBox) bindings[13]
            , (android.widget.CheckBox) bindings[15]
            , (android.widget.CheckBox) bindings[6]
            , (android.widget.CheckBox) bindings[7]
            , (android.widget.CheckBox) bindings[8]
            , (android.widget.CheckBox) bindings[9]
            , (android.widget.CheckBox) bindings[10]
            , (android.widget.CheckBox) bindings[11]
            , (android.widget.CheckBox) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (android.view.View) bindings[16]
            , (android.widget.LinearLayout) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the tag on each bound view that mapBindings matched, before the root tag is set.
        this.ballBlueTv1.setTag(null);
        this.ballBlueTv1QiLeCai.setTag(null);
        this.ballBlueTv2.setTag(null);
        this.ballRedTv1.setTag(null);
        this.ballRedTv2.setTag(null);
        this.ballRedTv3.setTag(null);
        this.ballRedTv4.setTag(null);
        this.ballRedTv5.setTag(null);
        this.ballRedTv6.setTag(null);
        this.ballRedTv7.setTag(null);
        this.issueTv.setTag(null);
        this.ivIcon.setTag(null);
        this.line.setTag(null);
        // The root card and the two link containers have no field in the superclass, so this class
        // keeps them itself.
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView17 = (android.widget.FrameLayout) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.FrameLayout) bindings[18];
        this.mboundView18.setTag(null);
        this.tvDate.setTag(null);
        this.tvName.setTag(null);
        this.tvPool.setTag(null);
        // Links the root view back to this binding so the binding can be found from the view
        // later.
        setRootTag(root);
        // Schedules a first bind, so even with no model the card is filled: all balls GONE with
        // empty text and the issue empty.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 forces executeBindings to recompute everything and replaces the all-ones
                // start value of the field; bit 0x1 marks the model and 0x2 the login flag.
                mDirtyFlags = 0x4L;
        }
        // requestRebind leaves the view writes to executeBindings rather than doing them here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit, including the forced 0x4, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only ids 13 and 26 are recognised; any other id returns false so the caller knows this
        // layout has no such variable. A value of the wrong type makes the cast throw
        // ClassCastException.
        if (13 == variableId) {
            setModel((LotteryListModel.NumberBonusGameListBean) variable);
        }
        else if (26 == variableId) {
            setIslogin((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable LotteryListModel.NumberBonusGameListBean Model) {
        // The field is written before the dirty bit is set, so the bind that follows reads the new
        // bean.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners on this binding that property 13 changed, then schedules the rebind.
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void setIslogin(@Nullable Boolean Islogin) {
        // Only the field changes; no dirty bit is set and no rebind is requested, so this call by
        // itself does not refresh any view.
        this.mIslogin = Islogin;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields are registered, so no field change ever marks the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and reset happen together under the lock, so a setModel that arrives during
        // this pass sets bits for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the model once into a local so the whole pass works on the same bean.
        LotteryListModel.NumberBonusGameListBean model = mModel;
        java.lang.String modelPoolStr = null;
        java.lang.String[] modelRed = null;
        java.lang.String modelStopTime = null;
        java.lang.String[] modelBlue = null;
        java.lang.String modelPickToolUrl = null;
        java.lang.String modelTrendUrl = null;
        java.lang.String modelIssue = null;
        java.lang.String modelGameName = null;
        int modelRedLength = 0;
        int modelBlueLength = 0;
        java.lang.String timeStr4 = null;
        boolean pickToolUrlBlank = false;
        java.lang.String pickToolAndTrendUrl = null;
        boolean trendUrlBlank = false;
        boolean pickToolAndTrendUrlBlank = false;
        java.lang.String issueText = null;
        java.lang.String gameIcon = null;
        java.lang.String gameName = null;
        boolean modelRedLengthGreaterThan0 = false;
        boolean modelRedLengthGreaterThan1 = false;
        boolean modelRedLengthGreaterThan2 = false;
        boolean modelRedLengthGreaterThan3 = false;
        boolean modelRedLengthGreaterThan4 = false;
        boolean modelRedLengthGreaterThan5 = false;
        boolean modelRedLengthGreaterThan6 = false;
        boolean modelRedLengthGreaterThan7 = false;
        boolean modelBlueLengthGreaterThan0 = false;
        boolean modelBlueLengthGreaterThan1 = false;
        int ballRedTv1Visible = 0;
        int ballRedTv2Visible = 0;
        int ballRedTv3Visible = 0;
        int ballRedTv4Visible = 0;
        int ballRedTv5Visible = 0;
        int ballRedTv6Visible = 0;
        int ballRedTv7Visible = 0;
        int ballBlueTv1QiLeCaiVisible = 0;
        int ballBlueTv1Visible = 0;
        int ballBlueTv2Visible = 0;
        int lineVisible = 0;
        int mboundView17Visible = 0;
        int mboundView18Visible = 0;
        java.lang.String modelRed0 = null;
        java.lang.String modelRed1 = null;
        java.lang.String modelRed2 = null;
        java.lang.String modelRed3 = null;
        java.lang.String modelRed4 = null;
        java.lang.String modelRed5 = null;
        java.lang.String modelRed6 = null;
        java.lang.String modelRed7 = null;
        java.lang.String modelBlue0 = null;
        java.lang.String modelBlue1 = null;
        java.lang.String ballRedTv1Val = null;
        java.lang.String ballRedTv2Val = null;
        java.lang.String ballRedTv3Val = null;
        java.lang.String ballRedTv4Val = null;
        java.lang.String ballRedTv5Val = null;
        java.lang.String ballRedTv6Val = null;
        java.lang.String ballRedTv7Val = null;
        java.lang.String ballBlueTv1QiLeCaiVal = null;
        java.lang.String ballBlueTv1Val = null;
        java.lang.String ballBlueTv2Val = null;

        // Mask 0x5 means the model changed or everything was invalidated; the login bit 0x2 alone
        // skips all recomputation.
        if ((dirtyFlags & 0x5L) != 0) {

                // With a null model every string stays null and both lengths stay 0, which hides
                // all balls and leaves their text empty.
                if (model != null) {
                    // read model.poolStr
                    modelPoolStr = model.getPoolStr();
                    // read model.red
                    modelRed = model.getRed();
                    // read model.stopTime
                    modelStopTime = model.getStopTime();
                    // read model.blue
                    modelBlue = model.getBlue();
                    // read model.pickToolUrl
                    modelPickToolUrl = model.getPickToolUrl();
                    // read model.trendUrl
                    modelTrendUrl = model.getTrendUrl();
                    // read model.issue
                    modelIssue = model.getIssue();
                    // read model.gameName
                    modelGameName = model.getGameName();
                }

                // A null red array leaves the length at 0, so all seven red balls and the
                // eighth-entry view are hidden.
                if (modelRed != null) {
                        // read model.red.length
                        modelRedLength = modelRed.length;
                }
                // read StrUtil.getTimeStr4(model.stopTime)
                timeStr4 = com.brarevio.lottery.uitl.StrUtil.getTimeStr4(modelStopTime);
                // read StrUtil.isBlank(model.pickToolUrl)
                pickToolUrlBlank = com.brarevio.lottery.uitl.StrUtil.isBlank(modelPickToolUrl);
                // read model.pickToolUrl + model.trendUrl
                pickToolAndTrendUrl = ((modelPickToolUrl == null ? "" : modelPickToolUrl) + (modelTrendUrl == null ? "" : modelTrendUrl));
                // read StrUtil.isBlank(model.trendUrl)
                trendUrlBlank = com.brarevio.lottery.uitl.StrUtil.isBlank(modelTrendUrl);
                // read model.issue + "期"
                issueText = ((modelIssue == null) ? ("") : ((modelIssue) + ("期")));
                // read StrUtil.getShuZiCaiGameIcon(model.gameName)
                gameIcon = com.brarevio.lottery.uitl.StrUtil.getShuZiCaiGameIcon(modelGameName);
                // read StrUtil.getShuZiCaiGameName(model.gameName)
                gameName = com.brarevio.lottery.uitl.StrUtil.getShuZiCaiGameName(modelGameName);
                // Each branch below sets bits only in the local copy; the field was already
                // cleared, so none of them outlast this call.
                if((dirtyFlags & 0x5L) != 0) {
                    if(pickToolUrlBlank) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
                if((dirtyFlags & 0x5L) != 0) {
                    if(trendUrlBlank) {
                            dirtyFlags |= 0x10000000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000000L;
                    }
                }

                if (modelBlue != null) {
                        // read model.blue.length
                        modelBlueLength = modelBlue.length;
                }
                // Each test shows whether red has more than k entries; for a red array of length
                // 6, the tests against 0 to 5 are true and those against 6 and 7 are false.
                modelRedLengthGreaterThan2 = (modelRedLength) > (2);
                modelRedLengthGreaterThan3 = (modelRedLength) > (3);
                modelRedLengthGreaterThan0 = (modelRedLength) > (0);
                modelRedLengthGreaterThan5 = (modelRedLength) > (5);
                modelRedLengthGreaterThan1 = (modelRedLength) > (1);
                modelRedLengthGreaterThan4 = (modelRedLength) > (4);
                modelRedLengthGreaterThan7 = (modelRedLength) > (7);
                modelRedLengthGreaterThan6 = (modelRedLength) > (6);
                // read StrUtil.isBlank(model.pickToolUrl) ? View.GONE : View.VISIBLE
                mboundView18Visible = ((pickToolUrlBlank) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read StrUtil.isBlank(model.pickToolUrl + model.trendUrl)
                pickToolAndTrendUrlBlank = com.brarevio.lottery.uitl.StrUtil.isBlank(pickToolAndTrendUrl);
                // read StrUtil.isBlank(model.trendUrl) ? View.GONE : View.VISIBLE
                mboundView17Visible = ((trendUrlBlank) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // Blue works the same way: a length of 1 makes only the test against 0 true.
                modelBlueLengthGreaterThan1 = (modelBlueLength) > (1);
                modelBlueLengthGreaterThan0 = (modelBlueLength) > (0);
                // The true branch of each threshold sets a bit that an array-read block below
                // tests. For example, more than 2 red entries sets 0x100000, which lets red[2] be
                // fetched.
                if((dirtyFlags & 0x5L) != 0) {
                    if(modelRedLengthGreaterThan2) {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x80000L;
                    }
                }
                if((dirtyFlags & 0x5L) != 0) {
                    if(modelRedLengthGreaterThan3) {
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x2000000L;
                    }
                }
                if((dirtyFlags & 0x5L) != 0) {
                    if(modelRedLengthGreaterThan0) {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x400000000000L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x200000000000L;
                    }
                }
                if((dirtyFlags & 0x5L) != 0) {
                    if(modelRedLengthGreaterThan5) {
                            dirtyFlags |= 0x1000000000L;
                            dirtyFlags |= 0x100000000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000000L;
                            dirtyFlags |= 0x80000000000L;
                    }
                }
                if((dirtyFlags & 0x5L) != 0) {
                    if(modelRedLengthGreaterThan1) {
                            dirtyFlags |= 0x100000000L;
                            dirtyFlags |= 0x400000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000000L;
                            dirtyFlags |= 0x200000000L;
                    }
                }
                if((dirtyFlags & 0x5L) != 0) {
                    if(modelRedLengthGreaterThan4) {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x4000000000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x2000000000L;
                    }
                }
                if((dirtyFlags & 0x5L) != 0) {
                    if(modelRedLengthGreaterThan7) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x40000000000L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x20000000000L;
                    }
                }
                if((dirtyFlags & 0x5L) != 0) {
                    if(modelRedLengthGreaterThan6) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x40000000L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x20000000L;
                    }
                }
                // Records whether the joined URL string was blank; the divider visibility itself
                // comes from the same boolean further down.
                if((dirtyFlags & 0x5L) != 0) {
                    if(pickToolAndTrendUrlBlank) {
                            dirtyFlags |= 0x10000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000L;
                    }
                }
                // Bit 0x10000 here gates the read of blue[1], and 0x1000000 from the next block
                // gates blue[0].
                if((dirtyFlags & 0x5L) != 0) {
                    if(modelBlueLengthGreaterThan1) {
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x1000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x800000000000L;
                    }
                }
                if((dirtyFlags & 0x5L) != 0) {
                    if(modelBlueLengthGreaterThan0) {
                            dirtyFlags |= 0x400000L;
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                            dirtyFlags |= 0x800000L;
                    }
                }


                // Red ball n is VISIBLE only when red has at least n entries; with six entries
                // ballRedTv1 to ballRedTv6 show and ballRedTv7 is GONE.
                ballRedTv3Visible = ((modelRedLengthGreaterThan2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                ballRedTv4Visible = ((modelRedLengthGreaterThan3) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                ballRedTv1Visible = ((modelRedLengthGreaterThan0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                ballRedTv6Visible = ((modelRedLengthGreaterThan5) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                ballRedTv2Visible = ((modelRedLengthGreaterThan1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                ballRedTv5Visible = ((modelRedLengthGreaterThan4) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // The eighth red entry, not a blue one, decides whether ballBlueTv1QiLeCai shows.
                ballBlueTv1QiLeCaiVisible = ((modelRedLengthGreaterThan7) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                ballRedTv7Visible = ((modelRedLengthGreaterThan6) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // ballBlueTv2 needs at least two blue entries, ballBlueTv1 at least one.
                ballBlueTv2Visible = ((modelBlueLengthGreaterThan1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read StrUtil.isBlank(model.pickToolUrl + model.trendUrl) ? View.GONE : View.VISIBLE
                lineVisible = ((pickToolAndTrendUrlBlank) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                ballBlueTv1Visible = ((modelBlueLengthGreaterThan0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // array elements are only read where the matching length check passed
        if ((dirtyFlags & 0x100000L) != 0 && modelRed != null) {
                // Each read runs only when its length bit was set above and the array is non-null,
                // so no index past the end is asked for; for red of length 3 only indices 0, 1 and
                // 2 are read.
                modelRed2 = getFromArray(modelRed, 2);
        }
        if ((dirtyFlags & 0x10000L) != 0 && modelBlue != null) {
                modelBlue1 = getFromArray(modelBlue, 1);
        }
        if ((dirtyFlags & 0x100000000000L) != 0 && modelRed != null) {
                modelRed5 = getFromArray(modelRed, 5);
        }
        if ((dirtyFlags & 0x400L) != 0 && modelRed != null) {
                modelRed0 = getFromArray(modelRed, 0);
        }
        if ((dirtyFlags & 0x40L) != 0 && modelRed != null) {
                // Index 7 is read only when there are eight or more red entries, and it feeds
                // ballBlueTv1QiLeCai.
                modelRed7 = getFromArray(modelRed, 7);
        }
        if ((dirtyFlags & 0x4000000000L) != 0 && modelRed != null) {
                modelRed4 = getFromArray(modelRed, 4);
        }
        if ((dirtyFlags & 0x4000L) != 0 && modelRed != null) {
                modelRed3 = getFromArray(modelRed, 3);
        }
        if ((dirtyFlags & 0x400000000L) != 0 && modelRed != null) {
                modelRed1 = getFromArray(modelRed, 1);
        }
        if ((dirtyFlags & 0x1000000L) != 0 && modelBlue != null) {
                // blue[0] is read only when the blue array has at least one entry.
                modelBlue0 = getFromArray(modelBlue, 0);
        }
        if ((dirtyFlags & 0x40000000L) != 0 && modelRed != null) {
                modelRed6 = getFromArray(modelRed, 6);
        }
        // The ball values are chosen only on a model or full pass; otherwise they keep their null
        // start values, which are never written because the next block uses the same test.
        if ((dirtyFlags & 0x5L) != 0) {

                    // A ball whose threshold fails gets empty text as well as GONE, so numbers
                    // from an earlier bean do not stay on it.
                    ballBlueTv1QiLeCaiVal = ((modelRedLengthGreaterThan7) ? (modelRed7) : (""));
                    ballRedTv1Val = ((modelRedLengthGreaterThan0) ? (modelRed0) : (""));
                    ballRedTv4Val = ((modelRedLengthGreaterThan3) ? (modelRed3) : (""));
                    ballBlueTv2Val = ((modelBlueLengthGreaterThan1) ? (modelBlue1) : (""));
                    ballRedTv3Val = ((modelRedLengthGreaterThan2) ? (modelRed2) : (""));
                    ballBlueTv1Val = ((modelBlueLengthGreaterThan0) ? (modelBlue0) : (""));
                    ballRedTv2Val = ((modelRedLengthGreaterThan1) ? (modelRed1) : (""));
                    ballRedTv5Val = ((modelRedLengthGreaterThan4) ? (modelRed4) : (""));
                    ballRedTv7Val = ((modelRedLengthGreaterThan6) ? (modelRed6) : (""));
                    ballRedTv6Val = ((modelRedLengthGreaterThan5) ? (modelRed5) : (""));
        }
        // All views are written together only when the model or full invalidation bit was set. A
        // pass triggered any other way leaves them untouched.
        if ((dirtyFlags & 0x5L) != 0) {

            // Each ball gets its text before its visibility, from the pair of values derived for
            // it above.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ballBlueTv1, ballBlueTv1Val);
            this.ballBlueTv1.setVisibility(ballBlueTv1Visible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ballBlueTv1QiLeCai, ballBlueTv1QiLeCaiVal);
            this.ballBlueTv1QiLeCai.setVisibility(ballBlueTv1QiLeCaiVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ballBlueTv2, ballBlueTv2Val);
            this.ballBlueTv2.setVisibility(ballBlueTv2Visible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ballRedTv1, ballRedTv1Val);
            this.ballRedTv1.setVisibility(ballRedTv1Visible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ballRedTv2, ballRedTv2Val);
            this.ballRedTv2.setVisibility(ballRedTv2Visible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ballRedTv3, ballRedTv3Val);
            this.ballRedTv3.setVisibility(ballRedTv3Visible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ballRedTv4, ballRedTv4Val);
            this.ballRedTv4.setVisibility(ballRedTv4Visible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ballRedTv5, ballRedTv5Val);
            this.ballRedTv5.setVisibility(ballRedTv5Visible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ballRedTv6, ballRedTv6Val);
            this.ballRedTv6.setVisibility(ballRedTv6Visible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ballRedTv7, ballRedTv7Val);
            this.ballRedTv7.setVisibility(ballRedTv7Visible);
            // An issue of "123" shows as "123期"; a null issue or model shows empty text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.issueTv, issueText);
            // The icon value is StrUtil.getShuZiCaiGameIcon applied to the game name, passed with
            // the view to BindingMethod.loadImage.
            com.brarevio.lottery.uitl.BindingMethod.loadImage(this.ivIcon, gameIcon);
            // The divider shows when the pick-tool and trend URLs joined, with null parts as
            // empty, are not blank; mboundView17 follows the trend URL alone and mboundView18 the
            // pick-tool URL alone.
            this.line.setVisibility(lineVisible);
            this.mboundView17.setVisibility(mboundView17Visible);
            this.mboundView18.setVisibility(mboundView18Visible);
            // Date text is StrUtil.getTimeStr4 of the stop time, and the name is
            // StrUtil.getShuZiCaiGameName of the game name.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDate, timeStr4);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, gameName);
            // The pool string is shown as the bean gives it, and it is null when the model is
            // null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPool, modelPoolStr);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): islogin
        flag 2 (0x4L): null
    flag mapping end*/
}
