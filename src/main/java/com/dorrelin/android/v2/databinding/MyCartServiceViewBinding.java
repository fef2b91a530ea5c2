/*
 * Holds references to the views of the my_cart_service_view layout and the cart-response Item
 * shown in them, with static factories that inflate that layout or attach to an existing view.
 * Every inflate and bind overload resolves to ViewDataBinding.inflateInternal or bind with
 * R.layout.my_cart_service_view. The concrete binding fills the final view fields through the
 * protected constructor. The Item is supplied through the subclass's setItem and read back through
 * getItem.
 */
package com.dorrelin.android.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrelin.android.v2.R;
import com.dorrelin.android.v2.models.cartresponsenew.Item;

/**
 * The Item type here comes from the cartresponsenew model package, so an Item from another model
 * package cannot be passed to setItem.
 */
public abstract class MyCartServiceViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView cartDisCurrency;

  @NonNull
  public final TextView cartItemDeliveryTime;

  @NonNull
  public final TextView cartItemMarketPrice;

  @NonNull
  public final TextView cartItemPriceSave;

  @NonNull
  public final TextView cartItemTitle;

  /**
   * The nested currency_view binding, kept as an object so its own views and bindings stay
   * reachable.
   */
  @NonNull
  public final CurrencyViewBinding currencyView;

  @NonNull
  public final ImageView icDeliver;

  /**
   * itemClear is an ImageView in this layout, so code that treats it as text will not compile
   * against this class.
   */
  @NonNull
  public final ImageView itemClear;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout secondLayout;

  @NonNull
  public final TextView tvDesc;

  /**
   * Stays null until setItem stores an Item; getItem returns it unchanged.
   */
  @Bindable
  protected Item mItem;

  /**
   * View arguments follow field declaration order. Five of them are TextViews, so a swapped pair
   * still compiles but binds text to the wrong view.
   */
  protected MyCartServiceViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cartDisCurrency, TextView cartItemDeliveryTime, TextView cartItemMarketPrice,
      TextView cartItemPriceSave, TextView cartItemTitle, CurrencyViewBinding currencyView,
      ImageView icDeliver, ImageView itemClear, ConstraintLayout rootView,
      ConstraintLayout secondLayout, TextView tvDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cartDisCurrency = cartDisCurrency;
    this.cartItemDeliveryTime = cartItemDeliveryTime;
    this.cartItemMarketPrice = cartItemMarketPrice;
    this.cartItemPriceSave = cartItemPriceSave;
    this.cartItemTitle = cartItemTitle;
    this.currencyView = currencyView;
    this.icDeliver = icDeliver;
    this.itemClear = itemClear;
    this.rootView = rootView;
    this.secondLayout = secondLayout;
    this.tvDesc = tvDesc;
  }

  /**
   * The subclass stores the item and schedules a rebind; views update only after executeBindings.
   */
  public abstract void setItem(@Nullable Item item);

  @Nullable
  public Item getItem() {
    return mItem;
  }

  /**
   * Uses the default binding component. With attachToRoot false, root only supplies layout
   * parameters and the caller adds the views to a container.
   */
  @NonNull
  public static MyCartServiceViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyCartServiceViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MyCartServiceViewBinding>inflateInternal(inflater, R.layout.my_cart_service_view, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, equal to a null root and attachToRoot false.
   */
  @NonNull
  public static MyCartServiceViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyCartServiceViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MyCartServiceViewBinding>inflateInternal(inflater, R.layout.my_cart_service_view, null, false, component);
  }

  /**
   * Binds to a view already inflated from my_cart_service_view; the cast in the two-argument
   * overload holds only for views from that layout.
   */
  public static MyCartServiceViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MyCartServiceViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (MyCartServiceViewBinding)bind(component, view, R.layout.my_cart_service_view);
  }
}
