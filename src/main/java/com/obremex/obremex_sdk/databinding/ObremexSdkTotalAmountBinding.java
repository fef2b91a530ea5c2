/*
 * Declares the binding type for the obremex_sdk_total_amount layout: three public TextViews for
 * the title, the currency and the amount value, three bindable Strings that feed them, and static
 * inflate and bind factories. The setters are abstract, and the concrete subclass turns each call
 * into a dirty bit and a rebind. The getters only return the stored field. Factories without a
 * component pass the default one, and all of them inflate or bind by the layout's resource id.
 */
package com.obremex.obremex_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obremex.obremex_sdk.R;

public abstract class ObremexSdkTotalAmountBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvTotalAmount;
    @NonNull
    public final TextView tvTotalAmountEgp;
    @NonNull
    public final TextView tvTotalAmountValue;
    /**
     * These fields are meant to be written through the subclass setters, which also schedule the
     * rebind; assigning them directly does not refresh the views.
     */
    @Bindable
    protected String mAmountString;
    @Bindable
    protected String mTitleString;
    @Bindable
    protected String mCurrency;

    protected ObremexSdkTotalAmountBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView tvTotalAmount, TextView tvTotalAmountEgp, TextView tvTotalAmountValue) {
        // _localFieldCount goes to the base class as the number of observed fields the subclass
        // tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.tvTotalAmount = tvTotalAmount;
        this.tvTotalAmountEgp = tvTotalAmountEgp;
        this.tvTotalAmountValue = tvTotalAmountValue;
    }

    public abstract void setAmountString(@Nullable String amountString);

    @Nullable
    public String getAmountString() {
        return mAmountString;
    }

    public abstract void setTitleString(@Nullable String titleString);

    @Nullable
    public String getTitleString() {
        return mTitleString;
    }

    public abstract void setCurrency(@Nullable String currency);

    @Nullable
    public String getCurrency() {
        return mCurrency;
    }

    @NonNull
    public static ObremexSdkTotalAmountBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ObremexSdkTotalAmountBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Attaches to root only when attachToRoot is true; otherwise root just supplies layout
        // params.
        return ViewDataBinding.<ObremexSdkTotalAmountBinding>inflateInternal(inflater, R.layout.obremex_sdk_total_amount, root, attachToRoot, component);
    }

    @NonNull
    public static ObremexSdkTotalAmountBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ObremexSdkTotalAmountBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // No parent, so the layout is inflated detached and without parent layout params.
        return ViewDataBinding.<ObremexSdkTotalAmountBinding>inflateInternal(inflater, R.layout.obremex_sdk_total_amount, null, false, component);
    }

    public static ObremexSdkTotalAmountBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ObremexSdkTotalAmountBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The view must come from obremex_sdk_total_amount for the cast to this type to hold.
        return (ObremexSdkTotalAmountBinding)bind(component, view, R.layout.obremex_sdk_total_amount);
    }
}
