/*
 * Declares the binding for the JazzCash layout: it exposes the proceed button and two included
 * edit-text bindings, and holds a handler and a view model. The getters return the stored
 * variables; the setters are abstract and left to a subclass. Every static inflate and bind
 * overload ends in inflateInternal or bind with this layout's id, and the overloads that are not
 * deprecated supply DataBindingUtil's default component.
 */
package com.obremex.obremex_sdk.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for layout file R.layout.obremex_sdk_fragment_jazz_cash.
 */
public abstract class ObremexSdkFragmentJazzCashBinding extends ViewDataBinding {
    // views
    @NonNull
    public final com.obremex.obremex_sdk.ui.utils.SDKCustomButton btnProceedPayment;
    /**
     * etCnic and etWalletAcc are bindings of included edit-text layouts, not plain views, so their
     * child views are reached through them.
     */
    @NonNull
    public final com.obremex.obremex_sdk.databinding.ObremexSdkEditTextBinding etCnic;
    @NonNull
    public final com.obremex.obremex_sdk.databinding.ObremexSdkEditTextBinding etWalletAcc;
    // variables
    @Bindable
    protected com.obremex.obremex_sdk.ui.payment_methods.pk.jazzcash.JazzCashHandler mJazzCashHandler;
    /**
     * Protected so the subclass's setters can assign them. The getters return the last value
     * assigned, or null before any assignment.
     */
    @Bindable
    protected com.obremex.obremex_sdk.ui.payment_methods.pk.jazzcash.JazzCashViewModel mJazzCashViewModel;

    /**
     * _localFieldCount goes to ViewDataBinding to size its observed-field slots; the views come
     * from the subclass after it maps the layout.
     */
    protected ObremexSdkFragmentJazzCashBinding(Object _bindingComponent, android.view.View _root,
        int _localFieldCount, com.obremex.obremex_sdk.ui.utils.SDKCustomButton btnProceedPayment,
        com.obremex.obremex_sdk.databinding.ObremexSdkEditTextBinding etCnic,
        com.obremex.obremex_sdk.databinding.ObremexSdkEditTextBinding etWalletAcc) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnProceedPayment = btnProceedPayment;
        this.etCnic = etCnic;
        this.etWalletAcc = etWalletAcc;
    }

    /**
     * Abstract: the subclass stores the handler and decides how the layout is refreshed.
     */
    public abstract void setJazzCashHandler(@Nullable com.obremex.obremex_sdk.ui.payment_methods.pk.jazzcash.JazzCashHandler jazzCashHandler);
    @Nullable
    public com.obremex.obremex_sdk.ui.payment_methods.pk.jazzcash.JazzCashHandler getJazzCashHandler() {
        return mJazzCashHandler;
    }

    public abstract void setJazzCashViewModel(@Nullable com.obremex.obremex_sdk.ui.payment_methods.pk.jazzcash.JazzCashViewModel jazzCashViewModel);
    @Nullable
    public com.obremex.obremex_sdk.ui.payment_methods.pk.jazzcash.JazzCashViewModel getJazzCashViewModel() {
        return mJazzCashViewModel;
    }

    @NonNull
    public static ObremexSdkFragmentJazzCashBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default component; the other arguments are passed through unchanged.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ObremexSdkFragmentJazzCashBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        // With attachToRoot false, root is used only for layout parameters, and the caller must
        // add getRoot() to a container itself.
        return (ObremexSdkFragmentJazzCashBinding)inflateInternal(inflater, com.obremex.obremex_sdk.R.layout.obremex_sdk_fragment_jazz_cash, root, attachToRoot, _bindingComponent);
    }
    @NonNull
    public static ObremexSdkFragmentJazzCashBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ObremexSdkFragmentJazzCashBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object _bindingComponent) {
        // Inflates with no parent and no attachment, so the returned root has no layout parameters
        // from a container until it is added to one.
        return (ObremexSdkFragmentJazzCashBinding)inflateInternal(inflater, com.obremex.obremex_sdk.R.layout.obremex_sdk_fragment_jazz_cash, null, false, _bindingComponent);
    }
    @NonNull
    public static ObremexSdkFragmentJazzCashBinding bind(@NonNull android.view.View view) {
        // Wraps a view that has already been inflated from this layout, using the default
        // component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ObremexSdkFragmentJazzCashBinding bind(@NonNull android.view.View view, @Nullable Object _bindingComponent) {
        // The layout id is passed so the view can be checked against this layout and bound as the
        // matching binding class.
        return (ObremexSdkFragmentJazzCashBinding)bind(_bindingComponent, view, com.obremex.obremex_sdk.R.layout.obremex_sdk_fragment_jazz_cash);
    }
}
