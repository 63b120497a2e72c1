package com.brarevio.lotteryman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brarevio.lottery.view.NoScrollGridView;
import com.brarevio.lotteryman.R;

/**
 * Typed view holder for layout_news_item. It holds a grid, a banner row, and a pay-record row with
 * its text, and has no data variables.
 */
public abstract class LayoutNewsItemBinding extends ViewDataBinding {

   /**
    * llBanner is the root of the layout; the other three views sit inside it.
    */
   protected LayoutNewsItemBinding(Object _bindingComponent, View _root, int _localFieldCount , NoScrollGridView gv, LinearLayout llBanner, LinearLayout llPayRecordRoot, TextView tvPayRecord) { super(_bindingComponent, _root, _localFieldCount );this.gv = gv; this.llBanner = llBanner; this.llPayRecordRoot = llPayRecordRoot; this.tvPayRecord = tvPayRecord;
   }

 @NonNull public final NoScrollGridView gv;
 @NonNull public final LinearLayout llBanner;
 @NonNull public final LinearLayout llPayRecordRoot;
 @NonNull public final TextView tvPayRecord;

  
  /** Inflates the {@code NewsItem} with a {@link ViewDataBinding} using an automatic {@link DataBindingComponent}.
  * @param inflater The {@link LayoutInflater} used to inflate the layout.
     * @param parent The parent into which the inflated layout is placed, if {@code attachToParent} is {@code true}
     * @param attachToParent whether the inflated {@code NewsItem} layout will be attached to the parent.
  * @return the inflated {@code NewsItem} root view wrapped into a {@link ViewDataBinding}.
  */
  @NonNull
  public static LayoutNewsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
            // This overload uses the default component from DataBindingUtil.
            return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
        }
        
  /** Inflates the {@code NewsItem} with a {@link ViewDataBinding}.
  * @param inflater The {@link LayoutInflater} used to inflate the layout.
     * @param parent The parent into which the inflated layout is placed, if {@code attachToParent} is {@code true}
     * @param attachToParent whether the inflated {@code NewsItem} layout will be attached to the parent.
  * @return the inflated {@code NewsItem} root view wrapped into a {@link ViewDataBinding}.
  */
  @Deprecated @NonNull
  public static LayoutNewsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
    boolean attachToParent, @Nullable Object bindingComponent) {
            // The cast holds only while layout_news_item maps to this binding type.
            return (LayoutNewsItemBinding)inflateInternal(inflater,
                R.layout.layout_news_item, parent, attachToParent, bindingComponent);
        }
        
  /** Inflates the {@code NewsItem} with a {@link ViewDataBinding} using an automatic {@link DataBindingComponent}.
  * @param inflater The {@link LayoutInflater} used to inflate the layout.
  * @return the inflated {@code NewsItem} root view wrapped into a {@link ViewDataBinding}.
  */
  @NonNull
  public static LayoutNewsItemBinding inflate(@NonNull LayoutInflater inflater) {
                // Same as below, but with the default component.
                return inflate(inflater, DataBindingUtil.getDefaultComponent());
            }
            
  /** Inflates the {@code NewsItem} with a {@link ViewDataBinding}.
  * @param inflater The {@link LayoutInflater} used to inflate the layout.
  * @return the inflated {@code NewsItem} root view wrapped into a {@link ViewDataBinding}.
  */
  @Deprecated @NonNull
  public static LayoutNewsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // The root is returned detached, with no parent layout params.
        return (LayoutNewsItemBinding)inflateInternal(inflater, R.layout.layout_news_item,
      null, false, bindingComponent);
  }

  /** Bind the {@code NewsItem} elements with a {@link ViewDataBinding} using an automatic {@link DataBindingComponent}.
     * @param view View for the {@code NewsItem} layout to bind to.
  * @return the inflated {@code NewsItem} root view wrapped into a {@link ViewDataBinding}.
     */
  public static LayoutNewsItemBinding bind(@NonNull View view) {
        // Wraps an existing view using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
        }

  /** Bind the {@code NewsItem} elements with a {@link ViewDataBinding}.
     * @param view View for the {@code NewsItem} layout to bind to.
     * @param bindingComponent The bindingComponent to use to bind the data with the layout.
  * @return the inflated {@code NewsItem} root view wrapped into a {@link ViewDataBinding}.
     */
  @Deprecated
  public static LayoutNewsItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The view must be the root of layout_news_item.
    return (LayoutNewsItemBinding)bind(bindingComponent, view, R.layout.layout_news_item);
        }

}
