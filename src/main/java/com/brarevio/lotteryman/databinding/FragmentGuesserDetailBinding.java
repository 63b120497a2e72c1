/*
 * Declares the binding for fragment_guesser_detail, exposing an EasyRecyclerView as ervRoot and a
 * TextView as payTv. The static inflate and bind helpers pass that layout ID to ViewDataBinding to
 * get the concrete binding. The shorter overloads fill in DataBindingUtil's default component, so
 * callers can leave it out.
 */
package com.brarevio.lotteryman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brarevio.lotteryman.R;
import com.jude.easyrecyclerview.EasyRecyclerView;

public abstract class FragmentGuesserDetailBinding extends ViewDataBinding {
  @NonNull
  public final EasyRecyclerView ervRoot;

  @NonNull
  public final TextView payTv;

  /**
   * Receives both views already found in the inflated tree; _localFieldCount is 0 from the
   * concrete class because nothing is observed.
   */
  protected FragmentGuesserDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EasyRecyclerView ervRoot,
      TextView payTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ervRoot = ervRoot;
    this.payTv = payTv;
  }

  @NonNull
  public static FragmentGuesserDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGuesserDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true the result is added to root; if false, root only supplies layout
    // params.
    return ViewDataBinding.<FragmentGuesserDetailBinding>inflateInternal(inflater, R.layout.fragment_guesser_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGuesserDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGuesserDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so nothing is attached and no parent layout params apply.
    return ViewDataBinding.<FragmentGuesserDetailBinding>inflateInternal(inflater, R.layout.fragment_guesser_detail, null, false, component);
  }

  public static FragmentGuesserDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGuesserDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view without inflating; the cast assumes view came from
    // fragment_guesser_detail.
    return (FragmentGuesserDetailBinding)bind(component, view, R.layout.fragment_guesser_detail);
  }
}
