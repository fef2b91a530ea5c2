/*
 * Declares the typed view fields and the bindable Result variable for the order summary layout,
 * and leaves setResult to the subclass that writes values into the views. Every static inflate and
 * bind overload ends in the data-binding library's inflateInternal or bind with
 * R.layout.order_summary_layout, and the result is cast to this type. The overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent(). currencyView and shippingView are
 * bindings of included layouts rather than plain views, so each carries its own state and
 * rebinding.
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
import com.dorrelin.android.v2.models.cartresponsenew.Result;

public abstract class OrderSummaryLayoutBinding extends ViewDataBinding {
  /**
   * Binding of an included layout; the implementation registers it as a contained binding, so its
   * rebinding runs as part of this one.
   */
  @NonNull
  public final CurrencyViewBinding currencyView;

  @NonNull
  public final ConstraintLayout payableLay;

  /**
   * The layout's top view, slot 0 of the implementation's bindings array.
   */
  @NonNull
  public final ConstraintLayout roott;

  @NonNull
  public final ConstraintLayout shippingLay;

  @NonNull
  public final CurrencyViewWithSmallTextBinding shippingView;

  @NonNull
  public final TextView subTotal;

  @NonNull
  public final ConstraintLayout subtotalLay;

  @NonNull
  public final TextView tvInclusiveVat;

  @NonNull
  public final TextView tvOrderSummary;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final ConstraintLayout vatLay;

  @Bindable
  protected Result mResult;

  protected OrderSummaryLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CurrencyViewBinding currencyView, ConstraintLayout payableLay, ConstraintLayout roott,
      ConstraintLayout shippingLay, CurrencyViewWithSmallTextBinding shippingView, TextView subTotal,
      ConstraintLayout subtotalLay, TextView tvInclusiveVat, TextView tvOrderSummary,
      TextView tvTotal, ConstraintLayout vatLay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.currencyView = currencyView;
    this.payableLay = payableLay;
    this.roott = roott;
    this.shippingLay = shippingLay;
    this.shippingView = shippingView;
    this.subTotal = subTotal;
    this.subtotalLay = subtotalLay;
    this.tvInclusiveVat = tvInclusiveVat;
    this.tvOrderSummary = tvOrderSummary;
    this.tvTotal = tvTotal;
    this.vatLay = vatLay;
  }

  /**
   * Implementations store the value and schedule a rebind; until that rebind runs, the views still
   * show the previous Result.
   */
  public abstract void setResult(@Nullable Result result);

  @Nullable
  public Result getResult() {
    return mResult;
  }

  /**
   * With attachToRoot true the layout is added to root; with false, root only supplies layout
   * params.
   */
  @NonNull
  public static OrderSummaryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderSummaryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OrderSummaryLayoutBinding>inflateInternal(inflater, R.layout.order_summary_layout, root, attachToRoot, component);
  }

  @NonNull
  public static OrderSummaryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderSummaryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<OrderSummaryLayoutBinding>inflateInternal(inflater, R.layout.order_summary_layout, null, false, component);
  }

  /**
   * The view must come from order_summary_layout, because that layout id is passed along and the
   * returned binding is cast to this type.
   */
  public static OrderSummaryLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrderSummaryLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (OrderSummaryLayoutBinding)bind(component, view, R.layout.order_summary_layout);
  }
}
