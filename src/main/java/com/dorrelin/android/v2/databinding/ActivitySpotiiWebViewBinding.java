/*
 * Exposes the WebView of its layout and the binding of an included toolbar layout, and supplies
 * static factories to inflate the layout or bind to an existing view. webViewToolbar is a
 * ToolbarWithBackButtonBinding, so the toolbar's own views are reached through its fields.
 * Factories without a component pass DataBindingUtil's default component to deprecated twins.
 * Those call ViewDataBinding with the layout's resource id.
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

public abstract class ActivitySpotiiWebViewBinding extends ViewDataBinding {
  @NonNull
  public final WebView webView;

  /**
   * This is a nested binding, not a view. Its root view comes from getRoot().
   */
  @NonNull
  public final ToolbarWithBackButtonBinding webViewToolbar;

  /**
   * Parameters follow the field order after the three base arguments.
   */
  protected ActivitySpotiiWebViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WebView webView,
      ToolbarWithBackButtonBinding webViewToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webView = webView;
    this.webViewToolbar = webViewToolbar;
  }

  @NonNull
  public static ActivitySpotiiWebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Adds the default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySpotiiWebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySpotiiWebViewBinding>inflateInternal(inflater, R.layout.activity_spotii_web_view, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySpotiiWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and attachToRoot false, so the caller adds the root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySpotiiWebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivitySpotiiWebViewBinding>inflateInternal(inflater, R.layout.activity_spotii_web_view, null, false, component);
  }

  public static ActivitySpotiiWebViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySpotiiWebViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from this layout, because the library chooses the
    // binding class by layout id.
    return (ActivitySpotiiWebViewBinding)bind(component, view, R.layout.activity_spotii_web_view);
  }
}
