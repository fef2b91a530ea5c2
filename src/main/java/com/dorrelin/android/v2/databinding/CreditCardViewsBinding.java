/*
 * Gives typed access to the seven views of credit_card_views: two ImageViews, a MaterialCardView
 * and four TextViews. It also declares one bindable variable, item, of type
 * PaymentTokensResponseItem. setItem is abstract, so a concrete subclass decides how a stored item
 * reaches the views, and getItem returns the last stored value. Instances come from the static
 * inflate methods, which create a new tree, or from bind, which wraps an existing tree. Overloads
 * without a component forward DataBindingUtil's default component, and the last step of each route
 * is delegated to ViewDataBinding.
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
import com.dorrelin.android.v2.models.paymenttokensmodel.PaymentTokensResponseItem;
import com.google.android.material.card.MaterialCardView;

public abstract class CreditCardViewsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnDelete;

  @NonNull
  public final MaterialCardView cardViewRoot;

  @NonNull
  public final ImageView icVisaImg;

  @NonNull
  public final TextView tvCardHolderName;

  @NonNull
  public final TextView tvCardName;

  @NonNull
  public final TextView tvCardType;

  @NonNull
  public final TextView tvHolderName;

  @Bindable
  protected PaymentTokensResponseItem mItem;

  /**
   * Called by the concrete subclass with the seven views already located. _localFieldCount passes
   * straight to ViewDataBinding, and each view is kept in the field of the same name.
   */
  protected CreditCardViewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnDelete, MaterialCardView cardViewRoot, ImageView icVisaImg,
      TextView tvCardHolderName, TextView tvCardName, TextView tvCardType, TextView tvHolderName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDelete = btnDelete;
    this.cardViewRoot = cardViewRoot;
    this.icVisaImg = icVisaImg;
    this.tvCardHolderName = tvCardHolderName;
    this.tvCardName = tvCardName;
    this.tvCardType = tvCardType;
    this.tvHolderName = tvHolderName;
  }

  /**
   * Implementations keep the value in mItem. null is accepted and makes getItem return null.
   */
  public abstract void setItem(@Nullable PaymentTokensResponseItem item);

  /**
   * Returns the field directly, without copying it or waiting for pending bindings.
   */
  @Nullable
  public PaymentTokensResponseItem getItem() {
    return mItem;
  }

  /**
   * With a non-null root and attachToRoot true, the new card tree is added to root. With false,
   * root only lends layout parameters, which suits adapters that attach the view themselves.
   */
  @NonNull
  public static CreditCardViewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * @Deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static CreditCardViewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate overloads finish here, inflating R.layout.credit_card_views through the library.
    return ViewDataBinding.<CreditCardViewsBinding>inflateInternal(inflater, R.layout.credit_card_views, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, equivalent to a null root and attachToRoot
   * false.
   */
  @NonNull
  public static CreditCardViewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * @Deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static CreditCardViewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CreditCardViewsBinding>inflateInternal(inflater, R.layout.credit_card_views, null, false, component);
  }

  /**
   * Wraps a view tree that already exists. The view is expected to be the root of a
   * credit_card_views tree.
   */
  public static CreditCardViewsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * @Deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static CreditCardViewsBinding bind(@NonNull View view, @Nullable Object component) {
    // The library chooses the binding class by layout id, and the result is cast to this type.
    return (CreditCardViewsBinding)bind(component, view, R.layout.credit_card_views);
  }
}
