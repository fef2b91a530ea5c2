/*
 * Declares typed references to the payment cards dialog views: an image view named closeBtn, a
 * title TextView, a RecyclerView for the cards and the root ConstraintLayout. The layout binds no
 * variables, so the class has only view fields and the usual static factories. Every inflate and
 * bind overload ends in the data-binding library's inflateInternal or bind with
 * R.layout.payment_cards_dialog_layout. The overloads without a component use
 * DataBindingUtil.getDefaultComponent().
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

public abstract class PaymentCardsDialogLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeBtn;

  /**
   * The top-level ConstraintLayout, which the implementation takes from slot 0 of its bindings
   * array.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final RecyclerView rvPaymentCards;

  @NonNull
  public final TextView tvTitle;

  /**
   * Protected, so instances come only from a subclass, which passes in views it has already
   * resolved.
   */
  protected PaymentCardsDialogLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView closeBtn, ConstraintLayout root, RecyclerView rvPaymentCards,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeBtn = closeBtn;
    this.root = root;
    this.rvPaymentCards = rvPaymentCards;
    this.tvTitle = tvTitle;
  }

  /**
   * With attachToRoot true the layout is added to root; with false, a non-null root only supplies
   * layout params.
   */
  @NonNull
  public static PaymentCardsDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PaymentCardsDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PaymentCardsDialogLayoutBinding>inflateInternal(inflater, R.layout.payment_cards_dialog_layout, root, attachToRoot, component);
  }

  @NonNull
  public static PaymentCardsDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PaymentCardsDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PaymentCardsDialogLayoutBinding>inflateInternal(inflater, R.layout.payment_cards_dialog_layout, null, false, component);
  }

  public static PaymentCardsDialogLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must come from payment_cards_dialog_layout, because that layout id is passed
   * explicitly and the result is cast to this type.
   */
  @Deprecated
  public static PaymentCardsDialogLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (PaymentCardsDialogLayoutBinding)bind(component, view, R.layout.payment_cards_dialog_layout);
  }
}
