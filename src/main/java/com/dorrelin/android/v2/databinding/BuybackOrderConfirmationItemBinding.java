/*
 * Declares the typed handle to the buyback order confirmation item layout. It holds one public
 * final reference per view, the nested currency binding, and the bindable item that the concrete
 * subclass writes into those views. Callers obtain an instance through inflate or bind; both hand
 * the layout resource to the data binding framework, so the object returned is the concrete
 * subclass. Callers then call setItem and let the framework apply the data on its next rebind. The
 * overloads without a component pass the default binding component to the deprecated ones.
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
import com.dorrelin.android.v2.models.buybackmodel.BuyBackOrderConfirmationData;
import com.dorrelin.android.v2.utils.CircleImageView;
import com.google.android.material.card.MaterialCardView;

/**
 * setItem is left abstract for the subclass to implement, while every view reference is fixed once
 * in the constructor and never reassigned.
 */
public abstract class BuybackOrderConfirmationItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView condition;

  /**
   * Unlike the other fields, this is the binding of an included layout rather than a view, so its
   * own views are reached through it.
   */
  @NonNull
  public final CurrencyViewWithSmallTextBinding currencyView;

  @NonNull
  public final TextView deviceName;

  @NonNull
  public final MaterialCardView orderHistoryCardView;

  @NonNull
  public final TextView orderID;

  @NonNull
  public final CircleImageView orderItemImage;

  @NonNull
  public final TextView orderOnDate;

  @NonNull
  public final TextView orderStatus;

  @NonNull
  public final TextView reason;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCondition;

  @NonNull
  public final TextView tvConfirmAddress;

  @NonNull
  public final TextView tvDevice;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvOrderID;

  @NonNull
  public final TextView tvOrderOn;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvReason;

  @NonNull
  public final TextView tvStatus;

  /**
   * Holds the last item passed to setItem; it is null until one is set, and getItem returns it as
   * is.
   */
  @Bindable
  protected BuyBackOrderConfirmationData mItem;

  /**
   * _localFieldCount is how many observable local fields the framework tracks for this binding;
   * the subclass passes 1, for the nested currency binding.
   */
  protected BuybackOrderConfirmationItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView condition, CurrencyViewWithSmallTextBinding currencyView,
      TextView deviceName, MaterialCardView orderHistoryCardView, TextView orderID,
      CircleImageView orderItemImage, TextView orderOnDate, TextView orderStatus, TextView reason,
      ConstraintLayout rootView, TextView tvAddress, TextView tvCondition, TextView tvConfirmAddress,
      TextView tvDevice, TextView tvName, TextView tvNumber, TextView tvOrderID, TextView tvOrderOn,
      TextView tvPrice, TextView tvReason, TextView tvStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.condition = condition;
    this.currencyView = currencyView;
    this.deviceName = deviceName;
    this.orderHistoryCardView = orderHistoryCardView;
    this.orderID = orderID;
    this.orderItemImage = orderItemImage;
    this.orderOnDate = orderOnDate;
    this.orderStatus = orderStatus;
    this.reason = reason;
    this.rootView = rootView;
    this.tvAddress = tvAddress;
    this.tvCondition = tvCondition;
    this.tvConfirmAddress = tvConfirmAddress;
    this.tvDevice = tvDevice;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
    this.tvOrderID = tvOrderID;
    this.tvOrderOn = tvOrderOn;
    this.tvPrice = tvPrice;
    this.tvReason = tvReason;
    this.tvStatus = tvStatus;
  }

  public abstract void setItem(@Nullable BuyBackOrderConfirmationData item);

  @Nullable
  public BuyBackOrderConfirmationData getItem() {
    return mItem;
  }

  /**
   * attachToRoot follows LayoutInflater: when true, the inflated root is added to root.
   */
  @NonNull
  public static BuybackOrderConfirmationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * inflateInternal inflates buyback_order_confirmation_item and returns the binding the framework
   * builds for it; component may be null.
   */
  @NonNull
  @Deprecated
  public static BuybackOrderConfirmationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BuybackOrderConfirmationItemBinding>inflateInternal(inflater, R.layout.buyback_order_confirmation_item, root, attachToRoot, component);
  }

  @NonNull
  public static BuybackOrderConfirmationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and never attaches, so the caller must add the root view itself.
   */
  @NonNull
  @Deprecated
  public static BuybackOrderConfirmationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BuybackOrderConfirmationItemBinding>inflateInternal(inflater, R.layout.buyback_order_confirmation_item, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default component.
   */
  public static BuybackOrderConfirmationItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view came from buyback_order_confirmation_item.
   */
  @Deprecated
  public static BuybackOrderConfirmationItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (BuybackOrderConfirmationItemBinding)bind(component, view, R.layout.buyback_order_confirmation_item);
  }
}
