/*
 * Gives typed access to the toolbar and the divider view in the activity_add_address_map layout,
 * together with static inflate and bind factories for that layout. Overloads that take no
 * component fetch DataBindingUtil's default and delegate to the deprecated overload that takes
 * one, which inflates or binds R.layout.activity_add_address_map through ViewDataBinding. A
 * subclass passes the two looked-up views to the protected constructor, and they stay fixed
 * afterward.
 */
package com.dorrelin.android.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrelin.android.v2.R;

public abstract class ActivityAddAddressMapBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar addAddressToolbar;

  /**
   * Typed as a plain View, so only generic View operations are available on it without a cast.
   */
  @NonNull
  public final View divider;

  /**
   * Toolbar and divider come in alphabetical order; a subclass has to pass them in that order.
   */
  protected ActivityAddAddressMapBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Toolbar addAddressToolbar, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addAddressToolbar = addAddressToolbar;
    this.divider = divider;
  }

  @NonNull
  public static ActivityAddAddressMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddAddressMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddAddressMapBinding>inflateInternal(inflater, R.layout.activity_add_address_map, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddAddressMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddAddressMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the returned root is detached until the caller adds it
    // somewhere.
    return ViewDataBinding.<ActivityAddAddressMapBinding>inflateInternal(inflater, R.layout.activity_add_address_map, null, false, component);
  }

  public static ActivityAddAddressMapBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddAddressMapBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result of ViewDataBinding's bind is cast on the assumption that the view was inflated
    // from activity_add_address_map.
    return (ActivityAddAddressMapBinding)bind(component, view, R.layout.activity_add_address_map);
  }
}
