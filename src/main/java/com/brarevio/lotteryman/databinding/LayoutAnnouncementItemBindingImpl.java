/*
 * Binds one announcement entry to a row of four text views: a fixed label with a system-message
 * icon, a formatted creation time, the title, and the content rendered from HTML. A caller hands
 * in the entry through setModel or setVariable, which marks a dirty bit and requests a rebind.
 * executeBindings later reads and clears the dirty bits under the object lock, then writes only
 * the views those bits cover. The constructor wires every view before calling invalidateAll, so
 * the first pass fills them all.
 */
package com.brarevio.lotteryman.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brarevio.lotteryman.R;

public class LayoutAnnouncementItemBindingImpl extends LayoutAnnouncementItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts and no id-only views exist here, so mapBindings gets null for both
        // tables.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public LayoutAnnouncementItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and fills a five-slot array, one slot per tagged view,
        // indexed 0 to 4 exactly as the private constructor casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutAnnouncementItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields are passed because the model is a plain object, which is also
        // why onFieldChange always returns false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Starting with the all bit makes the first executeBindings write the fixed label and icon
        // as well as the model fields.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces any pending bits; 0x2 alone passes both the 0x3 and
                // the 0x2 checks in executeBindings, so every view is rewritten.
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
            setModel((com.brarevio.lottery.model.AnnouncementModel.MsgListBean) variable);
        }
        else {
            variableSet = false;
        }
            // Any other id returns false, so a caller setting variables by id can tell that this
            // binding ignored it.
            return variableSet;
    }

    public void setModel(@Nullable com.brarevio.lottery.model.AnnouncementModel.MsgListBean Model) {
        this.mModel = Model;
        synchronized(this) {
            // The bit is set under the same lock that executeBindings uses to read and clear
            // flags, so a model set during a pass is not lost and simply causes another pass.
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
            // Flags are cleared before any view is touched; a setModel call after this point
            // re-dirties the binding and schedules a fresh pass.
            mDirtyFlags = 0;
        }
        java.lang.String modelCreateTime = null;
        java.lang.CharSequence textViewTextMboundView4 = null;
        com.brarevio.lottery.model.AnnouncementModel.MsgListBean model = mModel;
        java.lang.String modelTitle = null;
        java.lang.String modelContent = null;

        // 0x3 covers both a new model and a full invalidate; after setModel alone dirtyFlags is
        // 0x1, so this block runs but the label block below does not.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model all three strings stay null, and those nulls are what reach
                // the title view and the time formatter.
                if (model != null) {
                    // read model.createTime
                    modelCreateTime = model.getCreateTime();
                    // read model.content
                    modelContent = model.getContent();
                    // read model.title
                    modelTitle = model.getTitle();
                }

                // read Html.fromHtml(model.content)
                textViewTextMboundView4 = android.text.Html.fromHtml((modelContent));
        }
        // Only a full invalidate reaches this block, because the icon and the label never depend
        // on the model.
        if ((dirtyFlags & 0x2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableLeft(this.mboundView1, this.getDrawableFromResource(mboundView1, R.drawable.icon_message_center_system));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, "公告");
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The raw creation time string goes through Common.getTimeStr1 before it is shown.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, com.brarevio.lottery.uitl.Common.getTimeStr1(modelCreateTime));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, modelTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, textViewTextMboundView4);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): all (set by invalidateAll)
    flag mapping end*/
}
