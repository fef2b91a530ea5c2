/*
 * Typed base binding for the categories_item layout: it exposes the btnCategoryItem text view and
 * holds the bindable Category shown in the row. The subclass implements setCategory to store the
 * value and schedule a rebind, and getCategory returns the last value stored, which may be null.
 * The static inflate and bind overloads all route to ViewDataBinding with
 * R.layout.categories_item, using DataBindingUtil's default component when none is given.
 */
package com.dorrelin.android.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dorrelin.android.v2.R;
import com.dorrelin.android.v2.models.Category;

public abstract class CategoriesItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCategoryItem;

  /**
   * Marked Bindable so that changes can be announced with notifyPropertyChanged; null is allowed.
   */
  @Bindable
  protected Category mCategory;

  protected CategoriesItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnCategoryItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCategoryItem = btnCategoryItem;
  }

  public abstract void setCategory(@Nullable Category category);

  @Nullable
  public Category getCategory() {
    return mCategory;
  }

  @NonNull
  public static CategoriesItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CategoriesItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CategoriesItemBinding>inflateInternal(inflater, R.layout.categories_item, root, attachToRoot, component);
  }

  @NonNull
  public static CategoriesItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CategoriesItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // This overload inflates without a parent, so the view is not attached and no parent layout
    // params are applied.
    return ViewDataBinding.<CategoriesItemBinding>inflateInternal(inflater, R.layout.categories_item, null, false, component);
  }

  public static CategoriesItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CategoriesItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast to this type holds only when the view was inflated from categories_item.
    return (CategoriesItemBinding)bind(component, view, R.layout.categories_item);
  }
}
