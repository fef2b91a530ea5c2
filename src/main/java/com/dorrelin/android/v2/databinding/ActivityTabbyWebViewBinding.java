/*
 * Holds typed references for the activity_tabby_web_view layout: a web view and the binding of an
 * included toolbar with a back button. The inflate overloads inflate the layout and the bind
 * overloads wrap a view tree that already exists. Each non-deprecated overload passes
 * DataBindingUtil's default component to its deprecated twin, which asks the library for the
 * subclass registered for this layout id.
 */
package com.dorrelin.android.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrelin.android.v2.R;

public abstract class ActivityTabbyWebViewBinding extends ViewDataBinding {
  /**
   * A nested binding for the included toolbar, reached as an object rather than as a single view.
   */
  @NonNull
  public final ToolbarWithBackButtonBinding webViewToolbar;

  @NonNull
  public final WebView webview;

  /**
   * The subclass passes the toolbar binding and web view in this order, taken from its mapped
   * bindings array.
   */
  protected ActivityTabbyWebViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ToolbarWithBackButtonBinding webViewToolbar, WebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webViewToolbar = webViewToolbar;
    this.webview = webview;
  }

  @NonNull
  public static ActivityTabbyWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component may be null when none was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   *
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ActivityTabbyWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Adds the inflated tree to root only when attachToRoot is true.
    return ViewDataBinding.<ActivityTabbyWebViewBinding>inflateInternal(inflater, R.layout.activity_tabby_web_view, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTabbyWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   *
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ActivityTabbyWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view gets no layout parameters from a parent.
    return ViewDataBinding.<ActivityTabbyWebViewBinding>inflateInternal(inflater, R.layout.activity_tabby_web_view, null, false, component);
  }

  public static ActivityTabbyWebViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   *
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ActivityTabbyWebViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_tabby_web_view tree for the cast to hold.
    return (ActivityTabbyWebViewBinding)bind(component, view, R.layout.activity_tabby_web_view);
  }
}
