/*
 * Exposes the footer row of an expert list item: a RelativeLayout header, two text views for a
 * game name and a post time, and one bindable NewsBriefModel. The subclass constructor hands in
 * the views, and they are kept in public final fields so callers can reach them directly. inflate
 * builds the views from layout_expert_list_item_footer and bind wraps existing ones. The subclass
 * applies the model to the two texts after setModel.
 */
package com.brarevio.lotteryman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brarevio.lottery.model.NewsBriefModel;
import com.brarevio.lotteryman.R;

public abstract class LayoutExpertListItemFooterBinding extends ViewDataBinding {
    /**
     * Root view of the footer layout, mapped from view slot 0.
     */
    @NonNull
    public final RelativeLayout rlHeader;
    /**
     * Shows the game name in square brackets once a model is bound.
     */
    @NonNull
    public final TextView tvGameName;
    /**
     * Shows the model's creation time text.
     */
    @NonNull
    public final TextView tvPostTime;

    /**
     * Source for both footer texts; it may be null.
     */
    @Bindable
    protected NewsBriefModel mModel;

    /**
     * The views arrive already cast from the mapped view slots, and this constructor only stores
     * them.
     */
    protected LayoutExpertListItemFooterBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RelativeLayout rlHeader, TextView tvGameName, TextView tvPostTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rlHeader = rlHeader;
        this.tvGameName = tvGameName;
        this.tvPostTime = tvPostTime;
    }

    /**
     * The subclass records the change as dirty and requests a rebind so both texts update.
     */
    public abstract void setModel(@Nullable NewsBriefModel Model);

    @Nullable
    public NewsBriefModel getModel() {
        return mModel;
    }

    @NonNull
    public static LayoutExpertListItemFooterBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LayoutExpertListItemFooterBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the footer is added under root immediately.
        return ViewDataBinding.<LayoutExpertListItemFooterBinding>inflateInternal(inflater, R.layout.layout_expert_list_item_footer, root, attachToRoot, component);
    }
    @NonNull
    public static LayoutExpertListItemFooterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LayoutExpertListItemFooterBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable Object component) {
        // Inflates detached, with no parent, so the caller must attach the returned root.
        return ViewDataBinding.<LayoutExpertListItemFooterBinding>inflateInternal(inflater, R.layout.layout_expert_list_item_footer, null, false, component);
    }
    public static LayoutExpertListItemFooterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutExpertListItemFooterBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on view coming from layout_expert_list_item_footer.
        return (LayoutExpertListItemFooterBinding)bind(component, view, R.layout.layout_expert_list_item_footer);
    }
}
