/*
 * Abstract binding for a record row made of two included text layouts, exposed as layoutLeft and
 * layoutRight. The constructor stores each child binding and registers it as contained, so the
 * child's rebind requests are routed through this binding instead of being scheduled on their own.
 * The static inflate and bind overloads resolve the default component from DataBindingUtil when
 * none is given. They then inflate, or attach to, layout_master_record_record.
 */
package com.brarevio.lotteryman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brarevio.lotteryman.R;

public abstract class LayoutMasterRecordRecordBinding extends ViewDataBinding {
    @NonNull
    public final LayoutMasterRecordTextBinding layoutLeft;
    @NonNull
    public final LayoutMasterRecordTextBinding layoutRight;

    protected LayoutMasterRecordRecordBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LayoutMasterRecordTextBinding layoutLeft
        , LayoutMasterRecordTextBinding layoutRight
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutLeft = layoutLeft;
        // Each child is registered right after it is stored, so it is tied to this parent before
        // the subclass constructor can request any rebind.
        setContainedBinding(this.layoutLeft);
        this.layoutRight = layoutRight;
        setContainedBinding(this.layoutRight);
    }

    @NonNull
    public static LayoutMasterRecordRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutMasterRecordRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The result is cast to this abstract type; the data binding mapper picks the concrete
        // class for the layout id.
        return (LayoutMasterRecordRecordBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_master_record_record, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static LayoutMasterRecordRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutMasterRecordRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (LayoutMasterRecordRecordBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_master_record_record, null, false, bindingComponent);
    }
    public static LayoutMasterRecordRecordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutMasterRecordRecordBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (LayoutMasterRecordRecordBinding)bind(bindingComponent, view, R.layout.layout_master_record_record);
    }
}
