/*
 * Declares the typed view fields for the view-all messages screen and the static entry points that
 * create them. The inflate overloads inflate R.layout.activity_view_all_messeges, and the bind
 * overloads attach to a view already inflated from it. The forms without a component argument
 * supply DataBindingUtil's default component. A concrete subclass fills the fields from the mapped
 * view slots.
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

public abstract class ActivityViewAllMessegesBinding extends ViewDataBinding {
  /**
   * Included layouts are exposed as their own binding objects rather than as views, so their inner
   * views are reached through them.
   */
  @NonNull
  public final EmptyStateLayoutBinding emptyState;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final CommonCustomToolbarBinding itemToolbarLayout;

  @NonNull
  public final GeneralEmptyStateLayoutBinding noInternet;

  @NonNull
  public final LoadingLayoutBinding progressLayout;

  @NonNull
  public final RecyclerView rvMessages;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * Every field is final and set once here from the subclass's mapped slots; _localFieldCount is
   * the number of observed fields the base class tracks.
   */
  protected ActivityViewAllMessegesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EmptyStateLayoutBinding emptyState,
      EditText etSearch,
      CommonCustomToolbarBinding itemToolbarLayout,
      GeneralEmptyStateLayoutBinding noInternet,
      LoadingLayoutBinding progressLayout,
      RecyclerView rvMessages,
      SwipeRefreshLayout swipeRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyState = emptyState;
    this.etSearch = etSearch;
    this.itemToolbarLayout = itemToolbarLayout;
    this.noInternet = noInternet;
    this.progressLayout = progressLayout;
    this.rvMessages = rvMessages;
    this.swipeRefresh = swipeRefresh;
  }

  @NonNull
  public static ActivityViewAllMessegesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component, so both inflate paths end in the same inflateInternal
    // call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityViewAllMessegesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityViewAllMessegesBinding>inflateInternal(inflater, R.layout.activity_view_all_messeges, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityViewAllMessegesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityViewAllMessegesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false returns the inflated root without attaching it
    // anywhere.
    return ViewDataBinding.<ActivityViewAllMessegesBinding>inflateInternal(inflater, R.layout.activity_view_all_messeges, null, false, component);
  }

  public static ActivityViewAllMessegesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityViewAllMessegesBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general ViewDataBinding, which is narrowed here to this screen's
    // type.
    return (ActivityViewAllMessegesBinding)bind(component, view, R.layout.activity_view_all_messeges);
  }
}
