/*
 * Holds typed references to the four views of the order-cancel bottom sheet layout and creates
 * that binding through the data binding library. These views are a reason spinner, a description
 * field, a title and a cancel control. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.fragment_order_cancel_bottom_sheet, and
 * the overloads without a component argument pass DataBindingUtil.getDefaultComponent(). No
 * bindable variables are declared, so callers read and write the views directly through the public
 * final fields.
 */
package com.dorrelin.android.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrelin.android.v2.R;

public abstract class FragmentOrderCancelBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancelBtn;

  @NonNull
  public final Spinner cancelReasonsSpinner;

  @NonNull
  public final EditText etDescription;

  @NonNull
  public final TextView title;

  /**
   * The constructor is protected, so instances come from inflateInternal or bind, which supply the
   * views already found in the layout; _localFieldCount is passed straight to the base class.
   */
  protected FragmentOrderCancelBottomSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView cancelBtn, Spinner cancelReasonsSpinner, EditText etDescription,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelBtn = cancelBtn;
    this.cancelReasonsSpinner = cancelReasonsSpinner;
    this.etDescription = etDescription;
    this.title = title;
  }

  @NonNull
  public static FragmentOrderCancelBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The root and attachToRoot values are forwarded unchanged, so the usual LayoutInflater rules
    // apply to whether the view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOrderCancelBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentOrderCancelBottomSheetBinding>inflateInternal(inflater, R.layout.fragment_order_cancel_bottom_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOrderCancelBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOrderCancelBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout is inflated detached, so the caller must add getRoot() to a
    // container itself.
    return ViewDataBinding.<FragmentOrderCancelBottomSheetBinding>inflateInternal(inflater, R.layout.fragment_order_cancel_bottom_sheet, null, false, component);
  }

  @NonNull
  public static FragmentOrderCancelBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOrderCancelBottomSheetBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a ViewDataBinding, and this cast assumes view is the root of a
    // fragment_order_cancel_bottom_sheet layout.
    return (FragmentOrderCancelBottomSheetBinding)bind(component, view, R.layout.fragment_order_cancel_bottom_sheet);
  }
}
