/*
 * Typed holder for the twenty views of the login-validation layout: two EditTexts, eight
 * TextViews, three ImageViews, five ConstraintLayouts, a TabLayout and a MaterialCardView. Every
 * inflate and bind overload resolves to activity_login_validation through the data-binding
 * library. A concrete subclass finds the views in the inflated tree and hands them to the
 * protected constructor, which stores each one in a final field.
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
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;

public abstract class ActivityLoginValidationBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnEdit;

  /**
   * btnResend, btnValidate and btnValidatePass are TextViews, not Button widgets, so click
   * listeners go on plain text views.
   */
  @NonNull
  public final TextView btnResend;

  @NonNull
  public final TextView btnValidate;

  @NonNull
  public final TextView btnValidatePass;

  @NonNull
  public final ImageView closeBtn;

  /**
   * EditText fields give direct access to the typed password and code through getText.
   */
  @NonNull
  public final EditText etLoginPassword;

  @NonNull
  public final EditText etOTPCode;

  /**
   * eyeBtn is typed as a ConstraintLayout, not a button, and its image is the separate eyeImg
   * field.
   */
  @NonNull
  public final ConstraintLayout eyeBtn;

  @NonNull
  public final ImageView eyeImg;

  /**
   * Typed as a MaterialCardView, so card attributes such as corner radius and elevation can be
   * changed through it.
   */
  @NonNull
  public final MaterialCardView loginTypeTabLay;

  @NonNull
  public final ConstraintLayout otpEditTextLay;

  @NonNull
  public final ConstraintLayout otpRootLay;

  @NonNull
  public final ConstraintLayout passwordRootLay;

  /**
   * The Material TabLayout; tabs and selection listeners are set on it by whoever holds this
   * binding.
   */
  @NonNull
  public final TabLayout tabLay;

  @NonNull
  public final ConstraintLayout timerLay;

  @NonNull
  public final TextView tvCodeSent;

  @NonNull
  public final TextView tvDidntRcv;

  @NonNull
  public final TextView tvMobileNum;

  @NonNull
  public final TextView tvPasswordTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Twenty views arrive by position and are stored in parameter order; eight share TextView and
   * five share ConstraintLayout, so a subclass that swaps two arguments of the same type still
   * compiles but wires the wrong view to a field.
   */
  protected ActivityLoginValidationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView btnEdit, TextView btnResend, TextView btnValidate,
      TextView btnValidatePass, ImageView closeBtn, EditText etLoginPassword, EditText etOTPCode,
      ConstraintLayout eyeBtn, ImageView eyeImg, MaterialCardView loginTypeTabLay,
      ConstraintLayout otpEditTextLay, ConstraintLayout otpRootLay,
      ConstraintLayout passwordRootLay, TabLayout tabLay, ConstraintLayout timerLay,
      TextView tvCodeSent, TextView tvDidntRcv, TextView tvMobileNum, TextView tvPasswordTitle,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnEdit = btnEdit;
    this.btnResend = btnResend;
    this.btnValidate = btnValidate;
    this.btnValidatePass = btnValidatePass;
    this.closeBtn = closeBtn;
    this.etLoginPassword = etLoginPassword;
    this.etOTPCode = etOTPCode;
    this.eyeBtn = eyeBtn;
    this.eyeImg = eyeImg;
    this.loginTypeTabLay = loginTypeTabLay;
    this.otpEditTextLay = otpEditTextLay;
    this.otpRootLay = otpRootLay;
    this.passwordRootLay = passwordRootLay;
    this.tabLay = tabLay;
    this.timerLay = timerLay;
    this.tvCodeSent = tvCodeSent;
    this.tvDidntRcv = tvDidntRcv;
    this.tvMobileNum = tvMobileNum;
    this.tvPasswordTitle = tvPasswordTitle;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityLoginValidationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, which is null unless the app set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginValidationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_login_validation; attachToRoot decides whether the result is added to root
    // or only takes its layout params.
    return ViewDataBinding.<ActivityLoginValidationBinding>inflateInternal(inflater, R.layout.activity_login_validation, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginValidationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginValidationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false return a detached tree whose root has no parent layout params.
    return ViewDataBinding.<ActivityLoginValidationBinding>inflateInternal(inflater, R.layout.activity_login_validation, null, false, component);
  }

  public static ActivityLoginValidationBinding bind(@NonNull View view) {
    // Delegates with the default component to the deprecated overload, which does the binding.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginValidationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from activity_login_validation, since the
    // library chooses the binding class from the view's tag.
    return (ActivityLoginValidationBinding)bind(component, view, R.layout.activity_login_validation);
  }
}
