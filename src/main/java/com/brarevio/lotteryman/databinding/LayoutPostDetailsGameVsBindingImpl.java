/*
 * Maps the match-versus layout's 26 views into slots, exposes them through the base class, and on
 * each rebind pushes team logos, the short issue text, and a league label with its color from the
 * current modelA and leagueRank. The modelA and leagueRank setters store their value, OR a bit
 * into mDirtyFlags, notify listeners and request a rebind. executeBindings takes and clears those
 * bits under the lock and updates only the views whose inputs changed. invalidateAll sets the
 * full-rebind bit 0x10, which every update test includes.
 */
package com.brarevio.lotteryman.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brarevio.lotteryman.R;

public class LayoutPostDetailsGameVsBindingImpl extends LayoutPostDetailsGameVsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Views looked up by ID take slots 5 to 25. Slots 1 to 4 go to tvIssueA, tvIssueB,
        // ivHomeLogo and ivAwayLogo, which are found by their tags; the constructor then clears
        // those tags.
        sViewsWithIds.put(R.id.tv_issue_c, 5);
        sViewsWithIds.put(R.id.tv_issue_d, 6);
        sViewsWithIds.put(R.id.match_live_root, 7);
        sViewsWithIds.put(R.id.ll_odds_a, 8);
        sViewsWithIds.put(R.id.iv_home_name, 9);
        sViewsWithIds.put(R.id.fl_odds_a, 10);
        sViewsWithIds.put(R.id.tv_odds_a, 11);
        sViewsWithIds.put(R.id.tv_main_rec_a, 12);
        sViewsWithIds.put(R.id.ll_odds_b, 13);
        sViewsWithIds.put(R.id.iv_vs, 14);
        sViewsWithIds.put(R.id.tv_vs, 15);
        sViewsWithIds.put(R.id.tv_league, 16);
        sViewsWithIds.put(R.id.fl_odds_b, 17);
        sViewsWithIds.put(R.id.tv_odds_b, 18);
        sViewsWithIds.put(R.id.tv_main_rec_b, 19);
        sViewsWithIds.put(R.id.ll_odds_c, 20);
        sViewsWithIds.put(R.id.iv_away_name, 21);
        sViewsWithIds.put(R.id.fl_odds_c, 22);
        sViewsWithIds.put(R.id.tv_odds_c, 23);
        sViewsWithIds.put(R.id.tv_main_rec_c, 24);
        sViewsWithIds.put(R.id.fl_zjq_odds, 25);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public LayoutPostDetailsGameVsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The length 26 covers slot 0, the root, plus slots 1 to 25.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private LayoutPostDetailsGameVsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.FrameLayout) bindings[17]
            , (android.widget.FrameLayout) bindings[22]
            , (android.widget.FrameLayout) bindings[25]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[21]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[24]
            , (android.widget.CheckBox) bindings[11]
            , (android.widget.CheckBox) bindings[18]
            , (android.widget.CheckBox) bindings[23]
            , (android.widget.TextView) bindings[15]
            );
        this.ivAwayLogo.setTag(null);
        this.ivHomeLogo.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvIssueA.setTag(null);
        this.tvIssueB.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial value with 0x10, so the first executeBindings refreshes
        // every bound view once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 alone is enough, because each update test in executeBindings (0x11, 0x15,
                // 0x14) contains it.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // IDs 58 and 30 match those the setters pass to notifyPropertyChanged. Any ID not listed
        // returns false, so the caller knows the variable is not part of this layout.
        if (58 == variableId) {
            setModelA((com.brarevio.lottery.model.ForecastInfoModel) variable);
        }
        else if (37 == variableId) {
            // The cast unboxes, so a null variable for this ID throws NullPointerException.
            setIsBasketball((boolean) variable);
        }
        else if (30 == variableId) {
            setLeagueRank((java.lang.String) variable);
        }
        else if (56 == variableId) {
            setModelB((com.brarevio.lottery.model.ForecastInfoModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The bit is set inside the same lock that executeBindings uses to read and clear the flags. A
     * change made during a rebind therefore stays set for the next pass.
     */
    public void setModelA(@Nullable com.brarevio.lottery.model.ForecastInfoModel ModelA) {
        this.mModelA = ModelA;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }
    public void setIsBasketball(boolean IsBasketball) {
        this.mIsBasketball = IsBasketball;
    }
    /**
     * Bit 0x4 reaches tvIssueB's text and color, but not the logos or tvIssueA.
     */
    public void setLeagueRank(@Nullable java.lang.String LeagueRank) {
        this.mLeagueRank = LeagueRank;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    public void setModelB(@Nullable com.brarevio.lottery.model.ForecastInfoModel ModelB) {
        this.mModelB = ModelB;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        java.lang.String leagueRank = null;
        com.brarevio.lottery.model.ForecastInfoModel modelA = null;
        java.lang.String modelAHometeampic = null;
        java.lang.String modelAGuestteampic = null;
        java.lang.String modelAShortIssue = null;
        boolean isLeagueRankNotBlank = false;
        java.lang.String modelALeague = null;
        int tvIssueBTextColor = 0;

        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        modelA = mModelA;
        leagueRank = mLeagueRank;
        // 0x11 means modelA changed or a full rebind is due. A null modelA leaves all three values
        // null, and those nulls are passed on to the views below.
        if ((dirtyFlags & 0x11L) != 0) {
                if (modelA != null) {
                    // read modelA.hometeampic
                    modelAHometeampic = modelA.hometeampic;
                    // read modelA.guestteampic
                    modelAGuestteampic = modelA.guestteampic;
                    // read modelA.ShortIssue
                    modelAShortIssue = modelA.ShortIssue;
                }
        }
        // 0x15 covers a change to modelA or leagueRank, or a full rebind, because tvIssueB's text
        // depends on both inputs.
        if ((dirtyFlags & 0x15L) != 0) {
                    // read StrUtil.isNotBlank(leagueRank)
                    isLeagueRankNotBlank = com.brarevio.lottery.uitl.StrUtil.isNotBlank(leagueRank);
            if((dirtyFlags & 0x14L) != 0) {
                if(isLeagueRankNotBlank) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            // 0x80 marks the case where the rank fails the blank check, the only case that needs
            // modelA.league. For example, flags 0x4 with such a rank add 0x20 and 0x80, so
            // tvIssueB shows modelA.league in gray.
            if((dirtyFlags & 0x15L) != 0) {
                if(isLeagueRankNotBlank) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x14L) != 0) {
                    // yellow when a league rank is present, gray otherwise
                    tvIssueBTextColor = isLeagueRankNotBlank ? getColorFromResource(tvIssueB, R.color.color_yellow_ffa818) : getColorFromResource(tvIssueB, R.color.color_gray_969fa9);
            }
        }
        // The league is read only under 0x80, so the model is not touched when the rank text will
        // be shown instead.
        if ((dirtyFlags & 0x80L) != 0) {
                if (modelA != null) {
                    // read modelA.league
                    modelALeague = modelA.league;
                }
        }
        if ((dirtyFlags & 0x11L) != 0) {
            com.brarevio.lottery.uitl.BindingMethod.loadImage(this.ivAwayLogo, modelAGuestteampic);
            com.brarevio.lottery.uitl.BindingMethod.loadImage(this.ivHomeLogo, modelAHometeampic);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvIssueA, modelAShortIssue);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            // Shows the rank itself when it is not blank, otherwise modelA's league, which stays
            // null when modelA is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvIssueB, isLeagueRankNotBlank ? leagueRank : modelALeague);
        }
        // A modelA-only change (0x1) skips the color update, since the color depends only on the
        // rank.
        if ((dirtyFlags & 0x14L) != 0) {
            this.tvIssueB.setTextColor(tvIssueBTextColor);
        }
    }
    // dirty flag: 0x1 modelA, 0x4 leagueRank, 0x10 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
