/*
 * Holds typed references to the ten views with ids in the common_phone_verification_dialog
 * resource, including an EditText named etOTPCode and two fields typed only as View. It also
 * offers static methods to inflate the layout or bind one already inflated. The overloads without
 * a component take DataBindingUtil's default component and forward to the deprecated overloads,
 * which name the layout. CommonPhoneVerificationDialogBindingImpl extends this class and hands the
 * views found at slots 1 to 10 to the protected constructor.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dorrelin.android.v2.R;

public abstract class CommonPhoneVerificationDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnEdit;

  @NonNull
  public final TextView btnResend;

  @NonNull
  public final TextView btnValidate;

  @NonNull
  public final TextView closeBtn;

  @NonNull
  public final EditText etOTPCode;

  /**
   * Typed as plain View, like llTimer, so only View methods are reachable without a cast.
   */
  @NonNull
  public final View isInitialized;

  @NonNull
  public final ImageView ivCheckMark;

  @NonNull
  public final View llTimer;

  @NonNull
  public final TextView tvMobileNum;

  @NonNull
  public final TextView tvTimer;

  /**
   * Stores the ten views in the order of slots 1 to 10 used by the subclass. Each final field is
   * set once.
   */
  protected CommonPhoneVerificationDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnEdit,
      TextView btnResend,
      TextView btnValidate,
      TextView closeBtn,
      EditText etOTPCode,
      View isInitialized,
      ImageView ivCheckMark,
      View llTimer,
      TextView tvMobileNum,
      TextView tvTimer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnEdit = btnEdit;
    this.btnResend = btnResend;
    this.btnValidate = btnValidate;
    this.closeBtn = closeBtn;
    this.etOTPCode = etOTPCode;
    this.isInitialized = isInitialized;
    this.ivCheckMark = ivCheckMark;
    this.llTimer = llTimer;
    this.tvMobileNum = tvMobileNum;
    this.tvTimer = tvTimer;
  }

  /**
   * attachToRoot decides whether the inflated tree joins root or root only supplies layout
   * parameters. The default component may be null.
   */
  @NonNull
  public static CommonPhoneVerificationDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommonPhoneVerificationDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommonPhoneVerificationDialogBinding>inflateInternal(inflater, R.layout.common_phone_verification_dialog, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller places the root view.
   */
  @NonNull
  public static CommonPhoneVerificationDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommonPhoneVerificationDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<CommonPhoneVerificationDialogBinding>inflateInternal(inflater, R.layout.common_phone_verification_dialog, null, false, component);
  }

  /**
   * Use this for a view inflated from this layout. The cast in the next overload throws
   * ClassCastException if the binding found is of another type.
   */
  public static CommonPhoneVerificationDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonPhoneVerificationDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (CommonPhoneVerificationDialogBinding)bind(component, view, R.layout.common_phone_verification_dialog);
  }
}
