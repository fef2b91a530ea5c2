/*
 * Declares typed handles to the card payment screen's views, so callers reach them without looking
 * views up by id, and offers static factories that inflate or attach the activity_frames_payment
 * layout. Every field is final and is set once in the protected constructor, which a concrete
 * subclass calls with the views it has located. The inflate and bind overloads without a component
 * argument delegate to the ones that take DataBindingUtil's default component. Those overloads
 * hand the layout id to ViewDataBinding's inflateInternal or bind and cast the result to this
 * type.
 */
package com.dorrelin.android.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrelin.android.v2.R;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class ActivityFramesPaymentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final AppCompatButton btnPay;

  @NonNull
  public final SwitchMaterial btnSaveCard;

  /**
   * A nested binding for the included currency_view layout rather than a View; the views inside
   * that layout are reached through its own fields.
   */
  @NonNull
  public final CurrencyViewBinding currencyView;

  @NonNull
  public final LinearLayout customLay;

  @NonNull
  public final WebView customWebView;

  /**
   * Typed only as View, so any widget-specific call needs a cast.
   */
  @NonNull
  public final View dividerr;

  /**
   * Each card field comes as an inner TextInputEditText plus its TextInputLayout wrapper: text is
   * read from the former, while the latter holds container-level state such as the error display.
   */
  @NonNull
  public final TextInputEditText etCardHolderName;

  @NonNull
  public final TextInputLayout etCardHolderNameLay;

  @NonNull
  public final TextInputEditText etCardNumber;

  @NonNull
  public final TextInputLayout etCardNumberLay;

  @NonNull
  public final TextInputEditText etCvv;

  @NonNull
  public final TextInputLayout etCvvLay;

  @NonNull
  public final TextInputEditText etExpiryMonth;

  @NonNull
  public final TextInputLayout etExpiryMonthLay;

  @NonNull
  public final TextInputEditText etExpiryYear;

  @NonNull
  public final TextInputLayout etExpiryYearLay;

  @NonNull
  public final ImageView masterImg;

  @NonNull
  public final ConstraintLayout payableLay;

  /**
   * A LinearLayout set from the constructor argument; it is the same object as getRoot only if the
   * subclass passes the same view for both.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final ImageView toolbarLogo;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final ImageView visaImg;

  /**
   * _localFieldCount tells the base class how many observed local fields to track; the other
   * arguments are stored unchanged into the fields of the same name.
   */
  protected ActivityFramesPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnBack, AppCompatButton btnPay, SwitchMaterial btnSaveCard,
      CurrencyViewBinding currencyView, LinearLayout customLay, WebView customWebView,
      View dividerr, TextInputEditText etCardHolderName, TextInputLayout etCardHolderNameLay,
      TextInputEditText etCardNumber, TextInputLayout etCardNumberLay, TextInputEditText etCvv,
      TextInputLayout etCvvLay, TextInputEditText etExpiryMonth, TextInputLayout etExpiryMonthLay,
      TextInputEditText etExpiryYear, TextInputLayout etExpiryYearLay, ImageView masterImg,
      ConstraintLayout payableLay, LinearLayout rootView, ConstraintLayout toolbar,
      ImageView toolbarLogo, TextView tvTotal, ImageView visaImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnPay = btnPay;
    this.btnSaveCard = btnSaveCard;
    this.currencyView = currencyView;
    this.customLay = customLay;
    this.customWebView = customWebView;
    this.dividerr = dividerr;
    this.etCardHolderName = etCardHolderName;
    this.etCardHolderNameLay = etCardHolderNameLay;
    this.etCardNumber = etCardNumber;
    this.etCardNumberLay = etCardNumberLay;
    this.etCvv = etCvv;
    this.etCvvLay = etCvvLay;
    this.etExpiryMonth = etExpiryMonth;
    this.etExpiryMonthLay = etExpiryMonthLay;
    this.etExpiryYear = etExpiryYear;
    this.etExpiryYearLay = etExpiryYearLay;
    this.masterImg = masterImg;
    this.payableLay = payableLay;
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.toolbarLogo = toolbarLogo;
    this.tvTotal = tvTotal;
    this.visaImg = visaImg;
  }

  @NonNull
  public static ActivityFramesPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated tree to root; with false, root only supplies layout
    // parameters for the new tree.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFramesPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal chooses the binding class from R.layout.activity_frames_payment, so the cast
    // holds for this layout id.
    return (ActivityFramesPaymentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_frames_payment, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFramesPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFramesPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the returned root carries no parent layout parameters until
    // it is added somewhere.
    return (ActivityFramesPaymentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_frames_payment, null, false, component);
  }

  public static ActivityFramesPaymentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFramesPaymentBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing tree instead of inflating one; the view is expected to be the root of an
    // activity_frames_payment layout, or the cast will not hold.
    return (ActivityFramesPaymentBinding)bind(component, view, R.layout.activity_frames_payment);
  }
}
