/*
 * Declares the typed handle for the selected-card layout. It exposes no public view references and
 * keeps only the SavedCard in a protected bindable field. The subclass stores the card through
 * setSavedCard and displays it, and getSavedCard hands back the stored value. The static inflate
 * and bind methods are the entry points and all use obremex_sdk_item_pay_card_selected.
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
 * Base binding for R.layout.obremex_sdk_item_pay_card_selected: the chosen saved card.
 */
public abstract class ObremexSdkItemPayCardSelectedBinding extends ViewDataBinding {
    /**
     * Null until a card is set; getSavedCard reads it back.
     */
    @Bindable
    protected com.obremex.obremex_sdk.domain.model.SavedCard mSavedCard;
    /**
     * Passes no views up because the subclass holds the layout's bound views in private fields.
     */
    protected ObremexSdkItemPayCardSelectedBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    /**
     * Abstract so the subclass can flag a rebind after storing the card.
     */
    public abstract void setSavedCard(@Nullable com.obremex.obremex_sdk.domain.model.SavedCard savedCard);
    @Nullable
    public com.obremex.obremex_sdk.domain.model.SavedCard getSavedCard() {
        return mSavedCard;
    }
    @NonNull
    public static ObremexSdkItemPayCardSelectedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ObremexSdkItemPayCardSelectedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ObremexSdkItemPayCardSelectedBinding>inflateInternal(inflater, R.layout.obremex_sdk_item_pay_card_selected, root, attachToRoot, component);
    }
    @NonNull
    public static ObremexSdkItemPayCardSelectedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ObremexSdkItemPayCardSelectedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ObremexSdkItemPayCardSelectedBinding>inflateInternal(inflater, R.layout.obremex_sdk_item_pay_card_selected, null, false, component);
    }
    public static ObremexSdkItemPayCardSelectedBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ObremexSdkItemPayCardSelectedBinding bind(@NonNull View view, @Nullable Object component) {
        return (ObremexSdkItemPayCardSelectedBinding)bind(component, view, R.layout.obremex_sdk_item_pay_card_selected);
    }
}
