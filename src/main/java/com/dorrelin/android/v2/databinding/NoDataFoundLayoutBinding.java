/*
 * Holds typed references to the four views of the no_data_found_layout layout: the root, an image,
 * a message text and a retry text. The layout binds no variables, so the class only exposes views.
 * Its static inflate and bind methods pass the layout id to the Data Binding library, which builds
 * the concrete subclass and hands these views to the constructor.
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

public abstract class NoDataFoundLayoutBinding extends ViewDataBinding {
  /**
   * Retry text view; callers attach any click handling themselves, since nothing here sets it.
   */
  @NonNull
  public final TextView btnRetry;

  /**
   * Root of the inflated layout.
   */
  @NonNull
  public final ConstraintLayout emptyStateRootView;

  @NonNull
  public final ImageView imgEmptyState;

  @NonNull
  public final TextView tvMessage;

  /**
   * Receives the four views already found in the tree; the local field count is passed straight to
   * the base class.
   */
  protected NoDataFoundLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnRetry, ConstraintLayout emptyStateRootView, ImageView imgEmptyState,
      TextView tvMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRetry = btnRetry;
    this.emptyStateRootView = emptyStateRootView;
    this.imgEmptyState = imgEmptyState;
    this.tvMessage = tvMessage;
  }

  @NonNull
  public static NoDataFoundLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component; with attachToRoot true the view is added to root, otherwise root
    // only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NoDataFoundLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NoDataFoundLayoutBinding>inflateInternal(inflater, R.layout.no_data_found_layout, root, attachToRoot, component);
  }

  @NonNull
  public static NoDataFoundLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NoDataFoundLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and false, so the inflated view is not attached anywhere.
    return ViewDataBinding.<NoDataFoundLayoutBinding>inflateInternal(inflater, R.layout.no_data_found_layout, null, false, component);
  }

  public static NoDataFoundLayoutBinding bind(@NonNull View view) {
    // For a view already inflated from this layout; uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NoDataFoundLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The library chooses the binding from the layout id, so the view must belong to
    // no_data_found_layout for the cast to hold.
    return (NoDataFoundLayoutBinding)bind(component, view, R.layout.no_data_found_layout);
  }
}
