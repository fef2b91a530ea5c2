/*
 * Holds typed references to the views of the payment-methods dialog layout plus one bindable
 * payment result, and supplies static factories that inflate that layout or bind to an already
 * inflated view. Each factory without a component argument fills in DataBindingUtil's default
 * component and forwards to its deprecated twin. The twin calls ViewDataBinding.inflateInternal or
 * the base bind with R.layout.payment_methods_dialog_layout. setPayment is abstract, so a concrete
 * subclass decides how a new payment reaches the views.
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
import androidx.recyclerview.widget.RecyclerView;

import com.dorrelin.android.v2.R;
import com.dorrelin.android.v2.models.paymentprocesswithservicesmodel.Result;

public abstract class PaymentMethodsDialogLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final RecyclerView rvPaymentMethods;

  @NonNull
  public final TextView tvBuyWithConfidence;

  @NonNull
  public final TextView tvBuyWithConfidenceDes;

  @NonNull
  public final TextView tvSelectPayment;

  /**
   * Null until a subclass's setPayment stores a value; getPayment returns exactly this field.
   */
  @Bindable
  protected Result mPayment;

  /**
   * Receives views already located by the subclass and keeps them in final fields;
   * _localFieldCount tells the base class how many observable fields it tracks.
   */
  protected PaymentMethodsDialogLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView closeBtn, ConstraintLayout root, RecyclerView rvPaymentMethods,
      TextView tvBuyWithConfidence, TextView tvBuyWithConfidenceDes, TextView tvSelectPayment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeBtn = closeBtn;
    this.root = root;
    this.rvPaymentMethods = rvPaymentMethods;
    this.tvBuyWithConfidence = tvBuyWithConfidence;
    this.tvBuyWithConfidenceDes = tvBuyWithConfidenceDes;
    this.tvSelectPayment = tvSelectPayment;
  }

  /**
   * Implementations store the value and schedule a rebind so the views pick it up.
   */
  public abstract void setPayment(@Nullable Result payment);

  @Nullable
  public Result getPayment() {
    return mPayment;
  }

  @NonNull
  public static PaymentMethodsDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PaymentMethodsDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PaymentMethodsDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot go straight to inflateInternal; with a null root the inflated view
    // stays detached and its layout parameters are not resolved against a parent.
    return ViewDataBinding.<PaymentMethodsDialogLayoutBinding>inflateInternal(inflater, R.layout.payment_methods_dialog_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PaymentMethodsDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and never attaches, so the caller must add getRoot() to a view
    // hierarchy itself.
    return ViewDataBinding.<PaymentMethodsDialogLayoutBinding>inflateInternal(inflater, R.layout.payment_methods_dialog_layout, null, false, component);
  }

  public static PaymentMethodsDialogLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PaymentMethodsDialogLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects a view inflated from payment_methods_dialog_layout; the cast assumes the base bind
    // returns a binding of this type.
    return (PaymentMethodsDialogLayoutBinding)bind(component, view, R.layout.payment_methods_dialog_layout);
  }
}
