/*
 * Declares the typed view holder for the search-history layout: each public final field is a view,
 * helper or included-layout binding from that layout, set once in the constructor called by a
 * subclass. The static inflate and bind methods resolve the layout resource
 * activity_search_history and return the binding; the overloads without a component argument fill
 * in DataBindingUtil's default component and delegate to the deprecated ones.
 */
package com.dorrelin.android.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrelin.android.v2.R;
import com.google.android.material.appbar.AppBarLayout;

public abstract class ActivitySearchHistoryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView clearImg;

  @NonNull
  public final View divider;

  /**
   * Holds the binding of an included layout rather than a view; toolbar below is the other one.
   */
  @NonNull
  public final GeneralEmptyStateLayoutBinding emptyStateLayout;

  /**
   * A ConstraintLayout helper positioned from the views it references, not drawn content.
   */
  @NonNull
  public final Barrier headerBarrier;

  @NonNull
  public final ConstraintLayout mainLay;

  @NonNull
  public final Group matchingGroup;

  @NonNull
  public final Group recentGroup;

  @NonNull
  public final RecyclerView rvHistory;

  @NonNull
  public final EditText searchBar;

  @NonNull
  public final ConstraintLayout searchBtn;

  @NonNull
  public final ProgressBar searchProgress;

  @NonNull
  public final AppBarLayout tabanimAppbar;

  @NonNull
  public final CommonCustomToolbarBinding toolbar;

  @NonNull
  public final TextView tvClear;

  @NonNull
  public final TextView tvMatchingProducts;

  @NonNull
  public final TextView tvRecentSearches;

  @NonNull
  public final TextView tvSeeAll;

  /**
   * _localFieldCount tells the base class how many observed fields the subclass tracks; the
   * remaining arguments are assigned in order, so a subclass must pass them in exactly this
   * parameter order.
   */
  protected ActivitySearchHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView clearImg, View divider, GeneralEmptyStateLayoutBinding emptyStateLayout,
      Barrier headerBarrier, ConstraintLayout mainLay, Group matchingGroup, Group recentGroup,
      RecyclerView rvHistory, EditText searchBar, ConstraintLayout searchBtn, ProgressBar searchProgress,
      AppBarLayout tabanimAppbar, CommonCustomToolbarBinding toolbar, TextView tvClear,
      TextView tvMatchingProducts, TextView tvRecentSearches, TextView tvSeeAll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clearImg = clearImg;
    this.divider = divider;
    this.emptyStateLayout = emptyStateLayout;
    this.headerBarrier = headerBarrier;
    this.mainLay = mainLay;
    this.matchingGroup = matchingGroup;
    this.recentGroup = recentGroup;
    this.rvHistory = rvHistory;
    this.searchBar = searchBar;
    this.searchBtn = searchBtn;
    this.searchProgress = searchProgress;
    this.tabanimAppbar = tabanimAppbar;
    this.toolbar = toolbar;
    this.tvClear = tvClear;
    this.tvMatchingProducts = tvMatchingProducts;
    this.tvRecentSearches = tvRecentSearches;
    this.tvSeeAll = tvSeeAll;
  }

  @NonNull
  public static ActivitySearchHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component; the two-argument form inflates with no parent and no
    // attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the inflated view detached, so the caller must
    // add it to a hierarchy.
    return ViewDataBinding.<ActivitySearchHistoryBinding>inflateInternal(inflater, R.layout.activity_search_history, null, false, component);
  }

  @NonNull
  public static ActivitySearchHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as above but lets the caller choose the parent and whether the view is attached to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout resource and builds the binding for it with the given
    // component.
    return ViewDataBinding.<ActivitySearchHistoryBinding>inflateInternal(inflater, R.layout.activity_search_history, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySearchHistoryBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // bind with the layout id looks up the binding for that layout on the view; the cast relies on
    // it being of this type.
    return (ActivitySearchHistoryBinding)bind(component, view, R.layout.activity_search_history);
  }
}
