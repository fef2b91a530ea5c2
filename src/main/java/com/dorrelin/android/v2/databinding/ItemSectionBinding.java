/*
 * Declares the typed view holder for the item_section layout: thirteen view references, including
 * a nested currency-view binding, a bindable Item, and static factories that inflate or bind the
 * layout. Callers get an instance through inflate or bind and pass data through setItem, which a
 * concrete subclass implements. The subclass also decides which views that data reaches.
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
import com.dorrelin.android.v2.models.Item;
import com.google.android.material.card.MaterialCardView;

/**
 * Abstract so that setItem and the change tracking live in a subclass, while this class exposes
 * only fields, the getter and factories.
 */
public abstract class ItemSectionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnFav;

  @NonNull
  public final ConstraintLayout btnFavLay;

  /**
   * Binding of an included layout, so its own views are reached through this object rather than as
   * fields here.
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
   * Last value passed to setItem; null until then, and returned unchanged by getItem.
   */
  @Bindable
  protected Item mItem;

  protected ItemSectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnFav, ConstraintLayout btnFavLay, ItemSectionCurrencyViewBinding currencyView,
      ConstraintLayout expressLay, ImageView itemImage, MaterialCardView itemSectionRoot,
      TextView itemTitle, ImageView ivExpressDelivery, TextView tvDiscountedPrice,
      TextView tvExpress, TextView tvGrade, TextView tvOrdersMsg, TextView tvShippedFrom) {
    // The superclass stores the component, the root and the observed-field count; each view field
    // is final and set once here.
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
   * Implementations store the item and schedule a rebind; null is accepted.
   */
  public abstract void setItem(@Nullable Item Item);

  @Nullable
  public Item getItem() {
    return mItem;
  }

  @NonNull
  public static ItemSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the application-wide default DataBindingComponent and delegates to the overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_section into root, attaching it only when attachToRoot is true, and returns
    // the binding for the new view tree.
    return ViewDataBinding.<ItemSectionBinding>inflateInternal(inflater, R.layout.item_section, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component to the parentless overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the view is created detached and without a container's layout params.
    return ViewDataBinding.<ItemSectionBinding>inflateInternal(inflater, R.layout.item_section, null, false, component);
  }

  public static ItemSectionBinding bind(@NonNull View view) {
    // Uses the default component for the lookup.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSectionBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view inflated from item_section; the cast assumes the view came
    // from that layout.
    return (ItemSectionBinding)bind(component, view, R.layout.item_section);
  }
}
