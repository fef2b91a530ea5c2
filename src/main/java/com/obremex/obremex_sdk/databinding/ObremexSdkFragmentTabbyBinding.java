/*
 * Declares the typed view fields and the two bindable variables for the Tabby payment layout. The
 * inflate and bind entry points produce a concrete binding for that layout. Subclasses supply the
 * setters that record a change and schedule a rebind; the getters here only return the stored
 * fields.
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
import com.obremex.obremex_sdk.ui.payment_methods.uae.tabby.TabbyHandler;
import com.obremex.obremex_sdk.ui.payment_methods.uae.tabby.TabbyViewModel;
import com.obremex.obremex_sdk.ui.utils.SDKCustomButton;

public abstract class ObremexSdkFragmentTabbyBinding extends ViewDataBinding {
  /**
   * Each public view field is assigned once in the constructor from the slots mapped out of the
   * inflated layout.
   */
  @NonNull
  public final SDKCustomButton btnProceedPayment;

  @NonNull
  public final CountryCodePicker countryCodePicker;

  /**
   * A nested binding for an included edit-text layout rather than a plain view, so its own
   * variables are set through it.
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
   * Written only by the subclass setter; the getter below returns whatever that setter stored,
   * including null.
   */
  @Bindable
  protected TabbyHandler mTabbyHandler;

  @Bindable
  protected TabbyViewModel mTabbyViewModel;

  /**
   * The local field count tells the base class how many observable slots the subclass will
   * register.
   */
  protected ObremexSdkFragmentTabbyBinding(Object _bindingComponent, View _root, int _localFieldCount,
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

  public abstract void setTabbyHandler(@Nullable TabbyHandler tabbyHandler);

  @Nullable
  public TabbyHandler getTabbyHandler() {
    return mTabbyHandler;
  }

  public abstract void setTabbyViewModel(@Nullable TabbyViewModel tabbyViewModel);

  @Nullable
  public TabbyViewModel getTabbyViewModel() {
    return mTabbyViewModel;
  }

  @NonNull
  public static ObremexSdkFragmentTabbyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; the overload it calls is marked deprecated only for its
    // component parameter.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ObremexSdkFragmentTabbyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates obremex_sdk_fragment_tabby under root, attaching it only when attachToRoot is true,
    // and returns the binding created for that layout.
    return ViewDataBinding.<ObremexSdkFragmentTabbyBinding>inflateInternal(inflater, R.layout.obremex_sdk_fragment_tabby, root, attachToRoot, component);
  }

  @NonNull
  public static ObremexSdkFragmentTabbyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ObremexSdkFragmentTabbyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<ObremexSdkFragmentTabbyBinding>inflateInternal(inflater, R.layout.obremex_sdk_fragment_tabby, null, false, component);
  }

  @NonNull
  public static ObremexSdkFragmentTabbyBinding bind(@NonNull View view) {
    // Binds to a view that is already inflated instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ObremexSdkFragmentTabbyBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of the obremex_sdk_fragment_tabby layout.
    return (ObremexSdkFragmentTabbyBinding)bind(component, view, R.layout.obremex_sdk_fragment_tabby);
  }
}
