/*
 * Fills a discount-package row from a MyDiscountPackageModel: an image, the issue text, a
 * recommend-count label and a status label whose text, background and visibility follow the
 * status. setModel and invalidateAll only set dirty bits and request a rebind; executeBindings
 * later takes and clears those bits under the object lock, reads the model once and pushes derived
 * values to the views. Bit 0x1 marks a new model and bit 0x2 a full invalidation, so the 0x3 mask
 * means either.
 */
package com.brarevio.lotteryman.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.brarevio.lottery.model.MyDiscountPackageModel;
import com.brarevio.lottery.uitl.BindingMethod;
import com.brarevio.lottery.uitl.StrUtil;
import com.brarevio.lotteryman.R;

public class LayoutMyDiscountPackageContentBindingImpl extends LayoutMyDiscountPackageContentBinding  {
  
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Left null, so no view is looked up by id alone; mapBindings finds all four child views through
   * their binding tags.
   */
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = null;
  }
  @NonNull
  private final RelativeLayout mboundView0;

  public LayoutMyDiscountPackageContentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Five slots: the root RelativeLayout at index 0 and the four child views at 1 to 4, in the
    // order the protected constructor takes them.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private LayoutMyDiscountPackageContentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (TextView) bindings[2]
        , (TextView) bindings[3]
        , (TextView) bindings[4]
        );
    this.ivLeft.setTag(null);
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvIssue.setTag(null);
    this.tvRecCount.setTag(null);
    this.tvSubscribe.setTag(null);
    setRootTag(root);
    // Marks everything dirty so the views get first values, from a null model, before setModel is
    // ever called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs; 2 alone falls inside the 0x3 mask, so the next pass recomputes
        // every view.
        mDirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // No observable fields are watched (onFieldChange returns false), so only the dirty bits
      // count as pending work.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 13 is the id of the "model" variable
    if (13 == variableId) {
      setModel((MyDiscountPackageModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setModel(@Nullable MyDiscountPackageModel Model) {
    this.mModel = Model;
    synchronized(this) {
      // ORed so an earlier invalidation bit survives until the next pass.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(13);
    // Schedules executeBindings rather than running it now; several setModel calls before that
    // pass bind only the last model.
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
      // Copying and clearing under the lock means a setModel during this pass sets fresh bits for
      // the next one instead of being wiped.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
        MyDiscountPackageModel model = mModel;
        java.lang.String modelStatus = null;
        java.lang.String modelPic = null;
        int modelOrderrecommendcount = 0;
        java.lang.String modelIssue = null;
        java.lang.String recCountText = null;
        Drawable subscribeBackground = null;
        int subscribeVisibility = 0;

        if ((dirtyFlags & 0x3L) != 0) {
                    if(model != null) {
                        modelStatus = model.getStatus();
                        modelPic = model.getPic();
                        modelOrderrecommendcount = model.getOrderrecommendcount();
                        modelIssue = model.getIssue();
                    }

                    boolean statusBlank = StrUtil.isBlank(modelStatus);
                    // The count is joined to a fixed prefix here and a fixed suffix at the append
                    // below; a count of 3 gives prefix, "3", suffix, and a null model gives 0.
                    recCountText = "\u5df2\u63a8\u8350" + modelOrderrecommendcount;
                    if((dirtyFlags & 0x3L) != 0) {
                        if(statusBlank) {
                                dirtyFlags |= 0x20L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                        }
                    }
                    // A null status or any non-matching value gives false and picks the pink
                    // drawable below; only an exact match picks the gray one.
                    boolean statusEnded = (modelStatus != null) ? (modelStatus.equals("\u5df2\u7ed3\u675f")) : false;
                    if((dirtyFlags & 0x3L) != 0) {
                        if(statusEnded) {
                                dirtyFlags |= 0x8L;
                        }
                        else {
                                dirtyFlags |= 0x4L;
                        }
                    }
                    // A blank or null status hides the label with INVISIBLE, which keeps its space
                    // in the layout.
                    subscribeVisibility = (statusBlank) ? (View.INVISIBLE) : (View.VISIBLE);
                    recCountText = recCountText + "\u671f";
                    subscribeBackground = getDrawableFromResource(tvSubscribe, (statusEnded) ? (R.drawable.shape_square_box_radius_gray_dddddd_2radius) : (R.drawable.shape_square_box_radius_pink_5));
        }

        if ((dirtyFlags & 0x3L) != 0) {
            BindingMethod.loadImage(this.ivLeft, modelPic);
            TextViewBindingAdapter.setText(this.tvIssue, modelIssue);
            TextViewBindingAdapter.setText(this.tvRecCount, recCountText);
            ViewBindingAdapter.setBackground(this.tvSubscribe, subscribeBackground);
            TextViewBindingAdapter.setText(this.tvSubscribe, modelStatus);
            this.tvSubscribe.setVisibility(subscribeVisibility);
        }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
