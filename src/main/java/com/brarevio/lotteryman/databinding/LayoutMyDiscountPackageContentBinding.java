package com.brarevio.lotteryman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brarevio.lottery.model.MyDiscountPackageModel;
import com.brarevio.lotteryman.R;

/**
 * Typed view holder for layout_my_discount_package_content. It exposes the four views that carry
 * data and the single "model" variable; a subclass supplies setModel.
 */
public abstract class LayoutMyDiscountPackageContentBinding extends ViewDataBinding {

   /**
    * Views arrive already found in the inflated tree and are stored in final fields, so they can
    * never be swapped after construction.
    */
   protected LayoutMyDiscountPackageContentBinding(Object _bindingComponent, View _root, int _localFieldCount , ImageView ivLeft, TextView tvIssue, TextView tvRecCount, TextView tvSubscribe) { super(_bindingComponent, _root, _localFieldCount );this.ivLeft = ivLeft; this.tvIssue = tvIssue; this.tvRecCount = tvRecCount; this.tvSubscribe = tvSubscribe;
   }

 @NonNull public final ImageView ivLeft;
 @NonNull public final TextView tvIssue;
 @NonNull public final TextView tvRecCount;
 @NonNull public final TextView tvSubscribe;

   @Nullable
public MyDiscountPackageModel getModel() {
    return mModel;
  }

     /**
      * Implementations store the model and schedule a rebind, so the views change on the next
      * binding pass, not during this call.
      */
     public abstract void setModel(@Nullable MyDiscountPackageModel model);

  @Bindable
  protected MyDiscountPackageModel mModel;
  
  /** Inflates the {@code MyDiscountPackageContent} with a {@link ViewDataBinding} using an automatic {@link DataBindingComponent}.
  * @param inflater The {@link LayoutInflater} used to inflate the layout.
     * @param parent The parent into which the inflated layout is placed, if {@code attachToParent} is {@code true}
     * @param attachToParent whether the inflated {@code MyDiscountPackageContent} layout will be attached to the parent.
  * @return the inflated {@code MyDiscountPackageContent} root view wrapped into a {@link ViewDataBinding}.
  */
  @NonNull
  public static LayoutMyDiscountPackageContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
            // Overloads without a component fall back to the default component held by
            // DataBindingUtil.
            return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
        }
        
  /** Inflates the {@code MyDiscountPackageContent} with a {@link ViewDataBinding}.
  * @param inflater The {@link LayoutInflater} used to inflate the layout.
     * @param parent The parent into which the inflated layout is placed, if {@code attachToParent} is {@code true}
     * @param attachToParent whether the inflated {@code MyDiscountPackageContent} layout will be attached to the parent.
  * @return the inflated {@code MyDiscountPackageContent} root view wrapped into a {@link ViewDataBinding}.
  */
  @Deprecated @NonNull
  public static LayoutMyDiscountPackageContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
    boolean attachToParent, @Nullable Object bindingComponent) {
            // The cast holds only while this layout resource maps to this binding class.
            return (LayoutMyDiscountPackageContentBinding)inflateInternal(inflater,
                R.layout.layout_my_discount_package_content, parent, attachToParent, bindingComponent);
        }
        
  /** Inflates the {@code MyDiscountPackageContent} with a {@link ViewDataBinding} using an automatic {@link DataBindingComponent}.
  * @param inflater The {@link LayoutInflater} used to inflate the layout.
  * @return the inflated {@code MyDiscountPackageContent} root view wrapped into a {@link ViewDataBinding}.
  */
  @NonNull
  public static LayoutMyDiscountPackageContentBinding inflate(@NonNull LayoutInflater inflater) {
                return inflate(inflater, DataBindingUtil.getDefaultComponent());
            }
            
  /** Inflates the {@code MyDiscountPackageContent} with a {@link ViewDataBinding}.
  * @param inflater The {@link LayoutInflater} used to inflate the layout.
  * @return the inflated {@code MyDiscountPackageContent} root view wrapped into a {@link ViewDataBinding}.
  */
  @Deprecated @NonNull
  public static LayoutMyDiscountPackageContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With no parent and no attach, the root comes back detached and gets no layout params
        // from a parent.
        return (LayoutMyDiscountPackageContentBinding)inflateInternal(inflater, R.layout.layout_my_discount_package_content,
      null, false, bindingComponent);
  }

  /** Bind the {@code MyDiscountPackageContent} elements with a {@link ViewDataBinding} using an automatic {@link DataBindingComponent}.
     * @param view View for the {@code MyDiscountPackageContent} layout to bind to.
  * @return the inflated {@code MyDiscountPackageContent} root view wrapped into a {@link ViewDataBinding}.
     */
  public static LayoutMyDiscountPackageContentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
        }

  /** Bind the {@code MyDiscountPackageContent} elements with a {@link ViewDataBinding}.
     * @param view View for the {@code MyDiscountPackageContent} layout to bind to.
     * @param bindingComponent The bindingComponent to use to bind the data with the layout.
  * @return the inflated {@code MyDiscountPackageContent} root view wrapped into a {@link ViewDataBinding}.
     */
  @Deprecated
  public static LayoutMyDiscountPackageContentBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Wraps a view that is already inflated; the view must be the root of this layout.
    return (LayoutMyDiscountPackageContentBinding)bind(bindingComponent, view, R.layout.layout_my_discount_package_content);
        }

}
