/*
 * Holds typed references to the views of the valu OTP verification layout, plus the handler and
 * view model bound to them. An instance comes from inflate or from bind. Each overload without a
 * component argument forwards DataBindingUtil.getDefaultComponent() to its deprecated twin. The
 * setters are left abstract, so the subclass decides how a new handler or view model reaches the
 * views, while the getters return the stored fields.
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
import com.obremex.obremex_sdk.ui.payment_methods.eg.valu.otp_verification.ValuOtpHandler;
import com.obremex.obremex_sdk.ui.payment_methods.eg.valu.otp_verification.ValuOtpViewModel;
import com.obremex.obremex_sdk.ui.utils.SDKCustomButton;

/**
 * Abstract holder for the views of obremex_sdk_fragment_valu_otp_verification. otpLayout is the
 * binding of an included OTP layout, so the OTP view's own values are set through it.
 */
public abstract class ObremexSdkFragmentValuOtpVerificationBinding extends ViewDataBinding {
    @NonNull
    public final SDKCustomButton btnProceedPayment;

    @NonNull
    public final LinearLayout linearVerifyOtpResendContainer;

    /**
     * This field is not a view. Use its own setters, such as the mobile number setter, to change
     * what the OTP section shows.
     */
    @NonNull
    public final ObremexSdkOtpBinding otpLayout;

    @NonNull
    public final TextView otpTvResendCode;

    /**
     * Stays null until setHandler runs, so getHandler returns null before then.
     */
    @Bindable
    protected ValuOtpHandler mHandler;

    @Bindable
    protected ValuOtpViewModel mValuOtpViewModel;

    /**
     * The four views are resolved by the subclass before this call, and this constructor only
     * keeps them. _localFieldCount is the number of observed fields passed on to ViewDataBinding.
     */
    protected ObremexSdkFragmentValuOtpVerificationBinding(Object _bindingComponent, View _root,
            int _localFieldCount, SDKCustomButton btnProceedPayment,
            LinearLayout linearVerifyOtpResendContainer, ObremexSdkOtpBinding otpLayout,
            TextView otpTvResendCode) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnProceedPayment = btnProceedPayment;
        this.linearVerifyOtpResendContainer = linearVerifyOtpResendContainer;
        this.otpLayout = otpLayout;
        this.otpTvResendCode = otpTvResendCode;
    }

    /**
     * Null is accepted. The subclass stores the value and marks the views for refresh.
     */
    public abstract void setHandler(@Nullable ValuOtpHandler handler);

    @Nullable
    public ValuOtpHandler getHandler() {
        return mHandler;
    }

    public abstract void setValuOtpViewModel(@Nullable ValuOtpViewModel valuOtpViewModel);

    @Nullable
    public ValuOtpViewModel getValuOtpViewModel() {
        return mValuOtpViewModel;
    }

    /**
     * When root is null, nothing is attached, whatever attachToRoot says.
     */
    @NonNull
    public static ObremexSdkFragmentValuOtpVerificationBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ObremexSdkFragmentValuOtpVerificationBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<ObremexSdkFragmentValuOtpVerificationBinding>inflateInternal(inflater, R.layout.obremex_sdk_fragment_valu_otp_verification, root, attachToRoot, component);
    }

    @NonNull
    public static ObremexSdkFragmentValuOtpVerificationBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Always inflates with no parent and attachToRoot false.
     */
    @NonNull
    @Deprecated
    public static ObremexSdkFragmentValuOtpVerificationBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ObremexSdkFragmentValuOtpVerificationBinding>inflateInternal(inflater, R.layout.obremex_sdk_fragment_valu_otp_verification, null, false, component);
    }

    /**
     * view must be the root of an inflated obremex_sdk_fragment_valu_otp_verification layout.
     */
    public static ObremexSdkFragmentValuOtpVerificationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * component may be null. The cast relies on view belonging to this layout.
     */
    @Deprecated
    public static ObremexSdkFragmentValuOtpVerificationBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (ObremexSdkFragmentValuOtpVerificationBinding)bind(component, view, R.layout.obremex_sdk_fragment_valu_otp_verification);
    }
}
