/*
 * Binds a row made of two included odds check-box layouts and a concede TextView to seven
 * variables. Each setter stores its value, raises one bit in mDirtyFlags and requests a rebind.
 * executeBindings then snapshots and clears those bits and pushes only the values whose bits are
 * set, replacing blank odds and concede strings with fixed placeholders. The model and adapter go
 * to both included bindings, the up values to cbUp, the down values to cbDown, and the concede
 * text to tvConcede. The included bindings are rebound in the same pass, and they share this
 * binding's invalidation, pending state and lifecycle owner.
 */
package com.brarevio.lotteryman.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brarevio.lottery.uitl.StrUtil;

public class LayoutReleasePlanJlSfContentPartBindingImpl extends LayoutReleasePlanJlSfContentPartBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four binding slots: the root LinearLayout at 0, the concede TextView at 1, and the two
        // included odds layouts at 2 and 3. Both includes use the same layout and sit inside the
        // root view at index 0.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"layout_release_plan_jl_odds_check_box", "layout_release_plan_jl_odds_check_box"},
            new int[] {2, 3},
            new int[] {com.brarevio.lotteryman.R.layout.layout_release_plan_jl_odds_check_box,
                com.brarevio.lotteryman.R.layout.layout_release_plan_jl_odds_check_box});
        // Null means no views beyond the tagged and included ones are collected by id.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LayoutReleasePlanJlSfContentPartBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 4-element array following sIncludes, and the private constructor
        // then casts each slot to its view or binding type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutReleasePlanJlSfContentPartBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of local fields reported through onFieldChange, one per included
        // binding. Slots 3 and 2 and the TextView at 1 are passed to the superclass in that order,
        // and its parameter order decides which slot becomes cbUp and which becomes cbDown.
        super(bindingComponent, root, 2
            , (com.brarevio.lotteryman.databinding.LayoutReleasePlanJlOddsCheckBoxBinding) bindings[3]
            , (com.brarevio.lotteryman.databinding.LayoutReleasePlanJlOddsCheckBoxBinding) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tags drops the binding markers that the mapping step used, leaving plain
        // views.
        this.mboundView0.setTag(null);
        this.tvConcede.setTag(null);
        setRootTag(root);
        // This runs after the field initializer has set mDirtyFlags to all ones. It replaces that
        // value with the single full-refresh bit 0x200, so the first executeBindings pushes every
        // value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Every mask tested in executeBindings (0x208, 0x210, 0x240, 0x300, 0x204, 0x220, 0x280)
        // includes 0x200, so one pass rewrites all targets. The included bindings keep their own
        // flags, so they are invalidated separately.
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        cbUp.invalidateAll();
        cbDown.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true while this binding's own bits are set or either included binding still has
        // work; the lock guards only the flag read.
        synchronized(this) {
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
            // Dispatches on the numeric variable id, using the same ids the matching setters pass
            // to notifyPropertyChanged. An unknown id returns false and changes nothing, while a
            // value of the wrong type fails at the cast.
            if (13 == variableId) {
                setModel((com.brarevio.lottery.model.JcDataItem) variable);
            }
            else if (52 == variableId) {
                setDownOdds((java.lang.String) variable);
            }
            else if (35 == variableId) {
                setConcede((java.lang.String) variable);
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
        // Every setter follows the same order: store the field, raise its bit under the lock,
        // notify, then request a rebind. The bits are model 0x4, down odds 0x8, concede 0x10, down
        // odds name 0x20, up odds 0x40, up odds name 0x80 and adapter 0x100. Setting an equal
        // value again still raises the bit and repushes it.
        this.mModel = Model;
        synchronized(this) {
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
    public void setConcede(@Nullable java.lang.String Concede) {
        this.mConcede = Concede;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    @Override
    public void setDownOddsName(@Nullable java.lang.String DownOddsName) {
        this.mDownOddsName = DownOddsName;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    @Override
    public void setUpOdds(@Nullable java.lang.String UpOdds) {
        this.mUpOdds = UpOdds;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    @Override
    public void setUpOddsName(@Nullable java.lang.String UpOddsName) {
        this.mUpOddsName = UpOddsName;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable com.brarevio.lottery.fragment.ReleasePlanFragment.ReleasePlanAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner down keeps both included bindings observing under the same lifecycle
        // as this one.
        cbUp.setLifecycleOwner(lifecycleOwner);
        cbDown.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Id 0 routes to cbDown and id 1 to cbUp; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeCbDown((com.brarevio.lotteryman.databinding.LayoutReleasePlanJlOddsCheckBoxBinding) object, fieldId);
            case 1 :
                return onChangeCbUp((com.brarevio.lotteryman.databinding.LayoutReleasePlanJlOddsCheckBoxBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCbDown(com.brarevio.lotteryman.databinding.LayoutReleasePlanJlOddsCheckBoxBinding CbDown, int fieldId) {
        // Only a whole-binding change (BR._all) raises bit 0x1 and returns true; any other field
        // id is ignored and returns false.
        if (fieldId == com.brarevio.lotteryman.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCbUp(com.brarevio.lotteryman.databinding.LayoutReleasePlanJlOddsCheckBoxBinding CbUp, int fieldId) {
        // Same rule for cbUp, using bit 0x2.
        if (fieldId == com.brarevio.lotteryman.BR._all) {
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
        // Reading and zeroing the flags under the lock means a setter that runs after this point
        // raises a fresh bit and schedules another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.brarevio.lottery.model.JcDataItem model = mModel;
        java.lang.String downOdds = mDownOdds;
        java.lang.String concede = mConcede;
        java.lang.String downOddsName = mDownOddsName;
        java.lang.String upOdds = mUpOdds;
        java.lang.String upOddsName = mUpOddsName;
        com.brarevio.lottery.fragment.ReleasePlanFragment.ReleasePlanAdapter adapter = mAdapter;
        boolean downOddsEq0 = false;
        boolean upOddsEq0 = false;
        boolean concedeEq0 = false;

        // Mask 0x208 means down odds changed (0x8) or a full refresh (0x200). The branch bits
        // 0x2000 and 0x1000 are recorded only in the local copy.
        if ((dirtyFlags & 0x208L) != 0) {
                // read StrUtil.isBlank(downOdds)
                downOddsEq0 = StrUtil.isBlank(downOdds);
            if((dirtyFlags & 0x208L) != 0) {
                if(downOddsEq0) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
        }
        // Concede is tested under 0x210, its own bit or a full refresh. Bit 0x800 marks the blank
        // case and 0x400 the non-blank case.
        if ((dirtyFlags & 0x210L) != 0) {
                // read StrUtil.isBlank(concede)
                concedeEq0 = StrUtil.isBlank(concede);
            if((dirtyFlags & 0x210L) != 0) {
                if(concedeEq0) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
        }
        // Up odds are tested under 0x240. Bit 0x8000 marks the blank case and 0x4000 the non-blank
        // case.
        if ((dirtyFlags & 0x240L) != 0) {
                // read StrUtil.isBlank(upOdds)
                upOddsEq0 = StrUtil.isBlank(upOdds);
            if((dirtyFlags & 0x240L) != 0) {
                if(upOddsEq0) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
        }
        java.lang.String concedeEq0concede = null;
        java.lang.String downOddsEq0downOdds = null;
        java.lang.String upOddsEq0upOdds = null;

        // For example, setDownOdds("") sets 0x8. If StrUtil.isBlank reports the value blank,
        // cbDown receives "0.0", while a value such as "2.15" is passed through unchanged.
        if ((dirtyFlags & 0x208L) != 0) {
                // blank odds are shown as "0.0"
                downOddsEq0downOdds = ((downOddsEq0) ? ("0.0") : (downOdds));
        }
        if ((dirtyFlags & 0x210L) != 0) {
                // blank concede is shown as "----"
                concedeEq0concede = ((concedeEq0) ? ("----") : (concede));
        }
        if ((dirtyFlags & 0x240L) != 0) {
                // blank odds are shown as "0.0"
                upOddsEq0upOdds = ((upOddsEq0) ? ("0.0") : (upOdds));
        }
        // The adapter (0x100) and the model (0x4) both go to both included bindings, so changing
        // either one updates both sides.
        if ((dirtyFlags & 0x300L) != 0) {
                this.cbDown.setAdapter(adapter);
                this.cbUp.setAdapter(adapter);
        }
        if ((dirtyFlags & 0x204L) != 0) {
                this.cbDown.setModel(model);
                this.cbUp.setModel(model);
        }
        // Down values go only to cbDown and up values only to cbUp, each under its own bit, so a
        // change on one side never calls the other side's setters.
        if ((dirtyFlags & 0x208L) != 0) {
                this.cbDown.setOdds(downOddsEq0downOdds);
        }
        if ((dirtyFlags & 0x220L) != 0) {
                this.cbDown.setOddsName(downOddsName);
        }
        if ((dirtyFlags & 0x240L) != 0) {
                this.cbUp.setOdds(upOddsEq0upOdds);
        }
        if ((dirtyFlags & 0x280L) != 0) {
                this.cbUp.setOddsName(upOddsName);
        }
        // For example, after setConcede("+1") only 0x10 is set. Of all the branches above, only
        // this one matches, and the included bindings receive nothing new.
        if ((dirtyFlags & 0x210L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvConcede, concedeEq0concede);
        }
        // Runs the included bindings' pending work now, after their setters above, so both check
        // boxes show this pass's values without waiting for a separate rebind.
        executeBindingsOn(cbUp);
        executeBindingsOn(cbDown);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
