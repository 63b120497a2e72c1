/*
 * Holds typed references to the ten views of the activity_login layout that have ids: two edit
 * texts, two image views, a text view, a checkbox, three buttons and a RelativeLayout. It declares
 * no variables or observed fields, so callers work with these views directly. The inflate
 * overloads create the tree from activity_login, and bind attaches the binding to a tree already
 * inflated from it. Overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package com.brarevio.lotteryman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brarevio.lotteryman.R;

public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final Button btnWxLogin;

  @NonNull
  public final ImageView delNameImg;

  @NonNull
  public final TextView forgetPw;

  @NonNull
  public final Button loginBtn;

  @NonNull
  public final EditText passWordEt;

  @NonNull
  public final EditText phoneNumEt;

  @NonNull
  public final Button registerBtn;

  @NonNull
  public final RelativeLayout rlThirdLogin;

  @NonNull
  public final CheckBox savePw;

  @NonNull
  public final ImageView seePswImg;

  /**
   * Parameters come in alphabetical field order, not layout order, so a subclass must pass each
   * view in its matching slot. For example, btnWxLogin is first here but is the last id in the
   * layout.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnWxLogin,
      ImageView delNameImg,
      TextView forgetPw,
      Button loginBtn,
      EditText passWordEt,
      EditText phoneNumEt,
      Button registerBtn,
      RelativeLayout rlThirdLogin,
      CheckBox savePw,
      ImageView seePswImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnWxLogin = btnWxLogin;
    this.delNameImg = delNameImg;
    this.forgetPw = forgetPw;
    this.loginBtn = loginBtn;
    this.passWordEt = passWordEt;
    this.phoneNumEt = phoneNumEt;
    this.registerBtn = registerBtn;
    this.rlThirdLogin = rlThirdLogin;
    this.savePw = savePw;
    this.seePswImg = seePswImg;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot false still supplies layout params, but the tree is left
    // unattached.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the root view gets no parent layout params until the caller
    // attaches it.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  public static ActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view having been inflated from activity_login.
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
