/*
 * Abstract data binding for the payment option row. It keeps final references to the row's root
 * LinearLayout, its two ImageViews and its TextView, and offers static factories. The inflate
 * overloads all reach ViewDataBinding.inflateInternal with this layout's id. The bind overloads
 * wrap a view that is already inflated. Both use the DataBindingUtil default component unless one
 * is passed, and leave the library to build the concrete binding.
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
 * Base binding for R.layout.obremex_sdk_item_pay_option: one payment method row.
 */
public abstract class ObremexSdkItemPayOptionBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView paymentOptionImage;
    @NonNull
    public final android.widget.LinearLayout paymentOptionMainLayout;
    @NonNull
    public final android.widget.ImageView paymentOptionSelectedImage;
    @NonNull
    public final android.widget.TextView paymentOptionText;
    /**
     * The view arguments arrive in the order the concrete binding passes them, so that order must
     * match this parameter list; each field is set once here.
     */
    protected ObremexSdkItemPayOptionBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView paymentOptionImage, android.widget.LinearLayout paymentOptionMainLayout, android.widget.ImageView paymentOptionSelectedImage, android.widget.TextView paymentOptionText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.paymentOptionImage = paymentOptionImage;
        this.paymentOptionMainLayout = paymentOptionMainLayout;
        this.paymentOptionSelectedImage = paymentOptionSelectedImage;
        this.paymentOptionText = paymentOptionText;
    }
    @NonNull
    public static ObremexSdkItemPayOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only lends layout parameters to the inflated row; with
        // true the row is also added to root.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ObremexSdkItemPayOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ObremexSdkItemPayOptionBinding>inflateInternal(inflater, R.layout.obremex_sdk_item_pay_option, root, attachToRoot, component);
    }
    @NonNull
    public static ObremexSdkItemPayOptionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ObremexSdkItemPayOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the row gets no layout parameters until something adds it to a
        // ViewGroup.
        return ViewDataBinding.<ObremexSdkItemPayOptionBinding>inflateInternal(inflater, R.layout.obremex_sdk_item_pay_option, null, false, component);
    }
    public static ObremexSdkItemPayOptionBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ObremexSdkItemPayOptionBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the binding lookup which binding class to build for the view.
        return (ObremexSdkItemPayOptionBinding)bind(component, view, R.layout.obremex_sdk_item_pay_option);
    }
}
