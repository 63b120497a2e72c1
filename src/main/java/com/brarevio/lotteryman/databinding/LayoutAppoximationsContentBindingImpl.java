/*
 * Fills a title and a selling-point line from a NewsBriefModel, falling back to the content text
 * when the selling-point text is blank. setModel and invalidateAll set dirty bits and request a
 * rebind. executeBindings reads and clears those bits under the object lock, decides which text
 * wins, and writes both text views. No field of the model is observed for changes, so a model
 * mutated in place is not shown until setModel or invalidateAll runs again.
 */
package com.brarevio.lotteryman.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class LayoutAppoximationsContentBindingImpl extends LayoutAppoximationsContentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public LayoutAppoximationsContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three tagged views fill slots 0 to 2; slot 1 is the title and slot 2 the selling point,
        // as the constructor casts show.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutAppoximationsContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields are passed because the model is a plain object, which is also
        // why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.rlContent.setTag(null);
        this.tvSellingPoint.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment drops any pending bits; 0x2 still passes the 0x3 checks, so
                // both texts are rewritten.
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
        // 13 is the id of the "model" variable
        if (13 == variableId) {
            setModel((com.brarevio.lottery.model.NewsBriefModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.brarevio.lottery.model.NewsBriefModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // The bit is set under the lock that executeBindings uses, so a model set mid-pass
            // triggers another pass.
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
        com.brarevio.lottery.model.NewsBriefModel model = mModel;
        java.lang.String modelContent = null;
        java.lang.String modelSalepointtext = null;
        java.lang.String modelTitle = null;
        boolean emptyModelSalepointText = false;

        // 0x3 covers a new model (0x1) and a full invalidate (0x2); either one recomputes both
        // texts.
        if ((dirtyFlags & 0x3L) != 0) {



                if (model != null) {
                    // read model.title
                    modelTitle = model.title;
                    // read model.salepointtext
                    modelSalepointtext = model.salepointtext;
                }


                // read StrUtil.isBlank(model.salepointtext)
                emptyModelSalepointText = com.brarevio.lottery.uitl.StrUtil.isBlank(modelSalepointtext);
            // The branch is recorded as 0x8 for blank and 0x4 otherwise; only 0x8 is read below.
            if((dirtyFlags & 0x3L) != 0) {
                if(emptyModelSalepointText) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }

        // content is read only when the selling-point text is blank, since that is the only case
        // in which it is shown.
        if ((dirtyFlags & 0x8L) != 0) {
            if (model != null) {
                // read model.content
                modelContent = model.content;
            }
        }

        if ((dirtyFlags & 0x3L) != 0) {

                // read StrUtil.isBlank(model.salepointtext) ? model.content : model.salepointtext
                java.lang.String sellingPointText = ((emptyModelSalepointText) ? (modelContent) : (modelSalepointtext));

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSellingPoint, sellingPointText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, modelTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): all (set by invalidateAll)
        flag 2 (0x4L): StrUtil.isBlank(model.salepointtext) is false
        flag 3 (0x8L): StrUtil.isBlank(model.salepointtext) is true
    flag mapping end*/
}
