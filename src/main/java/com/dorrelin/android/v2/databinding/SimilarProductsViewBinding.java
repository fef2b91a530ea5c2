/*
 * Declares the view handles of a similar-product card, plus a bindable SimilarProduct that a
 * subclass renders. Callers reach the views directly after inflating, while the product goes in
 * through the abstract setItem and is read back by getItem. Creation uses inflate and bind
 * overloads that resolve R.layout.similar_products_view through ViewDataBinding. The overloads
 * without a component argument pass DataBindingUtil's default component.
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
import com.dorrelin.android.v2.models.itemdetailsmodel.SimilarProduct;
import com.google.android.material.card.MaterialCardView;

public abstract class SimilarProductsViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnFav;

  @NonNull
  public final ConstraintLayout btnFavLay;

  /**
   * This is a binding for an included currency layout rather than a view, so its own views are
   * reached through its fields.
   */
  @NonNull
  public final ItemSectionCurrencyViewBinding currencyView;

  @NonNull
  public final ConstraintLayout expressLay;

  @NonNull
  public final ImageView itemImage;

  @NonNull
  public final MaterialCardView itemSectionRoot;

  @NonNull
  public final TextView itemTitle;

  @NonNull
  public final ImageView ivExpressDelivery;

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
   * The last product given to setItem. It is null before then.
   */
  @Bindable
  protected SimilarProduct mItem;

  protected SimilarProductsViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnFav, ConstraintLayout btnFavLay, ItemSectionCurrencyViewBinding currencyView,
      ConstraintLayout expressLay, ImageView itemImage, MaterialCardView itemSectionRoot,
      TextView itemTitle, ImageView ivExpressDelivery, TextView tvDiscountedPrice,
      TextView tvExpress, TextView tvGrade, TextView tvOrdersMsg, TextView tvShippedFrom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFav = btnFav;
    this.btnFavLay = btnFavLay;
    this.currencyView = currencyView;
    this.expressLay = expressLay;
    this.itemImage = itemImage;
    this.itemSectionRoot = itemSectionRoot;
    this.itemTitle = itemTitle;
    this.ivExpressDelivery = ivExpressDelivery;
    this.tvDiscountedPrice = tvDiscountedPrice;
    this.tvExpress = tvExpress;
    this.tvGrade = tvGrade;
    this.tvOrdersMsg = tvOrdersMsg;
    this.tvShippedFrom = tvShippedFrom;
  }

  /**
   * Abstract, so the concrete binding decides how a product is stored and which views it updates.
   * Null is accepted.
   */
  public abstract void setItem(@Nullable SimilarProduct item);

  @Nullable
  public SimilarProduct getItem() {
    // Returns whatever the subclass last stored, or null before any item was set.
    return mItem;
  }

  @NonNull
  public static SimilarProductsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component. attachToRoot decides whether the card is added to root,
    // or root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static SimilarProductsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // ViewDataBinding inflates the card layout and builds the matching binding.
    return ViewDataBinding.<SimilarProductsViewBinding>inflateInternal(inflater, R.layout.similar_products_view, root, attachToRoot, component);
  }

  @NonNull
  public static SimilarProductsViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static SimilarProductsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must place the card in a container.
    return ViewDataBinding.<SimilarProductsViewBinding>inflateInternal(inflater, R.layout.similar_products_view, null, false, component);
  }

  public static SimilarProductsViewBinding bind(@NonNull View view) {
    // Uses the default component for a card view that is already inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static SimilarProductsViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding built for the view, and the result is cast to this type.
    return (SimilarProductsViewBinding)bind(component, view, R.layout.similar_products_view);
  }
}
