/*
 * Declares the typed binding for a one-time-code verification layout. It has four view fields, set
 * once from views the subclass finds in the inflated layout, and one bindable handler that the
 * subclass's setHandler assigns. Static factories inflate the layout or bind an existing view.
 * They pass DataBindingUtil's default component when the caller gives none, then delegate to the
 * data binding library's inflateInternal or bind.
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
import com.obremex.obremex_sdk.ui.payment_methods.common.card.otp_verification.OmanNetOtpHandler;
import com.obremex.obremex_sdk.ui.utils.SDKCustomButton;

import in.aabhasjindal.otptextview.OtpTextView;

/**
 * Binding for the obremex_sdk_fragment_oman_net_otp_verification layout. It exposes the pay button,
 * resend container, resend text and OTP input view, plus one bindable handler.
 */
public abstract class ObremexSdkFragmentOmanNetOtpVerificationBinding extends ViewDataBinding {
  /**
   * Final and set once by the constructor, from the view the subclass mapped.
   */
  @NonNull
  public final SDKCustomButton btnProceedPayment;

  /**
   * Held so that code outside the binding can reach the resend area directly, without looking it
   * up.
   */
  @NonNull
  public final LinearLayout linearVerifyOtpResendContainer;

  @NonNull
  public final TextView otpTvResendCode;

  /**
   * The one-time-code input view, typed as OtpTextView so callers can use that library's methods
   * without a cast.
   */
  @NonNull
  public final OtpTextView otpView;

  /**
   * Null until setHandler runs; writing it directly would skip whatever dirty tracking the
   * subclass setter does.
   */
  @Bindable
  protected OmanNetOtpHandler mHandler;

  /**
   * The subclass passes the four views in the same order as the fields, and each is stored
   * unchanged.
   */
  protected ObremexSdkFragmentOmanNetOtpVerificationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SDKCustomButton btnProceedPayment,
      LinearLayout linearVerifyOtpResendContainer, TextView otpTvResendCode, OtpTextView otpView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnProceedPayment = btnProceedPayment;
    this.linearVerifyOtpResendContainer = linearVerifyOtpResendContainer;
    this.otpTvResendCode = otpTvResendCode;
    this.otpView = otpView;
  }

  /**
   * Implemented by the concrete subclass, which is also responsible for any rebind scheduling.
   */
  public abstract void setHandler(@Nullable OmanNetOtpHandler handler);

  @Nullable
  public OmanNetOtpHandler getHandler() {
    return mHandler;
  }

  @NonNull
  public static ObremexSdkFragmentOmanNetOtpVerificationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component stays null unless the app installed one through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated in favour of the overloads that take no component.
   */
  @NonNull
  @Deprecated
  public static ObremexSdkFragmentOmanNetOtpVerificationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ObremexSdkFragmentOmanNetOtpVerificationBinding>inflateInternal(inflater, R.layout.obremex_sdk_fragment_oman_net_otp_verification, root, attachToRoot, component);
  }

  /**
   * The root is inflated with no parent and is left unattached, so the caller must add it to a
   * container.
   */
  @NonNull
  public static ObremexSdkFragmentOmanNetOtpVerificationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ObremexSdkFragmentOmanNetOtpVerificationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ObremexSdkFragmentOmanNetOtpVerificationBinding>inflateInternal(inflater, R.layout.obremex_sdk_fragment_oman_net_otp_verification, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout, instead of inflating a new one.
   */
  public static ObremexSdkFragmentOmanNetOtpVerificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ObremexSdkFragmentOmanNetOtpVerificationBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ObremexSdkFragmentOmanNetOtpVerificationBinding)bind(component, view, R.layout.obremex_sdk_fragment_oman_net_otp_verification);
  }
}
