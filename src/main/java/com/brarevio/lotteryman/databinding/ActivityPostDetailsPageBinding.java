/*
 * Declares the view references and bindable variables for the activity_post_details_page layout,
 * plus the static factories that inflate or bind it. A subclass fills the protected variable
 * fields through the abstract setters and turns them into view state. The getters return whatever
 * value was last stored. Factory overloads that take no component pass DataBindingUtil's default
 * component. Each factory casts the result of inflateInternal or bind to this type.
 */
package com.brarevio.lotteryman.databinding;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.brarevio.lottery.model.ArticleInfoModel;
import com.brarevio.lotteryman.R;

public abstract class ActivityPostDetailsPageBinding extends ViewDataBinding {
    /**
     * Post data that the implementation reads to fill the header, the remark, the record list and
     * the content area.
     */
    @Bindable
    protected ArticleInfoModel mModel;
    @Bindable
    protected com.brarevio.lottery.model.SingleObjectModel mObjectModel;
    /**
     * The implementation styles tvFocus one way when this is 0 and another way for any other
     * value.
     */
    @Bindable
    protected int mFollowStatus;
    /**
     * Passed together with the model to BindingMethod.setGameVs when the content area is rebuilt.
     */
    @Bindable
    protected Activity mActivity;
    /**
     * Every view field is assigned once in the constructor from the slots that mapBindings filled,
     * and it is final after that.
     */
    @NonNull
    public final android.widget.TextView bdBuyTipTv;
    @NonNull
    public final de.hdodenhof.circleimageview.CircleImageView ivAvatar;
    @NonNull
    public final android.widget.ImageView ivLevel;
    @NonNull
    public final android.widget.LinearLayout llBottom;
    @NonNull
    public final android.widget.LinearLayout llPostDetailsContent;
    @NonNull
    public final android.widget.RelativeLayout rlHeader;
    @NonNull
    public final android.widget.ScrollView svPostDetails;
    @NonNull
    public final android.widget.TextView tvA;
    @NonNull
    public final android.widget.TextView tvB;
    @NonNull
    public final android.widget.TextView tvFocus;
    @NonNull
    public final android.widget.TextView tvIntroduction;
    @NonNull
    public final android.widget.TextView tvName;
    @NonNull
    public final android.widget.TextView tvRecord;
    /**
     * _localFieldCount is how many observable fields the subclass tracks; the page implementation
     * passes 0.
     */
    protected ActivityPostDetailsPageBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView bdBuyTipTv, de.hdodenhof.circleimageview.CircleImageView ivAvatar, android.widget.ImageView ivLevel, android.widget.LinearLayout llBottom, android.widget.LinearLayout llPostDetailsContent, android.widget.RelativeLayout rlHeader, android.widget.ScrollView svPostDetails, android.widget.TextView tvA, android.widget.TextView tvB, android.widget.TextView tvFocus, android.widget.TextView tvIntroduction, android.widget.TextView tvName, android.widget.TextView tvRecord) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bdBuyTipTv = bdBuyTipTv;
        this.ivAvatar = ivAvatar;
        this.ivLevel = ivLevel;
        this.llBottom = llBottom;
        this.llPostDetailsContent = llPostDetailsContent;
        this.rlHeader = rlHeader;
        this.svPostDetails = svPostDetails;
        this.tvA = tvA;
        this.tvB = tvB;
        this.tvFocus = tvFocus;
        this.tvIntroduction = tvIntroduction;
        this.tvName = tvName;
        this.tvRecord = tvRecord;
    }
    /**
     * Abstract so the subclass can mark its matching dirty bit and request a rebind when the value
     * is stored.
     */
    public abstract void setModel(@Nullable ArticleInfoModel Model);
    @Nullable
    public ArticleInfoModel getModel() {
        return mModel;
    }
    public abstract void setObjectModel(@Nullable com.brarevio.lottery.model.SingleObjectModel ObjectModel);
    @Nullable
    public com.brarevio.lottery.model.SingleObjectModel getObjectModel() {
        return mObjectModel;
    }
    /**
     * Takes a primitive, so there is no null state; the value before any call is 0.
     */
    public abstract void setFollowStatus(int FollowStatus);
    public int getFollowStatus() {
        return mFollowStatus;
    }
    public abstract void setActivity(@Nullable Activity Activity);
    @Nullable
    public Activity getActivity() {
        return mActivity;
    }
    /**
     * Uses the default component; root supplies layout params and becomes the parent only when
     * attachToRoot is true.
     */
    @NonNull
    public static ActivityPostDetailsPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityPostDetailsPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityPostDetailsPageBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_post_details_page, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent and no attachment, so the caller must add the returned root to a
     * hierarchy.
     */
    @NonNull
    public static ActivityPostDetailsPageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityPostDetailsPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ActivityPostDetailsPageBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_post_details_page, null, false, bindingComponent);
    }
    /**
     * Binds a view that already holds this layout's inflated hierarchy, using the default
     * component.
     */
    public static ActivityPostDetailsPageBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityPostDetailsPageBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes the view was inflated from activity_post_details_page.
        return (ActivityPostDetailsPageBinding)bind(bindingComponent, view, R.layout.activity_post_details_page);
    }
}
