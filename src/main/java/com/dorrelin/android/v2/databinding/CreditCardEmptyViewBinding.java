/*
 * Gives typed access to the three views of credit_card_empty_view: an ImageView, a
 * MaterialCardView and a TextView. The static inflate methods create a new tree from the layout,
 * while bind wraps a tree that already exists. Overloads without a component argument pass
 * DataBindingUtil's default component to the overload that takes one, and those call into
 * ViewDataBinding, which builds the concrete subclass and supplies the located views to the
 * constructor. No variables are declared, so the views are reached only through these fields.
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

import com.dorrelin.android.v2.R;
import com.google.android.material.card.MaterialCardView;

public abstract class CreditCardEmptyViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView cardImg;

  /**
   * The concrete subclass fills this with slot 0 of the located views, the root of the layout, so
   * it is also the view returned by getRoot.
   */
  @NonNull
  public final MaterialCardView cardViewRoot;

  @NonNull
  public final TextView tvCardName;

  /**
   * Receives the views already found by the subclass. _localFieldCount is handed to
   * ViewDataBinding unchanged.
   */
  protected CreditCardEmptyViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView cardImg, MaterialCardView cardViewRoot, TextView tvCardName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardImg = cardImg;
    this.cardViewRoot = cardViewRoot;
    this.tvCardName = tvCardName;
  }

  /**
   * With a non-null root and attachToRoot true, the card is added to root. With false, root only
   * supplies layout parameters and the caller attaches the view.
   */
  @NonNull
  public static CreditCardEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * @Deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static CreditCardEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends in this call on R.layout.credit_card_empty_view.
    return ViewDataBinding.<CreditCardEmptyViewBinding>inflateInternal(inflater, R.layout.credit_card_empty_view, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attaching.
   */
  @NonNull
  public static CreditCardEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * @Deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static CreditCardEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CreditCardEmptyViewBinding>inflateInternal(inflater, R.layout.credit_card_empty_view, null, false, component);
  }

  /**
   * Wraps an already inflated tree whose root is expected to come from credit_card_empty_view.
   */
  public static CreditCardEmptyViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * @Deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static CreditCardEmptyViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (CreditCardEmptyViewBinding)bind(component, view, R.layout.credit_card_empty_view);
  }
}
