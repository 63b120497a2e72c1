/*
 * Binds the bet-order-copy detail screen. It maps the inflated view tree into typed fields, wires
 * in six included layout bindings and pushes values read from a BetOrderCopyModel into them.
 * setModel stores the model, sets a dirty bit and schedules a rebind. Later, executeBindings takes
 * and clears the dirty bits under the object lock, formats the model's numbers with unit suffixes
 * and writes them, together with the member's name, avatar and record, into the views and
 * includes, then runs each included binding. invalidateAll, hasPendingBindings and
 * setLifecycleOwner pass on to the same six includes, so parent and children are refreshed,
 * queried and scoped together.
 */
package com.brarevio.lotteryman.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brarevio.lotteryman.R;

public class ActivityBetOrderCopyDetailBindingImpl extends ActivityBetOrderCopyDetailBinding  {

    /**
     * Describes where included layouts sit: the view in slot 1 holds the title include, bound into
     * slot 12; slot 2 holds the level include in slot 7; slot 6 holds four copies of the item-text
     * include in slots 8 through 11. The 28 is the total slot count, which mapBindings receives
     * again.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(28);
        sIncludes.setIncludes(1, 
            new String[] {"layout_title_text"},
            new int[] {12},
            new int[] {R.layout.layout_title_text});
        sIncludes.setIncludes(2, 
            new String[] {"layout_bet_order_level"},
            new int[] {7},
            new int[] {R.layout.layout_bet_order_level});
        sIncludes.setIncludes(6, 
            new String[] {"layout_bet_order_copy_item_text", "layout_bet_order_copy_item_text", "layout_bet_order_copy_item_text", "layout_bet_order_copy_item_text"},
            new int[] {8, 9, 10, 11},
            new int[] {R.layout.layout_bet_order_copy_item_text, R.layout.layout_bet_order_copy_item_text,
                R.layout.layout_bet_order_copy_item_text, R.layout.layout_bet_order_copy_item_text});
        // Views found by id rather than by tag get fixed slots 13 to 27, and these indexes must
        // match the casts in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 13);
        sViewsWithIds.put(R.id.tv_title, 14);
        sViewsWithIds.put(R.id.tv_deadline, 15);
        sViewsWithIds.put(R.id.tv, 16);
        sViewsWithIds.put(R.id.iv_minus, 17);
        sViewsWithIds.put(R.id.edt_count, 18);
        sViewsWithIds.put(R.id.iv_plus, 19);
        sViewsWithIds.put(R.id.rg_refund, 20);
        sViewsWithIds.put(R.id.rb_a, 21);
        sViewsWithIds.put(R.id.rb_b, 22);
        sViewsWithIds.put(R.id.rb_c, 23);
        sViewsWithIds.put(R.id.rb_d, 24);
        sViewsWithIds.put(R.id.ll_bottom, 25);
        sViewsWithIds.put(R.id.tv_a, 26);
        sViewsWithIds.put(R.id.tv_b, 27);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Title include from slot 12; besides taking the model's cn as its title and fixed paddings,
     * it is part of every invalidate, pending check, lifecycle hand-off and trailing rebind below.
     */
    @Nullable
    private final com.brarevio.lotteryman.databinding.LayoutTitleTextBinding mboundView1;
    @NonNull
    private final android.widget.RelativeLayout mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    /**
     * Three of the four item-text includes, from slots 8, 9 and 10; the fourth copy, in slot 11,
     * is the layoutItemTextD field.
     */
    @Nullable
    private final com.brarevio.lotteryman.databinding.LayoutBetOrderCopyItemTextBinding mboundView61;
    @Nullable
    private final com.brarevio.lotteryman.databinding.LayoutBetOrderCopyItemTextBinding mboundView62;
    @Nullable
    private final com.brarevio.lotteryman.databinding.LayoutBetOrderCopyItemTextBinding mboundView63;

