/*
 * Binds one lottery result record to a card layout. The card holds a game icon and name, an issue
 * label, a stop time, a pool text, up to twenty number views and two link areas. A caller hands
 * over a model through setModel or setVariable, which marks a dirty bit and schedules a rebind.
 * executeBindings later copies and clears the dirty bits, reads the model once and writes text and
 * visibility into the views. Number views are filled in order from the model's red array, and each
 * one is shown only when the array has an entry for its index. The views are looked up once in the
 * constructor from a 35-slot array built by mapBindings.
 */
package com.brarevio.lotteryman.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.brarevio.lottery.uitl.BindingMethod;
import com.brarevio.lottery.uitl.StrUtil;
import com.brarevio.lotteryman.R;

/**
 * Keeps pending work as bits in two long words. After construction, the methods here set only bit
 * 0x1 (model set) and bit 0x4 (full invalidation) on the fields. executeBindings redoes all of its
 * work whenever either bit is present, so there is no partial update of single views.
 */
public class LayoutDigitLotteryResultKl8BindingImpl extends LayoutDigitLotteryResultKl8Binding  {

    /**
     * Null tells mapBindings that this layout has no included layouts needing their own binding
     * objects.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Lists views that have an id but no binding expression, each with the slot it takes in the
     * bindings array. Slots 29 to 34 follow the slots of the bound views, which is why the array
     * needs 35 entries.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // lotteryPnl lands in slot 29, which the constructor casts to ConstraintLayout. Each id
        // here must keep the slot the constructor reads, or that cast fails with
        // ClassCastException.
        sViewsWithIds.put(R.id.lotteryPnl, 29);
        sViewsWithIds.put(R.id.arrow, 30);
        sViewsWithIds.put(R.id.ll_ball_num, 31);
        sViewsWithIds.put(R.id.ll_ball_num1, 32);
        sViewsWithIds.put(R.id.tv_movements, 33);
        // tv_pick_tool in slot 34 is the highest slot in use, so the size passed to mapBindings
        // must be at least 35.
        sViewsWithIds.put(R.id.tv_pick_tool, 34);
    }
    /**
     * Root card from slot 0; it is held in this class so its tag can be cleared, and no expression
     * writes to it.
     */
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    /**
     * Frame in slot 27; its visibility follows whether the model's trendUrl is blank.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView27;
    /**
     * Frame in slot 28; its visibility follows whether the model's pickToolUrl is blank.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView28;

    /**
     * Walks the inflated root once to collect the views into a 35-entry array. An index read in
     * the private constructor that is 35 or higher would fail, so the count must grow with any new
     * slot.
     */
    public LayoutDigitLotteryResultKl8BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the filled slot array and hands the views to the superclass. It then clears the
     * views' tags, registers this binding on the root and queues the first bind.
     */
    private LayoutDigitLotteryResultKl8BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the count of observed fields, which is why onFieldChange has nothing to
        // handle. The slot numbers in this argument list are not in ascending order. Each argument
        // must match both the superclass parameter at its position and the view type stored in
        // that slot.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[30]
            , (android.widget.CheckBox) bindings[6]
            , (android.widget.CheckBox) bindings[15]
            , (android.widget.CheckBox) bindings[16]
            , (android.widget.CheckBox) bindings[17]
            , (android.widget.CheckBox) bindings[18]
            , (android.widget.CheckBox) bindings[19]
            , (android.widget.CheckBox) bindings[20]
            , (android.widget.CheckBox) bindings[21]
            , (android.widget.CheckBox) bindings[22]
            , (android.widget.CheckBox) bindings[23]
            , (android.widget.CheckBox) bindings[24]
            , (android.widget.CheckBox) bindings[7]
            , (android.widget.CheckBox) bindings[25]
            , (android.widget.CheckBox) bindings[8]
            , (android.widget.CheckBox) bindings[9]
            , (android.widget.CheckBox) bindings[10]
            , (android.widget.CheckBox) bindings[11]
            , (android.widget.CheckBox) bindings[12]
            , (android.widget.CheckBox) bindings[13]
            , (android.widget.CheckBox) bindings[14]
            , (android.widget.TextView) bindings[3]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (android.view.View) bindings[26]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[32]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[5]
            );
        // mapBindings finds bound views through their layout tags. Clearing each tag afterwards
        // leaves getTag free for other code, and the same step is repeated for every view that has
        // an expression.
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
        // The issue, icon, separator and text views are cleared the same way; the unbound views
        // from slots 29 to 34 keep their tags.
        this.issueTv.setTag(null);
        this.ivIcon.setTag(null);
        this.line.setTag(null);
        // The root card is read from slot 0 here rather than passed up, and it gets the same tag
        // clearing.
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        // Both frames are read straight from their slots because the superclass receives no
        // argument for them.
        this.mboundView27 = (android.widget.FrameLayout) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView28 = (android.widget.FrameLayout) bindings[28];
        this.mboundView28.setTag(null);
        this.tvDate.setTag(null);
        this.tvName.setTag(null);
        this.tvPool.setTag(null);
        // Stores this binding as the root view's tag, so the binding can be looked up again from
        // the root.
        setRootTag(root);
        // Queues the first full bind. Until it runs, hasPendingBindings reports true because bit
        // 0x4 is set.
        invalidateAll();
    }

    /**
     * Makes the next pass redo every expression, whatever the state of the model bit.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the catch-all bit from the flag mapping and lies inside the 0x5 mask that
                // executeBindings tests. Assigning instead of OR-ing drops a pending 0x1, which
                // loses nothing because 0x4 alone starts the same full pass.
                mDirtyFlags = 0x4L;
                // Apart from its initializer, nothing writes bits into this field, so after this
                // line it stays zero for the life of the object.
                mDirtyFlags1 = 0x0L;
        }
        // Leaves the work to executeBindings on a later pass instead of binding synchronously
        // here.
        requestRebind();
    }

    /**
     * Reports whether a rebind is still owed. It checks both words under the same lock the setters
     * use, so a bit set by a concurrent setter is seen.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            if (mDirtyFlags1 != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a value set by variable id. It returns true only for ids 13 and 26; any other id
     * leaves all state untouched and returns false. A value of the wrong type for a known id
     * throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 13 is the same id that setModel reports through notifyPropertyChanged, so both paths end
        // in one setter.
        if (13 == variableId) {
            setModel((com.brarevio.lottery.model.LotteryListModel.NumberBonusGameListBean) variable);
        }
        else if (26 == variableId) {
            setIslogin((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Accepts null. The next pass then treats every model field as null: all twenty number views
     * are hidden and the issue text becomes empty.
     */
    @Override
    public void setModel(@Nullable com.brarevio.lottery.model.LotteryListModel.NumberBonusGameListBean Model) {
        // Only the dirty bit below is updated under the lock; the reference itself is written
        // before it.
        this.mModel = Model;
        synchronized(this) {
            // OR keeps any pending 0x4 from invalidateAll, so a model set right after construction
            // still gets the full pass.
            mDirtyFlags |= 0x1L;
        }
        // Tells property-change listeners on this binding that id 13 changed.
        notifyPropertyChanged(13);
        // Several setModel calls before the pass runs collapse into one executeBindings call,
        // which reads whichever model was set last.
        super.requestRebind();
    }
    /**
     * Only stores the value. It sets no dirty bit and requests no rebind, so calling it alone
     * changes nothing on screen.
     */
    @Override
    public void setIslogin(@Nullable java.lang.Boolean Islogin) {
        this.mIslogin = Islogin;
    }

    /**
     * No observable fields are registered, because the constructor passes a count of 0. There is
     * never a field change to react to, and false tells the base class that no rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Applies pending changes in three stages. First it computes every value from the model, then
     * it reads array elements only for indexes that the length checks unlocked, then it writes all
     * views. Everything is gated on the 0x5 mask, so a pass with neither the model bit nor the
     * full-invalidate bit writes nothing.
     */
    @Override
    protected void executeBindings() {
        // Local copies receive both words; the branch bits added later go only into these copies
        // and never into the fields.
        long dirtyFlags = 0;
        long dirtyFlags1 = 0;
        // Copying and clearing under the lock means a setModel arriving during this pass sets a
        // fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
            dirtyFlags1 = mDirtyFlags1;
            mDirtyFlags1 = 0;
        }
        // Reading mModel once keeps every value below tied to the same model, even if setModel
        // swaps the field mid-pass.
        com.brarevio.lottery.model.LotteryListModel.NumberBonusGameListBean model = mModel;
        java.lang.String[] red = null;
        // Stays 0 when the model or its red array is null, which makes every length check false
        // and hides all twenty number views.
        int redLength = 0;
        java.lang.String poolStr = null;
        java.lang.String stopTime = null;
        java.lang.String pickToolUrl = null;
        java.lang.String trendUrl = null;
        java.lang.String issue = null;
        java.lang.String gameName = null;
        java.lang.String timeStr4 = null;
        // The three blank results decide the visibility of the two frames and the separator line.
        boolean pickToolUrlBlank = false;
        java.lang.String pickToolUrlModelTrendUrl = null;
        boolean trendUrlBlank = false;
        java.lang.String issueJavaLangString = null;
        java.lang.String shuZiCaiGameIcon = null;
        java.lang.String shuZiCaiGameName = null;
        boolean pickToolUrlModelTrendUrlBlank = false;
        int pickToolUrlBlankViewGONEViewVISIBLE = 0;
        int trendUrlBlankViewGONEViewVISIBLE = 0;
        int pickToolUrlModelTrendUrlBlankViewGONEViewVISIBLE = 0;
        // Each redLengthIntegerToN is true when red.length > N, that is, when index N exists in
        // the array.
        boolean redLengthIntegerTo0 = false;
        boolean redLengthIntegerTo1 = false;
        boolean redLengthIntegerTo2 = false;
        boolean redLengthIntegerTo3 = false;
        boolean redLengthIntegerTo4 = false;
        boolean redLengthIntegerTo5 = false;
        boolean redLengthIntegerTo6 = false;
        boolean redLengthIntegerTo7 = false;
        boolean redLengthIntegerTo8 = false;
        boolean redLengthIntegerTo9 = false;
        boolean redLengthIntegerTo10 = false;
        boolean redLengthIntegerTo11 = false;
        boolean redLengthIntegerTo12 = false;
        boolean redLengthIntegerTo13 = false;
        boolean redLengthIntegerTo14 = false;
        boolean redLengthIntegerTo15 = false;
        boolean redLengthIntegerTo16 = false;
        boolean redLengthIntegerTo17 = false;
        boolean redLengthIntegerTo18 = false;
        boolean redLengthIntegerTo19 = false;
        // Visibility per number view, VISIBLE when its index exists and GONE otherwise.
        int redLengthIntegerTo0ViewVISIBLEViewGONE = 0;
        int redLengthIntegerTo1ViewVISIBLEViewGONE = 0;
        int redLengthIntegerTo2ViewVISIBLEViewGONE = 0;
        int redLengthIntegerTo3ViewVISIBLEViewGONE = 0;
        int redLengthIntegerTo4ViewVISIBLEViewGONE = 0;
        int redLengthIntegerTo5ViewVISIBLEViewGONE = 0;
        int redLengthIntegerTo6ViewVISIBLEViewGONE = 0;
        int redLengthIntegerTo7ViewVISIBLEViewGONE = 0;
        int redLengthIntegerTo8ViewVISIBLEViewGONE = 0;
        int redLengthIntegerTo9ViewVISIBLEViewGONE = 0;
        int redLengthIntegerTo10ViewVISIBLEViewGONE = 0;
        int redLengthIntegerTo11ViewVISIBLEViewGONE = 0;
        int redLengthIntegerTo12ViewVISIBLEViewGONE = 0;
        int redLengthIntegerTo13ViewVISIBLEViewGONE = 0;
        int redLengthIntegerTo14ViewVISIBLEViewGONE = 0;
        int redLengthIntegerTo15ViewVISIBLEViewGONE = 0;
        int redLengthIntegerTo16ViewVISIBLEViewGONE = 0;
        int redLengthIntegerTo17ViewVISIBLEViewGONE = 0;
        int redLengthIntegerTo18ViewVISIBLEViewGONE = 0;
        int redLengthIntegerTo19ViewVISIBLEViewGONE = 0;
        // Raw array elements, which stay null unless their index was unlocked by a gate bit below.
        java.lang.String red0 = null;
        java.lang.String red1 = null;
        java.lang.String red2 = null;
        java.lang.String red3 = null;
        java.lang.String red4 = null;
        java.lang.String red5 = null;
        java.lang.String red6 = null;
        java.lang.String red7 = null;
        java.lang.String red8 = null;
        java.lang.String red9 = null;
        java.lang.String red10 = null;
        java.lang.String red11 = null;
        java.lang.String red12 = null;
        java.lang.String red13 = null;
        java.lang.String red14 = null;
        java.lang.String red15 = null;
        java.lang.String red16 = null;
        java.lang.String red17 = null;
        java.lang.String red18 = null;
        java.lang.String red19 = null;
        // Final text per number view: the element when its index exists, otherwise the empty
        // string.
        java.lang.String redLengthIntegerTo0Red0JavaLangString = null;
        java.lang.String redLengthIntegerTo1Red1JavaLangString = null;
        java.lang.String redLengthIntegerTo2Red2JavaLangString = null;
        java.lang.String redLengthIntegerTo3Red3JavaLangString = null;
        java.lang.String redLengthIntegerTo4Red4JavaLangString = null;
        java.lang.String redLengthIntegerTo5Red5JavaLangString = null;
        java.lang.String redLengthIntegerTo6Red6JavaLangString = null;
        java.lang.String redLengthIntegerTo7Red7JavaLangString = null;
        java.lang.String redLengthIntegerTo8Red8JavaLangString = null;
        java.lang.String redLengthIntegerTo9Red9JavaLangString = null;
        java.lang.String redLengthIntegerTo10Red10JavaLangString = null;
        java.lang.String redLengthIntegerTo11Red11JavaLangString = null;
        java.lang.String redLengthIntegerTo12Red12JavaLangString = null;
        java.lang.String redLengthIntegerTo13Red13JavaLangString = null;
        java.lang.String redLengthIntegerTo14Red14JavaLangString = null;
        java.lang.String redLengthIntegerTo15Red15JavaLangString = null;
        java.lang.String redLengthIntegerTo16Red16JavaLangString = null;
        java.lang.String redLengthIntegerTo17Red17JavaLangString = null;
        java.lang.String redLengthIntegerTo18Red18JavaLangString = null;
        java.lang.String redLengthIntegerTo19Red19JavaLangString = null;

        // 0x5 covers bit 0x1 (model set) and bit 0x4 (invalidateAll). For example, after only
        // setModel the flags are 0x1, and 0x1 & 0x5 = 1, so this block runs.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null model all seven reads are skipped and the locals keep their null
                // defaults. The StrUtil calls that follow still run and receive null.
                if (model != null) {
                    // read model.poolStr
                    poolStr = model.getPoolStr();
                    // read model.red
                    red = model.getRed();
                    // read model.stopTime
                    stopTime = model.getStopTime();
                    // read model.pickToolUrl
                    pickToolUrl = model.getPickToolUrl();
                    // read model.trendUrl
                    trendUrl = model.getTrendUrl();
                    // read model.issue
                    issue = model.getIssue();
                    // read model.gameName
                    gameName = model.getGameName();
                }


                // Only the length is taken here. Elements are fetched after the checks decide
                // which indexes exist; an array of 5 entries gives redLength 5.
                if (red != null) {
                    // read model.red.length
                    redLength = red.length;
                }


                // read StrUtil.getTimeStr4(model.stopTime)
                timeStr4 = StrUtil.getTimeStr4(stopTime);
                // read StrUtil.isBlank(model.pickToolUrl)
                pickToolUrlBlank = StrUtil.isBlank(pickToolUrl);
                // read model.pickToolUrl + model.trendUrl
                pickToolUrlModelTrendUrl = (pickToolUrl == null ? "" : pickToolUrl) + (trendUrl == null ? "" : trendUrl);
                // read StrUtil.isBlank(model.trendUrl)
                trendUrlBlank = StrUtil.isBlank(trendUrl);
                // read (model.issue) + ("期")
                issueJavaLangString = (issue == null) ? ("") : ((issue) + ("期"));
                // read StrUtil.getShuZiCaiGameIcon(model.gameName)
                shuZiCaiGameIcon = StrUtil.getShuZiCaiGameIcon(gameName);
                // read StrUtil.getShuZiCaiGameName(model.gameName)
                shuZiCaiGameName = StrUtil.getShuZiCaiGameName(gameName);
            // Records the outcome of the pickToolUrl blank check as a bit in the local copy only,
            // so hasPendingBindings is unaffected. The visibility for the slot 28 frame comes from
            // pickToolUrlBlank directly.
            if((dirtyFlags & 0x5L) != 0) {
                if(pickToolUrlBlank) {
                        dirtyFlags |= 0x400000000L;
                }
                else {
                        dirtyFlags |= 0x200000000L;
                }
            }
            // Same bookkeeping for trendUrl, placed in the second word's local copy; the slot 27
            // frame reads trendUrlBlank directly.
            if((dirtyFlags & 0x5L) != 0) {
                if(trendUrlBlank) {
                        dirtyFlags1 |= 0x100L;
                }
                else {
                        dirtyFlags1 |= 0x80L;
                }
            }

                // read (redLength) > (15)
                redLengthIntegerTo15 = (redLength) > (15);
                // read (redLength) > (8)
                redLengthIntegerTo8 = (redLength) > (8);
                // read (redLength) > (2)
                redLengthIntegerTo2 = (redLength) > (2);
                // read (redLength) > (12)
                redLengthIntegerTo12 = (redLength) > (12);
                // read (redLength) > (3)
                redLengthIntegerTo3 = (redLength) > (3);
                // read (redLength) > (13)
                redLengthIntegerTo13 = (redLength) > (13);
                // read (redLength) > (0)
                redLengthIntegerTo0 = (redLength) > (0);
                // read (redLength) > (18)
                redLengthIntegerTo18 = (redLength) > (18);
                // read (redLength) > (10)
                redLengthIntegerTo10 = (redLength) > (10);
                // read (redLength) > (5)
                redLengthIntegerTo5 = (redLength) > (5);
                // read (redLength) > (19)
                redLengthIntegerTo19 = (redLength) > (19);
                // read (redLength) > (1)
                redLengthIntegerTo1 = (redLength) > (1);
                // read (redLength) > (11)
                redLengthIntegerTo11 = (redLength) > (11);
                // read (redLength) > (4)
                redLengthIntegerTo4 = (redLength) > (4);
                // read (redLength) > (16)
                redLengthIntegerTo16 = (redLength) > (16);
                // read (redLength) > (7)
                redLengthIntegerTo7 = (redLength) > (7);
                // read (redLength) > (17)
                redLengthIntegerTo17 = (redLength) > (17);
                // read (redLength) > (6)
                redLengthIntegerTo6 = (redLength) > (6);
                // read (redLength) > (14)
                redLengthIntegerTo14 = (redLength) > (14);
                // read (redLength) > (9)
                redLengthIntegerTo9 = (redLength) > (9);
                // read StrUtil.isBlank(model.pickToolUrl) ? View.GONE : View.VISIBLE
                pickToolUrlBlankViewGONEViewVISIBLE = ((pickToolUrlBlank) ? (View.GONE) : (View.VISIBLE));
                // read StrUtil.isBlank(pickToolUrlModelTrendUrl)
                pickToolUrlModelTrendUrlBlank = StrUtil.isBlank(pickToolUrlModelTrendUrl);
                // read StrUtil.isBlank(model.trendUrl) ? View.GONE : View.VISIBLE
                trendUrlBlankViewGONEViewVISIBLE = ((trendUrlBlank) ? (View.GONE) : (View.VISIBLE));
            // Each length check sets two bits for its outcome, and in the true branch one of them
            // later gates the read of that index. Here length > 15 sets second-word bit 0x1, which
            // unlocks red[15]. Length 16 passes; with length 15 the sixteenth view gets "" and is
            // hidden. The false branch also sets 0x8000000000000000, the sign bit, which is
            // harmless because these words only go through & tests.
            if((dirtyFlags & 0x5L) != 0) {
                if(redLengthIntegerTo15) {
                        dirtyFlags |= 0x10000000000L;
                        dirtyFlags1 |= 0x1L;
                }
                else {
                        dirtyFlags |= 0x8000000000L;
                        dirtyFlags |= 0x8000000000000000L;
                }
            }
            // Length > 8 sets 0x40000000000, which unlocks red[8] for ballRedTv9.
            if((dirtyFlags & 0x5L) != 0) {
                if(redLengthIntegerTo8) {
                        dirtyFlags |= 0x100000000L;
                        dirtyFlags |= 0x40000000000L;
                }
                else {
                        dirtyFlags |= 0x80000000L;
                        dirtyFlags |= 0x20000000000L;
                }
            }
            // Length > 2 sets 0x1000000000, which unlocks red[2]: a length of 3 passes and a
            // length of 2 fails.
            if((dirtyFlags & 0x5L) != 0) {
                if(redLengthIntegerTo2) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x1000000000L;
                }
                else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x800000000L;
                }
            }
            // Length > 12 sets second-word bit 0x1000000, which unlocks red[12] for ballRedTv13.
            if((dirtyFlags & 0x5L) != 0) {
                if(redLengthIntegerTo12) {
                        dirtyFlags1 |= 0x400000L;
                        dirtyFlags1 |= 0x1000000L;
                }
                else {
                        dirtyFlags1 |= 0x200000L;
                        dirtyFlags1 |= 0x800000L;
                }
            }
            // Length > 3 sets 0x10000000, which unlocks red[3] for ballRedTv4.
            if((dirtyFlags & 0x5L) != 0) {
                if(redLengthIntegerTo3) {
                        dirtyFlags |= 0x10000000L;
                        dirtyFlags |= 0x1000000000000L;
                }
                else {
                        dirtyFlags |= 0x8000000L;
                        dirtyFlags |= 0x800000000000L;
                }
            }
            // Length > 13 sets second-word bit 0x10000, which unlocks red[13] for ballRedTv14.
            if((dirtyFlags & 0x5L) != 0) {
                if(redLengthIntegerTo13) {
                        dirtyFlags |= 0x100000000000L;
                        dirtyFlags1 |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x80000000000L;
                        dirtyFlags1 |= 0x8000L;
                }
            }
            // Length > 0 sets 0x40000, which unlocks red[0]. An empty or null array fails here, so
            // even the first number view is hidden.
            if((dirtyFlags & 0x5L) != 0) {
                if(redLengthIntegerTo0) {
                        dirtyFlags |= 0x40000L;
                        dirtyFlags1 |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                        dirtyFlags1 |= 0x80000L;
                }
            }
            // Length > 18 sets 0x4000000000, which unlocks red[18] for ballRedTv19.
            if((dirtyFlags & 0x5L) != 0) {
                if(redLengthIntegerTo18) {
                        dirtyFlags |= 0x4000000000L;
                        dirtyFlags |= 0x400000000000L;
                }
                else {
                        dirtyFlags |= 0x2000000000L;
                        dirtyFlags |= 0x200000000000L;
                }
            }
            // Length > 10 sets 0x1000000000000000, which unlocks red[10] for ballRedTv11.
            if((dirtyFlags & 0x5L) != 0) {
                if(redLengthIntegerTo10) {
                        dirtyFlags |= 0x1000000000000000L;
                        dirtyFlags1 |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800000000000000L;
                        dirtyFlags1 |= 0x800L;
                }
            }
            // Length > 5 sets second-word bit 0x4000, which unlocks red[5] for ballRedTv6.
            if((dirtyFlags & 0x5L) != 0) {
                if(redLengthIntegerTo5) {
                        dirtyFlags |= 0x4000000000000000L;
                        dirtyFlags1 |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000000000000000L;
                        dirtyFlags1 |= 0x2000L;
                }
            }
            // Length > 19 sets 0x400, which unlocks red[19], the last index any view shows.
            // Entries past index 19 are never read, so a 25-entry array shows only its first
            // twenty.
            if((dirtyFlags & 0x5L) != 0) {
                if(redLengthIntegerTo19) {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x200000L;
                }
            }
            // Length > 1 sets 0x100000000000000, which unlocks red[1] for ballRedTv2.
            if((dirtyFlags & 0x5L) != 0) {
                if(redLengthIntegerTo1) {
                        dirtyFlags |= 0x40000000000000L;
                        dirtyFlags |= 0x100000000000000L;
                }
                else {
                        dirtyFlags |= 0x20000000000000L;
                        dirtyFlags |= 0x80000000000000L;
                }
            }
            // Length > 11 sets second-word bit 0x10, which unlocks red[11] for ballRedTv12.
            if((dirtyFlags & 0x5L) != 0) {
                if(redLengthIntegerTo11) {
                        dirtyFlags |= 0x1000000L;
                        dirtyFlags1 |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x800000L;
                        dirtyFlags1 |= 0x8L;
                }
            }
            // Length > 4 sets second-word bit 0x40, which unlocks red[4] for ballRedTv5.
            if((dirtyFlags & 0x5L) != 0) {
                if(redLengthIntegerTo4) {
                        dirtyFlags |= 0x100000L;
                        dirtyFlags1 |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                        dirtyFlags1 |= 0x20L;
                }
            }
            // Length > 16 sets 0x10000, which unlocks red[16] for ballRedTv17.
            if((dirtyFlags & 0x5L) != 0) {
                if(redLengthIntegerTo16) {
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x400000000000000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x200000000000000L;
                }
            }
            // Length > 7 sets 0x1000, which unlocks red[7] for ballRedTv8.
            if((dirtyFlags & 0x5L) != 0) {
                if(redLengthIntegerTo7) {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags1 |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x800L;
                        dirtyFlags1 |= 0x200L;
                }
            }
            // Length > 17 sets 0x4000000, which unlocks red[17] for ballRedTv18.
            if((dirtyFlags & 0x5L) != 0) {
                if(redLengthIntegerTo17) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x4000000L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x2000000L;
                }
            }
            // Length > 6 sets 0x10000000000000, which unlocks red[6] for ballRedTv7.
            if((dirtyFlags & 0x5L) != 0) {
                if(redLengthIntegerTo6) {
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x10000000000000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x8000000000000L;
                }
            }
            // Length > 14 sets 0x10, which unlocks red[14] for ballRedTv15.
            if((dirtyFlags & 0x5L) != 0) {
                if(redLengthIntegerTo14) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags1 |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags1 |= 0x20000L;
                }
            }
            // Length > 9 sets 0x40000000, which unlocks red[9] for ballRedTv10.
            if((dirtyFlags & 0x5L) != 0) {
                if(redLengthIntegerTo9) {
                        dirtyFlags |= 0x40000000L;
                        dirtyFlags1 |= 0x4L;
                }
                else {
                        dirtyFlags |= 0x20000000L;
                        dirtyFlags1 |= 0x2L;
                }
            }
            // Branch bookkeeping for the joined URL text. The separator's visibility is taken from
            // pickToolUrlModelTrendUrlBlank itself.
            if((dirtyFlags & 0x5L) != 0) {
                if(pickToolUrlModelTrendUrlBlank) {
                        dirtyFlags |= 0x4000000000000L;
                }
                else {
                        dirtyFlags |= 0x2000000000000L;
                }
            }


                // read redLengthIntegerTo15 ? View.VISIBLE : View.GONE
                redLengthIntegerTo15ViewVISIBLEViewGONE = ((redLengthIntegerTo15) ? (View.VISIBLE) : (View.GONE));
                // read redLengthIntegerTo8 ? View.VISIBLE : View.GONE
                redLengthIntegerTo8ViewVISIBLEViewGONE = ((redLengthIntegerTo8) ? (View.VISIBLE) : (View.GONE));
                // read redLengthIntegerTo2 ? View.VISIBLE : View.GONE
                redLengthIntegerTo2ViewVISIBLEViewGONE = ((redLengthIntegerTo2) ? (View.VISIBLE) : (View.GONE));
                // read redLengthIntegerTo12 ? View.VISIBLE : View.GONE
                redLengthIntegerTo12ViewVISIBLEViewGONE = ((redLengthIntegerTo12) ? (View.VISIBLE) : (View.GONE));
                // read redLengthIntegerTo3 ? View.VISIBLE : View.GONE
                redLengthIntegerTo3ViewVISIBLEViewGONE = ((redLengthIntegerTo3) ? (View.VISIBLE) : (View.GONE));
                // read redLengthIntegerTo13 ? View.VISIBLE : View.GONE
                redLengthIntegerTo13ViewVISIBLEViewGONE = ((redLengthIntegerTo13) ? (View.VISIBLE) : (View.GONE));
                // read redLengthIntegerTo0 ? View.VISIBLE : View.GONE
                redLengthIntegerTo0ViewVISIBLEViewGONE = ((redLengthIntegerTo0) ? (View.VISIBLE) : (View.GONE));
                // read redLengthIntegerTo18 ? View.VISIBLE : View.GONE
                redLengthIntegerTo18ViewVISIBLEViewGONE = ((redLengthIntegerTo18) ? (View.VISIBLE) : (View.GONE));
                // read redLengthIntegerTo10 ? View.VISIBLE : View.GONE
                redLengthIntegerTo10ViewVISIBLEViewGONE = ((redLengthIntegerTo10) ? (View.VISIBLE) : (View.GONE));
                // read redLengthIntegerTo5 ? View.VISIBLE : View.GONE
                redLengthIntegerTo5ViewVISIBLEViewGONE = ((redLengthIntegerTo5) ? (View.VISIBLE) : (View.GONE));
                // read redLengthIntegerTo19 ? View.VISIBLE : View.GONE
                redLengthIntegerTo19ViewVISIBLEViewGONE = ((redLengthIntegerTo19) ? (View.VISIBLE) : (View.GONE));
                // read redLengthIntegerTo1 ? View.VISIBLE : View.GONE
                redLengthIntegerTo1ViewVISIBLEViewGONE = ((redLengthIntegerTo1) ? (View.VISIBLE) : (View.GONE));
                // read redLengthIntegerTo11 ? View.VISIBLE : View.GONE
                redLengthIntegerTo11ViewVISIBLEViewGONE = ((redLengthIntegerTo11) ? (View.VISIBLE) : (View.GONE));
                // read redLengthIntegerTo4 ? View.VISIBLE : View.GONE
                redLengthIntegerTo4ViewVISIBLEViewGONE = ((redLengthIntegerTo4) ? (View.VISIBLE) : (View.GONE));
                // read redLengthIntegerTo16 ? View.VISIBLE : View.GONE
                redLengthIntegerTo16ViewVISIBLEViewGONE = ((redLengthIntegerTo16) ? (View.VISIBLE) : (View.GONE));
                // read redLengthIntegerTo7 ? View.VISIBLE : View.GONE
                redLengthIntegerTo7ViewVISIBLEViewGONE = ((redLengthIntegerTo7) ? (View.VISIBLE) : (View.GONE));
                // read redLengthIntegerTo17 ? View.VISIBLE : View.GONE
                redLengthIntegerTo17ViewVISIBLEViewGONE = ((redLengthIntegerTo17) ? (View.VISIBLE) : (View.GONE));
                // read redLengthIntegerTo6 ? View.VISIBLE : View.GONE
                redLengthIntegerTo6ViewVISIBLEViewGONE = ((redLengthIntegerTo6) ? (View.VISIBLE) : (View.GONE));
                // read redLengthIntegerTo14 ? View.VISIBLE : View.GONE
                redLengthIntegerTo14ViewVISIBLEViewGONE = ((redLengthIntegerTo14) ? (View.VISIBLE) : (View.GONE));
                // read redLengthIntegerTo9 ? View.VISIBLE : View.GONE
                redLengthIntegerTo9ViewVISIBLEViewGONE = ((redLengthIntegerTo9) ? (View.VISIBLE) : (View.GONE));
                // read StrUtil.isBlank(pickToolUrlModelTrendUrl) ? View.GONE : View.VISIBLE
                pickToolUrlModelTrendUrlBlankViewGONEViewVISIBLE = ((pickToolUrlModelTrendUrlBlank) ? (View.GONE) : (View.VISIBLE));
        }
        // array elements are only read when the matching length check set their flag
        if ((dirtyFlags & 0x10L) != 0) {
                // red is null here only when the model or its array was null. redLength is then 0
                // and no gate bit was set, so this read does not run anyway.
                if (red != null) {
                    // read model.red[14]
                    red14 = getFromArray(red, 14);
                }
        }
        // Gate bits are set only inside the 0x5 block, so a pass that skipped that block reads no
        // elements at all.
        if ((dirtyFlags & 0x1000000000L) != 0) {
                if (red != null) {
                    // read model.red[2]
                    red2 = getFromArray(red, 2);
                }
        }
        if ((dirtyFlags1 & 0x4000L) != 0) {
                if (red != null) {
                    // read model.red[5]
                    red5 = getFromArray(red, 5);
                }
        }
        if ((dirtyFlags & 0x4000000L) != 0) {
                if (red != null) {
                    // read model.red[17]
                    red17 = getFromArray(red, 17);
                }
        }
        if ((dirtyFlags1 & 0x10L) != 0) {
                if (red != null) {
                    // read model.red[11]
                    red11 = getFromArray(red, 11);
                }
        }
        if ((dirtyFlags & 0x40000000000L) != 0) {
                if (red != null) {
                    // read model.red[8]
                    red8 = getFromArray(red, 8);
                }
        }
        // Index 0 is read for any non-empty array; for example, length 1 unlocks red[0] and
        // nothing else.
        if ((dirtyFlags & 0x40000L) != 0) {
                if (red != null) {
                    // read model.red[0]
                    red0 = getFromArray(red, 0);
                }
        }
        if ((dirtyFlags1 & 0x1000000L) != 0) {
                if (red != null) {
                    // read model.red[12]
                    red12 = getFromArray(red, 12);
                }
        }
        if ((dirtyFlags & 0x1000L) != 0) {
                if (red != null) {
                    // read model.red[7]
                    red7 = getFromArray(red, 7);
                }
        }
        if ((dirtyFlags1 & 0x1L) != 0) {
                if (red != null) {
                    // read model.red[15]
                    red15 = getFromArray(red, 15);
                }
        }
        if ((dirtyFlags & 0x40000000L) != 0) {
                if (red != null) {
                    // read model.red[9]
                    red9 = getFromArray(red, 9);
                }
        }
        if ((dirtyFlags1 & 0x10000L) != 0) {
                if (red != null) {
                    // read model.red[13]
                    red13 = getFromArray(red, 13);
                }
        }
        if ((dirtyFlags & 0x4000000000L) != 0) {
                if (red != null) {
                    // read model.red[18]
                    red18 = getFromArray(red, 18);
                }
        }
        if ((dirtyFlags1 & 0x40L) != 0) {
                if (red != null) {
                    // read model.red[4]
                    red4 = getFromArray(red, 4);
                }
        }
        if ((dirtyFlags & 0x1000000000000000L) != 0) {
                if (red != null) {
                    // read model.red[10]
                    red10 = getFromArray(red, 10);
                }
        }
        // Index 19 is the highest one read, and its bit is set only when the array has at least 20
        // entries.
        if ((dirtyFlags & 0x400L) != 0) {
                if (red != null) {
                    // read model.red[19]
                    red19 = getFromArray(red, 19);
                }
        }
        if ((dirtyFlags & 0x10000000L) != 0) {
                if (red != null) {
                    // read model.red[3]
                    red3 = getFromArray(red, 3);
                }
        }
        if ((dirtyFlags & 0x100000000000000L) != 0) {
                if (red != null) {
                    // read model.red[1]
                    red1 = getFromArray(red, 1);
                }
        }
        if ((dirtyFlags & 0x10000000000000L) != 0) {
                if (red != null) {
                    // read model.red[6]
                    red6 = getFromArray(red, 6);
                }
        }
        // The last gate, for index 16. Every length check above has exactly one matching read
        // among these blocks.
        if ((dirtyFlags & 0x10000L) != 0) {
                if (red != null) {
                    // read model.red[16]
                    red16 = getFromArray(red, 16);
                }
        }

        // The gate bit for index N is set exactly when the condition chosen here is true, so each
        // element used was actually read. An element that exists but is null stays null in its
        // text value.
        if ((dirtyFlags & 0x5L) != 0) {

                // read redLengthIntegerTo14 ? model.red[14] : ""
                redLengthIntegerTo14Red14JavaLangString = ((redLengthIntegerTo14) ? (red14) : (""));
                // read redLengthIntegerTo19 ? model.red[19] : ""
                redLengthIntegerTo19Red19JavaLangString = ((redLengthIntegerTo19) ? (red19) : (""));
                // read redLengthIntegerTo7 ? model.red[7] : ""
                redLengthIntegerTo7Red7JavaLangString = ((redLengthIntegerTo7) ? (red7) : (""));
                // read redLengthIntegerTo16 ? model.red[16] : ""
                redLengthIntegerTo16Red16JavaLangString = ((redLengthIntegerTo16) ? (red16) : (""));
                // read redLengthIntegerTo0 ? model.red[0] : ""
                redLengthIntegerTo0Red0JavaLangString = ((redLengthIntegerTo0) ? (red0) : (""));
                // read redLengthIntegerTo17 ? model.red[17] : ""
                redLengthIntegerTo17Red17JavaLangString = ((redLengthIntegerTo17) ? (red17) : (""));
                // read redLengthIntegerTo3 ? model.red[3] : ""
                redLengthIntegerTo3Red3JavaLangString = ((redLengthIntegerTo3) ? (red3) : (""));
                // read redLengthIntegerTo9 ? model.red[9] : ""
                redLengthIntegerTo9Red9JavaLangString = ((redLengthIntegerTo9) ? (red9) : (""));
                // read redLengthIntegerTo2 ? model.red[2] : ""
                redLengthIntegerTo2Red2JavaLangString = ((redLengthIntegerTo2) ? (red2) : (""));
                // read redLengthIntegerTo18 ? model.red[18] : ""
                redLengthIntegerTo18Red18JavaLangString = ((redLengthIntegerTo18) ? (red18) : (""));
                // read redLengthIntegerTo8 ? model.red[8] : ""
                redLengthIntegerTo8Red8JavaLangString = ((redLengthIntegerTo8) ? (red8) : (""));
                // read redLengthIntegerTo6 ? model.red[6] : ""
                redLengthIntegerTo6Red6JavaLangString = ((redLengthIntegerTo6) ? (red6) : (""));
                // read redLengthIntegerTo1 ? model.red[1] : ""
                redLengthIntegerTo1Red1JavaLangString = ((redLengthIntegerTo1) ? (red1) : (""));
                // read redLengthIntegerTo10 ? model.red[10] : ""
                redLengthIntegerTo10Red10JavaLangString = ((redLengthIntegerTo10) ? (red10) : (""));
                // read redLengthIntegerTo15 ? model.red[15] : ""
                redLengthIntegerTo15Red15JavaLangString = ((redLengthIntegerTo15) ? (red15) : (""));
                // read redLengthIntegerTo11 ? model.red[11] : ""
                redLengthIntegerTo11Red11JavaLangString = ((redLengthIntegerTo11) ? (red11) : (""));
                // read redLengthIntegerTo5 ? model.red[5] : ""
                redLengthIntegerTo5Red5JavaLangString = ((redLengthIntegerTo5) ? (red5) : (""));
                // read redLengthIntegerTo13 ? model.red[13] : ""
                redLengthIntegerTo13Red13JavaLangString = ((redLengthIntegerTo13) ? (red13) : (""));
                // read redLengthIntegerTo4 ? model.red[4] : ""
                redLengthIntegerTo4Red4JavaLangString = ((redLengthIntegerTo4) ? (red4) : (""));
                // read redLengthIntegerTo12 ? model.red[12] : ""
                redLengthIntegerTo12Red12JavaLangString = ((redLengthIntegerTo12) ? (red12) : (""));
        }
        // Writes every view in one step. Text and visibility of each number view come from the
        // same length check, so a hidden view always carries "" and a visible one carries its
        // element. With 3 entries, ballRedTv1 to ballRedTv3 show red[0] to red[2], and ballRedTv4
        // to ballRedTv20 are GONE.
        if ((dirtyFlags & 0x5L) != 0) {
            // ballRedTv1 takes index 0. Throughout this block, view N shows red[N - 1] and appears
            // only when the length is greater than N - 1.
            TextViewBindingAdapter.setText(this.ballRedTv1, redLengthIntegerTo0Red0JavaLangString);
            this.ballRedTv1.setVisibility(redLengthIntegerTo0ViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.ballRedTv10, redLengthIntegerTo9Red9JavaLangString);
            this.ballRedTv10.setVisibility(redLengthIntegerTo9ViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.ballRedTv11, redLengthIntegerTo10Red10JavaLangString);
            this.ballRedTv11.setVisibility(redLengthIntegerTo10ViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.ballRedTv12, redLengthIntegerTo11Red11JavaLangString);
            this.ballRedTv12.setVisibility(redLengthIntegerTo11ViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.ballRedTv13, redLengthIntegerTo12Red12JavaLangString);
            this.ballRedTv13.setVisibility(redLengthIntegerTo12ViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.ballRedTv14, redLengthIntegerTo13Red13JavaLangString);
            this.ballRedTv14.setVisibility(redLengthIntegerTo13ViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.ballRedTv15, redLengthIntegerTo14Red14JavaLangString);
            this.ballRedTv15.setVisibility(redLengthIntegerTo14ViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.ballRedTv16, redLengthIntegerTo15Red15JavaLangString);
            this.ballRedTv16.setVisibility(redLengthIntegerTo15ViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.ballRedTv17, redLengthIntegerTo16Red16JavaLangString);
            this.ballRedTv17.setVisibility(redLengthIntegerTo16ViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.ballRedTv18, redLengthIntegerTo17Red17JavaLangString);
            this.ballRedTv18.setVisibility(redLengthIntegerTo17ViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.ballRedTv19, redLengthIntegerTo18Red18JavaLangString);
            this.ballRedTv19.setVisibility(redLengthIntegerTo18ViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.ballRedTv2, redLengthIntegerTo1Red1JavaLangString);
            this.ballRedTv2.setVisibility(redLengthIntegerTo1ViewVISIBLEViewGONE);
            // ballRedTv20 takes index 19, so it appears only for arrays of 20 entries or more.
            TextViewBindingAdapter.setText(this.ballRedTv20, redLengthIntegerTo19Red19JavaLangString);
            this.ballRedTv20.setVisibility(redLengthIntegerTo19ViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.ballRedTv3, redLengthIntegerTo2Red2JavaLangString);
            this.ballRedTv3.setVisibility(redLengthIntegerTo2ViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.ballRedTv4, redLengthIntegerTo3Red3JavaLangString);
            this.ballRedTv4.setVisibility(redLengthIntegerTo3ViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.ballRedTv5, redLengthIntegerTo4Red4JavaLangString);
            this.ballRedTv5.setVisibility(redLengthIntegerTo4ViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.ballRedTv6, redLengthIntegerTo5Red5JavaLangString);
            this.ballRedTv6.setVisibility(redLengthIntegerTo5ViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.ballRedTv7, redLengthIntegerTo6Red6JavaLangString);
            this.ballRedTv7.setVisibility(redLengthIntegerTo6ViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.ballRedTv8, redLengthIntegerTo7Red7JavaLangString);
            this.ballRedTv8.setVisibility(redLengthIntegerTo7ViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.ballRedTv9, redLengthIntegerTo8Red8JavaLangString);
            this.ballRedTv9.setVisibility(redLengthIntegerTo8ViewVISIBLEViewGONE);
            // The issue text is "" for a null issue; otherwise it is the issue followed by a fixed
            // suffix, so "123" gains one trailing character.
            TextViewBindingAdapter.setText(this.issueTv, issueJavaLangString);
            // The icon value is StrUtil.getShuZiCaiGameIcon applied to gameName, handed to
            // BindingMethod.loadImage together with the image view.
            BindingMethod.loadImage(this.ivIcon, shuZiCaiGameIcon);
            // The separator is GONE only when the two URLs joined are blank. Null URLs count as
            // empty in the join, so null and "u" join to "u".
            this.line.setVisibility(pickToolUrlModelTrendUrlBlankViewGONEViewVISIBLE);
            // The slot 27 frame shows only when trendUrl is not blank.
            this.mboundView27.setVisibility(trendUrlBlankViewGONEViewVISIBLE);
            // The slot 28 frame shows only when pickToolUrl is not blank.
            this.mboundView28.setVisibility(pickToolUrlBlankViewGONEViewVISIBLE);
            // tvDate shows StrUtil.getTimeStr4 of stopTime; that call runs even when stopTime is
            // null.
            TextViewBindingAdapter.setText(this.tvDate, timeStr4);
            TextViewBindingAdapter.setText(this.tvName, shuZiCaiGameName);
            // tvPool shows poolStr exactly as the model returns it, with no formatting, and null
            // when the model is null.
            TextViewBindingAdapter.setText(this.tvPool, poolStr);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Both words start with every bit set. Instance initializers run before the rest of the
     * constructor body, so the constructor's invalidateAll then replaces them with 0x4 and 0. The
     * second word's bits are set only in the local copy inside executeBindings.
     */
    private long mDirtyFlags1 = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 2 (0x4L): null
    flag mapping end*/
}
