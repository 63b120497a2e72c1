/*
 * Concrete binding for the followed-match item: it finds eleven views plus the root, tracks
 * changes in a dirty-flag word and, on a rebind pass, fills team names, logos, league, time and
 * plan count from a FocusMatchModel and its nested takingon object. setModel and invalidateAll set
 * bits and request a rebind; executeBindings reads the model once, decides from the game name
 * whether home and away are swapped, and writes the bound views. The four odds rows and
 * matchLiveRoot are located and exposed but never written here, and changes inside the model reach
 * the views only after another setModel or invalidateAll.
 */
package com.brarevio.lotteryman.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.brarevio.lottery.model.FocusMatchModel;
import com.brarevio.lottery.model.MatchTakingonModel;
import com.brarevio.lottery.uitl.BindingMethod;
import com.brarevio.lottery.uitl.StrUtil;
import com.brarevio.lotteryman.R;

public class LayoutFocusGameBindingImpl extends LayoutFocusGameBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by id rather than binding tag, each mapped to the bindings slot it fills: 8
        // for the live root and 9 to 11 for the three odds rows.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.match_live_root, 8);
        sViewsWithIds.put(R.id.ll_odds_a, 9);
        sViewsWithIds.put(R.id.ll_odds_b, 10);
        sViewsWithIds.put(R.id.ll_odds_c, 11);
    }
    /**
     * The root LinearLayout from slot 0, kept here because the base class exposes only the named
     * children.
     */
    @NonNull
    private final LinearLayout mboundView0;

    public LayoutFocusGameBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots, indices 0 to 11: the root, seven tagged bound views and four id-only
        // views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private LayoutFocusGameBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[6]
            , (TextView) bindings[7]
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            , (LinearLayout) bindings[9]
            , (LinearLayout) bindings[10]
            , (LinearLayout) bindings[11]
            , (LinearLayout) bindings[8]
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            );
        this.ivAwayLogo.setTag(null);
        this.ivAwayName.setTag(null);
        this.ivHomeLogo.setTag(null);
        this.ivHomeName.setTag(null);
        // The root is tagged like the bound children, so its tag is cleared too.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvLeague.setTag(null);
        this.tvMasterPlanCount.setTag(null);
        this.tvTime.setTag(null);
        setRootTag(root);
        // Forces a first pass that writes every bound view before any model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks everything dirty and setModel adds 0x1; the 0x3 checks in
                // executeBindings accept either.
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
        // Accepts only id 13, the one also sent with notifyPropertyChanged; other ids report
        // false.
        if (13 == variableId) {
            setModel((FocusMatchModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable FocusMatchModel Model) {
        // Store first, then flag and schedule, so the pending pass reads this model.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are taken and cleared under the lock, so a setModel during the pass sets fresh
            // bits and causes another pass.
            mDirtyFlags = 0;
        }
        String modelTakingonHometeam = null;
        MatchTakingonModel modelTakingon = null;
        String modelTakingonGuestpic = null;
        String[] modelTakingonTimeSplit = null;
        String modelTakingonTimeToListStringInt1 = null;
        String modelTakingonGuestteam = null;
        boolean gamenameEqualsSporttrey310 = false;
        String modelTakingonPayStr = null;
        String modelGamename = null;
        int modelTakingonPay = 0;
        String modelTakingonLeaguename = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxModelTakingonLeaguenameIsBlanKModelTakingonLeaguename = false;
        int modelTakingonLeaguenameVisibility = 0;
        String modelTakingonHomepic = null;
        String modelTakingonTime = null;
        String awayLogoPic = null;
        String awayTeamName = null;
        String homeLogoPic = null;
        String homeTeamName = null;
        FocusMatchModel model = mModel;

        // With a null model, or a null takingon, the reads are skipped: paycount stays 0 and
        // names, logos, league and time stay null.
        if ((dirtyFlags & 0x3L) != 0) {

                if (model != null) {
                    // read model.takingon
                    modelTakingon = model.takingon;
                    // read model.paycount
                    modelTakingonPay = model.paycount;
                    // read model.gamename
                    modelGamename = model.gamename;
                }

                // read (model.paycount) + ("位达人方案")
                modelTakingonPayStr = (modelTakingonPay) + ("位达人方案");

                // read model.gamename.equals("Sporttrey310")
                if (modelGamename != null) {
                    // Exact, case-sensitive match on one literal; a null game name counts as no
                    // match.
                    gamenameEqualsSporttrey310 = modelGamename.equals("Sporttrey310");
                }
                // Each branch sets one bit per team field so all four reads below run either way:
                // with a match, 0x800, 0x80, 0x8 and 0x20 open the guestteam, homepic, hometeam
                // and guestpic reads; without, 0x4, 0x10, 0x400 and 0x40 do.
                if((dirtyFlags & 0x3L) != 0) {
                    if(gamenameEqualsSporttrey310) {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x400L;
                    }
                }

            if (modelTakingon != null) {
                // read model.takingon.leaguename
                modelTakingonLeaguename = modelTakingon.leaguename;
                // read model.takingon.time
                modelTakingonTime = modelTakingon.time;
            }

                // read androidx.databinding.ViewDataBinding.safeUnbox(StrUtil.isBlank(model.takingon.leaguename))
                androidxDatabindingViewDataBindingSafeUnboxModelTakingonLeaguenameIsBlanKModelTakingonLeaguename = androidx.databinding.ViewDataBinding.safeUnbox(StrUtil.isBlank(modelTakingonLeaguename));
            // Bits for the league visibility branch; the visibility itself is chosen from the same
            // boolean below.
            if((dirtyFlags & 0x3L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxModelTakingonLeaguenameIsBlanKModelTakingonLeaguename) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }

                // read (model.takingon.time != null) ? (model.takingon.time.split(" ")) : (null)
                modelTakingonTimeSplit = ((modelTakingonTime != null) ? (modelTakingonTime.split(" ")) : (null));

                // league and time are hidden (still taking space) when the league name is blank
                modelTakingonLeaguenameVisibility = ((androidxDatabindingViewDataBindingSafeUnboxModelTakingonLeaguenameIsBlanKModelTakingonLeaguename) ? (View.INVISIBLE) : (View.VISIBLE));

                // read second part of model.takingon.time.split(" ")
                if (modelTakingonTimeSplit != null) {
                    // getFromArray gives null when index 1 is past the end, so a time with no
                    // space leaves tvTime empty, while "A B" would show "B".
                    modelTakingonTimeToListStringInt1 = getFromArray(modelTakingonTimeSplit, 1);
                }
        }
        if ((dirtyFlags & 0x804L) != 0) {

                if (modelTakingon != null) {
                    // read model.takingon.guestteam
                    modelTakingonGuestteam = modelTakingon.guestteam;
                }
        }
        if ((dirtyFlags & 0x90L) != 0) {

                if (modelTakingon != null) {
                    // read model.takingon.homepic
                    modelTakingonHomepic = modelTakingon.homepic;
                }
        }
        if ((dirtyFlags & 0x408L) != 0) {

                if (modelTakingon != null) {
                    // read model.takingon.hometeam
                    modelTakingonHometeam = modelTakingon.hometeam;
                }
        }
        if ((dirtyFlags & 0x60L) != 0) {

                if (modelTakingon != null) {
                    // read model.takingon.guestpic
                    modelTakingonGuestpic = modelTakingon.guestpic;
                }
        }
        // With the literal game name, a hometeam X ends up in ivAwayName and its home picture in
        // ivAwayLogo; otherwise each side stays in its own slots.
        if ((dirtyFlags & 0x3L) != 0) {

                // for "Sporttrey310" the home side is shown in the away slots and vice versa
                awayLogoPic = ((gamenameEqualsSporttrey310) ? (modelTakingonHomepic) : (modelTakingonGuestpic));
                awayTeamName = ((gamenameEqualsSporttrey310) ? (modelTakingonHometeam) : (modelTakingonGuestteam));
                homeLogoPic = ((gamenameEqualsSporttrey310) ? (modelTakingonGuestpic) : (modelTakingonHomepic));
                homeTeamName = ((gamenameEqualsSporttrey310) ? (modelTakingonGuestteam) : (modelTakingonHometeam));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Logos are loaded from whichever side was picked above; tvTime shares tvLeague's
            // visibility so both hide together when the league name is blank.
            BindingMethod.loadImage(this.ivAwayLogo, awayLogoPic);
            TextViewBindingAdapter.setText(this.ivAwayName, awayTeamName);
            BindingMethod.loadImage(this.ivHomeLogo, homeLogoPic);
            TextViewBindingAdapter.setText(this.ivHomeName, homeTeamName);
            TextViewBindingAdapter.setText(this.tvLeague, modelTakingonLeaguename);
            this.tvLeague.setVisibility(modelTakingonLeaguenameVisibility);
            // Shows paycount followed by the fixed suffix, e.g. 5 with the suffix, or 0 with it
            // for a null model.
            TextViewBindingAdapter.setText(this.tvMasterPlanCount, modelTakingonPayStr);
            TextViewBindingAdapter.setText(this.tvTime, modelTakingonTimeToListStringInt1);
            this.tvTime.setVisibility(modelTakingonLeaguenameVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
