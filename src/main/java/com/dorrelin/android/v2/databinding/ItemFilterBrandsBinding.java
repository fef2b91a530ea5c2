/*
 * Declares the typed view fields and the bindable Brand variable for the item_filter_brands
 * layout, and leaves setBrand to a concrete subclass that pushes the brand into the views. Every
 * inflate and bind factory ends in ViewDataBinding.inflateInternal or bind with this layout id.
 * They use DataBindingUtil's default component unless a component is passed to one of the
 * deprecated overloads.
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
import com.dorrelin.android.v2.models.newsearchmodel.Brand;

public abstract class ItemFilterBrandsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout brandRoot;

  @NonNull
  public final ImageView icCheckBox;

  @NonNull
  public final TextView tvBrand;

  @NonNull
  public final TextView tvCount;

  /**
   * Holds the last brand given to setBrand; it is null until then, and getBrand returns it as is.
   */
  @Bindable
  protected Brand mBrand;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks, passed straight
   * through to ViewDataBinding.
   */
  protected ItemFilterBrandsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout brandRoot, ImageView icCheckBox, TextView tvBrand, TextView tvCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.brandRoot = brandRoot;
    this.icCheckBox = icCheckBox;
    this.tvBrand = tvBrand;
    this.tvCount = tvCount;
  }

  public abstract void setBrand(@Nullable Brand brand);

  @Nullable
  public Brand getBrand() {
    return mBrand;
  }

  @NonNull
  public static ItemFilterBrandsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFilterBrandsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding built for item_filter_brands; root and attachToRoot keep their
    // LayoutInflater meaning.
    return ViewDataBinding.<ItemFilterBrandsBinding>inflateInternal(inflater, R.layout.item_filter_brands, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFilterBrandsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFilterBrandsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemFilterBrandsBinding>inflateInternal(inflater, R.layout.item_filter_brands, null, false, component);
  }

  /**
   * Expects a view inflated from item_filter_brands; the cast in the two-argument overload assumes
   * the returned binding is of this class.
   */
  public static ItemFilterBrandsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFilterBrandsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemFilterBrandsBinding)bind(component, view, R.layout.item_filter_brands);
  }
}
