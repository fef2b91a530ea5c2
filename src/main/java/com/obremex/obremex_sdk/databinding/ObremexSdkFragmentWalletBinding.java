/*
 * Holds typed references to the views of the wallet layout and to the wallet handler and view
 * model bound to it. A caller gets an instance from an inflate overload or from bind. Each
 * overload without a component passes DataBindingUtil.getDefaultComponent() to its deprecated
 * twin. The abstract setters let the subclass store the handler and view model and update the
 * views, and the getters return the stored values.
 */
package com.obremex.obremex_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hbb20.CountryCodePicker;
import com.obremex.obremex_sdk.R;
import com.obremex.obremex_sdk.ui.payment_methods.eg.wallet.WalletHandler;
import com.obremex.obremex_sdk.ui.payment_methods.eg.wallet.WalletViewModel;
import com.obremex.obremex_sdk.ui.utils.SDKCustomButton;

/**
 * Abstract holder for the views of obremex_sdk_fragment_wallet. countryCodePicker is the picker
 * view from the com.hbb20 library. The subclass fills the fields and does the binding.
 */
public abstract class ObremexSdkFragmentWalletBinding extends ViewDataBinding {
    @NonNull
    public final SDKCustomButton btnProceedPayment;

    /**
     * Assigned once in the constructor. Read the picker's selected country code from this
     * reference rather than looking it up on the root.
     */
    @NonNull
    public final CountryCodePicker countryCodePicker;

    @NonNull
    public final EditText walletEtPhoneNumber;

    /**
     * Null until setWalletHandler stores a value. getWalletHandler returns this field as it is.
     */
    @Bindable
    protected WalletHandler mWalletHandler;

    @Bindable
    protected WalletViewModel mWalletViewModel;

    /**
     * The views arrive already resolved by the subclass. _localFieldCount is passed unchanged to
     * ViewDataBinding.
     */
    protected ObremexSdkFragmentWalletBinding(Object _bindingComponent, View _root,
            int _localFieldCount, SDKCustomButton btnProceedPayment,
            CountryCodePicker countryCodePicker, EditText walletEtPhoneNumber) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnProceedPayment = btnProceedPayment;
        this.countryCodePicker = countryCodePicker;
        this.walletEtPhoneNumber = walletEtPhoneNumber;
    }

    /**
     * Null is accepted. The subclass stores it and marks the views for refresh.
     */
    public abstract void setWalletHandler(@Nullable WalletHandler walletHandler);

    @Nullable
    public WalletHandler getWalletHandler() {
        return mWalletHandler;
    }

    public abstract void setWalletViewModel(@Nullable WalletViewModel walletViewModel);

    @Nullable
    public WalletViewModel getWalletViewModel() {
        return mWalletViewModel;
    }

    /**
     * When root is null, the tree is not attached, whatever attachToRoot says.
     */
    @NonNull
    public static ObremexSdkFragmentWalletBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ObremexSdkFragmentWalletBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ObremexSdkFragmentWalletBinding>inflateInternal(inflater, R.layout.obremex_sdk_fragment_wallet, root, attachToRoot, component);
    }

    @NonNull
    public static ObremexSdkFragmentWalletBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Always inflates with no parent and attachToRoot false.
     */
    @NonNull
    @Deprecated
    public static ObremexSdkFragmentWalletBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ObremexSdkFragmentWalletBinding>inflateInternal(inflater, R.layout.obremex_sdk_fragment_wallet, null, false, component);
    }

    /**
     * view must be the root of an inflated obremex_sdk_fragment_wallet layout. The result is cast
     * to this type.
     */
    public static ObremexSdkFragmentWalletBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * component may be null. The cast assumes view is the root of this layout.
     */
    @Deprecated
    public static ObremexSdkFragmentWalletBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (ObremexSdkFragmentWalletBinding)bind(component, view, R.layout.obremex_sdk_fragment_wallet);
    }
}
