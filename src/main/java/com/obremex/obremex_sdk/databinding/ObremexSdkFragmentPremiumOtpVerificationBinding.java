/*
 * Abstract binding for the premium OTP verification screen. It holds the verify button, the
 * included OTP layout and two text views, plus two bindable variables, a handler and a view model.
 * Their setters are left to a subclass. Each static inflate and bind factory resolves to the
 * obremex_sdk_fragment_premium_otp_verification layout, and the shorter overloads supply the
 * default binding component.
 */
package com.obremex.obremex_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obremex.obremex_sdk.R;
import com.obremex.obremex_sdk.ui.payment_methods.eg.premium.otp_verification.PremiumOtpHandler;
import com.obremex.obremex_sdk.ui.payment_methods.eg.premium.otp_verification.PremiumOtpViewModel;
import com.obremex.obremex_sdk.ui.utils.SDKCustomButton;

public abstract class ObremexSdkFragmentPremiumOtpVerificationBinding extends ViewDataBinding {
  @NonNull
  public final SDKCustomButton btnVerifyOTP;

  @NonNull
  public final ObremexSdkOtpBinding otpLayout;

  @NonNull
  public final TextView tvCardNumber;

  @NonNull
  public final TextView tvMerchantName;

  @Bindable
  protected PremiumOtpHandler mPremiumOtpVerificationHandler;

  @Bindable
  protected PremiumOtpViewModel mPremiumOtpVerificationViewModel;

  /**
   * Stores the view references found during mapping. _localFieldCount tells the base class how
   * many observables the subclass may register.
   */
  protected ObremexSdkFragmentPremiumOtpVerificationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SDKCustomButton btnVerifyOTP, ObremexSdkOtpBinding otpLayout,
      TextView tvCardNumber, TextView tvMerchantName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnVerifyOTP = btnVerifyOTP;
    this.otpLayout = otpLayout;
    this.tvCardNumber = tvCardNumber;
    this.tvMerchantName = tvMerchantName;
  }

  /**
   * A subclass stores the value and schedules a rebind. The getter below returns the stored field.
   */
  public abstract void setPremiumOtpVerificationHandler(
      @Nullable PremiumOtpHandler premiumOtpVerificationHandler);

  @Nullable
  public PremiumOtpHandler getPremiumOtpVerificationHandler() {
    return mPremiumOtpVerificationHandler;
  }

  public abstract void setPremiumOtpVerificationViewModel(
      @Nullable PremiumOtpViewModel premiumOtpVerificationViewModel);

  @Nullable
  public PremiumOtpViewModel getPremiumOtpVerificationViewModel() {
    return mPremiumOtpVerificationViewModel;
  }

  @NonNull
  public static ObremexSdkFragmentPremiumOtpVerificationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component when the caller supplies none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ObremexSdkFragmentPremiumOtpVerificationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates the layout under root. attachToRoot decides whether the view is added to root or
    // only takes its layout params.
    return ViewDataBinding.<ObremexSdkFragmentPremiumOtpVerificationBinding>inflateInternal(inflater, R.layout.obremex_sdk_fragment_premium_otp_verification, root, attachToRoot, component);
  }

  @NonNull
  public static ObremexSdkFragmentPremiumOtpVerificationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ObremexSdkFragmentPremiumOtpVerificationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the root view gets no parent layout params and is not attached anywhere.
    return ViewDataBinding.<ObremexSdkFragmentPremiumOtpVerificationBinding>inflateInternal(inflater, R.layout.obremex_sdk_fragment_premium_otp_verification, null, false, component);
  }

  public static ObremexSdkFragmentPremiumOtpVerificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ObremexSdkFragmentPremiumOtpVerificationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from this layout. The base bind looks up the binding
    // class by that layout id.
    return (ObremexSdkFragmentPremiumOtpVerificationBinding)bind(component, view, R.layout.obremex_sdk_fragment_premium_otp_verification);
  }
}
