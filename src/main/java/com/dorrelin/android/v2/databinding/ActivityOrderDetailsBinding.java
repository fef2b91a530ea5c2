/*
 * Typed view references and four bindable variables for the activity_order_details layout. The
 * final fields hold the widgets, the nested bindings orderDetailSummary, progressLayout, ratingLay
 * and toolbarr for included layouts, and two RecyclerViews, rvOrderItems and rvOrderStatuses. The
 * @Bindable fields mAddress, mFragment, mItem and mItemResult carry the data that the layout's
 * expressions read. Their setters are abstract, so the concrete subclass decides how a new value
 * is stored and rebound, while the getters here only return the stored field. Overloads without a
 * component pass DataBindingUtil's default and delegate to the deprecated forms, which reach
 * inflateInternal or the base bind with R.layout.activity_order_details.
 */
package com.dorrelin.android.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrelin.android.v2.R;
import com.dorrelin.android.v2.models.orderdetailsmodel.Item;
import com.dorrelin.android.v2.models.orderdetailsmodel.Result;
import com.dorrelin.android.v2.models.orderdetailsmodel.Shipping;
import com.dorrelin.android.v2.ui.fragments.OrderDetailsFragment;

public abstract class ActivityOrderDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout addressLay;

  @NonNull
  public final ConstraintLayout clRating;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final ImageView closeLateMsgBtn;

  @NonNull
  public final Barrier deliveryMsgBarrier;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextView expectedOnDate;

  @NonNull
  public final ImageView icDeliver;

  @NonNull
  public final ImageView ivHappy;

  @NonNull
  public final ImageView ivLateIcon;

  @NonNull
  public final ConstraintLayout lateDeliveryMsgLay;

  @NonNull
  public final ConstraintLayout orderDateLay;

  @NonNull
  public final ConstraintLayout orderDetailLay;

  /**
   * A nested binding rather than a view; the included layout's widgets and variables are reached
   * through this object.
   */
  @NonNull
  public final OrderDetailsSummaryLayoutBinding orderDetailSummary;

  @NonNull
  public final TextView orderID;

  @NonNull
  public final TextView orderOnDate;

  @NonNull
  public final ConstraintLayout orderSummaryLay;

  @NonNull
  public final ImageView paymentMethodImg;

  @NonNull
  public final ConstraintLayout paymentTypeLay;

  /**
   * Another nested binding for an included layout, stored as already built by the subclass.
   */
  @NonNull
  public final LoadingLayoutBinding progressLayout;

  @NonNull
  public final ConstraintLayout rateExperienceTextLay;

  /**
   * Nested binding for an included layout; its views are reached through this object.
   */
  @NonNull
  public final RateYourExperienceLayoutBinding ratingLay;

  /**
   * A RecyclerView, so nothing is shown until an adapter and a layout manager are attached to it.
   */
  @NonNull
  public final RecyclerView rvOrderItems;

  @NonNull
  public final RecyclerView rvOrderStatuses;

  @NonNull
  public final TextView shippingID;

  @NonNull
  public final Barrier statusesBarrier;

  @NonNull
  public final LinearLayout storeLay;

  /**
   * Nested binding; the name is used exactly as the layout's id defines it.
   */
  @NonNull
  public final CommonCustomToolbarBinding toolbarr;

  @NonNull
  public final TextView trackingDetailsView;

  @NonNull
  public final ConstraintLayout trackingLay;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvDelivery;

  @NonNull
  public final TextView tvExpDelivery;

  @NonNull
  public final TextView tvExpectOn;

  @NonNull
  public final TextView tvFullName;

  @NonNull
  public final TextView tvLateTitle;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvOrderOn;

  @NonNull
  public final TextView tvPaymentMethod;

  @NonNull
  public final TextView tvPaymentType;

  @NonNull
  public final TextView tvRateExperienceText;

  @NonNull
  public final TextView tvShippingID;

  @NonNull
  public final TextView tvShippingMsg;

  @NonNull
  public final TextView tvStoreTitle;

  @Bindable
  protected Shipping mAddress;

  /**
   * Holds the fragment instance so that layout expressions can refer to it.
   */
  @Bindable
  protected OrderDetailsFragment mFragment;

  @Bindable
  protected Item mItem;

  /**
   * Typed as the order-details Result model, separate from mItem, which is a single Item.
   */
  @Bindable
  protected Result mItemResult;

  /**
   * The included bindings arrive already constructed, and each argument is stored unchanged.
   * Because many parameters share a type, the order of arguments decides which widget ends up in
   * which field.
   */
  protected ActivityOrderDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout addressLay, ConstraintLayout clRating, ImageView closeBtn,
      ImageView closeLateMsgBtn, Barrier deliveryMsgBarrier, View divider, TextView expectedOnDate,
      ImageView icDeliver, ImageView ivHappy, ImageView ivLateIcon,
      ConstraintLayout lateDeliveryMsgLay, ConstraintLayout orderDateLay,
      ConstraintLayout orderDetailLay, OrderDetailsSummaryLayoutBinding orderDetailSummary,
      TextView orderID, TextView orderOnDate, ConstraintLayout orderSummaryLay,
      ImageView paymentMethodImg, ConstraintLayout paymentTypeLay,
      LoadingLayoutBinding progressLayout, ConstraintLayout rateExperienceTextLay,
      RateYourExperienceLayoutBinding ratingLay, RecyclerView rvOrderItems,
      RecyclerView rvOrderStatuses, TextView shippingID, Barrier statusesBarrier,
      LinearLayout storeLay, CommonCustomToolbarBinding toolbarr, TextView trackingDetailsView,
      ConstraintLayout trackingLay, TextView tvAddress, TextView tvDelivery, TextView tvExpDelivery,
      TextView tvExpectOn, TextView tvFullName, TextView tvLateTitle, TextView tvNumber,
      TextView tvOrderOn, TextView tvPaymentMethod, TextView tvPaymentType,
      TextView tvRateExperienceText, TextView tvShippingID, TextView tvShippingMsg,
      TextView tvStoreTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressLay = addressLay;
    this.clRating = clRating;
    this.closeBtn = closeBtn;
    this.closeLateMsgBtn = closeLateMsgBtn;
    this.deliveryMsgBarrier = deliveryMsgBarrier;
    this.divider = divider;
    this.expectedOnDate = expectedOnDate;
    this.icDeliver = icDeliver;
    this.ivHappy = ivHappy;
    this.ivLateIcon = ivLateIcon;
    this.lateDeliveryMsgLay = lateDeliveryMsgLay;
    this.orderDateLay = orderDateLay;
    this.orderDetailLay = orderDetailLay;
    this.orderDetailSummary = orderDetailSummary;
    this.orderID = orderID;
    this.orderOnDate = orderOnDate;
    this.orderSummaryLay = orderSummaryLay;
    this.paymentMethodImg = paymentMethodImg;
    this.paymentTypeLay = paymentTypeLay;
    this.progressLayout = progressLayout;
    this.rateExperienceTextLay = rateExperienceTextLay;
    this.ratingLay = ratingLay;
    this.rvOrderItems = rvOrderItems;
    this.rvOrderStatuses = rvOrderStatuses;
    this.shippingID = shippingID;
    this.statusesBarrier = statusesBarrier;
    this.storeLay = storeLay;
    this.toolbarr = toolbarr;
    this.trackingDetailsView = trackingDetailsView;
    this.trackingLay = trackingLay;
    this.tvAddress = tvAddress;
    this.tvDelivery = tvDelivery;
    this.tvExpDelivery = tvExpDelivery;
    this.tvExpectOn = tvExpectOn;
    this.tvFullName = tvFullName;
    this.tvLateTitle = tvLateTitle;
    this.tvNumber = tvNumber;
    this.tvOrderOn = tvOrderOn;
    this.tvPaymentMethod = tvPaymentMethod;
    this.tvPaymentType = tvPaymentType;
    this.tvRateExperienceText = tvRateExperienceText;
    this.tvShippingID = tvShippingID;
    this.tvShippingMsg = tvShippingMsg;
    this.tvStoreTitle = tvStoreTitle;
  }

  /**
   * Left abstract so the subclass can store the value, mark it dirty and request a rebind. Passing
   * null is allowed.
   */
  public abstract void setAddress(@Nullable Shipping address);

  /**
   * Returns the last value passed to setAddress, or null if it was never called.
   */
  @Nullable
  public Shipping getAddress() {
    return mAddress;
  }

  public abstract void setFragment(@Nullable OrderDetailsFragment fragment);

  /**
   * Returns the stored fragment, or null until setFragment has been called.
   */
  @Nullable
  public OrderDetailsFragment getFragment() {
    return mFragment;
  }

  public abstract void setItem(@Nullable Item item);

  /**
   * Returns the stored item, or null before any call to setItem.
   */
  @Nullable
  public Item getItem() {
    return mItem;
  }

  public abstract void setItemResult(@Nullable Result itemResult);

  /**
   * Returns the stored result, or null before any call to setItemResult.
   */
  @Nullable
  public Result getItemResult() {
    return mItemResult;
  }

  @NonNull
  public static ActivityOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the two-argument form below, with the default component filled in.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false the root comes back detached, and the caller must
    // place it.
    return ViewDataBinding.<ActivityOrderDetailsBinding>inflateInternal(inflater, R.layout.activity_order_details, null, false, component);
  }

  @NonNull
  public static ActivityOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and keeps the caller's parent and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root; with false root only provides layout
    // parameters, as in LayoutInflater.
    return ViewDataBinding.<ActivityOrderDetailsBinding>inflateInternal(inflater, R.layout.activity_order_details, root, attachToRoot, component);
  }

  public static ActivityOrderDetailsBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOrderDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view tree came from activity_order_details, whose layout id the base
    // bind uses to choose the binding class.
    return (ActivityOrderDetailsBinding)bind(component, view, R.layout.activity_order_details);
  }
}
