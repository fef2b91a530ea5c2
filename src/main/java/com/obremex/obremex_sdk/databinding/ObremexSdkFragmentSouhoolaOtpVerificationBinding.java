/*
 * Declares the typed handle for the Souhoola OTP layout. It holds two public view references that
 * are fixed at construction, plus a handler and a view model in protected fields whose setters a
 * subclass must supply. Callers get an instance through the static inflate or bind methods, which
 * resolve to the binding registered for this layout, and then pass in the handler and the view
 * model. The getters only read back the stored fields.
 */
package com.obremex.obremex_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.obremex.obremex_sdk.R;

/**
 * Base binding for R.layout.obremex_sdk_fragment_souhoola_otp_verification: the OTP field and the pay button.
 */
public abstract class ObremexSdkFragmentSouhoolaOtpVerificationBinding extends ViewDataBinding {
    /**
     * Read by the subclass when the pay button is clicked and when the header is rebound; null
     * until setHandler is called.
     */
    @Bindable
    protected com.obremex.obremex_sdk.ui.payment_methods.eg.souhoola.otp_verification.SouhoolaOtpHandler mHandler;
    /**
     * Source of the header data; stays null until setSouhoolaOtpViewModel stores a value.
     */
    @Bindable
    protected com.obremex.obremex_sdk.ui.payment_methods.eg.souhoola.otp_verification.SouhoolaOtpViewModel mSouhoolaOtpViewModel;
    @NonNull
    public final com.obremex.obremex_sdk.ui.utils.SDKCustomButton btnProceedPayment;
    @NonNull
    public final in.aabhasjindal.otptextview.OtpTextView otpView;
    /**
     * The view arguments arrive already located in the inflated tree and are stored as final, so
     * the same views serve for the whole life of the binding.
     */
    protected ObremexSdkFragmentSouhoolaOtpVerificationBinding(Object _bindingComponent, View _root, int _localFieldCount, com.obremex.obremex_sdk.ui.utils.SDKCustomButton btnProceedPayment, in.aabhasjindal.otptextview.OtpTextView otpView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnProceedPayment = btnProceedPayment;
        this.otpView = otpView;
    }
    /**
     * Abstract so the concrete class can mark its bindings dirty and schedule a rebind after
     * storing the value.
     */
    public abstract void setHandler(@Nullable com.obremex.obremex_sdk.ui.payment_methods.eg.souhoola.otp_verification.SouhoolaOtpHandler handler);
    @Nullable
    public com.obremex.obremex_sdk.ui.payment_methods.eg.souhoola.otp_verification.SouhoolaOtpHandler getHandler() {
        return mHandler;
    }
    public abstract void setSouhoolaOtpViewModel(@Nullable com.obremex.obremex_sdk.ui.payment_methods.eg.souhoola.otp_verification.SouhoolaOtpViewModel souhoolaOtpViewModel);
    @Nullable
    public com.obremex.obremex_sdk.ui.payment_methods.eg.souhoola.otp_verification.SouhoolaOtpViewModel getSouhoolaOtpViewModel() {
        return mSouhoolaOtpViewModel;
    }
    @NonNull
    public static ObremexSdkFragmentSouhoolaOtpVerificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ObremexSdkFragmentSouhoolaOtpVerificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ObremexSdkFragmentSouhoolaOtpVerificationBinding>inflateInternal(inflater, R.layout.obremex_sdk_fragment_souhoola_otp_verification, root, attachToRoot, component);
    }
    @NonNull
    public static ObremexSdkFragmentSouhoolaOtpVerificationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ObremexSdkFragmentSouhoolaOtpVerificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ObremexSdkFragmentSouhoolaOtpVerificationBinding>inflateInternal(inflater, R.layout.obremex_sdk_fragment_souhoola_otp_verification, null, false, component);
    }
    /**
     * The view is expected to be the root of obremex_sdk_fragment_souhoola_otp_verification,
     * because the binding found for it is cast to this type.
     */
    public static ObremexSdkFragmentSouhoolaOtpVerificationBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ObremexSdkFragmentSouhoolaOtpVerificationBinding bind(@NonNull View view, @Nullable Object component) {
        return (ObremexSdkFragmentSouhoolaOtpVerificationBinding)bind(component, view, R.layout.obremex_sdk_fragment_souhoola_otp_verification);
    }
}
