package com.brarevio.lotteryman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brarevio.lotteryman.R;

/**
 * Typed view holder for layout_news_item1. It holds the image, the title and the root row, and has
 * no data variables.
 */
public abstract class LayoutNewsItem1Binding extends ViewDataBinding {

   /**
    * The views are kept in final fields. rlHeader is the root view itself, not a child.
    */
   protected LayoutNewsItem1Binding(Object _bindingComponent, View _root, int _localFieldCount , ImageView ivImg, LinearLayout rlHeader, TextView tvTitle) { super(_bindingComponent, _root, _localFieldCount );this.ivImg = ivImg; this.rlHeader = rlHeader; this.tvTitle = tvTitle;
   }

 @NonNull public final ImageView ivImg;
 @NonNull public final LinearLayout rlHeader;
 @NonNull public final TextView tvTitle;

  
  /** Inflates the {@code NewsItem1} with a {@link ViewDataBinding} using an automatic {@link DataBindingComponent}.
  * @param inflater The {@link LayoutInflater} used to inflate the layout.
     * @param parent The parent into which the inflated layout is placed, if {@code attachToParent} is {@code true}
     * @param attachToParent whether the inflated {@code NewsItem1} layout will be attached to the parent.
  * @return the inflated {@code NewsItem1} root view wrapped into a {@link ViewDataBinding}.
  */
  @NonNull
  public static LayoutNewsItem1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
            // This overload uses the default component from DataBindingUtil.
            return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
        }
        
  /** Inflates the {@code NewsItem1} with a {@link ViewDataBinding}.
  * @param inflater The {@link LayoutInflater} used to inflate the layout.
     * @param parent The parent into which the inflated layout is placed, if {@code attachToParent} is {@code true}
     * @param attachToParent whether the inflated {@code NewsItem1} layout will be attached to the parent.
  * @return the inflated {@code NewsItem1} root view wrapped into a {@link ViewDataBinding}.
  */
  @Deprecated @NonNull
  public static LayoutNewsItem1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
    boolean attachToParent, @Nullable Object bindingComponent) {
            // The cast depends on layout_news_item1 mapping to this binding type.
            return (LayoutNewsItem1Binding)inflateInternal(inflater,
                R.layout.layout_news_item1, parent, attachToParent, bindingComponent);
        }
        
  /** Inflates the {@code NewsItem1} with a {@link ViewDataBinding} using an automatic {@link DataBindingComponent}.
  * @param inflater The {@link LayoutInflater} used to inflate the layout.
  * @return the inflated {@code NewsItem1} root view wrapped into a {@link ViewDataBinding}.
  */
  @NonNull
  public static LayoutNewsItem1Binding inflate(@NonNull LayoutInflater inflater) {
                // Same as below, but with the default component.
                return inflate(inflater, DataBindingUtil.getDefaultComponent());
            }
            
  /** Inflates the {@code NewsItem1} with a {@link ViewDataBinding}.
  * @param inflater The {@link LayoutInflater} used to inflate the layout.
  * @return the inflated {@code NewsItem1} root view wrapped into a {@link ViewDataBinding}.
  */
  @Deprecated @NonNull
  public static LayoutNewsItem1Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // The root is returned unattached, so it has no parent layout params.
        return (LayoutNewsItem1Binding)inflateInternal(inflater, R.layout.layout_news_item1,
      null, false, bindingComponent);
  }

  /** Bind the {@code NewsItem1} elements with a {@link ViewDataBinding} using an automatic {@link DataBindingComponent}.
     * @param view View for the {@code NewsItem1} layout to bind to.
  * @return the inflated {@code NewsItem1} root view wrapped into a {@link ViewDataBinding}.
     */
  public static LayoutNewsItem1Binding bind(@NonNull View view) {
        // Wraps an existing view using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
        }

  /** Bind the {@code NewsItem1} elements with a {@link ViewDataBinding}.
     * @param view View for the {@code NewsItem1} layout to bind to.
     * @param bindingComponent The bindingComponent to use to bind the data with the layout.
  * @return the inflated {@code NewsItem1} root view wrapped into a {@link ViewDataBinding}.
     */
  @Deprecated
  public static LayoutNewsItem1Binding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The view passed in must be the root of layout_news_item1.
    return (LayoutNewsItem1Binding)bind(bindingComponent, view, R.layout.layout_news_item1);
        }

}
