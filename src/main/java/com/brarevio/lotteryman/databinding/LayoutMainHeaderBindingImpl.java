/*
 * Maps the inflated header tree into fields, keeps three nested bindings in step, and writes the
 * title text when refreshed. A long bit mask, mDirtyFlags, records what changed: setIsDigital,
 * child changes and invalidateAll set bits under the object lock. executeBindings then takes and
 * clears the mask before acting. Invalidation, lifecycle owners and binding execution are passed
 * on to the news, ad and title children, so callers only drive this outer object.
 */
package com.brarevio.lotteryman.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brarevio.lotteryman.BR;
import com.brarevio.lotteryman.R;

public class LayoutMainHeaderBindingImpl extends LayoutMainHeaderBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Six binding slots: index 0 is the root LinearLayout, 1 to 3 receive the included news, ad
    // and title layouts, and 4 and 5 hold the banner and grid found by id.
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    sIncludes.setIncludes(0,
        new String[] {"layout_news_item", "layout_main_tab_ad_banner_pos4", "layout_main_title_header_3"},
        new int[] {1, 2, 3},
        new int[] {R.layout.layout_news_item, R.layout.layout_main_tab_ad_banner_pos4, R.layout.layout_main_title_header_3});
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.banner, 4);
    sViewsWithIds.put(R.id.layout_grid, 5);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public LayoutMainHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks root once and fills the six-slot array from the include and id tables; the
    // private constructor then casts each slot to its field type.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private LayoutMainHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 3 is the number of observed local fields, matching the child ids 0 to 2 that
    // onFieldChange handles.
    super(bindingComponent, root, 3
        , (com.brarevio.lotteryman.databinding.LayoutMainTabAdBannerPos4Binding) bindings[2]
        , (com.youth.banner.Banner) bindings[4]
        , (com.brarevio.lottery.view.NoScrollGridView) bindings[5]
        , (com.brarevio.lotteryman.databinding.LayoutNewsItemBinding) bindings[1]
        , (com.brarevio.lotteryman.databinding.LayoutMainTitleHeader3Binding) bindings[3]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setContainedBinding(this.layoutNews);
    setContainedBinding(this.adPos4);
    setContainedBinding(this.title);
    setRootTag(root);
    // Starts with everything stale, so the first pass writes the title even if setIsDigital is
    // never called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x10 is the full-refresh bit; executeBindings tests the mask 0x18, so a refresh rewrites
      // the title just as an isDigital change does.
      mDirtyFlags = 0x10L;
    }
    this.layoutNews.invalidateAll();
    this.adPos4.invalidateAll();
    this.title.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (this.layoutNews.hasPendingBindings()) {
      return true;
    }
    if (this.adPos4.hasPendingBindings()) {
      return true;
    }
    if (this.title.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (BR.isDigital == variableId) {
      // A null Boolean would throw here on unboxing, since setIsDigital takes a primitive.
      setIsDigital((java.lang.Boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setIsDigital(boolean IsDigital) {
    this.mIsDigital = IsDigital;
    synchronized(this) {
      // Bit 0x8 marks isDigital; the lock keeps this update from racing the swap-and-clear in
      // executeBindings.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.isDigital);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    this.layoutNews.setLifecycleOwner(lifecycleOwner);
    this.adPos4.setLifecycleOwner(lifecycleOwner);
    this.title.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeAdPos4((com.brarevio.lotteryman.databinding.LayoutMainTabAdBannerPos4Binding) object, fieldId);
      case 1 :
        return onChangeLayoutNews((com.brarevio.lotteryman.databinding.LayoutNewsItemBinding) object, fieldId);
      case 2 :
        return onChangeTitle((com.brarevio.lotteryman.databinding.LayoutMainTitleHeader3Binding) object, fieldId);
    }
    return false;
  }

  /**
   * Only a whole-object change (BR._all) from the ad child sets bit 0x1 and returns true; any
   * other field id returns false and requests no rebind.
   */
  private boolean onChangeAdPos4(com.brarevio.lotteryman.databinding.LayoutMainTabAdBannerPos4Binding AdPos4, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeLayoutNews(com.brarevio.lotteryman.databinding.LayoutNewsItemBinding LayoutNews, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeTitle(com.brarevio.lotteryman.databinding.LayoutMainTitleHeader3Binding Title, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean isDigital = mIsDigital;
    // Example: after invalidateAll the mask is 0x10, and 0x10 & 0x18 is non-zero, so the title
    // gets the bind_hot_masters string with more set to false; child bits 0x1 to 0x4 alone do not
    // rewrite it.
    if ((dirtyFlags & 0x18L) != 0) {
      this.title.setTitle(getRoot().getResources().getString(R.string.bind_hot_masters));
      this.title.setMore(false);
    }
    // Children run after the title values are set, so the title child draws the new text in this
    // same pass.
    executeBindingsOn(this.layoutNews);
    executeBindingsOn(this.adPos4);
    executeBindingsOn(this.title);
  }

  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): adPos4
      flag 1 (0x2L): layoutNews
      flag 2 (0x4L): title
      flag 3 (0x8L): isDigital
      flag 4 (0x10L): null
  flag mapping end*/
}
