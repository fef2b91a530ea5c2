/*
 * Holds the views of the buyback order history screen and provides static inflate and bind entry
 * points for fragment_buyback_order_history. The views are a toolbar with back button, title and
 * profile image, a refreshable order list, and the included empty-state and loading bindings. It
 * declares no bindable variables, so a subclass only has to pass the views to the constructor.
 * Overloads without a component use DataBindingUtil.getDefaultComponent().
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dorrelin.android.v2.R;

public abstract class FragmentBuybackOrderHistoryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ConstraintLayout buybackHistoryToolbar;

  /**
   * A nested binding for the included empty-state layout; its own views are reached through it,
   * not through this class.
   */
  @NonNull
  public final NoDataFoundLayoutForFragmentBinding emptyState;

  @NonNull
  public final ImageView imgSellerProfile;

  @NonNull
  public final LoadingLayoutBinding progressLayout;

  @NonNull
  public final RecyclerView rvOrderItem;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * _localFieldCount goes to the parent, and the views are stored in the same order they are
   * passed.
   */
  protected FragmentBuybackOrderHistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView btnBack, ConstraintLayout buybackHistoryToolbar,
      NoDataFoundLayoutForFragmentBinding emptyState, ImageView imgSellerProfile,
      LoadingLayoutBinding progressLayout, RecyclerView rvOrderItem,
      SwipeRefreshLayout swipeRefresh, TextView toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.buybackHistoryToolbar = buybackHistoryToolbar;
    this.emptyState = emptyState;
    this.imgSellerProfile = imgSellerProfile;
    this.progressLayout = progressLayout;
    this.rvOrderItem = rvOrderItem;
    this.swipeRefresh = swipeRefresh;
    this.toolbarTitle = toolbarTitle;
  }

  @NonNull
  public static FragmentBuybackOrderHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBuybackOrderHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the inflated view is returned
    // unattached.
    return ViewDataBinding.<FragmentBuybackOrderHistoryBinding>inflateInternal(inflater, R.layout.fragment_buyback_order_history, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBuybackOrderHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBuybackOrderHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and unattached, so no parent layout params apply.
    return ViewDataBinding.<FragmentBuybackOrderHistoryBinding>inflateInternal(inflater, R.layout.fragment_buyback_order_history, null, false, component);
  }

  public static FragmentBuybackOrderHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBuybackOrderHistoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that is already inflated; the cast assumes the view came from
    // fragment_buyback_order_history.
    return (FragmentBuybackOrderHistoryBinding)bind(component, view, R.layout.fragment_buyback_order_history);
  }
}
