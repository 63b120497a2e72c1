/*
 * Builds the footer from an included tips layout and forwards the footer's tips string to that
 * child binding. setTips stores the string, sets dirty bit 0x1 and asks for a rebind.
 * executeBindings then passes tips to the child and runs the child's pending bindings in the same
 * pass. invalidateAll, hasPendingBindings and setLifecycleOwner each reach the child too, so
 * parent and child stay in step.
 */
package com.brarevio.lotteryman.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brarevio.lotteryman.R;

public class LayoutDiscountPackageFooterBindingImpl extends LayoutDiscountPackageFooterBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Sized to the three binding slots. The include sits inside the view in slot 0, the root,
        // and its binding is stored in slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"layout_discount_package_tips"},
            new int[] { 1 },
            new int[] { com.brarevio.lotteryman.R.layout.layout_discount_package_tips});
        sViewsWithIds = new android.util.SparseIntArray();
        // tv_more has no binding expression, so it is found by id and placed in slot 2.
        sViewsWithIds.put(R.id.tv_more, 2);
    }
    @Nullable
    private final com.brarevio.lotteryman.databinding.LayoutDiscountPackageTipsBinding mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView01;

    public LayoutDiscountPackageFooterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutDiscountPackageFooterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (com.brarevio.lotteryman.databinding.LayoutDiscountPackageTipsBinding) bindings[1];
        // Registers the child as contained by this binding, so its rebind requests are handled
        // through this one.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        setRootTag(root);
        // The first full pass also invalidates the child, through the override below.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        // The child is invalidated too, so both recompute fully.
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending for the footer.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only this id is handled; any other id returns false.
        if (5 == variableId) {
            setTips((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTips(@Nullable java.lang.String Tips) {
        // Stored first so the scheduled pass forwards the new value.
        this.mTips = Tips;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child gets the same lifecycle owner.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String tips = mTips;
        if ((dirtyFlags & 0x3L) != 0) {
            // Tips are pushed only on a change or invalidate, and the child's own setTips marks
            // the child dirty.
            this.mboundView0.setTips(tips);
        }
        // Runs the child's pending bindings now, after setTips, so the new tips show within this
        // same pass.
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): tips
        flag 1 (0x2L): null
    flag mapping end*/
}
