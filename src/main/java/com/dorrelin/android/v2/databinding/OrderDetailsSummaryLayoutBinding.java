/*
 * Declares the typed binding for the order-summary layout: final references to its containers, its
 * text views and six nested bindings for included currency layouts, plus one bindable Result
 * variable. setResult is left abstract for the implementing subclass. The static inflate and bind
 * factories all resolve to the order_details_summary_layout resource.
 */
package com.dorrelin.android.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrelin.android.v2.R;
import com.dorrelin.android.v2.models.orderdetailsmodel.Result;

public abstract class OrderDetailsSummaryLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout codChargesLay;

  /**
   * This and the other CurrencyView fields hold the binding object of an included layout, not a
   * plain view.
   */
  @NonNull
  public final CurrencyViewWithSmallTextBinding codChargesView;

  @NonNull
  public final CurrencyViewBinding currencyView;

  @NonNull
  public final ConstraintLayout discountLay;

  @NonNull
  public final CurrencyViewWithSmallTextBinding discountView;

  @NonNull
  public final ConstraintLayout payableLay;

  /**
   * The layout's root container; the subclass passes bindings slot 0 here.
   */
  @NonNull
  public final ConstraintLayout roott;

  @NonNull
  public final ConstraintLayout shippingLay;

  @NonNull
  public final CurrencyViewWithSmallTextBinding shippingView;

  @NonNull
  public final CurrencyViewWithSmallTextBinding subTotalView;

  @NonNull
  public final ConstraintLayout subtotalLay;

  @NonNull
  public final TextView tvDiscountLabel;

  @NonNull
  public final TextView tvInclusiveVat;

  @NonNull
  public final TextView tvOrderSummary;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final ConstraintLayout usedCreditLay;

  @NonNull
  public final CurrencyViewWithSmallTextBinding usedCreditView;

  @NonNull
  public final ConstraintLayout vatLay;

  /**
   * Holds the last value passed to setResult; getResult returns it without triggering a rebind.
   */
  @Bindable
  protected Result mResult;

  /**
   * _localFieldCount tells the base class how many local fields to track; the subclass passes 6,
   * one for each nested binding.
   */
  protected OrderDetailsSummaryLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout codChargesLay, CurrencyViewWithSmallTextBinding codChargesView,
      CurrencyViewBinding currencyView, ConstraintLayout discountLay,
      CurrencyViewWithSmallTextBinding discountView, ConstraintLayout payableLay,
      ConstraintLayout roott, ConstraintLayout shippingLay,
      CurrencyViewWithSmallTextBinding shippingView, CurrencyViewWithSmallTextBinding subTotalView,
      ConstraintLayout subtotalLay, TextView tvDiscountLabel, TextView tvInclusiveVat,
      TextView tvOrderSummary, TextView tvTotal, ConstraintLayout usedCreditLay,
      CurrencyViewWithSmallTextBinding usedCreditView, ConstraintLayout vatLay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.codChargesLay = codChargesLay;
    this.codChargesView = codChargesView;
    this.currencyView = currencyView;
    this.discountLay = discountLay;
    this.discountView = discountView;
    this.payableLay = payableLay;
    this.roott = roott;
    this.shippingLay = shippingLay;
    this.shippingView = shippingView;
    this.subTotalView = subTotalView;
    this.subtotalLay = subtotalLay;
    this.tvDiscountLabel = tvDiscountLabel;
    this.tvInclusiveVat = tvInclusiveVat;
    this.tvOrderSummary = tvOrderSummary;
    this.tvTotal = tvTotal;
    this.usedCreditLay = usedCreditLay;
    this.usedCreditView = usedCreditView;
    this.vatLay = vatLay;
  }

  public abstract void setResult(@Nullable Result result);

  public Result getResult() {
    return mResult;
  }

  @NonNull
  public static OrderDetailsSummaryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default DataBindingComponent from DataBindingUtil and delegates to the
    // overload that does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderDetailsSummaryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates order_details_summary_layout, attaches it to root only when
    // attachToRoot is true, and returns the binding created for it.
    return ViewDataBinding.<OrderDetailsSummaryLayoutBinding>inflateInternal(inflater, R.layout.order_details_summary_layout, root, attachToRoot, component);
  }

  @NonNull
  public static OrderDetailsSummaryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderDetailsSummaryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the returned root view belongs to no parent.
    return ViewDataBinding.<OrderDetailsSummaryLayoutBinding>inflateInternal(inflater, R.layout.order_details_summary_layout, null, false, component);
  }

  public static OrderDetailsSummaryLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrderDetailsSummaryLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated; the cast relies on the view coming from
    // order_details_summary_layout.
    return (OrderDetailsSummaryLayoutBinding)bind(component, view, R.layout.order_details_summary_layout);
  }
}
