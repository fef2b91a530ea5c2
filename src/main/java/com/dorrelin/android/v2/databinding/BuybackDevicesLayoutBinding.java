/*
 * Base binding for the buyback_devices_layout layout. It holds the card, the image and the two
 * text views from the inflated tree, plus a bindable BuyBackDevice, while a subclass supplies
 * setDevice and the code that writes the device into the views. Callers get an instance from an
 * inflate overload, or from bind on an existing view, and then give it a device. Each overload
 * without a component argument forwards to its deprecated sibling with DataBindingUtil's default
 * component.
 */
package com.dorrelin.android.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrelin.android.v2.R;
import com.dorrelin.android.v2.models.buybackmodel.BuyBackDevice;
import com.google.android.material.card.MaterialCardView;

public abstract class BuybackDevicesLayoutBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView deviceRootView;

  @NonNull
  public final ImageView itemImage;

  @NonNull
  public final TextView itemTitle;

  @NonNull
  public final TextView tvItemBrand;

  /**
   * Current device, read by getDevice and by the subclass when it rebinds; it stays null until
   * setDevice is called.
   */
  @Bindable
  protected BuyBackDevice mDevice;

  /**
   * The views arrive already resolved from the inflated tree; the subclass constructor picks them
   * out of its bindings array and passes them in this fixed order.
   */
  protected BuybackDevicesLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView deviceRootView, ImageView itemImage, TextView itemTitle,
      TextView tvItemBrand) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deviceRootView = deviceRootView;
    this.itemImage = itemImage;
    this.itemTitle = itemTitle;
    this.tvItemBrand = tvItemBrand;
  }

  public abstract void setDevice(@Nullable BuyBackDevice device);

  @Nullable
  public BuyBackDevice getDevice() {
    return mDevice;
  }

  @NonNull
  public static BuybackDevicesLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BuybackDevicesLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BuybackDevicesLayoutBinding>inflateInternal(inflater, R.layout.buyback_devices_layout, root, attachToRoot, component);
  }

  @NonNull
  public static BuybackDevicesLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BuybackDevicesLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a container itself.
    return ViewDataBinding.<BuybackDevicesLayoutBinding>inflateInternal(inflater, R.layout.buyback_devices_layout, null, false, component);
  }

  @NonNull
  public static BuybackDevicesLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BuybackDevicesLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build, so the cast holds only when view is
    // the root of a buyback_devices_layout tree.
    return (BuybackDevicesLayoutBinding)bind(component, view, R.layout.buyback_devices_layout);
  }
}
