/*
 * Declares the typed binding for one payment layout. It holds the proceed-payment button and two
 * bindable variables, a handler and a view model, with getters that return whatever was last set,
 * or null before any set. Static factories either inflate the layout or bind a view that already
 * exists. Each factory ends in the data binding library's inflateInternal or bind, which builds
 * the concrete subclass that does the actual work.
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
import com.obremex.obremex_sdk.ui.payment_methods.pk.nift.NiftHandler;
import com.obremex.obremex_sdk.ui.payment_methods.pk.nift.NiftViewModel;
import com.obremex.obremex_sdk.ui.utils.SDKCustomButton;

/**
 * Binding for the obremex_sdk_fragment_nift layout. Its concrete subclass supplies the setters,
 * which store the value, mark it dirty and schedule a rebind.
 */
public abstract class ObremexSdkFragmentNiftBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from the view the subclass located in the inflated layout.
   */
  @NonNull
  public final SDKCustomButton btnProceedPayment;

  /**
   * Written by the subclass setter, which also sets its dirty bit; assigning the field directly
   * would change the value without any rebind.
   */
  @Bindable
  protected NiftHandler mNiftHandler;

  @Bindable
  protected NiftViewModel mNiftViewModel;

  /**
   * The count of local fields and the button are passed in by the concrete subclass after it maps
   * the layout's tagged views.
   */
  protected ObremexSdkFragmentNiftBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SDKCustomButton btnProceedPayment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnProceedPayment = btnProceedPayment;
  }

  /**
   * Implementations store the value and schedule a rebind instead of updating views at once.
   */
  public abstract void setNiftHandler(@Nullable NiftHandler niftHandler);

  @Nullable
  public NiftHandler getNiftHandler() {
    return mNiftHandler;
  }

  public abstract void setNiftViewModel(@Nullable NiftViewModel niftViewModel);

  @Nullable
  public NiftViewModel getNiftViewModel() {
    return mNiftViewModel;
  }

  @NonNull
  public static ObremexSdkFragmentNiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's process-wide default component, which stays null unless the app
    // installed one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ObremexSdkFragmentNiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ObremexSdkFragmentNiftBinding>inflateInternal(inflater, R.layout.obremex_sdk_fragment_nift, root, attachToRoot, component);
  }

  /**
   * With no parent, the root view gets no layout parameters from a container and is attached
   * nowhere, so the caller must add it itself.
   */
  @NonNull
  public static ObremexSdkFragmentNiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ObremexSdkFragmentNiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ObremexSdkFragmentNiftBinding>inflateInternal(inflater, R.layout.obremex_sdk_fragment_nift, null, false, component);
  }

  /**
   * Binds a view that was inflated from this layout elsewhere, instead of inflating a new one.
   */
  public static ObremexSdkFragmentNiftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ObremexSdkFragmentNiftBinding bind(@NonNull View view, @Nullable Object component) {
    return (ObremexSdkFragmentNiftBinding)bind(component, view, R.layout.obremex_sdk_fragment_nift);
  }
}
