/*
 * Holds typed references to the views of the search filter layout that code reaches by name. The
 * views fall into price, condition, category, brand and shop sections. The class also holds two
 * bindable values, the filter prices and the currency, whose setters are abstract and implemented
 * by a subclass. The static inflate and bind methods build an instance for
 * R.layout.search_filter_layout through the data binding library. Callers inflate or bind first,
 * then set the variables, then read views from the public final fields, which stay fixed for the
 * life of the binding.
 */
package com.dorrelin.android.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrelin.android.v2.R;
import com.dorrelin.android.v2.network.responses.FilterPrices;
import com.innovattic.rangeseekbar.RangeSeekBar;

@SuppressWarnings("unchecked")
public abstract class SearchFilterLayoutBinding extends ViewDataBinding {
  /**
   * Each field below is assigned once in the constructor and never reassigned, so holding a
   * reference to one is as stable as holding the binding.
   */
  @NonNull
  public final View brandsDivider;

  /**
   * A ConstraintLayout Group, so changing its visibility shows or hides every view it references
   * at once; the same holds for the other Group fields.
   */
  @NonNull
  public final Group brandsGroup;

  @NonNull
  public final TextView btnApplyFilter;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView btnClearFilter;

  @NonNull
  public final View categoriesDivider;

  @NonNull
  public final Group categoriesGroup;

  @NonNull
  public final Group conditionsGroup;

  @NonNull
  public final View divider;

  @NonNull
  public final View dividerOne;

  @NonNull
  public final EditText etSearchBrands;

  @NonNull
  public final EditText etSearchCategories;

  @NonNull
  public final EditText etShopsSearch;

  @NonNull
  public final ImageView imgBrandsDropDown;

  @NonNull
  public final ImageView imgCategoriesDropDown;

  @NonNull
  public final ImageView imgConditionsDropDown;

  @NonNull
  public final ImageView imgDropDownPrice;

  @NonNull
  public final ImageView imgShopsDropDown;

  @NonNull
  public final ConstraintLayout priceLayout;

  @NonNull
  public final LinearLayout pricesLayout;

  @NonNull
  public final RangeSeekBar rangeSeekBar;

  @NonNull
  public final RecyclerView rvBrands;

  @NonNull
  public final RecyclerView rvCategories;

  @NonNull
  public final RecyclerView rvConditions;

  @NonNull
  public final RecyclerView rvShops;

  @NonNull
  public final TextView seeAllBrands;

  @NonNull
  public final TextView seeAllCategories;

  @NonNull
  public final TextView seeAllShops;

  @NonNull
  public final View shopsDivider;

  @NonNull
  public final Group shopsGroup;

  @NonNull
  public final TextView tvBrand;

  @NonNull
  public final TextView tvCategories;

  @NonNull
  public final TextView tvCondition;

  @NonNull
  public final TextView tvConditionsLearnMore;

  @NonNull
  public final TextView tvMax;

  /**
   * Typed as EditText, like tvMinPrice, so it accepts typed input even though the other
   * tv-prefixed fields are plain TextViews.
   */
  @NonNull
  public final EditText tvMaxPrice;

  @NonNull
  public final TextView tvMin;

  @NonNull
  public final EditText tvMinPrice;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvShop;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final LinearLayout tvlayout;

  /**
   * Backing field for the filterPrices variable; getFilterPrices reads it and the subclass's
   * setFilterPrices writes it.
   */
  @Bindable
  protected FilterPrices mFilterPrices;

  /**
   * Backing field for the currency variable; the subclass reads it when building the price label
   * text.
   */
  @Bindable
  protected String mCurrency;

