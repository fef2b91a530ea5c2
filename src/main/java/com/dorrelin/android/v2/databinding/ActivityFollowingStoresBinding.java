/*
 * Typed holder for layout activity_following_stores. It exposes a RecyclerView, a
 * SwipeRefreshLayout, a divider view and three included layouts. The included layouts are held as
 * their own binding objects rather than as views. Instances are created through static inflate and
 * bind overloads. Each overload passes this layout id to the library's inflateInternal or bind,
 * and the overloads without a component use DataBindingUtil.getDefaultComponent().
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

public abstract class ActivityFollowingStoresBinding extends ViewDataBinding {
  /**
   * Binding of an included layout rather than a View. Reach its views through its own fields, and
   * its root view through getRoot().
   */
  @NonNull
  public final EmptyStateLayoutBinding emptyState;

  /**
   * Also an included binding. The implementation invalidates and executes it together with this
   * binding.
   */
  @NonNull
  public final CommonCustomToolbarBinding itemToolbarLayout;

  @NonNull
  public final LoadingLayoutBinding progressLayout;

  @NonNull
  public final RecyclerView rvStores;

  @NonNull
  public final View storesDivider;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * The included bindings arrive already created by mapBindings for their slots, together with the
   * plain views.
   */
  protected ActivityFollowingStoresBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EmptyStateLayoutBinding emptyState, CommonCustomToolbarBinding itemToolbarLayout,
      LoadingLayoutBinding progressLayout, RecyclerView rvStores, View storesDivider,
      SwipeRefreshLayout swipeRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyState = emptyState;
    this.itemToolbarLayout = itemToolbarLayout;
    this.progressLayout = progressLayout;
    this.rvStores = rvStores;
    this.storesDivider = storesDivider;
    this.swipeRefresh = swipeRefresh;
  }

  /**
   * With attachToRoot true the tree is added to root. Otherwise root only supplies layout
   * parameters.
   */
  @NonNull
  public static ActivityFollowingStoresBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFollowingStoresBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFollowingStoresBinding>inflateInternal(inflater, R.layout.activity_following_stores, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root carries no container layout parameters.
   */
  @NonNull
  public static ActivityFollowingStoresBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFollowingStoresBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFollowingStoresBinding>inflateInternal(inflater, R.layout.activity_following_stores, null, false, component);
  }

  /**
   * The view must be the root of a tree inflated from activity_following_stores.
   */
  public static ActivityFollowingStoresBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFollowingStoresBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityFollowingStoresBinding)bind(component, view, R.layout.activity_following_stores);
  }
}
