/*
 * Declares the view-holder type for the new-card payment form. It exposes each form view and each
 * included edit-text binding as a final field, and holds the bound view model and handler. It
 * offers static inflate and bind entry points that all resolve to the same layout resource. The
 * concrete subclass implements the abstract setters and fills the fields through the protected
 * constructor.
 */
package com.obremex.obremex_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obremex.obremex_sdk.R;
import com.obremex.obremex_sdk.ui.payment_methods.common.card.new_card.NewCardHandler;
import com.obremex.obremex_sdk.ui.payment_methods.common.card.new_card.NewCardViewModel;
import com.obremex.obremex_sdk.ui.utils.SDKCustomButton;

/**
 * Subclasses must implement both setters. The getters only return what the setters stored, so they
 * are null until a value is set.
 */
@SuppressWarnings("unchecked")
public abstract class ObremexSdkFragmentNewCardBinding extends ViewDataBinding {
  /**
   * Protected so that the implementing subclass can read the view model directly while it runs its
   * bindings.
   */
  @Bindable
  protected NewCardViewModel mNewCardViewModel;

  @Bindable
  protected NewCardHandler mHandler;

  /**
   * Each view field is final and assigned once by the constructor. The edit-text fields are child
   * bindings rather than views, so their own variables can be set from this binding.
   */
  @NonNull
  public final SDKCustomButton btnProceedPayment;

  @NonNull
  public final ObremexSdkEditTextBinding cardHolderName;

  @NonNull
  public final TextView cardHolderNameError;

  @NonNull
  public final ObremexSdkEditTextBinding cardNumber;

  @NonNull
  public final TextView cardNumberError;

  @NonNull
  public final TextView cardNumberTextEmptyError;

  @NonNull
  public final ObremexSdkEditTextBinding cvv;

  @NonNull
  public final TextView cvvError;

  @NonNull
  public final TextView cvvTextEmptyError;

  @NonNull
  public final LinearLayout layoutParentNewCard;

  @NonNull
  public final CheckBox newCardCbSaveCard;

  @NonNull
  public final ObremexSdkEditTextBinding newCardEtExpiry;

  @NonNull
  public final TextView newCardEtExpiryError;

  @NonNull
  public final TextView newCardEtExpiryTextEmptyError;

  @NonNull
  public final TextView newCardTvForceSaveText;

  /**
   * Takes the binding component, root and observed-field count for ViewDataBinding, then each view
   * in a fixed positional order. Callers must match that order argument by argument, since several
   * parameters share a type.
   */
  protected ObremexSdkFragmentNewCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SDKCustomButton btnProceedPayment, ObremexSdkEditTextBinding cardHolderName,
      TextView cardHolderNameError, ObremexSdkEditTextBinding cardNumber, TextView cardNumberError,
      TextView cardNumberTextEmptyError, ObremexSdkEditTextBinding cvv, TextView cvvError,
      TextView cvvTextEmptyError, LinearLayout layoutParentNewCard, CheckBox newCardCbSaveCard,
      ObremexSdkEditTextBinding newCardEtExpiry, TextView newCardEtExpiryError,
      TextView newCardEtExpiryTextEmptyError, TextView newCardTvForceSaveText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnProceedPayment = btnProceedPayment;
    this.cardHolderName = cardHolderName;
    this.cardHolderNameError = cardHolderNameError;
    this.cardNumber = cardNumber;
    this.cardNumberError = cardNumberError;
    this.cardNumberTextEmptyError = cardNumberTextEmptyError;
    this.cvv = cvv;
    this.cvvError = cvvError;
    this.cvvTextEmptyError = cvvTextEmptyError;
    this.layoutParentNewCard = layoutParentNewCard;
    this.newCardCbSaveCard = newCardCbSaveCard;
    this.newCardEtExpiry = newCardEtExpiry;
    this.newCardEtExpiryError = newCardEtExpiryError;
    this.newCardEtExpiryTextEmptyError = newCardEtExpiryTextEmptyError;
    this.newCardTvForceSaveText = newCardTvForceSaveText;
  }

  public abstract void setNewCardViewModel(@Nullable NewCardViewModel newCardViewModel);

  @Nullable
  public NewCardViewModel getNewCardViewModel() {
    return mNewCardViewModel;
  }

  public abstract void setHandler(@Nullable NewCardHandler handler);

  @Nullable
  public NewCardHandler getHandler() {
    return mHandler;
  }

  /**
   * Uses the default binding component. With attachToRoot false, the parent is used only for
   * layout parameters and the view is not added to it.
   */
  @NonNull
  public static ObremexSdkFragmentNewCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ObremexSdkFragmentNewCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the new-card layout and returns its binding typed through the type argument.
    return ViewDataBinding.<ObremexSdkFragmentNewCardBinding>inflateInternal(inflater, R.layout.obremex_sdk_fragment_new_card, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so no layout parameters come from a container.
   */
  @NonNull
  public static ObremexSdkFragmentNewCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ObremexSdkFragmentNewCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ObremexSdkFragmentNewCardBinding>inflateInternal(inflater, R.layout.obremex_sdk_fragment_new_card, null, false, component);
  }

  /**
   * Binds to an already inflated view of the new-card layout through the default component.
   */
  @NonNull
  public static ObremexSdkFragmentNewCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ObremexSdkFragmentNewCardBinding bind(@NonNull View view,
      @Nullable Object component) {
    // bind is given the new-card layout id so that the library resolves the binding class for that
    // layout before the cast.
    return (ObremexSdkFragmentNewCardBinding)bind(component, view, R.layout.obremex_sdk_fragment_new_card);
  }
}
