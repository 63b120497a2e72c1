/*
 * Implements the header binding. It finds the pager and the indicator by id, keeps the framework's
 * dirty mask and accepts the model variable. Its executeBindings only clears the mask, so no view
 * is updated from the model in this class. setModel only stores the reference, which getModel then
 * returns.
 */
package com.brarevio.lotteryman.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.brarevio.lottery.model.MidRecommendModel;
import com.brarevio.lotteryman.R;
import com.rd.PageIndicatorView;

public class LayoutMainTabHeaderBindingImpl extends LayoutMainTabHeaderBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    private final LinearLayout mboundView0;
    private long mDirtyFlags;

    static {
        // viewPager_hot_master fills slot 1 and pageIndicatorView fills slot 2 of the three-slot
        // array; the LinearLayout root is at slot 0.
        sViewsWithIds.put(R.id.viewPager_hot_master, 1);
        sViewsWithIds.put(R.id.pageIndicatorView, 2);
    }

    public LayoutMainTabHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private LayoutMainTabHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (PageIndicatorView) bindings[2], (ViewPager) bindings[1]);
        this.mDirtyFlags = -1;
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only variable id 13 is accepted. Other ids return false and leave the model unchanged.
        if (13 != variableId) {
            return false;
        }
        setModel((MidRecommendModel) variable);
        return true;
    }

    public void setModel(@Nullable MidRecommendModel Model) {
        this.mModel = Model;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
