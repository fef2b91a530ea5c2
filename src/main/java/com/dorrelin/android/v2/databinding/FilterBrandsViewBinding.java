/*
 * Base binding for filter_brands_view, a layout with no id'd views and no variables, so it only
 * exposes factories. Each non-deprecated overload fills in DataBindingUtil's default component and
 * forwards to a deprecated twin. That twin passes R.layout.filter_brands_view to the library's
 * inflateInternal or bind.
 */
package com.dorrelin.android.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dorrelin.android.v2.R;

public abstract class FilterBrandsViewBinding extends ViewDataBinding {
  protected FilterBrandsViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // There are no view fields to store beyond what the super call keeps.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FilterBrandsViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FilterBrandsViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the new view is also added to root. Otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<FilterBrandsViewBinding>inflateInternal(inflater, R.layout.filter_brands_view, root, attachToRoot, component);
  }

  @NonNull
  public static FilterBrandsViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FilterBrandsViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and attachToRoot false leave the view detached.
    return ViewDataBinding.<FilterBrandsViewBinding>inflateInternal(inflater, R.layout.filter_brands_view, null, false, component);
  }

  public static FilterBrandsViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FilterBrandsViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated filter_brands_view instead of inflating one, casting the library's
    // result to this type.
    return (FilterBrandsViewBinding)bind(component, view, R.layout.filter_brands_view);
  }
}
