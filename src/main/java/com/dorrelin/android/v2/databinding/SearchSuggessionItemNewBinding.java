/*
 * Declares the view handles and the SearchHistory variable for the search_suggession_item_new
 * layout, plus static factories that create a binding for it. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id, and each bind overload wraps a view already
 * inflated from it. The overloads without a component fill in DataBindingUtil's default one. The
 * concrete subclass supplies setItem and performs the view updates.
 */
package com.dorrelin.android.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.dorrelin.android.v2.models.searchHistory.SearchHistory;

public abstract class SearchSuggessionItemNewBinding extends ViewDataBinding {
  /**
   * Binding object of the included currency layout rather than a View; its views sit inside this
   * item's tree.
   */
  @NonNull
  public final CurrencyViewWithExtraSmallTextBinding currencyView;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView itemImage;

  @NonNull
  public final TextView itemTitle;

  @NonNull
  public final Barrier orderBarrier;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvDiscountedPrice;

  /**
   * Current item returned by getItem; the subclass's setItem stores it here.
   */
  @Bindable
  protected SearchHistory mItem;

  /**
   * _localFieldCount tells the base class how many observed fields to track; the subclass passes 1
   * for the included currency binding.
   */
  protected SearchSuggessionItemNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CurrencyViewWithExtraSmallTextBinding currencyView, View divider, ImageView itemImage,
      TextView itemTitle, Barrier orderBarrier, ConstraintLayout rootView,
      TextView tvDiscountedPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.currencyView = currencyView;
    this.divider = divider;
    this.itemImage = itemImage;
    this.itemTitle = itemTitle;
    this.orderBarrier = orderBarrier;
    this.rootView = rootView;
    this.tvDiscountedPrice = tvDiscountedPrice;
  }

  public abstract void setItem(@Nullable SearchHistory item);

  @Nullable
  public SearchHistory getItem() {
    return mItem;
  }

  @NonNull
  public static SearchSuggessionItemNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchSuggessionItemNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached view, so no parent layout params
    // are applied.
    return ViewDataBinding.<SearchSuggessionItemNewBinding>inflateInternal(inflater, R.layout.search_suggession_item_new, null, false, component);
  }

  @NonNull
  public static SearchSuggessionItemNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchSuggessionItemNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated row is added to root; with false, root only supplies
    // layout params.
    return ViewDataBinding.<SearchSuggessionItemNewBinding>inflateInternal(inflater, R.layout.search_suggession_item_new, root, attachToRoot, component);
  }

  @NonNull
  public static SearchSuggessionItemNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchSuggessionItemNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from search_suggession_item_new.
    return (SearchSuggessionItemNewBinding)bind(component, view, R.layout.search_suggession_item_new);
  }
}
