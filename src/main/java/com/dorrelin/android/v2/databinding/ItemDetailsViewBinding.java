/*
 * Gives typed, non-null access to the views of the item_details_view layout. These include plain
 * widgets, RecyclerViews, a ViewPager2 with a TabLayout, a WebView, and six nested bindings for
 * included layouts. It also holds four bindable values: ItemDetailPassingData, the
 * ItemDetailsActivity, a Result and a Grade. Each has a getter here and an abstract setter that a
 * subclass implements. Every static inflate or bind method ends in ViewDataBinding with this
 * layout's id, and the forms without a component use DataBindingUtil's default one. The protected
 * constructor only stores the views it is handed, so nothing here sets adapters, text or
 * listeners.
 */
package com.dorrelin.android.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.dorrelin.android.v2.R;
import com.dorrelin.android.v2.models.ItemDetailPassingData;
import com.dorrelin.android.v2.models.itemdetailsmodel.Grade;
import com.dorrelin.android.v2.models.itemdetailsmodel.Result;
import com.dorrelin.android.v2.ui.activities.ItemDetailsActivity;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

/**
 * Subclasses supply every view through the constructor and implement the four setters. Fields are
 * final, so the views cannot be swapped after construction.
 */
public abstract class ItemDetailsViewBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout addRemoveLay;

  @NonNull
  public final ConstraintLayout addToWishListLay;

  /**
   * A ConstraintLayout Barrier lines up against the farthest edge of the views it references, so
   * other views constrained to it move when those views resize.
   */
  @NonNull
  public final Barrier amountLayBarrier;

  @NonNull
  public final TextView askQuestionBtn;

  @NonNull
  public final TextView btnAddToCart;

  @NonNull
  public final TextView btnDes;

  @NonNull
  public final ImageView btnShare;

  @NonNull
  public final TextView btnSpecs;

  @NonNull
  public final TextView btnViewAllGoods;

  @NonNull
  public final TextView btnViewAllGoodsOld;

  @NonNull
  public final ImageButton cartQuantityAdd;

  @NonNull
  public final TextView cartQuantityCount;

  @NonNull
  public final ImageButton cartQuantityRemove;

  @NonNull
  public final ConstraintLayout chooseUsView;

  @NonNull
  public final ConstraintLayout clMain;

  /**
   * A ConstraintLayout Group applies visibility changes to all its referenced views together, so
   * hiding it hides each of them.
   */
  @NonNull
  public final Group contentGroup;

  /**
   * Nested binding for an included layout; the included views are fields of that object, not of
   * this class.
   */
  @NonNull
  public final ItemDetailsCurrencyViewBinding currencyView;

  /**
   * The WebView is only held here; nothing in this class loads content into it.
   */
  @NonNull
  public final WebView descView;

  @NonNull
  public final View dividerr;

  /**
   * Another included layout's binding, reached the same way as currencyView.
   */
  @NonNull
  public final GeneralEmptyStateLayoutBinding emptyState;

  @NonNull
  public final ImageView gradeDescImg;

  @NonNull
  public final ConstraintLayout imagesLayout;

  @NonNull
  public final TextView itemAvailability;

  @NonNull
  public final TextView itemDeliveryTime;

  @NonNull
  public final ConstraintLayout itemDetailStickyView;

  @NonNull
  public final TextView itemFrom;

  @NonNull
  public final TextView itemFromBrandName;

  @NonNull
  public final ImageView itemImage;

  /**
   * itemImages and itemImagesIndicator are separate fields; nothing in this class connects the
   * pager to the tab indicator.
   */
  @NonNull
  public final ViewPager2 itemImages;

  @NonNull
  public final TabLayout itemImagesIndicator;

  @NonNull
  public final ConstraintLayout itemLayout;

  @NonNull
  public final TextView itemMarketPrice;

  @NonNull
  public final TextView itemPriceSave;

  @NonNull
  public final ConstraintLayout itemRLayout;

  @NonNull
  public final TextView itemRetailPrice;

  @NonNull
  public final ConstraintLayout itemReturnLayout;

  @NonNull
  public final TextView itemTile;

  /**
   * Included-layout binding; its views are reached through this object.
   */
  @NonNull
  public final CommonCustomToolbarBinding itemToolbarLayout;

  @NonNull
  public final ImageView ivAddToWishList;

  @NonNull
  public final ImageView ivHeart;

  /**
   * Included-layout binding; its views are reached through this object.
   */
  @NonNull
  public final ItemDetailsTopViewsBinding layoutTopViews;

  @NonNull
  public final ConstraintLayout mvFav;

  @NonNull
  public final ConstraintLayout mvShare;

  @NonNull
  public final ConstraintLayout myCartStickyView;

  /**
   * Included-layout binding; callers reach its views through this object, not through fields here.
   */
  @NonNull
  public final LoadingLayoutBinding progressLayout;

  @NonNull
  public final TextView ratingText;

  /**
   * None of the RecyclerView fields gets an adapter or layout manager in this class; callers must
   * set both before items appear.
   */
  @NonNull
  public final RecyclerView rvService;

  @NonNull
  public final ConstraintLayout rvServiceLay;

  @NonNull
  public final RecyclerView rvSimilarProducts;

  @NonNull
  public final RecyclerView rvSpecs;

  @NonNull
  public final RecyclerView rvVariations;

  @NonNull
  public final RecyclerView rvWarrantyTypes;

  /**
   * The NestedScrollView is exposed so callers can scroll or listen to it directly.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView sellerName;

  @NonNull
  public final ImageView sellerProfileImage;

  @NonNull
  public final ConstraintLayout sellerProfileLay;

  @NonNull
  public final FrameLayout shimmerItemLay;

  @NonNull
  public final ConstraintLayout similarProductsView;

  @NonNull
  public final TextView similarText;

  @NonNull
  public final TextView soldByText;

  @NonNull
  public final LinearLayout specTabLayout;

  @NonNull
  public final ConstraintLayout specsLay;

  /**
   * The AppBarLayout is named toolbar, while the included CommonCustomToolbarBinding is
   * itemToolbarLayout; the two are different objects.
   */
  @NonNull
  public final AppBarLayout toolbar;

  @NonNull
  public final ConstraintLayout totalAmountLay;

  /**
   * Included-layout binding; it is a different type from currencyView and is not interchangeable
   * with it.
   */
  @NonNull
  public final CartTotalCurrencyViewBinding totalCurrencyView;

  @NonNull
  public final TextView tvCannotReturn;

  @NonNull
  public final TextView tvFreeDelivery;

  @NonNull
  public final TextView tvLearnMore;

  @NonNull
  public final TextView tvMarketPriceSecondary;

  @NonNull
  public final TextView tvMoveToWishList;

  @NonNull
  public final TextView tvShippedFromUAE;

  @NonNull
  public final TextView tvTotal;

  /**
   * Last value passed to setItemDetails, possibly null.
   */
  @Bindable
  protected ItemDetailPassingData mItemDetails;

  /**
   * The activity held here lets layout expressions refer to it. The binding keeps this reference
   * until the setter is called again, for example with null.
   */
  @Bindable
  protected ItemDetailsActivity mDetailActivity;

  /**
   * Last Result passed to setItemResult, possibly null.
   */
  @Bindable
  protected Result mItemResult;

  /**
   * Last Grade passed to setGrade, possibly null.
   */
  @Bindable
  protected Grade mGrade;

  /**
   * Arguments are stored strictly by parameter position. Many share a type (TextView,
   * ConstraintLayout, RecyclerView), so a subclass passing them in the wrong order still compiles
   * but wires fields to the wrong views.
   */
  protected ItemDetailsViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout addRemoveLay, ConstraintLayout addToWishListLay, Barrier amountLayBarrier,
      TextView askQuestionBtn, TextView btnAddToCart, TextView btnDes, ImageView btnShare,
      TextView btnSpecs, TextView btnViewAllGoods, TextView btnViewAllGoodsOld,
      ImageButton cartQuantityAdd, TextView cartQuantityCount, ImageButton cartQuantityRemove,
      ConstraintLayout chooseUsView, ConstraintLayout clMain, Group contentGroup,
      ItemDetailsCurrencyViewBinding currencyView, WebView descView, View dividerr,
      GeneralEmptyStateLayoutBinding emptyState, ImageView gradeDescImg,
      ConstraintLayout imagesLayout, TextView itemAvailability, TextView itemDeliveryTime,
      ConstraintLayout itemDetailStickyView, TextView itemFrom, TextView itemFromBrandName,
      ImageView itemImage, ViewPager2 itemImages, TabLayout itemImagesIndicator,
      ConstraintLayout itemLayout, TextView itemMarketPrice, TextView itemPriceSave,
      ConstraintLayout itemRLayout, TextView itemRetailPrice, ConstraintLayout itemReturnLayout,
      TextView itemTile, CommonCustomToolbarBinding itemToolbarLayout, ImageView ivAddToWishList,
      ImageView ivHeart, ItemDetailsTopViewsBinding layoutTopViews, ConstraintLayout mvFav, ConstraintLayout mvShare,
      ConstraintLayout myCartStickyView, LoadingLayoutBinding progressLayout, TextView ratingText,
      RecyclerView rvService, ConstraintLayout rvServiceLay, RecyclerView rvSimilarProducts,
      RecyclerView rvSpecs, RecyclerView rvVariations, RecyclerView rvWarrantyTypes,
      NestedScrollView scrollView, TextView sellerName, ImageView sellerProfileImage,
      ConstraintLayout sellerProfileLay, FrameLayout shimmerItemLay,
      ConstraintLayout similarProductsView,
      TextView similarText, TextView soldByText, LinearLayout specTabLayout,
      ConstraintLayout specsLay, AppBarLayout toolbar, ConstraintLayout totalAmountLay,
      CartTotalCurrencyViewBinding totalCurrencyView, TextView tvCannotReturn,
      TextView tvFreeDelivery, TextView tvLearnMore, TextView tvMarketPriceSecondary,
      TextView tvMoveToWishList, TextView tvShippedFromUAE, TextView tvTotal) {
    // _localFieldCount tells ViewDataBinding how many observable local fields to track, and the
    // subclass chooses it.
    super(_bindingComponent, _root, _localFieldCount);
    this.addRemoveLay = addRemoveLay;
    this.addToWishListLay = addToWishListLay;
    this.amountLayBarrier = amountLayBarrier;
    this.askQuestionBtn = askQuestionBtn;
    this.btnAddToCart = btnAddToCart;
    this.btnDes = btnDes;
    this.btnShare = btnShare;
    this.btnSpecs = btnSpecs;
    this.btnViewAllGoods = btnViewAllGoods;
    this.btnViewAllGoodsOld = btnViewAllGoodsOld;
    this.cartQuantityAdd = cartQuantityAdd;
    this.cartQuantityCount = cartQuantityCount;
    this.cartQuantityRemove = cartQuantityRemove;
    this.chooseUsView = chooseUsView;
    this.clMain = clMain;
    this.contentGroup = contentGroup;
    this.currencyView = currencyView;
    this.descView = descView;
    this.dividerr = dividerr;
    this.emptyState = emptyState;
    this.gradeDescImg = gradeDescImg;
    this.imagesLayout = imagesLayout;
    this.itemAvailability = itemAvailability;
    this.itemDeliveryTime = itemDeliveryTime;
    this.itemDetailStickyView = itemDetailStickyView;
    this.itemFrom = itemFrom;
    this.itemFromBrandName = itemFromBrandName;
    this.itemImage = itemImage;
    this.itemImages = itemImages;
    this.itemImagesIndicator = itemImagesIndicator;
    this.itemLayout = itemLayout;
    this.itemMarketPrice = itemMarketPrice;
    this.itemPriceSave = itemPriceSave;
    this.itemRLayout = itemRLayout;
    this.itemRetailPrice = itemRetailPrice;
    this.itemReturnLayout = itemReturnLayout;
    this.itemTile = itemTile;
    this.itemToolbarLayout = itemToolbarLayout;
    this.ivAddToWishList = ivAddToWishList;
    this.ivHeart = ivHeart;
    this.layoutTopViews = layoutTopViews;
    this.mvFav = mvFav;
    this.mvShare = mvShare;
    this.myCartStickyView = myCartStickyView;
    this.progressLayout = progressLayout;
    this.ratingText = ratingText;
    this.rvService = rvService;
    this.rvServiceLay = rvServiceLay;
    this.rvSimilarProducts = rvSimilarProducts;
    this.rvSpecs = rvSpecs;
    this.rvVariations = rvVariations;
    this.rvWarrantyTypes = rvWarrantyTypes;
    this.scrollView = scrollView;
    this.sellerName = sellerName;
    this.sellerProfileImage = sellerProfileImage;
    this.sellerProfileLay = sellerProfileLay;
    this.shimmerItemLay = shimmerItemLay;
    this.similarProductsView = similarProductsView;
    this.similarText = similarText;
    this.soldByText = soldByText;
    this.specTabLayout = specTabLayout;
    this.specsLay = specsLay;
    this.toolbar = toolbar;
    this.totalAmountLay = totalAmountLay;
    this.totalCurrencyView = totalCurrencyView;
    this.tvCannotReturn = tvCannotReturn;
    this.tvFreeDelivery = tvFreeDelivery;
    this.tvLearnMore = tvLearnMore;
    this.tvMarketPriceSecondary = tvMarketPriceSecondary;
    this.tvMoveToWishList = tvMoveToWishList;
    this.tvShippedFromUAE = tvShippedFromUAE;
    this.tvTotal = tvTotal;
  }

  /**
   * Implementations must store the value in mItemDetails, or getItemDetails will return a stale
   * value.
   */
  public abstract void setItemDetails(@Nullable ItemDetailPassingData itemDetails);

  @Nullable
  public ItemDetailPassingData getItemDetails() {
    return mItemDetails;
  }

  /**
   * Implementations must store the value in mDetailActivity, or getDetailActivity will not see it.
   */
  public abstract void setDetailActivity(@Nullable ItemDetailsActivity detailActivity);

  @Nullable
  public ItemDetailsActivity getDetailActivity() {
    return mDetailActivity;
  }

  /**
   * Implementations must store the value in mItemResult, or getItemResult will not see it.
   */
  public abstract void setItemResult(@Nullable Result itemResult);

  @Nullable
  public Result getItemResult() {
    return mItemResult;
  }

  /**
   * Implementations must store the value in mGrade, or getGrade will not see it.
   */
  public abstract void setGrade(@Nullable Grade grade);

  @Nullable
  public Grade getGrade() {
    return mGrade;
  }

  @NonNull
  public static ItemDetailsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component and goes on to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDetailsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ItemDetailsViewBinding>inflateInternal(inflater, R.layout.item_details_view, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDetailsViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDetailsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root element gets no parent-derived layout parameters until a
    // caller adds it to a ViewGroup.
    return ViewDataBinding.<ItemDetailsViewBinding>inflateInternal(inflater, R.layout.item_details_view, null, false, component);
  }

  public static ItemDetailsViewBinding bind(@NonNull View view) {
    // Fills in the default component and goes on to the two-argument bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDetailsViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that is already inflated from this layout instead of inflating a new one; the
    // result is cast to this type.
    return (ItemDetailsViewBinding)bind(component, view, R.layout.item_details_view);
  }
}
