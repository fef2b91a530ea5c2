/*
 * Declares the handle for the buyback selected-device layout. It holds public final references to
 * the layout's views and two bindable values, an image string and a device, each with a getter and
 * an abstract setter. Callers get an instance from inflate or bind, which hand the
 * buyback_selected_device_layout resource to the data binding framework and return its concrete
 * binding. The overloads without a component pass the default one.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrelin.android.v2.R;
import com.dorrelin.android.v2.models.buybackmodel.BuyBackDevice;
import com.google.android.material.card.MaterialCardView;

/**
 * Views are assigned once in the constructor and never change, while the bindable values live in
 * mImage and mDevice.
 */
public abstract class BuybackSelectedDeviceLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView cartItemImage;

  @NonNull
  public final TextView cartItemTitle;

  @NonNull
  public final ConstraintLayout secondLayout;

  @NonNull
  public final MaterialCardView selectedDeviceLayout;

  @NonNull
  public final ConstraintLayout selectedLayout;

  @NonNull
  public final ImageView triangleShape;

  @NonNull
  public final TextView tvChangeDevice;

  @NonNull
  public final TextView tvItemBrand;

  @NonNull
  public final TextView tvSelected;

  /**
   * Last value given to setImage; getImage returns it, and it is null until set.
   */
  @Bindable
  protected String mImage;

  /**
   * Last device given to setDevice; getDevice returns it, and it is null until set.
   */
  @Bindable
  protected BuyBackDevice mDevice;

  /**
   * The subclass passes 0 for _localFieldCount because it observes no fields.
   */
  protected BuybackSelectedDeviceLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView cartItemImage, TextView cartItemTitle,
      ConstraintLayout secondLayout, MaterialCardView selectedDeviceLayout,
      ConstraintLayout selectedLayout, ImageView triangleShape, TextView tvChangeDevice,
      TextView tvItemBrand, TextView tvSelected) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cartItemImage = cartItemImage;
    this.cartItemTitle = cartItemTitle;
    this.secondLayout = secondLayout;
    this.selectedDeviceLayout = selectedDeviceLayout;
    this.selectedLayout = selectedLayout;
    this.triangleShape = triangleShape;
    this.tvChangeDevice = tvChangeDevice;
    this.tvItemBrand = tvItemBrand;
    this.tvSelected = tvSelected;
  }

  public abstract void setImage(@Nullable String image);

  @Nullable
  public String getImage() {
    return mImage;
  }

  /**
   * The implementation in this package marks the device dirty and requests a rebind, so the views
   * change only on the next executeBindings.
   */
  public abstract void setDevice(@Nullable BuyBackDevice device);

  @Nullable
  public BuyBackDevice getDevice() {
    return mDevice;
  }

  /**
   * Uses the default component; when attachToRoot is true, the inflated view is added to root.
   */
  @NonNull
  public static BuybackSelectedDeviceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BuybackSelectedDeviceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BuybackSelectedDeviceLayoutBinding>inflateInternal(inflater, R.layout.buyback_selected_device_layout, root, attachToRoot, component);
  }

  @NonNull
  public static BuybackSelectedDeviceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the caller adds the root view itself.
   */
  @NonNull
  @Deprecated
  public static BuybackSelectedDeviceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BuybackSelectedDeviceLayoutBinding>inflateInternal(inflater, R.layout.buyback_selected_device_layout, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout; the cast in the deprecated overload assumes
   * that layout.
   */
  public static BuybackSelectedDeviceLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BuybackSelectedDeviceLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (BuybackSelectedDeviceLayoutBinding)bind(component, view, R.layout.buyback_selected_device_layout);
  }
}
