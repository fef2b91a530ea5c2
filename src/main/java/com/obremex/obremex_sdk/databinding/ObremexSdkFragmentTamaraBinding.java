/*
 * Gives typed access to the inflated Tamara payment form: the proceed button, the country picker,
 * the included email field binding, the two error labels and the phone input are held as final
 * fields. Callers get an instance through the static inflate or bind factories, which all resolve
 * to the same layout resource and a data binding component. The concrete subclass fills the two
 * bindable variables through the abstract setters, and the getters return whatever was last
 * stored, or null before that.
 */
package com.obremex.obremex_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hbb20.CountryCodePicker;
import com.obremex.obremex_sdk.R;
import com.obremex.obremex_sdk.ui.payment_methods.uae.tamara.TamaraHandler;
import com.obremex.obremex_sdk.ui.payment_methods.uae.tamara.TamaraViewModel;
import com.obremex.obremex_sdk.ui.utils.SDKCustomButton;

public abstract class ObremexSdkFragmentTamaraBinding extends ViewDataBinding {
  @NonNull
  public final SDKCustomButton btnProceedPayment;

  @NonNull
  public final CountryCodePicker countryCodePicker;

  /**
   * This holds the binding of an included edit-text layout, not a raw view, so the email input is
   * driven through that binding's own variables.
   */
  @NonNull
  public final ObremexSdkEditTextBinding email;

  @NonNull
  public final TextView emailError;

  @NonNull
  public final TextView mobileNumberError;

  @NonNull
  public final EditText walletEtPhoneNumber;

  /**
   * The concrete setter writes this field and also marks the binding dirty, so reading it through
   * the getter gives null until a handler is set.
   */
  @Bindable
  protected TamaraHandler mTamaraHandler;

  @Bindable
  protected TamaraViewModel mTamaraViewModel;

  protected ObremexSdkFragmentTamaraBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SDKCustomButton btnProceedPayment, CountryCodePicker countryCodePicker,
      ObremexSdkEditTextBinding email, TextView emailError, TextView mobileNumberError,
      EditText walletEtPhoneNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnProceedPayment = btnProceedPayment;
    this.countryCodePicker = countryCodePicker;
    this.email = email;
    this.emailError = emailError;
    this.mobileNumberError = mobileNumberError;
    this.walletEtPhoneNumber = walletEtPhoneNumber;
  }

  /**
   * Implementations store the handler and schedule a rebind. In the implementation shown, a null
   * handler makes the proceed click do nothing.
   */
  public abstract void setTamaraHandler(@Nullable TamaraHandler tamaraHandler);

  @Nullable
  public TamaraHandler getTamaraHandler() {
    return mTamaraHandler;
  }

  public abstract void setTamaraViewModel(@Nullable TamaraViewModel tamaraViewModel);

  @Nullable
  public TamaraViewModel getTamaraViewModel() {
    return mTamaraViewModel;
  }

  /**
   * Uses the default component registered with DataBindingUtil. With attachToRoot true the
   * inflated view is added to root; otherwise root only supplies layout parameters.
   */
  @NonNull
  public static ObremexSdkFragmentTamaraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passing a null component behaves like the shorter overload above.
   */
  @NonNull
  @Deprecated
  public static ObremexSdkFragmentTamaraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The inflated layout must be obremex_sdk_fragment_tamara, because the cast to this type
    // depends on it.
    return ViewDataBinding.<ObremexSdkFragmentTamaraBinding>inflateInternal(inflater, R.layout.obremex_sdk_fragment_tamara, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the root view gets no parent layout parameters.
   */
  @NonNull
  public static ObremexSdkFragmentTamaraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ObremexSdkFragmentTamaraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ObremexSdkFragmentTamaraBinding>inflateInternal(inflater, R.layout.obremex_sdk_fragment_tamara, null, false, component);
  }

  /**
   * Wraps a view that was already inflated instead of creating a new one, using the default
   * component.
   */
  public static ObremexSdkFragmentTamaraBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ObremexSdkFragmentTamaraBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of a obremex_sdk_fragment_tamara layout.
    return (ObremexSdkFragmentTamaraBinding)bind(component, view, R.layout.obremex_sdk_fragment_tamara);
  }
}
