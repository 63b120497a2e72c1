/*
 * Fills a detail list row with a shortened bonus time, a title, a publish-status text and a game
 * result icon drawn by BindingMethod.setGameResultIcon. It uses the same dirty-bit cycle: setModel
 * sets 0x1, invalidateAll sets 0x2, and executeBindings takes the bits under a lock, reads the
 * model once, derives values and writes all four TextViews. Whether the model's time is blank
 * picks the text colours and the status text. That result together with isfinish decides whether
 * the status text or the icon is visible.
 */
package com.brarevio.lotteryman.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brarevio.lottery.uitl.StrUtil;
import com.brarevio.lotteryman.R;

public class LayoutDiscountPackageDetailRecItemBindingImpl extends LayoutDiscountPackageDetailRecItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // There are no includes and no id-only views, so mapBindings fills all five slots from the
        // views marked for binding.
        sIncludes = null;
        sViewsWithIds = null;
    }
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

    public LayoutDiscountPackageDetailRecItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 5 sizes the bindings array to slots 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutDiscountPackageDetailRecItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No view fields go to the superclass; every bound view is held privately below.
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
        // Stores this binding on the root view so it can be found from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This is an assignment, so a full pass replaces any pending model bit.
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
        // Only this id is handled; any other id returns false.
        if (13 == variableId) {
            setModel((com.brarevio.lottery.model.DiscountPackageDetailModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.brarevio.lottery.model.DiscountPackageDetailModel Model) {
        // The model is written before the dirty bit, so the scheduled pass sees it.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this never reports a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits together, so an update made during the pass is kept for the
        // next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.brarevio.lottery.model.DiscountPackageDetailModel model = mModel;
        java.lang.String modelAwardname = null;
        boolean modelIsfinish = false;
        boolean modelIswin = false;
        java.lang.String modelBonustime = null;
        java.lang.String modelTitle = null;
        java.lang.String modelGamename = null;
        java.lang.String modelTime = null;
        int modelBonustimeLength = 0;
        boolean timeNotBlank = false;
        boolean timeBlank = false;
        boolean bonustimeTooLong = false;
        int titleColor = 0;
        int bonustimeColor = 0;
        int statusColor = 0;
        java.lang.String publishedText = null;
        java.lang.String shortBonustime = null;
        boolean finishedAndPublished = false;
        int statusVisibility = 0;
        int resultVisibility = 0;
        java.lang.String bonustimeText = null;
        java.lang.String statusText = null;

        if ((dirtyFlags & 0x3L) != 0) {


            if (model != null) {
                // read model.awardname
                modelAwardname = model.getAwardname();
                // read model.isfinish
                modelIsfinish = model.getIsfinish();
                // read model.iswin
                modelIswin = model.getIswin();
                // read model.bonustime
                modelBonustime = model.getBonustime();
                // read model.title
                modelTitle = model.getTitle();
                // read model.gamename
                modelGamename = model.getGamename();
                // read model.time
                modelTime = model.getTime();
            }


            if((dirtyFlags & 0x3L) != 0) {
                if(modelIsfinish) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }

                // read model.bonustime.length()
                modelBonustimeLength = modelBonustime != null ? modelBonustime.length() : 0;
                // read StrUtil.isNotBlank(model.time)
                timeNotBlank = StrUtil.isNotBlank(modelTime);
                // read StrUtil.isBlank(model.time)
                timeBlank = StrUtil.isBlank(modelTime);

            // Bit 0x8 is set only when time is not blank. It gates building publishedText, which
            // otherwise stays null and is not shown.
            if((dirtyFlags & 0x3L) != 0) {
                if(timeNotBlank) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(timeBlank) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x4000L;
                }
            }

                // read model.bonustime.length() > 5
                bonustimeTooLong = modelBonustimeLength > 5;
                // entries without a time are shown greyed out
                titleColor = timeBlank ? getColorFromResource(this.mboundView2, R.color.color_gray_bbbbbb) : getColorFromResource(this.mboundView2, R.color.color_black_333333);
                // Each view resolves its colour through its own resources on every full pass.
                bonustimeColor = timeBlank ? getColorFromResource(this.mboundView1, R.color.color_gray_bbbbbb) : getColorFromResource(this.mboundView1, R.color.color_black_333333);
                statusColor = timeBlank ? getColorFromResource(this.mboundView3, R.color.color_gray_bbbbbb) : getColorFromResource(this.mboundView3, R.color.color_black_333333);

            // Bit 0x2000 is set only when length > 5 and gates the substring below.
            if((dirtyFlags & 0x3L) != 0) {
                if(bonustimeTooLong) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
        }

        if ((dirtyFlags & 0x8L) != 0) {
                // read (model.time) + ("已发布")
                publishedText = modelTime + "已发布";
        }

        if ((dirtyFlags & 0x2000L) != 0) {
                if (modelBonustime != null) {
                    // read model.bonustime.substring(0, 5)
                    shortBonustime = modelBonustime.substring(0, 5);
                }
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // This is true only when the entry is finished and its time is not blank.
            finishedAndPublished = modelIsfinish && timeNotBlank;

            if((dirtyFlags & 0x3L) != 0) {
                if(finishedAndPublished) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x10000L;
                }
            }

                // the result icon takes the place of the status text once the package is finished and published
                statusVisibility = finishedAndPublished ? View.INVISIBLE : View.VISIBLE;
                // INVISIBLE rather than GONE keeps each view's space in the row, so neighbouring
                // views do not shift when the two swap.
                resultVisibility = finishedAndPublished ? View.VISIBLE : View.INVISIBLE;
        }

        if ((dirtyFlags & 0x3L) != 0) {
                // A time "T" gives "T已发布"; a blank time gives the fixed "未发布".
                statusText = timeNotBlank ? publishedText : "未发布";
                // Chooses the cut value only when the length test passed, so a null bonus time
                // stays null.
                bonustimeText = bonustimeTooLong ? shortBonustime : modelBonustime;
        }

        // All views are rewritten together on any model change or invalidate; no view is updated
        // on its own.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, bonustimeText);
            this.mboundView1.setTextColor(bonustimeColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, modelTitle);
            this.mboundView2.setTextColor(titleColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, statusText);
            this.mboundView3.setTextColor(statusColor);
            this.mboundView3.setVisibility(statusVisibility);
            this.mboundView4.setVisibility(resultVisibility);
            // The icon is set on every full pass, even while the view is invisible, so it is
            // current when visibility flips.
            com.brarevio.lottery.uitl.BindingMethod.setGameResultIcon(this.mboundView4, modelGamename, modelIswin, modelAwardname, 0, 0, "model.awardname");
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
        flag 2 (0x4L): StrUtil.isNotBlank(model.time) ? 0x8 : 0x4
        flag 3 (0x8L): StrUtil.isNotBlank(model.time) ? 0x8 : 0x4
        flag 4 (0x10L): StrUtil.isBlank(model.time) ? 0x20 : 0x10
        flag 5 (0x20L): StrUtil.isBlank(model.time) ? 0x20 : 0x10
        flag 6 (0x40L): (model.isfinish && StrUtil.isNotBlank(model.time)) ? 0x80 : 0x40
        flag 7 (0x80L): (model.isfinish && StrUtil.isNotBlank(model.time)) ? 0x80 : 0x40
        flag 8 (0x100L): model.isfinish ? 0x200 : 0x100
        flag 9 (0x200L): model.isfinish ? 0x200 : 0x100
        flag 10 (0x400L): StrUtil.isBlank(model.time) ? 0x800 : 0x400
        flag 11 (0x800L): StrUtil.isBlank(model.time) ? 0x800 : 0x400
        flag 12 (0x1000L): model.bonustime.length() > 5 ? 0x2000 : 0x1000
        flag 13 (0x2000L): model.bonustime.length() > 5 ? 0x2000 : 0x1000
        flag 14 (0x4000L): StrUtil.isBlank(model.time) ? 0x8000 : 0x4000
        flag 15 (0x8000L): StrUtil.isBlank(model.time) ? 0x8000 : 0x4000
        flag 16 (0x10000L): (model.isfinish && StrUtil.isNotBlank(model.time)) ? 0x20000 : 0x10000
        flag 17 (0x20000L): (model.isfinish && StrUtil.isNotBlank(model.time)) ? 0x20000 : 0x10000
    flag mapping end*/
}
