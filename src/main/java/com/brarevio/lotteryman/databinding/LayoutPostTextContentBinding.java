/*
 * Binding for layout_post_text_content, which embeds a LayoutTvDiamondBinding as layoutPrice and
 * holds two bindable values: a NewsBriefModel and a title string. The getters return the protected
 * fields directly. The setters are abstract so the subclass can record the change and schedule a
 * rebind. The inflate and bind overloads use the layout id and fall back to
 * DataBindingUtil.getDefaultComponent().
 */
package com.brarevio.lotteryman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brarevio.lottery.model.NewsBriefModel;
import com.brarevio.lotteryman.R;

public abstract class LayoutPostTextContentBinding extends ViewDataBinding {
  @NonNull
  public final LayoutTvDiamondBinding layoutPrice;

  /**
   * Assigned only through setNewsBriefModel; it stays null until that setter runs.
   */
  @Bindable
  protected NewsBriefModel mNewsBriefModel;

  @Bindable
  protected String mTitle;

  /**
   * The subclass passes the included binding it has already created from its bindings array.
   */
  protected LayoutPostTextContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutTvDiamondBinding layoutPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutPrice = layoutPrice;
  }

  /**
   * An implementation must assign mNewsBriefModel, because getNewsBriefModel reads only that
   * field.
   */
  public abstract void setNewsBriefModel(@Nullable NewsBriefModel newsBriefModel);

  @Nullable
  public NewsBriefModel getNewsBriefModel() {
    return mNewsBriefModel;
  }

  /**
   * An implementation must assign mTitle, which getTitle returns.
   */
  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static LayoutPostTextContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPostTextContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates layout_post_text_content, attaching it to root only if attachToRoot is true.
    return ViewDataBinding.<LayoutPostTextContentBinding>inflateInternal(inflater, R.layout.layout_post_text_content, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutPostTextContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPostTextContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null root and attachToRoot false, the returned view is left detached.
    return ViewDataBinding.<LayoutPostTextContentBinding>inflateInternal(inflater, R.layout.layout_post_text_content, null, false, component);
  }

  public static LayoutPostTextContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutPostTextContentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires the lookup for layout_post_text_content to yield this binding type.
    return (LayoutPostTextContentBinding)bind(component, view, R.layout.layout_post_text_content);
  }
}
