/*
 * Exposes typed handles to ten views of the home_sections_item layout, with no data variable, and
 * offers the static factories that produce a concrete binding. The inflate overloads without a
 * component argument forward the default DataBindingComponent to the deprecated overloads, which
 * let ViewDataBinding inflate R.layout.home_sections_item. The bind overloads follow the same
 * pattern for a view that is already inflated. The concrete subclass supplies the views to the
 * protected constructor, which stores each one in its final field.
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
import androidx.recyclerview.widget.RecyclerView;
import com.dorrelin.android.v2.R;
import com.google.android.material.tabs.TabLayout;

public abstract class HomeSectionsItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout bottomRootView;

  @NonNull
  public final RecyclerView carousel;

  @NonNull
  public final TextView covidMessage;

  @NonNull
  public final ConstraintLayout dummyView;

  @NonNull
  public final TabLayout itemImagesIndicator;

  @NonNull
  public final RecyclerView rvBottomIcons;

  @NonNull
  public final RecyclerView rvCategoryItem;

  @NonNull
  public final RecyclerView rvHomeSections;

  @NonNull
  public final TextView setData;

  @NonNull
  public final ConstraintLayout topBannerLay;

  /**
   * Arguments are stored in declaration order. Swapping two views of the same type, such as the
   * three RecyclerViews, would still compile but would point a field at the wrong view.
   */
  protected HomeSectionsItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout bottomRootView,
      RecyclerView carousel,
      TextView covidMessage,
      ConstraintLayout dummyView,
      TabLayout itemImagesIndicator,
      RecyclerView rvBottomIcons,
      RecyclerView rvCategoryItem,
      RecyclerView rvHomeSections,
      TextView setData,
      ConstraintLayout topBannerLay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomRootView = bottomRootView;
    this.carousel = carousel;
    this.covidMessage = covidMessage;
    this.dummyView = dummyView;
    this.itemImagesIndicator = itemImagesIndicator;
    this.rvBottomIcons = rvBottomIcons;
    this.rvCategoryItem = rvCategoryItem;
    this.rvHomeSections = rvHomeSections;
    this.setData = setData;
    this.topBannerLay = topBannerLay;
  }

  @NonNull
  public static HomeSectionsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeSectionsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root; when it is false, root only
    // supplies layout params.
    return ViewDataBinding.<HomeSectionsItemBinding>inflateInternal(inflater, R.layout.home_sections_item, root, attachToRoot, component);
  }

  @NonNull
  public static HomeSectionsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeSectionsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, leaving the view detached for the caller to add.
    return ViewDataBinding.<HomeSectionsItemBinding>inflateInternal(inflater, R.layout.home_sections_item, null, false, component);
  }

  public static HomeSectionsItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeSectionsItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from home_sections_item.
    return (HomeSectionsItemBinding)bind(component, view, R.layout.home_sections_item);
  }
}
