/*
 * Binds one bet-order copy item. A BetOrderCopyModelO given to setModel is turned into display
 * strings in executeBindings, and those strings go into this layout's own views and into five
 * included bindings: a title, a level block and three label/number rows. A long of dirty bits
 * records what changed. setModel, onChangeLayoutLevel and invalidateAll set bits and request a
 * rebind, and executeBindings takes and clears the bits under the object lock before it writes
 * views. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings all pass through
 * to the five included bindings in the same fixed order.
 */
package com.brarevio.lotteryman.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brarevio.lottery.uitl.TimeHelper;
import com.brarevio.lotteryman.R;

public class LayoutBetOrderCopyItemBindingImpl extends LayoutBetOrderCopyItemBinding  {

    /**
     * Marks which slots of the 12-entry binding array hold included layouts. The root (slot 0)
     * includes the title at slot 6, slot 1 includes the level block at slot 7, and slot 5 includes
     * three copy-item text rows at slots 8, 9 and 10.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps views that are found by id rather than by layout tag to their slots; only tv_copy_order
     * is found this way, and it lands at slot 11.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"layout_title_text"},
            new int[] {6},
            new int[] {R.layout.layout_title_text});
        sIncludes.setIncludes(1, 
            new String[] {"layout_bet_order_level"},
            new int[] {7},
            new int[] {R.layout.layout_bet_order_level});
        sIncludes.setIncludes(5, 
            new String[] {"layout_bet_order_copy_item_text", "layout_bet_order_copy_item_text", "layout_bet_order_copy_item_text"},
            new int[] {8, 9, 10},
            new int[] {R.layout.layout_bet_order_copy_item_text, R.layout.layout_bet_order_copy_item_text, R.layout.layout_bet_order_copy_item_text});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_copy_order, 11);
    }
    @Nullable
    private final LayoutTitleTextBinding titleBinding;
    @NonNull
    private final LinearLayout llContainer;
    @NonNull
    private final RelativeLayout rlLevel;
    @NonNull
    private final android.widget.LinearLayout llRecord;
    @Nullable
    private final LayoutBetOrderCopyItemTextBinding copyAmountBinding;
    @Nullable
    private final LayoutBetOrderCopyItemTextBinding singleAmountBinding;
    /**
     * This included row receives the follower count and the 跟单人数 (follower count) title in
     * executeBindings.
     */
    @Nullable
    private final LayoutBetOrderCopyItemTextBinding tvCopyAmount;

