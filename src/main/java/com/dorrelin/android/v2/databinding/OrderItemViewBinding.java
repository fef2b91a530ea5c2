/*
 * Declares the views and variables of the order list row built from the order_item_view layout. It
 * holds final references to the row's views, plus the dispute Boolean and the order Result as
 * bindable fields, and offers factories that inflate or bind that layout. Setters are left to a
 * subclass, which must record its own dirty state and request a rebind; the getters just return
 * the stored fields. Each factory without a component argument delegates to its sibling, passing
 * DataBindingUtil's default component.
 */
package com.dorrelin.android.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.dorrelin.android.v2.models.ordersresponse.Result;

public abstract class OrderItemViewBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final TextView date;

  @NonNull
  public final View divider;

  @NonNull
  public final ConstraintLayout myOrderRootView;

  @NonNull
  public final TextView orderID;

  @NonNull
  public final View rootView;

  @NonNull
  public final RecyclerView rvMyOrdersItems;

  @NonNull
  public final TextView status;

  /**
   * Stored by the subclass setter and read when the status text is bound; it stays null until set.
   */
  @Bindable
  protected Boolean mDispute;

  @Bindable
  protected Result mOrder;

  /**
   * The local field count tells the base class how many observable fields the subclass watches.
   * The views arrive already found and cast by the subclass.
   */
  protected OrderItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrier, TextView date, View divider, ConstraintLayout myOrderRootView,
      TextView orderID, View rootView, RecyclerView rvMyOrdersItems, TextView status) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.date = date;
    this.divider = divider;
    this.myOrderRootView = myOrderRootView;
    this.orderID = orderID;
    this.rootView = rootView;
    this.rvMyOrdersItems = rvMyOrdersItems;
    this.status = status;
  }

  public abstract void setDispute(@Nullable Boolean dispute);

  @Nullable
  public Boolean getDispute() {
    return mDispute;
  }

  public abstract void setOrder(@Nullable Result order);

  @Nullable
  public Result getOrder() {
    return mOrder;
  }

  @NonNull
  public static OrderItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OrderItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OrderItemViewBinding>inflateInternal(inflater, R.layout.order_item_view, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller places the root itself.
   */
  @NonNull
  public static OrderItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OrderItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<OrderItemViewBinding>inflateInternal(inflater, R.layout.order_item_view, null, false, component);
  }

  /**
   * The view must be the root of an inflated order_item_view layout, because binding is resolved
   * against that layout id.
   */
  @NonNull
  public static OrderItemViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OrderItemViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (OrderItemViewBinding)bind(component, view, R.layout.order_item_view);
  }
}
