/*
 * Holds the views of the sign-in layout as public final fields and offers static factories that
 * inflate that layout or attach to an already inflated view. The inflate overloads that take no
 * component fill in DataBindingUtil's default component and then delegate to the overloads that
 * do. Those overloads reach ViewDataBinding.inflateInternal with R.layout.fragment_sign_in. The
 * bind overloads go through ViewDataBinding.bind with the same layout id. A concrete subclass
 * supplies the views to the constructor.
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
import com.google.android.material.tabs.TabLayout;

public abstract class FragmentSignInBinding extends ViewDataBinding {
  @NonNull
  public final TextView closeBtn;

  @NonNull
  public final ConstraintLayout continueWithFacebookLayout;

  @NonNull
  public final ConstraintLayout continueWithGoogleLayout;

  @NonNull
  public final ConstraintLayout continueWithOTPLayout;

  /**
   * Refers to the binding of an included layout rather than to a plain view, so it has its own
   * views and its own binding lifecycle.
   */
  @NonNull
  public final MobileLayoutBinding etLogInWithPhoneNumber;

  @NonNull
  public final EditText etLoginEmail;

  @NonNull
  public final EditText etLoginPassword;

  @NonNull
  public final TextView eyeBtn;

  @NonNull
  public final ImageView eyeImg;

  @NonNull
  public final TabLayout tabLay;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvForgetPass;

  @NonNull
  public final TextView tvPrivacyPolicy;

  @NonNull
  public final TextView tvSignInWithEmail;

  /**
   * The subclass passes the views in this exact parameter order. Swapping two arguments of the
   * same type, such as two TextViews, would compile but point the fields at the wrong views.
   */
  protected FragmentSignInBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView closeBtn,
      ConstraintLayout continueWithFacebookLayout,
      ConstraintLayout continueWithGoogleLayout,
      ConstraintLayout continueWithOTPLayout,
      MobileLayoutBinding etLogInWithPhoneNumber,
      EditText etLoginEmail,
      EditText etLoginPassword,
      TextView eyeBtn,
      ImageView eyeImg,
      TabLayout tabLay,
      TextView tvError,
      TextView tvForgetPass,
      TextView tvPrivacyPolicy,
      TextView tvSignInWithEmail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeBtn = closeBtn;
    this.continueWithFacebookLayout = continueWithFacebookLayout;
    this.continueWithGoogleLayout = continueWithGoogleLayout;
    this.continueWithOTPLayout = continueWithOTPLayout;
    this.etLogInWithPhoneNumber = etLogInWithPhoneNumber;
    this.etLoginEmail = etLoginEmail;
    this.etLoginPassword = etLoginPassword;
    this.eyeBtn = eyeBtn;
    this.eyeImg = eyeImg;
    this.tabLay = tabLay;
    this.tvError = tvError;
    this.tvForgetPass = tvForgetPass;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvSignInWithEmail = tvSignInWithEmail;
  }

  @NonNull
  public static FragmentSignInBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the process-wide default component, which can be null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSignInBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated layout is added to root. When it is false, root only
    // shapes the layout parameters.
    return ViewDataBinding.<FragmentSignInBinding>inflateInternal(inflater, R.layout.fragment_sign_in, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSignInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSignInBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the result is detached and its root has no parent layout
    // parameters.
    return ViewDataBinding.<FragmentSignInBinding>inflateInternal(inflater, R.layout.fragment_sign_in, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from fragment_sign_in instead of inflating a new one.
   */
  public static FragmentSignInBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSignInBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's layout is fragment_sign_in. A view from another layout yields a
    // different binding type or none at all.
    return (FragmentSignInBinding)bind(component, view, R.layout.fragment_sign_in);
  }
}
