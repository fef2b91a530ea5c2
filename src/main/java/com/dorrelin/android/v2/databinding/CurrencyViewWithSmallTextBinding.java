/*
 * Base binding type for the currency_view_with_small_text layout. It holds the currency and price
 * text views and the two bindable strings that feed them. Subclasses in this package supply the
 * setters and the rebinding logic. The static inflate and bind methods build an instance through
 * the data binding library, using the default component unless a caller passes one.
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

public abstract class CurrencyViewWithSmallTextBinding extends ViewDataBinding {
  @NonNull
  public final TextView itemCurrency;

  @NonNull
  public final TextView itemPrice;

  /**
   * Last value handed to setCurrency; getCurrency returns it and subclasses read it when they
   * rebind.
   */
  @Bindable
  protected String mCurrency;

  @Bindable
  protected String mPrice;

  protected CurrencyViewWithSmallTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView itemCurrency, TextView itemPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemCurrency = itemCurrency;
    this.itemPrice = itemPrice;
  }

  /**
   * Implementations store the value, mark it dirty and schedule a rebind, so the text view is not
   * written at once.
   */
  public abstract void setCurrency(@Nullable String currency);

  public abstract void setPrice(@Nullable String price);

  @Nullable
  public String getCurrency() {
    return mCurrency;
  }

  @Nullable
  public String getPrice() {
    return mPrice;
  }

  /**
   * Uses the default binding component; when attachToRoot is true the inflated view is added to
   * root.
   */
  @NonNull
  public static CurrencyViewWithSmallTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CurrencyViewWithSmallTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CurrencyViewWithSmallTextBinding>inflateInternal(inflater, R.layout.currency_view_with_small_text, root, attachToRoot, component);
  }

  @NonNull
  public static CurrencyViewWithSmallTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CurrencyViewWithSmallTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CurrencyViewWithSmallTextBinding>inflateInternal(inflater, R.layout.currency_view_with_small_text, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout; the cast assumes the layout mapping returns a
   * subclass of this type for it.
   */
  public static CurrencyViewWithSmallTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CurrencyViewWithSmallTextBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (CurrencyViewWithSmallTextBinding)bind(component, view, R.layout.currency_view_with_small_text);
  }
}
