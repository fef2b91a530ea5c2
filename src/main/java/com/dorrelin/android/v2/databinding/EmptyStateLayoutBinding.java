/*
 * Base binding for empty_state_layout. It holds the retry text view, the image and the message
 * view, and offers static inflate and bind entry points. Every entry point ends in the data
 * binding library's inflateInternal or bind with R.layout.empty_state_layout. The non-deprecated
 * overloads only add DataBindingUtil's default component and forward to their deprecated twins. No
 * bindable variables are declared, so the class carries views only.
 */
package com.dorrelin.android.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dorrelin.android.v2.R;

public abstract class EmptyStateLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnRetry;

  @NonNull
  public final ImageView imgEmptyState;

  @NonNull
  public final TextView tvMessage;

  protected EmptyStateLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnRetry,
      ImageView imgEmptyState,
      TextView tvMessage) {
    // The super call keeps the component, root and local field count. The three final view
    // references are then fixed for the binding's lifetime.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRetry = btnRetry;
    this.imgEmptyState = imgEmptyState;
    this.tvMessage = tvMessage;
  }

  @NonNull
  public static EmptyStateLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EmptyStateLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The library returns the concrete binding mapped to this layout id, typed as this base class.
    return ViewDataBinding.<EmptyStateLayoutBinding>inflateInternal(inflater, R.layout.empty_state_layout, root, attachToRoot, component);
  }

  @NonNull
  public static EmptyStateLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EmptyStateLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and attachToRoot false leave the inflated view detached.
    return ViewDataBinding.<EmptyStateLayoutBinding>inflateInternal(inflater, R.layout.empty_state_layout, null, false, component);
  }

  public static EmptyStateLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EmptyStateLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that is already inflated instead of creating a new one.
    return (EmptyStateLayoutBinding)bind(component, view, R.layout.empty_state_layout);
  }
}
