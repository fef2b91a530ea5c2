/*
 * Declares the typed binding for the pay-card layout. It exposes the proceed button, the edit and
 * select-card texts and the saved-cards list as final fields, and holds the view model and handler
 * variables whose setters a subclass implements. Every static inflate and bind overload passes
 * R.layout.obremex_sdk_fragment_pay_card to ViewDataBinding, so the object returned is the binding
 * registered for that layout, cast to this type.
 */
package com.obremex.obremex_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obremex.obremex_sdk.R;
import com.obremex.obremex_sdk.ui.payment_methods.common.card.PayCardHandler;
import com.obremex.obremex_sdk.ui.payment_methods.common.card.PayCardViewModel;
import com.obremex.obremex_sdk.ui.utils.SDKCustomButton;

public abstract class ObremexSdkFragmentPayCardBinding extends ViewDataBinding {
  @NonNull
  public final SDKCustomButton btnProceedPayment;

  @NonNull
  public final TextView payCardTvEdit;

  @NonNull
  public final TextView payCardTvSelectCard;

  @NonNull
  public final RecyclerView rvSavedCards;

  @Bindable
  protected PayCardViewModel mPayCardViewModel;

  /**
   * Like mPayCardViewModel, this is returned as stored and is null until a setter assigns it.
   */
  @Bindable
  protected PayCardHandler mPayCardHandler;

  protected ObremexSdkFragmentPayCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SDKCustomButton btnProceedPayment, TextView payCardTvEdit, TextView payCardTvSelectCard,
      RecyclerView rvSavedCards) {
    // _localFieldCount is the number of observable fields the concrete binding watches, passed
    // straight to ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnProceedPayment = btnProceedPayment;
    this.payCardTvEdit = payCardTvEdit;
    this.payCardTvSelectCard = payCardTvSelectCard;
    this.rvSavedCards = rvSavedCards;
  }

  public abstract void setPayCardViewModel(@Nullable PayCardViewModel payCardViewModel);

  @Nullable
  public PayCardViewModel getPayCardViewModel() {
    return mPayCardViewModel;
  }

  public abstract void setPayCardHandler(@Nullable PayCardHandler payCardHandler);

  @Nullable
  public PayCardHandler getPayCardHandler() {
    return mPayCardHandler;
  }

  @NonNull
  public static ObremexSdkFragmentPayCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil's default component is null unless one was installed with
    // setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ObremexSdkFragmentPayCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent only supplies layout parameters and the caller adds the
    // view itself.
    return ViewDataBinding.<ObremexSdkFragmentPayCardBinding>inflateInternal(inflater, R.layout.obremex_sdk_fragment_pay_card, root, attachToRoot, component);
  }

  @NonNull
  public static ObremexSdkFragmentPayCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ObremexSdkFragmentPayCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the root view gets no layout parameters from a container and is not
    // attached.
    return ViewDataBinding.<ObremexSdkFragmentPayCardBinding>inflateInternal(inflater, R.layout.obremex_sdk_fragment_pay_card, null, false, component);
  }

  @NonNull
  public static ObremexSdkFragmentPayCardBinding bind(@NonNull View view) {
    // This routes through the deprecated overload with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ObremexSdkFragmentPayCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of obremex_sdk_fragment_pay_card; the result is cast to this
    // binding type.
    return (ObremexSdkFragmentPayCardBinding)bind(component, view, R.layout.obremex_sdk_fragment_pay_card);
  }
}
