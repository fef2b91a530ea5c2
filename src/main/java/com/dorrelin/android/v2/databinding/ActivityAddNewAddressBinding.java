/*
 * Gives typed access to the address-entry form in the activity_add_new_address layout. That covers
 * labels and fields for contact person, email and two address lines, the state and city pickers, a
 * Group for the email views, and the confirm button. Two fields hold the bindings of included
 * layouts, a toolbar and a mobile-number block, rather than views. Static factories inflate the
 * layout or bind an existing view from it. Overloads without a component use DataBindingUtil's
 * default and delegate to the deprecated overloads, which pass R.layout.activity_add_new_address
 * to ViewDataBinding.
 */
package com.dorrelin.android.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrelin.android.v2.R;

public abstract class ActivityAddNewAddressBinding extends ViewDataBinding {
  @NonNull
  public final TextView addAddressBtn;

  /**
   * Binding of the included common toolbar; the views inside it are reached through this object.
   */
  @NonNull
  public final CommonCustomToolbarBinding addAddressToolbar;

  @NonNull
  public final TextView citiesDialog;

  /**
   * A constraintlayout Group, so changing its visibility changes the visibility of every view it
   * references, such as the email label and field.
   */
  @NonNull
  public final Group emailLayout;

  @NonNull
  public final EditText etAddress1;

  @NonNull
  public final EditText etAddress2;

  @NonNull
  public final EditText etContactPerson;

  @NonNull
  public final EditText etEmail;

  /**
   * Binding of the included mobile-number layout, kept as a nested binding rather than a single
   * view.
   */
  @NonNull
  public final MobileLayoutBinding mobileNumLay;

  @NonNull
  public final TextView statesDialog;

  @NonNull
  public final TextView tvContactPerson;

  @NonNull
  public final TextView tvEmailLabel;

  @NonNull
  public final TextView tvSelectCity;

  @NonNull
  public final TextView tvSelectState;

  @NonNull
  public final TextView tvStreetLabel;

  @NonNull
  public final TextView tvVilla;

  /**
   * Sixteen views and bindings arrive in alphabetical order by field name, from addAddressBtn to
   * tvVilla, so a subclass must line each argument up with its field and not with the layout
   * order.
   */
  protected ActivityAddNewAddressBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView addAddressBtn,
      CommonCustomToolbarBinding addAddressToolbar, TextView citiesDialog, Group emailLayout,
      EditText etAddress1, EditText etAddress2, EditText etContactPerson, EditText etEmail,
      MobileLayoutBinding mobileNumLay, TextView statesDialog, TextView tvContactPerson,
      TextView tvEmailLabel, TextView tvSelectCity, TextView tvSelectState, TextView tvStreetLabel,
      TextView tvVilla) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addAddressBtn = addAddressBtn;
    this.addAddressToolbar = addAddressToolbar;
    this.citiesDialog = citiesDialog;
    this.emailLayout = emailLayout;
    this.etAddress1 = etAddress1;
    this.etAddress2 = etAddress2;
    this.etContactPerson = etContactPerson;
    this.etEmail = etEmail;
    this.mobileNumLay = mobileNumLay;
    this.statesDialog = statesDialog;
    this.tvContactPerson = tvContactPerson;
    this.tvEmailLabel = tvEmailLabel;
    this.tvSelectCity = tvSelectCity;
    this.tvSelectState = tvSelectState;
    this.tvStreetLabel = tvStreetLabel;
    this.tvVilla = tvVilla;
  }

  @NonNull
  public static ActivityAddNewAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddNewAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddNewAddressBinding>inflateInternal(inflater, R.layout.activity_add_new_address, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddNewAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddNewAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the inflated root detached, so the caller has to add it to a
    // container.
    return ViewDataBinding.<ActivityAddNewAddressBinding>inflateInternal(inflater, R.layout.activity_add_new_address, null, false, component);
  }

  public static ActivityAddNewAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddNewAddressBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from activity_add_new_address.
    return (ActivityAddNewAddressBinding)bind(component, view, R.layout.activity_add_new_address);
  }
}
