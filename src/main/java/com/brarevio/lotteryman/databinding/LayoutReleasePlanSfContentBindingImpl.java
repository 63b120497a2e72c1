/*
 * Binds a LinearLayout root that includes a child header binding and a content part binding, and
 * forwards a JcDataItem model to the header. Dirty bits track the model, a full invalidation and
 * change notices from each included binding. Invalidation, pending-binding checks and the
 * lifecycle owner are passed down to both includes. executeBindings pushes values into the header
 * first and then runs both includes' own pending bindings, so they render with the values just
 * set.
 */
package com.brarevio.lotteryman.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class LayoutReleasePlanSfContentBindingImpl extends LayoutReleasePlanSfContentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are three binding slots: the root at 0 and, inside it, the header include at 1 and
        // the content part include at 2, each tied to its layout resource.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"layout_release_plan_child_header", "layout_release_plan_sf_content_part"},
            new int[] {1, 2},
            new int[] {com.brarevio.lotteryman.R.layout.layout_release_plan_child_header,
                com.brarevio.lotteryman.R.layout.layout_release_plan_sf_content_part});
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LayoutReleasePlanSfContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutReleasePlanSfContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are tracked, the two includes, which gives onFieldChange its ids 0 and
        // 1; slot 2 goes to layoutContent and slot 1 to layoutHeader, matching the constructor's
        // parameter order.
        super(bindingComponent, root, 2
            , (com.brarevio.lotteryman.databinding.LayoutReleasePlanSfContentPartBinding) bindings[2]
            , (com.brarevio.lotteryman.databinding.LayoutReleasePlanChildHeaderBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // The includes are invalidated too, so a full refresh reaches every view in the tree.
        layoutHeader.invalidateAll();
        layoutContent.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either include counts as pending here, even when this binding's own
        // flags are clear.
        if (layoutHeader.hasPendingBindings()) {
            return true;
        }
        if (layoutContent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (13 == variableId) {
            setModel((com.brarevio.lottery.model.JcDataItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.brarevio.lottery.model.JcDataItem Model) {
        this.mModel = Model;
        synchronized(this) {
            // Only the header receives the model; layoutContent is not given it here.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The includes get the same owner, so any lifecycle-aware data they observe follows this
        // binding's owner.
        layoutHeader.setLifecycleOwner(lifecycleOwner);
        layoutContent.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids follow the order of the local fields: 0 is the header and 1 is the content part; any
        // other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutHeader((com.brarevio.lotteryman.databinding.LayoutReleasePlanChildHeaderBinding) object, fieldId);
            case 1 :
                return onChangeLayoutContent((com.brarevio.lotteryman.databinding.LayoutReleasePlanSfContentPartBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutHeader(com.brarevio.lotteryman.databinding.LayoutReleasePlanChildHeaderBinding LayoutHeader, int fieldId) {
        // Field id 0 is treated as a change to the whole included binding and marks bit 0x1; other
        // ids return false, so no rebind is scheduled.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutContent(com.brarevio.lotteryman.databinding.LayoutReleasePlanSfContentPartBinding LayoutContent, int fieldId) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.brarevio.lottery.model.JcDataItem model = mModel;

        if ((dirtyFlags & 0x8L) != 0) {
            // setIsSoccer(true) passes a constant, so it is written only on a full invalidate,
            // such as the first pass started by the constructor.
            this.layoutHeader.setIsSoccer(true);
        }
        // 0xc covers model (0x4) and invalidate all (0x8), so setting only the model refreshes the
        // header's model without rewriting isSoccer.
        if ((dirtyFlags & 0xcL) != 0) {
            this.layoutHeader.setModel(model);
        }
        // Runs after the setters above, so the header binds the values just given to it in this
        // same pass.
        executeBindingsOn(layoutHeader);
        executeBindingsOn(layoutContent);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: layoutHeader
        0x2L: layoutContent
        0x4L: model
        0x8L: invalidate all
    flag mapping end*/
}
