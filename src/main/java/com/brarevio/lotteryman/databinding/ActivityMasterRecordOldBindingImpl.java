/*
 * Binds a layout whose root is a BGARefreshLayout holding an app bar, a header LinearLayout and a
 * ViewPager, with two included layouts that have bindings of their own. The layout declares no
 * variables, so the binding's work is keeping the two child bindings in step with it.
 * Invalidation, pending-binding checks, lifecycle owner changes and each execute pass are passed
 * on to the header and sliding-tab child bindings. A change reported by either child sets its own
 * bit in mDirtyFlags under the object's lock.
 */
package com.brarevio.lotteryman.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brarevio.lotteryman.R;

public class ActivityMasterRecordOldBindingImpl extends ActivityMasterRecordOldBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven binding slots: 0 is the refresh root, 1 the app bar, 2 the header, 3 and 4 the
        // included bindings, and 5 and 6 the views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // The app bar in slot 1 hosts layout_sliding_tab_distribute, whose binding is stored in
        // slot 4.
        sIncludes.setIncludes(1, 
            new String[] {"layout_sliding_tab_distribute"},
            new int[] {4},
            new int[] {R.layout.layout_sliding_tab_distribute});
        // The header LinearLayout in slot 2 hosts view_daren_top, whose binding is stored in slot
        // 3.
        sIncludes.setIncludes(2, 
            new String[] {"view_daren_top"},
            new int[] {3},
            new int[] {R.layout.view_daren_top});
        // Views that carry no binding tag are located by id and placed in slots 5 and 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_layout, 5);
        sViewsWithIds.put(R.id.viewPager, 6);
    }

    public ActivityMasterRecordOldBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityMasterRecordOldBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields: slidingTabs is field 0 and headerContent is
        // field 1, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (com.brarevio.lotteryman.databinding.ViewDarenTopBinding) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (cn.bingoogolapple.refreshlayout.BGARefreshLayout) bindings[0]
            , (com.brarevio.lotteryman.databinding.LayoutSlidingTabDistributeBinding) bindings[4]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[5]
            , (androidx.viewpager.widget.ViewPager) bindings[6]
            );
        // Clears the tags that mapBindings used to locate these views.
        this.appBar.setTag(null);
        this.llHeader.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because bit 0x4 stands for a full rebind; the child
                // bindings are invalidated separately right after.
                mDirtyFlags = 0x4L;
        }
        headerContent.invalidateAll();
        slidingTabs.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work in this binding or in either included binding counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (headerContent.hasPendingBindings()) {
            return true;
        }
        if (slidingTabs.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    // This layout declares no variables.
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id and reports success without storing anything.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        headerContent.setLifecycleOwner(lifecycleOwner);
        slidingTabs.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSlidingTabs((com.brarevio.lotteryman.databinding.LayoutSlidingTabDistributeBinding) object, fieldId);
            case 1 :
                return onChangeHeaderContent((com.brarevio.lotteryman.databinding.ViewDarenTopBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSlidingTabs(com.brarevio.lotteryman.databinding.LayoutSlidingTabDistributeBinding SlidingTabs, int fieldId) {
        // Only field id 0 marks the tab binding dirty; any other id is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeaderContent(com.brarevio.lotteryman.databinding.ViewDarenTopBinding HeaderContent, int fieldId) {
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
        // Clearing the flags and running both child bindings is all a pass does; the flag snapshot
        // is not otherwise read.
        executeBindingsOn(headerContent);
        executeBindingsOn(slidingTabs);
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): slidingTabs
        flag 1 (0x2L): headerContent
        flag 2 (0x4L): null
    flag mapping end*/
}
