/*
 * Declares the binding type for the home screen layout, exposing as public fields its wallet
 * PayButton, proceed button, payment options list, total amount text and an included option layout
 * binding. The home handler and view model are bindable fields whose setters are left abstract for
 * an implementation to fill. The static inflate and bind methods create or attach a binding for
 * the home layout, using the default binding component unless one is given.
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

public abstract class ObremexSdkFragmentHomeBinding extends androidx.databinding.ViewDataBinding {
  // views
  @NonNull
  public final com.google.android.gms.wallet.button.PayButton homeBtnPayGoogle;
  @NonNull
  public final com.obremex.obremex_sdk.ui.utils.SDKCustomButton homeBtnProceedPayment;
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvPayOptions;
  @NonNull
  public final android.widget.TextView tvTotalAmountEgp;
  // variables
  @Bindable
  protected com.obremex.obremex_sdk.ui.home.HomeHandler mHomeHandler;
  @Bindable
  protected com.obremex.obremex_sdk.ui.home.HomeViewModel mHomeViewModel;
  /**
   * An included layout's binding rather than a plain view, so its inner views are reached through
   * this object.
   */
  @NonNull
  public final com.obremex.obremex_sdk.databinding.ObremexSdkOrOptionBinding tvOrText;

  /**
   * Stores the views and the include binding looked up by the implementation, so callers can use
   * them without searching the view tree.
   */
  protected ObremexSdkFragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount
      , com.google.android.gms.wallet.button.PayButton homeBtnPayGoogle
      , com.obremex.obremex_sdk.ui.utils.SDKCustomButton homeBtnProceedPayment
      , androidx.recyclerview.widget.RecyclerView rvPayOptions
      , com.obremex.obremex_sdk.databinding.ObremexSdkOrOptionBinding tvOrText
      , android.widget.TextView tvTotalAmountEgp
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.homeBtnPayGoogle = homeBtnPayGoogle;
    this.homeBtnProceedPayment = homeBtnProceedPayment;
    this.rvPayOptions = rvPayOptions;
    this.tvOrText = tvOrText;
    this.tvTotalAmountEgp = tvTotalAmountEgp;
  }
  public abstract void setHomeHandler(@Nullable com.obremex.obremex_sdk.ui.home.HomeHandler HomeHandler);
  @Nullable
  public com.obremex.obremex_sdk.ui.home.HomeHandler getHomeHandler() {
    return mHomeHandler;
  }
  public abstract void setHomeViewModel(@Nullable com.obremex.obremex_sdk.ui.home.HomeViewModel HomeViewModel);
  @Nullable
  public com.obremex.obremex_sdk.ui.home.HomeViewModel getHomeViewModel() {
    return mHomeViewModel;
  }
  @NonNull
  public static ObremexSdkFragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
      // Delegates to the component-taking form with the default component.
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ObremexSdkFragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates the home layout into root, attaching the result only when attachToRoot is true.
    return ViewDataBinding.<ObremexSdkFragmentHomeBinding>inflateInternal(inflater, R.layout.obremex_sdk_fragment_home, root, attachToRoot, component);
  }
  @NonNull
  public static ObremexSdkFragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ObremexSdkFragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching the result to any container.
    return ViewDataBinding.<ObremexSdkFragmentHomeBinding>inflateInternal(inflater, R.layout.obremex_sdk_fragment_home, null, false, component);
  }
  @NonNull
  public static ObremexSdkFragmentHomeBinding bind(@NonNull View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ObremexSdkFragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from the home layout; the cast assumes the view came from that
    // layout.
    return (ObremexSdkFragmentHomeBinding)bind(component, view, R.layout.obremex_sdk_fragment_home);
  }
}
