/*
 * Declares the binding type for the OTP verification screen. It holds the pay button, resend
 * container, OTP keyboard and resend-code text view resolved from the layout. It also holds two
 * bindable variables, a header handler and the OTP view model. The static inflate and bind methods
 * all resolve to the obremex_sdk_fragment_wallet_otp_verification layout and return the
 * implementation the data binding library maps to it. The setters are left abstract for that
 * implementation.
 */
package com.obremex.obremex_sdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.obremex.obremex_sdk.ui.base.header.HeaderHandler;
import com.obremex.obremex_sdk.ui.payment_methods.eg.wallet.otp_verification.WalletOtpVerificationViewModel;

public abstract class ObremexSdkFragmentWalletOtpVerificationBinding extends androidx.databinding.ViewDataBinding {

        

        

        

        
        /**
         * The view fields are final and set once in the constructor, so callers read them without
         * lookups but cannot replace them.
         */
        public final com.obremex.obremex_sdk.ui.utils.SDKCustomButton btnProceedPayment;
    
        

        

        
        public final android.widget.LinearLayout linearVerifyOtpResendContainer;
    
        

        

        
        /**
         * Custom keyboard view. It is only exposed here; no data is bound to it.
         */
        public final com.obremex.obremex_sdk.ui.utils.ObremexSdkKeyboard otpKeyboard;
    
        

        

        
        public final android.widget.TextView otpTvResendCode;
    
        

        

        /**
         * Receives the already-resolved views from the subclass. _localFieldCount tells the base
         * class how many observables it may track.
         */
        protected ObremexSdkFragmentWalletOtpVerificationBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.obremex.obremex_sdk.ui.utils.SDKCustomButton btnProceedPayment
        , android.widget.LinearLayout linearVerifyOtpResendContainer
        , com.obremex.obremex_sdk.ui.utils.ObremexSdkKeyboard otpKeyboard
        , android.widget.TextView otpTvResendCode
        ) {
            super(_bindingComponent, _root, _localFieldCount);
                    this.btnProceedPayment = btnProceedPayment;
                    this.linearVerifyOtpResendContainer = linearVerifyOtpResendContainer;
                    this.otpKeyboard = otpKeyboard;
                    this.otpTvResendCode = otpTvResendCode;
                }

        /**
         * Implementations store the value in mHandler, mark it dirty and request a rebind. The
         * getter returns the stored field as is.
         */
        public abstract void setHandler(@Nullable HeaderHandler handler);
        @Nullable
        public HeaderHandler getHandler() {
            return mHandler;
        }
        @Bindable
        protected HeaderHandler mHandler;
        public abstract void setWalletOtpViewModel(@Nullable com.obremex.obremex_sdk.ui.payment_methods.eg.wallet.otp_verification.WalletOtpVerificationViewModel WalletOtpViewModel);
        @Nullable
        public WalletOtpVerificationViewModel getWalletOtpViewModel() {
            return mWalletOtpViewModel;
        }
        /**
         * Read by the implementation at rebind time to fetch the header data for the included
         * header.
         */
        @Bindable
        protected WalletOtpVerificationViewModel mWalletOtpViewModel;

        /**
         * Uses the default binding component. Following LayoutInflater rules, with attachToRoot
         * false the parent only supplies layout parameters.
         */
        @NonNull
        public static ObremexSdkFragmentWalletOtpVerificationBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
            return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
        }
        @NonNull
        @Deprecated
        public static ObremexSdkFragmentWalletOtpVerificationBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
            return (ObremexSdkFragmentWalletOtpVerificationBinding)androidx.databinding.ViewDataBinding.<ObremexSdkFragmentWalletOtpVerificationBinding>inflateInternal(inflater, com.obremex.obremex_sdk.R.layout.obremex_sdk_fragment_wallet_otp_verification, root, attachToRoot, component);
        }
        /**
         * Inflates with no parent and no attachment, so the root view gets no layout parameters
         * from a container.
         */
        @NonNull
        public static ObremexSdkFragmentWalletOtpVerificationBinding inflate(@NonNull android.view.LayoutInflater inflater) {
            return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
        }
        @NonNull
        @Deprecated
        public static ObremexSdkFragmentWalletOtpVerificationBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
            return (ObremexSdkFragmentWalletOtpVerificationBinding)androidx.databinding.ViewDataBinding.<ObremexSdkFragmentWalletOtpVerificationBinding>inflateInternal(inflater, com.obremex.obremex_sdk.R.layout.obremex_sdk_fragment_wallet_otp_verification, null, false, component);
        }
        /**
         * The view must be the root of obremex_sdk_fragment_wallet_otp_verification, the layout id
         * passed to bind.
         */
        @NonNull
        public static ObremexSdkFragmentWalletOtpVerificationBinding bind(@NonNull android.view.View view) {
            return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
        }
        @NonNull
        @Deprecated
        public static ObremexSdkFragmentWalletOtpVerificationBinding bind(@NonNull android.view.View view, @Nullable Object component) {
            // bind picks the binding class mapped to this layout id, which is the type the cast
            // expects.
            return (ObremexSdkFragmentWalletOtpVerificationBinding)bind(component, view, com.obremex.obremex_sdk.R.layout.obremex_sdk_fragment_wallet_otp_verification);
        }
    }
