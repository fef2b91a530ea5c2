/*
 * Declares the views of the home_cat_section_list_item layout and its bindable Item, and supplies
 * static inflate and bind entry points. Every inflate overload leads to inflateInternal with that
 * layout id, and both bind overloads pass the view and the same id to the base class bind.
 * Overloads without a component use DataBindingUtil's default component. setItem is left abstract,
 * so the subclass decides how a new item marks the views for rebinding.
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

public abstract class HomeCatSectionListItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView addtoCartImg;

  /**
   * Holds the binding object of an included layout rather than a plain view.
   */
  @NonNull
  public final CurrencyViewBinding currencyView;

  @NonNull
  public final ImageView itemImage;

  @NonNull
  public final MaterialCardView itemSectionRoot;

  @NonNull
  public final TextView itemTitle;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView tvDiscountedPrice;

  @NonNull
  public final TextView tvGrade;

  @Bindable
  protected Item mItem;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass watches. The
   * view arguments are stored exactly as given.
   */
  protected HomeCatSectionListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView addtoCartImg, CurrencyViewBinding currencyView, ImageView itemImage,
      MaterialCardView itemSectionRoot, TextView itemTitle, TextView textView7,
      TextView tvDiscountedPrice, TextView tvGrade) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addtoCartImg = addtoCartImg;
    this.currencyView = currencyView;
    this.itemImage = itemImage;
    this.itemSectionRoot = itemSectionRoot;
    this.itemTitle = itemTitle;
    this.textView7 = textView7;
    this.tvDiscountedPrice = tvDiscountedPrice;
    this.tvGrade = tvGrade;
  }

  public abstract void setItem(@Nullable Item item);

  @Nullable
  public Item getItem() {
    return mItem;
  }

  @NonNull
  public static HomeCatSectionListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component registered with DataBindingUtil as the default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeCatSectionListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent only supplies layout parameters and the inflated view is
    // not added to it.
    return ViewDataBinding.<HomeCatSectionListItemBinding>inflateInternal(inflater, R.layout.home_cat_section_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static HomeCatSectionListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeCatSectionListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the inflated root gets no layout parameters from a container.
    return ViewDataBinding.<HomeCatSectionListItemBinding>inflateInternal(inflater, R.layout.home_cat_section_list_item, null, false, component);
  }

  @NonNull
  public static HomeCatSectionListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeCatSectionListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects a view inflated from home_cat_section_list_item. The layout id tells the
    // base class which binding to build for it.
    return (HomeCatSectionListItemBinding)bind(component, view, R.layout.home_cat_section_list_item);
  }
}
