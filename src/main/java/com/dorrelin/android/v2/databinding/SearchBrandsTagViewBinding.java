/*
 * Holds typed references to two TextViews of the search_brands_tag_view layout, plus a bindable
 * Brand, and offers static factories that either inflate that layout or attach to a view already
 * inflated from it. Each factory ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.search_brands_tag_view, and the overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). getBrand only reads mBrand, so it reflects whatever the
 * subclass's setBrand stored there.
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
import com.dorrelin.android.v2.models.newsearchmodel.Brand;

public abstract class SearchBrandsTagViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView context;

  @NonNull
  public final TextView tvBrand;

  /**
   * Last Brand stored by a subclass's setBrand; it stays null until one is set, and getBrand
   * returns it as is.
   */
  @Bindable
  protected Brand mBrand;

  /**
   * The views arrive already resolved from the layout; _localFieldCount is the number of
   * observable fields the subclass watches.
   */
  protected SearchBrandsTagViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView context,
      TextView tvBrand) {
    super(_bindingComponent, _root, _localFieldCount);
    this.context = context;
    this.tvBrand = tvBrand;
  }

  public abstract void setBrand(@Nullable Brand brand);

  @Nullable
  public Brand getBrand() {
    return mBrand;
  }

  @NonNull
  public static SearchBrandsTagViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SearchBrandsTagViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the inflated view is not added to root, and root only supplies
    // layout parameters.
    return ViewDataBinding.<SearchBrandsTagViewBinding>inflateInternal(inflater, R.layout.search_brands_tag_view, root, attachToRoot, component);
  }

  @NonNull
  public static SearchBrandsTagViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SearchBrandsTagViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the returned root view has no parent and no parent layout
    // parameters.
    return ViewDataBinding.<SearchBrandsTagViewBinding>inflateInternal(inflater, R.layout.search_brands_tag_view, null, false, component);
  }

  public static SearchBrandsTagViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchBrandsTagViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from search_brands_tag_view, since that
    // layout id picks the binding class.
    return (SearchBrandsTagViewBinding)bind(component, view, R.layout.search_brands_tag_view);
  }
}
