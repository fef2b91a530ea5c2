/*
 * Gives typed access to the views of activity_sign_up_validation and to the binding of its one
 * included layout. It also provides static factories that inflate the layout or attach to a view
 * already inflated from it. Of the 22 fields, 21 are views and one, etLogInWithPhoneNumber, is a
 * MobileLayoutBinding whose own fields hold the included layout's views. Each factory without a
 * component forwards DataBindingUtil's default component to a deprecated twin. That twin calls
 * ViewDataBinding with R.layout.activity_sign_up_validation.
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

public abstract class ActivitySignUpValidationBinding extends ViewDataBinding {
  /**
   * Each field is final and assigned once from the mapped bindings array. Callers can hold the
   * references for as long as the binding lives.
   */
  @NonNull
  public final TextView btnResend;

  @NonNull
  public final TextView btnValidate;

  @NonNull
  public final TextView closeBtn;

  @NonNull
  public final EditText etFullName;

  /**
   * This is a nested binding, not an EditText, so text input is reached through
   * MobileLayoutBinding's fields.
   */
  @NonNull
  public final MobileLayoutBinding etLogInWithPhoneNumber;

  @NonNull
  public final EditText etOTPCode;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etSignUpEmail;

  @NonNull
  public final EditText etSignUpPassword;

  @NonNull
  public final TextView eyeBtn;

  @NonNull
  public final ImageView eyeImg;

  /**
   * Exposed only as a plain View, unlike eyeImg, so ImageView methods are not available on it
   * without a cast.
   */
  @NonNull
  public final View eyeImg1;

  @NonNull
  public final ConstraintLayout otpEditTextLay;

  /**
   * Both otpRootLay and signupRootLay are ConstraintLayouts with the same type. Code that switches
   * between them must keep the two references straight.
   */
  @NonNull
  public final ConstraintLayout otpRootLay;

  @NonNull
  public final ConstraintLayout signupRootLay;

  @NonNull
  public final TabLayout tabLay;

  @NonNull
  public final ConstraintLayout timerLay;

  @NonNull
  public final TextView tvCodeSent;

  @NonNull
  public final TextView tvFullNameError;

  @NonNull
  public final TextView tvMobileNum;

  @NonNull
  public final TextView tvPasswordError;

  @NonNull
  public final TextView tvTitle;

  /**
   * Arguments follow the field order. Five EditTexts and many TextViews share types, so a swapped
   * argument would compile but wire the wrong view.
   */
  protected ActivitySignUpValidationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnResend,
      TextView btnValidate,
      TextView closeBtn,
      EditText etFullName,
      MobileLayoutBinding etLogInWithPhoneNumber,
      EditText etOTPCode,
      EditText etPassword,
      EditText etSignUpEmail,
      EditText etSignUpPassword,
      TextView eyeBtn,
      ImageView eyeImg,
      View eyeImg1,
      ConstraintLayout otpEditTextLay,
      ConstraintLayout otpRootLay,
      ConstraintLayout signupRootLay,
      TabLayout tabLay,
      ConstraintLayout timerLay,
      TextView tvCodeSent,
      TextView tvFullNameError,
      TextView tvMobileNum,
      TextView tvPasswordError,
      TextView tvTitle) {
    // The local field count is forwarded unchanged, and the subclass passes 0 because nothing is
    // observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnResend = btnResend;
    this.btnValidate = btnValidate;
    this.closeBtn = closeBtn;
    this.etFullName = etFullName;
    this.etLogInWithPhoneNumber = etLogInWithPhoneNumber;
    this.etOTPCode = etOTPCode;
    this.etPassword = etPassword;
    this.etSignUpEmail = etSignUpEmail;
    this.etSignUpPassword = etSignUpPassword;
    this.eyeBtn = eyeBtn;
    this.eyeImg = eyeImg;
    this.eyeImg1 = eyeImg1;
    this.otpEditTextLay = otpEditTextLay;
    this.otpRootLay = otpRootLay;
    this.signupRootLay = signupRootLay;
    this.tabLay = tabLay;
    this.timerLay = timerLay;
    this.tvCodeSent = tvCodeSent;
    this.tvFullNameError = tvFullNameError;
    this.tvMobileNum = tvMobileNum;
    this.tvPasswordError = tvPasswordError;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivitySignUpValidationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Adds the default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySignUpValidationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflation and mapping happen in inflateInternal with R.layout.activity_sign_up_validation.
    // The included mobile_layout is resolved there into its own binding.
    return ViewDataBinding.<ActivitySignUpValidationBinding>inflateInternal(inflater, R.layout.activity_sign_up_validation, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySignUpValidationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and attachToRoot false, so the returned root still needs adding
    // to a hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySignUpValidationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivitySignUpValidationBinding>inflateInternal(inflater, R.layout.activity_sign_up_validation, null, false, component);
  }

  public static ActivitySignUpValidationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySignUpValidationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from activity_sign_up_validation, because the binding class
    // is chosen by that layout id.
    return (ActivitySignUpValidationBinding)bind(component, view, R.layout.activity_sign_up_validation);
  }
}
