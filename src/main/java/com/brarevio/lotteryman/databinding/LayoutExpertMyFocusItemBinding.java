/*
 * Exposes the views of a followed-expert list item: avatar, level icon, name, record and
 * winning-percent texts, a header layout, and two nested bindings for the content block and the
 * footer. The constructor stores every view and registers both nested bindings with
 * setContainedBinding, which ties them to this binding as their container. One NewsBriefModel is
 * bindable, and a subclass implements setModel. inflate and bind build or wrap views of
 * layout_expert_my_focus_item, forwarding the default binding component when none is given.
 */
package com.brarevio.lotteryman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brarevio.lottery.model.NewsBriefModel;
import com.brarevio.lotteryman.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class LayoutExpertMyFocusItemBinding extends ViewDataBinding {
    @NonNull
    public final CircleImageView ivAvatar;
    @NonNull
    public final ImageView ivLevel;
    /**
     * Nested binding for the included content layout; its views and variables are reached through
     * it rather than through fields here.
     */
    @NonNull
    public final LayoutTopPredictionsContentBinding layoutContent;
    /**
     * Nested footer binding; its own setModel fills the bracketed game name and the post time.
     */
    @NonNull
    public final LayoutExpertListItemFooterBinding layoutFooter;
    @NonNull
    public final RelativeLayout rlHeader;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvRecord;
    @NonNull
    public final TextView tvWinningPercent;

    /**
     * Model for the whole item; it may be null.
     */
    @Bindable
    protected NewsBriefModel mModel;

    /**
     * The nested bindings are passed in already built, along with the plain views.
     */
    protected LayoutExpertMyFocusItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CircleImageView ivAvatar, ImageView ivLevel, LayoutTopPredictionsContentBinding layoutContent,
        LayoutExpertListItemFooterBinding layoutFooter, RelativeLayout rlHeader, TextView tvName,
        TextView tvRecord, TextView tvWinningPercent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAvatar = ivAvatar;
        this.ivLevel = ivLevel;
        this.layoutContent = layoutContent;
        // Registers the nested binding with this one as its container; the footer binding below is
        // registered the same way.
        setContainedBinding(this.layoutContent);
        this.layoutFooter = layoutFooter;
        setContainedBinding(this.layoutFooter);
        this.rlHeader = rlHeader;
        this.tvName = tvName;
        this.tvRecord = tvRecord;
        this.tvWinningPercent = tvWinningPercent;
    }

    /**
     * The subclass stores the model and schedules a refresh.
     */
    public abstract void setModel(@Nullable NewsBriefModel Model);

    @Nullable
    public NewsBriefModel getModel() {
        return mModel;
    }

    @NonNull
    public static LayoutExpertMyFocusItemBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LayoutExpertMyFocusItemBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the item is added under root at once.
        return ViewDataBinding.<LayoutExpertMyFocusItemBinding>inflateInternal(inflater, R.layout.layout_expert_my_focus_item, root, attachToRoot, component);
    }
    @NonNull
    public static LayoutExpertMyFocusItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LayoutExpertMyFocusItemBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable Object component) {
        // Inflates detached, so the caller attaches the returned root, for example as a list row.
        return ViewDataBinding.<LayoutExpertMyFocusItemBinding>inflateInternal(inflater, R.layout.layout_expert_my_focus_item, null, false, component);
    }
    public static LayoutExpertMyFocusItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutExpertMyFocusItemBinding bind(@NonNull View view, @Nullable Object component) {
        // view must come from layout_expert_my_focus_item for this cast to hold.
        return (LayoutExpertMyFocusItemBinding)bind(component, view, R.layout.layout_expert_my_focus_item);
    }
}
