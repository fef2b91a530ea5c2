/*
 * Gives typed access to the error text, progress bar and retry button of the load_state_view
 * layout, and creates the binding either by inflating that layout or by binding a view that
 * already holds it. Every inflate and bind overload without a component argument passes
 * DataBindingUtil.getDefaultComponent() to its component-taking twin. Those twins end in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.load_state_view.
 */
package com.dorrelin.android.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrelin.android.v2.R;

public abstract class LoadStateViewBinding extends ViewDataBinding {

  @NonNull
  public final TextView loadStateErrorMessage;

  @NonNull
  public final ProgressBar loadStateProgress;

  @NonNull
  public final Button loadStateRetry;

  /**
   * The three views arrive already resolved by the concrete subclass, and the base constructor
   * keeps the root view and the count of observed fields.
   */
  protected LoadStateViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView loadStateErrorMessage, ProgressBar loadStateProgress, Button loadStateRetry) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadStateErrorMessage = loadStateErrorMessage;
    this.loadStateProgress = loadStateProgress;
    this.loadStateRetry = loadStateRetry;
  }

  @NonNull
  public static LoadStateViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoadStateViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated layout is added to root at once; when it is false,
    // root only supplies layout parameters.
    return ViewDataBinding.<LoadStateViewBinding>inflateInternal(inflater, R.layout.load_state_view, root, attachToRoot, component);
  }

  @NonNull
  public static LoadStateViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoadStateViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LoadStateViewBinding>inflateInternal(inflater, R.layout.load_state_view, null, false, component);
  }

  public static LoadStateViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoadStateViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (LoadStateViewBinding)bind(component, view, R.layout.load_state_view);
  }
}
