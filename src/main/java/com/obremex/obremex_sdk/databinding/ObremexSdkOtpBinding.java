/*
 * Declares the binding type for the obremex_sdk_otp layout: public references to the OtpTextView
 * and the message TextView, the bindable mobile number and static factories. Each inflate or bind
 * overload without a component delegates to one that passes the default component, and that one
 * inflates or binds the layout by its resource id. The concrete subclass implements
 * setMobileNumber and the rebinding.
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

import in.aabhasjindal.otptextview.OtpTextView;

public abstract class ObremexSdkOtpBinding extends ViewDataBinding {
    @NonNull
    public final OtpTextView otpView;
    @NonNull
    public final TextView tvOTPMessage;
    /**
     * Written by the subclass setter and read back by getMobileNumber; the message text is
     * formatted from it.
     */
    @Bindable
    protected String mMobileNumber;

    protected ObremexSdkOtpBinding(Object _bindingComponent, View _root, int _localFieldCount,
        OtpTextView otpView, TextView tvOTPMessage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.otpView = otpView;
        this.tvOTPMessage = tvOTPMessage;
    }

    public abstract void setMobileNumber(@Nullable String mobileNumber);

    @Nullable
    public String getMobileNumber() {
        return mMobileNumber;
    }

    @NonNull
    public static ObremexSdkOtpBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ObremexSdkOtpBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and returns the binding the library creates for it,
        // typed as the caller requests.
        return ViewDataBinding.<ObremexSdkOtpBinding>inflateInternal(inflater, R.layout.obremex_sdk_otp, root, attachToRoot, component);
    }

    @NonNull
    public static ObremexSdkOtpBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ObremexSdkOtpBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With no parent and attach set to false, the root is not attached and gets no parent
        // layout params.
        return ViewDataBinding.<ObremexSdkOtpBinding>inflateInternal(inflater, R.layout.obremex_sdk_otp, null, false, component);
    }

    public static ObremexSdkOtpBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ObremexSdkOtpBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the view was inflated from obremex_sdk_otp.
        return (ObremexSdkOtpBinding)bind(component, view, R.layout.obremex_sdk_otp);
    }
}
