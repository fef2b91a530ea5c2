/*
 * Typed holder for the views of the help-content layout: a WebView, an app bar and the binding of
 * an included toolbar layout. Every static inflate and bind overload ends in the data-binding
 * library with the same activity_help_content resource. A concrete subclass finds the views and
 * fills the final fields through the protected constructor.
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
import com.google.android.material.appbar.AppBarLayout;

public abstract class ActivityHelpContentBinding extends ViewDataBinding {
  @NonNull
  public final WebView helpContentWebView;

  @NonNull
  public final AppBarLayout tabanimAppbar;

  /**
   * Holds the included toolbar layout's binding object, not a View, so the toolbar's own views are
   * reached through that binding's fields.
   */
  @NonNull
  public final CommonCustomToolbarBinding toolbar;

  /**
   * Only subclasses call this, passing views already found in the inflated tree; _localFieldCount
   * tells the base class how many observed fields to make room for.
   */
  protected ActivityHelpContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WebView helpContentWebView, AppBarLayout tabanimAppbar, CommonCustomToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.helpContentWebView = helpContentWebView;
    this.tabanimAppbar = tabanimAppbar;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityHelpContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the app-wide default binding component, which is null unless one was set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHelpContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityHelpContentBinding>inflateInternal(inflater, R.layout.activity_help_content, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHelpContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container until the caller
    // adds it somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHelpContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityHelpContentBinding>inflateInternal(inflater, R.layout.activity_help_content, null, false, component);
  }

  /**
   * Expects a view inflated from activity_help_content, because the library chooses the binding
   * class from the view's tag and the cast depends on that.
   */
  public static ActivityHelpContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHelpContentBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityHelpContentBinding)bind(component, view, R.layout.activity_help_content);
  }
}
