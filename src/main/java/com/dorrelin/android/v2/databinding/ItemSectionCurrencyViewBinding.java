/*
 * Declares the currency-and-price binding: it exposes the two TextViews of the currency layout and
 * holds the bindable currency and price strings, while concrete subclasses implement the setters
 * and the binding pass. Every static inflate and bind method ends in the library's inflateInternal
 * or bind for item_section_currency_view, using DataBindingUtil's default component when none is
 * given.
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

public abstract class ItemSectionCurrencyViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView itemCurrency;

  @NonNull
  public final TextView itemPrice;

  /**
   * Value behind the currency text. Subclasses assign it in setCurrency and read it in
   * executeBindings; getCurrency returns it as stored.
   */
  @Bindable
  protected String mCurrency;

  @Bindable
  protected String mPrice;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks;
   * ItemSectionCurrencyViewBindingImpl and ItemSectionCurrencyViewBindingArImpl pass 0.
   */
  protected ItemSectionCurrencyViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView itemCurrency, TextView itemPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemCurrency = itemCurrency;
    this.itemPrice = itemPrice;
  }

  /**
   * Implementations store the value and schedule a rebind instead of writing itemCurrency
   * directly.
   */
  public abstract void setCurrency(@Nullable String Currency);

  @Nullable
  public String getCurrency() {
    return mCurrency;
  }

  public abstract void setPrice(@Nullable String Price);

  @Nullable
  public String getPrice() {
    return mPrice;
  }

  /**
   * attachToRoot decides whether the inflated layout is added to root; when it is false, root
   * still supplies the layout parameters.
   */
  @NonNull
  public static ItemSectionCurrencyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemSectionCurrencyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_section_currency_view, root, attachToRoot, component);
  }

  /**
   * Passes a null parent, so the returned layout is never attached to a parent.
   */
  @NonNull
  public static ItemSectionCurrencyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemSectionCurrencyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_section_currency_view, null, false, component);
  }

  /**
   * Binds a view already inflated from item_section_currency_view; the cast assumes the library
   * returns a binding for that layout.
   */
  public static ItemSectionCurrencyViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  public static ItemSectionCurrencyViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSectionCurrencyViewBinding)bind(component, view, R.layout.item_section_currency_view);
  }
}
