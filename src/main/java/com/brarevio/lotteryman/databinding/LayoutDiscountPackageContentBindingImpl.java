/*
 * Shows a discount-package model in a RelativeLayout row by writing a price line, a remark made
 * from up to three award strings, and a subscribe label into three TextViews. setModel stores the
 * model, sets dirty bit 0x1 and asks for a rebind. invalidateAll sets bit 0x2 instead.
 * executeBindings later takes and clears the bits under a lock, reads the model once, builds the
 * strings and writes them. Any pending state lives in mDirtyFlags, which all these methods reach
 * only while synchronized on this.
 */
package com.brarevio.lotteryman.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brarevio.lotteryman.R;

public class LayoutDiscountPackageContentBindingImpl extends LayoutDiscountPackageContentBinding {

    /**
     * This layout has no included layouts, so mapBindings is given null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Views without a binding expression must still be located by id; this maps iv_left to
        // slot 4 of the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_left, 4);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public LayoutDiscountPackageContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 5 sizes the bindings array to slots 0 to 4: the root, the three bound
        // TextViews and iv_left.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutDiscountPackageContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields are declared, so onFieldChange has nothing to track. The
        // casts pass slot 4, then 2, 1 and 3 in the order the superclass constructor takes its
        // views.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the binding marker tags that mapBindings used to find these views.
        this.mboundView0.setTag(null);
        this.tvPrice.setTag(null);
        this.tvRemark.setTag(null);
        this.tvSubscribe.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Schedules the first full pass, so the views get their default texts before any model is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This is an assignment, not an OR. It replaces pending bits with 0x2, which alone
            // passes the 0x3 test in executeBindings and recomputes every value.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // After construction mDirtyFlags only ever holds 0x1, 0x2 or zero. The branch bits set
            // later live only in executeBindings' local copy.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only this id is handled; any other id returns false. A value of the wrong type fails the
        // cast with ClassCastException.
        if (13 == variableId) {
            setModel((com.brarevio.lottery.model.DiscountPackageModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.brarevio.lottery.model.DiscountPackageModel Model) {
        // The field is written before the flag so that the pass triggered below reads the new
        // model. requestRebind schedules executeBindings rather than running it here.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a change to report.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits in one locked step. A setModel during the pass then sets fresh
        // bits for the next pass instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.brarevio.lottery.model.DiscountPackageModel model = mModel;
        java.util.List<java.lang.String> modelAwardlist = null;
        int modelPrice = 0;
        boolean modelIsbuy = false;
        java.lang.String modelIssuecount = null;
        int awardlistSize = 0;
        java.lang.String pricePrefix = null;
        java.lang.String priceText = null;
        java.lang.String subscribeText = null;
        boolean hasFirstAward = false;
        boolean hasSecondAward = false;
        boolean hasThirdAward = false;
        java.lang.String firstAward = null;
        java.lang.String secondAwardText = null;
        java.lang.String thirdAwardText = null;
        java.lang.String remarkText = null;

        // Bit 0x1 (new model) or 0x2 (invalidate) both lead to full recomputation. With a null
        // model the defaults above are used: price 0, not bought, null issue count, no awards.
        if ((dirtyFlags & 0x3L) != 0) {


            if (model != null) {
                // read model.awardlist
                modelAwardlist = model.getAwardlist();
                // read model.price
                modelPrice = model.getPrice();
                // read model.isbuy
                modelIsbuy = model.isIsbuy();
                // read model.issuecount
                modelIssuecount = model.getIssuecount();
            }


            if((dirtyFlags & 0x3L) != 0) {
                if(modelIsbuy) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

                // read model.awardlist.size()
                awardlistSize = modelAwardlist != null ? modelAwardlist.size() : 0;
            pricePrefix = modelPrice + "钻石/";

                // read model.isbuy ? "已订阅" : "订 阅"
                subscribeText = modelIsbuy ? "已订阅" : "订 阅";
                // read model.awardlist.size() > 0
                hasFirstAward = awardlistSize > 0;
                // read model.awardlist.size() > 2
                hasThirdAward = awardlistSize > 2;
                // read model.awardlist.size() > 1
                hasSecondAward = awardlistSize > 1;
            // Price 30 with issue count "5" gives "30钻石/5". With a null model Java string
            // concatenation gives "0钻石/null".
            priceText = pricePrefix + modelIssuecount;


            // Bit 0x20 is set only when the list has at least one element. It gates the get(0)
            // read below, so that read never runs on an empty or null list.
            if((dirtyFlags & 0x3L) != 0) {
                if(hasFirstAward) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            // Bit 0x200 requires size > 2, so the get(2) read it gates is always in range.
            if((dirtyFlags & 0x3L) != 0) {
                if(hasThirdAward) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            // Bit 0x8 requires size > 1 and gates the get(1) read.
            if((dirtyFlags & 0x3L) != 0) {
                if(hasSecondAward) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }

        if ((dirtyFlags & 0x20L) != 0) {
                if (modelAwardlist != null) {
                    // read model.awardlist.get(0)
                    firstAward = modelAwardlist.get(0);
                }
        }

        if ((dirtyFlags & 0x200L) != 0) {
                // read (model.awardlist.get(2)) + ("   ")
                thirdAwardText = (modelAwardlist != null ? modelAwardlist.get(2) : null) + "   ";
        }

        if ((dirtyFlags & 0x8L) != 0) {
                // read (("\n") + (model.awardlist.get(1))) + ("   ")
                secondAwardText = "\n" + (modelAwardlist != null ? modelAwardlist.get(1) : null) + "   ";
        }

            if ((dirtyFlags & 0x3L) != 0) {
                    // For the list ["A","B","C"] this yields "A" + "\nB   " + "C   " = "A\nB   C
                    // ". One element gives "A", two give "A\nB   ", and an empty or null list
                    // gives "".
                    remarkText = (hasFirstAward ? firstAward : "") + (hasSecondAward ? secondAwardText : "") + (hasThirdAward ? thirdAwardText : "");
            }
            if ((dirtyFlags & 0x3L) != 0) {
            // The three views are written only when bit 0x1 or 0x2 was pending.
            // TextViewBindingAdapter.setText skips the write when the text is unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, priceText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRemark, remarkText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubscribe, subscribeText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
        flag 2 (0x4L): model.awardlist.size() > 1 ? 0x8 : 0x4
        flag 3 (0x8L): model.awardlist.size() > 1 ? 0x8 : 0x4
        flag 4 (0x10L): model.awardlist.size() > 0 ? 0x20 : 0x10
        flag 5 (0x20L): model.awardlist.size() > 0 ? 0x20 : 0x10
        flag 6 (0x40L): model.isbuy ? 0x80 : 0x40
        flag 7 (0x80L): model.isbuy ? 0x80 : 0x40
        flag 8 (0x100L): model.awardlist.size() > 2 ? 0x200 : 0x100
        flag 9 (0x200L): model.awardlist.size() > 2 ? 0x200 : 0x100
    flag mapping end*/
}
