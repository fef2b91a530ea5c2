/*
 * Declares the binding for rv_payment_method_item. It holds one field per id'd view of a
 * payment-method row and a slot for a Gateway item. Instances come from the inflate overloads,
 * which create a new view tree, or from bind, which wraps an existing one. Every overload reaches
 * the library with the same layout id. The subclass fills the view fields in its constructor and
 * implements setItem.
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
import com.dorrelin.android.v2.models.paymentprocesswithservicesmodel.Gateway;

public abstract class RvPaymentMethodItemBinding extends ViewDataBinding {
  /**
   * A ConstraintLayout helper that draws nothing. It only positions sibling views relative to the
   * views it references.
   */
  @NonNull
  public final Barrier buttonsBarrier;

  @NonNull
  public final ConstraintLayout cardViewRoot;

  @NonNull
  public final ImageView checkBtn;

  @NonNull
  public final ImageView paymentMethodImg;

  @NonNull
  public final TextView tvMethodName;

  @NonNull
  public final TextView tvPaymentMethodComment;

  @NonNull
  public final TextView verifyPhoneBtn;

  /**
   * The last Gateway given to setItem, returned unchanged by getItem. It is null until set.
   */
  @Bindable
  protected Gateway mItem;

  /**
   * Each view argument goes into the field of the same name. The subclass must pass them in
   * exactly this order, because two ImageViews and three TextViews share types and a swap would
   * still compile.
   */
  protected RvPaymentMethodItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier buttonsBarrier, ConstraintLayout cardViewRoot, ImageView checkBtn,
      ImageView paymentMethodImg, TextView tvMethodName, TextView tvPaymentMethodComment,
      TextView verifyPhoneBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonsBarrier = buttonsBarrier;
    this.cardViewRoot = cardViewRoot;
    this.checkBtn = checkBtn;
    this.paymentMethodImg = paymentMethodImg;
    this.tvMethodName = tvMethodName;
    this.tvPaymentMethodComment = tvPaymentMethodComment;
    this.verifyPhoneBtn = verifyPhoneBtn;
  }

  /**
   * Abstract, so the subclass controls whether storing the item is followed by a rebind.
   */
  public abstract void setItem(@Nullable Gateway item);

  @Nullable
  public Gateway getItem() {
    return mItem;
  }

  /**
   * Default-component overload. The root supplies layout params, and when attachToRoot is true it
   * also becomes the parent.
   */
  @NonNull
  public static RvPaymentMethodItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvPaymentMethodItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RvPaymentMethodItemBinding>inflateInternal(inflater, R.layout.rv_payment_method_item, root, attachToRoot, component);
  }

  /**
   * Returns an unattached tree with no parent layout params.
   */
  @NonNull
  public static RvPaymentMethodItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvPaymentMethodItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RvPaymentMethodItemBinding>inflateInternal(inflater, R.layout.rv_payment_method_item, null, false, component);
  }

  /**
   * For a view already inflated from rv_payment_method_item. The lookup is keyed by that layout
   * id.
   */
  public static RvPaymentMethodItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RvPaymentMethodItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (RvPaymentMethodItemBinding)bind(component, view, R.layout.rv_payment_method_item);
  }
}
