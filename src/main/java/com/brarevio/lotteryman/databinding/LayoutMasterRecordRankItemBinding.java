/*
 * Abstract binding for a rank item row that holds one nullable item name string. Subclasses
 * implement setItemName and write the @Bindable mItemName that getItemName returns. The inflate
 * overloads without a component fetch DataBindingUtil's default component and delegate to the ones
 * that take it. Those inflate layout_master_record_rank_item through inflateInternal, while bind
 * attaches to a view of that layout that is already inflated.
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

import com.brarevio.lotteryman.R;

public abstract class LayoutMasterRecordRankItemBinding extends ViewDataBinding {
    @Bindable
    protected String mItemName;

    protected LayoutMasterRecordRankItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setItemName(@Nullable String ItemName);

    @Nullable
    public String getItemName() {
        return mItemName;
    }

    @NonNull
    public static LayoutMasterRecordRankItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutMasterRecordRankItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot false, a non-null root only supplies layout parameters; the view is
        // added to root only when attachToRoot is true.
        return (LayoutMasterRecordRankItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_master_record_rank_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static LayoutMasterRecordRankItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutMasterRecordRankItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes no parent and no attachment, so the caller must add the returned root view to a
        // container.
        return (LayoutMasterRecordRankItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_master_record_rank_item, null, false, bindingComponent);
    }
    public static LayoutMasterRecordRankItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutMasterRecordRankItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (LayoutMasterRecordRankItemBinding)bind(bindingComponent, view, R.layout.layout_master_record_rank_item);
    }
}
