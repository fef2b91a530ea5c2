/*
 * Declares the bindings of the bank installment screen: a handler and a view model as bindable
 * variables, plus the bank spinner, plan list and pay button as public views. The getters return
 * the stored variables, while the setters are left to the subclass, which marks the binding dirty
 * so the views get refreshed. Callers obtain an instance through the inflate or bind factories and
 * then supply both variables. The subclass applies whatever is stored, including null, at each
 * rebind.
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
 * Base binding for R.layout.obremex_sdk_fragment_bank_installment: bank choice, plan list and the pay button.
 */
public abstract class ObremexSdkFragmentBankInstallmentBinding extends ViewDataBinding {
    /**
     * The subclass reads these variables in executeBindings and on each button click; either may
     * be null.
     */
    @Bindable
    protected com.obremex.obremex_sdk.ui.payment_methods.eg.bank_installment.BankInstallmentHandler mBankInstallmentsHandler;
    @Bindable
    protected com.obremex.obremex_sdk.ui.payment_methods.eg.bank_installment.BankInstallmentsViewModel mBankInstallmentsViewModel;
    /**
     * Exposed to code holding the binding; no bound value sets the contents of the spinner or the
     * plan list.
     */
    @NonNull
    public final com.skydoves.powerspinner.PowerSpinnerView bankInstallmentChooseBankSpinner;
    @NonNull
    public final android.widget.ListView bankInstallmentPlanList;
    @NonNull
    public final com.obremex.obremex_sdk.ui.utils.SDKCustomButton btnProceedPayment;
    /**
     * Takes the views already located by the subclass and passes the local field count on to the
     * base class.
     */
    protected ObremexSdkFragmentBankInstallmentBinding(Object _bindingComponent, View _root, int _localFieldCount, com.skydoves.powerspinner.PowerSpinnerView bankInstallmentChooseBankSpinner, android.widget.ListView bankInstallmentPlanList, com.obremex.obremex_sdk.ui.utils.SDKCustomButton btnProceedPayment) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bankInstallmentChooseBankSpinner = bankInstallmentChooseBankSpinner;
        this.bankInstallmentPlanList = bankInstallmentPlanList;
        this.btnProceedPayment = btnProceedPayment;
    }
    /**
     * Abstract so the subclass can mark the binding dirty whenever this variable changes.
     */
    public abstract void setBankInstallmentsHandler(@Nullable com.obremex.obremex_sdk.ui.payment_methods.eg.bank_installment.BankInstallmentHandler bankInstallmentsHandler);
    @Nullable
    public com.obremex.obremex_sdk.ui.payment_methods.eg.bank_installment.BankInstallmentHandler getBankInstallmentsHandler() {
        return mBankInstallmentsHandler;
    }
    public abstract void setBankInstallmentsViewModel(@Nullable com.obremex.obremex_sdk.ui.payment_methods.eg.bank_installment.BankInstallmentsViewModel bankInstallmentsViewModel);
    @Nullable
    public com.obremex.obremex_sdk.ui.payment_methods.eg.bank_installment.BankInstallmentsViewModel getBankInstallmentsViewModel() {
        return mBankInstallmentsViewModel;
    }
    /**
     * Uses the default component; attachToRoot decides whether the inflated root joins the given
     * parent.
     */
    @NonNull
    public static ObremexSdkFragmentBankInstallmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with an explicit component; the layout id selects this binding's subclass.
     */
    @NonNull
    @Deprecated
    public static ObremexSdkFragmentBankInstallmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ObremexSdkFragmentBankInstallmentBinding>inflateInternal(inflater, R.layout.obremex_sdk_fragment_bank_installment, root, attachToRoot, component);
    }
    /**
     * Inflates without a parent container.
     */
    @NonNull
    public static ObremexSdkFragmentBankInstallmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ObremexSdkFragmentBankInstallmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ObremexSdkFragmentBankInstallmentBinding>inflateInternal(inflater, R.layout.obremex_sdk_fragment_bank_installment, null, false, component);
    }
    /**
     * Binds a view already inflated from this layout.
     */
    public static ObremexSdkFragmentBankInstallmentBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ObremexSdkFragmentBankInstallmentBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for views inflated from this layout.
        return (ObremexSdkFragmentBankInstallmentBinding)bind(component, view, R.layout.obremex_sdk_fragment_bank_installment);
    }
}
