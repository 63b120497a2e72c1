/*
 * Declares the typed binding for the layout_release_plan_jl_sf_content_part_2 layout. It holds two
 * included odds check-box bindings, cbDown and cbUp, the tvConcede text view and six bindable
 * variables. Every setter is abstract, so values reach the views only through a concrete subclass,
 * and each getter returns only the last stored value. Instances come from the static inflate and
 * bind factories. These pass the layout resource to the data binding library and cast the result
 * back to this type.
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

public abstract class LayoutReleasePlanJlSfContentPart2Binding extends ViewDataBinding {
    @NonNull
    public final LayoutReleasePlanJlOddsCheckBoxBinding cbDown;
    @NonNull
    public final LayoutReleasePlanJlOddsCheckBoxBinding cbUp;
    @NonNull
    public final TextView tvConcede;
    /**
     * Bindable variables read by the layout's expressions. Each holds the last value given to its
     * setter and starts as null.
     */
    @Bindable
    protected ReleasePlanFragment.ReleasePlanAdapter mAdapter;
    @Bindable
    protected JcDataItem mModel;
    @Bindable
    protected String mDownOdds;
    @Bindable
    protected String mDownOddsName;
    @Bindable
    protected String mUpOdds;
    @Bindable
    protected String mUpOddsName;

    protected LayoutReleasePlanJlSfContentPart2Binding(Object _bindingComponent, View _root, int _localFieldCount, LayoutReleasePlanJlOddsCheckBoxBinding cbDown, LayoutReleasePlanJlOddsCheckBoxBinding cbUp, TextView tvConcede) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cbDown = cbDown;
        // Each included check-box binding is registered with this binding as its container.
        // tvConcede is a plain view and is only stored.
        setContainedBinding(this.cbDown);
        this.cbUp = cbUp;
        setContainedBinding(this.cbUp);
        this.tvConcede = tvConcede;
    }

    /**
     * The subclass setter stores the value, flags it dirty and requests a rebind. Assigning
     * mAdapter directly would skip that refresh.
     */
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
    public static LayoutReleasePlanJlSfContentPart2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component and leaves the inflation to the four-argument
        // overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     *
     * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @Deprecated
    @NonNull
    public static LayoutReleasePlanJlSfContentPart2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates this layout resource and returns its binding. When attachToRoot is false, root
        // only supplies layout parameters and the view is not added to it.
        return ViewDataBinding.<LayoutReleasePlanJlSfContentPart2Binding>inflateInternal(inflater, R.layout.layout_release_plan_jl_sf_content_part_2, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutReleasePlanJlSfContentPart2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     *
     * @deprecated use {@link #inflate(LayoutInflater)}
     */
    @Deprecated
    @NonNull
    public static LayoutReleasePlanJlSfContentPart2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes no parent, so the inflated view is never attached and gets no layout parameters
        // from a parent.
        return ViewDataBinding.<LayoutReleasePlanJlSfContentPart2Binding>inflateInternal(inflater, R.layout.layout_release_plan_jl_sf_content_part_2, null, false, component);
    }

    /**
     * Binds a view that was already inflated from this layout, using the default component.
     */
    public static LayoutReleasePlanJlSfContentPart2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     *
     * @deprecated use {@link #bind(View)}
     */
    @Deprecated
    public static LayoutReleasePlanJlSfContentPart2Binding bind(@NonNull View view, @Nullable Object component) {
        // Looks the binding up by this layout resource, and the cast narrows the library's general
        // return type.
        return (LayoutReleasePlanJlSfContentPart2Binding)bind(component, view, R.layout.layout_release_plan_jl_sf_content_part_2);
    }
}
