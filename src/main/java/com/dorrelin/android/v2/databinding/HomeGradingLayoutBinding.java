/*
 * Declares the views of the home_grading_layout layout and a bindable HomeGrades value. The views
 * are a RecyclerView, a TabLayout indicator, the root, a learn-more text and a title. Every
 * inflate overload resolves to inflateInternal with that layout id, and bind passes the view and
 * the same id to the base class bind. Overloads without a component fall back to DataBindingUtil's
 * default. setData is abstract, so the subclass decides how a new value is stored and bound.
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
import androidx.recyclerview.widget.RecyclerView;

import com.dorrelin.android.v2.R;
import com.dorrelin.android.v2.models.homemodels.HomeGrades;
import com.google.android.material.tabs.TabLayout;

public abstract class HomeGradingLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView conditionsViewPager;

  @NonNull
  public final TabLayout itemsIndicator;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView sectionBtnLearnMore;

  @NonNull
  public final TextView sectionTitle;

  @Bindable
  protected HomeGrades mData;

  /**
   * The observed-field count goes to the base class, and the five views are stored in the order
   * given.
   */
  protected HomeGradingLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView conditionsViewPager, TabLayout itemsIndicator, ConstraintLayout rootView,
      TextView sectionBtnLearnMore, TextView sectionTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.conditionsViewPager = conditionsViewPager;
    this.itemsIndicator = itemsIndicator;
    this.rootView = rootView;
    this.sectionBtnLearnMore = sectionBtnLearnMore;
    this.sectionTitle = sectionTitle;
  }

  public abstract void setData(@Nullable HomeGrades data);

  @Nullable
  public HomeGrades getData() {
    return mData;
  }

  @NonNull
  public static HomeGradingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeGradingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, the parent only lends layout parameters and the view is not
    // attached.
    return ViewDataBinding.<HomeGradingLayoutBinding>inflateInternal(inflater, R.layout.home_grading_layout, root, attachToRoot, component);
  }

  @NonNull
  public static HomeGradingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeGradingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view gets no layout parameters from a container.
    return ViewDataBinding.<HomeGradingLayoutBinding>inflateInternal(inflater, R.layout.home_grading_layout, null, false, component);
  }

  @NonNull
  public static HomeGradingLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeGradingLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects a view inflated from home_grading_layout, whose id tells the base class
    // which binding to create.
    return (HomeGradingLayoutBinding)bind(component, view, R.layout.home_grading_layout);
  }
}
