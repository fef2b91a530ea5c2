/*
 * Declares the home screen binding: a search field, a pull-to-refresh list, an app bar and three
 * nested bindings for an empty-state view, a loading view and a toolbar. A concrete subclass
 * supplies these references from the mapped view tree, and the protected constructor stores each
 * one in a final field. The static inflate and bind overloads all resolve to
 * R.layout.fragment_home, forwarding DataBindingUtil.getDefaultComponent() when no component is
 * given.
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
import com.google.android.material.appbar.AppBarLayout;

public abstract class FragmentHomeBinding extends ViewDataBinding {
  /**
   * This is the binding of an included layout rather than a view; reach its views through that
   * binding's own fields.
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

  @NonNull
  public final AppBarLayout tabanimAppbar;

  /**
   * Also a nested binding, not a view.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  /**
   * Fields are set once here and never reassigned, so each reference stays tied to the views of
   * this one inflation.
   */
  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GeneralEmptyStateLayoutBinding emptyState,
      EditText etSearch,
      LoadingLayoutBinding progressLayout,
      RecyclerView rvHome,
      SwipeRefreshLayout swipeRefresh,
      AppBarLayout tabanimAppbar,
      ToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyState = emptyState;
    this.etSearch = etSearch;
    this.progressLayout = progressLayout;
    this.rvHome = rvHome;
    this.swipeRefresh = swipeRefresh;
    this.tabanimAppbar = tabanimAppbar;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot true, the inflated tree is added to that parent.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false return the root detached from any container.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  public static FragmentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts whatever binding ViewDataBinding.bind returns for this layout id.
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}
