/*
 * Declares the typed view holder for the order-status row layout: five view references, the
 * bindable OrderStatusesItem, and static factories that inflate or bind item_order_status. Callers
 * get an instance through inflate or bind, then pass the row its data through setItem. The
 * concrete subclass turns that item into text on the two TextViews.
 */
package com.dorrelin.android.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrelin.android.v2.R;
import com.dorrelin.android.v2.models.orderdetailsmodel.OrderStatusesItem;

/**
 * Abstract so that the subclass owns change tracking and the assignment in setItem, while this
 * class exposes the view fields and the getter.
 */
public abstract class ItemOrderStatusBinding extends ViewDataBinding {
  @NonNull
  public final ImageView checkBox;

  @NonNull
  public final View leftView;

  @NonNull
  public final View rightView;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvStatusDate;

  /**
   * Holds the last value passed to setItem; it stays null until then, and getItem returns it
   * unchanged.
   */
  @Bindable
  protected OrderStatusesItem mItem;

  protected ItemOrderStatusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView checkBox, View leftView, View rightView, TextView tvStatus, TextView tvStatusDate) {
    // The superclass keeps the binding component, the root view and the count of observed fields;
    // the view fields are final, so they can only be assigned here.
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.leftView = leftView;
    this.rightView = rightView;
    this.tvStatus = tvStatus;
    this.tvStatusDate = tvStatusDate;
  }

  /**
   * Implementations store the item and schedule a rebind; null is accepted.
   */
  public abstract void setItem(@Nullable OrderStatusesItem Item);

  @Nullable
  public OrderStatusesItem getItem() {
    return mItem;
  }

  @NonNull
  public static ItemOrderStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the application-wide default DataBindingComponent and delegates the inflation to the
    // overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOrderStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_order_status into root, attaching it only when attachToRoot is
    // true, and returns the binding tied to the new view tree.
    return ViewDataBinding.<ItemOrderStatusBinding>inflateInternal(inflater, R.layout.item_order_status, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOrderStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOrderStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent given, the row is created detached and without a container's layout params.
    return ViewDataBinding.<ItemOrderStatusBinding>inflateInternal(inflater, R.layout.item_order_status, null, false, component);
  }

  public static ItemOrderStatusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOrderStatusBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from item_order_status; the cast assumes the
    // view came from that layout.
    return (ItemOrderStatusBinding)bind(component, view, R.layout.item_order_status);
  }
}
