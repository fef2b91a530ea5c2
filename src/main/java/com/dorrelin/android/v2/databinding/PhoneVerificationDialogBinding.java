/*
 * Gives typed access to the ten views of the phone_verification_dialog layout, among them the
 * buttons, an OTP EditText, two ConstraintLayouts, the labels and a close icon. It also supplies
 * static factories that inflate or bind that layout. Overloads without a component use
 * DataBindingUtil's default and forward to deprecated variants. Those pass
 * R.layout.phone_verification_dialog to inflateInternal or the base bind. No bindable variable is
 * declared.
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

public abstract class PhoneVerificationDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnResend;

  @NonNull
  public final TextView btnValidate;

  @NonNull
  public final ImageView closeBtn;

  /**
   * The only editable view in this binding; reading or validating its text is left to the code
   * that holds the binding.
   */
  @NonNull
  public final EditText etOTPCode;

  @NonNull
  public final ConstraintLayout otpLay;

  @NonNull
  public final ConstraintLayout roott;

  @NonNull
  public final TextView tvCodeSent;

  @NonNull
  public final TextView tvDidntRcv;

  @NonNull
  public final TextView tvMobileNum;

  @NonNull
  public final TextView tvOtp;

  /**
   * The ten view parameters follow the field order. Seven of them are TextViews, so a subclass
   * that swaps two would still compile but wire the wrong views.
   */
  protected PhoneVerificationDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnResend, TextView btnValidate, ImageView closeBtn,
      EditText etOTPCode, ConstraintLayout otpLay, ConstraintLayout roott, TextView tvCodeSent,
      TextView tvDidntRcv, TextView tvMobileNum, TextView tvOtp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnResend = btnResend;
    this.btnValidate = btnValidate;
    this.closeBtn = closeBtn;
    this.etOTPCode = etOTPCode;
    this.otpLay = otpLay;
    this.roott = roott;
    this.tvCodeSent = tvCodeSent;
    this.tvDidntRcv = tvDidntRcv;
    this.tvMobileNum = tvMobileNum;
    this.tvOtp = tvOtp;
  }

  @NonNull
  public static PhoneVerificationDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PhoneVerificationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the view is not added.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PhoneVerificationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both root and component may be null here; a null root leaves the view detached.
    return ViewDataBinding.<PhoneVerificationDialogBinding>inflateInternal(inflater, R.layout.phone_verification_dialog, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PhoneVerificationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment.
    return ViewDataBinding.<PhoneVerificationDialogBinding>inflateInternal(inflater, R.layout.phone_verification_dialog, null, false, component);
  }

  public static PhoneVerificationDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PhoneVerificationDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view came from phone_verification_dialog.
    return (PhoneVerificationDialogBinding)bind(component, view, R.layout.phone_verification_dialog);
  }
}
