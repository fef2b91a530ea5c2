/*
 * Binds the premium payment screen's layout. It exposes the proceed button, the included
 * card-number and expiry-date fields and the spinner as fields fixed at construction. The handler
 * and view model live in bindable fields whose setters a concrete subclass supplies, and the
 * static inflate and bind methods build an instance for the premium layout resource.
 */
package com.obremex.obremex_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obremex.obremex_sdk.R;
import com.obremex.obremex_sdk.ui.payment_methods.eg.premium.PremiumHandler;
import com.obremex.obremex_sdk.ui.payment_methods.eg.premium.PremiumViewModel;
import com.obremex.obremex_sdk.ui.utils.SDKCustomButton;
import com.skydoves.powerspinner.PowerSpinnerView;

public abstract class ObremexSdkFragmentPremiumBinding extends ViewDataBinding {
  @NonNull
  public final SDKCustomButton btnProceedPayment;

  @NonNull
  public final ObremexSdkEditTextBinding cardNumber;

  @NonNull
  public final ObremexSdkEditTextBinding etExpiryDate;

  @NonNull
  public final PowerSpinnerView tenuresChooseBankSpinner;

  @Bindable
  protected PremiumHandler mPremiumHandler;

  @Bindable
  protected PremiumViewModel mPremiumViewModel;

  /**
   * Stores the views the subclass has resolved. They are final, so they cannot change after
   * construction.
   */
  protected ObremexSdkFragmentPremiumBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SDKCustomButton btnProceedPayment,
      ObremexSdkEditTextBinding cardNumber, ObremexSdkEditTextBinding etExpiryDate,
      PowerSpinnerView tenuresChooseBankSpinner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnProceedPayment = btnProceedPayment;
    this.cardNumber = cardNumber;
    this.etExpiryDate = etExpiryDate;
    this.tenuresChooseBankSpinner = tenuresChooseBankSpinner;
  }

  /**
   * A subclass must store the value in mPremiumHandler for getPremiumHandler to return it; until
   * then the getter returns null.
   */
  public abstract void setPremiumHandler(@Nullable PremiumHandler premiumHandler);

  @Nullable
  public PremiumHandler getPremiumHandler() {
    return mPremiumHandler;
  }

  /**
   * A subclass must store the value in mPremiumViewModel, which is the field getPremiumViewModel
   * reads.
   */
  public abstract void setPremiumViewModel(@Nullable PremiumViewModel premiumViewModel);

  @Nullable
  public PremiumViewModel getPremiumViewModel() {
    return mPremiumViewModel;
  }

  /**
   * Uses the default binding component. With attachToRoot true the inflated tree is added to root;
   * otherwise root only supplies layout parameters.
   */
  @NonNull
  public static ObremexSdkFragmentPremiumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ObremexSdkFragmentPremiumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ObremexSdkFragmentPremiumBinding>inflateInternal(inflater, R.layout.obremex_sdk_fragment_premium, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root is not attached to any view group.
   */
  @NonNull
  public static ObremexSdkFragmentPremiumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ObremexSdkFragmentPremiumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ObremexSdkFragmentPremiumBinding>inflateInternal(inflater, R.layout.obremex_sdk_fragment_premium, null, false, component);
  }

  /**
   * Binds an existing root of the premium layout; the cast expects the library to return a premium
   * binding for that view.
   */
  public static ObremexSdkFragmentPremiumBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ObremexSdkFragmentPremiumBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ObremexSdkFragmentPremiumBinding)bind(component, view, R.layout.obremex_sdk_fragment_premium);
  }
}
