/*
 * Declares the two views of the home_categories_item layout, a root ConstraintLayout and the
 * category RecyclerView, with no bound variable. It offers static inflate and bind entry points.
 * Each inflate overload resolves to inflateInternal with that layout id, and bind hands the view
 * and the same id to the base class. Overloads without a component use DataBindingUtil's default.
 */
package com.dorrelin.android.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrelin.android.v2.R;

public abstract class HomeCategoriesItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvCategoryItem;

  /**
   * The count of observed fields goes to the base class, and the two views are stored as given.
   */
  protected HomeCategoriesItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootView, RecyclerView rvCategoryItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootView = rootView;
    this.rvCategoryItem = rvCategoryItem;
  }

  @NonNull
  public static HomeCategoriesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeCategoriesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, the parent only supplies layout parameters and the view is not
    // added to it.
    return ViewDataBinding.<HomeCategoriesItemBinding>inflateInternal(inflater, R.layout.home_categories_item, root, attachToRoot, component);
  }

  @NonNull
  public static HomeCategoriesItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeCategoriesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the inflated root has no container layout parameters.
    return ViewDataBinding.<HomeCategoriesItemBinding>inflateInternal(inflater, R.layout.home_categories_item, null, false, component);
  }

  @NonNull
  public static HomeCategoriesItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeCategoriesItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects a view inflated from home_categories_item.
    return (HomeCategoriesItemBinding)bind(component, view, R.layout.home_categories_item);
  }
}
