/*
 * Binds the discount package detail screen. setModel and setTips each store their value, set a
 * dirty bit and request a rebind; executeBindings later reads and clears those bits and updates
 * only the views that depend on what changed. The model fills an image loaded from its picture
 * (with a placeholder drawable), the name, title and price texts, and the subscribe button label.
 * The tips string goes to an included tips layout, whose binding is kept in step through
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindingsOn. Bits 0x1 and 0x2
 * mark model and tips, and 0x4 forces a full pass.
 */
package com.brarevio.lotteryman.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brarevio.lotteryman.BR;
import com.brarevio.lotteryman.R;

public class ActivityDiscountPackageDeatilBindingImpl extends ActivityDiscountPackageDeatilBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Ten slots: 0 to 6 hold the root and the tagged views, 7 holds the included binding, and 8
    // and 9 hold the views known only by id.
    sIncludes = new ViewDataBinding.IncludedLayouts(10);
    // Declares that the view in slot 5 hosts one include of layout_discount_package_tips, whose
    // binding goes into slot 7.
    sIncludes.setIncludes(5,
        new String[] {"layout_discount_package_tips"},
        new int[] {7},
        new int[] {R.layout.layout_discount_package_tips});
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 8);
    sViewsWithIds.put(R.id.ll_rec_root, 9);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final de.hdodenhof.circleimageview.CircleImageView mboundView1;
  @NonNull
  private final android.widget.TextView mboundView2;
  @NonNull
  private final android.widget.TextView mboundView3;
  @NonNull
  private final android.widget.TextView mboundView4;
  @NonNull
  private final android.widget.LinearLayout mboundView5;
  @Nullable
  private final com.brarevio.lotteryman.databinding.LayoutDiscountPackageTipsBinding mboundView7;

  public ActivityDiscountPackageDeatilBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private ActivityDiscountPackageDeatilBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // tvSubscribe comes from slot 6, inside the tagged range 1 to 6, so it has no entry in
    // sViewsWithIds.
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[9]
        , (androidx.appcompat.widget.Toolbar) bindings[8]
        , (android.widget.TextView) bindings[6]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (de.hdodenhof.circleimageview.CircleImageView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (android.widget.TextView) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (android.widget.LinearLayout) bindings[5];
    this.mboundView5.setTag(null);
    this.mboundView7 = (com.brarevio.lotteryman.databinding.LayoutDiscountPackageTipsBinding) bindings[7];
    // Registers the included binding as a child of this one.
    setContainedBinding(this.mboundView7);
    this.tvSubscribe.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs, because bit 0x4 lies in both masks used by executeBindings, so
      // one full pass covers the model and the tips whatever bits were set before.
      mDirtyFlags = 0x4L;
    }
    // Also invalidates the included layout, so its views refresh in the same rebind.
    this.mboundView7.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the included tips binding counts too, since executeBindings runs it.
    if (this.mboundView7.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (BR.model == variableId) {
      setModel((com.brarevio.lottery.model.DiscountPackageDetailModels) variable);
    }
    else if (BR.tips == variableId) {
      setTips((java.lang.String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setModel(@Nullable com.brarevio.lottery.model.DiscountPackageDetailModels Model) {
    this.mModel = Model;
    synchronized(this) {
      // Example: after setModel alone the flags are 0x1. executeBindings then refreshes the five
      // model views and skips the tips block, because 0x1 & 0x6 is 0.
      mDirtyFlags |= 0x1L;
    }
    // Notifies observers of this binding that the model property changed; this is separate from
    // the view refresh that requestRebind schedules.
    notifyPropertyChanged(BR.model);
    super.requestRebind();
  }

  @Override
  public void setTips(@Nullable java.lang.String Tips) {
    this.mTips = Tips;
    synchronized(this) {
      // After setTips alone the flags are 0x2, which misses the 0x5 mask, so only the included
      // tips layout is updated.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.tips);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Gives the included binding the same lifecycle owner.
    this.mboundView7.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing under the lock means a setter that runs during the pass sets a fresh
      // bit and requests another pass, so its change is not lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.brarevio.lottery.model.DiscountPackageDetailModels model = mModel;
    java.lang.String tips = mTips;
    // With a null model, every text below gets null, and loadImage receives a null picture
    // together with the placeholder drawable.
    com.brarevio.lottery.model.DiscountPackageDetailModel info = model == null ? null : model.info;
    // 0x5 means the model changed (0x1) or a full refresh was requested (0x4).
    if ((dirtyFlags & 0x5L) != 0) {
      com.brarevio.lottery.uitl.BindingMethod.loadImage(this.mboundView1, info == null ? null : info.getPic(), getDrawableFromResource(this.mboundView1, R.drawable.avatar_place_holder));
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, info == null ? null : info.getName());
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, info == null ? null : info.getTitle());
      // Null info gives null text. Otherwise the price is joined directly to the currency_name
      // string, so a price of 30 shows as "30" followed immediately by that string.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, info == null ? null : info.getPrice() + getRoot().getResources().getString(R.string.currency_name));
      // Shows bind_subscribed only when the model is present and isbuy is true; a null model shows
      // bind_subscribe.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubscribe, model != null && model.isbuy ? getRoot().getResources().getString(R.string.bind_subscribed) : getRoot().getResources().getString(R.string.bind_subscribe));
    }
    // 0x6 means the tips changed (0x2) or a full refresh was requested (0x4).
    if ((dirtyFlags & 0x6L) != 0) {
      this.mboundView7.setTips(tips);
    }
    // Runs the included binding's pending work now, so it updates in the same pass as this one.
    executeBindingsOn(this.mboundView7);
  }

  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): model
      flag 1 (0x2L): tips
      flag 2 (0x4L): null
  flag mapping end*/
}
