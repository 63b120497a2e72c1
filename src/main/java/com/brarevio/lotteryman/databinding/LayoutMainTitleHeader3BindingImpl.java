/*
 * Implements the title header binding by tracking changed inputs in a bit mask and applying only
 * those changes to the views. Each setter stores its value, sets its own bit under the object
 * lock, notifies observers with the matching property id and schedules a rebind. invalidateAll
 * sets a bit that every test in executeBindings also checks. executeBindings takes and clears the
 * mask in one locked step, then writes the title, the "more" text and the "more" view's visibility
 * for whichever bits are set.
 */
package com.brarevio.lotteryman.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class LayoutMainTitleHeader3BindingImpl extends LayoutMainTitleHeader3Binding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  @NonNull
  private final TextView mboundView1;

  public LayoutMainTitleHeader3BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots: 0 is the root, 1 the title view and 2 the "more" view; no id map is needed, so
    // sViewsWithIds is null.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private LayoutMainTitleHeader3BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (RelativeLayout) bindings[0]
        , (android.widget.TextView) bindings[2]
        );
    this.frRoot.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    // mapBindings finds these views by their tags; the tags are then cleared.
    this.tvMore.setTag(null);
    setRootTag(root);
    // Marks everything dirty, so the first pass writes all three views even if no setter has been
    // called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Plain assignment replaces the all-ones start value; bit 0x8 alone is enough because
        // every test in executeBindings includes it.
        mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns false for an id this layout does not use, so the caller knows the value was ignored.
    boolean variableSet = true;
    // moreText
    if (39 == variableId) {
      // The casts throw ClassCastException if the value does not match the variable's type.
      setMoreText((String) variable);
    }
    // more
    else if (49 == variableId) {
      setMore((Boolean) variable);
    }
    // title
    else if (36 == variableId) {
      setTitle((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setMoreText(@Nullable String MoreText) {
    this.mMoreText = MoreText;
    synchronized(this) {
      // The lock keeps this OR from racing with executeBindings, which reads and clears the same
      // mask.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(39);
    super.requestRebind();
  }
  @Override
  public void setMore(@Nullable Boolean More) {
    this.mMore = More;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(49);
    super.requestRebind();
  }
  @Override
  public void setTitle(@Nullable String Title) {
    this.mTitle = Title;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(36);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Clearing inside the lock means a setter that runs during this pass sets its bit for the
      // next pass instead of losing it.
      mDirtyFlags = 0;
    }
    java.lang.String moreText = mMoreText;
    java.lang.Boolean more = mMore;
    java.lang.String title = mTitle;
    int moreViewVISIBLEVieGONE = 0;

    // Mask 0xa is the "more" bit 0x2 plus the invalidate bit 0x8. For example, after only setTitle
    // the mask is 0x4, so this block and the visibility write are skipped while the 0xc test below
    // passes.
    if ((dirtyFlags & 0xaL) != 0) {
        // read more
        // read safeUnbox(more)
        boolean more_ = ViewDataBinding.safeUnbox(more);
        if((dirtyFlags & 0xaL) != 0) {
            if(more_) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
        }


        // read safeUnbox(more) ? View.VISIBLE : View.GONE
        moreViewVISIBLEVieGONE = (more_) ? View.VISIBLE : View.GONE;
    }
    if ((dirtyFlags & 0xcL) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, title);
    }
    // Mask 0x9 is the moreText bit 0x1 plus the invalidate bit, so a change to the flag alone
    // leaves the text untouched.
    if ((dirtyFlags & 0x9L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMore, moreText);
    }
    if ((dirtyFlags & 0xaL) != 0) {

        // A null flag unboxes to false, so tvMore is GONE and takes no space in the layout.
        this.tvMore.setVisibility(moreViewVISIBLEVieGONE);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): moreText
      flag 1 (0x2L): more
      flag 2 (0x4L): title
      flag 3 (0x8L): null
      flag 4 (0x10L): more ? View.VISIBLE : View.GONE
      flag 5 (0x20L): more ? View.VISIBLE : View.GONE
    flag mapping end*/
}
