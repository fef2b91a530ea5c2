/*
 * Exposes the views of the phone_number_confirmation_dialog layout, including a nested
 * MobileLayoutBinding for an included mobile-number layout. It also provides static factories that
 * inflate or bind that layout. Non-deprecated overloads supply DataBindingUtil's default component
 * and forward to the deprecated ones. Those hand R.layout.phone_number_confirmation_dialog to
 * inflateInternal or the base bind. No bindable variable is declared.
 */
package com.dorrelin.android.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrelin.android.v2.R;

public abstract class PhoneNumberConfirmationDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnValidate;

  @NonNull
  public final ImageView closeBtn;

  /**
   * A child binding rather than a view: its own fields reach the included layout's views, and the
   * subclass forwards invalidation, lifecycle owner and rebinds to it.
   */
  @NonNull
  public final MobileLayoutBinding mobileNumLay;

  @NonNull
  public final ConstraintLayout roott;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvOtp;

  /**
   * The subclass passes views and the included binding already resolved from the inflated tree;
   * nothing here checks them for null or type.
   */
  protected PhoneNumberConfirmationDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnValidate, ImageView closeBtn,
      MobileLayoutBinding mobileNumLay, ConstraintLayout roott, TextView tvMessage,
      TextView tvOtp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnValidate = btnValidate;
    this.closeBtn = closeBtn;
    this.mobileNumLay = mobileNumLay;
    this.roott = roott;
    this.tvMessage = tvMessage;
    this.tvOtp = tvOtp;
  }

  @NonNull
  public static PhoneNumberConfirmationDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PhoneNumberConfirmationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Attaches to root when attachToRoot is true; otherwise root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PhoneNumberConfirmationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PhoneNumberConfirmationDialogBinding>inflateInternal(inflater, R.layout.phone_number_confirmation_dialog, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PhoneNumberConfirmationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent; the caller must add getRoot() to a hierarchy.
    return ViewDataBinding.<PhoneNumberConfirmationDialogBinding>inflateInternal(inflater, R.layout.phone_number_confirmation_dialog, null, false, component);
  }

  public static PhoneNumberConfirmationDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PhoneNumberConfirmationDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view came from phone_number_confirmation_dialog, so the base bind yields
    // this type.
    return (PhoneNumberConfirmationDialogBinding)bind(component, view, R.layout.phone_number_confirmation_dialog);
  }
}
