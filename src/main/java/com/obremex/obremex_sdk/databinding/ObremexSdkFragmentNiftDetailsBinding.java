/*
 * Declares the typed binding for the payment details layout. It keeps the proceed-payment button
 * found in the inflated layout, plus a bindable handler and view model whose getters return the
 * last value set, or null before any set. The static inflate and bind factories either inflate
 * this one layout or attach to a view already inflated from it. Calls without a component argument
 * substitute DataBindingUtil's default component before delegating to the library.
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
import com.obremex.obremex_sdk.ui.payment_methods.pk.nift.details.NiftDetailsHandler;
import com.obremex.obremex_sdk.ui.payment_methods.pk.nift.details.NiftDetailsViewModel;
import com.obremex.obremex_sdk.ui.utils.SDKCustomButton;

/**
 * Binding for the obremex_sdk_fragment_nift_details layout. Its concrete subclass's setters store
 * the value, flag it dirty and schedule a rebind.
 */
public abstract class ObremexSdkFragmentNiftDetailsBinding extends ViewDataBinding {
  /**
   * Final and set once by the constructor, from the view the subclass mapped out of the layout.
   */
  @NonNull
  public final SDKCustomButton btnProceedPayment;

  /**
   * Only the subclass setter should write this, since the setter also sets the dirty bit that
   * drives the next bind pass.
   */
  @Bindable
  protected NiftDetailsHandler mNiftDetailsHandler;

  /**
   * Stays null until setNiftDetailsViewModel runs; until then a bind pass pushes null header and
   * amount values.
   */
  @Bindable
  protected NiftDetailsViewModel mNiftDetailsViewModel;

  /**
   * The subclass passes its local field count and the button it found when mapping the layout's
   * tagged views.
   */
  protected ObremexSdkFragmentNiftDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SDKCustomButton btnProceedPayment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnProceedPayment = btnProceedPayment;
  }

  public abstract void setNiftDetailsHandler(@Nullable NiftDetailsHandler niftDetailsHandler);

  @Nullable
  public NiftDetailsHandler getNiftDetailsHandler() {
    return mNiftDetailsHandler;
  }

  public abstract void setNiftDetailsViewModel(@Nullable NiftDetailsViewModel niftDetailsViewModel);

  @Nullable
  public NiftDetailsViewModel getNiftDetailsViewModel() {
    return mNiftDetailsViewModel;
  }

  @NonNull
  public static ObremexSdkFragmentNiftDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless the app installed one through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated; callers are expected to use the overloads without a component argument.
   */
  @NonNull
  @Deprecated
  public static ObremexSdkFragmentNiftDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ObremexSdkFragmentNiftDetailsBinding>inflateInternal(inflater, R.layout.obremex_sdk_fragment_nift_details, root, attachToRoot, component);
  }

  /**
   * The root is inflated with no parent and is not attached, so a container applies no layout
   * parameters and the caller must add the view itself.
   */
  @NonNull
  public static ObremexSdkFragmentNiftDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ObremexSdkFragmentNiftDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ObremexSdkFragmentNiftDetailsBinding>inflateInternal(inflater, R.layout.obremex_sdk_fragment_nift_details, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout, instead of inflating a new one.
   */
  public static ObremexSdkFragmentNiftDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ObremexSdkFragmentNiftDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ObremexSdkFragmentNiftDetailsBinding)bind(component, view, R.layout.obremex_sdk_fragment_nift_details);
  }
}
