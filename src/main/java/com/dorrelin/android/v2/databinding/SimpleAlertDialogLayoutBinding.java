/*
 * Base binding for the simple alert dialog layout, exposing its root ConstraintLayout and
 * description text. Static factories inflate R.layout.simple_alert_dialog_layout or bind an
 * existing view of it; those without a component argument pass DataBindingUtil's default component
 * to the deprecated overload, which does the work. With no data variables, callers set the text on
 * tvDescription themselves.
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

public abstract class SimpleAlertDialogLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout roott;

  @NonNull
  public final TextView tvDescription;

  /**
   * Invoked by the generated subclass once its views are found; the view references are stored as
   * given.
   */
  protected SimpleAlertDialogLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout roott, TextView tvDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.roott = roott;
    this.tvDescription = tvDescription;
  }

  @NonNull
  public static SimpleAlertDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Attaches the inflated layout to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SimpleAlertDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SimpleAlertDialogLayoutBinding>inflateInternal(inflater, R.layout.simple_alert_dialog_layout, root, attachToRoot, component);
  }

  @NonNull
  public static SimpleAlertDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SimpleAlertDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and does not attach, so the caller decides where the view goes.
    return ViewDataBinding.<SimpleAlertDialogLayoutBinding>inflateInternal(inflater, R.layout.simple_alert_dialog_layout, null, false, component);
  }

  @NonNull
  public static SimpleAlertDialogLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SimpleAlertDialogLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // bind looks up the binding for this layout id on the given view, and the result is cast to
    // this type.
    return (SimpleAlertDialogLayoutBinding)bind(component, view, R.layout.simple_alert_dialog_layout);
  }
}
