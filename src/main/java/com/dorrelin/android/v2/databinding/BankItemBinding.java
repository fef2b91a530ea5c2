/*
 * Declares the views and the Bank variable of the bank_item layout: a card root, a logo image, a
 * check icon and two text views. The static inflate overloads without a component pass
 * DataBindingUtil's default component on to the deprecated overloads, which inflate
 * R.layout.bank_item through ViewDataBinding.inflateInternal. bind wraps a view already inflated
 * from that layout. setItem is abstract, so filling the views from the bank belongs to the
 * concrete binding, and getItem returns whatever was last set.
 */
package com.dorrelin.android.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrelin.android.v2.R;
import com.dorrelin.android.v2.models.Bank;
import com.google.android.material.card.MaterialCardView;

public abstract class BankItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView bankImg;

    @NonNull
    public final MaterialCardView cardViewRoot;

    @NonNull
    public final ImageView checkBtn;

    @NonNull
    public final TextView tvBankName;

    @NonNull
    public final TextView tvDiscount;

    /**
     * Holds the bank last passed to setItem, or null before any call.
     */
    @Bindable
    protected Bank mItem;

    /**
     * The views are passed in field order, not in slot order; the concrete binding maps the card
     * root at slot 0 to the second parameter.
     */
    protected BankItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView bankImg, MaterialCardView cardViewRoot, ImageView checkBtn, TextView tvBankName,
        TextView tvDiscount) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bankImg = bankImg;
        this.cardViewRoot = cardViewRoot;
        this.checkBtn = checkBtn;
        this.tvBankName = tvBankName;
        this.tvDiscount = tvDiscount;
    }

    public abstract void setItem(@Nullable Bank item);

    @Nullable
    public Bank getItem() {
        return mItem;
    }

    @NonNull
    public static BankItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BankItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, root only provides layout parameters and the view is not
        // added to it.
        return ViewDataBinding.<BankItemBinding>inflateInternal(inflater, R.layout.bank_item, root, attachToRoot, component);
    }

    @NonNull
    public static BankItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BankItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent, so the caller must size or attach the returned root itself.
        return ViewDataBinding.<BankItemBinding>inflateInternal(inflater, R.layout.bank_item, null, false, component);
    }

    public static BankItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BankItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the binding found for a view inflated from bank_item.
        return (BankItemBinding)bind(component, view, R.layout.bank_item);
    }
}
