/*
 * Binds one JcDataItem and an isSoccer flag onto a LinearLayout that holds four TextViews: two
 * team-name views, a league/time view and an issue view. Each setter stores its value, sets a
 * dirty bit under the object lock and requests a rebind. executeBindings later takes and clears
 * those bits in one step, then rewrites only the views whose inputs changed. The team names go
 * through BindingMethod.setTeamNameText. The other two views get plain text built from the model's
 * fields.
 */
package com.brarevio.lotteryman.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class LayoutReleasePlanChildHeaderBindingImpl extends LayoutReleasePlanChildHeaderBinding {

    /**
     * Both tables are null because this layout has no included layouts and no views found by id
     * alone, so mapBindings fills its slots only from the layout's bound views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LayoutReleasePlanChildHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns a five-slot array: slot 0 is the root LinearLayout and slots 1 to 4
        // are the four TextViews handed to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutReleasePlanChildHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // These tags only served to locate the bound views during mapBindings, so they are cleared
        // once the views are held in fields.
        this.mboundView0.setTag(null);
        this.tvGameAway.setTag(null);
        this.tvGameDate.setTag(null);
        this.tvGameHome.setTag(null);
        this.tvGameIssue.setTag(null);
        setRootTag(root);
        // This replaces the all-ones starting value of mDirtyFlags with just the invalidate-all
        // bit and schedules a pass, so every view is filled once even if no variable is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment drops any pending model or isSoccer bits, which costs nothing
                // because 0x4 alone passes both the 0x7 and 0x5 masks in executeBindings.
                mDirtyFlags = 0x4L;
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
        // Returns false for any id other than 13 or 3. A value of the wrong runtime type throws
        // ClassCastException at the cast, and a null passed for isSoccer throws when unboxed.
        boolean variableSet = true;
        // 13: model, 3: isSoccer
        if (13 == variableId) {
            setModel((com.brarevio.lottery.model.JcDataItem) variable);
        }
        else if (3 == variableId) {
            setIsSoccer((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.brarevio.lottery.model.JcDataItem Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x1 is inside both masks (0x7 and 0x5), so a new model refreshes all four
            // TextViews.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void setIsSoccer(boolean IsSoccer) {
        this.mIsSoccer = IsSoccer;
        synchronized(this) {
            // Bit 0x2 is only inside the 0x7 mask, so changing isSoccer rewrites the two team-name
            // views and leaves the date and issue text as they are.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers zero local fields, so there is no observed field whose change
        // could need handling here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared under the same lock the setters use. A setter that
            // runs after this point sets its bit again and gets another pass, so its change is not
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.brarevio.lottery.model.JcDataItem model = mModel;
        boolean isSoccer = mIsSoccer;
        java.lang.String modelIssueShort = null;
        java.lang.String modelLeagueName = null;
        java.lang.String modelLeagueNameModelMatchTimeSubstring1116 = null;
        java.lang.String modelLeagueNameModelMatchTimeSubstring11169111120 = null;
        java.lang.String modelMatchTime = null;
        java.lang.String modelMatchTimeSubstring1116 = null;

        if ((dirtyFlags & 0x7L) != 0) {



                // With a null model, all three strings stay null and the later text is built from
                // those nulls.
                if (model != null) {
                    // read model.IssueShort
                    modelIssueShort = model.IssueShort;
                    // read model.LeagueName
                    modelLeagueName = model.LeagueName;
                    // read model.MatchTime
                    modelMatchTime = model.MatchTime;
                }
            // Only a model change or invalidate-all (mask 0x5) rebuilds the league/time and issue
            // text, because isSoccer plays no part in them.
            if ((dirtyFlags & 0x5L) != 0) {

                    // substring(11, 16) keeps the five characters at indices 11 to 15 of
                    // MatchTime. A MatchTime shorter than 16 characters throws
                    // StringIndexOutOfBoundsException, and a null one leaves this part null.
                    if (modelMatchTime != null) {
                        // read model.MatchTime.substring(11, 16)
                        modelMatchTimeSubstring1116 = modelMatchTime.substring(11, 16);
                    }


                    // read model.LeagueName +"\n"
                    modelLeagueNameModelMatchTimeSubstring1116 = modelLeagueName +"\n";


                    // read (model.LeagueName +"\n") + (model.MatchTime.substring(11, 16))
                    modelLeagueNameModelMatchTimeSubstring11169111120 = (modelLeagueNameModelMatchTimeSubstring1116) + (modelMatchTimeSubstring1116);
            }
        }
        // setTeamNameText receives both the flag and the whole model, so it runs when either input
        // changes or on invalidate-all (mask 0x7).
        if ((dirtyFlags & 0x7L) != 0) {

            com.brarevio.lottery.uitl.BindingMethod.setTeamNameText(this.tvGameAway, isSoccer, model);
            com.brarevio.lottery.uitl.BindingMethod.setTeamNameText(this.tvGameHome, isSoccer, model);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The text is the league name, a newline, then the five characters from the substring.
            // Java concatenation writes each null part as the word null, so a null model shows
            // "null", a line break, then "null".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGameDate, modelLeagueNameModelMatchTimeSubstring11169111120);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGameIssue, modelIssueShort);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): isSoccer
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
