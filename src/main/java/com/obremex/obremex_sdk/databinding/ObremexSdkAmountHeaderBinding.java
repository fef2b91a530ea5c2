/*
 * Abstract binding for the amount header layout: it holds the amount string and the currency as
 * bindable fields and leaves their setters to ObremexSdkAmountHeaderBindingImpl. Its static
 * inflate and bind entry points all pass this layout's id to ViewDataBinding, and the ones without
 * a component argument use DataBindingUtil's default component.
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
 * Base binding for R.layout.obremex_sdk_amount_header: the amount to pay and its currency.
 */
public abstract class ObremexSdkAmountHeaderBinding extends ViewDataBinding {
    @Bindable
    protected java.lang.String mAmountString;
    @Bindable
    protected java.lang.String mCurrency;
    protected ObremexSdkAmountHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    /**
     * The subclass stores the value, marks the binding dirty and schedules a rebind.
     */
    public abstract void setAmountString(@Nullable java.lang.String amountString);
    @Nullable
    public java.lang.String getAmountString() {
        return mAmountString;
    }
    public abstract void setCurrency(@Nullable java.lang.String currency);
    @Nullable
    public java.lang.String getCurrency() {
        return mCurrency;
    }
    @NonNull
    public static ObremexSdkAmountHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ObremexSdkAmountHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates this layout under root and returns the binding attached to it.
        return ViewDataBinding.<ObremexSdkAmountHeaderBinding>inflateInternal(inflater, R.layout.obremex_sdk_amount_header, root, attachToRoot, component);
    }
    @NonNull
    public static ObremexSdkAmountHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and unattached, so no parent layout params are applied.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ObremexSdkAmountHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ObremexSdkAmountHeaderBinding>inflateInternal(inflater, R.layout.obremex_sdk_amount_header, null, false, component);
    }
    public static ObremexSdkAmountHeaderBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ObremexSdkAmountHeaderBinding bind(@NonNull View view, @Nullable Object component) {
        // Returns the binding for a view already inflated from this layout.
        return (ObremexSdkAmountHeaderBinding)bind(component, view, R.layout.obremex_sdk_amount_header);
    }
}
