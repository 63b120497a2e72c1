/*
 * Holds references to the views of the activity_post_experience layout and provides the static
 * factories that inflate or bind it. The views are two input fields, an upload image, a send text
 * view, three title text views and a root LinearLayout. The layout declares no bindable variables,
 * so the class only exposes views, and each one is assigned once in the constructor.
 */
package com.brarevio.lotteryman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brarevio.lotteryman.R;

public abstract class ActivityPostExperienceBinding extends ViewDataBinding {
    @NonNull
    public final EditText etContentA;
    @NonNull
    public final EditText etContentB;
    @NonNull
    public final ImageView ivUploadImg;
    @NonNull
    public final LinearLayout llRoot;
    @NonNull
    public final TextView tvSend;
    @NonNull
    public final TextView tvTitleA;
    @NonNull
    public final TextView tvTitleB;
    @NonNull
    public final TextView tvTitleC;
    /**
     * Each view arrives from the slot its implementation maps it to and is final, so it stays the
     * same view for the life of the binding.
     */
    protected ActivityPostExperienceBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etContentA, EditText etContentB, ImageView ivUploadImg, LinearLayout llRoot, TextView tvSend, TextView tvTitleA, TextView tvTitleB, TextView tvTitleC) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etContentA = etContentA;
        this.etContentB = etContentB;
        this.ivUploadImg = ivUploadImg;
        this.llRoot = llRoot;
        this.tvSend = tvSend;
        this.tvTitleA = tvTitleA;
        this.tvTitleB = tvTitleB;
        this.tvTitleC = tvTitleC;
    }
    /**
     * Uses the default component; root supplies layout params and becomes the parent only when
     * attachToRoot is true.
     */
    @NonNull
    public static ActivityPostExperienceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityPostExperienceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityPostExperienceBinding)inflateInternal(inflater, R.layout.activity_post_experience, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityPostExperienceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityPostExperienceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent and no attachment, so the caller must add the returned root to a hierarchy.
        return (ActivityPostExperienceBinding)inflateInternal(inflater, R.layout.activity_post_experience, null, false, bindingComponent);
    }
    /**
     * For a view already inflated from activity_post_experience; uses the default component.
     */
    public static ActivityPostExperienceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityPostExperienceBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes the view's layout is activity_post_experience.
        return (ActivityPostExperienceBinding)bind(bindingComponent, view, R.layout.activity_post_experience);
    }
}
