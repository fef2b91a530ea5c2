/*
 * Holds references to the views of the my_cart_detail_view layout and the cart-with-services Item
 * shown in them, and offers static factories that inflate that layout or attach to a view already
 * inflated from it. Every inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * bind with R.layout.my_cart_detail_view. The concrete binding returned fills each final view
 * field once through the protected constructor. Callers hand over the Item through setItem, which
 * the subclass implements, and read it back through getItem.
 */
package com.dorrelin.android.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrelin.android.v2.R;
import com.dorrelin.android.v2.models.cartwithservicesmodel.Item;
import com.google.android.material.card.MaterialCardView;

/**
 * The view fields are final and assigned only in the constructor, so one binding instance stays
 * tied to a single inflated view tree for its whole life.
 */
public abstract class MyCartDetailViewBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout addRemoveLay;

  @NonNull
  public final TextView cartDisCurrency;

  @NonNull
  public final TextView cartItemDeliveryTime;

  @NonNull
  public final ImageView cartItemImage;

  @NonNull
  public final TextView cartItemMarketPrice;

  @NonNull
  public final TextView cartItemName;

  @NonNull
  public final TextView cartItemPriceSave;

  @NonNull
  public final TextView cartItemTitle;

  @NonNull
  public final ImageButton cartQuantityAdd;

  @NonNull
  public final TextView cartQuantityCount;

  @NonNull
  public final ImageButton cartQuantityRemove;

  /**
   * A binding for the nested currency_view layout rather than a plain view, so that layout's own
   * views and bindings are reached through this object.
   */
  @NonNull
  public final CurrencyViewBinding currencyView;

  @NonNull
  public final ImageView dropDown;

  @NonNull
  public final TextView error;

  @NonNull
  public final ImageView icDeliver;

  @NonNull
  public final ImageView imgFavourite;

  @NonNull
  public final TextView itemClear;

  @NonNull
  public final MaterialCardView qtyDropDownLay;

  @NonNull
  public final RelativeLayout quantityLay;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout secondLayout;

  @NonNull
  public final TextView tvDelivery;

  @NonNull
  public final TextView tvQty;

  @Bindable
  protected Item mItem;

  /**
   * After the component, root and local field count for ViewDataBinding, there is one argument per
   * view field in declaration order. Many parameters share the TextView or ImageView type, so a
   * caller that swaps two of them still compiles but wires text or images to the wrong view.
   */
  protected MyCartDetailViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout addRemoveLay, TextView cartDisCurrency, TextView cartItemDeliveryTime,
      ImageView cartItemImage, TextView cartItemMarketPrice, TextView cartItemName,
      TextView cartItemPriceSave, TextView cartItemTitle, ImageButton cartQuantityAdd,
      TextView cartQuantityCount, ImageButton cartQuantityRemove, CurrencyViewBinding currencyView,
      ImageView dropDown, TextView error, ImageView icDeliver, ImageView imgFavourite,
      TextView itemClear, MaterialCardView qtyDropDownLay, RelativeLayout quantityLay,
      ConstraintLayout rootView, ConstraintLayout secondLayout, TextView tvDelivery, TextView tvQty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addRemoveLay = addRemoveLay;
    this.cartDisCurrency = cartDisCurrency;
    this.cartItemDeliveryTime = cartItemDeliveryTime;
    this.cartItemImage = cartItemImage;
    this.cartItemMarketPrice = cartItemMarketPrice;
    this.cartItemName = cartItemName;
    this.cartItemPriceSave = cartItemPriceSave;
    this.cartItemTitle = cartItemTitle;
    this.cartQuantityAdd = cartQuantityAdd;
    this.cartQuantityCount = cartQuantityCount;
    this.cartQuantityRemove = cartQuantityRemove;
    this.currencyView = currencyView;
    this.dropDown = dropDown;
    this.error = error;
    this.icDeliver = icDeliver;
    this.imgFavourite = imgFavourite;
    this.itemClear = itemClear;
    this.qtyDropDownLay = qtyDropDownLay;
    this.quantityLay = quantityLay;
    this.rootView = rootView;
    this.secondLayout = secondLayout;
    this.tvDelivery = tvDelivery;
    this.tvQty = tvQty;
  }

  /**
   * In MyCartDetailViewBindingImpl this stores the item, marks the item-driven views dirty and
   * schedules a rebind, so views change only after executeBindings runs.
   */
  public abstract void setItem(@Nullable Item item);

  /**
   * Returns whatever setItem last stored, including null, without reading the views.
   */
  @Nullable
  public Item getItem() {
    return mItem;
  }

  /**
   * Uses the default binding component. With attachToRoot true the new views are added to root;
   * otherwise root, which may be null, only supplies layout parameters.
   */
  @NonNull
  public static MyCartDetailViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Both deprecated overloads let the caller choose the binding component; the non-deprecated ones
   * pass DataBindingUtil's default.
   */
  @NonNull
  @Deprecated
  public static MyCartDetailViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MyCartDetailViewBinding>inflateInternal(inflater, R.layout.my_cart_detail_view, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, the same as passing a null root and attachToRoot false, so the caller
   * must add binding.getRoot() to a container itself.
   */
  @NonNull
  public static MyCartDetailViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyCartDetailViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MyCartDetailViewBinding>inflateInternal(inflater, R.layout.my_cart_detail_view, null, false, component);
  }

  /**
   * Attaches a binding to a view already inflated from my_cart_detail_view instead of inflating a
   * new one.
   */
  public static MyCartDetailViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MyCartDetailViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind resolves the binding from the layout id, and the result is cast to this
    // type, which holds only for views from that layout.
    return (MyCartDetailViewBinding)bind(component, view, R.layout.my_cart_detail_view);
  }
}
