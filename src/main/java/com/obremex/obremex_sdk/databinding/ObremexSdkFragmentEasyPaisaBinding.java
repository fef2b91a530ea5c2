/*
 * Declares the typed binding for the EasyPaisa payment layout. It holds the proceed button and the
 * two included edit-text bindings, stores the handler and view-model variables, and offers static
 * factories that either inflate the layout or attach to an existing root view. Every factory ends
 * in ViewDataBinding.inflateInternal or bind with the same layout resource. The overloads that
 * take no component pass DataBindingUtil.getDefaultComponent().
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
import com.obremex.obremex_sdk.ui.payment_methods.pk.easypaisa.EasyPaisaHandler;
import com.obremex.obremex_sdk.ui.payment_methods.pk.easypaisa.EasyPaisaViewModel;
import com.obremex.obremex_sdk.ui.utils.SDKCustomButton;

/**
 * Binding for the obremex_sdk_fragment_easy_paisa layout. The button and the two included edit-text
 * bindings are fixed at construction. The subclass implements the variable setters so that each
 * one also marks its part of the layout for rebinding.
 */
public abstract class ObremexSdkFragmentEasyPaisaBinding extends ViewDataBinding {
  @NonNull
  public final SDKCustomButton btnProceedPayment;

  @NonNull
  public final ObremexSdkEditTextBinding etCnic;

  @NonNull
  public final ObremexSdkEditTextBinding etWalletAcc;

  /**
   * Only the subclass setter assigns this. The getter simply returns it, so it is null until a
   * handler is set.
   */
  @Bindable
  protected EasyPaisaHandler mEasyPaisaHandler;

  /**
   * Only the subclass setter assigns this. Until it is set, the fields and header have no
   * view-model data to show.
   */
  @Bindable
  protected EasyPaisaViewModel mEasyPaisaViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks. The three views arrive
   * already resolved from the mapped bindings, so nothing is looked up here.
   */
  protected ObremexSdkFragmentEasyPaisaBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SDKCustomButton btnProceedPayment, ObremexSdkEditTextBinding etCnic,
      ObremexSdkEditTextBinding etWalletAcc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnProceedPayment = btnProceedPayment;
    this.etCnic = etCnic;
    this.etWalletAcc = etWalletAcc;
  }

  public abstract void setEasyPaisaHandler(@Nullable EasyPaisaHandler easyPaisaHandler);

  @Nullable
  public EasyPaisaHandler getEasyPaisaHandler() {
    return mEasyPaisaHandler;
  }

  public abstract void setEasyPaisaViewModel(@Nullable EasyPaisaViewModel easyPaisaViewModel);

  @Nullable
  public EasyPaisaViewModel getEasyPaisaViewModel() {
    return mEasyPaisaViewModel;
  }

  @NonNull
  public static ObremexSdkFragmentEasyPaisaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload but with the default binding component, so callers need
    // not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ObremexSdkFragmentEasyPaisaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The fixed layout resource lets inflateInternal return a binding of exactly this type.
    return ViewDataBinding.<ObremexSdkFragmentEasyPaisaBinding>inflateInternal(inflater, R.layout.obremex_sdk_fragment_easy_paisa, root, attachToRoot, component);
  }

  @NonNull
  public static ObremexSdkFragmentEasyPaisaBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, because the overload it calls passes null and
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ObremexSdkFragmentEasyPaisaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ObremexSdkFragmentEasyPaisaBinding>inflateInternal(inflater, R.layout.obremex_sdk_fragment_easy_paisa, null, false, component);
  }

  @NonNull
  public static ObremexSdkFragmentEasyPaisaBinding bind(@NonNull View view) {
    // Uses the default component, like the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ObremexSdkFragmentEasyPaisaBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of obremex_sdk_fragment_easy_paisa, otherwise the cast to this type
    // cannot succeed.
    return (ObremexSdkFragmentEasyPaisaBinding)bind(component, view, R.layout.obremex_sdk_fragment_easy_paisa);
  }
}
