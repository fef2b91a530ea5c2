/*
 * Binds one search result card, exposing its image, text and icon views and one bindable Item.
 * currencyView is the nested binding of an included layout. The static inflate and bind methods
 * create the binding for R.layout.search_list_item through the data binding library. setItem is
 * abstract, so a subclass decides how the item reaches the views. Callers inflate or bind, set the
 * item, then read views from the fixed public fields.
 */
package com.dorrelin.android.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrelin.android.v2.R;
import com.dorrelin.android.v2.models.newsearchmodel.Item;
import com.google.android.material.card.MaterialCardView;

@SuppressWarnings("unchecked")
public abstract class SearchListItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView addtoCartImg;

  /**
   * A binding for an included layout rather than a View; the views inside that layout are reached
   * through its own fields.
   */
  @NonNull
  public final CurrencyViewBinding currencyView;

  @NonNull
  public final ImageView imgFavourite;

  @NonNull
  public final ImageView itemImage;

  @NonNull
  public final TextView itemTitle;

  @NonNull
  public final TextView tvDiscountedPrice;

  @NonNull
  public final TextView tvGrade;

  @NonNull
  public final MaterialCardView viewAllItemRoot;

  /**
   * Backing field for the item variable; getItem reads it and the subclass's setItem writes it.
   */
  @Bindable
  protected Item mItem;

  /**
   * Views arrive in field declaration order. Several ImageView and TextView parameters share a
   * type, so a swapped argument would compile but wire the wrong view.
   */
  protected SearchListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView addtoCartImg, CurrencyViewBinding currencyView, ImageView imgFavourite,
      ImageView itemImage, TextView itemTitle, TextView tvDiscountedPrice, TextView tvGrade,
      MaterialCardView viewAllItemRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addtoCartImg = addtoCartImg;
    this.currencyView = currencyView;
    this.imgFavourite = imgFavourite;
    this.itemImage = itemImage;
    this.itemTitle = itemTitle;
    this.tvDiscountedPrice = tvDiscountedPrice;
    this.tvGrade = tvGrade;
    this.viewAllItemRoot = viewAllItemRoot;
  }

  /**
   * Abstract so the subclass decides whether a new item triggers a rebind; null is accepted.
   */
  public abstract void setItem(@Nullable Item item);

  @Nullable
  public Item getItem() {
    return mItem;
  }

  @NonNull
  public static SearchListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload, passing the library's default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SearchListItemBinding>inflateInternal(inflater, R.layout.search_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static SearchListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SearchListItemBinding>inflateInternal(inflater, R.layout.search_list_item, null, false, component);
  }

  public static SearchListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from search_list_item, since the binding is looked up
    // by that layout id.
    return (SearchListItemBinding)bind(component, view, R.layout.search_list_item);
  }
}
