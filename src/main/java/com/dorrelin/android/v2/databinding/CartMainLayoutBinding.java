/*
 * Exposes the four views of the cart_main_layout layout: a delivery icon, two text views and the
 * cart RecyclerView. It declares no bindable variables, so callers fill these views in their own
 * code. The inflate overloads create the layout through ViewDataBinding.inflateInternal, and the
 * bind overloads attach to a view already inflated from it. Both return a concrete subclass that
 * passes the views to the protected constructor.
 */
package com.dorrelin.android.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrelin.android.v2.R;

public abstract class CartMainLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icDeliver;

  @NonNull
  public final RecyclerView rvCart;

  @NonNull
  public final TextView tvDelivery;

  @NonNull
  public final TextView tvStoreName;

  /**
   * _localFieldCount gives the number of observed fields, and the views arrive already located in
   * the inflated layout.
   */
  protected CartMainLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icDeliver, RecyclerView rvCart, TextView tvDelivery, TextView tvStoreName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icDeliver = icDeliver;
    this.rvCart = rvCart;
    this.tvDelivery = tvDelivery;
    this.tvStoreName = tvStoreName;
  }

  /**
   * With attachToRoot false, root only lends layout parameters and the returned view stays
   * unattached.
   */
  @NonNull
  public static CartMainLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CartMainLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CartMainLayoutBinding>inflateInternal(inflater, R.layout.cart_main_layout, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the top view's layout parameters from the layout are not applied
   * against any container.
   */
  @NonNull
  public static CartMainLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CartMainLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CartMainLayoutBinding>inflateInternal(inflater, R.layout.cart_main_layout, null, false, component);
  }

  /**
   * Reuses a view already inflated from cart_main_layout instead of inflating it again.
   */
  public static CartMainLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CartMainLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (CartMainLayoutBinding)bind(component, view, R.layout.cart_main_layout);
  }
}
