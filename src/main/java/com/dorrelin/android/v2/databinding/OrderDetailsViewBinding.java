/*
 * Declares the typed binding for one order-details row: final references to its image, title,
 * quantity, status and menu views, a divider, a barrier and a nested currency-view binding. It
 * also carries three bindable variables: a dispute flag, the order item and the enclosing result.
 * The setters are abstract and left to the implementing subclass, while the getters only return
 * the stored fields. The static inflate and bind factories all target the order_details_view
 * layout.
 */
package com.dorrelin.android.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrelin.android.v2.R;
import com.dorrelin.android.v2.models.orderdetailsmodel.Item;
import com.dorrelin.android.v2.models.orderdetailsmodel.Result;

public abstract class OrderDetailsViewBinding extends ViewDataBinding {
  /**
   * Binding object of the included currency layout, not a plain view.
   */
  @NonNull
  public final CurrencyViewBinding currencyView;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView imgOrderStatusMenu;

  @NonNull
  public final ImageView itemImage;

  @NonNull
  public final TextView itemTitle;

  @NonNull
  public final ConstraintLayout myOrderRootView;

  @NonNull
  public final Barrier orderBarrier;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView tvQty;

  /**
   * A boxed Boolean, so it reads null until a value is set.
   */
  @Bindable
  protected Boolean mDispute;

  @Bindable
  protected Item mOrder;

  @Bindable
  protected Result mResult;

  protected OrderDetailsViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CurrencyViewBinding currencyView, View divider, ImageView imgOrderStatusMenu,
      ImageView itemImage, TextView itemTitle, ConstraintLayout myOrderRootView,
      Barrier orderBarrier, TextView status, TextView tvQty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.currencyView = currencyView;
    this.divider = divider;
    this.imgOrderStatusMenu = imgOrderStatusMenu;
    this.itemImage = itemImage;
    this.itemTitle = itemTitle;
    this.myOrderRootView = myOrderRootView;
    this.orderBarrier = orderBarrier;
    this.status = status;
    this.tvQty = tvQty;
  }

  public abstract void setDispute(@Nullable Boolean dispute);

  /**
   * Returns the stored value only; it neither rebinds nor reads any view, and the same holds for
   * getOrder and getResult.
   */
  public Boolean getDispute() {
    return mDispute;
  }

  public abstract void setOrder(@Nullable Item order);

  public Item getOrder() {
    return mOrder;
  }

  public abstract void setResult(@Nullable Result result);

  public Result getResult() {
    return mResult;
  }

  @NonNull
  public static OrderDetailsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent and delegates to the overload that calls
    // inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderDetailsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OrderDetailsViewBinding>inflateInternal(inflater, R.layout.order_details_view, root, attachToRoot, component);
  }

  @NonNull
  public static OrderDetailsViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderDetailsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the returned root view belongs to no parent.
    return ViewDataBinding.<OrderDetailsViewBinding>inflateInternal(inflater, R.layout.order_details_view, null, false, component);
  }

  public static OrderDetailsViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrderDetailsViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated; the cast relies on the view coming from
    // order_details_view.
    return (OrderDetailsViewBinding)bind(component, view, R.layout.order_details_view);
  }
}
