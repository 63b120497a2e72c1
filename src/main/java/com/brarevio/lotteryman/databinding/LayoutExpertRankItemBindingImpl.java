/*
 * Concrete binding for the expert rank item: it maps the seven views out of the inflated
 * hierarchy, records in a dirty-flag word which inputs changed, and on the next rebind pass copies
 * fields of the RanklistModel into those views. setModel or invalidateAll sets a bit and requests
 * a rebind; executeBindings then takes and clears the bits under the lock, derives display values
 * (rank text, follow label, follow button colour and background) and writes them into the views.
 * Nothing here observes the model, so edits to its fields appear only after setModel or
 * invalidateAll is called again.
 */
package com.brarevio.lotteryman.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.brarevio.lottery.model.RanklistModel;
import com.brarevio.lottery.uitl.BindingMethod;
import com.brarevio.lotteryman.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class LayoutExpertRankItemBindingImpl extends LayoutExpertRankItemBinding {

    /**
     * Both are null: the layout has no included layouts and no views found by id alone, so
     * mapBindings finds every view through its binding tag.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public LayoutExpertRankItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots, one per bound view, so the indices read in the private constructor must
        // stay within 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LayoutExpertRankItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields because no observable object is tracked; each bindings index feeds
        // one view slot, e.g. index 0 is the root RelativeLayout and index 2 the avatar.
        super(bindingComponent, root, 0
            , (CircleImageView) bindings[2]
            , (ImageView) bindings[4]
            , (RelativeLayout) bindings[0]
            , (TextView) bindings[6]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            , (TextView) bindings[5]
            );
        // Clears the tags mapBindings used to locate each view.
        this.ivAvatar.setTag(null);
        this.ivLevel.setTag(null);
        this.rlHeader.setTag(null);
        this.tvFocus.setTag(null);
        this.tvName.setTag(null);
        this.tvRank.setTag(null);
        this.tvRecord.setTag(null);
        // Ties this binding to the root view so a later bind or getBinding on that view returns
        // this instance.
        setRootTag(root);
        // Forces a first pass that writes every view, even before any model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means rebind everything; assigning instead of OR-ing drops earlier bits,
                // which the 0x3 checks in executeBindings cover anyway.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from a setModel or invalidateAll until the next executeBindings clears the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 13 is the same id this class sends with notifyPropertyChanged; any other id returns
        // false so the caller can tell the variable does not belong to this layout.
        if (13 == variableId) {
            setModel((RanklistModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable RanklistModel Model) {
        // The model is stored before bit 0x1 is set, so the pass that later reads mModel after
        // taking the flags sees this value.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of the bindable property, then schedules executeBindings instead of
        // running it now.
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false because no observable fields were registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a setModel arriving during this pass
            // sets fresh bits and causes another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String modelT2 = null;
        String modelPic = null;
        int modelRaking = 0;
        String modelNickName = null;
        boolean modelIsfollow = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxModelIsfollow = false;
        String androidxDatabindingViewDataBindingSafeUnboxModelRakingModelIsfollowIsfollowStr明Str关注 = null;
        int modelLevel = 0;
        RanklistModel model = mModel;
        boolean modelRakingLessThanEquals3 = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxModelIsfollow1 = false;
        Drawable androidxDatabindingViewDataBindingSafeUnboxModelIsfollowTvFocusAndroidDrawableShapeBgWhiteStrokeGrayEeeeeeCorners5TvFocusAndroidDrawableShapeSquareBoxRadiusRed5Solid = null;
        String modelRankingString = null;
        int androidxDatabindingViewDataBindingSafeUnboxModelIsfollowTvFocusGetColorTvFocusAndroidColorColorGray969fa9TvFocusGetColorTvFocusAndroidColorColorWhiteFFFFFF = 0;
        String androidxDatabindingViewDataBindingSafeUnboxModelRakingModelRakingStr = null;
        int androidxDatabindingViewDataBindingSafeUnboxModelRaking = 0;

        // Bit 0x1 or 0x2 means the model or everything changed; with a null model the field reads
        // are skipped and the defaults stand: rank 0, level 0, not followed, null name, picture
        // and record text.
        if ((dirtyFlags & 0x3L) != 0) {

                if (model != null) {
                    // read model.level
                    modelLevel = model.level;
                    // read model.Raking
                    modelRaking = model.Raking;
                    // read model.t2
                    modelT2 = model.t2;
                    // read model.isfollow
                    modelIsfollow = model.isfollow;
                    // read model.pic
                    modelPic = model.pic;
                    // read model.nickName
                    modelNickName = model.nickName;
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(model.Raking) <= 3
                modelRakingLessThanEquals3 = (androidx.databinding.ViewDataBinding.safeUnbox(modelRaking)) <= (3);

                // read androidx.databinding.ViewDataBinding.safeUnbox(model.isfollow)
                androidxDatabindingViewDataBindingSafeUnboxModelIsfollow = androidx.databinding.ViewDataBinding.safeUnbox(modelIsfollow);
                // read !androidx.databinding.ViewDataBinding.safeUnbox(model.isfollow)
                androidxDatabindingViewDataBindingSafeUnboxModelIsfollow1 = !androidxDatabindingViewDataBindingSafeUnboxModelIsfollow;
                // read androidx.databinding.ViewDataBinding.safeUnbox(model.isfollow) ? "已关注" : "关注"
                androidxDatabindingViewDataBindingSafeUnboxModelRakingModelIsfollowIsfollowStr明Str关注 = androidxDatabindingViewDataBindingSafeUnboxModelIsfollow ? "已关注" : "关注";
            // Records which side of the rank text expression is needed: 0x20 for ranks of 3 or
            // less, 0x10 otherwise, and only 0x10 later causes the number to be turned into a
            // string.
            if((dirtyFlags & 0x3L) != 0) {
                if(modelRakingLessThanEquals3) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                // Not followed picks the red filled background and white text colour; followed
                // picks the grey-outlined background and grey text, both looked up from tvFocus's
                // resources.
                if(androidxDatabindingViewDataBindingSafeUnboxModelIsfollow1) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x40L;
                }
            }

                // read !model.isfollow ? @color/color_white_ffffff : @color/color_gray_969fa9
                androidxDatabindingViewDataBindingSafeUnboxModelIsfollowTvFocusGetColorTvFocusAndroidColorColorGray969fa9TvFocusGetColorTvFocusAndroidColorColorWhiteFFFFFF = ((androidxDatabindingViewDataBindingSafeUnboxModelIsfollow1) ? (getColorFromResource(tvFocus, R.color.color_white_ffffff)) : (getColorFromResource(tvFocus, R.color.color_gray_969fa9)));
                // read androidx.databinding.ViewDataBinding.safeUnbox(model.Raking)
                androidxDatabindingViewDataBindingSafeUnboxModelRaking = androidx.databinding.ViewDataBinding.safeUnbox(modelRaking);
                // read !model.isfollow ? @drawable/shape_square_box_radius_red_5_solid : @drawable/shape_bg_white_stroke_gray_eeeeee_corners_5
                androidxDatabindingViewDataBindingSafeUnboxModelIsfollowTvFocusAndroidDrawableShapeBgWhiteStrokeGrayEeeeeeCorners5TvFocusAndroidDrawableShapeSquareBoxRadiusRed5Solid = ((androidxDatabindingViewDataBindingSafeUnboxModelIsfollow1) ? (getDrawableFromResource(tvFocus, R.drawable.shape_square_box_radius_red_5_solid)) : (getDrawableFromResource(tvFocus, R.drawable.shape_bg_white_stroke_gray_eeeeee_corners_5)));
        }
        // Reached only for ranks above 3; e.g. rank 7 becomes the string "7".
        if ((dirtyFlags & 0x10L) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(model.Raking) + ""
                androidxDatabindingViewDataBindingSafeUnboxModelRakingModelRakingStr = (androidxDatabindingViewDataBindingSafeUnboxModelRaking) + ("");
        }

        // Ranks of 3 or less, including 0 from a null model, show empty rank text; rank 12 shows
        // "12".
        if ((dirtyFlags & 0x3L) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(model.Raking) <= 3 ? "" : androidx.databinding.ViewDataBinding.safeUnbox(model.Raking) + ""
                modelRankingString = ((modelRakingLessThanEquals3) ? ("") : (androidxDatabindingViewDataBindingSafeUnboxModelRakingModelRakingStr));
        }
        // Writes the derived values into the views; rlHeader is located but never written.
        if ((dirtyFlags & 0x3L) != 0) {

            // The avatar URL is passed together with the placeholder drawable, and the level
            // drawable is chosen by BindingMethod from the unboxed level.
            BindingMethod.loadImage(this.ivAvatar, modelPic, getDrawableFromResource(ivAvatar, R.drawable.avatar_place_holder));
            BindingMethod.setMasterLevelDrawable(this.ivLevel, androidx.databinding.ViewDataBinding.safeUnbox(modelLevel));
            ViewBindingAdapter.setBackground(this.tvFocus, androidxDatabindingViewDataBindingSafeUnboxModelIsfollowTvFocusAndroidDrawableShapeBgWhiteStrokeGrayEeeeeeCorners5TvFocusAndroidDrawableShapeSquareBoxRadiusRed5Solid);
            // tvFocus shows one of the two fixed labels according to isfollow, matching the
            // background and text colour chosen from the same flag.
            TextViewBindingAdapter.setText(this.tvFocus, androidxDatabindingViewDataBindingSafeUnboxModelRakingModelIsfollowIsfollowStr明Str关注);
            this.tvFocus.setTextColor(androidxDatabindingViewDataBindingSafeUnboxModelIsfollowTvFocusGetColorTvFocusAndroidColorColorGray969fa9TvFocusGetColorTvFocusAndroidColorColorWhiteFFFFFF);
            TextViewBindingAdapter.setText(this.tvName, modelNickName);
            TextViewBindingAdapter.setText(this.tvRank, modelRankingString);
            TextViewBindingAdapter.setText(this.tvRecord, modelT2);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
