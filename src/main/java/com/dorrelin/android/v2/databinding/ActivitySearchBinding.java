/*
 * Exposes the views of the activity_search layout through final fields, and provides static
 * inflate and bind factories for that layout. Four of the fields, emptyState, noInternet,
 * progressLayout and toolbar, hold the bindings of included layouts rather than views. Their own
 * views are therefore reached one level deeper, through those bindings' fields. The overloads
 * without a component pass DataBindingUtil's default component to the deprecated ones. Those call
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_search.
 */
package com.dorrelin.android.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.dorrelin.android.v2.R;
import com.google.android.material.appbar.AppBarLayout;

public abstract class ActivitySearchBinding extends ViewDataBinding {
  /**
   * This is a nested binding, not a view. Its root is reached with getRoot(), for example to
   * change its visibility.
   */
  @NonNull
  public final NoDataFoundLayoutBinding emptyState;

  @NonNull
  public final ImageButton filter;

  @NonNull
  public final ConstraintLayout filterLay;

  /**
   * Exposed only as a plain View, so widget-specific methods need a cast.
   */
  @NonNull
  public final View line;

  /**
   * Another nested binding. It is a different type from emptyState, so the two are not
   * interchangeable.
   */
  @NonNull
  public final GeneralEmptyStateLayoutBinding noInternet;

  @NonNull
  public final LoadingLayoutBinding progressLayout;

  @NonNull
  public final ImageView returnToTop;

  @NonNull
  public final RecyclerView rvSearch;

  @NonNull
  public final ImageButton sortBtn;

  /**
   * A ConstraintLayout Group applies visibility and elevation to every view it references in XML.
   * Changing this one changes those views together.
   */
  @NonNull
  public final Group sortFilterGroup;

  @NonNull
  public final ConstraintLayout sortLay;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final AppBarLayout tabanimAppbar;

  @NonNull
  public final TextView textView2;

  /**
   * The toolbar is an included layout's binding, so its individual views are fields of
   * CommonCustomToolbarBinding.
   */
  @NonNull
  public final CommonCustomToolbarBinding toolbar;

  @NonNull
  public final TextView tvSort;

  /**
   * Parameters come in the same order as the fields. Several share a type, such as filter and
   * sortBtn, or filterLay and sortLay, so a swapped argument would still compile but point a field
   * at the wrong view.
   */
  protected ActivitySearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NoDataFoundLayoutBinding emptyState,
      ImageButton filter,
      ConstraintLayout filterLay,
      View line,
      GeneralEmptyStateLayoutBinding noInternet,
      LoadingLayoutBinding progressLayout,
      ImageView returnToTop,
      RecyclerView rvSearch,
      ImageButton sortBtn,
      Group sortFilterGroup,
      ConstraintLayout sortLay,
      SwipeRefreshLayout swipeRefresh,
      AppBarLayout tabanimAppbar,
      TextView textView2,
      CommonCustomToolbarBinding toolbar,
      TextView tvSort) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyState = emptyState;
    this.filter = filter;
    this.filterLay = filterLay;
    this.line = line;
    this.noInternet = noInternet;
    this.progressLayout = progressLayout;
    this.returnToTop = returnToTop;
    this.rvSearch = rvSearch;
    this.sortBtn = sortBtn;
    this.sortFilterGroup = sortFilterGroup;
    this.sortLay = sortLay;
    this.swipeRefresh = swipeRefresh;
    this.tabanimAppbar = tabanimAppbar;
    this.textView2 = textView2;
    this.toolbar = toolbar;
    this.tvSort = tvSort;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component, so globally set binding adapters apply.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // All inflation paths end here with R.layout.activity_search, which ties the result to this
    // layout.
    return ViewDataBinding.<ActivitySearchBinding>inflateInternal(inflater, R.layout.activity_search, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and without attaching, so the caller places the root view
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivitySearchBinding>inflateInternal(inflater, R.layout.activity_search, null, false, component);
  }

  public static ActivitySearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_search, because the library chooses the
    // binding class from that layout id.
    return (ActivitySearchBinding)bind(component, view, R.layout.activity_search);
  }
}
