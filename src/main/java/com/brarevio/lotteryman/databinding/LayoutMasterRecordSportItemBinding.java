/*
 * Abstract binding for a sport record item made of an included content layout and an included
 * record header layout. It also holds a @Bindable NewsBriefModel that subclasses set through
 * setModel and that getModel returns. Both included bindings are registered as contained, so this
 * binding coordinates their rebinds. The static inflate and bind overloads use DataBindingUtil's
 * default component when none is passed, and they target layout_master_record_sport_item.
 */
package com.brarevio.lotteryman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brarevio.lottery.model.NewsBriefModel;
import com.brarevio.lotteryman.R;

public abstract class LayoutMasterRecordSportItemBinding extends ViewDataBinding {
    @NonNull
    public final LayoutTopPredictionsContentBinding layoutContent;
    @NonNull
    public final LayoutMasterRecordHeaderBinding layoutHeader;
    @Bindable
    protected NewsBriefModel mModel;

    protected LayoutMasterRecordSportItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LayoutTopPredictionsContentBinding layoutContent
        , LayoutMasterRecordHeaderBinding layoutHeader
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutContent = layoutContent;
        setContainedBinding(this.layoutContent);
        this.layoutHeader = layoutHeader;
        setContainedBinding(this.layoutHeader);
    }
    /**
     * Left abstract so the concrete binding decides how the stored model reaches the views;
     * getModel only returns the field.
     */
    public abstract void setModel(@Nullable com.brarevio.lottery.model.NewsBriefModel Model);

    @Nullable
    public com.brarevio.lottery.model.NewsBriefModel getModel() {
        return mModel;
    }

    @NonNull
    public static LayoutMasterRecordSportItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutMasterRecordSportItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (LayoutMasterRecordSportItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_master_record_sport_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static LayoutMasterRecordSportItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutMasterRecordSportItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent and no attachment, so the returned root must be added to a container by the
        // caller.
        return (LayoutMasterRecordSportItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_master_record_sport_item, null, false, bindingComponent);
    }
    public static LayoutMasterRecordSportItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutMasterRecordSportItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (LayoutMasterRecordSportItemBinding)bind(bindingComponent, view, R.layout.layout_master_record_sport_item);
    }
}
