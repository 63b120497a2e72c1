/*
 * Abstract data-binding base for the activity_bet_order_copy_detail layout. It exposes the
 * layout's input, radio, text and toolbar views and the bindings of two included layouts, and
 * holds a BetOrderCopyModel as its bindable variable. The static inflate and bind overloads
 * without a component forward DataBindingUtil.getDefaultComponent() to the deprecated ones, which
 * call the ViewDataBinding helpers with R.layout.activity_bet_order_copy_detail. A generated
 * subclass finds the views, passes them to the protected constructor and implements setModel.
 */
package com.brarevio.lotteryman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brarevio.lottery.model.BetOrderCopyModel;
import com.brarevio.lotteryman.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ActivityBetOrderCopyDetailBinding extends ViewDataBinding {
    @NonNull
    public final EditText edtCount;
    @NonNull
    public final CircleImageView ivAvatar;
    @NonNull
    public final ImageView ivMinus;
    @NonNull
    public final ImageView ivPlus;
    @NonNull
    public final LayoutBetOrderCopyItemTextBinding layoutItemTextD;
    @NonNull
    public final LayoutBetOrderLevelBinding layoutLevel;
    @NonNull
    public final LinearLayout llBottom;
    @NonNull
    public final LinearLayout llContent;
    @NonNull
    public final RadioButton rbA;
    @NonNull
    public final RadioButton rbB;
    @NonNull
    public final RadioButton rbC;
    @NonNull
    public final RadioButton rbD;
    @NonNull
    public final RadioGroup rgRefund;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView tv;
    @NonNull
    public final TextView tvA;
    @NonNull
    public final TextView tvB;
    @NonNull
    public final TextView tvDeadline;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvRecord;
    @NonNull
    public final TextView tvTitle;
    /**
     * Backing field for the layout's model variable; it stays null until a model is set.
     */
    @Bindable
    protected BetOrderCopyModel mModel;

    protected ActivityBetOrderCopyDetailBinding(Object _bindingComponent, View _root,
        int _localFieldCount, EditText edtCount, CircleImageView ivAvatar, ImageView ivMinus,
        ImageView ivPlus, LayoutBetOrderCopyItemTextBinding layoutItemTextD,
        LayoutBetOrderLevelBinding layoutLevel, LinearLayout llBottom, LinearLayout llContent,
        RadioButton rbA, RadioButton rbB, RadioButton rbC, RadioButton rbD, RadioGroup rgRefund,
        Toolbar toolbar, TextView tv, TextView tvA, TextView tvB, TextView tvDeadline,
        TextView tvName, TextView tvRecord, TextView tvTitle) {
        // _localFieldCount tells ViewDataBinding how many observable fields to track.
        super(_bindingComponent, _root, _localFieldCount);
        this.edtCount = edtCount;
        this.ivAvatar = ivAvatar;
        this.ivMinus = ivMinus;
        this.ivPlus = ivPlus;
        this.layoutItemTextD = layoutItemTextD;
        // Registers the included layout's binding as contained by this one, so rebind requests
        // from the child are routed through this binding.
        setContainedBinding(this.layoutItemTextD);
        this.layoutLevel = layoutLevel;
        // The level layout's binding is registered the same way.
        setContainedBinding(this.layoutLevel);
        this.llBottom = llBottom;
        this.llContent = llContent;
        this.rbA = rbA;
        this.rbB = rbB;
        this.rbC = rbC;
        this.rbD = rbD;
        this.rgRefund = rgRefund;
        this.toolbar = toolbar;
        this.tv = tv;
        this.tvA = tvA;
        this.tvB = tvB;
        this.tvDeadline = tvDeadline;
        this.tvName = tvName;
        this.tvRecord = tvRecord;
        this.tvTitle = tvTitle;
    }

    /**
     * Implemented by the generated subclass; null is accepted.
     */
    public abstract void setModel(@Nullable BetOrderCopyModel model);

    @Nullable
    public BetOrderCopyModel getModel() {
        // Returns whatever model was last stored, or null if none has been set.
        return mModel;
    }

    @NonNull
    public static ActivityBetOrderCopyDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityBetOrderCopyDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated tree is added to root; otherwise root only lends
        // layout parameters.
        return ViewDataBinding.<ActivityBetOrderCopyDetailBinding>inflateInternal(inflater, R.layout.activity_bet_order_copy_detail, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityBetOrderCopyDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityBetOrderCopyDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates detached, with no parent for layout parameters.
        return ViewDataBinding.<ActivityBetOrderCopyDetailBinding>inflateInternal(inflater, R.layout.activity_bet_order_copy_detail, null, false, component);
    }

    /**
     * Binds an already inflated activity_bet_order_copy_detail view, using the default component.
     */
    public static ActivityBetOrderCopyDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityBetOrderCopyDetailBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast narrows the library's ViewDataBinding result to this type.
        return (ActivityBetOrderCopyDetailBinding)bind(component, view, R.layout.activity_bet_order_copy_detail);
    }
}
