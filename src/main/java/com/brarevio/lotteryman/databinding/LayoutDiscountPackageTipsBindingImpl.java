/*
 * Keeps three text views of the tips layout in step with the tips string. When StrUtil.isBlank
 * reports the text blank, all three are hidden with GONE; otherwise all are shown and the middle
 * one displays the text. setTips and invalidateAll only record bits in mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits under the object's lock and applies
 * them to the views. The constructor maps the views from the root array, clears their tags and
 * calls invalidateAll, so the first pass runs before setTips is ever called.
 */
package com.brarevio.lotteryman.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LayoutDiscountPackageTipsBindingImpl extends LayoutDiscountPackageTipsBinding  {
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.TextView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 5 is this binding's id for the tips variable, the same id passed to
        // notifyPropertyChanged; any other id is refused with false.
        if (5 == variableId) {
            setTips((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTips(@Nullable String Tips) {
        this.mTips = Tips;
        synchronized(this) {
            // Bit 0x1 marks tips as changed; OR keeps any bit already pending.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings has not yet consumed a change; this includes the
            // initial all-ones value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    public LayoutDiscountPackageTipsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // 3 is the number of view slots to collect from the roots. The two null tables mean there
        // are no included layouts and no separately id-mapped views.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 3, sIncludes, sViewsWithIds));
    }
    private LayoutDiscountPackageTipsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0], 0
            );
        this.mboundView0 = (android.widget.TextView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. Bit 0x2 alone forces a full refresh because the
                // 0x3 mask in executeBindings covers it as well as the tips bit.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never triggers a rebind here.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags under the lock means a setTips call made during this
            // pass sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String Tips = mTips;
        int tipsVISIBLETipsGONEJavaLangObjectNull = 0;
        boolean isBlankTips = false;

        // Example: after setTips("abc") dirtyFlags is 0x1, and 0x1 & 0x3 is nonzero, so visibility
        // is recomputed; after invalidateAll it is 0x2 and the same branch runs.
        if ((dirtyFlags & 0x3L) != 0) {
                    // read isBlank(tips)
                    isBlankTips = com.brarevio.lottery.uitl.StrUtil.isBlank(Tips);
                if((dirtyFlags & 0x3L) != 0) {
                    if(isBlankTips) {
                            // Bits 0x8 and 0x4 record which branch was taken; nothing later in
                            // this method reads them.
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }


                    // read isBlank(tips) ? GONE : VISIBLE
                    tipsVISIBLETipsGONEJavaLangObjectNull = ((isBlankTips) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // All three views share one visibility value, so the text and its two neighbours
            // appear and disappear together.
            this.mboundView0.setVisibility(tipsVISIBLETipsGONEJavaLangObjectNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, Tips);
            this.mboundView1.setVisibility(tipsVISIBLETipsGONEJavaLangObjectNull);
            this.mboundView2.setVisibility(tipsVISIBLETipsGONEJavaLangObjectNull);
        }
        // batch finished
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): tips
        flag 1 (0x2L): null
        flag 2 (0x4L): !isBlank(tips)
        flag 3 (0x8L): isBlank(tips)
    flag mapping end*/
}
