/*
 * Exposes five TextViews from home_screen_center_layout as final fields. It has no bound
 * variables, so their content is set on these fields by the caller. Every static factory ends in
 * inflateInternal or bind with R.layout.home_screen_center_layout. The overloads that take no
 * component pass DataBindingUtil's default. The root is not a field here and is reached through
 * getRoot.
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

import com.dorrelin.android.v2.R;

@SuppressWarnings("unchecked")
public abstract class HomeScreenCenterLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvChooseUS;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvGrade;

  @NonNull
  public final TextView tvReturn;

  @NonNull
  public final TextView tvWarranty;

  /**
   * Receives the five views already cast by the concrete subclass and stores them in parameter
   * order.
   */
  protected HomeScreenCenterLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvChooseUS, TextView tvDiscount, TextView tvGrade, TextView tvReturn,
      TextView tvWarranty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvChooseUS = tvChooseUS;
    this.tvDiscount = tvDiscount;
    this.tvGrade = tvGrade;
    this.tvReturn = tvReturn;
    this.tvWarranty = tvWarranty;
  }

  @NonNull
  public static HomeScreenCenterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the registered default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeScreenCenterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, the parent only supplies layout params, and the caller attaches
    // the view.
    return ViewDataBinding.<HomeScreenCenterLayoutBinding>inflateInternal(inflater, R.layout.home_screen_center_layout, root, attachToRoot, component);
  }

  @NonNull
  public static HomeScreenCenterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeScreenCenterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root's layout params are not resolved against a container.
    return ViewDataBinding.<HomeScreenCenterLayoutBinding>inflateInternal(inflater, R.layout.home_screen_center_layout, null, false, component);
  }

  public static HomeScreenCenterLayoutBinding bind(@NonNull View view) {
    // Attaches to an existing view instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeScreenCenterLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id chooses the binding class. The cast assumes the view was inflated from
    // home_screen_center_layout.
    return (HomeScreenCenterLayoutBinding)bind(component, view, R.layout.home_screen_center_layout);
  }
}
