/*
 * Declares the binding type for the Forsa payment layout, holding a ForsaHandler and a
 * ForsaViewModel. It also holds the form's views: a proceed button, an agree checkbox, a country
 * code picker, a plan RecyclerView, an offers spinner with its clear icon, a bank installment
 * label and a phone number field. The down-payment input is held as a nested
 * ObremexSdkEditTextBinding instead of a plain view. Each inflate overload goes to inflateInternal
 * with obremex_sdk_fragment_forsa, and each bind overload goes to ViewDataBinding.bind. The
 * overloads without a component argument supply DataBindingUtil.getDefaultComponent().
 */
package com.obremex.obremex_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hbb20.CountryCodePicker;
import com.obremex.obremex_sdk.R;
import com.obremex.obremex_sdk.ui.payment_methods.eg.forsa.ForsaHandler;
import com.obremex.obremex_sdk.ui.payment_methods.eg.forsa.ForsaViewModel;
import com.obremex.obremex_sdk.ui.utils.SDKCustomButton;
import com.skydoves.powerspinner.PowerSpinnerView;

/**
 * Base binding for R.layout.obremex_sdk_fragment_forsa. The handler and view model are set through
 * the abstract setters implemented by the generated subclass.
 */
public abstract class ObremexSdkFragmentForsaBinding extends ViewDataBinding {
    @Bindable
    protected ForsaHandler mForsaHandler;
    @Bindable
    protected ForsaViewModel mForsaViewModel;
    @NonNull
    public final SDKCustomButton btnProceedPayment;
    @NonNull
    public final CheckBox chbAgree;
    @NonNull
    public final CountryCodePicker countryCodePicker;
    /**
     * A binding object rather than a view, so callers reach the inner input widgets through this
     * binding's own fields.
     */
    @NonNull
    public final ObremexSdkEditTextBinding downPaymentEditText;
    @NonNull
    public final RecyclerView forsaPlanList;
    @NonNull
    public final ImageView ivClearSpinner;
    @NonNull
    public final PowerSpinnerView offersSpinner;
    @NonNull
    public final TextView tvBankInstallmentPlan;
    @NonNull
    public final EditText walletEtPhoneNumber;
    /**
     * Every view and the nested binding arrive already resolved. The constructor only stores them
     * after passing the root and local field count to ViewDataBinding.
     */
    protected ObremexSdkFragmentForsaBinding(Object _bindingComponent, View _root, int _localFieldCount, SDKCustomButton btnProceedPayment, CheckBox chbAgree, CountryCodePicker countryCodePicker, ObremexSdkEditTextBinding downPaymentEditText, RecyclerView forsaPlanList, ImageView ivClearSpinner, PowerSpinnerView offersSpinner, TextView tvBankInstallmentPlan, EditText walletEtPhoneNumber) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnProceedPayment = btnProceedPayment;
        this.chbAgree = chbAgree;
        this.countryCodePicker = countryCodePicker;
        this.downPaymentEditText = downPaymentEditText;
        this.forsaPlanList = forsaPlanList;
        this.ivClearSpinner = ivClearSpinner;
        this.offersSpinner = offersSpinner;
        this.tvBankInstallmentPlan = tvBankInstallmentPlan;
        this.walletEtPhoneNumber = walletEtPhoneNumber;
    }
    /**
     * Abstract: storing the handler and scheduling any view update is left to the subclass.
     * getForsaHandler returns whatever was last stored, or null.
     */
    public abstract void setForsaHandler(@Nullable ForsaHandler forsaHandler);
    @Nullable
    public ForsaHandler getForsaHandler() {
        return mForsaHandler;
    }
    /**
     * Same pattern as the handler: the subclass stores the value, and the getter returns the field
     * as it is.
     */
    public abstract void setForsaViewModel(@Nullable ForsaViewModel forsaViewModel);
    @Nullable
    public ForsaViewModel getForsaViewModel() {
        return mForsaViewModel;
    }
    /**
     * Inflates without a parent, so the root is neither attached nor given layout params from a
     * container.
     */
    @NonNull
    public static ObremexSdkFragmentForsaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ObremexSdkFragmentForsaBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Uses a null root with attachToRoot false. The caller adds the returned root view to its
        // container.
        return ViewDataBinding.<ObremexSdkFragmentForsaBinding>inflateInternal(inflater, R.layout.obremex_sdk_fragment_forsa, null, false, component);
    }
    @NonNull
    public static ObremexSdkFragmentForsaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ObremexSdkFragmentForsaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the inflated layout is added to root as part of this call.
        return ViewDataBinding.<ObremexSdkFragmentForsaBinding>inflateInternal(inflater, R.layout.obremex_sdk_fragment_forsa, root, attachToRoot, component);
    }
    @NonNull
    public static ObremexSdkFragmentForsaBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ObremexSdkFragmentForsaBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast depends on the view having been inflated from obremex_sdk_fragment_forsa, so
        // that the returned binding has this type.
        return (ObremexSdkFragmentForsaBinding)bind(component, view, R.layout.obremex_sdk_fragment_forsa);
    }
}
