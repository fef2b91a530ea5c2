/*
 * Typed base binding for the category_detail_item layout, exposing its subCategoryRoot view and
 * holding the bindable SubCategory it displays. The subclass implements setSubCategory, storing
 * the value and scheduling a rebind, and getSubCategory returns whatever was stored last, possibly
 * null. Every static factory resolves to ViewDataBinding with R.layout.category_detail_item.
 */
package com.dorrelin.android.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dorrelin.android.v2.R;
import com.dorrelin.android.v2.models.categoriesmodel.SubCategory;

public abstract class CategoryDetailItemBinding extends ViewDataBinding {
  /**
   * Typed as a plain View, so callers get no widget-specific methods from this field.
   */
  @NonNull
  public final View subCategoryRoot;

  @Bindable
  protected SubCategory mSubCategory;

  protected CategoryDetailItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View subCategoryRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.subCategoryRoot = subCategoryRoot;
  }

  public abstract void setSubCategory(@Nullable SubCategory subCategory);

  @Nullable
  public SubCategory getSubCategory() {
    return mSubCategory;
  }

  @NonNull
  public static CategoryDetailItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CategoryDetailItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Passes the caller's component through, while the three-argument overload above supplies the
    // default one.
    return ViewDataBinding.<CategoryDetailItemBinding>inflateInternal(inflater, R.layout.category_detail_item, root, attachToRoot, component);
  }

  @NonNull
  public static CategoryDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CategoryDetailItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached, with a null parent and attachToRoot false.
    return ViewDataBinding.<CategoryDetailItemBinding>inflateInternal(inflater, R.layout.category_detail_item, null, false, component);
  }

  public static CategoryDetailItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CategoryDetailItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from category_detail_item.
    return (CategoryDetailItemBinding)bind(component, view, R.layout.category_detail_item);
  }
}
