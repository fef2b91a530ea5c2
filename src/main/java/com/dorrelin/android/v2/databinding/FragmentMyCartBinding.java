/*
 * Declares the typed view holder for the cart layout fragment_my_cart. It has one final field for
 * each view or included layout that carries an id, and four bindable variables: shipping address,
 * fragment, pickup address and cart result. Callers get an instance through inflate or bind, which
 * ask the data binding library for the concrete subclass. That subclass implements the four
 * abstract setters and turns variable changes into view updates. Each getter returns whatever the
 * matching field holds, which starts null and may stay null.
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrelin.android.v2.R;
import com.dorrelin.android.v2.models.cartresponsenew.Result;
import com.dorrelin.android.v2.models.cartresponsenew.Shipping;
import com.dorrelin.android.v2.models.pickupaddress.PickUpAddressesResult;
import com.dorrelin.android.v2.ui.fragments.CartFragment;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;

/**
 * View fields are public and final and are assigned once in the constructor, so callers can hold
 * the references for the binding's lifetime but cannot swap them. Nested layouts (currencyView,
 * emptyState, orderSummaryLay, progressLayout, toolbar) are exposed as their own binding objects
 * rather than as raw views.
 */
public abstract class FragmentMyCartBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout addressLay;

  @NonNull
  public final TextView btnChangeORAddAddress;

  @NonNull
  public final TextView btnChangeORAddPickupAddress;

  @NonNull
  public final ImageView btnEdit;

  @NonNull
  public final NestedScrollView cartContentView;

  @NonNull
  public final ConstraintLayout cartRootLayout;

  @NonNull
  public final ImageView closeOutOfStockBtn;

  @NonNull
  public final ImageView closeShippingMsgBtn;

  @NonNull
  public final ConstraintLayout constraintLayout18;

  @NonNull
  public final TextView continueBtn;

  @NonNull
  public final CartTotalCurrencyViewBinding currencyView;

  @NonNull
  public final ConstraintLayout deliveryAddressLay;

  @NonNull
  public final TabLayout deliveryAddressTabLay;

  @NonNull
  public final MaterialCardView deliveryAddressTypeLay;

  @NonNull
  public final GeneralEmptyStateLayoutBinding emptyState;

  @NonNull
  public final ConstraintLayout freeShippingMsgLay;

  @NonNull
  public final ImageView imgAddressMenu;

  @NonNull
  public final TextView itemNotAvailableText;

  @NonNull
  public final ConstraintLayout itemNotAvailableUnFavPopupLay;

  @NonNull
  public final ConstraintLayout loadingCartGif;

  @NonNull
  public final ConstraintLayout myCartStickyView;

  @NonNull
  public final OrderSummaryLayoutBinding orderSummaryLay;

  @NonNull
  public final ConstraintLayout outOfStockMsgLay;

  @NonNull
  public final ConstraintLayout pickUpAddressLay;

  @NonNull
  public final LoadingLayoutBinding progressLayout;

  @NonNull
  public final RecyclerView rvMyCartItems;

  @NonNull
  public final AppBarLayout tabanimAppbar;

  @NonNull
  public final CommonCustomToolbarBinding toolbar;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvFullName;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvOutOfStockMsg;

  @NonNull
  public final TextView tvPickupAddress;

  @NonNull
  public final TextView tvPickupName;

  @NonNull
  public final TextView tvPickupNumber;

  @NonNull
  public final TextView tvShippingAddress;

  @NonNull
  public final TextView tvShippingMsg;

  @NonNull
  public final TextView tvTotal;

  /**
   * The four bindable variables are protected so that the concrete subclass writes them from its
   * setters; each is null until its setter runs.
   */
  @Bindable
  protected Shipping mAddress;

  @Bindable
  protected CartFragment mFragment;

  @Bindable
  protected PickUpAddressesResult mPickupAddress;

  @Bindable
  protected Result mResult;

  /**
   * _localFieldCount tells the base class how many observed slots to reserve; the subclass passes
   * 5, one per included layout binding. Every argument is stored as given, so the caller must pass
   * views cast from the matching slots of the mapped layout, or a field will point at the wrong
   * view.
   */
  protected FragmentMyCartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout addressLay, TextView btnChangeORAddAddress,
      TextView btnChangeORAddPickupAddress, ImageView btnEdit, NestedScrollView cartContentView,
      ConstraintLayout cartRootLayout, ImageView closeOutOfStockBtn, ImageView closeShippingMsgBtn,
      ConstraintLayout constraintLayout18, TextView continueBtn, CartTotalCurrencyViewBinding currencyView,
      ConstraintLayout deliveryAddressLay, TabLayout deliveryAddressTabLay,
      MaterialCardView deliveryAddressTypeLay, GeneralEmptyStateLayoutBinding emptyState,
      ConstraintLayout freeShippingMsgLay, ImageView imgAddressMenu,
      TextView itemNotAvailableText, ConstraintLayout itemNotAvailableUnFavPopupLay,
      ConstraintLayout loadingCartGif, ConstraintLayout myCartStickyView,
      OrderSummaryLayoutBinding orderSummaryLay, ConstraintLayout outOfStockMsgLay,
      ConstraintLayout pickUpAddressLay, LoadingLayoutBinding progressLayout,
      RecyclerView rvMyCartItems, AppBarLayout tabanimAppbar, CommonCustomToolbarBinding toolbar,
      TextView tvAddress, TextView tvFullName, TextView tvNumber, TextView tvOutOfStockMsg,
      TextView tvPickupAddress, TextView tvPickupName, TextView tvPickupNumber,
      TextView tvShippingAddress, TextView tvShippingMsg, TextView tvTotal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressLay = addressLay;
    this.btnChangeORAddAddress = btnChangeORAddAddress;
    this.btnChangeORAddPickupAddress = btnChangeORAddPickupAddress;
    this.btnEdit = btnEdit;
    this.cartContentView = cartContentView;
    this.cartRootLayout = cartRootLayout;
    this.closeOutOfStockBtn = closeOutOfStockBtn;
    this.closeShippingMsgBtn = closeShippingMsgBtn;
    this.constraintLayout18 = constraintLayout18;
    this.continueBtn = continueBtn;
    this.currencyView = currencyView;
    this.deliveryAddressLay = deliveryAddressLay;
    this.deliveryAddressTabLay = deliveryAddressTabLay;
    this.deliveryAddressTypeLay = deliveryAddressTypeLay;
    this.emptyState = emptyState;
    this.freeShippingMsgLay = freeShippingMsgLay;
    this.imgAddressMenu = imgAddressMenu;
    this.itemNotAvailableText = itemNotAvailableText;
    this.itemNotAvailableUnFavPopupLay = itemNotAvailableUnFavPopupLay;
    this.loadingCartGif = loadingCartGif;
    this.myCartStickyView = myCartStickyView;
    this.orderSummaryLay = orderSummaryLay;
    this.outOfStockMsgLay = outOfStockMsgLay;
    this.pickUpAddressLay = pickUpAddressLay;
    this.progressLayout = progressLayout;
    this.rvMyCartItems = rvMyCartItems;
    this.tabanimAppbar = tabanimAppbar;
    this.toolbar = toolbar;
    this.tvAddress = tvAddress;
    this.tvFullName = tvFullName;
    this.tvNumber = tvNumber;
    this.tvOutOfStockMsg = tvOutOfStockMsg;
    this.tvPickupAddress = tvPickupAddress;
    this.tvPickupName = tvPickupName;
    this.tvPickupNumber = tvPickupNumber;
    this.tvShippingAddress = tvShippingAddress;
    this.tvShippingMsg = tvShippingMsg;
    this.tvTotal = tvTotal;
  }

  /**
   * The implementation stores the fragment and schedules a rebind; the stored fragment is what
   * receives the click on the close-shipping-message button.
   */
  public abstract void setFragment(@Nullable CartFragment fragment);

  @Nullable
  public CartFragment getFragment() {
    return mFragment;
  }

  /**
   * The address drives tvNumber and tvShippingAddress; a null address or a null phone hides both
   * views instead of clearing the whole address section.
   */
  public abstract void setAddress(@Nullable Shipping address);

  @Nullable
  public Shipping getAddress() {
    return mAddress;
  }

  /**
   * The pickup address drives tvPickupName and tvPickupNumber, and each view is hidden on its own
   * when its value is null.
   */
  public abstract void setPickupAddress(@Nullable PickUpAddressesResult pickupAddress);

  @Nullable
  public PickUpAddressesResult getPickupAddress() {
    return mPickupAddress;
  }

  /**
   * The result supplies the free-shipping message for tvShippingMsg and the price label for
   * tvTotal.
   */
  public abstract void setResult(@Nullable Result result);

  @Nullable
  public Result getResult() {
    return mResult;
  }

  /**
   * Uses the default binding component held by DataBindingUtil, so callers need not pass one; with
   * attachToRoot false the parent only supplies layout params.
   */
  @NonNull
  public static FragmentMyCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static FragmentMyCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_my_cart and returns the binding that the library
    // maps to that layout id.
    return ViewDataBinding.<FragmentMyCartBinding>inflateInternal(inflater, R.layout.fragment_my_cart, root, attachToRoot, component);
  }

  /**
   * With no parent, the root view gets no layout params from a container, and the caller must add
   * it to a hierarchy itself.
   */
  @NonNull
  public static FragmentMyCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static FragmentMyCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false leave the inflated root detached.
    return ViewDataBinding.<FragmentMyCartBinding>inflateInternal(inflater, R.layout.fragment_my_cart, null, false, component);
  }

  /**
   * Uses the same default component as the inflate overloads, for a view tree already inflated
   * from fragment_my_cart.
   */
  @NonNull
  public static FragmentMyCartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use {@link #bind(View)}
   */
  @Deprecated
  public static FragmentMyCartBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to build for the view; the cast is
    // needed because the base bind returns a plain ViewDataBinding.
    return (FragmentMyCartBinding)bind(component, view, R.layout.fragment_my_cart);
  }
}
