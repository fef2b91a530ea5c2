/*
 * Exposes the views of the update_add_phone_number_dialog layout as final fields, so dialog code
 * can reach them without lookups: a country code picker, a number field, error and label texts, a
 * divider, a close icon and a validate button. The protected constructor only stores the views it
 * is handed; the subclass decides which inflated view goes into which field. Static inflate and
 * bind methods pass the layout resource to the data binding library, filling in the default
 * component where none is given.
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
import com.hbb20.CountryCodePicker;

public abstract class UpdateAddPhoneNumberDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnValidate;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final CountryCodePicker countryCodeLay;

  @NonNull
  public final View divider;

  @NonNull
  public final EditText etMobileNumber;

  @NonNull
  public final ConstraintLayout mobileNumLay;

  /**
   * Named roott and held apart from the base class's root view; in the implementation it receives
   * a nested layout while the outer root is kept separately.
   */
  @NonNull
  public final ConstraintLayout roott;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvVerifyNumber;

  protected UpdateAddPhoneNumberDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnValidate, ImageView closeBtn,
      CountryCodePicker countryCodeLay, View divider, EditText etMobileNumber,
      ConstraintLayout mobileNumLay, ConstraintLayout roott, TextView tvError, TextView tvMobile,
      TextView tvVerifyNumber) {
    // The base class keeps the root view and the count of observable fields to track; the
    // implementation passes zero.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnValidate = btnValidate;
    this.closeBtn = closeBtn;
    this.countryCodeLay = countryCodeLay;
    this.divider = divider;
    this.etMobileNumber = etMobileNumber;
    this.mobileNumLay = mobileNumLay;
    this.roott = roott;
    this.tvError = tvError;
    this.tvMobile = tvMobile;
    this.tvVerifyNumber = tvVerifyNumber;
  }

  @NonNull
  public static UpdateAddPhoneNumberDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UpdateAddPhoneNumberDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<UpdateAddPhoneNumberDialogBinding>inflateInternal(inflater, R.layout.update_add_phone_number_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static UpdateAddPhoneNumberDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UpdateAddPhoneNumberDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the view detached, and LayoutInflater then
    // ignores the root element's layout parameters.
    return ViewDataBinding.<UpdateAddPhoneNumberDialogBinding>inflateInternal(inflater, R.layout.update_add_phone_number_dialog, null, false, component);
  }

  public static UpdateAddPhoneNumberDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UpdateAddPhoneNumberDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout resource lets the library choose the binding registered for it; the result is
    // cast to this type.
    return (UpdateAddPhoneNumberDialogBinding)bind(component, view, R.layout.update_add_phone_number_dialog);
  }
}
