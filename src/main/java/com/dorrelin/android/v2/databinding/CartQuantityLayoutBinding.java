/*
 * Exposes the views of the cart_quantity_layout layout: a quantity label, a divider, an icon, a
 * RecyclerView and two ConstraintLayouts. It has no bindable variables, so callers fill the label
 * and list themselves. Each factory inflates or binds with the cart_quantity_layout id, and the
 * concrete subclass passes the located views into the protected constructor.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrelin.android.v2.R;

public abstract class CartQuantityLayoutBinding extends ViewDataBinding {
  /**
   * Typed as a plain View, so the divider can be any view class in the layout.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView icon;

  /**
   * A ConstraintLayout inside the layout, not the binding's top view. getRoot() returns
   * topRootView instead, so the two should not be confused.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final RecyclerView rvQuantity;

  /**
   * The layout's top view, which CartQuantityLayoutBindingImpl takes from slot 0 of its bindings
   * array.
   */
  @NonNull
  public final ConstraintLayout topRootView;

  @NonNull
  public final TextView tvQty;

  protected CartQuantityLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, ImageView icon, ConstraintLayout root, RecyclerView rvQuantity,
      ConstraintLayout topRootView, TextView tvQty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.icon = icon;
    this.root = root;
    this.rvQuantity = rvQuantity;
    this.topRootView = topRootView;
    this.tvQty = tvQty;
  }

  /**
   * With attachToRoot false, root only lends layout parameters and the returned view stays
   * unattached.
   */
  @NonNull
  public static CartQuantityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CartQuantityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CartQuantityLayoutBinding>inflateInternal(inflater, R.layout.cart_quantity_layout, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller must add getRoot() to a view hierarchy itself.
   */
  @NonNull
  public static CartQuantityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CartQuantityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CartQuantityLayoutBinding>inflateInternal(inflater, R.layout.cart_quantity_layout, null, false, component);
  }

  /**
   * Wraps a view already inflated from cart_quantity_layout instead of inflating a new one.
   */
  public static CartQuantityLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CartQuantityLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (CartQuantityLayoutBinding)bind(component, view, R.layout.cart_quantity_layout);
  }
}
