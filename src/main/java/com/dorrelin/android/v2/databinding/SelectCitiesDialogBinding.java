/*
 * Holds the views of the select_cities_dialog layout: a close button, a search field, the root
 * ConstraintLayout, a city RecyclerView and a title. It declares no bindable variable, so nothing
 * is bound automatically and callers work with the fields directly. Static inflate overloads build
 * the layout, and bind overloads wrap an existing view. The overloads without a component use
 * DataBindingUtil's default one.
 */
package com.dorrelin.android.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrelin.android.v2.R;

public abstract class SelectCitiesDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final RecyclerView rvCities;

  @NonNull
  public final TextView tvSelectCity;

  /**
   * The views are passed in already cast; _localFieldCount tells the base class how many observed
   * fields to track.
   */
  protected SelectCitiesDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeBtn, EditText etSearch, ConstraintLayout root, RecyclerView rvCities,
      TextView tvSelectCity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeBtn = closeBtn;
    this.etSearch = etSearch;
    this.root = root;
    this.rvCities = rvCities;
    this.tvSelectCity = tvSelectCity;
  }

  @NonNull
  public static SelectCitiesDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelectCitiesDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the dialog view unattached, with no parent
    // layout params.
    return ViewDataBinding.<SelectCitiesDialogBinding>inflateInternal(inflater, R.layout.select_cities_dialog, null, false, component);
  }

  @NonNull
  public static SelectCitiesDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelectCitiesDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view is added to root; with false, root only supplies layout
    // params.
    return ViewDataBinding.<SelectCitiesDialogBinding>inflateInternal(inflater, R.layout.select_cities_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static SelectCitiesDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelectCitiesDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from select_cities_dialog.
    return (SelectCitiesDialogBinding)bind(component, view, R.layout.select_cities_dialog);
  }
}
