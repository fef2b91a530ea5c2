/*
 * Declares the binding for the Forsa OTP verification screen. It exposes the proceed button, the
 * resend-code container and its label, and the OTP input as final fields. It holds two bindable
 * variables, an OTP handler and an OTP view model, whose setters are abstract, so the implementing
 * subclass decides how setting one triggers a rebind. Static inflate and bind factories tie the
 * class to the obremex_sdk_fragment_forsa_otp_verification layout.
 */
package com.obremex.obremex_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obremex.obremex_sdk.R;
import com.obremex.obremex_sdk.ui.payment_methods.eg.forsa.otp_verification.ForsaOtpHandler;
import com.obremex.obremex_sdk.ui.payment_methods.eg.forsa.otp_verification.ForsaOtpViewModel;
import com.obremex.obremex_sdk.ui.utils.SDKCustomButton;

import in.aabhasjindal.otptextview.OtpTextView;

public abstract class ObremexSdkFragmentForsaOtpVerificationBinding extends ViewDataBinding {
  @NonNull
  public final SDKCustomButton btnProceedPayment;

  @NonNull
  public final LinearLayout linearVerifyOtpResendContainer;

  @NonNull
  public final TextView otpTvResendCode;

  @NonNull
  public final OtpTextView otpView;

  /**
   * Set through the abstract setHandler and returned by getHandler; null until a handler is set.
   */
  @Bindable
  protected ForsaOtpHandler mHandler;

  @Bindable
  protected ForsaOtpViewModel mForsaOtpViewModel;

  /**
   * _localFieldCount goes straight to ViewDataBinding and tells it how many observed fields the
   * subclass registers; the four views come already located by the subclass.
   */
  protected ObremexSdkFragmentForsaOtpVerificationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SDKCustomButton btnProceedPayment,
      LinearLayout linearVerifyOtpResendContainer, TextView otpTvResendCode, OtpTextView otpView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnProceedPayment = btnProceedPayment;
    this.linearVerifyOtpResendContainer = linearVerifyOtpResendContainer;
    this.otpTvResendCode = otpTvResendCode;
    this.otpView = otpView;
  }

  public abstract void setHandler(@Nullable ForsaOtpHandler handler);

  @Nullable
  public ForsaOtpHandler getHandler() {
    return mHandler;
  }

  public abstract void setForsaOtpViewModel(@Nullable ForsaOtpViewModel forsaOtpViewModel);

  @Nullable
  public ForsaOtpViewModel getForsaOtpViewModel() {
    return mForsaOtpViewModel;
  }

  @NonNull
  public static ObremexSdkFragmentForsaOtpVerificationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the component overload with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ObremexSdkFragmentForsaOtpVerificationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates the layout resource and returns the binding attached to its root view.
    return ViewDataBinding.<ObremexSdkFragmentForsaOtpVerificationBinding>inflateInternal(inflater, R.layout.obremex_sdk_fragment_forsa_otp_verification, root, attachToRoot, component);
  }

  @NonNull
  public static ObremexSdkFragmentForsaOtpVerificationBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ObremexSdkFragmentForsaOtpVerificationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ObremexSdkFragmentForsaOtpVerificationBinding>inflateInternal(inflater, R.layout.obremex_sdk_fragment_forsa_otp_verification, null, false, component);
  }

  /**
   * Binds a view that is already inflated from this layout, using the default component.
   */
  public static ObremexSdkFragmentForsaOtpVerificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ObremexSdkFragmentForsaOtpVerificationBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ObremexSdkFragmentForsaOtpVerificationBinding)bind(component, view, R.layout.obremex_sdk_fragment_forsa_otp_verification);
  }
}
