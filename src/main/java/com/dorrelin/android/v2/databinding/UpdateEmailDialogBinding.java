/*
 * Exposes the update_email_dialog views as final fields for dialog code: an email input, cancel
 * and save buttons, three labels and a constraint layout. The constructor only stores the views it
 * receives; the concrete subclass produces them from the inflated hierarchy. Static inflate
 * overloads send the layout resource to ViewDataBinding.inflateInternal and bind overloads send it
 * to the base bind, with the default component supplied where none is passed.
 */
package com.dorrelin.android.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrelin.android.v2.R;
import com.google.android.material.textfield.TextInputEditText;

public abstract class UpdateEmailDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancelBtn;

  @NonNull
  public final TextInputEditText etEmail;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView saveBtn;

  @NonNull
  public final TextView tvCartlow;

  @NonNull
  public final TextView tvChangePassword;

  @NonNull
  public final TextView tvSmarter;

  protected UpdateEmailDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancelBtn, TextInputEditText etEmail, ConstraintLayout root, TextView saveBtn,
      TextView tvCartlow, TextView tvChangePassword, TextView tvSmarter) {
    // The base class keeps the hierarchy root and the count of observable fields; the fields below
    // are only assigned here.
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelBtn = cancelBtn;
    this.etEmail = etEmail;
    this.root = root;
    this.saveBtn = saveBtn;
    this.tvCartlow = tvCartlow;
    this.tvChangePassword = tvChangePassword;
    this.tvSmarter = tvSmarter;
  }

  @NonNull
  public static UpdateEmailDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UpdateEmailDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<UpdateEmailDialogBinding>inflateInternal(inflater, R.layout.update_email_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static UpdateEmailDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UpdateEmailDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the view detached, and LayoutInflater then
    // ignores the root element's layout parameters.
    return ViewDataBinding.<UpdateEmailDialogBinding>inflateInternal(inflater, R.layout.update_email_dialog, null, false, component);
  }

  public static UpdateEmailDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UpdateEmailDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout resource lets the library choose the binding registered for it; the result is
    // cast to this type.
    return (UpdateEmailDialogBinding)bind(component, view, R.layout.update_email_dialog);
  }
}
