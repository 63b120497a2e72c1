/*
 * Binds a single CheckBox root to five inputs: odds text, odds name, a JcDataSpItem, a JcDataItem
 * and a ReleasePlanAdapter. Each setter stores its value, sets its own bit in mDirtyFlags under
 * the object lock and asks for a rebind. executeBindings later takes and clears those bits in one
 * step and updates only what depends on them. The clickable state is derived from odds and model2,
 * while a change to any input, or a full invalidate, passes all five current values to
 * BindingMethod.setOdds.
 */
package com.brarevio.lotteryman.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LayoutReleasePlanOddsRadioBtnBindingImpl extends LayoutReleasePlanOddsRadioBtnBinding  {

    /**
     * There are no included layouts and no extra views with ids, so mapBindings yields just the
     * root.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.CheckBox mboundView0;

    public LayoutReleasePlanOddsRadioBtnBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings is asked for 1 slot, which holds the CheckBox root at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private LayoutReleasePlanOddsRadioBtnBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.CheckBox) bindings[0];
        // The view's layout tag is cleared before setRootTag attaches this binding to the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts with every dependent value marked stale, so the first pass writes the view fully.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 alone stands for invalidate all; it falls inside both the 0x34 and 0x3f
                // masks, so clickable and setOdds are both recomputed.
                mDirtyFlags = 0x20L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Unknown ids return false, so the caller can tell that the variable does not belong to
        // this layout.
        if (13 == variableId) {
            setModel((com.brarevio.lottery.model.JcDataSpItem) variable);
        }
        else if (44 == variableId) {
            setOddsName((java.lang.String) variable);
        }
        else if (45 == variableId) {
            setModel2((com.brarevio.lottery.model.JcDataItem) variable);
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

    public void setModel(@Nullable com.brarevio.lottery.model.JcDataSpItem Model) {
        this.mModel = Model;
        synchronized(this) {
            // Each setter ORs in its own bit, so several changes made before the next pass merge
            // into one rebind.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    public void setOddsName(@Nullable java.lang.String OddsName) {
        this.mOddsName = OddsName;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }
    public void setModel2(@Nullable com.brarevio.lottery.model.JcDataItem Model2) {
        this.mModel2 = Model2;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }
    public void setAdapter(@Nullable com.brarevio.lottery.fragment.ReleasePlanFragment.ReleasePlanAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    public void setOdds(@Nullable java.lang.String Odds) {
        this.mOdds = Odds;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    /**
     * The constructor passes 0 local fields, so no observable is registered and there is nothing
     * to react to here.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear under the lock: a setter that runs while the views are being updated sets
        // a fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.brarevio.lottery.model.JcDataSpItem model = mModel;
        java.lang.String oddsName = mOddsName;
        com.brarevio.lottery.model.JcDataItem model2 = mModel2;
        com.brarevio.lottery.fragment.ReleasePlanFragment.ReleasePlanAdapter adapter = mAdapter;
        java.lang.String odds = mOdds;

        boolean viewClickable = false;
        boolean modelSelectable = false;
        boolean oddsNotPositive = false;
        boolean inStrUtilIsBlankMOdds = false;
        if ((dirtyFlags & 0x3fL) != 0) {

                // 0x34 is invalidate all, odds or model2, the only inputs that affect
                // clickability; a change to model, oddsName or adapter alone skips straight to
                // setOdds.
                if ((dirtyFlags & 0x34L) != 0) {
                    // read StrUtil.isBlank(odds)
                    inStrUtilIsBlankMOdds = com.brarevio.lottery.uitl.StrUtil.isBlank(odds);
                    if(inStrUtilIsBlankMOdds) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                // A blank odds string is read as "0.0"; any other value must parse as a float, or
                // Float.valueOf throws NumberFormatException. Example: "1.85" gives 1.85, which is
                // above 0, so bit 0x100 is set; a blank string gives 0.0, so 0x200 is set.
                if ((dirtyFlags & 0x34L) != 0) {
                    // read Float.valueOf((StrUtil.isBlank(odds)) ? ("0.0") : (odds)) <= (0.0f)
                    oddsNotPositive = (androidx.databinding.ViewDataBinding.safeUnbox(java.lang.Float.valueOf(inStrUtilIsBlankMOdds ? ("0.0") : (odds)))) <= (0.0f);
                    if(oddsNotPositive) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                // model2 is consulted only when the odds are positive, and a null model2 counts as
                // selectable. Example: odds "1.85" with model2.unSelectable true gives false.
                if ((dirtyFlags & 0x100L) != 0) {
                        // read !((model2 != null) ? (model2.unSelectable) : (false))
                        modelSelectable = !((model2 != null) ? (model2.unSelectable) : (false));
                }

                if ((dirtyFlags & 0x34L) != 0) {
                    // clickable only with positive odds and a selectable match
                    viewClickable = (oddsNotPositive) ? (false) : (modelSelectable);
                }
        }
        // Example: odds "0" leaves the box unclickable whatever model2 holds.
        if ((dirtyFlags & 0x34L) != 0) {
            this.mboundView0.setClickable(viewClickable);
        }
        if ((dirtyFlags & 0x3fL) != 0) {
            // Runs after setClickable for any input change, with all five current values.
            com.brarevio.lottery.uitl.BindingMethod.setOdds(this.mboundView0, odds, oddsName, model, adapter, model2);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: model
        0x2L: oddsName
        0x4L: model2
        0x8L: adapter
        0x10L: odds
        0x20L: invalidate all
        0x40L / 0x80L: StrUtil.isBlank(odds) false / true
        0x100L / 0x200L: odds value > 0.0f / <= 0.0f
    flag mapping end*/
}
