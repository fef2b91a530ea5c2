/*
 * Declares the binding for the similar-products section. Public fields expose its two
 * ConstraintLayouts, the RecyclerView and the title TextView, and mSimilarProduct holds the
 * SimilarProductItemsData whose title the concrete binding writes. The static inflate and bind
 * methods resolve item_similar_products_view through the library and fall back to
 * DataBindingUtil's default component.
 */
package com.dorrelin.android.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrelin.android.v2.R;
import com.dorrelin.android.v2.models.itemdetailsmodel.SimilarProductItemsData;

public abstract class ItemSimilarProductsViewBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout dummyView;

  @NonNull
  public final RecyclerView rvSimilarProducts;

  @NonNull
  public final ConstraintLayout similarProductsView;

  @NonNull
  public final TextView similarText;

  /**
   * In ItemSimilarProductsViewBindingImpl, executeBindings reads only the title of this object;
   * the RecyclerView gets nothing from it.
   */
  @Bindable
  protected SimilarProductItemsData mSimilarProduct;

  /**
   * The views arrive already resolved from the subclass's bindings array and are kept in final
   * fields, so callers can reach them directly.
   */
  protected ItemSimilarProductsViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout dummyView, RecyclerView rvSimilarProducts,
      ConstraintLayout similarProductsView, TextView similarText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dummyView = dummyView;
    this.rvSimilarProducts = rvSimilarProducts;
    this.similarProductsView = similarProductsView;
    this.similarText = similarText;
  }

  /**
   * Implementations store the value and defer the view update to the next binding pass.
   */
  public abstract void setSimilarProduct(@Nullable SimilarProductItemsData SimilarProduct);

  @Nullable
  public SimilarProductItemsData getSimilarProduct() {
    return mSimilarProduct;
  }

  /**
   * attachToRoot decides whether the layout is added to root; when it is false, root only supplies
   * the layout parameters.
   */
  @NonNull
  public static ItemSimilarProductsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemSimilarProductsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_similar_products_view, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the result is detached and the caller must add its root.
   */
  @NonNull
  public static ItemSimilarProductsViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemSimilarProductsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_similar_products_view, null, false, component);
  }

  /**
   * Binds an existing view inflated from item_similar_products_view, cast to this binding type.
   */
  public static ItemSimilarProductsViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  public static ItemSimilarProductsViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSimilarProductsViewBinding)bind(component, view, R.layout.item_similar_products_view);
  }
}
