/*
 * Implements the abstract binding for the second content layout, wiring a root LinearLayout, two
 * included odds check-box bindings and the tvConcede view. Each setter stores its value, ORs one
 * bit into mDirtyFlags, notifies its property id and requests a rebind. executeBindings later
 * takes those flags and pushes only the changed values into cbDown and cbUp. Adapter and model go
 * to both children, while each side gets its own odds and odds name, with blank odds replaced by
 * "0.0". The children run their bindings in the same pass, and lifecycle owner and invalidation
 * are forwarded to them.
 */
package com.brarevio.lotteryman.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.brarevio.lotteryman.R;

public class LayoutReleasePlanJlSfContentPart2BindingImpl extends LayoutReleasePlanJlSfContentPart2Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four binding slots. Slot 0 is the root, slots 1 and 2 are two includes of the same
        // check-box layout, and slot 3 is tv_concede, which is found through its id.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"layout_release_plan_jl_odds_check_box", "layout_release_plan_jl_odds_check_box"},
            new int[] {1, 2},
            new int[] {com.brarevio.lotteryman.R.layout.layout_release_plan_jl_odds_check_box,
                com.brarevio.lotteryman.R.layout.layout_release_plan_jl_odds_check_box});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_concede, 3);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public LayoutReleasePlanJlSfContentPart2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a four-element array of views and child bindings, using the include
        // and id tables built above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutReleasePlanJlSfContentPart2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 gives onFieldChange its ids 0 and 1. Slot 2 becomes cbDown and
        // slot 1 becomes cbUp, so the order here must match the include table.
        super(bindingComponent, root, 2
            , (com.brarevio.lotteryman.databinding.LayoutReleasePlanJlOddsCheckBoxBinding) bindings[2]
            , (com.brarevio.lotteryman.databinding.LayoutReleasePlanJlOddsCheckBoxBinding) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag before setRootTag records this binding on the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts with everything pending, so the first executeBindings pushes every value, nulls
        // included, into both children.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is the invalidate-all bit, and every test in executeBindings includes it,
                // so a full pass follows. Setting it also replaces the all-ones starting value of
                // mDirtyFlags.
                mDirtyFlags = 0x100L;
        }
        cbUp.invalidateAll();
        cbDown.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work is pending if this binding has any dirty bit or if either child still has
            // pending bindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (cbUp.hasPendingBindings()) {
            return true;
        }
        if (cbDown.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // These ids match those each setter passes to notifyPropertyChanged. An unknown id returns
        // false and changes no field.
        if (13 == variableId) {
            setModel((com.brarevio.lottery.model.JcDataItem) variable);
        }
        else if (52 == variableId) {
            setDownOdds((java.lang.String) variable);
        }
        else if (27 == variableId) {
            setDownOddsName((java.lang.String) variable);
        }
        else if (23 == variableId) {
            setUpOdds((java.lang.String) variable);
        }
        else if (1 == variableId) {
            setUpOddsName((java.lang.String) variable);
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
        this.mModel = Model;
        synchronized(this) {
            // Example: setModel sets 0x4, so the next pass meets the 0x104 test and sends the
            // model to both children, while odds and names are not resent.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void setDownOdds(@Nullable java.lang.String DownOdds) {
        this.mDownOdds = DownOdds;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }
    @Override
    public void setDownOddsName(@Nullable java.lang.String DownOddsName) {
        this.mDownOddsName = DownOddsName;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    @Override
    public void setUpOdds(@Nullable java.lang.String UpOdds) {
        this.mUpOdds = UpOdds;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    @Override
    public void setUpOddsName(@Nullable java.lang.String UpOddsName) {
        this.mUpOddsName = UpOddsName;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable com.brarevio.lottery.fragment.ReleasePlanFragment.ReleasePlanAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Both children receive the same lifecycle owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        cbUp.setLifecycleOwner(lifecycleOwner);
        cbDown.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is cbDown and 1 is cbUp; any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeCbDown((com.brarevio.lotteryman.databinding.LayoutReleasePlanJlOddsCheckBoxBinding) object, fieldId);
            case 1 :
                return onChangeCbUp((com.brarevio.lotteryman.databinding.LayoutReleasePlanJlOddsCheckBoxBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCbDown(com.brarevio.lotteryman.databinding.LayoutReleasePlanJlOddsCheckBoxBinding CbDown, int fieldId) {
        // Only field id 0 from the child counts as a change. It sets bit 0x1 and returns true, and
        // any other id returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCbUp(com.brarevio.lotteryman.databinding.LayoutReleasePlanJlOddsCheckBoxBinding CbUp, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and cleared under the lock, so a setter that runs during this pass marks
        // a new pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied into locals once, so the whole pass works from one set of values.
        com.brarevio.lottery.model.JcDataItem model = mModel;
        java.lang.String downOdds = mDownOdds;
        java.lang.String downOddsName = mDownOddsName;
        java.lang.String upOdds = mUpOdds;
        java.lang.String upOddsName = mUpOddsName;
        com.brarevio.lottery.fragment.ReleasePlanFragment.ReleasePlanAdapter adapter = mAdapter;

        boolean downOddsBlank = false;
        java.lang.String downOddsOrDefault = null;
        boolean upOddsBlank = false;
        java.lang.String upOddsOrDefault = null;

        // Example: setDownOdds("1.85") sets 0x8, isBlank is false, and cbDown later gets "1.85".
        // If StrUtil.isBlank reports the value blank, cbDown gets "0.0" instead. Full invalidation
        // (0x100) also runs this branch.
        if ((dirtyFlags & 0x108L) != 0) {
                // read StrUtil.isBlank(downOdds)
                downOddsBlank = com.brarevio.lottery.uitl.StrUtil.isBlank(downOdds);
            if((dirtyFlags & 0x108L) != 0) {
                if(downOddsBlank) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
                // read StrUtil.isBlank(downOdds) ? "0.0" : downOdds
                downOddsOrDefault = ((downOddsBlank) ? ("0.0") : (downOdds));
        }
        // Same defaulting for the up side, keyed on bit 0x20.
        if ((dirtyFlags & 0x120L) != 0) {
                // read StrUtil.isBlank(upOdds)
                upOddsBlank = com.brarevio.lottery.uitl.StrUtil.isBlank(upOdds);
            if((dirtyFlags & 0x120L) != 0) {
                if(upOddsBlank) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
                // read StrUtil.isBlank(upOdds) ? "0.0" : upOdds
                upOddsOrDefault = ((upOddsBlank) ? ("0.0") : (upOdds));
        }

        java.lang.String cbDownOdds = null;
        java.lang.String cbUpOdds = null;

        // These locals keep their null start when the side did not change. The matching setOdds
        // call below is then skipped too, so that null never reaches a child.
        if ((dirtyFlags & 0x108L) != 0) {
            cbDownOdds = downOddsOrDefault;
        }
        if ((dirtyFlags & 0x120L) != 0) {
            cbUpOdds = upOddsOrDefault;
        }
        // One adapter and one model are shared by both sides, so both children are always updated
        // together.
        if ((dirtyFlags & 0x180L) != 0) {
            this.cbDown.setAdapter(adapter);
            this.cbUp.setAdapter(adapter);
        }
        if ((dirtyFlags & 0x104L) != 0) {
            this.cbDown.setModel(model);
            this.cbUp.setModel(model);
        }
        if ((dirtyFlags & 0x108L) != 0) {
            this.cbDown.setOdds(cbDownOdds);
        }
        // Odds names are passed through unchanged, with no blank default.
        if ((dirtyFlags & 0x110L) != 0) {
            this.cbDown.setOddsName(downOddsName);
        }
        if ((dirtyFlags & 0x120L) != 0) {
            this.cbUp.setOdds(cbUpOdds);
        }
        if ((dirtyFlags & 0x140L) != 0) {
            this.cbUp.setOddsName(upOddsName);
        }
        // The children apply their newly set variables now, in this same pass, up side first.
        executeBindingsOn(cbUp);
        executeBindingsOn(cbDown);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): cbDown
        flag 1 (0x2L): cbUp
        flag 2 (0x4L): model
        flag 3 (0x8L): downOdds
        flag 4 (0x10L): downOddsName
        flag 5 (0x20L): upOdds
        flag 6 (0x40L): upOddsName
        flag 7 (0x80L): adapter
        flag 8 (0x100L): invalidate all
        flag 9 (0x200L): StrUtil.isBlank(downOdds) ? "0.0" : downOdds, not blank
        flag 10 (0x400L): StrUtil.isBlank(downOdds) ? "0.0" : downOdds, blank
        flag 11 (0x800L): StrUtil.isBlank(upOdds) ? "0.0" : upOdds, not blank
        flag 12 (0x1000L): StrUtil.isBlank(upOdds) ? "0.0" : upOdds, blank
    flag mapping end*/
}
