/*
 * Binds one odds check-box row. Five setters each store a value, set a bit in mDirtyFlags (model
 * 0x1, concede 0x2, oddsName 0x4, adapter 0x8, odds 0x10) and request a rebind; invalidateAll uses
 * 0x20. executeBindings turns the odds text into a number, makes the check box clickable only for
 * positive odds on a model not marked unSelectable, and hands all five values to
 * BindingMethod.setOdds on the root LinearLayout.
 */
package com.brarevio.lotteryman.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brarevio.lotteryman.R;

public class LayoutReleasePlanOddsCheckBoxBindingImpl extends LayoutReleasePlanOddsCheckBoxBinding {
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // There are three slots: 0 is the root LinearLayout, 1 the check box found by its binding
        // tag, and 2 tv_main_rec found by its view id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_main_rec, 2);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LayoutReleasePlanOddsCheckBoxBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private LayoutReleasePlanOddsCheckBoxBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observed fields, so onFieldChange has nothing to handle and always returns false.
        super(bindingComponent, root, 0
                , (android.widget.CheckBox) bindings[1]
                , (android.widget.TextView) bindings[2]
        );
        this.checkBoxSpf.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 32 is 0x20, which both executeBindings masks (0x31 and 0x3f) contain, so a full
            // invalidation reruns every step.
            mDirtyFlags = 32;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (13 == variableId) {
            setModel((com.brarevio.lottery.model.JcDataItem) variable);
        } else if (35 == variableId) {
            // The Float cast is unboxed for setConcede(float), so a null value for id 35 throws
            // NullPointerException.
            setConcede((java.lang.Float) variable);
        } else if (44 == variableId) {
            setOddsName((java.lang.String) variable);
        } else if (15 == variableId) {
            setAdapter((com.brarevio.lottery.fragment.ReleasePlanFragment.ReleasePlanAdapter) variable);
        } else if (12 == variableId) {
            setOdds((java.lang.String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable com.brarevio.lottery.model.JcDataItem Model) {
        this.mModel = Model;
        synchronized (this) {
            mDirtyFlags |= 0x1;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public void setConcede(float Concede) {
        this.mConcede = Concede;
        synchronized (this) {
            mDirtyFlags |= 0x2;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    public void setOddsName(@Nullable java.lang.String OddsName) {
        this.mOddsName = OddsName;
        synchronized (this) {
            mDirtyFlags |= 0x4;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    public void setAdapter(@Nullable com.brarevio.lottery.fragment.ReleasePlanFragment.ReleasePlanAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized (this) {
            mDirtyFlags |= 0x8;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public void setOdds(@Nullable java.lang.String Odds) {
        this.mOdds = Odds;
        synchronized (this) {
            mDirtyFlags |= 0x10;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so setters called during the pass
            // mark a new pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.brarevio.lottery.model.JcDataItem model = mModel;
        float concede = mConcede;
        java.lang.String oddsName = mOddsName;
        com.brarevio.lottery.fragment.ReleasePlanFragment.ReleasePlanAdapter adapter = mAdapter;
        java.lang.String odds = mOdds;
        boolean modelUnSelectable = false;
        java.lang.Float oddsNameJavaLangStringNull0Oddsjavalangfloat = null;
        boolean adapter_zeroOdds1Pay = false;
        java.lang.String oddsNullJavaLangStringOddsprotectedobject10 = null;
        java.lang.Boolean javaLangStringOddsNullOddsNull01 = null;

        // Mask 0x31 is model, odds or full invalidation. Only these affect clickability.
        if ((dirtyFlags & 0x31) != 0) {

            // read StrUtil.isBlank(odds)
            javaLangStringOddsNullOddsNull01 = com.brarevio.lottery.uitl.StrUtil.isBlank(odds);
            if ((dirtyFlags & 0x31) != 0) {
                // Bits 0x80 and 0x40 are set only on the local copy, recording which branch the
                // blank check took during this pass.
                if (javaLangStringOddsNullOddsNull01) {
                        dirtyFlags |= 0x80;
                }
                else {
                        dirtyFlags |= 0x40;
                }
            }


                // blank odds are treated as "0.0"
                oddsNullJavaLangStringOddsprotectedobject10 = javaLangStringOddsNullOddsNull01 ? "0.0" : odds;
        }

        if ((dirtyFlags & 0x31) != 0) {

                // parse the odds text
                oddsNameJavaLangStringNull0Oddsjavalangfloat = java.lang.Float.parseFloat(oddsNullJavaLangStringOddsprotectedobject10);


                // odds of zero or less
                adapter_zeroOdds1Pay = (oddsNameJavaLangStringNull0Oddsjavalangfloat) <= (0F);
            if((dirtyFlags & 0x31) != 0) {
                if(adapter_zeroOdds1Pay) {
                        // 0x200 marks odds of zero or less; 0x100 marks positive odds and gates
                        // the read of model.unSelectable below.
                        dirtyFlags |= 0x200;
                }
                else {
                        dirtyFlags |= 0x100;
                }
            }
        }
        if ((dirtyFlags & 0x100) != 0) {
            // read model.unSelectable
            if (model != null) {
                modelUnSelectable = model.unSelectable;
            }
        }
        // When the odds are positive, the result is the inverse of unSelectable. A null model
        // leaves unSelectable false, so positive odds with a null model give true.
        boolean modelUnSelectableSelectAdapter_zeroOdds1Payold = (dirtyFlags & 0x100) != 0 ? !modelUnSelectable : false;
        boolean javaLangStringOddsNullOddsNu = false;

        if ((dirtyFlags & 0x31) != 0) {

                // clickable only with positive odds on a selectable model
                javaLangStringOddsNullOddsNu = adapter_zeroOdds1Pay ? false : modelUnSelectableSelectAdapter_zeroOdds1Payold;
        }
        if ((dirtyFlags & 0x31) != 0) {

            this.checkBoxSpf.setClickable(javaLangStringOddsNullOddsNu);
        }
        // Mask 0x3f covers every variable bit plus full invalidation, so any change calls setOdds,
        // even when only concede or the label changed.
        if ((dirtyFlags & 0x3f) != 0) {

            com.brarevio.lottery.uitl.BindingMethod.setOdds(this.mboundView0, odds, oddsName, model, concede, adapter);
        }
    }
    private long mDirtyFlags = 0xffffffffffffffffL;
}
