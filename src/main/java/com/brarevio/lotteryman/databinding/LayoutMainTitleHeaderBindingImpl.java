/*
 * Implements the title header binding for a MainTitleModel. setModel stores the model, sets dirty
 * bit 0x1 under the lock, notifies observers and schedules a rebind; invalidateAll sets bit 0x2 to
 * force a full refresh. executeBindings takes and clears the mask, reads the title and the "more"
 * flag from the model when either bit is set, and writes the title text and the "more" view's
 * visibility together. Changes made inside the model object are not observed, since onFieldChange
 * always returns false.
 */
package com.brarevio.lotteryman.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brarevio.lottery.model.MainTitleModel;
import com.brarevio.lotteryman.R;

public class LayoutMainTitleHeaderBindingImpl extends LayoutMainTitleHeaderBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Maps the fr_bg id to slot 3, so mapBindings locates the background FrameLayout by id rather
    // than by tag.
    sViewsWithIds.put(R.id.fr_bg, 3);
  }
  @NonNull
  private final FrameLayout mboundView0;
  @NonNull
  private final TextView mboundView1;

  public LayoutMainTitleHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Four slots: 0 is the root, 1 the title, 2 the "more" view and 3 frBg.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private LayoutMainTitleHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.FrameLayout) bindings[3]
        , (android.widget.TextView) bindings[2]
        );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.tvMore.setTag(null);
    setRootTag(root);
    // Makes the first pass write the title and visibility even if setModel is never called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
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
    boolean variableSet = true;
    // model
    if (13 == variableId) {
      setModel((MainTitleModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setModel(@Nullable MainTitleModel Model) {
    // A null model is accepted; the next pass then clears the title and hides tvMore.
    this.mModel = Model;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(13);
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
      // Clearing under the lock keeps any bit set during this pass for the next one.
      mDirtyFlags = 0;
    }
    com.brarevio.lottery.model.MainTitleModel model = mModel;
    boolean modelMore = false;
    int modelMoreViewVISIBLEVieGONE = 0;
    java.lang.String modelTitle = null;

    if ((dirtyFlags & 0x3L) != 0) {



            // With a null model the defaults stay: modelMore is false and modelTitle is null, so
            // tvMore ends up GONE.
            if (model != null) {
                    // read model.more
                    modelMore = model.isMore();
                    // read model.title
                    modelTitle = model.getTitle();
            }
        if((dirtyFlags & 0x3L) != 0) {
            if(modelMore) {
                    dirtyFlags |= 0x8L;
            }
            else {
                    dirtyFlags |= 0x4L;
            }
        }


            // read model.more ? View.VISIBLE : View.GONE
            modelMoreViewVISIBLEVieGONE = ((modelMore) ? (View.VISIBLE) : (View.GONE));
    }
    // Both writes depend only on the model, so one mask covers them: 0x1 for a new model and 0x2
    // for invalidateAll.
    if ((dirtyFlags & 0x3L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, modelTitle);
        this.tvMore.setVisibility(modelMoreViewVISIBLEVieGONE);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): model
      flag 1 (0x2L): null
      flag 2 (0x4L): model.more ? View.VISIBLE : View.GONE
      flag 3 (0x8L): model.more ? View.VISIBLE : View.GONE
    flag mapping end*/
}
