/*
 * Tracks which banner URL changed in a bit mask. When the binding framework runs executeBindings,
 * it hands only the changed URLs to BindingMethod.loadImage for the matching ImageView. Each
 * setter stores its value, ORs in its bit under the object lock, notifies property observers and
 * requests a rebind. executeBindings snapshots and clears the mask under the same lock. Bit 1
 * stands for url6, bit 2 for url5, and bit 4 for a full refresh from invalidateAll.
 */
package com.brarevio.lotteryman.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brarevio.lottery.uitl.BindingMethod;

public class LayoutMainTabAdBannerPos56BindingImpl extends LayoutMainTabAdBannerPos56Binding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No view is mapped by id here. Of the three slots that mapBindings fills, the root is at 0
     * and the two images are at 1 and 2, all found through their layout tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout mboundView0;
    private long mDirtyFlags;

    public LayoutMainTabAdBannerPos56BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private LayoutMainTabAdBannerPos56BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[1], (ImageView) bindings[2]);
        // Marks every bit dirty until invalidateAll below narrows the mask to the full-refresh bit
        // 4.
        this.mDirtyFlags = -1;
        this.ivPos5.setTag(null);
        this.ivPos6.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Id 9 routes to setUrl6 and id 7 to setUrl5. Any other id returns false and changes
        // nothing.
        if (9 == variableId) {
            setUrl6((String) variable);
        } else if (7 != variableId) {
            return false;
        } else {
            setUrl5((String) variable);
        }
        return true;
    }

    public void setUrl6(@Nullable String Url6) {
        this.mUrl6 = Url6;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    public void setUrl5(@Nullable String Url5) {
        this.mUrl5 = Url5;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String url6 = this.mUrl6;
        String url5 = this.mUrl5;
        // Example: after invalidateAll the mask is 4, so 4&5 and 4&6 are both nonzero and both
        // images load. After only setUrl5 the mask is 2, so 2&6 loads ivPos5, while 2&5 is zero
        // and ivPos6 is left as it was.
        long j = dirtyFlags & 5;
        if ((dirtyFlags & 6) != 0) {
            BindingMethod.loadImage(this.ivPos5, url5);
        }
        if (j != 0) {
            BindingMethod.loadImage(this.ivPos6, url6);
        }
    }
}
