/*
 * Exposes typed references to the five views with ids in the cod_phone_number_confirmation_dialog
 * resource, among them a CountryCodePicker from the com.hbb20 library and an EditText. It also
 * offers static methods to inflate that layout or bind one already inflated. The overloads without
 * a component take DataBindingUtil's default and forward to the deprecated overloads, which name
 * the layout resource. CodPhoneNumberConfirmationDialogBindingImpl extends this class and supplies
 * the views to the protected constructor.
 */
package com.dorrelin.android.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dorrelin.android.v2.R;
import com.hbb20.CountryCodePicker;

public abstract class CodPhoneNumberConfirmationDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnValidate;

  @NonNull
  public final TextView closeBtn;

  /**
   * Typed as the library's picker class, so its own methods are reachable without a cast.
   */
  @NonNull
  public final CountryCodePicker countryCodeLay;

  @NonNull
  public final EditText etMobileNumber;

  @NonNull
  public final TextView tvError;

  /**
   * Stores the views in the order the subclass passes them, from slots 1 to 5. The fields are
   * final and set once.
   */
  protected CodPhoneNumberConfirmationDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnValidate,
      TextView closeBtn,
      CountryCodePicker countryCodeLay,
      EditText etMobileNumber,
      TextView tvError) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnValidate = btnValidate;
    this.closeBtn = closeBtn;
    this.countryCodeLay = countryCodeLay;
    this.etMobileNumber = etMobileNumber;
    this.tvError = tvError;
  }

  /**
   * attachToRoot decides whether the inflated tree is added to root or root only supplies layout
   * parameters. The default component may be null.
   */
  @NonNull
  public static CodPhoneNumberConfirmationDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CodPhoneNumberConfirmationDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CodPhoneNumberConfirmationDialogBinding>inflateInternal(inflater, R.layout.cod_phone_number_confirmation_dialog, root, attachToRoot, component);
  }

  /**
   * Inflates detached with no parent, so the caller places the root view.
   */
  @NonNull
  public static CodPhoneNumberConfirmationDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CodPhoneNumberConfirmationDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<CodPhoneNumberConfirmationDialogBinding>inflateInternal(inflater, R.layout.cod_phone_number_confirmation_dialog, null, false, component);
  }

  /**
   * Use this for a view inflated from this layout. The cast in the next overload throws
   * ClassCastException if the binding found is of another type.
   */
  public static CodPhoneNumberConfirmationDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CodPhoneNumberConfirmationDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (CodPhoneNumberConfirmationDialogBinding)bind(component, view, R.layout.cod_phone_number_confirmation_dialog);
  }
}
