/*
 * Declares the typed binding for the obremex_sdk_fragment_pay_valu layout. The proceed button, the
 * country code picker and the mobile-number field are exposed as final fields. The
 * PayValuViewModel and PayValuHandler variables are held for a subclass whose setters assign them.
 * Every inflate and bind overload ends in ViewDataBinding with that layout id, and the shorter
 * ones supply DataBindingUtil's default component.
 */
package com.obremex.obremex_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hbb20.CountryCodePicker;
import com.obremex.obremex_sdk.R;
import com.obremex.obremex_sdk.ui.payment_methods.eg.valu.PayValuHandler;
import com.obremex.obremex_sdk.ui.payment_methods.eg.valu.PayValuViewModel;
import com.obremex.obremex_sdk.ui.utils.SDKCustomButton;

public abstract class ObremexSdkFragmentPayValuBinding extends ViewDataBinding {
  @NonNull
  public final SDKCustomButton btnProceedPayment;

  @NonNull
  public final CountryCodePicker countryCodePicker;

  @NonNull
  public final EditText etValuMobileNumber;

  @Bindable
  protected PayValuViewModel mPayValuViewModel;

  @Bindable
  protected PayValuHandler mPayValuHandler;

  protected ObremexSdkFragmentPayValuBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SDKCustomButton btnProceedPayment,
      CountryCodePicker countryCodePicker, EditText etValuMobileNumber) {
    // _localFieldCount is the number of observable fields the concrete binding watches, passed
    // straight to ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnProceedPayment = btnProceedPayment;
    this.countryCodePicker = countryCodePicker;
    this.etValuMobileNumber = etValuMobileNumber;
  }

  public abstract void setPayValuViewModel(@Nullable PayValuViewModel payValuViewModel);

  @Nullable
  public PayValuViewModel getPayValuViewModel() {
    return mPayValuViewModel;
  }

  public abstract void setPayValuHandler(@Nullable PayValuHandler payValuHandler);

  @Nullable
  public PayValuHandler getPayValuHandler() {
    return mPayValuHandler;
  }

  @NonNull
  public static ObremexSdkFragmentPayValuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless one was installed with
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ObremexSdkFragmentPayValuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent only supplies layout parameters and the caller adds the
    // view itself.
    return ViewDataBinding.<ObremexSdkFragmentPayValuBinding>inflateInternal(inflater, R.layout.obremex_sdk_fragment_pay_valu, root, attachToRoot, component);
  }

  @NonNull
  public static ObremexSdkFragmentPayValuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ObremexSdkFragmentPayValuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the inflated root is neither attached nor given a container's layout
    // parameters.
    return ViewDataBinding.<ObremexSdkFragmentPayValuBinding>inflateInternal(inflater, R.layout.obremex_sdk_fragment_pay_valu, null, false, component);
  }

  @NonNull
  public static ObremexSdkFragmentPayValuBinding bind(@NonNull View view) {
    // This routes through the deprecated overload with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ObremexSdkFragmentPayValuBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of obremex_sdk_fragment_pay_valu; the result is cast to this
    // binding type.
    return (ObremexSdkFragmentPayValuBinding)bind(component, view, R.layout.obremex_sdk_fragment_pay_valu);
  }
}
