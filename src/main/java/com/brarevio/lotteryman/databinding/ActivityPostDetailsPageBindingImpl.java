/*
 * Turns the post-details variables into view state: avatar, level icon, nickname, signature,
 * recent-record list, follow button and the post content area. setModel, setActivity and
 * setFollowStatus each store their value, OR a bit into mDirtyFlags under the object lock, notify
 * the property id and request a rebind. executeBindings later takes and clears those bits in one
 * step. It derives display values only for the groups whose bits are set and writes to the views
 * under the same masks. Bit 0x10 means a full rebind and is part of every mask, so invalidateAll
 * refreshes every view.
 */
package com.brarevio.lotteryman.databinding;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.brarevio.lottery.model.ArticleInfoModel;
import com.brarevio.lottery.model.LateRecordModel;
import com.brarevio.lottery.model.recommend.RecommendMasterDetailModel;
import com.brarevio.lottery.uitl.BindingMethod;
import com.brarevio.lottery.uitl.StrUtil;
import com.brarevio.lotteryman.R;

import java.util.ArrayList;

public class ActivityPostDetailsPageBindingImpl extends ActivityPostDetailsPageBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts; slots 0 to 8 hold views found by binding tags, and the
        // id-mapped views below take slots 9 to 14.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.sv_post_details, 9);
        sViewsWithIds.put(R.id.rl_header, 10);
        sViewsWithIds.put(R.id.bdBuyTipTv, 11);
        sViewsWithIds.put(R.id.ll_bottom, 12);
        sViewsWithIds.put(R.id.tv_a, 13);
        sViewsWithIds.put(R.id.tv_b, 14);
    }
    /**
     * Root LinearLayout of the page, from slot 0.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Container for the recent-record list, from slot 7; its visibility follows the record count
     * and BindingMethod.setMasterRecord fills it.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView7;

    public ActivityPostDetailsPageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityPostDetailsPageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing inside the variables is observed, so only the setters
        // cause rebinds.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[11]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.ScrollView) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tags that mapBindings used to locate the bound views.
        this.ivAvatar.setTag(null);
        this.ivLevel.setTag(null);
        this.llPostDetailsContent.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.tvFocus.setTag(null);
        this.tvIntroduction.setTag(null);
        this.tvName.setTag(null);
        this.tvRecord.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of every test mask in executeBindings (0x15, 0x11 and 0x18), so the
                // next pass recomputes and writes every view.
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
        // The ids match the property ids the setters notify; any other id leaves the binding
        // untouched and returns false.
        if (13 == variableId) {
            setModel((ArticleInfoModel) variable);
        }
        else if (59 == variableId) {
            setObjectModel((com.brarevio.lottery.model.SingleObjectModel) variable);
        }
        else if (34 == variableId) {
            setActivity((Activity) variable);
        }
        else if (19 == variableId) {
            // Unboxes the argument, so a null or non-Integer value throws instead of being
            // ignored.
            setFollowStatus((int) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 drives the model branch: profile, remark, records, follow-button visibility and the
     * content area.
     */
    public void setModel(@Nullable ArticleInfoModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    public void setObjectModel(@Nullable com.brarevio.lottery.model.SingleObjectModel ObjectModel) {
        this.mObjectModel = ObjectModel;
    }
    /**
     * Bit 0x4 only reruns setGameVs, the one place the activity is used.
     */
    public void setActivity(@Nullable Activity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }
    /**
     * Bit 0x8 restyles only the follow button.
     */
    public void setFollowStatus(int FollowStatus) {
        this.mFollowStatus = FollowStatus;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags together under the lock means a setter that runs during
        // binding leaves its bit for the next pass rather than losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so every step of this pass works from the same values.
        ArticleInfoModel model = mModel;
        Activity activity = mActivity;
        int followStatus = mFollowStatus;
        // These defaults stay in place when the model or its master is null: no text, no records,
        // level 0.
        String modelNickname = null;
        ArrayList<LateRecordModel> modelMasterLaterecord = null;
        String modelMasterMemberpic = null;
        String modelMasterMasterremark = null;
        boolean modelMasterNotSpecial = false;
        int modelMasterLevel = 0;
        int modelIsmyVisibility = 0;
        int modelMasterIsspecialVisibility = 0;
        boolean modelMasterLaterecordIsNull = false;
        boolean modelMasterMasterremarkIsBlank = false;
        Drawable followStatusBackground = null;
        String followStatusText = null;
        int followStatusTextColor = 0;

        // 0x15 covers model, activity and full rebind; the derivations inside need only the 0x11
        // part, so a change to the activity alone skips them.
        if ((dirtyFlags & 0x15L) != 0) {
            if ((dirtyFlags & 0x11L) != 0) {
                RecommendMasterDetailModel modelMaster = null;
                boolean modelIsmy = false;
                if (model != null) {
                    // read model.master
                    modelMaster = model.master;
                    // read model.ismy
                    modelIsmy = model.ismy;
                    // read model.nickname
                    modelNickname = model.nickname;
                }
                // Derived bits go into the local copy only and never reach mDirtyFlags.
                dirtyFlags |= modelIsmy ? 0x10000L : 0x8000L;

                boolean modelMasterIsspecial = false;
                // A null master leaves isspecial false, so it is handled as a non-special master:
                // the level drawable uses the non-special form and tvRecord is GONE.
                if (modelMaster != null) {
                    // read model.master.isspecial
                    modelMasterIsspecial = modelMaster.isspecial;
                    // read model.master.laterecord
                    modelMasterLaterecord = modelMaster.laterecord;
                    // read model.master.memberpic
                    modelMasterMemberpic = modelMaster.memberpic;
                    // read model.master.masterremark
                    modelMasterMasterremark = modelMaster.masterremark;
                    // read model.master.level
                    modelMasterLevel = modelMaster.level;
                }
                dirtyFlags |= modelMasterIsspecial ? 0x1000L : 0x800L;

                // The follow button of one's own post keeps its space but is not shown.
                modelIsmyVisibility = modelIsmy ? View.INVISIBLE : View.VISIBLE;
                // GONE removes tvRecord from the layout for non-special masters, unlike the
                // INVISIBLE used for the follow button.
                modelMasterIsspecialVisibility = modelMasterIsspecial ? View.VISIBLE : View.GONE;
                modelMasterNotSpecial = !modelMasterIsspecial;
                // Kept separately so that a null list can force the hidden state below, even
                // though its size cannot be read.
                modelMasterLaterecordIsNull = modelMasterLaterecord == null;
                modelMasterMasterremarkIsBlank = StrUtil.isBlank(modelMasterMasterremark);
                dirtyFlags |= modelMasterNotSpecial ? 0x400000L : 0x200000L;
                // 0x80000 marks a non-null record list; the no-record test below reads the list
                // size only when this bit is set.
                dirtyFlags |= modelMasterLaterecordIsNull ? 0x100000L : 0x80000L;
                dirtyFlags |= modelMasterMasterremarkIsBlank ? 0x4000L : 0x2000L;
            }
        }
        // Runs on a followStatus change or a full rebind. For example, 0 gives white text on
        // shape_user_focus with the second literal, while 1 or any other value gives gray text on
        // shape_user_unfocus with the first literal.
        if ((dirtyFlags & 0x18L) != 0) {
            // read followStatus == 0
            boolean followStatusEqual0 = followStatus == 0;
            // read followStatus != 0
            boolean followStatusNotEqual0 = followStatus != 0;
            dirtyFlags |= followStatusEqual0 ? (0x100L | 0x400L) : (0x80L | 0x200L);
            dirtyFlags |= followStatusNotEqual0 ? 0x40000L : 0x20000L;
            followStatusTextColor = getColorFromResource(this.tvFocus, followStatusEqual0 ? R.color.color_white_ffffff : R.color.color_gray_969fa9);
            followStatusBackground = getDrawableFromResource(this.tvFocus, followStatusEqual0 ? R.drawable.shape_user_focus : R.drawable.shape_user_unfocus);
            followStatusText = followStatusNotEqual0 ? "\u5df2\u5173\u6ce8" : "+ \u5173\u6ce8";
        }

        // Computed only for a model change or a full rebind; a remark that StrUtil.isBlank judges
        // blank is replaced by a fixed literal, otherwise it is shown as is.
        String modelMasterMasterremarkText = (dirtyFlags & 0x11L) != 0
                ? (modelMasterMasterremarkIsBlank ? "\u8fd9\u5bb6\u4f19\u5f88\u4f4e\u8c03\uff0c\u6682\u65f6\u672a\u5199\u7b7e\u540d\u3002" : modelMasterMasterremark)
                : null;
        // The record list is hidden when the master has no recent records.
        boolean modelMasterNoRecord = (dirtyFlags & 0x80000L) != 0
                && (modelMasterLaterecord != null ? modelMasterLaterecord.size() : 0) <= 0;
        int modelMasterRecordVisibility = 0;
        // Traced cases: a null list skips the size test and is then forced to no-record, so it is
        // GONE; an empty list has size 0 and is GONE; a list of three entries gives false and is
        // VISIBLE.
        if ((dirtyFlags & 0x11L) != 0) {
            if (modelMasterLaterecordIsNull) {
                modelMasterNoRecord = true;
            }
            dirtyFlags |= modelMasterNoRecord ? 0x40L : 0x20L;
            modelMasterRecordVisibility = modelMasterNoRecord ? View.GONE : View.VISIBLE;
        }

        if ((dirtyFlags & 0x11L) != 0) {
            // The placeholder drawable is handed to BindingMethod.loadImage along with the member
            // picture string.
            BindingMethod.loadImage(this.ivAvatar, modelMasterMemberpic, getDrawableFromResource(this.ivAvatar, R.drawable.avatar_place_holder));
            BindingMethod.setMasterLevelDrawable(this.ivLevel, modelMasterLevel, modelMasterNotSpecial);
            // Visibility is set first, then setMasterRecord fills the container from the whole
            // model.
            this.mboundView7.setVisibility(modelMasterRecordVisibility);
            BindingMethod.setMasterRecord(this.mboundView7, model);
            this.tvFocus.setVisibility(modelIsmyVisibility);
            BindingMethod.setTextCenterInVertical(this.tvFocus, modelMasterNotSpecial);
            TextViewBindingAdapter.setText(this.tvIntroduction, modelMasterMasterremarkText);
            TextViewBindingAdapter.setText(this.tvName, modelNickname);
            BindingMethod.setTextCenterInVertical(this.tvName, modelMasterNotSpecial);
            this.tvRecord.setVisibility(modelMasterIsspecialVisibility);
        }
        // setGameVs needs both the model and the activity, so it reruns when either one changes.
        if ((dirtyFlags & 0x15L) != 0) {
            BindingMethod.setGameVs(this.llPostDetailsContent, model, activity);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // Background, text and color are written together from the values derived above for
            // the same followStatus.
            ViewBindingAdapter.setBackground(this.tvFocus, followStatusBackground);
            TextViewBindingAdapter.setText(this.tvFocus, followStatusText);
            this.tvFocus.setTextColor(followStatusTextColor);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields there is never a field change to handle.
        return false;
    }

    /**
     * All bits are set at construction; the constructor's invalidateAll then replaces them with
     * 0x10.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 2 (0x4L): activity
        flag 3 (0x8L): followStatus
        flag 4 (0x10L): null
    flag mapping end*/
}
