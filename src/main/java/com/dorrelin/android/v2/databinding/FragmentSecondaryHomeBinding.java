/*
 * Declares the binding for the secondary home layout: a search field, a refreshable list, and
 * nested bindings for an empty state, a loading view and a custom toolbar. A concrete subclass
 * passes these references to the protected constructor, which stores each in a final field. Every
 * static inflate and bind overload resolves to R.layout.fragment_secondary_home, with
 * DataBindingUtil.getDefaultComponent() used wherever no component is passed.
 */
package com.dorrelin.android.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.dorrelin.android.v2.R;

public abstract class FragmentSecondaryHomeBinding extends ViewDataBinding {
  /**
   * A nested binding rather than a view, like progressLayout and toolbar below.
   */
  @NonNull
  public final GeneralEmptyStateLayoutBinding emptyState;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final LoadingLayoutBinding progressLayout;

  @NonNull
  public final RecyclerView rvHome;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * A CommonCustomToolbarBinding, so the toolbar's views are reached through that object's fields.
   */
  @NonNull
  public final CommonCustomToolbarBinding toolbar;

  /**
   * Stores each reference once; the fields are final and not reassigned later.
   */
  protected FragmentSecondaryHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GeneralEmptyStateLayoutBinding emptyState,
      EditText etSearch,
      LoadingLayoutBinding progressLayout,
      RecyclerView rvHome,
      SwipeRefreshLayout swipeRefresh,
      CommonCustomToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyState = emptyState;
    this.etSearch = etSearch;
    this.progressLayout = progressLayout;
    this.rvHome = rvHome;
    this.swipeRefresh = swipeRefresh;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FragmentSecondaryHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSecondaryHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot true, the new tree is added to root.
    return ViewDataBinding.<FragmentSecondaryHomeBinding>inflateInternal(inflater, R.layout.fragment_secondary_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSecondaryHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSecondaryHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Returns a detached root, since the parent is null and attach is false.
    return ViewDataBinding.<FragmentSecondaryHomeBinding>inflateInternal(inflater, R.layout.fragment_secondary_home, null, false, component);
  }

  public static FragmentSecondaryHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSecondaryHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind chooses the binding for this layout id, and the result is cast to this
    // type.
    return (FragmentSecondaryHomeBinding)bind(component, view, R.layout.fragment_secondary_home);
  }
}
