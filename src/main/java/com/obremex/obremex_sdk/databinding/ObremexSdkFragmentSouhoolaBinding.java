/*
 * Declares the typed binding for the Souhoola payment fragment layout. It holds public fields for
 * the proceed button, country code picker, phone field, included PIN binding and resend row, plus
 * protected handler and view-model variables. Every static inflate and bind method resolves to the
 * obremex_sdk_fragment_souhoola layout. The overloads without a component use the default
 * DataBindingComponent. The setters are abstract, so a concrete subclass decides how setting a
 * variable marks bindings dirty, while the getters just return the fields.
 */
package com.obremex.obremex_sdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

public abstract class ObremexSdkFragmentSouhoolaBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final com.obremex.obremex_sdk.ui.utils.SDKCustomButton btnProceedPayment;
    @NonNull
    public final com.hbb20.CountryCodePicker countryCodePicker;
    @NonNull
    public final android.widget.EditText etSouhoolaPhoneNumber;
    /**
     * This field holds a binding of an included layout, not a view; its own views are reached
     * through it.
     */
    @NonNull
    public final com.obremex.obremex_sdk.databinding.ObremexSdkEditTextBinding etSouhoolaPin;
    @NonNull
    public final android.widget.LinearLayout linearVerifyOtpResendContainer;
    @NonNull
    public final android.widget.TextView otpTvResendCode;
    // variables
    @Bindable
    protected com.obremex.obremex_sdk.ui.payment_methods.eg.souhoola.SouhoolaHandler mSouhoolaHandler;
    @Bindable
    protected com.obremex.obremex_sdk.ui.payment_methods.eg.souhoola.SouhoolaViewModel mSouhoolaViewModel;

    protected ObremexSdkFragmentSouhoolaBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.obremex.obremex_sdk.ui.utils.SDKCustomButton btnProceedPayment
        , com.hbb20.CountryCodePicker countryCodePicker
        , android.widget.EditText etSouhoolaPhoneNumber
        , com.obremex.obremex_sdk.databinding.ObremexSdkEditTextBinding etSouhoolaPin
        , android.widget.LinearLayout linearVerifyOtpResendContainer
        , android.widget.TextView otpTvResendCode
    ) {
        // _localFieldCount passes straight to the base class, which sizes its observed-field slots
        // from it.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnProceedPayment = btnProceedPayment;
        this.countryCodePicker = countryCodePicker;
        this.etSouhoolaPhoneNumber = etSouhoolaPhoneNumber;
        this.etSouhoolaPin = etSouhoolaPin;
        this.linearVerifyOtpResendContainer = linearVerifyOtpResendContainer;
        this.otpTvResendCode = otpTvResendCode;
    }

    //getters and setters
    public abstract void setSouhoolaHandler(@Nullable com.obremex.obremex_sdk.ui.payment_methods.eg.souhoola.SouhoolaHandler SouhoolaHandler);
    @Nullable
    public com.obremex.obremex_sdk.ui.payment_methods.eg.souhoola.SouhoolaHandler getSouhoolaHandler() {
        return mSouhoolaHandler;
    }
    public abstract void setSouhoolaViewModel(@Nullable com.obremex.obremex_sdk.ui.payment_methods.eg.souhoola.SouhoolaViewModel SouhoolaViewModel);
    @Nullable
    public com.obremex.obremex_sdk.ui.payment_methods.eg.souhoola.SouhoolaViewModel getSouhoolaViewModel() {
        return mSouhoolaViewModel;
    }

    @NonNull
    public static ObremexSdkFragmentSouhoolaBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default component, then casts through the four-argument overload.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ObremexSdkFragmentSouhoolaBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Parent and attachToRoot pass through unchanged; the cast holds because the layout id
        // fixes the binding type.
        return (ObremexSdkFragmentSouhoolaBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.obremex.obremex_sdk.R.layout.obremex_sdk_fragment_souhoola, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ObremexSdkFragmentSouhoolaBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ObremexSdkFragmentSouhoolaBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must add the root view
        // itself.
        return (ObremexSdkFragmentSouhoolaBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.obremex.obremex_sdk.R.layout.obremex_sdk_fragment_souhoola, null, false, bindingComponent);
    }
    @NonNull
    public static ObremexSdkFragmentSouhoolaBinding bind(@NonNull android.view.View view) {
        // Binds an already inflated view using the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ObremexSdkFragmentSouhoolaBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // The cast assumes the view was inflated from obremex_sdk_fragment_souhoola.
        return (ObremexSdkFragmentSouhoolaBinding)bind(bindingComponent, view, com.obremex.obremex_sdk.R.layout.obremex_sdk_fragment_souhoola);
    }
}
