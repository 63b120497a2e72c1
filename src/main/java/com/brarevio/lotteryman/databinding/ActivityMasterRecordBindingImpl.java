/*
 * Concrete binding for activity_master_record. It maps 22 view slots, including the included
 * layout_tab binding, and fills the summary text and user avatar from an Order2Model. setModel and
 * invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings later copies and
 * clears those bits under the lock and recomputes the remark and picture values only when the
 * model bit or the full-invalidate bit is set. It then always runs the nested layoutTab binding,
 * which is where changes reported by layoutTab are applied.
 */
package com.brarevio.lotteryman.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager.widget.ViewPager;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.brarevio.lottery.model.Order2Model;
import com.brarevio.lottery.uitl.BindingMethod;
import com.brarevio.lottery.uitl.StrUtil;
import com.brarevio.lotteryman.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public class ActivityMasterRecordBindingImpl extends ActivityMasterRecordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 22 matches the slot count given to mapBindings. The include sits inside slot 1
        // (llContent), and its binding lands in slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(22);
        sIncludes.setIncludes(1, 
            new String[] {"layout_tab"},
            new int[] {4},
            new int[] {R.layout.layout_tab});
        // Views reached by id fill slots 5 to 21. Slots 0 to 3 hold the root refresh layout,
        // llContent, the avatar and the summary text, which have no entry here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 5);
        sViewsWithIds.put(R.id.toolbar_layout, 6);
        sViewsWithIds.put(R.id.backdrop, 7);
        sViewsWithIds.put(R.id.toolbar, 8);
        sViewsWithIds.put(R.id.rl_header, 9);
        sViewsWithIds.put(R.id.iv_level, 10);
        sViewsWithIds.put(R.id.tv_focus, 11);
        sViewsWithIds.put(R.id.tv_times, 12);
        sViewsWithIds.put(R.id.tv_detail, 13);
        sViewsWithIds.put(R.id.viewPager_header, 14);
        sViewsWithIds.put(R.id.rv_level, 15);
        sViewsWithIds.put(R.id.tv_level_name, 16);
        sViewsWithIds.put(R.id.tv_level_diamond, 17);
        sViewsWithIds.put(R.id.tv_level_crown, 18);
        sViewsWithIds.put(R.id.sliding_tabs, 19);
        sViewsWithIds.put(R.id.viewPager, 20);
        sViewsWithIds.put(R.id.tv_baozhou, 21);
    }

    public ActivityMasterRecordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivityMasterRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the local field count: the single observed field is layoutTab, which onFieldChange
        // receives as localFieldId 0.
        super(bindingComponent, root, 1
            , (AppBarLayout) bindings[5]
            , (ImageView) bindings[7]
            , (ImageView) bindings[10]
            , (LayoutTabBinding) bindings[4]
            , (LinearLayout) bindings[1]
            , (BGARefreshLayout) bindings[0]
            , (RelativeLayout) bindings[9]
            , (RelativeLayout) bindings[15]
            , (TabLayout) bindings[19]
            , (Toolbar) bindings[8]
            , (CollapsingToolbarLayout) bindings[6]
            , (TextView) bindings[21]
            , (TextView) bindings[13]
            , (TextView) bindings[11]
            , (TextView) bindings[18]
            , (TextView) bindings[17]
            , (TextView) bindings[16]
            , (TextView) bindings[3]
            , (TextView) bindings[12]
            , (CircleImageView) bindings[2]
            , (ViewPager) bindings[20]
            , (ViewPager) bindings[14]
            );
        // Clears the tags of the slot 1 to 3 views and the root, the four views that were not
        // found through sViewsWithIds.
        this.llContent.setTag(null);
        this.refreshLayout.setTag(null);
        this.tvSummary.setTag(null);
        this.userImg.setTag(null);
        setRootTag(root);
        // Sets the full-invalidate bit, so the first executeBindings fills the summary and the
        // avatar even before any model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside the 0x6 mask that executeBindings tests, so every model-derived
                // view is refreshed. It also replaces the all-ones starting value.
                mDirtyFlags = 0x4L;
        }
        // The included binding is invalidated too; without this, its views would keep their old
        // values after a full refresh.
        layoutTab.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in layoutTab counts as pending here, because the nested pass runs from this
        // binding's executeBindings.
        if (layoutTab.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 13 is the binding id of the "model" variable
        if (13 == variableId) {
            // A non-null value that is not an Order2Model throws ClassCastException here, while
            // null is passed through as a cleared model.
            setModel((Order2Model) variable);
        }
        else {
            // Returns false so the caller can tell that this id is not a variable of this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable Order2Model Model) {
        // Assigned outside the lock, but executeBindings reads mModel only after clearing the
        // flags, so the latest assignment is the one shown.
        this.mModel = Model;
        synchronized(this) {
            // 0x2 marks the model as changed. Several calls before the next pass merge into a
            // single rebind.
            mDirtyFlags |= 0x2L;
        }
        // 13 is the same id that setVariable checks.
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutTab.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutTab((LayoutTabBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 from layoutTab marks this binding dirty. Any other id returns false and
     * requests nothing.
     */
    private boolean onChangeLayoutTab(LayoutTabBinding LayoutTab, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // 0x1 lies outside the 0x6 mask. On its own it skips the summary and
                        // avatar work, so only the closing executeBindingsOn(layoutTab) acts.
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
            // Copy and clear happen under one lock, so a setModel that races with this pass keeps
            // its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String modelRemark = null;
        boolean modelRemarkIsBlank2 = false;
        String modelPic = null;
        // Read into a local once, so the whole pass works on a single model reference.
        Order2Model model = mModel;
        String modelRemarkIsBlankT = null;

        // Worked case: after only setModel the flags are 0x2, and 0x2 & 0x6 is nonzero, so remark
        // and pic are read. After only a layoutTab change the flags are 0x1, 0x1 & 0x6 is 0, and
        // this block is skipped.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null model, remark and pic stay null, and those nulls are passed to
                // StrUtil.isBlank and to loadImage.
                if (model != null) {
                    // read model.remark
                    modelRemark = model.remark;
                    // read model.pic
                    modelPic = model.pic;
                }


                // read StrUtil.isBlank(model.remark)
                modelRemarkIsBlank2 = StrUtil.isBlank(modelRemark);
            // 0x10 or 0x8 records on the local copy which branch of the remark test was taken;
            // mDirtyFlags itself is not changed.
            if((dirtyFlags & 0x6L) != 0) {
                if(modelRemarkIsBlank2) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            if(modelRemarkIsBlank2) {
                // Fixed placeholder text, shown whenever StrUtil.isBlank reports the remark as
                // blank.
                modelRemarkIsBlankT = "这家伙很懒，什么都没有留下!";
            }
            else {
                modelRemarkIsBlankT = modelRemark;
            }
            TextViewBindingAdapter.setText(this.tvSummary, modelRemarkIsBlankT);
            // The avatar placeholder drawable is passed along with the picture value on every
            // refresh, including when pic is null.
            BindingMethod.loadImage(this.userImg, modelPic, getDrawableFromResource(userImg, R.drawable.avatar_place_holder));
        }
        // Runs on every pass whatever the flags, so layoutTab's own pending changes are applied
        // after this layout's views.
        executeBindingsOn(layoutTab);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
