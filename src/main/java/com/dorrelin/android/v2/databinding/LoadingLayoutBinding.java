/*
 * Holds the one image view of the loading_layout layout, and builds the binding either by
 * inflating R.layout.loading_layout or by binding a view already inflated from it. The simple
 * inflate and bind overloads fill in DataBindingUtil.getDefaultComponent() and delegate to the
 * deprecated overloads. Those reach ViewDataBinding.inflateInternal or ViewDataBinding.bind.
 */
package com.dorrelin.android.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrelin.android.v2.R;

public abstract class LoadingLayoutBinding extends ViewDataBinding {

  @NonNull
  public final ImageView loadingGif;

  /**
   * Receives the image view from the concrete subclass that located it; this class does no view
   * lookup of its own.
   */
  protected LoadingLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView loadingGif) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingGif = loadingGif;
  }

  @NonNull
  public static LoadingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoadingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LoadingLayoutBinding>inflateInternal(inflater, R.layout.loading_layout, root, attachToRoot, component);
  }

  @NonNull
  public static LoadingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoadingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the top element's layout attributes have no parent to build layout
    // parameters from, so they take effect only once the caller adds the view somewhere.
    return ViewDataBinding.<LoadingLayoutBinding>inflateInternal(inflater, R.layout.loading_layout, null, false, component);
  }

  public static LoadingLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoadingLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (LoadingLayoutBinding)bind(component, view, R.layout.loading_layout);
  }
}
