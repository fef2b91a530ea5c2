/*
 * Exposes the card and the quantity text of the cart_quantity_item layout. There are no bindable
 * variables, so the quantity text is set by the caller. The inflate factories build the layout
 * through ViewDataBinding.inflateInternal, and bind wraps a view already inflated from it.
 */
package com.dorrelin.android.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrelin.android.v2.R;
import com.google.android.material.card.MaterialCardView;

public abstract class CartQuantityItemBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView cardViewRoot;

  /**
   * No binding expression writes to this view here, so its text comes only from the caller.
   */
  @NonNull
  public final TextView itemQuantity;

  /**
   * Both views arrive already located in the inflated layout and are kept as final fields for the
   * binding's lifetime.
   */
  protected CartQuantityItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView cardViewRoot, TextView itemQuantity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardViewRoot = cardViewRoot;
    this.itemQuantity = itemQuantity;
  }

  /**
   * With attachToRoot false, root only lends layout parameters and the returned card stays
   * unattached.
   */
  @NonNull
  public static CartQuantityItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CartQuantityItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CartQuantityItemBinding>inflateInternal(inflater, R.layout.cart_quantity_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller must add getRoot() to a container, for example a
   * RecyclerView item holder.
   */
  @NonNull
  public static CartQuantityItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CartQuantityItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CartQuantityItemBinding>inflateInternal(inflater, R.layout.cart_quantity_item, null, false, component);
  }

  /**
   * Wraps a view already inflated from cart_quantity_item; the cast assumes the view came from
   * that layout.
   */
  public static CartQuantityItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CartQuantityItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (CartQuantityItemBinding)bind(component, view, R.layout.cart_quantity_item);
  }
}
