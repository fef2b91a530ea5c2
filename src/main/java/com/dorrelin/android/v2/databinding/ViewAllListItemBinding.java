/*
 * Declares the typed handle for the view_all_list_item layout: public final references to its
 * card, image, text and icon views, the included CurrencyViewBinding, and the Item being shown. An
 * instance comes from an inflate overload, which inflates this layout id, or from bind, which
 * attaches to a view already built from it. Both routes go through ViewDataBinding to produce the
 * concrete subclass. setItem is abstract, and getItem returns mItem.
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
import com.dorrelin.android.v2.models.Item;
import com.google.android.material.card.MaterialCardView;

public abstract class ViewAllListItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView addtoCartImg;

  /**
   * Included currency layout exposed as its own binding, not as a plain view.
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
  public final TextView tvShippedFrom;

  @NonNull
  public final MaterialCardView viewAllItemRoot;

  @Bindable
  protected Item mItem;

  /**
   * The views are located before this constructor runs and are only stored here. _localFieldCount
   * is passed to ViewDataBinding to size its observed-field tracking.
   */
  protected ViewAllListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView addtoCartImg, CurrencyViewBinding currencyView, ImageView imgFavourite,
      ImageView itemImage, TextView itemTitle, TextView tvDiscountedPrice, TextView tvGrade,
      TextView tvShippedFrom, MaterialCardView viewAllItemRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addtoCartImg = addtoCartImg;
    this.currencyView = currencyView;
    this.imgFavourite = imgFavourite;
    this.itemImage = itemImage;
    this.itemTitle = itemTitle;
    this.tvDiscountedPrice = tvDiscountedPrice;
    this.tvGrade = tvGrade;
    this.tvShippedFrom = tvShippedFrom;
    this.viewAllItemRoot = viewAllItemRoot;
  }

  public abstract void setItem(@Nullable Item item);

  @Nullable
  public Item getItem() {
    return mItem;
  }

  @NonNull
  public static ViewAllListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component for callers that do not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewAllListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which XML is inflated; root and attachToRoot keep their usual
    // LayoutInflater meaning.
    return ViewDataBinding.<ViewAllListItemBinding>inflateInternal(inflater, R.layout.view_all_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static ViewAllListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent with attachToRoot false, so the caller places the returned root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewAllListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewAllListItemBinding>inflateInternal(inflater, R.layout.view_all_list_item, null, false, component);
  }

  public static ViewAllListItemBinding bind(@NonNull View view) {
    // Wraps an existing view of this layout instead of creating one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewAllListItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewAllListItemBinding)bind(component, view, R.layout.view_all_list_item);
  }
}
