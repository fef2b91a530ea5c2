/*
 * Declares the typed handle for the Souhoola transaction summary layout. It exposes a pay button
 * and five text views as final public fields, and keeps a handler and a view model in protected
 * bindable fields. Storing either object is left to a subclass, while the getters return whatever
 * that subclass stored. Instances come from the static inflate and bind methods, which all resolve
 * to obremex_sdk_fragment_souhoola_transaction_summary.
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
 * Base binding for R.layout.obremex_sdk_fragment_souhoola_transaction_summary.
 */
public abstract class ObremexSdkFragmentSouhoolaTransactionSummaryBinding extends ViewDataBinding {
    /**
     * Null until the subclass setter stores a handler; getSouhoolaTransactionSummaryHandler
     * returns it unchanged.
     */
    @Bindable
    protected com.obremex.obremex_sdk.ui.payment_methods.eg.souhoola.transactionSummary.SouhoolaTransactionSummaryHandler mSouhoolaTransactionSummaryHandler;
    /**
     * Holds the view model given to the layout; getSouhoolaTransactionSummaryViewModel reads it
     * back.
     */
    @Bindable
    protected com.obremex.obremex_sdk.ui.payment_methods.eg.souhoola.transactionSummary.SouhoolaTransactionSummaryViewModel mSouhoolaTransactionSummaryViewModel;
    @NonNull
    public final com.obremex.obremex_sdk.ui.utils.SDKCustomButton btnProceedPayment;
    @NonNull
    public final android.widget.TextView tvAdminFees;
    @NonNull
    public final android.widget.TextView tvDiscountAmount;
    @NonNull
    public final android.widget.TextView tvDownPayment;
    @NonNull
    public final android.widget.TextView tvFinancedAmount;
    @NonNull
    public final android.widget.TextView tvInstallmentPlan;
    /**
     * The six view arguments are assigned by position, so a caller passing two TextViews in
     * swapped order would give two fields the wrong views, and no cast would catch it.
     */
    protected ObremexSdkFragmentSouhoolaTransactionSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount, com.obremex.obremex_sdk.ui.utils.SDKCustomButton btnProceedPayment, android.widget.TextView tvAdminFees, android.widget.TextView tvDiscountAmount, android.widget.TextView tvDownPayment, android.widget.TextView tvFinancedAmount, android.widget.TextView tvInstallmentPlan) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnProceedPayment = btnProceedPayment;
        this.tvAdminFees = tvAdminFees;
        this.tvDiscountAmount = tvDiscountAmount;
        this.tvDownPayment = tvDownPayment;
        this.tvFinancedAmount = tvFinancedAmount;
        this.tvInstallmentPlan = tvInstallmentPlan;
    }
    /**
     * Abstract so a concrete binding can mark itself dirty and schedule a rebind after storing the
     * value.
     */
    public abstract void setSouhoolaTransactionSummaryHandler(@Nullable com.obremex.obremex_sdk.ui.payment_methods.eg.souhoola.transactionSummary.SouhoolaTransactionSummaryHandler souhoolaTransactionSummaryHandler);
    @Nullable
    public com.obremex.obremex_sdk.ui.payment_methods.eg.souhoola.transactionSummary.SouhoolaTransactionSummaryHandler getSouhoolaTransactionSummaryHandler() {
        return mSouhoolaTransactionSummaryHandler;
    }
    public abstract void setSouhoolaTransactionSummaryViewModel(@Nullable com.obremex.obremex_sdk.ui.payment_methods.eg.souhoola.transactionSummary.SouhoolaTransactionSummaryViewModel souhoolaTransactionSummaryViewModel);
    @Nullable
    public com.obremex.obremex_sdk.ui.payment_methods.eg.souhoola.transactionSummary.SouhoolaTransactionSummaryViewModel getSouhoolaTransactionSummaryViewModel() {
        return mSouhoolaTransactionSummaryViewModel;
    }
    @NonNull
    public static ObremexSdkFragmentSouhoolaTransactionSummaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ObremexSdkFragmentSouhoolaTransactionSummaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates this layout and returns the binding instance created for it.
        return ViewDataBinding.<ObremexSdkFragmentSouhoolaTransactionSummaryBinding>inflateInternal(inflater, R.layout.obremex_sdk_fragment_souhoola_transaction_summary, root, attachToRoot, component);
    }
    @NonNull
    public static ObremexSdkFragmentSouhoolaTransactionSummaryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ObremexSdkFragmentSouhoolaTransactionSummaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ObremexSdkFragmentSouhoolaTransactionSummaryBinding>inflateInternal(inflater, R.layout.obremex_sdk_fragment_souhoola_transaction_summary, null, false, component);
    }
    public static ObremexSdkFragmentSouhoolaTransactionSummaryBinding bind(@NonNull View view) {
        // Binds an already inflated view of this layout using the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ObremexSdkFragmentSouhoolaTransactionSummaryBinding bind(@NonNull View view, @Nullable Object component) {
        // The binding found for the view is cast to this type, so the view has to come from this
        // layout.
        return (ObremexSdkFragmentSouhoolaTransactionSummaryBinding)bind(component, view, R.layout.obremex_sdk_fragment_souhoola_transaction_summary);
    }
}
