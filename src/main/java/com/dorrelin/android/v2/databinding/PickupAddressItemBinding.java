/*
 * Exposes the views of a pickup-address list item, a CardView root and six TextViews, together
 * with one bindable PickUpAddressesResult. It also provides static factories that inflate or bind
 * the pickup_address_item layout. Overloads without a component supply DataBindingUtil's default
 * and delegate to deprecated ones that call inflateInternal or the base bind. setAddress is
 * abstract, and getAddress only returns whatever an implementation has stored in mAddress.
 */
package com.dorrelin.android.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrelin.android.v2.R;
import com.dorrelin.android.v2.models.pickupaddress.PickUpAddressesResult;

public abstract class PickupAddressItemBinding extends ViewDataBinding {
  @NonNull
  public final CardView addressRootView;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvUserAddress;

  @NonNull
  public final TextView tvUserMobile;

  @NonNull
  public final TextView tvUserName;

  @Bindable
  protected PickUpAddressesResult mAddress;

  /**
   * Field order mirrors parameter order; six TextView parameters share a type, so swapped
   * arguments would compile and put text in the wrong view.
   */
  protected PickupAddressItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView addressRootView, TextView tvAddress, TextView tvMobile, TextView tvName,
      TextView tvUserAddress, TextView tvUserMobile, TextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressRootView = addressRootView;
    this.tvAddress = tvAddress;
    this.tvMobile = tvMobile;
    this.tvName = tvName;
    this.tvUserAddress = tvUserAddress;
    this.tvUserMobile = tvUserMobile;
    this.tvUserName = tvUserName;
  }

  /**
   * Implementations store the value in mAddress and schedule a rebind.
   */
  public abstract void setAddress(@Nullable PickUpAddressesResult address);

  @Nullable
  public PickUpAddressesResult getAddress() {
    return mAddress;
  }

  @NonNull
  public static PickupAddressItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PickupAddressItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Passing attachToRoot false with a parent gives correct layout parameters without adding the
    // view to that parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PickupAddressItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A null root leaves the item detached with unresolved layout parameters.
    return ViewDataBinding.<PickupAddressItemBinding>inflateInternal(inflater, R.layout.pickup_address_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PickupAddressItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment.
    return ViewDataBinding.<PickupAddressItemBinding>inflateInternal(inflater, R.layout.pickup_address_item, null, false, component);
  }

  public static PickupAddressItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PickupAddressItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from pickup_address_item.
    return (PickupAddressItemBinding)bind(component, view, R.layout.pickup_address_item);
  }
}
