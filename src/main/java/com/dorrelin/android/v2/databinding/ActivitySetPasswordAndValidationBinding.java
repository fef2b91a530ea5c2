/*
 * Declares the typed view holder for the set-password-and-validation layout: each public final
 * field is a view, a constraint helper or an included-layout binding from that layout, assigned
 * once by the constructor. The static inflate and bind methods resolve
 * activity_set_password_and_validation and hand back the binding; forms without a component
 * argument supply DataBindingUtil's default component and call the deprecated forms.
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
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrelin.android.v2.R;
import com.google.android.material.textfield.TextInputEditText;

public abstract class ActivitySetPasswordAndValidationBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnEdit;

  @NonNull
  public final TextView btnResend;

  @NonNull
  public final TextView btnValidate;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final TextView continueBtn;

  /**
   * A ConstraintLayout helper positioned from the views it references rather than drawn content.
   */
  @NonNull
  public final Barrier emailPhoneBarrier;

  @NonNull
  public final ConstraintLayout emailPhoneRootLay;

  /**
   * A Material TextInputEditText, unlike etOTPCode, which is a plain EditText.
   */
  @NonNull
  public final TextInputEditText etConfirmPassword;

  /**
   * Holds the binding of an included layout, not an input view; the other et fields are views.
   */
  @NonNull
  public final MobileLayoutBinding etLogInWithPhoneNumber;

  @NonNull
  public final TextInputEditText etLoginEmail;

  @NonNull
  public final TextInputEditText etNewPassword;

  @NonNull
  public final EditText etOTPCode;

  @NonNull
  public final ConstraintLayout eyeBtn;

  @NonNull
  public final ConstraintLayout eyeBtnConfirmPass;

  @NonNull
  public final ImageView eyeImg;

  @NonNull
  public final ImageView eyeImgConfirmPass;

  @NonNull
  public final ConstraintLayout otpEditTextLay;

  @NonNull
  public final ConstraintLayout otpRootLay;

  @NonNull
  public final ConstraintLayout passwordRootLay;

  @NonNull
  public final TextView signInBtn;

  @NonNull
  public final ConstraintLayout timerLay;

  @NonNull
  public final TextView tvCodeSent;

  @NonNull
  public final TextView tvConfirmPasswordError;

  @NonNull
  public final TextView tvDidntRcv;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvMobileNum;

  @NonNull
  public final TextView tvNewPasswordError;

  @NonNull
  public final TextView tvSignInWithEmail;

  @NonNull
  public final TextView tvTitle;

  /**
   * Arguments are assigned to fields in parameter order, so a subclass must pass each slot in
   * exactly this order; _localFieldCount tells the base class how many observed fields it tracks.
   */
  protected ActivitySetPasswordAndValidationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView btnEdit, TextView btnResend, TextView btnValidate,
      ImageView closeBtn, TextView continueBtn, Barrier emailPhoneBarrier,
      ConstraintLayout emailPhoneRootLay, TextInputEditText etConfirmPassword,
      MobileLayoutBinding etLogInWithPhoneNumber, TextInputEditText etLoginEmail,
      TextInputEditText etNewPassword, EditText etOTPCode, ConstraintLayout eyeBtn,
      ConstraintLayout eyeBtnConfirmPass, ImageView eyeImg, ImageView eyeImgConfirmPass,
      ConstraintLayout otpEditTextLay, ConstraintLayout otpRootLay,
      ConstraintLayout passwordRootLay, TextView signInBtn, ConstraintLayout timerLay,
      TextView tvCodeSent, TextView tvConfirmPasswordError, TextView tvDidntRcv, TextView tvError,
      TextView tvMobileNum, TextView tvNewPasswordError, TextView tvSignInWithEmail,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnEdit = btnEdit;
    this.btnResend = btnResend;
    this.btnValidate = btnValidate;
    this.closeBtn = closeBtn;
    this.continueBtn = continueBtn;
    this.emailPhoneBarrier = emailPhoneBarrier;
    this.emailPhoneRootLay = emailPhoneRootLay;
    this.etConfirmPassword = etConfirmPassword;
    this.etLogInWithPhoneNumber = etLogInWithPhoneNumber;
    this.etLoginEmail = etLoginEmail;
    this.etNewPassword = etNewPassword;
    this.etOTPCode = etOTPCode;
    this.eyeBtn = eyeBtn;
    this.eyeBtnConfirmPass = eyeBtnConfirmPass;
    this.eyeImg = eyeImg;
    this.eyeImgConfirmPass = eyeImgConfirmPass;
    this.otpEditTextLay = otpEditTextLay;
    this.otpRootLay = otpRootLay;
    this.passwordRootLay = passwordRootLay;
    this.signInBtn = signInBtn;
    this.timerLay = timerLay;
    this.tvCodeSent = tvCodeSent;
    this.tvConfirmPasswordError = tvConfirmPasswordError;
    this.tvDidntRcv = tvDidntRcv;
    this.tvError = tvError;
    this.tvMobileNum = tvMobileNum;
    this.tvNewPasswordError = tvNewPasswordError;
    this.tvSignInWithEmail = tvSignInWithEmail;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivitySetPasswordAndValidationBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySetPasswordAndValidationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the root view comes back detached for
    // the caller to place.
    return ViewDataBinding.<ActivitySetPasswordAndValidationBinding>inflateInternal(inflater, R.layout.activity_set_password_and_validation, null, false, component);
  }

  @NonNull
  public static ActivitySetPasswordAndValidationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Lets the caller pick the parent and whether the view is attached to it, with the default
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySetPasswordAndValidationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout resource and creates its binding with the given
    // component.
    return ViewDataBinding.<ActivitySetPasswordAndValidationBinding>inflateInternal(inflater, R.layout.activity_set_password_and_validation, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySetPasswordAndValidationBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySetPasswordAndValidationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for this layout id on the given view; the cast expects it to be of this
    // type.
    return (ActivitySetPasswordAndValidationBinding)bind(component, view, R.layout.activity_set_password_and_validation);
  }
}
