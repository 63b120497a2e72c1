/*
 * Implements the label/number row. setTitle, setNumber and setDrawableRight each store their
 * value, set one dirty bit and request a rebind, and executeBindings writes only the views whose
 * bits are set. Bit 0x8 marks a full refresh, and the constructor sets it through invalidateAll,
 * so the first pass fills both text views. The row observes no fields, so only the setters drive
 * updates.
 */
package com.brarevio.lotteryman.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class LayoutBetOrderCopyItemTextBindingImpl extends LayoutBetOrderCopyItemTextBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no includes and no views located by id: all three views (root in slot 0, title
        // in slot 1, number in slot 2) are found by their layout tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.TextView tvTitle;
    @NonNull
    private final android.widget.TextView tvNumber;

    public LayoutBetOrderCopyItemTextBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutBetOrderCopyItemTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, because this row watches no observable objects.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            );
        this.ll.setTag(null);
        this.tvTitle = (android.widget.TextView) bindings[1];
        this.tvTitle.setTag(null);
        this.tvNumber = (android.widget.TextView) bindings[2];
        this.tvNumber.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone gives a full refresh because every mask in executeBindings includes
                // it.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Variable ids 61, 36 and 8 go to the drawable, title and number setters; any other id
        // returns false and changes nothing.
        boolean variableSet = true;
        if (61 == variableId) {
            setDrawableRight((android.graphics.drawable.Drawable) variable);
        }
        else if (36 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (8 == variableId) {
            setNumber((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDrawableRight(@Nullable android.graphics.drawable.Drawable DrawableRight) {
        this.mDrawableRight = DrawableRight;
        synchronized(this) {
            // Each setter sets only its own bit, so a pass after a single setter touches only the
            // matching view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }
    @Override
    public void setNumber(@Nullable java.lang.String Number) {
        this.mNumber = Number;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.graphics.drawable.Drawable drawableRight = mDrawableRight;
        java.lang.String title = mTitle;
        java.lang.String number = mNumber;

        // Each mask pairs one value's bit with the full-refresh bit 0x8: 0xa for the title, 0x9
        // for the drawable and 0xc for the number. For example, after setNumber alone the flags
        // are 0x4, which matches only 0xc, so tvNumber is rewritten and tvTitle is left alone.
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, title);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // The drawable is attached at the right of the title text, not beside the number.
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableRight(this.tvTitle, drawableRight);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNumber, number);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever triggers a rebind here.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): drawableRight
        flag 1 (0x2L): title
        flag 2 (0x4L): number
        flag 3 (0x8L): null
    flag mapping end*/
}
