/*
 * Declares the typed binding for the fragment_buyback_devices layout. It holds a search field, a
 * list and three included sub-bindings (empty state, toolbar and loading) as final public fields
 * set once by the constructor. Static factories inflate R.layout.fragment_buyback_devices or bind
 * an existing view, forwarding to the overloads that take a component with the default component
 * when none is given.
 */
package com.dorrelin.android.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrelin.android.v2.R;

public abstract class FragmentBuybackDevicesBinding extends ViewDataBinding {
  @NonNull
  public final NoDataFoundLayoutForFragmentBinding emptyState;

  @NonNull
  public final EditText etSearch;

  /**
   * A child binding for the included toolbar, not a view; the toolbar's own views are reached
   * through it.
   */
  @NonNull
  public final CommonCustomToolbarBinding itemToolbarLayout;

  @NonNull
  public final LoadingLayoutBinding progressLayout;

  @NonNull
  public final RecyclerView rvDevices;

  /**
   * _localFieldCount goes straight to the base class as the number of observed child fields, and
   * the view arguments must be passed in this order.
   */
  protected FragmentBuybackDevicesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, NoDataFoundLayoutForFragmentBinding emptyState, EditText etSearch,
      CommonCustomToolbarBinding itemToolbarLayout, LoadingLayoutBinding progressLayout,
      RecyclerView rvDevices) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyState = emptyState;
    this.etSearch = etSearch;
    this.itemToolbarLayout = itemToolbarLayout;
    this.progressLayout = progressLayout;
    this.rvDevices = rvDevices;
  }

  @NonNull
  public static FragmentBuybackDevicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBuybackDevicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is
    // returned unattached.
    return ViewDataBinding.<FragmentBuybackDevicesBinding>inflateInternal(inflater, R.layout.fragment_buyback_devices, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBuybackDevicesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBuybackDevicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so no parent layout parameters are applied.
    return ViewDataBinding.<FragmentBuybackDevicesBinding>inflateInternal(inflater, R.layout.fragment_buyback_devices, null, false, component);
  }

  public static FragmentBuybackDevicesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBuybackDevicesBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_buyback_devices.
    return (FragmentBuybackDevicesBinding)bind(component, view, R.layout.fragment_buyback_devices);
  }
}
