/*
 * Declares the view handles of a services list row, plus a bindable Service that a subclass turns
 * into view content. The Service is held in mService: getService reads it back, and setService is
 * left abstract for the subclass to store the value and trigger a rebind. The static inflate and
 * bind overloads resolve R.layout.services_list_item through ViewDataBinding. Overloads without a
 * component argument pass DataBindingUtil's default one.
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
import com.dorrelin.android.v2.models.itemdetailsmodel.Service;

public abstract class ServicesListItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView cbService;

  @NonNull
  public final ImageView imgForward;

  @NonNull
  public final ConstraintLayout serviceRootView;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvPrice;

  @Bindable
  protected Service mService;

  /**
   * Five views arrive already located by the subclass and are stored as given. cbService and
   * imgForward are image views, despite the check-box-like name of the first.
   */
  protected ServicesListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView cbService, ImageView imgForward, ConstraintLayout serviceRootView,
      TextView tvDescription, TextView tvPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbService = cbService;
    this.imgForward = imgForward;
    this.serviceRootView = serviceRootView;
    this.tvDescription = tvDescription;
    this.tvPrice = tvPrice;
  }

  /**
   * Accepts null. The implementation shown then writes a null title into tvDescription.
   */
  public abstract void setService(@Nullable Service service);

  @Nullable
  public Service getService() {
    // Returns the last value passed to setService, or null before any call.
    return mService;
  }

  @NonNull
  public static ServicesListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so both overloads share one path. With attachToRoot false, a
    // given root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ServicesListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // ViewDataBinding inflates the row layout and builds the matching binding for it.
    return ViewDataBinding.<ServicesListItemBinding>inflateInternal(inflater, R.layout.services_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static ServicesListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ServicesListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the row gets no layout parameters until a container such as a
    // list adds it.
    return ViewDataBinding.<ServicesListItemBinding>inflateInternal(inflater, R.layout.services_list_item, null, false, component);
  }

  public static ServicesListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ServicesListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding to build for an existing row view, and the result is cast
    // to this type.
    return (ServicesListItemBinding)bind(component, view, R.layout.services_list_item);
  }
}
