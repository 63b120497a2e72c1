/*
 * Fills the spf content layout from a JcDataItem. One pass splits the model's two odds lists into
 * win, draw and lose strings for the two spf part bindings and forwards the model to all four
 * included bindings. The adapter goes to the three content parts. Fixed values (the spf part's
 * concede, the zjq part's concede and the header's soccer flag) are set only on a full refresh.
 * Setters and child changes raise bits in mDirtyFlags, and executeBindings snapshots and clears
 * them, pushes the flagged values, then runs the children's pending bindings in the same pass.
 */
package com.brarevio.lotteryman.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LayoutReleasePlanJzSpfContentBindingImpl extends LayoutReleasePlanJzSpfContentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots: the root LinearLayout at 0 and four includes nested in it. The header is at
        // 1, two copies of the spf part layout are at 2 and 3, and the zjq part is at 4.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"layout_release_plan_child_header", "layout_release_plan_jz_spf_content_part", "layout_release_plan_jz_spf_content_part", "layout_release_plan_jz_zjq_content_part"},
            new int[] {1, 2, 3, 4},
            new int[] {com.brarevio.lotteryman.R.layout.layout_release_plan_child_header,
                com.brarevio.lotteryman.R.layout.layout_release_plan_jz_spf_content_part,
                com.brarevio.lotteryman.R.layout.layout_release_plan_jz_spf_content_part,
                com.brarevio.lotteryman.R.layout.layout_release_plan_jz_zjq_content_part});
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LayoutReleasePlanJzSpfContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutReleasePlanJzSpfContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Field count 4 covers the four included bindings. Following the superclass parameter
        // order, slot 3 becomes layoutContentRqspf and slot 2 becomes layoutContentSpf, so
        // swapping them would swap which odds list each part shows.
        super(bindingComponent, root, 4
            , (com.brarevio.lotteryman.databinding.LayoutReleasePlanJzSpfContentPartBinding) bindings[3]
            , (com.brarevio.lotteryman.databinding.LayoutReleasePlanJzSpfContentPartBinding) bindings[2]
            , (com.brarevio.lotteryman.databinding.LayoutReleasePlanJzZjqContentPartBinding) bindings[4]
            , (com.brarevio.lotteryman.databinding.LayoutReleasePlanChildHeaderBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This runs after the field initializer set the flags to all ones. It leaves only the
        // full-refresh bit 0x40, so the first pass sets every value, including the constants.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // 0x40 is part of every mask executeBindings tests (0x50, 0x60, 0x40), so the next pass
        // rewrites everything. Each child is invalidated as well, since it keeps its own flags.
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        layoutHeader.invalidateAll();
        layoutContentSpf.invalidateAll();
        layoutContentRqspf.invalidateAll();
        layoutContentZjq.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true while this binding's own bits are set or any of the four children still has
        // pending work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutHeader.hasPendingBindings()) {
            return true;
        }
        if (layoutContentSpf.hasPendingBindings()) {
            return true;
        }
        if (layoutContentRqspf.hasPendingBindings()) {
            return true;
        }
        if (layoutContentZjq.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Ids 13 and 15 match the ones passed to notifyPropertyChanged below; any other id
            // returns false and changes nothing.
            if (13 == variableId) {
                setModel((com.brarevio.lottery.model.JcDataItem) variable);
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
        // The model sets 0x10 and the adapter sets 0x20. Each setter stores the value, raises its
        // bit, notifies, then requests a rebind.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable com.brarevio.lottery.fragment.ReleasePlanFragment.ReleasePlanAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Hands the same owner to all four included bindings so they observe under this binding's
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        layoutHeader.setLifecycleOwner(lifecycleOwner);
        layoutContentSpf.setLifecycleOwner(lifecycleOwner);
        layoutContentRqspf.setLifecycleOwner(lifecycleOwner);
        layoutContentZjq.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0 to 3 map to header, rqspf, zjq and spf, in that order. This differs from the
        // constructor's slot order, and the bit raised (0x1, 0x2, 0x4, 0x8) follows this switch.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutHeader((com.brarevio.lotteryman.databinding.LayoutReleasePlanChildHeaderBinding) object, fieldId);
            case 1 :
                return onChangeLayoutContentRqspf((com.brarevio.lotteryman.databinding.LayoutReleasePlanJzSpfContentPartBinding) object, fieldId);
            case 2 :
                return onChangeLayoutContentZjq((com.brarevio.lotteryman.databinding.LayoutReleasePlanJzZjqContentPartBinding) object, fieldId);
            case 3 :
                return onChangeLayoutContentSpf((com.brarevio.lotteryman.databinding.LayoutReleasePlanJzSpfContentPartBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutHeader(com.brarevio.lotteryman.databinding.LayoutReleasePlanChildHeaderBinding LayoutHeader, int fieldId) {
        // Only BR._all raises a bit and returns true. The other three handlers apply the same rule
        // with 0x2, 0x4 and 0x8.
        if (fieldId == com.brarevio.lotteryman.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutContentRqspf(com.brarevio.lotteryman.databinding.LayoutReleasePlanJzSpfContentPartBinding LayoutContentRqspf, int fieldId) {
        if (fieldId == com.brarevio.lotteryman.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutContentZjq(com.brarevio.lotteryman.databinding.LayoutReleasePlanJzZjqContentPartBinding LayoutContentZjq, int fieldId) {
        if (fieldId == com.brarevio.lotteryman.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutContentSpf(com.brarevio.lotteryman.databinding.LayoutReleasePlanJzSpfContentPartBinding LayoutContentSpf, int fieldId) {
        if (fieldId == com.brarevio.lotteryman.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Zeroing under the lock lets a setter that runs after this point raise a new bit and
            // trigger another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.brarevio.lottery.model.JcDataItem model = mModel;
        java.util.ArrayList<java.lang.String> modelOdds1 = null;
        java.util.ArrayList<java.lang.String> modelOdds2 = null;
        float modelConcede = 0f;
        java.lang.String rqspfOddsWin = null;
        java.lang.String rqspfOddsDraw = null;
        java.lang.String rqspfOddsLose = null;
        java.lang.String spfOddsWin = null;
        java.lang.String spfOddsDraw = null;
        java.lang.String spfOddsLose = null;
        com.brarevio.lottery.fragment.ReleasePlanFragment.ReleasePlanAdapter adapter = mAdapter;

        // Runs on a model change (0x10) or a full refresh (0x40). ViewDataBinding.getFromList
        // yields null for an index out of range. For example, Odds2 of ["2.0","3.1"] gives spf win
        // "2.0", draw "3.1" and lose null. A null model leaves every odds string null and
        // modelConcede at 0f, and those values are still pushed below.
        if ((dirtyFlags & 0x50L) != 0) {


                if (model != null) {
                    // read model.Odds1
                    modelOdds1 = model.Odds1;
                    // read model.Odds2
                    modelOdds2 = model.Odds2;
                    // read model.Concede
                    modelConcede = model.Concede;
                }


                // Odds1 feeds the handicap (rqspf) part
                if (modelOdds1 != null) {
                    // read getFromList(model.Odds1,0)
                    rqspfOddsWin = getFromList(modelOdds1, 0);
                    // read getFromList(model.Odds1,1)
                    rqspfOddsDraw = getFromList(modelOdds1, 1);
                    // read getFromList(model.Odds1,2)
                    rqspfOddsLose = getFromList(modelOdds1, 2);
                }


                // Odds2 feeds the plain (spf) part
                if (modelOdds2 != null) {
                    // read getFromList(model.Odds2,2)
                    spfOddsLose = getFromList(modelOdds2, 2);
                    // read getFromList(model.Odds2,0)
                    spfOddsWin = getFromList(modelOdds2, 0);
                    // read getFromList(model.Odds2,1)
                    spfOddsDraw = getFromList(modelOdds2, 1);
                }
        }
        // The adapter goes only to the three content parts; the header receives none.
        if ((dirtyFlags & 0x60L) != 0) {
                this.layoutContentRqspf.setAdapter(adapter);
                this.layoutContentSpf.setAdapter(adapter);
                this.layoutContentZjq.setAdapter(adapter);
        }
        if ((dirtyFlags & 0x50L) != 0) {
                // Only the rqspf part receives the model's Concede. The spf part's concede is the
                // constant 0f set under the full-refresh bit, so setModel never changes it.
                this.layoutContentRqspf.setConcede(modelConcede);
                this.layoutContentRqspf.setModel(model);
                this.layoutContentRqspf.setOddsDraw(rqspfOddsDraw);
                this.layoutContentRqspf.setOddsLose(rqspfOddsLose);
                this.layoutContentRqspf.setOddsWin(rqspfOddsWin);
                this.layoutContentSpf.setModel(model);
                this.layoutContentSpf.setOddsDraw(spfOddsDraw);
                this.layoutContentSpf.setOddsLose(spfOddsLose);
                this.layoutContentSpf.setOddsWin(spfOddsWin);
                this.layoutContentZjq.setModel(model);
                this.layoutHeader.setModel(model);
        }
        // These values depend on no variable, so they are pushed only when the full-refresh bit is
        // set, as after construction or invalidateAll, and not by setModel or setAdapter alone.
        if ((dirtyFlags & 0x40L) != 0) {
                this.layoutContentSpf.setConcede(0f);
                this.layoutContentZjq.setConcede(-99f);
                this.layoutHeader.setIsSoccer(true);
        }
        // Executes the children's pending work in this same pass, after all of their setters above
        // have run.
        executeBindingsOn(layoutHeader);
        executeBindingsOn(layoutContentSpf);
        executeBindingsOn(layoutContentRqspf);
        executeBindingsOn(layoutContentZjq);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
