/*
 * Binds eight odds check-box child bindings, split four and four across two LinearLayouts, to one
 * JcDataItem, one concede value and one ReleasePlanAdapter. Each setter stores its value, sets a
 * bit in mDirtyFlags and requests a rebind. executeBindings later snapshots those bits and passes
 * values down to every child: the model, the concede value, the adapter, a fixed label and the
 * matching entry of model.Odds4. It then runs each child's pending bindings. All eight children
 * share this binding's lifecycle owner, and onFieldChange turns changes reported for them into
 * dirty bits.
 */
package com.brarevio.lotteryman.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.brarevio.lotteryman.R;

/**
 * The public constructor takes the root view of the inflated layout. View lookup happens once, in
 * mapBindings, and the resulting slot array is handed to the superclass constructor.
 */
public class LayoutReleasePlanJzZjqContentPartBindingImpl extends LayoutReleasePlanJzZjqContentPartBinding  {

    /**
     * There are 12 binding slots: 0 is the root RelativeLayout, 1 and 2 are the two LinearLayouts,
     * 3–10 are the included check-box layouts and 11 is titleTv.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        // Slot 1 holds four included copies of the same check-box layout, filling slots 3–6. Slot
        // 2 likewise fills slots 7–10.
        sIncludes.setIncludes(1, 
            new String[] {"layout_release_plan_odds_check_box", "layout_release_plan_odds_check_box", "layout_release_plan_odds_check_box", "layout_release_plan_odds_check_box"},
            new int[] {3, 4, 5, 6},
            new int[] {com.brarevio.lotteryman.R.layout.layout_release_plan_odds_check_box,
                com.brarevio.lotteryman.R.layout.layout_release_plan_odds_check_box,
                com.brarevio.lotteryman.R.layout.layout_release_plan_odds_check_box,
                com.brarevio.lotteryman.R.layout.layout_release_plan_odds_check_box});
        sIncludes.setIncludes(2, 
            new String[] {"layout_release_plan_odds_check_box", "layout_release_plan_odds_check_box", "layout_release_plan_odds_check_box", "layout_release_plan_odds_check_box"},
            new int[] {7, 8, 9, 10},
            new int[] {com.brarevio.lotteryman.R.layout.layout_release_plan_odds_check_box,
                com.brarevio.lotteryman.R.layout.layout_release_plan_odds_check_box,
                com.brarevio.lotteryman.R.layout.layout_release_plan_odds_check_box,
                com.brarevio.lotteryman.R.layout.layout_release_plan_odds_check_box});
        // titleTv is located through its view id rather than a binding tag, and goes into slot 11.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.titleTv, 11);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public LayoutReleasePlanJzZjqContentPartBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 12 must stay one more than the highest slot index used (11) and agree with the
        // IncludedLayouts size; change them together.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private LayoutReleasePlanJzZjqContentPartBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the number of locally observed fields, one per included child binding. Changes
        // to them reach onFieldChange as localFieldId 0–7.
        super(bindingComponent, root, 8
            , (com.brarevio.lotteryman.databinding.LayoutReleasePlanOddsCheckBoxBinding) bindings[3]
            , (com.brarevio.lotteryman.databinding.LayoutReleasePlanOddsCheckBoxBinding) bindings[4]
            , (com.brarevio.lotteryman.databinding.LayoutReleasePlanOddsCheckBoxBinding) bindings[5]
            , (com.brarevio.lotteryman.databinding.LayoutReleasePlanOddsCheckBoxBinding) bindings[6]
            , (com.brarevio.lotteryman.databinding.LayoutReleasePlanOddsCheckBoxBinding) bindings[7]
            , (com.brarevio.lotteryman.databinding.LayoutReleasePlanOddsCheckBoxBinding) bindings[8]
            , (com.brarevio.lotteryman.databinding.LayoutReleasePlanOddsCheckBoxBinding) bindings[9]
            , (com.brarevio.lotteryman.databinding.LayoutReleasePlanOddsCheckBoxBinding) bindings[10]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[11]
            );
        // Clears the tags that mapBindings used to find these views, so they do not stay on the
        // views.
        this.llCheckBoxGroup.setTag(null);
        this.llCheckBoxGroup2.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the root view to this binding, so a later lookup of the binding from that view
        // returns this object.
        setRootTag(root);
        // Replaces the all-ones initial dirty value with 0x800 and marks every child fully dirty,
        // so the first executeBindings sets every value on every child.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // 0x800 is the full-invalidation bit. Every mask tested in executeBindings (0x900, 0xa00,
        // 0xc00, 0x800) contains it, so all blocks run. Assigning rather than OR-ing drops other
        // pending bits, which this bit already covers.
        synchronized(this) {
                mDirtyFlags = 0x800L;
        }
        // Each child is invalidated too, so none of them keeps values from an earlier bind.
        cbJin0.invalidateAll();
        cbJin1.invalidateAll();
        cbJin2.invalidateAll();
        cbJin3.invalidateAll();
        cbJin4.invalidateAll();
        cbJin5.invalidateAll();
        cbJin6.invalidateAll();
        cbJin7.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads this binding's flags under the same lock the setters use, then asks each child in
        // turn. It returns true at the first dirty one and false only when this binding and all
        // eight children are clean.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (cbJin0.hasPendingBindings()) {
            return true;
        }
        if (cbJin1.hasPendingBindings()) {
            return true;
        }
        if (cbJin2.hasPendingBindings()) {
            return true;
        }
        if (cbJin3.hasPendingBindings()) {
            return true;
        }
        if (cbJin4.hasPendingBindings()) {
            return true;
        }
        if (cbJin5.hasPendingBindings()) {
            return true;
        }
        if (cbJin6.hasPendingBindings()) {
            return true;
        }
        if (cbJin7.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable ids 13, 35 and 15 are accepted. Any other id returns false, telling the
        // caller this layout has no such variable.
        boolean variableSet = true;
        if (13 == variableId) {
            setModel((com.brarevio.lottery.model.JcDataItem) variable);
        }
        else if (35 == variableId) {
            // The value is cast to Float and unboxed for setConcede(float), so a null value for id
            // 35 throws NullPointerException.
            setConcede((java.lang.Float) variable);
        }
        else if (15 == variableId) {
            setAdapter((com.brarevio.lottery.fragment.ReleasePlanFragment.ReleasePlanAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.brarevio.lottery.model.JcDataItem Model) {
        // Each setter follows the same order: store the field, OR its bit under the lock, notify
        // observers of the variable id, then request a rebind. Here the bit is 0x100.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void setConcede(float Concede) {
        // Concede uses bit 0x200, which executeBindings tests with mask 0xa00.
        this.mConcede = Concede;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable com.brarevio.lottery.fragment.ReleasePlanFragment.ReleasePlanAdapter Adapter) {
        // Adapter uses bit 0x400, which executeBindings tests with mask 0xc00.
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passes the owner on to all eight children, so any lifecycle-aware data in their layouts
        // is observed with the same owner as this one.
        super.setLifecycleOwner(lifecycleOwner);
        cbJin0.setLifecycleOwner(lifecycleOwner);
        cbJin1.setLifecycleOwner(lifecycleOwner);
        cbJin2.setLifecycleOwner(lifecycleOwner);
        cbJin3.setLifecycleOwner(lifecycleOwner);
        cbJin4.setLifecycleOwner(lifecycleOwner);
        cbJin5.setLifecycleOwner(lifecycleOwner);
        cbJin6.setLifecycleOwner(lifecycleOwner);
        cbJin7.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId does not follow child numbering: 0→cbJin4, 1→cbJin6, 2→cbJin1, 3→cbJin3,
        // 4→cbJin5, 5→cbJin7, 6→cbJin0, 7→cbJin2. For example, a change in cbJin0 arrives as
        // localFieldId 6 and sets 0x40. An id outside 0–7 returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeCbJin4((com.brarevio.lotteryman.databinding.LayoutReleasePlanOddsCheckBoxBinding) object, fieldId);
            case 1 :
                return onChangeCbJin6((com.brarevio.lotteryman.databinding.LayoutReleasePlanOddsCheckBoxBinding) object, fieldId);
            case 2 :
                return onChangeCbJin1((com.brarevio.lotteryman.databinding.LayoutReleasePlanOddsCheckBoxBinding) object, fieldId);
            case 3 :
                return onChangeCbJin3((com.brarevio.lotteryman.databinding.LayoutReleasePlanOddsCheckBoxBinding) object, fieldId);
            case 4 :
                return onChangeCbJin5((com.brarevio.lotteryman.databinding.LayoutReleasePlanOddsCheckBoxBinding) object, fieldId);
            case 5 :
                return onChangeCbJin7((com.brarevio.lotteryman.databinding.LayoutReleasePlanOddsCheckBoxBinding) object, fieldId);
            case 6 :
                return onChangeCbJin0((com.brarevio.lotteryman.databinding.LayoutReleasePlanOddsCheckBoxBinding) object, fieldId);
            case 7 :
                return onChangeCbJin2((com.brarevio.lotteryman.databinding.LayoutReleasePlanOddsCheckBoxBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCbJin4(com.brarevio.lotteryman.databinding.LayoutReleasePlanOddsCheckBoxBinding CbJin4, int fieldId) {
        // Only fieldId 0 sets the bit and reports the change as handled. Any other property id of
        // the child is ignored and returns false. The same rule holds in the seven handlers below.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCbJin6(com.brarevio.lotteryman.databinding.LayoutReleasePlanOddsCheckBoxBinding CbJin6, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCbJin1(com.brarevio.lotteryman.databinding.LayoutReleasePlanOddsCheckBoxBinding CbJin1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCbJin3(com.brarevio.lotteryman.databinding.LayoutReleasePlanOddsCheckBoxBinding CbJin3, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCbJin5(com.brarevio.lotteryman.databinding.LayoutReleasePlanOddsCheckBoxBinding CbJin5, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCbJin7(com.brarevio.lotteryman.databinding.LayoutReleasePlanOddsCheckBoxBinding CbJin7, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCbJin0(com.brarevio.lotteryman.databinding.LayoutReleasePlanOddsCheckBoxBinding CbJin0, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCbJin2(com.brarevio.lotteryman.databinding.LayoutReleasePlanOddsCheckBoxBinding CbJin2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared in one locked step. A setter that runs during this pass
        // therefore leaves fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.brarevio.lottery.model.JcDataItem model = mModel;
        float concede = mConcede;
        com.brarevio.lottery.fragment.ReleasePlanFragment.ReleasePlanAdapter adapter = mAdapter;
        java.lang.String modelOdds4_2 = null;
        java.lang.String modelOdds4_0 = null;
        java.lang.String modelOdds4_4 = null;
        java.lang.String modelOdds4_6 = null;
        java.lang.String modelOdds4_7 = null;
        java.lang.String modelOdds4_3 = null;
        java.lang.String modelOdds4_1 = null;
        java.lang.String modelOdds4_5 = null;

        // Mask 0x900 means the model changed (0x100) or a full invalidation is pending (0x800). If
        // the model or its Odds4 list is null, all eight odds strings stay null.
        if ((dirtyFlags & 0x900L) != 0) {



                if (model != null) {
                    // read model.Odds4
                    java.util.ArrayList<java.lang.String> modelOdds4 = model.Odds4;

                    if((dirtyFlags & 0x900L) != 0) {
                        // getFromList yields null for an index past the end of the list. For
                        // example, an Odds4 of size 5 gives cbJin5–cbJin7 null odds while
                        // cbJin0–cbJin4 get entries 0–4.
                        if(modelOdds4 != null) {
                            // read model.Odds4[2]
                            modelOdds4_2 = getFromList(modelOdds4, 2);
                            // read model.Odds4[0]
                            modelOdds4_0 = getFromList(modelOdds4, 0);
                            // read model.Odds4[4]
                            modelOdds4_4 = getFromList(modelOdds4, 4);
                            // read model.Odds4[6]
                            modelOdds4_6 = getFromList(modelOdds4, 6);
                            // read model.Odds4[7]
                            modelOdds4_7 = getFromList(modelOdds4, 7);
                            // read model.Odds4[3]
                            modelOdds4_3 = getFromList(modelOdds4, 3);
                            // read model.Odds4[1]
                            modelOdds4_1 = getFromList(modelOdds4, 1);
                            // read model.Odds4[5]
                            modelOdds4_5 = getFromList(modelOdds4, 5);
                        }
                    }
                }
        }
        // Mask 0xa00 is concede (0x200) or full invalidation. All eight children get the same
        // concede value.
        if ((dirtyFlags & 0xa00L) != 0) {

            this.cbJin0.setConcede(concede);
            this.cbJin1.setConcede(concede);
            this.cbJin2.setConcede(concede);
            this.cbJin3.setConcede(concede);
            this.cbJin4.setConcede(concede);
            this.cbJin5.setConcede(concede);
            this.cbJin6.setConcede(concede);
            this.cbJin7.setConcede(concede);
        }
        // Mask 0xc00 is adapter (0x400) or full invalidation. All eight children share one
        // adapter.
        if ((dirtyFlags & 0xc00L) != 0) {

            this.cbJin0.setAdapter(adapter);
            this.cbJin1.setAdapter(adapter);
            this.cbJin2.setAdapter(adapter);
            this.cbJin3.setAdapter(adapter);
            this.cbJin4.setAdapter(adapter);
            this.cbJin5.setAdapter(adapter);
            this.cbJin6.setAdapter(adapter);
            this.cbJin7.setAdapter(adapter);
        }
        // The labels are constants, so they are set only on full invalidation. The eighth child is
        // labelled "7+" and receives Odds4 index 7.
        if ((dirtyFlags & 0x800L) != 0) {

            this.cbJin0.setOddsName("0");
            this.cbJin1.setOddsName("1");
            this.cbJin2.setOddsName("2");
            this.cbJin3.setOddsName("3");
            this.cbJin4.setOddsName("4");
            this.cbJin5.setOddsName("5");
            this.cbJin6.setOddsName("6");
            this.cbJin7.setOddsName("7+");
        }
        if ((dirtyFlags & 0x900L) != 0) {

            // The whole model goes to each child, alongside its own odds string in the next block.
            this.cbJin0.setModel(model);
            this.cbJin1.setModel(model);
            this.cbJin2.setModel(model);
            this.cbJin3.setModel(model);
            this.cbJin4.setModel(model);
            this.cbJin5.setModel(model);
            this.cbJin6.setModel(model);
            this.cbJin7.setModel(model);
        }
        if ((dirtyFlags & 0x900L) != 0) {

            // Odds4 index i goes to cbJinN with N equal to i, matching the labels set above.
            this.cbJin0.setOdds(modelOdds4_0);
            this.cbJin1.setOdds(modelOdds4_1);
            this.cbJin2.setOdds(modelOdds4_2);
            this.cbJin3.setOdds(modelOdds4_3);
            this.cbJin4.setOdds(modelOdds4_4);
            this.cbJin5.setOdds(modelOdds4_5);
            this.cbJin6.setOdds(modelOdds4_6);
            this.cbJin7.setOdds(modelOdds4_7);
        }
        // The children's pending bindings run now, so their views update in the same pass as this
        // binding rather than later.
        executeBindingsOn(cbJin0);
        executeBindingsOn(cbJin1);
        executeBindingsOn(cbJin2);
        executeBindingsOn(cbJin3);
        executeBindingsOn(cbJin4);
        executeBindingsOn(cbJin5);
        executeBindingsOn(cbJin6);
        executeBindingsOn(cbJin7);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): cbJin4
        flag 1 (0x2L): cbJin6
        flag 2 (0x4L): cbJin1
        flag 3 (0x8L): cbJin3
        flag 4 (0x10L): cbJin5
        flag 5 (0x20L): cbJin7
        flag 6 (0x40L): cbJin0
        flag 7 (0x80L): cbJin2
        flag 8 (0x100L): model
        flag 9 (0x200L): concede
        flag 10 (0x400L): adapter
        flag 11 (0x800L): null
    flag mapping end*/
}
