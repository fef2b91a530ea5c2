/*
 * Declares the Sympl payment screen binding: a proceed button and two TextViews, for editing and
 * for choosing a card, exposed as public views, plus bindable handler and view model fields. The
 * static `inflate` and `bind` overloads all resolve to `ViewDataBinding` with the Sympl layout id.
 * Overloads without a component argument use `DataBindingUtil`'s default component. The subclass
 * supplies the setters that store these variables and schedule a rebind.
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
import com.obremex.obremex_sdk.ui.payment_methods.eg.sympl.SymplHandler;
import com.obremex.obremex_sdk.ui.payment_methods.eg.sympl.SymplViewModel;
import com.obremex.obremex_sdk.ui.utils.SDKCustomButton;

public abstract class ObremexSdkFragmentSymplBinding extends ViewDataBinding {
    @NonNull
    public final SDKCustomButton btnProceedPayment;
    @NonNull
    public final TextView payCardTvEdit;
    @NonNull
    public final TextView payCardTvSelectCard;
    /**
     * These are set through the abstract setters and are readable through the getters. Both may be
     * null.
     */
    @Bindable
    protected SymplHandler mSymplHandler;
    @Bindable
    protected SymplViewModel mSymplViewModel;

    protected ObremexSdkFragmentSymplBinding(Object _bindingComponent, View _root, int _localFieldCount, SDKCustomButton btnProceedPayment, TextView payCardTvEdit, TextView payCardTvSelectCard) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnProceedPayment = btnProceedPayment;
        this.payCardTvEdit = payCardTvEdit;
        this.payCardTvSelectCard = payCardTvSelectCard;
    }

    /**
     * Delegates to the overload that takes a component, using the default one. With `attachToRoot`
     * true the inflated tree is added to `root`.
     */
    public static ObremexSdkFragmentSymplBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ObremexSdkFragmentSymplBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ObremexSdkFragmentSymplBinding>inflateInternal(inflater, R.layout.obremex_sdk_fragment_sympl, root, attachToRoot, component);
    }

    @NonNull
    public static ObremexSdkFragmentSymplBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ObremexSdkFragmentSymplBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller places the returned root
        // view itself.
        return ViewDataBinding.<ObremexSdkFragmentSymplBinding>inflateInternal(inflater, R.layout.obremex_sdk_fragment_sympl, null, false, component);
    }

    /**
     * Binds to a view that is already inflated from the Sympl layout, using the default component.
     */
    public static ObremexSdkFragmentSymplBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ObremexSdkFragmentSymplBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from obremex_sdk_fragment_sympl for the cast to hold.
        return (ObremexSdkFragmentSymplBinding)bind(component, view, R.layout.obremex_sdk_fragment_sympl);
    }

    /**
     * Subclasses store the handler and request a rebind, so the views pick it up on the next
     * binding pass.
     */
    public abstract void setSymplHandler(@Nullable SymplHandler symplHandler);

    @Nullable
    public SymplHandler getSymplHandler() {
        return mSymplHandler;
    }

    public abstract void setSymplViewModel(@Nullable SymplViewModel symplViewModel);

    @Nullable
    public SymplViewModel getSymplViewModel() {
        return mSymplViewModel;
    }
}
