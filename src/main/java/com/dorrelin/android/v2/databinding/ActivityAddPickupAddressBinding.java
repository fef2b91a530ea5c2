/*
 * Public side of the pickup-address layout binding, exposing the back button and the address list.
 * Every inflate overload ends in inflateInternal with R.layout.activity_add_pickup_address.
 * Overloads without a component pass DataBindingUtil's default component, and bind attaches to an
 * already inflated root view.
 */
package com.dorrelin.android.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.dorrelin.android.v2.R;

public abstract class ActivityAddPickupAddressBinding extends ViewDataBinding {
  @NonNull
  public final TextView backBtn;

  @NonNull
  public final RecyclerView rvAddresses;

  /**
   * _localFieldCount is the number of observable fields tracked;
   * ActivityAddPickupAddressBindingImpl passes 0.
   */
  protected ActivityAddPickupAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView backBtn,
      RecyclerView rvAddresses) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.rvAddresses = rvAddresses;
  }

  /**
   * With attachToRoot true the inflated root is added to root; the binding is returned either way.
   */
  @NonNull
  public static ActivityAddPickupAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddPickupAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddPickupAddressBinding>inflateInternal(inflater, R.layout.activity_add_pickup_address, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must attach the returned root
   * itself.
   */
  @NonNull
  public static ActivityAddPickupAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddPickupAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddPickupAddressBinding>inflateInternal(inflater, R.layout.activity_add_pickup_address, null, false, component);
  }

  /**
   * view must be the root of activity_add_pickup_address, because the result is cast to this type.
   */
  public static ActivityAddPickupAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddPickupAddressBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAddPickupAddressBinding)bind(component, view, R.layout.activity_add_pickup_address);
  }
}
