/*
 * Declares the typed binding for the EasyPaisa inquiry layout. It exposes the cancel text, the
 * done button and a LinearLayout container, and keeps the StateHandler and inquiry view-model
 * variables for a subclass to set. It also offers static inflate and bind factories. Each factory
 * ends in ViewDataBinding.inflateInternal or bind with the inquiry layout resource, and uses
 * DataBindingUtil.getDefaultComponent() when no component is given.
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
import com.obremex.obremex_sdk.ui.payment_methods.pk.easypaisa.inquiry.EasyPaisaInquiryViewModel;
import com.obremex.obremex_sdk.ui.payment_methods.pk.easypaisa.inquiry.StateHandler;
import com.obremex.obremex_sdk.ui.utils.SDKCustomButton;

/**
 * Binding for the obremex_sdk_fragment_easy_paisa_inquiry layout. Its variables share names with
 * the EasyPaisa binding but use StateHandler and EasyPaisaInquiryViewModel, so objects for one
 * binding cannot be passed to the other.
 */
public abstract class ObremexSdkFragmentEasyPaisaInquiryBinding extends ViewDataBinding {
  /**
   * Cancel control, held as a plain TextView rather than the SDK button type.
   */
  @NonNull
  public final TextView inquiryBtnCancel;

  @NonNull
  public final SDKCustomButton inquiryBtnDone;

  /**
   * Bound as a LinearLayout, so the layout's view with this id must be one for the cast to
   * succeed.
   */
  @NonNull
  public final LinearLayout layoutParentNewCard;

  /**
   * Only the subclass setter assigns this, and the getter returns it unchanged, null until set.
   */
  @Bindable
  protected StateHandler mEasyPaisaHandler;

  /**
   * Like the handler field, this stays null until the subclass setter runs.
   */
  @Bindable
  protected EasyPaisaInquiryViewModel mEasyPaisaViewModel;

  /**
   * The three views come already resolved. _localFieldCount is the number of observable slots the
   * subclass tracks.
   */
  protected ObremexSdkFragmentEasyPaisaInquiryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView inquiryBtnCancel, SDKCustomButton inquiryBtnDone,
      LinearLayout layoutParentNewCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inquiryBtnCancel = inquiryBtnCancel;
    this.inquiryBtnDone = inquiryBtnDone;
    this.layoutParentNewCard = layoutParentNewCard;
  }

  /**
   * The subclass supplies the body, since it owns the dirty flags that a change must mark.
   */
  public abstract void setEasyPaisaHandler(@Nullable StateHandler easyPaisaHandler);

  @Nullable
  public StateHandler getEasyPaisaHandler() {
    return mEasyPaisaHandler;
  }

  public abstract void setEasyPaisaViewModel(
      @Nullable EasyPaisaInquiryViewModel easyPaisaViewModel);

  @Nullable
  public EasyPaisaInquiryViewModel getEasyPaisaViewModel() {
    return mEasyPaisaViewModel;
  }

  @NonNull
  public static ObremexSdkFragmentEasyPaisaInquiryBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ObremexSdkFragmentEasyPaisaInquiryBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates obremex_sdk_fragment_easy_paisa_inquiry. When attachToRoot is false, root only
    // supplies layout params.
    return ViewDataBinding.<ObremexSdkFragmentEasyPaisaInquiryBinding>inflateInternal(inflater, R.layout.obremex_sdk_fragment_easy_paisa_inquiry, root, attachToRoot, component);
  }

  @NonNull
  public static ObremexSdkFragmentEasyPaisaInquiryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, because the overload it calls passes null and
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ObremexSdkFragmentEasyPaisaInquiryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses the same layout resource as the other overloads, so each factory returns a binding for
    // the same layout.
    return ViewDataBinding.<ObremexSdkFragmentEasyPaisaInquiryBinding>inflateInternal(inflater, R.layout.obremex_sdk_fragment_easy_paisa_inquiry, null, false, component);
  }

  @NonNull
  public static ObremexSdkFragmentEasyPaisaInquiryBinding bind(@NonNull View view) {
    // Uses the default component, like the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ObremexSdkFragmentEasyPaisaInquiryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of obremex_sdk_fragment_easy_paisa_inquiry, otherwise the cast to
    // this type cannot succeed.
    return (ObremexSdkFragmentEasyPaisaInquiryBinding)bind(component, view, R.layout.obremex_sdk_fragment_easy_paisa_inquiry);
  }
}
