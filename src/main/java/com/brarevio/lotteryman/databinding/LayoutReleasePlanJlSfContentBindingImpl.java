/*
 * Binds a LinearLayout whose content is four included layouts, each with its own binding. The
 * model and adapter set on this binding are handed down to those children. Its dirty bits cover
 * its two variables, change notices from each child and invalidate-all. executeBindings pushes the
 * current values into the children and then runs each child's pending bindings on the spot.
 * Invalidation, pending-binding checks and the lifecycle owner all pass through this binding to
 * its children.
 */
package com.brarevio.lotteryman.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class LayoutReleasePlanJlSfContentBindingImpl extends LayoutReleasePlanJlSfContentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // setIncludes on slot 0 places four layouts inside the root view at binding slots 1 to 4.
        // Slots 3 and 4 both use layout_release_plan_jl_sf_content_part.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"layout_release_plan_child_header", "layout_release_plan_jl_sf_content_part_2", "layout_release_plan_jl_sf_content_part", "layout_release_plan_jl_sf_content_part"},
            new int[] {1, 2, 3, 4},
            new int[] {com.brarevio.lotteryman.R.layout.layout_release_plan_child_header, com.brarevio.lotteryman.R.layout.layout_release_plan_jl_sf_content_part_2, com.brarevio.lotteryman.R.layout.layout_release_plan_jl_sf_content_part, com.brarevio.lotteryman.R.layout.layout_release_plan_jl_sf_content_part});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LayoutReleasePlanJlSfContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutReleasePlanJlSfContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The four local fields are the included bindings, and the slots map as follows: 4 to
        // layoutDxfContent, 1 to layoutHeader, 3 to layoutRfContent and 2 to layoutSfContent.
        super(bindingComponent, root, 4
            , (com.brarevio.lotteryman.databinding.LayoutReleasePlanJlSfContentPartBinding) bindings[4]
            , (com.brarevio.lotteryman.databinding.LayoutReleasePlanChildHeaderBinding) bindings[1]
            , (com.brarevio.lotteryman.databinding.LayoutReleasePlanJlSfContentPartBinding) bindings[3]
            , (com.brarevio.lotteryman.databinding.LayoutReleasePlanJlSfContentPart2Binding) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        // Each child is invalidated too, so an invalidate-all here also makes every child rebind
        // all of its views.
        layoutHeader.invalidateAll();
        layoutSfContent.invalidateAll();
        layoutRfContent.invalidateAll();
        layoutDxfContent.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any child counts as pending for this binding, even when this binding's
        // own bits are all clear.
        if (layoutHeader.hasPendingBindings()) {
            return true;
        }
        if (layoutSfContent.hasPendingBindings()) {
            return true;
        }
        if (layoutRfContent.hasPendingBindings()) {
            return true;
        }
        if (layoutDxfContent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than 13 or 15; a value of the wrong type throws
        // ClassCastException at the cast.
        boolean variableSet = true;
        // 13: model, 15: adapter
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
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x10 lies only in the 0x50 mask, which sends the model to all four children.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable com.brarevio.lottery.fragment.ReleasePlanFragment.ReleasePlanAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Bit 0x20 lies only in the 0x60 mask, which sends the adapter to the three content
            // parts but not to the header.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passing the owner to each child lets the children use the same lifecycle as this
        // binding.
        super.setLifecycleOwner(lifecycleOwner);
        layoutHeader.setLifecycleOwner(lifecycleOwner);
        layoutSfContent.setLifecycleOwner(lifecycleOwner);
        layoutRfContent.setLifecycleOwner(lifecycleOwner);
        layoutDxfContent.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids map as follows: 0 to layoutSfContent, 1 to layoutDxfContent, 2 to
        // layoutHeader and 3 to layoutRfContent. Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutSfContent((com.brarevio.lotteryman.databinding.LayoutReleasePlanJlSfContentPart2Binding) object, fieldId);
            case 1 :
                return onChangeLayoutDxfContent((com.brarevio.lotteryman.databinding.LayoutReleasePlanJlSfContentPartBinding) object, fieldId);
            case 2 :
                return onChangeLayoutHeader((com.brarevio.lotteryman.databinding.LayoutReleasePlanChildHeaderBinding) object, fieldId);
            case 3 :
                return onChangeLayoutRfContent((com.brarevio.lotteryman.databinding.LayoutReleasePlanJlSfContentPartBinding) object, fieldId);
        }
        return false;
    }
    // field id 0 means "all properties changed"
    private boolean onChangeLayoutSfContent(com.brarevio.lotteryman.databinding.LayoutReleasePlanJlSfContentPart2Binding LayoutSfContent, int fieldId) {
        // Only fieldId 0 sets the bit and returns true; any other property id from the child
        // returns false and marks nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutDxfContent(com.brarevio.lotteryman.databinding.LayoutReleasePlanJlSfContentPartBinding LayoutDxfContent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutHeader(com.brarevio.lotteryman.databinding.LayoutReleasePlanChildHeaderBinding LayoutHeader, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutRfContent(com.brarevio.lotteryman.databinding.LayoutReleasePlanJlSfContentPartBinding LayoutRfContent, int fieldId) {
        if (fieldId == 0) {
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
            // Taking and clearing the bits under the lock keeps a concurrent setter's bit for the
            // following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.brarevio.lottery.model.JcDataItem model = mModel;
        com.brarevio.lottery.fragment.ReleasePlanFragment.ReleasePlanAdapter adapter = mAdapter;

        // Mask 0x60 is adapter or invalidate-all; the adapter is forwarded even when it is null.
        if ((dirtyFlags & 0x60L) != 0) {

            layoutDxfContent.setAdapter(adapter);
            layoutRfContent.setAdapter(adapter);
            layoutSfContent.setAdapter(adapter);
        }
        // Mask 0x50 is model or invalidate-all; the same model object goes to the header and all
        // three content parts.
        if ((dirtyFlags & 0x50L) != 0) {

            layoutDxfContent.setModel(model);
            layoutHeader.setModel(model);
            layoutRfContent.setModel(model);
            layoutSfContent.setModel(model);
        }
        // These calls run the children's pending bindings at once, in the order header, sf, rf,
        // dxf. They run even on a pass where this binding's own bits selected neither block above.
        executeBindingsOn(layoutHeader);
        executeBindingsOn(layoutSfContent);
        executeBindingsOn(layoutRfContent);
        executeBindingsOn(layoutDxfContent);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutSfContent
        flag 1 (0x2L): layoutDxfContent
        flag 2 (0x4L): layoutHeader
        flag 3 (0x8L): layoutRfContent
        flag 4 (0x10L): model
        flag 5 (0x20L): adapter
        flag 6 (0x40L): invalidate all
    flag mapping end*/
}
