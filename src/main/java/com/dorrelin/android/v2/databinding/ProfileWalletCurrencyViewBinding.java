/*
 * Declares the binding for a wallet currency row: two text views plus two bindable strings,
 * currency and price. Subclasses supply the setters and decide which strings reach which view; the
 * getters only return the stored fields. The inflate and bind helpers resolve to the library's
 * inflateInternal or bind for R.layout.profile_wallet_currency_view. The overloads without a
 * component use DataBindingUtil's default component.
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

public abstract class ProfileWalletCurrencyViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView itemCurrency;

  @NonNull
  public final TextView itemPrice;

  /**
   * Holds whatever the subclass's setCurrency last stored. Null until set.
   */
  @Bindable
  protected String mCurrency;

  /**
   * Holds whatever the subclass's setPrice last stored. Null until set.
   */
  @Bindable
  protected String mPrice;

  protected ProfileWalletCurrencyViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView itemCurrency, TextView itemPrice) {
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

  /**
   * Inflates into root, attaching only when attachToRoot is true.
   */
  @NonNull
  public static ProfileWalletCurrencyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileWalletCurrencyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ProfileWalletCurrencyViewBinding>inflateInternal(inflater, R.layout.profile_wallet_currency_view, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the returned root is not attached anywhere.
   */
  @NonNull
  public static ProfileWalletCurrencyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileWalletCurrencyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ProfileWalletCurrencyViewBinding>inflateInternal(inflater, R.layout.profile_wallet_currency_view, null, false, component);
  }

  /**
   * Binds to a view already inflated from this layout.
   */
  @NonNull
  public static ProfileWalletCurrencyViewBinding bind(@NonNull android.view.View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileWalletCurrencyViewBinding bind(@NonNull android.view.View view,
      @Nullable Object component) {
    // Casts the library result to this type; the view must come from this layout.
    return (ProfileWalletCurrencyViewBinding)bind(component, view, R.layout.profile_wallet_currency_view);
  }
}
