/*
 * Binds the post-pay payment screen's layout to a handler and a view model. The proceed button,
 * country picker, included email field, two error labels and phone field are fixed when the
 * binding is built. The handler and view model sit in bindable fields whose setters a concrete
 * subclass supplies and which trigger a rebind. Callers get an instance either by inflating the
 * layout or by binding an already inflated root view, and both routes resolve to the same layout
 * resource.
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
import com.obremex.obremex_sdk.ui.payment_methods.uae.post_pay.PostPayHandler;
import com.obremex.obremex_sdk.ui.payment_methods.uae.post_pay.PostPayViewModel;
import com.obremex.obremex_sdk.ui.utils.SDKCustomButton;

public abstract class ObremexSdkFragmentPostPayBinding extends ViewDataBinding {
  @NonNull
  public final SDKCustomButton btnProceedPayment;

  @NonNull
  public final CountryCodePicker countryCodePicker;

  @NonNull
  public final ObremexSdkEditTextBinding email;

  @NonNull
  public final TextView emailError;

  @NonNull
  public final TextView mobileNumberError;

  @NonNull
  public final EditText walletEtPhoneNumber;

  @Bindable
  protected PostPayHandler mPostPayHandler;

  @Bindable
  protected PostPayViewModel mPostPayViewModel;

  /**
   * Stores the views the subclass has already resolved, once; they are final and cannot change
   * afterwards. _localFieldCount tells the base class how many observable slots the subclass
   * tracks.
   */
  protected ObremexSdkFragmentPostPayBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SDKCustomButton btnProceedPayment,
      CountryCodePicker countryCodePicker, ObremexSdkEditTextBinding email, TextView emailError,
      TextView mobileNumberError, EditText walletEtPhoneNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnProceedPayment = btnProceedPayment;
    this.countryCodePicker = countryCodePicker;
    this.email = email;
    this.emailError = emailError;
    this.mobileNumberError = mobileNumberError;
    this.walletEtPhoneNumber = walletEtPhoneNumber;
  }

  /**
   * A subclass must store the value in mPostPayHandler and schedule a rebind. The getter below
   * only reads that field, so it returns null until a handler is set.
   */
  public abstract void setPostPayHandler(@Nullable PostPayHandler postPayHandler);

  @Nullable
  public PostPayHandler getPostPayHandler() {
    return mPostPayHandler;
  }

  public abstract void setPostPayViewModel(@Nullable PostPayViewModel postPayViewModel);

  @Nullable
  public PostPayViewModel getPostPayViewModel() {
    return mPostPayViewModel;
  }

  /**
   * Uses the default binding component. With attachToRoot true the inflated tree is added to root;
   * otherwise root only supplies layout parameters, and it may be null.
   */
  @NonNull
  public static ObremexSdkFragmentPostPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ObremexSdkFragmentPostPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Takes an explicit binding component in place of the default and inflates the post-pay layout
    // resource by its id.
    return ViewDataBinding.<ObremexSdkFragmentPostPayBinding>inflateInternal(inflater, R.layout.obremex_sdk_fragment_post_pay, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root is not attached to any view group.
   */
  @NonNull
  public static ObremexSdkFragmentPostPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ObremexSdkFragmentPostPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ObremexSdkFragmentPostPayBinding>inflateInternal(inflater, R.layout.obremex_sdk_fragment_post_pay, null, false, component);
  }

  /**
   * The view must be the root of the post-pay layout, because the cast below expects the library
   * to return a binding of this type for that layout id.
   */
  public static ObremexSdkFragmentPostPayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ObremexSdkFragmentPostPayBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ObremexSdkFragmentPostPayBinding)bind(component, view, R.layout.obremex_sdk_fragment_post_pay);
  }
}
