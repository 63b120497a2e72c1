/*
 * Concrete record row binding whose own root LinearLayout shows no data, because all content comes
 * from the two included text layouts. The static IncludedLayouts table tells mapBindings that the
 * root (slot 0) includes layout_master_record_text at slots 1 and 2. The constructor passes these
 * up as layoutLeft and layoutRight. Invalidation, pending checks and the lifecycle owner are
 * forwarded to both children, and executeBindings runs the children's bindings, left before right.
 */
package com.brarevio.lotteryman.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brarevio.lotteryman.R;

public class LayoutMasterRecordRecordBindingImpl extends LayoutMasterRecordRecordBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three slots in all, the root and the two included bindings; the arrays list the include
        // names, their slot numbers and their layout ids in the same order.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"layout_master_record_text", "layout_master_record_text"},
            new int[] {1, 2},
            new int[] {R.layout.layout_master_record_text,
                R.layout.layout_master_record_text});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LayoutMasterRecordRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutMasterRecordRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are reserved, and onFieldChange treats field 0 as layoutRight and field
        // 1 as layoutLeft.
        super(bindingComponent, root, 2
            , (com.brarevio.lotteryman.databinding.LayoutMasterRecordTextBinding) bindings[1]
            , (com.brarevio.lotteryman.databinding.LayoutMasterRecordTextBinding) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The children are invalidated too, so a full rebind of this row also rewrites everything
        // in both included layouts.
        layoutLeft.invalidateAll();
        layoutRight.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either child counts as pending for the row, since the children are
        // executed from this binding's executeBindings.
        if (layoutLeft.hasPendingBindings()) {
            return true;
        }
        if (layoutRight.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutLeft.setLifecycleOwner(lifecycleOwner);
        layoutRight.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutRight((com.brarevio.lotteryman.databinding.LayoutMasterRecordTextBinding) object, fieldId);
            case 1 :
                return onChangeLayoutLeft((com.brarevio.lotteryman.databinding.LayoutMasterRecordTextBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutRight(com.brarevio.lotteryman.databinding.LayoutMasterRecordTextBinding LayoutRight, int fieldId) {
        // Only property id 0 marks the row dirty and returns true; other property changes reported
        // by the child return false.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeLayoutLeft(com.brarevio.lotteryman.databinding.LayoutMasterRecordTextBinding LayoutLeft, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags ends this row's pending state; all view updates happen in the
        // children through executeBindingsOn, which runs each child's pending bindings.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        executeBindingsOn(layoutLeft);
        executeBindingsOn(layoutRight);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutRight
        flag 1 (0x2L): layoutLeft
        flag 2 (0x4L): null
    flag mapping end*/
}
