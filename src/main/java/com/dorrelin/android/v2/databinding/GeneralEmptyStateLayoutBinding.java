/*
 * Gives typed access to the empty state layout: two TextViews named btnRetry and btnStartShopping,
 * an ImageView, two more TextViews, and the layout's root ConstraintLayout. The fields are final
 * and are filled once by the subclass constructor. The static inflate and bind overloads reach the
 * ViewDataBinding library with R.layout.general_empty_state_layout. The overloads without a
 * component argument use DataBindingUtil's default component. Other bindings hold this binding as
 * an included layout; for example, FragmentWishListBinding.emptyState is one.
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
import com.dorrelin.android.v2.R;

public abstract class GeneralEmptyStateLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnRetry;

  @NonNull
  public final TextView btnStartShopping;

  /**
   * Holds the layout's root view itself, not a child of it: the subclass passes slot 0 of its
   * mapped array here.
   */
  @NonNull
  public final ConstraintLayout emptyStateRootView;

  @NonNull
  public final ImageView imgEmptyState;

  @NonNull
  public final TextView tvEmptyCart;

  @NonNull
  public final TextView tvMessage;

  /**
   * The argument order must match the subclass call, which supplies slots 1, 2, 0, 3, 4 and 5 in
   * that order. Reordering these parameters would assign views to the wrong fields.
   */
  protected GeneralEmptyStateLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnRetry,
      TextView btnStartShopping,
      ConstraintLayout emptyStateRootView,
      ImageView imgEmptyState,
      TextView tvEmptyCart,
      TextView tvMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRetry = btnRetry;
    this.btnStartShopping = btnStartShopping;
    this.emptyStateRootView = emptyStateRootView;
    this.imgEmptyState = imgEmptyState;
    this.tvEmptyCart = tvEmptyCart;
    this.tvMessage = tvMessage;
  }

  @NonNull
  public static GeneralEmptyStateLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GeneralEmptyStateLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GeneralEmptyStateLayoutBinding>inflateInternal(inflater, R.layout.general_empty_state_layout, root, attachToRoot, component);
  }

  @NonNull
  public static GeneralEmptyStateLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GeneralEmptyStateLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<GeneralEmptyStateLayoutBinding>inflateInternal(inflater, R.layout.general_empty_state_layout, null, false, component);
  }

  public static GeneralEmptyStateLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GeneralEmptyStateLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (GeneralEmptyStateLayoutBinding)bind(component, view, R.layout.general_empty_state_layout);
  }
}
