/*
 * Concrete binding for the push master row: it locates the row's views, keeps the two text views,
 * and copies the FavlistModel's pic, name and gamelist into the avatar and text views. setModel
 * and invalidateAll each set a bit in mDirtyFlags and request a rebind. executeBindings later
 * takes and clears those bits under the object lock and, if either bit is set, reads the model and
 * pushes its values to the views. A null model is allowed and leaves all three values null.
 */
package com.brarevio.lotteryman.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brarevio.lotteryman.R;

public class LayoutPushMasterItemBindingImpl extends LayoutPushMasterItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // btnAlt has no bound expression, so it is found by its id and put in slot 4 of the
        // five-slot bindings array that the private constructor reads.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnAlt, 4);
    }
    // views
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;

    public LayoutPushMasterItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns five views indexed as the private constructor
        // expects: 0 rv3, 1 ivAvatar, 2 and 3 the text views, 4 btnAlt.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutPushMasterItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.suke.widget.SwitchButton) bindings[4]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            );
        // Clearing the tags removes the lookup markers from the views; setRootTag then links this
        // binding to root, so a later bind on the same view can find it.
        this.ivAvatar.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.rv3.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first pass fills the views even if setModel is never
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough because bit 0x2 alone passes the 0x3 test in
                // executeBindings, so a pending model bit need not be kept.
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
        // Returns false for any id other than 13, telling the caller the variable does not belong
        // to this layout; a non-FavlistModel value for id 13 throws ClassCastException.
        boolean variableSet = true;
        if (13 == variableId) {
            setModel((com.brarevio.lottery.model.FavlistModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.brarevio.lottery.model.FavlistModel Model) {
        // The field is written before the flag is set, so the rebind that follows sees the new
        // model.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 no observable fields are tracked, so field changes never
        // trigger a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing happen in one locked step, so a setModel that runs during the
            // update sets a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelName = null;
        com.brarevio.lottery.model.FavlistModel Model = mModel;
        java.lang.String modelGamelist = null;
        java.lang.String modelPic = null;

        // Example: after setModel alone dirtyFlags is 0x1, and 0x1 & 0x3 is 1, so the model is
        // read; after a pass with nothing pending it is 0 and the views stay untouched.
        if ((dirtyFlags & 0x3L) != 0) {

                if (Model != null) {
                    // read model.name
                    modelName = Model.name;
                    // read model.gamelist
                    modelGamelist = Model.gamelist;
                    // read model.pic
                    modelPic = Model.pic;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null model modelPic is null and loadImage receives the avatar_place_holder
            // drawable, while both TextViews receive null text.
            com.brarevio.lottery.uitl.BindingMethod.loadImage(this.ivAvatar, modelPic, getDrawableFromResource(ivAvatar, R.drawable.avatar_place_holder));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, modelName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, modelGamelist);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
