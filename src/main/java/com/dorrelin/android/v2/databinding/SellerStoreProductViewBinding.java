/*
 * Exposes the views of one product card from seller_store_product_view, including the nested
 * currency binding from an included layout, together with the bindable Item the card shows. The
 * card is created either through the static inflate overloads, which resolve to inflateInternal
 * with this layout id, or through bind for an existing view tree. The overloads without a
 * component supply DataBindingUtil's default one. A subclass implements setItem and fills the
 * views from the item.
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
import com.dorrelin.android.v2.models.storeproductsmodel.Item;
import com.google.android.material.card.MaterialCardView;

public abstract class SellerStoreProductViewBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView btnFav;

  /**
   * Binding object for the included currency layout rather than a plain view; the views inside
   * that layout are reached through it.
   */
  @NonNull
  public final ItemSectionCurrencyViewBinding currencyView;

  @NonNull
  public final ConstraintLayout expressLay;

  @NonNull
  public final ImageView imgFav;

  @NonNull
  public final ImageView itemImage;

  @NonNull
  public final TextView itemTitle;

  @NonNull
  public final ImageView ivExpressDelivery;

  /**
   * Card at the top of the layout; the subclass fills it from slot 0 of its bindings array.
   */
  @NonNull
  public final MaterialCardView storeProductRoot;

  @NonNull
  public final TextView tvDiscountedPrice;

  @NonNull
  public final TextView tvExpress;

  @NonNull
  public final TextView tvGrade;

  @NonNull
  public final TextView tvOrdersMsg;

  @NonNull
  public final TextView tvShippedFrom;

  /**
   * Marked bindable so that changes can be announced by property id; the subclass assigns it in
   * setItem.
   */
  @Bindable
  protected Item mItem;

  /**
   * Views arrive in the same alphabetical order as the fields, so the subclass's long argument
   * list must follow this order exactly.
   */
  protected SellerStoreProductViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView btnFav, ItemSectionCurrencyViewBinding currencyView, ConstraintLayout expressLay,
      ImageView imgFav, ImageView itemImage, TextView itemTitle, ImageView ivExpressDelivery,
      MaterialCardView storeProductRoot, TextView tvDiscountedPrice, TextView tvExpress,
      TextView tvGrade, TextView tvOrdersMsg, TextView tvShippedFrom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFav = btnFav;
    this.currencyView = currencyView;
    this.expressLay = expressLay;
    this.imgFav = imgFav;
    this.itemImage = itemImage;
    this.itemTitle = itemTitle;
    this.ivExpressDelivery = ivExpressDelivery;
    this.storeProductRoot = storeProductRoot;
    this.tvDiscountedPrice = tvDiscountedPrice;
    this.tvExpress = tvExpress;
    this.tvGrade = tvGrade;
    this.tvOrdersMsg = tvOrdersMsg;
    this.tvShippedFrom = tvShippedFrom;
  }

  @NonNull
  public static SellerStoreProductViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent supplies the card's layout parameters and, when attachToRoot is true, also
    // receives the card as a child.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SellerStoreProductViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SellerStoreProductViewBinding>inflateInternal(inflater, R.layout.seller_store_product_view, root, attachToRoot, component);
  }

  @NonNull
  public static SellerStoreProductViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SellerStoreProductViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SellerStoreProductViewBinding>inflateInternal(inflater, R.layout.seller_store_product_view, null, false, component);
  }

  public static SellerStoreProductViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SellerStoreProductViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from seller_store_product_view.
    return (SellerStoreProductViewBinding)bind(component, view, R.layout.seller_store_product_view);
  }

  @Nullable
  public Item getItem() {
    return mItem;
  }

  /**
   * SellerStoreProductViewBindingImpl stores the item, sets dirty bit 0x2 and requests a rebind.
   */
  public abstract void setItem(@Nullable Item item);
}
