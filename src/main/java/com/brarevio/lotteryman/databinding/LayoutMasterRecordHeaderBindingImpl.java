/*
 * Binds a NewsBriefModel to a record header row that has a post time text, a delete icon and a
 * content text. The content text's visibility and strike styling depend on the model. Setters
 * record changes as bits in mDirtyFlags and request a rebind. executeBindings later copies and
 * clears those bits under the lock and pushes values to the views. Bit 0x1 marks a new model and
 * 0x4 a full invalidation, so the mask 0x5 gates every view update. The higher bits are set only
 * on the local copy, to record which branch of each condition was taken.
 */
package com.brarevio.lotteryman.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brarevio.lottery.model.Payentity;
import com.brarevio.lottery.uitl.BindingMethod;

public class LayoutMasterRecordHeaderBindingImpl extends LayoutMasterRecordHeaderBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    /**
     * Builds the view slot array from the inflated root with four slots: 0 is the RelativeLayout
     * root, 1 the post time text, 2 the delete icon and 3 the content text, matching the casts in
     * the private constructor.
     */
    public LayoutMasterRecordHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutMasterRecordHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tags mapBindings used to find each view, then tags the root with this binding
        // and schedules a first full bind through invalidateAll.
        this.ivDelete.setTag(null);
        this.rlHeader.setTag(null);
        this.tvContent.setTag(null);
        this.tvPostTime.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing, since 0x4 alone passes the 0x5 mask in
                // executeBindings and so rewrites every view on the next pass.
                mDirtyFlags = 0x4L;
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
        // Unknown ids return false, so the caller can tell the variable does not belong to this
        // layout; the id accepted for the model is the same one setModel reports through
        // notifyPropertyChanged.
        if (13 == variableId) {
            setModel((com.brarevio.lottery.model.NewsBriefModel) variable);
        }
        else if (31 == variableId) {
            setIsDigit((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.brarevio.lottery.model.NewsBriefModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    public void setIsDigit(@Nullable java.lang.Boolean IsDigit) {
        this.mIsDigit = IsDigit;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing happen in one synchronized block, so a bit a setter sets after the
        // copy stays for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelCreatetimetext = null;
        com.brarevio.lottery.model.NewsBriefModel model = mModel;
        int modelStatus = 0;
        boolean modelIsfinish = false;
        boolean modelStatus1 = false;
        boolean modelStatus3 = false;
        boolean modelIsfinishModelStatus1 = false;
        boolean modelStatus1ModelStatus3 = false;
        boolean modelIsfinishModelStatus1ModelStatus3 = false;
        Payentity modelPayentity = null;
        boolean modelPayentityIsStopPay = false;
        boolean contentShown = false;
        int ivDeleteVisibility = 0;
        int tvContentVisibility = 0;

        if ((dirtyFlags & 0x5L) != 0) {

                // With a null model every value keeps its default (null time, status 0, not
                // finished), which traced below gives a GONE delete icon and an INVISIBLE content
                // text.
                if (model != null) {
                    // read model.createtimetext
                    modelCreatetimetext = model.createtimetext;
                    // read model.status
                    modelStatus = model.status;
                    // read model.isfinish
                    modelIsfinish = model.isfinish;
                }
            if((dirtyFlags & 0x5L) != 0) {
                if(modelIsfinish) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }

                // read model.status == 1
                modelStatus1 = (modelStatus) == (1);
            if((dirtyFlags & 0x5L) != 0) {
                if(modelStatus1) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        }
        // 0x20 is set only when status is not 1, so the status 3 comparison is skipped when status
        // 1 already decides both combined conditions.
        if ((dirtyFlags & 0x20L) != 0) {

                // read model.status == 3
                modelStatus3 = (modelStatus) == (3);
        }
        if ((dirtyFlags & 0x5L) != 0) {

                // read model.isfinish ? true : model.status == 1
                modelIsfinishModelStatus1 = ((modelIsfinish) ? (true) : (modelStatus1));
            if((dirtyFlags & 0x5L) != 0) {
                if(modelIsfinishModelStatus1) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }

                // read model.status == 1 ? true : model.status == 3
                modelStatus1ModelStatus3 = ((modelStatus1) ? (true) : (modelStatus3));
            if((dirtyFlags & 0x5L) != 0) {
                if(modelStatus1ModelStatus3) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
                // the delete icon is shown only for status 1 or 3
                ivDeleteVisibility = ((modelStatus1ModelStatus3) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x5L) != 0) {

                // read model.isfinish ? true : model.status == 1 ? true : model.status == 3
                modelIsfinishModelStatus1ModelStatus3 = ((modelIsfinishModelStatus1) ? (true) : (modelStatus3));
            if((dirtyFlags & 0x5L) != 0) {
                if(modelIsfinishModelStatus1ModelStatus3) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
        }
        // 0x2000 means not finished and status neither 1 nor 3, the only case where the stop-pay
        // flag matters; a null model or payentity counts as not stopped. Example: isfinish false,
        // status 2, IsStopPay true sets 0x20 and 0x2000, so the content ends VISIBLE while the
        // delete icon is GONE.
        if ((dirtyFlags & 0x2000L) != 0) {

                if (model != null) {
                    // read model.payentity
                    modelPayentity = model.payentity;
                }
                if (modelPayentity != null) {
                    // read model.payentity.IsStopPay
                    modelPayentityIsStopPay = modelPayentity.IsStopPay;
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

                // the content stays visible when finished, in status 1 or 3, or when payment was stopped
                contentShown = ((modelIsfinishModelStatus1ModelStatus3) ? (true) : (modelPayentityIsStopPay));
            if((dirtyFlags & 0x5L) != 0) {
                if(contentShown) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // INVISIBLE rather than GONE keeps the content text's space in the row while it is
                // hidden.
                tvContentVisibility = ((contentShown) ? (View.VISIBLE) : (View.INVISIBLE));
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.ivDelete.setVisibility(ivDeleteVisibility);
            this.tvContent.setVisibility(tvContentVisibility);
            // setTextStrike receives the whole model, null included, on every pass that updates
            // the other views.
            BindingMethod.setTextStrike(this.tvContent, model);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPostTime, modelCreatetimetext);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
