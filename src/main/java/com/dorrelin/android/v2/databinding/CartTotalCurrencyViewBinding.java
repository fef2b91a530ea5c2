/*
 * Declares the cart_total_currency_view layout's two text views plus two bindable strings,
 * currency and price. The concrete binding writes these strings into the text views. The setters
 * are abstract; the implementation stores the value, marks it dirty and schedules a rebind, and
 * the getters return the stored field. The factories inflate or bind through ViewDataBinding using
 * that layout id.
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

public abstract class CartTotalCurrencyViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView itemCurrency;

  @NonNull
  public final TextView itemPrice;

  /**
   * Null until setCurrency is called; the concrete binding copies it into itemCurrency on the next
   * binding pass.
   */
  @Bindable
  protected String mCurrency;

  /**
   * Null until setPrice is called; the concrete binding copies it into itemPrice on the next
   * binding pass.
   */
  @Bindable
  protected String mPrice;

  protected CartTotalCurrencyViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView itemCurrency, TextView itemPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemCurrency = itemCurrency;
    this.itemPrice = itemPrice;
  }

  /**
   * Implementations store the value in mCurrency and request a rebind; getCurrency reads that
   * field directly, so it reflects the last set value before the views update.
   */
  public abstract void setCurrency(@Nullable String currency);

  @Nullable
  public String getCurrency() {
    return mCurrency;
  }

  /**
   * Implementations store the value in mPrice and request a rebind; the view text changes only on
   * the following binding pass.
   */
  public abstract void setPrice(@Nullable String price);

  @Nullable
  public String getPrice() {
    return mPrice;
  }

  /**
   * With attachToRoot false, root only lends layout parameters and the returned view stays
   * unattached.
   */
  @NonNull
  public static CartTotalCurrencyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CartTotalCurrencyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CartTotalCurrencyViewBinding>inflateInternal(inflater, R.layout.cart_total_currency_view, root, attachToRoot, component);
  }

  @NonNull
  public static CartTotalCurrencyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CartTotalCurrencyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CartTotalCurrencyViewBinding>inflateInternal(inflater, R.layout.cart_total_currency_view, null, false, component);
  }

  /**
   * Wraps a view already inflated from cart_total_currency_view; the cast assumes the view came
   * from that layout.
   */
  public static CartTotalCurrencyViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CartTotalCurrencyViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (CartTotalCurrencyViewBinding)bind(component, view, R.layout.cart_total_currency_view);
  }
}
