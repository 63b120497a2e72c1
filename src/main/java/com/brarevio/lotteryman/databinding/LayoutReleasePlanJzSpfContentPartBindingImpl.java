/*
 * Implements the win/draw/lose binding by tracking pending work in one long bit mask. Setters and
 * child-change callbacks OR in a bit and request a rebind. executeBindings then snapshots and
 * clears the mask, recomputes only the outputs whose bits are set, and flushes the three included
 * odds bindings. Concede drives both the child check boxes and the standalone TextView's text,
 * background and text color. invalidateAll sets a bit that every output test includes, so it
 * forces a full refresh here and in each child.
 */
package com.brarevio.lotteryman.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.brarevio.lottery.fragment.ReleasePlanFragment;
import com.brarevio.lottery.model.JcDataItem;
import com.brarevio.lotteryman.R;

public class LayoutReleasePlanJzSpfContentPartBindingImpl extends LayoutReleasePlanJzSpfContentPartBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six views are mapped; the three included odds check-box layouts sit inside view index 2
        // (llCheckBoxGroup) at indices 3, 4 and 5, and no views need separate ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(2, 
            new String[] {"layout_release_plan_odds_check_box", "layout_release_plan_odds_check_box", "layout_release_plan_odds_check_box"},
            new int[] {3, 4, 5},
            new int[] {R.layout.layout_release_plan_odds_check_box,
                R.layout.layout_release_plan_odds_check_box,
                R.layout.layout_release_plan_odds_check_box});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    // variables
    private long mDirtyFlags = -1L;

    public LayoutReleasePlanJzSpfContentPartBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LayoutReleasePlanJzSpfContentPartBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 3 covers the three observed child bindings, with ids 0 for cbDraw, 1
        // for cbWin and 2 for cbLose in onFieldChange; in the mapped array, index 3 is cbWin, 4 is
        // cbDraw and 5 is cbLose.
        super(bindingComponent, root, 3
            , (LayoutReleasePlanOddsCheckBoxBinding) bindings[4]
            , (LayoutReleasePlanOddsCheckBoxBinding) bindings[5]
            , (LayoutReleasePlanOddsCheckBoxBinding) bindings[3]
            , (LinearLayout) bindings[2]
            );
        // Tags are cleared after mapping and setRootTag ties the root view to this binding before
        // invalidateAll schedules the first full bind.
        this.llCheckBoxGroup.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x200 is part of every output test in executeBindings,
                // so this single bit forces all of them, including the constant check-box labels.
                mDirtyFlags = 0x200L;
        }
        cbWin.invalidateAll();
        cbDraw.invalidateAll();
        cbLose.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work if this mask or any of the three child bindings still has
            // unapplied changes, checking this binding first.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (cbWin.hasPendingBindings()) {
            return true;
        }
        if (cbDraw.hasPendingBindings()) {
            return true;
        }
        if (cbLose.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches by numeric variable id; an unknown id returns false so the caller can tell
        // this layout has no such variable. A null passed for concede (35) fails when it is
        // unboxed to float.
        if (13 == variableId) {
            setModel((JcDataItem) variable);
        }
        else if (29 == variableId) {
            setOddsWin((String) variable);
        }
        else if (35 == variableId) {
            setConcede((Float) variable);
        }
        else if (16 == variableId) {
            setOddsDraw((String) variable);
        }
        else if (60 == variableId) {
            setOddsLose((String) variable);
        }
        else if (15 == variableId) {
            setAdapter((ReleasePlanFragment.ReleasePlanAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable JcDataItem Model) {
        // Each setter stores the value first, then ORs its bit under the lock, notifies observers
        // with the same id used in setVariable, and requests a rebind; the views change only later
        // in executeBindings.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void setOddsWin(@Nullable String OddsWin) {
        this.mOddsWin = OddsWin;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    @Override
    public void setConcede(float Concede) {
        this.mConcede = Concede;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    @Override
    public void setOddsDraw(@Nullable String OddsDraw) {
        this.mOddsDraw = OddsDraw;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setOddsLose(@Nullable String OddsLose) {
        this.mOddsLose = OddsLose;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable ReleasePlanFragment.ReleasePlanAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        cbWin.setLifecycleOwner(lifecycleOwner);
        cbDraw.setLifecycleOwner(lifecycleOwner);
        cbLose.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change on local field 0, 1 or 2 to its child handler; any other field returns
        // false, meaning no rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeCbDraw(((LayoutReleasePlanOddsCheckBoxBinding) object), fieldId);
            case 1 :
                return onChangeCbWin(((LayoutReleasePlanOddsCheckBoxBinding) object), fieldId);
            case 2 :
                return onChangeCbLose(((LayoutReleasePlanOddsCheckBoxBinding) object), fieldId);
        }
        return false;
    }
    private boolean onChangeCbDraw(LayoutReleasePlanOddsCheckBoxBinding CbDraw, int fieldId) {
        // Only field id 0 on the child marks this binding dirty; other ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCbWin(LayoutReleasePlanOddsCheckBoxBinding CbWin, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCbLose(LayoutReleasePlanOddsCheckBoxBinding CbLose, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Bits: 0x8 model, 0x10 oddsWin, 0x20 concede, 0x40 oddsDraw, 0x80 oddsLose, 0x100
        // adapter, 0x200 full refresh; 0x1, 0x2 and 0x4 come from child changes.
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshotting and clearing under the lock means a setter running during this bind
            // sets a fresh bit and triggers another pass instead of being lost; the fields are
            // then copied to locals so one pass sees consistent values.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        JcDataItem model = mModel;
        String oddsWin = mOddsWin;
        float concede = mConcede;
        String oddsDraw = mOddsDraw;
        String oddsLose = mOddsLose;
        ReleasePlanFragment.ReleasePlanAdapter adapter = mAdapter;
        boolean isConcedeLG0 = false;
        String modelConcedeAsInt = null;
        int concedeTextColor = 0;
        boolean isConcedeZero = false;
        Drawable concedeBackground = null;
        String modelConcedePositive = null;

        // 0x220 means concede changed or a full refresh. The sign is recorded on the local copy as
        // 0x2000 for positive or 0x1000 for zero or negative, and those bits select the text
        // below.
        if ((dirtyFlags & 0x220L) != 0) {
            // read concede > 0
            isConcedeLG0 = (concede) > (0f);
            // read concede == 0
            isConcedeZero = (concede) == (0f);
            if((dirtyFlags & 0x220L) != 0) {
                if(isConcedeLG0) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if((dirtyFlags & 0x220L) != 0) {
                if(isConcedeZero) {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x4000L;
                }
            }
            // read concede == 0 ? mboundView1.getResources().getDrawable(R.drawable.shape_concede_bg) : mboundView1.getResources().getDrawable(R.drawable.shape_concede_bg_red)
            concedeBackground = ((isConcedeZero) ? (getDrawableFromResource(mboundView1, R.drawable.shape_concede_bg)) : (getDrawableFromResource(mboundView1, R.drawable.shape_concede_bg_red)));
            // read concede == 0 ? mboundView1.getResources().getColor(R.color.color_black_333333) : mboundView1.getResources().getColor(R.color.white)
            concedeTextColor = ((isConcedeZero) ? (getColorFromResource(mboundView1, R.color.color_black_333333)) : (getColorFromResource(mboundView1, R.color.white)));
        }
        // One sign bit is always added when the concede block runs, so this runs whenever that
        // block ran. The int cast truncates toward zero: -1.5f gives "-1", 2f gives "+2", and
        // 0.5f, being positive, gives "+0".
        if ((dirtyFlags & 0x3000L) != 0) {
                // read String.valueOf((int) concede)
                modelConcedeAsInt = String.valueOf(((int) concede));
                if ((dirtyFlags & 0x2000L) != 0) {
                    // read "+" + ((int) concede)
                    modelConcedePositive = "+" + modelConcedeAsInt;
                }
        }

        // The labels are constant, so they are written only on a full refresh.
        if ((dirtyFlags & 0x200L) != 0) {
            this.cbDraw.setOddsName("平");
            this.cbLose.setOddsName("客胜");
            this.cbWin.setOddsName("主胜");
        }
        // Adapter and model go to all three children; each child's odds string is written only
        // when its own odds bit or the full-refresh bit is set.
        if ((dirtyFlags & 0x300L) != 0) {
            this.cbDraw.setAdapter(adapter);
            this.cbLose.setAdapter(adapter);
            this.cbWin.setAdapter(adapter);
        }
        if ((dirtyFlags & 0x208L) != 0) {
            this.cbDraw.setModel(model);
            this.cbLose.setModel(model);
            this.cbWin.setModel(model);
        }
        if ((dirtyFlags & 0x240L) != 0) {
            this.cbDraw.setOdds(oddsDraw);
        }
        if ((dirtyFlags & 0x280L) != 0) {
            this.cbLose.setOdds(oddsLose);
        }
        // Concede is passed to every child, and the TextView is styled with the background and
        // color computed above.
        if ((dirtyFlags & 0x220L) != 0) {
            this.cbDraw.setConcede(concede);
            this.cbLose.setConcede(concede);
            this.cbWin.setConcede(concede);
            ViewBindingAdapter.setBackground(this.mboundView1, concedeBackground);
            this.mboundView1.setTextColor(concedeTextColor);
        }
        if ((dirtyFlags & 0x210L) != 0) {
            this.cbWin.setOdds(oddsWin);
        }
        if ((dirtyFlags & 0x220L) != 0) {
                // Uses the same positive test as the sign bits: positive values get the "+"
                // prefix, while zero and negative values use the plain truncated number.
                if(isConcedeLG0) {
                    TextViewBindingAdapter.setText(this.mboundView1, modelConcedePositive);
                }
                else {
                    TextViewBindingAdapter.setText(this.mboundView1, modelConcedeAsInt);
                }
        }
        // Child bindings are executed now, so the values pushed into them above are applied in
        // this pass rather than in a later one.
        executeBindingsOn(cbWin);
        executeBindingsOn(cbDraw);
        executeBindingsOn(cbLose);
    }
}
