/*
 * Binds one DiscountPackageModel to the discount package row: setModel stores the model, marks
 * dirty flag 0x1 and schedules a rebind, and executeBindings later copies the model's picture,
 * level, nickname and a price label into the views. invalidateAll marks a separate flag 0x2, so a
 * full refresh runs even without a model change, and either flag leads to the same reads and view
 * updates. The flags are read and written only inside synchronized(this), so a setter on one
 * thread and a rebind on another cannot lose an update.
 */
package com.brarevio.lotteryman.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brarevio.lotteryman.R;

public class LayoutMainDiscountPackageBindingImpl extends LayoutMainDiscountPackageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // tv_remark has an id but no binding expression, so mapBindings finds it by id and puts it
        // in slot 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_remark, 5);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public LayoutMainDiscountPackageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: slot 0 is the RelativeLayout root, slots 1 to 4 are the bound views, and slot
        // 5 is tv_remark from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LayoutMainDiscountPackageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the tags mapBindings used to locate the bound views; tvRemark is not cleared here
        // because it was found by id.
        this.ivLeft.setTag(null);
        this.ivLevel.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nicknameTv.setTag(null);
        this.tvPrice.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // 13 is the same id setModel passes to notifyPropertyChanged; any other id changes nothing
        // and returns false.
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
        // The field is written before the flag is set, so the next executeBindings reads the new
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
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.brarevio.lottery.model.DiscountPackageModel model = mModel;
        java.lang.String modelIssuecount = null;
        java.lang.String modelNickname = null;
        int modelLevel = 0;
        java.lang.String modelPricePrice = null;
        int modelPrice = 0;
        java.lang.String modelPic = null;

        // Mask 0x3 covers both the model flag and the invalidateAll flag. The price label joins
        // the price, a fixed suffix and issuecount: price 30 and issuecount "5" give "30", the
        // suffix, then "5".
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null model every value keeps its default: nickname and pic stay null and
                // level and price stay 0, so the label becomes "0", the suffix and "null", because
                // Java string concatenation prints a null reference as null.
                if (model != null) {
                    // read model.issuecount
                    modelIssuecount = model.getIssuecount();
                    // read model.nickname
                    modelNickname = model.getNickname();
                    // read model.level
                    modelLevel = model.getLevel();
                    // read model.price
                    modelPrice = model.getPrice();
                    // read model.pic
                    modelPic = model.getPic();
                }

                // read ("" + model.Price) + "钻石/"
                modelPricePrice = ("" + modelPrice) + "钻石/";
                // read ("" + model.Price) + "钻石/" + model.issuecount
                modelPricePrice = modelPricePrice + modelIssuecount;
        }
        // Same mask as the reads above, so views are only updated on a pass that also refreshed
        // the values.
        if ((dirtyFlags & 0x3L) != 0) {
            // The placeholder drawable is passed with modelPic, which is null whenever no model is
            // set.
            com.brarevio.lottery.uitl.BindingMethod.loadImage(this.ivLeft, modelPic, getDrawableFromResource(this.ivLeft, R.drawable.avatar_place_holder));
            // Receives level 0 when there is no model.
            com.brarevio.lottery.uitl.BindingMethod.setMasterLevelDrawable(this.ivLevel, modelLevel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nicknameTv, modelNickname);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, modelPricePrice);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
