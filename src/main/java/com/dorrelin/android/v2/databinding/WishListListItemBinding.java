/*
 * Declares the references for a wish list row: thirteen named views, a nested binding for an
 * included currency layout, and the bound wish list entry. The subclass supplies setWishList,
 * which writes the entry's image and title into two views that have no public field here. The
 * public fields give callers direct access to the rest. The static inflate overloads build
 * wish_list_list_item with the default or a given binding component, and bind wraps an existing
 * view.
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
import com.dorrelin.android.v2.models.wishlistmodel.WishListResult;

public abstract class WishListListItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView cartDisCurrencya;

  /**
   * Binding of the included currency layout; its own variables are set through it, not through
   * this class.
   */
  @NonNull
  public final CurrencyViewBinding currencyView;

  @NonNull
  public final ConstraintLayout dummyView;

  @NonNull
  public final ImageView imgOrderStatusMenu;

  /**
   * Typed as plain View, so callers need a cast for anything beyond View methods; loadingCartGif
   * is the same.
   */
  @NonNull
  public final View itemClear;

  @NonNull
  public final ImageView ivCart;

  @NonNull
  public final ImageView ivPriceDrop;

  @NonNull
  public final View loadingCartGif;

  @NonNull
  public final ConstraintLayout moveToCartLay;

  @NonNull
  public final ConstraintLayout priceDropStatusLay;

  /**
   * Not the binding's root. getRoot returns the outer ConstraintLayout in slot 0, while this is a
   * nested view found by its id.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvLimitedStock;

  @NonNull
  public final TextView tvMoveToWishList;

  @NonNull
  public final TextView tvPriceDropStatus;

  /**
   * Read by getWishList and written only by setWishList in the subclass, so assigning it directly
   * triggers no rebind.
   */
  @Bindable
  protected WishListResult mWishList;

  /**
   * Parameters arrive in the order of the subclass's slot array, slots 1 to 14, and are stored
   * unchanged.
   */
  protected WishListListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cartDisCurrencya,
      CurrencyViewBinding currencyView,
      ConstraintLayout dummyView,
      ImageView imgOrderStatusMenu,
      View itemClear,
      ImageView ivCart,
      ImageView ivPriceDrop,
      View loadingCartGif,
      ConstraintLayout moveToCartLay,
      ConstraintLayout priceDropStatusLay,
      ConstraintLayout rootView,
      TextView tvLimitedStock,
      TextView tvMoveToWishList,
      TextView tvPriceDropStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cartDisCurrencya = cartDisCurrencya;
    this.currencyView = currencyView;
    this.dummyView = dummyView;
    this.imgOrderStatusMenu = imgOrderStatusMenu;
    this.itemClear = itemClear;
    this.ivCart = ivCart;
    this.ivPriceDrop = ivPriceDrop;
    this.loadingCartGif = loadingCartGif;
    this.moveToCartLay = moveToCartLay;
    this.priceDropStatusLay = priceDropStatusLay;
    this.rootView = rootView;
    this.tvLimitedStock = tvLimitedStock;
    this.tvMoveToWishList = tvMoveToWishList;
    this.tvPriceDropStatus = tvPriceDropStatus;
  }

  public abstract void setWishList(@Nullable WishListResult wishList);

  @Nullable
  public WishListResult getWishList() {
    return mWishList;
  }

  @NonNull
  public static WishListListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The parent supplies layout parameters; with attachToRoot false the caller adds the row
    // itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WishListListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WishListListItemBinding>inflateInternal(inflater, R.layout.wish_list_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static WishListListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WishListListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent, so the row is built without parent layout parameters and is not attached.
    return ViewDataBinding.<WishListListItemBinding>inflateInternal(inflater, R.layout.wish_list_list_item, null, false, component);
  }

  public static WishListListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WishListListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding found for the view belongs to wish_list_list_item.
    return (WishListListItemBinding)bind(component, view, R.layout.wish_list_list_item);
  }
}
