/*
 * Declares the bindings of the EasyPaisa authorization screen: a handler and a view model as
 * bindable variables, plus the pay button and a circular progress bar as public views. Getters
 * return the stored variables, while the setters are left to the subclass, which marks the binding
 * dirty and schedules a rebind. Instances come from the inflate and bind factories, which pass
 * this layout's id to the data binding library so the matching subclass is built.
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
 * Base binding for R.layout.obremex_sdk_fragment_easy_paisa_authorization: the countdown while the wallet app authorizes.
 */
public abstract class ObremexSdkFragmentEasyPaisaAuthorizationBinding extends ViewDataBinding {
    /**
     * The subclass reads these variables when rebinding and when the pay button is clicked; either
     * may be null.
     */
    @Bindable
    protected com.obremex.obremex_sdk.ui.payment_methods.pk.easypaisa.authorization.EasyPaisaAuthorizationHandler mEasyPaisaHandler;
    @Bindable
    protected com.obremex.obremex_sdk.ui.payment_methods.pk.easypaisa.authorization.EasyPaisaAuthorizationViewModel mEasyPaisaViewModel;
    @NonNull
    public final com.obremex.obremex_sdk.ui.utils.SDKCustomButton btnProceedPayment;
    /**
     * No bound value sets this progress bar, so its progress comes only from code holding the
     * binding.
     */
    @NonNull
    public final com.mikhaellopez.circularprogressbar.CircularProgressBar progressCircular;
    /**
     * Receives views already located by the subclass and passes the local field count to the base
     * class.
     */
    protected ObremexSdkFragmentEasyPaisaAuthorizationBinding(Object _bindingComponent, View _root, int _localFieldCount, com.obremex.obremex_sdk.ui.utils.SDKCustomButton btnProceedPayment, com.mikhaellopez.circularprogressbar.CircularProgressBar progressCircular) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnProceedPayment = btnProceedPayment;
        this.progressCircular = progressCircular;
    }
    /**
     * Abstract so the subclass can mark the binding dirty when the handler changes.
     */
    public abstract void setEasyPaisaHandler(@Nullable com.obremex.obremex_sdk.ui.payment_methods.pk.easypaisa.authorization.EasyPaisaAuthorizationHandler easyPaisaHandler);
    @Nullable
    public com.obremex.obremex_sdk.ui.payment_methods.pk.easypaisa.authorization.EasyPaisaAuthorizationHandler getEasyPaisaHandler() {
        return mEasyPaisaHandler;
    }
    public abstract void setEasyPaisaViewModel(@Nullable com.obremex.obremex_sdk.ui.payment_methods.pk.easypaisa.authorization.EasyPaisaAuthorizationViewModel easyPaisaViewModel);
    @Nullable
    public com.obremex.obremex_sdk.ui.payment_methods.pk.easypaisa.authorization.EasyPaisaAuthorizationViewModel getEasyPaisaViewModel() {
        return mEasyPaisaViewModel;
    }
    /**
     * Uses the default component; attachToRoot decides whether the inflated root joins the given
     * parent.
     */
    @NonNull
    public static ObremexSdkFragmentEasyPaisaAuthorizationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with an explicit component; the layout id selects the matching subclass.
     */
    @NonNull
    @Deprecated
    public static ObremexSdkFragmentEasyPaisaAuthorizationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ObremexSdkFragmentEasyPaisaAuthorizationBinding>inflateInternal(inflater, R.layout.obremex_sdk_fragment_easy_paisa_authorization, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent container.
     */
    @NonNull
    public static ObremexSdkFragmentEasyPaisaAuthorizationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ObremexSdkFragmentEasyPaisaAuthorizationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ObremexSdkFragmentEasyPaisaAuthorizationBinding>inflateInternal(inflater, R.layout.obremex_sdk_fragment_easy_paisa_authorization, null, false, component);
    }
    /**
     * Wraps a view already inflated from this layout.
     */
    public static ObremexSdkFragmentEasyPaisaAuthorizationBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ObremexSdkFragmentEasyPaisaAuthorizationBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for views inflated from this layout.
        return (ObremexSdkFragmentEasyPaisaAuthorizationBinding)bind(component, view, R.layout.obremex_sdk_fragment_easy_paisa_authorization);
    }
}
