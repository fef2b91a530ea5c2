/*
 * Gives typed access to the two views of the my_orders_inner_item layout and holds the
 * MyOrdersItem shown in it. The static inflate and bind methods are the entry points. Each passes
 * the layout id to the Data Binding library, which returns the concrete subclass. That subclass's
 * setOrder stores the item and schedules the image to be refreshed. Callers reach the views
 * through the public final fields and the current item through getOrder.
 */
package com.dorrelin.android.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrelin.android.v2.R;
import com.dorrelin.android.v2.models.ordersresponse.MyOrdersItem;

public abstract class MyOrdersInnerItemBinding extends ViewDataBinding {
  /**
   * Image view whose picture follows the bound item.
   */
  @NonNull
  public final ImageView itemImage;

  @NonNull
  public final ConstraintLayout myOrderRootView;

  /**
   * Current item, written by the subclass's setOrder and null until one is set.
   */
  @Bindable
  protected MyOrdersItem mOrder;

  /**
   * Receives views already found in the inflated tree; the local field count tells the base class
   * how many observable fields it watches.
   */
  protected MyOrdersInnerItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView itemImage, ConstraintLayout myOrderRootView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemImage = itemImage;
    this.myOrderRootView = myOrderRootView;
  }

  /**
   * The concrete binding implements this by storing the item and requesting a rebind.
   */
  public abstract void setOrder(@Nullable MyOrdersItem order);

  @Nullable
  public MyOrdersItem getOrder() {
    return mOrder;
  }

  @NonNull
  public static MyOrdersInnerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component; root supplies layout params, and attachToRoot decides
    // whether the new view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyOrdersInnerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MyOrdersInnerItemBinding>inflateInternal(inflater, R.layout.my_orders_inner_item, root, attachToRoot, component);
  }

  @NonNull
  public static MyOrdersInnerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyOrdersInnerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the view is inflated detached and without a container's
    // layout params.
    return ViewDataBinding.<MyOrdersInnerItemBinding>inflateInternal(inflater, R.layout.my_orders_inner_item, null, false, component);
  }

  public static MyOrdersInnerItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MyOrdersInnerItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view already inflated from my_orders_inner_item; the library picks the binding by
    // that layout id, which is what makes the cast hold.
    return (MyOrdersInnerItemBinding)bind(component, view, R.layout.my_orders_inner_item);
  }
}
