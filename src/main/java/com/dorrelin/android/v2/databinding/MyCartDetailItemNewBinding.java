/*
 * Binds the my_cart_detail_item_new layout of a cart row and carries an Item variable. It exposes
 * the row's image, title and price, the quantity buttons and count, the wishlist and clear
 * controls, the barriers and the nested currency binding. Instances come from inflate or bind.
 * Overloads without a component pass DataBindingUtil.getDefaultComponent() to deprecated forms,
 * which hand R.layout.my_cart_detail_item_new to ViewDataBinding.inflateInternal or bind. The
 * concrete subclass resolves the views, implements setItem and drives the nested binding.
 */
package com.dorrelin.android.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrelin.android.v2.R;
import com.dorrelin.android.v2.models.cartresponsenew.Item;

public abstract class MyCartDetailItemNewBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout addRemoveLay;

  @NonNull
  public final ImageView cartItemImage;

  @NonNull
  public final TextView cartItemMarketPrice;

  @NonNull
  public final TextView cartItemTitle;

  /**
   * The add and remove buttons flank cartQuantityCount, and the binding attaches no click handling
   * to any of them, so the caller must set the listeners.
   */
  @NonNull
  public final ImageButton cartQuantityAdd;

  @NonNull
  public final TextView cartQuantityCount;

  @NonNull
  public final ImageButton cartQuantityRemove;

  /**
   * This is a binding of the included currency_view layout, not a view. The Impl drives its
   * pending work through its own invalidateAll, hasPendingBindings and executeBindings.
   */
  @NonNull
  public final CurrencyViewBinding currencyView;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView error;

  /**
   * A Barrier places itself from the views it references, so it is held here only as a reference;
   * no bound value targets it.
   */
  @NonNull
  public final Barrier imgCurrencyBarrier;

  @NonNull
  public final ConstraintLayout imgFavourite;

  @NonNull
  public final ImageView itemClear;

  @NonNull
  public final ImageView ivHeart;

  @NonNull
  public final Barrier msgsBarrier;

  @NonNull
  public final ConstraintLayout quantityLay;

  @NonNull
  public final ConstraintLayout secondLayout;

  @NonNull
  public final TextView tvGrade;

  @NonNull
  public final TextView tvLimitedStock;

  @NonNull
  public final TextView tvMoveToWishList;

  /**
   * Backing field for the Item variable. The subclass's setItem writes it and getItem reads it,
   * and it is null until an item is set.
   */
  @Bindable
  protected Item mItem;

  /**
   * The Impl passes 1 as _localFieldCount: the single slot used to watch the nested currency
   * binding.
   */
  protected MyCartDetailItemNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout addRemoveLay, ImageView cartItemImage, TextView cartItemMarketPrice,
      TextView cartItemTitle, ImageButton cartQuantityAdd, TextView cartQuantityCount,
      ImageButton cartQuantityRemove, CurrencyViewBinding currencyView, View divider, TextView error,
      Barrier imgCurrencyBarrier, ConstraintLayout imgFavourite, ImageView itemClear,
      ImageView ivHeart, Barrier msgsBarrier, ConstraintLayout quantityLay,
      ConstraintLayout secondLayout, TextView tvGrade, TextView tvLimitedStock,
      TextView tvMoveToWishList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addRemoveLay = addRemoveLay;
    this.cartItemImage = cartItemImage;
    this.cartItemMarketPrice = cartItemMarketPrice;
    this.cartItemTitle = cartItemTitle;
    this.cartQuantityAdd = cartQuantityAdd;
    this.cartQuantityCount = cartQuantityCount;
    this.cartQuantityRemove = cartQuantityRemove;
    this.currencyView = currencyView;
    this.divider = divider;
    this.error = error;
    this.imgCurrencyBarrier = imgCurrencyBarrier;
    this.imgFavourite = imgFavourite;
    this.itemClear = itemClear;
    this.ivHeart = ivHeart;
    this.msgsBarrier = msgsBarrier;
    this.quantityLay = quantityLay;
    this.secondLayout = secondLayout;
    this.tvGrade = tvGrade;
    this.tvLimitedStock = tvLimitedStock;
    this.tvMoveToWishList = tvMoveToWishList;
  }

  @NonNull
  public static MyCartDetailItemNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyCartDetailItemNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MyCartDetailItemNewBinding>inflateInternal(inflater, R.layout.my_cart_detail_item_new, root, attachToRoot, component);
  }

  @NonNull
  public static MyCartDetailItemNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyCartDetailItemNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MyCartDetailItemNewBinding>inflateInternal(inflater, R.layout.my_cart_detail_item_new, null, false, component);
  }

  public static MyCartDetailItemNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MyCartDetailItemNewBinding bind(@NonNull View view, @Nullable Object component) {
    return (MyCartDetailItemNewBinding)bind(component, view, R.layout.my_cart_detail_item_new);
  }

  /**
   * Implemented by MyCartDetailItemNewBindingImpl, whose setVariable routes variable id 19 to this
   * method.
   */
  public abstract void setItem(@Nullable Item item);

  @Nullable
  public Item getItem() {
    return mItem;
  }
}
