/*
 * Declares the typed binding for the layout_release_plan_jl_sf_content_part layout. It has the
 * same included cbDown and cbUp check-box bindings and tvConcede view as the second part, plus a
 * seventh bindable string, mConcede. Every setter is abstract, so values reach the views only
 * through a concrete subclass, and each getter returns just what was last stored. The static
 * inflate and bind factories pass this layout resource to the data binding library and cast the
 * result back to this type.
 */
package com.brarevio.lotteryman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brarevio.lottery.fragment.ReleasePlanFragment;
import com.brarevio.lottery.model.JcDataItem;
import com.brarevio.lotteryman.R;

public abstract class LayoutReleasePlanJlSfContentPartBinding extends ViewDataBinding {
    @NonNull
    public final LayoutReleasePlanJlOddsCheckBoxBinding cbDown;
    @NonNull
    public final LayoutReleasePlanJlOddsCheckBoxBinding cbUp;
    @NonNull
    public final TextView tvConcede;
    @Bindable
    protected ReleasePlanFragment.ReleasePlanAdapter mAdapter;
    @Bindable
    protected JcDataItem mModel;
    /**
     * Bindable string found only here, not in the second part's binding. Like the other variables,
     * it starts as null until its setter runs.
     */
    @Bindable
    protected String mConcede;
    @Bindable
    protected String mDownOdds;
    @Bindable
    protected String mDownOddsName;
    @Bindable
    protected String mUpOdds;
    @Bindable
    protected String mUpOddsName;

    protected LayoutReleasePlanJlSfContentPartBinding(Object _bindingComponent, View _root, int _localFieldCount, LayoutReleasePlanJlOddsCheckBoxBinding cbDown, LayoutReleasePlanJlOddsCheckBoxBinding cbUp, TextView tvConcede) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cbDown = cbDown;
        // Registers each included check-box binding with this binding as its container. tvConcede
        // is only stored.
        setContainedBinding(this.cbDown);
        this.cbUp = cbUp;
        setContainedBinding(this.cbUp);
        this.tvConcede = tvConcede;
    }

    public abstract void setAdapter(@Nullable ReleasePlanFragment.ReleasePlanAdapter adapter);

    @Nullable
    public ReleasePlanFragment.ReleasePlanAdapter getAdapter() {
        return mAdapter;
    }

    public abstract void setModel(@Nullable JcDataItem model);

    @Nullable
    public JcDataItem getModel() {
        return mModel;
    }

    /**
     * Abstract like the other setters, so the subclass decides how a new value is marked for
     * rebinding.
     */
    public abstract void setConcede(@Nullable String concede);

    @Nullable
    public String getConcede() {
        return mConcede;
    }

    public abstract void setDownOdds(@Nullable String downOdds);

    @Nullable
    public String getDownOdds() {
        return mDownOdds;
    }

    public abstract void setDownOddsName(@Nullable String downOddsName);

    @Nullable
    public String getDownOddsName() {
        return mDownOddsName;
    }

    public abstract void setUpOdds(@Nullable String upOdds);

    @Nullable
    public String getUpOdds() {
        return mUpOdds;
    }

    public abstract void setUpOddsName(@Nullable String upOddsName);

    @Nullable
    public String getUpOddsName() {
        return mUpOddsName;
    }

    @NonNull
    public static LayoutReleasePlanJlSfContentPartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component and leaves the inflation to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     *
     * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @Deprecated
    @NonNull
    public static LayoutReleasePlanJlSfContentPartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates this layout resource. When attachToRoot is false, root only supplies layout
        // parameters and the view is not added to it.
        return ViewDataBinding.<LayoutReleasePlanJlSfContentPartBinding>inflateInternal(inflater, R.layout.layout_release_plan_jl_sf_content_part, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutReleasePlanJlSfContentPartBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     *
     * @deprecated use {@link #inflate(LayoutInflater)}
     */
    @Deprecated
    @NonNull
    public static LayoutReleasePlanJlSfContentPartBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the view is never attached and gets no parent layout parameters.
        return ViewDataBinding.<LayoutReleasePlanJlSfContentPartBinding>inflateInternal(inflater, R.layout.layout_release_plan_jl_sf_content_part, null, false, component);
    }

    public static LayoutReleasePlanJlSfContentPartBinding bind(@NonNull View view) {
        // Binds a view already inflated from this layout, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     *
     * @deprecated use {@link #bind(View)}
     */
    @Deprecated
    public static LayoutReleasePlanJlSfContentPartBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks the binding up by this layout resource, and the cast narrows the library's general
        // return type.
        return (LayoutReleasePlanJlSfContentPartBinding)bind(component, view, R.layout.layout_release_plan_jl_sf_content_part);
    }
}
