/*
 * Gives typed access to the views of the activity_upload_id_after_order's sibling layout
 * activity_view_all, and holds the one bindable variable, a ViewAllViewModel. The view fields and
 * the bindings of the four included layouts are set once through the protected constructor by a
 * generated subclass. The subclass also implements setViewModel, which stores the model in
 * mViewModel, and getViewModel reads that field back. The static inflate and bind overloads create
 * instances through ViewDataBinding, using DataBindingUtil's default component when none is given.
 */
package com.dorrelin.android.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dorrelin.android.v2.R;
import com.dorrelin.android.v2.viewmodels.ViewAllViewModel;

public abstract class ActivityViewAllBinding extends ViewDataBinding {
  @NonNull
  public final View dividerr;

  /**
   * Bindings of included layouts, such as this one and noInternet, progressLayout and
   * toolbarLayout, expose their own views, so callers reach inner views through them.
   */
  @NonNull
  public final NoDataFoundLayoutBinding emptyState;

  @NonNull
  public final GeneralEmptyStateLayoutBinding noInternet;

  @NonNull
  public final LoadingLayoutBinding progressLayout;

  @NonNull
  public final ImageView returnToTop;

  @NonNull
  public final RecyclerView rvViewAll;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final CommonCustomToolbarBinding toolbarLayout;

  /**
   * This is null until setViewModel is called. It is protected so the concrete subclass can read
   * it when it evaluates binding expressions.
   */
  @Bindable
  protected ViewAllViewModel mViewModel;

  /**
   * A generated subclass calls this with the views and the included-layout bindings in this exact
   * order. _localFieldCount is the number of observable fields it will track.
   */
  protected ActivityViewAllBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View dividerr, NoDataFoundLayoutBinding emptyState, GeneralEmptyStateLayoutBinding noInternet,
      LoadingLayoutBinding progressLayout, ImageView returnToTop, RecyclerView rvViewAll,
      SwipeRefreshLayout swipeRefresh, CommonCustomToolbarBinding toolbarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dividerr = dividerr;
    this.emptyState = emptyState;
    this.noInternet = noInternet;
    this.progressLayout = progressLayout;
    this.returnToTop = returnToTop;
    this.rvViewAll = rvViewAll;
    this.swipeRefresh = swipeRefresh;
    this.toolbarLayout = toolbarLayout;
  }

  /**
   * The subclass implements this to store the model and to schedule a rebind of any expressions
   * that use it.
   */
  public abstract void setViewModel(@Nullable ViewAllViewModel viewModel);

  @Nullable
  public ViewAllViewModel getViewModel() {
    // Returns null before any model is set or after null is passed to setViewModel.
    return mViewModel;
  }

  @NonNull
  public static ActivityViewAllBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityViewAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The layout resource is fixed, so the inflated tree always holds the views and includes these
    // fields expect.
    return ViewDataBinding.<ActivityViewAllBinding>inflateInternal(inflater, R.layout.activity_view_all, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityViewAllBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached from any parent, which suits setting the root as an activity's content
    // view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityViewAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityViewAllBinding>inflateInternal(inflater, R.layout.activity_view_all, null, false, component);
  }

  @NonNull
  public static ActivityViewAllBinding bind(@NonNull View view) {
    // The given view must be the root of an activity_view_all tree for the cast in the overload
    // below to succeed.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityViewAllBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityViewAllBinding)bind(component, view, R.layout.activity_view_all);
  }
}
