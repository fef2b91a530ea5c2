/*
 * Holds typed references to the seven views of the mobile_layout layout: the country code area, a
 * divider, the number input and its label. It builds them by inflating R.layout.mobile_layout or
 * by binding an existing view. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated component-taking overloads, which end in
 * ViewDataBinding.inflateInternal or bind.
 */
package com.dorrelin.android.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrelin.android.v2.R;

public abstract class MobileLayoutBinding extends ViewDataBinding {

  @NonNull
  public final TextView countryCode;

  @NonNull
  public final ConstraintLayout countryCodeLay;

  @NonNull
  public final ImageView countryImageOne;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ConstraintLayout etLay;

  /**
   * The entered number is read by calling getText() on this field; the binding keeps no copy of
   * the text.
   */
  @NonNull
  public final EditText etMobileNumber;

  @NonNull
  public final TextView tvMobile;

  /**
   * Views are stored exactly in parameter order, so a subclass passing them in another order would
   * silently mix up views of the same type, for example the two ConstraintLayout parameters
   * countryCodeLay and etLay.
   */
  protected MobileLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView countryCode, ConstraintLayout countryCodeLay, ImageView countryImageOne, View divider,
      ConstraintLayout etLay, EditText etMobileNumber, TextView tvMobile) {
    super(_bindingComponent, _root, _localFieldCount);
    this.countryCode = countryCode;
    this.countryCodeLay = countryCodeLay;
    this.countryImageOne = countryImageOne;
    this.divider = divider;
    this.etLay = etLay;
    this.etMobileNumber = etMobileNumber;
    this.tvMobile = tvMobile;
  }

  @NonNull
  public static MobileLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MobileLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MobileLayoutBinding>inflateInternal(inflater, R.layout.mobile_layout, root, attachToRoot, component);
  }

  @NonNull
  public static MobileLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MobileLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MobileLayoutBinding>inflateInternal(inflater, R.layout.mobile_layout, null, false, component);
  }

  public static MobileLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MobileLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (MobileLayoutBinding)bind(component, view, R.layout.mobile_layout);
  }
}
