/*
 * Binds a user entry made of an avatar, a nickname, a divider whose visibility comes from a flag,
 * and an included content block, all read from the model's yuegaoinfo object. setModel marks a
 * dirty bit and requests a rebind. executeBindings reads the info once, pushes avatar, name and
 * divider, hands the same info object to the included binding, and then always lets that binding
 * run its own pending work. invalidateAll, hasPendingBindings and setLifecycleOwner each pass
 * through to the included binding as well, so parent and child stay in step.
 */
package com.brarevio.lotteryman.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brarevio.lotteryman.R;

public class LayoutAppoximationsBindingImpl extends LayoutAppoximationsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots: indexes 0 to 3 are tagged views, 4 is the included content layout, and 5 is
        // rl_header, which is found by its id.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"layout_top_predictions_content"},
            new int[] {4},
            new int[] {com.brarevio.lotteryman.R.layout.layout_top_predictions_content});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.brarevio.lotteryman.R.id.rl_header, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.view.View mboundView3;

    public LayoutAppoximationsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LayoutAppoximationsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is declared because the included binding is observed as field 0; the
        // casts follow the slot numbers set up in the static block.
        super(bindingComponent, root, 1
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (com.brarevio.lotteryman.databinding.LayoutTopPredictionsContentBinding) bindings[4]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        this.ivAvatar.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.view.View) bindings[3];
        this.mboundView3.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // Invalidating the child as well makes its views get rewritten on the next pass, not only
        // this binding's.
        layoutContent.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, so callers that check
        // before executing also flush the child.
        if (layoutContent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 13 is the id of the "model" variable
        if (13 == variableId) {
            setModel((com.brarevio.lottery.model.YuegaoModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.brarevio.lottery.model.YuegaoModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding keeps the included binding tied to the same lifecycle as its parent.
        layoutContent.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutContent((com.brarevio.lotteryman.databinding.LayoutTopPredictionsContentBinding) object, fieldId);
        }
        return false;
    }
    /**
     * A whole-binding change sets bit 0x1, but executeBindings tests only 0x6 for its own views,
     * so the child's refresh comes from executeBindingsOn.
     */
    private boolean onChangeLayoutContent(LayoutTopPredictionsContentBinding LayoutContent, int fieldId) {
        switch (fieldId) {
            // 0 means the whole included binding changed
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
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
        int dynamicModelInfoShowDividerViewVISIBLEViewGONE = 0;
        java.lang.String modelInfoNickname = null;
        java.lang.String modelInfoPic = null;
        com.brarevio.lottery.model.YuegaoModel model = mModel;
        com.brarevio.lottery.model.NewsBriefModel modelInfo = null;
        boolean modelInfoShowDivider = false;

        // 0x6 joins a new model (0x2) and a full invalidate (0x4); after setModel, dirtyFlags is
        // 0x2, and 0x2 & 0x6 is nonzero, so every view below is refreshed.
        if ((dirtyFlags & 0x6L) != 0) {



                if (model != null) {
                    // read model.yuegaoinfo
                    modelInfo = model.yuegaoinfo;
                }


                // A null model or a null yuegaoinfo leaves the name and picture null and
                // showDivider false, which hides the divider.
                if (modelInfo != null) {
                    // read model.yuegaoinfo.showDivider
                    modelInfoShowDivider = modelInfo.showDivider;
                    // read model.yuegaoinfo.nickname
                    modelInfoNickname = modelInfo.nickname;
                    // read model.yuegaoinfo.pic
                    modelInfoPic = modelInfo.pic;
                }
            if((dirtyFlags & 0x6L) != 0) {
                if(modelInfoShowDivider) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read model.yuegaoinfo.showDivider ? View.VISIBLE : View.GONE
                dynamicModelInfoShowDividerViewVISIBLEViewGONE = ((modelInfoShowDivider) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // BindingMethod.loadImage receives the avatar placeholder drawable along with the
            // picture string.
            com.brarevio.lottery.uitl.BindingMethod.loadImage(this.ivAvatar, modelInfoPic, this.getDrawableFromResource(ivAvatar, R.drawable.avatar_place_holder));
            // The included binding gets the same info object, which may be null, and schedules its
            // own rebind.
            this.layoutContent.setModel(modelInfo);
            this.mboundView3.setVisibility(dynamicModelInfoShowDividerViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, modelInfoNickname);
        }
        // Runs on every pass after this binding's own writes, so the child's views are refreshed
        // even when none of this binding's bits were set.
        executeBindingsOn(layoutContent);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutContent
        flag 1 (0x2L): model
        flag 2 (0x4L): all (set by invalidateAll)
        flag 3 (0x8L): model.yuegaoinfo.showDivider is false
        flag 4 (0x10L): model.yuegaoinfo.showDivider is true
    flag mapping end*/
}
