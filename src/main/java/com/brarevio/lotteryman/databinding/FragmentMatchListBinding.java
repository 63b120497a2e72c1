/*
 * Abstract binding for the match-list layout that exposes its check box, recycler view and tab
 * layout as final fields, set once by the constructor. Every static inflate and bind entry point
 * ends in ViewDataBinding.inflateInternal or the base bind with R.layout.fragment_match_list,
 * which build the concrete binding for that layout. The overloads that take no component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.brarevio.lotteryman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brarevio.lotteryman.R;
import com.google.android.material.tabs.TabLayout;
import com.jude.easyrecyclerview.EasyRecyclerView;

public abstract class FragmentMatchListBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox btnCbOnlySporttrey;

  @NonNull
  public final EasyRecyclerView ervRoot;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * Subclasses pass the views they found in the inflated hierarchy. _localFieldCount is the number
   * of observed fields the subclass tracks, which is 0 for FragmentMatchListBindingImpl.
   */
  protected FragmentMatchListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox btnCbOnlySporttrey,
      EasyRecyclerView ervRoot,
      TabLayout tabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCbOnlySporttrey = btnCbOnlySporttrey;
    this.ervRoot = ervRoot;
    this.tabLayout = tabLayout;
  }

  @NonNull
  public static FragmentMatchListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component, so this and the four-argument form build the same
    // binding when no component was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMatchListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params and the inflated view is not
    // added to it.
    return ViewDataBinding.<FragmentMatchListBinding>inflateInternal(inflater, R.layout.fragment_match_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMatchListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMatchListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the layout root gets no parent layout params and stays
    // detached.
    return ViewDataBinding.<FragmentMatchListBinding>inflateInternal(inflater, R.layout.fragment_match_list, null, false, component);
  }

  public static FragmentMatchListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMatchListBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base result, so the view is expected to be the root of a fragment_match_list
    // hierarchy.
    return (FragmentMatchListBinding)bind(component, view, R.layout.fragment_match_list);
  }
}
