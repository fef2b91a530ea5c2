/*
 * Declares the binding for an installment-options screen: public references to a proceed button,
 * an agreement checkbox, an included down-payment edit text binding, a plan grid and two text
 * views, plus bindable handler and view model slots. Every static inflate and bind method resolves
 * to the same options layout and returns this type, while a concrete subclass supplies the two
 * setters. Callers create an instance through these factories and then hand it the handler and
 * view model.
 */
package com.obremex.obremex_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.GridView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obremex.obremex_sdk.R;
import com.obremex.obremex_sdk.ui.payment_methods.eg.souhoola.options.SouhoolaOptionsHandler;
import com.obremex.obremex_sdk.ui.payment_methods.eg.souhoola.options.SouhoolaOptionsViewModel;
import com.obremex.obremex_sdk.ui.utils.SDKCustomButton;

public abstract class ObremexSdkFragmentSouhoolaOptionsBinding extends ViewDataBinding {

    @NonNull
    public final SDKCustomButton btnProceedPayment;
    @NonNull
    public final CheckBox chbAgree;
    @NonNull
    public final ObremexSdkEditTextBinding etSouhoolaOptionsDownPayment;
    @NonNull
    public final GridView souhoolaInstallmentPlanList;
    @NonNull
    public final TextView tvBankInstallmentPlan;
    @NonNull
    public final TextView tvDiscountBar;
    /**
     * Protected so a subclass setter can store into them; the getters below return whatever was
     * last stored, which is null until a setter runs.
     */
    @Bindable
    protected SouhoolaOptionsHandler mSouhoolaOptionsHandler;
    @Bindable
    protected SouhoolaOptionsViewModel mSouhoolaOptionsViewModel;

    /**
     * _localFieldCount goes to the base class as the number of fields the subclass observes; the
     * view references are stored as given.
     */
    protected ObremexSdkFragmentSouhoolaOptionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                      SDKCustomButton btnProceedPayment, CheckBox chbAgree, ObremexSdkEditTextBinding etSouhoolaOptionsDownPayment,
                                                      GridView souhoolaInstallmentPlanList, TextView tvBankInstallmentPlan, TextView tvDiscountBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnProceedPayment = btnProceedPayment;
        this.chbAgree = chbAgree;
        this.etSouhoolaOptionsDownPayment = etSouhoolaOptionsDownPayment;
        this.souhoolaInstallmentPlanList = souhoolaInstallmentPlanList;
        this.tvBankInstallmentPlan = tvBankInstallmentPlan;
        this.tvDiscountBar = tvDiscountBar;
    }

    /**
     * Uses the default component from DataBindingUtil, and when attachToRoot is true the inflated
     * layout is added to root.
     */
    public static com.obremex.obremex_sdk.databinding.ObremexSdkFragmentSouhoolaOptionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static com.obremex.obremex_sdk.databinding.ObremexSdkFragmentSouhoolaOptionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the options layout and returns its binding cast to this type.
        return ViewDataBinding.<ObremexSdkFragmentSouhoolaOptionsBinding>inflateInternal(inflater, R.layout.obremex_sdk_fragment_souhoola_options, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and attachToRoot false, so the caller must attach the root view
     * itself, and layout params on the root element are not resolved against a parent.
     */
    public static com.obremex.obremex_sdk.databinding.ObremexSdkFragmentSouhoolaOptionsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static com.obremex.obremex_sdk.databinding.ObremexSdkFragmentSouhoolaOptionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ObremexSdkFragmentSouhoolaOptionsBinding>inflateInternal(inflater, R.layout.obremex_sdk_fragment_souhoola_options, null, false, component);
    }

    /**
     * Wraps a view that is already inflated instead of creating a new one.
     */
    public static com.obremex.obremex_sdk.databinding.ObremexSdkFragmentSouhoolaOptionsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static com.obremex.obremex_sdk.databinding.ObremexSdkFragmentSouhoolaOptionsBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only if the view was inflated from obremex_sdk_fragment_souhoola_options.
        return (ObremexSdkFragmentSouhoolaOptionsBinding) bind(component, view, R.layout.obremex_sdk_fragment_souhoola_options);
    }

    public SouhoolaOptionsHandler getSouhoolaOptionsHandler() {
        return mSouhoolaOptionsHandler;
    }

    /**
     * Abstract here, so nothing in this class stores the value; the subclass implements it.
     */
    public abstract void setSouhoolaOptionsHandler(@Nullable SouhoolaOptionsHandler SouhoolaOptionsHandler);

    public SouhoolaOptionsViewModel getSouhoolaOptionsViewModel() {
        return mSouhoolaOptionsViewModel;
    }

    public abstract void setSouhoolaOptionsViewModel(@Nullable SouhoolaOptionsViewModel SouhoolaOptionsViewModel);
}
