/*
 * Holds typed references to the views of the valu options layout and to the handler and view model
 * bound to it, so callers reach these views without looking them up by id. A caller gets an
 * instance from one of the inflate overloads, or from bind on a view that is already inflated.
 * Each overload without a component argument passes DataBindingUtil.getDefaultComponent() to its
 * deprecated twin, which does the work. The handler and view model go in through the abstract
 * setters, and each getter returns the last value stored.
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
import com.obremex.obremex_sdk.ui.payment_methods.eg.valu.options.ValuOptionsHandler;
import com.obremex.obremex_sdk.ui.payment_methods.eg.valu.options.ValuOptionsViewModel;
import com.obremex.obremex_sdk.ui.utils.SDKCustomButton;

/**
 * Abstract holder for the views of R.layout.obremex_sdk_fragment_valu_options. The subclass fills
 * these fields and does the binding. The three etValuOptions fields each hold the binding of an
 * included edit-text layout rather than a plain view.
 */
public abstract class ObremexSdkFragmentValuOptionsBinding extends ViewDataBinding {
    /**
     * Each view field is final and assigned once in the constructor, so a reference taken from
     * here stays the same for the life of the binding.
     */
    @NonNull
    public final SDKCustomButton btnProceedPayment;

    @NonNull
    public final CheckBox chbAgree;

    /**
     * To change the text field inside, go through this binding's own fields and setters rather
     * than a view lookup on the root.
     */
    @NonNull
    public final ObremexSdkEditTextBinding etValuOptionsCashBack;

    @NonNull
    public final ObremexSdkEditTextBinding etValuOptionsDownPayment;

    @NonNull
    public final ObremexSdkEditTextBinding etValuOptionsGiftCard;

    @NonNull
    public final TextView tvBankInstallmentPlan;

    @NonNull
    public final TextView tvConfirmationHint;

    @NonNull
    public final TextView tvMaxDownPayment;

    @NonNull
    public final TextView tvTotalGreaterThanAmount;

    @NonNull
    public final TextView tvValuOptionsCashBackError;

    @NonNull
    public final TextView tvValuOptionsGiftCardError;

    @NonNull
    public final GridView valuInstallmentPlanList;

    /**
     * Null until a setter stores a value. The getter reads this field directly, so it reflects
     * whatever the subclass setter last wrote.
     */
    @Bindable
    protected ValuOptionsHandler mValuOptionsHandler;

    @Bindable
    protected ValuOptionsViewModel mValuOptionsViewModel;

    /**
     * _localFieldCount tells ViewDataBinding how many observed fields the subclass tracks. The
     * views arrive already resolved, so this constructor only stores them.
     */
    protected ObremexSdkFragmentValuOptionsBinding(Object _bindingComponent, View _root,
            int _localFieldCount, SDKCustomButton btnProceedPayment, CheckBox chbAgree,
            ObremexSdkEditTextBinding etValuOptionsCashBack,
            ObremexSdkEditTextBinding etValuOptionsDownPayment,
            ObremexSdkEditTextBinding etValuOptionsGiftCard, TextView tvBankInstallmentPlan,
            TextView tvConfirmationHint, TextView tvMaxDownPayment, TextView tvTotalGreaterThanAmount,
            TextView tvValuOptionsCashBackError, TextView tvValuOptionsGiftCardError,
            GridView valuInstallmentPlanList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnProceedPayment = btnProceedPayment;
        this.chbAgree = chbAgree;
        this.etValuOptionsCashBack = etValuOptionsCashBack;
        this.etValuOptionsDownPayment = etValuOptionsDownPayment;
        this.etValuOptionsGiftCard = etValuOptionsGiftCard;
        this.tvBankInstallmentPlan = tvBankInstallmentPlan;
        this.tvConfirmationHint = tvConfirmationHint;
        this.tvMaxDownPayment = tvMaxDownPayment;
        this.tvTotalGreaterThanAmount = tvTotalGreaterThanAmount;
        this.tvValuOptionsCashBackError = tvValuOptionsCashBackError;
        this.tvValuOptionsGiftCardError = tvValuOptionsGiftCardError;
        this.valuInstallmentPlanList = valuInstallmentPlanList;
    }

    /**
     * Abstract so the subclass can store the value and also schedule the views to refresh. Null is
     * accepted.
     */
    public abstract void setValuOptionsHandler(@Nullable ValuOptionsHandler valuOptionsHandler);

    @Nullable
    public ValuOptionsHandler getValuOptionsHandler() {
        return mValuOptionsHandler;
    }

    public abstract void setValuOptionsViewModel(@Nullable ValuOptionsViewModel valuOptionsViewModel);

    @Nullable
    public ValuOptionsViewModel getValuOptionsViewModel() {
        return mValuOptionsViewModel;
    }

    /**
     * With attachToRoot true, the inflated tree is added to root. When root is null, nothing is
     * attached.
     */
    @NonNull
    public static ObremexSdkFragmentValuOptionsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Does the inflation for the three-argument overload. component is handed to the binding and
     * may be null.
     */
    @NonNull
    @Deprecated
    public static ObremexSdkFragmentValuOptionsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ObremexSdkFragmentValuOptionsBinding>inflateInternal(inflater, R.layout.obremex_sdk_fragment_valu_options, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and attachToRoot false, so the returned root view is detached from
     * any parent.
     */
    @NonNull
    public static ObremexSdkFragmentValuOptionsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ObremexSdkFragmentValuOptionsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ObremexSdkFragmentValuOptionsBinding>inflateInternal(inflater, R.layout.obremex_sdk_fragment_valu_options, null, false, component);
    }

    /**
     * view must be the root of an inflated obremex_sdk_fragment_valu_options layout. The result is
     * cast to this type.
     */
    public static ObremexSdkFragmentValuOptionsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The general bind returns a ViewDataBinding. The cast here is what gives callers the typed
     * fields, and it relies on view coming from this layout.
     */
    @Deprecated
    public static ObremexSdkFragmentValuOptionsBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (ObremexSdkFragmentValuOptionsBinding)bind(component, view, R.layout.obremex_sdk_fragment_valu_options);
    }
}
