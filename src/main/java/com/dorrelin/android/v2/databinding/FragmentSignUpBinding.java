/*
 * Holds the views of the sign-up layout as public final fields and offers static factories that
 * inflate fragment_sign_up or attach to an existing view. The inflate and bind overloads without a
 * component fill in DataBindingUtil's default component and then delegate to the deprecated
 * overloads that take one. Those overloads call ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with the sign-up layout id. A concrete subclass resolves the views and
 * passes them in through the constructor.
 */
package com.dorrelin.android.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dorrelin.android.v2.R;

public abstract class FragmentSignUpBinding extends ViewDataBinding {
  @NonNull
  public final TextView alreadyHaveAccBtn;

  @NonNull
  public final TextView closeBtn;

  @NonNull
  public final ConstraintLayout continueWithFacebookLayout;

  @NonNull
  public final ConstraintLayout continueWithGoogleLayout;

  @NonNull
  public final ConstraintLayout continueWithOTPLayout;

  @NonNull
  public final EditText etFullName;

  /**
   * Refers to an included layout's binding, not a view, so it brings its own binding state and
   * views.
   */
  @NonNull
  public final MobileLayoutBinding etLogInWithPhoneNumber;

  @NonNull
  public final EditText etSignUpEmail;

  @NonNull
  public final EditText etSignUpPassword;

  @NonNull
  public final TextView eyeBtn;

  @NonNull
  public final ImageView eyeImg;

  @NonNull
  public final TextView tvSignUpWithEmail;

  /**
   * The arguments must arrive in this order. Several have the same type, so swapping two TextViews
   * or EditTexts would compile and silently mix up the fields.
   */
  protected FragmentSignUpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView alreadyHaveAccBtn,
      TextView closeBtn,
      ConstraintLayout continueWithFacebookLayout,
      ConstraintLayout continueWithGoogleLayout,
      ConstraintLayout continueWithOTPLayout,
      EditText etFullName,
      MobileLayoutBinding etLogInWithPhoneNumber,
      EditText etSignUpEmail,
      EditText etSignUpPassword,
      TextView eyeBtn,
      ImageView eyeImg,
      TextView tvSignUpWithEmail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alreadyHaveAccBtn = alreadyHaveAccBtn;
    this.closeBtn = closeBtn;
    this.continueWithFacebookLayout = continueWithFacebookLayout;
    this.continueWithGoogleLayout = continueWithGoogleLayout;
    this.continueWithOTPLayout = continueWithOTPLayout;
    this.etFullName = etFullName;
    this.etLogInWithPhoneNumber = etLogInWithPhoneNumber;
    this.etSignUpEmail = etSignUpEmail;
    this.etSignUpPassword = etSignUpPassword;
    this.eyeBtn = eyeBtn;
    this.eyeImg = eyeImg;
    this.tvSignUpWithEmail = tvSignUpWithEmail;
  }

  @NonNull
  public static FragmentSignUpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component, which may be null when none has been registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSignUpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true the layout is added to root. Otherwise root only supplies layout
    // parameters and may be null.
    return ViewDataBinding.<FragmentSignUpBinding>inflateInternal(inflater, R.layout.fragment_sign_up, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSignUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSignUpBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return ViewDataBinding.<FragmentSignUpBinding>inflateInternal(inflater, R.layout.fragment_sign_up, null, false, component);
  }

  /**
   * Use this for a view already inflated from fragment_sign_up, when no new inflation is wanted.
   */
  public static FragmentSignUpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSignUpBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's layout is fragment_sign_up. Any other layout gives a different
    // binding type or none.
    return (FragmentSignUpBinding)bind(component, view, R.layout.fragment_sign_up);
  }
}
