/*
 * Declares the view handles and the City variable for the select_cities_layout row: a divider, the
 * root ConstraintLayout and the topics TextView. setItem is left to the subclass, which decides
 * how the City reaches the views; getItem returns whatever was last stored. Static inflate and
 * bind overloads resolve to inflateInternal or bind with R.layout.select_cities_layout. Where no
 * component is given, they fill in DataBindingUtil's default one.
 */
package com.dorrelin.android.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrelin.android.v2.R;
import com.dorrelin.android.v2.models.citiesmodel.City;

public abstract class SelectCitiesLayoutBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView topics;

  @Bindable
  protected City mItem;

  /**
   * The views arrive already found and cast; the count says how many observed fields the subclass
   * tracks.
   */
  protected SelectCitiesLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, ConstraintLayout rootView, TextView topics) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.rootView = rootView;
    this.topics = topics;
  }

  public abstract void setItem(@Nullable City item);

  @Nullable
  public City getItem() {
    return mItem;
  }

  @NonNull
  public static SelectCitiesLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelectCitiesLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the row detached, without parent layout
    // params.
    return ViewDataBinding.<SelectCitiesLayoutBinding>inflateInternal(inflater, R.layout.select_cities_layout, null, false, component);
  }

  @NonNull
  public static SelectCitiesLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelectCitiesLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the row is added to root; with false, root only supplies layout
    // params.
    return ViewDataBinding.<SelectCitiesLayoutBinding>inflateInternal(inflater, R.layout.select_cities_layout, root, attachToRoot, component);
  }

  @NonNull
  public static SelectCitiesLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelectCitiesLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from select_cities_layout.
    return (SelectCitiesLayoutBinding)bind(component, view, R.layout.select_cities_layout);
  }
}