    /**
     * mapBindings walks root once and fills a 28-slot array, which the private constructor then
     * unpacks by index.
     */
    public ActivityBetOrderCopyDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private ActivityBetOrderCopyDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of locally observed fields, matching the two cases in onFieldChange;
        // each cast's index must agree with sIncludes and sViewsWithIds, or the cast fails at
        // runtime.
        super(bindingComponent, root, 2
            , (android.widget.EditText) bindings[18]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[3]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[19]
            , (com.brarevio.lotteryman.databinding.LayoutBetOrderCopyItemTextBinding) bindings[11]
            , (com.brarevio.lotteryman.databinding.LayoutBetOrderLevelBinding) bindings[7]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.RadioButton) bindings[21]
            , (android.widget.RadioButton) bindings[22]
            , (android.widget.RadioButton) bindings[23]
            , (android.widget.RadioButton) bindings[24]
            , (android.widget.RadioGroup) bindings[20]
            , (androidx.appcompat.widget.Toolbar) bindings[13]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[14]
            );
        // Views located through layout tags have their tag set to null once mapped, while included
        // bindings go through setContainedBinding so that this parent is their containing binding.
        this.ivAvatar.setTag(null);
        setContainedBinding(this.layoutItemTextD);
        setContainedBinding(this.layoutLevel);
        this.llContent.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.brarevio.lotteryman.databinding.LayoutTitleTextBinding) bindings[12];
        setContainedBinding(this.mboundView1);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView61 = (com.brarevio.lotteryman.databinding.LayoutBetOrderCopyItemTextBinding) bindings[8];
        setContainedBinding(this.mboundView61);
        this.mboundView62 = (com.brarevio.lotteryman.databinding.LayoutBetOrderCopyItemTextBinding) bindings[9];
        setContainedBinding(this.mboundView62);
        this.mboundView63 = (com.brarevio.lotteryman.databinding.LayoutBetOrderCopyItemTextBinding) bindings[10];
        setContainedBinding(this.mboundView63);
        this.tvName.setTag(null);
        this.tvRecord.setTag(null);
        // invalidateAll runs before any model is set, so the first pass still writes the static
        // titles, paddings and drawable, and the model block runs with a null model.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Assigns 0x8 instead of OR-ing it in, dropping any pending model bit; that is harmless
     * because 0x8 alone already selects the model block (mask 0xc) as well as the static block.
     * Every include is invalidated before a single rebind request.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        layoutLevel.invalidateAll();
        mboundView61.invalidateAll();
        mboundView62.invalidateAll();
        mboundView63.invalidateAll();
        layoutItemTextD.invalidateAll();
        mboundView1.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true as soon as this binding or any of the six includes has work queued; its own
     * flags are read under the lock, the children are asked outside it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutLevel.hasPendingBindings()) {
            return true;
        }
        if (mboundView61.hasPendingBindings()) {
            return true;
        }
        if (mboundView62.hasPendingBindings()) {
            return true;
        }
        if (mboundView63.hasPendingBindings()) {
            return true;
        }
        if (layoutItemTextD.hasPendingBindings()) {
            return true;
        }
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only variable id 13 is accepted and routed to setModel; any other id returns false and
     * changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (13 == variableId) {
            setModel((com.brarevio.lottery.model.BetOrderCopyModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * A null model is allowed: the next pass then writes strings such as "0元", "0人" and "0%" and a
     * null name and title.
     */
    @Override
    public void setModel(@Nullable com.brarevio.lottery.model.BetOrderCopyModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    /**
     * Hands the same owner to all six includes so they share this binding's lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutLevel.setLifecycleOwner(lifecycleOwner);
        mboundView61.setLifecycleOwner(lifecycleOwner);
        mboundView62.setLifecycleOwner(lifecycleOwner);
        mboundView63.setLifecycleOwner(lifecycleOwner);
        layoutItemTextD.setLifecycleOwner(lifecycleOwner);
        mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local field 0 is layoutItemTextD and 1 is layoutLevel; any other id returns false, so no
     * rebind follows.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutItemTextD((com.brarevio.lotteryman.databinding.LayoutBetOrderCopyItemTextBinding) object, fieldId);
            case 1 :
                return onChangeLayoutLevel((com.brarevio.lotteryman.databinding.LayoutBetOrderLevelBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 sets bit 0x1 and returns true to ask for a rebind; no block in
     * executeBindings tests 0x1, so such a pass reaches only the trailing executeBindingsOn calls.
     */
    private boolean onChangeLayoutItemTextD(com.brarevio.lotteryman.databinding.LayoutBetOrderCopyItemTextBinding ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same as above for layoutLevel, using bit 0x2, which likewise drives only the trailing
     * executeBindingsOn calls.
     */
    private boolean onChangeLayoutLevel(com.brarevio.lotteryman.databinding.LayoutBetOrderLevelBinding ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Snapshots and clears the flags under the lock, so a setModel arriving during the pass sets
     * fresh bits and leads to another pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelORecord = null;
        java.lang.String modelMemberName = null;
        com.brarevio.lottery.model.BetOrderCopyMember modelMember = null;
        java.lang.String modelOPriceStr = null;
        com.brarevio.lottery.model.BetOrderCopyModelO modelO = null;
        com.brarevio.lottery.model.BetOrderCopyModel model = mModel;
        int modelOPrice = 0;
        java.lang.String modelMemberPic = null;
        int modelOFollowers = 0;
        java.lang.String modelOFollowersStr = null;
        int modelODeduct = 0;
        java.lang.String modelODeductStr = null;
        java.lang.String modelOClonesinglepriceStr = null;
        java.lang.String modelOCn = null;
        int modelOClonesingleprice = 0;

        // Mask 0xc is the model bit 0x4 plus the full-invalidate bit 0x8. Each read is
        // null-guarded: a null model or null o leaves the ints at 0 and the strings null.
        if ((dirtyFlags & 0xcL) != 0) {

                if (model != null) {
                    // read model.o
                    modelO = model.getO();
                }


                if (modelO != null) {
                    // read model.o.followers
                    modelOFollowers = modelO.getFollowers();
                    // read model.o.cn
                    modelOCn = modelO.getCn();
                    // read model.o.member
                    modelMember = modelO.getMember();
                    // read model.o.clonesingleprice
                    modelOClonesingleprice = modelO.getClonesingleprice();
                    // read model.o.price
                    modelOPrice = modelO.getPrice();
                    // read model.o.deduct
                    modelODeduct = modelO.getDeduct();
                }

                // Example: followers 12, price 200, clonesingleprice 2 and deduct 5 give "12人",
                // "200元", "2元" and "5%"; because the ints default to 0, these four strings are
                // never null.
                modelOFollowersStr = modelOFollowers + "人";
                modelOClonesinglepriceStr = modelOClonesingleprice + "元";
                modelOPriceStr = modelOPrice + "元";
                modelODeductStr = modelODeduct + "%";


                // modelORecord first holds coopstatbonusstr and then gets the "累计中奖" prefix; if
                // member or that value is null, Java concatenation yields the prefix followed by
                // "null".
                if (modelMember != null) {
                    // read model.o.member.pic
                    modelMemberPic = modelMember.getPic();
                    // read model.o.member.coopstatbonusstr
                    modelORecord = modelMember.getCoopstatbonusstr();
                    // read model.o.member.name
                    modelMemberName = modelMember.getName();
                }


                // read ("累计中奖"+model.o.member.coopstatbonusstr)
                modelORecord = ("累计中奖"+modelORecord);
        }
        // Writes what was computed above: the avatar goes through BindingMethod.loadImage with a
        // placeholder drawable, and the four number strings go to layoutItemTextD, mboundView61,
        // mboundView62 and mboundView63.
        if ((dirtyFlags & 0xcL) != 0) {

            com.brarevio.lottery.uitl.BindingMethod.loadImage(this.ivAvatar, modelMemberPic, getDrawableFromResource(this.ivAvatar, R.drawable.avatar_place_holder));
            this.layoutItemTextD.setNumber(modelODeductStr);
            this.mboundView1.setTitle(modelOCn);
            this.mboundView61.setNumber(modelOPriceStr);
            this.mboundView62.setNumber(modelOClonesinglepriceStr);
            this.mboundView63.setNumber(modelOFollowersStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, modelMemberName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRecord, modelORecord);
        }
        // Only on a full invalidate: the fixed titles, the information drawable and the
        // view_padding_10dp paddings of the title include do not depend on the model, so setModel
        // alone does not rewrite them.
        if ((dirtyFlags & 0x8L) != 0) {

            this.layoutItemTextD.setDrawableRight(getDrawableFromResource(getRoot(), R.drawable.information));
            this.layoutItemTextD.setTitle("提成比例");
            this.mboundView1.setPaddingLeft(getRoot().getResources().getDimension(R.dimen.view_padding_10dp));
            this.mboundView1.setPaddingRight(getRoot().getResources().getDimension(R.dimen.view_padding_10dp));
            this.mboundView61.setTitle("实单金额");
            this.mboundView62.setTitle("单倍金额");
            this.mboundView63.setTitle("跟单人数");
        }
        // Flushes each include after its values were set above, so all children show this pass's
        // data when executeBindings returns.
        executeBindingsOn(layoutLevel);
        executeBindingsOn(mboundView61);
        executeBindingsOn(mboundView62);
        executeBindingsOn(mboundView63);
        executeBindingsOn(layoutItemTextD);
        executeBindingsOn(mboundView1);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutItemTextD
        flag 1 (0x2L): layoutLevel
        flag 2 (0x4L): model
        flag 3 (0x8L): null
    flag mapping end*/
}
