/*
 * Declares the two views of the home_grading_properties_item layout, a root ConstraintLayout and a
 * title TextView, with no bound variable, and supplies static inflate and bind entry points. Every
 * inflate overload ends in inflateInternal with that layout id, and bind hands the view and the
 * same id to the base class. Overloads without a component use DataBindingUtil's default.
 */
package com.dorrelin.android.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrelin.android.v2.R;

public abstract class HomeGradingPropertiesItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout itemHomeScreenLay;

  @NonNull
  public final TextView title;

  /**
   * The observed-field count goes to the base class, and both views are stored as given.
   */
  protected HomeGradingPropertiesItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout itemHomeScreenLay, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemHomeScreenLay = itemHomeScreenLay;
    this.title = title;
  }

  @NonNull
  public static HomeGradingPropertiesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeGradingPropertiesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, the parent only provides layout parameters and the view is not
    // added to it.
    return ViewDataBinding.<HomeGradingPropertiesItemBinding>inflateInternal(inflater, R.layout.home_grading_properties_item, root, attachToRoot, component);
  }

  @NonNull
  public static HomeGradingPropertiesItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeGradingPropertiesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root receives no layout parameters from a container.
    return ViewDataBinding.<HomeGradingPropertiesItemBinding>inflateInternal(inflater, R.layout.home_grading_properties_item, null, false, component);
  }

  @NonNull
  public static HomeGradingPropertiesItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeGradingPropertiesItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast expects a view inflated from home_grading_properties_item, whose layout id selects
    // the binding that is built.
    return (HomeGradingPropertiesItemBinding)bind(component, view, R.layout.home_grading_properties_item);
  }
}
