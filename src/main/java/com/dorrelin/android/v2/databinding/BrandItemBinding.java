/*
 * Abstract binding for the brand_item layout: it exposes the brandsRootView container and holds
 * one Brand variable, which the subclass turns into an image and a name on screen. Callers get an
 * instance from an inflate or bind factory and then call setBrand. getBrand returns whatever was
 * last set, which is null until the first setBrand. The factories without a component argument
 * pass DataBindingUtil.getDefaultComponent() through.
 */
package com.dorrelin.android.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dorrelin.android.v2.R;
import com.dorrelin.android.v2.models.Brand;

public abstract class BrandItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout brandsRootView;

  /**
   * Written only by the subclass's setBrand, which also marks the binding dirty. Assigning the
   * field directly would skip that, so the views would not rebind.
   */
  @Bindable
  protected Brand mBrand;

  protected BrandItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout brandsRootView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.brandsRootView = brandsRootView;
  }

  public abstract void setBrand(@Nullable Brand brand);

  @Nullable
  public Brand getBrand() {
    return mBrand;
  }

  @NonNull
  public static BrandItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BrandItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BrandItemBinding>inflateInternal(inflater, R.layout.brand_item, root, attachToRoot, component);
  }

  @NonNull
  public static BrandItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BrandItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<BrandItemBinding>inflateInternal(inflater, R.layout.brand_item, null, false, component);
  }

  public static BrandItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BrandItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated brand_item layout. The result is cast from the
    // general ViewDataBinding that bind returns.
    return (BrandItemBinding)bind(component, view, R.layout.brand_item);
  }
}
