/*
 * Offers typed inflate and bind entry points for the payment method selection layout; the class
 * exposes no view fields, so callers reach the tree through getRoot. Every inflate overload ends
 * in ViewDataBinding.inflateInternal with R.layout.fragment_select_payment_method, and the bind
 * overloads end in ViewDataBinding.bind with that id, substituting
 * DataBindingUtil.getDefaultComponent() where no component is given.
 */
package com.dorrelin.android.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dorrelin.android.v2.R;

public abstract class FragmentSelectPaymentMethodBinding extends ViewDataBinding {
  protected FragmentSelectPaymentMethodBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentSelectPaymentMethodBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component, matching the deprecated four-argument overload called with that
    // value.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSelectPaymentMethodBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSelectPaymentMethodBinding>inflateInternal(inflater, R.layout.fragment_select_payment_method, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSelectPaymentMethodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSelectPaymentMethodBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false return the root detached from any container.
    return ViewDataBinding.<FragmentSelectPaymentMethodBinding>inflateInternal(inflater, R.layout.fragment_select_payment_method, null, false, component);
  }

  public static FragmentSelectPaymentMethodBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSelectPaymentMethodBinding bind(@NonNull View view, @Nullable Object component) {
    // The returned binding is cast to this type, so the view must come from this layout.
    return (FragmentSelectPaymentMethodBinding)bind(component, view, R.layout.fragment_select_payment_method);
  }
}
