/*
 * Binds four inputs to the views of layout_discount_package: a forecast text, an avatar picture
 * string, a name and a level. Each setter stores its value, sets one bit in mDirtyFlags under the
 * object's lock, notifies listeners with its variable id and requests a rebind. executeBindings
 * later snapshots and clears the flags, then updates only the views whose inputs are dirty.
 * invalidateAll sets a separate bit that falls inside every update mask, so the first pass after
 * construction writes every view. setVariable sets the same inputs by numeric id.
 */
package com.brarevio.lotteryman.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brarevio.lotteryman.R;

public class LayoutDiscountPackageBindingImpl extends LayoutDiscountPackageBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_root, 6);
        sViewsWithIds.put(R.id.ll_header, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;

    public LayoutDiscountPackageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the size of the bindings array, one slot for each view indexed 0 to 7 below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private LayoutDiscountPackageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[2]
            );
        // Clearing the tags removes the binding markers from views that are now mapped. setRootTag
        // then ties this binding to root.
        this.ivAvatar.setTag(null);
        this.ivLevel.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. The single 0x10 bit lies inside every mask tested in
                // executeBindings (0x11, 0x12, 0x14, 0x18), so the next pass refreshes every view.
                // It also replaces the all-ones starting value of mDirtyFlags.
                mDirtyFlags = 0x10L;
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
        // Each id matches the one its setter passes to notifyPropertyChanged. An unknown id
        // returns false and changes nothing, and a value of the wrong type throws
        // ClassCastException at the cast.
        if (47 == variableId) {
            setForecasttext((java.lang.String) variable);
        }
        else if (4 == variableId) {
            setPic((java.lang.String) variable);
        }
        else if (32 == variableId) {
            setName((java.lang.String) variable);
        }
        else if (18 == variableId) {
            setLevel((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setForecasttext(@Nullable java.lang.String Forecasttext) {
        this.mForecasttext = Forecasttext;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    @Override
    public void setPic(@Nullable java.lang.String Pic) {
        this.mPic = Pic;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setName(@Nullable java.lang.String Name) {
        this.mName = Name;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    @Override
    public void setLevel(@Nullable java.lang.Integer Level) {
        this.mLevel = Level;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false because no observable fields are registered (the local field count is 0),
        // so a field change never marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step. A setter that runs during this pass then
        // sets a fresh bit and requests another rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String forecasttext = mForecasttext;
        java.lang.String pic = mPic;
        java.lang.String name = mName;
        java.lang.Integer level = mLevel;
        boolean forecasttextIsEditorPick = false;
        int mboundView4Visibility = 0;
        int mboundView5Visibility = 0;
        int levelInt = 0;

        // Example: after only setForecasttext(x), dirtyFlags is 0x1. 0x1 & 0x11 is non-zero, while
        // 0x1 & 0x12, 0x1 & 0x14 and 0x1 & 0x18 are all zero, so only the two forecast text views
        // are touched.
        if ((dirtyFlags & 0x11L) != 0) {
                // the editor's pick label replaces the forecast text
                forecasttextIsEditorPick = "\u5c0f\u7f16\u63a8\u8350".equals(forecasttext);
            if((dirtyFlags & 0x11L) != 0) {
                if(forecasttextIsEditorPick) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
            }
                // When the text equals the fixed label, view 4 is shown and view 5 hidden;
                // otherwise it is the reverse. INVISIBLE keeps each view's space, so the row does
                // not shift. A null forecasttext compares unequal, so view 5 is shown.
                mboundView4Visibility = forecasttextIsEditorPick ? android.view.View.VISIBLE : android.view.View.INVISIBLE;
                mboundView5Visibility = forecasttextIsEditorPick ? android.view.View.INVISIBLE : android.view.View.VISIBLE;
        }
        if ((dirtyFlags & 0x18L) != 0) {
                // safeUnbox turns a null level into 0, so setMasterLevelDrawable always receives
                // an int.
                levelInt = androidx.databinding.ViewDataBinding.safeUnbox(level);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            com.brarevio.lottery.uitl.BindingMethod.loadImage(this.ivAvatar, pic, getDrawableFromResource(ivAvatar, R.drawable.avatar_place_holder));
        }
        if ((dirtyFlags & 0x18L) != 0) {
            com.brarevio.lottery.uitl.BindingMethod.setMasterLevelDrawable(this.ivLevel, levelInt);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            this.mboundView4.setVisibility(mboundView4Visibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, forecasttext);
            this.mboundView5.setVisibility(mboundView5Visibility);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, name);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): forecasttext
        flag 1 (0x2L): pic
        flag 2 (0x4L): name
        flag 3 (0x8L): level
        flag 4 (0x10L): null
        flag 5 (0x20L): forecasttext is editor's pick, false branch
        flag 6 (0x40L): forecasttext is editor's pick, true branch
        flag 7 (0x80L): forecasttext is editor's pick, false branch
        flag 8 (0x100L): forecasttext is editor's pick, true branch
    flag mapping end*/
}
