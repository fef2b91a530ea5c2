/*
 * Gives typed access to the views of the wish list fragment layout, and builds that binding either
 * from a LayoutInflater or from a view that is already inflated. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.fragment_wish_list. Every bind overload ends in
 * ViewDataBinding.bind with the same layout id, so the ViewDataBinding library picks the concrete
 * subclass for that layout. The five fields are final and are set once, in the constructor.
 */
package com.dorrelin.android.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.dorrelin.android.v2.R;

public abstract class FragmentWishListBinding extends ViewDataBinding {
  /**
   * Included layouts are exposed as their own binding objects, not as raw views, so their child
   * views are reached through emptyState, progressLayout and toolbar.
   */
  @NonNull
  public final GeneralEmptyStateLayoutBinding emptyState;

  @NonNull
  public final LoadingLayoutBinding progressLayout;

  @NonNull
  public final RecyclerView rvWishList;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final CommonCustomToolbarBinding toolbar;

  /**
   * Stores the views and included bindings that the subclass found; _localFieldCount is passed to
   * ViewDataBinding unchanged.
   */
  protected FragmentWishListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GeneralEmptyStateLayoutBinding emptyState,
      LoadingLayoutBinding progressLayout,
      RecyclerView rvWishList,
      SwipeRefreshLayout swipeRefresh,
      CommonCustomToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyState = emptyState;
    this.progressLayout = progressLayout;
    this.rvWishList = rvWishList;
    this.swipeRefresh = swipeRefresh;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FragmentWishListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWishListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWishListBinding>inflateInternal(inflater, R.layout.fragment_wish_list, root, attachToRoot, component);
  }

  /**
   * Ends in inflateInternal with a null parent and attachToRoot false, so the returned root has no
   * parent until the caller adds it somewhere.
   */
  @NonNull
  public static FragmentWishListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWishListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentWishListBinding>inflateInternal(inflater, R.layout.fragment_wish_list, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from fragment_wish_list; the cast in the component
   * overload assumes the view came from that layout.
   */
  public static FragmentWishListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWishListBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentWishListBinding)bind(component, view, R.layout.fragment_wish_list);
  }
}
