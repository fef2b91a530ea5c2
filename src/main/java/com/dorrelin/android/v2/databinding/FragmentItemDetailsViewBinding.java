/*
 * Gives typed, named access to every view with an id in the item-details layout, plus five
 * bindable model properties that drive its content. The static inflate overloads create a new
 * hierarchy from R.layout.fragment_item_details_view, and the bind overloads attach to a hierarchy
 * already inflated from that layout. Each view arrives already resolved through the protected
 * constructor and is kept in a final field, so the set of views is fixed once the object exists.
 * The getters read the protected m-prefixed fields. The setters are abstract, so a concrete
 * subclass decides how a new model value is stored and pushed into the views. Callers obtain an
 * instance from a factory, then supply models through the setters and read views through the
 * public fields.
 */
package com.dorrelin.android.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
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
import com.dorrelin.android.v2.models.itemdetailsmodel.AmazonAffiliate;
import com.dorrelin.android.v2.models.itemdetailsmodel.Grade;
import com.dorrelin.android.v2.models.itemdetailsmodel.Result;
import com.dorrelin.android.v2.ui.fragments.ItemDetailsFragment;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

/**
 * Instances come only from the static factories, because the class is abstract and its constructor
 * is protected; the factories return the concrete subclass typed as this base class.
 */
public abstract class FragmentItemDetailsViewBinding extends ViewDataBinding {
  /**
   * Every public view field is final and marked NonNull, and it is assigned exactly once in the
   * constructor; code holding an instance can read these fields without checking for null.
   */
  @NonNull
  public final ConstraintLayout addRemoveLay;

  @NonNull
  public final ConstraintLayout addToWishListInnerLay;

  @NonNull
  public final ConstraintLayout addToWishListLay;

  @NonNull
  public final ConstraintLayout amazonView;

  /**
   * A ConstraintLayout Group changes visibility for all the views it references at once, so
   * showing or hiding this one field toggles that whole section together.
   */
  @NonNull
  public final Group amazonViewGroup;

  /**
   * A Barrier positions itself at the outer edge of the views it references, so views constrained
   * to it move as those views grow or shrink.
   */
  @NonNull
  public final Barrier amountLayBarrier;

  @NonNull
  public final TextView askQuestionBtn;

  /**
   * Like the other Group fields, this toggles visibility for all of its referenced views in one
   * call.
   */
  @NonNull
  public final Group brandGroup;

  @NonNull
  public final TextView btnAddToCart;

  @NonNull
  public final TextView btnAssesYourItem;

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
  public final ConstraintLayout buyBackView;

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
   * Group covering the main content views; setting its visibility shows or hides them together,
   * independent of the empty-state and loading bindings below.
   */
  @NonNull
  public final Group contentGroup;

  /**
   * This is a nested binding for an included layout, not a View; its own views are reached through
   * its fields, and its root view is reached through getRoot().
   */
  @NonNull
  public final ItemDetailsCurrencyViewBinding currencyView;

  @NonNull
  public final ConstraintLayout descView;

  /**
   * Holds a WebView rather than a TextView, so the description content is loaded as web content
   * and not set as plain text.
   */
  @NonNull
  public final WebView descViewText;

  /**
   * Nested binding for an included empty-state layout; its views are reached through its own
   * fields rather than through this class.
   */
  @NonNull
  public final GeneralEmptyStateLayoutBinding emptyState;

  @NonNull
  public final ImageView gradeDescImg;

  @NonNull
  public final ImageView icHandsExchange;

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

  /**
   * The ViewPager2 pages through item images through an adapter set elsewhere; the TabLayout on
   * the next field can be linked to it to show the current page.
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
   * Nested binding for an included toolbar layout, kept separate from the AppBarLayout held in the
   * toolbar field further down.
   */
  @NonNull
  public final CommonCustomToolbarBinding itemToolbarLayout;

  @NonNull
  public final ImageView ivAddToWishList;

  @NonNull
  public final ImageView ivAmazon;

  @NonNull
  public final ImageView ivHeart;

  @NonNull
  public final ImageView ivMoboCheck;

  @NonNull
  public final ImageView ivPriceDrop;

  @NonNull
  public final ImageView ivTabby;

  @NonNull
  public final ImageView ivTamra;

