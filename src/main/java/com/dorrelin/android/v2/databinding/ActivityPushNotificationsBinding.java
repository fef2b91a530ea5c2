/*
 * Holds typed references to the push-notifications layout's views, with two included layouts kept
 * as their own bindings. Static factories either inflate that layout or bind an existing view to
 * it. Each factory that takes no component argument forwards to its component-taking variant with
 * DataBindingUtil's default component.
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

public abstract class ActivityPushNotificationsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final View divider;

  @NonNull
  public final EmptyStateLayoutBinding emptyState;

  @NonNull
  public final LoadingLayoutBinding progressLayout;

  @NonNull
  public final RecyclerView rvNotifications;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final TextView tvNotifications;

  /**
   * Called only by a concrete subclass once it has located each view; the views are stored
   * unchanged in public final fields.
   */
  protected ActivityPushNotificationsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView closeBtn, View divider, EmptyStateLayoutBinding emptyState,
      LoadingLayoutBinding progressLayout, RecyclerView rvNotifications,
      SwipeRefreshLayout swipeRefresh, ConstraintLayout toolbar, TextView tvNotifications) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeBtn = closeBtn;
    this.divider = divider;
    this.emptyState = emptyState;
    this.progressLayout = progressLayout;
    this.rvNotifications = rvNotifications;
    this.swipeRefresh = swipeRefresh;
    this.toolbar = toolbar;
    this.tvNotifications = tvNotifications;
  }

  /**
   * The root argument supplies layout parameters and, when attachToRoot is true, serves as the
   * parent the inflated tree is added to.
   */
  @NonNull
  public static ActivityPushNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPushNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPushNotificationsBinding>inflateInternal(inflater, R.layout.activity_push_notifications, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * to a hierarchy itself.
   */
  @NonNull
  public static ActivityPushNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPushNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPushNotificationsBinding>inflateInternal(inflater, R.layout.activity_push_notifications, null, false, component);
  }

  /**
   * Binds a view that was already inflated; the cast in the component variant assumes the view
   * came from the activity_push_notifications layout.
   */
  public static ActivityPushNotificationsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPushNotificationsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityPushNotificationsBinding)bind(component, view, R.layout.activity_push_notifications);
  }
}
