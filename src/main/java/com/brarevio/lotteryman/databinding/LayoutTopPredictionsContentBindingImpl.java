/*
 * Fills the content section of a predictions card: the title text and its visibility come from the
 * model's sale-point text, and the model is passed to the nested versus-row binding. setModel sets
 * bit 0x2 and invalidateAll sets 0x8, and executeBindings rewrites the views only when one of
 * those is set. After that, executeBindings always runs the nested binding's pending work. A
 * change reported by the nested binding sets 0x1, which leads to a pass that only runs that nested
 * work.
 */
package com.brarevio.lotteryman.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brarevio.lottery.model.NewsBriefModel;
import com.brarevio.lottery.uitl.StrUtil;
import com.brarevio.lotteryman.R;

public class LayoutTopPredictionsContentBindingImpl extends LayoutTopPredictionsContentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are four slots: the versus-row layout included on the root (slot 0) lands at slot
        // 2, tvTitle is slot 1, and divider is found by id at slot 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"layout_left_vs_right"},
            new int[] {2},
            new int[] {R.layout.layout_left_vs_right});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.divider, 3);
    }

    public LayoutTopPredictionsContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutTopPredictionsContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 1 because only layoutVs is observed, as local field 0. The slot
        // numbers cast here must match the static table.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[3]
            , (com.brarevio.lotteryman.databinding.LayoutLeftVsRightBinding) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        this.mDirtyFlags = -1L;
        this.rlContent.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // The nested binding is invalidated too, so a full refresh also redraws the versus row.
        layoutVs.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // This section counts as pending while the nested row still has work, even with no bits of
        // its own set.
        if (layoutVs.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 13 matches the id that setModel passes to notifyPropertyChanged, and id 50 is routed
        // to setHideDivider. Any other id returns false, and a value of the wrong type fails the
        // cast.
        if (13 == variableId) {
            setModel((NewsBriefModel) variable);
        }
        else if (50 == variableId) {
            setHideDivider((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable NewsBriefModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void setHideDivider(@Nullable Boolean HideDivider) {
        this.mHideDivider = HideDivider;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The lifecycle owner is passed on so the nested row gets the same owner as this section.
        layoutVs.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutVs((com.brarevio.lotteryman.databinding.LayoutLeftVsRightBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutVs(com.brarevio.lotteryman.databinding.LayoutLeftVsRightBinding LayoutVs, int fieldId) {
        // Only fieldId 0 marks this section dirty. Bit 0x1 is outside the 0xa mask, so the pass it
        // causes skips this section's own views.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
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
            // The bits are copied and cleared in one locked step, so a setter that runs during the
            // pass is kept for the next one.
            mDirtyFlags = 0;
        }
        com.brarevio.lottery.model.NewsBriefModel model = mModel;
        java.lang.String modelSalepointtext = null;
        int tvTitleAndroidVisibilityGone = 0;
        boolean strUtilJavaLangStringSalepointtext = false;

        // 0xa joins the model bit (0x2) with the refresh bit (0x8).
        if ((dirtyFlags & 0xaL) != 0) {



                // With a null model, the sale-point text stays null and the blank test receives
                // null.
                if (model != null) {
                    // read model.salepointtext
                    modelSalepointtext = model.salepointtext;
                }
                // read StrUtil.isBlank(model.salepointtext)
                strUtilJavaLangStringSalepointtext = StrUtil.isBlank(modelSalepointtext);
            if((dirtyFlags & 0xaL) != 0) {
                if(strUtilJavaLangStringSalepointtext) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // read StrUtil.isBlank(model.salepointtext) ? View.GONE : View.VISIBLE
                tvTitleAndroidVisibilityGone = ((strUtilJavaLangStringSalepointtext) ? (false) : (true)) ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // The nested row gets the model before its own pass runs below, so both draw from the
            // same data.
            this.layoutVs.setModel(model);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, modelSalepointtext);
            this.tvTitle.setVisibility(tvTitleAndroidVisibilityGone);
        }
        // This runs whether or not this section's bits were set, so updates reported by the nested
        // row alone still reach its views.
        executeBindingsOn(layoutVs);
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutVs
        flag 1 (0x2L): model
        flag 2 (0x4L): hideDivider
        flag 3 (0x8L): null
    flag mapping end*/
}
