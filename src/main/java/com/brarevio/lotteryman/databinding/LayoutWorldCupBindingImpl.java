/*
 * Binds a scrolling layout that holds four included sub-layouts and many views located by id, and
 * drives one variable, modelTaoTai, into an image and a container's visibility. The constructor
 * collects all 32 view slots through mapBindings, hands them to the base class and schedules the
 * first bind. Setters and change callbacks only set bits in mDirtyFlags under the object's lock
 * and request a rebind. executeBindings later takes and clears those bits, applies the
 * model-driven values, then runs each include's own bindings. Lifecycle owner and full
 * invalidation are passed on to all four includes.
 */
package com.brarevio.lotteryman.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brarevio.lottery.uitl.BindingMethod;
import com.brarevio.lotteryman.R;

public class LayoutWorldCupBindingImpl extends LayoutWorldCupBinding {

    /**
     * Describes which slot and layout each included sub-layout fills, so mapBindings can create
     * their bindings while scanning the view tree.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps R.id values to slot indexes for views that are located by id rather than by a binding
     * tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The slot count of 32 covers the root and two tagged views (slots 0–2), the four includes
        // (3–6), the views found by id (7–30) and the scrolled column (31). It must equal the count
        // passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(32);
        // The includes hang off slot 31, the column inside the root. Layout names, slot indexes and
        // layout ids are matched by position, so all three arrays must keep the same length and order.
        sIncludes.setIncludes(31, 
            new String[] {"layout_kuaixun", "layout_main_tab_footer", "layout_main_tab_ad_banner_pos4", "layout_main_tab_ad_banner_pos5_6"},
            new int[] {3, 4, 5, 6},
            new int[] {com.brarevio.lotteryman.R.layout.layout_kuaixun, com.brarevio.lotteryman.R.layout.layout_main_tab_footer,
                com.brarevio.lotteryman.R.layout.layout_main_tab_ad_banner_pos4, com.brarevio.lotteryman.R.layout.layout_main_tab_ad_banner_pos5_6});
        // Each put ties a view id to a slot from 7 to 30; these numbers must match the indexes the
        // private constructor reads from the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 7);
        sViewsWithIds.put(R.id.tv_schedules, 8);
        sViewsWithIds.put(R.id.rgs_game, 9);
        sViewsWithIds.put(R.id.tv_new, 10);
        sViewsWithIds.put(R.id.tv_finish, 11);
        sViewsWithIds.put(R.id.layout_vs, 12);
        sViewsWithIds.put(R.id.tv_title2, 13);
        sViewsWithIds.put(R.id.rgs_daren, 14);
        sViewsWithIds.put(R.id.rb_special, 15);
        sViewsWithIds.put(R.id.rb_hot, 16);
        sViewsWithIds.put(R.id.layout_plan, 17);
        sViewsWithIds.put(R.id.tv_taotaisai, 18);
        sViewsWithIds.put(R.id.tv_title3, 19);
        sViewsWithIds.put(R.id.tv_shooter, 20);
        sViewsWithIds.put(R.id.rgs_group, 21);
        sViewsWithIds.put(R.id.rb_a, 22);
        sViewsWithIds.put(R.id.rb_b, 23);
        sViewsWithIds.put(R.id.rb_c, 24);
        sViewsWithIds.put(R.id.rb_d, 25);
        sViewsWithIds.put(R.id.rb_e, 26);
        sViewsWithIds.put(R.id.rb_f, 27);
        sViewsWithIds.put(R.id.rb_g, 28);
        sViewsWithIds.put(R.id.rb_h, 29);
        sViewsWithIds.put(R.id.layout_table_group, 30);
    }
    /**
     * Root ScrollView, slot 0.
     */
    @NonNull
    private final android.widget.ScrollView mboundView0;
    /**
     * LinearLayout at slot 31, the parent under which the four includes are placed.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView31;
    /**
     * RelativeLayout at slot 1 whose visibility executeBindings ties to whether modelTaoTai is
     * null.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView1;

    /**
     * mapBindings walks root once and returns an Object array of 32 slots, which the private
     * constructor then unpacks.
     */
    public LayoutWorldCupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 4 as the count of observed local fields, one per included binding, handled by
     * onFieldChange as ids 0 to 3; the casts that follow must keep the base class's parameter
     * order, not slot order.
     */
    private LayoutWorldCupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[2]
            , (com.brarevio.lotteryman.databinding.LayoutMainTabAdBannerPos4Binding) bindings[5]
            , (com.brarevio.lotteryman.databinding.LayoutKuaixunBinding) bindings[3]
            , (com.brarevio.lotteryman.databinding.LayoutMainTabFooterBinding) bindings[4]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.TableLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[12]
            , (com.brarevio.lotteryman.databinding.LayoutMainTabAdBannerPos56Binding) bindings[6]
            , (android.widget.RadioButton) bindings[22]
            , (android.widget.RadioButton) bindings[23]
            , (android.widget.RadioButton) bindings[24]
            , (android.widget.RadioButton) bindings[25]
            , (android.widget.RadioButton) bindings[26]
            , (android.widget.RadioButton) bindings[27]
            , (android.widget.RadioButton) bindings[28]
            , (android.widget.RadioButton) bindings[29]
            , (android.widget.RadioButton) bindings[16]
            , (android.widget.RadioButton) bindings[15]
            , (android.widget.RadioGroup) bindings[14]
            , (android.widget.RadioGroup) bindings[9]
            , (android.widget.RadioGroup) bindings[21]
            , (android.widget.RadioButton) bindings[11]
            , (android.widget.RadioButton) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[19]
            );
        // Slots 0, 1, 2 and 31 were found through layout tags; their tags are cleared once the
        // views are captured.
        this.ivShooter.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView31 = (android.widget.LinearLayout) bindings[31];
        this.mboundView31.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later;
        // invalidateAll then marks everything dirty and requests the first bind.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces the flags with only the full-refresh bit 0x20 instead of OR-ing it in; because
     * executeBindings tests 0x30, that bit alone reapplies the image and visibility, and each
     * include is invalidated too so its own views refresh.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        layoutKuaixun.invalidateAll();
        layoutMore.invalidateAll();
        layoutGoucai.invalidateAll();
        layoutYuceDafuweng.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true if this binding has any dirty bit or any include has pending work; the lock is
     * released before the includes are asked.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutKuaixun.hasPendingBindings()) {
            return true;
        }
        if (layoutMore.hasPendingBindings()) {
            return true;
        }
        if (layoutGoucai.hasPendingBindings()) {
            return true;
        }
        if (layoutYuceDafuweng.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only id 54 is accepted; any other id leaves state untouched and returns false so the caller
     * can tell the variable does not belong to this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 54: variable id of modelTaoTai
        if (54 == variableId) {
            setModelTaoTai((com.brarevio.lottery.model.RecycleNewsModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The model is stored before bit 0x10 is set, so a bind that picks up the bit also sees the
     * new value; null is allowed and hides mboundView1 on the next bind.
     */
    @Override
    public void setModelTaoTai(@Nullable com.brarevio.lottery.model.RecycleNewsModel ModelTaoTai) {
        this.mModelTaoTai = ModelTaoTai;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    /**
     * Forwarding the owner keeps the includes' observation tied to the same lifecycle as this
     * binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutKuaixun.setLifecycleOwner(lifecycleOwner);
        layoutMore.setLifecycleOwner(lifecycleOwner);
        layoutGoucai.setLifecycleOwner(lifecycleOwner);
        layoutYuceDafuweng.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local ids 0 to 3 match the includes in the order of bits 0x1 to 0x8; an unknown id returns
     * false, so no rebind is asked for.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutGoucai((com.brarevio.lotteryman.databinding.LayoutMainTabAdBannerPos4Binding) object, fieldId);
            case 1 :
                return onChangeLayoutKuaixun((com.brarevio.lotteryman.databinding.LayoutKuaixunBinding) object, fieldId);
            case 2 :
                return onChangeLayoutMore((com.brarevio.lotteryman.databinding.LayoutMainTabFooterBinding) object, fieldId);
            case 3 :
                return onChangeLayoutYuceDafuweng((com.brarevio.lotteryman.databinding.LayoutMainTabAdBannerPos56Binding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, a change to the whole include, sets its bit and returns true; any other
     * property id is ignored; the three handlers below follow the same rule.
     */
    private boolean onChangeLayoutGoucai(com.brarevio.lotteryman.databinding.LayoutMainTabAdBannerPos4Binding LayoutGoucai, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutKuaixun(com.brarevio.lotteryman.databinding.LayoutKuaixunBinding LayoutKuaixun, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutMore(com.brarevio.lotteryman.databinding.LayoutMainTabFooterBinding LayoutMore, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutYuceDafuweng(com.brarevio.lotteryman.databinding.LayoutMainTabAdBannerPos56Binding LayoutYuceDafuweng, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared in one locked step, so a setter that runs while a bind is
        // in progress sets fresh bits for a later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelTaoTaiImg = null;
        com.brarevio.lottery.model.RecycleNewsModel modelTaoTai = mModelTaoTai;
        int modelTaoTaiNullViewGoneViewVisible = 0;

        // 0x30 covers bit 0x10 (modelTaoTai set) and 0x20 (full refresh). Example: after
        // setModelTaoTai(null) the flags are 0x10, img stays null and visibility is View.GONE;
        // with a model whose img is set, that string is loaded and the container becomes
        // View.VISIBLE.
        if ((dirtyFlags & 0x30L) != 0) {
                    // read modelTaoTai.img
                    modelTaoTaiImg = (modelTaoTai) == null ? null : (modelTaoTai).img;
                    // read modelTaoTai == null ? View.GONE : View.VISIBLE
                    modelTaoTaiNullViewGoneViewVisible = ((modelTaoTai) == null) ? (View.GONE) : (View.VISIBLE);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            BindingMethod.loadImage(this.ivShooter, modelTaoTaiImg);
            this.mboundView1.setVisibility(modelTaoTaiNullViewGoneViewVisible);
        }
        // Each include is bound on every pass, whether or not its own bit was set.
        executeBindingsOn(layoutKuaixun);
        executeBindingsOn(layoutMore);
        executeBindingsOn(layoutGoucai);
        executeBindingsOn(layoutYuceDafuweng);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutGoucai
        flag 1 (0x2L): layoutKuaixun
        flag 2 (0x4L): layoutMore
        flag 3 (0x8L): layoutYuceDafuweng
        flag 4 (0x10L): modelTaoTai
        flag 5 (0x20L): null
    flag mapping end*/
}
