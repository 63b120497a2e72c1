/*
 * Concrete binding for the recommended master row: it keeps the FrameLayout root and, on each
 * pending rebind, copies the NewsBriefModel's pic, nickname and remark into the avatar and the two
 * TextViews. setModel and invalidateAll each set a bit in mDirtyFlags and request a rebind.
 * executeBindings takes and clears the bits under the object lock and updates the views when
 * either bit is set. A null model is accepted and yields null values.
 */
package com.brarevio.lotteryman.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brarevio.lotteryman.R;

public class LayoutRecMasterItemBindingImpl extends LayoutRecMasterItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is looked up by id alone, because all four views carry binding tags, so the map
        // is null.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public LayoutRecMasterItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills four slots: 0 the FrameLayout root, 1 ivAvatar, 2 tvNickName, 3
        // tvRemark.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutRecMasterItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Tags are cleared once the views are found, and setRootTag below links this binding to
        // root.
        this.ivAvatar.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvNickName.setTag(null);
        this.tvRemark.setTag(null);
        setRootTag(root);
        // Schedules the first fill so the views are set even before a model arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, since 0x2 on its own passes the 0x3 test in
                // executeBindings.
                mDirtyFlags = 0x2L;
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
        // Accepts only id 13, the id setModel reports through notifyPropertyChanged; any other id
        // returns false.
        if (13 == variableId) {
            setModel((com.brarevio.lottery.model.NewsBriefModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.brarevio.lottery.model.NewsBriefModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners are notified first, then the rebind request schedules executeBindings.
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so this always reports no change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelRemark = null;
        java.lang.String modelNickname = null;
        com.brarevio.lottery.model.NewsBriefModel Model = mModel;
        java.lang.String modelPic = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // Fields are read only when Model is non-null, which avoids a
                // NullPointerException; with a null model all three locals stay null.
                if (Model != null) {
                    // read model.remark
                    modelRemark = Model.remark;
                    // read model.pic
                    modelPic = Model.pic;
                    // read model.nickname
                    modelNickname = Model.nickname;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Example: with a model whose pic is null, loadImage gets null and the
            // avatar_place_holder drawable, while nickname and remark are set as stored.
            com.brarevio.lottery.uitl.BindingMethod.loadImage(this.ivAvatar, modelPic, getDrawableFromResource(ivAvatar, R.drawable.avatar_place_holder));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNickName, modelNickname);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRemark, modelRemark);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
