/*
 * Abstract binding for buyback_categories_item: it exposes the btnCategoryItem and tvCategory text
 * views and holds one BuyBackCategory variable. Only the image is derived from the category; the
 * two exposed text views get no bound value from it. Instances come from the inflate and bind
 * factories. The overloads without a component use DataBindingUtil.getDefaultComponent().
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
import com.dorrelin.android.v2.models.buybackmodel.BuyBackCategory;

public abstract class BuybackCategoriesItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCategoryItem;

  @NonNull
  public final TextView tvCategory;

  /**
   * Null until setCategory is first called, and getCategory returns it unchanged. Writing this
   * field without going through setCategory leaves the views stale until some other change marks
   * the binding dirty.
   */
  @Bindable
  protected BuyBackCategory mCategory;

  protected BuybackCategoriesItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnCategoryItem,
      TextView tvCategory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCategoryItem = btnCategoryItem;
    this.tvCategory = tvCategory;
  }

  public abstract void setCategory(@Nullable BuyBackCategory category);

  @Nullable
  public BuyBackCategory getCategory() {
    return mCategory;
  }

  @NonNull
  public static BuybackCategoriesItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BuybackCategoriesItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false the root comes back detached, yet a root that is not null still
    // supplies layout params to the inflated view.
    return ViewDataBinding.<BuybackCategoriesItemBinding>inflateInternal(inflater, R.layout.buyback_categories_item, root, attachToRoot, component);
  }

  @NonNull
  public static BuybackCategoriesItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BuybackCategoriesItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<BuybackCategoriesItemBinding>inflateInternal(inflater, R.layout.buyback_categories_item, null, false, component);
  }

  public static BuybackCategoriesItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BuybackCategoriesItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (BuybackCategoriesItemBinding)bind(component, view, R.layout.buyback_categories_item);
  }
}
