/*
 * Gives typed access to the views of the activity_add_address layout, and offers static factories
 * that either inflate that layout or attach a binding to a view already inflated from it. Each
 * overload without a component argument fetches DataBindingUtil's default component and delegates
 * to the deprecated overload that takes one. That overload hands R.layout.activity_add_address to
 * ViewDataBinding. Subclasses pass in the views they looked up through the protected constructor,
 * and the final fields keep them for the binding's lifetime.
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
import com.google.android.material.appbar.AppBarLayout;

public abstract class ActivityAddAddressBinding extends ViewDataBinding {
  @NonNull
  public final TextView addNewAddressBtn;

  @NonNull
  public final RecyclerView rvAddresses;

  @NonNull
  public final AppBarLayout tabanimAppbar;

  /**
   * Holds the binding of the included toolbar layout rather than a view, so the toolbar's own
   * views are reached through this object.
   */
  @NonNull
  public final CommonCustomToolbarBinding toolbar;

  /**
   * Views arrive in alphabetical field order, not in layout order, so a subclass must pass each
   * view in the matching position.
   */
  protected ActivityAddAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addNewAddressBtn, RecyclerView rvAddresses, AppBarLayout tabanimAppbar,
      CommonCustomToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addNewAddressBtn = addNewAddressBtn;
    this.rvAddresses = rvAddresses;
    this.tabanimAppbar = tabanimAppbar;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityAddAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddAddressBinding>inflateInternal(inflater, R.layout.activity_add_address, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated root comes back detached and the caller must
    // place it in a window or container.
    return ViewDataBinding.<ActivityAddAddressBinding>inflateInternal(inflater, R.layout.activity_add_address, null, false, component);
  }

  public static ActivityAddAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddAddressBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from activity_add_address, since the binding returned
    // for it is expected to be of this type.
    return (ActivityAddAddressBinding)bind(component, view, R.layout.activity_add_address);
  }
}
