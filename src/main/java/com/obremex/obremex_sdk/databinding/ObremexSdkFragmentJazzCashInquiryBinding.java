/*
 * Declares the typed handle for the inquiry-result layout: its three id-bearing views, the inquiry
 * view model and state-handler variables, and static factories that inflate or bind the layout and
 * return its binding.
 */
package com.obremex.obremex_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obremex.obremex_sdk.R;
import com.obremex.obremex_sdk.ui.payment_methods.pk.jazzcash.inquiry.JazzCashInquiryViewModel;
import com.obremex.obremex_sdk.ui.payment_methods.pk.jazzcash.inquiry.StateHandler;
import com.obremex.obremex_sdk.ui.utils.SDKCustomButton;

public abstract class ObremexSdkFragmentJazzCashInquiryBinding extends ViewDataBinding {
  @NonNull
  public final TextView inquiryBtnCancel;

  @NonNull
  public final SDKCustomButton inquiryBtnDone;

  @NonNull
  public final LinearLayout layoutParentNewCard;

  /**
   * Read by the getters; the abstract setters, implemented in the subclass, assign these fields,
   * mark them dirty and request a rebind.
   */
  @Bindable
  protected JazzCashInquiryViewModel mJazzCashViewModel;

  @Bindable
  protected StateHandler mJazzCashHandler;

  /**
   * _localFieldCount sizes the table of observed fields that the library keeps for the subclass.
   */
  protected ObremexSdkFragmentJazzCashInquiryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView inquiryBtnCancel, SDKCustomButton inquiryBtnDone,
      LinearLayout layoutParentNewCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inquiryBtnCancel = inquiryBtnCancel;
    this.inquiryBtnDone = inquiryBtnDone;
    this.layoutParentNewCard = layoutParentNewCard;
  }

  public abstract void setJazzCashViewModel(@Nullable JazzCashInquiryViewModel jazzCashViewModel);

  @Nullable
  public JazzCashInquiryViewModel getJazzCashViewModel() {
    return mJazzCashViewModel;
  }

  public abstract void setJazzCashHandler(@Nullable StateHandler jazzCashHandler);

  @Nullable
  public StateHandler getJazzCashHandler() {
    return mJazzCashHandler;
  }

  @NonNull
  public static ObremexSdkFragmentJazzCashInquiryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ObremexSdkFragmentJazzCashInquiryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates obremex_sdk_fragment_jazz_cash_inquiry; with attachToRoot false, root is used only
    // for layout parameters.
    return ViewDataBinding.<ObremexSdkFragmentJazzCashInquiryBinding>inflateInternal(inflater, R.layout.obremex_sdk_fragment_jazz_cash_inquiry, root, attachToRoot, component);
  }

  @NonNull
  public static ObremexSdkFragmentJazzCashInquiryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ObremexSdkFragmentJazzCashInquiryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ObremexSdkFragmentJazzCashInquiryBinding>inflateInternal(inflater, R.layout.obremex_sdk_fragment_jazz_cash_inquiry, null, false, component);
  }

  @NonNull
  public static ObremexSdkFragmentJazzCashInquiryBinding bind(@NonNull View view) {
    // The view must be the root of obremex_sdk_fragment_jazz_cash_inquiry for the cast to hold.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ObremexSdkFragmentJazzCashInquiryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id lets DataBindingUtil pick the binding class; the result is then cast to this
    // type.
    return (ObremexSdkFragmentJazzCashInquiryBinding)bind(component, view, R.layout.obremex_sdk_fragment_jazz_cash_inquiry);
  }
}