    /**
     * mapBindings walks the root view and fills a 12-slot array using sIncludes and sViewsWithIds;
     * the private constructor then casts each slot to its view or binding.
     */
    public LayoutBetOrderCopyItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private LayoutBetOrderCopyItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes a local field count of one (the level binding, watched through onFieldChange as
        // local field 0) and hands slots 2, 7, 11, 3 and 4 to the base class as its public views.
        super(bindingComponent, root, 1
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[2]
            , (com.brarevio.lotteryman.databinding.LayoutBetOrderLevelBinding) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // Clearing the tag of each bound view removes the marker the layout used to locate that
        // view.
        this.ivAvatar.setTag(null);
        this.titleBinding = (com.brarevio.lotteryman.databinding.LayoutTitleTextBinding) bindings[6];
        // Registering each included binding as contained ties it to this binding, so its rebinds
        // are driven from here.
        setContainedBinding(this.titleBinding);
        this.llContainer = (android.widget.LinearLayout) bindings[0];
        this.llContainer.setTag(null);
        this.rlLevel = (android.widget.RelativeLayout) bindings[1];
        this.rlLevel.setTag(null);
        this.llRecord = (android.widget.LinearLayout) bindings[5];
        this.llRecord.setTag(null);
        this.copyAmountBinding = (com.brarevio.lotteryman.databinding.LayoutBetOrderCopyItemTextBinding) bindings[8];
        setContainedBinding(this.copyAmountBinding);
        this.singleAmountBinding = (com.brarevio.lotteryman.databinding.LayoutBetOrderCopyItemTextBinding) bindings[9];
        setContainedBinding(this.singleAmountBinding);
        this.tvCopyAmount = (com.brarevio.lotteryman.databinding.LayoutBetOrderCopyItemTextBinding) bindings[10];
        setContainedBinding(this.tvCopyAmount);
        this.tvName.setTag(null);
        this.tvRecord.setTag(null);
        // Stores this binding on the root view so the view can be mapped back to the binding
        // later.
        setRootTag(root);
        // Starts with a full invalidation so the first pass fills every view, including the
        // constant row titles.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigning 0x4, the full-refresh bit, is enough because every mask in executeBindings
        // includes it. Each included binding is invalidated too, so one call refreshes the whole
        // tree.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        titleBinding.invalidateAll();
        layoutLevel.invalidateAll();
        copyAmountBinding.invalidateAll();
        singleAmountBinding.invalidateAll();
        tvCopyAmount.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if this binding has any dirty bit or if any included binding,
        // checked in order, has its own; it returns at the first one found.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleBinding.hasPendingBindings()) {
            return true;
        }
        if (layoutLevel.hasPendingBindings()) {
            return true;
        }
        if (copyAmountBinding.hasPendingBindings()) {
            return true;
        }
        if (singleAmountBinding.hasPendingBindings()) {
            return true;
        }
        if (tvCopyAmount.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts only variable id 13 and routes it to setModel. Any other id leaves state
        // unchanged and returns false, so the caller can tell the variable does not belong to this
        // layout. A non-null value of another type fails the cast.
        boolean variableSet = true;
        if (13 == variableId) {
            setModel((com.brarevio.lottery.model.BetOrderCopyModelO) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.brarevio.lottery.model.BetOrderCopyModelO Model) {
        // The model is stored before bit 0x2 is set, so the next executeBindings reads the new
        // value. Observers of property 13 are told, and then a rebind is scheduled. A null model
        // is accepted.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is passed to each included binding, so all of them observe under the same
        // lifecycle as this one.
        super.setLifecycleOwner(lifecycleOwner);
        titleBinding.setLifecycleOwner(lifecycleOwner);
        layoutLevel.setLifecycleOwner(lifecycleOwner);
        copyAmountBinding.setLifecycleOwner(lifecycleOwner);
        singleAmountBinding.setLifecycleOwner(lifecycleOwner);
        tvCopyAmount.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the included level binding, is observed; every other field returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutLevel((com.brarevio.lotteryman.databinding.LayoutBetOrderLevelBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutLevel(com.brarevio.lotteryman.databinding.LayoutBetOrderLevelBinding LayoutLevel, int fieldId) {
        // Only property id 0 of the level binding sets bit 0x1 and returns true to request a
        // rebind. No view of this layout reads that bit, so its only effect is a pass that ends in
        // executeBindingsOn(layoutLevel).
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a setter that runs during this pass sets
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelGetCopierName = null;
        int modelGetPrice = 0;
        java.lang.String modelGetPriceAppended = null;
        java.lang.String modelGetStartTime = null;
        com.brarevio.lottery.model.BetOrderCopyModelO model = mModel;
        java.lang.String memberName = null;
        java.lang.String modelGetCloneableSoftAppended = null;
        java.lang.String memberGetCoopstatbonusstr = null;
        int modelGetFollowers = 0;
        java.lang.String modelGetFollowersAppended = null;
        java.lang.String modelGetEndInHourAppended = null;
        long modelStartInHour = 0;
        java.lang.String memberPic = null;
        java.lang.String modelGetBonusedAppended = null;
        int modelGetCloneprice1 = 0;
        com.brarevio.lottery.model.BetOrderCopyMember member = null;

        // Bit 0x2 (model) or bit 0x4 (full refresh) causes every model-derived string to be
        // recomputed.
        if ((dirtyFlags & 0x6L) != 0) {



                // Example: price 30, cloneprice 2 and followers 5 give "30元", "2元" and "5人", and a
                // getHourAfter result of 3 gives "3小时后截止". With a null model the numbers stay 0,
                // so the rows show "0元", "0元" and "0人".
                if (model != null) {
                    // read model.cn
                    modelGetCopierName = model.getCn();
                    // read model.price
                    modelGetPrice = model.getPrice();
                    // read model.st
                    modelGetStartTime = model.getSt();
                    // read model.cloneprice
                    modelGetCloneprice1 = model.getCloneprice();
                    // read model.followers
                    modelGetFollowers = model.getFollowers();
                    // read model.member
                    member = model.getMember();
                }


                // read model.price + "元"
                modelGetPriceAppended = java.lang.String.valueOf(modelGetPrice) + "元";
                // read TimeHelper.getHourAfter(model.st, "yyyyMMdd HH:mm")
                modelStartInHour = TimeHelper.getHourAfter(modelGetStartTime, "yyyyMMdd HH:mm");
                // read model.cloneprice + "元"
                modelGetCloneableSoftAppended = java.lang.String.valueOf(modelGetCloneprice1) + "元";
                // read model.followers + "人"
                modelGetFollowersAppended = java.lang.String.valueOf(modelGetFollowers) + "人";


                // With a null member, the name and picture stay null and the record text becomes
                // "累计中奖null" through string concatenation.
                if (member != null) {
                    // read model.member.pic
                    memberPic = member.getPic();
                    // read model.member.coopstatbonusstr
                    memberGetCoopstatbonusstr = member.getCoopstatbonusstr();
                    // read model.member.name
                    memberName = member.getName();
                }


                // read hours until the deadline + "小时后截止"
                modelGetEndInHourAppended = java.lang.String.valueOf(modelStartInHour) + "小时后截止";
                // read "累计中奖" + model.member.coopstatbonusstr
                modelGetBonusedAppended = "累计中奖" + memberGetCoopstatbonusstr;
        }
        // Same mask as above: views are written only when the strings were just recomputed, so a
        // level-only change (bit 0x1) leaves them as they are.
        if ((dirtyFlags & 0x6L) != 0) {

            // Loads the member picture into the avatar, with avatar_place_holder passed as the
            // fallback drawable.
            com.brarevio.lottery.uitl.BindingMethod.loadImage(this.ivAvatar, memberPic, getDrawableFromResource(ivAvatar, R.drawable.avatar_place_holder));
            // The title row shows the deadline text as its content and the cn value as its title.
            this.titleBinding.setContent(modelGetEndInHourAppended);
            this.titleBinding.setTitle(modelGetCopierName);
            this.copyAmountBinding.setNumber(modelGetPriceAppended);
            this.singleAmountBinding.setNumber(modelGetCloneableSoftAppended);
            this.tvCopyAmount.setNumber(modelGetFollowersAppended);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, memberName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRecord, modelGetBonusedAppended);
        }
        // Row titles are fixed text (actual amount, single-multiple amount, follower count), so
        // they are written only on a full refresh and not on each model change.
        if ((dirtyFlags & 0x4L) != 0) {

            this.copyAmountBinding.setTitle("实单金额");
            this.singleAmountBinding.setTitle("单倍金额");
            this.tvCopyAmount.setTitle("跟单人数");
        }
        // Each included binding runs its own pending bindings after its values were set above, so
        // the new titles and numbers reach its views in this same pass.
        executeBindingsOn(titleBinding);
        executeBindingsOn(layoutLevel);
        executeBindingsOn(copyAmountBinding);
        executeBindingsOn(singleAmountBinding);
        executeBindingsOn(tvCopyAmount);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutLevel
        flag 1 (0x2L): model
        flag 2 (0x4L): null
    flag mapping end*/
}
