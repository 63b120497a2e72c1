/*
 * Fills the footer texts from a NewsBriefModel: the game name wrapped in square brackets and the
 * creation time text. setModel records bit 0x1 and requests a rebind, and invalidateAll sets the
 * flags to 0x2. executeBindings reads and clears the flags under the lock and then recomputes both
 * strings. The constructor passes the three mapped views to the superclass, clears their tags and
 * triggers a first refresh.
 */
package com.brarevio.lotteryman.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brarevio.lottery.model.NewsBriefModel;

public class LayoutExpertListItemFooterBindingImpl extends LayoutExpertListItemFooterBinding  {
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 13 is this binding's id for model, the same id sent to notifyPropertyChanged; other ids
        // return false.
        if (13 == variableId) {
            setModel((com.brarevio.lottery.model.NewsBriefModel) variable);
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
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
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
    public LayoutExpertListItemFooterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots are mapped: the RelativeLayout root, then the post time view and the game name
        // view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutExpertListItemFooterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 goes to tvGameName and slot 1 to tvPostTime. The order of these arguments must
        // match the superclass constructor's parameter order.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.rlHeader.setTag(null);
        this.tvGameName.setTag(null);
        this.tvPostTime.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 forces a full refresh on the next pass.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        // No observable fields are registered, so field changes never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock keeps a setModel made during this pass from
            // being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String gameNamePrefix = null;
        java.lang.String gameNameText = null;
        java.lang.String modelGamename = null;
        java.lang.String modelCreatetimetext = null;
        com.brarevio.lottery.model.NewsBriefModel model = mModel;

        // Runs for either bit in 0x3, that is a new model or a full invalidate.
        if ((dirtyFlags & 0x3L) != 0) {

                // The fields are read directly. With a null model both stay null, and the
                // concatenation below then gives "[null]", while gamename "X" gives "[X]".
                if (model != null) {
                    // read model.createtimetext
                    modelCreatetimetext = model.createtimetext;
                    // read model.gamename
                    modelGamename = model.gamename;
                }

                    // read ("[") + (model.gamename)
                    gameNamePrefix = ("[") + (modelGamename);

                    // read ("[") + (model.gamename) + ("]")
                    gameNameText = (gameNamePrefix) + ("]");
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // gameNameText is never null because it is always built by concatenation, whereas
            // modelCreatetimetext may be null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGameName, gameNameText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPostTime, modelCreatetimetext);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
