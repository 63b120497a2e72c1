package com.brarevio.lotteryman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brarevio.lotteryman.R;

/**
 * Typed view holder for layout_negative_positive_btn. It exposes the two buttons and declares no
 * data variables, so callers wire clicks on the fields directly.
 */
public abstract class LayoutNegativePositiveBtnBinding extends ViewDataBinding {

   /**
    * Both buttons come from the inflated tree and are kept in final fields.
    */
   protected LayoutNegativePositiveBtnBinding(Object _bindingComponent, View _root, int _localFieldCount , Button negativeButton, Button positiveButton) { super(_bindingComponent, _root, _localFieldCount );this.negativeButton = negativeButton; this.positiveButton = positiveButton;
   }

 @NonNull public final Button negativeButton;
 @NonNull public final Button positiveButton;

  
  /** Inflates the {@code NegativePositiveBtn} with a {@link ViewDataBinding} using an automatic {@link DataBindingComponent}.
  * @param inflater The {@link LayoutInflater} used to inflate the layout.
     * @param parent The parent into which the inflated layout is placed, if {@code attachToParent} is {@code true}
     * @param attachToParent whether the inflated {@code NegativePositiveBtn} layout will be attached to the parent.
  * @return the inflated {@code NegativePositiveBtn} root view wrapped into a {@link ViewDataBinding}.
  */
  @NonNull
  public static LayoutNegativePositiveBtnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
            // This overload passes the default component from DataBindingUtil.
            return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
        }
        
  /** Inflates the {@code NegativePositiveBtn} with a {@link ViewDataBinding}.
  * @param inflater The {@link LayoutInflater} used to inflate the layout.
     * @param parent The parent into which the inflated layout is placed, if {@code attachToParent} is {@code true}
     * @param attachToParent whether the inflated {@code NegativePositiveBtn} layout will be attached to the parent.
  * @return the inflated {@code NegativePositiveBtn} root view wrapped into a {@link ViewDataBinding}.
  */
  @Deprecated @NonNull
  public static LayoutNegativePositiveBtnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
    boolean attachToParent, @Nullable Object bindingComponent) {
            // The cast relies on this layout resource producing this binding class.
            return (LayoutNegativePositiveBtnBinding)inflateInternal(inflater,
                R.layout.layout_negative_positive_btn, parent, attachToParent, bindingComponent);
        }
        
  /** Inflates the {@code NegativePositiveBtn} with a {@link ViewDataBinding} using an automatic {@link DataBindingComponent}.
  * @param inflater The {@link LayoutInflater} used to inflate the layout.
  * @return the inflated {@code NegativePositiveBtn} root view wrapped into a {@link ViewDataBinding}.
  */
  @NonNull
  public static LayoutNegativePositiveBtnBinding inflate(@NonNull LayoutInflater inflater) {
                // Same as below, but with the default component.
                return inflate(inflater, DataBindingUtil.getDefaultComponent());
            }
            
  /** Inflates the {@code NegativePositiveBtn} with a {@link ViewDataBinding}.
  * @param inflater The {@link LayoutInflater} used to inflate the layout.
  * @return the inflated {@code NegativePositiveBtn} root view wrapped into a {@link ViewDataBinding}.
  */
  @Deprecated @NonNull
  public static LayoutNegativePositiveBtnBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // The root is returned detached, with no parent layout params applied.
        return (LayoutNegativePositiveBtnBinding)inflateInternal(inflater, R.layout.layout_negative_positive_btn,
      null, false, bindingComponent);
  }

  /** Bind the {@code NegativePositiveBtn} elements with a {@link ViewDataBinding} using an automatic {@link DataBindingComponent}.
     * @param view View for the {@code NegativePositiveBtn} layout to bind to.
  * @return the inflated {@code NegativePositiveBtn} root view wrapped into a {@link ViewDataBinding}.
     */
  public static LayoutNegativePositiveBtnBinding bind(@NonNull View view) {
        // Uses the default component when wrapping an existing view.
        return bind(view, DataBindingUtil.getDefaultComponent());
        }

  /** Bind the {@code NegativePositiveBtn} elements with a {@link ViewDataBinding}.
     * @param view View for the {@code NegativePositiveBtn} layout to bind to.
     * @param bindingComponent The bindingComponent to use to bind the data with the layout.
  * @return the inflated {@code NegativePositiveBtn} root view wrapped into a {@link ViewDataBinding}.
     */
  @Deprecated
  public static LayoutNegativePositiveBtnBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The view must be the root of layout_negative_positive_btn, or no binding of this type is
    // produced.
    return (LayoutNegativePositiveBtnBinding)bind(bindingComponent, view, R.layout.layout_negative_positive_btn);
        }

}