  @NonNull
  public final ConstraintLayout loadingCartGif;

  @NonNull
  public final ConstraintLayout loadingWishlistGif;

  /**
   * Group whose visibility controls the market-price views together, so they can be hidden as one
   * unit when no market price applies.
   */
  @NonNull
  public final Group marketPriceGroup;

  @NonNull
  public final ConstraintLayout moboCheckView;

  @NonNull
  public final ConstraintLayout mvFav;

  @NonNull
  public final ConstraintLayout mvShare;

  @NonNull
  public final ConstraintLayout myCartStickyView;

  @NonNull
  public final ConstraintLayout priceDropStatusLay;

  /**
   * Nested binding for an included loading layout; show or hide it through its getRoot() view.
   */
  @NonNull
  public final LoadingLayoutBinding progressLayout;

  @NonNull
  public final TextView ratingText;

  @NonNull
  public final TextView readMore;

  /**
   * Each RecyclerView field needs its own adapter and layout manager before it displays anything;
   * this class assigns neither.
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
   * The NestedScrollView wraps the scrolling content, so code that scrolls to a section works
   * through this view.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ConstraintLayout seeMoreMobileLay;

  @NonNull
  public final TextView sellerName;

  @NonNull
  public final ImageView sellerProfileImage;

  @NonNull
  public final ConstraintLayout sellerProfileLay;

  @NonNull
  public final ProgressBar similarItemsProgress;

  @NonNull
  public final ConstraintLayout similarProductsView;

  @NonNull
  public final TextView soldByText;

  /**
   * Declared as a LinearLayout, so its children are arranged in one row or column rather than by
   * constraints.
   */
  @NonNull
  public final LinearLayout specTabLayout;

  @NonNull
  public final ConstraintLayout specsLay;

  @NonNull
  public final ConstraintLayout splitTabbyPurchaseView;

  @NonNull
  public final ConstraintLayout splitTamaraPurchaseView;

  @NonNull
  public final TextView stockMsg;

  /**
   * Although named toolbar, this field holds the AppBarLayout; the inner toolbar views belong to
   * itemToolbarLayout.
   */
  @NonNull
  public final AppBarLayout toolbar;

  @NonNull
  public final ConstraintLayout totalAmountLay;

  /**
   * Nested binding for an included total-amount currency layout, separate from currencyView above
   * even though both bind currency layouts.
   */
  @NonNull
  public final CartTotalCurrencyViewBinding totalCurrencyView;

  @NonNull
  public final TextView tvAmazonAffDesc;

  @NonNull
  public final TextView tvAmazonProductName;

  @NonNull
  public final TextView tvAmazonProductPrice;

  @NonNull
  public final TextView tvBuyNowPayLater;

  @NonNull
  public final TextView tvCannotReturn;

  @NonNull
  public final TextView tvFreeDelivery;

  @NonNull
  public final TextView tvLearnMore;

  @NonNull
  public final TextView tvMarketPriceSecondary;

  @NonNull
  public final TextView tvMoboCheck;

  @NonNull
  public final TextView tvMoboCheckDesc;

  @NonNull
  public final TextView tvMoveToWishList;

  @NonNull
  public final TextView tvPriceDropStatus;

  @NonNull
  public final TextView tvSeeMoreMobile;

  @NonNull
  public final TextView tvShippedFromUAE;

  @NonNull
  public final TextView tvStillWantAmazon;

  @NonNull
  public final TextView tvTabbyDescription;

  @NonNull
  public final TextView tvTabbyLearnMore;

  @NonNull
  public final TextView tvTamaraBuyNowPayLater;

  @NonNull
  public final TextView tvTamaraDescription;

  @NonNull
  public final TextView tvTamaraLearnMore;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvWantToGet;

  @NonNull
  public final TextView tvWeWillBuyBack;

  @Bindable
  protected AmazonAffiliate mAmazonAffiliate;

  /**
   * Holds the fragment instance so that layout expressions can reach it, for example to route
   * click handlers.
   */
  @Bindable
  protected ItemDetailsFragment mDetailFragment;

  @Bindable
  protected Grade mGrade;

  /**
   * Holds the data passed in to open this detail screen, separate from mItemResult below.
   */
  @Bindable
  protected ItemDetailPassingData mItemDetails;

