/*
 * Finds the views of the processing-orders screen by id and wraps them in one ViewBinding with no
 * data binding variables, including two nested layout bindings for the empty and loading states.
 * inflate creates the view tree and hands its root to bind. bind resolves each id in a fixed order
 * and either returns a binding with all five fields set or throws, so no field is left null.
 */
package com.dorrelin.android.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrelin.android.v2.R;

public final class FragmentProcessingOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NoDataFoundLayoutForFragmentBinding emptyState;

  @NonNull
  public final LoadingLayoutBinding progressLayout;

  @NonNull
  public final RecyclerView rvMyOrders;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  private FragmentProcessingOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull NoDataFoundLayoutForFragmentBinding emptyState,
      @NonNull LoadingLayoutBinding progressLayout, @NonNull RecyclerView rvMyOrders,
      @NonNull SwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.emptyState = emptyState;
    this.progressLayout = progressLayout;
    this.rvMyOrders = rvMyOrders;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProcessingOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProcessingOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attach false and added afterwards, so root is the inflated
    // layout itself rather than the parent. When attachToParent is true, parent must be non-null
    // or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_processing_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProcessingOrderBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it holding the id that was just not found.
    // The lookups run in the order emptyState, progressLayout, rvMyOrders, swipeRefresh, and only
    // the first missing one is reported.
    missingId: {
      id = R.id.emptyState;
      View emptyState = ViewBindings.findChildViewById(rootView, id);
      if (emptyState == null) {
        break missingId;
      }
      NoDataFoundLayoutForFragmentBinding binding_emptyState = NoDataFoundLayoutForFragmentBinding.bind(emptyState);

      id = R.id.progressLayout;
      View progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }
      LoadingLayoutBinding binding_progressLayout = LoadingLayoutBinding.bind(progressLayout);

      id = R.id.rvMyOrders;
      RecyclerView rvMyOrders = ViewBindings.findChildViewById(rootView, id);
      if (rvMyOrders == null) {
        break missingId;
      }

      id = R.id.swipeRefresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a layout whose root is another type fails here
      // with ClassCastException instead of the missing-view error.
      return new FragmentProcessingOrderBinding((ConstraintLayout) rootView, binding_emptyState,
          binding_progressLayout, rvMyOrders, swipeRefresh);
    }
    // The name is the full resource form, for example com.dorrelin.android.v2:id/swipeRefresh.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
