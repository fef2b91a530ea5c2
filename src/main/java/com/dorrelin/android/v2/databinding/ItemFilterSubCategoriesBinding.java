/*
 * Declares the typed binding for the item_filter_sub_categories layout. It exposes a check box, a
 * container and one TextView, and it holds a SearchSubCategory. The inflate overloads pass
 * R.layout.item_filter_sub_categories to ViewDataBinding.inflateInternal, and bind casts
 * ViewDataBinding's result. The concrete subclass supplies setItem and shows the category's count
 * in a view that is not exposed here.
 */
package com.dorrelin.android.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dorrelin.android.v2.R;
import com.dorrelin.android.v2.models.newsearchmodel.SearchSubCategory;

public abstract class ItemFilterSubCategoriesBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icCheckBox;

  @NonNull
  public final ConstraintLayout shopRoot;

  @NonNull
  public final TextView tvShop;

  /**
   * Written by the subclass's setItem and read by getItem. It stays null until an item is set.
   */
  @Bindable
  protected SearchSubCategory mItem;

  protected ItemFilterSubCategoriesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icCheckBox,
      ConstraintLayout shopRoot,
      TextView tvShop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icCheckBox = icCheckBox;
    this.shopRoot = shopRoot;
    this.tvShop = tvShop;
  }

  /**
   * Implementations store the SearchSubCategory, flag it dirty and schedule a rebind, so the count
   * text follows the new item.
   */
  public abstract void setItem(@Nullable SearchSubCategory item);

  @Nullable
  public SearchSubCategory getItem() {
    return mItem;
  }

  @NonNull
  public static ItemFilterSubCategoriesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's default component for callers that do not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFilterSubCategoriesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the new view is added to root. If false, root, which may be null,
    // only supplies layout parameters.
    return ViewDataBinding.<ItemFilterSubCategoriesBinding>inflateInternal(inflater, R.layout.item_filter_sub_categories, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFilterSubCategoriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFilterSubCategoriesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // container.
    return ViewDataBinding.<ItemFilterSubCategoriesBinding>inflateInternal(inflater, R.layout.item_filter_sub_categories, null, false, component);
  }

  public static ItemFilterSubCategoriesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFilterSubCategoriesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from item_filter_sub_categories, so that ViewDataBinding
    // builds the matching concrete class.
    return (ItemFilterSubCategoriesBinding)bind(component, view, R.layout.item_filter_sub_categories);
  }
}
