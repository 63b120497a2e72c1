/*
 * Turns a MainTitleModel into the title text and the visibility of the "more" label. setModel
 * stores the model, sets bit 1 under the lock, notifies observers of property 13 and requests a
 * rebind. invalidateAll sets bit 2 instead. executeBindings snapshots and clears the mask. When
 * either bit is set, it reads isMore and getTitle from the model and applies both values to the
 * views together.
 */
package com.brarevio.lotteryman.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.brarevio.lottery.model.MainTitleModel;
import com.brarevio.lotteryman.R;

public class LayoutMainTitleHeader2BindingImpl extends LayoutMainTitleHeader2Binding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    private final FrameLayout mboundView0;
    private long mDirtyFlags;

    static {
        // Only fr_bg is found by id, at slot 3. The root, tvTitle and tvMore take slots 0, 1 and 2
        // through their layout tags.
        sViewsWithIds.put(R.id.fr_bg, 3);
    }

    public LayoutMainTitleHeader2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private LayoutMainTitleHeader2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (FrameLayout) bindings[3], (TextView) bindings[2], (TextView) bindings[1]);
        this.mDirtyFlags = -1;
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvMore.setTag(null);
        this.tvTitle.setTag(null);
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
        if (13 != variableId) {
            return false;
        }
        setModel((MainTitleModel) variable);
        return true;
    }

    public void setModel(@Nullable MainTitleModel Model) {
        this.mModel = Model;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        int i;
        String title;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        MainTitleModel mainTitleModel = this.mModel;
        boolean more = false;
        String modelTitle = null;
        // Bits 1 and 2 both make the model's values relevant, so this mask passes on either a new
        // model or a full refresh.
        long maskedFlags = dirtyFlags & 3;
        if (maskedFlags != 0) {
            if (mainTitleModel != null) {
                boolean modelMore = mainTitleModel.isMore();
                modelTitle = mainTitleModel.getTitle();
                more = modelMore;
            }
            if (maskedFlags != 0) {
                if (more) {
                    dirtyFlags |= 8;
                } else {
                    dirtyFlags |= 4;
                }
            }
            // Visibility 0 is View.VISIBLE and 8 is View.GONE. A model whose isMore is false, or a
            // null model, therefore removes tvMore from the layout instead of leaving blank space.
            if (more) {
                i = 0;
            } else {
                i = 8;
            }
            title = modelTitle;
        } else {
            title = null;
            i = 0;
        }
        // Example: after construction the mask is 2, and 2&3 is nonzero, so with no model set
        // tvMore becomes GONE and tvTitle receives a null title. When neither bit is set, the
        // fallback values from the else branch are never applied.
        if ((dirtyFlags & 3) != 0) {
            this.tvMore.setVisibility(i);
            TextViewBindingAdapter.setText(this.tvTitle, title);
        }
    }
}
