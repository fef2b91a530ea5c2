/*
 * Describes a binding for the wallet_credit_currency_view layout that exposes two text views and
 * holds two string variables, currency and price. The getters return the stored fields, while a
 * subclass implements the abstract setters and pushes the values into the views. The static
 * inflate and bind overloads all end in inflateInternal or the base bind with that layout id. The
 * short forms supply DataBindingUtil's default component.
 */
package com.dorrelin.android.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dorrelin.android.v2.R;

public abstract class WalletCreditCurrencyViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView itemCurrency;

  @NonNull
  public final TextView itemPrice;

  /**
   * Written by the subclass setter; null until setCurrency is called.
   */
  @Bindable
  protected String mCurrency;

  @Bindable
  protected String mPrice;

  /**
   * The two views arrive already found and cast by the subclass constructor, currency first and
   * then price.
   */
  protected WalletCreditCurrencyViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView itemCurrency,
      TextView itemPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemCurrency = itemCurrency;
    this.itemPrice = itemPrice;
  }

  public abstract void setCurrency(@Nullable String currency);

  @Nullable
  public String getCurrency() {
    return mCurrency;
  }

  public abstract void setPrice(@Nullable String price);

  @Nullable
  public String getPrice() {
    return mPrice;
  }

  @NonNull
  public static WalletCreditCurrencyViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WalletCreditCurrencyViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot true adds the inflated layout to that parent, following
    // LayoutInflater's rules.
    return ViewDataBinding.<WalletCreditCurrencyViewBinding>inflateInternal(inflater, R.layout.wallet_credit_currency_view, root, attachToRoot, component);
  }

  @NonNull
  public static WalletCreditCurrencyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WalletCreditCurrencyViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<WalletCreditCurrencyViewBinding>inflateInternal(inflater, R.layout.wallet_credit_currency_view, null, false, component);
  }

  public static WalletCreditCurrencyViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WalletCreditCurrencyViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for a view already inflated from this layout.
    return (WalletCreditCurrencyViewBinding)bind(component, view, R.layout.wallet_credit_currency_view);
  }
}
