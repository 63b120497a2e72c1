/*
 * Pushes two strings and two nullable floats onto a linear container and two text views. Each
 * setter stores its value, sets one dirty bit under the object lock and asks for a rebind.
 * executeBindings later takes a copy of the bits, clears them, and writes only the views whose
 * bits are set. Bit 0x10 is the full-refresh bit that invalidateAll sets, and every view mask
 * includes it, so the first pass after construction writes all four properties. This binding
 * watches no observable fields, so changes made inside the values themselves trigger nothing.
 */
package com.brarevio.lotteryman.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LayoutTitleTextBindingImpl extends LayoutTitleTextBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.LinearLayout containerView;
    @NonNull
    private final android.widget.TextView titleView;
    @NonNull
    private final android.widget.TextView contentView;

    /**
     * mapBindings walks the root into a three-slot array (slot 0 container, 1 title, 2 content),
     * with no included layouts and no id-only views.
     */
    public LayoutTitleTextBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutTitleTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mDirtyFlags = -1L;
        this.containerView = (android.widget.LinearLayout) bindings[0];
        this.containerView.setTag(null);
        this.titleView = (android.widget.TextView) bindings[1];
        this.titleView.setTag(null);
        this.contentView = (android.widget.TextView) bindings[2];
        this.contentView.setTag(null);
        setRootTag(root);
        // The constructor ends by scheduling a full pass, so views show their starting values
        // before any setter runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs: any pending per-property bits are replaced by the
                // single refresh bit, which every mask in executeBindings already covers.
                mDirtyFlags = 0x10L;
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
        boolean variableSet = true;
        if (38 == variableId) {
            setContent((String) variable);
        }
        else if (36 == variableId) {
            setTitle((String) variable);
        }
        else if (33 == variableId) {
            setPaddingLeft((Float) variable);
        }
        else if (2 == variableId) {
            setPaddingRight((Float) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setContent(@Nullable String Content) {
        this.mContent = Content;
        synchronized(this) {
            // Example: after setTitle alone, the flags are 0x2, so in the next pass only the 0x12
            // check succeeds and only titleView is rewritten.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }
    @Override
    public void setPaddingLeft(@Nullable Float PaddingLeft) {
        this.mPaddingLeft = PaddingLeft;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }
    @Override
    public void setPaddingRight(@Nullable Float PaddingRight) {
        this.mPaddingRight = PaddingRight;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared in one locked step, so a setter that runs during
            // this pass marks a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String content = mContent;
        java.lang.String title = mTitle;
        java.lang.Float paddingLeft = mPaddingLeft;
        java.lang.Float paddingRight = mPaddingRight;
        float paddingLeftR0D0 = 0;
        float paddingRightR0D0 = 0;

        // 0x1c joins the refresh bit with both padding bits. The float conversion is skipped
        // unless one of them changed.
        if ((dirtyFlags & 0x1cL) != 0) {



                if ((dirtyFlags & 0x14L) != 0) {
                        // A null padding value leaves the default 0, so clearing a padding writes
                        // zero padding rather than leaving the old one.
                        if(paddingLeft != null) {
                            // read paddingLeft.floatValue()
                            paddingLeftR0D0 = paddingLeft.floatValue();
                        }
                }

                if ((dirtyFlags & 0x18L) != 0) {
                        if(paddingRight != null) {
                            // read paddingRight.floatValue()
                            paddingRightR0D0 = paddingRight.floatValue();
                        }
            }
        }
        // Both paddings go to the container, not to the text views. A left-only change (0x4)
        // passes this check but not the 0x18 one.
        if ((dirtyFlags & 0x14L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setPaddingLeft(this.containerView, paddingLeftR0D0);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setPaddingRight(this.containerView, paddingRightR0D0);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, title);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentView, content);
        }
    }
    /**
     * This starts at all ones so that the binding counts as pending even before the constructor's
     * invalidateAll narrows the bits.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): content
        flag 1 (0x2L): title
        flag 2 (0x4L): paddingLeft
        flag 3 (0x8L): paddingRight
        flag 4 (0x10L): null
    flag mapping end*/
}
