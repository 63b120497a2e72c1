/*
 * Drives one CheckBox from four variables: odds, oddsName, a JcDataItem model and a
 * ReleasePlanAdapter. Each setter records its own dirty bit and requests a rebind. executeBindings
 * first works out whether the box is clickable from odds and model. It then hands all four values
 * to BindingMethod.setOdds, which runs on any change. While it runs, it adds derived bits to its
 * local copy of the flags; the later blocks test those bits to choose a branch.
 */
package com.brarevio.lotteryman.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class LayoutReleasePlanJlOddsCheckBoxBindingImpl extends LayoutReleasePlanJlOddsCheckBoxBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.CheckBox mboundView0;

    public LayoutReleasePlanJlOddsCheckBoxBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has one slot, because the CheckBox root is the only bound view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private LayoutReleasePlanJlOddsCheckBoxBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.CheckBox) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The invalidate-all bit 0x10 falls inside both the 0x19 and 0x1f masks, so one
                // pass recomputes clickability and calls setOdds.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than 13, 44, 15 or 12; values of the wrong type throw
        // ClassCastException at the casts.
        boolean variableSet = true;
        // 13: model, 44: oddsName, 15: adapter, 12: odds
        if (13 == variableId) {
            setModel((com.brarevio.lottery.model.JcDataItem) variable);
        }
        else if (44 == variableId) {
            setOddsName((java.lang.String) variable);
        }
        else if (15 == variableId) {
            setAdapter((com.brarevio.lottery.fragment.ReleasePlanFragment.ReleasePlanAdapter) variable);
        }
        else if (12 == variableId) {
            setOdds((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.brarevio.lottery.model.JcDataItem Model) {
        this.mModel = Model;
        synchronized(this) {
            // The model bit 0x1 affects both clickability (mask 0x19) and the setOdds call (mask
            // 0x1f).
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void setOddsName(@Nullable java.lang.String OddsName) {
        this.mOddsName = OddsName;
        synchronized(this) {
            // The oddsName and adapter bits (0x2, 0x4) sit only in the 0x1f mask, so they never
            // trigger a clickability recompute.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable com.brarevio.lottery.fragment.ReleasePlanFragment.ReleasePlanAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public void setOdds(@Nullable java.lang.String Odds) {
        this.mOdds = Odds;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter that runs mid-pass re-marks its
            // bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.brarevio.lottery.model.JcDataItem model = mModel;
        java.lang.String oddsName = mOddsName;
        com.brarevio.lottery.fragment.ReleasePlanFragment.ReleasePlanAdapter adapter = mAdapter;
        java.lang.String odds = mOdds;
        boolean modelUnSelectable = false;
        boolean OdNull = false;
        boolean floatValueOddsLessOrEqual0 = false;
        boolean clickable = false;

        // Mask 0x19 covers model, odds and invalidate-all, the inputs of the clickable value.
        if ((dirtyFlags & 0x19L) != 0) {
                // read odds == null
                OdNull = (odds) == (null);
            if(OdNull) {
                    dirtyFlags |= 0x100L;
            }
            else {
                    dirtyFlags |= 0x80L;
            }

                // read Float.valueOf(odds == null ? "0.0" : odds) <= 0
                floatValueOddsLessOrEqual0 = androidx.databinding.ViewDataBinding.safeUnbox(java.lang.Float.valueOf((OdNull) ? ("0.0") : (odds))) <= 0.0F;
            if(floatValueOddsLessOrEqual0) {
                    // The 0x40 and 0x20 bits go only into the local copy, never into mDirtyFlags,
                    // and 0x20 selects the model read below.
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x20L;
            }
        }
        // the model is only consulted when the odds are positive
        if ((dirtyFlags & 0x20L) != 0) {
                // A null model leaves modelUnSelectable false, so positive odds with no model give
                // a clickable box.
                if (model != null) {
                    // read model.unSelectable
                    modelUnSelectable = model.unSelectable;
                }
        }
        if ((dirtyFlags & 0x19L) != 0) {
                // read Float.valueOf(odds == null ? "0.0" : odds) <= 0 ? false : !(model == null ? false : model.unSelectable)
                clickable = ((floatValueOddsLessOrEqual0) ? (false) : (!modelUnSelectable));
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.mboundView0.setClickable(clickable);
        }
        // Mask 0x1f spans all four variable bits plus invalidate-all, so any change passes the
        // current four values to setOdds, nulls included.
        if ((dirtyFlags & 0x1fL) != 0) {

            com.brarevio.lottery.uitl.BindingMethod.setOdds(this.mboundView0, odds, oddsName, model, adapter);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): oddsName
        flag 2 (0x4L): adapter
        flag 3 (0x8L): odds
        flag 4 (0x10L): invalidate all
        flag 5 (0x20L): Float.valueOf(odds == null ? "0.0" : odds) <= 0 is false
        flag 6 (0x40L): Float.valueOf(odds == null ? "0.0" : odds) <= 0 is true
        flag 7 (0x80L): odds != null
        flag 8 (0x100L): odds == null
    flag mapping end*/
}
