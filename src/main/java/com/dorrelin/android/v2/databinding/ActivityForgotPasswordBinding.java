/*
 * Typed holder for layout activity_forgot_password. It exposes two ImageViews, an email
 * TextInputEditText, three TextViews, a NestedScrollView and one included layout. The included
 * layout's binding, a MobileLayoutBinding, is exposed as etLogInWithPhoneNumber. Instances come
 * from the static inflate and bind overloads, which pass this layout id to the data binding
 * library's ViewDataBinding helpers. Overloads without a component use
 * DataBindingUtil.getDefaultComponent(), which is null unless a default component was installed.
 */
package com.dorrelin.android.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrelin.android.v2.R;
import com.google.android.material.textfield.TextInputEditText;

public abstract class ActivityForgotPasswordBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeBtn;

  /**
   * A TextInputEditText, so its text is read through getText(), which returns an Editable.
   */
  @NonNull
  public final TextInputEditText etForgotEmail;

  /**
   * Despite the et prefix, this is the binding of an included layout, not an EditText. Reach its
   * views through its own fields and its root through getRoot().
   */
  @NonNull
  public final MobileLayoutBinding etLogInWithPhoneNumber;

  @NonNull
  public final ImageView lockImg;

  @NonNull
  public final TextView resetBtn;

  /**
   * The NestedScrollView of this layout, exposed so callers can scroll it in code.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvEnterEmail;

  @NonNull
  public final TextView tvSendToMyEmail;

  /**
   * Receives views and the included binding already resolved from the inflated tree, in parameter
   * order. _localFieldCount goes to the base class, which sizes its table of observed fields from
   * it.
   */
  protected ActivityForgotPasswordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView closeBtn, TextInputEditText etForgotEmail,
      MobileLayoutBinding etLogInWithPhoneNumber, ImageView lockImg, TextView resetBtn,
      NestedScrollView scrollView, TextView tvEnterEmail, TextView tvSendToMyEmail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeBtn = closeBtn;
    this.etForgotEmail = etForgotEmail;
    this.etLogInWithPhoneNumber = etLogInWithPhoneNumber;
    this.lockImg = lockImg;
    this.resetBtn = resetBtn;
    this.scrollView = scrollView;
    this.tvEnterEmail = tvEnterEmail;
    this.tvSendToMyEmail = tvSendToMyEmail;
  }

  /**
   * With attachToRoot true the tree is added to root. Otherwise root only supplies layout
   * parameters.
   */
  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityForgotPasswordBinding>inflateInternal(inflater, R.layout.activity_forgot_password, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root carries no container layout parameters.
   */
  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityForgotPasswordBinding>inflateInternal(inflater, R.layout.activity_forgot_password, null, false, component);
  }

  /**
   * The view must be the root of a tree inflated from activity_forgot_password, since that layout
   * id is used for mapping.
   */
  public static ActivityForgotPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityForgotPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // The library returns a generic ViewDataBinding, so the result is cast to this type.
    return (ActivityForgotPasswordBinding)bind(component, view, R.layout.activity_forgot_password);
  }
}
