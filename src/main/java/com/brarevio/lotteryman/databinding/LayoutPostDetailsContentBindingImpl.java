/*
 * Implements the content binding. It maps the layout's views into fields once, then turns the
 * model and isDigit inputs into text and visibility on four views. Each setter stores its value,
 * ORs its own dirty bit (0x1 for model, 0x2 for isDigit) and asks for a rebind, while
 * invalidateAll sets 0x4. executeBindings reads and clears those bits under the lock and adds a
 * derived bit for each branch it takes. It then touches only the views whose inputs changed.
 */
package com.brarevio.lotteryman.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.brarevio.lottery.model.ArticleInfoModel;
import com.brarevio.lottery.view.NoScrollGridView;
import com.brarevio.lotteryman.R;

public class LayoutPostDetailsContentBindingImpl extends LayoutPostDetailsContentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root. Slots 1 to 4 hold tvTag, tvTagGaopei, tvTagYouzhi and tvTipBtn,
        // which are not listed here but are read from bindings[1] to bindings[4]. The listed ids
        // fill slots 5 to 16, which is why the array size below is 17.
        sViewsWithIds.put(R.id.ll_lock, 5);
        sViewsWithIds.put(R.id.ll_sale_tip, 6);
        sViewsWithIds.put(R.id.ll_sale_info, 7);
        sViewsWithIds.put(R.id.tv_agreement, 8);
        sViewsWithIds.put(R.id.ll_content, 9);
        sViewsWithIds.put(R.id.tv_reason, 10);
        sViewsWithIds.put(R.id.tv_content, 11);
        sViewsWithIds.put(R.id.tv_tips, 12);
        sViewsWithIds.put(R.id.gv_tips, 13);
        sViewsWithIds.put(R.id.rl_report_like, 14);
        sViewsWithIds.put(R.id.tv_report, 15);
        sViewsWithIds.put(R.id.tv_like, 16);
    }
    @NonNull
    private final LinearLayout rootLayout;

    public LayoutPostDetailsContentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private LayoutPostDetailsContentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (NoScrollGridView) bindings[13]
            , (LinearLayout) bindings[9]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[7]
            , (TextView) bindings[6]
            , (RelativeLayout) bindings[14]
            , (TextView) bindings[8]
            , (TextView) bindings[11]
            , (TextView) bindings[16]
            , (TextView) bindings[10]
            , (TextView) bindings[15]
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[12]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The four views whose values come from the inputs get their tag cleared after mapping, as
        // the root does.
        this.tvTag.setTag(null);
        this.tvTagGaopei.setTag(null);
        this.tvTagYouzhi.setTag(null);
        this.tvTipBtn.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // 13: model, 31: isDigit
        if (13 == variableId) {
            setModel((ArticleInfoModel) variable);
        }
        else if (31 == variableId) {
            setIsDigit((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable ArticleInfoModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // ORing keeps bits from other pending changes, so setting model and then isDigit
            // before a pass rebinds both.
            mDirtyFlags |= 0x1L;
        }
        // Listeners hear of property 13 before the rebind is scheduled.
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void setIsDigit(@Nullable Boolean IsDigit) {
        this.mIsDigit = IsDigit;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock lets a setter called during this pass mark a
            // fresh change for the next one.
            mDirtyFlags = 0;
        }
        ArticleInfoModel model = mModel;
        Boolean isDigit = mIsDigit;
        boolean modelIsPay = false;
        boolean modelIsRefund = false;

        // The 0x5 test means the model changed or everything was invalidated. A null model leaves
        // ispay and isrefund false.
        if ((dirtyFlags & 0x5L) != 0) {
                if (model != null) {
                    // read model.ispay
                    modelIsPay = model.ispay;
                    // read model.isrefund
                    modelIsRefund = model.isrefund;
                }
            if((dirtyFlags & 0x5L) != 0) {
                if(modelIsPay) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(modelIsRefund) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
        }
        boolean isDigitNoDigit = false;
        if ((dirtyFlags & 0x7L) != 0) {
                // read !isDigit
                isDigitNoDigit = !ViewDataBinding.safeUnbox(isDigit);
            if((dirtyFlags & 0x7L) != 0) {
                if(isDigitNoDigit) {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x200000L;
                }
            }
        }

        boolean modelIsGaopei = false;
        boolean modelNoNeedPaid = false;
        boolean modelIsYouzhi = false;
        // 0x401440 covers the not-digit bits 0x400, 0x1000 and 0x400000 plus the ispay bit 0x40.
        // Model methods are called only under these bits.
        if ((dirtyFlags & 0x401440L) != 0) {
            if ((dirtyFlags & 0x400L) != 0) {
                // isrefund is needed for the tag even when only isDigit changed
                if (model != null) {
                    modelIsRefund = model.isrefund;
                }
                // The refund bits are set again only when the model also changed.
                if ((dirtyFlags & 0x5L) != 0) {
                    dirtyFlags |= modelIsRefund ? 0x40000L : 0x20000L;
                }
            }
            if ((dirtyFlags & 0x1000L) != 0 && model != null) {
                // read model.isGaopei()
                modelIsGaopei = model.isGaopei();
            }
            if ((dirtyFlags & 0x40L) != 0) {
                // read !model.needPaid()
                modelNoNeedPaid = model == null || !model.needPaid();
            }
            if ((dirtyFlags & 0x400000L) != 0 && model != null) {
                // read model.isYouzhi()
                modelIsYouzhi = model.isYouzhi();
            }
        }

        int tipBtnVisibility = 0;
        if ((dirtyFlags & 0x5L) != 0) {
                // read model.ispay ? !model.needPaid() : false
                boolean showTipBtn = modelIsPay ? modelNoNeedPaid : false;
            if((dirtyFlags & 0x5L) != 0) {
                dirtyFlags |= showTipBtn ? 0x4000L : 0x2000L;
            }
                tipBtnVisibility = showTipBtn ? View.VISIBLE : View.GONE;
        }

        boolean showRefundTag = false;
        int gaopeiVisibility = 0;
        int youzhiVisibility = 0;
        if ((dirtyFlags & 0x7L) != 0) {
                // read !isDigit ? model.isrefund : false
                showRefundTag = isDigitNoDigit ? modelIsRefund : false;
                // When isDigit is true, the Gaopei and Youzhi flags are forced false, so both
                // views end up GONE.
                if (!isDigitNoDigit) {
                    modelIsGaopei = false;
                }
                if (!isDigitNoDigit) {
                    modelIsYouzhi = false;
                }
            if((dirtyFlags & 0x7L) != 0) {
                dirtyFlags |= showRefundTag ? 0x1000000L : 0x800000L;
            }
            if((dirtyFlags & 0x7L) != 0) {
                dirtyFlags |= modelIsGaopei ? 0x10000L : 0x8000L;
            }
            if((dirtyFlags & 0x7L) != 0) {
                dirtyFlags |= modelIsYouzhi ? 0x100L : 0x80L;
            }
                gaopeiVisibility = modelIsGaopei ? View.VISIBLE : View.GONE;
                youzhiVisibility = modelIsYouzhi ? View.VISIBLE : View.GONE;
        }

        // read (model != null ? model.paymoney : 0) != 0
        boolean hasPaymoney = (dirtyFlags & 0x1040000L) != 0
                && (model != null ? model.paymoney : 0) != 0;

        String refundText = null;
        if ((dirtyFlags & 0x5L) != 0) {
                boolean showRefundText = modelIsRefund ? hasPaymoney : false;
            if((dirtyFlags & 0x5L) != 0) {
                dirtyFlags |= showRefundText ? 0x100000L : 0x80000L;
            }
                // The fixed text appears only when isrefund is true and paymoney is nonzero;
                // otherwise tvTag gets an empty string.
                refundText = showRefundText ? "\u4e0d\u4e2d\u9000\u6b3e >" : "";
        }
        int tagVisibility = 0;
        if ((dirtyFlags & 0x7L) != 0) {
                // Example: isDigit false, isrefund true and paymoney 5 give VISIBLE. paymoney 0,
                // or isDigit true, gives GONE.
                boolean showTag = showRefundTag ? hasPaymoney : false;
            if((dirtyFlags & 0x7L) != 0) {
                dirtyFlags |= showTag ? 0x10L : 0x8L;
            }
                tagVisibility = showTag ? View.VISIBLE : View.GONE;
        }

        // Text and tip button depend only on the model, so a change to isDigit alone leaves them
        // as they were.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.tvTag, refundText);
            this.tvTipBtn.setVisibility(tipBtnVisibility);
        }
        // Visibilities depend on both inputs, so any dirty bit updates all three tags.
        if ((dirtyFlags & 0x7L) != 0) {
            this.tvTag.setVisibility(tagVisibility);
            this.tvTagGaopei.setVisibility(gaopeiVisibility);
            this.tvTagYouzhi.setVisibility(youzhiVisibility);
        }
    }
    /**
     * Starts with every bit set, so hasPendingBindings is true before the first pass.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): isDigit
        flag 2 (0x4L): null
    flag mapping end*/
}