  @Bindable
  protected Result mItemResult;

  /**
   * The argument list follows the field order exactly; many neighbouring parameters share a type,
   * so swapping two TextViews would still compile but would bind the wrong view.
   */
  protected FragmentItemDetailsViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout addRemoveLay, ConstraintLayout addToWishListInnerLay,
      ConstraintLayout addToWishListLay, ConstraintLayout amazonView, Group amazonViewGroup,
      Barrier amountLayBarrier, TextView askQuestionBtn, Group brandGroup, TextView btnAddToCart,
      TextView btnAssesYourItem, TextView btnDes, ImageView btnShare, TextView btnSpecs,
      TextView btnViewAllGoods, TextView btnViewAllGoodsOld, ConstraintLayout buyBackView,
      ImageButton cartQuantityAdd, TextView cartQuantityCount, ImageButton cartQuantityRemove,
      ConstraintLayout chooseUsView, ConstraintLayout clMain, Group contentGroup,
      ItemDetailsCurrencyViewBinding currencyView, ConstraintLayout descView, WebView descViewText,
      GeneralEmptyStateLayoutBinding emptyState, ImageView gradeDescImg, ImageView icHandsExchange,
      ConstraintLayout imagesLayout, TextView itemAvailability, TextView itemDeliveryTime,
      ConstraintLayout itemDetailStickyView, TextView itemFrom, TextView itemFromBrandName,
      ViewPager2 itemImages, TabLayout itemImagesIndicator, ConstraintLayout itemLayout,
      TextView itemMarketPrice, TextView itemPriceSave, ConstraintLayout itemRLayout,
      TextView itemRetailPrice, ConstraintLayout itemReturnLayout, TextView itemTile,
      CommonCustomToolbarBinding itemToolbarLayout, ImageView ivAddToWishList, ImageView ivAmazon,
      ImageView ivHeart, ImageView ivMoboCheck, ImageView ivPriceDrop, ImageView ivTabby,
      ImageView ivTamra, ConstraintLayout loadingCartGif, ConstraintLayout loadingWishlistGif,
      Group marketPriceGroup, ConstraintLayout moboCheckView, ConstraintLayout mvFav,
      ConstraintLayout mvShare, ConstraintLayout myCartStickyView,
      ConstraintLayout priceDropStatusLay, LoadingLayoutBinding progressLayout,
      TextView ratingText, TextView readMore, RecyclerView rvService, ConstraintLayout rvServiceLay,
      RecyclerView rvSimilarProducts, RecyclerView rvSpecs, RecyclerView rvVariations,
      RecyclerView rvWarrantyTypes, NestedScrollView scrollView, ConstraintLayout seeMoreMobileLay,
      TextView sellerName, ImageView sellerProfileImage, ConstraintLayout sellerProfileLay,
      ProgressBar similarItemsProgress, ConstraintLayout similarProductsView,
      TextView soldByText, LinearLayout specTabLayout, ConstraintLayout specsLay,
      ConstraintLayout splitTabbyPurchaseView, ConstraintLayout splitTamaraPurchaseView,
      TextView stockMsg, AppBarLayout toolbar, ConstraintLayout totalAmountLay,
      CartTotalCurrencyViewBinding totalCurrencyView, TextView tvAmazonAffDesc,
      TextView tvAmazonProductName, TextView tvAmazonProductPrice, TextView tvBuyNowPayLater,
      TextView tvCannotReturn, TextView tvFreeDelivery, TextView tvLearnMore,
      TextView tvMarketPriceSecondary, TextView tvMoboCheck, TextView tvMoboCheckDesc,
      TextView tvMoveToWishList, TextView tvPriceDropStatus, TextView tvSeeMoreMobile,
      TextView tvShippedFromUAE, TextView tvStillWantAmazon, TextView tvTabbyDescription,
      TextView tvTabbyLearnMore, TextView tvTamaraBuyNowPayLater, TextView tvTamaraDescription,
      TextView tvTamaraLearnMore, TextView tvTotal, TextView tvWantToGet, TextView tvWeWillBuyBack) {
    // _localFieldCount goes to ViewDataBinding and sets how many observable local fields this
    // binding can track; Java requires this call before the assignments below.
    super(_bindingComponent, _root, _localFieldCount);
    // Each assignment copies one already-resolved view into its final field; no lookup by id
    // happens at this point.
    this.addRemoveLay = addRemoveLay;
    this.addToWishListInnerLay = addToWishListInnerLay;
    this.addToWishListLay = addToWishListLay;
    this.amazonView = amazonView;
    this.amazonViewGroup = amazonViewGroup;
    this.amountLayBarrier = amountLayBarrier;
    this.askQuestionBtn = askQuestionBtn;
    this.brandGroup = brandGroup;
    this.btnAddToCart = btnAddToCart;
    this.btnAssesYourItem = btnAssesYourItem;
    this.btnDes = btnDes;
    this.btnShare = btnShare;
    this.btnSpecs = btnSpecs;
    this.btnViewAllGoods = btnViewAllGoods;
    this.btnViewAllGoodsOld = btnViewAllGoodsOld;
    this.buyBackView = buyBackView;
    this.cartQuantityAdd = cartQuantityAdd;
    this.cartQuantityCount = cartQuantityCount;
    this.cartQuantityRemove = cartQuantityRemove;
    this.chooseUsView = chooseUsView;
    this.clMain = clMain;
    this.contentGroup = contentGroup;
    // The four nested bindings (currencyView, emptyState, itemToolbarLayout, progressLayout) are
    // stored like the views, together with totalCurrencyView further down, and share the same
    // lifetime as this binding.
    this.currencyView = currencyView;
    this.descView = descView;
    this.descViewText = descViewText;
    this.emptyState = emptyState;
    this.gradeDescImg = gradeDescImg;
    this.icHandsExchange = icHandsExchange;
    this.imagesLayout = imagesLayout;
    this.itemAvailability = itemAvailability;
    this.itemDeliveryTime = itemDeliveryTime;
    this.itemDetailStickyView = itemDetailStickyView;
    this.itemFrom = itemFrom;
    this.itemFromBrandName = itemFromBrandName;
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
    this.ivAmazon = ivAmazon;
    this.ivHeart = ivHeart;
    this.ivMoboCheck = ivMoboCheck;
    this.ivPriceDrop = ivPriceDrop;
    this.ivTabby = ivTabby;
    this.ivTamra = ivTamra;
    this.loadingCartGif = loadingCartGif;
    this.loadingWishlistGif = loadingWishlistGif;
    this.marketPriceGroup = marketPriceGroup;
    this.moboCheckView = moboCheckView;
    this.mvFav = mvFav;
    this.mvShare = mvShare;
    this.myCartStickyView = myCartStickyView;
    this.priceDropStatusLay = priceDropStatusLay;
    this.progressLayout = progressLayout;
    this.ratingText = ratingText;
    this.readMore = readMore;
    this.rvService = rvService;
    this.rvServiceLay = rvServiceLay;
    this.rvSimilarProducts = rvSimilarProducts;
    this.rvSpecs = rvSpecs;
    this.rvVariations = rvVariations;
    this.rvWarrantyTypes = rvWarrantyTypes;
    this.scrollView = scrollView;
    this.seeMoreMobileLay = seeMoreMobileLay;
    this.sellerName = sellerName;
    this.sellerProfileImage = sellerProfileImage;
    this.sellerProfileLay = sellerProfileLay;
    this.similarItemsProgress = similarItemsProgress;
    this.similarProductsView = similarProductsView;
    this.soldByText = soldByText;
    this.specTabLayout = specTabLayout;
    this.specsLay = specsLay;
    this.splitTabbyPurchaseView = splitTabbyPurchaseView;
    this.splitTamaraPurchaseView = splitTamaraPurchaseView;
    this.stockMsg = stockMsg;
    this.toolbar = toolbar;
    this.totalAmountLay = totalAmountLay;
    this.totalCurrencyView = totalCurrencyView;
    this.tvAmazonAffDesc = tvAmazonAffDesc;
    this.tvAmazonProductName = tvAmazonProductName;
    this.tvAmazonProductPrice = tvAmazonProductPrice;
    this.tvBuyNowPayLater = tvBuyNowPayLater;
    this.tvCannotReturn = tvCannotReturn;
    this.tvFreeDelivery = tvFreeDelivery;
    this.tvLearnMore = tvLearnMore;
    this.tvMarketPriceSecondary = tvMarketPriceSecondary;
    this.tvMoboCheck = tvMoboCheck;
    this.tvMoboCheckDesc = tvMoboCheckDesc;
    this.tvMoveToWishList = tvMoveToWishList;
    this.tvPriceDropStatus = tvPriceDropStatus;
    this.tvSeeMoreMobile = tvSeeMoreMobile;
    this.tvShippedFromUAE = tvShippedFromUAE;
    this.tvStillWantAmazon = tvStillWantAmazon;
    this.tvTabbyDescription = tvTabbyDescription;
    this.tvTabbyLearnMore = tvTabbyLearnMore;
    this.tvTamaraBuyNowPayLater = tvTamaraBuyNowPayLater;
    this.tvTamaraDescription = tvTamaraDescription;
    this.tvTamaraLearnMore = tvTamaraLearnMore;
    this.tvTotal = tvTotal;
    this.tvWantToGet = tvWantToGet;
    // The constructor only stores references; it reads no model fields, and it changes no
    // visibility or content.
    this.tvWeWillBuyBack = tvWeWillBuyBack;
  }

  /**
   * Abstract, so the subclass defines how the value is stored and which views update; passing null
   * is allowed by the annotation.
   */
  public abstract void setAmazonAffiliate(@Nullable AmazonAffiliate amazonAffiliate);

  @Nullable
  public AmazonAffiliate getAmazonAffiliate() {
    return mAmazonAffiliate;
  }

  /**
   * Abstract setter for the fragment reference that layout expressions can use; null is allowed.
   */
  public abstract void setDetailFragment(@Nullable ItemDetailsFragment detailFragment);

  @Nullable
  public ItemDetailsFragment getDetailFragment() {
    return mDetailFragment;
  }

  /**
   * Abstract setter for the grade model; the subclass decides how it reaches the views.
   */
  public abstract void setGrade(@Nullable Grade grade);

  @Nullable
  public Grade getGrade() {
    return mGrade;
  }

  /**
   * Abstract setter for the passed-in item data, mirrored by the getter below.
   */
  public abstract void setItemDetails(@Nullable ItemDetailPassingData itemDetails);

  @Nullable
  public ItemDetailPassingData getItemDetails() {
    return mItemDetails;
  }

  /**
   * Abstract setter for the item result model; its getter only reads mItemResult.
   */
  public abstract void setItemResult(@Nullable Result itemResult);

  @Nullable
  public Result getItemResult() {
    return mItemResult;
  }

  /**
   * Convenience overload that fills in the default binding component and leaves root and
   * attachToRoot as the caller gave them.
   */
  @NonNull
  public static FragmentItemDetailsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If root is non-null and attachToRoot is true, the new hierarchy is added to root; if root is
    // non-null and attachToRoot is false, root supplies only the layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload that takes an explicit binding component instead of DataBindingUtil's
   * default.
   */
  @NonNull
  @Deprecated
  public static FragmentItemDetailsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the fixed layout resource and creates the binding for it, so this
    // class can only wrap that one layout.
    return ViewDataBinding.<FragmentItemDetailsViewBinding>inflateInternal(inflater, R.layout.fragment_item_details_view, root, attachToRoot, component);
  }

  /**
   * Overload with no parent view: the result is never attached, and the root element's layout
   * parameters are not resolved against a parent.
   */
  @NonNull
  public static FragmentItemDetailsViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload below with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentItemDetailsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root and false means the caller must add getRoot() to a parent before
    // anything is shown.
    return ViewDataBinding.<FragmentItemDetailsViewBinding>inflateInternal(inflater, R.layout.fragment_item_details_view, null, false, component);
  }

  /**
   * Use this when the view was already inflated from this layout, for example by a fragment,
   * instead of inflating a second copy.
   */
  public static FragmentItemDetailsViewBinding bind(@NonNull View view) {
    // Supplies the default binding component, just as the no-component inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentItemDetailsViewBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the general binding type for the given layout id; the cast
    // narrows it to this class so callers get typed fields.
    return (FragmentItemDetailsViewBinding)bind(component, view, R.layout.fragment_item_details_view);
  }
}
