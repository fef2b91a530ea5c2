/*
 * Declares the typed handles for the views of the services dialog layout, and the static entry
 * points that inflate that layout or attach to a view that is already inflated. Each inflate or
 * bind overload without a component argument forwards to its deprecated twin with
 * DataBindingUtil's default component. Those twins pass R.layout.services_dialog_layout to
 * ViewDataBinding, which builds the concrete binding. The constructor only stores views that a
 * subclass has already located.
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

public abstract class ServicesDialogLayoutBinding extends ViewDataBinding {
  @NonNull
  public final CurrencyViewBinding currencyView;

  @NonNull
  public final ConstraintLayout roott;

  @NonNull
  public final TextView tvService;

  @NonNull
  public final TextView tvServiceDescription;

  /**
   * Views arrive already found and cast by the subclass, and are stored unchanged so callers can
   * use them right after inflation.
   */
  protected ServicesDialogLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CurrencyViewBinding currencyView, ConstraintLayout roott, TextView tvService,
      TextView tvServiceDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.currencyView = currencyView;
    this.roott = roott;
    this.tvService = tvService;
    this.tvServiceDescription = tvServiceDescription;
  }

  @NonNull
  public static ServicesDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing the default component keeps every overload on a single code path. With attachToRoot
    // false, a given root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ServicesDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ServicesDialogLayoutBinding>inflateInternal(inflater, R.layout.services_dialog_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ServicesDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ServicesDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view to
    // a container itself.
    return ViewDataBinding.<ServicesDialogLayoutBinding>inflateInternal(inflater, R.layout.services_dialog_layout, null, false, component);
  }

  public static ServicesDialogLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ServicesDialogLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to build for the view, and the result is
    // cast to this type.
    return (ServicesDialogLayoutBinding)bind(component, view, R.layout.services_dialog_layout);
  }
}
