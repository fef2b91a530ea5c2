/*
 * Typed holder for the item-details layout, which pairs the binding of an included toolbar layout
 * with a ViewPager2. The overloads without a component use the library's default component, and
 * every overload ends in the activity_item_details resource. A subclass fills the two fields
 * through the protected constructor.
 */
package com.dorrelin.android.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.dorrelin.android.v2.R;

public abstract class ActivityItemDetailsBinding extends ViewDataBinding {
  /**
   * Holds the included toolbar layout's binding, not a view, so the toolbar's views are reached
   * through that binding's own fields.
   */
  @NonNull
  public final CommonCustomToolbarBinding itemToolbarLayout;

  @NonNull
  public final ViewPager2 rvItemDetails;

  protected ActivityItemDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonCustomToolbarBinding itemToolbarLayout, ViewPager2 rvItemDetails) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemToolbarLayout = itemToolbarLayout;
    this.rvItemDetails = rvItemDetails;
  }

  @NonNull
  public static ActivityItemDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; the deprecated four-argument form does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityItemDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated root is added to root or only takes its layout
    // params from it.
    return ViewDataBinding.<ActivityItemDetailsBinding>inflateInternal(inflater, R.layout.activity_item_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityItemDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityItemDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false: the inflated tree is returned unattached.
    return ViewDataBinding.<ActivityItemDetailsBinding>inflateInternal(inflater, R.layout.activity_item_details, null, false, component);
  }

  public static ActivityItemDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityItemDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from activity_item_details, because the library
    // picks the binding class from the view's tag.
    return (ActivityItemDetailsBinding)bind(component, view, R.layout.activity_item_details);
  }
}
