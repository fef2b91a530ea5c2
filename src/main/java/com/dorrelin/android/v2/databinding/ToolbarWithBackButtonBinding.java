/*
 * Typed references to the back button, cancel text and title text of the back-button toolbar
 * layout. It has no bindable variables. Every static inflate and bind method goes through
 * ViewDataBinding using the toolbar_with_back_button layout. The inflate methods create a new
 * tree. The bind methods wrap a tree that already exists, such as one inflated by a parent layout.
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

public abstract class ToolbarWithBackButtonBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView tvtitlee;

  protected ToolbarWithBackButtonBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView btnBack, TextView btnCancel, TextView tvtitlee) {
    // Forwards the binding component, root view and observed-field count to ViewDataBinding before
    // the view fields are set.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnCancel = btnCancel;
    this.tvtitlee = tvtitlee;
  }

  @NonNull
  public static ToolbarWithBackButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the library's default component, so callers need no component of their own.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarWithBackButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding. When attachToRoot is true, root
    // must be a usable parent.
    return ViewDataBinding.<ToolbarWithBackButtonBinding>inflateInternal(inflater, R.layout.toolbar_with_back_button, root, attachToRoot, component);
  }

  @NonNull
  public static ToolbarWithBackButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarWithBackButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root is detached and must be added by the
    // caller.
    return ViewDataBinding.<ToolbarWithBackButtonBinding>inflateInternal(inflater, R.layout.toolbar_with_back_button, null, false, component);
  }

  public static ToolbarWithBackButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolbarWithBackButtonBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a toolbar_with_back_button layout for the cast to succeed.
    return (ToolbarWithBackButtonBinding)bind(component, view, R.layout.toolbar_with_back_button);
  }
}
