/*
 * Declares the shape of a single odds check-box row binding: a CheckBox, a main-recommendation
 * TextView and five bindable values (odds text, odds label, concede, model, adapter). The getters
 * return the stored fields directly. The setters are abstract, so an implementing class decides
 * how a change is recorded and applied. The static inflate and bind methods create or attach a
 * binding for layout_release_plan_odds_check_box, using the default binding component unless one
 * is passed in.
 */
package com.brarevio.lotteryman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brarevio.lottery.fragment.ReleasePlanFragment;
import com.brarevio.lottery.model.JcDataItem;
import com.brarevio.lotteryman.R;

public abstract class LayoutReleasePlanOddsCheckBoxBinding extends ViewDataBinding {
    @NonNull
    public final CheckBox checkBoxSpf;
    @NonNull
    public final TextView tvMainRec;
    @Bindable
    protected String mOdds;
    @Bindable
    protected String mOddsName;
    @Bindable
    protected float mConcede;
    @Bindable
    protected JcDataItem mModel;
    @Bindable
    protected ReleasePlanFragment.ReleasePlanAdapter mAdapter;

    /**
     * _localFieldCount is the number of observed fields the subclass tracks. The two views come
     * from the subclass's slot array.
     */
    protected LayoutReleasePlanOddsCheckBoxBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                   CheckBox checkBoxSpf, TextView tvMainRec) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBoxSpf = checkBoxSpf;
        this.tvMainRec = tvMainRec;
    }

    @NonNull
    public static LayoutReleasePlanOddsCheckBoxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The non-deprecated overloads look up the default component and forward it to the
        // deprecated ones, which do the work.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutReleasePlanOddsCheckBoxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot follows LayoutInflater rules: with true the inflated view is added to root;
        // with false root only supplies layout parameters.
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_release_plan_odds_check_box, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutReleasePlanOddsCheckBoxBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutReleasePlanOddsCheckBoxBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view to a hierarchy itself.
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_release_plan_odds_check_box, null, false, component);
    }

    public static LayoutReleasePlanOddsCheckBoxBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutReleasePlanOddsCheckBoxBinding bind(@NonNull View view,
                                                            @Nullable Object component) {
        // The view must be the root of this layout, because the result is cast to this binding
        // type.
        return (LayoutReleasePlanOddsCheckBoxBinding) bind(component, view, R.layout.layout_release_plan_odds_check_box);
    }

    @Nullable
    public String getOdds() {
        return mOdds;
    }

    public abstract void setOdds(@Nullable String Odds);

    @Nullable
    public String getOddsName() {
        return mOddsName;
    }

    public abstract void setOddsName(@Nullable String OddsName);

    public float getConcede() {
        return mConcede;
    }

    public abstract void setConcede(float Concede);

    @Nullable
    public JcDataItem getModel() {
        return mModel;
    }

    public abstract void setModel(@Nullable JcDataItem Model);

    @Nullable
    public ReleasePlanFragment.ReleasePlanAdapter getAdapter() {
        return mAdapter;
    }

    public abstract void setAdapter(@Nullable ReleasePlanFragment.ReleasePlanAdapter Adapter);
}
