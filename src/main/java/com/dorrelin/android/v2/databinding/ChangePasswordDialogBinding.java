/*
 * Typed holder for the views of the change_password_dialog layout: three password inputs for the
 * old, new and confirmation entries, three eye views with their images, save and cancel buttons,
 * and two error text views. The layout binds no variables, so the class offers only these final
 * fields, set once by the constructor, plus the static factories. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.change_password_dialog, and every bind overload
 * ends in ViewDataBinding.bind with the same id.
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

public abstract class ChangePasswordDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancelBtn;

  @NonNull
  public final EditText etConfirmPassword;

  @NonNull
  public final EditText etNewPassword;

  @NonNull
  public final EditText etOldPassword;

  /**
   * eyeBtn is a TextView, while eyeBtnForConfirm and eyeBtnForOld are typed as plain View, so the
   * three toggles do not share a type.
   */
  @NonNull
  public final TextView eyeBtn;

  @NonNull
  public final View eyeBtnForConfirm;

  @NonNull
  public final View eyeBtnForOld;

  @NonNull
  public final ImageView eyeImg;

  @NonNull
  public final ImageView eyeImgForConfirm;

  @NonNull
  public final ImageView eyeImgForOld;

  @NonNull
  public final TextView saveBtn;

  /**
   * Only the confirmation and new-password inputs have error views; etOldPassword has none in this
   * binding.
   */
  @NonNull
  public final TextView tvConfirmPasswordError;

  @NonNull
  public final TextView tvNewPasswordError;

  /**
   * The subclass passes the mapped views in this parameter order, and each argument is stored in
   * the field of the same name, so the order and the types must match what it passes.
   */
  protected ChangePasswordDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancelBtn,
      EditText etConfirmPassword,
      EditText etNewPassword,
      EditText etOldPassword,
      TextView eyeBtn,
      View eyeBtnForConfirm,
      View eyeBtnForOld,
      ImageView eyeImg,
      ImageView eyeImgForConfirm,
      ImageView eyeImgForOld,
      TextView saveBtn,
      TextView tvConfirmPasswordError,
      TextView tvNewPasswordError) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelBtn = cancelBtn;
    this.etConfirmPassword = etConfirmPassword;
    this.etNewPassword = etNewPassword;
    this.etOldPassword = etOldPassword;
    this.eyeBtn = eyeBtn;
    this.eyeBtnForConfirm = eyeBtnForConfirm;
    this.eyeBtnForOld = eyeBtnForOld;
    this.eyeImg = eyeImg;
    this.eyeImgForConfirm = eyeImgForConfirm;
    this.eyeImgForOld = eyeImgForOld;
    this.saveBtn = saveBtn;
    this.tvConfirmPasswordError = tvConfirmPasswordError;
    this.tvNewPasswordError = tvNewPasswordError;
  }

  @NonNull
  public static ChangePasswordDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChangePasswordDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChangePasswordDialogBinding>inflateInternal(inflater, R.layout.change_password_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static ChangePasswordDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChangePasswordDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Builds the dialog's view tree with no parent, leaving it detached until the caller attaches
    // it.
    return ViewDataBinding.<ChangePasswordDialogBinding>inflateInternal(inflater, R.layout.change_password_dialog, null, false, component);
  }

  public static ChangePasswordDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChangePasswordDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from change_password_dialog.
    return (ChangePasswordDialogBinding)bind(component, view, R.layout.change_password_dialog);
  }
}
