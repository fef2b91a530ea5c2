/*
 * Declares the typed handle for a saved card row. It exposes a logo, the masked number text with
 * its label, a selection icon, the containing layout and the CVV EditText, all as final public
 * references, and holds the SavedCard in a protected bindable field. The subclass supplies
 * setSavedCard and rebinds the number text from it, while getSavedCard only returns the stored
 * card. Instances are made through the inflate and bind methods below, all of which target
 * obremex_sdk_item_pay_card.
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
 * Base binding for R.layout.obremex_sdk_item_pay_card: one saved card row with its CVN field.
 */
public abstract class ObremexSdkItemPayCardBinding extends ViewDataBinding {
    /**
     * The card the row shows; null until setSavedCard is called, and it may be set back to null.
     */
    @Bindable
    protected com.obremex.obremex_sdk.domain.model.SavedCard mSavedCard;
    @NonNull
    public final android.widget.ImageView cardLogo;
    @NonNull
    public final android.widget.EditText payCardEtSavedCardCvv;
    @NonNull
    public final android.widget.ImageView payCardIcSelected;
    @NonNull
    public final android.widget.LinearLayout payCardSavedCardLayout;
    @NonNull
    public final android.widget.TextView tvCardEnding;
    @NonNull
    public final android.widget.TextView tvCardEndingLabel;
    /**
     * Parameters are assigned by position; the subclass passes index 5 for the CVV field and index
     * 0 for the row layout, so the order here must stay in step with it.
     */
    protected ObremexSdkItemPayCardBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView cardLogo, android.widget.EditText payCardEtSavedCardCvv, android.widget.ImageView payCardIcSelected, android.widget.LinearLayout payCardSavedCardLayout, android.widget.TextView tvCardEnding, android.widget.TextView tvCardEndingLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardLogo = cardLogo;
        this.payCardEtSavedCardCvv = payCardEtSavedCardCvv;
        this.payCardIcSelected = payCardIcSelected;
        this.payCardSavedCardLayout = payCardSavedCardLayout;
        this.tvCardEnding = tvCardEnding;
        this.tvCardEndingLabel = tvCardEndingLabel;
    }
    /**
     * Abstract so the subclass can mark the row dirty and request a rebind after storing the card.
     */
    public abstract void setSavedCard(@Nullable com.obremex.obremex_sdk.domain.model.SavedCard savedCard);
    @Nullable
    public com.obremex.obremex_sdk.domain.model.SavedCard getSavedCard() {
        return mSavedCard;
    }
    @NonNull
    public static ObremexSdkItemPayCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ObremexSdkItemPayCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ObremexSdkItemPayCardBinding>inflateInternal(inflater, R.layout.obremex_sdk_item_pay_card, root, attachToRoot, component);
    }
    @NonNull
    public static ObremexSdkItemPayCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ObremexSdkItemPayCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ObremexSdkItemPayCardBinding>inflateInternal(inflater, R.layout.obremex_sdk_item_pay_card, null, false, component);
    }
    public static ObremexSdkItemPayCardBinding bind(@NonNull View view) {
        // The view should be the root of an inflated obremex_sdk_item_pay_card, because the
        // binding found for it is cast to this type.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ObremexSdkItemPayCardBinding bind(@NonNull View view, @Nullable Object component) {
        return (ObremexSdkItemPayCardBinding)bind(component, view, R.layout.obremex_sdk_item_pay_card);
    }
}