  /**
   * Takes the root view, a count of observable local fields, and each child view in the order the
   * fields are declared. Many parameters share a type, so a swapped argument would still compile
   * but would wire the wrong view to a field.
   */
  protected SearchFilterLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View brandsDivider, Group brandsGroup, TextView btnApplyFilter, ImageView btnBack,
      TextView btnClearFilter, View categoriesDivider, Group categoriesGroup,
      Group conditionsGroup, View divider, View dividerOne, EditText etSearchBrands,
      EditText etSearchCategories, EditText etShopsSearch, ImageView imgBrandsDropDown,
      ImageView imgCategoriesDropDown, ImageView imgConditionsDropDown, ImageView imgDropDownPrice,
      ImageView imgShopsDropDown, ConstraintLayout priceLayout, LinearLayout pricesLayout,
      RangeSeekBar rangeSeekBar, RecyclerView rvBrands, RecyclerView rvCategories,
      RecyclerView rvConditions, RecyclerView rvShops, TextView seeAllBrands,
      TextView seeAllCategories, TextView seeAllShops, View shopsDivider, Group shopsGroup,
      TextView tvBrand, TextView tvCategories, TextView tvCondition, TextView tvConditionsLearnMore,
      TextView tvMax, EditText tvMaxPrice, TextView tvMin, EditText tvMinPrice, TextView tvPrice,
      TextView tvShop, TextView tvTitle, LinearLayout tvlayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.brandsDivider = brandsDivider;
    this.brandsGroup = brandsGroup;
    this.btnApplyFilter = btnApplyFilter;
    this.btnBack = btnBack;
    this.btnClearFilter = btnClearFilter;
    this.categoriesDivider = categoriesDivider;
    this.categoriesGroup = categoriesGroup;
    this.conditionsGroup = conditionsGroup;
    this.divider = divider;
    this.dividerOne = dividerOne;
    this.etSearchBrands = etSearchBrands;
    this.etSearchCategories = etSearchCategories;
    this.etShopsSearch = etShopsSearch;
    this.imgBrandsDropDown = imgBrandsDropDown;
    this.imgCategoriesDropDown = imgCategoriesDropDown;
    this.imgConditionsDropDown = imgConditionsDropDown;
    this.imgDropDownPrice = imgDropDownPrice;
    this.imgShopsDropDown = imgShopsDropDown;
    this.priceLayout = priceLayout;
    this.pricesLayout = pricesLayout;
    this.rangeSeekBar = rangeSeekBar;
    this.rvBrands = rvBrands;
    this.rvCategories = rvCategories;
    this.rvConditions = rvConditions;
    this.rvShops = rvShops;
    this.seeAllBrands = seeAllBrands;
    this.seeAllCategories = seeAllCategories;
    this.seeAllShops = seeAllShops;
    this.shopsDivider = shopsDivider;
    this.shopsGroup = shopsGroup;
    this.tvBrand = tvBrand;
    this.tvCategories = tvCategories;
    this.tvCondition = tvCondition;
    this.tvConditionsLearnMore = tvConditionsLearnMore;
    this.tvMax = tvMax;
    this.tvMaxPrice = tvMaxPrice;
    this.tvMin = tvMin;
    this.tvMinPrice = tvMinPrice;
    this.tvPrice = tvPrice;
    this.tvShop = tvShop;
    this.tvTitle = tvTitle;
    this.tvlayout = tvlayout;
  }

  /**
   * Abstract so the subclass decides whether setting the value marks anything dirty or schedules a
   * rebind; null is accepted.
   */
  public abstract void setFilterPrices(@Nullable FilterPrices filterPrices);

  @Nullable
  public FilterPrices getFilterPrices() {
    return mFilterPrices;
  }

  /**
   * Abstract for the same reason as setFilterPrices; the subclass turns a change here into a
   * refreshed price label.
   */
  public abstract void setCurrency(@Nullable String currency);

  @Nullable
  public String getCurrency() {
    return mCurrency;
  }

  @NonNull
  public static SearchFilterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload, passing the library's default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchFilterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the search filter layout under root and returns the binding created
    // for it, typed to this class.
    return ViewDataBinding.<SearchFilterLayoutBinding>inflateInternal(inflater, R.layout.search_filter_layout, root, attachToRoot, component);
  }

  @NonNull
  public static SearchFilterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a view
    // tree itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchFilterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false attach flag give a detached view whose layout parameters are not set
    // from any parent.
    return ViewDataBinding.<SearchFilterLayoutBinding>inflateInternal(inflater, R.layout.search_filter_layout, null, false, component);
  }

  public static SearchFilterLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchFilterLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from the search filter layout, since the binding is
    // looked up by that layout id.
    return (SearchFilterLayoutBinding)bind(component, view, R.layout.search_filter_layout);
  }
}
